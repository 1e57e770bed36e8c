/*
 * Shows one of three tab pages in the bottom container and marks its tab view as selected.
 * onBindView wires the three tab views to onClick and opens tab 0. onClick finds the tapped view's
 * index in TAB_IDS. select hides the current page, then shows or adds the chosen one in a single
 * child transaction. ITEM_FRAGMENTS and TAB_IDS are matched by index, so they must keep the same
 * length and order.
 */
package com.zenrera.wwww.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.bendi.bendisp_2;
import com.zenrera.wwww.main.index_main.index_new;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_table;

/**
 * The bottom-tab container: 首页, 资讯 and 本地. A tab's page is made the first time it is chosen.
 */
public class MainFragment extends ContentFragment implements View.OnClickListener {

    /**
     * Page i belongs to tab TAB_IDS[i]. All three pages are created with this fragment, but each
     * is attached only by select.
     */
    private final ContentFragment[] ITEM_FRAGMENTS = {new index_new(), new zixun_table(), new bendisp_2()};
    private final int[] TAB_IDS = {R.id.bottom_tab_index, R.id.bottom_tab_zixun, R.id.bottom_tab_bendi};
    /**
     * -1 means no page is shown yet, so the first select hides nothing.
     */
    private int mCurrent = -1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        for (int id : TAB_IDS) {
            rootView.findViewById(id).setOnClickListener(this);
        }
        select(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                select(i);
            }
        }
    }

    private void select(int position) {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Pages are hidden, not removed, so each keeps its view and state across tab switches.
        if (mCurrent >= 0) {
            transaction.hide(ITEM_FRAGMENTS[mCurrent]);
        }
        // A page that was added before is only shown again. For example, the first time 资讯 is
        // chosen it is added, and after that it is shown.
        if (ITEM_FRAGMENTS[position].isAdded()) {
            transaction.show(ITEM_FRAGMENTS[position]);
        } else {
            transaction.add(R.id.bottom_container, ITEM_FRAGMENTS[position]);
        }
        transaction.commit();
        mCurrent = position;
        // Every tab gets its selected state set, so only the chosen tab is highlighted. With
        // position 1, tabs 0 and 2 get false.
        for (int i = 0; i < TAB_IDS.length; i++) {
            this.<TextView>$(TAB_IDS[i]).setSelected(i == position);
        }
    }
}
