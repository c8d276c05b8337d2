/*
 * Shows a paged list of growth survey records that can be filtered by person, farm, land, survey
 * quota and date range. It also has an add button that opens web pages to publish a survey task or
 * add a survey. initViews wires the view-model observers: the personnel response picks a default
 * person and requests that person's farms, a later farm choice requests lands, and the quota list
 * is fetched once. Filter changes arrive as SurveyEvent and TimeBean events over EventBus; they
 * update the shared filter strings and then call refresh(). loadData reads those strings to build
 * each page request.
 */
package com.solviza.ui.pro.growth.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.Resource;
import com.solviza.bean.LandBean;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.pro.base.BaseRVFragment;
import com.solviza.pro.bean.TimeBean;
import com.solviza.ui.pro.growth.adapter.SurveyAdapter;
import com.solviza.ui.pro.growth.bean.GrowListRequestBean;
import com.solviza.ui.pro.growth.bean.SurveyBean;
import com.solviza.ui.pro.growth.bean.SurveyListBean;
import com.solviza.ui.pro.growth.bean.TargetBean;
import com.solviza.ui.pro.growth.event.HintFlushListEvent;
import com.solviza.ui.pro.growth.event.SurveyEvent;
import com.solviza.ui.pro.growth.pop.SurveyPop;
import com.solviza.ui.pro.growth.pop.SurveyTimePop;
import com.solviza.ui.pro.growth.vm.GrowthViewModel;
import com.solviza.ui.pro.patrol.bean.PatrolPersonnelBean;
import com.solviza.ui.pro.patrol.bean.UserFarmsBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;
import com.solviza.ui.pro.patrol.web.WebUrlValue;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;

/**
 * desc  : 生长调查报告
 */

public class SurveyReportFragment extends BaseRVFragment<SurveyListBean.DataBean> {

    /**
     * Recreated on every tap of a filter tab, so it only refers to the most recently opened popup.
     */
    private SurveyPop surveyPop;
    private GrowthViewModel growthViewModel;
    /**
     * Referenced from inside its own click lambdas so that either menu entry can dismiss it after
     * navigating.
     */
    private EasyPopup recordPop;
    private SurveyTimePop timePop;
    /**
     * Option lists for the four SurveyPop types: personnel for "0", farms for "1", lands for "2"
     * and quotas for "3". Each is filled from a view-model response and handed to the popup when
     * it opens.
     */
    private List<SurveyBean> personnelList = new ArrayList<>();
    private List<SurveyBean> farmList = new ArrayList<>();
    private List<SurveyBean> landList = new ArrayList<>();
    private List<SurveyBean> signList = new ArrayList<>();
    /**
     * Filter state read by loadData. proUserId stays empty until the personnel list loads. frams,
     * lands and signs hold ids as received from SurveyEvent, where an empty string means no
     * filter. startDate and endDate stay null until the first TimeBean event.
     */
    private String startDate, endDate, proUserId = "", proUserName = "", frams = "", lands = "", signs = "";
    ImageButton btAdd;


    /**
     * Tab containers of the filter bar; each click listener routes to onViewClicked.
     */
    LinearLayout llAllPersonnel,
            llAllFarm,
            llAllLand,
            llSurvey,
            llTime;
    /**
     * Tab labels. setClickView turns the tapped one green, and all of them go back to color_333
     * when a popup is dismissed.
     */
    TextView
            tvAllPersonnel,
            tvAllFarm,
            tvAllLand,
            tvSurvey,
            tvTime;
    /**
     * Arrow icons beside the labels: up for the open tab, down for every other tab.
     */
    ImageView
            ivAllPersonnel,
            ivAllFarm,
            ivAllLand,
            ivSurvey,
            ivTime;
    private PatrolViewModel patrolViewModel;


