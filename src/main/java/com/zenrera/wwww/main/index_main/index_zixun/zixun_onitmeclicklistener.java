/*
 * Watches touches on a RecyclerView without consuming them and turns a single tap into a new
 * DiscoverFragment page, started from FRAGMENT. onInterceptTouchEvent records the list and feeds
 * each event to a GestureDetector. onSingleTapUp finds the child under the tap, takes its adapter
 * position and asks getUrl, which subclasses override to read the url from their own adapter.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.main.discover.DiscoverFragment;

/**
 * A tap on a list item opens the item's url in DiscoverFragment from the given fragment.
 */
public class zixun_onitmeclicklistener extends RecyclerView.SimpleOnItemTouchListener {

    private final ContentFragment FRAGMENT;
    private final GestureDetector DETECTOR;
    /**
     * Set on every intercepted event, so it is already set by the time the detector reports a tap.
     */
    private RecyclerView mRecyclerView = null;

    protected zixun_onitmeclicklistener(ContentFragment fragment, Activity activity) {
        this.FRAGMENT = fragment;
        this.DETECTOR = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Gives null when the tap lands between rows, for example in a decoration gap, and
                // then no page opens.
                final View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child == null) {
                    return false;
                }
                // The url is looked up at tap time from the list's current adapter, so data
                // changed before the tap is what opens.
                FRAGMENT.start(new DiscoverFragment(getUrl(mRecyclerView.getAdapter(), mRecyclerView.getChildAdapterPosition(child))));
                return true;
            }
        });
    }

    public static zixun_onitmeclicklistener create(ContentFragment fragment, Activity activity) {
        return new zixun_onitmeclicklistener(fragment, activity);
    }

    protected String getUrl(RecyclerView.Adapter adapter, int position) {
        // The default expects a zixun_detail_adapter; lists with other adapters need a getUrl
        // override, as team_itmelinstener provides.
        return ((zixun_detail_adapter) adapter).getItem(position).getUrl();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        mRecyclerView = rv;
        DETECTOR.onTouchEvent(e);
        // Returning false lets the RecyclerView go on scrolling and handling the events itself;
        // the detector only observes them.
        return false;
    }
}
