/*
 * Declares the view references and bound variables for the activity_contract_cover layout, and
 * leaves it to the concrete subclass to apply the variables. Each static bind or inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with that layout id; the shorter overloads
 * supply DataBindingUtil's default component. The views are fixed once the constructor runs. The
 * bean and click listener sit in protected fields that the subclass's setters fill and the getters
 * read back.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.bean.ContractListBean;
import com.solviza.argcx.contract.view.DrawableCenterTextView;
import com.solviza.monitoring.widget.AppBarTitle;

/**
 * Data binding for the contract cover layout (activity_contract_cover).
 */
public abstract class ActivityContractCoverBinding extends ViewDataBinding {
    @NonNull
    public final AppBarTitle appbarTitle;
    @NonNull
    public final CardView cvCover;
    @NonNull
    public final LinearLayout llDownload;
    @NonNull
    public final TextView tvContractDate;
    @NonNull
    public final TextView tvContractFirstParty;
    @NonNull
    public final TextView tvContractId;
    @NonNull
    public final TextView tvContractNameType;
    @NonNull
    public final TextView tvContractPartyB;
    @NonNull
    public final DrawableCenterTextView tvDownload;
    @NonNull
    public final TextView tvSignContractAddr;
    /**
     * Contract shown on the cover, null until setBean is called. The subclass writes it before
     * marking the binding dirty.
     */
    @Bindable
    protected ContractListBean mBean;
    /**
     * Listener handed in through setOnClick and kept for callers of getOnClick.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Receives the views already located by the subclass, in parameter order, and keeps them for
     * the binding's lifetime. _localFieldCount is the number of observed fields, and the subclass
     * passes 0.
     */
    protected ActivityContractCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitle appbarTitle, CardView cvCover, LinearLayout llDownload, TextView tvContractDate, TextView tvContractFirstParty, TextView tvContractId, TextView tvContractNameType, TextView tvContractPartyB, DrawableCenterTextView tvDownload, TextView tvSignContractAddr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarTitle = appbarTitle;
        this.cvCover = cvCover;
        this.llDownload = llDownload;
        this.tvContractDate = tvContractDate;
        this.tvContractFirstParty = tvContractFirstParty;
        this.tvContractId = tvContractId;
        this.tvContractNameType = tvContractNameType;
        this.tvContractPartyB = tvContractPartyB;
        this.tvDownload = tvDownload;
        this.tvSignContractAddr = tvSignContractAddr;
    }

    public static ActivityContractCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContractCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must come from activity_contract_cover for the cast to
        // hold.
        return (ActivityContractCoverBinding) bind(component, view, R.layout.activity_contract_cover);
    }

    @Deprecated
    @NonNull
    public static ActivityContractCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContractCoverBinding) inflateInternal(inflater, R.layout.activity_contract_cover, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContractCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContractCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return (ActivityContractCoverBinding) inflateInternal(inflater, R.layout.activity_contract_cover, null, false, component);
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Nullable
    public ContractListBean getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable ContractListBean bean);
}
