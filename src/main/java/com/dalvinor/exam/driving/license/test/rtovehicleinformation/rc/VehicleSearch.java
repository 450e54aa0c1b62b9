/*
 * Takes a registration number typed in two parts, scrapes that vehicle's details from a JSF search
 * page, and posts them with device data to a details endpoint. onCreate sets up a banner ad, back
 * and home navigation, a connectivity check that shows a blocking dialog when offline, and a
 * search button that validates input and starts SearchTask. SearchTask runs searchVehicle off the
 * main thread: it loads the search page for cookies, view state and the button id, submits a
 * partial ajax request, then parses the returned table and authority text into the string fields.
 * On success onPostExecute sends those fields through Ion to SearchHelper.detailsUrl and hands the
 * reply to VehicleSearchResultCallback; on failure it dismisses the progress dialog and shows a
 * toast.
 */
package com.dalvinor.exam.driving.license.test.rtovehicleinformation.rc;

import android.app.AlertDialog;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtovehicleinformation.splash.MainActivity;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.koushikdutta.ion.builder.LoadBuilder;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import unnamed.ElementFilters;
import unnamed.HtmlUtils;
import unnamed.NoInternetDialogListener;
import unnamed.SearchHelper;
import unnamed.VehicleSearchResultCallback;
import unnamed.WebConnection;
import unnamed.WebConnectionImpl;

public class VehicleSearch extends AppCompatActivity {

    /**
     * Supplies the context and the URLs, host and origin used for both the scrape and the report.
     */
    public SearchHelper searchHelper;
    public ProgressDialog progressDialog;
    public AdView adView;
    public TextView spacerView;

    /**
     * Filled by searchVehicle on the background thread and read by onPostExecute on the main
     * thread; they start as "" so values the page does not provide are sent empty rather than
     * null.
     */
    public String
            ownerName = "",
            regNumber = "",
            chassisNumber = "",
            engineNumber = "",
            vehicleClass = "",
            regDate = "",
            fuelType = "",
            makeModel = "",
            insuranceInfo = "",
            fitnessDate = "",
            rtoName = "",
            vehicleAge = "",
            regLocation = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.searchHelper = new SearchHelper(this, this);
        setContentView(R.layout.activity_rc_search);

        spacerView = findViewById(R.id.spacem);

        // The banner is added to its container before loadAd so it has a parent when content
        // arrives.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        LinearLayout adContainer = findViewById(R.id.banner_container_v);
        adContainer.addView(adView);
        adView.loadAd();

        spacerView.setVisibility(View.GONE);
        ImageView imageBack = findViewById(R.id.imageback);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ImageView homeButton = findViewById(R.id.home);

