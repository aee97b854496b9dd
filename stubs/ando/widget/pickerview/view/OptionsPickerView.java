// Stand-in for ando.widget.pickerview (Android-PickerView fork), not served here: only the members this app calls.
package ando.widget.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

import ando.widget.pickerview.builder.OptionsPickerBuilder;

/**
 * Two linked option wheels: the second shows the sub-list of the item chosen on the first.
 * Items show their toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OptionsPickerBuilder options;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(OptionsPickerBuilder options) {
        // This stub always uses a bottom panel with no cancel callback; the library takes both
        // from the builder.
        super(options.context, false, null);
        this.options = options;
        wheel1 = addWheel(null, true);
        wheel2 = addWheel(null, false);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateWheel2();
            }
        });
    }

    /** options2Items.get(i) is the sub-list shown for options1Items.get(i). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        setItems(wheel1, options1Items);
        wheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        updateWheel2();
    }

    private void updateWheel2() {
        if (options2Items == null) {
            return;
        }
        int index = wheel1.getValue();
        setItems(wheel2, index < options2Items.size() ? options2Items.get(index) : null);
    }

    private static void setItems(NumberPicker wheel, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    protected void onSubmit() {
        if (options.optionsSelectListener != null) {
            int option2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
            // The view passed is null here, where the library passes the clicked submit view.
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), option2, 0, null);
        }
    }
}
