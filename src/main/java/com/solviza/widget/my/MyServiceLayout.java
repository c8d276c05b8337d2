/*
 * Shows a "my services" grid under a titled header and sends a tap on each service tile to the
 * matching screen. initView creates the activity-scoped MainViewModel and the adapter; setupUI,
 * updateTeUI and updateRedDot do nothing to the grid until then, because they skip a null adapter.
 * The LJT callbacks updateLjUI, updateTeUI and updateNone choose which tiles appear and set
 * iHasNoneCenter. On each tap, that flag and isLj() pick one of three routes: a limited fallback,
 * the standard screens or the special screens. The last two then call fetchRedDotProcessed with
 * the branch flag and the tile's cmd, and updateRedDot pushes matching to-do items back into the
 * adapter.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.activity.my.MyReportActivity;
import com.solviza.adapter.MyServiceSearchAdapter;
import com.solviza.argc.R;
import com.solviza.argc.archives.data.extra.ZNServiceExtra;
import com.solviza.argc.archives.ui.activity.SpecialServiceTableActivity;
import com.solviza.argc.archives.ui.fragment.DetectionAnalysisFragment;
import com.solviza.argc.archives.ui.fragment.PlantingPlanFragment;
import com.solviza.argc.archives.ui.fragment.ServiceArchivesFragment;
import com.solviza.argc.archives.ui.fragment.SpecialDetectionAnalysisFragment;
import com.solviza.argc.archives.ui.fragment.SpecialPlantingServicesFragment;
import com.solviza.argc.archives.ui.fragment.StandardServiceFragment;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.HeadContentFuncStyle1Binding;
import com.solviza.argc.farming.FarmingComponent;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.MyService;
import com.solviza.bean.User;
import com.solviza.bean.dot.RedDotBean;
import com.solviza.core.utils.IntentManager;
import com.solviza.dialog.CommonDialog3;
import com.solviza.interfac.LJT;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.sdk.VipJumpSdk;
import com.solviza.sdk.enumconstant.ToDoItemsTypeEnum;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.MainViewModel;
import com.solviza.widget.comm.CommHeadContentLayout;

import java.util.ArrayList;
import java.util.List;

public class MyServiceLayout extends CommHeadContentLayout implements LJT {

    /**
     * Created in initView; null before that, which goWrjManager and updateNone check for.
     */
    protected MainViewModel iMainViewModel;
    /**
     * Null until initView assigns it inside the setAdapter call.
     */
    protected MyServiceSearchAdapter iMyServiceSearchAdapter;

    /**
     * Null until an LJT update runs, and set true only by updateNone; while it is true, taps reach
     * only reports and drone management.
     */
    public Boolean iHasNoneCenter;

    public MyServiceLayout(@NonNull Context context) {
        super(context);
        // Every constructor runs the same lifecycle hook with the context, so a layout inflated
        // from XML and one built in code start the same way.
        onLifecycleAttach(context);
    }

    public MyServiceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onLifecycleAttach(context);
    }

    public MyServiceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onLifecycleAttach(context);
    }


    @Override
    public void initView(AppCompatActivity topActivity) {
        // Scoped to the activity, so other users of the same activity get this same view model
        // instance.
        iMainViewModel = new ViewModelProvider(topActivity).get(MainViewModel.class);
        clearDiver();
        clearMargin();
        mBinding.head.resetHeadText("我的服务");
        // Four tiles per row, so the seven tiles from setupUI fill two rows of four and three.
        mBinding.content.setLayoutManager(new GridLayoutManager(topActivity, 4));
        mBinding.content.setPadding(0, 0, 0, SizeUtils.dp2px(10f));
        mBinding.content.setAdapter(iMyServiceSearchAdapter = new MyServiceSearchAdapter(true) {
            @Override
            public void callBack(MyService myService) {
                super.callBack(myService);
                Boolean isLj = isLj();
                // The analytics event is logged before any routing, whichever route follows; cmd
                // 100 has no event here.
                switch (myService.cmd) {
                    // 	种植服务
                    case 20:
                        UMEvent.evButtonClick("btn_my_service_zzfw");
                        break;
                    //农机作业
                    case 30:
                        UMEvent.evButtonClick("btn_my_service_njzy");
                        break;
                    //检测分析
                    case 40:
                        UMEvent.evButtonClick("btn_my_service_jcfx");
                        break;
                    // 	报告查询
                    case 50:
                        UMEvent.evButtonClick("btn_my_service_bgcx");
                        break;
                    //		巡田服务
                    case 60:
                        UMEvent.evButtonClick("btn_my_service_fwda");
                        break;
                    case 90://		种植方案
                        UMEvent.evButtonClick("btn_my_service_zzfa");
                        break;
                }
                // && binds tighter than ||, so this reads (iHasNoneCenter is true) or (isLj is
                // null), and a null flag counts as false. Example: flag null and isLj false skips
                // this block and takes the special branch.
                if (iHasNoneCenter != null && iHasNoneCenter || isLj == null) {
                    switch (myService.cmd) {
                        case 50:
                            // 	报告查询
                            ActivityUtils.startActivity(MyReportActivity.class);
                            break;
                        case 100:
                            //跳转无人机管理
                            goWrjManager(topActivity);
                            break;
                        default:
                            // Any other cmd, such as 20, only gets a notice dialog saying there is
                            // no related service.
                            new CommonDialog3(topActivity)
                                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                                    .setTitle("提示")
                                    .setMessage("您当前暂未有相关服务").show();
                            break;
                    }
                    // Returning here also skips the fetchRedDotProcessed calls below.
                    return;
                }
                // Shared by the cases below that only need the user id under extra_id.
                Bundle bundle = new Bundle();
                String userId = UserManager.getInstance().getUserId();
                // isLj cannot be null here because the null case already returned, so unboxing it
                // cannot throw.
                if (isLj) {
                    switch (myService.cmd) {
                        case 20:
                            bundle.putString("extra_id", userId);
                            IntentManager.goFragment(topActivity, StandardServiceFragment.class, bundle);
                            break;
                        case 30:
                            // The standard branch passes 1 and the special branch passes 2 for the
                            // same page.
                            VipJumpSdk.launchHtml("vip/nongji/list", 1);
                            break;
                        case 40:
                            // 检测分析
                            Bundle detectionBundle = new Bundle();
                            // The user id goes into ZNServiceExtra with a null second argument,
                            // stored as a parcelable under extra_value.
                            detectionBundle.putParcelable("extra_value", new ZNServiceExtra(userId, null));
                            IntentManager.goFragment(topActivity, DetectionAnalysisFragment.class, detectionBundle);
                            break;
                        case 50:
                            UMEvent.evButtonClick("btn_mine_report");
                            // 	报告查询
                            ActivityUtils.startActivity(MyReportActivity.class);
                            break;
                        case 60:
                            //巡田服务
                            bundle.putString("extra_id", userId);
                            IntentManager.goFragment(topActivity, ServiceArchivesFragment.class, bundle);
                            break;
                        case 90:
                            //种植方案
                            Bundle planBundle = new Bundle();
                            ZNServiceExtra value = new ZNServiceExtra(userId, null);
                            planBundle.putParcelable("extra_value", value);
                            IntentManager.goFragment(topActivity, PlantingPlanFragment.class, planBundle);
                            break;
                        //跳转无人机管理
                        case 100:
                            goWrjManager(topActivity);
                            break;
                    }
                    // Runs for every cmd in this branch, including ones with no case, with the cmd
                    // turned into a string.
                    iMainViewModel.fetchRedDotProcessed(true, myService.cmd + "");
                } else {
                    // No case for 90 here, matching updateTeUI, whose tile list has no plan tile.
                    switch (myService.cmd) {
                        case 20:
                            // The special screens get the user id as a one-element list under the
                            // same extra_id key, not as a plain string.
                            bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(userId));
                            IntentManager.goFragment(topActivity, SpecialPlantingServicesFragment.class, bundle);
                            break;
                        case 30:
                            VipJumpSdk.launchHtml("vip/nongji/list", 2);
                            break;
                        case 40:
                            // 检测分析
                            bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(userId));
                            IntentManager.goFragment(topActivity, SpecialDetectionAnalysisFragment.class, bundle);
                            break;
                        case 50:
                            UMEvent.evButtonClick("btn_mine_report");
                            // 	报告查询
                            ActivityUtils.startActivity(MyReportActivity.class);
                            break;
                        //跳转到特殊服务台账
                        case 60:
                            bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(userId));
                            // Started as an activity with the bundle, not through IntentManager as
                            // a fragment.
                            ActivityUtils.startActivity(bundle, SpecialServiceTableActivity.class);
                            break;
                        //跳转无人机管理
                        case 100:
                            goWrjManager(topActivity);
                            break;
                    }
                    // Same call as the standard branch but with false, again for every cmd.
                    iMainViewModel.fetchRedDotProcessed(false, myService.cmd + "");
                }
            }
        });
        updateLjtUI();
    }

    /**
     * Fills the seven-tile list in display order; it does nothing before initView has set the
     * adapter.
     */
    public void setupUI() {
        if (iMyServiceSearchAdapter != null) {
            List<MyService> collection = new ArrayList<>();
            collection.add(new MyService(50, "我的报告", R.mipmap.icon_my_bgcx));
            collection.add(new MyService(100, "无人机管理", R.mipmap.ic_my_wrjgl));
            collection.add(new MyService(40, "检测分析", R.mipmap.icon_my_jcfx));
            collection.add(new MyService(60, "巡田服务", R.mipmap.icon_my_fwda));
            collection.add(new MyService(20, "种植服务", R.mipmap.icon_my_zzfw));
            collection.add(new MyService(90, "种植方案", R.mipmap.icon_my_zzfa));
            collection.add(new MyService(30, "农机作业", R.mipmap.njzy_icon));
            // Replaces whatever tiles the adapter showed before.
            iMyServiceSearchAdapter.setNewData(collection);
        }
    }

    @Override
    public void updateLjUI() {
        LJT.super.updateLjUI();
        // Clearing the flag lets taps use the full routes again.
        iHasNoneCenter = false;
        setupUI();
    }

    @Override
    public void updateNone() {
        LJT.super.updateNone();
        // updateLjUI sets the flag to false and loads the seven tiles, so the flag can only be
        // made true after this call.
        updateLjUI();
        // The flag becomes true only when the view model exists and iHttpResultExecuted is
        // non-null; otherwise it stays false from updateLjUI.
        if (iMainViewModel != null && iMainViewModel.iHttpResultExecuted != null)
            iHasNoneCenter = true;
    }


    @Override
    public void updateRedDot(List<RedDotBean> redDotBeanList) {
        LJT.super.updateRedDot(redDotBeanList);
        // Keeps only the six to-do types used by the service tiles; a null input becomes an empty
        // stream, so the adapter gets an empty list.
        List<RedDotBean> redDotBeans = Stream.ofNullable(redDotBeanList)
                .filter(item -> item.getBusType() == ToDoItemsTypeEnum.ZZFW.getType()
                        || item.getBusType() == ToDoItemsTypeEnum.NJZY.getType()
                        || item.getBusType() == ToDoItemsTypeEnum.JCFX.getType()
                        || item.getBusType() == ToDoItemsTypeEnum.BGCX.getType()
                        || item.getBusType() == ToDoItemsTypeEnum.FWDA.getType()
                        || item.getBusType() == ToDoItemsTypeEnum.NYK.getType()
                )
                .toList();
        if (redDotBeans != null && iMyServiceSearchAdapter != null)
            iMyServiceSearchAdapter.updateByRedDotBeanList(redDotBeans);
    }

    @Override
    public void updateTeUI() {
        // The flag is cleared before the LJT default runs, unlike updateLjUI, which clears it
        // afterwards.
        iHasNoneCenter = false;
        LJT.super.updateTeUI();
        if (iMyServiceSearchAdapter != null) {
            // Same order as setupUI but six tiles, without the planting plan tile (cmd 90).
            List<MyService> collection = new ArrayList<>();
            collection.add(new MyService(50, "我的报告", R.mipmap.icon_my_bgcx));
            collection.add(new MyService(100, "无人机管理", R.mipmap.ic_my_wrjgl));
            collection.add(new MyService(40, "检测分析", R.mipmap.icon_my_jcfx));
            collection.add(new MyService(60, "巡田服务", R.mipmap.icon_my_fwda));
            collection.add(new MyService(20, "种植服务", R.mipmap.icon_my_zzfw));
            collection.add(new MyService(30, "农机作业", R.mipmap.njzy_icon));
            iMyServiceSearchAdapter.setNewData(collection);
        }
    }

    /**
     * The SingleClick annotation with a 1000 interval guards repeated calls from quick double
     * taps.
     */
    @SingleClick(interval = 1000)
    protected void goWrjManager(AppCompatActivity topActivity) {
        // Stops when there is no view model or the activity is no longer alive, so no loading
        // indicator or observer is attached to a dead screen.
        if (iMainViewModel == null || !ActivityUtils.isActivityAlive(topActivity))
            return;
        ArgcxLoadingIndicator indicator = new ArgcxLoadingIndicator(topActivity);
        LiveData<Resource<String>> resourceLiveData = iMainViewModel.getZtToken();
        // The indicator follows this LiveData, so it shows while the token request is in progress.
        indicator.addSource(resourceLiveData);
        // The observer is bound to the activity's lifecycle; statuses other than SUCCESS and ERROR
        // are ignored.
        resourceLiveData.observe(topActivity, _res -> {
            if (_res.status == Status.SUCCESS) {
                User user = UserManager.getInstance().getUser();
                boolean isReleasePro = BaseConfig.isReleasePro();
                // With no logged-in user, a successful token opens nothing.
                if (user != null) {
                    // Opens the drone settings page with the token from the response, the user's
                    // mobile and name, and the release-build flag.
                    FarmingComponent.startFeiFangSettingPage(topActivity, _res.data, UserManager.getInstance().getMobile(), UserManager.getInstance().getUser().getName(), isReleasePro);
                }
            } else if (_res.status == Status.ERROR) {
                // Shows the error message from the resource as a short toast.
                ToastUtils.showShort(_res.message);
            }
        });
    }
}
