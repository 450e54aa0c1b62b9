/*
 * Uses the platform's simple spinner layouts for both the closed spinner and its drop-down list,
 * so each row is the plain text of one entry in units.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The loan term's unit spinner: one plain row per unit, in the order given (position 0 = "Month"). */
public class UnitSpinnerAdapter extends ArrayAdapter<String> {
    public UnitSpinnerAdapter(Context context, String[] units) {
        super(context, android.R.layout.simple_spinner_item, units);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