        // Starts MainActivity with NEW_TASK only, while onBackPressed also adds CLEAR_TOP.
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VehicleSearch.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                VehicleSearch.this.overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);

            }

        });

        SearchHelper helper = this.searchHelper;
        // Stays false when there is no active network, so only a found, usable network sets it
        // true.
        boolean hasNetwork = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) helper.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // On API 23 and above a network counts only if it reports the VALIDATED capability; older
        // versions fall back to getActiveNetworkInfo().isConnected().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    hasNetwork = false;
                } else {
                    hasNetwork = true;
                }
            }
        } else {
            ConnectivityManager legacyManager = (ConnectivityManager) helper.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (legacyManager.getActiveNetworkInfo() != null && legacyManager.getActiveNetworkInfo().isConnected()) {
                hasNetwork = true;
            } else {
                hasNetwork = false;
            }
        }

        // The dialog cannot be dismissed by tapping outside; the rest of onCreate still runs, so
        // the search button is set up even when offline.
        if (!hasNetwork) {
            AlertDialog.Builder builder = new AlertDialog.Builder(helper.context);
            builder.setTitle("No Internet Connection");
            builder.setCancelable(false);
            builder.setMessage("Please check your mobile internet connection and then try again.");

            builder.setPositiveButton("OK", new NoInternetDialogListener(helper));
            builder.show();
        }

        // Created once and reused for every search; this class dismisses it only on failure, so on
        // success it stays up while the details request runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.pd_loading));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(false);

        EditText firstPart = findViewById(R.id.reg1);
        // The first part is capped at 6 characters and the second at 4, both upper-cased as typed,
        // e.g. "AB12CD" and "3456"; the click handler only checks that neither is empty.
        firstPart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new InputFilter.AllCaps()});
        EditText secondPart = findViewById(R.id.reg2);
        secondPart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4), new InputFilter.AllCaps()});

        Button searchButton = findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String firstText = firstPart.getText().toString(), secondText = secondPart.getText().toString();

                if (firstText.isEmpty()) {
                    firstPart.setError("Please enter valid vehicle number");
                    firstPart.requestFocus();
                } else if (secondText.isEmpty()) {
                    secondPart.setError("Please enter valid vehicle number");
                    secondPart.requestFocus();
                } else {

                    progressDialog.show();
                    // A new task is created per click because an AsyncTask instance can be
                    // executed only once.
                    SearchTask searchTask = new SearchTask();
                    searchTask.execute(new String[]{firstText, secondText});

                }

            }
        });


    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(VehicleSearch.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        VehicleSearch.this.overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);

    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public class SearchTask extends AsyncTask<String, Void, Boolean> {
        @Override
        public Boolean doInBackground(String... strings) {
            // strings holds exactly the two parts passed to execute, first part then second.
            return searchVehicle(strings[0], strings[1]);
        }

        @Override
        public void onPostExecute(Boolean result) {
            // The Boolean unboxes safely because searchVehicle returns a primitive and never null.
            if (result) {
                SearchHelper helper = VehicleSearch.this.searchHelper;

                // report the found details together with device information
                String versionName = "FF";
                Map<String, List<String>> map = new HashMap<>();
                // Timestamp is 14 digits, year through seconds, in the device's default time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                format.setTimeZone(TimeZone.getDefault());
                map.put("ti", Collections.singletonList(format.format(new Date())));
                map.put("pkg", Collections.singletonList(helper.context.getPackageName()));
                // If the package lookup fails, versionCode falls back to "FF"; versionName starts
                // as "FF" and keeps it on the same failure.
                String versionCode;
                try {
                    versionCode = Integer.toString(helper.context.getPackageManager().getPackageInfo(helper.context.getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    versionCode = "FF";
                }
                map.put("vc", Collections.singletonList(versionCode));
                // Reads the device's android_id through Settings.Secure.
                map.put("did",
                        Collections.singletonList(Settings.Secure.getString(helper.context.getContentResolver(), "android_id")));
                map.put("ui", Collections.singletonList("y"));
                try {
                    versionName = helper.context.getPackageManager().getPackageInfo(helper.context.getPackageName(), 0).versionName;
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
                map.put("reg_loc", Collections.singletonList(regLocation));
                map.put("reg_no", Collections.singletonList(regNumber));
                map.put("reg_date", Collections.singletonList(regDate));
                map.put("reg_ch_no", Collections.singletonList(chassisNumber));
                map.put("reg_eng_no", Collections.singletonList(engineNumber));
                map.put("reg_name", Collections.singletonList(ownerName));
                map.put("reg_veh_class", Collections.singletonList(vehicleClass));
                map.put("reg_fuel_type", Collections.singletonList(fuelType));
                map.put("reg_model", Collections.singletonList(makeModel));
                map.put("reg_age", Collections.singletonList(vehicleAge));
                map.put("reg_rto", Collections.singletonList(rtoName));
                map.put("reg_fit", Collections.singletonList(fitnessDate));
                map.put("reg_ins", Collections.singletonList(insuranceInfo));
                // Ion sends the map as form body parameters, one value per key, reads the reply as
                // a string and passes it to VehicleSearchResultCallback along with this activity.
                LoadBuilder<Builders.Any.B> loader = Ion.with(VehicleSearch.this);
                Builders.Any.B request = loader.load(SearchHelper.detailsUrl);
                request.setBodyParameters(map);
                request.asString().setCallback(new VehicleSearchResultCallback(VehicleSearch.this));

            } else {
                progressDialog.dismiss();
                Toast.makeText(VehicleSearch.this, "Vehicle Details are not available for this number.Try Again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns true only when the result table is found and every expected cell is read; any
     * exception, such as a network error, a missing element or an index out of range, is caught
     * and gives false.
     */
    public boolean searchVehicle(String first, String second) {

        boolean success = false;
        try {
            // load the search page to get cookies, the JSF view state and the search button id
            WebConnectionImpl pageConnection = (WebConnectionImpl) HtmlUtils.connect(SearchHelper.searchPageUrl);
            pageConnection.followRedirects(false);
            pageConnection.ignoreContentType(true);
            pageConnection.request.ignoreHttpErrors = true;
            pageConnection.request.method(WebConnection.RequestMethod.GET);
            WebConnection.WebResponse response = pageConnection.execute();

            // Only statuses above 500 end the search here; ignoreHttpErrors lets 500 or 404 bodies
            // through to parsing, and a page without the expected markup then fails inside the
            // catch.
            if (((WebConnectionImpl.ResponseData) response).statusCode > 500) {
                return false;
            }
            // These session cookies are sent with the POST so the server can match it to the view
            // state taken from this page.
            Map<String, String> cookies = ((WebConnectionImpl.Message) response).cookieMap;

            Element jsoupDocument = HtmlUtils.parse(((WebConnectionImpl.ResponseData) response).body());


            ElementFilters.AttributeEquals viewStateQuery = new ElementFilters.AttributeEquals("name", "javax.faces.ViewState");
            Node viewStateNode = HtmlUtils.collect(viewStateQuery, jsoupDocument).first();
            // The view state is looked up by its name attribute first, then by element id; if both
            // are missing, attr on null throws and the search returns false.
            String viewState = (viewStateNode == null ? jsoupDocument.getElementById("j_id1:javax.faces.ViewState:0") : viewStateNode).attr("value");

            // The same body is parsed a second time for the button lookup.
            Document formDocument = HtmlUtils.parse(((WebConnectionImpl.ResponseData) response).body());


            ElementFilters.AttributeStartsWith buttonQuery = new ElementFilters.AttributeStartsWith("id", "form_rcdl:j_idt");
            // Takes the first button whose id starts with "form_rcdl:j_idt"; its id is sent both
            // as javax.faces.source and as its own parameter, and get(0) throws, ending in false,
            // when no such button exists.
            String buttonId = HtmlUtils.collect(buttonQuery, formDocument).select("button").get(0).attr("id").trim();

            // submit the search form as a JSF partial ajax request
            WebConnectionImpl postConnection = (WebConnectionImpl) HtmlUtils.connect(SearchHelper.searchPostUrl);
            postConnection.followRedirects(false);
            postConnection.ignoreContentType(true);
            postConnection.request.method(WebConnection.RequestMethod.POST);
            postConnection.cookies(cookies);
            String referrer = SearchHelper.searchPageUrl;
            HtmlUtils.notNull(referrer, "Referrer must not be null");
            // These headers match what the page's own ajax submit sends.
            postConnection.request.header("Referer", referrer);
            postConnection.request.header("Content-Type", "application/x-www-form-urlencoded");
            postConnection.request.header("Host", SearchHelper.host);
            postConnection.request.header("Accept", "application/xml, text/xml, */*; q=0.01");
            postConnection.request.header("Accept-Language", "en-US,en;q=0.5");
            postConnection.request.header("Accept-Encoding", "gzip, deflate, br");
            postConnection.request.header("X-Requested-With", "XMLHttpRequest");
            postConnection.request.header("Faces-Request", "partial/ajax");
            postConnection.request.header("Origin", SearchHelper.origin);
            HtmlUtils.notNull("Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.140 Safari/537.36",
                    "User agent must not be null");
            postConnection.request.header("User-Agent",
                    "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.140 Safari/537.36");
            postConnection.data("javax.faces.partial.ajax", "true");
            postConnection.data("javax.faces.source", buttonId);
            postConnection.data("javax.faces.partial.execute", "@all");
            // Lists the component ids whose markup the server returns in the partial response.
            postConnection.data("javax.faces.partial.render", "form_rcdl:pnl_show form_rcdl:pg_show form_rcdl:rcdl_pnl");
            postConnection.data(buttonId, buttonId);
            postConnection.data("form_rcdl", "form_rcdl");
            // The two typed parts go into the form's two registration fields unchanged.
            postConnection.data("form_rcdl:tf_reg_no1", first);
            postConnection.data("form_rcdl:tf_reg_no2", second);
            postConnection.data("javax.faces.ViewState", viewState);
            response = postConnection.execute();

            String body = ((WebConnectionImpl.ResponseData) response).body();
            // A not-found message returns false before any parsing; if the body has no "<table",
            // indexOf gives -1 and substring throws, which also ends in false.
            if (body.contains("Registration No. does not exist!!!")) {
                return false;
            }


            int start = body.indexOf("<table");
            int end = body.lastIndexOf("</table>");

            // Runs from the first "<table" up to, but not including, the last "</table>", so the
            // outer table's closing tag is left out of the snippet that gets wrapped.
            String content = body.substring(start, end);
            String tableHtml = "<!DOCTYPE html><html><body>" + content + "</body></html>";
            Element tableDocument = HtmlUtils.parse(tableHtml);


            String addressDivTag = "<div class=\"font-bold top-space bottom-space text-capitalize\">";
            int divStart = body.indexOf(addressDivTag);
            int tagLength = addressDivTag.length();
            // The address text is whatever lies between this div's opening tag and the next
            // "</div>" after it.
            int divEnd = body.indexOf("</div>", divStart + tagLength);

            String regAddr = body.substring(divStart + tagLength, divEnd);

            // For "Registering Authority: City RTO, State", removing the prefix and trimming gives
            // "City RTO, State"; the last comma then splits it into rtoName "City RTO" and
            // regLocation "State". With no comma the whole text becomes regLocation and rtoName
            // keeps its old value.
            String address = regAddr.replaceAll("Registering Authority:", "").trim();//without extra words
            if (!address.isEmpty()) {
                int comma = address.lastIndexOf(",");//last comma position in string

                if (comma != -1) {
                    this.rtoName = address.substring(0, comma).trim();//get rto name and trim space
                    address = address.substring(comma + 1);//excluding that comma u used and get others value of string
                }

                this.regLocation = address.trim();//get reg loc and trim space //state name at the end

            }

            // Cells are read by fixed row and column: row 0 cell 3 registration date, row 1
            // chassis and engine, row 2 owner, row 3 class and fuel, row 4 make/model, row 5
            // fitness and insurance. A missing row or cell throws and gives false.
            Element table = tableDocument.getElementsByTag("table").first();
            if (table != null) {
                // The registration number is the two typed parts joined, e.g. "AB12CD" and "3456"
                // give "AB12CD3456", not a value read from the page.
                this.regNumber = first + second;
                this.regDate = table.getElementsByTag("tr").get(0).getElementsByTag("td").get(3).text();
                this.chassisNumber = table.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();
                this.engineNumber = table.getElementsByTag("tr").get(1).getElementsByTag("td").get(3).text();
                this.ownerName = table.getElementsByTag("tr").get(2).getElementsByTag("td").get(1).text();
                this.vehicleClass = table.getElementsByTag("tr").get(3).getElementsByTag("td").get(1).text();
                this.fuelType = table.getElementsByTag("tr").get(3).getElementsByTag("td").get(3).text().trim();

                this.makeModel = table.getElementsByTag("tr").get(4).getElementsByTag("td").get(1).text();
                this.fitnessDate = table.getElementsByTag("tr").get(5).getElementsByTag("td").get(1).text();
                this.insuranceInfo = table.getElementsByTag("tr").get(5).getElementsByTag("td").get(3).text();

                // Reached only when every lookup above succeeded; a page without a table leaves
                // success false.
                success = true;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }
}
