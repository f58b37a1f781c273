package testing

import dalvik.system.CloseGuard
import java.util.Collections
import java.util.IdentityHashMap

// Runs block and returns, for each cursor window it left open, the first app frame that opened it.
fun unclosedCursors(block: () -> Unit): List<String> {
    // Throwables are keyed by identity. The set is synchronized since CloseGuard may report from
    // other threads.
    val open = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>()))
    val previous = CloseGuard.getTracker()
    CloseGuard.setTracker(object : CloseGuard.Tracker {
        override fun open(site: Throwable) { open.add(site) }
        override fun close(site: Throwable) { open.remove(site) }
    })
    try {
        block()
    } finally {
        // The previous tracker is restored even if block throws.
        CloseGuard.setTracker(previous)
    }
    return open.filter { it.message.orEmpty().contains("CursorWindow") }
        .map { site -> site.stackTrace.first { it.className.startsWith("app.") && it.className != "app.data.DataHelper" }.toString() }
}
