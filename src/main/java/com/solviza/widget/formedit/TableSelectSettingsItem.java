/*
 * Form row that lays out a list of FarmTypeInfo entries as tappable text cells in a FlowLayout,
 * each cell at least the width of one column of a four-column grid. setData rebuilds all cells.
 * Tapping a cell flips that entry's selected flag in place, marks the row as manually changed and
 * passes the whole list to the SelcListener. Entries of the "other" type also append an EditText
 * for typing a name while they are selected. The list is kept in mList rather than in the
 * inherited data, while notifySelectItem re-highlights cells by index from the base class's
 * mSelectItems and mData.
 */
package com.solviza.widget.formedit;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.solviza.argcx.cropselect.R;
import com.solviza.bean.crop.FarmTypeInfo;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindingMethods({
    @BindingMethod(attribute = "itemWidth", method = "setItemWidth",
        type = TableSelectSettingsItem.class),
    @BindingMethod(attribute = "itemMargin", method = "setItemMargin",
        type = TableSelectSettingsItem.class),
    @BindingMethod(attribute = "tableHint", method = "setTableHint",
        type = TableSelectSettingsItem.class),
})
public class TableSelectSettingsItem extends BaseSelectSettingsItem {

    // Number of columns the screen width is divided into when getWeightWidth computes the minimum
    // cell width.
    public static final int DEF_LINE_COUNT = 4;

    public static final int ITEM_VIEW_HEIGHT_DP = 30;
    public static final int ITEM_VIEW_WIDTH_DP = 77;
    public static final int ITEM_VIEW_MARGIN = 12;
    public static final String LOG_TYPE_OTHER = "19";//其他工单类型
    public static final String LOG_TYPE_OTHER_NAME = "其他";
    public static final String LOG_TYPE_OTHER_CONTENT = "10008611";
    // Hint for the name EditText, asking the user to enter a farming task name.
    public static final String INPUT_FARMING_NAME = "请输入农事名称";
    public int mItemMargin = ITEM_VIEW_MARGIN;
    // Top margin in dp, applied to every cell and to the name EditText.
    public int mItemMarginTop = 16;
    public int mItemViewWidthDp = ITEM_VIEW_WIDTH_DP;

    public FlowLayout mTableLayout;

    // The list last passed to setData. The cells hold its elements as tags, so taps mutate these
    // same objects.
    public List<FarmTypeInfo> mList;

    public TextView mTitleView;

    public TextView mSubTitle;

    public TextView mTableHintView;

    public TextView mLoadingView;

    public TableSelectSettingsItem(@NotNull Context context) {
        super(context);
    }

