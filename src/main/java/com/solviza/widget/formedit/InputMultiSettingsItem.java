/*
 * Multi-line text form row that inflates its own layout, keeps the typed text in mData and shows a
 * typed/max character counter. Edits go through onInputTextChanged. It stores the text, marks the
 * item as manually changed, refreshes the counter and notifies listeners. refreshView(1) writes
 * mData back into the EditText. In cash-crop style a second EditText is filled with the text plus
 * the counter and then measured, and the main EditText grows to at least that height.
 */
package com.solviza.widget.formedit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingListener;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argcx.cropselect.R;

import org.jetbrains.annotations.NotNull;

@BindingMethods(value = {
        @BindingMethod(type = InputSettingsItem.class, attribute = "editHint", method = "setEditHint"),
        @BindingMethod(type = InputMultiSettingsItem.class, attribute = "maxLength", method = "setMaxLength"),
        @BindingMethod(type = InputMultiSettingsItem.class, attribute = "hideTitle", method = "setHideTitle"),
        @BindingMethod(type = InputMultiSettingsItem.class, attribute = "inputbackground", method = "setInputBackground"),
        @BindingMethod(type = InputMultiSettingsItem.class, attribute = "setuppadding", method = "setupPadding"),
        @BindingMethod(type = InputMultiSettingsItem.class, attribute = "setuppadding2", method = "setupPadding2"),
})
public class InputMultiSettingsItem extends SettingsItem<String> {
    public static final String INPUT = "请输入";
    public static final String INPUT_PLUS = "请录入";
    // When the hint equals TIPS, the validation toast shows the shorter TIPS_PLUS instead.
    public static final String TIPS = "请录入栽培痛点，包含修剪次数，用工成本及修剪时间";
    public static final String TIPS_PLUS = "请录入栽培痛点";

    public InputMultiSettingsItem(@NotNull Context context) {
        super(context);
    }

