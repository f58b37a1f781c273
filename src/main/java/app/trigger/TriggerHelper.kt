/*
 * Holds a TriggerHelper type that answers some of its interface methods with constants, plus
 * static helpers on its companion. scheduleTrigger runs a task once after a delay, on a new named
 * java.util.Timer for each call. toArray and toArrayInto copy any Collection into an array by
 * walking its iterator, so they stay correct when the iterator yields more or fewer elements than
 * size reported. On overflow the buffer grows by about half, and on an early end it is trimmed.
 * toArrayInto reuses the caller's array when it fits, and otherwise makes a new array of the same
 * component type.
 */
package app.trigger

import com.google.android.gms.internal.measurement.lb_2
import com.onesignal.p3_2
import com.onesignal.u0_2

import f5.u1_2
import f5.x1_2

import java.util.Arrays
import java.util.Timer

class TriggerHelper() : LineFragment, u1_2, d3.n_2, i4.b_2 {

    /**
     * The Int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this()

    override fun getType(): String = ""

    override fun D_2(): Any? {
        // Reading the list first makes sure its holder class is initialized.
        x1_2.a
        return lb_2.c.D().D()
    }

    override fun getAmount(): Int = 1

    companion object {

        @JvmField
        var current: TriggerHelper? = null

        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        /**
         * Made once when the companion is initialized, then shared by every caller that reads it.
         */
        @JvmField
        val DEFAULT = TriggerHelper()

        @JvmStatic
        fun scheduleTrigger(task: u0_2, name: String, delay: Long) {
            p3_2.b(6,"scheduleTrigger: $name delay: $delay", null)
            // Each call creates its own Timer, and so its own thread named after the trigger, with
            // this task as its only job. The delay is in milliseconds.
            val timer = Timer("trigger_timer:$name")
            timer.schedule(task, delay)
        }

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            // size is only a first guess; the loop trusts the iterator for the real count.
            val size = collection.size
            var result = EMPTY_ARRAY
            // An empty collection, or one whose iterator is already exhausted, returns the shared
            // zero-length EMPTY_ARRAY.
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var index = 0
                    while (true) {
                        // count is the number of elements stored once this step is done.
                        val count = index + 1
                        result[index] = iterator.next()
                        if (count >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow by about half when the collection yields more than it reported.
                            var newSize = (count * 3 + 1) ushr 1
                            // For example, with size 2 and three elements: after the second, count
                            // is 2 and newSize is (2*3+1)>>>1 = 3, so the array grows to 3 and the
                            // third element fills it. If this step does not exceed count, the size
                            // jumps to the fixed cap, and at the cap an OutOfMemoryError is
                            // thrown.
                            if (newSize <= count) {
                                newSize = 2147483645
                                if (count >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // With fewer elements than reported, for example size 3 and one
                            // element, count is 1 and the array is trimmed to length 1.
                            return Arrays.copyOf(result, count)
                        }
                        index = count
                    }
                }
            }
            return result
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // Using the caller's runtime component type means the result keeps the element
                    // type of the array passed in.
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    var index = 0
                    while (true) {
                        val count = index + 1
                        result[index] = iterator.next()
                        if (count >= result.size) {
                            if (!iterator.hasNext()) {
                                // When the data fills the array exactly, no null marker is
                                // written.
                                return result
                            }
                            // Grow by about half when the collection yields more than it reported.
                            var newSize = (count * 3 + 1) ushr 1
                            if (newSize <= count) {
                                newSize = 2147483645
                                if (count >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // count is below result.size on this branch, so array[count] is in
                            // bounds.
                            if (result === array) {
                                // The given array was big enough: mark the end with a null.
                                array[count] = null
                                return array
                            }
                            // This is reached only when the array was newly made or grown, so it
                            // is trimmed to the elements actually seen.
                            return Arrays.copyOf(result, count)
                        }
                        index = count
                    }
                }
            }
            // Nothing was copied: mark the end of the data with a null.
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
    }
}
