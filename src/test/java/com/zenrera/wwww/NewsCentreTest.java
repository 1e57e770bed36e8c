/*
 * Tests the news section opened by the bottom news tab. It covers the segment bar and pager in
 * zixun_table, the ten-tab index_zixun page with its feeds, the channel editor, and what a failed
 * load shows. Setup clicks the tab, then waits with Pages.child first for zixun_table and then for
 * index_zixun to get views, so each test starts with both pages built. showPage changes
 * index_zixun's sliding tabs and lets the pager settle before a feed is read.
 */
package com.zenrera.wwww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrera.wwww.main.MainFragment;
import com.zenrera.wwww.main.index_main.index_zixun.index_nba;
import com.zenrera.wwww.main.index_main.index_zixun.index_tuijian;
import com.zenrera.wwww.main.index_main.index_zixun.index_yinchao;
import com.zenrera.wwww.main.index_main.index_zixun.index_zixun;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_detail_adapter;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_table;
import com.zenrera.wwww.main.index_main.itemtouchhelperdemo.demochannel.ChannelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsCentreTest {

    private ExampleActivity activity;
    private zixun_table table;
    private index_zixun news;

    @Before
    public void openNewsCentre() {
        activity = Pages.launch();
        activity.findViewById(R.id.bottom_tab_zixun).performClick();
        // Pages.child waits until the page has a view, so the lookup of index_zixun inside
        // zixun_table starts only after zixun_table exists.
        table = Pages.child(Pages.top(activity), zixun_table.class);
        news = Pages.child(table, index_zixun.class);
    }

    /**
     * SlidingTabLayout sets its tabs up with the ViewPager, so selecting tab position also turns
     * the pager to that page.
     */
    private void showPage(int position) {
        final SlidingTabLayout tabs = news.getView().findViewById(R.id.index_zixun_layout);
        tabs.getTabAt(position).select();
        Pages.settle();
    }

    @Test
    public void segmentTapAndPagerSwipeStayInStep() {
        final SegmentTabLayout segments = table.getView().findViewById(R.id.p_zixun_table);
        final ViewPager pager = table.getView().findViewById(R.id.p_pager);
        ((ViewGroup) segments.getChildAt(0)).getChildAt(1).performClick();
        Pages.settle();
        // The pager and segment bar are checked in both directions: a tap moves the pager, and a
        // pager change moves the selected segment.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        Pages.settle();
        assertEquals(0, segments.getSelectedTabPosition());
    }

    @Test
    public void tenTabsAndTheRecommendedFeedThatAPullReloads() {
        final SlidingTabLayout tabs = news.getView().findViewById(R.id.index_zixun_layout);
        assertEquals(10, tabs.getTabCount());
        assertEquals("亚冠", tabs.getTabAt(9).getText());
        final index_tuijian page = Pages.child(news, index_tuijian.class);
        final RecyclerView list = page.getView().findViewById(R.id.index_tuijian_ry);
        assertEquals("英超第10轮：曼城主场三球完胜，哈兰德梅开二度", Pages.titles(list, R.id.zixun_item_title).get(0));
        // The first adapter is kept so the wait below can see the reload, which must set a new
        // adapter rather than update this one.
        final RecyclerView.Adapter first = list.getAdapter();
        final SmartRefreshLayout refresh = page.getView().findViewById(R.id.tuijian_sw);
        // pull drags the layout down from its top and ends the spinner animation, so the refresh
        // actually starts.
        Pages.pull(refresh);
        Pages.waitUntil(() -> list.getAdapter() != first);
        // After the reload, the adapter holds 35 items and the layout has left its refreshing
        // state.
        assertEquals(35, list.getAdapter().getItemCount());
        assertTrue(!refresh.isRefreshing());
        Pages.tapItem(list, 0);
        // webPages counts DiscoverFragments on the stack, so a single tap must add exactly one web
        // page.
        assertEquals(1, Pages.webPages(activity));
    }

    @Test
    public void keywordPageShowsOnlyItsKeywordAndATapOpensOne() {
        showPage(2);
        final RecyclerView list = Pages.child(news, index_yinchao.class).getView().findViewById(R.id.index_tuijian_ry);
        // The page at index 2 must show exactly three rows, and each title must contain the
        // keyword.
        Pages.assertAllHold(Pages.titles(list, R.id.zixun_item_title), 3, "英超");
        Pages.tapItem(list, 1);
        assertEquals("http://open.uczzd.cn/news/a2.html", Pages.openedUrl(activity));
    }

    @Test
    public void nbaPageShowsTheNbaArticles() {
        showPage(1);
        // This page uses its own list id, index_tuijian_ry1, not the one the other feeds use.
        final RecyclerView list = Pages.child(news, index_nba.class).getView().findViewById(R.id.index_tuijian_ry1);
        Pages.assertAllHold(Pages.titles(list, R.id.zixun_item_title), 3, "NBA");
    }

    @Test
    public void addIconOpensChannelsWhereADragMovesOne() {
        news.getView().findViewById(R.id.zixun_add).performClick();
        // Robolectric records the started intent instead of starting the activity, so the test
        // builds ChannelActivity itself from that intent.
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), started.getComponent().getClassName());
        final ChannelActivity channels = Robolectric.buildActivity(ChannelActivity.class, started).setup().get();
        final RecyclerView list = channels.findViewById(R.id.channel_ry);
        // A titleId of 0 makes Pages.titles read each row itself as the TextView.
        assertEquals("推荐", Pages.titles(list, 0).get(0));
        // Dragging row 0 onto row 2 moves it there and shifts the rows before it up by one. The
        // list still holds 10 items afterwards.
        Pages.drag(list, 0, 2);
        final List<String> titles = Pages.titles(list, 0);
        assertEquals("NBA", titles.get(0));
        assertEquals("推荐", titles.get(2));
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void httpErrorShowsServerErrorAndEndsAPull() {
        // The page is built directly, with an empty string as its second argument, and added over
        // the content view outside any pager. Its first load is expected to fail with an HTTP
        // error, shown as a toast.
        final index_yinchao page = new index_yinchao((MainFragment) Pages.top(activity), "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Pages.waitUntil(() -> "服务器出错".equals(ShadowToast.getTextOfLatestToast()));
        final SmartRefreshLayout refresh = page.getView().findViewById(R.id.tuijian_sw);
        // A list without an adapter passes no pull on: give it one, as a load before would have.
        page.getView().<RecyclerView>findViewById(R.id.index_tuijian_ry).setAdapter(zixun_detail_adapter.create(new ArrayList<>()));
        // Counting the toasts before the pull lets the wait below detect a new toast even when its
        // text is the same as the last one.
        final int toasts = ShadowToast.shownToastCount();
        Pages.pull(refresh);
        // The refresh must be running straight after the pull and must stop once the failing
        // reload has shown its toast.
        assertTrue(refresh.isRefreshing());
        Pages.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(!refresh.isRefreshing());
    }
}
