/*
 * Form row that edits one String value through an EditText, with a title, a unit label and a title
 * hint taken from an inflated layout. Each edit goes through the watcher to applyEditedText, which
 * copies the text into mData, marks the row as manually changed and notifies listeners.
 * refreshView writes mData back into the field. checkValid passes a value either by regex or by a
 * non-empty rule with an optional greater-than-zero check. Decimal limits come from
 * setDecimalFormat and setMaxFormat. A second maximum from setFiltersMaxFormat is added only once
 * the max format, the filter format and the crop pair are all set and the crop name is one of
 * three listed names.
 */
package com.solviza.widget.formedit;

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
import com.solviza.argcx.cropselect.R;

import org.jetbrains.annotations.NotNull;

@BindingMethods({
        @BindingMethod(attribute = "editHint", method = "setEditHint", type = InputSettingsItem.class),
        @BindingMethod(attribute = "unitText", method = "setUnitText", type = InputSettingsItem.class),
        @BindingMethod(attribute = "digits", method = "setDigits", type = InputSettingsItem.class),
        @BindingMethod(attribute = "checkRegex", method = "setCheckRegex", type = InputSettingsItem.class),
        @BindingMethod(attribute = "checkRegErrorHint", method = "setCheckRegErrorHint", type = InputSettingsItem.class),
        @BindingMethod(attribute = "decimalFormat", method = "setDecimalFormat", type = InputSettingsItem.class),
        @BindingMethod(attribute = "maxFormat", method = "setMaxFormat", type = InputSettingsItem.class),
        @BindingMethod(attribute = "maxLength", method = "setMaxLength", type = InputSettingsItem.class),
        @BindingMethod(attribute = "cashCropEnabled", method = "setCashCropEnabled", type = InputSettingsItem.class)

})
public class InputSettingsItem extends SettingsItem<String> {

    private EditText mEditText;
    private TextView mTitleView;
    private TextView mUnitView;
    private TextView mTitleHintView;
    // Empty or null means no regex, which sends checkValid to the non-empty and zero check
    // instead.
    private String mCheckRegex;
    // Shown by checkValid in place of the default prompt when non-empty text fails.
    private String mCheckRegErrorHint;

    public static final String PHONE = "phone";

    public static final String ZERO = "0";

    public boolean mCashcropenabled = false;

    public InputSettingsItem(@NotNull Context context) {
        super(context);
    }

