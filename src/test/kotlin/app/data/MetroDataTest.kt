/*
 * Checks that the manifest's Application copies the database asset to disk at start, and that
 * MetroData answers from that file while closing every cursor it opens.
 */
package app.data

import application.MetroApplication
import model.Station
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import testing.unclosedCursors

@RunWith(RobolectricTestRunner::class)
class MetroDataTest {

    @Test
    fun manifestApplicationCopiesTheAssetAndMetroDataAnswersFromIt() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MetroApplication)
        val helper = DataHelper(MetroApplication.instance)
        // A non-empty file at dbFilePath shows the copy already ran during application creation.
        assertTrue(File(helper.dbFilePath).length() > 0)

        // every query closes its cursor
        assertEquals(listOf<String>(), unclosedCursors {
            assertEquals(20, MetroData.getFare(1, 5))
            val station = MetroData.getStation(20)
            assertEquals("20", station.id)
            assertEquals("1,2", station.interchange)
            val all = MetroData.getAllStations().map { (it as Station).name }
            // The expected 244 stations match the dropdown counts in FareActivityTest.
            assertEquals(244, all.size)
            // Equality with its sorted copy shows that getAllStations returns names in sorted
            // order.
            assertEquals(all.sorted(), all)
            // a missing row gives the defaults
            assertEquals(-1, MetroData.getFare(999, 5))
            assertEquals(null, MetroData.getStation(999).name)
        })
    }
}
