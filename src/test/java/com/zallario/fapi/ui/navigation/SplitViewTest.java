/*
 * Runs the app on a landscape tablet configuration, where MainActivity shows the match list in
 * fragmentContainer and a second screen in fragmentContainerRight. start opens the activity, keeps
 * both containers in fields and waits for the list; rightShows and OpenMatchTest.row then test
 * what each side shows. The tests open, switch and close matches on the right and check the state
 * the config view model ends in.
 */
package com.zallario.fapi.ui.navigation;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallario.fapi.R;
import com.zallario.fapi.TestSupport;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.viewmodels.ConfigViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zallario.fapi.ui.fragments.OpenMatchTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A tablet: the matches on the left, a table, the top scorers or the open match on the right. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-w1024dp-h768dp-land")
public class SplitViewTest {

    @Rule
    public TestSupport app = new TestSupport();

    /**
     * Set by start, which each test calls first.
     */
    private MainActivity activity;
    private View left;
    private View right;

    private void start() {
        activity = app.start(MainActivity.class, null);
        left = activity.findViewById(R.id.fragmentContainer);
        right = activity.findViewById(R.id.fragmentContainerRight);
        TestSupport.waitFor(() -> row(left, 1205) != null);
    }

    /**
     * Matches one whole visible text, not part of one.
     */
    private boolean rightShows(String text) {
        return TestSupport.visibleTexts(right).contains(text);
    }

    @Test
    public void matchesStayOnTheLeftWhileTheTableOrTheOpenMatchShowsOnTheRight() {
        start();
        // Before any match is opened, the right side shows the standings.
        TestSupport.waitFor(() -> rightShows("Standings"));

        row(left, 1205).performClick();
        TestSupport.waitFor(() -> rightShows("Tom Baker") && rightShows("Ball possession") && rightShows("1.85"));
        // The open match's header row is found on the right while both list rows stay on the left;
        // unlike the phone layout, the tabs and the bottom navigation stay shown.
        assertTrue(row(right, 1205) != null && row(left, 1205) != null && row(left, 1206) != null);
        assertFalse(rightShows("Standings"));
        assertTrue(activity.findViewById(R.id.tabs).isShown() && activity.findViewById(R.id.bottom_navigation).isShown());

        row(left, 1206).performClick();
        // Choosing another match replaces the open one on the right.
        TestSupport.waitFor(() -> row(right, 1206) != null && row(right, 1205) == null && !rightShows("Tom Baker"));

        activity.onBackPressed();
        // A single back closes the match and brings the standings back, even though two matches
        // were opened one after the other.
        TestSupport.waitFor(() -> rightShows("Standings") && row(right, 1206) == null);
        assertTrue(row(left, 1205) != null);
        assertEquals(ConfigViewModel.STATE_MATCHES, (int) activity.getConfigViewModel().getCurrentStateValue());
        assertEquals(0, activity.getConfigViewModel().getCurrentMatchValue());
    }

    /** Today's matches take the left side and leave the right one empty; a match left for them opens again. */
    @Test
    public void topScorersGoRightTodayGoesLeftAndAMatchLeftForTodayOpensAgain() {
        start();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Top scorers take the right side while the list stays on the left.
        navigation.setSelectedItemId(R.id.navigation_top_scorers);
        TestSupport.waitFor(() -> rightShows("Ray Cole") && row(left, 1205) != null);

        row(left, 1205).performClick();
        // Opening a match replaces the top scorers on the right.
        TestSupport.waitFor(() -> rightShows("Odds") && !rightShows("Ray Cole"));

        navigation.setSelectedItemId(R.id.navigation_today);
        // Switching to today leaves the right side with no visible text and hides the league tabs.
        TestSupport.waitFor(() -> TestSupport.visibleTexts(right).isEmpty()
                && !activity.findViewById(R.id.tabs).isShown() && row(left, 1205) != null);

        row(left, 1205).performClick();
        TestSupport.waitFor(() -> rightShows("Odds") && rightShows("Leo Brook"));
        assertTrue(!activity.findViewById(R.id.tabs).isShown() && row(left, 1206) != null);

        // Back from a match opened under today empties the right side again and keeps the today
        // state.
        activity.onBackPressed();
        TestSupport.waitFor(() -> TestSupport.visibleTexts(right).isEmpty());
        assertTrue(row(left, 1205) != null);
        assertEquals(ConfigViewModel.STATE_TODAY_MATCHES, (int) activity.getConfigViewModel().getCurrentStateValue());
    }
}
