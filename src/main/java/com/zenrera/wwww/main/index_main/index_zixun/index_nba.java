/*
 * Shows search results for the fixed keyword NBA in a RecyclerView laid out by VegaLayoutManager,
 * using the index_tuijian1 layout and its ids. initview finds the list and the SmartRefreshLayout,
 * sends the first request, then registers a listener that sends the same request on every pull. A
 * success parses the JSON with zixun_else into zixun_additem_bean items shown by a new
 * zixun_detail_adapter. A failure or server error closes the header as failed and shows a toast.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.blankj.utilcode.util.LogUtils;
import com.qwe.hh.app.Latte;
import com.qwe.hh.fragments.ContentFragment;
import com.qwe.hh.net.RestClient;
import com.qwe.hh.net.callback.IError;
import com.qwe.hh.net.callback.IFailure;
import com.qwe.hh.net.callback.ISuccess;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stone.vega.library.VegaLayoutManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

@SuppressLint("ValidFragment")
public class index_nba extends ContentFragment{

    private RecyclerView news_list;
    private SmartRefreshLayout mSwipeRefreshLayout=null;
    /**
     * Becomes true after the first successful response and stays true.
     */
    private boolean loadedBefore = false;
    /**
     * The parent fragment is passed only to the item click listener.
     */
    private ContentFragment mcontentFragment;


    @SuppressLint("ValidFragment")
    public index_nba(ContentFragment contentFragment) {
        this.mcontentFragment = contentFragment;

    }

    @Override
    public Object setLayout() {
        // This layout uses the ids ending in 1, which initview looks up below.
        return R.layout.index_tuijian1;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();

    }

    private void initview() {
        news_list = $(R.id.index_tuijian_ry1);
        news_list.setLayoutManager(new VegaLayoutManager());
        news_list.addOnItemTouchListener(zixun_onitmeclicklistener.create(mcontentFragment,getProxyActivity()));
        // Must be assigned before request(), which uses it on its very first line.
        mSwipeRefreshLayout =$(R.id.tuijian_sw1);
        // The first load runs before the pull listener is attached, so it does not go through
        // onRefresh.
        request();
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                request();
            }
        });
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




    private void request() {
        // Enables pulling again on every call, whether the call came from initview or from a
        // refresh.
        mSwipeRefreshLayout.setEnableRefresh(true);


        RestClient.builder()
                .url("https://u1.tiyufeng.com/common/search?limit=18&portalId=15&keywords=NBA&clientToken=YOUR_CLIENT_TOKEN&start=0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Closes the header as successful, while the two error paths pass false.
                        mSwipeRefreshLayout.finishRefresh(true);
                        LogUtils.d("财经数据"+response);
                        zixun_else convert = new zixun_else();

                        // A new list is parsed from each response string, and earlier results are
                        // not merged in.
                        List<zixun_additem_bean> data = convert.setJsonData(response).convert();


                        LogUtils.d("addddc"+data.size());
                        zixun_detail_adapter adapter = zixun_detail_adapter.create(data);


                        // A new adapter replaces the old one, so a refresh shows only the latest
                        // response's items.
                        news_list.setAdapter(adapter);
                        if (loadedBefore) {
                            adapter.notifyDataSetChanged();
                        }
                        loadedBefore=true;
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // A failure closes the header in its failed state before the toast is
                        // shown.
                        mSwipeRefreshLayout.finishRefresh(false);
                        Toast.makeText(Latte.getApplicationContext(), "网络出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mSwipeRefreshLayout.finishRefresh(false);
                        Toast.makeText(Latte.getApplicationContext(), "服务器出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();

    }

}
