/*
 * Builds a tabbed pager of four child ContentFragments, each created with the parent content
 * fragment. The list goes to bendiadapter with the child fragment manager and the proxy activity,
 * and the adapter drives the ViewPager. The SlidingTabLayout follows the pager, and the whole
 * setup runs from onBindView once the root view exists.
 */
package com.zenrera.wwww.main.index_main.bendi;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenrera.wwww.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.qwe.hh.fragments.ContentFragment;
import com.qwe.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class bendisp_2 extends BottomItemFragment {

    private ViewPager mViewPager = null;
    private SlidingTabLayout mTabLayout = null;
    /**
     * List order is page order, so index 0, the tuijian_bendi page, is the one setCurrentItem(0)
     * selects.
     */
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.bendi_sp;
    }
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initTabLayout();
    }
    private void initTabLayout() {
        mViewPager = $(R.id.bendi_viewpager);
        mTabLayout = $(R.id.bendi_tab);
        mTabLayout.setBackgroundColor(Color.RED);
        // Clearing first means a second bind rebuilds exactly four pages instead of appending to
        // the old ones.
        ITEM_FRAGMENTS.clear();
        ITEM_FRAGMENTS.add(new tuijian_bendi(getParentContentFragment()));

        ITEM_FRAGMENTS.add(new football_bendi2(getParentContentFragment()));

        ITEM_FRAGMENTS.add(new bast_bendi2(getParentContentFragment()));

        ITEM_FRAGMENTS.add(new zonhe_bendi2(getParentContentFragment()));

        //将fragment集合传给适配器
        final bendiadapter adapter = new bendiadapter(getChildFragmentManager(), ITEM_FRAGMENTS,getProxyActivity());


        mViewPager.setAdapter(adapter);

        // The adapter is set on the pager first because the tab strip builds its tabs from the
        // pager's adapter.
        mTabLayout.setViewPager(mViewPager);


        mViewPager.setCurrentItem(0);
    }


}
