/*
 * Collects settings for a wheel-style options picker in one PickerOptions object through chained
 * setters, each writing one or a few fields and returning this. The constructor sets the default
 * layout, the context and the select listener, and build hands the collected options to a new
 * OptionsPickerViewCompat. Some setter pairs write the same field: setAlphaGradient and
 * isAlphaGradient, setOuterTextScale and isOuterTextScale, setBackgroundId and setOutSideColor.
 * For each pair the last call made wins.
 */
package com.solviza.argc.land.creator.ui.dialog.switchmaplayer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.map.common.ui.pickerview.configure.PickerOptions;
import com.map.common.ui.pickerview.listener.CustomListener;
import com.map.common.ui.pickerview.listener.OnOptionsSelectChangeListener;
import com.map.common.ui.pickerview.listener.OnOptionsSelectListener;
import com.map.common.ui.wheelview.WheelView;
import com.solviza.argc.land.creator.R;

public class OptionsPickerBuilderCompat {

    /**
     * Every setter writes into this one instance, and build passes this same object to the view.
     */
    private PickerOptions mPickerOptions = new PickerOptions(1);

    public OptionsPickerBuilderCompat(Context context, OnOptionsSelectListener listener) {
        // Default layout, replaced only if setLayoutRes is called.
        mPickerOptions.layoutRes = R.layout.argclib_landcreator_ui_pickerview_options;
        mPickerOptions.context = context;
        mPickerOptions.optionsSelectListener = listener;
    }

