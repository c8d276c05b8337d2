/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for this module's
 * 21 layouts, and turns binding property ids into their names. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 21. A switch then checks the root view's
 * tag string and constructs the matching binding class. getLayoutId works in the other direction,
 * from a tag string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies hands back the mappers of other modules. All three tables are
 * static, filled once when their class initializes, and only read afterwards.
 */
package com.solviza.argcx.contract;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.databinding.ActivityContractCoverBindingImpl;
import com.solviza.argcx.contract.databinding.ActivityContractDetailBindingImpl;
import com.solviza.argcx.contract.databinding.ActivityContractHelpBindingImpl;
import com.solviza.argcx.contract.databinding.ActivityContractManageBindingImpl;
import com.solviza.argcx.contract.databinding.ActivityContractSignBindingImpl;
import com.solviza.argcx.contract.databinding.ActivityOpenFileNewBindingImpl;
import com.solviza.argcx.contract.databinding.ActivityPaymentDetailsBindingImpl;
import com.solviza.argcx.contract.databinding.ActivityPaymentRecordDetailBindingImpl;
import com.solviza.argcx.contract.databinding.AppBarTitleBindingImpl;
import com.solviza.argcx.contract.databinding.BottomPopShareDialogBindingImpl;
import com.solviza.argcx.contract.databinding.CreditChangeDialogBindingImpl;
import com.solviza.argcx.contract.databinding.CreditListItemImpl;
import com.solviza.argcx.contract.databinding.FragmentContractDetailBindingImpl;
import com.solviza.argcx.contract.databinding.FragmentContractListBindingImpl;
import com.solviza.argcx.contract.databinding.FragmentContractSignBindingImpl;
import com.solviza.argcx.contract.databinding.FragmentCreditListBindingImpl;
import com.solviza.argcx.contract.databinding.ItemContractListBindingImpl;
import com.solviza.argcx.contract.databinding.ItemPayRecordBindingImpl;
import com.solviza.argcx.contract.databinding.ItemPayTimeBindingImpl;
import com.solviza.argcx.contract.databinding.ItemPaymentDetailsBindingImpl;
import com.solviza.argcx.contract.databinding.ItemPaymentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own, because every table they read is static. Any number of
 * instances therefore behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0 stays free. SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as "not one of this module's layouts". Each constant must be
   * distinct and must have exactly one case in each switch that handles it.
   */
  private static final int LAYOUT_ACTIVITYCONTRACTCOVER = 1;

  private static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCONTRACTHELP = 3;

  private static final int LAYOUT_ACTIVITYCONTRACTMANAGE = 4;

  private static final int LAYOUT_ACTIVITYCONTRACTSIGN = 5;

  private static final int LAYOUT_ACTIVITYOPENFILENEW = 6;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTRECORDDETAIL = 8;

  private static final int LAYOUT_BOTTOMPOPSHAREDIALOG = 9;

  private static final int LAYOUT_DIALOGCREDITCHANGE = 10;

  private static final int LAYOUT_FRAGMENTCONTRACTDETAIL = 11;

  private static final int LAYOUT_FRAGMENTCONTRACTLIST = 12;

  private static final int LAYOUT_FRAGMENTCONTRACTSIGN = 13;

  private static final int LAYOUT_FRAGMENTCREDITLIST = 14;

  private static final int LAYOUT_ITEMCONTRACTLIST = 15;

  private static final int LAYOUT_ITEMCREDIT = 16;

  private static final int LAYOUT_ITEMPAYRECORD = 17;

  private static final int LAYOUT_ITEMPAYTIME = 18;

  private static final int LAYOUT_ITEMPAYMENTDETAILS = 19;

  private static final int LAYOUT_ITEMPAYMENTLIST = 20;

  private static final int LAYOUT_LAYOUTAPPBAR = 21;

  /**
   * Keys are R.layout resource ids and values are the local constants above; for example,
   * R.layout.item_credit maps to 16. The initial capacity of 21 equals the number of puts in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. If any one is missing, lookups for
    // that layout return null or throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_cover, LAYOUT_ACTIVITYCONTRACTCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_detail, LAYOUT_ACTIVITYCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_help, LAYOUT_ACTIVITYCONTRACTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_manage, LAYOUT_ACTIVITYCONTRACTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_sign, LAYOUT_ACTIVITYCONTRACTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_file_new, LAYOUT_ACTIVITYOPENFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_record_detail, LAYOUT_ACTIVITYPAYMENTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_pop_share_dialog, LAYOUT_BOTTOMPOPSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credit_change, LAYOUT_DIALOGCREDITCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_detail, LAYOUT_FRAGMENTCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_list, LAYOUT_FRAGMENTCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_sign, LAYOUT_FRAGMENTCONTRACTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_list, LAYOUT_FRAGMENTCREDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_list, LAYOUT_ITEMCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit, LAYOUT_ITEMCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_record, LAYOUT_ITEMPAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_time, LAYOUT_ITEMPAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_details, LAYOUT_ITEMPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_list, LAYOUT_ITEMPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appbar, LAYOUT_LAYOUTAPPBAR);
  }

  /**
   * Builds a new list on every call, so callers may keep or change it freely. Its capacity of 8
   * matches the eight mappers added. Each entry is a fresh instance of another package's
   * DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of the adds fixes the order in which the mappers appear in the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.center.widget.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    result.add(new com.solviza.fertilizer.common.DataBinderMapperImpl());
    result.add(new com.solviza.fertilizer.control.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper does not
   * know the layout. For a known layout it requires the root view's tag to equal that layout's
   * "layout/<name>_0" string. A missing tag raises RuntimeException and a different tag raises
   * IllegalArgumentException. Trace: R.layout.item_pay_time looks up 18, the tag
   * "layout/item_pay_time_0" matches, and an ItemPayTimeBindingImpl is built around the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers are always at least 1, so this test only rejects the 0 that the lookup returns
    // for unknown ids.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's. Views from other
      // layouts are therefore never checked for a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTRACTCOVER: {
          // equals is called on the literal, so a tag of any type can be compared without a cast.
          // A non-String tag simply fails to match and reaches the throw below.
          if ("layout/activity_contract_cover_0".equals(tag)) {
            return new ActivityContractCoverBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between layout and view can be
          // seen in the exception.
          throw new IllegalArgumentException("The tag for activity_contract_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTDETAIL: {
          if ("layout/activity_contract_detail_0".equals(tag)) {
            return new ActivityContractDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTHELP: {
          if ("layout/activity_contract_help_0".equals(tag)) {
            return new ActivityContractHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTMANAGE: {
          if ("layout/activity_contract_manage_0".equals(tag)) {
            return new ActivityContractManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTSIGN: {
          if ("layout/activity_contract_sign_0".equals(tag)) {
            return new ActivityContractSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENFILENEW: {
          if ("layout/activity_open_file_new_0".equals(tag)) {
            return new ActivityOpenFileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_file_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new ActivityPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRECORDDETAIL: {
          if ("layout/activity_payment_record_detail_0".equals(tag)) {
            return new ActivityPaymentRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMPOPSHAREDIALOG: {
          if ("layout/bottom_pop_share_dialog_0".equals(tag)) {
            return new BottomPopShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_pop_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREDITCHANGE: {
          // The binding class name here does not follow the layout name: dialog_credit_change
          // builds CreditChangeDialogBindingImpl.
          if ("layout/dialog_credit_change_0".equals(tag)) {
            return new CreditChangeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credit_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTDETAIL: {
          if ("layout/fragment_contract_detail_0".equals(tag)) {
            return new FragmentContractDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTLIST: {
          if ("layout/fragment_contract_list_0".equals(tag)) {
            return new FragmentContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTSIGN: {
          if ("layout/fragment_contract_sign_0".equals(tag)) {
            return new FragmentContractSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITLIST: {
          if ("layout/fragment_credit_list_0".equals(tag)) {
            return new FragmentCreditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTLIST: {
          if ("layout/item_contract_list_0".equals(tag)) {
            return new ItemContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDIT: {
          // item_credit builds CreditListItemImpl, which is named differently from the layout's
          // own name.
          if ("layout/item_credit_0".equals(tag)) {
            return new CreditListItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYRECORD: {
          if ("layout/item_pay_record_0".equals(tag)) {
            return new ItemPayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYTIME: {
          if ("layout/item_pay_time_0".equals(tag)) {
            return new ItemPayTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTDETAILS: {
          if ("layout/item_payment_details_0".equals(tag)) {
            return new ItemPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTLIST: {
          if ("layout/item_payment_list_0".equals(tag)) {
            return new ItemPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPBAR: {
          // layout_appbar builds AppBarTitleBindingImpl; the class name again differs from the
          // layout name.
          if ("layout/layout_appbar_0".equals(tag)) {
            return new AppBarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appbar is invalid. Received: " + tag);
        }
      }
    }
    // Only an unknown layoutId reaches this line. Every one of the 21 cases either returns a
    // binding or throws.
    return null;
  }

  /**
   * A null tag and a tag not in the table both yield 0; otherwise the stored Integer is unboxed.
   * Example: "layout/item_credit_0" returns R.layout.item_credit.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The first read here initializes InnerLayoutIdLookup, so that table is filled on the first
    // getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles the case where a layout is inflated into several root views; only the first view's tag
   * is examined. A null or empty array returns null. An unknown layout also returns null. A known
   * layout whose first view has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same 0-means-unknown rule as in the single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view falls through to null.
      // None of this module's layouts gets a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * SparseArray.get returns null for an id with no entry, so ids outside 0 to 40 give null.
   * Example: 29 gives "onClick". The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds 41 entries covering every id from 0 to 40, with 0 mapped to "_all". Kept in a nested
   * class so the table is built only when first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Entries are added in name order rather than id order, which is why key 1 comes before key
      // 0. SparseArray keeps its keys sorted, so lookups do not depend on insertion order.
      sKeys.put(1, "TextUtils");
      sKeys.put(0, "_all");
      sKeys.put(2, "bean");
      sKeys.put(3, "body");
      sKeys.put(4, "cancel");
      sKeys.put(5, "colorAccent");
      sKeys.put(6, "colorAccentTint");
      sKeys.put(7, "confirm");
      sKeys.put(8, "contractBean");
      sKeys.put(9, "credit");
      sKeys.put(10, "detailBean");
      sKeys.put(11, "equipmentList");
      sKeys.put(12, "groupList");
      sKeys.put(13, "hasEquAndGroup");
      sKeys.put(14, "hasKeyword");
      sKeys.put(15, "hasStatusBarInsets");
      sKeys.put(16, "hasTask");
      sKeys.put(17, "hideTitleBar");
      sKeys.put(18, "index");
      sKeys.put(19, "info");
      sKeys.put(20, "inputVisible");
      sKeys.put(21, "isDarkBg");
      sKeys.put(22, "isEmpty");
      sKeys.put(23, "listResult");
      sKeys.put(24, "locateResult");
      sKeys.put(25, "max");
      sKeys.put(26, "min");
      sKeys.put(27, "msg");
      sKeys.put(28, "name");
      sKeys.put(29, "onClick");
      sKeys.put(30, "onClickListener");
      sKeys.put(31, "poiItem");
      sKeys.put(32, "progress");
      sKeys.put(33, "recordBean");
      sKeys.put(34, "searchResult");
      sKeys.put(35, "showSelectList");
      sKeys.put(36, "showSelectedList");
      sKeys.put(37, "tip");
      sKeys.put(38, "title");
      sKeys.put(39, "viewModel");
      sKeys.put(40, "vm");
    }
  }

  /**
   * The reverse of the tag strings tested in getDataBinder. Each key here must equal the string
   * that method expects for the same layout, or getLayoutId and getDataBinder will disagree about
   * a view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized to the 21 layouts in the switch. Because it is a HashMap, a duplicate key would
     * silently replace the earlier id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // The "_0" suffix forms part of each exact key, so a tag like
      // "layout/activity_contract_cover" without it returns 0 from getLayoutId.
      sKeys.put("layout/activity_contract_cover_0", R.layout.activity_contract_cover);
      sKeys.put("layout/activity_contract_detail_0", R.layout.activity_contract_detail);
      sKeys.put("layout/activity_contract_help_0", R.layout.activity_contract_help);
      sKeys.put("layout/activity_contract_manage_0", R.layout.activity_contract_manage);
      sKeys.put("layout/activity_contract_sign_0", R.layout.activity_contract_sign);
      sKeys.put("layout/activity_open_file_new_0", R.layout.activity_open_file_new);
      sKeys.put("layout/activity_payment_details_0", R.layout.activity_payment_details);
      sKeys.put("layout/activity_payment_record_detail_0", R.layout.activity_payment_record_detail);
      sKeys.put("layout/bottom_pop_share_dialog_0", R.layout.bottom_pop_share_dialog);
      sKeys.put("layout/dialog_credit_change_0", R.layout.dialog_credit_change);
      sKeys.put("layout/fragment_contract_detail_0", R.layout.fragment_contract_detail);
      sKeys.put("layout/fragment_contract_list_0", R.layout.fragment_contract_list);
      sKeys.put("layout/fragment_contract_sign_0", R.layout.fragment_contract_sign);
      sKeys.put("layout/fragment_credit_list_0", R.layout.fragment_credit_list);
      sKeys.put("layout/item_contract_list_0", R.layout.item_contract_list);
      sKeys.put("layout/item_credit_0", R.layout.item_credit);
      sKeys.put("layout/item_pay_record_0", R.layout.item_pay_record);
      sKeys.put("layout/item_pay_time_0", R.layout.item_pay_time);
      sKeys.put("layout/item_payment_details_0", R.layout.item_payment_details);
      sKeys.put("layout/item_payment_list_0", R.layout.item_payment_list);
      sKeys.put("layout/layout_appbar_0", R.layout.layout_appbar);
    }
  }
}
