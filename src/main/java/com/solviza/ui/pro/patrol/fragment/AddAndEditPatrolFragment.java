/*
 * Drives one patrol form in three modes chosen by the "title" intent extra: editing an existing
 * record, executing an assigned patrol, and a default mode for adding a record or viewing one.
 * onLoaded binds the views and reads id and title, then either loads the record through
 * PatrolViewModel and fills the form, or seeds the farm from intent extras. Picker screens and a
 * web page send their choices back over EventBus, and the @Subscribe handlers write them into
 * shared string fields and point lists. On the save button, onClick picks one of three save
 * methods by title; each checks those fields, builds a PatrolSaveBean, calls the view model and
 * observes its LiveData, closing the activity on success.
 */
package com.solviza.ui.pro.patrol.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.Resource;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.pro.base.BaseFragment2;
import com.solviza.pro.oss.ResourceType;
import com.solviza.pro.utils.ListToStringUtil;
import com.solviza.pro.utils.NoFastClickUtils;
import com.solviza.pro.view.ChoicePhotoView;
import com.solviza.pro.view.PhotoAndMediaView;
import com.solviza.ui.pro.patrol.activity.ChooseSudareaActivity;
import com.solviza.ui.pro.patrol.activity.MyPrecisionMapLocationActivity;
import com.solviza.ui.pro.patrol.bean.ExecutionBean;
import com.solviza.ui.pro.patrol.bean.H5SelectPointBean;
import com.solviza.ui.pro.patrol.bean.MediaBean;
import com.solviza.ui.pro.patrol.bean.PatrolIdBean;
import com.solviza.ui.pro.patrol.bean.PatrolSaveBean;
import com.solviza.ui.pro.patrol.event.ChoiceLandEvent;
import com.solviza.ui.pro.patrol.event.ChoicePatrolResultEvent;
import com.solviza.ui.pro.patrol.event.ChoiceSudareaEvent;
import com.solviza.ui.pro.patrol.event.ChoiceTypeEvent;
import com.solviza.ui.pro.patrol.event.ExecutorLandEvent;
import com.solviza.ui.pro.patrol.event.H5SecletPointEvent;
import com.solviza.ui.pro.patrol.event.MyPrecisionMapLocationEvent;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;
import com.solviza.ui.pro.patrol.web.WebUrlValue;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加巡查，编辑巡查
 */
public class AddAndEditPatrolFragment extends BaseFragment2 implements View.OnClickListener {

    /**
     * View references bound in findViewById(); they are null until onLoaded runs, so no handler
     * may touch them before then.
     */
    TextView tv_subarea, tv_land, tvResult, tvLocationAdd;
    EditText et_case;

    LinearLayout llSubarea, llLand, llLocation, llType, llExecutor, llResult, llLocationAdd;
    ChoicePhotoView choice;
    PhotoAndMediaView photo;
    RecyclerView tvRecord;
    TextView tvCreateName;
    TextView hint_subarea, hint_land,tv_location;

    TextView tv_type, tv_executorName, tv_createTime;

    /**
     * TITLE1 and TITLE2 are compared with title to decide whether a land must be chosen before
     * opening the map and which mode flags the map screen gets; TITLE1 also hides the save button.
     */
    public static final String TITLE1 = "添加田间巡查";
    public static final String TITLE2 = "添加巡田";
    public static final String TITLE3 = "个位置";

    /**
     * Form state shared by the event handlers, the loaders and the save methods. lat and lon start
     * as empty strings so they can go into a bundle or bean before a location is chosen; the other
     * strings start null, which TextUtils.isEmpty treats as unset just like "". ids holds the
     * semicolon-joined land ids from the web point selection, and json holds the raw point JSON,
     * which is sent back to the web page to reopen the previous selection.
     */
    private String subareaId, type,resultType, lat = "", lon = "", landId, executorId, ids,json;
    private String title, id, landName;
    /**
     * Points handed to the map screen; the loaders append the record's point, and
     * MyPrecisionMapLocationEvent replaces the whole list.
     */
    private List<LatLng> latLngs = new ArrayList<>();



    /**
     * Obtained from the activity's ViewModelProvider in onLoaded, so its LiveData objects are
     * scoped to the hosting activity rather than to this fragment.
     */
    private PatrolViewModel viewModel;
    /**
     * Shown or hidden together with the two location rows in the default mode.
     */
    View view1, view2;

