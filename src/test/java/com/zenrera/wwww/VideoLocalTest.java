/*
 * Tests the two tabbed sections: bendisp_1, opened from the index_se2 shortcut, and bendisp_2,
 * opened from the bottom local tab. showTab checks a page's tab titles, selects one tab and
 * returns the pager's fragment at that position once it has a view. Each test then checks that the
 * list shows only rows containing that tab's keyword.
 */
package com.zenrera.wwww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenrera.wwww.main.index_main.bendi.bendisp_1;
import com.zenrera.wwww.main.index_main.bendi.bendisp_2;
import com.zenrera.wwww.main.index_main.bendi.football_bendi2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoLocalTest {

    private ExampleActivity activity;

    @Before
    public void openApp() {
        activity = Pages.launch();
    }

    /** The tab titles of a tabbed page, after selecting the tab at that position. */
    private static Fragment showTab(Fragment page, int position, String... titles) {
        final SlidingTabLayout tabs = page.getView().findViewById(R.id.bendi_tab);
        // The tab count must equal the number of titles given, and each tab's text must match its
        // title in order.
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        tabs.getTabAt(position).select();
        Pages.settle();
        final ViewPager pager = page.getView().findViewById(R.id.bendi_viewpager);
        // Selecting the tab must also move the pager to the same position.
        assertEquals(position, pager.getCurrentItem());
        final Fragment shown = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
        // The list inside this page is looked up right after, so the wait makes sure the page's
        // view is built first.
        Pages.waitUntil(() -> shown.getView() != null);
        return shown;
    }

    @Test
    public void videoSectionListsEachTabAndReloadsOnAPull() {
        activity.findViewById(R.id.index_se2).performClick();
        Pages.settle();
        final Fragment section = Pages.top(activity);
        assertTrue(section instanceof bendisp_1);
        final Fragment page = showTab(section, 1, "推荐", "西甲", "中超");
        final RecyclerView list = page.getView().findViewById(R.id.index_tuijian_ry1);
        Pages.assertAllHold(Pages.titles(list, R.id.zixun_item_title), 4, "西甲");
        // The first adapter is kept so the wait below can see the reload, which must set a new
        // adapter.
        final RecyclerView.Adapter first = list.getAdapter();
        final SwipeRefreshLayout refresh = page.getView().findViewById(R.id.guazhu_sw1);
        Pages.pull(refresh);
        // Both must hold: a new adapter has been set and the SwipeRefreshLayout is no longer
        // refreshing.
        Pages.waitUntil(() -> list.getAdapter() != first && !refresh.isRefreshing());
        Pages.tapItem(list, 0);
        assertEquals("http://open.uczzd.cn/news/a4.html", Pages.openedUrl(activity));
        // The tap must add exactly one web page to the stack.
        assertEquals(1, Pages.webPages(activity));
    }

    @Test
    public void localTabsFootballPageListsOnlyFootball() {
        activity.findViewById(R.id.bottom_tab_bendi).performClick();
        // No settle follows the click, because Pages.child keeps running the main thread until
        // bendisp_2 has its view.
        final bendisp_2 local = Pages.child(Pages.top(activity), bendisp_2.class);
        final Fragment page = showTab(local, 1, "推荐", "足球", "篮球", "综合");
        assertTrue(page instanceof football_bendi2);
        final RecyclerView list = page.getView().findViewById(R.id.index_tuijian_ry);
        // Exactly two rows are shown, and each title must contain the keyword.
        Pages.assertAllHold(Pages.titles(list, R.id.zixun_item_title), 2, "足球");
    }
}
