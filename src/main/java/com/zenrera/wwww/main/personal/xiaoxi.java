package com.zenrera.wwww.main.personal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.R;

/**
 * The messages page. Nothing feeds it messages yet, so it shows that there are none.
 */
public class xiaoxi extends ContentFragment {

    @Override
    public Object setLayout() {
        return R.layout.xiaoxi;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
    }
}
