/*
 * Abstract vertical form row that holds one value of type T along with title, hint, required,
 * enabled and zero state. Subclasses build their views in loadView and expose the title views,
 * while setData stores a new value and runs refreshView(FLAG_REFRESH_DATA) before every registered
 * OnDataChangedCallback. Data binding maps the listed attributes to setters and reads data back
 * through getData, and the dataAttrChanged adapter turns data-change callbacks into
 * InverseBindingListener.onChange calls. Enabled and required state are pushed down to nested
 * SettingsItem children.
 */
package com.solviza.widget.formedit;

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
import com.solviza.argcx.cropselect.R;

import java.util.ArrayList;
import java.util.List;

@BindingMethods({
    @BindingMethod(attribute = "title", method = "setTitle", type = SettingsItem.class),
    @BindingMethod(attribute = "titleHint", method = "setTitleHint", type = SettingsItem.class),
    @BindingMethod(attribute = "titleHintIcon", method = "setTitleHintIcon", type = SettingsItem.class),
    @BindingMethod(attribute = "data", method = "setData", type = SettingsItem.class),
    @BindingMethod(attribute = "required", method = "setRequired", type = SettingsItem.class),
    @BindingMethod(attribute = "enabled", method = "setEnabled", type = SettingsItem.class),

    @BindingMethod(attribute = "dataChange", method = "addDataChangeCallback",
        type = SettingsItem.class),
    @BindingMethod(attribute = "cashCropStyle", method = "setupCashCropStyle",
        type = SettingsItem.class),
    @BindingMethod(attribute = "cashCropDefValue", method = "setupCashCropDefValue",
        type = SettingsItem.class),
    @BindingMethod(attribute = "cashCropStylePlus", method = "setupCashCropStylePlus",
        type = SettingsItem.class)
})
@InverseBindingMethods(@InverseBindingMethod(
    attribute = "data",
    method = "getData",
    type = SettingsItem.class))
public abstract class SettingsItem<T> extends LinkLinearLayout {

    // Flag that notifyDataChanged passes to refreshView when only the data has changed.
    public static final int FLAG_REFRESH_DATA = 1;

    public static final int FLAG_REFRESH_ALL = 0x111111;


    protected String mTitle;

    protected String mTitleHint;

    protected boolean mEnable;

    protected boolean mIsRequired;

    protected boolean mIsZero;

    // Set by subclasses through setManualIntervene when the user changes the value by hand, and
    // read back through isManualIntervened.
    protected boolean mManualIntervened;

    protected T mData;

    // notifyListeners calls these callbacks in the order they were added. Duplicates are kept, and
    // nothing in this class removes a callback.
    protected List<OnDataChangedCallback> mListenerList = new ArrayList<>();


    public SettingsItem(@NonNull Context context) {
        super(context);

        init();
    }

    public SettingsItem(@NonNull Context context,
        @Nullable AttributeSet attrs) {
        super(context, attrs);


        init();
    }

    public SettingsItem(@NonNull Context context,
        @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        init();
    }


    // Runs from every constructor, so in a subclass loadView executes inside the super
    // constructor, before the subclass's field initializers. Fields assigned in loadView must
    // therefore have no initializers, or those initializers would overwrite them.
    protected void init() {
        this.setOrientation(LinearLayout.VERTICAL);
        loadView();
    }

    protected abstract void loadView();


    // Callbacks run only after refreshView has handled the new value.
    protected void notifyDataChanged() {
        refreshView(FLAG_REFRESH_DATA);
        notifyListeners();
    }

    protected abstract void refreshView(int flag);

    protected void notifyListeners() {
        for (OnDataChangedCallback listener : mListenerList) {
            listener.onDataChange(this);
        }
    }


    public void setData(T data) {
        // This is a reference comparison. Passing the same object again, even after mutating it,
        // returns with no refresh or callbacks, while an equal but distinct object still notifies.
        if (mData == data) {
            return;
        }
        mData = data;

        notifyDataChanged();
    }

