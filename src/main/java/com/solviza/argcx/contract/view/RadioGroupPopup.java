/*
 * Single-choice list popup that slides down from the top, showing items of any type as text
 * through a caller-supplied formatter. setData builds the adapter and item-click handler, and
 * refreshData and setSelect require that adapter and throw NullPointerException if called first.
 * Tapping a row notifies the OnSelectListener, highlights that row in the main colour and
 * dismisses the popup. The adapter's index field is the only selection state, and -1 means no row
 * is highlighted.
 */
package com.solviza.argcx.contract.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argcx.contract.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * <pre>
 *   desc : 直接表示列表，单选
 * </pre>
 */

public class RadioGroupPopup<T> extends SlideFromTopPopup {

    /**
     * 格式化文字
     */
    public interface TextFormatter<T> {
        /**
         * Turns one item into the text shown in its row.
         */
        CharSequence format(T data);
    }

    /**
     * 监听器
     */
    public interface OnSelectListener<T> {

        /**
         * index is the tapped row's adapter position; data is the item at that position in the
         * list given to setData.
         */
        void onSelect(int index, T data);
    }

    /**
     * 文字列表单选的适配器
     */
    public class TextSelectAdapter extends CommonAdapter<T> {

        private TextFormatter<T> formatter;

        /**
         * Position of the highlighted row; -1 or any value outside the list highlights nothing,
         * since no row position matches it.
         */
        private int index = -1;

        TextSelectAdapter(Context context, List<T> datas, TextFormatter<T> formatter) {
            super(context, R.layout.item_popup_text, datas);
            this.formatter = formatter;
        }

        @Override
        protected void convert(ViewHolder holder, T data, int position) {
            // Each row is rebound on every notifyDataSetChanged, so the colour check re-runs and
            // the old highlight is cleared.
            TextView tv = holder.getView(R.id.tv_name);
            tv.setText(formatter.format(data));
            holder.setTextColorRes(R.id.tv_name,
                    index == position ? R.color.color_main : R.color.color_333);

        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    private final RecyclerView rvPopup;

    private RadioGroupPopup<T>.TextSelectAdapter adapter;


    public RadioGroupPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setAlignBackground(true);
        rvPopup = findViewById(R.id.rv_popup);
        // The VERTICAL divider draws a line between stacked rows using the custom horizontal
        // divider shape.
        rvPopup.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(
                ContextCompat.getDrawable(context, R.drawable.shape_divider_horizontal_all));
        rvPopup.addItemDecoration(itemDecoration);
    }

    /**
     * 刷新列表
     *
     * @param datas
     */
    public void refreshData(List<T> datas) {
        // Replaces the adapter's list contents in place and redraws them; the highlighted index is
        // kept, so it may then point at a different item.
        Objects.requireNonNull(adapter, "adapter is null");
        List<T> oldDatas = adapter.getDatas();
        oldDatas.clear();
        oldDatas.addAll(datas);
        adapter.notifyDataSetChanged();
    }


    /**
     * 设置数据和表现形式
     *
     * @param datas
     * @param formatter
     * @param onSelectListener
     */
    public void setData(final List<T> datas, TextFormatter<T> formatter,
            final OnSelectListener<T> onSelectListener) {

        // Each call builds a new adapter, which resets the highlight to -1 and replaces the click
        // handler.
        rvPopup.setAdapter(adapter = new TextSelectAdapter(getContext(), datas, formatter));
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The listener runs before the highlight updates and before dismissal.
                onSelectListener.onSelect(position, datas.get(position));
                adapter.setIndex(position);
                adapter.notifyDataSetChanged();
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * 设置选中的Index
     */
    public void setSelect(int index) {
        // No bounds check; an out-of-range index simply leaves every row unhighlighted.
        Objects.requireNonNull(adapter, "adapter is null");
        adapter.setIndex(index);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获得数据
     */
    public List<T> getData() {
        // Before setData, returns an empty list rather than throwing.
        return adapter != null ? adapter.getDatas() : Collections.<T>emptyList();
    }

    @Override
    public View onCreateAnimateView() {
        // The whole content view is what the slide animations move.
        return getContentView();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_popup_recyclerview);
    }
}
