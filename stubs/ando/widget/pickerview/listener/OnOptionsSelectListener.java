// Stand-in for ando.widget.pickerview (Android-PickerView fork), not served here: only the members this app calls.
package ando.widget.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The confirmed positions of the option wheels (0 for a wheel not in use). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
