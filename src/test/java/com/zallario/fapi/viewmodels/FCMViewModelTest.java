/*
 * Tests FCMViewModel's token and config upload using real preferences, an in-memory Room database
 * and a WebService built as a dynamic proxy. The proxy answers each call at once and records one
 * line per call in sent, so a test sets preferences, calls saveToken and waits for sent to reach a
 * given size. configReply decides whether a config upload succeeds, and the SENT_CONFIG preference
 * shows what the view model stored as already sent.
 */
package com.zallario.fapi.viewmodels;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.room.Room;

import com.google.gson.JsonParser;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.TestSupport;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.util.Screen;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.push.PushGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FCMViewModelTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    /**
     * allowMainThreadQueries lets the test insert rows directly on its own thread.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();

    /** What the server was sent, in order: "token ..." or a decoded config. */
    private final List<String> sent = Collections.synchronizedList(new ArrayList<>());
    /**
     * Changed by the test and read by the proxy on whatever thread the call is made from, hence
     * volatile.
     */
    private volatile String configReply = "SUCCESS";

    /** A server that answers every call at once: JUST_ADDED to a token, configReply to a config. */
    private final WebService server = (WebService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{WebService.class}, (proxy, method, args) -> {
                // Only saveTokenConfig counts as a config upload; any other method counts as a
                // token call.
                boolean config = method.getName().equals("saveTokenConfig");
                String reply = config ? configReply : "JUST_ADDED";
                // A config's third argument is Base64 text and is recorded decoded; a token call
                // records its second argument.
                String what = config ? new String(Base64.decode((String) args[2], Base64.DEFAULT), StandardCharsets.UTF_8) : "token " + args[1];
                // The returned Call treats the first argument of any method as the Callback, which
                // fits enqueue, and answers with a successful response holding reply.
                return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Call.class}, (call, m, a) -> {
                    ((Callback<String>) a[0]).onResponse((Call<String>) call, Response.success(reply));
                    // The entry is added after onResponse returns, so by the time sent reaches a
                    // size, the view model has finished handling that reply.
                    sent.add(what);
                    return null;
                });
            });

    /**
     * Field initializers run in order, so db, server and prefs are ready here.
     */
    private final FCMViewModel fcm = new FCMViewModel(new AppExecutors(), db.getPushGroupDao(), server, new Screen(), prefs);

    @After
    public void close() {
        db.close();
    }

    private static void assertJson(String expected, String actual) {
        // Comparing parsed trees ignores key order and quote style; Gson's JsonParser reads the
        // single-quoted strings leniently.
        assertEquals(new JsonParser().parse(expected), new JsonParser().parse(actual));
    }

    @Test
    public void configIsSentUntilTheServerConfirmsItAndAgainOnlyWhenChanged() {
        prefs.edit().putString("FCMToken", "t1").putBoolean("match_5", false).putBoolean("c_match_5", true)
                .putBoolean("push_sound", false).putBoolean("e_type_2", false).putBoolean("push_cmd_1_101", true).apply();
        // With a failing config reply, the token and the config are both sent, but nothing is
        // stored as sent.
        configReply = "ERROR";
        fcm.saveToken(context);
        TestSupport.waitFor(() -> sent.size() == 2);
        assertEquals("token t1", sent.get(0));
        // e_type_2 false shows as push_type_2 0 and match_5 false as 0, while push_sound and
        // c_match_5 add no entries of their own; notifications and the other types default to 1.
        assertJson("{'notifications':1,'push_type_1':1,'push_type_2':0,'push_type_3':1,'match_5':0,'push_cmd_1_101':1}", sent.get(1));
        assertFalse(prefs.contains("SENT_CONFIG"));

        configReply = "SUCCESS";
        // Only one more call arrives, the same config again; this time success stores it in
        // SENT_CONFIG.
        fcm.saveToken(context);
        TestSupport.waitFor(() -> sent.size() == 3);
        assertEquals(sent.get(1), sent.get(2));
        assertEquals(sent.get(2), prefs.getString("SENT_CONFIG", null));

        // The same config in another key order is not sent again; a changed one is.
        prefs.edit().putString("SENT_CONFIG", "{'push_cmd_1_101':1,'match_5':0,'push_type_3':1,'push_type_2':0,'push_type_1':1,'notifications':1}").apply();
        fcm.saveToken(context);
        assertEquals(3, sent.size());
        // Turning match_5 on changes the content, so the next saveToken uploads the config again.
        prefs.edit().putBoolean("match_5", true).apply();
        fcm.saveToken(context);
        TestSupport.waitFor(() -> sent.size() == 4);
        assertJson("{'notifications':1,'push_type_1':1,'push_type_2':0,'push_type_3':1,'match_5':1,'push_cmd_1_101':1}", sent.get(3));
    }

    @Test
    public void oldTeamKeysMoveToThePushGroupsOfTheirSeason() {
        // League 1, season 12 of that league, and push group 4 of season 12 with a team selector.
        League league = new League();
        league.id = 1;
        db.getLeagueDao().insert(league);
        Season season = new Season();
        season.id = 12;
        season.league_id = 1;
        db.getSeasonDao().insert(season);
        PushGroup group = new PushGroup();
        group.id = 4;
        group.season_id = 12;
        group.hasCommandsSelector = true;
        db.getPushGroupDao().insert(group);

        // command_12_101 is the old key for team 101 under season 12.
        prefs.edit().putString("FCMToken", "t1").putBoolean("command_12_101", false).apply();
        fcm.saveToken(context);
        TestSupport.waitFor(() -> sent.size() == 2);
        // It is uploaded under the group's id, as command_4_101 with value 0.
        assertJson("{'notifications':1,'push_type_1':1,'push_type_2':1,'push_type_3':1,'command_4_101':0}", sent.get(1));
        // The old key is removed and its value is kept as push_cmd_4_101; reading it with a
        // default of true and getting false shows the value was written.
        assertFalse(prefs.contains("command_12_101"));
        assertFalse(prefs.getBoolean("push_cmd_4_101", true));
    }
}
