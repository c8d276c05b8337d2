/*
 * Builds the home screen header. It inflates a data-bound layout and shows a skeleton over the
 * farm panel. After init(Fragment), LiveData results from several ViewModels drive the UI: weather
 * picks the background and effect, precipitation nowcasting decides whether the line chart appears
 * and fills it, the personnel list switches child views between pro and regular mode, and the user
 * role shows or hides the agronomist entry. Tapping that entry fetches the agronomist mapping,
 * then requests parameters and opens a web page. updateStyle replays the last stored background
 * and chart choices whenever the old or new style applies.
 */
package com.solviza.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.map.common.ui.mapskeleton.MapSkeleton;
import com.map.common.ui.mapskeleton.MapViewSkeletonScreen;
import com.solviza.Debug;
import com.solviza.activity.EntrySecondaryPageActivity;
import com.solviza.activity.bridge.AgriculturalWebActivity;
import com.solviza.activity.bridge.BankingContentParams;
import com.solviza.activity.bridge.BankingParams;
import com.solviza.activity.bridge.api.BankingService;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.ViewHomeHeaderBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.order.data.OrderViewModel;
import com.solviza.argc.weather.bean.CodeNameBean;
import com.solviza.argc.weather.bean.PrecipNowCastingModel;
import com.solviza.argc.weather.view.weather.PrecipLineChart;
import com.solviza.bean.AllFarmBean;
import com.solviza.bean.MapperListBean;
import com.solviza.bean.UserRoleBean;
import com.solviza.bean.WeatherData;
import com.solviza.event.MainPageEvent;
import com.solviza.interfac.StyleSelector;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.manager.UserManager;
import com.solviza.manager.UserRoleManager;
import com.solviza.sdk.maplife.MapLifeSdk;
import com.solviza.ui.pro.patrol.bean.FindOwnPartitionsFroAppBean;
import com.solviza.ui.pro.patrol.bean.PatrolPersonnelBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.aop.UMClick;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.LoginViewModelCompat;
import com.solviza.vm.MainViewModel;
import com.solviza.vm.MessageCenterViewModel;
import com.solviza.widget.home.view.HomeBgView;
import com.solviza.widget.home.view.HomeToolbarView;
import com.solviza.widget.home.view.HomeWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the click listener for the layout and message row, the order banner callback, a
 * HomeWidget that receives lifecycle callbacks, and a StyleSelector whose answer comes from
 * NewYearLifecycleUtils.
 */
public class HomeHeaderView extends FrameLayout implements View.OnClickListener, HomeAdView.OnClickOrderBannerItemListener, HomeWidget, StyleSelector {

    /**
     * Set only by init(Fragment); startJinNongActivity takes the launching Activity from it, so
     * that flow needs init(Fragment) to have run.
     */
    private Fragment mFragment;

    /**
     * Binding inflated in init(), so it is present once any constructor returns; updateStyle still
     * returns early while it is null.
     */
    private ViewHomeHeaderBinding view;

    private MessageCenterViewModel messageCenterViewModel;
    private PatrolViewModel patrolViewModel;

    /**
     * Created in init() and refilled on each successful personnel response; its first element
     * decides the pro user.
     */
    private List<FindOwnPartitionsFroAppBean> personnelList;

    /**
     * Id of the first person in the latest non-empty personnel list; an empty or failed response
     * does not reset it.
     */
    private String proUserId;
    /**
     * Compared with the nowcasting model's mark code; a match switches the y-axis labels to snow
     * wording.
     */
    public static final String KEY_SNOW = "snow";
    protected HomeViewModel iHomeViewModel;
    private PrecipLineChart mChart;

    private OrderViewModel mOrderViewModel;

    /**
     * Null until setHomeBackGround first runs; updateStyle treats null as no weather decision yet
     * and sets only the default root background.
     */
    public Boolean iSnowOrRain;
    /**
     * Null until chartVisible first runs; updateStyle then leaves the chart background untouched.
     */
    public Boolean iChartVisible;
    /**
     * Set only by the (Context, HomeToolbarView) constructor; with the XML constructors it stays
     * null, and setHomeBackGround skips the toolbar.
     */
    public HomeToolbarView iHomeToolbarView;

