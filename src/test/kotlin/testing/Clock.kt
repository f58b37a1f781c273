package testing

import java.util.SimpleTimeZone
import java.util.TimeZone

// The app reads local time, so block runs with the default time zone shifted until the clock shows h:m.
fun <T> atClock(h: Int, m: Int, block: () -> T): T {
    val day = 24 * 3600_000L
    // The offset is kept in (-12h, 12h]. Now 14:00 UTC with 23:55 wanted gives +9h55m, or
    // 35,700,000 ms, which fits an Int.
    var offset = (h * 60 + m) * 60_000L - System.currentTimeMillis() % day
    if (offset > day / 2) offset -= day else if (offset <= -day / 2) offset += day
    val zone = TimeZone.getDefault()
    TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
    try {
        return block()
    } finally {
        // The default zone is restored even if block throws.
        TimeZone.setDefault(zone)
    }
}
