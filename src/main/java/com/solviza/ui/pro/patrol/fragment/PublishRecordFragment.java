/*
 * Provides a form for publishing a patrol record, made of a sub-farm, land, patrol type, executor
 * and one or more map positions. Each row click opens a picker screen. The picker's choice comes
 * back as an EventBus event, whose handler stores the ID, updates the label and clears fields that
 * depend on it. Validation on save follows the same order as the fields. A valid form is turned
 * into a PublishPatrolBean and sent through the view model. On success a PatrolSaveBean is posted
 * so the record list reloads, and the hosting activity finishes.
 */
package com.solviza.ui.pro.patrol.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.pro.base.BaseFragment2;
import com.solviza.pro.utils.NoFastClickUtils;
import com.solviza.pro.view.PaperButton;
import com.solviza.ui.pro.patrol.activity.ChooseSudareaActivity;
import com.solviza.ui.pro.patrol.activity.MyPrecisionMapLocationActivity;
import com.solviza.ui.pro.patrol.bean.PatrolSaveBean;
import com.solviza.ui.pro.patrol.bean.PublishPatrolBean;
import com.solviza.ui.pro.patrol.event.ChoiceLandEvent;
import com.solviza.ui.pro.patrol.event.ChoiceSudareaEvent;
import com.solviza.ui.pro.patrol.event.ChoiceTypeEvent;
import com.solviza.ui.pro.patrol.event.ExecutorLandEvent;
import com.solviza.ui.pro.patrol.event.MyPrecisionMapLocationEvent;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ description:巡田记录发布
 */
public class PublishRecordFragment extends BaseFragment2 {

    private LinearLayout llSubarea,//选择分场
            llLand,//选择地块
            llType,//选择巡田类型
            llExecutor,//选择执行人
            llLocation;//选择位置
    private TextView tvLocation;
    private TextView tvSubarea,//分场
            tvLand,//地块
            tvType,//类型
            tvExecutorId;//执行人

    /**
     * Selected IDs that make up the record. Null or empty means not chosen yet, and patrolSave
     * rejects the form until all four are set. lat and lon start empty and are only forwarded to
     * the map picker.
     */
    private String farmId, //企业id（分场id）
            landId,//选择地块ID
            type,//巡田类型ID
            executorId,//执行人id
            lat = "",lon = "";
    /**
     * Positions picked on the map. The list is replaced by MyPrecisionMapLocationEvent and emptied
     * when the land or sub-farm changes.
     */
    private List<LatLng> latLngs=new ArrayList<>();
    private PaperButton btSave;
    private PatrolViewModel viewModel;

    /**
     * Looks up the views and routes every row click and the save button through onRecordClick. It
     * needs the inflated layout, so it runs from onLoaded.
     */
    private void findViewId() {
        tvSubarea = findViewById(R.id.tv_subarea);
        tvLand = findViewById(R.id.tv_land);
        tvType = findViewById(farwolf.com.amap.R.id.tv_type);
        tvExecutorId = findViewById(R.id.tv_executorId);
        tvLocation = findViewById(farwolf.com.amap.R.id.tv_location);

        llSubarea = findViewById(R.id.ll_subarea);
        llSubarea.setOnClickListener(this::onRecordClick);

        llLand = findViewById(R.id.ll_land);
        llLand.setOnClickListener(this::onRecordClick);

        llType = findViewById(R.id.ll_type);
        llType.setOnClickListener(this::onRecordClick);

        llExecutor = findViewById(R.id.ll_executor);
        llExecutor.setOnClickListener(this::onRecordClick);

        llLocation = findViewById(R.id.ll_location);
        llLocation.setOnClickListener(this::onRecordClick);
        //保存
        btSave = findViewById(R.id.bt_save);
        btSave.setOnClickListener(this::onRecordClick);
    }

    /**
     * Checks the fields in form order and stops at the first missing one with a toast, so only one
     * message shows per tap.
     */
    private void patrolSave() {
        if (TextUtils.isEmpty(farmId)) {
            ToastUtils.showShort("选择分场");
            return;
        }
        if (TextUtils.isEmpty(landId)) {
            ToastUtils.showShort("请选择地块");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("请选择巡田类型");
            return;
        }
        if (TextUtils.isEmpty(executorId)) {
            ToastUtils.showShort("请选择执行人");
            return;
        }
        // An empty position list blocks the save, so at least one map point is required.
        if(latLngs!=null&&latLngs.size()==0){
            ToastUtils.showShort("请选择巡田位置");
            return;
        }
        PublishPatrolBean bean = new PublishPatrolBean();
        bean.setFarmId(farmId);
        bean.setLandId(landId);
        bean.setType(type);
        bean.setExecutorId(executorId);
        // The submitting user comes from UserManager, not from the form; executorId is the person
        // chosen to carry out the patrol.
        bean.setProUserId(UserManager.getInstance().getProUserId());

        List<PublishPatrolBean.PositionListBean> positionListBeans=new ArrayList<>();
        for (int i = 0; i < latLngs.size(); i++) {
            PublishPatrolBean.PositionListBean listBean=new PublishPatrolBean.PositionListBean();
            // Coordinates are sent as decimal strings, for example a latitude of 30.5 becomes
            // "30.5", and one PositionListBean is added per picked point in list order.
            listBean.setLat(""+latLngs.get(i).latitude);
            listBean.setLon(""+latLngs.get(i).longitude);
            positionListBeans.add(listBean);
        }
        bean.setPositionList(positionListBeans);
        // The outcome arrives through publishPatrolSaveLiveData, which is observed in onLoaded.
        viewModel.publishPatrolSave(bean);
    }

