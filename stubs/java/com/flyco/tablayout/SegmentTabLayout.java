// Stand-in for the FlycoTabLayout library's SegmentTabLayout widget, written for this app,
// built on the design library's TabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends TabLayout {
    private OnTabSelectListener mListener;
    /** True while the tabs are changed from code, so the listener only hears taps. */
    private boolean mQuiet;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_FIXED);
        setTabGravity(GRAVITY_FILL);
        // The app puts these tabs on its red bar, so they are drawn in white.
        setSelectedTabIndicatorColor(Color.WHITE);
        setTabTextColors(0xB3FFFFFF, Color.WHITE);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (!mQuiet && mListener != null) {
                    mListener.onTabSelect(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {}

            @Override
            public void onTabReselected(Tab tab) {
                if (!mQuiet && mListener != null) {
                    mListener.onTabReselect(tab.getPosition());
                }
            }
        });
    }

    /** Replaces the tabs with one tab per title; the first one is current. */
    public void setTabData(String[] titles) {
        mQuiet = true;
        removeAllTabs();
        if (titles != null) {
            for (String title : titles) {
                addTab(newTab().setText(title));
            }
        }
        mQuiet = false;
    }

    public void setOnTabSelectListener(OnTabSelectListener l) {
        mListener = l;
    }

    /** Shows the tab at position as current, without calling the listener. */
    public void setCurrentTab(int position) {
        Tab tab = getTabAt(position);
        if (tab == null || tab.isSelected()) {
            return;
        }
        mQuiet = true;
        tab.select();
        mQuiet = false;
    }
}
