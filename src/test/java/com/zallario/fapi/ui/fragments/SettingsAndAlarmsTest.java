/*
 * Checks, through the running app and its fake server, that the per-match alarm toggles both in
 * the match list and in the opened match, and that settings changes are uploaded. startWithToken
 * hands a push token to PushReceiver before MainActivity starts, then waits until the server holds
 * the app's config. Each change is then checked by polling the server's stored config for a JSON
 * fragment. The view helpers find shown views by id and find the list row that holds a given text.
 */
package com.zallario.fapi.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.R;
import com.zallario.fapi.TestSupport;
import com.zallario.fapi.push.PushReceiver;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zallario.fapi.TestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndAlarmsTest {

    @Rule
    public TestSupport app = new TestSupport();

    /** The app with a push token from the messaging service, once its first config reached the server. */
    private MainActivity startWithToken() {
        Robolectric.buildService(PushReceiver.class).create().get().onNewToken("token-1");
        MainActivity activity = app.start(MainActivity.class, null);
        // Waits for both the server's stored config and the matches list, so later clicks act on a
        // loaded screen whose starting config is already on the server.
        TestSupport.waitFor(() -> app.server.config(activity.getPackageName()) != null
                && visibleTexts(activity.findViewById(R.id.fragmentContainer)).contains("Red Lions"));
        return activity;
    }

    private void waitForConfig(String part) {
        // String.valueOf turns a config that is not stored yet into "null", so the check keeps
        // polling instead of throwing; part is a raw JSON fragment such as "match_1206":0.
        TestSupport.waitFor(() -> String.valueOf(app.server.config("com.zallario.fapi")).contains(part));
    }

    /**
     * Collects every matching shown view, depth first, into found and returns that same list; the
     * walk goes on under hidden parents, but their children are not shown and so are not added.
     */
    private static List<View> shown(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) found.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), id, found);
        return found;
    }

    /** The list row that shows text. */
    private static View row(View view, String text) {
        // contentEquals compares the characters of the shown CharSequence. From the matching text
        // the walk climbs to the direct child of the RecyclerView, so the text must sit inside a
        // list.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void matchAlarmTogglesInTheListAndInTheOpenMatch() {
        MainActivity activity = startWithToken();
        View root = activity.getWindow().getDecorView();
        // Round 3 of the Premier Division push group, which is on: the live match and the evening one.
        List<View> alarms = shown(root, R.id.pushAlarm, new ArrayList<>());
        // The shown alarm buttons are the two rows of the current round; the second, for match
        // 1206, starts switched on.
        assertEquals(2, alarms.size());
        View evening = alarms.get(1);
        assertTrue(evening.isSelected());
        evening.performClick();
        // The toggle is uploaded as match_1206 set to 0, and the selected state follows it.
        waitForConfig("\"match_1206\":0");
        assertFalse(evening.isSelected());

        // The binding found from the alarm view gives the row's root, and clicking that root opens
        // match 1206.
        DataBindingUtil.findBinding(evening).getRoot().performClick();
        // Once the match is open, the league tabs are hidden and only the open match's alarm is
        // shown, which must already reflect the switch-off made in the list.
        TestSupport.waitFor(() -> !activity.findViewById(R.id.tabs).isShown()
                && shown(root, R.id.pushAlarm, new ArrayList<>()).size() == 1);
        View open = shown(root, R.id.pushAlarm, new ArrayList<>()).get(0);
        assertFalse(open.isSelected());
        open.performClick();
        // Switching it on again from the match screen uploads 1.
        waitForConfig("\"match_1206\":1");
        assertTrue(open.isSelected());
    }

    /**
     * The taller screen keeps every settings row visible, so the whole list can be compared at
     * once.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void settingsShowThePushGroupWithItsTeamsAndSendEachChange() {
        MainActivity activity = startWithToken();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // The recorded settings intent is passed to app.start, so SettingsActivity gets the same
        // extras.
        SettingsActivity settings = app.start(SettingsActivity.class, shadowOf(activity).getNextStartedActivity());
        View root = settings.getWindow().getDecorView();
        // Waits for the last team row before comparing the full list.
        TestSupport.waitFor(() -> visibleTexts(root).contains("Stone Bridge"));
        assertEquals(Arrays.asList("Settings", "Notifications", "Notification sound", "Notify me about", "Kick-off",
                "Final whistle", "Goals", "Teams", "Premier Division", "Blue Harbour", "Green Valley", "Red Lions",
                "Stone Bridge"), visibleTexts(root));

        // Tapping a team's row switches that team's push key off; tapping the Notifications row
        // then turns notifications off as a whole.
        row(root, "Red Lions").performClick();
        waitForConfig("\"push_cmd_1_101\":0");
        row(root, "Notifications").performClick();
        waitForConfig("\"notifications\":0");
    }
}
