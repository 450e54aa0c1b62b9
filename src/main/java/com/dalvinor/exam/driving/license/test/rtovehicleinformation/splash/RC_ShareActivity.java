/*
 * Shows the image whose path is held in the shared static ImagePathHolder.imagePath and lets the
 * user enlarge, delete or send it. That path must be set before this activity starts, because
 * onCreate parses it at once, and every action reads it again. Every button goes through onClick,
 * which dispatches on the view id. Each app-specific target first checks that the app has a launch
 * intent, and all of them except the messenger one wrap the file in a FileProvider content Uri
 * whose authority is the package name plus ".provider". Deleting removes the file and its
 * MediaStore row, then onBackPressed reopens RC_MyCreation so the gallery is rebuilt without that
 * image.
 */
package com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.facebook.ads.NativeAd;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import unnamed.ImagePathHolder;
import unnamed.MediaScanListener;
import unnamed.ShareAdListener;
import unnamed.ShareIntentBuilder;

public class RC_ShareActivity extends Activity implements View.OnClickListener {
    /**
     * A new dialog is built on each tap of the preview, so this field holds only the most recent
     * full-screen dialog.
     */
    public Dialog imageDialog;
    public NativeAd nativeAd;

    /**
     * Handles the positive button of the delete confirmation. It acts on whatever
     * ImagePathHolder.imagePath holds at the moment of the tap.
     */
    public class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
        public DeleteConfirmListener() {
        }

