/*
 * A form row that shows its selected data as one comma-joined line, with a title, an optional
 * title hint and a content view inflated from a single layout. Tapping anywhere on the row starts
 * selection. A returned set of StringSelectBean is reduced to ids, marked as a manual choice and
 * passed to selectData. The content hint follows the loading state, and refreshView rewrites the
 * content text whenever the data flag is set.
 */
package com.solviza.argc.farming.view.form;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.farming.R;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

@BindingMethods({@BindingMethod(
        type = PopSelectSettingsItem.class,
        attribute = "contentHint",
        method = "setContentHint"
)})
public class PopSelectSettingsItem extends BaseSelectSettingsItem {
    protected String mContentHint;
    private TextView mContentView;
    private TextView mTitleHintView;
    private TextView mTitleView;

    public PopSelectSettingsItem(@NotNull Context context) {
        super(context);
    }

    public PopSelectSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PopSelectSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    protected TextView getTitleHintView() {
        return mTitleHintView;
    }

    @NotNull
    protected TextView getTitleView() {
        return mTitleView;
    }

    // Nothing happens while mSelectItems is null. The ids of the current data are gathered as the
    // selected keys, and null data gives an empty list.
    private void onSelectClick(View view) {
        if (mSelectItems == null) {
            return;
        }

//        当前选中
        List<Long> keys = Stream.ofNullable(mData)
                .map(ISelectBean::id)
                .collect(Collectors.toList());
    }

    // Marks the row as manually changed before applying the ids. A null set selects an empty list.
    private void onSelectResult(Set<StringSelectBean> selected) {
        setManualIntervene(true);
        selectData(Stream.ofNullable(selected).map(StringSelectBean::id).toList(), true, true, true);
    }

    protected void initSelectView() {

    }

    protected void notifySelectItem() {

    }

    // Returns an empty string if reading the view throws, after printing the stack trace.
    public String getContent() {
        try {
            return mContentView.getText().toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Runs from the base constructor, so these views exist before any setter is called. Because
    // inflate attaches to this row, the click listener covers the whole row.
    protected void loadView() {
        View view = inflate(getContext(), R.layout.argclib_farming_view_settings_select, this);
        mTitleView = view.findViewById(R.id.title);
        mContentView = view.findViewById(R.id.content);
        mTitleHintView = view.findViewById(R.id.titleHint);
        view.setOnClickListener(v -> {
            onSelectClick(v);
        });
    }

    // Shows the loading text first. On success it shows the custom hint, or a default prompt when
    // the hint is empty; on failure it shows an error text.
    protected void onLoadingSelectData(boolean loading, boolean lastOperateResult) {
        if (loading) {
            mContentView.setHint("加载中...");
        } else {
            if (lastOperateResult) {
                if (ObjectUtils.isEmpty(mContentHint))
                    mContentView.setHint("请选择");
                else
                    mContentView.setHint(mContentHint);
            } else {
                mContentView.setHint("加载失败");
            }
        }
    }

    @Override
    protected void refreshView(int flag) {
        super.refreshView(flag);
        // FLAG_REFRESH_ALL also contains this bit. Labels from show() are joined with commas, so A
        // and B give "A,B", and null data leaves the text empty.
        if ((flag & FLAG_REFRESH_DATA) > 0) {
            mContentView.setText(null);
            List<String> names = Stream.ofNullable(mData).map(ISelectBean::show).toList();
            mContentView.setText(TextUtils.join(",", names));
        }
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    // The hint is stored so that onLoadingSelectData can restore it after loading.
    public void setContentHint(String mContentHint) {
        this.mContentHint = mContentHint;
        if (mContentView != null) mContentView.setHint(mContentHint);
    }

    // Removes every compound drawable from the content text, on all four sides.
    public void setUnEnabledAndHideArrowUI() {
        setEnabled(false);
        mContentView.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void setupCashCropStyle(boolean cashCropStyle) {
        super.setupCashCropStyle(cashCropStyle);
        // Only true recolours the views; false leaves the current colours in place.
        if (cashCropStyle) {
            mTitleView.setTextColor(ColorUtils.getColor(R.color.color_C6CAD3));
            mTitleHintView.setTextColor(ColorUtils.getColor(R.color.color_C6CAD3));
            mContentView.setHintTextColor(ColorUtils.getColor(R.color.color_C6CAD3));
            mContentView.setTextColor(ColorUtils.getColor(R.color.color_13C26B));
        }
    }
}
