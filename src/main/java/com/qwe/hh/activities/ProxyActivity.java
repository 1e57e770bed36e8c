package com.qwe.hh.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.qwe.hh.fragments.ContentFragment;

/**
 * The one activity that hosts every page. The root page fills the screen, and pages started with
 * ContentFragment.start are stacked over it; back pops them.
 */
public abstract class ProxyActivity extends AppCompatActivity {

    public abstract ContentFragment setRootFragment();

    /**
     * Pages are built in code and hold the pages they open from, so the system can't remake them:
     * saved pages are not restored, and a recreated activity starts again from the root page.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(null);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, setRootFragment())
                .commit();
    }
}
