/*
 * Timing helpers: getMs returns a start time in milliseconds, and logMs logs at debug level the
 * method name, current time and milliseconds elapsed since that start.
 */
package cn.veltator.mc.icesunui.util;

import org.apache.logging.log4j.LogManager;

public class VeltaTorDebugUtil {
	public static long getMs() {
		return System.currentTimeMillis();
	}

	public static void logMs(String method, long fstMs) {
		LogManager.getLogger().debug(String.format("VeltaTorTimeDebug: method: %s now: %d during: %d ;", method, System.currentTimeMillis(), System.currentTimeMillis() - fstMs));
	}
}
