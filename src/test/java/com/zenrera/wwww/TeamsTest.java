/*
 * Opens the team list from the index_se3 shortcut and checks that its twelve teams are laid out
 * four to a row. It then checks that tapping one team opens that team's page in a web view.
 */
package com.zenrera.wwww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.zenrera.wwww.main.index.allteam.allteam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

    @Test
    public void teamsShowFourToARowAndATapOpensTheTeam() {
        final ExampleActivity activity = Pages.launch();
        activity.findViewById(R.id.index_se3).performClick();
        Pages.settle();
        assertTrue(Pages.top(activity) instanceof allteam);
        final RecyclerView list = Pages.top(activity).getView().findViewById(R.id.team_index_ry);
        // A titleId of 0 reads each grid cell itself as the name TextView.
        final List<String> names = Pages.titles(list, 0);
        assertEquals(12, names.size());
        assertEquals("洛杉矶湖人", names.get(0));
        // Items 0 and 3 share a top, so they are in one row. Item 4 starts below item 3 at item
        // 0's left edge, which is the start of a second row.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(3).getTop());
        assertTrue(list.getChildAt(4).getTop() > list.getChildAt(3).getBottom());
        assertEquals(list.getChildAt(0).getLeft(), list.getChildAt(4).getLeft());
        // Position 5 is the second team in the second row.
        Pages.tapItem(list, 5);
        assertEquals("http://api.avatardata.cn/team/spurs.html", Pages.openedUrl(activity));
    }
}
