package com.zenrera.wwww.main.index_main.bendi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.index_other.second_itme;
import com.zenrera.wwww.main.index_main.secondeadapter;

import java.util.ArrayList;

/**
 * The video section: secondeadapter's three pages, each the list of one tab id, under a sliding
 * tab strip. Each page is given the outer fragment.
 */
@SuppressLint("ValidFragment")
public class bendisp_1 extends ContentFragment {

    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private final ContentFragment mcontentFragment;

    public bendisp_1(ContentFragment contentFragment) {
        this.mcontentFragment = contentFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.bendi_sp;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        final ViewPager viewPager = $(R.id.bendi_viewpager);
        final SlidingTabLayout tabLayout = $(R.id.bendi_tab);
        ITEM_FRAGMENTS.clear();
        // Tab ids of 推荐, 西甲 and 中超, in secondeadapter's title order.
        ITEM_FRAGMENTS.add(new second_itme(1, mcontentFragment));
        ITEM_FRAGMENTS.add(new second_itme(2, mcontentFragment));
        ITEM_FRAGMENTS.add(new second_itme(3, mcontentFragment));
        viewPager.setAdapter(new secondeadapter(getChildFragmentManager(), ITEM_FRAGMENTS, getProxyActivity()));
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }
}