    /**
     * 设置循环类型
     */
    public OptionsPickerBuilderCompat setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        // Flags for the first, second and third wheel, in that order.
        mPickerOptions.cyclic1 = cyclic1;
        mPickerOptions.cyclic2 = cyclic2;
        mPickerOptions.cyclic3 = cyclic3;
        return this;
    }

    /**
     * 设置各列的label文字
     */
    public OptionsPickerBuilderCompat setLabels(String label1, String label2, String label3) {
        mPickerOptions.label1 = label1;
        mPickerOptions.label2 = label2;
        mPickerOptions.label3 = label3;
        return this;
    }

    /**
     * 自定义布局
     */
    public OptionsPickerBuilderCompat setLayoutRes(int res, CustomListener customListener) {
        // Replaces the default layout set in the constructor and stores the custom listener with
        // it, so both come from the same call.
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /**
     * 设置默认选中项
     */
    public OptionsPickerBuilderCompat setSelectOptions(int option1) {
        // Only the first wheel's default index is set; option2 and option3 keep whatever earlier
        // calls or the defaults left there.
        mPickerOptions.option1 = option1;
        return this;
    }

    /**
     * 设置默认选中项
     */
    public OptionsPickerBuilderCompat setSelectOptions(int option1, int option2) {
        // option3 is left unchanged, so an earlier three-argument call still applies to the third
        // wheel.
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        return this;
    }

    /**
     * 设置默认选中项
     */
    public OptionsPickerBuilderCompat setSelectOptions(int option1, int option2, int option3) {
        // Default indices for the first, second and third wheel respectively.
        mPickerOptions.option1 =option1;
        mPickerOptions.option2 =option2;
        mPickerOptions.option3 =option3;
        return this;
    }

    /**
     * @param x_offset_one 第一个分项X轴偏移量
     * @param x_offset_two 第二个分项X轴偏移量
     * @param x_offset_three 第三个分项X轴偏移量
     */
    public OptionsPickerBuilderCompat setTextXOffset(int x_offset_one, int x_offset_two, int x_offset_three) {
        // One horizontal text offset per wheel, in wheel order.
        mPickerOptions.x_offset_one = x_offset_one;
        mPickerOptions.x_offset_two = x_offset_two;
        mPickerOptions.x_offset_three = x_offset_three;
        return this;
    }

    /**
     * 设置取消按钮的点击事件
     */
    public OptionsPickerBuilderCompat addOnCancelClickListener(View.OnClickListener listener) {
        // Holds a single listener; a later call replaces the earlier one.
        mPickerOptions.cancelListener = listener;
        return this;
    }

    /**
     * 开启透明度渐变机制
     */
    public OptionsPickerBuilderCompat isAlphaGradient(boolean isAlphaGradient) {
        // Writes the same field as setAlphaGradient, so the two calls are interchangeable.
        mPickerOptions.isAlphaGradient = isAlphaGradient;
        return this;
    }

    /**
     * 设置label是否只在中心显示
     */
    public OptionsPickerBuilderCompat isCenterLabel(boolean isCenterLabel) {
        // Stored as a single flag for all wheels.
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * 是否以对话框形式显示
     */
    public OptionsPickerBuilderCompat isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    /**
     * 设置外层文字是否缩放
     */
    public OptionsPickerBuilderCompat isOuterTextScale(boolean isOuterTextScale) {
        // Writes the same field as setOuterTextScale.
        mPickerOptions.isOuterTextScale = isOuterTextScale;
        return this;
    }

    /**
     * 设置是否还原选中项
     */
    public OptionsPickerBuilderCompat isRestoreItem(boolean isRestoreItem) {
        mPickerOptions.isRestoreItem = isRestoreItem;
        return this;
    }

    /**
     * 开启透明度渐变机制
     */
    public OptionsPickerBuilderCompat setAlphaGradient(boolean isAlphaGradient) {
        // Writes the same field as isAlphaGradient; whichever of the two is called last decides
        // the value.
        mPickerOptions.isAlphaGradient = isAlphaGradient;
        return this;
    }

    /**
     * 设置半透明背景色
     * @deprecated 使用 setOutSideColor 替代
     */
    @Deprecated
    public OptionsPickerBuilderCompat setBackgroundId(int backgroundId) {
        // Writes outSideColor, the field setOutSideColor also sets, so calling both keeps only the
        // later value.
        mPickerOptions.outSideColor =  backgroundId;
        return this;
    }

    /**
     * 设置选择器背景色
     */
    public OptionsPickerBuilderCompat setBgColor(int bgColor) {
        // Writes the wheel area background, a separate field from the title background that
        // setTitleBgColor sets.
        mPickerOptions.bgColorWheel =  bgColor;
        return this;
    }

    /**
     * 取消按钮文字颜色
     */
    public OptionsPickerBuilderCompat setCancelColor(int cancelColorId) {
        mPickerOptions.textColorCancel =  cancelColorId;
        return this;
    }

    /**
     * 取消按钮字符串
     */
    public OptionsPickerBuilderCompat setCancelText(String cancelStr) {
        mPickerOptions.textContentCancel =  cancelStr;
        return this;
    }

    /**
     * 设置label与选中item的间距
     */
    public OptionsPickerBuilderCompat setCenterLabelSpacing(float spacing) {
        mPickerOptions.centerLabelSpacing =  spacing;
        return this;
    }

    /**
     * 内容文字大小
     */
    public OptionsPickerBuilderCompat setContentTextSize(int textSize) {
        mPickerOptions.textSizeContent =  textSize;
        return this;
    }

    /**
     * 设置以什么视图弹出
     */
    public OptionsPickerBuilderCompat setDecorView(ViewGroup decorView) {
        // Stores the view group given by the caller; no default is set in this builder.
        mPickerOptions.decorView =  decorView;
        return this;
    }

    /**
     * 设置分割线颜色
     */
    public OptionsPickerBuilderCompat setDividerColor(@ColorInt int color) {
        mPickerOptions.dividerColor =  color;
        return this;
    }

    /**
     * 设置分割线类型
     */
    public OptionsPickerBuilderCompat setDividerType(WheelView.DividerType dividerType) {
        // Stored as given; this builder applies no default divider type.
        mPickerOptions.dividerType =  dividerType;
        return this;
    }

    /**
     * 设置可见条目数
     */
    public OptionsPickerBuilderCompat setItemVisibleCount(int count) {
        // Number of rows shown at once on the wheel.
        mPickerOptions.itemsVisibleCount =  count;
        return this;
    }

    /**
     * 设置条目间距倍数
     */
    public OptionsPickerBuilderCompat setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier =  lineSpacingMultiplier;
        return this;
    }

    /**
     * 监听选中项改变
     */
    public OptionsPickerBuilderCompat setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        mPickerOptions.optionsSelectChangeListener =  listener;
        return this;
    }

    /**
     * 设置点击外部是否可取消
     */
    public OptionsPickerBuilderCompat setOutSideCancelable(boolean cancelable) {
        // Stored in the cancelable field.
        mPickerOptions.cancelable =  cancelable;
        return this;
    }

    /**
     * 设置外部遮罩颜色
     */
    public OptionsPickerBuilderCompat setOutSideColor(int outSideColor) {
        // Shares this field with the deprecated setBackgroundId.
        mPickerOptions.outSideColor =  outSideColor;
        return this;
    }

    /**
     * 设置外层文字是否缩放
     */
    public OptionsPickerBuilderCompat setOuterTextScale(boolean outterTextScale) {
        // Writes the same field as isOuterTextScale.
        mPickerOptions.isOuterTextScale =  outterTextScale;
        return this;
    }

    /**
     * 设置确认和取消按钮字体大小
     */
    public OptionsPickerBuilderCompat setSubCalSize(int size) {
        // One size is used for both the submit and the cancel button text.
        mPickerOptions.textSizeSubmitCancel =  size;
        return this;
    }

    /**
     * 设置确认按钮文字颜色
     */
    public OptionsPickerBuilderCompat setSubmitColor(int submitColor) {
        mPickerOptions.textColorConfirm =  submitColor;
        return this;
    }

    /**
     * 确定按钮字符串
     */
    public OptionsPickerBuilderCompat setSubmitText(String submitStr) {
        mPickerOptions.textContentConfirm =  submitStr;
        return this;
    }

    /**
     * 设置选中项文字颜色
     */
    public OptionsPickerBuilderCompat setTextColorCenter(int textColorCenter) {
        // Color for the selected item, kept apart from the outer item color that setTextColorOut
        // sets.
        mPickerOptions.textColorCenter =  textColorCenter;
        return this;
    }

    /**
     * 设置分割线以外的文字颜色
     */
    public OptionsPickerBuilderCompat setTextColorOut(@ColorInt int textColorOut) {
        mPickerOptions.textColorOut =  textColorOut;
        return this;
    }

    /**
     * 头部背景色
     */
    public OptionsPickerBuilderCompat setTitleBgColor(int bgColor) {
        // Title background, separate from the wheel area color that setBgColor sets.
        mPickerOptions.bgColorTitle =  bgColor;
        return this;
    }

    /**
     * 标题字体颜色
     */
    public OptionsPickerBuilderCompat setTitleColor(int textColor) {
        mPickerOptions.textColorTitle =  textColor;
        return this;
    }

    /**
     * 标题字体大小
     */
    public OptionsPickerBuilderCompat setTitleSize(int textSize) {
        mPickerOptions.textSizeTitle =  textSize;
        return this;
    }

    /**
     * 标题文字
     */
    public OptionsPickerBuilderCompat setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle =  textContentTitle;
        return this;
    }

    /**
     * Stored in the font field of the shared options.
     */
    public OptionsPickerBuilderCompat setTypeface(Typeface font) {
        mPickerOptions.font =  font;
        return this;
    }

    /**
     * T is inferred where build is called, and no setter in this builder constrains it.
     */
    public <T> OptionsPickerViewCompat<T> build() {
        // Passes this builder's own PickerOptions object rather than a new one.
        return new OptionsPickerViewCompat<>(mPickerOptions);
    }


}
