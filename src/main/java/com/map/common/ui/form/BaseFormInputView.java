/*
 * Turns the FormInputView XML attributes into protected fields that subclasses read when they lay
 * out their views, and answers the IForm queries from those same fields. initView fills every
 * field in one pass over a TypedArray. Attributes that are absent are left as sentinels: false or
 * true for flags, null for strings, and -1 for numbers and the icon. A subclass must call
 * super.initView before it reads any field. After that, hint, getLabelName, isRequired and
 * selected only read the fields, and isGone reads the view's visibility.
 */
package com.map.common.ui.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.map.common.ui.BaseCustomView;
import com.map.common.ui.R;

public abstract class BaseFormInputView<T extends ViewDataBinding> extends BaseCustomView<T> implements IForm {
    //选项组件基类
    // No initializers: initView runs inside the super constructor and sets every field (its defaults are the
    // sentinels), and an initializer here would run after it and undo what the attributes set.
    protected boolean required; //是否必填
    protected String label; //标签
    protected String editHint; //编辑框提示语
    protected boolean isSelect; //是否是选择框
    protected boolean enable; //是否启用，是否禁用
    protected String cell;  //单元
    protected int maxLength; //输入框最大长度
    protected int maxLines; //多行输入
    protected int inputType; //输入类型
    protected String unit;//输入框单位
    protected String limitNum; //输入框可录入控制
    protected int icon; //左侧小图标





    public BaseFormInputView(@NonNull Context context) {
        super(context);
    }

    @Override
    public String hint() {
        // Select rows get the 请选择 prefix and typed rows get 请输入, followed by the label. For
        // example, label 金额 with isSelect false gives 请输入金额. A null label is joined as the text
        // "null".
        return (isSelect?"请选择":"请输入") + label;
    }


    @Override
    public String getLabelName() {
        return label;
    }

    @Override
    public boolean isGone() {
        // Only GONE counts as gone, so an INVISIBLE row is still treated as part of the form.
        return getVisibility() == View.GONE;
    }

    @Override
    public boolean selected() {
        return isSelect;
    }

    @Override
    public void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The array has to be recycled once every attribute has been read, which the last step of
        // this method does.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);

        required = typedArray.getBoolean(R.styleable.FormInputView_required, false);
        // getString returns null when the attribute is absent, and subclasses test label, unit,
        // limitNum and cell against null or empty.
        label = typedArray.getString(R.styleable.FormInputView_label);
        editHint = typedArray.getString(R.styleable.FormInputView_editHint);
        isSelect = typedArray.getBoolean(R.styleable.FormInputView_isSelect, false);
        // Rows are enabled unless the layout sets android:enabled to false.
        enable = typedArray.getBoolean(R.styleable.FormInputView_android_enabled, true);
        // -1 stands for "not set" in inputType, maxLength and maxLines, so the subclass leaves the
        // EditText's own setting alone in that case.
        inputType =  typedArray.getInt(R.styleable.FormInputView_android_inputType, -1);
        maxLength = typedArray.getInt(R.styleable.FormInputView_android_maxLength, -1);
        maxLines = typedArray.getInt(R.styleable.FormInputView_android_maxLines, -1);
        unit = typedArray.getString(R.styleable.FormInputView_unit);
        limitNum = typedArray.getString(R.styleable.FormInputView_limitNum);
        // Without an icon attribute this stays -1, which the subclass reads as "hide the icon".
        icon = typedArray.getResourceId(R.styleable.FormInputView_icon, -1);
        cell = typedArray.getString(R.styleable.FormInputView_cell);
        typedArray.recycle();
    }

    @Override
    public boolean isRequired() {
        // Reflects the XML attribute until a subclass changes the field, as
        // FormInputView.resetRequired does.
        return required;
    }


    public BaseFormInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFormInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseFormInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
