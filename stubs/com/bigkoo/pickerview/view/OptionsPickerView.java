/* Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three wheels of options (not served by the registry). */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Three independent wheels (setNPicker); a wheel whose list is null is hidden. returnData hands the
 * wheels' positions to the select listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        View custom = inflateContent();
        if (custom != null) {
            List<WheelView> found = findWheels(custom, "options1", "options2", "options3");
            for (int i = 0; i < 3 && i < found.size(); i++) {
                wheels[i] = found.get(i);
            }
        }
        if (wheels[0] == null) {
            contentContainer.removeAllViews();
            LinearLayout column = buildDefaultLayout();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 3; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            column.addView(row);
        }
        String[] labels = {pickerOptions.label1, pickerOptions.label2, pickerOptions.label3};
        boolean[] cyclic = {pickerOptions.cyclic1, pickerOptions.cyclic2, pickerOptions.cyclic3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                styleWheel(wheels[i], labels[i], cyclic[i]);
            }
        }
        setSelectOptions(pickerOptions.option1, pickerOptions.option2, pickerOptions.option3);
    }

    /** Non-linked lists, one per wheel; null hides that wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        // This leaves the wheel positions as the constructor set them, before these adapters
        // existed. The library's setNPicker reapplies the builder's select options after it fills
        // the wheels.
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            if (lists[i] == null) {
                wheel.setVisibility(View.GONE);
            } else {
                wheel.setAdapter(new ListAdapter<>(lists[i]));
                wheel.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                wheels[i].setCurrentItem(options[i]);
            }
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int o1 = wheels[0] != null ? wheels[0].getCurrentItem() : 0;
            int o2 = wheels[1] != null ? wheels[1].getCurrentItem() : 0;
            int o3 = wheels[2] != null ? wheels[2].getCurrentItem() : 0;
            mPickerOptions.optionsSelectListener.onOptionsSelect(o1, o2, o3, clickView);
        }
    }

    private static final class ListAdapter<E> implements WheelAdapter<E> {
        private final List<E> items;

        ListAdapter(List<E> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public E getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }

        @Override
        public int indexOf(E o) {
            return items.indexOf(o);
        }
    }
}
