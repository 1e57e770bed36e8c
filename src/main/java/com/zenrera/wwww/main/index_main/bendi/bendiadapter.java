/*
 * Reuses secondeadapter's paging and overrides only the tab titles.
 */
package com.zenrera.wwww.main.index_main.bendi;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.main.index_main.secondeadapter;

import java.util.Arrays;
import java.util.List;

/**
 * The pager adapter of the local tab's four pages.
 */
public class bendiadapter extends secondeadapter {
    private final List<String> title = Arrays.asList("推荐", "足球", "篮球", "综合");

    public bendiadapter(FragmentManager fm, List<ContentFragment> list, Context context) {
        super(fm, list, context);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position i of the page list is titled title.get(i); a position past 3 throws
        // IndexOutOfBoundsException.
        return title.get(position);
    }
}
