/*
 * Shows news search results for a keyword handed to the constructor. initview prepares the list,
 * the item touch handler and the refresh layout, encodes the keyword once into encodedKeyword, and
 * runs request. request builds the search URL around that value and sends a GET. On success it
 * turns the JSON into a List with zixun_else and attaches a new zixun_detail_adapter.
 * Pull-to-refresh calls request again with the same stored value, so each load replaces the list
 * entirely.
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

//按关键词搜索的资讯列表页面
@SuppressLint("ValidFragment")
public class index_yaguan extends ContentFragment {

    private RecyclerView news_list;//资讯列表
    //刷新层
    private SmartRefreshLayout mSwipeRefreshLayout = null;
    /**
     * False until one load succeeds; from the second success on, the new adapter also receives
     * notifyDataSetChanged.
     */
    private boolean loadedBefore=false;
    private ContentFragment mcontentFragment;//跳转页面的fragment
    /**
     * keyword keeps the keyword as given. encodedKeyword is its URL-encoded form, computed once in
     * initview and reused by every refresh.
     */
    private String encodedKeyword;
    private String keyword;
    /**
     * Lint's ValidFragment check objects to fragment constructors with arguments, and the
     * annotation suppresses it. The keyword is kept unencoded here; encoding waits until initview.
     */
    @SuppressLint("ValidFragment")
    public index_yaguan(ContentFragment contentFragment, String keyword) {
        this.mcontentFragment=contentFragment;
        this.keyword=keyword;
    }

    @Override
    public Object setLayout() {
        // Same layout as the recommended page, which is why the ids below match that page.
        return R.layout.index_tuijian;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }
    private void initview() {
        news_list=$(R.id.index_tuijian_ry);
        news_list.setLayoutManager(new VegaLayoutManager());
        news_list.addOnItemTouchListener(zixun_onitmeclicklistener.create(mcontentFragment,getProxyActivity()));
        //获取刷新控件
        mSwipeRefreshLayout=$(R.id.tuijian_sw);
        // Must run before request and before the listener is attached, because both use
        // encodedKeyword. mSwipeRefreshLayout has to be set before request because request touches
        // it immediately.
        encodedKeyword=encodeKeyword(keyword);
        request(encodedKeyword);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                request(encodedKeyword);
            }
        });

    }
    /**
     * Encodes with UTF-8 form encoding: for example "x y?" becomes "x+y%3F", so spaces and
     * reserved characters stay inside the keywords parameter. If the catch block runs, it returns
     * null, and concatenation then writes the literal text null into the URL.
     */
    private String encodeKeyword(String keyword) {
        try {
            String encoded= URLEncoder.encode(keyword, "utf-8");
            LogUtils.d("dasdasfga",encoded);
            return encoded;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
    private void request(String encodedKeyword) {
        mSwipeRefreshLayout.setEnableRefresh(true);//启用下拉刷新
        // Only encodedKeyword varies; the other parameters are constants, so a refresh repeats the
        // identical request.
        String url="https://u1.tiyufeng.com/common/search?limit=18&portalId=15"+"&keywords="+encodedKeyword+"&clientToken=YOUR_CLIENT_TOKEN&start=0";
        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mSwipeRefreshLayout.finishRefresh(true);//刷新完成
                        LogUtils.d("财经数据"+response);
                        List data = new zixun_else()
                                .setJsonData(response)
                                .convert();
                        LogUtils.d("addddc"+data.size());
                        // Each success creates a new adapter and setAdapter replaces the old one.
                        // For example, 18 rows followed by a response of 5 leaves 5 rows, not 23.
                        zixun_detail_adapter adapter=zixun_detail_adapter.create(data);
                        news_list.setAdapter(adapter);
                        // Skipped on the very first success, where setAdapter already fills the
                        // list.
                        if (loadedBefore){
                            adapter.notifyDataSetChanged();
                        }
                        loadedBefore=true;

                    }
                }).failure(new IFailure() {
            // Network failure and server error end the refresh and show a toast, leaving the list as it was.
            @Override
            public void onFailure() {
                //失败后执行的步骤
                mSwipeRefreshLayout.finishRefresh(false);
                Toast.makeText(Latte.getApplicationContext(),"网络出错",Toast.LENGTH_SHORT).show();
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                // code and msg are ignored, so one toast covers every server error code.
                mSwipeRefreshLayout.finishRefresh(false);
                Toast.makeText(Latte.getApplicationContext(),"服务器出错",Toast.LENGTH_SHORT).show();
            }
        })
                .build()
                .get();

    }
}
