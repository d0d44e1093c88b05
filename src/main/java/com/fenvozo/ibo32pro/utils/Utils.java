package com.fenvozo.ibo32pro.utils;

import java.util.Locale;

public class Utils {
    /** "mm:ss", or "h:mm:ss" from an hour on; a time below zero (unknown) is 00:00. */
    public static String milliSecondsToTimer(long milliseconds) {
        milliseconds = Math.max(milliseconds, 0);
        long hours = milliseconds / 3600000;
        long minutes = milliseconds % 3600000 / 60000;
        long seconds = milliseconds % 60000 / 1000;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The share of totalDuration that currentDuration has reached, 0 to 100. */
    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        return (int) (currentDuration * 100 / totalDuration);
    }
}