    @Subscribe
    public void ChoiceLandEvent(ChoiceLandEvent event) {
        tvLand.setText(event.getName());
        landId = event.getId();//获取地块ID
        tvLocation.setText("");
        latLngs.clear();
        tvExecutorId.setText("");
        executorId = "";
    }

    @Subscribe
    public void ChoiceSudareaEvent(ChoiceSudareaEvent event) {
        tvSubarea.setText(event.getName());
        tvExecutorId.setText("");
        executorId = "";
        //分场
        farmId = event.getId();
        //地块
        tvLand.setText("");
        landId = "";
        tvLocation.setText("");
        latLngs.clear();
        //类型
        tvType.setText("");
        type = "";
    }

    @Subscribe
    public void ChoiceTypeEvent(ChoiceTypeEvent event) {
        tvType.setText(event.getName());
        type = event.getId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void MyPrecisionMapLocationEvent(MyPrecisionMapLocationEvent event) {
        // Replaces the list reference rather than copying into it, so later clears act on the list
        // the event supplied.
        latLngs = event.getMarkers();
        tvLocation.setText("选择了"+latLngs.size()+"个位置");
    }

    @Subscribe
    public void executorEvent(ExecutorLandEvent event) {
        tvExecutorId.setText(event.getName());
        executorId = event.getId();
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_publish_record;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so the picker events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onLoaded() {
        super.onLoaded();
        findViewId();
        viewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
        viewModel.publishPatrolSaveLiveData.observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case ERROR:
                    ToastUtils.showLong(resource.message);
                    break;
                case SUCCESS:
                    ToastUtils.showShort("保存成功");
                    // Lets PatrolListFragment reload before this screen closes.
                    EventBus.getDefault().post(new PatrolSaveBean());
                    requireActivity().finish();
                    break;
            }
        });
    }

    public void onRecordClick(View view) {
        // A rapid repeat tap is ignored before any picker opens or the save request is sent, which
        // prevents duplicate screens and duplicate posts.
        Bundle bundle = new Bundle();
        if (NoFastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_save:
                patrolSave();
                break;
            case R.id.ll_subarea://选择分场
                bundle.putString("title", "选择分场");
                IntentManager.go(getContext(), ChooseSudareaActivity.class, bundle);
                break;
            case R.id.ll_land://选择地块
                // The land picker is scoped by sub-farm, so it needs farmId and receives it under
                // "id" in its own bundle.
                if (TextUtils.isEmpty(farmId)) {
                    ToastUtils.showShort("请选择分区");
                    return;
                }
                Bundle landBundle = new Bundle();
                landBundle.putString("title", "选择地块");
                landBundle.putString("id", farmId);
                IntentManager.go(getContext(), ChooseSudareaActivity.class, landBundle);
                break;
            case R.id.ll_type://巡田类型
                bundle.putString("title", "巡田类型");
                IntentManager.go(getContext(), ChooseSudareaActivity.class, bundle);
                break;
            case R.id.ll_executor://执行人
                // The executor picker is scoped by both sub-farm and land, so both must be chosen
                // first.
                if (TextUtils.isEmpty(farmId)) {
                    ToastUtils.showShort("请选择分场");
                    return;
                }
                if (TextUtils.isEmpty(landId)) {
                    ToastUtils.showShort("请选择地块");
                    return;
                }
                bundle.putString("title", "执行人");
                bundle.putString("farmId", farmId);
                bundle.putString("landId", landId);
                IntentManager.go(getContext(), ChooseSudareaActivity.class, bundle);
                break;
            case R.id.ll_location://选择巡田位置
                // Only the land is checked here; the map screen gets the land, sub-farm, type "1",
                // the stored coordinates and the current points, so earlier picks can be shown
                // again.
                if (TextUtils.isEmpty(landId)) {
                    ToastUtils.showShort("请选择地块");
                    return;
                }
                bundle.putString("landId", landId);
                bundle.putString("farmId", farmId);
                bundle.putString("type","1");
                bundle.putString("lon",lon);
                bundle.putString("latd",lat);
                // The list is passed as a parcelable ArrayList, and LatLng objects travel as
                // Parcelables.
                bundle.putParcelableArrayList("LatLngList", (ArrayList) latLngs);

                IntentManager.go(getContext(), MyPrecisionMapLocationActivity.class,bundle);
                break;
        }
    }
}