    public TableSelectSettingsItem(@NotNull Context context,
                                   @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TableSelectSettingsItem(@NotNull Context context,
                                   @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    protected View createSubView() {
        return null;
    }

    @Override
    protected void loadView() {
        // Inflating with this row as the parent returns the row itself, so the lookups search its
        // new children. This runs during the superclass constructor, before this class's field
        // initializers.
        View view = View.inflate(getContext(), R.layout.argcxlib_cropselect_mp_common_view_settings_table_select, this);

        mTitleView = view.findViewById(R.id.title);
        mSubTitle = view.findViewById(R.id.subTitle);
        mTableLayout = view.findViewById(R.id.table);
        mTableHintView = view.findViewById(R.id.tableHint);
        mLoadingView = view.findViewById(R.id.loading);
    }

    @Override
    protected void initSelectView() {

    }

    @Override
    protected void notifySelectItem() {
        // Cell i is matched to entry i of mSelectItems, so the cells must have been added in that
        // order. Indexes without a child are skipped, and the cast also covers an EditText because
        // it extends TextView.
        Stream.ofNullable(mSelectItems)
                .forEachIndexed((i, selectBean) -> {
                    TextView viewById = (TextView) mTableLayout
                            .getChildAt(i);
                    if (viewById != null) {
                        boolean selec = BaseSelectSettingsItem.containsInList(mData, selectBean);
                        viewById.setActivated(selec);
                    }
                });
    }


    @Override
    protected void onLoadingSelectData(boolean isLoading, boolean hasData) {
        // While loading, the view shows 加载中... ("loading"). After a load with data the view is
        // hidden, and after a load without data it shows 加载失败 ("load failed").
        if (isLoading) {
            mLoadingView.setText("加载中...");
            mLoadingView.setVisibility(VISIBLE);
        } else {
            if (hasData) {
                mLoadingView.setText("请选择");
                mLoadingView.setVisibility(GONE);
            } else {
                mLoadingView.setText("加载失败");
                mLoadingView.setVisibility(VISIBLE);
            }
        }
    }

    public void setData(List<FarmTypeInfo> data) {
        this.mList = data;
        // Drops every previous cell, including any name EditText, before rebuilding from the new
        // list. A null list leaves the table empty.
        mTableLayout.removeAllViewsInLayout();
        Stream.ofNullable(data)
                .forEachIndexed((i, item) -> {
                    TextView textView = new TextView(getContext());

                    // The entry is kept as the tag so the click handler can read it back from the
                    // tapped view.
                    textView.setTag(item);

                    textView.setMaxLines(1);

                    textView.setBackgroundResource(R.drawable.argcxlib_cropselect_choose_crop_date_confirm_selector_bg2);

                    textView.setText(item.show());


                    // The text size is set before getTextWidth below, so the measurement uses the
                    // 14sp size.
                    textView.setTextSize(14);

                    textView.setGravity(Gravity.CENTER);

                    textView.setTextColor(ContextCompat
                            .getColorStateList(getContext(), R.color.argcxlib_cropselect_selector_text));

                    // The activated state mirrors the entry's selection, and the text colour comes
                    // from a colour state list that can react to it.
                    textView.setActivated(item.isSelected());

                    textView.setOnClickListener(v -> {
                        // setEnabled forwards to mTableLayout, so a disabled row ignores taps
                        // without changing any entry.
                        if (!mTableLayout.isEnabled()) {
                            return;
                        }

                        FarmTypeInfo info = (FarmTypeInfo) v.getTag();

                        // The flag is flipped on the shared FarmTypeInfo, so the change shows
                        // through mList, getDatax and the list later passed to onSelc.
                        info.selected = !info.selected;

                        v.setActivated(info.isSelected());

                        setManualIntervene(true);
                        // Only entries with logType "19" get a name field. Selecting one appends
                        // an EditText at the end of the table, and deselecting one removes them.
                        if (LOG_TYPE_OTHER.equals(info.logType)) {
                            if (info.selected) {
                                EditText mText = new EditText(getContext());

                                mText.setBackgroundResource(R.drawable.argcxlib_cropselect_shape_color_fff1f5f8_r4);

                                mText.setTag(info);
                                mText.setGravity(Gravity.CENTER);
                                mText.setHint(INPUT_FARMING_NAME);
                                mText
                                        .setTextColor(ContextCompat
                                                .getColorStateList(getContext(), R.color.argcxlib_cropselect_selector_text));
                                mText
                                        .setHintTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3));
                                mText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});//最多输入10个字
                                mText.setTextSize(14);
                                mText.setPadding(0, 0, 0, 0);
                                // The name field is a fixed 160dp wide and the usual 30dp tall,
                                // with the same margins as the cells.
                                int itemWidth = SizeUtils.dp2px(160);
                                int itemHeight = SizeUtils.dp2px(ITEM_VIEW_HEIGHT_DP);
                                ViewGroup.MarginLayoutParams layoutParams =
                                        new ViewGroup.MarginLayoutParams(itemWidth, itemHeight);

                                int margin = SizeUtils.dp2px(mItemMargin);//间距
                                int marginTop = SizeUtils.dp2px(mItemMarginTop);//间距

                                layoutParams.rightMargin = margin;
                                layoutParams.topMargin = marginTop;
                                mTableLayout.addView(mText, layoutParams);
                            } else {
                                //==========遍历移除其他工单item编辑框==========///
                                for (int j = mTableLayout.getChildCount() - 1; j >= 0; j--) {
                                    // Walking backwards keeps the remaining indexes valid while
                                    // views are removed. Every EditText in the table goes, not
                                    // only one belonging to this entry.
                                    if (mTableLayout.getChildAt(j) instanceof EditText) {
                                        mTableLayout.removeViewAt(j);
                                    }
                                }
                            }
                        }
                        if (mSelc != null) {
                            // Receives the list given to setData, with this tap's change to the
                            // selected flag already applied.
                            mSelc.onSelc(data);
                        }
                    });

                    // A freshly created TextView has no layout params until it is added, so the
                    // null branch below normally builds new ones.
                    FlowLayout.MarginLayoutParams layoutParams = (FlowLayout.MarginLayoutParams) textView.getLayoutParams();

                    int weightWidth = getWeightWidth();

                    int textWidth = getTextWidth(textView);

                    // Example: a 1080px-wide screen where dp2px(12) is 36 gives columns of (1080 -
                    // 36*5) / 4 = 225px. Only when the text is at least that wide is the 4dp side
                    // padding added, and the cell widened by it.
                    int itemWidth = Math.max(weightWidth, textWidth);

                    // A tie between the two widths also takes this branch, adding the padding.
                    if (itemWidth == textWidth) {
                        textView.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
                        itemWidth += SizeUtils.dp2px(4) * 2;
                    }

                    int itemHeight = SizeUtils.dp2px(ITEM_VIEW_HEIGHT_DP);

                    if (layoutParams == null) {
                        layoutParams = new FlowLayout.MarginLayoutParams(itemWidth, itemHeight);
                    } else {
                        layoutParams.width = itemWidth;
                        layoutParams.height = itemHeight;
                    }


                    int margin = SizeUtils.dp2px(mItemMargin);//间距
                    int marginTop = SizeUtils.dp2px(mItemMarginTop);//间距

                    layoutParams.rightMargin = margin;
                    layoutParams.topMargin = marginTop;
                    mTableLayout.addView(textView, layoutParams);
                });
    }

    // Measures the current text with the view's paint and truncates the float width to whole
    // pixels. Padding is not included.
    public static int getTextWidth(TextView textView) {
        String stringOfTimeEachItem = "" + textView.getText()
                .toString();

        return (int) textView.getPaint()
                .measureText(stringOfTimeEachItem);
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);

        // Click handlers check the table's enabled flag, so the table must follow the row.
        mTableLayout.setEnabled(enable);
    }

    public void setItemWidth(int itemWidth) {
        // Non-positive widths are ignored, but refreshView is still called with flag 4.
        if (itemWidth > 0) {
            mItemViewWidthDp = itemWidth;
        }

        refreshView(4);
    }

    @Override
    public void setRequired(boolean required) {
        super.setRequired(required);

        // INVISIBLE rather than GONE keeps the subtitle's space when the row is not required. This
        // runs even when super returned early because the flag was unchanged.
        mSubTitle.setVisibility(required ? VISIBLE : INVISIBLE);
    }

    @Override
    protected @NotNull TextView getTitleView() {
        return mTitleView;
    }

    public List<FarmTypeInfo> getDatax() {
        return mList;
    }

    @Override
    @Nullable
    protected TextView getTitleHintView() {
        // With no hint view, the inherited setTitleHint and setTitleHintIcon change no view in
        // this row.
        return null;
    }

    public void setTableHint(String hint) {
        // A null or empty hint hides the hint view.
        boolean hasHint = !StringUtils.isEmpty(hint);
        mTableHintView.setVisibility(hasHint ? VISIBLE : GONE);
        mTableHintView.setText(hint);
    }

    // Example: a 720px screen with a 12dp margin of 24px gives (720 - 24*5) / 4 = 150px. Integer
    // division drops any remainder.
    public int getWeightWidth() {
        return (ScreenUtils.getScreenWidth() - SizeUtils.dp2px
                (mItemMargin) * (DEF_LINE_COUNT + 1)) / DEF_LINE_COUNT;
    }

    public void setItemMargin(int margin) {
        // Only positive values are kept. The margin is read when setData builds cells and when a
        // name field is added.
        if (margin > 0) {
            mItemMargin = margin;
        }
        refreshView(4);
    }

    public EditText findEditText() {
        // Searches from the end, so when there are several EditTexts the last one added is
        // returned. Returns null when there is none.
        for (int j = mTableLayout.getChildCount() - 1; j >= 0; j--) {
            View childAt = mTableLayout.getChildAt(j);
            if (childAt instanceof EditText) {
                return (EditText) childAt;
            }
        }
        return null;
    }

    // Optional. When set, it is called after each tap on an enabled cell.
    public SelcListener mSelc;

    public void setSelc(SelcListener selc) {
        mSelc = selc;
    }

    public interface SelcListener {
        void onSelc(List<FarmTypeInfo> list);
    }
}
