/*
 * Shows the image files from the Pictures/Vehicle Services/DL Status folder in a two-column grid,
 * newest first, with a native banner ad loaded alongside. onCreate filters the folder listing into
 * a list of paths and hands it to ImageGridAdapter. The back and home buttons both start
 * MainActivity, and onDestroy releases the ad.
 */
package com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.BannerAdListener;
import unnamed.ImageGridAdapter;

public class DL_MyCreation extends Activity {
    /**
     * Kept in a field so that onDestroy can destroy the same ad instance that onCreate loaded.
     */
    public NativeBannerAd bannerAd;

    /**
     * This is the same list object that is passed to the adapter, so changing it later changes
     * what the grid shows.
     */
    public ArrayList<String> imagePaths;

    @Override
    public void onCreate( @Nullable Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mycreation);
        ImageView imgHome = findViewById(R.id.home);
        ImageView imgback = findViewById(R.id.imageback);

        this.bannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        BannerAdListener adListener = new BannerAdListener(this);
        // The ad load is requested before the grid is filled, and BannerAdListener receives this
        // activity.
        this.bannerAd.loadAd(this.bannerAd.buildLoadAdConfig().withAdListener(adListener).build());
        imgback.setOnClickListener(new BackClickListener());


        imgHome.setOnClickListener(new OnClickListener() {
            public void onClick( View view) {
                Intent intent = new Intent(DL_MyCreation.this, MainActivity.class);
                // This screen is not finished here, so it stays on the back stack beneath the new
                // MainActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DL_MyCreation.this.startActivity(intent);
                DL_MyCreation.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

            }
        });


        this.imagePaths = new ArrayList();
        ArrayList paths = new ArrayList();

        // The separator is doubled ("Pictures" + "/" + "/Vehicle Services"), and java.io.File
        // collapses the repeated slash.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "/Vehicle Services/DL Status");
        // listFiles returns null when the folder is missing or can't be read, and then the grid
        // stays empty.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            // Sorts ascending by modification time, so times 300, 100, 200 become 100, 200, 300.
            java.util.Arrays.sort(listFiles, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isFile()) {
                    System.out.println("File " + listFiles[i].getName());
                    // The test uses contains, not a suffix check, and it is case-sensitive:
                    // "x.jpg.tmp" passes but "x.JPG" is skipped.
                    if (listFiles[i].getName().contains(".jpg") || listFiles[i].getName().contains(".jpeg") || listFiles[i].getName().contains(".png") || listFiles[i].getName().contains(".gif")) {

                        // Keeps only files larger than 1 KB, so a 1024-byte file is dropped and a
                        // 1025-byte file is kept.
                        if (listFiles[i].length() > 1024) {
                            paths.add(listFiles[i].getPath());
                        }
                    }
                } else if (listFiles[i].isDirectory()) {
                    // Subfolders are only logged and are never scanned.
                    System.out.println("Directory " + listFiles[i].getName());
                }
            }
        }
        this.imagePaths = paths;
        // The listing is sorted oldest first above, so this puts the newest image first.
        Collections.reverse(this.imagePaths);

        ImageGridAdapter imageGridAdapter = new ImageGridAdapter(this, this.imagePaths);
        RecyclerView recyclerView = findViewById(R.id.rv_mycreation);
        // Two columns, scrolling vertically, in normal (not reversed) order.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(imageGridAdapter);
        recyclerView.setNestedScrollingEnabled(false);

    }


    public class BackClickListener implements OnClickListener {
        BackClickListener() {
        }

        public void onClick( View view) {
            // Sends the on-screen back button through the same path as the system back key.
            DL_MyCreation.this.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not just finish this screen; with CLEAR_TOP, any
        // activities above an existing MainActivity in the task are cleared.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }

    @Override
    public void onDestroy() {
        // The check covers the case where onCreate never got as far as creating the ad.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
