/*
 * Declares the binding for the act_contract_simple_info layout: a detail button, the contract id
 * row, and contract-title, price, service and Hezuo sections built from ContractInfoTitle headers,
 * ContractInfoItem rows and LinearLayout containers, plus a FlowLayout. Contract and click
 * listener are bindable values whose setters a subclass supplies, and the getters return the
 * fields as they stand. The static bind and inflate methods cast ViewDataBinding's result to this
 * type for that layout id, and the shorter forms use DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Contract;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class ContractSimpleInfoView extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor, so the reference never
   * changes for the life of the binding.
   */
  @NonNull
  public final Button btnDetail;

  @NonNull
  public final LinearLayout partContentContract;

  @NonNull
  public final LinearLayout partHezuoContent;

  @NonNull
  public final TextView partHezuoOtherContent;

  @NonNull
  public final ContractInfoItem partHezuoOtherTitle;

  @NonNull
  public final LinearLayout partHezuoProductRoot;

  /**
   * A FlowLayout from the com.zhy flowlayout library. This class only holds the reference and adds
   * no children.
   */
  @NonNull
  public final FlowLayout partHezuoServerContent;

  @NonNull
  public final ContractInfoItem partHezuoServerPjo;

  @NonNull
  public final ContractInfoTitle partHezuoTitle;

  /**
   * The price section has two containers: partPriceContentOnce holds two item rows and
   * partPriceContentStaging holds six.
   */
  @NonNull
  public final LinearLayout partPriceContentOnce;

  @NonNull
  public final ContractInfoItem partPriceContentOnce1;

  @NonNull
  public final ContractInfoItem partPriceContentOnce2;

  @NonNull
  public final LinearLayout partPriceContentStaging;

  @NonNull
  public final ContractInfoItem partPriceContentStaging1;

  @NonNull
  public final ContractInfoItem partPriceContentStaging2;

  @NonNull
  public final ContractInfoItem partPriceContentStaging3;

  @NonNull
  public final ContractInfoItem partPriceContentStaging4;

  @NonNull
  public final ContractInfoItem partPriceContentStaging5;

  @NonNull
  public final ContractInfoItem partPriceContentStaging6;

  @NonNull
  public final ContractInfoTitle partPriceTitle;

  /**
   * The service section is a container with three item rows, titled by partServiceTitle.
   */
  @NonNull
  public final LinearLayout partServiceContent;

  @NonNull
  public final ContractInfoItem partServiceContent1;

  @NonNull
  public final ContractInfoItem partServiceContent2;

  @NonNull
  public final ContractInfoItem partServiceContent3;

  @NonNull
  public final ContractInfoTitle partServiceTitle;

  /**
   * The contract-title section is a header with five item rows.
   */
  @NonNull
  public final ContractInfoTitle partTitleContract;

  @NonNull
  public final ContractInfoItem partTitleContract1;

  @NonNull
  public final ContractInfoItem partTitleContract2;

  @NonNull
  public final ContractInfoItem partTitleContract3;

  @NonNull
  public final ContractInfoItem partTitleContract4;

  @NonNull
  public final ContractInfoItem partTitleContract5;

  @NonNull
  public final TextView tvContractId;

  @NonNull
  public final RelativeLayout vgContractId;

  @Bindable
  protected Contract mContract;

  /**
   * Starts null until a subclass setter assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives every view already resolved by the subclass. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ContractSimpleInfoView(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetail, LinearLayout partContentContract, LinearLayout partHezuoContent,
      TextView partHezuoOtherContent, ContractInfoItem partHezuoOtherTitle,
      LinearLayout partHezuoProductRoot, FlowLayout partHezuoServerContent,
      ContractInfoItem partHezuoServerPjo, ContractInfoTitle partHezuoTitle,
      LinearLayout partPriceContentOnce, ContractInfoItem partPriceContentOnce1,
      ContractInfoItem partPriceContentOnce2, LinearLayout partPriceContentStaging,
      ContractInfoItem partPriceContentStaging1, ContractInfoItem partPriceContentStaging2,
      ContractInfoItem partPriceContentStaging3, ContractInfoItem partPriceContentStaging4,
      ContractInfoItem partPriceContentStaging5, ContractInfoItem partPriceContentStaging6,
      ContractInfoTitle partPriceTitle, LinearLayout partServiceContent,
      ContractInfoItem partServiceContent1, ContractInfoItem partServiceContent2,
      ContractInfoItem partServiceContent3, ContractInfoTitle partServiceTitle,
      ContractInfoTitle partTitleContract, ContractInfoItem partTitleContract1,
      ContractInfoItem partTitleContract2, ContractInfoItem partTitleContract3,
      ContractInfoItem partTitleContract4, ContractInfoItem partTitleContract5,
      TextView tvContractId, RelativeLayout vgContractId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.partContentContract = partContentContract;
    this.partHezuoContent = partHezuoContent;
    this.partHezuoOtherContent = partHezuoOtherContent;
    this.partHezuoOtherTitle = partHezuoOtherTitle;
    this.partHezuoProductRoot = partHezuoProductRoot;
    this.partHezuoServerContent = partHezuoServerContent;
    this.partHezuoServerPjo = partHezuoServerPjo;
    this.partHezuoTitle = partHezuoTitle;
    this.partPriceContentOnce = partPriceContentOnce;
    this.partPriceContentOnce1 = partPriceContentOnce1;
    this.partPriceContentOnce2 = partPriceContentOnce2;
    this.partPriceContentStaging = partPriceContentStaging;
    this.partPriceContentStaging1 = partPriceContentStaging1;
    this.partPriceContentStaging2 = partPriceContentStaging2;
    this.partPriceContentStaging3 = partPriceContentStaging3;
    this.partPriceContentStaging4 = partPriceContentStaging4;
    this.partPriceContentStaging5 = partPriceContentStaging5;
    this.partPriceContentStaging6 = partPriceContentStaging6;
    this.partPriceTitle = partPriceTitle;
    this.partServiceContent = partServiceContent;
    this.partServiceContent1 = partServiceContent1;
    this.partServiceContent2 = partServiceContent2;
    this.partServiceContent3 = partServiceContent3;
    this.partServiceTitle = partServiceTitle;
    this.partTitleContract = partTitleContract;
    this.partTitleContract1 = partTitleContract1;
    this.partTitleContract2 = partTitleContract2;
    this.partTitleContract3 = partTitleContract3;
    this.partTitleContract4 = partTitleContract4;
    this.partTitleContract5 = partTitleContract5;
    this.tvContractId = tvContractId;
    this.vgContractId = vgContractId;
  }

  @Nullable
  public Contract getContract() {
    return mContract;
  }

  /**
   * Left abstract, so the subclass for this layout decides how a new contract reaches the views.
   */
  public abstract void setContract(@Nullable Contract contract);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(
      @Nullable android.view.View.OnClickListener onClickListener);

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static ContractSimpleInfoView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContractSimpleInfoView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractSimpleInfoView bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_contract_simple_info.
    return (ContractSimpleInfoView)bind(component, view, R.layout.act_contract_simple_info);
  }

  @Deprecated
  @NonNull
  public static ContractSimpleInfoView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return (ContractSimpleInfoView)inflateInternal(inflater, R.layout.act_contract_simple_info, root, attachToRoot, component);
  }

  @NonNull
  public static ContractSimpleInfoView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractSimpleInfoView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return (ContractSimpleInfoView)inflateInternal(inflater, R.layout.act_contract_simple_info, null, false, component);
  }
}
