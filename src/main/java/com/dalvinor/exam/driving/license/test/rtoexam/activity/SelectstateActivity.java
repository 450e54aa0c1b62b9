/*
 * Runs a first-launch chooser in which the user picks a state, then a language, before the app
 * moves on to LoadingActivity. The private preferences file "MyPref" carries the flow's state. A
 * stored "selection" value skips the chooser, and a "changelang" value decides where the back
 * button leads. Picking a state fills the second spinner from that state's language array. Picking
 * a language shows a confirm area captioned in that language and records a locale code. Tapping
 * the area writes state, language and code to the preferences and opens the loader.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Settinghelp_Bank;

import unnamed.BaseActivity;
import unnamed.ImagePathHolder;
import unnamed.GstButtonUtils;
import unnamed.LocaleHelper;

/**
 * The activity is the item listener of the state spinner, through onItemSelected below, while the
 * language spinner gets its own anonymous listener inside onCreate. The two listeners share no
 * calls: they coordinate only through the fields below and the views they show or hide.
 */
public class SelectstateActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * stateSpinner lists states from R.array.state_array. languageSpinner gets a fresh adapter
     * each time a state other than the placeholder is chosen, so its contents always belong to the
     * last state picked.
     */
    public Spinner stateSpinner, languageSpinner;
    /**
     * Row holding the language spinner. It stays hidden until onItemSelected sees a state position
     * from 1 to 36, and it is hidden again when the placeholder is picked.
     */
    public LinearLayout languageLayout;
    /**
     * Tappable confirm area. It is made visible only in language branches that also assign
     * languageCode in the same step, so by the time it can be tapped languageCode is non-null.
     */
    public RelativeLayout clickHereLayout;
    /**
     * Caption inside the confirm area. setClickHereText rewrites it with the click_here string
     * resolved for the chosen locale.
     */
    public TextView messageText;

    /**
     * Handle to "MyPref", opened once in onCreate and then shared by the confirm handler and
     * onBackPressed.
     */
    public SharedPreferences prefs;
    /**
     * A new editor is taken from prefs right before each batch of writes, and each batch ends with
     * apply().
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Snapshot of the "changelang" preference, read once in onCreate. onBackPressed branches on
     * this copy, so later changes to the stored value go unseen by this instance.
     */
    public String changeLangValue;

    /**
     * Context that LocaleHelper returned for the latest language code. It is replaced on every
     * language pick above position 0 and is left as it was when the placeholder is picked.
     */
    public Context localeContext;
    /**
     * Resources taken from localeContext and refreshed in the same step, so the two fields always
     * describe the same code.
     */
    public Resources localeResources;
    /**
     * Locale code of the latest language pick; it is saved as "LanguageCode" on confirm. Choosing
     * the language placeholder hides the confirm area but leaves the previous code here.
     */
    public String languageCode;

    /**
     * Called when activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was captured. Always followed by
     * onStart()
     *
     * @param savedInstanceState - Bundle that you supply if activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it
     *                           most recently supplied in onSaveInstanceState(Bundle). Otherwise
     *                           it is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseActivity's own setup runs before any preference read or layout work in this method.
        super.onCreate(savedInstanceState);

        // Opened through the application context, so this is the same "MyPref" file that any
        // context in the app gets for that name.
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // The empty default means a missing key fails the equals check in onBackPressed rather
        // than yielding null.
        changeLangValue = prefs.getString("changelang", "");

        // A saved "selection" means state and language were already confirmed. The layout is never
        // inflated in that case, so the view fields stay null and none of the listeners below are
        // registered; the screen finishes, so no blank screen is left beneath the loader.
        if (prefs.getString("selection", "").equals("selection")) {
            // Launches after the first go straight to the loader. The network check, spinners and
            // listeners below are set up only on the first-time path.
            startActivity(new Intent(SelectstateActivity.this, LoadingActivity.class));
            // overridePendingTransition has to follow startActivity to affect that transition.
            // slide_in and slide_out are the forward pair, and onBackPressed uses the _1 pair for
            // backward moves.
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            finish();
        } else {
            // Only this path inflates the chooser. Every findViewById below depends on this call
            // having run first.
            setContentView(R.layout.activity_selectstate);

            // The ids spState, ll_lan, spLanguage and rl_clickhere must exist in
            // activity_selectstate. Otherwise findViewById returns null and the visibility and
            // listener calls that follow throw.
            stateSpinner = findViewById(R.id.spState);
            languageLayout = findViewById(R.id.ll_lan);
            languageSpinner = findViewById(R.id.spLanguage);
            clickHereLayout = findViewById(R.id.rl_clickhere);
        // The language row starts hidden. Only a state pick from position 1 to 36 in
        // onItemSelected reveals it.
        languageLayout.setVisibility(View.GONE);


            // messageText has to be bound before any language pick, because setClickHereText
            // writes to it directly.
            messageText = findViewById(R.id.tv_txt);
            // The confirm area starts hidden, so nothing can be saved until a language pick
            // assigns a code and shows it.
            clickHereLayout.setVisibility(View.GONE);

            // The dialog is built up front, but it is configured and shown only when the device is
            // offline.
            AlertDialog alertDialog = new AlertDialog.Builder(SelectstateActivity.this).create();
            // ImagePathHolder decides connectivity. With a connection, the dialog, which has not
            // been shown, is dismissed and setup goes on normally.
            if (ImagePathHolder.isNetworkAvailable(SelectstateActivity.this)) {
                alertDialog.dismiss();
            } else {
                // Title, message and button text come from string resources in the current
                // configuration, not from any locale chosen on this screen.
                alertDialog.setTitle(getResources().getString(R.string.no_connection));
                alertDialog.setMessage(getResources().getString(R.string.no_connection_msg));
                // Not cancelable, so neither back nor an outside tap closes it. The positive
                // button is the only way out.
                alertDialog.setCancelable(false);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.no_connection_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // finishAffinity closes this activity and the activities below it
                                // in the task that share its affinity, so the user leaves the app
                                // instead of continuing offline.
                                finishAffinity();
                            }
                        });
                // The dialog appears over the inflated chooser. The adapter and listeners below
                // are still wired, but the dialog holds focus until its button is pressed.
                alertDialog.show();
            }

            //set default data in spinner
            ArrayAdapter<CharSequence> stateAdapter = ArrayAdapter.createFromResource(this,
                    R.array.state_array, android.R.layout.simple_spinner_item);
            // Specify the layout to use when the list of choices appears
            stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Apply the adapter to the spinner
            stateSpinner.setAdapter(stateAdapter);
            // The activity itself receives state picks. Once the spinner is laid out, Android
            // reports its initial position 0, which runs the hiding branch in onItemSelected.
            stateSpinner.setOnItemSelectedListener(this);

            // Language picks are decoded here. Each block below is guarded by
            // GstButtonUtils.isStateSelected with one state name. Within a block, position 0 hides
            // the confirm area, and each later handled position shows it, assigns a code,
            // recaptions it and rebuilds the locale fields. The blocks are separate ifs, not an
            // else-if chain, so if more than one guard passed, the last matching block's values
            // would stand.
            languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // For each state, maps the chosen language position to a locale code
                    // 1) Andaman & Nicobar Islands
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Andaman & Nicobar Islands")) {
                        // Andaman & Nicobar Islands: position 1 sets "hi" and position 2 sets
                        // "en". Position 0 is the language placeholder, and it only hides the area
                        // without touching languageCode or the locale fields.
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            // The area is made visible in the same branch that assigns the code.
                            // This keeps the tap handler's read of languageCode paired with a pick
                            // that set it.
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            // setClickHereText builds its own locale context for the caption. The
                            // next two lines build a second one only to keep it in the activity's
                            // fields.
                            setClickHereText(SelectstateActivity.this, languageCode);
                            // localeContext and localeResources are overwritten on every handled
                            // pick. No branch resets them, so after a return to position 0 they
                            // still describe the last code chosen.
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 2) Andhra Pradesh
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Andhra Pradesh")) {
                        // Andhra Pradesh handles three positions: 1 sets "te", 2 sets "hi" and 3
                        // sets "en". For example, picking position 2 recaptions the area in the
                        // "hi" locale, and a confirm then saves "hi" as LanguageCode.
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "te";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 3) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 3) Arunachal Pradesh
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Arunachal Pradesh")) {
                        // Arunachal Pradesh: position 1 sets "hi" and position 2 sets "en". A
                        // higher position, if the array offered one, would fall through every
                        // branch and change nothing.
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 4) Assam
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Assam")) {
                        // Assam follows the two-choice shape, with position 1 setting "hi" and
                        // position 2 setting "en". The same pair is used by 22 of the 36 blocks.
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 5) Bihar
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Bihar")) {
                        // Bihar: position 1 sets "hi" and position 2 sets "en". Here, as in every
                        // block, "en" sits at the last handled position.
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 6) Chandigarh
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Chandigarh")) {
                        // Chandigarh: position 1 sets "hi" and position 2 sets "en"; position 0
                        // hides the area.
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 7) Chhattisgarh
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Chhattisgarh")) {
                        // Chhattisgarh: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 8) Dadra & Nagar Haveli
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Dadra & Nagar Haveli")) {
                        // Dadra & Nagar Haveli handles three positions: 1 sets "gu", 2 sets "hi"
                        // and 3 sets "en". This is the same mapping as the Daman & Diu and Gujarat
                        // blocks.
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "gu";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 3) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }

                    // 9) Daman & Diu
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Daman & Diu")) {
                        // Daman & Diu: position 1 sets "gu", 2 sets "hi" and 3 sets "en". Worked
                        // trace: state position 9 loads the daman_diu array, language position 3
                        // assigns "en", and a confirm stores "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "gu";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 3) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 10) Delhi
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Delhi")) {
                        // Delhi: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 11) Goa
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Goa")) {
                        // Goa handles three positions: 1 sets "mr", 2 sets "hi" and 3 sets "en".
                        // This is the same mapping as the Maharashtra block.
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "mr";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();

                        } else if (position == 3) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }

                    // 12) Gujarat
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Gujarat")) {
                        // Gujarat: position 1 sets "gu", 2 sets "hi" and 3 sets "en". For example,
                        // picking position 1 makes setClickHereText resolve click_here for "gu",
                        // and languageCode holds "gu" until the next pick.
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "gu";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();

                        } else if (position == 3) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 13) Haryana
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Haryana")) {
                        // Haryana: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 14) Himachal Pradesh
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Himachal Pradesh")) {
                        // Himachal Pradesh: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 15) Jammu & Kashmir
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Jammu & Kashmir")) {
                        // Jammu & Kashmir: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 16) Jharkhand
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Jharkhand")) {
                        // Jharkhand: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 17) Karnataka
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Karnataka")) {
                        // Karnataka handles three positions: 1 sets "kn", 2 sets "hi" and 3 sets
                        // "en". It is the only block that assigns "kn".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "kn";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 3) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 18) Kerala
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Kerala")) {
                        // Kerala has two choices, but its first is "ml" rather than "hi": position
                        // 1 sets "ml" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "ml";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 19) Lakshadweep
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Lakshadweep")) {
                        // Lakshadweep uses the same mapping as Kerala: position 1 sets "ml" and
                        // position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "ml";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 20) Madhya Pradesh
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Madhya Pradesh")) {
                        // Madhya Pradesh: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 21) Maharashtra
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Maharashtra")) {
                        // Maharashtra handles three positions: 1 sets "mr", 2 sets "hi" and 3 sets
                        // "en". Worked trace: state position 21, then language position 1, leaves
                        // languageCode at "mr" and the caption in that locale.
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "mr";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();

                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();

                        } else if (position == 3) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();

                        }

                    }
                    // 22) Manipur
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Manipur")) {
                        // Manipur: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 23) Meghalaya
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Meghalaya")) {
                        // Meghalaya: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 24) Mizoram
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Mizoram")) {
                        // Mizoram: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 25) Nagaland
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Nagaland")) {
                        // Nagaland: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 26) Odisha
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Odisha")) {
                        // Odisha: position 1 sets "or" and position 2 sets "en". It is the only
                        // block that assigns "or".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "or";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 27) Puducherry
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Puducherry")) {
                        // Puducherry: position 1 sets "ta" and position 2 sets "en". This is the
                        // same mapping as the Tamil Nadu block.
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "ta";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 28) Punjab
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Punjab")) {
                        // Punjab: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 29) Rajasthan
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Rajasthan")) {
                        // Rajasthan: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 30) Sikkim

                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Sikkim")) {
                        // Sikkim: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }

                    // 31) Tamil Nadu
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Tamil Nadu")) {
                        // Tamil Nadu: position 1 sets "ta" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "ta";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 32) Telangana
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Telangana")) {
                        // Telangana handles three positions: 1 sets "te", 2 sets "hi" and 3 sets
                        // "en". This is the same mapping as Andhra Pradesh. Worked trace: state
                        // position 32 loads the telangana array, language position 1 assigns "te",
                        // and a confirm saves "te".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "te";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 3) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 33) Tripura
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Tripura")) {
                        // Tripura: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 34) Uttar Pradesh
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Uttar Pradesh")) {
                        // Uttar Pradesh: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 35) Uttarakhand
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "Uttarakhand")) {
                        // Uttarakhand: position 1 sets "hi" and position 2 sets "en".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                    // 36) West Bengal
                    if (GstButtonUtils.isStateSelected(SelectstateActivity.this, "West Bengal")) {
                        // West Bengal handles three positions: 1 sets "bn", 2 sets "hi" and 3 sets
                        // "en". It is the last of the 36 blocks and the only one that assigns
                        // "bn".
                        if (position == 0) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.GONE);
                        } else if (position == 1) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "bn";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 2) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "hi";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        } else if (position == 3) {
                            getClickHereLayout(SelectstateActivity.this).setVisibility(View.VISIBLE);
                            languageCode = "en";
                            setClickHereText(SelectstateActivity.this, languageCode);
                            localeContext = LocaleHelper.Locale.setLocale(SelectstateActivity.this, languageCode);
                            localeResources = localeContext.getResources();
                        }
                    }
                }

                // When no language is reported, nothing is hidden or cleared, so the confirm area
                // and languageCode keep whatever the last pick left.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Confirm tap: the choices are saved first, then the loader opens. The area only
            // becomes visible in language branches above position 0, so a tap always has a
            // non-null languageCode to store.
            clickHereLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The editor is taken here rather than in onCreate, so each tap writes one
                    // fresh batch.
                    prefsEditor = prefs.edit();
                    // This "selection" marker is what the next onCreate tests before skipping the
                    // chooser.
                    prefsEditor.putString("selection", "selection");
                    // State and Language store the spinners' displayed texts through toString(),
                    // while LanguageCode stores the locale code. Readers of these keys therefore
                    // get labels and the code separately.
                    prefsEditor.putString("State", stateSpinner.getSelectedItem().toString());
                    prefsEditor.putString("Language", languageSpinner.getSelectedItem().toString());
                    prefsEditor.putString("LanguageCode", languageCode);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the LoadingActivity started next already reads the new values
                    // from the same file.
                    prefsEditor.apply();

                    Intent intent = new Intent(SelectstateActivity.this, LoadingActivity.class);
                    // Unlike the early jump in onCreate, this path does not call finish(), so the
                    // chooser stays on the back stack beneath the loader.
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });

        }
    }

    /**
     * Back leads to either Settinghelp_Bank or UpdateActivity. super.onBackPressed() is not
     * called, so the press does not finish this activity, and it stays beneath the screen started
     * here.
     */
    @Override
    public void onBackPressed() {

        Intent intent;
        // changeLangValue was read in onCreate, so this test reflects "changelang" as stored at
        // creation time. Example: with "changelang" stored at launch, the marker is restored, the
        // flag is removed and Settinghelp_Bank opens.
        if (changeLangValue.equals("changelang")) {
            prefsEditor = prefs.edit();
            // Writing "selection" back means the next creation of this screen jumps straight to
            // LoadingActivity, even though nothing new was confirmed here.
            prefsEditor.putString("selection", "selection");
            // Removing "changelang" clears the mode in storage, while this instance's
            // changeLangValue keeps its old value.
            prefsEditor.remove("changelang");
            prefsEditor.apply();
            intent = new Intent(SelectstateActivity.this, Settinghelp_Bank.class);
        } else {
            // Any other value, including the empty default, goes to UpdateActivity with no
            // preference writes.
            intent = new Intent(SelectstateActivity.this, UpdateActivity.class);
        }
        startActivity(intent);
        // The _1 slide pair marks backward moves and mirrors the slide_in and slide_out pair used
        // on forward moves.
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }


    /**
     * Static accessor that the language listener calls with the activity. It returns null when
     * onCreate took the early jump and never bound the view.
     */
    public static RelativeLayout getClickHereLayout(SelectstateActivity selectstateActivity) {
        return selectstateActivity.clickHereLayout;
    }

    /**
     * State picks: each position from 1 to 36 shows the language row and swaps in that state's
     * language array. The confirm area is hidden only at position 0, so for other positions its
     * visibility carries over until the language listener next reports a pick. Positions above 36
     * match no branch and leave every view as it was.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        adapterView.getItemAtPosition(position);
        // Position 0 stands for no state. The language row and the confirm button are hidden, so
        // the placeholder can never be saved as the state.
        if (position == 0) {
            languageLayout.setVisibility(View.GONE);
            clickHereLayout.setVisibility(View.GONE);
        } else if (position == 1) {
            // Position 1 loads the andaman language array, whose picks are decoded by the "Andaman
            // & Nicobar Islands" block above.
            languageLayout.setVisibility(View.VISIBLE);

            // createFromResource reads a string-array resource. The state branches differ only in
            // which array id they pass.
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.andaman_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Setting a new adapter replaces the previous state's languages, so a language list
            // never mixes entries from two states.
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 2) {
            // Position 2 loads the andhra_pradesh array, whose positions 1 to 3 the listener above
            // maps to "te", "hi" and "en".
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.andhra_pradesh_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 3) {
            // Position 3 loads the arunachal_pradesh array, decoded by the two-choice "Arunachal
            // Pradesh" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.arunachal_pradesh_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 4) {
            // Position 4 loads the assam array, decoded by the "Assam" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.assam_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 5) {
            // Position 5 loads the bihar array, decoded by the "Bihar" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.bihar_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 6) {
            // Position 6 loads the chandigarh array, decoded by the "Chandigarh" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.chandigarh_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 7) {
            // Position 7 loads the chhattisgarh array, decoded by the "Chhattisgarh" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.chhattisgarh_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 8) {
            // Position 8 loads the dadra_nagar_haveli array, whose positions 1 to 3 map to "gu",
            // "hi" and "en".
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.dadra_nagar_haveli_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 9) {
            // Position 9 loads the daman_diu array, mapped the same way as Dadra & Nagar Haveli.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.daman_diu_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 10) {
            // Position 10 loads the delhi array, decoded by the "Delhi" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.delhi_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 11) {
            // Position 11 loads the goa array, whose positions 1 to 3 map to "mr", "hi" and "en".
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.goa_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 12) {
            // Position 12 loads the gujarat array, whose positions 1 to 3 map to "gu", "hi" and
            // "en".
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.gujarat_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 13) {
            // Position 13 loads the haryana array, decoded by the "Haryana" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.haryana_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 14) {
            // Position 14 loads the himachal_pradesh array, decoded by the "Himachal Pradesh"
            // block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.himachal_pradesh_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 15) {
            // Position 15 loads the jammu_kashmir array, decoded by the "Jammu & Kashmir" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.jammu_kashmir_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 16) {
            // Position 16 loads the jharkhand array, decoded by the "Jharkhand" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.jharkhand_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 17) {
            // Position 17 loads the karnataka array, whose positions 1 to 3 map to "kn", "hi" and
            // "en".
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.karnataka_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 18) {
            // Position 18 loads the kerala array, whose positions 1 and 2 map to "ml" and "en".
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.kerala_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 19) {
            // Position 19 loads the lakshadweep array, mapped the same way as Kerala.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.lakshadweep_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 20) {
            // Position 20 loads the madhya_pradesh array, decoded by the "Madhya Pradesh" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.madhya_pradesh_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 21) {
            // Position 21 loads the maharashtra array, whose positions 1 to 3 map to "mr", "hi"
            // and "en".
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.maharashtra_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 22) {
            // Position 22 loads the manipur array, decoded by the "Manipur" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.manipur_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 23) {
            // Position 23 loads the meghalaya array, decoded by the "Meghalaya" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.meghalaya_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 24) {
            // Position 24 loads the mizoram array, decoded by the "Mizoram" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.mizoram_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 25) {
            // Position 25 loads the nagaland array, decoded by the "Nagaland" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.nagaland_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 26) {
            // Position 26 loads the odisha array, whose positions 1 and 2 map to "or" and "en".
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.odisha_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 27) {
            // Position 27 loads the puducherry array, whose positions 1 and 2 map to "ta" and
            // "en".
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.puducherry_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 28) {
            // Position 28 loads the punjab array, decoded by the "Punjab" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.punjab_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 29) {
            // Position 29 loads the rajasthan array, decoded by the "Rajasthan" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.rajasthan_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 30) {
            // Position 30 loads the sikkim array, decoded by the "Sikkim" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.sikkim_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 31) {
            // Position 31 loads the tamil_nadu array, mapped the same way as Puducherry.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.tamil_nadu_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 32) {
            // Position 32 loads the telangana array, whose positions 1 to 3 map to "te", "hi" and
            // "en".
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.telangana_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 33) {
            // Position 33 loads the tripura array, decoded by the "Tripura" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.tripura_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 34) {
            // Position 34 loads the uttar_pradesh array, decoded by the "Uttar Pradesh" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.uttar_pradesh_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 35) {
            // Position 35 loads the uttarakhand array, decoded by the "Uttarakhand" block.
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.uttarakhand_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        } else if (position == 36) {
            // Position 36 loads the west_bengal array, whose positions 1 to 3 map to "bn", "hi"
            // and "en".
            languageLayout.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> langAdapter = ArrayAdapter.createFromResource(this,
                    R.array.west_bengal_city_language, android.R.layout.simple_spinner_item);
            langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            languageSpinner.setAdapter(langAdapter);
        }
    }

    /**
     * When the state spinner reports no selection, the language row and confirm area are left as
     * they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Localizes only the confirm caption. It builds a context for lanCode through LocaleHelper,
     * reads click_here from that context's resources and sets it on messageText. The method is
     * static and takes the activity explicitly, and messageText must already be bound, which
     * happens only on the inflated path.
     */
    public static void setClickHereText(SelectstateActivity selectstateActivity, String lanCode) {
        Context localeContext;
        // The context is kept local, so the activity's localeContext field is not changed here;
        // the language listener assigns that field itself after this call.
        localeContext = LocaleHelper.Locale.setLocale(selectstateActivity, lanCode);
        Resources localeResources = localeContext.getResources();
        // Example: lanCode "ta" makes the caption show the click_here text the resources hold for
        // that locale. If no such entry exists, the usual Android resource fallback supplies the
        // default string.
        selectstateActivity.messageText.setText(localeResources.getString(R.string.click_here));
    }
}
