package com.zenrera.wwww.main.index_main.bendi;

import android.annotation.SuppressLint;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.main.index_main.index_zixun.index_dejia;

/**
 * The local tab's 足球 page: the keyword search for 足球.
 */
@SuppressLint("ValidFragment")
public class football_bendi2 extends index_dejia {
    public football_bendi2(ContentFragment contentFragment) {
        super(contentFragment, "足球");
    }
}
