/*
 * Checks how ads and the served app_config reach the app: the banner view, the ad entry in the
 * toolbar menu, the values copied into Config's static fields, analytics screen names and events,
 * and the retry of a failed file when connectivity returns. Most tests start MainActivity on the
 * sample data that the TestSupport rule serves. serve first swaps in a server on an edited copy in
 * the temporary folder, before the app starts. Config's fields are reset before and after every
 * test because they are static. One test skips the activity and feeds an in-memory Room database
 * to TabsViewModel directly.
 */
package com.zallario.fapi.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.TestSupport;
import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.stub.FapiServer;
import com.zallario.fapi.viewmodels.TabsViewModel;
import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.names.AdName;
import com.zallario.fapi.vo.model.ui.AdUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsAndConfigTest {

    /** Config's built-in values, which the app overwrites from the served app_config. */
    private static final String IMAGES_URL = "https://api.maker.example/api/images/commands/%s.png";

    @Rule
    public TestSupport app = new TestSupport();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Config keeps the remote values in static fields, which outlive an earlier test's app. */
    @Before
    @After
    public void builtInConfig() {
        // Resetting updateTime to 2000 means a wait for 5000 shows that this test's app applied
        // the served config, not an earlier app.
        Config.updateTime = 2000;
        Config.noLogos = false;
        Config.images_url = IMAGES_URL;
    }

    /** Serves a copy of the sample data, edited as given: {file, regex, replacement}, or {file} to leave it out. */
    private Path serve(String[]... edits) throws IOException {
        Path from = Paths.get("stubs/data"), to = folder.getRoot().toPath();
        try (Stream<Path> files = Files.walk(from)) {
            // The walk yields the root first, which maps onto the existing temporary root.
            // REPLACE_EXISTING lets that copy go through while the root is still empty, and each
            // folder comes before its files.
            for (Path file : (Iterable<Path>) files::iterator)
                Files.copy(file, to.resolve(from.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
        }
        for (String[] edit : edits) {
            Path file = to.resolve(edit[0]);
            // A one-element edit deletes the file, so the server has nothing to serve for it.
            if (edit.length == 1) Files.delete(file);
            else Files.write(file, new String(Files.readAllBytes(file), "UTF-8").replaceAll(edit[1], edit[2]).getBytes("UTF-8"));
        }
        // The port is read before stopping so the new server listens where the app already sends
        // requests; app.server then refers to the new server.
        int port = app.server.port();
        app.server.stop();
        app.server = FapiServer.start(to.toFile(), port);
        return to;
    }

    private static MenuItem menuItem(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++)
            if (title.contentEquals(menu.getItem(i).getTitle())) return menu.getItem(i);
        return null;
    }

    /** The innermost clickable view whose shown texts include all of texts. */
    private static View clickable(View view, String... texts) {
        // A subtree whose visible texts lack any of the given texts cannot hold the match, so the
        // search stops there.
        if (!TestSupport.visibleTexts(view).containsAll(Arrays.asList(texts))) return null;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are tried first, so the deepest matching clickable view wins. A row
                // whose two team names sit in separate child views is itself the result, since
                // neither child shows both texts.
                View found = clickable(((ViewGroup) view).getChildAt(i), texts);
                if (found != null) return found;
            }
        // The view itself counts only if it has a click listener.
        return view.hasOnClickListeners() ? view : null;
    }

    @Test
    public void bannerShowsWhileAdsAreOnAndHidesWhenTurnedOff() {
        MainActivity activity = app.start(MainActivity.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // The assertion follows with no wait, so changeAdsConfig hides the banner within this
        // call.
        activity.getConfigViewModel().changeAdsConfig(false);
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void serversAdIsInTheMenuAndOpensItsStorePage() {
        MainActivity activity = app.start(MainActivity.class, null);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The menu item appears only once the server's ad has loaded, so the test polls for it.
        TestSupport.waitFor(() -> menuItem(menu, "Try the partner app") != null);

        ((MenuBuilder) menu).performItemAction(menuItem(menu, "Try the partner app"), 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.partner", intent.getDataString());
    }

    @Test
    public void servedAppConfigReachesConfig() {
        app.start(MainActivity.class, null);
        // updateTime reaching 5000 marks the served app_config as applied, so the other fields are
        // checked without further waiting.
        TestSupport.waitFor(() -> Config.updateTime == 5000);
        assertEquals(true, Config.noLogos);
        assertEquals("http://127.0.0.1:8080/images/commands/%s.png", Config.images_url);
    }

    @Test
    public void screensAndBetClicksReachAnalytics() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        MainActivity activity = app.start(MainActivity.class, null);
        View screen = activity.findViewById(R.id.fragmentContainer);
        // The match row is found by both team names, which also waits for the first tab's matches
        // to load.
        TestSupport.waitFor(() -> clickable(screen, "Red Lions", "Green Valley") != null);
        assertEquals("RoundedMatches", analytics.getCurrentScreen());

        clickable(screen, "Red Lions", "Green Valley").performClick();
        // The match screen counts as loaded once its first bet layout shows the odds 1.85.
        TestSupport.waitFor(() -> screen.findViewById(R.id.bet_layout1) != null
                && clickable(screen.findViewById(R.id.bet_layout1), "1.85") != null);
        assertEquals("OpenMatch", analytics.getCurrentScreen());
        screen.findViewById(R.id.bet_layout1).performClick();
        // The click's event is the last one logged; its bundle carries the clicked match's id.
        List<Pair<String, Bundle>> events = analytics.getLoggedEvents();
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("bet_click", last.first);
        assertEquals(1205, last.second.getInt("matchId"));

        activity.onBackPressed();
        // Going back sets the screen name to the match list again.
        TestSupport.waitFor(() -> "RoundedMatches".equals(analytics.getCurrentScreen()));
    }

    @Test
    public void comingBackOnlineRetriesWhatFailedToLoad() throws IOException {
        // The ads file is left out, so loading ads fails from the start.
        Path data = serve(new String[]{"2/config/ads_1.json"});
        MainActivity activity = app.start(MainActivity.class, null);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        View screen = activity.findViewById(R.id.fragmentContainer);
        TestSupport.waitFor(() -> TestSupport.visibleTexts(screen).contains("Red Lions"));
        // Once the sync has settled, nothing retries the failed ads until the increments change.
        long settled = System.currentTimeMillis() + 2000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        assertNull(menuItem(menu, "Try the partner app"));

        // The file comes back before the network change, so the retry finds it. A plain copy is
        // enough since the earlier delete left no target.
        Files.copy(Paths.get("stubs/data/2/config/ads_1.json"), data.resolve("2/config/ads_1.json"));
        // Robolectric's connectivity shadow now reports a connected Wi-Fi network, and the
        // broadcast delivers the change to the app's receivers.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.waitFor(() -> menuItem(menu, "Try the partner app") != null);
    }

    /** The banner is renewed at each resume too: the view taken after the start is the resumed one. */
    @Test
    public void aConfigWithoutAKeyKeepsTheBuiltInValueAndAnotherAdIdRenewsTheBanner() throws IOException {
        // Two edits to the same file: the images_url line is dropped, and the number in the
        // banner's ad unit id is changed.
        serve(new String[]{"2/config/app_config_1.json", ".*\"images_url\".*\n", ""},
                new String[]{"2/config/app_config_1.json", "6300978111", "1111111111"});
        MainActivity activity = app.start(MainActivity.class, null);
        View banner = activity.findViewById(R.id.adView);
        // Waiting for both 5000 and a new adView instance means the config is applied and the
        // banner was rebuilt with the new id.
        TestSupport.waitFor(() -> Config.updateTime == 5000 && activity.findViewById(R.id.adView) != banner);
        // With the key absent, the built-in value set in builtInConfig stays.
        assertEquals(IMAGES_URL, Config.images_url);

        View renewed = activity.findViewById(R.id.adView);
        // The new banner takes the old one's layout params and sits in the same parent as the
        // bottom navigation.
        assertSame(banner.getLayoutParams(), renewed.getLayoutParams());
        assertSame(activity.findViewById(R.id.bottom_navigation).getParent(), renewed.getParent());
        assertEquals(View.VISIBLE, renewed.getVisibility());
        // Only the number replaced by the edit differs from the unit id in the sample data.
        assertEquals("ca-app-pub-3940256099942544/1111111111", ((AdView) renewed).getAdUnitId());
    }

    /** The menu lists, one per priority, the ads in the device's language or 'zz' whose app is not installed, named in that language or else in English. */
    @Test
    public void menuAdsFollowLanguageAndInstalledApps() {
        // The database is in memory and allows main-thread queries, so the inserts below run
        // directly on the test thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        Locale locale = Locale.getDefault();
        try {
            // The default locale is changed before the ads are read and restored in finally, so
            // later tests see the usual one.
            Locale.setDefault(Locale.GERMAN);
            // Worked case under German: ad 1 ("zz") and ad 2 ("de") qualify by language and ad 3
            // ("en") does not. Ad 4 is excluded because its package is installed below.
            db.getAdDao().insertAll(Arrays.asList(ad(1, "zz", "a"), ad(2, "de", "b"), ad(3, "en", "c"), ad(4, "de", "installed")));
            // Ad 1 has only an English name, so it shows "A". Ad 2 has a German name, which wins
            // over its English one.
            db.getAdsNamesDao().insertAll(Arrays.asList(name(1, "en", "A"), name(2, "en", "B"), name(2, "de", "B-de")));
            PackageInfo installed = new PackageInfo();
            installed.packageName = "installed";
            installed.applicationInfo = new ApplicationInfo();
            installed.applicationInfo.packageName = "installed";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

            // The other three constructor arguments are null; getMenuAds reads ads through the
            // given DAO and checks installs through the package manager.
            LiveData<List<AdUI>> ads = new TabsViewModel(RuntimeEnvironment.getApplication(), null, null, null, db.getAdDao())
                    .getMenuAds(RuntimeEnvironment.getApplication().getPackageManager());
            // An empty observer keeps the LiveData active so it computes a value.
            ads.observeForever(list -> { });
            TestSupport.waitFor(() -> ads.getValue() != null);
            List<String> names = new ArrayList<>();
            for (AdUI ad : ads.getValue()) names.add(ad.getName());
            // Sorting makes the check independent of the list's order.
            names.sort(null);
            assertEquals(Arrays.asList("A", "B-de"), names);
        } finally {
            Locale.setDefault(locale);
            db.close();
        }
    }

    private static Ad ad(int id, String lang, String adPackage) {
        Ad ad = new Ad();
        ad.id = id;
        ad.lang = lang;
        // Priority equals id, so each test ad has a priority of its own.
        ad.priority = id;
        ad.adPackage = adPackage;
        return ad;
    }

    private static AdName name(int adId, String iso, String text) {
        AdName name = new AdName();
        // adId links a name to its ad, and iso_code picks the language it is shown for.
        name.adId = adId;
        name.iso_code = iso;
        name.name = text;
        return name;
    }
}