    /**
     * Save path for the "执行巡田" (execute) mode. Only resultType is checked, because farm, land,
     * type, executor and coordinates were filled by doWorkPhoto from the loaded detail and their
     * rows are locked.
     */
    private void doWorkPatrolSave() {
        if (TextUtils.isEmpty(resultType)){
            ToastUtils.showShort("请选择巡田结果");
            return;
        }

        PatrolSaveBean bean = new PatrolSaveBean();
        bean.setFarmId(subareaId);
        bean.setLandId(landId);
        bean.setId(id);
        bean.setExecutorId(executorId);
        bean.setType(type);
        bean.setResultType(resultType);
        bean.setLat(lat);
        bean.setLon(lon);
        bean.setProUserId(UserManager.getInstance().getProUserId());

        String string = et_case.getText().toString();
        // Content is set only when the remark text is non-empty; otherwise the bean keeps whatever
        // default the bean class has.
        if (!TextUtils.isEmpty(string)) {
            bean.setContent(string);
        }

        List<MediaBean> data = choice.getMediaList();

        // Each MediaBean from the photo view is copied into an ImagesBean with its url and
        // urlType; when there is no media an empty list is sent rather than leaving images unset.
        if (data != null && !data.isEmpty()) {
            List<PatrolSaveBean.ImagesBean> imagesBeans = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                PatrolSaveBean.ImagesBean path_ = new PatrolSaveBean.ImagesBean();
                path_.setUrl(data.get(i).getUrl());
                path_.setUrlType(data.get(i).getUrlType());
                imagesBeans.add(path_);
            }

            bean.setImages(imagesBeans);
        }else{
            bean.setImages(new ArrayList<>());
        }

