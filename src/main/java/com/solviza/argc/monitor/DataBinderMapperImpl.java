/*
 * Maps this module's data-binding layouts to their binding classes, by turning each layout
 * resource id, and the tag string found on an inflated root view, into a binding object. Layout
 * ids are first turned into small local numbers through a static table, and a switch on that
 * number checks the view's tag and builds the matching binding. A second table maps tag strings
 * back to layout ids, and a third turns numeric binding variable ids into their names.
 * collectDependencies lists the mappers of other modules so that lookups this class returns null
 * or 0 for can be served elsewhere.
 */
package com.solviza.argc.monitor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitor.databinding.AbnormalGrowthBindingImpl;
import com.solviza.argc.monitor.databinding.AccumulatedTemperatureAndAccumulatedRainBindingImpl;
import com.solviza.argc.monitor.databinding.AccumulatedTemperatureBindingImpl;
import com.solviza.argc.monitor.databinding.ActivityMonitorBindingImpl;
import com.solviza.argc.monitor.databinding.AgriculturalGasDisastersBindingImpl;
import com.solviza.argc.monitor.databinding.AgriculturalGasDisastersDateBindingImpl;
import com.solviza.argc.monitor.databinding.BearingTypeItemBindingImpl;
import com.solviza.argc.monitor.databinding.DiseaseBindingImpl;
import com.solviza.argc.monitor.databinding.EmptyView2BindingImpl;
import com.solviza.argc.monitor.databinding.ItemAbnormalGrowthBindingImpl;
import com.solviza.argc.monitor.databinding.ItemAgriculturalGasDisastersHeaderBindingImpl;
import com.solviza.argc.monitor.databinding.ItemAgriculturalGasDisastersImpl;
import com.solviza.argc.monitor.databinding.ItemDiseaseBindingImpl;
import com.solviza.argc.monitor.databinding.ItemSoilAbundanceAndDeficiencyBindingImpl;
import com.solviza.argc.monitor.databinding.ItemTitleViewBindingImpl;
import com.solviza.argc.monitor.databinding.MonitorBearingInfoBindingImpl;
import com.solviza.argc.monitor.databinding.MonitorHeaderInfoBindingImpl;
import com.solviza.argc.monitor.databinding.SoilAbundanceAndDeficiencyViewBindingImpl;
import com.solviza.argc.monitor.databinding.SoilMoistureMonitoringBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper contract: getDataBinder returns null and getLayoutId
 * returns 0 when a layout or tag does not belong to this module. A wrong tag on a known layout
 * throws. All lookup tables are static and filled once, in static initialisers, when their class
 * is loaded; after that they are only read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 19 with no gaps, one per layout. None may be 0, because
     * getDataBinder reads 0 from the lookup table as "not a layout of this module". A new layout
     * needs a new number here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a
     * key in InnerLayoutIdLookup, or it will not bind.
     */
    private static final int LAYOUT_MONITORACTIVITYACCUMULATEDTEMPERATURE = 1;

    private static final int LAYOUT_MONITORACTIVITYMONITOR = 2;

    private static final int LAYOUT_MONITORITEMABNORMALGROWTH = 3;

    private static final int LAYOUT_MONITORITEMAGRICULTURALGASDISASTERS = 4;

    private static final int LAYOUT_MONITORITEMAGRICULTURALGASDISASTERSDATE = 5;

    private static final int LAYOUT_MONITORITEMAGRICULTURALGASDISASTERSHEADER = 6;

    private static final int LAYOUT_MONITORITEMBEARING = 7;

    private static final int LAYOUT_MONITORITEMDISEASE = 8;

    private static final int LAYOUT_MONITORITEMSOILABUNDANCEANDDEFICIENCY = 9;

    private static final int LAYOUT_MONITORLAYOUTABNORMALGROWTH = 10;

    private static final int LAYOUT_MONITORLAYOUTACCUMULATEDTEMPERATUREANDACCUMULATEDRAIN = 11;

    private static final int LAYOUT_MONITORLAYOUTAGRICULTURALGASDISASTERS = 12;

    private static final int LAYOUT_MONITORLAYOUTDISEASE = 13;

    private static final int LAYOUT_MONITORLAYOUTEMPTYMINNEW = 14;

    private static final int LAYOUT_MONITORLAYOUTMONITORBIRTH = 15;

    private static final int LAYOUT_MONITORLAYOUTMONITORHEADER = 16;

    private static final int LAYOUT_MONITORLAYOUTSOILABUNDANCEANDDEFICIENCY = 17;

    private static final int LAYOUT_MONITORLAYOUTSOILMOISTUREMONITORING = 18;

    private static final int LAYOUT_MONITORVIEWTITLE = 19;

    /**
     * Keyed by R.layout resource id, valued by the local id constants above. The initial capacity
     * of 19 equals the number of entries put in the static block below. It lets the switch in
     * getDataBinder work on small fixed numbers rather than on resource ids that are only known at
     * build time.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Each put pairs one R.layout id with exactly one local constant. Two layouts sharing a
        // constant would send both to the same case, whose tag check would then reject one of
        // them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_activity_accumulated_temperature, LAYOUT_MONITORACTIVITYACCUMULATEDTEMPERATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_activity_monitor, LAYOUT_MONITORACTIVITYMONITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_item_abnormal_growth, LAYOUT_MONITORITEMABNORMALGROWTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_item_agricultural_gas_disasters, LAYOUT_MONITORITEMAGRICULTURALGASDISASTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_item_agricultural_gas_disasters_date, LAYOUT_MONITORITEMAGRICULTURALGASDISASTERSDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_item_agricultural_gas_disasters_header, LAYOUT_MONITORITEMAGRICULTURALGASDISASTERSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_item_bearing, LAYOUT_MONITORITEMBEARING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_item_disease, LAYOUT_MONITORITEMDISEASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_item_soil_abundance_and_deficiency, LAYOUT_MONITORITEMSOILABUNDANCEANDDEFICIENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_layout_abnormal_growth, LAYOUT_MONITORLAYOUTABNORMALGROWTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_layout_accumulated_temperature_and_accumulated_rain, LAYOUT_MONITORLAYOUTACCUMULATEDTEMPERATUREANDACCUMULATEDRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_layout_agricultural_gas_disasters, LAYOUT_MONITORLAYOUTAGRICULTURALGASDISASTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_layout_disease, LAYOUT_MONITORLAYOUTDISEASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_layout_empty_min_new, LAYOUT_MONITORLAYOUTEMPTYMINNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_layout_monitor_birth, LAYOUT_MONITORLAYOUTMONITORBIRTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_layout_monitor_header, LAYOUT_MONITORLAYOUTMONITORHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_layout_soil_abundance_and_deficiency, LAYOUT_MONITORLAYOUTSOILABUNDANCEANDDEFICIENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_layout_soil_moisture_monitoring, LAYOUT_MONITORLAYOUTSOILMOISTUREMONITORING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_view_title, LAYOUT_MONITORVIEWTITLE);
    }

    /**
     * Returns a new list of new mapper instances on every call, one for each module whose layouts
     * this mapper does not handle itself. The androidx base adapters mapper is placed first in the
     * list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 matches the number of add calls that follow, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.map.common.ui.DataBinderMapperImpl());
        result.add(new com.solviza.argc.common.DataBinderMapperImpl());
        result.add(new com.solviza.argc.monitoring.DataBinderMapperImpl());
        result.add(new com.solviza.argc.weather.DataBinderMapperImpl());
        result.add(new com.solviza.argcx.adapter.DataBinderMapperImpl());
        result.add(new com.solviza.argcx.weather.DataBinderMapperImpl());
        result.add(new com.solviza.core.DataBinderMapperImpl());
        result.add(new com.solviza.monitoring.soil.DataBinderMapperImpl());
        result.add(new com.solviza.monitoring.webview.DataBinderMapperImpl());
        result.add(new com.solviza.monitoring.widget.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view. A layout id that is not in the lookup table gives null rather
     * than an error, which leaves the request to the other mappers. For a known layout the view's
     * tag must name the same layout, or the call throws. The component argument is passed to the
     * binding constructor unchanged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for a missing key. For example, a layout id from another
        // module yields 0, skips the whole block and reaches the final return null.
        // R.layout.monitor_item_disease yields 8 and goes to the LAYOUT_MONITORITEMDISEASE case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be this module's own, so views
            // from other modules are never required to carry a tag here.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, and only for the layout whose local id
            // selected that case.
            switch(localizedLayoutId) {
                case  LAYOUT_MONITORACTIVITYACCUMULATEDTEMPERATURE: {
                    // String.equals against the literal, with the literal on the left, so any
                    // non-String tag simply fails the match rather than throwing. A tag of
                    // "layout/monitor_activity_accumulated_temperature_0" builds the binding,
                    // while the same name without the "_0" suffix reaches the throw below.
                    if("layout/monitor_activity_accumulated_temperature_0".equals(tag)) {
                        return new AccumulatedTemperatureBindingImpl(component, view);
                    }
                    // Reached when the layout id is known but the view carries another tag. The
                    // message includes the received tag to show which layout the view was really
                    // inflated from.
                    throw new IllegalArgumentException("The tag for monitor_activity_accumulated_temperature is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORACTIVITYMONITOR: {
                    if("layout/monitor_activity_monitor_0".equals(tag)) {
                        return new ActivityMonitorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_activity_monitor is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORITEMABNORMALGROWTH: {
                    if("layout/monitor_item_abnormal_growth_0".equals(tag)) {
                        return new ItemAbnormalGrowthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_item_abnormal_growth is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORITEMAGRICULTURALGASDISASTERS: {
                    if("layout/monitor_item_agricultural_gas_disasters_0".equals(tag)) {
                        return new ItemAgriculturalGasDisastersImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_item_agricultural_gas_disasters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORITEMAGRICULTURALGASDISASTERSDATE: {
                    if("layout/monitor_item_agricultural_gas_disasters_date_0".equals(tag)) {
                        return new AgriculturalGasDisastersDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_item_agricultural_gas_disasters_date is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORITEMAGRICULTURALGASDISASTERSHEADER: {
                    if("layout/monitor_item_agricultural_gas_disasters_header_0".equals(tag)) {
                        return new ItemAgriculturalGasDisastersHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_item_agricultural_gas_disasters_header is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORITEMBEARING: {
                    if("layout/monitor_item_bearing_0".equals(tag)) {
                        return new BearingTypeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_item_bearing is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORITEMDISEASE: {
                    if("layout/monitor_item_disease_0".equals(tag)) {
                        return new ItemDiseaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_item_disease is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORITEMSOILABUNDANCEANDDEFICIENCY: {
                    if("layout/monitor_item_soil_abundance_and_deficiency_0".equals(tag)) {
                        return new ItemSoilAbundanceAndDeficiencyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_item_soil_abundance_and_deficiency is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORLAYOUTABNORMALGROWTH: {
                    if("layout/monitor_layout_abnormal_growth_0".equals(tag)) {
                        return new AbnormalGrowthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_layout_abnormal_growth is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORLAYOUTACCUMULATEDTEMPERATUREANDACCUMULATEDRAIN: {
                    if("layout/monitor_layout_accumulated_temperature_and_accumulated_rain_0".equals(tag)) {
                        return new AccumulatedTemperatureAndAccumulatedRainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_layout_accumulated_temperature_and_accumulated_rain is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORLAYOUTAGRICULTURALGASDISASTERS: {
                    if("layout/monitor_layout_agricultural_gas_disasters_0".equals(tag)) {
                        return new AgriculturalGasDisastersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_layout_agricultural_gas_disasters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORLAYOUTDISEASE: {
                    if("layout/monitor_layout_disease_0".equals(tag)) {
                        return new DiseaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_layout_disease is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORLAYOUTEMPTYMINNEW: {
                    if("layout/monitor_layout_empty_min_new_0".equals(tag)) {
                        return new EmptyView2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_layout_empty_min_new is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORLAYOUTMONITORBIRTH: {
                    if("layout/monitor_layout_monitor_birth_0".equals(tag)) {
                        return new MonitorBearingInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_layout_monitor_birth is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORLAYOUTMONITORHEADER: {
                    if("layout/monitor_layout_monitor_header_0".equals(tag)) {
                        return new MonitorHeaderInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_layout_monitor_header is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORLAYOUTSOILABUNDANCEANDDEFICIENCY: {
                    if("layout/monitor_layout_soil_abundance_and_deficiency_0".equals(tag)) {
                        return new SoilAbundanceAndDeficiencyViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_layout_soil_abundance_and_deficiency is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORLAYOUTSOILMOISTUREMONITORING: {
                    if("layout/monitor_layout_soil_moisture_monitoring_0".equals(tag)) {
                        return new SoilMoistureMonitoringBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_layout_soil_moisture_monitoring is invalid. Received: " + tag);
                }
                case  LAYOUT_MONITORVIEWTITLE: {
                    if("layout/monitor_view_title_0".equals(tag)) {
                        return new ItemTitleViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monitor_view_title is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id
        // either returns a binding or throws inside its case.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id, backed by InnerLayoutIdLookup. It
     * returns 0 for a null or unknown tag, the same "not found" value that getDataBinder expects
     * from its own table.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is read.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for an unknown key, so the null check must come before
        // auto-unboxing. For example, "layout/monitor_view_title_0" gives
        // R.layout.monitor_view_title, and "layout/other_0" gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for a layout whose root resolves to several views. Null or empty input returns null
     * before any lookup.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // This guard is needed because views[0] is read below and would fail on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a null tag throws just as in the
            // single-view overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known layout with a tagged first view still falls
            // through to return null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Returns the variable name for a numeric binding id, or null when the id has no entry, since
     * SparseArray.get yields null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // For example, 44 gives "item", 90 gives "viewModel", and 96 or any negative id gives
        // null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the id-to-name table. As a nested class, it is only loaded and filled the first time
     * convertBrIdToString reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 96 matches the entries 0 to 95 put below, one per id with no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(96);

        static {
            // Id 0 maps to "_all". The other names follow in ascending id order, which here is
            // also alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(1, "abnormalGrowth");
            sKeys.put(2, "adapter");
            sKeys.put(3, "bean");
            sKeys.put(4, "cancel");
            sKeys.put(5, "checkChange");
            sKeys.put(6, "checked");
            sKeys.put(7, "click");
            sKeys.put(8, "clickClose");
            sKeys.put(9, "clickSearch");
            sKeys.put(10, "colorAccent");
            sKeys.put(11, "colorAccentTint");
            sKeys.put(12, "confirm");
            sKeys.put(13, "count");
            sKeys.put(14, "data");
            sKeys.put(15, "date");
            sKeys.put(16, "drawable");
            sKeys.put(17, "expand");
            sKeys.put(18, "factor");
            sKeys.put(19, "factors");
            sKeys.put(20, "farmName");
            sKeys.put(21, "feedBackEnable");
            sKeys.put(22, "fertilizerList");
            sKeys.put(23, "fieldTask");
            sKeys.put(24, "first");
            sKeys.put(25, "fromHome");
            sKeys.put(26, "goneSwitchYear");
            sKeys.put(27, "group");
            sKeys.put(28, "hasKeyword");
            sKeys.put(29, "hasStatusBarInsets");
            sKeys.put(30, "hideTitleBar");
            sKeys.put(31, "historySetting");
            sKeys.put(32, "historySoilList");
            sKeys.put(33, "host");
            sKeys.put(34, "icon");
            sKeys.put(35, "index");
            sKeys.put(36, "inputVisible");
            sKeys.put(37, "isDarkBg");
            sKeys.put(38, "isEmpty");
            sKeys.put(39, "isLoading");
            sKeys.put(40, "isMapper");
            sKeys.put(41, "isSelected");
            sKeys.put(42, "isSelfSearch");
            sKeys.put(43, "isTempRain");
            sKeys.put(44, "item");
            sKeys.put(45, "itemClick");
            sKeys.put(46, "jumpDetailClick");
            sKeys.put(47, "labelBean");
            sKeys.put(48, "lands");
            sKeys.put(49, "listResult");
            sKeys.put(50, "locateResult");
            sKeys.put(51, "menu");
            sKeys.put(52, "model");
            sKeys.put(53, "msg");
            sKeys.put(54, "name");
            sKeys.put(55, "onClick");
            sKeys.put(56, "onClickListener");
            sKeys.put(57, "page");
            sKeys.put(58, "poiItem");
            sKeys.put(59, "position");
            sKeys.put(60, "progress");
            sKeys.put(61, "rainNum");
            sKeys.put(62, "rainSetting");
            sKeys.put(63, "rainValue");
            sKeys.put(64, "remoteImageGroups");
            sKeys.put(65, "remoteImageSingle");
            sKeys.put(66, "remoteImages");
            sKeys.put(67, "removeStrClick");
            sKeys.put(68, "scopeYearPeriodPair");
            sKeys.put(69, "searchResult");
            sKeys.put(70, "seedingTypeList");
            sKeys.put(71, "selectIndex");
            sKeys.put(72, "selfYearPeriodPair");
            sKeys.put(73, "setting");
            sKeys.put(74, "settingLiveData");
            sKeys.put(75, "showChart");
            sKeys.put(76, "showLayoutTwo");
            sKeys.put(77, "solutionInfoList");
            sKeys.put(78, "task");
            sKeys.put(79, "tempNum");
            sKeys.put(80, "tempSetting");
            sKeys.put(81, "tempValue");
            sKeys.put(82, "thematic");
            sKeys.put(83, "tip");
            sKeys.put(84, "title");
            sKeys.put(85, "titleAddress");
            sKeys.put(86, "type");
            sKeys.put(87, "unReadNum");
            sKeys.put(88, "url");
            sKeys.put(89, "vertical");
            sKeys.put(90, "viewModel");
            sKeys.put(91, "visibleGone");
            sKeys.put(92, "waterDemandList");
            sKeys.put(93, "weather");
            sKeys.put(94, "weatherAlert");
            sKeys.put(95, "year");
        }
    }

    /**
     * Holds the tag-to-layout table used only by getLayoutId. Like InnerBrLookup, it is filled
     * when the class is first loaded.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 19 matches the 19 puts below and the 19 local layout ids.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            // Each key is the exact tag string that getDataBinder compares against for the same
            // layout. A key changed here but not there would make getLayoutId and getDataBinder
            // disagree about which tag is valid.
            sKeys.put("layout/monitor_activity_accumulated_temperature_0", R.layout.monitor_activity_accumulated_temperature);
            sKeys.put("layout/monitor_activity_monitor_0", R.layout.monitor_activity_monitor);
            sKeys.put("layout/monitor_item_abnormal_growth_0", R.layout.monitor_item_abnormal_growth);
            sKeys.put("layout/monitor_item_agricultural_gas_disasters_0", R.layout.monitor_item_agricultural_gas_disasters);
            sKeys.put("layout/monitor_item_agricultural_gas_disasters_date_0", R.layout.monitor_item_agricultural_gas_disasters_date);
            sKeys.put("layout/monitor_item_agricultural_gas_disasters_header_0", R.layout.monitor_item_agricultural_gas_disasters_header);
            sKeys.put("layout/monitor_item_bearing_0", R.layout.monitor_item_bearing);
            sKeys.put("layout/monitor_item_disease_0", R.layout.monitor_item_disease);
            sKeys.put("layout/monitor_item_soil_abundance_and_deficiency_0", R.layout.monitor_item_soil_abundance_and_deficiency);
            sKeys.put("layout/monitor_layout_abnormal_growth_0", R.layout.monitor_layout_abnormal_growth);
            sKeys.put("layout/monitor_layout_accumulated_temperature_and_accumulated_rain_0", R.layout.monitor_layout_accumulated_temperature_and_accumulated_rain);
            sKeys.put("layout/monitor_layout_agricultural_gas_disasters_0", R.layout.monitor_layout_agricultural_gas_disasters);
            sKeys.put("layout/monitor_layout_disease_0", R.layout.monitor_layout_disease);
            sKeys.put("layout/monitor_layout_empty_min_new_0", R.layout.monitor_layout_empty_min_new);
            sKeys.put("layout/monitor_layout_monitor_birth_0", R.layout.monitor_layout_monitor_birth);
            sKeys.put("layout/monitor_layout_monitor_header_0", R.layout.monitor_layout_monitor_header);
            sKeys.put("layout/monitor_layout_soil_abundance_and_deficiency_0", R.layout.monitor_layout_soil_abundance_and_deficiency);
            sKeys.put("layout/monitor_layout_soil_moisture_monitoring_0", R.layout.monitor_layout_soil_moisture_monitoring);
            sKeys.put("layout/monitor_view_title_0", R.layout.monitor_view_title);
        }
    }
}
