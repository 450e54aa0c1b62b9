/*
 * Shows a searchable, fast-scrolling list of cities under a banner ad. City names and URLs are
 * read in pairs from a bundled JSON array into two parallel lists and handed to a CityListAdapter.
 * Each edit of the search box rebuilds the adapter's static filtered lists from its full lists and
 * then refreshes the view. A button toggles the search field's visibility, and the ad is released
 * in onDestroy.
 */
package com.obronor.fuleprice;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.dalvinor.exam.driving.license.test.rtoexam.R;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CityListAdapter;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class CityListActivity extends AppCompatActivity {

    /**
     * Filled one pair per JSON object, so index i of the names matches index i of the URLs.
     */
    public ArrayList<String> cityNames = new ArrayList<>();
    public ArrayList<String> cityUrls = new ArrayList<>();

    public EditText searchInput;
    public ImageView searchButton;

    public com.facebook.ads.AdView adView;
    public TextView spacerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citylist);
        spacerView = findViewById(R.id.spacem);

        // The banner is created, attached and loaded, and the spacer is hidden at once without
        // waiting for the load result.
        adView = new com.facebook.ads.AdView(
                this,
                "YOUR_PLACEMENT_ID",
                AdSize.BANNER_HEIGHT_90
        );
        LinearLayout adContainer = findViewById(R.id.fuel_banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        spacerView.setVisibility(View.GONE);

        try {

            AssetManager assetManager = getAssets();
            InputStream inputStream = assetManager.open("cities_data.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            try {
                // The asset must be a top-level array of objects with string fields city and url;
                // a two-object array yields two entries in each list.
                String json = new String(buffer, "UTF-8");
                JSONArray jsonArray = new JSONArray(json);

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject object = jsonArray.getJSONObject(i);
                    cityNames.add(object.getString("city"));
                    cityUrls.add(object.getString("url"));
                }

            } catch (Exception e) {
                // A parse failure is only logged; entries added before the failing object stay,
                // and the screen carries on.
                e.printStackTrace();
            }
        } catch (Exception e) {
            // If the asset cannot be opened or read, both lists stay empty.
            e.printStackTrace();
        }

        RecyclerView recyclerView = findViewById(R.id.city_list_recycler);
        VerticalRecyclerViewFastScroller scroller = findViewById(R.id.fast_scroller_city_list);

        recyclerView.setHasFixedSize(true);
        // The scroller needs both the RecyclerView and its scroll listener wired in, so its handle
        // follows scrolling done on the list itself.
        scroller.setRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scroller.getOnScrollListener());

        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // The watcher below treats this adapter's cities and urls as the full data, so this field
        // must be set before any text is typed.
        cityAdapter = new CityListAdapter(this, cityNames, cityUrls);
        recyclerView.setAdapter(cityAdapter);

        searchInput = findViewById(R.id.search_city);
        searchButton = findViewById(R.id.search_btn);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the field keeps its text, so an active filter stays applied while the box
                // is gone.
                if (searchInput.getVisibility() == View.GONE) {
                    searchInput.setVisibility(View.VISIBLE);
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
                } else {
                    searchInput.setVisibility(View.GONE);
                }
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, with cities Pune and Agra and the query PU, the lowercase query pu
                // matches only Pune, which is copied together with its URL.
                String query = s.toString();
                // Rebuild the shared filtered lists from the adapter's full lists
                CityListAdapter.filteredCities.clear();
                CityListAdapter.filteredUrls.clear();
                // An empty query restores every city.
                if (query.isEmpty()) {
                    CityListAdapter.filteredCities.addAll(cityAdapter.cities);
                    CityListAdapter.filteredUrls.addAll(cityAdapter.urls);
                } else {
                    // Case-insensitive substring match on the city name; each match keeps its own URL.
                    String lowerQuery = query.toLowerCase();
                    for (int i = 0; i < cityAdapter.cities.size(); i++) {
                        if (cityAdapter.cities.get(i).toLowerCase().contains(lowerQuery)) {
                            CityListAdapter.filteredCities.add(cityAdapter.cities.get(i));
                            CityListAdapter.filteredUrls.add(cityAdapter.urls.get(i));
                        }
                    }
                }
                // All rows are rebound, since the filtered lists were rebuilt wholesale.
                cityAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    public CityListAdapter cityAdapter;
    /**
     * Public with a single View parameter, the form an android:onClick layout attribute requires.
     */
    public void back_btn(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_out_1, R.anim.slide_in_1);
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before the superclass teardown so its resources are released.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
