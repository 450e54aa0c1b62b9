/*
 * Shared base for the RC and DL Robolectric tests of the vehicle area. Before each test,
 * setUpVehicle starts the stub server, grants storage, marks the network validated, clears the
 * shared image path and empties FileProvider's root cache. Tests then build screens by simple
 * class name with start, drive them with clicks, and pump the main looper with idle or await. Each
 * assert method walks one feature end to end, checking toasts, dialogs, the intents that were
 * started and the JPEG files under Pictures/Vehicle Services. ImagePathHolder.imagePath carries
 * the chosen image from save or history to the share screen, so it is reset before every test.
 */
package com.dalvinor.exam.driving.license.test.rtovehicleinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.ImagePathHolder;

/**
 * What the RC and DL tests share: the stub server, storage permissions, a validated network, starting the
 * area's screens by name (they compile only together with home) and the save, history and share jobs.
 */
abstract class VehicleTestSupport {
    /**
     * Package prefix joined to the simple screen names that start and assertOpened take; for
     * example, start("X", null) loads V + "X".
     */
    static final String V = "com.dalvinor.exam.driving.license.test.rtovehicleinformation.";
    Application app;

    @Before
    public void setUpVehicle() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front, so runtime permission checks never block
        // the save, history and share flows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The active network gets validated capabilities, so the screens treat the device as
        // online unless a test calls goOffline.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Cleared so that a path left by an earlier test can never satisfy an assertion on what
        // save or history published.
        ImagePathHolder.imagePath = null;
        // As on a device, Pictures lies under the external storage root that the FileProvider's paths name.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Each test has its own storage root; FileProvider keeps the roots it resolved in a static cache.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Removes only the active network info, so a check through getActiveNetworkInfo finds no
     * connection; the validated capabilities set in setUpVehicle stay in place.
     */
    void goOffline() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * Loads the class by name, and asSubclass throws ClassCastException if it is not an Activity.
     * A null intent becomes an empty one, and setClass points it at the loaded screen. setup runs
     * the lifecycle up to resumed, and idle then drains whatever the screen posted while starting.
     */
    Activity start(String screen, Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(V + screen).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(c, (intent == null ? new Intent() : intent).setClass(app, c)).setup().get();
        idle();
        return a;
    }

    /**
     * Runs every task already queued on the main looper; background threads keep running, which is
     * why await exists.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the check holds while the search and the upload run on their threads. */
    static void await(BooleanSupplier check) throws InterruptedException {
        // The check runs once before any waiting, so a condition that already holds costs nothing.
        // Otherwise there are at most 400 rounds of idle plus a 25 ms sleep, about 10 s in all,
        // before assertTrue fails.
        boolean done = check.getAsBoolean();
        for (int i = 0; i < 400 && !done; i++) {
            idle();
            Thread.sleep(25);
            done = check.getAsBoolean();
        }
        assertTrue(done);
    }

    /**
     * Returns the next recorded start and removes it from the queue; it gives null when nothing
     * more was started, and repeated calls walk through the later starts.
     */
    Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    void assertOpened(String screen) {
        // Consumes the start it checks, so a later assertOpened or nextStarted sees only screens
        // opened after this one.
        Intent next = nextStarted();
        assertNotNull("nothing opened, expected " + screen, next);
        assertEquals(V + screen, next.getComponent().getClassName());
    }

    /** The forms the stub server's upload endpoint (e.g. "/rc/details") has recorded, oldest first. */
    static List<Map<String, String>> uploads(String endpoint) throws Exception {
        // Fetches the endpoint from the stub server; each non-empty line of the reply is one
        // URL-encoded form.
        List<Map<String, String>> forms = new ArrayList<>();
        try (InputStream in = new URL("http://127.0.0.1:" + StubServer.PORT + endpoint).openStream()) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                if (line.isEmpty()) continue;
                Map<String, String> form = new HashMap<>();
                for (String pair : line.split("&")) {
                    // Splits on the first '=' only, so values may contain '='. A key with no '='
                    // maps to an empty string; for example, "a=1&b" gives {a=1, b=}. For a
                    // repeated key, the last value wins.
                    String[] kv = pair.split("=", 2);
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
                forms.add(form);
            }
        }
        return forms;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the layout.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText fires any TextWatcher on the field, so the screen reacts just as it would to typing.
     */
    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * Resolved under the per-test storage root set in setUpVehicle, inside Pictures/Vehicle
     * Services/<folder>/<name>.
     */
    static File picture(String folder, String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Vehicle Services/" + folder + "/" + name);
    }

