/*
 * Lets the user look up a driving licence by number and date of birth, then parses the holder
 * details from the result page and posts them to an upload endpoint. onCreate wires the screen,
 * warns when no validated network is present and starts SearchTask from the search button.
 * SearchTask first GETs the search page for its cookies, JSF view state and submit-button id, then
 * replays them in a partial-ajax POST and reads four result tables into the activity's public
 * fields. onPostExecute, on the UI thread, either sends those fields with app and device details
 * through Ion or dismisses the progress dialog and shows a toast.
 */
package com.dalvinor.exam.driving.license.test.rtovehicleinformation.dl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.MainActivity;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.koushikdutta.ion.builder.LoadBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import net.idik.lib.cipher.so.CipherClient;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;

import unnamed.DLResultCallback;
import unnamed.NetworkDialogClickListener;
import unnamed.NetworkHelper;
import unnamed.ElementFilters;
import unnamed.HtmlUtils;
import unnamed.WebConnection;
import unnamed.WebConnectionImpl;

public class DLSearch extends Activity {
    /**
     * The result fields start as empty strings and are written by doInBackground, then read by
     * onPostExecute; AsyncTask makes the background writes visible there. dlNumber and dob stay
     * null until the search button passes validation.
     */
    public String dlNumber, dob, lastTransaction = "", holderName = "", issueDate = "", nonTransportFrom = "", currentStatus = ""
            , nonTransportTo = "", transportFrom = "", hazardousValidity = "", transportTo = "", hillValidity = ""
            , coverCategory = "", coverage = "", coverageIssueDate = "";
    public EditText dobInput;
    public ImageView dateButton;
    public NetworkHelper helper;
    public ProgressDialog progressDialog;
    public TextView spacer;
    public AdView adView;

    /**
     * Set by showDate to today's date and used only as the date picker's initial selection.
     */
    public int year, month, day;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper receives this activity twice; its context is used for the connectivity check
        // and the upload details.
        helper = new NetworkHelper(DLSearch.this, DLSearch.this);
        setContentView(R.layout.activity_dl_search);

        spacer = findViewById(R.id.spacem);

        // The banner view is attached to its container before loadAd so the ad has a place to
        // render.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        LinearLayout adContainer = findViewById(R.id.dl_banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        spacer.setVisibility(View.GONE);


