/*
 * Maps this module's data-binding layouts to their binding classes and turns binding variable ids
 * into their names. A layout resource id first becomes a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then switches on that number, checks
 * the root view's tag string and builds the matching binding from the given component and view.
 * getLayoutId runs the reverse path, from a tag string back to the layout resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. collectDependencies
 * lists the mappers of other packages next to this one. All lookup tables are static, filled once
 * in static initializers and only read afterwards.
 */
package com.solviza.argc.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.databinding.ArchiveLandListItemViewImpl;
import com.solviza.argc.map.databinding.ArchiveLookFieldItemViewImpl;
import com.solviza.argc.map.databinding.ArchivePlantTestItemViewImpl;
import com.solviza.argc.map.databinding.ArchiveSolidTestItemViewImpl;
import com.solviza.argc.map.databinding.ArchiveViewBindingImpl;
import com.solviza.argc.map.databinding.ArgcMapRootViewImpl;
import com.solviza.argc.map.databinding.ArgclibMapDialogNitrogenAnalysisBindingImpl;
import com.solviza.argc.map.databinding.ArgclibMapDialogRemoteCropBindingImpl;
import com.solviza.argc.map.databinding.ArgclibMapRemoteCropLoopBindingImpl;
import com.solviza.argc.map.databinding.ArgclibMapRemoteGenerateTipsViewBindingImpl;
import com.solviza.argc.map.databinding.ArgclibMapViewCountDownLayoutBindingImpl;
import com.solviza.argc.map.databinding.ChooseLocationViewImpl;
import com.solviza.argc.map.databinding.ClusterEnableControlViewImpl;
import com.solviza.argc.map.databinding.ClusterItemViewImpl;
import com.solviza.argc.map.databinding.ClusterSearchFilterViewImpl;
import com.solviza.argc.map.databinding.FarmLandMapRootViewImpl;
import com.solviza.argc.map.databinding.NoProductionTipDialogBindingImpl;
import com.solviza.argc.map.databinding.NoRemoteTipDialogBindingImpl;
import com.solviza.argc.map.databinding.RemoteThematicItemViewImpl;
import com.solviza.argc.map.databinding.RemoteViewerViewImpl;
import com.solviza.argc.map.databinding.SoilMeterDetailViewImpl;
import com.solviza.argc.map.databinding.SprinkleRecordViewImpl;
import com.solviza.argc.land.creator.databinding.StringArrayViewImpl;
import com.solviza.argc.map.databinding.VipRemoteBindingImpl;
import com.solviza.argc.map.databinding.WeatherHistoryViewImpl;
import com.solviza.argc.map.databinding.WeatherStationDetailViewImpl;
import com.solviza.argc.map.databinding.WeatherStationGalleryViewImpl;
import com.solviza.argc.map.databinding.WeatherStationPictureItemViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles exactly 28 layouts. Each one needs four matching pieces: an internal constant, an entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and a tag entry in
 * InnerLayoutIdLookup. Adding or removing a layout means changing all four together, or the
 * lookups stop agreeing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 28 with no gaps and serve as switch labels. None is 0,
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as
   * a layout this module does not handle.
   */
  private static final int LAYOUT_ARGCLIBMAPACTIVITYWEATHERHISTORY = 1;

  private static final int LAYOUT_ARGCLIBMAPACTIVITYWEATHERSTATIONGALLERY = 2;

  private static final int LAYOUT_ARGCLIBMAPDIALOGCLUSTERSEARCHFILTER = 3;

  private static final int LAYOUT_ARGCLIBMAPDIALOGNITROGENANALYSIS = 4;

  private static final int LAYOUT_ARGCLIBMAPDIALOGNOPRODUCTION = 5;

  private static final int LAYOUT_ARGCLIBMAPDIALOGNOREMOTE = 6;

  private static final int LAYOUT_ARGCLIBMAPDIALOGREMOTECROP = 7;

  private static final int LAYOUT_ARGCLIBMAPFARMLANDVIEWMAP = 8;

  private static final int LAYOUT_ARGCLIBMAPFRAGMENTSPRINKLERECORD = 9;

  private static final int LAYOUT_ARGCLIBMAPITEMARCHIVELANDLIST = 10;

  private static final int LAYOUT_ARGCLIBMAPITEMARCHIVELOOKFIELDII = 11;

  private static final int LAYOUT_ARGCLIBMAPITEMARCHIVEPLANTTEST = 12;

  private static final int LAYOUT_ARGCLIBMAPITEMARCHIVESOLIDTEST = 13;

  private static final int LAYOUT_ARGCLIBMAPITEMCLUSTER = 14;

  private static final int LAYOUT_ARGCLIBMAPITEMREMOTETHEMATIC = 15;

  private static final int LAYOUT_ARGCLIBMAPITEMWEATHERSTATIONPICTURE = 16;

  private static final int LAYOUT_ARGCLIBMAPPOPUPWINDOWSTRINGARRAY = 17;

  private static final int LAYOUT_ARGCLIBMAPREMOTECROPLOOP = 18;

  private static final int LAYOUT_ARGCLIBMAPREMOTEGENERATETIPSVIEW = 19;

  private static final int LAYOUT_ARGCLIBMAPVIEWARCHIVE = 20;

  /**
   * Number 21 belongs to argclib_map_view_argc_map, whose case builds ArgcMapRootViewImpl. The
   * constant names follow the layout names, not the binding class names.
   */
  private static final int LAYOUT_ARGCLIBMAPVIEWARGCMAP = 21;

  private static final int LAYOUT_ARGCLIBMAPVIEWCHOOSELOCATION = 22;

  private static final int LAYOUT_ARGCLIBMAPVIEWCLUSTERENABLECONTROL = 23;

  private static final int LAYOUT_ARGCLIBMAPVIEWCOUNTDOWNLAYOUT = 24;

  private static final int LAYOUT_ARGCLIBMAPVIEWREMOTEVIEWER = 25;

  private static final int LAYOUT_ARGCLIBMAPVIEWSOILMETERDETAIL = 26;

  private static final int LAYOUT_ARGCLIBMAPVIEWWEATHERSTATIONDETAIL = 27;

  /**
   * The highest number, 28, equals the count of layouts, which is also the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ARGCLIBWIDGETMAPREMOTEVIEWITEM = 28;

  /**
   * Keyed by R.layout resource id and valued by internal number. Resource ids are large values
   * fixed at build time, so this table turns them into the compact constants that the switch uses.
   * Only the static block below writes to it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout resource with its constant. For example,
    // R.layout.argclib_map_view_archive is paired with 20, so a later get on that id yields 20 and
    // reaches the case that builds ArchiveViewBindingImpl. A repeated resource id would overwrite
    // the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_activity_weather_history, LAYOUT_ARGCLIBMAPACTIVITYWEATHERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_activity_weather_station_gallery, LAYOUT_ARGCLIBMAPACTIVITYWEATHERSTATIONGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_dialog_cluster_search_filter, LAYOUT_ARGCLIBMAPDIALOGCLUSTERSEARCHFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_dialog_nitrogen_analysis, LAYOUT_ARGCLIBMAPDIALOGNITROGENANALYSIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_dialog_no_production, LAYOUT_ARGCLIBMAPDIALOGNOPRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_dialog_no_remote, LAYOUT_ARGCLIBMAPDIALOGNOREMOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_dialog_remote_crop, LAYOUT_ARGCLIBMAPDIALOGREMOTECROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_farm_land_view_map, LAYOUT_ARGCLIBMAPFARMLANDVIEWMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_fragment_sprinkle_record, LAYOUT_ARGCLIBMAPFRAGMENTSPRINKLERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_item_archive_land_list, LAYOUT_ARGCLIBMAPITEMARCHIVELANDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_item_archive_look_fieldii, LAYOUT_ARGCLIBMAPITEMARCHIVELOOKFIELDII);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_item_archive_plant_test, LAYOUT_ARGCLIBMAPITEMARCHIVEPLANTTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_item_archive_solid_test, LAYOUT_ARGCLIBMAPITEMARCHIVESOLIDTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_item_cluster, LAYOUT_ARGCLIBMAPITEMCLUSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_item_remote_thematic, LAYOUT_ARGCLIBMAPITEMREMOTETHEMATIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_item_weather_station_picture, LAYOUT_ARGCLIBMAPITEMWEATHERSTATIONPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_popup_window_string_array, LAYOUT_ARGCLIBMAPPOPUPWINDOWSTRINGARRAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_remote_crop_loop, LAYOUT_ARGCLIBMAPREMOTECROPLOOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_remote_generate_tips_view, LAYOUT_ARGCLIBMAPREMOTEGENERATETIPSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_view_archive, LAYOUT_ARGCLIBMAPVIEWARCHIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_view_argc_map, LAYOUT_ARGCLIBMAPVIEWARGCMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_view_choose_location, LAYOUT_ARGCLIBMAPVIEWCHOOSELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_view_cluster_enable_control, LAYOUT_ARGCLIBMAPVIEWCLUSTERENABLECONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_view_count_down_layout, LAYOUT_ARGCLIBMAPVIEWCOUNTDOWNLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_view_remote_viewer, LAYOUT_ARGCLIBMAPVIEWREMOTEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_view_soil_meter_detail, LAYOUT_ARGCLIBMAPVIEWSOILMETERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_map_view_weather_station_detail, LAYOUT_ARGCLIBMAPVIEWWEATHERSTATIONDETAIL);
        // Last of the 28 entries. After this block the table holds one key for each constant
        // declared above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.argclib_widget_map_remote_view_item, LAYOUT_ARGCLIBWIDGETMAPREMOTEVIEWITEM);
      }

  /**
   * Returns the mappers this mapper relies on, from the library and from other packages. Each call
   * builds a fresh list holding fresh mapper instances, so a caller may keep or change the list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the number of add calls below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Mapper of the androidx data-binding base adapters library, added first. The remaining ten
    // belong to other packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.map.common.ui.DataBinderMapperImpl());
    result.add(new com.solviza.argc.archives.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argc.land.creator.DataBinderMapperImpl());
    result.add(new com.solviza.argc.video.DataBinderMapperImpl());
    result.add(new com.solviza.argc.weather.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.cropselect.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.widget.DataBinderMapperImpl());
    // The list order follows the order of the add calls above.
    return result;
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not one of
   * this module's layouts. It throws RuntimeException when the root has no tag, and
   * IllegalArgumentException when the tag is not the one expected for that layout. Otherwise it
   * returns a new binding built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so the resource id of another
    // module's layout gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids mapped to 1 through 28 go on to the tag check. For 0 the method falls through to
    // the final return null without touching view, so view is only dereferenced for layouts of
    // this module.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag throws before any case runs. A view not inflated from one of these
      // layouts therefore fails here instead of yielding a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with one literal string, build the
      // matching binding on equality, and throw otherwise. No case falls into the next, since each
      // one ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ARGCLIBMAPACTIVITYWEATHERHISTORY: {
          // The literal is the receiver of equals, so a tag that is not a String, or a different
          // string, is simply unequal and leads to the throw, not a cast error. Trace:
          // R.layout.argclib_map_activity_weather_history gives internal 1, and a root tagged with
          // exactly this string yields a new WeatherHistoryViewImpl.
          if ("layout/argclib_map_activity_weather_history_0".equals(tag)) {
            return new WeatherHistoryViewImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, so a tag that is not a String appears as its toString value.
          throw new IllegalArgumentException("The tag for argclib_map_activity_weather_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPACTIVITYWEATHERSTATIONGALLERY: {
          if ("layout/argclib_map_activity_weather_station_gallery_0".equals(tag)) {
            return new WeatherStationGalleryViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_activity_weather_station_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPDIALOGCLUSTERSEARCHFILTER: {
          if ("layout/argclib_map_dialog_cluster_search_filter_0".equals(tag)) {
            return new ClusterSearchFilterViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_dialog_cluster_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPDIALOGNITROGENANALYSIS: {
          if ("layout/argclib_map_dialog_nitrogen_analysis_0".equals(tag)) {
            // Binding classes of two naming styles appear side by side: ones named after their
            // layout, like this one, and ...ViewImpl classes with other names. The switch treats
            // both the same way.
            return new ArgclibMapDialogNitrogenAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_dialog_nitrogen_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPDIALOGNOPRODUCTION: {
          if ("layout/argclib_map_dialog_no_production_0".equals(tag)) {
            return new NoProductionTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_dialog_no_production is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPDIALOGNOREMOTE: {
          if ("layout/argclib_map_dialog_no_remote_0".equals(tag)) {
            return new NoRemoteTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_dialog_no_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPDIALOGREMOTECROP: {
          if ("layout/argclib_map_dialog_remote_crop_0".equals(tag)) {
            return new ArgclibMapDialogRemoteCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_dialog_remote_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPFARMLANDVIEWMAP: {
          if ("layout/argclib_map_farm_land_view_map_0".equals(tag)) {
            return new FarmLandMapRootViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_farm_land_view_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPFRAGMENTSPRINKLERECORD: {
          if ("layout/argclib_map_fragment_sprinkle_record_0".equals(tag)) {
            return new SprinkleRecordViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_fragment_sprinkle_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPITEMARCHIVELANDLIST: {
          if ("layout/argclib_map_item_archive_land_list_0".equals(tag)) {
            return new ArchiveLandListItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_item_archive_land_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPITEMARCHIVELOOKFIELDII: {
          if ("layout/argclib_map_item_archive_look_fieldii_0".equals(tag)) {
            return new ArchiveLookFieldItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_item_archive_look_fieldii is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPITEMARCHIVEPLANTTEST: {
          if ("layout/argclib_map_item_archive_plant_test_0".equals(tag)) {
            return new ArchivePlantTestItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_item_archive_plant_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPITEMARCHIVESOLIDTEST: {
          if ("layout/argclib_map_item_archive_solid_test_0".equals(tag)) {
            return new ArchiveSolidTestItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_item_archive_solid_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPITEMCLUSTER: {
          if ("layout/argclib_map_item_cluster_0".equals(tag)) {
            return new ClusterItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_item_cluster is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPITEMREMOTETHEMATIC: {
          if ("layout/argclib_map_item_remote_thematic_0".equals(tag)) {
            return new RemoteThematicItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_item_remote_thematic is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPITEMWEATHERSTATIONPICTURE: {
          if ("layout/argclib_map_item_weather_station_picture_0".equals(tag)) {
            return new WeatherStationPictureItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_item_weather_station_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPPOPUPWINDOWSTRINGARRAY: {
          if ("layout/argclib_map_popup_window_string_array_0".equals(tag)) {
            // Per the imports, StringArrayViewImpl comes from the
            // com.solviza.argc.land.creator.databinding package, while the layout is listed under
            // this mapper. The case still builds it directly from component and view.
            return new StringArrayViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_popup_window_string_array is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPREMOTECROPLOOP: {
          if ("layout/argclib_map_remote_crop_loop_0".equals(tag)) {
            return new ArgclibMapRemoteCropLoopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_remote_crop_loop is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPREMOTEGENERATETIPSVIEW: {
          if ("layout/argclib_map_remote_generate_tips_view_0".equals(tag)) {
            return new ArgclibMapRemoteGenerateTipsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_remote_generate_tips_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPVIEWARCHIVE: {
          if ("layout/argclib_map_view_archive_0".equals(tag)) {
            return new ArchiveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_view_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPVIEWARGCMAP: {
          if ("layout/argclib_map_view_argc_map_0".equals(tag)) {
            return new ArgcMapRootViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_view_argc_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPVIEWCHOOSELOCATION: {
          if ("layout/argclib_map_view_choose_location_0".equals(tag)) {
            return new ChooseLocationViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_view_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPVIEWCLUSTERENABLECONTROL: {
          if ("layout/argclib_map_view_cluster_enable_control_0".equals(tag)) {
            return new ClusterEnableControlViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_view_cluster_enable_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPVIEWCOUNTDOWNLAYOUT: {
          if ("layout/argclib_map_view_count_down_layout_0".equals(tag)) {
            return new ArgclibMapViewCountDownLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_view_count_down_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPVIEWREMOTEVIEWER: {
          if ("layout/argclib_map_view_remote_viewer_0".equals(tag)) {
            return new RemoteViewerViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_view_remote_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPVIEWSOILMETERDETAIL: {
          if ("layout/argclib_map_view_soil_meter_detail_0".equals(tag)) {
            return new SoilMeterDetailViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_view_soil_meter_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBMAPVIEWWEATHERSTATIONDETAIL: {
          if ("layout/argclib_map_view_weather_station_detail_0".equals(tag)) {
            return new WeatherStationDetailViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_map_view_weather_station_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ARGCLIBWIDGETMAPREMOTEVIEWITEM: {
          if ("layout/argclib_widget_map_remote_view_item_0".equals(tag)) {
            // The class built for argclib_widget_map_remote_view_item is VipRemoteBindingImpl. The
            // case is chosen by internal number 28, not by any match between layout and class
            // names.
            return new VipRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_widget_map_remote_view_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not handled here. Null tells the caller that this mapper has no
    // binding for the id.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. It returns 0 for null
   * or unknown tags, the same "not found" value used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted.
        if (tag == null) {
      return 0;
    }
    // For example, "layout/argclib_map_view_archive_0" yields R.layout.argclib_map_view_archive.
    // Any tag not among the 28 keys, including tags of other modules' layouts, gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before auto-unboxing, which would otherwise throw NullPointerException
    // for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array and for layout ids of other modules. For ids of this module it requires the first view
   * to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that reading views[0] below cannot hit a null array or an empty one.
        if(views == null || views.length == 0) {
      return null;
    }
    // Same gate as the single-view method: unknown ids give 0 and skip straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so this method returns null for every input that does not
    // throw.
    return null;
  }

  /**
   * Turns a binding variable id into its name by reading InnerBrLookup. Ids 0 through 132 are
   * defined, and SparseArray.get returns null for any other id, which this method passes on
   * unchanged. Example: 125 yields "viewModel" and 127 yields "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The id-to-name table lives in a nested class, so its static block runs on the first access to
   * sKeys, that is, the first call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 133 equals the number of puts below: ids 0 through 132, each used once with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(133);

    static {
      // Id 0 maps to "_all", the name the data-binding library gives to a change notification
      // covering every variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "autoSelectEnabled");
      sKeys.put(4, "bean");
      sKeys.put(5, "cancel");
      sKeys.put(6, "cfg");
      sKeys.put(7, "checkChange");
      sKeys.put(8, "checked");
      sKeys.put(9, "click");
      sKeys.put(10, "clusterManager");
      sKeys.put(11, "colorAccent");
      sKeys.put(12, "colorAccentTint");
      sKeys.put(13, "config");
      sKeys.put(14, "confirm");
      sKeys.put(15, "count");
      sKeys.put(16, "data");
      sKeys.put(17, "date");
      sKeys.put(18, "day");
      sKeys.put(19, "drawable");
      sKeys.put(20, "editMode");
      sKeys.put(21, "expand");
      sKeys.put(22, "factor");
      sKeys.put(23, "factors");
      sKeys.put(24, "farm");
      sKeys.put(25, "farmName");
      sKeys.put(26, "feedBackEnable");
      sKeys.put(27, "fromHome");
      sKeys.put(28, "goneSwitchYear");
      sKeys.put(29, "group");
      sKeys.put(30, "groupEditable");
      sKeys.put(31, "groupVisible");
      sKeys.put(32, "hasKeyword");
      sKeys.put(33, "hasStatusBarInsets");
      sKeys.put(34, "hideTitleBar");
      sKeys.put(35, "historySetting");
      sKeys.put(36, "host");
      sKeys.put(37, "hour");
      sKeys.put(38, "iProduction");
      sKeys.put(39, "icon");
      sKeys.put(40, "index");
      sKeys.put(41, "inputVisible");
      sKeys.put(42, "isCountdown");
      sKeys.put(43, "isDarkBg");
      sKeys.put(44, "isEmpty");
      sKeys.put(45, "isLoading");
      sKeys.put(46, "isMapper");
      sKeys.put(47, "isOpen");
      sKeys.put(48, "isPlanet");
      sKeys.put(49, "isSelected");
      sKeys.put(50, "isSelfSearch");
      sKeys.put(51, "isTempRain");
      sKeys.put(52, "isVideo");
      sKeys.put(53, "itemBean");
      sKeys.put(54, "labelBean");
      sKeys.put(55, "land");
      sKeys.put(56, "landArea");
      sKeys.put(57, "landCrop");
      sKeys.put(58, "landGroup");
      sKeys.put(59, "landGroups");
      sKeys.put(60, "landName");
      sKeys.put(61, "landRemoteBean");
      sKeys.put(62, "lands");
      sKeys.put(63, "lessHour");
      sKeys.put(64, "lessMinute");
      sKeys.put(65, "listResult");
      sKeys.put(66, "locateResult");
      sKeys.put(67, "masterBean");
      sKeys.put(68, "minute");
      sKeys.put(69, "model");
      sKeys.put(70, "monitorEnable");
      sKeys.put(71, "msg");
      sKeys.put(72, "name");
      sKeys.put(73, "noData");
      sKeys.put(74, "onClick");
      sKeys.put(75, "onClickListener");
      sKeys.put(76, "options");
      sKeys.put(77, "page");
      sKeys.put(78, "pageConfig");
      sKeys.put(79, "pair");
      sKeys.put(80, "pendantVisbleStatus");
      sKeys.put(81, "picture");
      sKeys.put(82, "plotEnabled");
      sKeys.put(83, "poiItem");
      sKeys.put(84, "productionLiveData");
      sKeys.put(85, "progress");
      sKeys.put(86, "rainNum");
      sKeys.put(87, "rainSetting");
      sKeys.put(88, "rainValue");
      sKeys.put(89, "remoteImageGroups");
      sKeys.put(90, "remoteImageSingle");
      sKeys.put(91, "remoteImages");
      sKeys.put(92, "sceneType");
      sKeys.put(93, "scopeYearPeriodPair");
      sKeys.put(94, "searchResult");
      sKeys.put(95, "second");
      sKeys.put(96, "selectAction");
      sKeys.put(97, "selectIndex");
      sKeys.put(98, "selectInfo");
      sKeys.put(99, "selectable");
      sKeys.put(100, "selectedPolygons");
      sKeys.put(101, "selfYearPeriodPair");
      sKeys.put(102, "setting");
      sKeys.put(103, "settingLiveData");
      sKeys.put(104, "showChart");
      sKeys.put(105, "showDate");
      sKeys.put(106, "showIndex");
      sKeys.put(107, "showLayoutTwo");
      sKeys.put(108, "showRemoteGenerateView");
      sKeys.put(109, "showSowingType");
      sKeys.put(110, "soilMeterDetail");
      sKeys.put(111, "status");
      sKeys.put(112, "tempNum");
      sKeys.put(113, "tempSetting");
      sKeys.put(114, "tempValue");
      sKeys.put(115, "theHttpExecuted");
      sKeys.put(116, "thematic");
      sKeys.put(117, "thematicCode");
      sKeys.put(118, "tip");
      sKeys.put(119, "title");
      sKeys.put(120, "titleAddress");
      sKeys.put(121, "total");
      sKeys.put(122, "type");
      sKeys.put(123, "unReadNum");
      sKeys.put(124, "vertical");
      sKeys.put(125, "viewModel");
      sKeys.put(126, "visibleGone");
      sKeys.put(127, "vm");
      sKeys.put(128, "walkAroundEnabled");
      sKeys.put(129, "weather");
      sKeys.put(130, "weatherAlert");
      sKeys.put(131, "weatherStationDetail");
      // Last entry. Any id above 132 or below 0 is absent from the table.
      sKeys.put(132, "year");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder. Keys are the same 28 tag strings the switch
   * compares against, and values are the layout resource ids. Like InnerBrLookup, it is filled on
   * first access, the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must equal, character for character, the literal in the matching switch case. If
      // they differed, a tag could be found here but rejected there, or the reverse.
      sKeys.put("layout/argclib_map_activity_weather_history_0", R.layout.argclib_map_activity_weather_history);
      sKeys.put("layout/argclib_map_activity_weather_station_gallery_0", R.layout.argclib_map_activity_weather_station_gallery);
      sKeys.put("layout/argclib_map_dialog_cluster_search_filter_0", R.layout.argclib_map_dialog_cluster_search_filter);
      sKeys.put("layout/argclib_map_dialog_nitrogen_analysis_0", R.layout.argclib_map_dialog_nitrogen_analysis);
      sKeys.put("layout/argclib_map_dialog_no_production_0", R.layout.argclib_map_dialog_no_production);
      sKeys.put("layout/argclib_map_dialog_no_remote_0", R.layout.argclib_map_dialog_no_remote);
      sKeys.put("layout/argclib_map_dialog_remote_crop_0", R.layout.argclib_map_dialog_remote_crop);
      sKeys.put("layout/argclib_map_farm_land_view_map_0", R.layout.argclib_map_farm_land_view_map);
      sKeys.put("layout/argclib_map_fragment_sprinkle_record_0", R.layout.argclib_map_fragment_sprinkle_record);
      sKeys.put("layout/argclib_map_item_archive_land_list_0", R.layout.argclib_map_item_archive_land_list);
      sKeys.put("layout/argclib_map_item_archive_look_fieldii_0", R.layout.argclib_map_item_archive_look_fieldii);
      sKeys.put("layout/argclib_map_item_archive_plant_test_0", R.layout.argclib_map_item_archive_plant_test);
      sKeys.put("layout/argclib_map_item_archive_solid_test_0", R.layout.argclib_map_item_archive_solid_test);
      sKeys.put("layout/argclib_map_item_cluster_0", R.layout.argclib_map_item_cluster);
      sKeys.put("layout/argclib_map_item_remote_thematic_0", R.layout.argclib_map_item_remote_thematic);
      sKeys.put("layout/argclib_map_item_weather_station_picture_0", R.layout.argclib_map_item_weather_station_picture);
      sKeys.put("layout/argclib_map_popup_window_string_array_0", R.layout.argclib_map_popup_window_string_array);
      sKeys.put("layout/argclib_map_remote_crop_loop_0", R.layout.argclib_map_remote_crop_loop);
      sKeys.put("layout/argclib_map_remote_generate_tips_view_0", R.layout.argclib_map_remote_generate_tips_view);
      sKeys.put("layout/argclib_map_view_archive_0", R.layout.argclib_map_view_archive);
      sKeys.put("layout/argclib_map_view_argc_map_0", R.layout.argclib_map_view_argc_map);
      sKeys.put("layout/argclib_map_view_choose_location_0", R.layout.argclib_map_view_choose_location);
      sKeys.put("layout/argclib_map_view_cluster_enable_control_0", R.layout.argclib_map_view_cluster_enable_control);
      sKeys.put("layout/argclib_map_view_count_down_layout_0", R.layout.argclib_map_view_count_down_layout);
      sKeys.put("layout/argclib_map_view_remote_viewer_0", R.layout.argclib_map_view_remote_viewer);
      sKeys.put("layout/argclib_map_view_soil_meter_detail_0", R.layout.argclib_map_view_soil_meter_detail);
      sKeys.put("layout/argclib_map_view_weather_station_detail_0", R.layout.argclib_map_view_weather_station_detail);
      // Last of the 28 entries, matching the final switch case, which builds VipRemoteBindingImpl.
      sKeys.put("layout/argclib_widget_map_remote_view_item_0", R.layout.argclib_widget_map_remote_view_item);
    }
  }
}
