/*
 * Writes to Android's Log at toLevel minus one, after checking that ordinal against
 * LevelUtils.ordinal(level) and an optional tag set; for example toLevel 3 becomes Log.w.
 */
package logging;

import android.util.Log;

import java.util.HashSet;

import levels.LevelUtils;

public class LogcatLogger implements Logger {

	public final int level;
	public final HashSet<String> log;

	public LogcatLogger() {
		this.level = 2;
		this.log = null;
	}

	public final void log(int toLevel, String tag, String message) {
        // toLevel - 1 is the ordinal of the requested level
        int ordinal = toLevel - 1;
        boolean canLog;
        if (ordinal >= LevelUtils.ordinal(this.level)) {
            // With a tag set, ordinal 0 passes only for listed tags while higher ordinals pass;
            // without a set, as the constructor leaves it, anything at or above the threshold
            // passes.
            if(this.log != null && (ordinal > 0
                    || this.log.contains(tag))) {
                canLog = true;
            } else {
                canLog = this.log == null;
            }
        } else {
            canLog = false;
        }

		if(canLog) {
			switch(ordinal) {
			case 3:
				Log.e(tag, message);
				break;
			case 1:
				Log.i(tag, message);
				break;
			case 2:
				Log.w(tag, message);
				break;
			case 0:
				Log.d(tag, message);
				break;
			default:
				throw new RuntimeException("Should not reach here!");
			}
		}
	}

}
