package com.zallario.fapi.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.os.Bundle;
import android.util.Base64;
import android.util.Pair;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;
import com.zallario.fapi.R;
import com.zallario.fapi.TestSupport;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.ShareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public TestSupport app = new TestSupport();

    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * eventsSince reads this instance's logged events by index.
     */
    private final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

    /** A goal in the County Cup (tab 2, week 2): Kings Park 2:1 Hill Rovers. */
    private static final String GOAL = "{'t':[{'l':'en','m':'Goal!'},{'l':'de','m':'Tor!'}],"
            + "'m':[{'l':'en','m':'Kings Park 2:1'}],'apps':[],'allowedLanguages':[],"
            + "'mId':2103,'mW':2,'tId':2,'isFromTopic':%s,'img':'%s','url':null}";
    /** An ad for the partner app, listed before this app. */
    private static final String AD = "{'t':[{'l':'en','m':'Try it'}],'m':[{'l':'en','m':'APP_NAME'}],"
            + "'apps':[{'id':1,'appPackage':'com.example.partner'},{'id':2,'appPackage':'com.zallario.fapi'}],"
            + "'allowedLanguages':[%s],'mId':0,'mW':0,'tId':0,'img':null,'url':'com.example.partner'}";

    /** Hands a data message to the push service as Firebase would. */
    private void receive(String type, String json) {
        // A new service for each message, created as Android would before delivering one.
        PushReceiver service = Robolectric.buildService(PushReceiver.class).create().get();
        Map<String, String> data = new HashMap<>();
        // A null type sends an empty data map, a message with no payload at all.
        if (type != null) {
            data.put("pt", type);
            // Single quotes in the templates become double quotes, giving valid JSON, before
            // encoding.
            data.put("p", Base64.encodeToString(json.replace('\'', '"').getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }
        service.onMessageReceived(new RemoteMessage(data));
    }

    private List<String> eventsSince(int from) {
        // Names only, of the events logged from index from onwards, so that earlier events in the
        // same test are left out.
        List<String> names = new ArrayList<>();
        for (Pair<String, Bundle> event : analytics.getLoggedEvents().subList(from, analytics.getLoggedEvents().size()))
            names.add(event.first);
        return names;
    }

    @Test
    public void tokenAndConfigReachTheServer() {
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        Robolectric.buildService(PushReceiver.class).create().get().onNewToken(token);
        app.start(MainActivity.class, null);

        // SENT_CONFIG appears once the config upload is done; by then the server holds both the
        // token and the config.
        TestSupport.waitFor(() -> prefs.contains("SENT_CONFIG"));
        assertEquals(token, app.server.token(context.getPackageName()));
        // The defaults: notifications on and each of the three push types on.
        assertEquals("{\"notifications\":1,\"push_type_1\":1,\"push_type_2\":1,\"push_type_3\":1}",
                app.server.config(context.getPackageName()));
        assertEquals(app.server.config(context.getPackageName()), prefs.getString("SENT_CONFIG", null));
    }

    @Test
    public void goalPushShowsANotificationWithItsImage() throws IOException {
        // A real PNG from the app's resources is served, so the notification has an image to
        // decode into its large icon.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable-xhdpi/push_ball.png"));
        // Port 0 picks a free port; the image URL below is built from the port chosen.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", ex -> {
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        images.start();
        try {
            // isFromTopic is false here; the notification id is the match id 2103.
            receive("3", String.format(GOAL, false, "http://127.0.0.1:" + images.getAddress().getPort() + "/goal.png"));
            // The image is fetched before the notification is posted, so the test waits for it,
            // and the image server stops only afterwards.
            TestSupport.waitFor(() -> shadowOf(notifications).getNotification(2103) != null);
        } finally {
            images.stop(0);
        }

        Notification n = shadowOf(notifications).getNotification(2103);
        assertEquals("Goal!", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Kings Park 2:1", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_push_ball, n.getSmallIcon().getResId());
        assertNotNull(n.getLargeIcon());
        // Each intent carries an action extra, which PushActionReceiver acts on.
        assertEquals("push_open", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("action"));
        assertEquals("push_delete", shadowOf(n.deleteIntent).getSavedIntent().getStringExtra("action"));
        // The share text is the title and the message joined by a newline.
        assertEquals("Goal!\nKings Park 2:1", shadowOf(n.actions[0].actionIntent).getSavedIntent().getStringExtra("shareMessage"));
    }

    @Test
    public void notificationActionsOpenTheMatchShareAndLog() {
        receive("3", String.format(GOAL, false, "ball"));
        // With img set to ball the notification is there as soon as receive returns.
        Notification n = shadowOf(notifications).getNotification(2103);
        // Events logged from here on are the ones this test checks.
        int from = analytics.getLoggedEvents().size();

        // Android hands the PendingIntents' intents to the receiver and the share activity.
        new PushActionReceiver().onReceive(context, shadowOf(n.contentIntent).getSavedIntent());
        // The open action starts MainActivity; that intent is then used to start it through its
        // lifecycle.
        Intent open = shadowOf(context).getNextStartedActivity();
        MainActivity activity = app.start(MainActivity.class, open);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        TestSupport.waitFor(() -> tabs.getSelectedTabPosition() == 1
                && TestSupport.visibleTexts(activity.findViewById(R.id.fragmentContainer)).containsAll(
                Arrays.asList("Kings Park", "Hill Rovers", "Kings Arena")));
        // Back closes the match, and the activity that a rotation recreates keeps it closed.
        activity.onBackPressed();
        // Back sets the current match back to 0.
        TestSupport.waitFor(() -> activity.getConfigViewModel().getCurrentMatchValue() == 0);
        activity.recreate();
        long until = System.currentTimeMillis() + 1000;
        // A fixed one-second wait gives the recreated activity time to reopen the match, which it
        // must not do.
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(0, activity.getConfigViewModel().getCurrentMatchValue());

        new PushActionReceiver().onReceive(context, shadowOf(n.deleteIntent).getSavedIntent());
        assertTrue(eventsSince(from).containsAll(Arrays.asList("push_open", "push_delete")));

        // The share action's intent starts ShareActivity, which starts a chooser wrapping the
        // shared text.
        ShareActivity share = app.start(ShareActivity.class, shadowOf(n.actions[0].actionIntent).getSavedIntent());
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals("Goal!\nKings Park 2:1", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Sharing also removes notification 2103.
        assertNull(shadowOf(notifications).getNotification(2103));

        Intent adOpen = new Intent(context, PushActionReceiver.class).putExtra("action", "push_ads_open").putExtra("url", "com.example.partner");
        new PushActionReceiver().onReceive(context, adOpen);
        Intent market = shadowOf(context).getNextStartedActivity();
        // The ad opens the store page for the package named in url, with more query parameters
        // after the &.
        assertTrue(market.getDataString().startsWith("market://details?id=com.example.partner&"));
        // A receiver has no task of its own, so Android refuses the start without NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void pushesAreFilteredAndTextFollowsTheDeviceLanguage() {
        int from = analytics.getLoggedEvents().size();
        // A message with no payload shows nothing and logs no event.
        receive(null, null);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals(Collections.emptyList(), eventsSince(from));

        Locale locale = Locale.getDefault();
        // With German as the default locale the de title is chosen; the message has only an en
        // text, which is shown.
        Locale.setDefault(Locale.GERMAN);
        try {
            receive("3", String.format(GOAL, true, "ball"));
        } finally {
            Locale.setDefault(locale);
        }
        Notification n = shadowOf(notifications).getNotification(2103);
        assertEquals("Tor!", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Kings Park 2:1", n.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(n.getLargeIcon());

        // Once a config was sent, the device gets its own pushes and topic pushes are dropped.
        notifications.cancelAll();
        // Even an empty stored config is enough to make topic pushes drop.
        prefs.edit().putString("SENT_CONFIG", "{}").apply();
        receive("3", String.format(GOAL, true, "ball"));
        assertNull(shadowOf(notifications).getNotification(2103));

        // Type 99 is the ad; allowing only de shuts out the English default locale, so nothing
        // shows.
        receive("99", String.format(AD, "'de'"));
        assertNull(shadowOf(notifications).getNotification(99));
        // With en allowed the ad shows, and its APP_NAME message comes out as Football.
        receive("99", String.format(AD, "'en'"));
        n = shadowOf(notifications).getNotification(99);
        assertEquals("Football", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_download, n.getSmallIcon().getResId());
        assertEquals("push_ads_open", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("action"));

        notifications.cancelAll();
        PackageInfo partner = new PackageInfo();
        partner.packageName = "com.example.partner";
        shadowOf(context.getPackageManager()).installPackage(partner);
        // With the partner package installed and no language limit, the ad is dropped as a
        // duplicate instead of shown.
        receive("99", String.format(AD, ""));
        assertNull(shadowOf(notifications).getNotification(99));
        // Each shown push logs push_receive then push_data_receive, and each dropped push logs a
        // single reason event, in the order received.
        assertEquals(Arrays.asList("push_receive", "push_data_receive", "push_data_topic_disable",
                "push_data_blocked_lang_receive", "push_receive", "push_data_receive", "push_data_duplicate_receive"),
                eventsSince(from));
    }
}
