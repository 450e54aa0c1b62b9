/*
 * Tests the driving licence status screens against the stub server's DL endpoints. Screens are
 * started by a name relative to the vehicle package. The search helper types the number, picks the
 * birth date in the date dialog and taps search. The tests then wait for the started result
 * screen, check the report the app posted to /dl/upload, and check every field the result screen
 * fills. Save, history and share go through shared helpers given the "DL Status" title and the DL
 * screen names.
 */
package com.dalvinor.exam.driving.license.test.rtovehicleinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Driving licence status: search, result, save, history and share, against the stub server's DL site. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DlLookupTest extends VehicleTestSupport {

    /** Types the number, picks the birth date in the date dialog and searches. */
    private Activity search(String number, int year, int month, int day) throws Exception {
        Activity search = start("dl.DLSearch", null);
        type(search, R.id.reg1, number);
        search.findViewById(R.id.btn_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based. Picking (1990, 5, 5) puts "5-6-1990" in the date
        // field, in day-month-year order with the month plus one.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The date is picked before searching because an empty date is rejected with its own
        // error.
        search.findViewById(R.id.btn_search).performClick();
        return search;
    }

    @Test
    public void searchShowsTheLicenceTheServerComputedAndReportsIt() throws Exception {
        // The upload count is taken first, so the new report is the entry at index "before".
        int before = uploads("/dl/upload").size();
        Activity search = search("gj0120150012345", 1990, 5, 5);
        assertEquals("5-6-1990", ((EditText) search.findViewById(R.id.reg3)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A one-slot array lets the polling lambda keep the intent it found.
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = nextStarted()) != null);
        assertNoProgress();
        assertEquals(V + "dl.DLResult", opened[0].getComponent().getClassName());
        List<Map<String, String>> after = uploads("/dl/upload");
        assertEquals(before + 1, after.size());
        Map<String, String> report = after.get(before);
        // The number is reported uppercased: "gj0120150012345" was typed and "GJ0120150012345" was
        // sent.
        assertEquals("GJ0120150012345", report.get("dl_num"));
        assertEquals("RAMESH PATEL", report.get("dl_nam"));

        // The result screen is built from the intent the search started, so it shows what the
        // server returned.
        Activity result = start("dl.DLResult", opened[0]);
        // The expected values and the view ids below are parallel arrays, checked pair by pair.
        String[] expected = {"GJ0120150012345", "ACTIVE", "RAMESH PATEL", "14-Jun-2015", "AHMEDABAD RTO", "--",
                "14-Jun-2015", "13-Jun-2035", "NA", "NA", "NA", "NA", "NT", "LMV", "14-Jun-2015"};
        int[] views = {R.id.tv_DLNumber_Value, R.id.tv_CurrentStatus_Value, R.id.tv_HolderName_Value,
                R.id.tv_DateOfIssue_Value, R.id.tv_LastTransactionAt_Value, R.id.tv_Old_New_DL_No_Value,
                R.id.tv_NonTransportform_Value, R.id.tv_NonTransportTo_Value, R.id.tv_TransportFrom_Value,
                R.id.tv_TransportTo_Value, R.id.tv_HazardousValidTill_Value, R.id.tv_HillValidTill_Value,
                R.id.tv_COVCategory1_Value, R.id.tv_ClassOfVehicle1_Value, R.id.tv_COVIssueDate1_Value};
        for (int i = 0; i < views.length; i++) {
            assertEquals(expected[i], text(result, views[i]));
        }
    }

    @Test
    public void wrongBirthDateOrUnknownNumberShowsTheNotAvailableToast() throws Exception {
        // A birth date one day off, the 6th instead of the 5th, gets the same not-available toast
        // as an unknown number.
        search("GJ0120150012345", 1990, 5, 6);
        assertToast("DL Details are not available for this number. Try Again");
        search("KA0519990000001", 1990, 5, 5);
        assertToast("DL Details are not available for this number. Try Again");
    }

    @Test
    public void emptyNumberOrDateShowsItsError() throws Exception {
        Activity search = start("dl.DLSearch", null);
        // Validation checks the number first. The date error only appears once a number is typed.
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("Please enter DL number", ((EditText) search.findViewById(R.id.reg1)).getError().toString());
        type(search, R.id.reg1, "GJ0120150012345");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("Please your Date of Birth", ((EditText) search.findViewById(R.id.reg3)).getError().toString());
    }

    @Test
    public void offlineShowsTheNoInternetDialog() throws Exception {
        assertOfflineDialog("dl.DLSearch");
    }

    @Test
    public void saveWritesTheCardAndOpensTheShareScreen() throws Exception {
        // The extras stand in for the fields the save step reads from the result screen.
        Intent extras = new Intent().putExtra("DL Number", "GJ0120150012345").putExtra("Name", "RAMESH PATEL")
                .putExtra("Current Status", "ACTIVE");
        // The expected picture is built from the "DL Status" title and a file name that embeds the
        // licence number.
        assertSaveOpensShare(start("dl.DLResult", extras), picture("DL Status", "DL_GJ0120150012345.jpg"),
                "splash.DL_ShareActivity");
    }

    @Test
    public void historyListsNewestFirstAndOpensTheTappedImage() throws Exception {
        assertHistory("splash.DL_MyCreation", "DL Status", "splash.DL_ShareActivity");
    }

    @Test
    public void shareScreenZoomsSharesAndDeletes() throws Exception {
        assertShareScreen("splash.DL_ShareActivity", "DL Status", "splash.DL_MyCreation");
    }
}
