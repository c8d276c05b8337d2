/*
 * Declares the binding type for the farming_create_shifeiinfo layout: fifteen views held as final
 * fields, three bindable values with getters, and static factories that inflate or bind that
 * layout. The setters are abstract so the concrete binding can record its own dirty bits and
 * request a rebind, while the getters just return the last stored value. A caller gets an instance
 * from inflate or bind, then sets the FertilizerFarming, the shifei type and the click listener.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.FertilizerFarming;
import com.solviza.widget.input.AutoSearchEditText;

public abstract class FarmingCreateViewShifei extends ViewDataBinding {

    /**
     * Last value passed to setFertilizerFarming; it may be null, and the concrete binding then
     * clears the texts it feeds.
     */
    @Bindable
    protected FertilizerFarming mFertilizerFarming;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * Plain int, 0 until setShifeiType is called; the concrete binding treats 0 and any other
     * value as two different label sets.
     */
    @Bindable
    protected int mShifeiType;
    @NonNull
    public final LinearLayout llFarmingSfsd;
    @NonNull
    public final LinearLayout llFarmingType;
    @NonNull
    public final LinearLayout llRg;
    @NonNull
    public final RadioButton rbJifei;
    @NonNull
    public final RadioButton rbZhuifei;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final EditText tvJfpbk;
    @NonNull
    public final EditText tvJfpbn;
    @NonNull
    public final EditText tvJfpbp;
    @NonNull
    public final EditText tvJfylValue;
    @NonNull
    public final AutoSearchEditText tvName;
    @NonNull
    public final TextView tvShifeiKfei;
    @NonNull
    public final TextView tvShifeiPfei;
    @NonNull
    public final TextView tvShifeiType;
    @NonNull
    public final ImageView tvShifeiTypeRight;

    /**
     * Parameter order is fixed by the concrete binding, which passes slots of its mapped view
     * array in this order; _localFieldCount is forwarded to ViewDataBinding as the number of
     * observed fields.
     */
    protected FarmingCreateViewShifei(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llFarmingSfsd
            , LinearLayout llFarmingType
            , LinearLayout llRg
            , RadioButton rbJifei
            , RadioButton rbZhuifei
            , RadioGroup rg
            , EditText tvJfpbk
            , EditText tvJfpbn
            , EditText tvJfpbp
            , EditText tvJfylValue
            , AutoSearchEditText tvName
            , TextView tvShifeiKfei
            , TextView tvShifeiPfei
            , TextView tvShifeiType
            , ImageView tvShifeiTypeRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFarmingSfsd = llFarmingSfsd;
        this.llFarmingType = llFarmingType;
        this.llRg = llRg;
        this.rbJifei = rbJifei;
        this.rbZhuifei = rbZhuifei;
        this.rg = rg;
        this.tvJfpbk = tvJfpbk;
        this.tvJfpbn = tvJfpbn;
        this.tvJfpbp = tvJfpbp;
        this.tvJfylValue = tvJfylValue;
        this.tvName = tvName;
        this.tvShifeiKfei = tvShifeiKfei;
        this.tvShifeiPfei = tvShifeiPfei;
        this.tvShifeiType = tvShifeiType;
        this.tvShifeiTypeRight = tvShifeiTypeRight;
    }

    /**
     * Implementations must mark the value dirty and request a rebind; only storing the field would
     * leave the views unchanged.
     */
    public abstract void setFertilizerFarming(@Nullable FertilizerFarming fertilizerFarming);

    /**
     * Returns the stored object, not the view contents: text typed into the bound fields is not
     * written back to it.
     */
    @Nullable
    public FertilizerFarming getFertilizerFarming() {
        return mFertilizerFarming;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setShifeiType(int shifeiType);

    public int getShifeiType() {
        return mShifeiType;
    }

    /**
     * Uses the default component from DataBindingUtil; root and attachToRoot behave as for
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FarmingCreateViewShifei inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static FarmingCreateViewShifei inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FarmingCreateViewShifei inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, cast to this type.
        return ViewDataBinding.<FarmingCreateViewShifei>inflateInternal(inflater, R.layout.farming_create_shifeiinfo, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FarmingCreateViewShifei inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        return ViewDataBinding.<FarmingCreateViewShifei>inflateInternal(inflater, R.layout.farming_create_shifeiinfo, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated farming_create_shifeiinfo layout; bind looks up
     * that layout id and the result is cast to this type.
     */
    public static FarmingCreateViewShifei bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FarmingCreateViewShifei bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        return (FarmingCreateViewShifei) bind(bindingComponent, view, R.layout.farming_create_shifeiinfo);
    }
}
