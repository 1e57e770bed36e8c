/*
 * Lets each page choose its view in setLayout: a layout id is inflated, and anything else is used
 * as the view itself. The view is then handed to onBindView and kept for $ lookups. start adds
 * another page to the activity's content view with a back-stack entry, so pages stack over the
 * root that ProxyActivity adds.
 */
package com.qwe.hh.fragments;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qwe.hh.activities.ProxyActivity;

/**
 * Base page: setLayout gives a layout id or a ready View, and onBindView runs once it is made.
 */
public abstract class ContentFragment extends Fragment {

    private View mRootView = null;

    public abstract Object setLayout();

    public abstract void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Object layout = setLayout();
        // Any result that is not an Integer is cast to View, so setLayout must return one of the
        // two. Inflating with attachToRoot false leaves attaching the view to the fragment
        // manager.
        mRootView = layout instanceof Integer
                ? inflater.inflate((Integer) layout, container, false)
                : (View) layout;
        onBindView(savedInstanceState, mRootView);
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T $(@IdRes int viewId) {
        // $ works only after onCreateView has set mRootView; until then mRootView is null.
        return (T) mRootView.findViewById(viewId);
    }

    public ProxyActivity getProxyActivity() {
        // The cast holds only while the host activity is a ProxyActivity.
        return (ProxyActivity) getActivity();
    }

    /**
     * Pushes a page over the whole screen. Back takes it off again.
     */
    public void start(ContentFragment fragment) {
        // Adds over the same container as the root rather than replacing it, so earlier pages stay
        // underneath and reappear when back pops this transaction.
        getProxyActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
