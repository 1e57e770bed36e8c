package com.zenrera.wwww.main.index_main.bendi;

import android.annotation.SuppressLint;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.main.index_main.index_zixun.index_dejia;

/**
 * The local tab's 综合 page: the keyword search for 综合.
 */
@SuppressLint("ValidFragment")
public class zonhe_bendi2 extends index_dejia {
    public zonhe_bendi2(ContentFragment contentFragment) {
        super(contentFragment, "综合");
    }
}
