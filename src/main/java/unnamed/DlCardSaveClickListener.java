/*
 * Runs in two stages. onClick renders the ll_save layout to a JPEG, asks the media scanner to
 * index it, and starts an ad load with this object as listener. A loaded ad closes the waiting
 * dialog and shows itself. A dismissal or an error leads to openShare, which closes the dialog and
 * opens the share screen. The dialog and the ad live on DLResult, so both stages reach them
 * through activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.dl.DLResult;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.DL_ShareActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * DLResult's save: as VehicleResult does for RC, it writes the card as
 * Pictures/Vehicle Services/DL Status/DL_<number>.jpg, then shows the interstitial and opens
 * DL_ShareActivity once the ad closes or fails. A failed write stays here with a toast.
 */
public class DlCardSaveClickListener implements View.OnClickListener, InterstitialAdListener {
    public final DLResult activity;

    public DlCardSaveClickListener(DLResult activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LinearLayout layout = activity.findViewById(R.id.ll_save);
        // The cache must be enabled before getDrawingCache returns the bitmap; finally turns it
        // off once the write ends.
        layout.setDrawingCacheEnabled(true);
        Bitmap drawingCache = layout.getDrawingCache();
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Vehicle Services/DL Status");
        myDir.mkdirs();
        File savefile = new File(myDir, "DL_" + activity.dlNumber + ".jpg");
        // Stored on ImagePathHolder's static field, where later screens can read the saved path.
        ImagePathHolder.imagePath = String.valueOf(savefile);
        // An earlier card for the same licence number is replaced rather than kept.
        savefile.delete();
        try (FileOutputStream out = new FileOutputStream(savefile)) {
            // Quality 100 keeps the card's text sharp at the cost of file size.
            drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Image not saved. Try Again", Toast.LENGTH_LONG).show();
            return;
        } finally {
            layout.setDrawingCacheEnabled(false);
        }
        // Without the scan, the new image would not show in gallery apps until the next media
        // scan.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(savefile)));

        activity.dialog = new Dialog(activity);
        activity.dialog.setContentView(R.layout.ad_load_dialog);
        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cannot be dismissed, so the user waits until the ad loads or fails.
        activity.dialog.setCancelable(false);
        activity.dialog.show();
        activity.interstitialAd = new InterstitialAd(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(this).build());
    }

    private void openShare() {
        activity.dialog.dismiss();
        Intent intent = new Intent(activity, DL_ShareActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        openShare();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        openShare();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.dialog.dismiss();
        // The dialog closes first so it does not sit over the ad; the share screen opens later,
        // from onInterstitialDismissed.
        activity.interstitialAd.show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
