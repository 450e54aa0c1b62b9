/*
 * Starts the app as a launcher would and records what the first two screens show. The launcher
 * activity is found through the package manager, so it follows the manifest instead of a
 * hard-coded name. open builds an activity and drains the main looper. show prints every visible
 * text, lays out the decor view at a fixed 1080x1920 and writes it to a PNG. Native graphics mode
 * is what makes the drawing produce real pixels.
 */
package com.dalvinor.exam.driving.license.test.rtoexam;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import stubserver.StubServer;

/**
 * The app's start under Robolectric (not a test): starts the stub server, lets Robolectric create MyApplication and
 * the manifest's launcher activity, prints the texts the screen shows and writes target/start.png; then taps
 * "Let's go" and does the same for the screen that opens (target/home.png).
 * Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) assumes at least one launcher match; with none it throws instead of picking an
        // activity.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        String launcher = launchers.get(0).activityInfo.name;
        Activity splash = show(open(launcher, launch), "start.png");
        splash.findViewById(R.id.ll_letsgo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next screen is taken from the component of the intent that "Let's go" started, and
        // it is loaded by name.
        Activity home = open(next.getComponent().getClassName(), next);
        // The fuel prices arrive from the stub server in the background.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            // The loop stops when prices show or after 10 seconds. A timeout does not fail the
            // run; the screenshot is taken anyway.
            if (home.findViewById(R.id.petrol_price).getVisibility() == View.VISIBLE) break;
        }
        show(home, "home.png");
    }

    private static Activity open(String className, Intent intent) throws Exception {
        // asSubclass throws if the named class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Activity show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getName() + " shows:" + texts);
        // EXACTLY specs force a 1080x1920 size whatever the content wants. Layout has to follow
        // measure before draw, or the views have no bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the "target" folder must already exist
        // for the stream to open.
        File file = new File("target", png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
        return activity;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Views that are not visible are skipped together with their whole subtree, so children of
        // a hidden parent are never listed.
        if (view.getVisibility() != View.VISIBLE) return;
        // TextViews with empty text are left out of the printed list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
