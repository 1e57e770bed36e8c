/*
 * Provides a two-segment bottom-bar page whose segments switch between the news pager and a
 * local-video page. Both child pages get this fragment's parent ContentFragment. A
 * SegmentTabLayout and a ViewPager are linked by hand through a pair of listeners, one in each
 * direction.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.bendi.bendisp_1;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qwe.hh.fragments.ContentFragment;
import com.qwe.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;

public class zixun_table extends BottomItemFragment {
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private SegmentTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * The order must match ITEM_FRAGMENTS: index 0 is the news pager and index 1 is the video
     * page.
     */
    private String[] title=new String[]{"资讯","视频"};
    @Override
    public Object setLayout() {
        return R.layout.zixun_table;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initTabLayout();
    }
    private void initTabLayout(){
        mViewPager=$(R.id.p_pager);
        mTabLayout=$(R.id.p_zixun_table);
        // Clearing keeps exactly two pages if the view is bound again.
        ITEM_FRAGMENTS.clear();
        ITEM_FRAGMENTS.add(new index_zixun(getParentContentFragment()));
        ITEM_FRAGMENTS.add(new bendisp_1(getParentContentFragment()));
        mTabLayout.setTabData(title);
        // The adapter's own titles are not used here; the segment control shows the title array
        // instead.
        table_zixun_adapter adapter = new table_zixun_adapter(getChildFragmentManager(), ITEM_FRAGMENTS,getProxyActivity());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // With only two pages and a limit of 1, both pages stay alive while either one is showing.
        mViewPager.setOffscreenPageLimit(1);
        // Keep the segment tabs and the pager in sync in both directions
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Changing the page fires onPageSelected, which sets the same tab again with no
                // further effect.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This keeps the highlighted segment matching the page when the user swipes
                // instead of tapping.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
