/*
 * Searches for the keyword given at construction and lists the results in a RecyclerView using
 * VegaLayoutManager. When the view is bound, initview encodes the keyword, sends the first request
 * and then registers a SmartRefreshLayout listener that sends the identical request on each pull.
 * Successful responses go through zixun_else, which produces zixun_additem_bean items for a newly
 * created zixun_detail_adapter. Network failures and server errors close the refresh header as
 * failed and show a toast.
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

/**
 * Search results for the given keyword, laid out by VegaLayoutManager and reloaded on a
 * SmartRefreshLayout pull.
 */
@SuppressLint("ValidFragment")
public class index_fajia extends ContentFragment {

    private RecyclerView news_list;
    private SmartRefreshLayout mSwipeRefreshLayout=null;
    private boolean loadedBefore = false;
    /**
     * The parent fragment serves only as an argument to the item touch listener created in
     * initview.
     */
    private ContentFragment mcontentFragment;
    private String encodedKeyword;
    private String keyword;

    /**
     * keyword is kept raw here. It is URL-encoded in initview before the first request.
     */
    @SuppressLint("ValidFragment")
    public index_fajia(ContentFragment contentFragment, String keyword) {
        this.mcontentFragment = contentFragment;
        this.keyword = keyword;

    }

    @Override
    public Object setLayout() {
        return R.layout.index_tuijian;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        initview();
    }

    private void initview() {
        news_list = $(R.id.index_tuijian_ry);
        news_list.setLayoutManager(new VegaLayoutManager());
        news_list.addOnItemTouchListener(zixun_onitmeclicklistener.create(mcontentFragment,getProxyActivity()));
        // The refresh layout has to exist before request(), which calls setEnableRefresh on it
        // right away.
        mSwipeRefreshLayout =$(R.id.tuijian_sw);
        // Encoding has to happen before request(). encodedKeyword is then reused on every pull so
        // the same query is sent.
        encodedKeyword = encodeKeyword(keyword);
        request(encodedKeyword);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                request(encodedKeyword);
            }
        });


    }


    /**
     * Uses form encoding in UTF-8: spaces turn into '+' and each non-ASCII character turns into
     * its %XX byte escapes, so "la liga" becomes "la+liga". Every Java platform must support
     * UTF-8, so the catch path that returns null should not occur.
     */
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




    /**
     * encodedKeyword is placed into the keywords parameter as is, so it must already be encoded. A
     * null value appears as the text "null". Results are always 0 to 17 (limit=18, start=0).
     */
    private void request(String encodedKeyword) {
        // Refresh is enabled on each call, covering both the first load and every later pull.
        mSwipeRefreshLayout.setEnableRefresh(true);
        String url ="https://u1.tiyufeng.com/common/search?limit=18&portalId=15&keywords="+encodedKeyword+"&clientToken=YOUR_CLIENT_TOKEN&start=0";

        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Closes the refresh header in its success state. The two error callbacks
                        // close it with false.
                        mSwipeRefreshLayout.finishRefresh(true);
                        LogUtils.d("财经数据"+response);
                        zixun_else convert = new zixun_else();

                        // The whole response string is converted in one step into a new list of
                        // beans.
                        List<zixun_additem_bean> data = convert.setJsonData(response).convert();


                        LogUtils.d("addddc"+data.size());
                        zixun_detail_adapter adapter = zixun_detail_adapter.create(data);


                        // Each success installs a new adapter, so only the items from the latest
                        // response are shown.
                        news_list.setAdapter(adapter);
                        // loadedBefore becomes true after the first success, so responses after
                        // that also call notifyDataSetChanged.
                        if (loadedBefore) {
                            adapter.notifyDataSetChanged();
                        }
                        loadedBefore=true;
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // A network failure closes the header as failed. The toast uses the
                        // application context from Latte rather than this fragment's context.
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
