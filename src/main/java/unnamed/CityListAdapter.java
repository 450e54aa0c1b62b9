/*
 * The constructor copies the given cities and URLs into two static lists that must stay
 * index-aligned. Binding, counting and taps read only those lists, so whatever rebuilds them
 * changes what the list shows. A tap sends the tapped row's city name and URL to UpdateActivity
 * and finishes the list screen.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;
import com.obronor.fuleprice.CityListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The city list's rows: the cities that match the search (all of them before any search). A tap shows that
 * city's fuel prices on the home screen and leaves the list.
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityHolder> {

    /** The filtered cities and, at the same index, their URLs; the search rebuilds both. */
    public static final List<String> filteredCities = new ArrayList<>();
    public static final List<String> filteredUrls = new ArrayList<>();

    public final CityListActivity activity;
    public final List<String> cities;
    public final List<String> urls;

    public CityListAdapter(CityListActivity activity, ArrayList<String> cities, ArrayList<String> urls) {
        this.activity = activity;
        this.cities = cities;
        this.urls = urls;
        // Clearing first matters because the lists are static: a new adapter would otherwise
        // append to the previous screen's cities.
        filteredCities.clear();
        filteredUrls.clear();
        filteredCities.addAll(cities);
        filteredUrls.addAll(urls);
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        holder.cityName.setText(filteredCities.get(position));
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than captured at bind time, so a row that has since moved
            // still opens the city now at its place.
            int index = holder.getAdapterPosition();
            Intent intent = new Intent(activity, UpdateActivity.class);
            // One index into both lists keeps name and URL paired; e.g. row 2 sends
            // filteredCities.get(2) with filteredUrls.get(2).
            intent.putExtra("city_name", filteredCities.get(index));
            intent.putExtra("fuel_url", filteredUrls.get(index));
            activity.startActivity(intent);
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so an empty search result shows no rows.
        return filteredCities.size();
    }

    public static class CityHolder extends RecyclerView.ViewHolder {
        public final TextView cityName;

        public CityHolder(View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.tv_city_name);
        }
    }
}