        public void onClick(DialogInterface dialog, int which) {
            try {
                File fdelete = new File(ImagePathHolder.imagePath);
                if (fdelete.exists()) {
                    fdelete.delete();
                }
                fdelete.delete();
                // The MediaStore row is removed after the file so that galleries stop listing the
                // image. The row is matched by the same path string.
                deleteFromMediaStore(getContentResolver(), new File(ImagePathHolder.imagePath));
                dialog.dismiss();
                // This returns to RC_MyCreation through this activity's onBackPressed, which
                // reopens the gallery and finishes this screen.
                onBackPressed();


            } catch (Exception e) {
            } finally {

                // Any exception is swallowed and skips the navigation above. The confirmation
                // dialog still closes here, and the user stays on this screen.
                dialog.dismiss();
            }

        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title-less window feature must be requested before setContentView. Requesting it
        // after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_rc);
        // The ad is kept in a field so onDestroy can destroy it. ShareAdListener gets the ad
        // callbacks along with this activity.
        nativeAd = new NativeAd(this, "FACEBOOK_NATIVE_PLACEMENT_ID");
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new ShareAdListener(this)).build());
        ImageView home = findViewById(R.id.home);
        ImageView imageView = findViewById(R.id.image1);
        ImageView back_imageView = findViewById(R.id.imageback);
        ImageView delete_ImageView = findViewById(R.id.share_delete);
        ImageView share_ImageView = findViewById(R.id.share_share);
        ImageView facebook_ImageView = findViewById(R.id.share_facebook);
        ImageView twitter_ImageView = findViewById(R.id.share_twitter);
        ImageView gplus_ImageView = findViewById(R.id.share_gplus);
        ImageView whatsapp_ImageView = findViewById(R.id.share_whatsapp);
        ImageView istagram_ImageView = findViewById(R.id.share_istagram);
        ImageView messenger_ImageView = findViewById(R.id.share_messenger);
        // Navigation, delete and every share button route to this activity's onClick, which
        // dispatches on the clicked view's id.
        home.setOnClickListener(this);
        share_ImageView.setOnClickListener(this);
        back_imageView.setOnClickListener(this);
        delete_ImageView.setOnClickListener(this);
        facebook_ImageView.setOnClickListener(this);
        twitter_ImageView.setOnClickListener(this);
        gplus_ImageView.setOnClickListener(this);
        whatsapp_ImageView.setOnClickListener(this);
        istagram_ImageView.setOnClickListener(this);
        messenger_ImageView.setOnClickListener(this);
        // Uri.parse of a plain file path gives a Uri with no scheme, and ImageView then loads it
        // as a file path.
        imageView.setImageURI(Uri.parse(ImagePathHolder.imagePath));
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The translucent, title-less theme shows the enlarged image as an overlay above
                // this screen.
                RC_ShareActivity.this.imageDialog = new Dialog(RC_ShareActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                RC_ShareActivity.this.imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                RC_ShareActivity.this.imageDialog.setContentView(R.layout.dailog_show_image);
                // Because the dialog is cancelable, the back key dismisses it without leaving the
                // activity.
                RC_ShareActivity.this.imageDialog.setCancelable(true);
                ((ImageView) RC_ShareActivity.this.imageDialog.findViewById(R.id.iv_show)).setImageURI(Uri.parse(ImagePathHolder.imagePath));
                RC_ShareActivity.this.imageDialog.show();
            }
        });
    }

    public void onClick(View v) {
        int id = v.getId();
        // Home and back are handled before the switch. Any id not listed in the switch falls to
        // default and does nothing.
        if (id == R.id.home) {
            Intent intent = new Intent(RC_ShareActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
            return;
        }
        if (id == R.id.imageback) {
            onBackPressed();
            return;
        }
        switch (id) {
            case R.id.share_delete:
                // Cancel passes a null listener, so it only closes the dialog. Only Delete runs
                // DeleteConfirmListener.
                new AlertDialog.Builder(this).setMessage("Do you really want to delete this image?").setTitle(R.string.confirm_operation).setNegativeButton("Cancel", null).setPositiveButton("Delete", new DeleteConfirmListener()).show();
                return;
            case R.id.share_facebook:
                String facebookPath = ImagePathHolder.imagePath;
                Intent intent = new Intent("android.intent.action.SEND");
                // setPackage restricts which activities can resolve the intent, so the chooser
                // below lists only that app's targets.
                intent.setPackage("com.facebook.katana");
                // A null launch intent means the package has no launchable activity. The toast is
                // shown and no file work is done.
                if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.facebook.katana") == null) {
                    Toast.makeText(this, "Facebook not installed", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    File fileWithinMyDir = new File(facebookPath);
                    // getUriForFile needs a FileProvider declared under this authority. It throws
                    // IllegalArgumentException for a file outside the provider's configured paths,
                    // and the catch below only prints that.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", fileWithinMyDir));
                    intent.setType("image/*");
                    // Lets the receiving app read the content Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Share Gif."));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.share_gplus:
                String gplusPath = ImagePathHolder.imagePath;
                if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.google.android.apps.plus") == null) {
                    Toast.makeText(this, "Google Plus not installed", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    ShareIntentBuilder builder = new ShareIntentBuilder(this, getComponentName());
                    // The MIME type is set on the builder's intent field before the stream is
                    // added. build() then yields the intent that is pinned to the package.
                    builder.intent.setType("image/jpeg");
                    builder.addStream(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(gplusPath)));
                    // Request code 0 is passed, but the outcome is not used anywhere in this
                    // class.
                    startActivityForResult(builder.build().setPackage("com.google.android.apps.plus"), 0);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.share_istagram:
                String instagramPath = ImagePathHolder.imagePath;
                if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.instagram.android") == null) {
                    Toast.makeText(this, "Instagram not installed", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The content Uri is built before the intent, so a bad path fails here and
                    // nothing is launched.
                    Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(instagramPath));
                    Intent instagramIntent = new Intent("android.intent.action.SEND");
                    instagramIntent.setType("image/*");
                    instagramIntent.putExtra("android.intent.extra.STREAM", uri);
                    instagramIntent.setPackage("com.instagram.android");
                    // This goes straight to the package without a chooser. If the package has no
                    // matching activity, startActivity throws and the catch prints it.
                    startActivity(instagramIntent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.share_messenger:
                String messengerPath = ImagePathHolder.imagePath;
                if (getPackageManager().getLaunchIntentForPackage("com.facebook.orca") == null) {
                    Toast.makeText(this, "Facebook Messenger not installed", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // Instead of sending, this asks the media scanner to index the file. Passing
                    // null MIME types lets the scanner infer the type from the file extension.
                    // What happens when the scan completes is left to MediaScanListener.
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{messengerPath}, null, new MediaScanListener(this));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "You don't seem to have facebook messenger installed on this device", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.share_share:
                String imgSrc = ImagePathHolder.imagePath;
                // Only a null path is rejected here. Other failures end up in shareImage's catch,
                // which only logs them.
                if (imgSrc != null) {
                    shareImage(imgSrc);
                    return;
                } else {
                    Toast.makeText(getApplicationContext(), "textoon_Image Not Loaded", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.share_twitter:
                String twitterPath = ImagePathHolder.imagePath;
                try {
                    if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.twitter.android") == null) {
                        Toast.makeText(this, "Twitter not installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        Intent tweetIntent = new Intent("android.intent.action.SEND");
                        tweetIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(twitterPath)));
                        tweetIntent.setType("image/*");
                        // MATCH_DEFAULT_ONLY lists only activities accepting the default
                        // category. If none has "twitter" in its class name,
                        // the method returns without feedback.
                        Iterator<ResolveInfo> it = getPackageManager().queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY).iterator();
                        // Send to the first activity whose name contains "twitter"
                        while (true) {
                            if (it.hasNext()) {
                                ResolveInfo info = it.next();
                                // The class-name match is case-sensitive. setClassName then makes
                                // the intent explicit, so no chooser appears.
                                if (info.activityInfo.name.contains("twitter")) {
                                    tweetIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                                    startActivity(tweetIntent);
                                    return;
                                }
                            } else {
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, including a failure in getUriForFile, is printed. Control
                        // then reaches the return after the outer try, with no message shown to
                        // the user.
                        e.printStackTrace();
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "You don't seem to have twitter installed on this device", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case R.id.share_whatsapp:
                String whatsappPath = ImagePathHolder.imagePath;
                if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp") == null) {
                    Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    Uri whatsappUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(whatsappPath));
                    Intent whatsappIntent = new Intent();
                    whatsappIntent.setAction("android.intent.action.SEND");
                    whatsappIntent.setType("image/*");
                    whatsappIntent.putExtra("android.intent.extra.STREAM", whatsappUri);
                    // As with the other targets, the intent is delivered only to this package,
                    // without a chooser.
                    whatsappIntent.setPackage("com.whatsapp");
                    startActivity(whatsappIntent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Wraps the file in a FileProvider content Uri and offers it to every app that accepts an
     * image SEND intent, through the system chooser.
     */
    public void shareImage(String imgSrc) {
        try {
            Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(imgSrc));
            Intent intent = new Intent("android.intent.action.SEND");
            // FLAG_ACTIVITY_NEW_DOCUMENT on the shared intent asks for the chosen target to open
            // as its own entry in the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", imageUri);
            startActivity(Intent.createChooser(intent, "Share Image Using"));
        } catch (Exception e) {
            // Failures are only logged, so the user sees no message when sharing cannot start.
            Log.e("RC_ShareActivity", "shareImage: " + e);
        }
    }

    /**
     * Deletes the row in the external MediaStore Files collection whose _data column equals the
     * file's path. It returns nothing, and a match count of zero is not reported.
     */
    public void deleteFromMediaStore(ContentResolver resolver, java.io.File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            // If canonicalization fails, the absolute path stands in, so the retry below is
            // skipped because both paths are equal.
            canonicalPath = file.getAbsolutePath();
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        // The row count decides whether to retry. If the canonical path matched no row and the
        // absolute path differs, for example because it runs through a symbolic link, the delete
        // is repeated with the absolute path.
        if (resolver.delete(uri, "_data=?", new String[]{canonicalPath}) == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                resolver.delete(uri, "_data=?", new String[]{absolutePath});
            }
        }
    }

    public void onBackPressed() {
        // Back opens the gallery activity again, then finishes this one, so the gallery rebuilds
        // its list and drops a deleted image.
        Intent intent = new Intent(this, RC_MyCreation.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
        // Finishing after starting the gallery takes this screen off the back stack.
        // super.onBackPressed is not called.
        finish();
    }

    /**
     * The native ad is destroyed before the superclass teardown, so it is released along with the
     * activity.
     */
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

}
