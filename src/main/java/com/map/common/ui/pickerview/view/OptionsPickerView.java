package com.map.common.ui.pickerview.view;

import com.contrarywind.view.WheelView;
import com.map.common.ui.R;
import com.map.common.ui.pickerview.configure.PickerOptions;
import com.map.common.ui.wheelview.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Options picker of the UI kit: up to three wheels over the caller's lists. Items that are
 * {@link IPickerViewData} show their picker text; others show their string form.
 */
public class OptionsPickerView<T> extends com.bigkoo.pickerview.view.OptionsPickerView<T> {

    private final PickerOptions options;
    private final List<WheelView> wheels;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        this.options = pickerOptions;
        this.wheels = findWheels(contentContainer, "options1", "options2", "options3");
        PickerTopBar.setUp(this, pickerOptions, contentContainer, R.id.optionspicker);
        if (pickerOptions.optionsSelectChangeListener != null) {
            for (WheelView wheel : wheels) {
                wheel.setOnItemSelectedListener(index -> notifySelectChanged());
            }
        }
    }

    private void notifySelectChanged() {
        int[] positions = new int[3];
        for (int i = 0; i < 3 && i < wheels.size(); i++) {
            positions[i] = wheels.get(i).getCurrentItem();
        }
        options.optionsSelectChangeListener.onOptionsSelectChanged(positions[0], positions[1], positions[2]);
    }

    /** One wheel of items. */
    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        super.setNPicker((List<T>) labels(options1Items), (List<T>) labels(options2Items), (List<T>) labels(options3Items));
    }

    /** The texts the wheel shows for the items (the wheel draws each item's string form). */
    @SuppressWarnings("rawtypes")
    private static List labels(List<?> items) {
        if (items == null) {
            return null;
        }
        List<String> labels = new ArrayList<>(items.size());
        for (Object item : items) {
            if (item instanceof IPickerViewData) {
                labels.add(((IPickerViewData) item).getPickerViewText());
            } else {
                labels.add(item == null ? "" : item.toString());
            }
        }
        return labels;
    }
}
