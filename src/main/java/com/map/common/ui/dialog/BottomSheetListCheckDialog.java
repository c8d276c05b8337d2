/*
 * Bottom-anchored list picker over ListCheck items, in single or multi mode. Items come from
 * setListData, earlier choices can be marked with setSelectData, and the listener receives the
 * outcome. In single mode a tap reports just that item and closes the dialog. In multi mode taps
 * toggle isSelect on the item objects themselves, capped at maxSelectSize, and confirm reports
 * every selected item. Because selection state lives on the caller's objects, cancel clears it
 * before closing.
 */
package com.map.common.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.map.common.ui.R;
import com.map.common.ui.databinding.SelectListDialogBinding;
import com.map.common.ui.dialog.adapter.BottomSheetListCheckAdapter;
import com.map.common.ui.dialog.entity.ListCheck;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.listener.OnItemClickListener;

import java.util.Collections;
import java.util.List;

/**
 * 底部列表选择弹窗，支持单选与多选
 *
 * @param <T>
 */
public class BottomSheetListCheckDialog<T extends ListCheck> extends BaseDialog<SelectListDialogBinding> implements View.OnClickListener, OnItemClickListener {

    BottomSheetListCheckAdapter<T> adapter = new BottomSheetListCheckAdapter<>();
    public SelectResultListener<T> selectResultListener;

    public BottomSheetListCheckDialog(@NonNull Context context) {
        super(context, R.style.bottom_dialog, R.layout.ui_layout_dialog_bottom_select_list);
    }

    @Override
    protected void initView() {
        // Both title-bar buttons share onClick below, which tells them apart by view id.
        binding.dialogTitle.setOnClick(this);
        binding.listView.setAdapter(adapter);
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM); //底部对齐
        }
        adapter.setOnItemClickListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayout.VERTICAL, 0);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ui_divider_select_item));
        binding.listView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ui_cancel) {
            // Only rows that were selected are cleared and refreshed, so the caller's items and
            // the list both start empty next time.
            List<T> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                T t = data.get(i);
                if (t.isSelect) {
                    t.isSelect = false;
                    adapter.notifyItemChanged(i);
                }
            }
            dismiss();
        } else if (v.getId() == R.id.tv_ui_confirm) {
            List<T> temp = Stream.of(adapter.getData()).filter(s -> s.isSelect).toList();

            // With no listener set, confirm neither reports nor dismisses, so the dialog stays
            // open.
            if (selectResultListener != null) {
                selectResultListener.onSelectResult(temp);
                dismiss();
            }
        }
    }

    /**
     * Defaults to false, so the dialog is multi-select unless setSingle(true) is called.
     */
    private boolean isSingle;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        T instance = this.adapter.getData().get(position);
        // Single mode reports the tapped item without reading or changing its isSelect flag.
        if (isSingle) {
            if (selectResultListener != null) {
                selectResultListener.onSelectResult(Collections.singletonList(instance));
                dismiss();
            }
            return;
        }
        List<T> temp = Stream.of(this.adapter.getData()).filter(s -> s.isSelect).toList();
        // The cap blocks only additions: with the default 5 and five items selected, tapping a
        // sixth shows a toast and changes nothing, while tapping a selected one still clears it.
        if (temp.size() >= maxSelectSize && !instance.isSelect) {
            ToastUtils.showShort("最多可选" + maxSelectSize + "项");
            return;
        }

        instance.isSelect = !instance.isSelect;
        adapter.notifyItemChanged(position);
    }

    public BottomSheetListCheckAdapter<T> getAdapter() {
        return adapter;
    }

    public SelectResultListener<T> getSelectResultListener() {
        return selectResultListener;
    }

    public void setListData(List<T> bankTbList) {
        this.adapter.setNewInstance(bankTbList);
    }

    /**
     * Read only in multi mode.
     */
    private int maxSelectSize = 5;

    public void setMaxSelectSize(int size) {
        maxSelectSize = size;
    }

    /**
     * Call after setListData. Sets isSelect on each adapter item that equals() a given item;
     * others are skipped, and null does nothing.
     */
    public void setSelectData(List<T> additionalIntros) {
        if (additionalIntros == null) {
            return;
        }
        Stream.of(additionalIntros).forEach(t -> {
            // indexOf matches by equals and returns the first hit, so if the adapter holds
            // duplicates, only the first one is marked.
            int index = getAdapter().getData().indexOf(t);
            if (index != -1) {
                getAdapter().getData().get(index).isSelect = true;
                getAdapter().notifyItemChanged(index);
            }
        });
    }

    /**
     * In single mode the result is a one-element immutable list from Collections.singletonList.
     */
    public interface SelectResultListener<T extends ListCheck> {
        void onSelectResult(List<T> result);
    }

    public void setSelectResultListener(SelectResultListener<T> selectResultListener) {
        this.selectResultListener = selectResultListener;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    /**
     * Writes into the layout's title bar view, not the dialog window's own title.
     */
    public void setTitle(String text) {
        binding.dialogTitle.setTitle(text);
    }
}
