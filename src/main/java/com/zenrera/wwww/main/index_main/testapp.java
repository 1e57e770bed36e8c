/*
 * A bottom-tab fragment whose setLayout returns null and whose onBindView does nothing.
 */
package com.zenrera.wwww.main.index_main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qwe.hh.fragments.bottom.BottomItemFragment;

public class testapp extends BottomItemFragment{

    @Override
    public Object setLayout() {
        return null;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
    }
}
