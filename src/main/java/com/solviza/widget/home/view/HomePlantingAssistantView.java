/*
 * A home-page panel that inflates the planting-assistant layout and sends taps on all its entry
 * views to one onClick, which launches the matching page. setIsProUser keeps the pro flag and the
 * visibility of the two measuring entries in step, and the constructor starts in the non-pro
 * state. onClick reads the top activity and the user's farm at tap time. The market, measuring and
 * encyclopedia entries work without a farm. The temperature-and-rain, pest-risk and disaster
 * entries show a reminder dialog instead when no farm is set.
 */
package com.solviza.widget.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.activity.FarmDisasterActivity;
import com.solviza.activity.PestsDisasterActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.weather.TempRainActivity;
import com.solviza.argc.weather.temperature.TempRainIntent;
import com.solviza.argcx.eyerecognition.activity.DiseaseEncyclopediaActivity;
import com.solviza.argc.databinding.LayoutHomePlantingAssistantBinding;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.dialog.HomeRemindDialog;
import com.solviza.function.FuncJumpFactory;
import com.solviza.manager.UserManager;
import com.solviza.ui.pro.measure.activity.MeasurementActivity;
import com.solviza.umeng.UMEvent;

/**
 * The home page's planting assistant (layout_home_planting_assistant): farm disaster warnings,
 * pest and disease risk, the disease encyclopedia, accumulated temperature and rain, crop prices,
 * and for quality-control users the distance and area measuring tools.
 */
public class HomePlantingAssistantView extends FrameLayout implements View.OnClickListener {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private final LayoutHomePlantingAssistantBinding mBinding;
    /**
     * onClick checks this again, so measuring opens only while the flag is true, not merely while
     * the entries are visible.
     */
    private boolean mIsProUser;
    /**
     * Never null, because setIsProUser maps a null id to "".
     */
    private String mProUserId = "";

    public HomePlantingAssistantView(@NonNull Context context) {
        // Delegates so that both constructors inflate the layout and wire the clicks.
        this(context, null);
    }

    public HomePlantingAssistantView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_planting_assistant, this, true);
        // Every view here shares this listener, and onClick tells them apart by identity. A view
        // added here without its own branch in onClick ends in the farm-reminder dialog or the
        // farm-disaster page.
        View[] clickable = {mBinding.llAgriculturalMarket, mBinding.llCeju, mBinding.llCemu,
                mBinding.rlDisasterWarning, mBinding.llDisasterWarning1, mBinding.llDisasterWarning2,
                mBinding.llEncyclopediaOfDiseases, mBinding.tvEncyclopediaOfDiseasesLook,
                mBinding.rlAccumulatedTemperatureAndRain, mBinding.rlDiseaseAndInsectRisk,
                mBinding.tvDiseaseAndInsectRiskCheck};
        for (View v : clickable) {
            v.setOnClickListener(this);
        }
        // Starts as a non-pro user, so both measuring entries stay hidden until a caller says
        // otherwise.
        setIsProUser(false, "");
    }

    /** Quality-control users get the measuring tools. */
    public void setIsProUser(boolean isProUser, String proUserId) {
        mIsProUser = isProUser;
        mProUserId = proUserId == null ? "" : proUserId;
        mBinding.llCeju.setVisibility(isProUser ? VISIBLE : GONE);
        mBinding.llCemu.setVisibility(isProUser ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // Uses the top activity rather than getContext. If that activity is gone or finishing, the
        // tap is dropped and no page opens.
        Activity activity = ActivityUtils.getTopActivity();
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        // The farm is read on every tap, before branching, although only the later branches use
        // it.
        Farm farm = UserManager.getInstance().getFarm(getContext());
        if (v == mBinding.llAgriculturalMarket) {
            // The jump factory needs a FragmentActivity. For any other activity type, the market
            // tap does nothing.
            if (activity instanceof FragmentActivity) {
                FuncJumpFactory.obtainFuncJumpByCmd("1051").handOnItemClick((FragmentActivity) activity,
                        new SecondaryPageBean().setUmAction("btn_home_nchq"), farm);
            }
        } else if (v == mBinding.llCeju || v == mBinding.llCemu) {
            if (mIsProUser) {
                Intent intent = new Intent(activity, MeasurementActivity.class);
                // The extra tells the measuring screen its mode: llCeju sends "distance" and
                // llCemu sends "area".
                intent.putExtra("type", v == mBinding.llCeju ? "distance" : "area");
                activity.startActivity(intent);
            }
        } else if (v == mBinding.llEncyclopediaOfDiseases || v == mBinding.tvEncyclopediaOfDiseasesLook) {
            UMEvent.evButtonClick("btn_home_encyclopedia_disease");
            activity.startActivity(new Intent(activity, DiseaseEncyclopediaActivity.class));
        } else if (farm == null) {
            HomeRemindDialog dialog = new HomeRemindDialog(activity);
            // The dialog label follows the tapped view. The temperature-and-rain label is used for
            // that entry, the pest-risk label for either pest view, and the disaster label for
            // anything else.
            dialog.setFeatureName(v == mBinding.rlAccumulatedTemperatureAndRain ? "积温积雨"
                    : v == mBinding.rlDiseaseAndInsectRisk || v == mBinding.tvDiseaseAndInsectRiskCheck ? "病虫风险" : "灾害预警");
            dialog.show();
        } else if (v == mBinding.rlAccumulatedTemperatureAndRain) {
            UMEvent.evButtonClick("btn_sy_jiwenjiyu");
            // The farm's coordinates are passed on, which is why a farm is required to reach this
            // branch.
            TempRainActivity.start("btn_func_jiwenjiyu", new TempRainIntent()
                    .setFromTemp(true)
                    .setLat(farm.lat)
                    .setLng(farm.lng)
                    .setMapper(UserManager.getInstance().isMapper()));
        } else if (v == mBinding.rlDiseaseAndInsectRisk || v == mBinding.tvDiseaseAndInsectRiskCheck) {
            UMEvent.evButtonClick("btn_home_pests_disaster");
            activity.startActivity(new Intent(activity, PestsDisasterActivity.class));
        } else {
            UMEvent.evButtonClick("btn_home_farm_disaster");
            activity.startActivity(new Intent(activity, FarmDisasterActivity.class).putExtra("source", "首页种植助手"));
        }
    }
}
