/*
 * Turns a layout resource id and its inflated root view into the matching binding object, for the
 * 95 layouts this module owns. getDataBinder converts the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number. A switch then compares the root's tag with the
 * one expected for that layout and constructs the matching Impl, throwing on a mismatch and
 * returning null for ids it does not own. getLayoutId and convertBrIdToString answer the reverse
 * questions from two tables built on first use. collectDependencies supplies the mappers that
 * resolve other modules' layouts.
 */
package com.solviza.argc.monitoring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.databinding.AgrogasDisasterProgrammeBindingImpl;
import com.solviza.argc.monitoring.databinding.CreatePlantingReportStep1BindingImpl;
import com.solviza.argc.monitoring.databinding.CreatePlantingReportStep2BindingImpl;
import com.solviza.argc.monitoring.databinding.DiagnosisOfFatNeedsBindingImpl;
import com.solviza.argc.monitoring.databinding.AnalyseReportEditBindingImpl;
import com.solviza.argc.monitoring.databinding.FunctionResultBindingImpl;
import com.solviza.argc.monitoring.databinding.KindsInfoBindingImpl;
import com.solviza.argc.monitoring.databinding.MonitoringDetailsBindingImpl;
import com.solviza.argc.monitoring.databinding.MonitoringEditBindingImpl;
import com.solviza.argc.monitoring.databinding.PestAndDiseaseProgramBindingImpl;
import com.solviza.argc.monitoring.databinding.PesticidesDetailsBindingImpl;
import com.solviza.argc.monitoring.databinding.PlantReportListBindingImpl;
import com.solviza.argc.monitoring.databinding.PrePatrolPhotoBindingImpl;
import com.solviza.argc.monitoring.databinding.PreviewTheFileBindingImpl;
import com.solviza.argc.monitoring.databinding.SelectVarietiesBindingImpl;
import com.solviza.argc.monitoring.databinding.ToolBoxBindingImpl;
import com.solviza.argc.monitoring.databinding.WaterDemandDiagnosisBindingImpl;
import com.solviza.argc.monitoring.databinding.WeatherAlertDetailBindingImpl;
import com.solviza.argc.monitoring.databinding.MonitorFarmListBindingImpl;
import com.solviza.argc.monitoring.databinding.MonitorLandBindingImpl;
import com.solviza.argc.monitoring.databinding.BottomKindTitleItemBindingImpl;
import com.solviza.argc.monitoring.databinding.ArgclibMonitoringCoreLayoutEmptyBindingImpl;
import com.solviza.argc.monitoring.databinding.AnalysePushBindingImpl;
import com.solviza.argc.monitoring.databinding.DialogIrrigationEquipmentBindingImpl;
import com.solviza.argc.monitoring.databinding.DialogRemoteSensingRootViewImpl;
import com.solviza.argc.monitoring.databinding.AgriculturalForecastBindingImpl;
import com.solviza.argc.monitoring.databinding.AnalyseWebViewBindingImpl;
import com.solviza.argc.monitoring.databinding.DiagnosisOfFatNeedsChildBindingImpl;
import com.solviza.argc.monitoring.databinding.DiagnosisOfFatNeedsChildNodeThreeBindingImpl;
import com.solviza.argc.monitoring.databinding.DiagnosisSpeculationBindingImpl;
import com.solviza.argc.monitoring.databinding.FarmInfoListItemBindingImpl;
import com.solviza.argc.monitoring.databinding.FarmWarnListItemBindingImpl;
import com.solviza.argc.monitoring.databinding.IotWebViewBindingImpl;
import com.solviza.argc.monitoring.databinding.LandInfoItemBindingImpl;
import com.solviza.argc.monitoring.databinding.FragmentMonitoringDetailsBindingImpl;
import com.solviza.argc.monitoring.databinding.PlantingAdviceBindingImpl;
import com.solviza.argc.monitoring.databinding.SoilInfoViewBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemBeforeAnalyseReportImpl;
import com.solviza.argc.monitoring.databinding.ItemCameraBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemDiagnosisOfFatNeedsChildBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemFarmListBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemHistoryDisasterBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemHomeMsgBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemImageBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemIrrigationSchemeBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemPatrolPhotoImgBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemPesticidesBindingImpl;
import com.solviza.argc.monitoring.databinding.PlantTypeItemImpl;
import com.solviza.argc.monitoring.databinding.ItemPlantingPlanChildNodeOneBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemPlantingPlanChildNodeThreeBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemPlantingReportImpl;
import com.solviza.argc.monitoring.databinding.ItemPreventionAndControlApplicationBindingImpl;
import com.solviza.argc.monitoring.databinding.ProblemChildNodeThreeBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemRemoteThematicViewImpl;
import com.solviza.argc.monitoring.databinding.ItemSearchKindImpl;
import com.solviza.argc.monitoring.databinding.SelectedTextItemImpl;
import com.solviza.argc.monitoring.databinding.ItemServiceDeliveryChildNodeThreeBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemSoilBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemGrowthAnalysisBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemWeatherDayBindingImpl;
import com.solviza.argc.monitoring.databinding.ArgclibMonitoringLayoutPlantingSchemeChooseBindingImpl;
import com.solviza.argc.monitoring.databinding.ArgclibMonitoringLayoutPlantingSchemeEmptyBindingImpl;
import com.solviza.argc.monitoring.databinding.PreventionAndControlApplicationBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemRemoteDateViewImpl;
import com.solviza.argc.monitoring.databinding.RemoteSensingMapRootViewImpl;
import com.solviza.argc.monitoring.databinding.AnalyseBeforeProgressBindingImpl;
import com.solviza.argc.monitoring.databinding.ViewDisasterLevelBindingImpl;
import com.solviza.argc.monitoring.databinding.GrowthAnalysisBindingImpl;
import com.solviza.argc.monitoring.databinding.HistoryDisasterViewBindingImpl;
import com.solviza.argc.monitoring.databinding.ViewHomeMsgBindingImpl;
import com.solviza.argc.monitoring.databinding.FormInputSearchImpl;
import com.solviza.argc.monitoring.databinding.IrrigationSchemeBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemDisasterBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemDisasterDayBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemDisasterDayChildBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemPhenologyDataBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemPhenologyDataBinding2Impl;
import com.solviza.argc.monitoring.databinding.SoilFertilizerBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemTableBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemWeatherAlertBindingImpl;
import com.solviza.argc.monitoring.databinding.ViewLandSoilStateBindingImpl;
import com.solviza.argc.monitoring.databinding.PestInfestationBindingImpl;
import com.solviza.argc.monitoring.databinding.MapControlBindingImpl;
import com.solviza.argc.monitoring.databinding.WeatherBindingImpl;
import com.solviza.argc.monitoring.databinding.MonitoringInfoViewBindingImpl;
import com.solviza.argc.monitoring.databinding.NeedWaterViewBindingImpl;
import com.solviza.argc.monitoring.databinding.PesticideHeadSearchViewBindingImpl;
import com.solviza.argc.monitoring.databinding.SearchViewBindingImpl;
import com.solviza.argc.monitoring.databinding.MonitoringSearchViewBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemTitleTableViewBindingImpl;
import com.solviza.argc.monitoring.databinding.ItemTitleViewBindingImpl;
import com.solviza.argc.monitoring.databinding.WeatherSimpleViewBindingImpl;
import com.solviza.argc.monitoring.databinding.PhenologyDataViewBindingImpl;
import com.solviza.argc.monitoring.databinding.SchemeQueryBindingImpl;
import com.solviza.argc.monitoring.databinding.LandAnalysisBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the monitoring module's layout ids to their generated binding classes and lists the mappers of
 * the modules it depends on, so bindings for their layouts can be found as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 95, one per layout of this module, in the sorted order of layout
   * file names. They only key the switch in getDataBinder. 0 must stay unused, because it is what
   * a failed lookup returns.
   */
  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYAGROGASDISASTERPROGRAMME = 1;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYCREATEPLANTINGREPORTSTEP1 = 2;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYCREATEPLANTINGREPORTSTEP2 = 3;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYDIAGNOSISOFFATNEEDS = 4;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYEDITANALYSEREPORT = 5;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYFUCTIONRESULT = 6;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYKINDSINFO = 7;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYMONITORINGDETAILS = 8;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYMONITORINGEDIT = 9;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYPESTANDDISEASEPROGRAM = 10;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYPESTICIDESDETAILS = 11;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYPLANTREPORTLIST = 12;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYPREVIEWPATROLPHOTO = 13;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYPREVIEWTHEFILE = 14;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYSELECTVARIETIES = 15;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYTOOLBOX = 16;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYWATERDEMANDDIAGNOSIS = 17;

  private static final int LAYOUT_ARGCLIBMONITORINGACTIVITYWEATHERALERTDETAIL = 18;

  private static final int LAYOUT_ARGCLIBMONITORINGACTVITYFARMINFO = 19;

  private static final int LAYOUT_ARGCLIBMONITORINGACTVITYLANDINFO = 20;

  private static final int LAYOUT_ARGCLIBMONITORINGBOTTOMKINDTITLEITEM = 21;

  private static final int LAYOUT_ARGCLIBMONITORINGCORELAYOUTEMPTY = 22;

  private static final int LAYOUT_ARGCLIBMONITORINGDIALOGANALYSEPUSH = 23;

  private static final int LAYOUT_ARGCLIBMONITORINGDIALOGIRRIGATIONEQUIPMENT = 24;

  private static final int LAYOUT_ARGCLIBMONITORINGDIALOGREMOTESENSING = 25;

  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTAGRICULTURALFORECAST = 26;

  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTANALYSEWEBVIEW = 27;

  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTDIAGNOSISOFFATNEEDSCHILD = 28;

  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTDIAGNOSISOFFATNEEDSCHILDTHREE = 29;

  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTDIAGNOSISSPECULATION = 30;

  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTFARMLISTITEM = 31;

  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTFARMWARNLISTITEM = 32;

  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTIOTWEBVIEW = 33;

  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTLANDLISTITEM = 34;

  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTPERCEIVE = 35;

  private static final int LAYOUT_ARGCLIBMONITORINGFRAGMENTPLANTINGADVICE = 36;

  private static final int LAYOUT_ARGCLIBMONITORINGINFOQUERYFRAGMENTLAYOUT = 37;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMBEFOREANALYSE = 38;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMCAMERA = 39;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMDIAGNOSISOFFATNEEDSCHILD = 40;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMFARMLIST = 41;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMHISTORYDISASTER = 42;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMHOMEMSG = 43;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMIMAGE = 44;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMIRRIGATIONSCHEME = 45;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMPATROLPHOTOIMG = 46;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMPESTICIDES = 47;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMPLANTTYPETEXT = 48;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMPLANTINGPLANCHILD = 49;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMPLANTINGPLANCHILDTHREE = 50;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMPLANTINGREPORT = 51;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMPREVENTIONANDCONTROLAPPLICATION = 52;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMPROBLEM = 53;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMREMOTETHEMATIC = 54;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMSEARCHKIND = 55;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMSELECTEDTEXT = 56;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMSERVICEDELIVERYCHILDTHREE = 57;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMSOIL = 58;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMVIEWGROWTHANALYSIS = 59;

  private static final int LAYOUT_ARGCLIBMONITORINGITEMWEATHERDAY = 60;

  private static final int LAYOUT_ARGCLIBMONITORINGLAYOUTPLANTINGSCHEMECHOOSE = 61;

  private static final int LAYOUT_ARGCLIBMONITORINGLAYOUTPLANTINGSCHEMEEMPTY = 62;

  private static final int LAYOUT_ARGCLIBMONITORINGLAYOUTPREVENTIONANDCONTROLAPPLICATION = 63;

  private static final int LAYOUT_ARGCLIBMONITORINGREMOTEVIEWITEM = 64;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWARGCMAP = 65;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWBEFOREANALYSEPROGRESS = 66;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWDISASTERLEVEL = 67;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWGROWTHANALYSIS = 68;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWHISTORYDISASTER = 69;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWHOMEMSG = 70;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWINPUTSEARCH = 71;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWIRRIGATIONSCHEME = 72;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWITEMPESTS = 73;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWITEMPESTSDAY = 74;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWITEMPESTSDAYITEM = 75;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWITEMPHENOLOGYDATA = 76;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWITEMPHENOLOGYDATA2 = 77;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWITEMSOILFERTILIZER = 78;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWITEMTAB = 79;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWITEMWEATHERALERT = 80;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWLANDSOILSTATE = 81;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWLAYOUTPEST = 82;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWMAPCONTROL = 83;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWMETEOROLOGICAL = 84;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWMONITORINGDETAILS = 85;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWNEEDWATER = 86;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWPESTICIDEHEAD = 87;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWSEARCH = 88;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWSEARCHHEADER = 89;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWTABLETITLE = 90;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWTITLE = 91;

  private static final int LAYOUT_ARGCLIBMONITORINGVIEWWEATHER = 92;

  /**
   * The last three numbers belong to layouts without the argclib_monitoring prefix. They are still
   * read from this module's R class, so this mapper owns them.
   */
  private static final int LAYOUT_ARGCXLIBWEATHERPHENOLOGYDATALAYOUT = 93;

  private static final int LAYOUT_SCHEMEPLANTACTIVITY = 94;

  private static final int LAYOUT_WIDEGTLANDANALYSISLAYOUT = 95;

  /**
   * Maps resource id to local number. SparseIntArray.get returns 0 for a missing key, which is why
   * numbering starts at 1. The capacity of 95 matches the entries, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Every key comes from this module's R.layout. A layout id from any other module misses this
    // table and falls through to the null at the end of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_agrogas_disaster_programme, LAYOUT_ARGCLIBMONITORINGACTIVITYAGROGASDISASTERPROGRAMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_create_planting_report_step1, LAYOUT_ARGCLIBMONITORINGACTIVITYCREATEPLANTINGREPORTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_create_planting_report_step2, LAYOUT_ARGCLIBMONITORINGACTIVITYCREATEPLANTINGREPORTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_diagnosis_of_fat_needs, LAYOUT_ARGCLIBMONITORINGACTIVITYDIAGNOSISOFFATNEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_edit_analyse_report, LAYOUT_ARGCLIBMONITORINGACTIVITYEDITANALYSEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_fuction_result, LAYOUT_ARGCLIBMONITORINGACTIVITYFUCTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_kinds_info, LAYOUT_ARGCLIBMONITORINGACTIVITYKINDSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_monitoring_details, LAYOUT_ARGCLIBMONITORINGACTIVITYMONITORINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_monitoring_edit, LAYOUT_ARGCLIBMONITORINGACTIVITYMONITORINGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_pest_and_disease_program, LAYOUT_ARGCLIBMONITORINGACTIVITYPESTANDDISEASEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_pesticides_details, LAYOUT_ARGCLIBMONITORINGACTIVITYPESTICIDESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_plant_report_list, LAYOUT_ARGCLIBMONITORINGACTIVITYPLANTREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_preview_patrol_photo, LAYOUT_ARGCLIBMONITORINGACTIVITYPREVIEWPATROLPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_preview_the_file, LAYOUT_ARGCLIBMONITORINGACTIVITYPREVIEWTHEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_select_varieties, LAYOUT_ARGCLIBMONITORINGACTIVITYSELECTVARIETIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_tool_box, LAYOUT_ARGCLIBMONITORINGACTIVITYTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_water_demand_diagnosis, LAYOUT_ARGCLIBMONITORINGACTIVITYWATERDEMANDDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_weather_alert_detail, LAYOUT_ARGCLIBMONITORINGACTIVITYWEATHERALERTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_actvity_farm_info, LAYOUT_ARGCLIBMONITORINGACTVITYFARMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_actvity_land_info, LAYOUT_ARGCLIBMONITORINGACTVITYLANDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_bottom_kind_title_item, LAYOUT_ARGCLIBMONITORINGBOTTOMKINDTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_core_layout_empty, LAYOUT_ARGCLIBMONITORINGCORELAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_dialog_analyse_push, LAYOUT_ARGCLIBMONITORINGDIALOGANALYSEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_dialog_irrigation_equipment, LAYOUT_ARGCLIBMONITORINGDIALOGIRRIGATIONEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_dialog_remotesensing, LAYOUT_ARGCLIBMONITORINGDIALOGREMOTESENSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_agricultural_forecast, LAYOUT_ARGCLIBMONITORINGFRAGMENTAGRICULTURALFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_analyse_webview, LAYOUT_ARGCLIBMONITORINGFRAGMENTANALYSEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child, LAYOUT_ARGCLIBMONITORINGFRAGMENTDIAGNOSISOFFATNEEDSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child_three, LAYOUT_ARGCLIBMONITORINGFRAGMENTDIAGNOSISOFFATNEEDSCHILDTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_diagnosis_speculation, LAYOUT_ARGCLIBMONITORINGFRAGMENTDIAGNOSISSPECULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_farm_list_item, LAYOUT_ARGCLIBMONITORINGFRAGMENTFARMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_farm_warn_list_item, LAYOUT_ARGCLIBMONITORINGFRAGMENTFARMWARNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_iot_webview, LAYOUT_ARGCLIBMONITORINGFRAGMENTIOTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_land_list_item, LAYOUT_ARGCLIBMONITORINGFRAGMENTLANDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_perceive, LAYOUT_ARGCLIBMONITORINGFRAGMENTPERCEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_planting_advice, LAYOUT_ARGCLIBMONITORINGFRAGMENTPLANTINGADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_info_query_fragment_layout, LAYOUT_ARGCLIBMONITORINGINFOQUERYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_before_analyse, LAYOUT_ARGCLIBMONITORINGITEMBEFOREANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_camera, LAYOUT_ARGCLIBMONITORINGITEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_diagnosis_of_fat_needs_child, LAYOUT_ARGCLIBMONITORINGITEMDIAGNOSISOFFATNEEDSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_farm_list, LAYOUT_ARGCLIBMONITORINGITEMFARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_history_disaster, LAYOUT_ARGCLIBMONITORINGITEMHISTORYDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_home_msg, LAYOUT_ARGCLIBMONITORINGITEMHOMEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_image, LAYOUT_ARGCLIBMONITORINGITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_irrigation_scheme, LAYOUT_ARGCLIBMONITORINGITEMIRRIGATIONSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_patrol_photo_img, LAYOUT_ARGCLIBMONITORINGITEMPATROLPHOTOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_pesticides, LAYOUT_ARGCLIBMONITORINGITEMPESTICIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_plant_type_text, LAYOUT_ARGCLIBMONITORINGITEMPLANTTYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_planting_plan_child, LAYOUT_ARGCLIBMONITORINGITEMPLANTINGPLANCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_planting_plan_child_three, LAYOUT_ARGCLIBMONITORINGITEMPLANTINGPLANCHILDTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_planting_report, LAYOUT_ARGCLIBMONITORINGITEMPLANTINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_prevention_and_control_application, LAYOUT_ARGCLIBMONITORINGITEMPREVENTIONANDCONTROLAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_problem, LAYOUT_ARGCLIBMONITORINGITEMPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_remote_thematic, LAYOUT_ARGCLIBMONITORINGITEMREMOTETHEMATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_search_kind, LAYOUT_ARGCLIBMONITORINGITEMSEARCHKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_selected_text, LAYOUT_ARGCLIBMONITORINGITEMSELECTEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_service_delivery_child_three, LAYOUT_ARGCLIBMONITORINGITEMSERVICEDELIVERYCHILDTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_soil, LAYOUT_ARGCLIBMONITORINGITEMSOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_view_growth_analysis, LAYOUT_ARGCLIBMONITORINGITEMVIEWGROWTHANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_weather_day, LAYOUT_ARGCLIBMONITORINGITEMWEATHERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_layout_planting_scheme_choose, LAYOUT_ARGCLIBMONITORINGLAYOUTPLANTINGSCHEMECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_layout_planting_scheme_empty, LAYOUT_ARGCLIBMONITORINGLAYOUTPLANTINGSCHEMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_layout_prevention_and_control_application, LAYOUT_ARGCLIBMONITORINGLAYOUTPREVENTIONANDCONTROLAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_remote_view_item, LAYOUT_ARGCLIBMONITORINGREMOTEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_argc_map, LAYOUT_ARGCLIBMONITORINGVIEWARGCMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_before_analyse_progress, LAYOUT_ARGCLIBMONITORINGVIEWBEFOREANALYSEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_disaster_level, LAYOUT_ARGCLIBMONITORINGVIEWDISASTERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_growth_analysis, LAYOUT_ARGCLIBMONITORINGVIEWGROWTHANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_history_disaster, LAYOUT_ARGCLIBMONITORINGVIEWHISTORYDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_home_msg, LAYOUT_ARGCLIBMONITORINGVIEWHOMEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_input_search, LAYOUT_ARGCLIBMONITORINGVIEWINPUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_irrigation_scheme, LAYOUT_ARGCLIBMONITORINGVIEWIRRIGATIONSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_pests, LAYOUT_ARGCLIBMONITORINGVIEWITEMPESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_pests_day, LAYOUT_ARGCLIBMONITORINGVIEWITEMPESTSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_pests_day_item, LAYOUT_ARGCLIBMONITORINGVIEWITEMPESTSDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_phenologydata, LAYOUT_ARGCLIBMONITORINGVIEWITEMPHENOLOGYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_phenologydata2, LAYOUT_ARGCLIBMONITORINGVIEWITEMPHENOLOGYDATA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_soil_fertilizer, LAYOUT_ARGCLIBMONITORINGVIEWITEMSOILFERTILIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_tab, LAYOUT_ARGCLIBMONITORINGVIEWITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_weather_alert, LAYOUT_ARGCLIBMONITORINGVIEWITEMWEATHERALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_land_soil_state, LAYOUT_ARGCLIBMONITORINGVIEWLANDSOILSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_layout_pest, LAYOUT_ARGCLIBMONITORINGVIEWLAYOUTPEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_map_control, LAYOUT_ARGCLIBMONITORINGVIEWMAPCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_meteorological, LAYOUT_ARGCLIBMONITORINGVIEWMETEOROLOGICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_monitoring_details, LAYOUT_ARGCLIBMONITORINGVIEWMONITORINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_need_water, LAYOUT_ARGCLIBMONITORINGVIEWNEEDWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_pesticide_head, LAYOUT_ARGCLIBMONITORINGVIEWPESTICIDEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_search, LAYOUT_ARGCLIBMONITORINGVIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_search_header, LAYOUT_ARGCLIBMONITORINGVIEWSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_table_title, LAYOUT_ARGCLIBMONITORINGVIEWTABLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_title, LAYOUT_ARGCLIBMONITORINGVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_weather, LAYOUT_ARGCLIBMONITORINGVIEWWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.argcxlib_weather_phenology_data_layout, LAYOUT_ARGCXLIBWEATHERPHENOLOGYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.scheme_plant_activity, LAYOUT_SCHEMEPLANTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solviza.argc.monitoring.R.layout.widegt_land_analysis_layout, LAYOUT_WIDEGTLANDANALYSISLAYOUT);
  }

  /**
   * Returns a new binding for a single-root layout of this module, or null for any id it does not
   * own. Worked path: R.layout.argclib_monitoring_item_soil is looked up as 58, the tag on the
   * root is checked, and an ItemSoilBindingImpl comes back. Each call creates a new object, even
   * for a view bound before.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids of other modules are absent from the table, so get yields 0 for them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id belongs elsewhere. The view is not inspected at all then, so
    // foreign views need no tag to pass through this mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout's root with no tag cannot be matched to any variant. This throws before the
      // switch, and it does so the same way for all 95 layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 95 cases either constructs its binding or throws, so a known id never falls
      // through to the null at the end.
      switch(localizedLayoutId) {
        // Local number 1, first in sorted order. The root must carry exactly
        // layout/argclib_monitoring_activity_agrogas_disaster_programme_0 to become an
        // AgrogasDisasterProgrammeBindingImpl. A tag from any other resource folder, such as a
        // layout-land copy, ends at the throw below.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYAGROGASDISASTERPROGRAMME: {
          if ("layout/argclib_monitoring_activity_agrogas_disaster_programme_0".equals(tag)) {
            return new AgrogasDisasterProgrammeBindingImpl(component, view);
          }
          // The message echoes the received tag, which shows which layout or folder the rejected
          // root came from; no binding is created in this case.
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_agrogas_disaster_programme is invalid. Received: " + tag);
        }
        // Local number 2. The step1 and step2 tags differ by a single digit before _0. If that
        // digit is wrong, every step-1 root throws instead of binding.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYCREATEPLANTINGREPORTSTEP1: {
          if ("layout/argclib_monitoring_activity_create_planting_report_step1_0".equals(tag)) {
            return new CreatePlantingReportStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_create_planting_report_step1 is invalid. Received: " + tag);
        }
        // Local number 3. The check is the same as for step 1, but against the step2 tag; each
        // step has its own binding class and therefore its own case.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYCREATEPLANTINGREPORTSTEP2: {
          if ("layout/argclib_monitoring_activity_create_planting_report_step2_0".equals(tag)) {
            return new CreatePlantingReportStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_create_planting_report_step2 is invalid. Received: " + tag);
        }
        // Local number 4, the activity layout. The fragment layouts with fat_needs_child in their
        // names (28 and 29) and the row layout (40) are separate entries with separate classes.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYDIAGNOSISOFFATNEEDS: {
          if ("layout/argclib_monitoring_activity_diagnosis_of_fat_needs_0".equals(tag)) {
            return new DiagnosisOfFatNeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_diagnosis_of_fat_needs is invalid. Received: " + tag);
        }
        // Local number 5. The class name puts AnalyseReport before Edit, while the layout name
        // puts edit first, so searching for one name does not lead to the other.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYEDITANALYSEREPORT: {
          if ("layout/argclib_monitoring_activity_edit_analyse_report_0".equals(tag)) {
            return new AnalyseReportEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_edit_analyse_report is invalid. Received: " + tag);
        }
        // Local number 6. The binding class name is not derived from this layout's file name, so
        // the tag string, not the class name, is what must match the file.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYFUCTIONRESULT: {
          if ("layout/argclib_monitoring_activity_fuction_result_0".equals(tag)) {
            return new FunctionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_fuction_result is invalid. Received: " + tag);
        }
        // Local number 7. A root tagged layout/argclib_monitoring_activity_kinds_info_0 yields a
        // KindsInfoBindingImpl built from the given component and view.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYKINDSINFO: {
          if ("layout/argclib_monitoring_activity_kinds_info_0".equals(tag)) {
            return new KindsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_kinds_info is invalid. Received: " + tag);
        }
        // Local number 8, the activity-level monitoring details layout. The similarly named
        // FragmentMonitoringDetailsBindingImpl belongs to fragment_perceive (35), and
        // view_monitoring_details (85) has its own class.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYMONITORINGDETAILS: {
          if ("layout/argclib_monitoring_activity_monitoring_details_0".equals(tag)) {
            return new MonitoringDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_monitoring_details is invalid. Received: " + tag);
        }
        // Local number 9. A root inflated from the details layout (8) but passed with this id
        // would throw here, even though both names share the monitoring stem.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYMONITORINGEDIT: {
          if ("layout/argclib_monitoring_activity_monitoring_edit_0".equals(tag)) {
            return new MonitoringEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_monitoring_edit is invalid. Received: " + tag);
        }
        // Local number 10. Construction happens only after the tag matches, so a rejected view is
        // left untouched.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYPESTANDDISEASEPROGRAM: {
          if ("layout/argclib_monitoring_activity_pest_and_disease_program_0".equals(tag)) {
            return new PestAndDiseaseProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_pest_and_disease_program is invalid. Received: " + tag);
        }
        // Local number 11, the pesticide details activity. The row layout item_pesticides (47) and
        // the header view_pesticide_head (87) have their own cases.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYPESTICIDESDETAILS: {
          if ("layout/argclib_monitoring_activity_pesticides_details_0".equals(tag)) {
            return new PesticidesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_pesticides_details is invalid. Received: " + tag);
        }
        // Local number 12. The layout argclib_monitoring_item_planting_report has its own case at
        // 51 with a different class.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYPLANTREPORTLIST: {
          if ("layout/argclib_monitoring_activity_plant_report_list_0".equals(tag)) {
            return new PlantReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_plant_report_list is invalid. Received: " + tag);
        }
        // Local number 13. The class name PrePatrolPhotoBindingImpl does not repeat the layout
        // name, so the tag string is the reliable way to find this case from the layout.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYPREVIEWPATROLPHOTO: {
          if ("layout/argclib_monitoring_activity_preview_patrol_photo_0".equals(tag)) {
            return new PrePatrolPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_preview_patrol_photo is invalid. Received: " + tag);
        }
        // Local number 14. A tag mismatch throws IllegalArgumentException, unlike the missing-tag
        // case above, which throws a plain RuntimeException.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYPREVIEWTHEFILE: {
          if ("layout/argclib_monitoring_activity_preview_the_file_0".equals(tag)) {
            return new PreviewTheFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_preview_the_file is invalid. Received: " + tag);
        }
        // Local number 15. The component argument goes to the constructor as received; this mapper
        // never substitutes a default for null.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYSELECTVARIETIES: {
          if ("layout/argclib_monitoring_activity_select_varieties_0".equals(tag)) {
            return new SelectVarietiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_select_varieties is invalid. Received: " + tag);
        }
        // Local number 16. The tag contains tool_box with an underscore while the constant name
        // drops it, so the tag cannot be rebuilt from the constant's name.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYTOOLBOX: {
          if ("layout/argclib_monitoring_activity_tool_box_0".equals(tag)) {
            return new ToolBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_tool_box is invalid. Received: " + tag);
        }
        // Local number 17, the water-demand diagnosis activity. view_need_water is a separate
        // layout at 86 with its own binding class.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYWATERDEMANDDIAGNOSIS: {
          if ("layout/argclib_monitoring_activity_water_demand_diagnosis_0".equals(tag)) {
            return new WaterDemandDiagnosisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_water_demand_diagnosis is invalid. Received: " + tag);
        }
        // Local number 18, the weather alert detail activity. The row layout
        // view_item_weather_alert (80) is a different entry and a different class.
        case  LAYOUT_ARGCLIBMONITORINGACTIVITYWEATHERALERTDETAIL: {
          if ("layout/argclib_monitoring_activity_weather_alert_detail_0".equals(tag)) {
            return new WeatherAlertDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_activity_weather_alert_detail is invalid. Received: " + tag);
        }
        // Local number 19. The farm info layout is bound by MonitorFarmListBindingImpl, while
        // item_farm_list (41) and fragment_farm_list_item (31) use other classes.
        case  LAYOUT_ARGCLIBMONITORINGACTVITYFARMINFO: {
          if ("layout/argclib_monitoring_actvity_farm_info_0".equals(tag)) {
            return new MonitorFarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_actvity_farm_info is invalid. Received: " + tag);
        }
        // Local number 20. The land info layout is bound by MonitorLandBindingImpl; the land list
        // item fragment (34) maps to LandInfoItemBindingImpl.
        case  LAYOUT_ARGCLIBMONITORINGACTVITYLANDINFO: {
          if ("layout/argclib_monitoring_actvity_land_info_0".equals(tag)) {
            return new MonitorLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_actvity_land_info is invalid. Received: " + tag);
        }
        // Local number 21. This item layout does not carry the item_ prefix, so its number sits
        // before core_layout_empty rather than among 38 to 60.
        case  LAYOUT_ARGCLIBMONITORINGBOTTOMKINDTITLEITEM: {
          if ("layout/argclib_monitoring_bottom_kind_title_item_0".equals(tag)) {
            return new BottomKindTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_bottom_kind_title_item is invalid. Received: " + tag);
        }
        // Local number 22, the empty-state layout. Its binding class repeats the full layout name,
        // as does the class at 61 and 62.
        case  LAYOUT_ARGCLIBMONITORINGCORELAYOUTEMPTY: {
          if ("layout/argclib_monitoring_core_layout_empty_0".equals(tag)) {
            return new ArgclibMonitoringCoreLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_core_layout_empty is invalid. Received: " + tag);
        }
        // Local number 23, the first of three dialog layouts (23 to 25). A matching root becomes
        // an AnalysePushBindingImpl.
        case  LAYOUT_ARGCLIBMONITORINGDIALOGANALYSEPUSH: {
          if ("layout/argclib_monitoring_dialog_analyse_push_0".equals(tag)) {
            return new AnalysePushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_dialog_analyse_push is invalid. Received: " + tag);
        }
        // Local number 24. A new DialogIrrigationEquipmentBindingImpl is created on each call, so
        // binding the same view twice yields two distinct objects.
        case  LAYOUT_ARGCLIBMONITORINGDIALOGIRRIGATIONEQUIPMENT: {
          if ("layout/argclib_monitoring_dialog_irrigation_equipment_0".equals(tag)) {
            return new DialogIrrigationEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_dialog_irrigation_equipment is invalid. Received: " + tag);
        }
        // Local number 25. The remotesensing dialog is bound by DialogRemoteSensingRootViewImpl,
        // whose name ends in ViewImpl rather than BindingImpl.
        case  LAYOUT_ARGCLIBMONITORINGDIALOGREMOTESENSING: {
          if ("layout/argclib_monitoring_dialog_remotesensing_0".equals(tag)) {
            return new DialogRemoteSensingRootViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_dialog_remotesensing is invalid. Received: " + tag);
        }
        // Local number 26, the first of the fragment_ layouts, which run through 36.
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTAGRICULTURALFORECAST: {
          if ("layout/argclib_monitoring_fragment_agricultural_forecast_0".equals(tag)) {
            return new AgriculturalForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_agricultural_forecast is invalid. Received: " + tag);
        }
        // Local number 27, the analyse web view fragment. The IoT web view fragment (33) is a
        // separate layout with its own tag.
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTANALYSEWEBVIEW: {
          if ("layout/argclib_monitoring_fragment_analyse_webview_0".equals(tag)) {
            return new AnalyseWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_analyse_webview is invalid. Received: " + tag);
        }
        // Local number 28. This tag and the one at 29 share everything up to child_, so only the
        // whole-string equals keeps the two layouts apart.
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTDIAGNOSISOFFATNEEDSCHILD: {
          if ("layout/argclib_monitoring_fragment_diagnosis_of_fat_needs_child_0".equals(tag)) {
            return new DiagnosisOfFatNeedsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_diagnosis_of_fat_needs_child is invalid. Received: " + tag);
        }
        // Local number 29. The child_three fragment is bound by
        // DiagnosisOfFatNeedsChildNodeThreeBindingImpl, whose name adds Node to the layout's
        // words.
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTDIAGNOSISOFFATNEEDSCHILDTHREE: {
          if ("layout/argclib_monitoring_fragment_diagnosis_of_fat_needs_child_three_0".equals(tag)) {
            return new DiagnosisOfFatNeedsChildNodeThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_diagnosis_of_fat_needs_child_three is invalid. Received: " + tag);
        }
        // Local number 30. The null check before the switch guarantees that equals is always
        // called with a non-null tag here.
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTDIAGNOSISSPECULATION: {
          if ("layout/argclib_monitoring_fragment_diagnosis_speculation_0".equals(tag)) {
            return new DiagnosisSpeculationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_diagnosis_speculation is invalid. Received: " + tag);
        }
        // Local number 31. The farm list item fragment is bound by FarmInfoListItemBindingImpl,
        // while the farm info activity (19) is bound by MonitorFarmListBindingImpl; the names
        // cross over between the two.
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTFARMLISTITEM: {
          if ("layout/argclib_monitoring_fragment_farm_list_item_0".equals(tag)) {
            return new FarmInfoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_farm_list_item is invalid. Received: " + tag);
        }
        // Local number 32, the farm warning list item fragment. It is distinct from the farm list
        // item at 31 in both tag and class.
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTFARMWARNLISTITEM: {
          if ("layout/argclib_monitoring_fragment_farm_warn_list_item_0".equals(tag)) {
            return new FarmWarnListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_farm_warn_list_item is invalid. Received: " + tag);
        }
        // Local number 33. As at 27, the tag spells webview as one word.
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTIOTWEBVIEW: {
          if ("layout/argclib_monitoring_fragment_iot_webview_0".equals(tag)) {
            return new IotWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_iot_webview is invalid. Received: " + tag);
        }
        // Local number 34. The land list item fragment is bound by LandInfoItemBindingImpl, and
        // the land info activity (20) by MonitorLandBindingImpl.
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTLANDLISTITEM: {
          if ("layout/argclib_monitoring_fragment_land_list_item_0".equals(tag)) {
            return new LandInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_land_list_item is invalid. Received: " + tag);
        }
        // Local number 35. fragment_perceive is bound by FragmentMonitoringDetailsBindingImpl, and
        // nothing in the layout name points to that class. Renaming either side means updating
        // this case and both lookup tables.
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTPERCEIVE: {
          if ("layout/argclib_monitoring_fragment_perceive_0".equals(tag)) {
            return new FragmentMonitoringDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_perceive is invalid. Received: " + tag);
        }
        // Local number 36, the last fragment_ layout.
        case  LAYOUT_ARGCLIBMONITORINGFRAGMENTPLANTINGADVICE: {
          if ("layout/argclib_monitoring_fragment_planting_advice_0".equals(tag)) {
            return new PlantingAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_fragment_planting_advice is invalid. Received: " + tag);
        }
        // Local number 37. info_query_fragment_layout is bound by SoilInfoViewBindingImpl; because
        // its name does not start with fragment_, it sorts after that group and before the item_
        // group.
        case  LAYOUT_ARGCLIBMONITORINGINFOQUERYFRAGMENTLAYOUT: {
          if ("layout/argclib_monitoring_info_query_fragment_layout_0".equals(tag)) {
            return new SoilInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_info_query_fragment_layout is invalid. Received: " + tag);
        }
        // Local number 38, the first item_ layout, bound by ItemBeforeAnalyseReportImpl, a class
        // name without Binding. view_before_analyse_progress is a separate layout at 66.
        case  LAYOUT_ARGCLIBMONITORINGITEMBEFOREANALYSE: {
          if ("layout/argclib_monitoring_item_before_analyse_0".equals(tag)) {
            return new ItemBeforeAnalyseReportImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_before_analyse is invalid. Received: " + tag);
        }
        // Local number 39. As in every case, a matching tag is the only condition checked; the
        // view's type is not examined here.
        case  LAYOUT_ARGCLIBMONITORINGITEMCAMERA: {
          if ("layout/argclib_monitoring_item_camera_0".equals(tag)) {
            return new ItemCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_camera is invalid. Received: " + tag);
        }
        // Local number 40. This row layout shares its stem with the fragment at 28, so only the
        // item_ versus fragment_ part of the tag tells them apart.
        case  LAYOUT_ARGCLIBMONITORINGITEMDIAGNOSISOFFATNEEDSCHILD: {
          if ("layout/argclib_monitoring_item_diagnosis_of_fat_needs_child_0".equals(tag)) {
            return new ItemDiagnosisOfFatNeedsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_diagnosis_of_fat_needs_child is invalid. Received: " + tag);
        }
        // Local number 41. item_farm_list becomes ItemFarmListBindingImpl, unrelated by name to
        // MonitorFarmListBindingImpl at 19.
        case  LAYOUT_ARGCLIBMONITORINGITEMFARMLIST: {
          if ("layout/argclib_monitoring_item_farm_list_0".equals(tag)) {
            return new ItemFarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_farm_list is invalid. Received: " + tag);
        }
        // Local number 42. The layout view_history_disaster is a different entry at 69, bound by
        // HistoryDisasterViewBindingImpl.
        case  LAYOUT_ARGCLIBMONITORINGITEMHISTORYDISASTER: {
          if ("layout/argclib_monitoring_item_history_disaster_0".equals(tag)) {
            return new ItemHistoryDisasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_history_disaster is invalid. Received: " + tag);
        }
        // Local number 43. view_home_msg (70) is a separate layout bound by
        // ViewHomeMsgBindingImpl.
        case  LAYOUT_ARGCLIBMONITORINGITEMHOMEMSG: {
          if ("layout/argclib_monitoring_item_home_msg_0".equals(tag)) {
            return new ItemHomeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_home_msg is invalid. Received: " + tag);
        }
        // Local number 44. The patrol photo image row is a different layout at 46 with its own tag
        // and class.
        case  LAYOUT_ARGCLIBMONITORINGITEMIMAGE: {
          if ("layout/argclib_monitoring_item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_image is invalid. Received: " + tag);
        }
        // Local number 45. view_irrigation_scheme is a separate entry at 72, bound by
        // IrrigationSchemeBindingImpl.
        case  LAYOUT_ARGCLIBMONITORINGITEMIRRIGATIONSCHEME: {
          if ("layout/argclib_monitoring_item_irrigation_scheme_0".equals(tag)) {
            return new ItemIrrigationSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_irrigation_scheme is invalid. Received: " + tag);
        }
        // Local number 46. The patrol photo preview activity is a different layout at 13.
        case  LAYOUT_ARGCLIBMONITORINGITEMPATROLPHOTOIMG: {
          if ("layout/argclib_monitoring_item_patrol_photo_img_0".equals(tag)) {
            return new ItemPatrolPhotoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_patrol_photo_img is invalid. Received: " + tag);
        }
        // Local number 47. A root from the pesticide details activity (11) passed with this id
        // throws, because its tag names the other layout.
        case  LAYOUT_ARGCLIBMONITORINGITEMPESTICIDES: {
          if ("layout/argclib_monitoring_item_pesticides_0".equals(tag)) {
            return new ItemPesticidesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_pesticides is invalid. Received: " + tag);
        }
        // Local number 48. item_plant_type_text is bound by PlantTypeItemImpl, which has no
        // Binding in its name. It sorts before item_planting_ because an underscore comes before
        // i.
        case  LAYOUT_ARGCLIBMONITORINGITEMPLANTTYPETEXT: {
          if ("layout/argclib_monitoring_item_plant_type_text_0".equals(tag)) {
            return new PlantTypeItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_plant_type_text is invalid. Received: " + tag);
        }
        // Local number 49. item_planting_plan_child is bound by
        // ItemPlantingPlanChildNodeOneBindingImpl, even though the layout name carries no number.
        case  LAYOUT_ARGCLIBMONITORINGITEMPLANTINGPLANCHILD: {
          if ("layout/argclib_monitoring_item_planting_plan_child_0".equals(tag)) {
            return new ItemPlantingPlanChildNodeOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_planting_plan_child is invalid. Received: " + tag);
        }
        // Local number 50. This tag and the one at 49 differ only after child, so an exact match
        // is required to keep child and child_three apart.
        case  LAYOUT_ARGCLIBMONITORINGITEMPLANTINGPLANCHILDTHREE: {
          if ("layout/argclib_monitoring_item_planting_plan_child_three_0".equals(tag)) {
            return new ItemPlantingPlanChildNodeThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_planting_plan_child_three is invalid. Received: " + tag);
        }
        // Local number 51. item_planting_report becomes ItemPlantingReportImpl, again without
        // Binding in the class name.
        case  LAYOUT_ARGCLIBMONITORINGITEMPLANTINGREPORT: {
          if ("layout/argclib_monitoring_item_planting_report_0".equals(tag)) {
            return new ItemPlantingReportImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_planting_report is invalid. Received: " + tag);
        }
        // Local number 52. The layout_ form with the same stem is at 63 and is bound by
        // PreventionAndControlApplicationBindingImpl.
        case  LAYOUT_ARGCLIBMONITORINGITEMPREVENTIONANDCONTROLAPPLICATION: {
          if ("layout/argclib_monitoring_item_prevention_and_control_application_0".equals(tag)) {
            return new ItemPreventionAndControlApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_prevention_and_control_application is invalid. Received: " + tag);
        }
        // Local number 53. item_problem is bound by ProblemChildNodeThreeBindingImpl, whose name
        // carries ChildNodeThree while the layout name is only item_problem.
        case  LAYOUT_ARGCLIBMONITORINGITEMPROBLEM: {
          if ("layout/argclib_monitoring_item_problem_0".equals(tag)) {
            return new ProblemChildNodeThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_problem is invalid. Received: " + tag);
        }
        // Local number 54. ItemRemoteThematicViewImpl uses the ViewImpl suffix seen at 25.
        case  LAYOUT_ARGCLIBMONITORINGITEMREMOTETHEMATIC: {
          if ("layout/argclib_monitoring_item_remote_thematic_0".equals(tag)) {
            return new ItemRemoteThematicViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_remote_thematic is invalid. Received: " + tag);
        }
        // Local number 55. The search views themselves are separate layouts at 88 and 89.
        case  LAYOUT_ARGCLIBMONITORINGITEMSEARCHKIND: {
          if ("layout/argclib_monitoring_item_search_kind_0".equals(tag)) {
            return new ItemSearchKindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_search_kind is invalid. Received: " + tag);
        }
        // Local number 56. item_selected_text is bound by SelectedTextItemImpl, whose words run in
        // a different order from the layout name.
        case  LAYOUT_ARGCLIBMONITORINGITEMSELECTEDTEXT: {
          if ("layout/argclib_monitoring_item_selected_text_0".equals(tag)) {
            return new SelectedTextItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_selected_text is invalid. Received: " + tag);
        }
        // Local number 57. The service delivery child_three row follows the NodeThree naming seen
        // at 29 and 50.
        case  LAYOUT_ARGCLIBMONITORINGITEMSERVICEDELIVERYCHILDTHREE: {
          if ("layout/argclib_monitoring_item_service_delivery_child_three_0".equals(tag)) {
            return new ItemServiceDeliveryChildNodeThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_service_delivery_child_three is invalid. Received: " + tag);
        }
        // Local number 58. Worked path: R.layout.argclib_monitoring_item_soil looks up as 58, the
        // root tag layout/argclib_monitoring_item_soil_0 matches, and an ItemSoilBindingImpl is
        // returned.
        case  LAYOUT_ARGCLIBMONITORINGITEMSOIL: {
          if ("layout/argclib_monitoring_item_soil_0".equals(tag)) {
            return new ItemSoilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_soil is invalid. Received: " + tag);
        }
        // Local number 59. item_view_growth_analysis is bound by ItemGrowthAnalysisBindingImpl;
        // view_growth_analysis (68) is a separate layout bound by GrowthAnalysisBindingImpl.
        case  LAYOUT_ARGCLIBMONITORINGITEMVIEWGROWTHANALYSIS: {
          if ("layout/argclib_monitoring_item_view_growth_analysis_0".equals(tag)) {
            return new ItemGrowthAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_view_growth_analysis is invalid. Received: " + tag);
        }
        // Local number 60, the last item_ layout.
        case  LAYOUT_ARGCLIBMONITORINGITEMWEATHERDAY: {
          if ("layout/argclib_monitoring_item_weather_day_0".equals(tag)) {
            return new ItemWeatherDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_item_weather_day is invalid. Received: " + tag);
        }
        // Local number 61. Its binding class repeats the whole layout name, as at 22.
        case  LAYOUT_ARGCLIBMONITORINGLAYOUTPLANTINGSCHEMECHOOSE: {
          if ("layout/argclib_monitoring_layout_planting_scheme_choose_0".equals(tag)) {
            return new ArgclibMonitoringLayoutPlantingSchemeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_layout_planting_scheme_choose is invalid. Received: " + tag);
        }
        // Local number 62. Its tag differs from the one at 61 only in the last word, empty versus
        // choose.
        case  LAYOUT_ARGCLIBMONITORINGLAYOUTPLANTINGSCHEMEEMPTY: {
          if ("layout/argclib_monitoring_layout_planting_scheme_empty_0".equals(tag)) {
            return new ArgclibMonitoringLayoutPlantingSchemeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_layout_planting_scheme_empty is invalid. Received: " + tag);
        }
        // Local number 63, the layout_ form of prevention and control application; the item_ form
        // is at 52.
        case  LAYOUT_ARGCLIBMONITORINGLAYOUTPREVENTIONANDCONTROLAPPLICATION: {
          if ("layout/argclib_monitoring_layout_prevention_and_control_application_0".equals(tag)) {
            return new PreventionAndControlApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_layout_prevention_and_control_application is invalid. Received: " + tag);
        }
        // Local number 64. remote_view_item is bound by ItemRemoteDateViewImpl, whose name
        // includes Date, a word the layout name lacks.
        case  LAYOUT_ARGCLIBMONITORINGREMOTEVIEWITEM: {
          if ("layout/argclib_monitoring_remote_view_item_0".equals(tag)) {
            return new ItemRemoteDateViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_remote_view_item is invalid. Received: " + tag);
        }
        // Local number 65. view_argc_map is bound by RemoteSensingMapRootViewImpl; the view_
        // layouts run from here through 92.
        case  LAYOUT_ARGCLIBMONITORINGVIEWARGCMAP: {
          if ("layout/argclib_monitoring_view_argc_map_0".equals(tag)) {
            return new RemoteSensingMapRootViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_argc_map is invalid. Received: " + tag);
        }
        // Local number 66. The class AnalyseBeforeProgressBindingImpl orders its words differently
        // from before_analyse_progress.
        case  LAYOUT_ARGCLIBMONITORINGVIEWBEFOREANALYSEPROGRESS: {
          if ("layout/argclib_monitoring_view_before_analyse_progress_0".equals(tag)) {
            return new AnalyseBeforeProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_before_analyse_progress is invalid. Received: " + tag);
        }
        // Local number 67. ViewDisasterLevelBindingImpl is one of the few view_ layouts whose
        // class starts with View.
        case  LAYOUT_ARGCLIBMONITORINGVIEWDISASTERLEVEL: {
          if ("layout/argclib_monitoring_view_disaster_level_0".equals(tag)) {
            return new ViewDisasterLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_disaster_level is invalid. Received: " + tag);
        }
        // Local number 68. The row form, item_view_growth_analysis, is at 59.
        case  LAYOUT_ARGCLIBMONITORINGVIEWGROWTHANALYSIS: {
          if ("layout/argclib_monitoring_view_growth_analysis_0".equals(tag)) {
            return new GrowthAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_growth_analysis is invalid. Received: " + tag);
        }
        // Local number 69. Here View sits after the topic in the class name,
        // HistoryDisasterViewBindingImpl, rather than before it as at 67.
        case  LAYOUT_ARGCLIBMONITORINGVIEWHISTORYDISASTER: {
          if ("layout/argclib_monitoring_view_history_disaster_0".equals(tag)) {
            return new HistoryDisasterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_history_disaster is invalid. Received: " + tag);
        }
        // Local number 70. The row form item_home_msg is at 43.
        case  LAYOUT_ARGCLIBMONITORINGVIEWHOMEMSG: {
          if ("layout/argclib_monitoring_view_home_msg_0".equals(tag)) {
            return new ViewHomeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_home_msg is invalid. Received: " + tag);
        }
        // Local number 71. view_input_search is bound by FormInputSearchImpl, with neither Binding
        // nor View in the class name.
        case  LAYOUT_ARGCLIBMONITORINGVIEWINPUTSEARCH: {
          if ("layout/argclib_monitoring_view_input_search_0".equals(tag)) {
            return new FormInputSearchImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_input_search is invalid. Received: " + tag);
        }
        // Local number 72. The row form of the irrigation scheme is at 45.
        case  LAYOUT_ARGCLIBMONITORINGVIEWIRRIGATIONSCHEME: {
          if ("layout/argclib_monitoring_view_irrigation_scheme_0".equals(tag)) {
            return new IrrigationSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_irrigation_scheme is invalid. Received: " + tag);
        }
        // Local number 73. view_item_pests is bound by ItemDisasterBindingImpl; 74 and 75 extend
        // the same stem with _day and _day_item.
        case  LAYOUT_ARGCLIBMONITORINGVIEWITEMPESTS: {
          if ("layout/argclib_monitoring_view_item_pests_0".equals(tag)) {
            return new ItemDisasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_item_pests is invalid. Received: " + tag);
        }
        // Local number 74. This tag shares pests_day with the one at 75, so the match must be on
        // the whole string.
        case  LAYOUT_ARGCLIBMONITORINGVIEWITEMPESTSDAY: {
          if ("layout/argclib_monitoring_view_item_pests_day_0".equals(tag)) {
            return new ItemDisasterDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_item_pests_day is invalid. Received: " + tag);
        }
        // Local number 75. pests_day_item is bound by ItemDisasterDayChildBindingImpl, whose name
        // says Child where the layout says item.
        case  LAYOUT_ARGCLIBMONITORINGVIEWITEMPESTSDAYITEM: {
          if ("layout/argclib_monitoring_view_item_pests_day_item_0".equals(tag)) {
            return new ItemDisasterDayChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_item_pests_day_item is invalid. Received: " + tag);
        }
        // Local number 76. The second variant follows at 77 with its own tag and class.
        case  LAYOUT_ARGCLIBMONITORINGVIEWITEMPHENOLOGYDATA: {
          if ("layout/argclib_monitoring_view_item_phenologydata_0".equals(tag)) {
            return new ItemPhenologyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_item_phenologydata is invalid. Received: " + tag);
        }
        // Local number 77. The 2 sits before _0 in the layout name but after Binding in the class
        // name, ItemPhenologyDataBinding2Impl.
        case  LAYOUT_ARGCLIBMONITORINGVIEWITEMPHENOLOGYDATA2: {
          if ("layout/argclib_monitoring_view_item_phenologydata2_0".equals(tag)) {
            return new ItemPhenologyDataBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_item_phenologydata2 is invalid. Received: " + tag);
        }
        // Local number 78. view_item_soil_fertilizer is bound by SoilFertilizerBindingImpl, which
        // drops the view_item part.
        case  LAYOUT_ARGCLIBMONITORINGVIEWITEMSOILFERTILIZER: {
          if ("layout/argclib_monitoring_view_item_soil_fertilizer_0".equals(tag)) {
            return new SoilFertilizerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_item_soil_fertilizer is invalid. Received: " + tag);
        }
        // Local number 79. view_item_tab becomes ItemTableBindingImpl, so a tag ending in tab_0
        // yields a class named Table.
        case  LAYOUT_ARGCLIBMONITORINGVIEWITEMTAB: {
          if ("layout/argclib_monitoring_view_item_tab_0".equals(tag)) {
            return new ItemTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_item_tab is invalid. Received: " + tag);
        }
        // Local number 80. The weather alert detail activity is a separate layout at 18.
        case  LAYOUT_ARGCLIBMONITORINGVIEWITEMWEATHERALERT: {
          if ("layout/argclib_monitoring_view_item_weather_alert_0".equals(tag)) {
            return new ItemWeatherAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_item_weather_alert is invalid. Received: " + tag);
        }
        // Local number 81. ViewLandSoilStateBindingImpl keeps the View prefix, as does the class
        // at 67.
        case  LAYOUT_ARGCLIBMONITORINGVIEWLANDSOILSTATE: {
          if ("layout/argclib_monitoring_view_land_soil_state_0".equals(tag)) {
            return new ViewLandSoilStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_land_soil_state is invalid. Received: " + tag);
        }
        // Local number 82. view_layout_pest is bound by PestInfestationBindingImpl; nothing in the
        // layout name suggests the class.
        case  LAYOUT_ARGCLIBMONITORINGVIEWLAYOUTPEST: {
          if ("layout/argclib_monitoring_view_layout_pest_0".equals(tag)) {
            return new PestInfestationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_layout_pest is invalid. Received: " + tag);
        }
        // Local number 83. This layout is distinct from view_argc_map at 65 in both tag and class.
        case  LAYOUT_ARGCLIBMONITORINGVIEWMAPCONTROL: {
          if ("layout/argclib_monitoring_view_map_control_0".equals(tag)) {
            return new MapControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_map_control is invalid. Received: " + tag);
        }
        // Local number 84. view_meteorological is bound by WeatherBindingImpl, while view_weather
        // at 92 is bound by WeatherSimpleViewBindingImpl, so the class named Weather does not
        // belong to the layout named weather.
        case  LAYOUT_ARGCLIBMONITORINGVIEWMETEOROLOGICAL: {
          if ("layout/argclib_monitoring_view_meteorological_0".equals(tag)) {
            return new WeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_meteorological is invalid. Received: " + tag);
        }
        // Local number 85. view_monitoring_details becomes MonitoringInfoViewBindingImpl; the
        // activity with the same stem is at 8 and is bound by MonitoringDetailsBindingImpl.
        case  LAYOUT_ARGCLIBMONITORINGVIEWMONITORINGDETAILS: {
          if ("layout/argclib_monitoring_view_monitoring_details_0".equals(tag)) {
            return new MonitoringInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_monitoring_details is invalid. Received: " + tag);
        }
        // Local number 86. The water demand diagnosis activity is a separate layout at 17.
        case  LAYOUT_ARGCLIBMONITORINGVIEWNEEDWATER: {
          if ("layout/argclib_monitoring_view_need_water_0".equals(tag)) {
            return new NeedWaterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_need_water is invalid. Received: " + tag);
        }
        // Local number 87. view_pesticide_head is bound by PesticideHeadSearchViewBindingImpl,
        // which adds Search to the layout's words.
        case  LAYOUT_ARGCLIBMONITORINGVIEWPESTICIDEHEAD: {
          if ("layout/argclib_monitoring_view_pesticide_head_0".equals(tag)) {
            return new PesticideHeadSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_pesticide_head is invalid. Received: " + tag);
        }
        // Local number 88. The header layout at 89 begins with the same text, so only an exact tag
        // match tells the two apart.
        case  LAYOUT_ARGCLIBMONITORINGVIEWSEARCH: {
          if ("layout/argclib_monitoring_view_search_0".equals(tag)) {
            return new SearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_search is invalid. Received: " + tag);
        }
        // Local number 89. view_search_header is bound by MonitoringSearchViewBindingImpl, not by
        // a class named after a header.
        case  LAYOUT_ARGCLIBMONITORINGVIEWSEARCHHEADER: {
          if ("layout/argclib_monitoring_view_search_header_0".equals(tag)) {
            return new MonitoringSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_search_header is invalid. Received: " + tag);
        }
        // Local number 90. view_table_title is bound by ItemTitleTableViewBindingImpl.
        case  LAYOUT_ARGCLIBMONITORINGVIEWTABLETITLE: {
          if ("layout/argclib_monitoring_view_table_title_0".equals(tag)) {
            return new ItemTitleTableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_table_title is invalid. Received: " + tag);
        }
        // Local number 91. Compared with 90, the class loses Table where the layout loses table_.
        case  LAYOUT_ARGCLIBMONITORINGVIEWTITLE: {
          if ("layout/argclib_monitoring_view_title_0".equals(tag)) {
            return new ItemTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_title is invalid. Received: " + tag);
        }
        // Local number 92, the last view_ layout; see 84 for the other class with Weather in its
        // name.
        case  LAYOUT_ARGCLIBMONITORINGVIEWWEATHER: {
          if ("layout/argclib_monitoring_view_weather_0".equals(tag)) {
            return new WeatherSimpleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argclib_monitoring_view_weather is invalid. Received: " + tag);
        }
        // Local number 93. This layout lacks the argclib_monitoring prefix but still lives in this
        // module's R. It sorts after every argclib layout because x follows l.
        case  LAYOUT_ARGCXLIBWEATHERPHENOLOGYDATALAYOUT: {
          if ("layout/argcxlib_weather_phenology_data_layout_0".equals(tag)) {
            return new PhenologyDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for argcxlib_weather_phenology_data_layout is invalid. Received: " + tag);
        }
        // Local number 94. scheme_plant_activity is bound by SchemeQueryBindingImpl.
        case  LAYOUT_SCHEMEPLANTACTIVITY: {
          if ("layout/scheme_plant_activity_0".equals(tag)) {
            return new SchemeQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scheme_plant_activity is invalid. Received: " + tag);
        }
        // Local number 95, the last. A new layout needs number 96, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, an entry in InnerLayoutIdLookup and a case here; missing any
        // one of them makes lookups or binding fail for it.
        case  LAYOUT_WIDEGTLANDANALYSISLAYOUT: {
          if ("layout/widegt_land_analysis_layout_0".equals(tag)) {
            return new LandAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widegt_land_analysis_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP. null signals that this mapper
    // does not own the layout.
    return null;
  }

  /**
   * Overload for layouts whose root consists of several views. This mapper builds no binding from
   * such an array, so for a known id it only insists that the first view carries a tag, and then
   * returns null exactly as for an unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null, whether or not the id was known.
    return null;
  }

  /**
   * Turns a full root tag back into its resource id. For example,
   * layout/argclib_monitoring_item_soil_0 gives R.layout.argclib_monitoring_item_soil, while a tag
   * without the layout/ prefix or the _0 suffix misses and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key returns 0, which no layout resource id uses; the null check avoids a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up a table of 302 names. 0 gives _all and 301 gives yichang, while 302 or a negative
    // id gives null, since SparseArray.get returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists nine mappers for the other modules. Each call builds a new list and new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The library's base-adapters mapper comes first; the other eight follow in package-name
    // order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solviza.argc.common.DataBinderMapperImpl());
    result.add(new com.solviza.argc.map.DataBinderMapperImpl());
    result.add(new com.solviza.argc.weather.DataBinderMapperImpl());
    result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
    result.add(new com.solviza.center.widget.DataBinderMapperImpl());
    result.add(new com.solviza.core.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.webview.DataBinderMapperImpl());
    result.add(new com.solviza.monitoring.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java initializes a nested class only on first use, so this table is built the
   * first time convertBrIdToString reads it, not when the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 302 covers ids 0 to 301 exactly, so filling the table needs no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(302);

    static {
      // Id 0 is _all. From id 1 on, the names are in code-point order, which is why the
      // capitalized TextUtils comes before every lower-case name.
      sKeys.put(0, "_all");
      sKeys.put(1, "TextUtils");
      sKeys.put(2, "abnormalGrowth");
      sKeys.put(3, "accuRain");
      sKeys.put(4, "accuTemp");
      sKeys.put(5, "actType");
      sKeys.put(6, "activity");
      sKeys.put(7, "adapter");
      sKeys.put(8, "addressDetail");
      sKeys.put(9, "addressHead");
      sKeys.put(10, "agronomistInfo");
      sKeys.put(11, "amount");
      sKeys.put(12, "arable");
      sKeys.put(13, "area");
      sKeys.put(14, "article");
      sKeys.put(15, "autoSelectEnabled");
      sKeys.put(16, "backDrawable");
      sKeys.put(17, "background");
      sKeys.put(18, "backgroundColor");
      sKeys.put(19, "backgroundDrawable");
      sKeys.put(20, "bean");
      sKeys.put(21, "body");
      sKeys.put(22, "canDelete");
      sKeys.put(23, "cancel");
      sKeys.put(24, "cfg");
      sKeys.put(25, "checkChange");
      sKeys.put(26, "checked");
      sKeys.put(27, "click");
      sKeys.put(28, "clickClose");
      sKeys.put(29, "clickSearch");
      sKeys.put(30, "clusterManager");
      sKeys.put(31, "colorAccent");
      sKeys.put(32, "colorAccentTint");
      sKeys.put(33, "commentContent");
      sKeys.put(34, "commentHint");
      sKeys.put(35, "commonMessage");
      sKeys.put(36, "config");
      sKeys.put(37, "confirm");
      sKeys.put(38, "confirmEnabled");
      sKeys.put(39, "contact");
      sKeys.put(40, "content");
      sKeys.put(41, "contentColor");
      sKeys.put(42, "contract");
      sKeys.put(43, "contractBean");
      sKeys.put(44, "controlEnabled");
      sKeys.put(45, "count");
      sKeys.put(46, "credit");
      sKeys.put(47, "crop");
      sKeys.put(48, "data");
      sKeys.put(49, "date");
      sKeys.put(50, "day");
      sKeys.put(51, "detailBean");
      sKeys.put(52, "drawable");
      sKeys.put(53, "driver");
      sKeys.put(54, "drugsBean");
      sKeys.put(55, "edit");
      sKeys.put(56, "editMode");
      sKeys.put(57, "emptyShow");
      sKeys.put(58, "enableLandName");
      sKeys.put(59, "enableMore");
      sKeys.put(60, "endIcon");
      sKeys.put(61, "equipmentList");
      sKeys.put(62, "erpMapper");
      sKeys.put(63, "expand");
      sKeys.put(64, "factor");
      sKeys.put(65, "factors");
      sKeys.put(66, "farm");
      sKeys.put(67, "farmArchive");
      sKeys.put(68, "farmCrop");
      sKeys.put(69, "farmName");
      sKeys.put(70, "farmOwner");
      sKeys.put(71, "farmer");
      sKeys.put(72, "farmerShow");
      sKeys.put(73, "farmerShowBean");
      sKeys.put(74, "farmingExponent");
      sKeys.put(75, "farmingType");
      sKeys.put(76, "featureName");
      sKeys.put(77, "feedBackEnable");
      sKeys.put(78, "fertilizerFarming");
      sKeys.put(79, "fertilizerList");
      sKeys.put(80, "fieldTask");
      sKeys.put(81, "first");
      sKeys.put(82, "fromHome");
      sKeys.put(83, "fsCommentItem");
      sKeys.put(84, "goneSwitchYear");
      sKeys.put(85, "group");
      sKeys.put(86, "groupEditable");
      sKeys.put(87, "groupList");
      sKeys.put(88, "groupRemoteImageBean");
      sKeys.put(89, "groupVisible");
      sKeys.put(90, "growthLog");
      sKeys.put(91, "guangaiType");
      sKeys.put(92, "hasEquAndGroup");
      sKeys.put(93, "hasKeyword");
      sKeys.put(94, "hasLandData");
      sKeys.put(95, "hasPhenophase");
      sKeys.put(96, "hasReadAll");
      sKeys.put(97, "hasStatusBarInsets");
      sKeys.put(98, "hasTask");
      sKeys.put(99, "hideDivider");
      sKeys.put(100, "hideTitleBar");
      sKeys.put(101, "historySetting");
      sKeys.put(102, "historySoilList");
      sKeys.put(103, "host");
      sKeys.put(104, "hotTopicList");
      sKeys.put(105, "hour");
      sKeys.put(106, "iNcalendarInBean");
      sKeys.put(107, "iProduction");
      sKeys.put(108, "icon");
      sKeys.put(109, "index");
      sKeys.put(110, "info");
      sKeys.put(111, "inputVisible");
      sKeys.put(112, "intentionOrderStatus");
      sKeys.put(113, "isChecking");
      sKeys.put(114, "isCollection");
      sKeys.put(115, "isCountdown");
      sKeys.put(116, "isDarkBg");
      sKeys.put(117, "isEmpty");
      sKeys.put(118, "isFarmEmpty");
      sKeys.put(119, "isFeifang");
      sKeys.put(120, "isFromMapper");
      sKeys.put(121, "isLoading");
      sKeys.put(122, "isMapper");
      sKeys.put(123, "isOpen");
      sKeys.put(124, "isPlanet");
      sKeys.put(125, "isSample");
      sKeys.put(126, "isSelc");
      sKeys.put(127, "isSelected");
      sKeys.put(128, "isSelfSearch");
      sKeys.put(129, "isShowWatchLandTab");
      sKeys.put(130, "isTempRain");
      sKeys.put(131, "isUpdateVersion");
      sKeys.put(132, "isVideo");
      sKeys.put(133, "item");
      sKeys.put(134, "itemBean");
      sKeys.put(135, "itemClick");
      sKeys.put(136, "jumpDetailClick");
      sKeys.put(137, "labelBean");
      sKeys.put(138, "land");
      sKeys.put(139, "landArea");
      sKeys.put(140, "landCrop");
      sKeys.put(141, "landGroup");
      sKeys.put(142, "landGroups");
      sKeys.put(143, "landName");
      sKeys.put(144, "landRemoteBean");
      sKeys.put(145, "lands");
      sKeys.put(146, "leaseBengBean");
      sKeys.put(147, "lessHour");
      sKeys.put(148, "lessMinute");
      sKeys.put(149, "listResult");
      sKeys.put(150, "locateResult");
      sKeys.put(151, "locateStatus");
      sKeys.put(152, "machine");
      sKeys.put(153, "mapViewShowSwitch");
      sKeys.put(154, "mapper");
      sKeys.put(155, "masterBean");
      sKeys.put(156, "material");
      sKeys.put(157, "max");
      sKeys.put(158, "menu");
      sKeys.put(159, "message");
      sKeys.put(160, "messageType");
      sKeys.put(161, "min");
      sKeys.put(162, "minute");
      sKeys.put(163, "model");
      sKeys.put(164, "monitorEnable");
      sKeys.put(165, "msg");
      sKeys.put(166, "myfuntion");
      sKeys.put(167, "myland");
      sKeys.put(168, "myservice");
      sKeys.put(169, "name");
      sKeys.put(170, "nameColor");
      sKeys.put(171, "nameIcon");
      sKeys.put(172, "ncalendarInBean");
      sKeys.put(173, "ncalendarOutBean");
      sKeys.put(174, "needShare");
      sKeys.put(175, "noData");
      sKeys.put(176, "noReadMap");
      sKeys.put(177, "onClick");
      sKeys.put(178, "onClickListener");
      sKeys.put(179, "options");
      sKeys.put(180, "orderServiceNum");
      sKeys.put(181, "org");
      sKeys.put(182, "orgOrderAd");
      sKeys.put(183, "page");
      sKeys.put(184, "pageConfig");
      sKeys.put(185, "pair");
      sKeys.put(186, "pendantVisbleStatus");
      sKeys.put(187, "phenophases");
      sKeys.put(188, "phone");
      sKeys.put(189, "picture");
      sKeys.put(190, "playCount");
      sKeys.put(191, "plotEnabled");
      sKeys.put(192, "poiItem");
      sKeys.put(193, "popularUserList");
      sKeys.put(194, "position");
      sKeys.put(195, "precip");
      sKeys.put(196, "productionLiveData");
      sKeys.put(197, "progress");
      sKeys.put(198, "progressColor");
      sKeys.put(199, "rainNum");
      sKeys.put(200, "rainSetting");
      sKeys.put(201, "rainValue");
      sKeys.put(202, "readAllEnable");
      sKeys.put(203, "recordBean");
      sKeys.put(204, "redPacketEnabled");
      sKeys.put(205, "remoteImageGroups");
      sKeys.put(206, "remoteImageSingle");
      sKeys.put(207, "remoteImages");
      sKeys.put(208, "removeStrClick");
      sKeys.put(209, "resource");
      sKeys.put(210, "sceneType");
      sKeys.put(211, "scopeYearPeriodPair");
      sKeys.put(212, "searchKeyword");
      sKeys.put(213, "searchMode");
      sKeys.put(214, "searchResult");
      sKeys.put(215, "searchStatus");
      sKeys.put(216, "searchType");
      sKeys.put(217, "second");
      sKeys.put(218, "secondTitle");
      sKeys.put(219, "seedBean");
      sKeys.put(220, "seedingTypeList");
      sKeys.put(221, "selectAction");
      sKeys.put(222, "selectIndex");
      sKeys.put(223, "selectInfo");
      sKeys.put(224, "selectable");
      sKeys.put(225, "selectedPolygons");
      sKeys.put(226, "selfYearPeriodPair");
      sKeys.put(227, "sellBean");
      sKeys.put(228, "setting");
      sKeys.put(229, "settingLiveData");
      sKeys.put(230, "shifeiType");
      sKeys.put(231, "shortImm");
      sKeys.put(232, "showAgree");
      sKeys.put(233, "showBack");
      sKeys.put(234, "showChart");
      sKeys.put(235, "showCheckBox");
      sKeys.put(236, "showCodeCommunication");
      sKeys.put(237, "showCollection");
      sKeys.put(238, "showCrop");
      sKeys.put(239, "showDate");
      sKeys.put(240, "showDownload");
      sKeys.put(241, "showFarmOrSwitch");
      sKeys.put(242, "showIndex");
      sKeys.put(243, "showLayoutTwo");
      sKeys.put(244, "showLoans");
      sKeys.put(245, "showMore");
      sKeys.put(246, "showRemoteGenerateView");
      sKeys.put(247, "showSaveToLocal");
      sKeys.put(248, "showSelectList");
      sKeys.put(249, "showSelectedList");
      sKeys.put(250, "showShadow");
      sKeys.put(251, "showShareImg");
      sKeys.put(252, "showSowingType");
      sKeys.put(253, "showUnread");
      sKeys.put(254, "showVerificationCodeHint");
      sKeys.put(255, "soilInfo");
      sKeys.put(256, "soilMeterDetail");
      sKeys.put(257, "solutionInfoList");
      sKeys.put(258, "speakData");
      sKeys.put(259, "status");
      sKeys.put(260, "subTitle");
      sKeys.put(261, "success");
      sKeys.put(262, "tag");
      sKeys.put(263, "task");
      sKeys.put(264, "tempNum");
      sKeys.put(265, "tempSetting");
      sKeys.put(266, "tempValue");
      sKeys.put(267, "theHttpExecuted");
      sKeys.put(268, "thematic");
      sKeys.put(269, "thematicCode");
      sKeys.put(270, "tip");
      sKeys.put(271, "title");
      sKeys.put(272, "titleAddress");
      sKeys.put(273, "titleColor");
      sKeys.put(274, "titleIcon");
      sKeys.put(275, "titleLeftIcon");
      sKeys.put(276, "titleText");
      sKeys.put(277, "topic");
      sKeys.put(278, "total");
      sKeys.put(279, "totalComment");
      sKeys.put(280, "type");
      sKeys.put(281, "unClickable");
      sKeys.put(282, "unReadNum");
      sKeys.put(283, "url");
      sKeys.put(284, "user");
      sKeys.put(285, "userGrade");
      sKeys.put(286, "userProfile");
      sKeys.put(287, "valve");
      sKeys.put(288, "vertical");
      sKeys.put(289, "viewModel");
      sKeys.put(290, "visibleGone");
      sKeys.put(291, "vm");
      sKeys.put(292, "walkAroundEnabled");
      sKeys.put(293, "wallet");
      sKeys.put(294, "waterDemandList");
      sKeys.put(295, "weather");
      sKeys.put(296, "weatherAlert");
      sKeys.put(297, "weatherStationDetail");
      sKeys.put(298, "weatherWarn");
      sKeys.put(299, "withoutFarm");
      sKeys.put(300, "year");
      sKeys.put(301, "yichang");
    }
  }

  /**
   * Holder for the reverse map from tag to layout id. It is built on the first getLayoutId call,
   * by the same first-use rule as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 95 entries with capacity 95: HashMap rounds the capacity up to 128, which at the default
     * 0.75 load factor gives a resize threshold of 96, so filling the map triggers no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // The keys are the exact root tags that getDataBinder compares against, so the two must
      // change together. A layout renamed in one place but not the other makes getLayoutId resolve
      // a tag that getDataBinder then rejects.
      sKeys.put("layout/argclib_monitoring_activity_agrogas_disaster_programme_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_agrogas_disaster_programme);
      sKeys.put("layout/argclib_monitoring_activity_create_planting_report_step1_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_create_planting_report_step1);
      sKeys.put("layout/argclib_monitoring_activity_create_planting_report_step2_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_create_planting_report_step2);
      sKeys.put("layout/argclib_monitoring_activity_diagnosis_of_fat_needs_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_diagnosis_of_fat_needs);
      sKeys.put("layout/argclib_monitoring_activity_edit_analyse_report_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_edit_analyse_report);
      sKeys.put("layout/argclib_monitoring_activity_fuction_result_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_fuction_result);
      sKeys.put("layout/argclib_monitoring_activity_kinds_info_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_kinds_info);
      sKeys.put("layout/argclib_monitoring_activity_monitoring_details_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_monitoring_details);
      sKeys.put("layout/argclib_monitoring_activity_monitoring_edit_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_monitoring_edit);
      sKeys.put("layout/argclib_monitoring_activity_pest_and_disease_program_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_pest_and_disease_program);
      sKeys.put("layout/argclib_monitoring_activity_pesticides_details_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_pesticides_details);
      sKeys.put("layout/argclib_monitoring_activity_plant_report_list_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_plant_report_list);
      sKeys.put("layout/argclib_monitoring_activity_preview_patrol_photo_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_preview_patrol_photo);
      sKeys.put("layout/argclib_monitoring_activity_preview_the_file_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_preview_the_file);
      sKeys.put("layout/argclib_monitoring_activity_select_varieties_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_select_varieties);
      sKeys.put("layout/argclib_monitoring_activity_tool_box_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_tool_box);
      sKeys.put("layout/argclib_monitoring_activity_water_demand_diagnosis_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_water_demand_diagnosis);
      sKeys.put("layout/argclib_monitoring_activity_weather_alert_detail_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_activity_weather_alert_detail);
      sKeys.put("layout/argclib_monitoring_actvity_farm_info_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_actvity_farm_info);
      sKeys.put("layout/argclib_monitoring_actvity_land_info_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_actvity_land_info);
      sKeys.put("layout/argclib_monitoring_bottom_kind_title_item_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_bottom_kind_title_item);
      sKeys.put("layout/argclib_monitoring_core_layout_empty_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_core_layout_empty);
      sKeys.put("layout/argclib_monitoring_dialog_analyse_push_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_dialog_analyse_push);
      sKeys.put("layout/argclib_monitoring_dialog_irrigation_equipment_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_dialog_irrigation_equipment);
      sKeys.put("layout/argclib_monitoring_dialog_remotesensing_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_dialog_remotesensing);
      sKeys.put("layout/argclib_monitoring_fragment_agricultural_forecast_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_agricultural_forecast);
      sKeys.put("layout/argclib_monitoring_fragment_analyse_webview_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_analyse_webview);
      sKeys.put("layout/argclib_monitoring_fragment_diagnosis_of_fat_needs_child_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child);
      sKeys.put("layout/argclib_monitoring_fragment_diagnosis_of_fat_needs_child_three_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child_three);
      sKeys.put("layout/argclib_monitoring_fragment_diagnosis_speculation_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_diagnosis_speculation);
      sKeys.put("layout/argclib_monitoring_fragment_farm_list_item_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_farm_list_item);
      sKeys.put("layout/argclib_monitoring_fragment_farm_warn_list_item_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_farm_warn_list_item);
      sKeys.put("layout/argclib_monitoring_fragment_iot_webview_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_iot_webview);
      sKeys.put("layout/argclib_monitoring_fragment_land_list_item_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_land_list_item);
      sKeys.put("layout/argclib_monitoring_fragment_perceive_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_perceive);
      sKeys.put("layout/argclib_monitoring_fragment_planting_advice_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_fragment_planting_advice);
      sKeys.put("layout/argclib_monitoring_info_query_fragment_layout_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_info_query_fragment_layout);
      sKeys.put("layout/argclib_monitoring_item_before_analyse_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_before_analyse);
      sKeys.put("layout/argclib_monitoring_item_camera_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_camera);
      sKeys.put("layout/argclib_monitoring_item_diagnosis_of_fat_needs_child_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_diagnosis_of_fat_needs_child);
      sKeys.put("layout/argclib_monitoring_item_farm_list_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_farm_list);
      sKeys.put("layout/argclib_monitoring_item_history_disaster_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_history_disaster);
      sKeys.put("layout/argclib_monitoring_item_home_msg_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_home_msg);
      sKeys.put("layout/argclib_monitoring_item_image_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_image);
      sKeys.put("layout/argclib_monitoring_item_irrigation_scheme_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_irrigation_scheme);
      sKeys.put("layout/argclib_monitoring_item_patrol_photo_img_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_patrol_photo_img);
      sKeys.put("layout/argclib_monitoring_item_pesticides_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_pesticides);
      sKeys.put("layout/argclib_monitoring_item_plant_type_text_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_plant_type_text);
      sKeys.put("layout/argclib_monitoring_item_planting_plan_child_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_planting_plan_child);
      sKeys.put("layout/argclib_monitoring_item_planting_plan_child_three_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_planting_plan_child_three);
      sKeys.put("layout/argclib_monitoring_item_planting_report_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_planting_report);
      sKeys.put("layout/argclib_monitoring_item_prevention_and_control_application_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_prevention_and_control_application);
      sKeys.put("layout/argclib_monitoring_item_problem_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_problem);
      sKeys.put("layout/argclib_monitoring_item_remote_thematic_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_remote_thematic);
      sKeys.put("layout/argclib_monitoring_item_search_kind_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_search_kind);
      sKeys.put("layout/argclib_monitoring_item_selected_text_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_selected_text);
      sKeys.put("layout/argclib_monitoring_item_service_delivery_child_three_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_service_delivery_child_three);
      sKeys.put("layout/argclib_monitoring_item_soil_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_soil);
      sKeys.put("layout/argclib_monitoring_item_view_growth_analysis_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_view_growth_analysis);
      sKeys.put("layout/argclib_monitoring_item_weather_day_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_item_weather_day);
      sKeys.put("layout/argclib_monitoring_layout_planting_scheme_choose_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_layout_planting_scheme_choose);
      sKeys.put("layout/argclib_monitoring_layout_planting_scheme_empty_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_layout_planting_scheme_empty);
      sKeys.put("layout/argclib_monitoring_layout_prevention_and_control_application_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_layout_prevention_and_control_application);
      sKeys.put("layout/argclib_monitoring_remote_view_item_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_remote_view_item);
      sKeys.put("layout/argclib_monitoring_view_argc_map_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_argc_map);
      sKeys.put("layout/argclib_monitoring_view_before_analyse_progress_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_before_analyse_progress);
      sKeys.put("layout/argclib_monitoring_view_disaster_level_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_disaster_level);
      sKeys.put("layout/argclib_monitoring_view_growth_analysis_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_growth_analysis);
      sKeys.put("layout/argclib_monitoring_view_history_disaster_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_history_disaster);
      sKeys.put("layout/argclib_monitoring_view_home_msg_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_home_msg);
      sKeys.put("layout/argclib_monitoring_view_input_search_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_input_search);
      sKeys.put("layout/argclib_monitoring_view_irrigation_scheme_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_irrigation_scheme);
      sKeys.put("layout/argclib_monitoring_view_item_pests_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_pests);
      sKeys.put("layout/argclib_monitoring_view_item_pests_day_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_pests_day);
      sKeys.put("layout/argclib_monitoring_view_item_pests_day_item_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_pests_day_item);
      sKeys.put("layout/argclib_monitoring_view_item_phenologydata_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_phenologydata);
      sKeys.put("layout/argclib_monitoring_view_item_phenologydata2_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_phenologydata2);
      sKeys.put("layout/argclib_monitoring_view_item_soil_fertilizer_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_soil_fertilizer);
      sKeys.put("layout/argclib_monitoring_view_item_tab_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_tab);
      sKeys.put("layout/argclib_monitoring_view_item_weather_alert_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_item_weather_alert);
      sKeys.put("layout/argclib_monitoring_view_land_soil_state_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_land_soil_state);
      sKeys.put("layout/argclib_monitoring_view_layout_pest_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_layout_pest);
      sKeys.put("layout/argclib_monitoring_view_map_control_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_map_control);
      sKeys.put("layout/argclib_monitoring_view_meteorological_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_meteorological);
      sKeys.put("layout/argclib_monitoring_view_monitoring_details_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_monitoring_details);
      sKeys.put("layout/argclib_monitoring_view_need_water_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_need_water);
      sKeys.put("layout/argclib_monitoring_view_pesticide_head_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_pesticide_head);
      sKeys.put("layout/argclib_monitoring_view_search_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_search);
      sKeys.put("layout/argclib_monitoring_view_search_header_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_search_header);
      sKeys.put("layout/argclib_monitoring_view_table_title_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_table_title);
      sKeys.put("layout/argclib_monitoring_view_title_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_title);
      sKeys.put("layout/argclib_monitoring_view_weather_0", com.solviza.argc.monitoring.R.layout.argclib_monitoring_view_weather);
      sKeys.put("layout/argcxlib_weather_phenology_data_layout_0", com.solviza.argc.monitoring.R.layout.argcxlib_weather_phenology_data_layout);
      sKeys.put("layout/scheme_plant_activity_0", com.solviza.argc.monitoring.R.layout.scheme_plant_activity);
      sKeys.put("layout/widegt_land_analysis_layout_0", com.solviza.argc.monitoring.R.layout.widegt_land_analysis_layout);
    }
  }
}
