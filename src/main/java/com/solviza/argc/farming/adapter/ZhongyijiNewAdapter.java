/*
 * Edits a list of DrugsBean rows, each with a name, a numeric usage field, a unit label, a unit
 * spinner and a delete icon. convert rebinds a recycled row by replacing its input watcher and
 * choosing the spinner entry from the unit text. It also wires the delete icon to remove the item
 * and report its index to the ObserveEtListener.
 */
package com.solviza.argc.farming.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.adapter.BaseDataBindingAdapter;
import com.solviza.argc.common.adapter.DataBindingViewHolder;
import com.solviza.argc.farming.FarmingComponent;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.DrugsBean;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemAddZhongyijiBinding;
import com.solviza.argc.farming.util.LimitDecimalInputTextWatcher;
import com.solviza.interfac.ObserveEtListener;

public class ZhongyijiNewAdapter extends BaseDataBindingAdapter<DrugsBean, ArgclibFarmingItemAddZhongyijiBinding> {

    private ObserveEtListener listener;

    public ZhongyijiNewAdapter(ObserveEtListener listener) {
        super(R.layout.argclib_farming_item_add_zhongyiji);
        this.listener = listener;
    }

    /**
     * Unit labels from a string array resource, read when the adapter is constructed; spinner
     * positions index into this array.
     */
    private String[] numbers = Utils.getApp().getResources().getStringArray(R.array.argclib_farming_usage_array);

    @Override
    protected void convert(@NonNull DataBindingViewHolder<ArgclibFarmingItemAddZhongyijiBinding> helper, DrugsBean item) {
        if ("0".equals(FarmingComponent.getInstance().getResource())) {
            helper.binding.tvNameValue.setupShadow(helper.binding.shadow);
        }
        helper.binding.tvNameValue.setText(item.drugName);
        // The watcher from the previous bind is kept in the view's tag. Removing it before setText
        // stops the old watcher from reacting to this item's text and keeps watchers from piling
        // up on a reused view.
        Object oldWatcher = helper.binding.tvUsageValue.getTag(R.id.tv_usage_value);
        if (oldWatcher instanceof LimitDecimalInputTextWatcher) {
            helper.binding.tvUsageValue.removeTextChangedListener((LimitDecimalInputTextWatcher) oldWatcher);
        }
        helper.binding.tvUsageValue.setText(item.weigth);
        // Added after setText, so the item's starting value does not pass through the new watcher.
        LimitDecimalInputTextWatcher limitDecimalInputTextWatcher = new LimitDecimalInputTextWatcher(helper.binding.tvUsageValue, 9, 2);
        helper.binding.tvUsageValue.addTextChangedListener(limitDecimalInputTextWatcher);
        helper.binding.tvUsageValue.setTag(R.id.tv_usage_value, limitDecimalInputTextWatcher);
        int position = getData().indexOf(item);
        helper.binding.tvUsageUnit.setText(item.unit);
        helper.binding.spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                helper.binding.tvUsageUnit.setText(numbers[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        String unit = item.unit;

        // The check is case-sensitive: a unit containing "ml", such as "500ml", selects entry 0,
        // and anything else, null included, selects entry 1. When the selection changes, the
        // listener set above replaces the unit label with that entry's text.
        if (unit != null && unit.indexOf("ml") > -1) {
            helper.binding.spinnerUnit.setSelection(0, true);
        } else {
            helper.binding.spinnerUnit.setSelection(1, true);
        }

        // The row index is stored on the delete icon; the click looks the item up again.
        helper.setTag(R.id.img_del, position);
        helper.binding.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The index is looked up at click time because earlier deletions shift
                    // positions; indexOf uses equals, so the first equal item is the one removed.
                    int position = getData().indexOf(item);
                    if (position < 0) {
                        return;
                    }
                    // The removal is announced first, then the item is taken out of the data, and
                    // the same index goes to the listener.
                    notifyItemRemoved(position);
                    getData().remove(position);
                    listener.delateObserve(position);
                }
            }
        });
    }


}
