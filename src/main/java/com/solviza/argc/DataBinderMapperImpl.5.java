package com.solviza.argc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.databinding.ContractInfoItemImpl;
import com.solviza.argc.databinding.ContractInfoTitleImpl;
import com.solviza.argc.databinding.ConvenientServiceHeadBindingImpl;
import com.solviza.argc.databinding.FarmingCreateViewImpl;
import com.solviza.argc.databinding.FarmingDetailTipViewImpl;
import com.solviza.argc.databinding.FarmingDetailViewCustomImpl;
import com.solviza.argc.databinding.FarmingDetailViewDayaoImpl;
import com.solviza.argc.databinding.FarmingDetailViewGuangaiImpl;
import com.solviza.argc.databinding.FarmingDetailViewHonggancunchuImpl;
import com.solviza.argc.databinding.FarmingDetailViewImpl;
import com.solviza.argc.databinding.FarmingDetailViewShifeiImpl;
import com.solviza.argc.databinding.FarmingDetailViewShougeImpl;
import com.solviza.argc.databinding.FarmingDetailViewYichangImpl;
import com.solviza.argc.databinding.FarmingDetailViewZhengdiImpl;
import com.solviza.argc.databinding.FarmingHeadChildLayoutBindingImpl;
import com.solviza.argc.databinding.FarmingHeadLayoutBindingImpl;
import com.solviza.argc.databinding.FarmingTypeViewImpl;
import com.solviza.argc.databinding.FgFarmerShowBindingImpl;
import com.solviza.argc.databinding.FragCommonListViewImpl;
import com.solviza.argc.databinding.FragmentArticleCollectionBindingImpl;
import com.solviza.argc.databinding.FragmentFarmProgramInputBindingImpl;
import com.solviza.argc.databinding.FragmentFarmProgramListBindingImpl;
import com.solviza.argc.databinding.FragmentFarmerShowCollectionBindingImpl;
import com.solviza.argc.databinding.FragmentHomeBindingImpl;
import com.solviza.argc.databinding.FragmentHotFarmerShowBindingImpl;
import com.solviza.argc.databinding.FragmentLandEditorBindingImpl;
import com.solviza.argc.databinding.FragmentMyBindingImpl;
import com.solviza.argc.databinding.FragmentMyMessageBindingImpl;
import com.solviza.argc.databinding.FragmentOrderMainBindingImpl;
import com.solviza.argc.databinding.FragmentScreenconditionBindingImpl;
import com.solviza.argc.databinding.FragmentSearchFarmerShowBindingImpl;
import com.solviza.argc.databinding.FragmentXuntianListBindingImpl;
import com.solviza.argc.databinding.HomeRemindDialogBindingImpl;
import com.solviza.argc.databinding.ItemAddZhongyijiBindingImpl;
import com.solviza.argc.databinding.ItemArticleBindingImpl;
import com.solviza.argc.databinding.ItemArticleCollectionBindingImpl;
import com.solviza.argc.databinding.ItemArticleMessageNotifyBindingImpl;
import com.solviza.argc.databinding.ItemClusterFarmerShowBindingImpl;
import com.solviza.argc.databinding.ItemCollectionFarmerShowLandBindingImpl;
import com.solviza.argc.databinding.ItemCollectionFarmerShowPortBindingImpl;
import com.solviza.argc.databinding.ItemCommonMessageBindingImpl;
import com.solviza.argc.databinding.ItemFarmProgramNotifyBindingImpl;
import com.solviza.argc.databinding.ItemFarmerShowBindingIIImpl;
import com.solviza.argc.databinding.ItemFarmerShowBindingImpl;
import com.solviza.argc.databinding.ItemFarmerShowNotifyBindingImpl;
import com.solviza.argc.databinding.ItemFsCommentBindingImpl;
import com.solviza.argc.databinding.LiveDataBindingIIImpl;
import com.solviza.argc.databinding.SoilFragmentBindingImpl;
import com.solviza.argc.databinding.ValveMonitorViewImpl;
import com.solviza.argc.databinding.WatchLandLocViewImpl;