        ImageView backButton = findViewById(R.id.imageback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        ImageView homeBtn = findViewById(R.id.home);
        // Unlike onBackPressed, the home button sets only FLAG_ACTIVITY_NEW_TASK, without
        // CLEAR_TOP.
        homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DLSearch.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
            }
        });

        dateButton = findViewById(R.id.btn_date);

        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });

        // A network counts as available only when it has validated internet access
        Context context = helper.context;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        int connected;
        // From API 23 the active network must report NET_CAPABILITY_VALIDATED; older releases fall
        // back to NetworkInfo.isConnected. connected is 1 or 0 and nothing else.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                connected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ? 1 : 0;
            } else {
                connected = 0;
            }
        } else {
            if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
                connected = 1;
            } else {
                connected = 0;
            }
        }
        // The dialog only warns; the search button stays enabled whatever the connectivity result.
        if (connected == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(helper.context);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please check your mobile internet connection and then try again.");
            builder.setPositiveButton("OK", new NetworkDialogClickListener(helper));
            builder.show();
        }


        // Shown when a search starts and dismissed here only on the failure path of onPostExecute.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.pd_loading));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(false);


        final EditText dlNumberInput = findViewById(R.id.reg1);
        // Input is capped at 18 characters and upper-cased as it is typed.
        dlNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), new InputFilter.AllCaps()});
        dobInput = findViewById(R.id.reg3);

        final Button search = findViewById(R.id.btn_search);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlNumber = dlNumberInput.getText().toString();
                dob = dobInput.getText().toString();
                // The DL number is checked before the date, so at most one field shows an error
                // per tap.
                if (dlNumber.isEmpty()) {
                    dlNumberInput.setError("Please enter DL number");
                    dlNumberInput.requestFocus();
                } else if (dob.isEmpty()) {
                    dobInput.setError("Please your Date of Birth");
                    dobInput.requestFocus();
                } else {
                    progressDialog.show();
                    // The order of the arguments matters: doInBackground reads params[0] as the DL
                    // number and params[1] as the date of birth.
                    new SearchTask().execute(dlNumber, dob);


                }

            }
        });
    }

    @SuppressWarnings("deprecation")
    public void showDate() {
        // The picker opens on today's date.
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String monthText;
                String dayText = String.valueOf(dayOfMonth);
                // DatePicker months are zero-based, hence the +1. Day and month are not
                // zero-padded, so 5 March 1990 becomes "5-3-1990".
                monthText = String.valueOf(monthOfYear + 1);
                dobInput.setText(dayText + "-" + monthText + "-" + year);
            }
        }, year, month, day);
        dialog.show();

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(DLSearch.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }

    /**
     * Returns true only when all four result tables were read; any exception, missing table or "No
     * DL Details Found" reply yields false.
     */
    public class SearchTask extends AsyncTask<String, Void, Boolean> {
        @Override
        public Boolean doInBackground(String... params) {
            try {
                // The origin, host and search-page URL come from CipherClient; origin and host are
                // later sent as the POST's Origin and Host headers.
                String origin = CipherClient.GetFromSource3_1();
                String host = CipherClient.GetFromSource3_2();
                String searchPageUrl = CipherClient.GetFromSource3();

                WebConnectionImpl connection = (WebConnectionImpl) HtmlUtils.connect(searchPageUrl);
                // Redirects are not followed and HTTP errors do not throw, so the raw status and
                // cookies of this first response can be inspected.
                connection.followRedirects(false);
                connection.ignoreContentType(true);
                connection.request.ignoreHttpErrors = true;
                connection.request.method(WebConnection.RequestMethod.GET);
                WebConnection.WebResponse res = connection.execute();
                // Only a status above 500 aborts; every other status, including redirects, goes on
                // to parsing.
                if (((WebConnectionImpl.ResponseData) res).statusCode > 500) {
                    return false;
                } else {
                    // The session cookies from this GET are replayed on the POST so the server
                    // links the POST to the same view state.
                    Map cookies = ((WebConnectionImpl.Message) res).cookieMap;
                    WebConnectionImpl.ResponseData response = (WebConnectionImpl.ResponseData) res;

                    // Read the JSF view state and the id of the submit button from the search page
                    Document doc = HtmlUtils.parse(response.body());
                    if (doc == null) {
                        // throw null raises a NullPointerException, which the catch below turns
                        // into a false result.
                        throw null;
                    }
                    // The view state is looked up first by its name attribute, then by element id;
                    // if both miss, attr throws and the task returns false.
                    Node viewStateNode = HtmlUtils.collect(new ElementFilters.AttributeEquals("name", "javax.faces.ViewState"), doc).first();
                    if (viewStateNode == null) {
                        viewStateNode = doc.getElementById("j_id1:javax.faces.ViewState:0");
                    }
                    String viewStateVal = viewStateNode.attr("value");

                    // The same body is parsed a second time for the button lookup.
                    Document formDocument = HtmlUtils.parse(response.body());
                    if (formDocument == null) {
                        throw null;
                    }
                    // Takes the first button whose id starts with "form_rcdl:j_idt"; the generated
                    // id changes between page versions, so it is read from the page rather than
                    // fixed. If there is no match, get(0) throws and the task returns false.
                    Elements inputButtonElements = HtmlUtils.collect(new ElementFilters.AttributeStartsWith("id", "form_rcdl:j_idt"), formDocument).select("button");
                    String buttonId = inputButtonElements.get(0).attr("id").trim();

                    String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/66.0.3359.181 Safari/537.36";
                    // The POST is shaped as a JSF partial-ajax request: the Faces-Request and
                    // X-Requested-With headers plus the javax.faces.partial.* fields, together
                    // with the view state and cookies from the GET.
                    WebConnectionImpl postConnection = (WebConnectionImpl) HtmlUtils.connect(NetworkHelper.dlSearchUrl);
                    postConnection.followRedirects(false);
                    postConnection.ignoreContentType(true);
                    postConnection.request.method(WebConnection.RequestMethod.POST);
                    postConnection.cookies(cookies);
                    HtmlUtils.notNull(searchPageUrl, "Referrer must not be null");
                    postConnection.request.header("Referer", searchPageUrl);
                    postConnection.request.header("Content-Type", "application/x-www-form-urlencoded");
                    postConnection.request.header("Host", host);
                    postConnection.request.header("Accept", "application/xml, text/xml, */*; q=0.01");
                    postConnection.request.header("Accept-Language", "en-US,en;q=0.5");
                    postConnection.request.header("Accept-Encoding", "gzip, deflate, br");
                    postConnection.request.header("X-Requested-With", "XMLHttpRequest");
                    postConnection.request.header("Faces-Request", "partial/ajax");
                    postConnection.request.header("Origin", origin);
                    HtmlUtils.notNull(userAgent, "User agent must not be null");
                    postConnection.request.header("User-Agent", userAgent);
                    postConnection.data("javax.faces.partial.ajax", "true");
                    // The button id is both the ajax source and a parameter whose name and value
                    // are that id, which is how JSF identifies which button submitted the form.
                    postConnection.data("javax.faces.source", buttonId);
                    postConnection.data("javax.faces.partial.execute", "@all");
                    // Asks the server to re-render only the three result panels, so the reply is
                    // an XML partial response, not a full page.
                    postConnection.data("javax.faces.partial.render", "form_rcdl:pnl_show form_rcdl:pg_show form_rcdl:rcdl_pnl");
                    postConnection.data(buttonId, buttonId);
                    postConnection.data("form_rcdl", "form_rcdl");
                    postConnection.data("form_rcdl:tf_dlNO", params[0]);
                    postConnection.data("form_rcdl:tf_dob_input", params[1]);
                    postConnection.data("javax.faces.ViewState", viewStateVal);
                    WebConnection.WebResponse postResponse = postConnection.execute();


                    // Only the opening CDATA marker is removed, so the embedded HTML parses as
                    // markup rather than as one text node.
                    String body = ((WebConnectionImpl.ResponseData) postResponse).body().replace("<![CDATA[", "");
                    if (!body.contains("No DL Details Found")) {
                        Document resultDocument = HtmlUtils.parse(body);

                        // Tables are taken by position: 0 status, 1 class validity, 2
                        // hazardous/hill validity, 3 coverage. A reply with fewer than four tables
                        // throws an index exception, which the catch turns into false.
                        Element statusTable = resultDocument.getElementsByTag("table").first();
                        Element classValidityTable = resultDocument.getElementsByTag("table").get(1);
                        Element validityTable = resultDocument.getElementsByTag("table").get(2);
                        Element coverageTable = resultDocument.getElementsByTag("table").get(3);

                        if (statusTable != null) {
                            // Each status row holds a label in column 0 and its value in column 1;
                            // rows 0 to 3 give status, name, issue date and last transaction.
                            currentStatus = statusTable.getElementsByTag("tr").get(0).getElementsByTag("td").get(1).text();
                            holderName = statusTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();
                            issueDate = statusTable.getElementsByTag("tr").get(2).getElementsByTag("td").get(1).text();
                            lastTransaction = statusTable.getElementsByTag("tr").get(3).getElementsByTag("td").get(1).text();

                            // Row 0 is non-transport and row 1 is transport; column 1 is the start
                            // of validity and column 2 is the end.
                            nonTransportFrom = classValidityTable.getElementsByTag("tr").get(0).getElementsByTag("td").get(1).text();
                            nonTransportTo = classValidityTable.getElementsByTag("tr").get(0).getElementsByTag("td").get(2).text();
                            transportFrom = classValidityTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();
                            transportTo = classValidityTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(2).text();

                            hazardousValidity = validityTable.getElementsByTag("tr").get(0).getElementsByTag("td").get(1).text();
                            hillValidity = validityTable.getElementsByTag("tr").get(0).getElementsByTag("td").get(3).text();

                            // The coverage values are read from row 1, so row 0 of this table is
                            // skipped.
                            coverCategory = coverageTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(0).text();
                            coverage = coverageTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();
                            coverageIssueDate = coverageTable.getElementsByTag("tr").get(1).getElementsByTag("td").get(2).text();
                            System.out.println("text 1: " + nonTransportTo);

                            return true;
                        }
                    }
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean found) {
            if (found) {
                // Send the search result together with app and device details
                NetworkHelper networkHelper = helper;
                // "FF" remains the version name if the package lookup fails, matching the
                // versionCode fallback below.
                String versionName = "FF";
                // Every value is wrapped in a single-element list because setBodyParameters takes
                // a Map of String to List of String.
                HashMap<String, List<String>> map = new HashMap<>();
                // A 14-digit local timestamp, year through seconds, in the default time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                format.setTimeZone(TimeZone.getDefault());
                map.put("ti", Collections.singletonList(format.format(new Date())));
                map.put("pkg", Collections.singletonList(networkHelper.context.getPackageName()));
                String versionCode;
                try {
                    versionCode = Integer.toString(networkHelper.context.getPackageManager()
                            .getPackageInfo(networkHelper.context.getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    versionCode = "FF";
                }
                map.put("vc", Collections.singletonList(versionCode));
                // Settings.Secure.ANDROID_ID identifies the device to the upload endpoint.
                map.put("did", Collections.singletonList(
                        Settings.Secure.getString(networkHelper.context.getContentResolver(), Settings.Secure.ANDROID_ID)));
                map.put("ui", Collections.singletonList("y"));
                try {
                    versionName = networkHelper.context.getPackageManager()
                            .getPackageInfo(networkHelper.context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                map.put("vn", Collections.singletonList(versionName));
                map.put("kv", Collections.singletonList(Build.VERSION.RELEASE));
                map.put("pm", Collections.singletonList(Build.MODEL));
                map.put("mf", Collections.singletonList(Build.MANUFACTURER));
                map.put("tz", Collections.singletonList(TimeZone.getDefault().getID()));
                map.put("ph", Collections.singletonList("0"));
                map.put("em", Collections.singletonList("-"));
                // The user's inputs and every parsed result field follow the app and device
                // entries.
                map.put("dl_num", Collections.singletonList(dlNumber));
                map.put("dl_dob", Collections.singletonList(dob));
                map.put("dl_cur_sta", Collections.singletonList(currentStatus));
                map.put("dl_nam", Collections.singletonList(holderName));
                map.put("dl_doi", Collections.singletonList(issueDate));
                map.put("dl_las_tra", Collections.singletonList(lastTransaction));
                map.put("dl_non_tra_fr", Collections.singletonList(nonTransportFrom));
                map.put("dl_non_tra_to", Collections.singletonList(nonTransportTo));
                map.put("dl_tra_fr", Collections.singletonList(transportFrom));
                map.put("dl_tra_to", Collections.singletonList(transportTo));
                map.put("dl_haz_val", Collections.singletonList(hazardousValidity));
                map.put("dl_hil_val", Collections.singletonList(hillValidity));
                map.put("dl_cov_cat", Collections.singletonList(coverCategory));
                map.put("dl_cov", Collections.singletonList(coverage));
                map.put("dl_cov_iss", Collections.singletonList(coverageIssueDate));
                // Ion posts the map as a form body to uploadUrl and hands the string reply to
                // DLResultCallback. The progress dialog is not dismissed in this branch.
                LoadBuilder<Builders.Any.B> loader = Ion.with(DLSearch.this);
                Builders.Any.B builder = loader.load(NetworkHelper.uploadUrl);
                builder.setBodyParameters(map);
                builder.asString().setCallback(new DLResultCallback(DLSearch.this));
            } else {
                // Every false result ends here, whether it came from no details found, a parse
                // failure or a network error.
                progressDialog.dismiss();
                Toast.makeText(DLSearch.this, "DL Details are not available for this number. Try Again"
                        , Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy so it releases its resources while the
        // activity is still being torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
