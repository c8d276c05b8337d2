/*
 * Form item that shows a list of FarmTypeInfo entries as toggle chips in a FlowLayout. setData
 * builds one TextView per entry, with the entry as its tag, and sizes it from a quarter of the
 * screen width or its text width. A click flips the entry's selected flag, mirrors it in the
 * chip's activated state and reports the whole list to an optional SelcListener. Entries whose
 * logType is "19" also append or remove a text field for a custom name, which findEditText
 * returns. The view fields stay null until loadView has run, so the setters depend on it having
 * run first.
 */
package com.solviza.argc.farming.view.form;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.crop.FarmTypeInfo;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 类描述：TableSelectSettingsItem
 * <p>
 * 表格展示条目
 **/
@BindingMethods({
        // Lets data-binding layouts set itemWidth, itemMargin and tableHint through the matching
        // setters.
        @BindingMethod(type = TableSelectSettingsItem.class, attribute = "itemWidth", method = "setItemWidth"),
        @BindingMethod(type = TableSelectSettingsItem.class, attribute = "itemMargin", method = "setItemMargin"),
        @BindingMethod(type = TableSelectSettingsItem.class, attribute = "tableHint", method = "setTableHint"),
})
public class TableSelectSettingsItem extends BaseSelectSettingsItem {

    //屏幕等分个数
    public static final int DEF_LINE_COUNT = 4;

    // All three sizes are in dp and go through SizeUtils.dp2px before use.
    public static final int ITEM_VIEW_MARGIN = 12;
    public static final int ITEM_VIEW_HEIGHT_DP = 30;
    public static final int ITEM_VIEW_WIDTH_DP = 77;

    public TextView mTitleView;
    public TextView mSubTitle;
    public TextView mTableHintView;
    public FlowLayout mTableLayout;
    public TextView mLoadingView;

    public int mItemMargin = ITEM_VIEW_MARGIN;
    // The top margin is 16dp, which is 4dp more than the side margin.
    public int mItemMarginTop = ITEM_VIEW_MARGIN + 4;
    public int mItemViewWidthDp = ITEM_VIEW_WIDTH_DP;

    public TableSelectSettingsItem(@NotNull Context context) {
        super(context);
    }

    public TableSelectSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TableSelectSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadView() {
        // Inflates into this view, so the layout's children become its own children and the
        // lookups below can find them.
        View view = inflate(getContext(), R.layout.argclib_farming_view_settings_table_select, this);
        mTitleView = view.findViewById(R.id.title);
        mSubTitle = view.findViewById(R.id.subTitle);
        mTableLayout = view.findViewById(R.id.table);
        mTableHintView = view.findViewById(R.id.tableHint);
        mLoadingView = view.findViewById(R.id.loading);
    }

    @Nullable
    @Override
    protected TextView getTitleHintView() {
        // This layout has no separate title hint view.
        return null;
    }

    @NotNull
    @Override
    protected TextView getTitleView() {
        return mTitleView;
    }

    @Nullable
    protected View createSubView() {

        return null;
    }

