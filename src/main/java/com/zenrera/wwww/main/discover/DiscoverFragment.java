/*
 * Builds its whole view as a WebView in setLayout, so ContentFragment uses it as is without
 * inflating. onBindView then enables JavaScript, sets a plain WebViewClient and loads the url
 * given to the constructor.
 */
package com.zenrera.wwww.main.discover;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qwe.hh.fragments.ContentFragment;

/**
 * A web page: a WebView that loads the url it is given and keeps its links inside.
 */
@SuppressLint("ValidFragment")
public class DiscoverFragment extends ContentFragment {

    private final String mUrl;

    public DiscoverFragment(String url) {
        this.mUrl = url;
    }

    @Override
    public Object setLayout() {
        // getContext is non-null here because setLayout runs from onCreateView, while the fragment
        // is attached.
        return new WebView(getContext());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        final WebView webView = (WebView) rootView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(mUrl);
    }
}
