package com.zenrera.wwww;

import com.qwe.hh.activities.ProxyActivity;
import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.main.MainFragment;

/**
 * The launcher: opens the main screen with its bottom tabs.
 */
public class ExampleActivity extends ProxyActivity {

    @Override
    public ContentFragment setRootFragment() {
        return new MainFragment();
    }
}
