/*
 * Renders a grid of four farm tool tiles and sends each tap to its tool. init() inflates the
 * binding and makes this view the click listener for the rl_shuifei, rl_wulian, rl_nongji and
 * rl_pinkong tiles. onClick reads the current farm from UserManager on every tap, then picks the
 * tool: create a farm, launch irrigation, open IoT, open quality control, or request a token and
 * open the rl_nongji page. init(Fragment) must be called before the rl_nongji tile works, because
 * it supplies the activity and MainViewModel that goWrjManager needs. setIsProUser stores the id
 * that gates the rl_pinkong tile.
 */
package com.solviza.widget.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.activity.EntrySecondaryPageActivity;
import com.solviza.activity.farm.CreateFarmActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.LayoutHomeFarmManagementBinding;
import com.solviza.argc.farming.FarmingComponent;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.User;
import com.solviza.dialog.HomeRemindDialog;
import com.solviza.dialog.LoanConfirmDialog;
import com.solviza.main.MainActivity;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.sdk.Iot;
import com.solviza.sdk.IrrigationSdk;
import com.solviza.ui.pro.quality.activity.QualityControlTraceabilityActivity;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.vm.MainViewModel;

public class HomeFarmManagementView extends FrameLayout implements View.OnClickListener, HomeWidget {
    public HomeFarmManagementView(@NonNull Context context) {
        super(context);
        init();
    }

    public LayoutHomeFarmManagementBinding binding;

    public void init(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.layout_home_farm_management,
                this,true);
        binding.rlShuifei.setOnClickListener(this);

        binding.rlWulian.setOnClickListener(this);
        binding.rlNongji.setOnClickListener(this);
        binding.rlPinkong.setOnClickListener(this);
    }
    public HomeFarmManagementView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeFarmManagementView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private FragmentActivity topActivity;
    protected MainViewModel iMainViewModel;
    /**
     * The ViewModel is taken from the fragment's activity, so it is the same instance other
     * callers using that activity's provider receive.
     */
    public void init(Fragment fragment) {
        topActivity = fragment.getActivity();
        iMainViewModel = new ViewModelProvider(topActivity).get(MainViewModel.class);
    }
    @SingleClick(interval = 1000L)
    protected void goWrjManager(FragmentActivity topActivity) {
        // Returns silently when init(Fragment) has not run.
        if (iMainViewModel == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }
        ArgcxLoadingIndicator argcxLoadingIndicator = new ArgcxLoadingIndicator(topActivity);

        // A token request is made on each call; the loading indicator follows the LiveData, and
        // the observer is tied to the activity's lifecycle.
        LiveData<Resource<String>> ztToken = iMainViewModel.getZtToken();
        argcxLoadingIndicator.addSource(ztToken);
        ztToken.observe(topActivity, resource -> {
            // On SUCCESS the token is passed with the user's mobile, name and release flag; ERROR
            // shows the server message; any other status is ignored.
            if (resource.status == Status.SUCCESS) {
                User user = UserManager.getInstance().getUser();
                boolean env = BaseConfig.isReleasePro();
                // With no logged-in user the token arrives but no page opens.
                if (user != null) {
                    FarmingComponent.startFeiFangSettingPage(topActivity,
                            resource.data,
                            UserManager.getInstance().getMobile(),
                            UserManager.getInstance().getUser().getName(), env);
                }
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showShort(resource.message);
            }
        });
    }
    private String proUserId;

    public void setIsProUser(String proUserId) {
        this.proUserId = proUserId;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The farm is read fresh on every tap; with no farm, areaCount is 0.
        Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
        int areaCount = farm == null ? 0 : farm.count;
        switch (v.getId()) {
            case R.id.rl_shuifei://点击了智慧水肥
                UMEvent.evButtonClick("btn_more_shuifeiguangai");
                // With no farm the user is sent to create one; if the top activity is an
                // EntrySecondaryPageActivity it is then finished.
                if (farm == null) {
                    ActivityUtils.startActivity(new Intent(getContext(), CreateFarmActivity.class));
                    UMFuncTracker.onCreateFarm();
                    Activity activity = ActivityUtils.getTopActivity();
                    if (ActivityUtils.isActivityAlive(activity))
                    if (activity.getClass() == EntrySecondaryPageActivity.class)
                        activity.finish();
                } else {
                    // A sample farm shows a notice and returns instead of launching irrigation.
                    if (UserManager.getInstance().farmIsSample()) {
                        showNoticeDialog();
                        return;
                    } else {
                        IrrigationSdk.launch();
                    }
                }
                break;
            case R.id.rl_pinkong://品控
                // An empty or null proUserId means the feature is not enabled, so only a long
                // toast is shown.
                if (!TextUtils.isEmpty(proUserId)) {
                    IntentManager.go(getContext(), QualityControlTraceabilityActivity.class);
                } else {
                    ToastUtils.showLong("您还未开通该功能，如有需要请联系运营人员");
                }
                break;
            case R.id.rl_wulian:
                UMEvent.evButtonClick("btn_iot_touch");
                // Both a missing farm and a farm whose count is 0 show the reminder dialog, using
                // the SecondaryPageBean's name as the feature name; otherwise the IoT entry opens.
                if (farm == null || areaCount == 0) {
                    SecondaryPageBean secondaryPageBean = new SecondaryPageBean(R.mipmap.ic_home_menu_iot,"物联设备","1034",1);
                    HomeRemindDialog homeRemindDialog = new HomeRemindDialog(getContext());
                    homeRemindDialog.setFeatureName(secondaryPageBean.name);
                    homeRemindDialog.show();
                } else {
                    Iot iot = Iot.INSTANCE;
                    iot.entry();
                }
                break;
            case R.id.rl_nongji:
                // topActivity is null until init(Fragment) runs; goWrjManager then returns at its
                // ViewModel check.
                goWrjManager(topActivity);
                break;
        }
    }

    /**
     * The top activity is captured when the dialog opens; pressing OK finishes it unless it is no
     * longer alive or is the MainActivity.
     */
    private static void showNoticeDialog() {
        Activity topActivity = ActivityUtils.getTopActivity();
        String s = "您当前选择的是MAP示例农场，请到首页切换至您自己的农场";
        if (ActivityUtils.isActivityAlive(topActivity)) {
            LoanConfirmDialog loanConfirmDialog = new LoanConfirmDialog(topActivity, s);
            loanConfirmDialog.show();
            loanConfirmDialog.setOnClickOkListener(() -> {
                if (!ActivityUtils.isActivityAlive(topActivity) || topActivity instanceof MainActivity) {
                    return;
                }
                topActivity.finish();
            });
            loanConfirmDialog.setOnDismissListener(dialog -> {

            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void switchToMapLife() {
        HomeWidgetUtils.switchToMapLife(this);
    }
}