    /**
     * Reads from mRootView, and initViews calls it only after super.initViews(). The tvTime and
     * btAdd ids come from the farwolf.com.amap R class, the same class used by the bt_add case
     * labels in onViewClicked and setClickView.
     */
    private void findViewId() {
        tvAllFarm = mRootView.findViewById(R.id.tv_all_farm);
        ivAllFarm = mRootView.findViewById(R.id.iv_all_farm);
        tvAllLand = mRootView.findViewById(R.id.tv_all_land);
        ivAllLand = mRootView.findViewById(R.id.iv_all_land);
        tvSurvey = mRootView.findViewById(R.id.tv_survey);
        ivSurvey = mRootView.findViewById(R.id.iv_survey);
        tvTime = mRootView.findViewById(farwolf.com.amap.R.id.tv_time);
        ivTime = mRootView.findViewById(R.id.iv_time);
        btAdd = mRootView.findViewById(farwolf.com.amap.R.id.bt_add);
        // The add button and all five tabs share onViewClicked as their click handler.
        btAdd.setOnClickListener(this::onViewClicked);
        llAllFarm = mRootView.findViewById(R.id.ll_all_farm);
        llAllFarm.setOnClickListener(this::onViewClicked);
        llAllLand = mRootView.findViewById(R.id.ll_all_land);
        llAllLand.setOnClickListener(this::onViewClicked);
        llSurvey = mRootView.findViewById(R.id.ll_survey);
        llSurvey.setOnClickListener(this::onViewClicked);
        llTime = mRootView.findViewById(R.id.ll_time);
        llTime.setOnClickListener(this::onViewClicked);
        llAllPersonnel = mRootView.findViewById(R.id.ll_all_personnel);
        llAllPersonnel.setOnClickListener(this::onViewClicked);
        ivAllPersonnel = mRootView.findViewById(R.id.iv_all_personnel);
        tvAllPersonnel = mRootView.findViewById(R.id.tv_all_personnel);

    }

