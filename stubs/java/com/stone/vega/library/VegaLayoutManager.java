// Stand-in for the vega library's layout manager, written for this app.
// LinearLayoutManager does not use its Context argument, so null is passed.
package com.stone.vega.library;

import android.support.v7.widget.LinearLayoutManager;

/** A vertical scrolling list layout. */
public class VegaLayoutManager extends LinearLayoutManager {

    public VegaLayoutManager() {
        super(null, VERTICAL, false);
    }
}