    public T getData() {
        return mData;
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Only direct children that are SettingsItem get the new state. Their own setEnabled then
        // carries it further down.
        int count = this.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if (child instanceof SettingsItem) {
                SettingsItem childOption = (SettingsItem) child;
                childOption.setEnabled(enable);
            }
        }
    }

    protected void setManualIntervene(boolean intervene) {
        if (mManualIntervened == intervene) {
            return;
        }
        mManualIntervened = intervene;
    }

    public boolean isManualIntervened() {
        return mManualIntervened;
    }


    @Override
    public void setRequired(boolean required) {
        // Returns early when nothing changed, so the children are not revisited in that case
        // either.
        if (mIsRequired == required) {
            return;
        }
        mIsRequired = required;

        // The red star gets fixed 24x24 pixel bounds because setCompoundDrawables draws with the
        // drawable's existing bounds. A null drawable removes the star.
        Drawable draw = mIsRequired ? ResourceUtils.getDrawable(R.mipmap.argcxlib_cropselect_red_star) : null;

        if (draw != null) {
            draw.setBounds(0, 0, 24, 24);
        }
        getTitleView()
            .setCompoundDrawables(draw, null, null, null);

        int count = this.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if (child instanceof SettingsItem) {
                SettingsItem childOption = (SettingsItem) child;
                childOption.setRequired(required);
            }
        }
    }


    public boolean isRequired() {
        return mIsRequired;
    }

    @BindingAdapter("dataAttrChanged")
    public static void setDataChangeListener(SettingsItem<?> settingsItem,
        InverseBindingListener listener) {
        // Each call registers another callback that forwards every data change to the binding's
        // onChange. With a null item or listener, nothing is registered.
        if (settingsItem == null || listener == null) {
            return;
        }
        settingsItem.addDataChangeCallback(settingsItem1 -> listener.onChange());
    }

    public void addDataChangeCallback(OnDataChangedCallback printCallback) {
        mListenerList.add(printCallback);
    }


    protected abstract @NonNull TextView getTitleView();

    protected abstract @Nullable TextView getTitleHintView();

    @Override
    public void clearData() {
        // Goes through setData, so if the data is already null there is no refresh and no
        // callback.
        setData(null);
    }

    public String getTitle() {
        return mTitle;
    }

    public abstract boolean checkValid(boolean appearance);

    @Override
    public void setZero(boolean isZero) {
        mIsZero = isZero;
    }

    public boolean isZero() {
        return mIsZero;
    }

    public boolean isCashcropPlus = false;

    public void setupCashCropStylePlus(boolean cashCropStylePlus) {
    }

    public boolean cashCropDefValue = false;

    public void setupCashCropDefValue(boolean cashCropDefValue) {
        this.cashCropDefValue = cashCropDefValue;
    }

    public void setupCashCropStyle(boolean threePlant) {
    }


    public void setTitle(String title) {
        mTitle = title;

        getTitleView().setText(mTitle);
    }


    public void setTitleHint(String titleHint) {
        mTitleHint = titleHint;

        TextView titleHintView = getTitleHintView();
        // When a hint view exists, it is made visible even for a null or empty hint. Subclasses
        // that return null from getTitleHintView skip this.
        if (titleHintView != null) {
            titleHintView.setVisibility(VISIBLE);
            titleHintView.setText(mTitleHint);
        }
    }

    public void setTitleHintIcon(@DrawableRes int iconRes) {
        // Resource id 0 yields no drawable, which clears the hint icon. Otherwise the bounds are
        // set to the drawable's minimum size, because setCompoundDrawables needs explicit bounds.
        Drawable drawable = iconRes == 0 ? null : ResourceUtils.getDrawable(iconRes);
        if (drawable != null) {
            drawable
                .setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        TextView titleHintView = getTitleHintView();
        if (titleHintView != null) {
            titleHintView.setVisibility(VISIBLE);
            titleHintView.setCompoundDrawables(drawable, null, null, null);
        }

    }
}