    @Override
    public void initViews() {
        super.initViews();
        findViewId();
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        patrolViewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
        growthViewModel = new ViewModelProvider(this).get(GrowthViewModel.class);
        // Each person becomes a SurveyBean holding the nickname and id, and is appended to
        // personnelList; the list is added to, not replaced.
        patrolViewModel.personnelListLiveData.observe(this, newResource -> {
            if (null == newResource || null == newResource.data) {
                return;
            }
            switch (newResource.status) {
                case SUCCESS:
                    List<PatrolPersonnelBean> list = JSON.parseArray(newResource.data, PatrolPersonnelBean.class);
                    if (null != list && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            SurveyBean bean = new SurveyBean();
                            bean.setName(list.get(i).getNickname());
                            bean.setId(list.get(i).getId());
                            personnelList.add(bean);
                        }
                    }
                    // Cleared before the farm request because the farm observer only appends.
                    // Without this, farms of an earlier person would remain among the options.
                    farmList.clear();
                    landList.clear();
                    if (CollectionUtils.isNotEmpty(personnelList)) {
                        // Default selection. The type "0" event handler falls back to the same
                        // person when no match is found. Both must change together.
                        proUserId = personnelList.get(0).getId();
                        proUserName = personnelList.get(0).getName();
                        tvAllPersonnel.setText(proUserName);
                        // The farms of the default person are requested here; this is the first
                        // point at which farmListLiveData can receive data.
                        patrolViewModel.getFarmList(proUserId);
                        UserManager.getInstance().setProUserId(proUserId);
                        UserManager.getInstance().setProUserName(proUserName);
                    }
                    break;

                case ERROR:
                    ToastUtils.showLong(newResource.message);
                    break;
                default:
                    break;
            }
        });
        // Starts the chain: a personnel response sets the default person, which then triggers the
        // farm request.
        patrolViewModel.getPersonnelList();
        // Appends each farm as a SurveyBean whose numeric id is turned into a string. It never
        // clears farmList itself, so every caller of getFarmList clears the list first.
        patrolViewModel.farmListLiveData.observe(this, newResource -> {
            if (null == newResource) {
                return;
            }
            switch (newResource.status) {
                case SUCCESS:
                    List<UserFarmsBean> farmsBean = JSON.parseArray(newResource.data, UserFarmsBean.class);
                    if (null != farmsBean && farmsBean.size() > 0) {
                        for (int i = 0; i < farmsBean.size(); i++) {
                            SurveyBean bean = new SurveyBean();
                            bean.setName(farmsBean.get(i).getFarmName());
                            bean.setId(farmsBean.get(i).getId() + "");
                            farmList.add(bean);
                        }
                    }
                    break;

                case ERROR:
                    ToastUtils.showLong(newResource.message);
                    break;
                default:
                    break;
            }
        });
        // Fills signList from the quota list requested just below. Entries are appended, and
        // findQuotaList is called only once, in initViews.
        growthViewModel.findQuotaListLiveData.observe(this, newResource -> {
            if (null == newResource || null == newResource.data) {
                return;
            }
            switch (newResource.status) {
                case SUCCESS:
                    // The quotas sit in the data field of TargetBean. A null or empty list leaves
                    // signList unchanged.
                    TargetBean targetBean = JSON.parseObject(newResource.data, TargetBean.class);
                    List<TargetBean.DataBean> data = targetBean.getData();
                    if (null != data && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            SurveyBean bean = new SurveyBean();
                            bean.setName(data.get(i).getName());
                            bean.setId(data.get(i).getId() + "");
                            signList.add(bean);
                        }
                    }
                    break;

                case ERROR:
                    ToastUtils.showLong(newResource.message);
                    break;
                default:
                    break;
            }
        });
        growthViewModel.findQuotaList();
        // Passes each page to onLoad. The flag is true only when the page has at least one item:
        // an empty or null data field gives onLoad(false, data).
        growthViewModel.findGrowListLiveData.observe(this, newResource -> {
            if (null == newResource || null == newResource.data) {
                return;
            }
            switch (newResource.status) {
                case SUCCESS:
                    SurveyListBean surveyListBean = JSON.parseObject(newResource.data, SurveyListBean.class);
                    List<SurveyListBean.DataBean> dataBeans = surveyListBean.getData();
                    onLoad(ObjectUtils.isNotEmpty(dataBeans), dataBeans);
                    break;
                case ERROR:
                    ToastUtils.showLong(newResource.message);
                    break;
                default:
                    break;
            }
        });

        // Unlike the farm observer, this one clears landList itself before refilling, so each land
        // response replaces the previous options.
        patrolViewModel.farmLandListLiveData.observe(this, newResource -> {
            if (null == newResource || null == newResource.data) {
                return;
            }
            switch (newResource.status) {
                case SUCCESS:
                    if (landList.size() > 0) landList.clear();
                    List<LandBean> landBeans = JSON.parseArray(newResource.data, LandBean.class);
                    if (null != landBeans && landBeans.size() > 0) {
                        for (int i = 0; i < landBeans.size(); i++) {
                            SurveyBean bean = new SurveyBean();
                            bean.setName(landBeans.get(i).getLandName());
                            bean.setId(landBeans.get(i).getLandId() + "");
                            landList.add(bean);
                        }
                    }
                    break;

                case ERROR:
                    ToastUtils.showLong(newResource.message);
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Requests lands for the current person and the farm ids in frams. onSurveyEvent calls it only
     * when frams is non-empty.
     */
    private void getLandList() {
        patrolViewModel.getFarmLandList(proUserId, frams);
    }

    /**
     * Highlights the tapped tab: its label turns green and its arrow points up, while the other
     * four labels return to color_333 with down arrows. The bt_add case opens the add menu instead
     * of styling a tab.
     */
    private void setClickView(View view) {
        switch (view.getId()) {
            case farwolf.com.amap.R.id.bt_add:
                showPublish(view);
                break;
            case R.id.ll_all_personnel:
                tvAllPersonnel.setTextColor(Color.parseColor("#00A64D"));
                tvAllFarm.setTextColor(getResources().getColor(R.color.color_333));
                tvAllLand.setTextColor(getResources().getColor(R.color.color_333));
                tvSurvey.setTextColor(getResources().getColor(R.color.color_333));
                tvTime.setTextColor(getResources().getColor(R.color.color_333));
                ivAllPersonnel.setImageResource(R.mipmap.img_up_arrow);
                ivAllFarm.setImageResource(R.mipmap.img_down_arrow);
                ivAllLand.setImageResource(R.mipmap.img_down_arrow);
                ivSurvey.setImageResource(R.mipmap.img_down_arrow);
                ivTime.setImageResource(R.mipmap.img_down_arrow);
                break;
            case R.id.ll_all_farm:
                tvAllPersonnel.setTextColor(getResources().getColor(R.color.color_333));
                tvAllFarm.setTextColor(Color.parseColor("#00A64D"));
                tvAllLand.setTextColor(getResources().getColor(R.color.color_333));
                tvSurvey.setTextColor(getResources().getColor(R.color.color_333));
                tvTime.setTextColor(getResources().getColor(R.color.color_333));
                ivAllPersonnel.setImageResource(R.mipmap.img_down_arrow);
                ivAllFarm.setImageResource(R.mipmap.img_up_arrow);
                ivAllLand.setImageResource(R.mipmap.img_down_arrow);
                ivSurvey.setImageResource(R.mipmap.img_down_arrow);
                ivTime.setImageResource(R.mipmap.img_down_arrow);
                break;
            case R.id.ll_all_land:
                tvAllPersonnel.setTextColor(getResources().getColor(R.color.color_333));
                tvAllFarm.setTextColor(getResources().getColor(R.color.color_333));
                tvAllLand.setTextColor(Color.parseColor("#00A64D"));
                tvSurvey.setTextColor(getResources().getColor(R.color.color_333));
                tvTime.setTextColor(getResources().getColor(R.color.color_333));
                ivAllPersonnel.setImageResource(R.mipmap.img_down_arrow);
                ivAllFarm.setImageResource(R.mipmap.img_down_arrow);
                ivAllLand.setImageResource(R.mipmap.img_up_arrow);
                ivSurvey.setImageResource(R.mipmap.img_down_arrow);
                ivTime.setImageResource(R.mipmap.img_down_arrow);
                break;
            case R.id.ll_survey:
                tvAllPersonnel.setTextColor(getResources().getColor(R.color.color_333));
                tvAllFarm.setTextColor(getResources().getColor(R.color.color_333));
                tvAllLand.setTextColor(getResources().getColor(R.color.color_333));
                tvSurvey.setTextColor(Color.parseColor("#00A64D"));
                tvTime.setTextColor(getResources().getColor(R.color.color_333));
                ivAllPersonnel.setImageResource(R.mipmap.img_down_arrow);
                ivAllFarm.setImageResource(R.mipmap.img_down_arrow);
                ivAllLand.setImageResource(R.mipmap.img_down_arrow);
                ivSurvey.setImageResource(R.mipmap.img_up_arrow);
                ivTime.setImageResource(R.mipmap.img_down_arrow);
                break;
            case R.id.ll_time:
                tvAllPersonnel.setTextColor(getResources().getColor(R.color.color_333));
                tvAllFarm.setTextColor(getResources().getColor(R.color.color_333));
                tvAllLand.setTextColor(getResources().getColor(R.color.color_333));
                tvSurvey.setTextColor(getResources().getColor(R.color.color_333));
                tvTime.setTextColor(Color.parseColor("#00A64D"));
                ivAllPersonnel.setImageResource(R.mipmap.img_down_arrow);
                ivAllFarm.setImageResource(R.mipmap.img_down_arrow);
                ivAllLand.setImageResource(R.mipmap.img_down_arrow);
                ivSurvey.setImageResource(R.mipmap.img_down_arrow);
                ivTime.setImageResource(R.mipmap.img_up_arrow);
                break;
        }
    }


    /**
     * Opens a new SurveyPop anchored to the tab and gives it the option list that matches stype.
     * An unknown stype shows the popup without calling setData. The dismiss listener undoes the
     * highlight that setClickView applied.
     */
    private void showPop(String stype, View view) {
        surveyPop = new SurveyPop(stype, getActivity());
        surveyPop.showPopupWindow(view);
        if ("0".equals(stype)) {
            surveyPop.setData(personnelList);
        } else if ("1".equals(stype)) {
            surveyPop.setData(farmList);
        } else if ("2".equals(stype)) {
            surveyPop.setData(landList);
        } else if ("3".equals(stype)) {
            surveyPop.setData(signList);
        }
        surveyPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvAllPersonnel.setTextColor(getResources().getColor(R.color.color_333));
                tvAllFarm.setTextColor(getResources().getColor(R.color.color_333));
                tvAllLand.setTextColor(getResources().getColor(R.color.color_333));
                tvSurvey.setTextColor(getResources().getColor(R.color.color_333));
                tvTime.setTextColor(getResources().getColor(R.color.color_333));
                ivAllPersonnel.setImageResource(R.mipmap.img_down_arrow);
                ivAllLand.setImageResource(R.mipmap.img_down_arrow);
                ivAllFarm.setImageResource(R.mipmap.img_down_arrow);
                ivSurvey.setImageResource(R.mipmap.img_down_arrow);
                ivTime.setImageResource(R.mipmap.img_down_arrow);
            }
        });
    }

    /**
     * Builds the add menu with two visible entries, publish task and add survey. Each entry opens
     * a web page whose URL carries the configured znToken and proUserId, then dismisses the menu.
     */
    private void showPublish(View view) {
        recordPop = EasyPopup.create()
                .setContentView(getActivity(), R.layout.pou_record)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setOnViewListener((contentView, easyPopup) -> {
                    TextView tvPublish = contentView.findViewById(R.id.tv_publish);
                    TextView tvAdd = contentView.findViewById(R.id.tv_add);
                    tvPublish.setText("发布调查任务");
                    tvAdd.setText("添加生长调查");
                    LinearLayout llPublish = contentView.findViewById(R.id.ll_publish_record);
                    llPublish.setVisibility(View.VISIBLE);
                    llPublish.setOnClickListener(view1 -> {
                        // proUserId is still an empty string here if the personnel list has not
                        // loaded yet.
                        String url = WebUrlValue.PUBLISH_GROW_TASK + AppConfigHolder.getInstance().getConfig().znToken + "&proUserId=" + proUserId;
                        IntentManager.goBaseWeb(getActivity(), url);
                        recordPop.dismiss();
                    });
                    LinearLayout llAdd = contentView.findViewById(R.id.ll_add_record);
                    llAdd.setVisibility(View.VISIBLE);
                    llAdd.setOnClickListener(view1 -> {
                        // Only the executor name goes through Uri.encode, because it is display
                        // text that can contain spaces or non-ASCII characters. The ids are
                        // appended as they are, and pageType is fixed at 1.
                        String url = WebUrlValue.EDIT_GROW_SURVEY + AppConfigHolder.getInstance().getConfig().znToken + "&executorId=" + proUserId + "&executorName=" + Uri.encode(proUserName) + "&proUserId=" + proUserId + "&pageType=1";
                        IntentManager.goBaseWeb(getActivity(), url);
                        recordPop.dismiss();
                    });
                })
                .apply();
        recordPop.showAtAnchorView(view, 4, 4, 0, -240);

    }

    /**
     * Opens the date popup with the current range, where both ends are null before any TimeBean
     * has arrived. On dismiss, every tab is reset the same way as in showPop.
     */
    private void showTimePop(View view) {
        timePop = new SurveyTimePop(startDate, endDate, getActivity());
        timePop.showPopupWindow(view);
        timePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvAllPersonnel.setTextColor(getResources().getColor(R.color.color_333));
                tvAllFarm.setTextColor(getResources().getColor(R.color.color_333));
                tvAllLand.setTextColor(getResources().getColor(R.color.color_333));
                tvSurvey.setTextColor(getResources().getColor(R.color.color_333));
                tvTime.setTextColor(getResources().getColor(R.color.color_333));
                ivAllPersonnel.setImageResource(R.mipmap.img_down_arrow);
                ivAllLand.setImageResource(R.mipmap.img_down_arrow);
                ivAllFarm.setImageResource(R.mipmap.img_down_arrow);
                ivSurvey.setImageResource(R.mipmap.img_down_arrow);
                ivTime.setImageResource(R.mipmap.img_down_arrow);
            }
        });
    }


    /**
     * Builds one page request from the current filters: a page size of 20, the given page index,
     * and the farm, land and quota id strings as stored, where an empty string means no filter.
     */
    @Override
    protected void loadData(int pageIndex) {
        GrowListRequestBean requestBean = new GrowListRequestBean();
        requestBean.setLimit(20);
        requestBean.setPage(pageIndex);
        requestBean.setFarmId(frams);
        requestBean.setLandIds(lands);
        requestBean.setQuotaIds(signs);
        requestBean.setStartTime(startDate);
        requestBean.setEndTime(endDate);
        requestBean.setProUserId(proUserId);
        growthViewModel.findGrowList(requestBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so each view lifetime registers
        // exactly once. EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type "0" resets the person filter: farm and land filters are dropped and the first loaded
     * person among the picked ids, or the first loaded one if none matches, is applied. Type "1"
     * sets farm ids, "2" land ids, and any other type, null included, sets quota ids. Every type
     * ends in a list reload.
     */
    @Subscribe
    public void onSurveyEvent(SurveyEvent event) {
        // The chosen person is the first entry of personnelList whose id appears among the
        // comma-split ids, falling back to entry 0. For example, ids "12,7" with personnelList ids
        // [5, 7, 12] selects 7, because the loop follows personnelList order, not the order of the
        // picked ids.
        if ("0".equals(event.getType())) {
            // Farms and lands belong to the previous person, so both option lists and both filters
            // are cleared before the new farm request.
            farmList.clear();
            landList.clear();
            frams = "";
            lands = "";
            if (CollectionUtils.isNotEmpty(personnelList)) {
                SurveyBean chosen = personnelList.get(0);
                List<String> picked = Arrays.asList(event.getIds().split(","));
                for (SurveyBean bean : personnelList) {
                    if (picked.contains(bean.getId())) {
                        chosen = bean;
                        break;
                    }
                }
                proUserId = chosen.getId();
                proUserName = chosen.getName();
                tvAllPersonnel.setText(proUserName);
                patrolViewModel.getFarmList(proUserId);
                UserManager.getInstance().setProUserId(proUserId);
                UserManager.getInstance().setProUserName(proUserName);
            }
        } else if ("1".equals(event.getType())) {
            // A new farm choice drops the land filter. Land options are fetched only for a
            // non-empty farm selection, and onViewClicked keeps the land tab closed while frams is
            // empty.
            frams = event.getIds();
            lands = "";
            if (!TextUtils.isEmpty(frams)) {
                getLandList();
            }

        } else if ("2".equals(event.getType())) {
            lands = event.getIds();
        } else {
            // Catches type "3" and any other type, including null, and stores the ids as the quota
            // filter.
            signs = event.getIds();
        }
        // Every branch reaches refresh(), including a type "0" event that arrives while
        // personnelList is still empty.
        refresh();
    }

    @Subscribe
    public void onTimeEvent(TimeBean bean) {
        // Both values are stored as received, so a null end is passed unchanged into the next
        // request built by loadData.
        this.startDate = bean.getStartDate();
        this.endDate = bean.getEndDate();
        refresh();
    }


    /**
     * Handles every listener set in findViewId. For each tab, the popup is shown first and
     * setClickView then styles the tab. The farm tab needs a person and the land tab needs a farm
     * filter; without one they show a short toast and open nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case farwolf.com.amap.R.id.bt_add:
                showPublish(view);
                break;
            case R.id.ll_all_personnel:
                showPop("0", view);
                setClickView(view);
                break;
            case R.id.ll_all_farm:
                if (TextUtils.isEmpty(proUserId)) {
                    ToastUtils.showShort("请选择人员");
                    return;
                }
                showPop("1", view);
                setClickView(view);
                break;

            case R.id.ll_all_land:
                if (TextUtils.isEmpty(frams)) {
                    ToastUtils.showShort("请选择分场");
                    return;
                }
                showPop("2", view);
                setClickView(view);
                break;
            case R.id.ll_survey:
                showPop("3", view);
                setClickView(view);
                break;
            case R.id.ll_time:
                showTimePop(view);
                setClickView(view);
                break;

        }
    }

    @Subscribe
    public void HintFlushListEvent(HintFlushListEvent event) {
        refresh();
    }

    @Override
    public int getLayoutResId() {
        // Layout that holds the filter bar, the add button and the list read by findViewId.
        return R.layout.fragment_survey_report;
    }

    @Override
    protected RecyclerView.Adapter initAdapter(List<SurveyListBean.DataBean> mData) {
        // The adapter receives the list that the base class passes in, typed to
        // SurveyListBean.DataBean like onLoad's pages.
        return new SurveyAdapter(getContext(), mData);
    }

}
