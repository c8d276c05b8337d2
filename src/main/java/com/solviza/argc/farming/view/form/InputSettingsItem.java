/*
 * A text-input form field whose value, mData, is the EditText's string. Edits come back through
 * onTextEdited into updateDataFromEditable, which marks the value as manually changed and notifies
 * listeners. refreshView with bit 1 pushes mData back into the EditText. Validation combines the
 * required flag, an optional regex (with a "phone" preset) and a positive-number rule when
 * isZero() holds. Numeric limits come from LimitDecimalInputTextWatcher instances that
 * setDecimalFormat and setMaxFormat add. An alternate maximum format is stacked on top when the
 * crop pair names one of three grain crops.
 */
package com.solviza.argc.farming.view.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.farming.R;

import org.jetbrains.annotations.NotNull;

@BindingMethods({
        @BindingMethod(type = InputSettingsItem.class,
                attribute = "editHint", method = "setEditHint"),
        @BindingMethod(type = InputSettingsItem.class,
                attribute = "unitText", method = "setUnitText"),
        @BindingMethod(type = InputSettingsItem.class,
                attribute = "digits", method = "setDigits"),
        @BindingMethod(type = InputSettingsItem.class,
                attribute = "checkRegex", method = "setCheckRegex"),
        @BindingMethod(type = InputSettingsItem.class,
                attribute = "checkRegErrorHint", method = "setCheckRegErrorHint"),
        @BindingMethod(type = InputSettingsItem.class,
                attribute = "decimalFormat", method = "setDecimalFormat"),
        @BindingMethod(type = InputSettingsItem.class,
                attribute = "maxFormat", method = "setMaxFormat"),
        @BindingMethod(type = InputSettingsItem.class,
                attribute = "maxLength", method = "setMaxLength"),
        @BindingMethod(type = InputSettingsItem.class,
                attribute = "cashCropEnabled", method = "setCashCropEnabled"),
})
public class InputSettingsItem extends SettingsItem<String> {
    // setCheckRegex replaces this keyword, in any letter case, with a pattern for an 11-digit
    // number starting with 1.
    public static final String PHONE = "phone";
    // checkValid compares this with the EditText's hint.
    public static final String ZERO = "0";

    public boolean mCashcropenabled = false;

    // Holds the crop id and name; isGrainCrop reads only the name, second.
    private Pair<Long, String> mCrop;

    private TextView mTitleHintView;

    private TextView mTitleView;

    private EditText mEditText;

    private TextView mUnitView;

    // A null or empty pattern turns off the regex check in checkValid.
    private String mCheckRegex;

    private String mCheckRegErrorHint;

    // maxFormat and filtersMaxFormat must both be set before the grain-crop limit is applied.
    private String maxFormat;

    private String filtersMaxFormat;

    public InputSettingsItem(@NotNull Context context) {
        super(context);
    }

