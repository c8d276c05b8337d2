/*
 * Abstract binding for the contract information screen layout. It exposes that layout's text
 * views, groups and dividers as final fields, plus two view stubs for contract sections that
 * inflate on demand. It stores a bindable contract and click listener whose setters a subclass
 * must implement, while the getters return the last stored values. The static inflate and bind
 * overloads without a component use the default component and pass on to the overloads that take
 * one. Those overloads inflate or bind against the act_contract_info layout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solviza.argc.R;

public abstract class ContractInfoView extends ViewDataBinding {

    @NonNull
    public final TextView btnDetail;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressTitle;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvContractId;
    @NonNull
    public final TextView tvExtra1;
    @NonNull
    public final TextView tvExtra2;
    @NonNull
    public final TextView tvExtraTitle;
    @NonNull
    public final TextView tvLinkman;
    @NonNull
    public final TextView tvPartA;
    @NonNull
    public final TextView tvPartALabel;
    @NonNull
    public final TextView tvPartAMobile;
    @NonNull
    public final TextView tvPartB;
    @NonNull
    public final TextView tvPartBLabel;
    @NonNull
    public final TextView tvPartBMobile;
    @NonNull
    public final TextView tvSignInfoTitle;
    @NonNull
    public final TextView tvTicket;
    @NonNull
    public final TextView tvTicketLabel;
    @NonNull
    public final RelativeLayout vgContractId;
    @NonNull
    public final FrameLayout vgContractInfo;
    @NonNull
    public final RelativeLayout vgOtherInfo;
    @NonNull
    public final RelativeLayout vgSignInfo;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;
    @NonNull
    public final View viewDivider5;
    /**
     * Each ViewStubProxy holds one section that is inflated only on demand; before that its
     * binding is unavailable, so code must check isInflated or null before use.
     */
    @NonNull
    public final ViewStubProxy vsTwoPartyContract;
    @NonNull
    public final ViewStubProxy vsUnilateralContract;

    /**
     * Protected so that the subclass's setContract can store it; getContract returns it, and it is
     * null until a contract is set.
     */
    @Bindable
    protected com.solviza.bean.Contract mContract;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The subclass must pass the views in exactly this parameter order, taken from its bindings
     * array. A swap between two parameters of the same type compiles fine but binds the wrong
     * view. _localFieldCount is the number of observable fields the binding tracks.
     */
    protected ContractInfoView(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDetail
        , TextView tvAddress
        , TextView tvAddressTitle
        , TextView tvContact
        , TextView tvContractId
        , TextView tvExtra1
        , TextView tvExtra2
        , TextView tvExtraTitle
        , TextView tvLinkman
        , TextView tvPartA
        , TextView tvPartALabel
        , TextView tvPartAMobile
        , TextView tvPartB
        , TextView tvPartBLabel
        , TextView tvPartBMobile
        , TextView tvSignInfoTitle
        , TextView tvTicket
        , TextView tvTicketLabel
        , RelativeLayout vgContractId
        , FrameLayout vgContractInfo
        , RelativeLayout vgOtherInfo
        , RelativeLayout vgSignInfo
        , View viewDivider1
        , View viewDivider2
        , View viewDivider3
        , View viewDivider5
        , ViewStubProxy vsTwoPartyContract
        , ViewStubProxy vsUnilateralContract
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvContact = tvContact;
        this.tvContractId = tvContractId;
        this.tvExtra1 = tvExtra1;
        this.tvExtra2 = tvExtra2;
        this.tvExtraTitle = tvExtraTitle;
        this.tvLinkman = tvLinkman;
        this.tvPartA = tvPartA;
        this.tvPartALabel = tvPartALabel;
        this.tvPartAMobile = tvPartAMobile;
        this.tvPartB = tvPartB;
        this.tvPartBLabel = tvPartBLabel;
        this.tvPartBMobile = tvPartBMobile;
        this.tvSignInfoTitle = tvSignInfoTitle;
        this.tvTicket = tvTicket;
        this.tvTicketLabel = tvTicketLabel;
        this.vgContractId = vgContractId;
        this.vgContractInfo = vgContractInfo;
        this.vgOtherInfo = vgOtherInfo;
        this.vgSignInfo = vgSignInfo;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewDivider5 = viewDivider5;
        this.vsTwoPartyContract = vsTwoPartyContract;
        this.vsUnilateralContract = vsUnilateralContract;
    }
    /**
     * An implementation is expected to store the contract, mark it dirty and request a rebind, as
     * the root view binding's setContract does.
     */
    public abstract void setContract(@Nullable com.solviza.bean.Contract contract);

    @Nullable
    public com.solviza.bean.Contract getContract() {
        return mContract;
    }

    /**
     * The listener is shared by the clickable views and stubs that the subclass wires up, so a
     * single handler must tell them apart by the view passed in.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ContractInfoView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot has the usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractInfoView inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContractInfoView bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContractInfoView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here fixes which layout this binding describes; inflating any other layout
        // would not give this type.
        return ViewDataBinding.<ContractInfoView>inflateInternal(inflater, R.layout.act_contract_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ContractInfoView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContractInfoView>inflateInternal(inflater, R.layout.act_contract_info, null, false, component);
    }
    @Deprecated
    public static ContractInfoView bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_contract_info layout, and the result is
        // cast to this type.
        return (ContractInfoView)bind(component, view, R.layout.act_contract_info);
    }
}
