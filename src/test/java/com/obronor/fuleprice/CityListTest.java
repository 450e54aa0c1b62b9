/*
 * Drives the fuel city list as a user reaches it from home. Setup ticks home's checkbox, taps
 * change city and builds the list from the intent home started. layOut forces a measure and layout
 * pass, so row can read bound view holders. Picking a city finishes the list and starts home
 * again, where the prices for that city arrive later from the stub server.
 */
package com.obronor.fuleprice;

import static com.dalvinor.exam.driving.license.test.rtoexam.AppTestSupport.idle;
import static com.dalvinor.exam.driving.license.test.rtoexam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinor.exam.driving.license.test.rtoexam.R;
import com.dalvinor.exam.driving.license.test.rtoexam.Splash.UpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

/** The fuel city list: opened from home, searched, a city picked for home's prices, Back. */
@RunWith(RobolectricTestRunner.class)
public class CityListTest {
    private CityListActivity list;
    private RecyclerView recycler;

    @Before
    public void openFromHome() {
        StubServer.start();
        UpdateActivity home = Robolectric.setupActivity(UpdateActivity.class);
        ((CheckBox) home.findViewById(R.id.Ckeckbox)).setChecked(true);
        home.findViewById(R.id.text_change_city).performClick();
        // The list is built from the very intent home started, so any extras home passes reach it.
        Intent open = shadowOf(home).getNextStartedActivity();
        list = Robolectric.buildActivity(CityListActivity.class, open).setup().get();
        recycler = list.findViewById(R.id.city_list_recycler);
        layOut();
    }

    private void layOut() {
        idle();
        // A fixed 1000 by 2000 pass makes the recycler bind visible rows; without it
        // findViewHolderForAdapterPosition gives null and row would throw.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);
    }

    private String row(int position) {
        // Works only for positions bound by the last layOut, so callers lay out again after each
        // change to the list.
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_city_name)).getText().toString();
    }

    /**
     * setText fires the field's text watcher, and the filtered list is then laid out again so row
     * sees the new rows.
     */
    private void search(String text) {
        ((EditText) list.findViewById(R.id.search_city)).setText(text);
        layOut();
    }

    @Test
    public void listsEveryCityBesideTheFastScroller() {
        assertEquals(8, recycler.getAdapter().getItemCount());
        assertEquals("Ahmedabad", row(0));
        View scroller = list.findViewById(R.id.fast_scroller_city_list);
        assertTrue(scroller instanceof VerticalRecyclerViewFastScroller);
        assertEquals(View.VISIBLE, scroller.getVisibility());
    }

    @Test
    public void searchFiltersByCityAndClearingRestoresAll() {
        View field = list.findViewById(R.id.search_city);
        assertEquals(View.GONE, field.getVisibility());
        list.findViewById(R.id.search_btn).performClick();
        assertEquals(View.VISIBLE, field.getVisibility());
        // "MUM" matches two of the eight cities, with Navi Mumbai second; the lower-case "mum" in
        // the next test gives the same two, so matching ignores case.
        search("MUM");
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals("Navi Mumbai", row(1));
        // An empty query restores all eight, and a query that matches nothing leaves zero rows.
        search("");
        assertEquals(8, recycler.getAdapter().getItemCount());
        search("zzz");
        assertEquals(0, recycler.getAdapter().getItemCount());
    }

    @Test
    public void pickingASearchedCityShowsItsPricesOnHome() throws Exception {
        search("mum");
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(list.isFinishing());
        Intent back = shadowOf(list).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), back.getComponent().getClassName());
        UpdateActivity home = Robolectric.buildActivity(UpdateActivity.class, back).setup().get();
        TextView petrol = home.findViewById(R.id.petrol_price);
        // Home loads the prices off the main thread, so the test waits for the petrol field to
        // become visible before reading it.
        waitFor(() -> petrol.getVisibility() == View.VISIBLE);
        assertEquals("Navi Mumbai", ((TextView) home.findViewById(R.id.text_city)).getText().toString());
        assertEquals("₹104.53", petrol.getText().toString());
    }

    @Test
    public void backLeavesTheList() {
        // Called straight with a null view, so back_btn must not touch its argument.
        list.back_btn(null);
        assertTrue(list.isFinishing());
    }
}
