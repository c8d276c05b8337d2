/*
 * The constructor inflates the layout into this view and routes its clicks to onClick. It starts
 * with no unread mark and a transparent background. init must run before the bar shows data: it
 * takes the fragment's HomeViewModel and observes location, unread count and weather with the
 * fragment as owner. bindWidget and connect hand over the drawer and the left menu; until then
 * their clicks do nothing, and the scanner waits for init. The host feeds scroll offsets to
 * onOffsetChanged.
 */
package com.solviza.widget.home.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.activity.message.MessageCenterActivity;
import com.solviza.argc.R;
import com.solviza.argc.databinding.WidgetHomeTitlebarBinding;
import com.solviza.argc.http.Status;
import com.solviza.main.HomeFragment;
import com.solviza.scan.QrScanActivity;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.HomeViewModel;
import com.solviza.widget.home.HomeLeftMenu;

/**
 * The home page's title bar (widget_home_title_bar): the menu button opening the left drawer, the
 * user's place, the message bell with its unread mark and the scanner. Its background fades in as
 * the page scrolls past the weather block.
 */
public class HomeToolbarView extends FrameLayout implements View.OnClickListener {

    private final WidgetHomeTitlebarBinding mBinding;
    @Nullable
    private DrawerLayout mDrawer;
    @Nullable
    private HomeLeftMenu mLeftMenu;
    @Nullable
    private HomeFragment mFragment;

    public HomeToolbarView(@NonNull Context context) {
        this(context, null);
    }

    public HomeToolbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_home_title_bar, this, true);
        // Hands this view to the binding's click-listener variable.
        mBinding.setOnClickListener(this);
        mBinding.setUnReadNum(0);
        mBinding.iToolbarBg.setAlpha(0f);
    }

    public void init(HomeFragment fragment) {
        mFragment = fragment;
        // A provider keyed on the fragment returns that fragment's own HomeViewModel instance.
        HomeViewModel viewModel = new ViewModelProvider(fragment).get(HomeViewModel.class);
        mBinding.setViewModel(viewModel);
        // The emitted value is ignored; the place is read from the LiveData through getLocation.
        viewModel.locateResult.observe(fragment, result -> showLocation(viewModel.locateResult.getLocation()));
        viewModel.unreadMsgCount.observe(fragment, resource -> {
            // Only SUCCESS updates the mark, so loading or error keeps the last count. Null data
            // counts as 0.
            if (resource != null && resource.status == Status.SUCCESS) {
                mBinding.setUnReadNum(resource.data == null ? 0 : resource.data);
            }
        });
        viewModel.weather.observe(fragment, resource -> {
            if (resource != null && resource.status == Status.SUCCESS) {
                mBinding.setWeather(resource.data);
            }
        });
    }

    private void showLocation(@Nullable AMapLocation location) {
        if (location == null) {
            return;
        }
        // The district comes first, the city when the district is empty. With both empty, the
        // label keeps its text.
        String place = ObjectUtils.isNotEmpty(location.getDistrict()) ? location.getDistrict() : location.getCity();
        if (ObjectUtils.isNotEmpty(place)) {
            mBinding.btnLocation.setText(place);
        }
    }

    public void bindWidget(@Nullable DrawerLayout drawer) {
        mDrawer = drawer;
    }

    public void connect(@Nullable HomeLeftMenu leftMenu) {
        mLeftMenu = leftMenu;
    }

    /** Fades the background in over the weather block's height. */
    public void onOffsetChanged(int scrollY, @Nullable View weatherLayout) {
        // Falls back to the bar's own height when there is no weather view or it has not been laid
        // out yet.
        int range = weatherLayout == null || weatherLayout.getHeight() == 0 ? getHeight() : weatherLayout.getHeight();
        // Example: range 400 and scrollY 100 give alpha 0.25. An offset of 600 clamps to 1, a
        // negative offset to 0.
        float alpha = range <= 0 ? 0f : Math.max(0f, Math.min(1f, scrollY / (float) range));
        mBinding.iToolbarBg.setAlpha(alpha);
    }

    /** Rain or snow gives the bar the rain background of the page behind it. */
    public void setHomeBackGround(boolean rainOrSnow) {
        mBinding.iToolbarBg.setBackgroundResource(rainOrSnow ? R.drawable.ic_home_bg_rain : R.drawable.ic_home_header_bg);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivSwitch) {
            UMEvent.evButtonClick("btn_home_left_menu");
            if (mLeftMenu != null) {
                // The menu refetches before the drawer opens.
                mLeftMenu.onForceFetch();
            }
            if (mDrawer != null) {
                mDrawer.openDrawer(GravityCompat.START);
            }
        } else if (v == mBinding.homemsgroot) {
            UMEvent.evButtonClick("btn_home_message");
            ActivityUtils.startActivity(MessageCenterActivity.class);
        } else if (v == mBinding.flScanner) {
            UMEvent.evButtonClick("btn_home_scan");
            // The scanned code comes back to the home page (HomeFragment.onActivityResult).
            if (mFragment != null) {
                mFragment.startActivityForResult(new Intent(getContext(), QrScanActivity.class), QrScanActivity.REQUEST_CODE);
            }
        }
    }
}
