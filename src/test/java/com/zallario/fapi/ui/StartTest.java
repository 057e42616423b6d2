/*
 * Starts MainActivity on the sample data and checks that the two league tabs appear with their
 * names. It then checks that choosing the second tab replaces the match list with that tab's
 * matches.
 */
package com.zallario.fapi.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.zallario.fapi.R;
import com.zallario.fapi.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public TestSupport app = new TestSupport();

    @Test
    public void showsTheLeagueTabsAndTheChosenTabsMatches() {
        MainActivity activity = app.start(MainActivity.class, null);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        View screen = activity.findViewById(R.id.fragmentContainer);
        // The tabs appear only after loading, so the count and the second title are polled.
        TestSupport.waitFor(() -> tabs.getTabCount() == 2 && "County Cup".equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertEquals("Premier Division", tabs.getTabAt(0).getText());
        TestSupport.waitFor(() -> TestSupport.visibleTexts(screen).contains("Red Lions"));

        tabs.getTabAt(1).select();
        TestSupport.waitFor(() -> TestSupport.visibleTexts(screen).contains("Kings Park"));
    }
}
