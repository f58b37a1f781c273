package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

// Runs the main looper until done() holds (work on Dispatchers.IO posts its results there), at most timeoutMs.
fun idleMainUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    // done() is checked before each idle, so a condition that already holds returns at once. A
    // timeout returns false and does not throw.
    while (!done()) {
        if (System.currentTimeMillis() >= end) return false
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return true
}
