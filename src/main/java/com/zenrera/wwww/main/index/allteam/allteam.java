/*
 * Shows a four-column grid of teams fetched over HTTP, as a screen opened on top of a parent
 * ContentFragment. onBindView first binds the RecyclerView. initRecyclerView then sets the grid
 * layout and divider, and only after that sends the request. The adapter and item-touch listener
 * are attached in the success callback, once the response has been converted to item entities. The
 * parent passed to the constructor is kept so the item-touch listener can open further screens on
 * it, while failure and error each show a short toast.
 */
package com.zenrera.wwww.main.index.allteam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.hzw.zz.ui.recycler.BaseDecoration;
import com.hzw.zz.ui.recycler.MultipleItemEntity;
import com.qwe.hh.fragments.ContentFragment;
import com.qwe.hh.net.RestClient;
import com.qwe.hh.net.callback.IError;
import com.qwe.hh.net.callback.IFailure;
import com.qwe.hh.net.callback.ISuccess;

import java.util.ArrayList;

/**
 * The lint suppression is needed because the fragment's only constructor takes the parent fragment
 * as an argument.
 */
@SuppressLint("ValidFragment")
public class allteam  extends ContentFragment
{
    private RecyclerView mRecyclerView=null;
    /**
     * Not used by this class itself; requestTeams passes it to the item-touch listener together
     * with the proxy activity.
     */
    private  ContentFragment mcontentFragment;
    public allteam(ContentFragment contentFragment){
        this.mcontentFragment=contentFragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.allteam_index;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // init must run first, because initRecyclerView and the later network callback both
        // dereference mRecyclerView.
        init();
        initRecyclerView();
    }

    private void init()
    {
        mRecyclerView=$(R.id.team_index_ry);
    }
    private void initRecyclerView() {
        // A span count of 4 puts four team cells in each row.
        final GridLayoutManager manager = new GridLayoutManager(getProxyActivity(),4);
        final Context context=getContext();
        mRecyclerView.setLayoutManager(manager);
        // getContext can be null when the fragment is detached; in that case only the divider is
        // skipped, and the layout manager and request still go ahead.
        if (context != null)
            mRecyclerView.addItemDecoration(
                    BaseDecoration.create(ContextCompat.getColor(context,
                            R.color.app_background), 5));
        requestTeams();
    }
    private void requestTeams()
    {
        // The call is asynchronous, so the list stays empty until one of the three callbacks below
        // runs.
        RestClient.builder().url("http://api.avatardata.cn/Nba/NomalRace?key=YOUR_API_KEY").success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                final ArrayList<MultipleItemEntity>teams=new teamcovert()
                        .setJsonData(response)
                        .convert();
                teamadpter adapter=new teamadpter(teams);
                mRecyclerView.setAdapter(adapter);
                // A new listener is registered on every successful response, so a second success
                // on the same view would add a second listener.
                mRecyclerView.addOnItemTouchListener(team_itmelinstener.create(mcontentFragment,getProxyActivity()));
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                Toast.makeText(getProxyActivity(),"网络错误",Toast.LENGTH_SHORT).show();
            }
        }).error(new IError() {
            // code and msg are ignored, and every server error shows the same toast.
            @Override
            public void onError(int code, String msg) {
                Toast.makeText(getProxyActivity(),"出现位置错误",Toast.LENGTH_SHORT).show();
            }
        }).build().get();
    }
}
