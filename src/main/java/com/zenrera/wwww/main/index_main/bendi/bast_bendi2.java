package com.zenrera.wwww.main.index_main.bendi;

import android.annotation.SuppressLint;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.main.index_main.index_zixun.index_dejia;

/**
 * The local tab's 篮球 page: the keyword search for 篮球.
 */
@SuppressLint("ValidFragment")
public class bast_bendi2 extends index_dejia {
    public bast_bendi2(ContentFragment contentFragment) {
        super(contentFragment, "篮球");
    }
}
