/*
 * Tests the vehicle hub and the RC status screens against the stub server's RC endpoints. Screens
 * are started by a name relative to the vehicle package. The hub tests check that each tile shows
 * a loading dialog, waits for the ad to fail, then opens its screen, and that a tile only requests
 * storage permission when that permission is denied. The search helper fills the two number fields
 * and taps search. The result is then checked through the report posted to /rc/details and the
 * twelve fields of the result screen. Save, history and share use the shared helpers with "RC
 * Status".
 */
package com.dalvinor.exam.driving.license.test.rtovehicleinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Vehicle hub and RC status: search, result, save, history and share, against the stub server's RC site. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RcLookupTest extends VehicleTestSupport {

    @Test
    public void hubTileShowsLoadingThenOpensItsScreenWhenTheAdFails() throws Exception {
        Activity hub = start("splash.MainActivity", null);
        // The tiles array and the screens array are parallel: tiles[i] must open screens[i].
        int[] tiles = {R.id.rl_rcinfo, R.id.rl_licenceinfo, R.id.rl_rchistory, R.id.rl_licencehistory};
        String[] screens = {"rc.VehicleSearch", "dl.DLSearch", "splash.RC_MyCreation", "splash.DL_MyCreation"};
        for (int i = 0; i < tiles.length; i++) {
            hub.findViewById(tiles[i]).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // Idling lets the ad load fail, which closes the loading dialog and then opens the
            // tile's screen.
            idle();
            assertFalse(loading.isShowing());
            assertOpened(screens[i]);
        }
    }

    @Test
    public void hubTileWithoutStoragePermissionOnlyAsksForIt() throws Exception {
        // With storage permissions denied, a tile tap only requests them and opens no screen.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity hub = start("splash.MainActivity", null);
        hub.findViewById(R.id.rl_rcinfo).performClick();
        idle();
        // The request uses code 101. The request itself appears as one started intent, and nothing
        // follows it.
        assertEquals(101, shadowOf(hub).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        assertNull(nextStarted());
    }

    @Test
    public void hubBackGoesHome() throws Exception {
        // Back from the hub starts the home activity of the exam section.
        start("splash.MainActivity", null).onBackPressed();
        assertEquals("com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity",
                nextStarted().getComponent().getClassName());
    }

    /**
     * The two fields are joined into one number: "gj01ab" and "1234" are reported as "GJ01AB1234".
     */
    private Activity search(String first, String second) throws Exception {
        Activity search = start("rc.VehicleSearch", null);
        type(search, R.id.reg1, first);
        type(search, R.id.reg2, second);
        search.findViewById(R.id.btn_search).performClick();
        return search;
    }

    @Test
    public void searchShowsTheDetailsTheServerComputedAndReportsThem() throws Exception {
        int before = uploads("/rc/details").size();
        search("gj01ab", "1234");
        // A progress dialog shows while the request runs, and it is gone once the result screen
        // starts.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = nextStarted()) != null);
        assertNoProgress();
        assertEquals(V + "rc.VehicleResult", opened[0].getComponent().getClassName());
        List<Map<String, String>> after = uploads("/rc/details");
        assertEquals(before + 1, after.size());
        Map<String, String> report = after.get(before);
        assertEquals("GJ01AB1234", report.get("reg_no"));
        assertEquals("RAMESH PATEL", report.get("reg_name"));
        // The report also carries the app's package name under "pkg".
        assertEquals(app.getPackageName(), report.get("pkg"));

        Activity result = start("rc.VehicleResult", opened[0]);
        // The masked numbers are expected exactly as the server sent them, so the screen shows
        // them unchanged.
        String[] expected = {"AHMEDABAD RTO, GUJARAT", "GJ01AB1234", "12-Mar-2015", "XXXXXXXXXXXX23456", "XXXXXXX67890",
                "RAMESH PATEL", "Motor Car (LMV)", "PETROL", "MARUTI SUZUKI / SWIFT VXI", "11-Mar-2030", "LTT", "20-Jan-2025"};
        int[] views = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9,
                R.id.tv_10, R.id.tv_11, R.id.tv_12};
        for (int i = 0; i < views.length; i++) {
            assertEquals(expected[i], text(result, views[i]));
        }
    }

    @Test
    public void unknownNumberShowsTheNotAvailableToast() throws Exception {
        search("KA05ZZ", "9999");
        assertToast("Vehicle Details are not available for this number.Try Again");
    }

    @Test
    public void emptyFieldShowsItsError() throws Exception {
        // An empty first field puts the error on reg1. The next steps empty reg2 instead, and its
        // error appears there.
        Activity search = search("", "1234");
        assertEquals("Please enter valid vehicle number", ((EditText) search.findViewById(R.id.reg1)).getError().toString());
        type(search, R.id.reg1, "GJ01AB");
        type(search, R.id.reg2, "");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("Please enter valid vehicle number", ((EditText) search.findViewById(R.id.reg2)).getError().toString());
        // No progress dialog is showing, so the validation stopped the search before any request
        // began.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineShowsTheNoInternetDialog() throws Exception {
        assertOfflineDialog("rc.VehicleSearch");
    }

    @Test
    public void saveWritesTheCardAndOpensTheShareScreen() throws Exception {
        // The extras stand in for the fields the save step reads from the result screen.
        Intent extras = new Intent().putExtra("Registration #", "GJ01AB1234").putExtra("Owner Name", "RAMESH PATEL")
                .putExtra("Reg RTO", "AHMEDABAD RTO").putExtra("State", "GUJARAT");
        // The expected picture is built from the "RC Status" title and a file name that embeds the
        // registration number.
        assertSaveOpensShare(start("rc.VehicleResult", extras), picture("RC Status", "RC_GJ01AB1234.jpg"),
                "splash.RC_ShareActivity");
    }

    @Test
    public void historyListsNewestFirstAndOpensTheTappedImage() throws Exception {
        assertHistory("splash.RC_MyCreation", "RC Status", "splash.RC_ShareActivity");
    }

    @Test
    public void shareScreenZoomsSharesAndDeletes() throws Exception {
        assertShareScreen("splash.RC_ShareActivity", "RC Status", "splash.RC_MyCreation");
    }
}
