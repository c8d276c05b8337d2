/*
 * An abstract base for a form row that holds one value of type T. Each constructor runs init,
 * which makes the layout vertical and calls the subclass's loadView. setData stores a new value
 * and, through notifyDataChanged, redraws with FLAG_REFRESH_DATA before calling each registered
 * callback. Two-way data binding is made of a dataAttrChanged adapter, which turns those callbacks
 * into InverseBindingListener events, and getData as the inverse getter. Required and enabled
 * states are pushed down to child SettingsItem views, and link notifications reach the same
 * setters as well as clearData.
 */
package com.solviza.argc.farming.view.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import com.blankj.utilcode.util.ResourceUtils;
import com.solviza.argc.farming.R;

import java.util.ArrayList;
import java.util.List;

@BindingMethods({
        @BindingMethod(type = SettingsItem.class, attribute = "title", method = "setTitle"),
        @BindingMethod(type = SettingsItem.class, attribute = "titleHint", method = "setTitleHint"),
        @BindingMethod(type = SettingsItem.class, attribute = "titleHintIcon", method = "setTitleHintIcon"),
        @BindingMethod(type = SettingsItem.class, attribute = "data", method = "setData"),
        @BindingMethod(type = SettingsItem.class, attribute = "required", method = "setRequired"),
        @BindingMethod(type = SettingsItem.class, attribute = "enabled", method = "setEnabled"),
        @BindingMethod(type = SettingsItem.class, attribute = "dataChange", method = "addDataChangeCallback"),
//        种植管理-作物类型-特色作物样式
        @BindingMethod(type = SettingsItem.class, attribute = "cashCropStyle", method = "setupCashCropStyle"),
        @BindingMethod(type = SettingsItem.class, attribute = "cashCropDefValue", method = "setupCashCropDefValue"),
        @BindingMethod(type = SettingsItem.class, attribute = "cashCropStylePlus", method = "setupCashCropStylePlus"),
})
@InverseBindingMethods({
        @InverseBindingMethod(type = SettingsItem.class, attribute = "data",
                method = "getData"),
})
public abstract class SettingsItem<T> extends LinkLinearLayout {
    // Contains bit 1, so 0x111111 & FLAG_REFRESH_DATA is 1 and a full refresh also redraws the
    // data.
    public final static int FLAG_REFRESH_ALL = 0x111111;
    public final static int FLAG_REFRESH_DATA = 1;
    protected boolean mIsRequired;
    protected T mData;
    // Callbacks run in the order they were added, on each data change.
    protected List<OnDataChangedCallback> mListenerList = new ArrayList<>();
    protected boolean mEnable;
    protected boolean mManualIntervened;
    protected String mTitle;
    protected String mTitleHint;
    public boolean isCashcropPlus = false;
    public boolean cashCropDefValue = false;
    protected boolean mIsZero;

    public SettingsItem(@NonNull Context context) {
        super(context);
        init();
    }

    public SettingsItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SettingsItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Runs inside the SettingsItem constructor, so a subclass's loadView executes before that
    // subclass's own field initializers. A field that has an initializer and is assigned in
    // loadView would be overwritten afterwards.
    protected void init() {
        setOrientation(LinearLayout.VERTICAL);
        loadView();
    }

    protected abstract void loadView();

    // The view is redrawn first, so callbacks, including inverse binding, run against the updated
    // display.
    protected void notifyDataChanged() {
        refreshView(FLAG_REFRESH_DATA);
        notifyListeners();
    }

    protected abstract void refreshView(int flag);

    protected void notifyListeners() {
        for (OnDataChangedCallback callback : mListenerList) {
            callback.onDataChange(this);
        }
    }

    // The check is by reference. A new but equal object still notifies, while passing the same
    // mutated instance again does not. Setting null when the value is already null does nothing.
    public void setData(T data) {
        if (mData != data) {
            mData = data;
            notifyDataChanged();
        }
    }

    public T getData() {
        return mData;
    }

    // Only direct children that are SettingsItem are reached, and each of them repeats this for
    // its own children. A plain layout in between stops the cascade.
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof SettingsItem) {
                ((SettingsItem) child).setEnabled(enabled);
            }
        }
    }

    // Only records the flag; nothing here reacts to it.
    protected void setManualIntervene(boolean needIntervene) {
        if (mManualIntervened != needIntervene) {
            mManualIntervened = needIntervene;
        }
    }

    public boolean isZero() {
        return mIsZero;
    }

    @Override
    public void setZero(boolean isZero) {
        this.mIsZero = isZero;
    }

    // Returns early when the state is unchanged, so children are updated only on a real change.
    // When required, the star is sized 24 by 24 pixels; otherwise the start drawable is cleared.
    // getTitleView must return a view because it is dereferenced here.
    @Override
    public void setRequired(boolean required) {
        if (mIsRequired == required) {
            return;
        }
        mIsRequired = required;
        Drawable start = null;
        if (mIsRequired) {
            start = ResourceUtils.getDrawable(R.mipmap.argclib_common_red_star);
        }
        if (start != null) {
            start.setBounds(0, 0, 24, 24);
        }
        getTitleView().setCompoundDrawables(start, null, null, null);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof SettingsItem) {
                SettingsItem item = (SettingsItem) child;
                item.setRequired(required);
            }
        }
    }

    /**
     * 校验数据有效性
     *
     * @param fillInError 是否填写错误
     * @return 数据有效
     */
    public abstract boolean checkValid(boolean fillInError);

    public boolean isRequired() {
        return mIsRequired;
    }

    public boolean isManualIntervened() {
        return mManualIntervened;
    }

    public void addDataChangeCallback(OnDataChangedCallback callback) {
        mListenerList.add(callback);
    }

    public void setTitle(String title) {
        mTitle = title;
        getTitleView().setText(mTitle);
    }

    @NonNull
    protected abstract TextView getTitleView();

    public String getTitle() {
        return mTitle;
    }

    // The hint view is made visible even for a null or empty hint. A subclass that returns null
    // for the hint view skips this step.
    public void setTitleHint(String hint) {
        mTitleHint = hint;
        TextView hintView = getTitleHintView();
        if (hintView != null) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(mTitleHint);
        }
    }

    // Resource 0 means no icon, and the drawable is cleared. Otherwise the icon is sized to its
    // minimum size and placed in the start slot. The hint view is shown in both cases.
    public void setTitleHintIcon(@DrawableRes int icon) {
        Drawable drawableRight = null;
        if (icon != 0) {
            drawableRight = ResourceUtils.getDrawable(icon);
        }
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        }
        TextView hintView = getTitleHintView();
        if (hintView != null) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setCompoundDrawables(drawableRight, null, null, null);
        }
    }

    @Nullable
    protected abstract TextView getTitleHintView();

    // Each call adds another callback, so binding the same item twice fires the listener twice per
    // change.
    @BindingAdapter(value = "dataAttrChanged")
    public static void setDataChangeListener(SettingsItem<?> item, InverseBindingListener inverseBindingListener) {
        if (item != null && inverseBindingListener != null) {
            item.addDataChangeCallback(im -> inverseBindingListener.onChange());
        }
    }

    // Goes through setData, so a non-null value triggers a redraw and the callbacks. Link clear
    // notifications arrive here.
    @Override
    public void clearData() {
        setData(null);
    }

    public void setupCashCropStyle(boolean cashCropStyle) {

    }

    // Only stored in the public field.
    public void setupCashCropDefValue(boolean cashCropDefValue) {
        this.cashCropDefValue = cashCropDefValue;
    }

    //    有无耕地
    public void setupCashCropStylePlus(boolean cashCropStylePlus) {

    }
}
