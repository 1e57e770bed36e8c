/*
 * Checks the bottom tab bar of the launched app and the page it starts on after recreation. The
 * first test clicks each tab and asserts that only that tab's page is visible among MainFragment's
 * children. The second test leaves the app on the news tab, recreates the activity, and expects it
 * to start on index_new again.
 */
package com.zenrera.wwww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.qwe.hh.fragments.ContentFragment;
import com.zenrera.wwww.main.MainFragment;
import com.zenrera.wwww.main.index_main.bendi.bendisp_2;
import com.zenrera.wwww.main.index_main.index_new;
import com.zenrera.wwww.main.index_main.index_zixun.index_zixun;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsThreeTabsAndEachOpensItsPage() {
        final ExampleActivity activity = Pages.launch();
        final Fragment main = Pages.top(activity);
        assertTrue(main instanceof MainFragment);
        final int[] tabs = {R.id.bottom_tab_index, R.id.bottom_tab_zixun, R.id.bottom_tab_bendi};
        final String[] labels = {"首页", "资讯", "本地"};
        final Class<?>[] pages = {index_new.class, zixun_table.class, bendisp_2.class};
        // The tabs are clicked from last to first, so every click switches to its page from a
        // different page, including the first tab that launch already shows.
        for (int i = 2; i >= 0; i--) {
            final TextView tab = activity.findViewById(tabs[i]);
            assertEquals(labels[i], tab.getText().toString());
            tab.performClick();
            Pages.settle();
            final Fragment shown = Pages.child(main, (Class<? extends Fragment>) pages[i]);
            assertTrue(shown.isVisible());
            for (Fragment other : main.getChildFragmentManager().getFragments()) {
                // Every other child must be hidden; a child that is not a ContentFragment never
                // counts as the shown page.
                assertEquals(other == shown, other.isVisible() && other instanceof ContentFragment);
            }
        }
    }

    @Test
    public void recreatedOnTheNewsTabTheAppStartsAgain() {
        final ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        Pages.settle();
        controller.get().findViewById(R.id.bottom_tab_zixun).performClick();
        // The nested child calls wait until index_zixun is built, so the recreation happens after
        // the news tab has fully opened.
        Pages.child(Pages.child(Pages.top(controller.get()), zixun_table.class), index_zixun.class);
        controller.recreate();
        Pages.settle();
        // After recreate, the app shows index_new again instead of the news tab it was on.
        Pages.child(Pages.top(controller.get()), index_new.class);
    }
}
