/*
 * Runs MainActivity against a FapiServer that serves a per-test copy of the sample data, then
 * reads the app's Room database file directly to check what each sync wrote. startApp observes
 * GlobalViewModel's load results and records three things for each one, under the same index: the
 * result, its uptime and the Config.updateTime in force. nextLoad uses those records to move the
 * main looper's clock up to the next scheduled reload and to check that the reload comes neither
 * early nor late. Between loads the tests edit or delete files under the copy's "2/" folder, so
 * the next request gets the changed data.
 */
package com.zallario.fapi.repository;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.SystemClock;

import androidx.lifecycle.ViewModelProviders;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.TestSupport;
import com.zallario.fapi.stub.FapiServer;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.viewmodels.GlobalViewModel;
import com.zallario.fapi.vo.Resource;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The data sync as the app runs it from MainActivity (tablet, so tables are synced too) against a
 * server stand-in on a copy of the sample data that a test may change.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "sw600dp-land")
public class SyncTest {

    @Rule
    public TestSupport app = new TestSupport();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File data;
    private FapiServer server;
    private SQLiteDatabase db;
    /**
     * Parallel lists: entry i of loads, times and periods all belong to the same emitted result.
     */
    private final List<Resource<Boolean>> loads = new ArrayList<>();
    private final List<Long> times = new ArrayList<>();
    private final List<Integer> periods = new ArrayList<>();