        viewModel.doPatrolSave(bean);
        // observe() adds another observer on every call, so old observers are removed first;
        // without this, a second tap on save would handle each emission twice, showing two toasts
        // and finishing twice.
        viewModel.doPatrolSaveLiveData.removeObservers(this);
        viewModel.doPatrolSaveLiveData.observe(this, new Observer<Resource>() {
            @Override
            public void onChanged(Resource resource) {
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            showLoadingDialog();
                            break;
                        case ERROR:
                            hideLoadingDialog();
                            ToastUtils.showLong(resource.message);
                            break;
                        case SUCCESS:
                            hideLoadingDialog();
                            ToastUtils.showShort("保存成功");
                            // The posted PatrolSaveBean is empty; it only tells subscribers
                            // elsewhere that a save succeeded.
                            EventBus.getDefault().post(new PatrolSaveBean());
                            requireActivity().finish();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * 田间巡查执行
     */
    private void doWorkPhoto() {
        // Execute mode: relabels the hints, shows the editable photo picker instead of the
        // read-only media view, locks the farm, land, type and executor rows by making them
        // non-clickable and stripping their compound drawables, then loads the record by id.
        hint_subarea.setText("分场名称");
        hint_land.setText("地块名称");

        choice.setVisibility(View.VISIBLE);
        photo.setVisibility(View.GONE);

        llLand.setClickable(false);
        llSubarea.setClickable(false);
        llType.setClickable(false);
        llExecutor.setClickable(false);

        tv_subarea.setCompoundDrawables(null, null, null, null);
        tv_land.setCompoundDrawables(null, null, null, null);
        tv_type.setCompoundDrawables(null, null, null, null);
        tv_executorName.setCompoundDrawables(null, null, null, null);

        viewModel.getPatrolDetail(id);
        // Observed once from onLoaded, so no observers are removed first here, unlike the save
        // methods.
        viewModel.getPatrolDetailLiveData.observe(this, new Observer<Resource>() {
            @Override
            public void onChanged(Resource resource) {
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            showLoadingDialog();
                            break;
                        case ERROR:
                            hideLoadingDialog();
                            ToastUtils.showLong(resource.message);
                            break;
                        case SUCCESS:
                            hideLoadingDialog();

                            // resource.data is a JSON string parsed with fastjson into
                            // ExecutionBean. The coordinates are turned into strings for the save
                            // bean and parsed back to doubles so the single point can be added to
                            // latLngs, which lets the map screen open on it.
                            ExecutionBean executionBean = JSON.parseObject((String) resource.data, ExecutionBean.class);
                            tv_subarea.setText(executionBean.getFarmName());
                            tv_land.setText(executionBean.getLandName());
                            tv_executorName.setText(executionBean.getExecutorName());
                            tv_type.setText(executionBean.getTypeName());
                            et_case.setText(executionBean.getRemarks());
                            lat = "" + executionBean.getLat();
                            lon = "" + executionBean.getLon();
                            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));

                            latLngs.add(latLng);
                            landName = executionBean.getLandName();

                            // These ids are what doWorkPatrolSave sends back; ids are concatenated
                            // with "" to turn the getter results into strings.
                            landId = ""+executionBean.getLandId();
                            subareaId = "" + executionBean.getFarmId();
                            type = executionBean.getType();
                            resultType = executionBean.getResultType();
                            executorId = ""+executionBean.getExecutorId();
                            tv_location.setText("查看");
                            // The record time row is not shown in execute mode.
                            tv_createTime.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Edit mode: like doWorkPhoto, but only farm and land are locked; the type and result rows
     * keep the listeners from findViewById, and the executor row gets its listener only here, so
     * edit mode is the only mode that can change the executor.
     */
    private void editPhoto() {

        hint_subarea.setText("分场名称");
        hint_land.setText("地块名称");

        choice.setVisibility(View.VISIBLE);
        photo.setVisibility(View.GONE);

        tv_subarea.setCompoundDrawables(null, null, null, null);
        tv_land.setCompoundDrawables(null, null, null, null);
        llLand.setClickable(false);
        llSubarea.setClickable(false);
        llExecutor.setOnClickListener(this::onClick);

        viewModel.patrolId(id);
        viewModel.patrolIdLiveData.observe(this, new Observer<Resource>() {
            @Override
            public void onChanged(Resource resource) {
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            showLoadingDialog();
                            break;
                        case ERROR:
                            hideLoadingDialog();
                            ToastUtils.showLong(resource.message);
                            break;
                        case SUCCESS:
                            hideLoadingDialog();

                            // The label shows getType() while the type field stores getTypeId(),
                            // so the id is what updatePatrolSave sends. The existing media from
                            // growLogUrls() is loaded into the photo view so it is sent again on
                            // save unless removed.
                            PatrolIdBean idBean = JSON.parseObject((String) resource.data, PatrolIdBean.class);
                            tv_subarea.setText(idBean.getFarmName());
                            tv_land.setText(idBean.getLandName());
                            tv_type.setText(idBean.getType());
                            tvResult.setText(idBean.getResultTypeName());

                            lat = "" + idBean.getLat();
                            lon = "" + idBean.getLon();
                            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));

                            latLngs.add(latLng);
                            landId = idBean.getLandId();
                            landName = idBean.getLandName();
                            subareaId = idBean.getFarmId();
                            type = idBean.getTypeId();
                            resultType = idBean.getResultType();
                            executorId = idBean.getExecutorId();
                            tv_location.setText("查看");
                            tv_executorName.setText(idBean.getExecutorName());
                            et_case.setText(idBean.getContent());
                            choice.setData(idBean.growLogUrls());
                            // Unlike execute mode, the record time is shown with a prefix label.
                            tv_createTime.setVisibility(View.VISIBLE);
                            tv_createTime.setText("记录时间：" + idBean.getCreateTime());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    /**
     * Filled by getH5Point from the web selection: pointList has one entry per land, landNameList
     * and landIds run parallel with one entry per land, and latLngList and positionsBeanList hold
     * one entry per coordinate. positionsBeanList is what patrolSave sends as positions.
     */
    private List<H5SelectPointBean> pointList = new ArrayList<>();
    private List<String> landNameList = new ArrayList<>();
    private List<String> landIds = new ArrayList<>();
    private List<LatLng> latLngList = new ArrayList<>();
    private List<PatrolSaveBean.PositionsBean> positionsBeanList = new ArrayList<>();

    /**
     * Binds every view and wires click listeners on all rows except the executor row, whose
     * listener is added only by editPhoto.
     */
    private void findViewById() {
        choice = (ChoicePhotoView) findViewById(R.id.choice);
        tv_subarea = (TextView) findViewById(R.id.tv_subarea);
        tv_land = (TextView) findViewById(R.id.tv_land);
        tv_type = (TextView) findViewById(farwolf.com.amap.R.id.tv_type);
        tv_location = (TextView) findViewById(farwolf.com.amap.R.id.tv_location);
        tv_executorName = (TextView) findViewById(R.id.tv_executor_name);
        photo = (PhotoAndMediaView) findViewById(R.id.photo);
        et_case = (EditText) findViewById(R.id.et_case);
        hint_subarea = (TextView) findViewById(R.id.hint_subarea);
        hint_land = (TextView) findViewById(R.id.hint_land);
        tv_createTime = (TextView) findViewById(R.id.tv_createTime);

        llSubarea = (LinearLayout) findViewById(R.id.ll_subarea);
        llSubarea.setOnClickListener(this::onClick);

        llLand = (LinearLayout) findViewById(R.id.ll_land);
        llLand.setOnClickListener(this::onClick);

        llType = (LinearLayout) findViewById(R.id.ll_type);
        llType.setOnClickListener(this::onClick);

        llLocation = (LinearLayout) findViewById(R.id.ll_location);
        llLocation.setOnClickListener(this::onClick);

        llExecutor = (LinearLayout) findViewById(R.id.ll_executor);
        tvCreateName = (TextView) findViewById(R.id.tv_createName);

        tvLocationAdd = (TextView) findViewById(R.id.tv_location_add);
        llLocationAdd = (LinearLayout) findViewById(R.id.ll_location_add);
        llLocationAdd.setOnClickListener(this::onClick);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);

        tvResult = (TextView) findViewById(farwolf.com.amap.R.id.tv_result);
        llResult = (LinearLayout) findViewById(R.id.ll_result);
        llResult.setOnClickListener(this::onClick);
        tvRecord = (RecyclerView) findViewById(R.id.tv_record);
    }

    /**
     * Result picker reply: the name is shown and the id kept in resultType, which every save
     * method requires.
     */
    @Subscribe
    public void ChoiceResultTypeEvent(ChoicePatrolResultEvent event) {
        tvResult.setText(event.getName());
        resultType = event.getId();
    }

    /**
     * 接收巡田类型
     */
    @Subscribe
    public void ChoiceTypeEvent(ChoiceTypeEvent event) {
        // Type picker reply; type is required by patrolSave and updatePatrolSave.
        tv_type.setText(event.getName());
        type = event.getId();
    }

    /**
     * 接收分场信息
     */
    @Subscribe
    public void ChoiceSudareaEvent(ChoiceSudareaEvent event) {

        // A new farm invalidates everything tied to the old one: the web point selection, land,
        // location and type are all cleared, so patrolSave will ask for location again and the web
        // page opens without a previous selection.
        tv_subarea.setText(event.getName());
        subareaId = event.getId();

        // The five lists are cleared together, keeping the per-land and per-coordinate lists in
        // step.
        if (pointList !=null && pointList.size()>0){
            pointList.clear();
            positionsBeanList.clear();
            latLngList.clear();
            landNameList.clear();
            landIds.clear();
        }
        json="";
        ids = "";
        tvLocationAdd.setText("");
        tv_land.setText("");
        landId = "";
        tv_location.setText("");
        lat = "";
        lon = "";
        tv_type.setText("");
        type = "";
    }

    /**
     * 接收地块信息
     */
    @Subscribe
    public void ChoiceLandEvent(ChoiceLandEvent event) {
        // A new land also clears lat and lon, since the previous point belonged to the old land.
        tv_land.setText(event.getName());
        landId = event.getId();
        landName = event.getName();
        tv_location.setText("");
        lat = "";
        lon = "";
    }

    /**
     * 接收巡田位置
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyPrecisionMapLocationEvent(MyPrecisionMapLocationEvent event) {
        // Runs on the main thread because it updates a TextView; the other handlers use EventBus's
        // default mode, which runs on the posting thread.
        latLngs = event.getMarkers();
        // For example, three markers give the label "选择了3个位置".
        tv_location.setText("选择了"+latLngs.size()+"个位置");

    }

    /**
     * 执行人
     */
    @Subscribe
    public void executorEvent(ExecutorLandEvent event) {
        // Executor picker reply; executorId is sent by doWorkPatrolSave and updatePatrolSave.
        tv_executorName.setText(event.getName());
        executorId = event.getId();
    }

    /**
     * 获取h5 界面传过来的坐标 json 解析
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    public void getH5Point(H5SecletPointEvent event){
        // Rebuilds all selection lists from the web page's JSON array. For example, two lands with
        // three and two coordinates give two entries in landNameList and landIds, five in
        // latLngList and positionsBeanList, the label "选择了5个位置", and both land names joined with
        // ";" in the land row.
        if (event!=null){
            json = event.getJson();
            Log.e("JSON+++++++++==",json);
            if (pointList !=null && pointList.size()>0){
                pointList.clear();
                positionsBeanList.clear();
                latLngList.clear();
                landNameList.clear();
                landIds.clear();
            }

            // pointList is replaced by a new list from fastjson rather than refilled.
            pointList= JSON.parseArray(json, H5SelectPointBean.class);
            Log.e("pointList=====",pointList.size()+"");
            PatrolSaveBean.PositionsBean mPositionsBean;
            for (int i=0;i<pointList.size();i++){
                landNameList.add(pointList.get(i).getLandName());
                landIds.add(""+pointList.get(i).getLandId());
                for (int j=0;j<pointList.get(i).getLnglat().size();j++){
                    // Each coordinate becomes a PositionsBean tagged with its land id and string
                    // lat and lon, alongside a LatLng in latLngList.
                    mPositionsBean = new PatrolSaveBean.PositionsBean();
                    mPositionsBean.setLandId(pointList.get(i).getLandId());
                    mPositionsBean.setLat(""+pointList.get(i).getLnglat().get(j).getLat());
                    mPositionsBean.setLon(""+pointList.get(i).getLnglat().get(j).getLng());
                    LatLng latLng = new LatLng(pointList.get(i).getLnglat().get(j).getLat(),pointList.get(i).getLnglat().get(j).getLng());
                    latLngList.add(latLng);
                    positionsBeanList.add(mPositionsBean);

                }
            }


            Log.e("TAG=====",""+positionsBeanList.size());
            tvLocationAdd.setText("选择了"+latLngList.size()+"个位置");
            String land = ListToStringUtil.listToString(landNameList,";");
            // A non-empty ids is what patrolSave accepts as a chosen location.
            ids = ListToStringUtil.listToString(landIds,";");
            tv_land.setText(land);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any dispatch, which also keeps pickers and saves
        // from being triggered twice.
        if (NoFastClickUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            // The save button's action depends on title: the details title only closes the screen,
            // edit calls updatePatrolSave, execute calls doWorkPatrolSave, and any other title,
            // including the add titles, calls patrolSave.
            case R.id.bt_save:
                // 提交按钮
                if ("巡田记录详情".equals(title)) {
                    // 巡查记录详情
                    requireActivity().finish();
                } else if ("编辑巡田记录".equals(title)) {
                    // 编辑巡查记录
                    updatePatrolSave();
                } else if ("执行巡田".equals(title)) {
                    // 执行巡田
                    doWorkPatrolSave();
                } else {
                    patrolSave();
                }

                break;

            case R.id.ll_subarea:
                // ChooseSudareaActivity serves several pickers chosen by its "title" extra; each
                // choice returns through one of the events handled above.
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择分场");
                IntentManager.go(getContext(), ChooseSudareaActivity.class, bundle);
                break;
            case R.id.ll_land:
                // The land picker needs a farm id, so it is blocked until a farm is chosen.
                if (TextUtils.isEmpty(subareaId)) {
                    ToastUtils.showShort("请选择分场");
                } else {
                    Bundle landBundle = new Bundle();
                    landBundle.putString("title", "选择地块");
                    landBundle.putString("id", subareaId);
                    IntentManager.go(getContext(), ChooseSudareaActivity.class, landBundle);
                }

                break;
            case R.id.ll_type:
                Bundle typeBundle = new Bundle();
                typeBundle.putString("title", "巡田类型");
                IntentManager.go(getContext(), ChooseSudareaActivity.class, typeBundle);
                break;
            case R.id.ll_location:
                // In the add titles a land must be chosen first; other modes open the map with the
                // land and point loaded from the record.
                if (TITLE2.equals(title) || TITLE1.equals(title)) {
                    if (TextUtils.isEmpty(landId)){
                        ToastUtils.showShort("请选择地块");
                        return;
                    }
                }

                Bundle locationBundle = new Bundle();
                if (TITLE2.equals(title) || TITLE1.equals(title)) {
                    locationBundle.putString("sign", "1");
                    locationBundle.putString("type", "1");
                } else {
                    locationBundle.putString("sign", "0");
                    locationBundle.putString("type", "0");
                }

                locationBundle.putString("landId", landId);
                locationBundle.putString("farmId", subareaId);
                locationBundle.putString("lon", lon);
                locationBundle.putString("latd", lat);
                locationBundle.putString("landName", landName);
                // The current latLngs go along so the map screen can show the points already
                // chosen.
                locationBundle.putParcelableArrayList("LatLngList", (ArrayList<? extends Parcelable>) latLngs);

                IntentManager.go(getContext(), MyPrecisionMapLocationActivity.class, locationBundle);
                break;

            case R.id.ll_executor:
                // The executor picker is filtered by farm and land, so both must be set first.
                if (TextUtils.isEmpty(subareaId)) {
                    ToastUtils.showShort("请选择分场");
                } else if (TextUtils.isEmpty(landId)){
                    ToastUtils.showShort("请选择地块");
                } else {
                    Bundle executorBundle = new Bundle();
                    executorBundle.putString("title", "执行人");
                    executorBundle.putString("farmId", subareaId);
                    executorBundle.putString("landId", landId);
                    IntentManager.go(getContext(), ChooseSudareaActivity.class, executorBundle);
                }
                break;

            case R.id.ll_location_add: // 新增巡田位置（地块设置）
                // Opens the web point picker with the token, user and farm as query parameters; if
                // an earlier selection exists, its JSON is sent too, percent-encoded by Uri.encode
                // so the JSON's characters do not break the query. The page's reply arrives as
                // H5SecletPointEvent.
                if (!TextUtils.isEmpty(subareaId)) {
                    if (!TextUtils.isEmpty(json)) {
                        IntentManager.goBaseWeb(getContext(), WebUrlValue.REMOTESEN +
                                "?proToken=" + AppConfigHolder.getInstance().getConfig().znToken +
                                "&proUserId=" + UserManager.getInstance().getProUserId() +
                                "&farmId=" + subareaId +
                                "&json=" + Uri.encode(json));
                        Log.e("TTTTTTTT",json);
                    } else { // 添加巡田

                        IntentManager.goBaseWeb(getContext(), WebUrlValue.REMOTESEN +
                                "?proToken=" + AppConfigHolder.getInstance().getConfig().znToken +
                                "&proUserId=" + UserManager.getInstance().getProUserId() +
                                "&farmId=" + subareaId);
                    }
                } else {
                    ToastUtils.showShort("请选择分场");
                }
                break;
            case R.id.ll_result:
                Bundle resultBundle = new Bundle();
                resultBundle.putString("title", "巡田结果");
                IntentManager.go(getContext(), ChooseSudareaActivity.class, resultBundle);
                break;
        }

    }

    /**
     * Layout inflated by the base fragment.
     */
    @Override
    public int getViewId() {
        return R.layout.fragment_add_patrol;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Registered before the view is built and unregistered in onDestroyView, so the picker
        // replies are received only while the view exists.
        EventBus.getDefault().register(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoaded() {

        // Activity-scoped, so it is the same PatrolViewModel instance other fragments of this
        // activity get.
        viewModel = new ViewModelProvider(getActivity()).get(PatrolViewModel.class);

        // Views must be bound before the mode setup below touches them.
        findViewById();
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        // 多图片上传服务
        choice.initUploadImageService(getChildFragmentManager(), ResourceType.PATROL_RECODE);

        // Appending "" turns a null title into "null", because switching on a null String throws;
        // a null title falls to the default branch.
        switch (title + "") {
            case "编辑巡田记录":
                // 编辑巡查记录
                editPhoto();
                break;

            case "执行巡田":
                // 执行巡田
                doWorkPhoto();
                break;

            default:
                // 巡查记录详情、添加巡查记录
                subareaId = getIntent().getStringExtra("farmId");
                // Default mode: the farm may come preselected from the extras, the web location
                // row replaces the map location row, and the executor label shows the current
                // user's name.
                farmName = getIntent().getStringExtra("farmName");
                if (!TextUtils.isEmpty(farmName)) {
                    tv_subarea.setText(farmName);
                }

                llLocationAdd.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                llLocation.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                tv_executorName.setText(UserManager.getInstance().getProUserName());
                break;
        }

        // The save button is wired after the mode setup in every mode.
        View bt_save = findViewById(R.id.bt_save);
        bt_save.setOnClickListener(this::onClick);
        // TITLE1 opens the form without a save button.
        if (TITLE1.equals(title)) {
            bt_save.setVisibility(View.GONE); // 隐藏提交按钮
        }
    }

    /**
     * Used only to seed the farm label in the default mode.
     */
    private String farmName;


    /**
     * Save path for adding a record. Checks run in order farm, location (ids), type, result, and
     * the first missing one shows its toast. No single land or lat/lon is sent; positionsBeanList
     * carries the land id and coordinates for every selected point.
     */
    public void patrolSave() {
        if (TextUtils.isEmpty(subareaId)) {
            ToastUtils.showShort("选择分场");
            return;
        }
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("请选择巡田位置");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("请选择巡田类型");
            return;
        }
        if (TextUtils.isEmpty(resultType)) {
            ToastUtils.showShort("请选择巡田结果");
            return;
        }

        PatrolSaveBean bean = new PatrolSaveBean();

        bean.setFarmId(subareaId);

        bean.setType(type);
        bean.setResultType(resultType);

        bean.setPositions(positionsBeanList);

        String string = et_case.getText().toString();
        if (!TextUtils.isEmpty(string)) {
            bean.setContent(string);
        }

        List<MediaBean> data = choice.getMediaList();
        if (data != null && !data.isEmpty()) {
            List<PatrolSaveBean.ImagesBean> imagesBeans = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                PatrolSaveBean.ImagesBean path_ = new PatrolSaveBean.ImagesBean();
                path_.setUrl(data.get(i).getUrl());
                path_.setUrlType(data.get(i).getUrlType());
                imagesBeans.add(path_);
            }

            bean.setImages(imagesBeans);
        }else{
            bean.setImages(new ArrayList<>());
        }

        bean.setProUserId(UserManager.getInstance().getProUserId());

        viewModel.patrolSave(bean);
        viewModel.patrolSaveLiveData.removeObservers(this);
        viewModel.patrolSaveLiveData.observe(this, new Observer<Resource>() {
            @Override
            public void onChanged(Resource resource) {
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            showLoadingDialog();
                            break;
                        case ERROR:
                            hideLoadingDialog();
                            ToastUtils.showLong(resource.message);
                            break;
                        case SUCCESS:
                            hideLoadingDialog();
                            ToastUtils.showShort("保存成功");
                            EventBus.getDefault().post(new PatrolSaveBean());
                            requireActivity().finish();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Save path for the edit mode. Only type and result are checked; farm, land, id, executor and
     * coordinates come from the record loaded by editPhoto, with the executor possibly replaced
     * through executorEvent.
     */
    private void updatePatrolSave() {
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("请选择巡田类型");
            return;
        }
        if (TextUtils.isEmpty(resultType)) {
            ToastUtils.showShort("请选择巡田结果");
            return;
        }

        PatrolSaveBean bean = new PatrolSaveBean();
        bean.setFarmId(subareaId);
        bean.setLandId(landId);
        bean.setId(id);
        bean.setExecutorId(executorId);

        bean.setType(type);
        bean.setResultType(resultType);
        bean.setLat(lat);
        bean.setLon(lon);
        bean.setProUserId(UserManager.getInstance().getProUserId());

        String string = et_case.getText().toString();
        if (!TextUtils.isEmpty(string)) {
            bean.setContent(string);
        }

        // Media is converted the same way as in the other save methods, including the record's
        // existing media loaded in editPhoto.
        List<MediaBean> data = choice.getMediaList();

        if (data != null && !data.isEmpty()) {
            List<PatrolSaveBean.ImagesBean> imagesBeans = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                PatrolSaveBean.ImagesBean path_ = new PatrolSaveBean.ImagesBean();
                path_.setUrl(data.get(i).getUrl());
                path_.setUrlType(data.get(i).getUrlType());
                imagesBeans.add(path_);
            }

            bean.setImages(imagesBeans);
        }else{
            bean.setImages(new ArrayList<>());
        }

        viewModel.updatePatrolSave(bean);
        // Old observers are removed first so a repeated save does not handle each emission more
        // than once.
        viewModel.updatePatrolSaveLiveData.removeObservers(this);
        viewModel.updatePatrolSaveLiveData.observe(this, new Observer<Resource>() {
            @Override
            public void onChanged(Resource resource) {
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            showLoadingDialog();
                            break;
                        case ERROR:
                            hideLoadingDialog();
                            ToastUtils.showLong(resource.message);
                            break;
                        case SUCCESS:
                            hideLoadingDialog();
                            ToastUtils.showShort("保存成功");
                            EventBus.getDefault().post(new PatrolSaveBean());
                            requireActivity().finish();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
}
