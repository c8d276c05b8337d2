/*
 * Selection row that shows the chosen items of a BaseSelectSettingsItem as comma-joined text, with
 * a title and a title hint from an inflated layout. Clicking the row runs onSelectClick, and
 * refreshView rebuilds the text from mData. onLoadingSelectData switches the content hint between
 * loading, loaded and failed states, using setContentHint's value after a successful load.
 */
package com.solviza.widget.formedit;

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
import com.solviza.argcx.cropselect.R;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * 用于弹出式的数据选择
 *
 */
@BindingMethods({
        @BindingMethod(attribute = "contentHint", method = "setContentHint", type = PopSelectSettingsItem.class)
})
public class PopSelectSettingsItem extends BaseSelectSettingsItem {
    private TextView mTitleView;
    private TextView mContentView;
    private TextView mTitleHintView;

    protected String mContentHint;

    public PopSelectSettingsItem(@NotNull Context context) {
        super(context);
    }

    public PopSelectSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PopSelectSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadView() {
        View rootView = View.inflate(getContext(), R.layout.argcxlib_cropselect_mp_common_view_settings_select, this);
        mTitleView = rootView.findViewById(R.id.title);
        mContentView = rootView.findViewById(R.id.content);
        mTitleHintView = rootView.findViewById(R.id.titleHint);

        // The listener goes on the whole inflated row, not only on the content text.
        rootView.setOnClickListener(this::onSelectClick);
    }

    @Nullable
    @Override
    protected TextView getTitleHintView() {
        return mTitleHintView;
    }

    @NotNull
    @Override
    protected TextView getTitleView() {
        return mTitleView;
    }

    @Override
    protected void initSelectView() {

    }

    @Override
    protected void notifySelectItem() {

    }

    private void onSelectClick(View view) {
        // Nothing happens until the selectable items have been supplied.
        if (mSelectItems == null) {
            return;
        }


        // Stream.ofNullable turns a null mData into an empty id list.
        List<Long> selectedIds = Stream.ofNullable(mData)
                .map(ISelectBean::id)
                .collect(Collectors.toList());
    }

    @Override
    protected void refreshView(int mode) {
        super.refreshView(mode);
        // For bit 1 of mode, the text is rebuilt from each selected item's show value. Items
        // showing A and B give "A,B", and no selection gives empty text.
        if ((mode & 1) > 0) {
            mContentView.setText(null);
            List<String> nameList = Stream.ofNullable(mData)
                    .map(ISelectBean::show)
                    .toList();
            mContentView.setText(TextUtils.join(",", nameList));
        }
    }

    private void onSelectResult(Set<StringSelectBean> result) {
        // The row is marked as manually changed before selectData runs; a null result maps to an
        // empty id list.
        setManualIntervene(true);
        selectData(Stream.ofNullable(result).map(StringSelectBean::id).toList(), true, true, true);
    }

    public String getContent() {
        String content = "";
        try {
            // Any failure while reading the text is logged and yields the empty string.
            content = mContentView.getText().toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    @Override
    protected void onLoadingSelectData(boolean loading, boolean isSuccess) {
        if (loading){
            mContentView.setHint("加载中...");
        } else if (isSuccess){
            // After a successful load the stored mContentHint wins; when it is empty, a default
            // prompt is shown instead.
            if (ObjectUtils.isEmpty(mContentHint)) {
                mContentView.setHint("请选择");
            } else {
                mContentView.setHint(mContentHint);
            }
        } else {
            mContentView.setHint("加载失败");
        }
    }
    public void setContent(String content) {
        mContentView.setText(content);
    }

    /**
     * 常规的不可选的UI，去掉箭头
     */
    public void setUnEnabledAndHideArrowUI(){
        // Disables the row through setEnabled, then strips every compound drawable from the
        // content text, which removes the arrow.
        setEnabled(false);
        mContentView.setCompoundDrawables(null,null,null,null);
    }

    //<editor-fold desc="Property" default-state="collapsed">

    public void setContentHint(String contentHint) {
        this.mContentHint = contentHint;
        // The view may not exist yet; the stored hint is still applied by onLoadingSelectData
        // after a successful load.
        if (mContentView != null) {
            mContentView.setHint(contentHint);
        }
    }

    @Override
    public void setupCashCropStyle(boolean isCashCropsUI) {
        super.setupCashCropStyle(isCashCropsUI);
        // Restyles only when the flag is true. The title, title hint and content hint share one
        // colour, and the content text gets another.
        if (isCashCropsUI) {
            mTitleView.setTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3));
            mTitleHintView.setTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3));
            mContentView.setHintTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3));
            mContentView.setTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_13C26B));
        }
    }

    //</editor-fold>
}
