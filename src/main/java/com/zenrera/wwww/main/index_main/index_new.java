/*
 * Builds the home tab: a three-slide auto-playing banner, four shortcut tiles, two fixed video
 * players and a news list loaded from a remote feed. initview wires click handlers that open new
 * screens through the parent ContentFragment: messages, the local sports list, news, teams and a
 * web page. It fills the banner lists before initbanner reads them. Banner data is kept in step by
 * index, so image i, title i and the click branch for position i together make slide i. The banner
 * pauses in onStop and resumes in onStart, and onStop also releases video playback.
 */
package com.zenrera.wwww.main.index_main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.zenrera.wwww.main.index.allteam.allteam;
import com.zenrera.wwww.main.index_main.banner.GlideImageLoader;
import com.zenrera.wwww.main.index_main.bendi.bendisp_1;
import com.zenrera.wwww.main.index_main.index_zixun.index_zixun;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_convert;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_detail_adapter;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_onitmeclicklistener;
import com.zenrera.wwww.main.personal.xiaoxi;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.hzw.zz.ui.Diolog.dialog;
import com.qwe.hh.app.Latte;
import com.qwe.hh.fragments.ContentFragment;
import com.qwe.hh.fragments.bottom.BottomItemFragment;
import com.qwe.hh.net.RestClient;
import com.qwe.hh.net.callback.IError;
import com.qwe.hh.net.callback.IFailure;
import com.qwe.hh.net.callback.ISuccess;
import com.qwe.hh.util.log.LogUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class index_new extends BottomItemFragment
{
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private SlidingTabLayout mTabLayout=null;
    private ViewPager mViewPager=null;
    /**
     * bannerImages and bannerTitles are parallel lists filled in initview before initbanner runs.
     * They should hold the same count, three here, matching the three click branches in the banner
     * listener.
     */
    private List<Integer> bannerImages=new ArrayList<>();
    private List<String> bannerTitles=new ArrayList<>();
    private Banner banner;
    private RecyclerView news_list;//重要信息列表

    private LinearLayout se1;//体育资讯
    private  LinearLayout se2;//直播
    private LinearLayout se3;
    private LinearLayout se4;//工具
    private AppCompatImageView index_top_xiaoxi;
    private TextView bendi_more_aa;

    @Override
    public Object setLayout() {
        return R.layout.idnex_main_new;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }
    private void initview()
    {
        index_top_xiaoxi=$(R.id.index_top_xiaoxi);
        index_top_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each screen is started through getParentContentFragment, and screens that open
                // further pages also receive that same parent in their constructor.
                getParentContentFragment().start(new xiaoxi());
            }
        });
        //本地体育更多导航
        bendi_more_aa=$(R.id.bendi_more_aa);
        bendi_more_aa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same bendisp_1 screen as the se2 tile below.
                getParentContentFragment().start(new bendisp_1(getParentContentFragment()));
            }
        });
        // These drawables must be added before initbanner, which hands this list to the banner.
        bannerImages.add(R.drawable.banner_bg1);
        bannerImages.add(R.drawable.banner_bg2);
        bannerImages.add(R.drawable.banner_c);
        news_list=$(R.id.news_list);
        bannerTitles.add("《第一点球》英超冠军初见端倪否");
        bannerTitles.add("2019休斯顿公开赛第二轮焦点组英文回放上");
        bannerTitles.add("报应来了! 不是不报, 时候未到, 小卡这次恐怕要被迫退役!");
        // Order matters here: initbanner reads the two banner lists filled just above, and
        // initRecyclerView needs news_list, which is bound before it.
        initbanner();
        initRecyclerView();
        se1=$(R.id.index_se1);//体育资讯
        se2=$(R.id.index_se2);//本地直播
        se3=$(R.id.index_se3);//球队
        se4=$(R.id.index_se4);//工具
        se1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentContentFragment().start(new index_zixun(getParentContentFragment()));
            }
        });
        se2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentContentFragment().start(new bendisp_1(getParentContentFragment()));
            }
        });
        se3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentContentFragment().start(new allteam(getParentContentFragment()));
            }
        });
        se4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a web page screen with a fixed address rather than a native screen.
                getParentContentFragment().start(new DiscoverFragment("https://m.7m.com.cn/blive/matchs.html"));
            }
        });
        JzvdStd videoPlayer2 = $(R.id.videoplayer2);
        // Each player gets a stream URL, a caption and the same mode argument, 0. Its thumbnail is
        // loaded separately by Glide into thumbImageView.
        videoPlayer2.setUp("https://static.v.xingyunyd.com/002KCmQcgx07mvzKvNLp01040200T2Ly0k010.mp4"
                , "内马尔中国行开始，今日抵达深圳与球队汇合，受球迷欢迎", 0);
        Glide.with(this).load("https://static.v.xingyunyd.com/news/2019/07/24/201907241442497100.jpg").into(videoPlayer2.thumbImageView);

        JzvdStd videoPlayer3 = $(R.id.videoplayer3);
        videoPlayer3.setUp("https://static.v.xingyunyd.com/sg0ZutBpojUBg-xhJGDhHAdijwlHfmQr2pVjoQ___8.mp4"
                , "基米希18/19赛季助攻集锦，你觉得哪个最漂亮？", 0);
        Glide.with(this).load("https://static.v.xingyunyd.com/news/2019/07/24/201907241551585197.jpg").into(videoPlayer3.thumbImageView);
        // The dialog is created and shown inside onBindView, so it appears again each time this
        // view is rebuilt.
        dialog dialog=new dialog(getProxyActivity(),R.style.Dialog);
        dialog.show();
    }
    public void initbanner()
    {
        banner=$(R.id.index_banner);
        banner.setBannerStyle(4);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerImages);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setBannerTitles(bannerTitles);
        // With auto-play on and a delay of 1500 ms, the banner moves to the next slide every 1.5
        // seconds. onStop and onStart pause and resume this.
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(6);//指示器位置
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions 0 to 2 match the three images, and a click at any other position does
                // nothing.
                if(position==0)
                {
                    DiscoverFragment fragment=new DiscoverFragment("http://m.uczzd.cn/webview/news?app=tiyufeng-iflow&aid=8953819653440979804&cid=923258246&zzd_from=tiyufeng-iflow&uc_param_str=dndsfrvesvntnwpfgibicp&recoid=16594269901636567125&rd_type=reco&sp_gz=0&activity=1&activity2=1&dn=862859037575848&enuid=AAP8xRf1rgxOuMr%2FQdbt9ua7O6OIcNvLqkHXomrIJxreaA%3D%3D&uc_iflow_biz=cmt%3A1&imei=bTkwAAOyF9Dyek4C9ltm9AQC8AhtoEIMCA%3D%3D");
                    getParentContentFragment().start(fragment);
                }
                else if(position==1)
                {
                   DiscoverFragment fragment=new DiscoverFragment("http://m.uczzd.cn/webview/news?app=tiyufeng-iflow&aid=11168838047680357366&cid=923258246&zzd_from=tiyufeng-iflow&uc_param_str=dndsfrvesvntnwpfgibicp&recoid=16594269901636567125&rd_type=reco&sp_gz=0&activity=1&activity2=1&dn=862859037575848&enuid=AAP8xRf1rgxOuMr%2FQdbt9ua7O6OIcNvLqkHXomrIJxreaA%3D%3D&uc_iflow_biz=cmt%3A1&imei=bTkwAAOyF9Hyek4D9ltm%2BwQC8AptoEIMCA%3D%3D");
                    getParentContentFragment().start(fragment);
                }
                else if(position==2)
                {
                    DiscoverFragment fragment=new DiscoverFragment("http://m.uczzd.cn/webview/news?app=tiyufeng-iflow&aid=11339922205688722990&cid=923258246&zzd_from=tiyufeng-iflow&uc_param_str=dndsfrvesvntnwpfgibicp&recoid=16594269901636567125&rd_type=reco&sp_gz=0&activity=1&activity2=1&dn=862859037575848&enuid=AAP8xRf1rgxOuMr%2FQdbt9ua7O6OIcNvLqkHXomrIJxreaA%3D%3D&uc_iflow_biz=cmt%3A1&imei=bTkwAAOyF9Hyek4D9ltm%2BwQC8AptoEIMCA%3D%3D");
                    getParentContentFragment().start(fragment);
                }
            }
        });
        // start is called after every setter, so the banner is built with the images, titles,
        // animation and listener set above.
        banner.start();
    }
    private void initRecyclerView() {
        final LinearLayoutManager manager=new LinearLayoutManager(getContext());
        news_list.setLayoutManager(manager);
        LogUtils.d("sasdasdshsss22"+getParentContentFragment());
        // The request goes out after the layout manager is set, so the adapter attached in the
        // callback has a layout to use.
        request();
    }
    private void request()
    {
        RestClient.builder().url("http://open.uczzd.cn/openiflow/openapi/v2/channel/923258246?fr=android&dn=862859037575848&ftime=1562841707008&recoid=17817771768922216505&imei=862859037575848&app=tiyufeng-iflow&method=new&access_token=YOUR_ACCESS_TOKEN").success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                com.blankj.utilcode.util.LogUtils.d("财经数据"+response);
                // The converter's result is used as a raw List. Its size is logged and it is
                // passed unchanged to zixun_detail_adapter.create.
                final List data=new zixun_convert()
                        .setJsonData(response)
                        .convert();
                com.blankj.utilcode.util.LogUtils.d("addddc"+data.size());
                zixun_detail_adapter adapter=zixun_detail_adapter.create(data);
                news_list.setAdapter(adapter);
                // As in the team grid, a new item-touch listener is added on each successful
                // response.
                news_list.addOnItemTouchListener(zixun_onitmeclicklistener.create(getParentContentFragment(),getProxyActivity()));
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure()
            {
                // These toasts use Latte.getApplicationContext instead of the proxy activity that
                // the click handlers use.
                Toast.makeText(Latte.getApplicationContext(),"网络出错",Toast.LENGTH_SHORT).show();
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg)
            {
                Toast.makeText(Latte.getApplicationContext(),"服务器出错",Toast.LENGTH_SHORT).show();
            }
        }).build().get();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the banner timer started by isAutoPlay and startAutoPlay. It also releases players
        // through Jzvd's static call rather than through the two player instances.
        banner.stopAutoPlay();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This depends on banner having already been assigned in initbanner.
        banner.startAutoPlay();
    }
}
