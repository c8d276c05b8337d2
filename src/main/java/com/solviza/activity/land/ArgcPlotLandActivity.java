/*
 * Customizes a land-plot drawing screen. It swaps in a custom plot view with a tinted alert
 * banner. It reports how long each visit lasts, measured from onStart to onStop, unless the screen
 * is in edit mode. It also wraps the call dialog so every button press is logged with the phone
 * number and source before dialing or closing, and sends farm creation to CreateFarmActivity with
 * a generated default name.
 */
package com.solviza.activity.land;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.activity.farm.CreateFarmActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.CallDialog;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.land.creator.ui.PlotLandActivity;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.OMCallLog;
import com.solviza.bean.User;
import com.solviza.job.OMBuriedPointJob;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.view.CustomArgcPlotLandView;

public class ArgcPlotLandActivity extends PlotLandActivity {

    /**
     * 生成默认农场名称，无登录用户时返回 null
     */
    public static String generateFarmName() {
        User user = UserManager.getInstance().getUser(Utils.getApp());
        if (user == null) {
            return null;
        }

        return StringUtils.getString(R.string.farm_default_name, user.getName());
    }

    /**
     * Passes id -1 and the generated name, which is null when no user is logged in, records the
     * tracking event, and closes the calling activity only when isFinish is true.
     */
    public static void startCreateFarm(Activity activity, boolean isFinish) {
        Intent intent = new Intent(activity, CreateFarmActivity.class);
        intent.putExtra("id", -1);
        intent.putExtra("farmName", ArgcPlotLandActivity.generateFarmName());
        ActivityUtils.startActivity(intent);
        UMFuncTracker.onCreateFarm();
        if (isFinish) {
            activity.finish();
        }
    }

    private long mStartTime;

    @Override
    protected void createContentView() {
        mPlotView = new CustomArgcPlotLandView(this);
        mPlotView.getView().tvAlert.setBackgroundColor(Color.parseColor("#663FB33D"));
        mPlotView.getView().tvAlert.setTextColor(Color.WHITE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every start so the reported duration covers only the latest visible span.
        mStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Edit-mode visits are not reported, and integer division drops partial seconds, so 2500
        // ms reports 2.
        if (!mViewModel.isEditMode()) {
            UMEvent.evPageDuration("page_field_create", (System.currentTimeMillis() - mStartTime) / 1000);
        }
    }

    @Override
    protected void showCallDialog() {
        super.showCallDialog();
        // The parent may not have created a dialog, leaving nothing to hook.
        if (mCallDialog == null) {
            return;
        }

        mCallDialog.setOnClickListener((dialog, which) -> {
            OMCallLog omCallLog = new OMCallLog();
            // Only a CallDialog supplies the phone number and source; any other dialog logs just
            // the event type.
            if (mCallDialog instanceof CallDialog) {
                omCallLog.setCallMobile(((CallDialog) mCallDialog).getPhoneNumber());
                omCallLog.setEventSource(CallLogEventSourceEnum.DRAW_LAND_BACK_DIALOG);
            }
            if (which == DialogInterface.BUTTON_POSITIVE) {
                omCallLog.setEventType("拨打");
                // Strips every non-digit character, so "12-34 56" dials "123456".
                ActivityUtils.startActivity(IntentUtils.getDialIntent(servicePhone.replaceAll("\\D", "")));
            } else {
                omCallLog.setEventType("取消");
                // Cancelling also closes this screen.
                finish();
            }

            // The log is saved for both the dial and the cancel branch.
            OMBuriedPointJob.saveCallLog(omCallLog);
        });
    }

    @Override
    public void onCreateFarm() {
        startCreateFarm(this, true);
    }
}
