/*
 * Exercises the home page of a freshly launched app: the news list, the banner, the shortcut row,
 * the two video players, the notice dialog and the feed converter. Each test starts from its own
 * launch in openHome and acts through the Pages helpers. Most tests then check either which
 * fragment ends on top of the page stack or which url the web page on top loaded. The shortcut
 * test goes back after each step, so every shortcut is clicked from the home page.
 */
package com.zenrera.wwww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.zenrera.wwww.main.MainFragment;
import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.zenrera.wwww.main.index.allteam.allteam;
import com.zenrera.wwww.main.index_main.bendi.bendisp_1;
import com.zenrera.wwww.main.index_main.index_zixun.index_zixun;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_additem_bean;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_convert;
import com.zenrera.wwww.main.personal.xiaoxi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ExampleActivity activity;

    @Before
    public void openHome() {
        activity = Pages.launch();
    }

    /**
     * Pops the page that a shortcut opened and asserts that the home page is on top again.
     * settle() must run first, so the pop transaction has finished before Pages.top reads the
     * stack.
     */
    private void back() {
        activity.onBackPressed();
        Pages.settle();
        assertTrue(Pages.top(activity) instanceof MainFragment);
    }

    @Test
    public void newsListShowsTheFeedAndATapOpensTheItem() {
        final RecyclerView list = activity.findViewById(R.id.news_list);
        final List<String> titles = Pages.titles(list, R.id.zixun_item_title);
        // Pages.titles reads only the rows the RecyclerView has laid out as children, so 35 counts
        // those rows, not the adapter's item count.
        assertEquals(35, titles.size());
        assertEquals("英超焦点战：阿森纳客场逼平利物浦", titles.get(1));
        // The tap must push a DiscoverFragment whose web view loaded that row's url; openedUrl
        // fails if any other page is on top.
        Pages.tapItem(list, 1);
        assertEquals("http://open.uczzd.cn/news/a2.html", Pages.openedUrl(activity));
    }

    @Test
    public void bannerPlaysItsSlidesAndATapOpensTheSlidesArticle() {
        final Banner banner = activity.findViewById(R.id.index_banner);
        // The casts depend on the Banner's child order: its ViewPager comes first and its title
        // TextView second.
        final ViewPager pager = (ViewPager) banner.getChildAt(0);
        final TextView title = (TextView) banner.getChildAt(1);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("《第一点球》英超冠军初见端倪否", title.getText().toString());
        // Waits for the banner's own autoplay to reach the third slide; the title text follows the
        // current slide.
        Pages.waitUntil(() -> pager.getCurrentItem() == 2);
        assertEquals("报应来了! 不是不报, 时候未到, 小卡这次恐怕要被迫退役!", title.getText().toString());
        // The pager keeps several slide views at once, so the shown one is found by position. The
        // third page is laid out at left == 2 * width, so with a pager 360 wide the child at left
        // 720 is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            final View slide = pager.getChildAt(i);
            if (slide.getLeft() == 2 * pager.getWidth()) {
                slide.performClick();
            }
        }
        Pages.settle();
        // Only the id in the query is checked, so the rest of the opened url may differ.
        assertTrue(Pages.openedUrl(activity).contains("aid=11339922205688722990"));
    }

    @Test
    public void shortcutsOpenTheirPages() {
        // These two arrays are parallel: shortcut i must open a page of class pages[i], and both
        // index_se2 and bendi_more_aa open bendisp_1.
        final int[] shortcuts = {R.id.index_se1, R.id.index_se2, R.id.bendi_more_aa, R.id.index_se3, R.id.index_se4, R.id.index_top_xiaoxi};
        final Class<?>[] pages = {index_zixun.class, bendisp_1.class, bendisp_1.class, allteam.class, DiscoverFragment.class, xiaoxi.class};
        for (int i = 0; i < shortcuts.length; i++) {
            activity.findViewById(shortcuts[i]).performClick();
            Pages.settle();
            final Fragment page = Pages.top(activity);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.isVisible());
            // Index 4 is index_se4, whose DiscoverFragment must also have loaded this url.
            if (i == 4) {
                assertEquals("https://m.7m.com.cn/blive/matchs.html", Pages.openedUrl(activity));
            }
            back();
        }
    }

    @Test
    public void videosAreSetUpWithTheirUrlAndTitle() {
        final JzvdStd first = activity.findViewById(R.id.videoplayer2);
        final JzvdStd second = activity.findViewById(R.id.videoplayer3);
        assertEquals("https://static.v.xingyunyd.com/002KCmQcgx07mvzKvNLp01040200T2Ly0k010.mp4", first.jzDataSource.getCurrentUrl());
        assertEquals("基米希18/19赛季助攻集锦，你觉得哪个最漂亮？", second.titleTextView.getText().toString());
    }

    @Test
    public void noticeDialogShowsAndCloses() {
        // The dialog is the one shown during launch, the most recent dialog Robolectric recorded.
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedConverterKeepsTheItemsOrderAndSkipsNothing() {
        // Items name their ids in the order b, a, c, and each item's map field says which object
        // holds its body; the result must follow the items order, not the order inside those maps.
        final List<zixun_additem_bean> items = new zixun_convert().setJsonData("{\"status\":0,\"data\":{"
                + "\"items\":[{\"id\":\"b\",\"map\":\"articles\"},{\"id\":\"a\",\"map\":\"articles\"},{\"id\":\"c\",\"map\":\"specials\"}],"
                + "\"articles\":{\"a\":{\"title\":\"A\",\"url\":\"u/a\",\"thumbnails\":[{\"url\":\"t/a\"}]},\"b\":{\"title\":\"B\",\"url\":\"u/b\"}},"
                + "\"specials\":{\"c\":{\"title\":\"C\",\"url\":\"u/c\",\"thumbnails\":[]}}}}").convert();
        assertEquals(3, items.size());
        assertEquals("B", items.get(0).getTitle());
        // Item b has no thumbnails key, so its thumb is an empty string; item c has an empty
        // thumbnails array and is still kept.
        assertEquals("", items.get(0).getThumb());
        assertEquals("t/a", items.get(1).getThumb());
        assertEquals("u/c", items.get(2).getUrl());
        // Input that is not JSON gives an empty list instead of throwing.
        assertTrue(new zixun_convert().setJsonData("<html>").convert().isEmpty());
    }
}