    /**
     * Creates the parent folders, so a test can place a file in a folder the app has not made yet.
     */
    static File writeJpeg(File file, long modified) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // Seeding with the timestamp gives the same pixels for the same time and different images
        // for different times. Random noise at quality 100 compresses poorly, which keeps the file
        // well above the 1 KB the screens require.
        Random random = new Random(modified);
        // OR-ing in 0xFF000000 makes every pixel opaque; pixel i lands at column i % 48 and row i
        // / 48.
        for (int i = 0; i < 48 * 48; i++) bitmap.setPixel(i % 48, i / 48, random.nextInt() | 0xFF000000);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The modification time is what history sorts on, newest first.
        file.setLastModified(modified);
        return file;
    }

    static void assertNoProgress() {
        // getLatestDialog is null if no dialog has ever been shown, so callers need a progress
        // dialog to have appeared first.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    void assertToast(String toast) throws InterruptedException {
        // The toast may come from a background job, so await polls until the latest toast has the
        // expected text.
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertNoProgress();
        assertEquals(null, nextStarted());
        // Clears the recorded toasts, so the next assertion cannot match this one.
        ShadowToast.reset();
    }

    /** Offline, the search screen warns at once; OK closes the warning and leaves the screen usable. */
    void assertOfflineDialog(String screen) throws Exception {
        goOffline();
        Activity search = start(screen, null);
        // The warning is already up, because start ran the screen's setup and idled the looper.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(search.findViewById(R.id.btn_search).isEnabled());
    }

    /**
     * Save: where the card can't be written (a plain file where its folder belongs), a toast and no share screen;
     * then a JPEG of the card over 1 KB, its path published, the loading dialog, then (no ad) the share screen.
     */
    void assertSaveOpensShare(Activity result, File expected, String share) throws Exception {
        // Makes the grandparent folder and then puts an empty plain file where the card's folder
        // belongs, so creating that folder, and with it the write, fails.
        expected.getParentFile().getParentFile().mkdirs();
        new FileOutputStream(expected.getParentFile()).close();
        result.findViewById(R.id.iv_savepdf).performClick();
        idle();
        assertEquals("Image not saved. Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());
        // Removing the blocking file lets the second save create the folder and write the card.
        expected.getParentFile().delete();
        expected.delete();
        result.findViewById(R.id.iv_savepdf).performClick();
        // No idle comes before this check, so the click writes the file before returning.
        assertTrue(expected.length() > 1024);
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(expected)) {
            assertEquals(2, in.read(head));
        }
        // A JPEG starts with the start-of-image marker FF D8; the two bytes are combined
        // big-endian, giving 0xFFD8.
        assertEquals(0xFFD8, ((head[0] & 0xFF) << 8) | (head[1] & 0xFF));
        assertEquals(expected.getPath(), ImagePathHolder.imagePath);
        // The loading dialog is showing right after the click, and closes only once the looper
        // runs the posted step that then opens the share screen.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle();
        assertFalse(loading.isShowing());
        assertOpened(share);
        // A fresh share screen reads ImagePathHolder.imagePath, so a loaded drawable proves the
        // published path points to a readable image.
        Activity shown = start(share, null);
        assertNotNull(((ImageView) shown.findViewById(R.id.image1)).getDrawable());
    }

    /** History: saved images over 1 KB, newest first in two columns; a tap opens the share screen with it. */
    void assertHistory(String screen, String folder, String share) throws Exception {
        // Two distinct timestamps fix the order: newer (1.7e12 ms) must come before older (1.6e12
        // ms).
        File older = writeJpeg(picture(folder, "older.jpg"), 1_600_000_000_000L);
        File newer = writeJpeg(picture(folder, "newer.jpg"), 1_700_000_000_000L);
        // An empty file under 1 KB must be left out, which is why the grid counts 2 and not 3.
        new FileOutputStream(picture(folder, "tiny.jpg")).close();
        RecyclerView grid = start(screen, null).findViewById(R.id.rv_mycreation);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (File expected : new File[] {newer, older}) {
            // View holders are created and bound by hand, so there is no need to lay out the grid;
            // position 0 must be the newer image and position 1 the older.
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, expected == newer ? 0 : 1);
            holder.itemView.performClick();
            assertEquals(expected.getPath(), ImagePathHolder.imagePath);
            assertOpened(share);
        }
    }

    /** Share screen: zoom, chooser with the file through the FileProvider, a missing app's toast, delete back to history. */
    void assertShareScreen(String screen, String folder, String history) throws Exception {
        File image = writeJpeg(picture(folder, "shared.jpg"), 1_700_000_000_000L);
        // Set directly, as save or a history tap would, so the share screen opens on this file.
        ImagePathHolder.imagePath = image.getPath();
        Activity share = start(screen, null);
        share.findViewById(R.id.image1).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertNotNull(((ImageView) zoom.findViewById(R.id.iv_show)).getDrawable());

        share.findViewById(R.id.share_share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the file's content Uri travels in
        // that inner intent's EXTRA_STREAM.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // The Uri must come from the FileProvider whose authority is the package name plus
        // ".provider", not be a raw file path.
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/shared.jpg"));

        // Robolectric's package manager has no WhatsApp installed, so the share fails with a toast
        // and starts nothing.
        share.findViewById(R.id.share_whatsapp).performClick();
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());

        // Robolectric has no media store; delete also removes the image's row there.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            // Reports zero rows deleted; the test checks only that the file itself is gone.
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        share.findViewById(R.id.share_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you really want to delete this image?", shadowOf(confirm).getMessage().toString());
        // Confirming deletes the file and opens history; the share screen finishes, so Back cannot
        // return to a deleted image.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(image.exists());
        assertOpened(history);
        assertTrue(share.isFinishing());
    }
}
