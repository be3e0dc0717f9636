/*
 * Writes debug logs under the tag JD, prefixing each message with the file and method that called
 * log.
 */
package com.evvinor.classicmovie.yplay;

import android.util.Log;

public class Logger {
    public static void log(String logme) {
        Log.d("JD", formatMessage(logme));
    }

    // prefixes the message with the calling file and method
    private static String formatMessage(String message) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Index 4 depends on the exact call depth, so calling formatMessage from anywhere but log
        // reports the wrong frame.
        StackTraceElement element = stackTrace[4];
        return "[" + element.getFileName().replace(".java", "") + "::" + element.getMethodName() + "]" + message;
    }
}
