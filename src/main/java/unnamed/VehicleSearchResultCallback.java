/*
 * Runs when the vehicle search request completes. It closes the search screen's progress dialog
 * and opens the result screen, passing the search screen's stored owner, registration, vehicle,
 * insurance and RTO fields as string-keyed extras, with a slide transition. The result object is
 * never read; every value comes from fields on the search activity.
 */
package unnamed;

import android.content.Intent;

import com.koushikdutta.async.future.FutureCallback;

import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.rc.VehicleResult;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.rc.VehicleSearch;

public class VehicleSearchResultCallback implements FutureCallback {
    public final VehicleSearch search;

    public VehicleSearchResultCallback(VehicleSearch vehicleSearch) {
        this.search = vehicleSearch;
    }

    @Override
    public void onCompleted(Exception e, Object result) {
        // A failure is only printed; the dialog is still dismissed and the result screen still
        // opens with whatever values the search fields hold.
        if (e != null) {
            e.printStackTrace();
        }
        search.progressDialog.dismiss();
        Intent intent = new Intent(search, VehicleResult.class);
        // These keys, spaces and symbols included, are what the receiving screen has to look up.
        intent.putExtra("Owner Name", search.ownerName);
        intent.putExtra("Registration #", search.regNumber);
        intent.putExtra("Reg Data", search.regDate);
        intent.putExtra("Vehicle Age", search.vehicleAge);
        intent.putExtra("Chassis #", search.chassisNumber);
        intent.putExtra("Engine #", search.engineNumber);
        intent.putExtra("Vehicle Class", search.vehicleClass);
        intent.putExtra("Fuel Type", search.fuelType);
        intent.putExtra("Make/Model", search.makeModel);
        intent.putExtra("Insurance", search.insuranceInfo);
        intent.putExtra("FC Upto", search.fitnessDate);
        intent.putExtra("Reg RTO", search.rtoName);
        intent.putExtra("State", search.regLocation);
        search.startActivity(intent);
        // Called right after startActivity so that the slide animations apply to this transition.
        search.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
