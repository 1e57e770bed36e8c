/*
 * Supplies a ViewPager with a caller-given list of ContentFragment pages and a fixed list of three
 * tab titles. The page count follows the fragment list, while titles are looked up by the same
 * index. A list longer than three entries would therefore have no title for positions 3 and up.
 */
package com.zenrera.wwww.main.index_main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.qwe.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class secondeadapter extends FragmentStatePagerAdapter
{
    private Context mcontext;
    private List<ContentFragment> mlist=new ArrayList<>();
    private List<String> title = new ArrayList<>();
    public secondeadapter(FragmentManager fm,List<ContentFragment> list,Context context) {
        super(fm);
        this.mcontext=context;
       // The empty list from the field initializer is replaced by the caller's list, so getItem
       // and getCount read that same list object.
       this.mlist=list;
       title.add("推荐");
       title.add("西甲");
       title.add("中超");
    }


    @Override
    public ContentFragment getItem(int i)
    {
        return mlist.get(i);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        //根据对应的位置来get
        return title.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

}
