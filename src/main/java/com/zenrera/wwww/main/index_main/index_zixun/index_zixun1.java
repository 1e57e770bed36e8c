/*
 * Builds the same ten-page tabbed news pager and channel button as the constructor-based variant,
 * but as a bottom-bar item. It takes its parent ContentFragment from getParentContentFragment at
 * bind time instead of through a constructor. That parent is handed to every child page and is
 * used to launch the channel screen.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.itemtouchhelperdemo.demochannel.ChannelActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.qwe.hh.fragments.ContentFragment;
import com.qwe.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class index_zixun1 extends BottomItemFragment {
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Set at the start of initTabLayout, not at construction, so it stays null until the view is
     * bound.
     */
    private ContentFragment mcontentFragment;
    private AppCompatImageView zixun_add;
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    @Override
    public Object setLayout() {
        return R.layout.index_zixun;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initTabLayout();
    }
    private void initTabLayout(){
        // This must run before the pages are created below, otherwise each page would receive
        // null.
        mcontentFragment=getParentContentFragment();
        mViewPager=$(R.id.index_zixun_pager);
        mTabLayout=$(R.id.index_zixun_layout);
        zixun_add=$(R.id.zixun_add);
        zixun_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getProxyActivity(),ChannelActivity.class);
                // The click uses the parent captured at bind time, so the channel screen is
                // started from the parent's activity.
                mcontentFragment.getProxyActivity().startActivity(intent);
            }
        });
        // Clearing keeps the list at exactly ten pages if the view is bound again.
        ITEM_FRAGMENTS.clear();
        ITEM_FRAGMENTS.add(new index_tuijian(mcontentFragment));
        ITEM_FRAGMENTS.add(new index_nba(mcontentFragment));
        ITEM_FRAGMENTS.add(new index_yinchao(mcontentFragment,"英超"));
        ITEM_FRAGMENTS.add(new index_xijia(mcontentFragment,"西甲"));
        ITEM_FRAGMENTS.add(new index_dejia(mcontentFragment,"德甲"));
        ITEM_FRAGMENTS.add(new index_fajia(mcontentFragment,"法甲"));
        ITEM_FRAGMENTS.add(new index_yijia(mcontentFragment,"意甲"));
        ITEM_FRAGMENTS.add(new index_zongc(mcontentFragment,"中超"));
        ITEM_FRAGMENTS.add(new index_ouguan(mcontentFragment,"欧冠"));
        ITEM_FRAGMENTS.add(new index_yaguan(mcontentFragment,"亚冠"));
        // The adapter gets this fragment's child manager, so the pages are nested here.
        zixunadapter adapter = new zixunadapter(getChildFragmentManager(), ITEM_FRAGMENTS,getProxyActivity());
        mViewPager.setAdapter(adapter);
        // This must follow setAdapter because the tabs are read from the pager's adapter.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // One page on each side of the current one stays alive; others may be released.
        mViewPager.setOffscreenPageLimit(1);
    }
}
