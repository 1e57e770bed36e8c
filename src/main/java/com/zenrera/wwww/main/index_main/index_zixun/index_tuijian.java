/*
 * Shows a recommended news feed. initview sets up the list, its item touch handler and the
 * pull-to-refresh layout, then request sends a GET to one fixed channel URL. On success the raw
 * JSON goes through zixun_convert into a List, and a newly created zixun_detail_adapter displays
 * it. Each pull-to-refresh calls request again with the same URL, so every load replaces the whole
 * list rather than appending to it.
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

import java.util.List;

//资讯推荐列表页面
@SuppressLint("ValidFragment")
public class index_tuijian extends ContentFragment {

    private RecyclerView news_list;//资讯列表
    //刷新层
    private SmartRefreshLayout mSwipeRefreshLayout = null;
    /**
     * False until the first successful load; after that, each success also calls
     * notifyDataSetChanged on the adapter it has just installed.
     */
    private boolean loadedBefore=false;
    private ContentFragment mcontentFragment;//跳转页面的fragment

    /**
     * Lint's ValidFragment check flags fragments whose constructor takes arguments; this
     * annotation silences it here.
     */
    @SuppressLint("ValidFragment")
    public index_tuijian(ContentFragment contentFragment) {
        this.mcontentFragment=contentFragment;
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
        news_list=$(R.id.index_tuijian_ry);
        news_list.setLayoutManager(new VegaLayoutManager());
        news_list.addOnItemTouchListener(zixun_onitmeclicklistener.create(mcontentFragment,getProxyActivity()));
        //获取刷新控件
        mSwipeRefreshLayout=$(R.id.tuijian_sw);
        // mSwipeRefreshLayout must be assigned before this call because request calls
        // setEnableRefresh on it first. The refresh listener is attached only after the first
        // request has started.
        request();
        initRefreshLayout();

    }
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                request();
            }
        });

}
    private void request() {
        mSwipeRefreshLayout.setEnableRefresh(true);//启用下拉刷新
        // Nothing in the query string varies, so the first load and every refresh send an
        // identical URL.
        String url="http://open.uczzd.cn/openiflow/openapi/v2/channel/923258246?fr=android&dn=YOUR_DEVICE_ID&ftime=1562841707008&recoid=17817771768922216505&imei=YOUR_DEVICE_ID&app=tiyufeng-iflow&method=new&access_token=YOUR_ACCESS_TOKEN";
        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mSwipeRefreshLayout.finishRefresh(true);//刷新完成
                        LogUtils.d("财经数据"+response);
                        List data = new zixun_convert()
                                .setJsonData(response)
                                .convert();
                        LogUtils.d("addddc"+data.size());
                        // A new adapter is built on every success and swapped in by setAdapter, so
                        // old rows are dropped, not merged. For example, a refresh that returns 10
                        // items after a first load of 12 leaves exactly 10 rows.
                        zixun_detail_adapter adapter=zixun_detail_adapter.create(data);
                        news_list.setAdapter(adapter);
                        // Runs only on the second and later successes; on the first one,
                        // setAdapter alone fills the list.
                        if (loadedBefore){
                            adapter.notifyDataSetChanged();
                        }
                        loadedBefore=true;

                    }
                }).failure(new IFailure() {
            // A network failure or server error ends the refresh and shows a toast, and the current
            // list stays unchanged.
            @Override
            public void onFailure() {
                //失败后执行的步骤
                mSwipeRefreshLayout.finishRefresh(false);
                Toast.makeText(Latte.getApplicationContext(),"网络出错",Toast.LENGTH_SHORT).show();
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                // code and msg are not read, so every server error gets the same toast whatever
                // its code.
                mSwipeRefreshLayout.finishRefresh(false);
                Toast.makeText(Latte.getApplicationContext(),"服务器出错",Toast.LENGTH_SHORT).show();
            }
        })
                .build()
                .get();

    }
}
