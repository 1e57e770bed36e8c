/*
 * Loads and shows search results for one fixed keyword as a news list with pull-to-refresh. The
 * constructor stores the parent fragment and the raw keyword. At bind time the keyword is
 * URL-encoded once, a GET request runs immediately, and the same encoded value is reused on each
 * pull. Success replaces the list adapter with one built from the parsed response. Failure and
 * error end the refresh and show a toast.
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
public class index_zongc extends ContentFragment {
    /**
     * Passed to the item-click listener, so taps on results are handled through the parent.
     */
    private ContentFragment mcontentFragment;
    private RecyclerView news_list;
    private String encodedKeyword;
    private SmartRefreshLayout mSwipeRefreshLayout = null;
    private String keyword;
    /**
     * Becomes true after the first successful load; later loads also call notifyDataSetChanged.
     */
    private boolean loadedBefore=false;
    @SuppressLint("ValidFragment")
    public index_zongc(ContentFragment mcontentFragment,String keyword) {
        this.mcontentFragment=mcontentFragment;
        // keyword keeps the keyword as given. encodedKeyword holds the URL-encoded form that goes
        // into the query string.
        this.keyword=keyword;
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
        // The layout is shared with the recommendation page, which is why the view ids are the
        // tuijian ones.
        news_list.setLayoutManager(new VegaLayoutManager());
        news_list.addOnItemTouchListener(zixun_onitmeclicklistener.create(mcontentFragment,getProxyActivity()));
        mSwipeRefreshLayout=$(R.id.tuijian_sw);
        // Encoding happens once here; refreshes reuse the stored value rather than encoding again.
        encodedKeyword=encodeKeyword(keyword);
        request(encodedKeyword);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                request(encodedKeyword);
            }
        });
    }
    // URL-encodes the search keyword; returns null if encoding fails
    private String encodeKeyword(String keyword){
        try {
            // UTF-8 percent-encoding turns each non-ASCII character into three %XX bytes, and a
            // space into "+", so the query string stays valid.
            String encoded = URLEncoder.encode(keyword,"utf-8");
            LogUtils.d("dasdasfga",encoded);
            return encoded;
        } catch (UnsupportedEncodingException e) {
            // The exception is only printed; the method then falls through to return null.
            e.printStackTrace();
        }
       return null;

    }
    private void request(String encodedKeyword) {
        // This re-enables pull-to-refresh before every request, including the first one made from
        // initview.
        mSwipeRefreshLayout.setEnableRefresh(true);
        // The result count and start offset are fixed, so each request returns only the first
        // page.
        String url="https://u1.tiyufeng.com/common/search?limit=18&portalId=15&keywords="+encodedKeyword+"&clientToken=YOUR_CLIENT_TOKEN&start=0";
        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Passing true ends the refresh animation as a success before the data is
                        // bound.
                        mSwipeRefreshLayout.finishRefresh(true);
                        LogUtils.d("财经数据"+response);
                        // The parser turns the raw response text into the list of items the
                        // adapter displays.
                        final List data = new zixun_else().setJsonData(response).convert();
                        LogUtils.d("addddc"+data.size());
                        // A new adapter is built on every success, so a refresh fully replaces the
                        // old results instead of adding to them.
                        zixun_detail_adapter adapter = zixun_detail_adapter.create(data);
                        news_list.setAdapter(adapter);
                        if(loadedBefore){
                            adapter.notifyDataSetChanged();
                        }
                        loadedBefore=true;
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Passing false ends the refresh as failed; the list keeps whatever it
                        // showed before.
                        mSwipeRefreshLayout.finishRefresh(false);
                        Toast.makeText(Latte.getApplicationContext(), "网络出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // A server error is handled like a network failure, but with a different
                        // toast message.
                        mSwipeRefreshLayout.finishRefresh(false);
                        Toast.makeText(Latte.getApplicationContext(), "服务器出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();
    }
}
