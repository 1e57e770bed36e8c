// Stand-in for the FlycoTabLayout library's SlidingTabLayout widget, written for this app,
// built on the design library's TabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }

    /** Builds one tab per page title; tabs select their page and follow the pager. */
    public void setViewPager(ViewPager vp) {
        setupWithViewPager(vp);
    }
}
