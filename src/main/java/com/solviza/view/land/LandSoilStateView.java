/*
 * Shows a land's soil state: soil info bound into a layout, plus a radar chart and a graded table
 * built from fertility data. initFromActivity either hides the view when the soil-state dictionary
 * flag is off, or gets the activity-scoped LandDetailViewModel and observes its soil-info and
 * fertility LiveData. queryViewData asks the view model to load, and the results arrive through
 * the two observers. For fertility, the first JSON object becomes a SoilStateBean, is parsed into
 * one LandSoilDataRange per RangeKey, and that map feeds both the radar chart and the table.
 * initFromActivity must run before queryViewData, since queries are dropped while mViewModel is
 * null.
 */
package com.solviza.view.land;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ViewLandSoilStateBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.LandSoilDataRange;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.SoilStateBean;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.view.land.soil.LandSoilDataProgressView;
import com.solviza.view.land.soil.LandSoilDataTitleView;
import com.solviza.view.land.soil.LandSoilRadarChart;
import com.solviza.vm.LandDetailViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandSoilStateView extends FrameLayout {

    /**
     * Order of the radar axes: the x formatter maps an axis position to a key here, and
     * setRadarViewData adds entries in this same order.
     */
    private final static LandSoilDataRange.RangeKey[] RADAR_LIST = new LandSoilDataRange.RangeKey[]{
            LandSoilDataRange.RangeKey.PH,
            LandSoilDataRange.RangeKey.AN,
            LandSoilDataRange.RangeKey.MATTER,
            LandSoilDataRange.RangeKey.K, LandSoilDataRange.RangeKey.P,
            LandSoilDataRange.RangeKey.NN,
    };

    /**
     * Column weights of the pH table, one per entry of TABLE_PH_TITLES; the first two are the name
     * and value columns, and indexes 2 to 6 (2 + 1.333 × 3 + 2 ≈ 8) form the width of the progress
     * area.
     */
    private final static float[] TABLE_VIEW_WEIGHTS = new float[]{
            3.0F, 3.0F, 2.0F, 1.333F, 1.333F, 1.333F, 2.0F
    };
    /**
     * Weights for the nutrient table, one per entry of TABLE_OTHER_TITLES; indexes 2 to 5 sum to
     * 8, so the progress area matches the pH table's width.
     */
    private final static float[] TABLE_OTHER_VIEW_WEIGHTS = new float[]{
            3.0F, 3.0F, 2.0F, 2.0F, 2.0F, 2.0F
    };
    /**
     * Must be no longer than TABLE_VIEW_WEIGHTS, because mapIndexed reads the weight at each
     * title's index.
     */
    private final static String[] TABLE_PH_TITLES = new String[]{
            "PH标准", "数值", "酸性", "弱酸", "中性", "弱碱", "碱性"
    };
    private final static String[] TABLE_OTHER_TITLES = new String[]{
            "养分", "数值", "极缺", "缺乏", "适宜", "过量"
    };
    private final static int[] PROGRESS_PH_COLORS = new int[]{
            0xFFF43208,
            0xFFF49E00,
            0xFFF6BB0A,
            0xFFDAAD00,
            0xFF917D00,
            0xFF4A6929,
            0xFF1E4116
    };
    /**
     * Four colours, as many as the grade columns in TABLE_OTHER_TITLES, passed to every nutrient
     * progress row.
     */
    private final static int[] PROGRESS_OTHER_COLORS = new int[]{
            0xFFFF4B49,
            0xFFFF8F32,
            0xFF13C26B,
            0xFFFF4B49,
    };
    /**
     * Row height in dp, turned into pixels with dp2px for title rows and data rows alike.
     */
    private static final float TABLE_TITLE_HEIGHT = 30f;
    private static final int ANIM_DURATION_MILL = 500;

    private LandDetailViewModel mViewModel;
    private ViewLandSoilStateBinding mBinding;

    /**
     * Must be called with the hosting activity before queryViewData; when soil state is disabled
     * the view becomes GONE and mViewModel stays null.
     */
    public void initFromActivity(FragmentActivity activity) {
        if (!DictLiveDataFactory.getDictManager().isEnableSoilState()) {
            setVisibility(View.GONE);
            return;
        }
        // Scoped to the activity, so this view shares one LandDetailViewModel, including
        // mCurrentItem, with anything else that asks the same activity; the observers stop with
        // the activity's lifecycle.
        mViewModel = new ViewModelProvider(activity).get(LandDetailViewModel.class);
        mViewModel.mLandSoilInfoResourceLiveData.observe(activity, this::onLandSoilInfo);
        mViewModel.landSoilFertilityLiveData.observe(activity, this::onLandSoilFertilityResult);
        LoadingIndicator indicator = new LoadingIndicator(activity);
        // Only the soil-info LiveData drives the loading indicator; fertility loading shows none.
        indicator.addSource(mViewModel.mLandSoilInfoResourceLiveData);
    }

    public LandSoilStateView(@NonNull Context context) {
        super(context);
        init();
    }

    public LandSoilStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LandSoilStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_land_soil_state, this, true);
        // Only styling happens here; data is set when a fertility result arrives.
        initRadarView();
    }

    private void initRadarView() {
        // init radar chart
        LandSoilRadarChart chart = mBinding.radarChart;
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setDrawWeb(true);
        chart.setWebLineWidth(1f);
        chart.setWebColor(0xDDE9F9);
        chart.setWebLineWidthInner(1f);
        chart.setWebColorInner(0xDDE9F9);
        chart.setWebAlpha(255);
        chart.setRotationEnabled(false);
        XAxis xAxis = chart.getXAxis();
        // 10sp is turned into pixels and then into dp, because the chart's text size is given in
        // dp, so the label still follows the user's font scale.
        xAxis.setTextSize(SizeUtils.px2dp(SizeUtils.sp2px(10f)));
        xAxis.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.c_1A1A1A));
        xAxis.setYOffset(0);
        xAxis.setXOffset(0);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The modulo keeps any axis value inside RADAR_LIST, so an index of 6 wraps to PH.
                int index = ((int) value) % RADAR_LIST.length;
                return RADAR_LIST[index].showName;
            }
        });
        AxisBase yAxis = chart.getYAxis();
        // A fixed 0 to 1 scale keeps the web the same size between results instead of fitting it
        // to each data set.
        yAxis.setAxisMaximum(1F);
        yAxis.setAxisMinimum(0F);
        yAxis.setDrawLabels(false);
        chart.getLegend().setEnabled(false);
        // Shown until fertility data arrives; an empty result replaces it with its own message.
        chart.setNoDataText(StringUtils.getString(farwolf.com.amap.R.string.loading));
        chart.setNoDataTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_999999));
    }

    /**
     * LOADING sets hasLandData to null, a third state apart from true and false, for the layout's
     * bindings. SUCCESS sets true only when data is non-null. ERROR shows its toast only while the
     * view model's mCurrentItem is 0.
     */
    private void onLandSoilInfo(Resource<LandSoilInfo> info) {
        switch (info.status) {
            case LOADING: {
                mBinding.setHasLandData(null);
                break;
            }
            case SUCCESS: {
                mBinding.setHasLandData(info.data == null ? false : true);
                mBinding.setSoilInfo(info.data);
                break;
            }
            case ERROR: {
                mBinding.setHasLandData(false);
                if (mViewModel.mCurrentItem == 0) {
                    ToastUtils.showShort(info.message);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only the first JSON object of a successful result is used. An empty or null list only
     * changes the no-data text, and LOADING is ignored, so the previous chart stays up while
     * reloading.
     */
    private void onLandSoilFertilityResult(Resource<List<JSONObject>> listResource) {
        switch (listResource.status) {
            case SUCCESS: {
                if (ObjectUtils.isNotEmpty(listResource.data)) {
                    parseSoilDataRangeToView(listResource.data.get(0));
                } else {

                    mBinding.radarChart.setNoDataText("暂无肥力数据");
                    mBinding.radarChart.invalidate();
                }
                break;
            }
            case ERROR: {
                ToastUtils.showShort(listResource.message);
                break;
            }

            default:
                break;
        }
    }

    private void parseSoilDataRangeToView(JSONObject fertility) {
        // fastjson maps the object's fields onto SoilStateBean before any range is parsed.
        SoilStateBean stateBean = fertility.toJavaObject(SoilStateBean.class);
        Map<LandSoilDataRange.RangeKey, LandSoilDataRange> rangeMap = new HashMap<>();
        // Every key from RangeKey.all() is put into the map, even when the parsed value is null;
        // both consumers skip null ranges.
        Stream.of(LandSoilDataRange.RangeKey.all()).forEach(rangeKey -> {
            LandSoilDataRange value = new LandSoilDataRange(rangeKey).parseValueFromJson(stateBean);
            rangeMap.put(rangeKey, value);
        });
        setRadarViewData(rangeMap);
        setSoilTableViewData(rangeMap);
    }

    /**
     * Builds a new data set for each result instead of updating the old one, so nothing from an
     * earlier land remains.
     */
    private void setRadarViewData(Map<LandSoilDataRange.RangeKey, LandSoilDataRange> rangeMap) {
        List<RadarEntry> radarEntryList = new ArrayList<>();
        Stream.of(RADAR_LIST).forEach(rangeKey -> {
            LandSoilDataRange range = rangeMap.get(rangeKey);
            if (range != null) radarEntryList.add(new RadarEntry(range.calcValuePercent(), range.rangeKey.showName));
        });
        RadarDataSet dataSet = new RadarDataSet(radarEntryList, null);
        dataSet.setFillColor(0x4BE448);
        dataSet.setColor(0x4BE448);
        dataSet.setFillAlpha(0xFF);
        dataSet.setDrawFilled(true);
        dataSet.setDrawHighlightCircleEnabled(false);
        dataSet.setDrawHighlightIndicators(false);
        RadarData data = new RadarData(Collections.singletonList(dataSet));
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        mBinding.radarChart.setData(data);
        mBinding.radarChart.invalidate();
        // Animates both axes over ANIM_DURATION_MILL, 500 ms, with ease-in-out.
        mBinding.radarChart.animateXY(ANIM_DURATION_MILL, ANIM_DURATION_MILL, Easing.EaseInOutQuad);
    }

    private void setSoilTableViewData(Map<LandSoilDataRange.RangeKey, LandSoilDataRange> rangeMap) {
        if (ObjectUtils.isEmpty(rangeMap)) return;

        // The rows of an earlier result are removed first, so each call replaces the table.
        LinearLayout tableView = mBinding.dataTableRoot;
        tableView.removeAllViews();
        float progressWeight = 0;
        // Sum of weights 2 to 6, about 8, given to the pH progress row as the width of its grade
        // columns.
        for (int i = 2; i < TABLE_VIEW_WEIGHTS.length; i++) progressWeight += TABLE_VIEW_WEIGHTS[i];
        int rowHeight = SizeUtils.dp2px(TABLE_TITLE_HEIGHT);

        // build ph range
        LandSoilDataRange.RangeKey rangeKey = LandSoilDataRange.RangeKey.PH;
        LandSoilDataRange range2 = rangeMap.get(rangeKey);
        // The pH block, made of a title row, a data row and a 10dp gap, is added only when a PH
        // range was parsed.
        if (range2 != null) {
            List<Pair<String, Float>> pairList = Stream.of(TABLE_PH_TITLES).mapIndexed((i, s) ->
                    Pair.create(s, TABLE_VIEW_WEIGHTS[i])).toList();
            LandSoilDataTitleView titleView = new LandSoilDataTitleView(getContext()).bindDataList(pairList);
            tableView.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rowHeight));

            List<Pair<String, Float>> dataList = new ArrayList<>();
            dataList.add(Pair.create(rangeKey.showName, TABLE_VIEW_WEIGHTS[0]));
            dataList.add(Pair.create(range2.formatValue(), TABLE_VIEW_WEIGHTS[1]));

            LandSoilDataProgressView rowPh = new LandSoilDataProgressView(getContext())
                    .bindDataItems(dataList, progressWeight, range2, PROGRESS_PH_COLORS);
            tableView.addView(rowPh, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rowHeight));
            // A blank View used only as a 10dp spacer before the nutrient table.
            tableView.addView(new View(getContext()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(10f)));
        }

        // table title
        List<Pair<String, Float>> pairList = Stream.of(TABLE_OTHER_TITLES).mapIndexed((i, s) ->
                Pair.create(s, TABLE_OTHER_VIEW_WEIGHTS[i])).toList();
        LandSoilDataTitleView titleView = new LandSoilDataTitleView(getContext()).bindDataList(pairList);
        tableView.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rowHeight));

        // build soil range
        float otherWeight = 0;
        // 2 + 2 + 2 + 2 = 8, the progress width of each nutrient row.
        for (int i = 2; i < TABLE_OTHER_VIEW_WEIGHTS.length; i++)
            otherWeight += TABLE_OTHER_VIEW_WEIGHTS[i];
        // Copied to an effectively final local so the lambda below can capture it.
        float finalOtherWeight = otherWeight;
        // Rows appear in this fixed order, which differs from the radar order; keys with no range
        // add no row.
        Stream.of(LandSoilDataRange.RangeKey.NN, LandSoilDataRange.RangeKey.AN,
                LandSoilDataRange.RangeKey.P, LandSoilDataRange.RangeKey.K,
                LandSoilDataRange.RangeKey.MATTER).forEach(key -> {
            LandSoilDataRange range = rangeMap.get(key);
            if (range != null) {
                buildRangeDataView(tableView, range, finalOtherWeight);
            }
        });
    }

    private void buildRangeDataView(LinearLayout parentView, LandSoilDataRange range, float progressWeight) {
        List<Pair<String, Float>> dataList = new ArrayList<>();
        dataList.add(Pair.create(range.rangeKey.showName, TABLE_OTHER_VIEW_WEIGHTS[0]));
        // Nutrient values have their unit appended, while the pH row shows the bare value.
        dataList.add(Pair.create(range.formatValue() + range.rangeKey.unit, TABLE_OTHER_VIEW_WEIGHTS[1]));
        LandSoilDataProgressView rowView = new LandSoilDataProgressView(getContext())
                .bindDataItems(dataList, progressWeight, range, PROGRESS_OTHER_COLORS);
        parentView.addView(rowView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(TABLE_TITLE_HEIGHT)));
    }

    public void queryViewData(String landSn) {
        // Does nothing before initFromActivity or when soil state is disabled.
        if (mViewModel == null) return;
        mViewModel.queryLandSoilInfo(landSn);
    }
}