    public InputMultiSettingsItem(@NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputMultiSettingsItem(@NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // These views are looked up in loadView and are null before it runs.
    public TextView mTitleView;
    public EditText mEditText;

    // Copy used for measuring: in cash-crop mode it is filled and measured so the editor can grow
    // to fit the text plus the counter.
    public EditText mShadowEditText;

    private TextView mWordCountView;
    public TextView mDelTv;
    // Stays 0 until setMaxLength runs, so the counter reads "n/0" until then.
    private int mMaxLength;


    @Override
    public boolean checkValid(boolean showToast) {
        // An optional field always passes; a required one needs non-empty text.
        if (!isRequired()) {
            return true;
        }
        if (!TextUtils.isEmpty(mData)) {
            return true;
        }

        if (showToast) {
            CharSequence hint = mEditText.getHint();
            // Example: hint "Name" gives the toast "请输入Name"; a hint that already starts with 请录入
            // or 请输入 is shown unchanged.
            String tag = ObjectUtils.isEmpty(hint)?"":hint.toString();
            if(TIPS.equals(tag)){
                tag = TIPS_PLUS;
            } else if(!tag.startsWith("请录入") && !tag.startsWith("请输入") ){
                tag = "请输入"+tag;
            }
            ToastUtils.showShort(tag);
        }
        return false;
    }

    @Override
    protected void loadView() {
        // The layout is attached to this view, so root is this item and the lookups below search
        // its children.
        final View root = View.inflate(getContext(), R.layout.argcxlib_cropselect_mp_common_view_settings_input_multi, this);
        mEditText = root.findViewById(R.id.edit);
        mShadowEditText = root.findViewById(R.id.shadow);
        mTitleView = root.findViewById(R.id.title);
        mDelTv = root.findViewById(R.id.del);
        mWordCountView = root.findViewById(R.id.tv_word_count);
        // Registered once here; the binding watchers from addInputChangeListener are added
        // alongside it.
        mEditText.addTextChangedListener(new InputMultiTextWatcher(this));

        // Both fields get the same 6 dp rounded fill until setInputBackground replaces it.
        editSetup(mEditText);
        editSetup(mShadowEditText);
    }

    private void editSetup(EditText textView) {
        GradientDrawable mGradientDrawable = new GradientDrawable();
        mGradientDrawable.setCornerRadius(SizeUtils.dp2px(6));
        mGradientDrawable.setColor(0xfff8f8f8);
        textView.setBackground(mGradientDrawable);
    }

    public void setInputBackground(Drawable background) {
        if (mEditText != null) {
            mEditText.setBackground(background);
        }
        if (mShadowEditText != null) {
            mShadowEditText.setBackground(background);
        }

    }

    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
        // Replaces any earlier input filters with this single length limit; mEditText must already
        // exist, so loadView has to have run.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        refreshCountNum();
    }

    @Override
    public void setupCashCropStyle(boolean isCashCrop) {
        super.setupCashCropStyle(isCashCrop);
        // Stored for onInputTextChanged; turning the style off leaves the title color unchanged.
        this.isCashcrop = isCashCrop;
        if (isCashCrop) {
            mTitleView.setTextColor(ColorUtils.getColor(R.color.argcxlib_cropselect_color_1d2c51));
        }
    }

    public void setupPadding(boolean flag) {
        // Does nothing when flag is false; otherwise the editor gets 10 dp on every side.
        if (mTitleView != null && flag) {
            mTitleView.setPadding(0, SizeUtils.dp2px(13), 0, SizeUtils.dp2px(7));
        }
        if (mEditText != null && flag) {
            int dp2 = SizeUtils.dp2px(10);
            mEditText.setPadding(dp2, dp2, dp2, dp2);
        }
    }

    public void setupPadding2(boolean flag) {
        if (mTitleView != null && flag) {
            mTitleView.setPadding(0, SizeUtils.dp2px(13), 0, SizeUtils.dp2px(7));
        }
        if (mEditText != null && flag) {

            int dp2 = SizeUtils.dp2px(15);
            mEditText.setPadding(dp2, dp2, dp2, dp2);
            // The shadow gets the same 15 dp so its measured height matches the editor's.
            if (mShadowEditText != null) {
                mShadowEditText.setPadding(dp2, dp2, dp2, dp2);
            }
        }
    }

    public boolean isCashcrop;

    private void onInputTextChanged(Editable editable) {
        this.mData = editable.toString();
        setManualIntervene(true);
        // The counter is refreshed before the shadow is filled, so the shadow text contains the
        // new count.
        refreshCountNum();
        if(isCashcrop) {
            mShadowEditText.setText(this.mData + " " + mWordCountView.getText().toString().trim());
            // Measured after layout through post; the editor's height is only raised to the
            // shadow's, never lowered.
            mShadowEditText.post(new Runnable() {
                @Override
                public void run() {
                    int threalHeight = mShadowEditText.getMeasuredHeight();

                    if(threalHeight> mEditText.getMeasuredHeight()){
                        ViewGroup.LayoutParams params = mEditText.getLayoutParams();
                        params.height = threalHeight;
                        mEditText.setLayoutParams(params);
                    }
                }
            });
        }
        notifyListeners();
    }

    private void refreshCountNum() {
        String countText = String.valueOf(mEditText.getText().length());
        SpannableStringBuilder ssb = new SpannableStringBuilder(countText);
        // Example: 12 characters with a maximum of 200 give "12/200", with only "12" colored.
        ssb.setSpan(new ForegroundColorSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.argcxlib_cropselect_color_ff4b49)),
                0, countText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("/");
        ssb.append(String.valueOf(mMaxLength));
        mWordCountView.setText(ssb);
    }

    @Override
    protected void refreshView(int source) {
        //当要更新值时，更新其视图值
        if ((source & 1) > 0) {
            mEditText.setText(mData);
        }
    }

    @Nullable
    @Override
    protected TextView getTitleHintView() {
        // This item has no title hint view.
        return null;
    }

    @NonNull
    @Override
    protected TextView getTitleView() {
        return mTitleView;
    }

    @BindingAdapter(value = {"inputAttrChanged"}, requireAll = false)
    public static void setInputChangeListener(InputMultiSettingsItem view,
                                              final InverseBindingListener attrChange) {
        if (view == null || attrChange == null) {
            return;
        }

        // Binding hook for inputAttrChanged: each call adds one more watcher that reports edits
        // back to the binding.
        view.addInputChangeListener(attrChange);
    }

    /**
     * text 与 组件同步更新
     */
    public static void notifyInputChanged(InverseBindingListener attrChange, Editable editable) {
        //触发反向绑定事件
        attrChange.onChange();
    }

    // Static entry that passes an edit to the instance's private handler.
    public static void handleTextChanged(InputMultiSettingsItem item, Editable editable) {
        item.onInputTextChanged(editable);
    }

    /**
     * input 观测
     */
    public void addInputChangeListener(@NonNull final InverseBindingListener attrChange) {
        mEditText.addTextChangedListener(new InverseBindingTextWatcher(attrChange));
    }

    public void setEditHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setHideTitle(boolean h) {
        // GONE removes the title from the layout instead of only hiding it.
        mTitleView.setVisibility(h ? View.GONE : View.VISIBLE);
    }
}
