package com.qwe.hh.fragments.bottom;

import com.qwe.hh.fragments.ContentFragment;

/**
 * A page of the bottom-tab container.
 */
public abstract class BottomItemFragment extends ContentFragment {

    /**
     * The bottom-tab container that holds this page. Pages start full-screen pages from it.
     */
    public ContentFragment getParentContentFragment() {
        return (ContentFragment) getParentFragment();
    }
}
