/*
 * Shows ten child news pages in a swipeable pager under a sliding tab strip, with a button that
 * opens the channel screen. The parent ContentFragment given to the constructor is passed to every
 * page and is used to start the channel screen. All wiring happens in onBindView, after the layout
 * from setLayout exists.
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

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class index_zixun extends ContentFragment {
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Parent fragment from the constructor; each child page below receives it.
     */
    private ContentFragment mcontentFragment;
    public index_zixun(ContentFragment mcontentFragment){
        this.mcontentFragment=mcontentFragment;
    }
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
        mViewPager=$(R.id.index_zixun_pager);
        mTabLayout=$(R.id.index_zixun_layout);
        zixun_add=$(R.id.zixun_add);
        zixun_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent takes this fragment's proxy activity as context, but the parent's
                // activity starts it.
                Intent intent=new Intent(getProxyActivity(),ChannelActivity.class);
                mcontentFragment.getProxyActivity().startActivity(intent);
            }
        });
        // Clearing first means a repeated bind rebuilds the ten pages instead of appending ten
        // more, which would give twenty tabs.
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
        // The child fragment manager keeps the pages nested inside this fragment's lifecycle
        // rather than the activity's.
        zixunadapter adapter = new zixunadapter(getChildFragmentManager(), ITEM_FRAGMENTS,getProxyActivity());
        mViewPager.setAdapter(adapter);
        // This must come after setAdapter because the tab strip builds its tabs from the pager's
        // adapter.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // A limit of 1 keeps one neighbour on each side alive, so starting at page 0 holds pages 0
        // and 1.
        mViewPager.setOffscreenPageLimit(1);
    }


}
