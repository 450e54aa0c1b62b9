/*
 * Lists the image files in the "Vehicle Services/RC Status" folder under the public Pictures
 * directory and shows them newest first in a two-column grid through RcImageGridAdapter. A file is
 * kept only if it is a regular file, its name contains .jpg, .jpeg, .png or .gif, and it is larger
 * than 1024 bytes. The list is built once in onCreate, so it shows the folder as it was when the
 * screen opened. A native banner ad is loaded on create and released in onDestroy.
 */
package com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.GstButtonUtils;
import unnamed.RcImageGridAdapter;
import unnamed.MyCreationAdListener;

public class RC_MyCreation extends Activity {
    public NativeBannerAd bannerAd;

    public ArrayList<String> imagePaths;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rc_mycreation);
        // The ad is kept in a field so onDestroy can destroy it. MyCreationAdListener gets the ad
        // callbacks along with this activity.
        bannerAd = new NativeBannerAd(this, "FACEBOOK_NATIVE_BANNER_PLACEMENT_ID");
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new MyCreationAdListener(this)).build());

        ImageView imageback = findViewById(R.id.imageback);
        ImageView home = findViewById(R.id.home);

        imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RC_MyCreation.this, MainActivity.class);
                // Unlike onBackPressed, this omits FLAG_ACTIVITY_CLEAR_TOP.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
            }
        });

        imagePaths = new ArrayList<String>();
        ArrayList paths = new ArrayList<String>();
        // joinPath gets the Pictures directory, a separator and the subfolder path, and its result
        // is the folder scanned below.
        String path = GstButtonUtils.joinPath(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()), File.separator, "/Vehicle Services/RC Status");

            // listFiles returns null when the path is not a readable directory, for example before
            // any image has been saved. The grid is then left empty.
            File[] listOfFiles = new File(path).listFiles();


            if (listOfFiles != null) {
                // This sorts by modification time in ascending order. Arrays.sort on objects is
                // stable, so files with equal times keep their listing order.
                java.util.Arrays.sort(listOfFiles, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));

                for (int i = 0; i < listOfFiles.length; i++) {
                    if (listOfFiles[i].isFile()) {
                        System.out.println(GstButtonUtils.builderOf("File ").append(listOfFiles[i].getName()).toString());
                        // These checks use contains, which is case-sensitive. So "x.JPG" is
                        // skipped, while "x.png.bak" is kept.
                        if (listOfFiles[i].getName().contains(".jpg") || listOfFiles[i].getName().contains(".jpeg") || listOfFiles[i].getName().contains(".png") || listOfFiles[i].getName().contains(".gif")) {
                            // Skip images of 1 KB or less
                            if (listOfFiles[i].length() > 1024) {
                                paths.add(listOfFiles[i].getPath());
                            }
                        }
                    } else if (listOfFiles[i].isDirectory()) {
                        System.out.println(GstButtonUtils.builderOf("Directory ").append(listOfFiles[i].getName()).toString());
                    }
                }

            }

            // The listing is sorted oldest first above, so reversing it in place puts the newest
            // image first.
            imagePaths = paths;
            Collections.reverse(imagePaths);



        RecyclerView imageGrid = findViewById(R.id.rv_mycreation);
        RcImageGridAdapter adapter = new RcImageGridAdapter(RC_MyCreation.this, imagePaths);
        // Two columns, vertical, not reversed.
        imageGrid.setLayoutManager(new GridLayoutManager(RC_MyCreation.this, 2, GridLayoutManager.VERTICAL, false));
        imageGrid.setAdapter(adapter);
        imageGrid.setNestedScrollingEnabled(false);

    }


    /**
     * This does not call super, so the activity is not finished here. CLEAR_TOP removes any
     * activities above an existing MainActivity in its task.
     */
    public void onBackPressed() {
        Intent intent = new Intent(RC_MyCreation.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);

    }

    /**
     * The ad is destroyed before the superclass teardown, so it is released along with the
     * activity.
     */
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