    @Override
    protected void onLoadingSelectData(boolean finished, boolean success) {
        if (finished) {
            mLoadingView.setText("加载中...");
            mLoadingView.setVisibility(VISIBLE);
        } else {
            if (success) {
                mLoadingView.setText("请选择");
                mLoadingView.setVisibility(GONE);
            } else {
                mLoadingView.setText("加载失败");
                mLoadingView.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    protected void notifySelectItem() {
        // The index pairs each selected bean with the chip at the same position. Positions past
        // the last child give null from getChildAt and are skipped.
        Stream.ofNullable(mSelectItems)
                .forEachIndexed((index, selectBean) -> {
                    TextView child = (TextView) mTableLayout.getChildAt(index);
                    if (child != null) {
                        child.setActivated(BaseSelectSettingsItem.containsInList((List) mData, selectBean));
                    }
                });
    }

    @Override
    protected void initSelectView() {
    }

    public static int getTextWidth(TextView textView) {
        // Uses the view's own paint, so the text size must be set first. The result is in pixels
        // and leaves out padding.
        TextPaint paint = textView.getPaint();
        String text = "" + textView.getText().toString();
        return (int) paint.measureText(text);
    }

    // Holds the list from setData. Clicks change its entries in place, so getDatax reflects the
    // current selection.
    public List<FarmTypeInfo> mList;

    public void setData(List<FarmTypeInfo> list) {
        mList = list;
        // Also drops any custom-name field. The addView calls that follow request the new layout.
        mTableLayout.removeAllViewsInLayout();
        Stream.ofNullable(list)
                .forEachIndexed((index, i) -> {
            TextView itemView = new TextView(getContext());
            // The click handler reads the entry back from the tag. Changing it there changes the
            // object inside mList.
            itemView.setTag(i);
            itemView.setMaxLines(1);
            itemView.setBackgroundResource(R.drawable.argclib_farming_choose_crop_date_confirm_selector_bg2);
            itemView.setText(i.show());
            itemView.setTextSize(14);
            itemView.setGravity(Gravity.CENTER);
            itemView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.argclib_farming_selector_text));
            itemView.setActivated(i.isSelected());

            itemView.setOnClickListener(v -> {
                // setEnabled passes its flag to the table, so clicks do nothing while the item is
                // disabled.
                if (!mTableLayout.isEnabled()) {
                    return;
                }
                FarmTypeInfo tag = (FarmTypeInfo) v.getTag();
                tag.selected = !tag.selected;
                v.setActivated(tag.isSelected());

                // Marks the selection as made by the user.
                setManualIntervene(true);
                // Selecting a "19" entry appends a new field at the end of the table. Deselecting
                // it removes every EditText in the table.
                if ("19".equals(tag.logType)) {
                    if (tag.selected) {
                        EditText editText = new EditText(getContext());
                        editText.setBackgroundResource(R.drawable.argclib_farming_shape_color_fff1f5f8_r4);
                        editText.setTag(tag);
                        editText.setGravity(Gravity.CENTER);
                        editText.setHint("请输入农事名称");
                        editText.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.argclib_farming_selector_text));
                        editText.setHintTextColor(ColorUtils.getColor(R.color.color_C6CAD3));
                        // Limits the custom name to 10 characters.
                        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
                        editText.setTextSize(14);
                        editText.setPadding(0,0,0,0);

                        FlowLayout.MarginLayoutParams lp
                                = new FlowLayout.MarginLayoutParams(
                                SizeUtils.dp2px(160),
                                SizeUtils.dp2px(ITEM_VIEW_HEIGHT_DP));
                        // Uses the same margins as the chips so the field lines up with them.
                        int margin = SizeUtils.dp2px(mItemMargin);
                        int marginTop = SizeUtils.dp2px(mItemMarginTop);
                        lp.rightMargin = margin;
                        lp.topMargin = marginTop;
                        mTableLayout.addView(editText, lp);
                    } else {
                        int childCount = mTableLayout.getChildCount();
                        // Walks backwards so that removing a child does not shift the children not
                        // yet visited.
                        for (int j = childCount - 1; j >= 0; j--) {
                            View child = mTableLayout.getChildAt(j);
                            if (child instanceof EditText) {
                                mTableLayout.removeViewAt(j);
                            }
                        }
                    }
                }
                // Gets the whole list, not only the entry that changed.
                if (mSelc != null)
                mSelc.onSelc(list);
            });
            // A freshly made TextView usually has no layout params yet, which leads to the null
            // branch below.
            FlowLayout.MarginLayoutParams lp = (FlowLayout.MarginLayoutParams) itemView.getLayoutParams();
            int weightWidth = getWeightWidth();
            int textWidth = getTextWidth(itemView);
            // For example, with a 1080px screen and 3px per dp, the weight width is 225px. A 300px
            // text wins, gets 12px of padding on each side and ends up 324px wide. A text that
            // ties with the weight width is also padded.
            int width = Math.max(weightWidth, textWidth);
            if (width == textWidth) {
                itemView.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
                width += SizeUtils.dp2px(4) * 2;
            }
            int height = SizeUtils.dp2px(ITEM_VIEW_HEIGHT_DP);
            if (lp == null) {
                lp = new FlowLayout.MarginLayoutParams(width, height);
            } else {
                //如果已经存在布局，直接拿过来修改
                lp.width = width;
                lp.height = height;
            }
            int margin = SizeUtils.dp2px(mItemMargin);
            int marginTop = SizeUtils.dp2px(mItemMarginTop);
            lp.rightMargin = margin;
            lp.topMargin = marginTop;
            mTableLayout.addView(itemView, lp);
        });
    }

    public List<FarmTypeInfo> getDatax() {
        return mList;
    }

    public void setItemWidth(int dp) {
        if (dp > 0) {
            mItemViewWidthDp = dp;
        }
        refreshView(View.INVISIBLE);
    }

    public int getWeightWidth() {
        int screenWidth = ScreenUtils.getScreenWidth();
        int itemMarginDp = SizeUtils.dp2px(mItemMargin);
        // Leaves room for five margins across four columns, then splits the rest evenly. With 36px
        // margins on a 1080px screen: (1080 - 180) / 4 = 225.
        return (screenWidth - itemMarginDp * (DEF_LINE_COUNT + (DEF_LINE_COUNT - 3))) / DEF_LINE_COUNT;
    }

    public void setItemMargin(int dp) {
        if (dp > 0) {
            // Values of zero or less keep the old margin. The new value is read by getWeightWidth
            // and by later setData calls.
            mItemMargin = dp;
        }
        refreshView(View.INVISIBLE);
    }

    public void setTableHint(String msg) {
        // A null or empty message hides the hint.
        int visibility = StringUtils.isEmpty(msg) ? GONE : VISIBLE;
        mTableHintView.setVisibility(visibility);
        mTableHintView.setText(msg);
    }

    @Override
    public void setRequired(boolean required) {
        super.setRequired(required);
        // INVISIBLE rather than GONE keeps the subtitle's space, so the layout does not shift when
        // required changes.
        mSubTitle.setVisibility(required ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mTableLayout.setEnabled(enabled);
    }

    // May stay null, in which case clicks only update the chips and entries.
    public SelcListener mSelc;
    public void setSelc(SelcListener mSelc) {
        this.mSelc = mSelc;
    }

    public EditText findEditText() {
        // Scans from the end and returns the last EditText, or null when no "19" entry is
        // selected.
        int childCount = mTableLayout.getChildCount();
        for (int j = childCount - 1; j >= 0; j--) {
            View child = mTableLayout.getChildAt(j);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    public interface SelcListener {
        void onSelc(List<FarmTypeInfo> list);
    }
}
