package com.zenrera.wwww.main.index_main.index_zixun;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.qwe.hh.fragments.ContentFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The pager adapter of the ten news pages, titled in the order index_zixun adds them.
 */
public class zixunadapter extends table_zixun_adapter {
    private final List<String> title = Arrays.asList("推荐", "NBA", "英超", "西甲", "德甲", "法甲", "意甲", "中超", "欧冠", "亚冠");

    public zixunadapter(FragmentManager fm, List<ContentFragment> mlist, Context context) {
        super(fm, mlist, context);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }
}