    public InputSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputSettingsItem(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadView() {
        // The view fields are assigned here, and every setter below dereferences them, so none may
        // run before loadView.
        View rootView = View.inflate(getContext(), R.layout.argcxlib_cropselect_mp_common_view_settings_input, this);
        mTitleView = rootView.findViewById(R.id.title);
        mEditText = rootView.findViewById(R.id.edit);
        mUnitView = rootView.findViewById(R.id.unit);
        mTitleHintView = rootView.findViewById(R.id.titleHint);

        this.mEditText.addTextChangedListener(new InputTextWatcher(this));
    }





    // Switches the hint and title colours between two palette values before the superclass records
    // the state.
    @Override
    public void setEnabled(boolean enabled) {
        mEditText.setEnabled(enabled);
        mEditText.setHintTextColor(enabled ? ColorUtils.getColor(R.color.argcxlib_cropselect_color_a4a4a4) : ColorUtils.getColor(R.color.color_333333));
        mTitleView.setTextColor(enabled ? ColorUtils.getColor(R.color.color_1A1A1A) : ColorUtils.getColor(R.color.argcxlib_cropselect_color_a4a4a4));
        super.setEnabled(enabled);
    }

    @Override
    protected void refreshView(int mode) {
        // Only bit 1 of mode rewrites the field from mData; a mode of 2, for example, leaves the
        // typed text alone.
        if ((mode & 1) > 0) {
            mEditText.setText(mData);
        }
    }

    // Applies the same cash-crop colours whatever the flag. It calls super.setEnabled directly, so
    // the colour switching in this class's setEnabled is not applied on top.
    public void setCashCropEnabled(boolean cashcropenabled){
        this.mCashcropenabled = cashcropenabled;
        mEditText.setEnabled(cashcropenabled);
        mEditText.setHintTextColor(cashcropenabled ? ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3) : ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3));
        mEditText.setTextColor(cashcropenabled ? ColorUtils.getColor(R.color.argcxlib_cropselect_color_13C26B) : ColorUtils.getColor(R.color.argcxlib_cropselect_color_13C26B));
        mTitleView.setTextColor(cashcropenabled ? ColorUtils.getColor(R.color.argcxlib_cropselect_color_ff1d2c51) : ColorUtils.getColor(R.color.argcxlib_cropselect_color_ff1d2c51));
        mUnitView.setTextColor(cashcropenabled ? ColorUtils.getColor(R.color.argcxlib_cropselect_color_ff1d2c51) : ColorUtils.getColor(R.color.argcxlib_cropselect_color_ff1d2c51));
        super.setEnabled(cashcropenabled);
    }

    @Nullable
    @Override
    protected TextView getTitleHintView() {
        return mTitleHintView;
    }

    @NonNull
    @NotNull
    @Override
    protected TextView getTitleView() {
        return mTitleView;
    }

    // Returns true at the first rule that passes; otherwise it shows prompts and returns false.
    // With checkRegex "phone", the content 12345678901 passes at the regex step. The content 1234
    // fails and, when showMsg is set, shows mCheckRegErrorHint or the default prompt.
    @Override
    public boolean checkValid(boolean showMsg) {
        if (!isRequired()) {
            return true;
        }
        String content = mData;
        //经济作物特殊情况
        if (cashCropDefValue && mEditText.getHint().toString().equals(ZERO) ){
            return true;
        }

        if (!TextUtils.isEmpty(mCheckRegex) && !TextUtils.isEmpty(content) && content.matches(mCheckRegex)) {
            return true;
        }
        // With no regex, non-empty content passes unless the zero rule rejects it through isNext.
        if (TextUtils.isEmpty(mCheckRegex)) { // 不需要正则验证
            if (!TextUtils.isEmpty(content) && isNext(content)) {
                return true;
            }
        }

        if (showMsg) {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入" + getTitle());
            } else {
                ToastUtils.showShort(StringUtils.isEmpty(mCheckRegErrorHint) ? "请输入" + getTitle() : mCheckRegErrorHint);
            }
        }

        // Runs whether or not showMsg is set. With the zero rule on, a value that parses to 0 or
        // less gets this toast; non-numeric text only logs the exception.
        if (isZero() && !TextUtils.isEmpty(content)) {
            try {
                if (Double.valueOf(content) <= 0) {
                    ToastUtils.showShort(getTitle() + "不能为0");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    // True when the zero rule is off, in which case nothing is parsed and any text passes, or when
    // the content parses above zero. With isZero on, 0.5 passes, 0 and 0.0 fail, and 1a fails
    // through the caught exception.
    private boolean isNext(String content) {
        try {
            return !isZero() || Double.parseDouble(content) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void setUnitText(String text) {
        mUnitView.setText(text);
    }

    public void setUnitArrow(boolean show) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; false clears the arrow.
        Drawable drawableRight = show ? ResourceUtils.getDrawable(R.mipmap.argcxlib_cropselect_arrow_right_icon) : null;
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        }
        mUnitView.setCompoundDrawables(null, null, drawableRight, null);
    }

    public void setMaxLength(int maxLength) {
        // Replaces every filter already on the field with this single length filter.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setEditHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setDigits(String digits) {
        mEditText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    // A null regex is stored as empty, meaning no regex; the word phone, in any letter case,
    // becomes the pattern for a 1 followed by ten digits.
    public void setCheckRegex(String checkRegex) {
        String temp = checkRegex == null ? "" : checkRegex;
        if (temp.equalsIgnoreCase("phone")) {
            temp = "^[1]\\d{10}$";
        }
        mCheckRegex = temp;
    }


    public void setCheckRegErrorHint(String errorHint) {
        mCheckRegErrorHint = errorHint;
    }

    // Expects "totalDigits,decimals": for example, "8,2" allows eight digits with at most two
    // after the point. A format without a comma or with non-numbers throws. Each call adds another
    // watcher rather than replacing one.
    public void setDecimalFormat(@NotNull String format) {
        String[] split = format.split(",");
        int limitLength = Integer.parseInt(split[0]);
        int precision = Integer.parseInt(split[1]);

        LimitDecimalInputTextWatcher textWatcher = new LimitDecimalInputTextWatcher(mEditText, limitLength, precision);
        mEditText.addTextChangedListener(textWatcher);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    // maxFormat is stored before isGrainCrop runs, because isGrainCrop needs it non-null.
    public void setMaxFormat(@NotNull String format) {
            addMaxFormat(format);
            maxFormat=format;
            isGrainCrop();
    }

    // Takes the limits from the digits of the maximum itself. "999.99" splits into "999" and "99",
    // giving five digits in total, two decimals and a maximum of 999.99. "100" gives three digits
    // and no decimals.
    private void addMaxFormat(@NotNull String format) {
        String[] split = format.split("\\.");
        int limitLength = split[0].length();
        int precision = split.length > 1 ? split[1].length() : 0;

        // Earlier watchers stay attached, so once isGrainCrop adds the filter format, both maxima
        // act on the text.
        LimitDecimalInputTextWatcher textWatcher = new LimitDecimalInputTextWatcher(mEditText, precision + limitLength, precision);
        textWatcher.setMaxValue(Double.parseDouble(format));
        mEditText.addTextChangedListener(textWatcher);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


    }
    private String maxFormat;

    private String filtersMaxFormat;

    // Only the name half is read, by isGrainCrop.
    private Pair<Long, String> mCrop;

    public void setCropPair(Pair<Long, String> crop){
        this.mCrop =  crop;
        isGrainCrop();
    }

    public void setFiltersMaxFormat(@NotNull String  filtersMaxFormat){
        this.filtersMaxFormat =  filtersMaxFormat;
        isGrainCrop();
    }

    // Called from each of the three setters, so the filter format is added whichever of them runs
    // last; calling them again adds it again.
    private void isGrainCrop(){
        if(maxFormat!=null&&filtersMaxFormat!=null&&mCrop!=null&&(("小麦").equals(mCrop.second)||("玉米").equals(mCrop.second)||("水稻").equals(mCrop.second))){
            addMaxFormat(filtersMaxFormat);
        }
    }

    // Restyles only when the flag is true. Unlike setupCashCropStyle, the entered text gets the
    // green colour.
    @Override
    public void setupCashCropStylePlus(boolean isCashCropsUI) {
        super.setupCashCropStylePlus(isCashCropsUI);
        if (isCashCropsUI) {
            mTitleView.setTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_6c768e));
            mUnitView.setTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_6c768e));
            mEditText.setHintTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3));
            mEditText.setTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_13C26B));
        }
    }

    @Override
    public void setupCashCropStyle(boolean isCashCropsUI) {
        super.setupCashCropStyle(isCashCropsUI);
        if (isCashCropsUI) {
            mTitleView.setTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_6c768e));
            mUnitView.setTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_6c768e));
            mEditText.setHintTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3));
            mEditText.setTextColor(ColorUtils.getColor(R.color.color_1A1A1A));
        }
    }


    // The row is flagged as manually changed before listeners run, so they see the new mData
    // together with that flag.
    private void applyEditedText(Editable s) {
        mData = s.toString();
        setManualIntervene(true);
        notifyListeners();
    }

    // Called by the edit text's watcher after each change
    public static void onTextEdited(InputSettingsItem inputSettingsItem, Editable s) {
        inputSettingsItem.applyEditedText(s);
    }
}
