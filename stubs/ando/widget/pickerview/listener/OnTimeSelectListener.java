// Stand-in for ando.widget.pickerview (Android-PickerView fork), not served here: only the members this app calls.
package ando.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The confirmed date; v is the view the picker was shown for (null here). */
    void onTimeSelect(Date date, View v);
}
