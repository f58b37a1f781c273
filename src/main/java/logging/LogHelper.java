/*
 * Builds messages for one tag and hands them to a LogcatLogger with a numeric level: debug sends
 * 1, warn 3 and error 4, which LogcatLogger.log lowers by one to choose Log.d, Log.w and Log.e.
 * Only debug checks isEnabled first, and every method casts debug to LogcatLogger.
 */
package logging;

import app.ads.AdUtils;

import com.google.android.gms.internal.ads.wv;

import java.io.PrintWriter;
import java.io.StringWriter;

import levels.LevelUtils;

public final class LogHelper {

	public final Logger debug;
	public final String tag;
	public final String prefix;
	
	public LogHelper(Logger debug, String tag, String prefix) {
		this.debug = debug;
		this.tag = tag;
		this.prefix = prefix;
	}
	
	public final void debug(String message, Exception trace, Object... params) {
		if(this.isEnabled()) {
			String message_ = this.format(message, params);
			if(trace != null) {
				// The stack trace is printed into the StringWriter and joined after a newline, so
				// the message and its trace reach the logger as one string.
				StringBuilder builder = AdUtils.concat(message_, "\n");
				final StringWriter dest = new StringWriter();
				final PrintWriter output = new PrintWriter(dest);
				trace.printStackTrace(output);
				message_ = builder.append(dest.toString()).toString();
			}
			
			System.currentTimeMillis();
			((LogcatLogger) this.debug).log(1, this.tag, message_);
		}
	}
	
	public final void error(String message, Throwable trace) {
		String message_ = this.format(message);
		final StringWriter dest = new StringWriter();
		final PrintWriter output = new PrintWriter(dest);
		// Unlike debug, trace is used here with no null check.
		trace.printStackTrace(output);
		message_ = message_ + "\n" + dest.toString();
		System.currentTimeMillis();
		((LogcatLogger) this.debug).log(4, this.tag, message_);
	}

	public final boolean isEnabled() {
		return LevelUtils.ordinal(((LogcatLogger)this.debug).level) <= 0;
	}
	
	public final String format(String message, Object... params) {
		// With no params String.format is skipped, so a bare '%' passes through unchanged.
		if(params.length > 0) {
			message = String.format(message, params);
		}
		
		if(this.prefix != null) {
			message = wv.c(this.prefix, " - ", message);
		}
		
		return message;
	}
	
	public final void warn(String message) {
		String message_ = this.format(message);
		System.currentTimeMillis();
		((LogcatLogger) this.debug).log(3, this.tag, message_);
	}
}
