/*
 * Lists drug entries with an editable name, a weight and a unit picked from a spinner whose
 * choices come from the usage_array resource. Deleting a row removes it from the data and reports
 * the removed index to the ObserveEtListener given at construction. The name field's text watcher
 * is attached only while that field holds focus.
 */
package com.solviza.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemAddZhongyijiBinding;
import com.solviza.bean.DrugsBean;
import com.solviza.interfac.ObserveEtListener;
import com.solviza.manager.MyUtil;

public class ZhongyijiNewAdapter extends BaseDataBindingAdapter<DrugsBean, ItemAddZhongyijiBinding> {
    private ObserveEtListener listener;
    /**
     * Spinner labels, indexed by the selected spinner position.
     */
    private String[] numbers;

    public ZhongyijiNewAdapter(ObserveEtListener listener) {
        super(R.layout.item_add_zhongyiji);
        this.numbers = Utils.getApp().getResources().getStringArray(R.array.usage_array);
        this.listener = listener;

    }

    @Override
    protected void convert(@NonNull DataBindViewHolder<ItemAddZhongyijiBinding> helper, DrugsBean item) {
        helper.binding.tvNameValue.setupShadow(helper.binding.shadow);
        helper.binding.tvNameValue.setText(item.drugName);
        helper.binding.tvUsageValue.setText(item.weigth);
        MyUtil.checkInputNumber(helper.binding.tvUsageValue);
        // Index at bind time, used only for the tag and the debug logs. The delete handler looks
        // the index up again because earlier removals shift positions.
        int pos = getData().indexOf(item);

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
        // A unit containing "ml" selects spinner entry 0, and every other unit, null included,
        // selects entry 1. The selection listener is attached above, before this selection is
        // made.
        if(item.unit != null && item.unit.indexOf("ml") > -1 ){
            helper.binding.spinnerUnit.setSelection(0,true);
        } else {
            helper.binding.spinnerUnit.setSelection(1,true);
        }
        helper.setTag(R.id.img_del, pos);
        helper.binding.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The row index is recomputed at click time. A value of -1 means the item is
                    // no longer in the data, so nothing is removed or reported.
                    int p = getData().indexOf(item);
                    if (p < 0) {
                        return;
                    }
                    // The adapter is notified of the removal before the element leaves the list,
                    // and the listener then receives the same index.
                    notifyItemRemoved(p);
                    getData().remove(p);
                    listener.delateObserve(p);
                }
            }
        });
        helper.binding.tvNameValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The watcher is added on focus and removed on blur, so edits to the name are
                // observed only while the field is focused.
                if (hasFocus) {
                    helper.binding.tvNameValue.addTextChanged();
                    if (Debug.debug()) {
                        Log.i("施肥", "填充[有焦点]" + pos);
                    }
                } else {
                    helper.binding.tvNameValue.removeTextChanged();
                    if (Debug.debug()) {
                        Log.i("施肥", "移除[无焦点]" + pos);
                    }
                }
            }
        });
    }
}
