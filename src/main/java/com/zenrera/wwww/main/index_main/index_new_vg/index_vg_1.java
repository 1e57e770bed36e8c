/*
 * A ContentFragment whose setLayout returns null and whose onBindView does nothing, so it names no
 * layout and binds no views.
 */
package com.zenrera.wwww.main.index_main.index_new_vg;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qwe.hh.fragments.ContentFragment;

public class index_vg_1 extends ContentFragment {
    @Override
    public Object setLayout() {
        return null;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

    }
}
