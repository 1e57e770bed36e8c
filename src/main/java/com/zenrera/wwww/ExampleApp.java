/*
 * Hands the application context to Latte when the process starts, before any activity is created.
 */
package com.zenrera.wwww;

import android.app.Application;

import com.qwe.hh.app.Latte;

public class ExampleApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Latte.init(this);
    }
}
