/*
 * Shows a vertical RecyclerView of items for one tab, fetched by a GET whose id parameter is
 * tabId. initview looks up the list and the SwipeRefreshLayout, starts the first request, then
 * wires the pull listener so that onRefresh repeats the same request. Each successful response is
 * parsed by zixun_else and shown through a new zixun_detail_adapter. The failure and server-error
 * paths only stop the spinner and show a toast. Item taps go to the listener that
 * zixun_onitmeclicklistener builds from the passed-in fragment and the proxy activity.
 */
package com.zenrera.wwww.main.index_main.index_other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_detail_adapter;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_else;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_onitmeclicklistener;
import com.blankj.utilcode.util.LogUtils;
import com.qwe.hh.app.Latte;
import com.qwe.hh.fragments.ContentFragment;
import com.qwe.hh.net.RestClient;
import com.qwe.hh.net.callback.IError;
import com.qwe.hh.net.callback.IFailure;
import com.qwe.hh.net.callback.ISuccess;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * List page that loads the tab list for tabId and reloads it on a SwipeRefreshLayout pull.
 */
@SuppressLint("ValidFragment")
public class second_itme extends ContentFragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView news_list;
    private SwipeRefreshLayout mSwipeRefreshLayout=null;
    /**
     * Set to true after the first successful response and never reset afterward.
     */
    private boolean loadedBefore = false;
    /**
     * The parent fragment is handed to the item click listener and is not used for anything else
     * here.
     */
    private ContentFragment mcontentFragment;
    /**
     * Fixed at construction, so every request, including each refresh, asks for this same id.
     */
    private int tabId;





    @SuppressLint("ValidFragment")
    public second_itme(int tabId, ContentFragment contentFragment) {
        this.tabId = tabId;
        this.mcontentFragment = contentFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.secent_itme;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    private void initview() {
        news_list = $(R.id.index_tuijian_ry1);
        LinearLayoutManager manager =new LinearLayoutManager(getContext());
        news_list.setLayoutManager(manager);
        news_list.addOnItemTouchListener(zixun_onitmeclicklistener.create(mcontentFragment,getProxyActivity()));
        // This must be looked up before request(), which calls setRefreshing on it straight away
        // and would fail on a null field.
        mSwipeRefreshLayout =$(R.id.guazhu_sw1);
        request();

        // Runs after the first request has started, so the first load is not triggered by this
        // listener, only later pulls are.
        initRefreshLayout();
    }


    private String encodeKeyword(String keyword) {
        String encoded = null;
        try {
            encoded = URLEncoder.encode(keyword, "utf-8");
            LogUtils.d("dasdasfga",encoded);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }

        return encoded;
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner scales in and moves from an offset of 120 to 260 pixels from the top.
        mSwipeRefreshLayout.setProgressViewOffset(true, 120, 260);

        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    private void request() {
        // Shows the spinner before the call, and each of the three callbacks below sets it back to
        // false.
        mSwipeRefreshLayout.setRefreshing(true);
        // tabId is joined into the URL as a plain int, so it needs no encoding.
        String url ="https://api.dongqiudi.com/v3/archive/app/tabs/getlists?id="+tabId+"&platform=android&version=200";

        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        LogUtils.d("财经数据"+response);
                        zixun_else convert = new zixun_else();

                        // The list is raw-typed here, so the adapter receives whatever element
                        // type zixun_else produces.
                        List data = convert.setJsonData(response).convert();


                        LogUtils.d("addddc"+data.size());
                        zixun_detail_adapter adapter = zixun_detail_adapter.create(data);


                        // A new adapter replaces the old one on every success, so the list shows
                        // only the latest response.
                        news_list.setAdapter(adapter);
                        // loadedBefore is false only before the first success, so
                        // notifyDataSetChanged runs on every response after that.
                        if (loadedBefore) {
                            adapter.notifyDataSetChanged();
                        }
                        loadedBefore=true;
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(Latte.getApplicationContext(), "网络出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(Latte.getApplicationContext(), "服务器出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();

    }

    @Override
    public void onRefresh() {


        request();
    }
}