    @Before
    public void serveACopy() throws IOException {
        // The fapi.data system property can point the copy at another source folder.
        Path from = new File(System.getProperty("fapi.data", "stubs/data")).toPath();
        data = tmp.newFolder();
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk is pre-order, so each folder is copied as an empty folder before its
            // files land in it. The root itself is skipped because tmp.newFolder already created
            // it.
            for (Path p : (Iterable<Path>) files::iterator)
                if (!p.equals(from)) Files.copy(p, data.toPath().resolve(from.relativize(p).toString()));
        }
        // The rule's server is stopped, and a server on the copy starts on the port in the app's
        // api_domain string, so the app's requests reach the editable copy.
        app.server.stop();
        server = FapiServer.start(data, Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_domain)).getPort());
    }

    @After
    public void stop() {
        // query opens db lazily, so it is still null if no test queried.
        if (db != null) db.close();
        server.stop();
    }

    private void write(String file, String text) throws IOException {
        Files.write(new File(data, "2/" + file).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private String read(String file) throws IOException {
        return new String(Files.readAllBytes(new File(data, "2/" + file).toPath()), StandardCharsets.UTF_8);
    }

    private String query(String sql) {
        if (db == null) db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("app_database.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, null)) {
            StringBuilder s = new StringBuilder();
            while (c.moveToNext()) s.append(s.length() > 0 ? " " : "").append(c.getString(0));
            return s.toString();
        }
    }

    private String rows() {
        StringBuilder s = new StringBuilder();
        // Each table adds "name=count " and the trailing space is trimmed, giving the single line
        // the first test compares.
        for (String table : new String[]{"tabs", "fixtures", "tables", "tables_rows", "tables_names", "tables_descriptions", "top_scorers", "ads"})
            s.append(table).append('=').append(query("SELECT count(*) FROM " + table)).append(' ');
        return s.toString().trim();
    }

    /** Unsaved increments among those the app watches: the season-free ones and season 12's. */
    private String unsaved() {
        // GLOB '*_[0-9]*' matches keys with an underscore followed by a digit. So "tabs" and
        // "ad_names" pass the first test, "top_scorers_12" passes the second, and "top_scorers_11"
        // is left out.
        return query("SELECT str_key FROM increments WHERE value <> saved_value"
                + " AND (str_key NOT GLOB '*_[0-9]*' OR str_key GLOB '*_12') ORDER BY str_key");
    }

    /** Starts the app and records the results of its global increments loads, with their times. */
    private void startApp() {
        MainActivity activity = app.start(MainActivity.class, null);
        // observeForever keeps the LiveData active without a lifecycle owner. periods captures
        // Config.updateTime at each emission because the synced app_config changes it after the
        // first load.
        ViewModelProviders.of(activity).get(GlobalViewModel.class).getData().observeForever(r -> {
            loads.add(r);
            times.add(SystemClock.uptimeMillis());
            periods.add(Config.updateTime);
        });
        loadEnded(); // the first load wrote to Room, so the database file is there to be read
    }

    private void loadEnded() {
        // Passes once the latest recorded result is SUCCESS; earlier entries in the list do not
        // count.
        TestSupport.waitFor(() -> !loads.isEmpty() && loads.get(loads.size() - 1).status == Resource.Status.SUCCESS);
    }

    /** Waits for the next global load, which the app starts Config.updateTime after the last one ended. */
    private Resource<Boolean> nextLoad() {
        loadEnded();
        int n = loads.size();
        long ended = times.get(n - 1);
        int period = periods.get(n - 1);
        // Worked example: a load that ended at uptime 1000, with period 5000 and the clock now at
        // 1200, idles 4760 ms, to 40 ms before the reload is due. Math.max keeps the idle at zero
        // when that point has already passed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, ended + period - 40 - SystemClock.uptimeMillis())));
        // Nothing may have been emitted during that idle, which shows the reload is not early.
        assertEquals("no reload before Config.updateTime", n, loads.size());
        TestSupport.waitFor(() -> loads.size() > n);
        // times.get(n) is the first emission after the wait; it must come no later than 40 ms past
        // the period.
        assertTrue(times.get(n) - ended <= period + 40);
        loadEnded();
        return loads.get(loads.size() - 1);
    }

    @Test
    public void aSyncFillsRoomAndItsRepeatsWriteNothingUnchangedGarbledOrMissing() throws IOException {
        startApp();
        // Four top scorers and no unsaved watched increment mean the first full sync has settled.
        TestSupport.waitFor(() -> query("SELECT count(*) FROM top_scorers").equals("4") && unsaved().isEmpty());
        String rows = rows();
        assertEquals("tabs=2 fixtures=8 tables=1 tables_rows=4 tables_names=1 tables_descriptions=2 top_scorers=4 ads=1", rows);
        assertEquals(5000, Config.updateTime); // from the synced app_config
        // Taken after settling, so later comparisons show whether any further load committed.
        String version = query("PRAGMA data_version");

        // data_version changes when another connection (the app's Room) commits a write
        assertEquals(Resource.success(true), nextLoad());
        // With cache_inc unchanged, the load succeeds with true and commits nothing.
        assertEquals("same cache_inc", version, query("PRAGMA data_version"));
        // A cut-off JSON body with a higher cache_inc makes the load report success(false).
        write("increments/increments_1.json", "{\"cache_inc\": 2, \"data\": [");
        assertEquals(Resource.success(false), nextLoad());
        // With the increments file gone, the load again reports success(false).
        assertTrue(new File(data, "2/increments/increments_1.json").delete());
        assertEquals(Resource.success(false), nextLoad());
        assertEquals("garbled, missing", version, query("PRAGMA data_version"));
        // Neither failed load added or removed rows.
        assertEquals(rows, rows());
    }

    @Test
    public void aRaisedIncrementReloadsItsFileAndRetriesOneThatFailed() throws IOException {
        String ads = read("config/ads_1.json");
        // Turning each '[' into '{' makes the ads file unparseable. Its two increments then stay
        // unsaved and both tables stay empty.
        write("config/ads_1.json", ads.replace('[', '{'));
        startApp();
        TestSupport.waitFor(() -> query("SELECT count(*) FROM top_scorers").equals("4") && unsaved().equals("ad_names ads"));
        assertEquals("0 0", query("SELECT count(*) FROM ads UNION ALL SELECT count(*) FROM ad_names"));

        write("config/ads_1.json", ads);
        // Only the last tab's entry is followed by the closing bracket, so only its tablesType
        // changes, from 10 to 11. The file's cache_inc rises to 2.
        write("config/tabs_1.json", read("config/tabs_1.json").replace("\"cache_inc\": 1", "\"cache_inc\": 2")
                .replace("\"tablesType\": 10}\n  ]", "\"tablesType\": 11}\n  ]"));
        // The tabs increment is raised to 2 so the next load fetches tabs again. The restored ads
        // file is retried in the same sync because its increments were still unsaved.
        write("increments/increments_1.json", read("increments/increments_1.json").replace("\"cache_inc\": 1", "\"cache_inc\": 2")
                .replace("\"tabs\", \"value\": 1", "\"tabs\", \"value\": 2"));
        nextLoad();
        TestSupport.waitFor(() -> unsaved().isEmpty());
        // Ordered by id, the first tab keeps 10 and the edited one now has 11.
        assertEquals("10 11", query("SELECT tablesType FROM tabs ORDER BY id"));
        assertEquals("1 1", query("SELECT count(*) FROM ads UNION ALL SELECT count(*) FROM ad_names"));
    }
}
