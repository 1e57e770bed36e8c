/*
 * Reuses the tap detection of zixun_onitmeclicklistener and overrides only getUrl, which reads the
 * URL field of the tapped entity.
 */
package com.zenrera.wwww.main.index.allteam;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_onitmeclicklistener;

/**
 * A tap on a team opens the team's url in DiscoverFragment from the given fragment.
 */
public class team_itmelinstener extends zixun_onitmeclicklistener {

    private team_itmelinstener(ContentFragment fragment, Activity activity) {
        super(fragment, activity);
    }

    public static team_itmelinstener create(ContentFragment fragment, Activity activity) {
        return new team_itmelinstener(fragment, activity);
    }

    @Override
    protected String getUrl(RecyclerView.Adapter adapter, int position) {
        // The cast holds only for a list whose adapter is a teamadpter; any other adapter throws
        // ClassCastException on tap.
        return ((teamadpter) adapter).getItem(position).getField(teamcovert.URL);
    }
}
