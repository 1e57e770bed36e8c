/*
 * Supplies a fixed list of ContentFragment pages to a ViewPager, with titles for the first two
 * positions. The list passed in is stored by reference, so the caller's list decides the page
 * count. Because destroyItem is overridden with an empty body, pages that scroll out of range are
 * not removed by the adapter.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.qwe.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class table_zixun_adapter extends FragmentStatePagerAdapter {
    private Context mcontext;
    /**
     * The empty list assigned here is replaced in the constructor by the caller's list.
     */
    private List<ContentFragment> mlist=new ArrayList<>();
    private List<String> title=new ArrayList<>();
    public table_zixun_adapter(FragmentManager fm, List<ContentFragment> mlist, Context context) {
        super(fm);
        this.mcontext=context;
        this.mlist=mlist;
        // Titles are matched by position: index 0 and index 1 only.
        title.add("新闻");
        title.add("快讯");
    }

    @Override
    public ContentFragment getItem(int position) {
        // The pager asks for a page by position, and the same stored instance is returned each
        // time.
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }
    // Pages are kept alive instead of being destroyed when swiped away
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position past 1 has no title, and title.get throws IndexOutOfBoundsException.
        return title.get(position);
    }
}
