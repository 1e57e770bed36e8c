/*
 * Writes debug messages to logcat under one fixed tag.
 */
package com.qwe.hh.util.log;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "Latte";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
