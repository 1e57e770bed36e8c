package com.qwe.hh.app;

import android.content.Context;

/**
 * Holds the application context, set once at start by the Application.
 */
public final class Latte {
    private static Context APPLICATION_CONTEXT = null;

    public static void init(Context context) {
        APPLICATION_CONTEXT = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return APPLICATION_CONTEXT;
    }
}
