package com.zallario.fapi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.zallario.fapi.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;


/**
 * The start command (README): Robolectric plays Android's part. It starts the server stand-in with
 * the sample data and the app from AndroidApplication and MainActivity, lets the sync run, then
 * prints the texts on the screen and saves a picture of it. Run with
 * mvn -B test -Dtest=StartApp [-Dfapi.qualifiers=sw600dp-land] [-Dfapi.seconds=10]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class StartApp {

    @Rule
    public TestSupport app = new TestSupport();

    /** Drawing by hand gives view animations no frame time: end them so that the picture shows the end state. */
    static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) ((ViewGroup) view).setLayoutAnimation(null);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) endAnimations(((ViewGroup) view).getChildAt(i));
    }

    @Test
    public void start() throws IOException {
        // An empty value keeps the qualifiers from the class-level Config annotation.
        String qualifiers = System.getProperty("fapi.qualifiers", "");
        if (!qualifiers.isEmpty()) org.robolectric.RuntimeEnvironment.setQualifiers(qualifiers);
        MainActivity activity = app.start(MainActivity.class, null);
        // Waits a fixed wall-clock time, 8 seconds by default, while the main looper keeps
        // running.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("fapi.seconds", 8);
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + TestSupport.visibleTexts(root));
        // Sized from the laid-out decor view. A zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // This must come before draw, or running animations leave views mid-transition in the
        // picture.
        endAnimations(root);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }
}
