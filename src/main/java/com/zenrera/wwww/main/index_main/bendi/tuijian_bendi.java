/*
 * Adds no behaviour to index_tuijian; its constructor only passes the outer fragment up.
 */
package com.zenrera.wwww.main.index_main.bendi;

import android.annotation.SuppressLint;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.main.index_main.index_zixun.index_tuijian;

/**
 * The local tab's recommended page: the recommended feed.
 */
@SuppressLint("ValidFragment")
public class tuijian_bendi extends index_tuijian {
    public tuijian_bendi(ContentFragment contentFragment) {
        super(contentFragment);
    }
}
