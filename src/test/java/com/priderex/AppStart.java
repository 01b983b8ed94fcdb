package com.priderex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host: with the stand-in servers up, Robolectric makes the Application
 * named in the manifest, then this starts the launcher activity, lets the data arrive, prints the
 * texts on the screen and saves the window to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void standIns() {
        // Runs once for the class, before Robolectric makes the Application, so the app's first
        // requests find StandIns running.
        StandIns.start();
    }

    /** Starts the manifest's launcher activity and idles until its screen has settled. */
    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry, so this test follows whichever
        // activity is declared there.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        settle(activity);
        return activity;
    }

    /**
     * Runs the main looper and draws the window, as a display would each frame (animations advance
     * as they are drawn), until the texts on the screen stay the same for a second (15 s at most).
     */
    public static void settle(Activity activity) throws InterruptedException {
        View window = activity.getWindow().getDecorView();
        // The window may still be 0×0 before layout, and createBitmap rejects a zero size. This
        // bitmap keeps its first size.
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888));
        List<String> last = null;
        long stable = System.currentTimeMillis();
        // Wall-clock time, because replies arrive on real threads that the looper's clock does not
        // drive.
        long end = stable + 15000;
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper by 100 ms, running the tasks that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Drawing each pass is what advances animations.
            window.draw(frame);
            List<String> now = texts(window);
            // Any change restarts the one-second wait. If the texts never settle, this returns
            // after 15 s without failing.
            if (!now.equals(last)) {
                last = now;
                stable = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stable > 1000) {
                return;
            }
            // A real sleep gives background threads time to deliver.
            Thread.sleep(50);
        }
    }

    /** The texts of the shown TextViews that lie on the screen, in the order of the view tree. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // getGlobalVisibleRect is false for views scrolled or clipped off the screen. Empty texts
        // are left out.
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View window = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        for (String text : texts(window)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (OutputStream out = new FileOutputStream("target/app-start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved to target/app-start.png");
    }
}
