/*
 * Stores the application in its own companion and in AppContext during onCreate, so both are set
 * before any activity runs.
 */
package application

import android.app.Application

class MetroApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContext.instance = this
        AppContext.context = this
    }

    companion object {
        lateinit var instance: MetroApplication
    }
}