/**
 * Maps a layout id, and the root view inflated from that layout, to its ViewDataBinding. A view is
 * accepted only when its tag names the layout that the id stands for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200, after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch, so an id not listed passes the switch and reaches the null
    // return. Every case block ends in return or throw, so no case falls through into the next,
    // and new cases must keep that shape. Ids here run in the alphabetical order of the layout
    // names, from farming_detail_custom to item_fs_comment. A Java method is limited to 64 KB of
    // bytecode, so this switch cannot keep taking cases without bound.
    switch(internalId) {
      case  151: {
        // The constant sits on the left, so a null tag yields false instead of a
        // NullPointerException. The match is exact and case-sensitive, including the "layout/"
        // prefix and the "_0" suffix. For example, id 169 with tag "layout/fragment_home_0" builds
        // FragmentHomeBindingImpl. Id 169 with "layout/fragment_my_0" throws, even though that tag
        // is the one case 172 accepts.
        if ("layout/farming_detail_custom_0".equals(tag)) {
          return new FarmingDetailViewCustomImpl(component, view);
        }
        // Only a tag that fails the equals test gets here, and a null or non-String tag always
        // fails it, so the message may read "Received: null" or show the object's toString text.
        // An exception here means the id was known but the view came from another layout. The null
        // return at the end of the method means something different: the id itself is not handled
        // here.
        throw new IllegalArgumentException("The tag for farming_detail_custom is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/farming_detail_dayaoinfo_0".equals(tag)) {
          return new FarmingDetailViewDayaoImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_dayaoinfo is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/farming_detail_guangaiinfo_0".equals(tag)) {
          return new FarmingDetailViewGuangaiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_guangaiinfo is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/farming_detail_honggancunchuinfo_0".equals(tag)) {
          return new FarmingDetailViewHonggancunchuImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_honggancunchuinfo is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/farming_detail_shifeiinfo_0".equals(tag)) {
          return new FarmingDetailViewShifeiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_shifeiinfo is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/farming_detail_shougeinfo_0".equals(tag)) {
          return new FarmingDetailViewShougeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_shougeinfo is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/farming_detail_tipinfo_0".equals(tag)) {
          return new FarmingDetailTipViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_tipinfo is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/farming_detail_yichangqingkuanginfo_0".equals(tag)) {
          return new FarmingDetailViewYichangImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_yichangqingkuanginfo is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/farming_detail_zhengdiinfo_0".equals(tag)) {
          return new FarmingDetailViewZhengdiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farming_detail_zhengdiinfo is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fg_farmer_show_0".equals(tag)) {
          return new FgFarmerShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_farmer_show is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_article_collection_0".equals(tag)) {
          return new FragmentArticleCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_collection is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragCommonListViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_farm_program_input_0".equals(tag)) {
          return new FragmentFarmProgramInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farm_program_input is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_farm_program_list_0".equals(tag)) {
          return new FragmentFarmProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farm_program_list is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_farmer_show_collection_0".equals(tag)) {
          // Every case follows the same pattern: test the tag against one layout's string, build
          // that layout's binding, or throw naming the layout. The layout name in the message
          // should match the one in the tag string.
          return new FragmentFarmerShowCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_show_collection is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_farmingcreate_0".equals(tag)) {
          // The tip layout builds FarmingDetailTipViewImpl, not a FarmingDetailView class like its
          // neighbours. Go by the class named here when changing it.
          return new FarmingCreateViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmingcreate is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_farmingdetail_0".equals(tag)) {
          return new FarmingDetailViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmingdetail is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_farmingtype_0".equals(tag)) {
          return new FarmingTypeViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmingtype is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        // The binding class name does not follow the layout name here: fragment_soil builds
        // SoilFragmentBindingImpl. The same holds in many other cases, such as
        // fragment_common_list building FragCommonListViewImpl. Trace a layout by its tag string,
        // not by the class name.
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_hot_farmer_show_0".equals(tag)) {
          // The class name LiveDataBindingIIImpl has no visible link to the layout name
          // frament_live_layout2, so only this pairing ties the two together.
          return new FragmentHotFarmerShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_farmer_show is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_land_editor_0".equals(tag)) {
          return new FragmentLandEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_land_editor is invalid. Received: " + tag);
      }
      // The item_contract_info_list and item_contract_title layouts build ContractInfoItemImpl and
      // ContractInfoTitleImpl. These names drop the "Binding" word used by most classes here.
      case  172: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        // Two layouts that differ only in their style number build two different classes:
        // ItemFarmerShowBindingImpl here and ItemFarmerShowBindingIIImpl in case 196. Each id must
        // keep its own tag and class together.
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_my_message_0".equals(tag)) {
          return new FragmentMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_message is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_order_main_0".equals(tag)) {
          return new FragmentOrderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_main is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_screencondition_0".equals(tag)) {
          return new FragmentScreenconditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screencondition is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_search_farmer_show_0".equals(tag)) {
          return new FragmentSearchFarmerShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_farmer_show is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_soil_0".equals(tag)) {
          return new SoilFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soil is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_valve_monitor_0".equals(tag)) {
          return new ValveMonitorViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_valve_monitor is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_watchlandloc_0".equals(tag)) {
          return new WatchLandLocViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watchlandloc is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_xuntian_list_0".equals(tag)) {
          return new FragmentXuntianListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xuntian_list is invalid. Received: " + tag);
      }
      case  181: {
        // The tag string must match the layout name exactly as it stands, spelling included.
        // Changing this string alone, without the tag the inflated view carries, makes every view
        // from this layout throw below.
        if ("layout/frament_live_layout2_0".equals(tag)) {
          return new LiveDataBindingIIImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_live_layout2 is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/home_remind_dialog_0".equals(tag)) {
          return new HomeRemindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_remind_dialog is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_add_zhongyiji_0".equals(tag)) {
          return new ItemAddZhongyijiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_zhongyiji is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_article_collection_0".equals(tag)) {
          return new ItemArticleCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_collection is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_article_message_notify_0".equals(tag)) {
          return new ItemArticleMessageNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_message_notify is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_cluster_farmer_show_0".equals(tag)) {
          return new ItemClusterFarmerShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cluster_farmer_show is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_collection_farmer_show_land_0".equals(tag)) {
          return new ItemCollectionFarmerShowLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_farmer_show_land is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_collection_farmer_show_port_0".equals(tag)) {
          return new ItemCollectionFarmerShowPortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_farmer_show_port is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_common_message_0".equals(tag)) {
          return new ItemCommonMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_message is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_contract_info_list_0".equals(tag)) {
          return new ContractInfoItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_info_list is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_contract_title_0".equals(tag)) {
          return new ContractInfoTitleImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_title is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_convenient_service_head_layout_0".equals(tag)) {
          return new ConvenientServiceHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_convenient_service_head_layout is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_farm_program_notify_0".equals(tag)) {
          return new ItemFarmProgramNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farm_program_notify is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_farmer_show_new_style01_0".equals(tag)) {
          return new ItemFarmerShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmer_show_new_style01 is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_farmer_show_new_style02_0".equals(tag)) {
          return new ItemFarmerShowBindingIIImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmer_show_new_style02 is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_farmer_show_notify_0".equals(tag)) {
          return new ItemFarmerShowNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farmer_show_notify is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_farming_child_head_0".equals(tag)) {
          return new FarmingHeadChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farming_child_head is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_farming_head_0".equals(tag)) {
          return new FarmingHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_farming_head is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_fs_comment_0".equals(tag)) {
          return new ItemFsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fs_comment is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, because every case either returns a binding or
    // throws. A null result therefore says this range does not know the id. It never stands for a
    // known layout with a wrong tag.
    return null;
  }

}
