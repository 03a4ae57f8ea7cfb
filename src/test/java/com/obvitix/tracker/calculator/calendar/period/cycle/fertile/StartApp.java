/*
 * Runs the app the way its host does. It first starts the stub content server by reflection on the
 * port from the content.url property. It then builds the launcher activity and each activity that
 * the previous one starts, saving a PNG of every window. NATIVE graphics mode makes drawing into a
 * Bitmap produce real pixels.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

/**
 * Starts the app as its host does (README: the start command): the local content server, then the
 * manifest's launcher activity and each screen it opens, with a screenshot of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // stubs/server/ContentServer.java is in the unnamed package, so it is reached by name.
        Class.forName("ContentServer").getMethod("start", int.class)
                .invoke(null, URI.create(System.getProperty("content.url")).getPort());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The chain stops when an activity has started nothing, because getNextStartedActivity
        // then returns null.
        for (int screen = 1; intent != null; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Twelve seconds of main-looper time let posts delayed up to that long, and callbacks
            // handed to the main looper, run before the shot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            View root = activity.getWindow().getDecorView();
            // setup() has laid out the decor view, so this uses its real size; createBitmap throws
            // on a width or height of zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Screen 2 of a class named X is saved as target/screens/2-X.png.
            File file = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen " + screen + ": " + type.getSimpleName() + " -> " + file);
            // The recorded intent, extras included, is the one used to build the next activity.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
