/*
 * Each subclass supplies only a link group and a title. onCreate reads the saved state, asks
 * stateLink for the matching accessor's value, and loads that link into the page's WebView. When
 * no accessor matches, loadUrl is never called and the WebView stays empty. The toolbar arrow and
 * the system Back both go through onBackPressed, which starts the settings-and-help screen.
 */
package com.dalvinor.exam.driving.license.test.rtoexam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.activity.bank.Settinghelp_Bank;

import net.idik.lib.cipher.so.CipherClient;

import unnamed.BaseActivity;

/**
 * A settings-and-help page for the state saved in MyPref: a WebView on the link that CipherClient
 * gives under <group>_<State>, where State is the state's name with " & " and spaces as "_"
 * (e.g. "Jammu & Kashmir" reads url_form_Jammu_Kashmir). iv_back and Back open Settinghelp_Bank.
 */
public abstract class RtoPageActivity extends BaseActivity {

    public WebView webView;
    public String state;

    /** The CipherClient accessor group: "rto_info", "url_form" or "url_driving". */
    public abstract String linkGroup();

    public abstract int titleRes();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_page);

        TextView titleText = findViewById(R.id.tv_rto_title);
        titleText.setText(titleRes());
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Read again on each creation, so a state changed in settings shows the next time a page
        // opens.
        state = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getString("State", "");
        webView = findViewById(R.id.wv_rto_page);
        // Links on the page open inside this WebView instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = stateLink(linkGroup(), state);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** CipherClient's link of this group for the state, or null for a state it has none for. */
    public static String stateLink(String group, String state) {
        try {
            // getMethod finds a public no-argument method by the built name, and invoke(null)
            // works because it is static. The " & " replacement must run before the space one, or
            // "Jammu & Kashmir" would read Jammu_&_Kashmir.
            return (String) CipherClient.class.getMethod(group + "_" + state.replace(" & ", "_").replace(" ", "_")).invoke(null);
        } catch (ReflectiveOperationException e) {
            // Reached for a missing accessor (NoSuchMethodException) or a call that throws;
            // onCreate then loads nothing.
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this page stays on the back stack under the settings screen.
        startActivity(new Intent(this, Settinghelp_Bank.class));
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }
}
