package com.zallario.fapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.zallario.fapi.stub.FapiServer;
import com.zallario.fapi.viewmodels.ConfigViewModel;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the server stand-in on the port that the app's api_domain names, waiting for the
 * app's background work, and a reset of the state that the app keeps in static fields.
 */
public class TestSupport extends ExternalResource {

    public FapiServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        // Runs before the app starts, so the new activity sees no state from an earlier test.
        resetStatics();
        // The port comes from the app's own api_domain string, so the app reaches this server
        // without other changes.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_domain)).getPort();
        server = FapiServer.start(new File(System.getProperty("fapi.data", "stubs/data")), port);
    }

    @Override
    protected void after() {
        // Destroyed activities drop their observers of the static LiveData.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        server.stop();
    }

    /** Starts an activity as Android would (create, start, resume); after() destroys it. */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Runs the main looper until done holds; Room, OkHttp and the disk executor run on their own threads. */
    public static void waitFor(BooleanSupplier done) {
        // Thirty seconds of wall-clock time bound every wait. A condition that never holds fails
        // as timed out.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Advancing the looper clock runs posted and delayed main-thread work. The sleep gives
            // the other threads time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs main-thread work that was still queued when the condition first held.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view adds nothing, and its children add nothing either.
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** ConfigViewModel keeps its state in static LiveData, which outlives one test's app. */
    static void resetStatics() throws IllegalAccessException {
        for (Field field : ConfigViewModel.class.getDeclaredFields()) {
            // Only fields declared exactly as MutableLiveData are cleared; other field types are
            // left alone.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == MutableLiveData.class) {
                field.setAccessible(true);
                ((MutableLiveData<?>) field.get(null)).setValue(null);
            }
        }
        // fromPush is not LiveData, so its fields are zeroed by hand.
        ConfigViewModel.fromPush.setTab_id(0);
        ConfigViewModel.fromPush.setWeek(0);
        ConfigViewModel.fromPush.setMatch_id(0);
        ConfigViewModel.fromPush.setSeason_id(0);
    }
}
