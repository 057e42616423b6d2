/*
 * Checks, against real shared preferences under Robolectric, how Config turns a match, its push
 * group and stored switches into one of three alarm states. The preference keys are built from the
 * group id, the team ids and the match id. The second test shows that a click stores a choice for
 * the match, and later reads take that choice over the group switch. Preferences written within a
 * test method are not cleared inside it, so each method's asserts depend on their order.
 */
package com.zallario.fapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.push.PushGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfigRulesTest {

    /**
     * Alarm states as Config returns them; results are compared with these numbers directly.
     */
    private static final int GONE = 1, OFF = 2, ON = 3;

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    private static PushGroup group(boolean isOn) {
        PushGroup group = new PushGroup();
        group.id = 1;
        group.isOn = isOn;
        return group;
    }

    /**
     * The match id 5 and team ids 101 and 102 are what the preference keys below are built from;
     * only the status changes between calls.
     */
    private static Fixture match(int status) {
        Fixture match = new Fixture();
        match.id = 5;
        match.status = status;
        match.local_command = 101;
        match.visitor_command = 102;
        return match;
    }

    @Test
    public void alarmStateFollowsTheGroupAndItsTeams() {
        assertEquals(ON, Config.getAlarmStateForMatch(context, match(0), group(true)));
        assertEquals(OFF, Config.getAlarmStateForMatch(context, match(0), group(false)));
        // A status of -3 gives GONE even with the group on, and on the next line a missing group
        // gives GONE too.
        assertEquals(GONE, Config.getAlarmStateForMatch(context, match(-3), group(true)));
        assertEquals(GONE, Config.getAlarmStateForMatch(context, match(0), null));

        // One followed team is enough; both unfollowed turn it off, as does the group switch.
        prefs.edit().putBoolean("push_cmd_1_101", false).apply();
        assertEquals(ON, Config.getAlarmStateForMatch(context, match(0), group(true)));
        prefs.edit().putBoolean("push_cmd_1_102", false).apply();
        assertEquals(OFF, Config.getAlarmStateForMatch(context, match(0), group(true)));
        // Removing the 102 key makes that team followed again, so this OFF comes from the group
        // key alone.
        prefs.edit().remove("push_cmd_1_102").putBoolean("push_group_1", false).apply();
        assertEquals(OFF, Config.getAlarmStateForMatch(context, match(0), group(true)));

        // The global switch outranks the rest: with it off the alarm is hidden even for a group
        // that is on.
        prefs.edit().putBoolean("enable_notifications", false).apply();
        assertEquals(GONE, Config.getAlarmStateForMatch(context, match(0), group(true)));
    }

    @Test
    public void aClickFlipsTheMatchWhichThenIgnoresTheGroup() {
        // A click returns the new state, the opposite of what the group gives: an on group yields
        // OFF and an off group yields ON.
        assertEquals(OFF, Config.clickOnMatchAlarm(context, match(0), group(true)));
        assertEquals(ON, Config.clickOnMatchAlarm(context, match(0), group(false)));
        // With the group now switched off in preferences, the match still reads ON because the
        // last click stored its own choice under match_5.
        prefs.edit().putBoolean("push_group_1", false).apply();
        assertEquals(ON, Config.getAlarmStateForMatch(context, match(0), group(true)));

        // A hidden alarm stays as it was.
        assertEquals(GONE, Config.clickOnMatchAlarm(context, match(-7), group(true)));
        // This ON, and match_5 still true, show that the click returning GONE for status -7 left
        // the stored choice as it was.
        assertEquals(ON, Config.getAlarmStateForMatch(context, match(0), group(true)));
        assertTrue(prefs.getBoolean("match_5", false));
    }
}
