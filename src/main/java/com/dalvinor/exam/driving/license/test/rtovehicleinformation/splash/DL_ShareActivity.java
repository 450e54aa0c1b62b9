/*
 * Displays one saved image, whose path is read from the static ImagePathHolder.imagePath, and lets
 * the user enlarge, delete or share it. A single onClick dispatches on the view id. Each share
 * case turns the path into a content URI through the FileProvider authority "<package
 * name>.provider" and sends it in an ACTION_SEND intent, either through a chooser or aimed at one
 * installed package. Deleting removes the file and its MediaStore row, then onBackPressed opens a
 * fresh DL_MyCreation and finishes this screen. A native ad is loaded in onCreate and destroyed in
 * onDestroy.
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
import android.view.View.OnClickListener;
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
import unnamed.DlShareAdListener;
import unnamed.ScanCompletedListener;
import unnamed.ShareIntentBuilder;

public class DL_ShareActivity extends Activity implements OnClickListener {
    /**
     * Replaced by a new dialog on every tap of the image, so it only ever holds the latest one.
     */
    public Dialog previewDialog;

    public NativeAd nativeAd;

    @Override
    public void onCreate( @Nullable Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share);


        // The ad request starts before the views are looked up; DlShareAdListener receives this
        // activity.
        this.nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
        DlShareAdListener adListener = new DlShareAdListener(this);
        this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(adListener).build());

        ImageView imgHome = findViewById(R.id.home);
        ImageView imageView = findViewById(R.id.image1);
        ImageView imgback = findViewById(R.id.imageback);
        ImageView imgDelete = findViewById(R.id.share_delete);
        ImageView imgShare = findViewById(R.id.share_share);
        ImageView imgFB = findViewById(R.id.share_facebook);
        ImageView imgTwitter = findViewById(R.id.share_twitter);
        ImageView imgGooglePlus = findViewById(R.id.share_gplus);
        ImageView imgWhatsApp = findViewById(R.id.share_whatsapp);
        ImageView imgInstagram = findViewById(R.id.share_istagram);
        ImageView imgMessenger = findViewById(R.id.share_messenger);

        // All navigation and share buttons route to this activity's own onClick, which tells them
        // apart by view id.
        imgHome.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        imgback.setOnClickListener(this);
        imgDelete.setOnClickListener(this);
        imgFB.setOnClickListener(this);
        imgTwitter.setOnClickListener(this);
        imgGooglePlus.setOnClickListener(this);
        imgWhatsApp.setOnClickListener(this);
        imgInstagram.setOnClickListener(this);
        imgMessenger.setOnClickListener(this);

        // The path is read only once, here; the enlarged preview below reads the holder again on
        // each tap.
        imageView.setImageURI(Uri.parse(ImagePathHolder.imagePath));

        imageView.setOnClickListener(new OnClickListener() {
            public void onClick( View view) {
                // A translucent full-screen theme is used, and because the dialog is cancelable,
                // the back key closes it.
                DL_ShareActivity.this.previewDialog = new Dialog(DL_ShareActivity.this, android.R.style.Theme_Translucent);
                DL_ShareActivity.this.previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DL_ShareActivity.this.previewDialog.setContentView(R.layout.dailog_show_image);
                DL_ShareActivity.this.previewDialog.setCancelable(true);
                ImageView ivShow = DL_ShareActivity.this.previewDialog.findViewById(R.id.iv_show);
                ivShow.setImageURI(Uri.parse(ImagePathHolder.imagePath));
                DL_ShareActivity.this.previewDialog.show();
            }
        });
    }

    @Override
    public void onClick( View v) {
        Intent intent;
        String str;
        // Every case returns, so no case falls through; ids with no case reach default and do
        // nothing.
        switch (v.getId()) {
            case R.id.home:
                // Unlike back, this does not finish the share screen.
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
                return;
            case R.id.imageback:
                onBackPressed();
                return;
            case R.id.share_delete:
                // Cancel has a null listener, so it only closes the dialog; Delete runs
                // DeleteConfirmListener.
                new AlertDialog.Builder(this).setMessage("Do you really want to delete this image?").setTitle(R.string.confirm_operation).setNegativeButton("Cancel", null).setPositiveButton("Delete", new DeleteConfirmListener()).show();
                return;
            case R.id.share_share:
                String sharePath = ImagePathHolder.imagePath;
                // A null path shows a toast instead of opening the chooser.
                if (sharePath != null) {
                    shareImage(sharePath);
                    return;
                }
                Toast.makeText(getApplicationContext(), "textoon_Image Not Loaded", Toast.LENGTH_SHORT).show();
                return;
            case R.id.share_twitter:
                String imagePath = ImagePathHolder.imagePath;
                try {
                    // getLaunchIntentForPackage returns null when the package is absent or has no
                    // launcher entry; the other app-specific cases use the same check.
                    if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.twitter.android") != null) {
                        try {
                            Intent tweetIntent = new Intent("android.intent.action.SEND");
                            // getUriForFile throws if the file lies outside the provider's
                            // configured paths; the inner catch only logs that.
                            tweetIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(imagePath)));
                            tweetIntent.setType("image/*");
                            // Send straight to the first Twitter activity that accepts the image
                            Iterator<ResolveInfo> it = getPackageManager().queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY).iterator();
                            while (it.hasNext()) {
                                ResolveInfo resolveInfo = it.next();
                                str = resolveInfo.activityInfo.name;
                                // Matches on the receiving activity's class name; if no name
                                // contains the text, nothing starts and the case ends quietly at
                                // the return below.
                                if (str.contains("twitter")) {
                                    tweetIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                                    startActivity(tweetIntent);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    } else {
                        Toast.makeText(this, "Twitter not installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "You don't seem to have twitter installed on this device", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.share_facebook:
                str = ImagePathHolder.imagePath;
                Intent facebookIntent = new Intent("android.intent.action.SEND");
                // Limits the intent to one package, so the chooser below lists only that package's
                // activities.
                facebookIntent.setPackage("com.facebook.katana");
                if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {
                    try {
                        facebookIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(str)));
                        facebookIntent.setType("image/*");
                        // Grants the receiver read access to the content URI for this intent.
                        facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(facebookIntent, "Share Gif."));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                Toast.makeText(this, "Facebook not installed", Toast.LENGTH_SHORT).show();
                return;
            case R.id.share_gplus:
                String gplusPath = ImagePathHolder.imagePath;
                if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.google.android.apps.plus") != null) {
                    try {
                        ShareIntentBuilder builder = new ShareIntentBuilder(this, getComponentName());
                        // The MIME type is set directly on the builder's intent before the stream
                        // is added.
                        builder.intent.setType("image/jpeg");
                        builder.setStream(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(gplusPath)));
                        // Launched with request code 0 and restricted to a single package.
                        startActivityForResult(builder.getIntent().setPackage("com.google.android.apps.plus"), 0);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                Toast.makeText(this, "Google Plus not installed", Toast.LENGTH_SHORT).show();
                return;
            case R.id.share_istagram:
                String path = ImagePathHolder.imagePath;
                if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
                    try {
                        // Built before the intent so that a failure in getUriForFile skips the
                        // launch and is only logged.
                        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(path));
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/*");
                        shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        shareIntent.setPackage("com.instagram.android");
                        startActivity(shareIntent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                Toast.makeText(this, "Instagram not installed", Toast.LENGTH_SHORT).show();
                return;
            case R.id.share_messenger:
                str = ImagePathHolder.imagePath;
                if (getPackageManager().getLaunchIntentForPackage("com.facebook.orca") != null) {
                    try {
                        // Does not send an intent here: it asks the media scanner to index the
                        // path, with the MIME type inferred from the extension because null is
                        // passed, and ScanCompletedListener, which is given this activity, is
                        // called when the scan finishes.
                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{str}, null, new ScanCompletedListener(this));
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "You don't seem to have facebook messenger installed on this device", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(this, "Facebook Messenger not installed", Toast.LENGTH_SHORT).show();
                return;

            case R.id.share_whatsapp:
                str = ImagePathHolder.imagePath;
                if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                    try {
                        // Same pattern as the preceding case: content URI, then an ACTION_SEND
                        // intent pinned to one package, with failures only logged.
                        Uri whatsappUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(str));
                        Intent whatsappIntent = new Intent();
                        whatsappIntent.setAction("android.intent.action.SEND");
                        whatsappIntent.setType("image/*");
                        whatsappIntent.putExtra("android.intent.extra.STREAM", whatsappUri);
                        whatsappIntent.setPackage("com.whatsapp");
                        startActivity(whatsappIntent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }


    public void shareImage(String file) {
        try {
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(file));
            Intent shareIntent = new Intent("android.intent.action.SEND");
            // NEW_DOCUMENT asks for the launched activity to open as its own document task.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            startActivity(Intent.createChooser(shareIntent, "Share Image Using"));
        } catch (Exception e) {
            Log.e("DL_ShareActivity", "shareImage: " + e);

        }
    }

    /**
     * Created only from the delete confirmation dialog; the private constructor stays reachable
     * from the enclosing activity.
     */
    public class DeleteConfirmListener implements DialogInterface.OnClickListener {
        private DeleteConfirmListener() {
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            try {
                File file = new File(ImagePathHolder.imagePath);
                if (file.exists()) {
                    file.delete();

                }
                file.delete();

                // The MediaStore row is removed separately, because deleting the file alone does
                // not touch the media index.
                deleteMediaFile(DL_ShareActivity.this.getContentResolver(), new File(ImagePathHolder.imagePath));
                dialogInterface.dismiss();

                // Reached only if nothing above threw; on an exception the user stays on this
                // screen with the error swallowed.
                DL_ShareActivity.this.onBackPressed();
            } catch (Exception e) {
            } finally {
                // Runs on both paths, so the dialog closes whether or not the delete succeeded.
                dialogInterface.dismiss();
            }
        }
    }

    // Removes the file's MediaStore entry, falling back to the absolute path if the canonical one matched nothing
    public void deleteMediaFile(ContentResolver contentResolver, File file) {
        String canonicalPath;
        try {
            // The canonical path resolves "." and ".." segments and symbolic links, so it can
            // differ from the absolute path.
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        Uri contentUri = MediaStore.Files.getContentUri("external");
        // delete returns the number of rows removed, and 0 means no row had that path in its _data
        // column.
        if (contentResolver.delete(contentUri, "_data=?", new String[]{canonicalPath}) == 0) {
            String absolutePath = file.getAbsolutePath();
            // The second query is skipped when both forms are the same string, because it could
            // match nothing new.
            if (!absolutePath.equals(canonicalPath)) {
                contentResolver.delete(contentUri, "_data=?", new String[]{absolutePath});
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Starts a new grid screen, which rescans the folder, and finishes this one.
        startActivity(new Intent(this, DL_MyCreation.class));
        // The transition is set right after startActivity so that it applies to this switch.
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
        // Finishing keeps this screen off the back stack beneath the grid that was just opened.
        finish();
    }

    @Override
    public void onDestroy() {
        // The check covers the case where onCreate never got as far as creating the ad.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
