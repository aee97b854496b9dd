// Stand-in for ando.widget.pickerview (Android-PickerView fork), not served here: only the members this app calls.
package ando.widget.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /** Called each time a wheel moves, with the date the wheels now show. */
    void onTimeSelectChanged(Date date);
}
