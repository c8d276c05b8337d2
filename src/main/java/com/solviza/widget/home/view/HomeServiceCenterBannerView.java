/*
 * setupUI stores the model that onClick reads, so the call, navigation and open actions all use
 * the last center shown. Every click is ignored while no center is set.
 */
package com.solviza.widget.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.activity.servicecenter.ServiceCenterListActivity;
import com.solviza.argc.R;
import com.solviza.argc.databinding.LayoutHomeServiceCenterBinding;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.sdk.CallPhoneSdk;
import com.solviza.umeng.UMEvent;
import com.solviza.util.NavUtils;

import java.util.Locale;

/**
 * The home page's card of the user's service center (layout_home_service_center): its picture,
 * name and distance, with buttons to call it and to navigate there. A tap on the card opens the
 * service center list on this center. Hidden until a center is known.
 */
public class HomeServiceCenterBannerView extends FrameLayout implements View.OnClickListener {

    /**
     * Inflated once in the constructor and attached to this view.
     */
    private final LayoutHomeServiceCenterBinding mBinding;
    @Nullable
    private HomeServiceCenterBean mModel;
    @Nullable
    private Fragment mHost;

    public HomeServiceCenterBannerView(@NonNull Context context) {
        // Delegates so that both constructors inflate the layout and attach the listeners.
        this(context, null);
    }

    public HomeServiceCenterBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_service_center, this, true);
        // The binding's own click variable receives this listener too, alongside the three views
        // wired directly.
        mBinding.setOnClickListener(this);
        mBinding.flSingle.setOnClickListener(this);
        mBinding.ivCall.setOnClickListener(this);
        mBinding.ivNav.setOnClickListener(this);
        // The card starts hidden until setupUI receives a center.
        setVisibility(GONE);
    }

    public void init(Fragment host) {
        mHost = host;
    }

    /** Shows the center; null hides the card. */
    public void setupUI(@Nullable HomeServiceCenterBean model) {
        mModel = model;
        if (model == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mBinding.tvName.setText(model.getName());
        // Distance is treated as metres. For example, 1500 becomes "1.5km" and 850 becomes "850m".
        // A zero or negative distance hides the row. Locale.ROOT keeps a dot separator.
        if (model.getDistance() > 0) {
            mBinding.llDistance.setVisibility(VISIBLE);
            double km = model.getDistance() / 1000d;
            mBinding.tvDistance.setText(km >= 1 ? String.format(Locale.ROOT, "%.1fkm", km)
                    : String.format(Locale.ROOT, "%.0fm", model.getDistance()));
        } else {
            mBinding.llDistance.setVisibility(GONE);
        }
        mBinding.ivCall.setVisibility(ObjectUtils.isEmpty(model.getMobile()) ? GONE : VISIBLE);
        // An empty URL skips loading, so the image from an earlier center stays in place.
        if (ObjectUtils.isNotEmpty(model.orgImgUrl)) {
            GlideUtil.load(getContext(), model.orgImgUrl, mBinding.ivImage);
        }
        // Applies pending binding changes now instead of on the next frame.
        mBinding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Copies the field once, so every branch uses the same center.
        HomeServiceCenterBean model = mModel;
        if (model == null) {
            return;
        }
        if (v == mBinding.ivCall) {
            UMEvent.evButtonClick("btn_home_service_center_call");
            CallPhoneSdk.callPhone(model.getMobile());
        } else if (v == mBinding.ivNav) {
            UMEvent.evButtonClick("btn_home_service_center_nav");
            NavUtils.nav(model.getAddress(), model.getLat(), model.getLon());
        } else {
            UMEvent.evButtonClick("btn_home_service_center");
            ServiceCenterListActivity.start(model.code == null ? "" : model.code, model.getName());
        }
    }
}