    public InputSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputSettingsItem(@NotNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadView() {
        View view = inflate(getContext(), R.layout.argclib_farming_view_settings_input, this);
        mTitleView = view.findViewById(R.id.title);
        mEditText = view.findViewById(R.id.edit);
        mUnitView = view.findViewById(R.id.unit);
        mTitleHintView = view.findViewById(R.id.titleHint);


        // The watcher is attached once, when the layout is inflated.
        mEditText.addTextChangedListener(new InputItemTextWatcher(this));
    }


    @Override
    protected void refreshView(int flags) {
        if ((flags & 1) > 0) {
            // setText fires the EditText's text watchers, including the one added in loadView.
            mEditText.setText(mData);
        }
    }

    public void setUnitText(String unit) {
        mUnitView.setText(unit);
    }

    public void setUnitArrow(boolean isShow) {
        Drawable drawable = isShow ? ResourceUtils.getDrawable(
                R.mipmap.argclib_farming_arrow_right_icon
        ) : null;

        if (drawable != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so the arrow gets its
            // minimum intrinsic size. A null drawable removes the arrow.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        mUnitView.setCompoundDrawables(null, null, drawable, null);
    }

    public void setEditHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setDigits(String digit) {
        // Only characters found in digit can be typed.
        mEditText.setKeyListener(DigitsKeyListener.getInstance(digit));
    }

    public void setCheckRegErrorHint(String hint) {
        mCheckRegErrorHint = hint;
    }

    public void setCheckRegex(String regex) {
        String re = regex == null ? "" : regex;
        // A null regex becomes empty and disables the check; "Phone" selects the built-in pattern.
        mCheckRegex = re.equalsIgnoreCase(PHONE) ? "^[1]\\d{10}$" : re;
    }

    public void setMaxLength(int maxLength) {
        // setFilters replaces any existing input filters with this single length filter.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setDecimalFormat(@NotNull String format) {
        // The format is "integerDigits,decimalDigits": "6,2" gives 6 and 2. A missing second part
        // throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        String[] split = format.split(",");
        int integer = Integer.parseInt(split[0]);
        int decimal = Integer.parseInt(split[1]);
        LimitDecimalInputTextWatcher limitDecimalInputTextWatcher = new LimitDecimalInputTextWatcher(mEditText, integer, decimal);
        mEditText.addTextChangedListener(limitDecimalInputTextWatcher);
        //将输入类型规定为数值型 并且仅接受正数
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public void setMaxFormat(@NotNull String format) {
        // Each call adds one more watcher, and earlier watchers stay on the EditText. The
        // grain-crop rule is then checked again.
        addMaxFormat(format);
        maxFormat = format;
        isGrainCrop();
    }

    /**
     * 小麦，玉米，水稻 时使用的最大值格式
     */
    public void setFiltersMaxFormat(@NotNull String format) {
        // The format is only stored here. It takes effect in isGrainCrop once maxFormat and a
        // matching crop are also set.
        filtersMaxFormat = format;
        isGrainCrop();
    }

    private void isGrainCrop() {
        // setMaxFormat, setFiltersMaxFormat and setCropPair all call this, so the order of the
        // three calls does not matter. An extra watcher is stacked on each qualifying call.
        if (maxFormat == null || filtersMaxFormat == null) return;
        if (mCrop != null && ("小麦".equals(mCrop.second) || "玉米".equals(mCrop.second) || "水稻".equals(mCrop.second))) {
            addMaxFormat(filtersMaxFormat);
        }
    }

    private void addMaxFormat(@NotNull String format) {
        // Digit limits come from the text: "999.99" gives an integer part of 3 and a decimal part
        // of 2. The watcher then gets 5 total digits, 2 decimals and a maximum of 999.99, while
        // "100" gives 3, 0 and 100.
        String[] split = format.split("\\.");
        int integer = split[0].length();
        int decimal = 0;
        //存在小数点
        if (split.length > 1) {
            decimal = split[1].length();
        }
        LimitDecimalInputTextWatcher limitDecimalInputTextWatcher = new LimitDecimalInputTextWatcher(mEditText, integer + decimal, decimal);
        limitDecimalInputTextWatcher.setMaxValue(Double.parseDouble(format));
        mEditText.addTextChangedListener(limitDecimalInputTextWatcher);
        //将输入类型规定为数值型 并且仅接受正数
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    protected @Nullable
    TextView getTitleHintView() {
        return mTitleHintView;
    }

    @NonNull
    @NotNull
    @Override
    protected TextView getTitleView() {
        return mTitleView;
    }

    @Override
    public boolean checkValid(boolean showError) {

        // A field that is not required always passes. Otherwise it is checked against the
        // cash-crop default hint, then the regex, then isNext for fields without a regex.
        if (!isRequired()) {
            return true;
        }

        String data = mData;

        // 可能为空
        if (cashCropDefValue && ZERO.equals(mEditText.getHint().toString())) {
            return true;
        }

        if (!TextUtils.isEmpty(mCheckRegex) && !TextUtils.isEmpty(data) && data.matches(mCheckRegex)) {
            return true;
        }

        if (TextUtils.isEmpty(mCheckRegex) && !TextUtils.isEmpty(data) && isNext(data)) {
            return true;
        }

        if (showError) {
            // An empty value gets the input prompt. A non-empty invalid value gets
            // mCheckRegErrorHint, or the prompt when no hint is set.
            if (TextUtils.isEmpty(data)) {
                ToastUtils.showShort("请输入" + getTitle());
            } else {
                ToastUtils.showShort(StringUtils.isEmpty(mCheckRegErrorHint)? "请输入" + getTitle() : mCheckRegErrorHint);
            }
        }

        //添加非空判断
        if (isZero() && !TextUtils.isEmpty(data)) {
            // When isZero() holds, a second toast follows for values of zero or below. Unparseable
            // text is only logged, and the result is still false.
            try {
                double value = Double.valueOf(data);
                if (value <= 0) {
                    ToastUtils.showShort(getTitle() + "不能为0");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    private boolean isNext(String data) {
        // Without isZero() any non-empty text passes. With it, the text must parse to a value
        // above zero, so "0.0" and "abc" both fail.
        if (!isZero()) {
            return true;
        }

        try {
            return Double.parseDouble(data) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void setCropPair(Pair<Long, String> mCrop) {
        // Setting the crop may make the grain-crop maximum apply.
        this.mCrop = mCrop;
        isGrainCrop();
    }

    private void updateDataFromEditable(Editable editable) {
        // The manual flag is set before listeners are notified, so they already see it.
        mData = editable.toString();
        setManualIntervene(true);
        notifyListeners();
    }

    // A static entry point that gives outside watchers access to the private update path.
    public static void onTextEdited(InputSettingsItem view, Editable editable) {
        view.updateDataFromEditable(editable);
    }

    /**
     * 整块设置种植面积设置状态
     *
     */
    public void setCashCropEnabled(boolean cashCropEnabled) {
        mCashcropenabled = cashCropEnabled;
        // The edit text and the child colors follow the flag. Calling super.setEnabled skips this
        // class's setEnabled override and its colors.
        mEditText.setEnabled(cashCropEnabled);
        mEditText.setHintTextColor(cashCropEnabled ? ColorUtils.getColor(R.color.color_C6CAD3) : ColorUtils.getColor(R.color.color_C6CAD3));
        mEditText.setTextColor(cashCropEnabled ? ColorUtils.getColor(R.color.color_13C26B) : ColorUtils.getColor(R.color.color_13C26B));

        mTitleView.setTextColor(cashCropEnabled ? ColorUtils.getColor(R.color.color_1d2c51) : ColorUtils.getColor(R.color.color_1d2c51));
        mUnitView.setTextColor(cashCropEnabled ? ColorUtils.getColor(R.color.color_1d2c51) : ColorUtils.getColor(R.color.color_1d2c51));
        super.setEnabled(cashCropEnabled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The hint and title colors switch between two resource colors, and the unit and text
        // colors stay unchanged.
        mEditText.setEnabled(enabled);
        mEditText.setHintTextColor(enabled ? ColorUtils.getColor(R.color.color_a4a4a4) : ColorUtils.getColor(R.color.color_333333));
        mTitleView.setTextColor(enabled ? ColorUtils.getColor(R.color.color_1A1A1A) : ColorUtils.getColor(R.color.color_a4a4a4));

        super.setEnabled(enabled);
    }

    @Override
    public void setupCashCropStyle(boolean enable) {
        // The superclass runs first. The colors are overridden only when enabling, so false leaves
        // the current colors.
        super.setupCashCropStyle(enable);

        if (enable) {
            mTitleView.setTextColor(ColorUtils.getColor(R.color.c_6C768E));
            mUnitView.setTextColor(ColorUtils.getColor(R.color.c_6C768E));

            mEditText.setHintTextColor(ColorUtils.getColor(R.color.color_C6CAD3));
            mEditText.setTextColor(ColorUtils.getColor(R.color.color_1A1A1A));
        }
    }

    @Override
    public void setupCashCropStylePlus(boolean enable) {
        // Same as setupCashCropStyle except for the resource used for the edit text's text color.
        super.setupCashCropStylePlus(enable);

        if (enable) {
            mTitleView.setTextColor(ColorUtils.getColor(R.color.c_6C768E));
            mUnitView.setTextColor(ColorUtils.getColor(R.color.c_6C768E));

            mEditText.setHintTextColor(ColorUtils.getColor(R.color.color_C6CAD3));
            mEditText.setTextColor(ColorUtils.getColor(R.color.color_13C26B));
        }
    }
}
