/*
 * Receives the upload's completion from the async library and hands over to the result screen. It
 * dismisses the progress dialog on DLSearch, copies every licence field already stored on DLSearch
 * into the intent under its display label, and starts DLResult with a slide.
 */
package unnamed;

import android.content.Intent;

import com.koushikdutta.async.future.FutureCallback;

import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.dl.DLResult;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.dl.DLSearch;

/** Ends the DL upload: closes the progress and opens DLResult with the found details. */
public class DLResultCallback implements FutureCallback {
    public final DLSearch search;

    public DLResultCallback(DLSearch search) {
        this.search = search;
    }

    @Override
    public void onCompleted(Exception e, Object result) {
        // As for RC: a failed upload is only logged and the result screen still opens.
        if (e != null) {
            e.printStackTrace();
        }
        search.progressDialog.dismiss();
        Intent intent = new Intent(search, DLResult.class);
        // Keys are readable labels with spaces and mixed case, so a reader must use exactly the
        // same strings.
        intent.putExtra("DL Number", search.dlNumber);
        intent.putExtra("Date of Birth", search.dob);
        intent.putExtra("Current Status", search.currentStatus);
        intent.putExtra("Name", search.holderName);
        intent.putExtra("Date Of Issue", search.issueDate);
        intent.putExtra("Last Transaction At", search.lastTransaction);
        intent.putExtra("Non-Transport Fr", search.nonTransportFrom);
        intent.putExtra("Non-Transport To", search.nonTransportTo);
        intent.putExtra("Transport From", search.transportFrom);
        intent.putExtra("Transport To", search.transportTo);
        intent.putExtra("Hazardous Valid Till", search.hazardousValidity);
        intent.putExtra("Hill Valid Till", search.hillValidity);
        intent.putExtra("COV Category", search.coverCategory);
        intent.putExtra("Class Of Vehicle", search.coverage);
        intent.putExtra("COV Issue Date", search.coverageIssueDate);
        search.startActivity(intent);
        // Called after startActivity, as the platform requires for the slide to apply to this
        // transition.
        search.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
