/*
 * Shows a land's soil data: a radar chart of fertility scores, soil type and texture hints, and a
 * nutrient table. initByFragment decides visibility, gets a LandDetailViewModel scoped to the
 * fragment and subscribes to its three LiveData sources, each wired to a callback on the
 * fragment's lifecycle. queryViewData then asks the view model to load, so it only has an effect
 * after initByFragment has run with soil state enabled. Fertility results go through
 * parseSoilDataRangeToView, which builds one map of ranges that both setRadarViewData and
 * setSoilTableViewData read.
 */
package com.solviza.widget.lands;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.databinding.SoilLayoutBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.LandSoilDataRange;
import com.solviza.bean.LandSoilDataRange.RangeKey;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.LatLngBeanExt;
import com.solviza.bean.SoilStateBean;
import com.solviza.bean.SoilTextureResponse;
import com.solviza.monitoring.entity.Chartitem;
import com.solviza.monitoring.entity.NutrientItem;
import com.solviza.monitoring.widget.radar_pkg.charts.RadarChart;
import com.solviza.monitoring.widget.radar_pkg.utils.animation.Easing;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.vm.LandDetailViewModel;
import com.solviza.widget.loading.PageLoading;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoilInfoLayout extends BasePageView<SoilLayoutBinding> {

    public static final float TABLE_TITLE_HEIGHT = 40;

    public static final int ANIM_DURATION_MILL = 500;

    /**
     * Each weights array has one entry per title in the matching titles array: seven for the PH
     * table and six for the other table.
     */
    public final static float TABLE_VIEW_WEIGHTS[] = new float[]{3f, 3f, 2f, 1.333f, 1.333f, 1.333f, 2f};
    public final static float TABLE_OTHER_VIEW_WEIGHTS[] = new float[]{3f, 3f, 2f, 2f, 2f, 2f};
    public final static String TABLE_PH_TITLES[] = new String[]{"PH标准", "数值", "酸性", "弱酸", "中性", "弱碱", "碱性"};
    public final static int PROGRESS_PH_COLORS[] = new int[]{0xFFF43208, 0xFFF49E00, 0xFFF6BB0A, 0xFFDAAD00, 0xFF917D00, 0xFF4A6929, 0xFF1E4116};

    public final static String TABLE_OTHER_TITLES[] = new String[]{"养分", "数值", "极缺", "缺乏", "适宜", "过量"};
    public final static int PROGRESS_OTHER_COLORS[] = new int[]{0xFFFF4B49, 0xFFFF8F32, 0xFF13C26B, 0xFFFF4B49};

    /**
     * Axis order of the radar chart; setRadarViewData walks this array in order and drops keys
     * missing from the map.
     */
    public static final RangeKey[] RADAR_LIST = new RangeKey[]{
            RangeKey.PH,
            RangeKey.AN,
            RangeKey.MATTER,
            RangeKey.K,
            RangeKey.P,
            RangeKey.NN
    };
    /**
     * Null until initByFragment passes the soil-state check; queryViewData skips its call while it
     * is null.
     */
    public LandDetailViewModel mLandDetailVm;

    public SoilInfoLayout(@NonNull Context context) {
        super(context);
    }

    public SoilInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SoilInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.solviza.argc.R.layout.widget_soil_info;
    }

    @Override
    public void init() {
        super.init();
        // A TextView only runs a marquee ellipsize while selected, so this keeps a marquee
        // description moving if the layout sets one.
        mBinding.tv1Desc.setSelected(true);
    }

    @Override
    public BasePageView<?> initByFragment(Fragment mLifeFg) {

        //根据是否支持土壤成分检测来判断UI要不要隐藏
        if (!DictLiveDataFactory.getDictManager().isEnableSoilState()) {
            // Returning here skips the observers, the loading overlays and super.initByFragment,
            // so the view stays hidden and inert.
            setVisibility(GONE);
            return this;
        }

        mBinding.comprehensiveSoilFertilityView.setLeftHintText("土壤类型");
        mBinding.comprehensiveSoilFertilityView.setRightHintText("土壤质地");
        mLandDetailVm = new ViewModelProvider(mLifeFg).get(LandDetailViewModel.class);

        mLandDetailVm.mLandSoilInfoResourceLiveData.observe(mLifeFg, this::onLandSoilInfo);
        // Only SUCCESS is handled; on loading or error the right-hand texture value keeps whatever
        // it showed before.
        mLandDetailVm.mSoilTextureLiveData.observe(mLifeFg, new Observer<Resource<SoilTextureResponse>>() {
            @Override
            public void onChanged(Resource<SoilTextureResponse> soilTextureResponseResource) {
                switch (soilTextureResponseResource.status) {
                    case SUCCESS: {
                        SoilTextureResponse data = soilTextureResponseResource.data;
                        if (data != null) {
                            List<LatLngBeanExt> fieldTexTureResult = data.getFieldTexTureResult();
                            if (ObjectUtils.isNotEmpty(fieldTexTureResult)) {
                                // Only the first texture result is shown, even when the list holds
                                // several.
                                LatLngBeanExt latLngBeanExt = fieldTexTureResult.get(0);
                                if (latLngBeanExt != null) {
                                    mBinding.comprehensiveSoilFertilityView.setRightHintValueText(latLngBeanExt.texTure);
                                }
                            }
                        }
                        break;
                    }
                }
            }
        });


        mLandDetailVm.landSoilFertilityLiveData.observe(mLifeFg, this::onLandSoilFertilityResult);


        // Two overlays: the radar area, on white, follows the fertility data, and the whole soil
        // root follows the soil info data.
        new PageLoading(getContext()).setBgcolor(R.color.white).attach(mBinding.radarChartParent).addSource(mLandDetailVm.landSoilFertilityLiveData);

        new PageLoading(getContext()).attach(mBinding.soilRoot).addSource(mLandDetailVm.mLandSoilInfoResourceLiveData);
        return super.initByFragment(mLifeFg);
    }

    public void onLandSoilFertilityResult(Resource<List<JSONObject>> res) {

        switch (res.status) {
            // Only an error shows a toast; a loading state changes nothing here.
            case ERROR: {

                ToastUtils.showShort(res.message);

                break;
            }
            case LOADING: {

                break;
            }
            case SUCCESS: {
                if (ObjectUtils.isNotEmpty(res.data)) {
                    // Only the first JSON object of the list is parsed; any others are ignored.
                    JSONObject jsonObject = res.data.get(0);
                    parseSoilDataRangeToView(jsonObject);
                } else {
                    RadarChart chart = mBinding.comprehensiveSoilFertilityView.getChart();
                    chart.setNoDataText("暂无肥力数据");
                    // Invalidating forces the chart to redraw so the no-data text appears in place
                    // of any old plot.
                    chart.invalidate();
                }
                break;
            }
        }

    }

    public void onLandSoilInfo(Resource<LandSoilInfo> listResource) {
        switch (listResource.status) {
            case ERROR:
                // hasLandData is three-valued: false after an error, null while loading, and on
                // success true or false depending on whether data arrived.
                mBinding.setHasLandData(false);
                break;
            case LOADING:
                mBinding.setHasLandData(null);
                break;
            case SUCCESS:

                boolean hasData = listResource.data != null;
                String typeText;

                mBinding.setHasLandData(hasData);
                if (listResource.data != null) {
                    List<String> type = listResource.data.type;
                    if (type != null) {
                        // Joins the type names with no separator, e.g. ["a", "b"] gives "ab"; a
                        // missing list or missing data gives the fixed "无" text.
                        typeText = TextUtils.join("", type);
                    } else {
                        typeText = "无";
                    }

                    mBinding.comprehensiveSoilFertilityView.setLeftHintValueText(typeText);
                } else {
                    typeText = "无";
                    mBinding.comprehensiveSoilFertilityView.setLeftHintValueText(typeText);
                }

                break;
        }
    }


    public void parseSoilDataRangeToView(JSONObject jsonObject) {
        try {
            // Converts the raw JSON to SoilStateBean with fastjson, then builds one range for
            // every key in RangeKey.all(), so both views read the same parsed values.
            final SoilStateBean soilStateBean = jsonObject.toJavaObject(SoilStateBean.class);
            Map<RangeKey, LandSoilDataRange> mLandSoilDataRange = new HashMap<>();

            Stream.of(RangeKey.all()).forEach(rangeKey -> {
                mLandSoilDataRange.put(rangeKey, new LandSoilDataRange(rangeKey).parseValueFromJson(soilStateBean));
            });

            setRadarViewData(mLandSoilDataRange);
            setSoilTableViewData(mLandSoilDataRange);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void queryViewData(String mLandId) {
        if (mLandDetailVm != null) {
            mLandDetailVm.queryLandSoilInfoAndSoilTexture(mLandId);
        }
    }

    public void setRadarViewData(Map<RangeKey, LandSoilDataRange> mLandSoilDataRange) {

        ArrayList<Chartitem> mChartDataSet = new ArrayList<>();

        Stream.of(RADAR_LIST).forEach(rangeKey -> {

            LandSoilDataRange soilDataRange = mLandSoilDataRange.get(rangeKey);
            if (soilDataRange != null) {
                Chartitem chartitem = new Chartitem();
                String showName = soilDataRange.rangeKey.showName;
                chartitem.setElementName(showName);
                // Scores are percentages written as strings, e.g. a percent of 0.5 gives "50.0".
                String score = String.valueOf(soilDataRange.calcValuePercent() * 100f);
                chartitem.setScore(score);
                mChartDataSet.add(chartitem);
            }

        });

        mBinding.comprehensiveSoilFertilityView.setChartItemDate(mChartDataSet);

        RadarChart chart = mBinding.comprehensiveSoilFertilityView.getChart();
        // Plays the same 500 ms eased animation on both axes each time data is set.
        chart.animateXY(ANIM_DURATION_MILL, ANIM_DURATION_MILL, Easing.EaseInOutQuad);

    }

    public void setSoilTableViewData(Map<RangeKey, LandSoilDataRange> mLandSoilDataRange) {
        AppCompatActivity activity = getActivity();
        // Building the table needs a live activity; both a dead activity and an empty map leave
        // the table as it was.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (ObjectUtils.isEmpty(mLandSoilDataRange)) {
            return;
        }

        ArrayList<NutrientItem> listDate = new ArrayList<>();

        // The table lists rows in its own order, which differs from RADAR_LIST, so the radar and
        // table can be reordered separately.
        Stream.of(new RangeKey[]{
                RangeKey.PH,
                RangeKey.NN,
                RangeKey.AN,
                RangeKey.P,
                RangeKey.K,
                RangeKey.MATTER,
        }).forEach(rangeKey -> {
            LandSoilDataRange soilDataRange = mLandSoilDataRange.get(rangeKey);
            // Liveness is checked again per row, so rows stop being added once the activity dies
            // mid-loop.
            if (soilDataRange != null && ActivityUtils.isActivityAlive(activity)) {

                NutrientItem nutrientItem = new NutrientItem();

                nutrientItem.setUnit(rangeKey.unit);
                nutrientItem.setName(rangeKey.showName);
                // The value is written unformatted, unlike the one-decimal format in
                // SoilInfoItemLayout.
                nutrientItem.setValue(String.valueOf(soilDataRange.value));
                nutrientItem.setColor(soilDataRange.color);
                // Same percent-times-100 conversion as the radar score, so a row's bar matches its
                // radar axis.
                nutrientItem.setProportion(String.valueOf(soilDataRange.calcValuePercent() * 100f));
                nutrientItem.setEvaluation(soilDataRange.score);
                nutrientItem.setSymbol(rangeKey.key);

                listDate.add(nutrientItem);
            }
        });

        mBinding.soilAbundanceAndScarcityView.setListDate(listDate);
        mBinding.soilAbundanceAndScarcityView.setSoilTips("免责声明：土壤养分数据仅供参考，请以实际测土数据为准");

    }

}