    /**
     * 农场面板加载时的骨架屏
     */
    public MapViewSkeletonScreen iMapViewSkeletonScreen;

    /**
     * Stores the toolbar before init() inflates the layout; init(Fragment) must still be called
     * before any data appears.
     */
    public HomeHeaderView(@NonNull Context context, @NonNull HomeToolbarView iHomeToolbarView) {
        super(context);
        this.iHomeToolbarView = iHomeToolbarView;
        init();
    }

    public HomeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Call once per fragment view, after construction: each call registers a new set of observers.
     * Role, mapper and farm observers follow the fragment's view lifecycle; the others use the
     * Activity as owner and so outlive the fragment view.
     */
    public void init(Fragment fragment) {
        mFragment = fragment;
        view.vgWeather.init(fragment);
        view.vgFarmV1.init(fragment);
        view.vgEntry.init(fragment);
        view.vgMsg.init(fragment);
        view.homeFarmManagementView.init(fragment);

        // Scoped to the fragment, unlike the order, main, login and patrol ViewModels, which are
        // shared at Activity scope.
        messageCenterViewModel = new ViewModelProvider(fragment).get(MessageCenterViewModel.class);
        messageCenterViewModel.getUserRoleBean().observe(fragment.getViewLifecycleOwner(), userRoleBeanResource -> getUserRole(userRoleBeanResource));
        messageCenterViewModel.getMapperlistDataResult().observe(fragment.getViewLifecycleOwner(), mapperListBeanResource -> onAgronomistInfoResult(mapperListBeanResource));
        // The click only starts the mapper request; onAgronomistInfoResult receives the result
        // through the observer registered above.
        view.rlJinnong.setOnClickListener(v -> {
            messageCenterViewModel.getMapperListData();
        });


        iHomeViewModel = new ViewModelProvider(fragment).get(HomeViewModel.class);
        iHomeViewModel.allFarms.observe(fragment.getViewLifecycleOwner(), new Observer<Resource<AllFarmBean>>() {
            @Override
            public void onChanged(Resource<AllFarmBean> allFarmBeanResource) {
                // LOADING keeps the skeleton; SUCCESS and ERROR both hide it, so a failed farm
                // load does not leave the placeholder on screen.
                switch (allFarmBeanResource.status) {
                    case LOADING:
                        break;
                    case SUCCESS:
                    case ERROR:
                        if (iMapViewSkeletonScreen != null) {
                            iMapViewSkeletonScreen.hide();
                        }
                        break;
                }
            }
        });

        iLoginViewModelCompat = new ViewModelProvider(fragment.getActivity()).get(LoginViewModelCompat.class);
        mOrderViewModel = new ViewModelProvider(fragment.getActivity()).get(OrderViewModel.class);
        mainViewModel = new ViewModelProvider(fragment.getActivity()).get(MainViewModel.class);
        // Both ViewModels subscribe to the same locateResult LiveData, so a location re-posted
        // there (as onResume does) reaches them too.
        mOrderViewModel.observeLocate(UserManager.getInstance().getUserId(getContext()), iHomeViewModel.locateResult);
        mainViewModel.observeLocate(iHomeViewModel.locateResult);

        // Registered with the Activity as owner, so updates keep arriving while the Activity is
        // started even if the fragment view is gone.
        iHomeViewModel.precipNowCastingLiveData.observe(fragment.getActivity(), poiMeasureBeanResource -> {
            onPrecipNowCastingResult(poiMeasureBeanResource);
        });
        iHomeViewModel.weather.observe(fragment.getActivity(), weatherResource -> onLoadWeather(weatherResource));
        // Each true value re-runs syncFuncStatus, which attaches the order ViewModel to
        // locateResult again with the current user id.
        mainViewModel.mSyncFuncLiveData.observe(fragment.getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    syncFuncStatus();
                }
                if (Debug.debug()) {
                    Log.e("同步方案", "同步方案" + aBoolean);
                }
            }
        });


        patrolViewModel = new ViewModelProvider(fragment.getActivity()).get(PatrolViewModel.class);
        patrolViewModel.personnelListLiveData.observe(fragment.getActivity(), new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> data) {
                if (data != null) {
                    switch (data.status) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            // Cleared first so a new response replaces the old list; a null or
                            // empty parse leaves it empty and leads to the non-pro branch.
                            personnelList.clear();
                            List<PatrolPersonnelBean> patrolPersonnelBeanList = JSON.parseArray(data.data, PatrolPersonnelBean.class);
                            if (patrolPersonnelBeanList != null && patrolPersonnelBeanList.size() > 0) {
                                for (int i = 0; i < patrolPersonnelBeanList.size(); i++) {
                                    FindOwnPartitionsFroAppBean findOwnPartitionsFroAppBean = new FindOwnPartitionsFroAppBean();
                                    findOwnPartitionsFroAppBean.setName(patrolPersonnelBeanList.get(i).getNickname());
                                    findOwnPartitionsFroAppBean.setId(patrolPersonnelBeanList.get(i).getId());
                                    // personnelList is cleared on each successful response, so
                                    // index 0 is the first person of the latest response.
                                    personnelList.add(findOwnPartitionsFroAppBean);
                                }
                            }
                            // Example: a response with two people makes the first one's id and
                            // nickname the pro user in UserManager and turns on pro mode in three
                            // child views; an empty response turns pro mode off with an empty id.
                            if (CollectionUtils.isNotEmpty(personnelList)) {
                                proUserId = personnelList.get(0).getId();
                                UserManager.getInstance().setProUserId(proUserId);
                                UserManager.getInstance().setProUserName(personnelList.get(0).getName());
                                view.homePlantingAssistantView.setIsProUser(true, proUserId);
                                view.homeFarmManagementView.setIsProUser(proUserId);
                                view.vgEntry.setupUI(true);
                            } else {
                                view.homePlantingAssistantView.setIsProUser(false, "");
                                view.homeFarmManagementView.setIsProUser("");
                                view.vgEntry.setupUI(false);
                            }
                            break;
                        // A failed request puts the child views in the same non-pro state as an
                        // empty list and also shows the server message.
                        case ERROR:
                            ToastUtils.showLong(data.message);
                            view.homePlantingAssistantView.setIsProUser(false, "");
                            view.homeFarmManagementView.setIsProUser("");
                            view.vgEntry.setupUI(false);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Only null data counts as no linked agronomist and shows the prompt; any non-null list, even
     * an empty one, starts the agronomist service flow.
     */
    private void onAgronomistInfoResult(Resource<List<MapperListBean.DataDTO>> result) {
        switch (result.status) {
            case LOADING:
                break;
            case SUCCESS:
                List<MapperListBean.DataDTO> dataList = result.data;
                if (dataList == null) {
                    ToastUtils.showLong("请关联农艺师");
                } else {
                    startJinNongActivity();
                }
                break;
            case ERROR:
                ToastUtils.showLong(result.message);
                break;
        }
    }

    /**
     * Ignores the returned bean and asks UserRoleManager.isFarmer() when the response succeeds;
     * only farmers see the agronomist entry.
     */
    private void getUserRole(Resource<UserRoleBean> result) {
        switch (result.status) {
            case LOADING:
                break;
            case SUCCESS:
                if (UserRoleManager.isFarmer()) {
                    view.rlJinnong.setVisibility(View.VISIBLE);
                } else {
                    view.rlJinnong.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                ToastUtils.showLong(result.message);
                break;
        }
    }

    /**
     * Records the choice for updateStyle, shows or hides the chart root, tells the message view,
     * then picks the background by style; hiding always clears the background.
     */
    protected void chartVisible(boolean visible) {
        iChartVisible = visible;
        view.iChartRoot.setVisibility(visible ? VISIBLE : GONE);
        view.vgMsg.notifyShortImm(visible);
        boolean newStyle = isEnableNewStyle();
        if (newStyle) {
            if (visible) {
                view.iChartRoot.setBackgroundResource(R.drawable.bg_home_whrite_new);
            } else {
                view.iChartRoot.setBackground(null);
            }
        } else {
            if (visible) {
                view.iChartRoot.setBackgroundResource(R.drawable.bg_home_whrite_transplent_r5);
            } else {
                view.iChartRoot.setBackground(null);
            }
        }
    }


    /**
     * LOADING is ignored. ERROR or null data pass null weather, and showShortImmEffect ignores
     * null, so the current background stays. Otherwise isShortImm() picks the rain/snow look.
     */
    private void onLoadWeather(Resource<WeatherData> weatherResource) {
        if (weatherResource.status == Status.ERROR) {
            showShortImmEffect(false, null);
        } else if (weatherResource.status == Status.SUCCESS) {
            WeatherData weather = weatherResource.data;
            if (weather == null) {
                showShortImmEffect(false, null);
            } else {
                if (weather.isShortImm()) {
                    showShortImmEffect(true, weather);
                } else {
                    showShortImmEffect(false, weather);
                }
            }
        }
    }

    /**
     * Only SUCCESS with a model whose showChart is true builds the chart; ERROR, null data or
     * showChart false hide it.
     */
    private void onPrecipNowCastingResult(Resource<PrecipNowCastingModel> result) {
        if (result.status == Status.LOADING) {
            return;
        }
        if (result.status == Status.ERROR) {
            chartVisible(false);
            return;
        }
        PrecipNowCastingModel model = result.data;
        if (model == null) {
            chartVisible(false);
            return;
        }
        Debug.debug();
        if (model.showChart) {
            showShortImmChart(model);
        } else {
            chartVisible(false);
        }
    }


    /**
     * Maps a y value to an intensity band: at most 0 gives an empty label, (0,1] light, (1,2]
     * moderate, (2,3] heavy, above 3 the heaviest. Example: 1.5 fails the first two checks and
     * returns the moderate label. mSnowOrRain picks snow or rain wording.
     */
    private String getYAxisLabelFromValue(float value) {
        if (value <= 0f) {
            return "";
        } else if (value <= 1f) {
            return mSnowOrRain ? "小雪" : "小雨";
        } else if (value <= 2f) {
            return mSnowOrRain ? "中雪" : "中雨";
        } else if (value <= 3) {
            return mSnowOrRain ? "大雪" : "大雨";

        } else {
            return mSnowOrRain ? "暴雪" : "暴雨";
        }
    }

    /**
     * Runs on every showShortImmChart call and reconfigures the same chart: no description or
     * legend, no drag, scale or tap highlight, no right axis, three forced x labels at the bottom
     * and a fixed 0 to 3 left axis.
     */
    protected void initChart() {
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        mChart.setHighlightPerTapEnabled(false);
        mChart.setDrawGridBackground(true);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);


        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        mChart.setNoDataText("");

        mChart.setMinOffset(0);

        mChart.setGridBackgroundColor(0x00000000);


        Legend l = mChart.getLegend();
        l.setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(1f);
        xAxis.setGridColor(Color.parseColor("#77DFE1E6"));
        xAxis.setAxisLineColor(Color.parseColor("#DFE1E6"));
        xAxis.setTextSize(10f);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#6C768E"));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelCount(3, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Uses the entry at this x in the first data set and shows its attached data as
                // the label, so every entry given to setChartData must carry a String as its data.
                LineDataSet iLineDataSet = (LineDataSet) mChart.getLineData().getDataSetByIndex(0);
                Entry entry = iLineDataSet.getEntryForXValue(value, 0);
                return (String) entry.getData();
            }
        });


        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);

        leftAxis.setDrawGridLinesBehindData(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextSize(10f);
        leftAxis.setYOffset(SizeUtils.dp2px(4f));
        leftAxis.setXOffset(7f);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setCenterAxisLabels(true);
        leftAxis.setTextColor(Color.parseColor("#6C768E"));
        leftAxis.setGridColor(Color.parseColor("#55DFE1E6"));

        // Four forced labels over the fixed 0 to 3 range line up with the intensity bands in
        // getYAxisLabelFromValue.
        leftAxis.setLabelCount(4, true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(3f);
        leftAxis.setSpaceTop(5f);
        leftAxis.setSpaceBottom(20f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return getYAxisLabelFromValue(value);
            }
        });

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        mChart.setExtraBottomOffset(6f);

    }

    /**
     * The chart and more-weather ids both open the weather detail and log different events, the
     * message row only logs, and the farm-management link opens the secondary entry page.
     */
    @UMClick(eventId = "click_sy_button")
    @Override
    public void onClick(View v) {
        if (v.getId() == farwolf.com.amap.R.id.chart || v.getId() == R.id.ll_more_weather) {
            view.vgWeather.toWeatherDetail();
            if (v.getId() == farwolf.com.amap.R.id.chart) {
                // 首页查看天气详情_降雨
                UMEvent.evButtonClick("btn_sy_weatherdetail_rainfall");
            } else if (v.getId() == R.id.ll_more_weather) {
                // 首页查看天气详情_更多
                UMEvent.evButtonClick("btn_sy_weatherdetail_more");
            }
        } else if (v.getId() == R.id.ll_msg) {
            // 首页查看降雨通知
            UMEvent.evButtonClick("btn_home_weather_rain_or_notice");
        } else if (v.getId() == R.id.tv_farm_management_more) {
            // The service center bean goes to the next page through a static field, not the
            // intent, so it must be assigned before start is called.
            iHomeViewModel.firstHomeServiceCenterBean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
            EntrySecondaryPageActivity.firstHomeServiceCenterBean = iHomeViewModel.firstHomeServiceCenterBean;
            EntrySecondaryPageActivity.start(getContext());
        }
    }

    //进入农艺师服务
    private void startJinNongActivity() {
        // Requests the agronomist web parameters from the host in HTTP. The LiveData is observed
        // forever with no lifecycle owner, so the observer removes itself after the first
        // non-loading result.
        BankingService bankingService = ApiCenter.getInstance().getService(BankingService.class, HTTP);
        mResourceLiveData = RequestUtil.getResourceLiveData(() -> {
            return bankingService.getInterfaceVersionNew("2");
        });
        mResourceLiveData.observeForever(mObserver = new Observer<Resource<BankingParams>>() {

            @Override
            public void onChanged(Resource<BankingParams> bankingParamsResource) {
                if (bankingParamsResource.status == Status.LOADING) {

                } else if (bankingParamsResource.status == Status.SUCCESS) {
                    // Default toast text, used when neither the response nor the resource gives a
                    // message and the page does not open.
                    String errReason = "服务器异常,请稍后尝试";
                    BankingParams params = bankingParamsResource.data;
                    // On success the web page opens only when result is true and data is present.
                    // A toast with the server message is shown either way; the default text only
                    // when the page does not open.
                    if (params != null) {
                        // Example: result true with data present and an empty message opens the
                        // page and clears errReason, so no toast; result false with an empty
                        // message shows the default text.
                        if (params.result) {
                            BankingContentParams data = params.data;
                            if (data != null) {
                                ActivityUtils.startActivity(new Intent(mFragment.getActivity(),
                                        AgriculturalWebActivity.class).putExtra("_key", data));
                                errReason = "";
                            }
                        }
                        if (!ObjectUtils.isEmpty(params.message)) {
                            errReason = params.message;
                        }
                        if (!ObjectUtils.isEmpty(errReason)) {
                            ToastUtils.showShort(errReason);
                        }
                    } else {
                        if (!ObjectUtils.isEmpty(bankingParamsResource.message)) {
                            errReason = bankingParamsResource.message;
                        }
                        ToastUtils.showShort(errReason);
                    }
                } else {
                    // Covers ERROR: the resource message is shown as is.
                    ToastUtils.showShort(bankingParamsResource.message);
                }
                // LOADING keeps the observer attached because the final result has not arrived
                // yet.
                if (bankingParamsResource.status != Status.LOADING) {
                    mResourceLiveData.removeObserver(this);
                }
            }
        });
    }

    /**
     * Switches the main page by posting a MainPageEvent with page 3 and obj 0 on the default
     * EventBus, then logs a banner click.
     */
    @Override
    public void onClickOrderBannerItem(int index) {
        MainPageEvent mainPageEvent = new MainPageEvent();
        mainPageEvent.page = 3;
        mainPageEvent.obj = 0;
        EventBus.getDefault().post(mainPageEvent);
        Map<String, Object> clickMap = new HashMap<>();
        int orgOrderShopId = mOrderViewModel.getOrgOrderShopId();
        // The shop id is added to the analytics map only when positive; a null planting tag counts
        // as false.
        if (orgOrderShopId > 0) {
            clickMap.put("shopID", orgOrderShopId);
        }
        clickMap.put("buttonCode", "btn_banner_shop_home");
        UMEvent.onOrderEvent(clickMap, "ev_button_click", Boolean.TRUE.equals(mOrderViewModel.getUserPlantingTag()));
    }


    /**
     * Called by the host. Refreshes user grade and the farm countdown, then re-posts the last
     * location so the location observers reload data. The null checks let it run before
     * init(Fragment), though the binding must already exist.
     */
    public void onResume() {
        if (iLoginViewModelCompat != null) {
            iLoginViewModelCompat.obtainUserGrade();
        }
        view.vgFarmV1.refreshSaliteCountDownState();

        // 定位结果可用时重新投递一次,以刷新天气
        if (iHomeViewModel != null) {
            LocateResult value = iHomeViewModel.locateResult.getValue();
            // Re-posts only a location whose status is 5. iActiveRefresh is cleared first, so
            // observers see this as a passive refresh, unlike refreshLiveView, which sets it true.
            if (value != null && value.status == 5) {
                if (mainViewModel != null) {
                    mainViewModel.iActiveRefresh = false;
                }
                iHomeViewModel.locateResult.postValue(value);
                if (Debug.debug()) {
                    Log.i("刷新天气", "[更新天气命中]");
                }
            } else {
                if (Debug.debug()) {
                    Log.i("刷新天气", "[未发现数据,无法更新数据]");
                }
            }
        }
    }

    /**
     * 用于刷新数据,让数据保持最新
     */
    public void refreshLiveView() {
        patrolViewModel.getPersonnelList();

        if (mainViewModel != null) {
            mainViewModel.iActiveRefresh = true;
        }
        final String s = UserManager.getInstance().getUserId(Utils.getApp());
        messageCenterViewModel.getUserRoleData(s);

    }

    /**
     * Reuses the first data set when the chart already has one and only swaps its values;
     * otherwise builds a styled set once. Either way the chart animates along x for 1000 ms and
     * redraws.
     */
    protected void setChartData(List<Entry> values_) {
        LineDataSet lineDataSet;
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            lineDataSet = (LineDataSet) mChart.getLineData().getDataSetByIndex(0);
            lineDataSet.setValues(values_);
            mChart.getData().notifyDataChanged();
        } else {
            lineDataSet = new LineDataSet(values_, null);
            int primaryColor = Color.parseColor("#009E58");
            int topfill = Color.parseColor("#9AFBD0");
            int bottomfill = Color.parseColor("#AA9AFBD0");
            int transplent = Color.parseColor("#44F6F0CE");
            lineDataSet.setColor(primaryColor);
            // Vertical gradient fill from top to bottom across three colors under a green cubic
            // line without point markers.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            drawable.setColors(new int[]{topfill, bottomfill, transplent});
            lineDataSet.setFillDrawable(drawable);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // Fill always reaches down to y = 0, which is also the fixed axis minimum set
                    // in initChart.
                    return 0f;
                }
            });

            LineData data = new LineData(lineDataSet);
            mChart.setData(data);
        }

        mChart.animateX(1000);
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }

    /**
     * The value is stored so updateStyle can replay it. In the new style snowOrRain is ignored and
     * the rain backgrounds are always used.
     */
    protected void setHomeBackGround(boolean snowOrRain) {
        iSnowOrRain = snowOrRain;
        if (iHomeToolbarView != null) {
            iHomeToolbarView.setHomeBackGround(snowOrRain);
        }
        boolean newStyle = isEnableNewStyle();
        if (newStyle) {
            // The new style uses fixed background resources and the rain image whatever snowOrRain
            // is.
            view.rootBg.setBackgroundResource(R.drawable.ic_home_bg_new);
            view.vgCore.setBackgroundResource(R.drawable.bg_home_farm_group_rain_new);
            view.vgWeather.setImageResourceByRain(true);
        } else {
            if (snowOrRain) {
                view.rootBg.setBackgroundResource(R.drawable.ic_home_bg_rain);
                view.vgWeather.setImageResourceByRain(true);
            } else {
                view.rootBg.setBackgroundResource(R.drawable.ic_home_header_bg);
                view.vgWeather.setImageResourceByRain(false);
            }
        }
    }

    /**
     * Set from the model mark in showShortImmChart and read by the y-axis label formatter; false,
     * the default, gives rain wording.
     */
    private boolean mSnowOrRain;

    /**
     * Sets mSnowOrRain before setChartData so the labels drawn with the new data use the right
     * wording. A null mark compares as an empty code and gives rain. An empty model leaves the
     * chart configured but hidden.
     */
    protected void showShortImmChart(PrecipNowCastingModel model) {
        initChart();
        view.iChartRoot.setup(model);
        if (ObjectUtils.isNotEmpty(model)) {
            CodeNameBean mark = model.mark;
            mSnowOrRain = KEY_SNOW.equals(mark != null ? mark.getCode() : "");
            chartVisible(true);
            setChartData(model.precipNowcastingChartList);
        }
    }


    /**
     * Does nothing when weather is null or empty. Otherwise it sets the background, then the
     * animated effect, using the snow flag from the weather data.
     */
    protected void showShortImmEffect(boolean snowOrRain, WeatherData weather) {
        if (ObjectUtils.isNotEmpty(weather)) {
            Debug.debug();
            setHomeBackGround(snowOrRain);
            HomeBgView.setupUI(view.ivBG.ivBG, weather.isShortImmSnow(), snowOrRain);
        }
    }

    /**
     * No-op before init(Fragment); once iHomeViewModel is set, mOrderViewModel has been set in the
     * same call.
     */
    public void syncFuncStatus() {
        if (iHomeViewModel != null) {
            mOrderViewModel.observeLocate(UserManager.getInstance().getUserId(Utils.getApp()), iHomeViewModel.locateResult);
        }
    }

    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
        if (view == null) {
            return;
        }
        boolean newStyle = isEnableNewStyle();
        if (iSnowOrRain == null) {
            if (newStyle) {
                view.rootBg.setBackgroundResource(R.drawable.ic_home_bg_new);
            } else {
                view.rootBg.setBackgroundResource(R.drawable.ic_home_header_bg);
            }
        } else {
            setHomeBackGround(iSnowOrRain);
        }
        if (iChartVisible != null) {
            if (newStyle) {
                if (iChartVisible) {
                    view.iChartRoot.setBackgroundResource(R.drawable.bg_home_whrite_new);
                } else {
                    view.iChartRoot.setBackground(null);
                }
            } else if (iChartVisible) {
                view.iChartRoot.setBackgroundResource(R.drawable.bg_home_whrite_transplent_r5);
            } else {
                view.iChartRoot.setBackground(null);
            }
        }
    }

    private void onHomeBannerVisible(Boolean b) {
    }


    public ViewHomeHeaderBinding getView() {
        return view;
    }

    public View obtainWeatherLayout() {
        return view.vgWeather;
    }

    /**
     * LiveData of the latest startJinNongActivity request; each call replaces it, and that
     * request's observer is stored in mObserver.
     */
    public LiveData<Resource<BankingParams>> mResourceLiveData;
    Observer<Resource<BankingParams>> mObserver;
    /**
     * Read once when the class loads, so the app config must be ready before this class is first
     * used.
     */
    public static final String HTTP = AppConfigHolder.getInstance().getConfig().znHost;


    public LoginViewModelCompat iLoginViewModelCompat;

    private MainViewModel mainViewModel;

    public static int iDebug = 0;

    /**
     * 加载布局并绑定点击事件与骨架屏
     */
    private void init() {
        onLifecycleAttach(getContext());
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_home_header, this, true);
        updateStyle();
        mChart = view.chart;
        view.setOnClickListener(this);
        view.llMsg.setOnClickListener(this);
        personnelList = new ArrayList<>();
        iMapViewSkeletonScreen = MapSkeleton.bind(view.iHomeFarmV3ViewParent)
                .load(R.layout.layout_home_farm_pannel_skeleton_layout).show();
    }

    @Override
    public boolean isEnableNewStyle() {
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    /**
     * Lifecycle callbacks pass this view and the owner to NewYearLifecycleUtils at create, resume,
     * pause and destroy; start and stop do nothing.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
    }

    @Override
    public void switchToMapLife() {
        MapLifeSdk.launch();
    }
}
