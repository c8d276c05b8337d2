/*
 * Shows a titled two-column grid with one or two entry tiles and routes each tap by the tile's cmd
 * value. A coupon-wallet tile appears only when access code "B017" is present, and a gift tile is
 * always shown. Lifecycle callbacks go to NewYearLifecycleUtils, and every LJT callback goes to
 * LjtCenterUtils. initView must run before setupUI has any effect, because the adapter is created
 * there.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.activity.my.MyGiftActivity;
import com.solviza.adapter.MyServiceSearchAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.HeadContentFuncStyle1Binding;
import com.solviza.bean.MyService;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.interfac.LJT;
import com.solviza.interfac.LjtCenterUtils;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.sdk.OrderSdk;
import com.solviza.umeng.UMEvent;
import com.solviza.userpermission.AccessManager;
import com.solviza.widget.comm.CommHeadContentLayout;

import java.util.ArrayList;
import java.util.List;

public class MyDiscountsLayout extends CommHeadContentLayout implements LJT {
    /**
     * Stays null until initView, so setupUI called earlier builds nothing.
     */
    protected MyServiceSearchAdapter iMyServiceSearchAdapter;

    /**
     * Each constructor calls onLifecycleAttach, so NewYearLifecycleUtils.init runs whether the
     * view is created in code or inflated from XML with or without a style.
     */
    public MyDiscountsLayout(@NonNull Context context) {
        super(context);
        onLifecycleAttach(context);
    }

    public MyDiscountsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onLifecycleAttach(context);
    }

    public MyDiscountsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onLifecycleAttach(context);
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
    }

    @Override
    public boolean isEnableNewStyle() {
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    @Override
    public void initView(AppCompatActivity activity) {
        clearDiver();
        clearMargin();
        mBinding.head.resetHeadText("服务赠品");
        // Two columns: with both tiles present they share one row, and the gift tile alone takes
        // the left cell.
        mBinding.content.setLayoutManager(new GridLayoutManager(activity, 2));
        // The bottom padding is the only spacing left after clearDiver and clearMargin.
        mBinding.content.setPadding(0, 0, 0, SizeUtils.dp2px(10));
        // The anonymous adapter calls super.callBack first, so base handling happens before
        // navigation. A cmd other than 18 or -18 gets only that base handling.
        iMyServiceSearchAdapter = new MyServiceSearchAdapter(true) {
            @Override
            public void callBack(MyService iService) {
                super.callBack(iService);
                int cmd = iService.cmd;
                switch (cmd) {
                    // The coupon tile (cmd 18) logs a click event and then opens the coupon page
                    // through OrderSdk with -1 as its first argument.
                    case 18: {
                        UMEvent.evButtonClick("btn_my_discount");
                        OrderSdk.orderJump(-1, "orderOnline/myCoupon?");//我的优惠券
                        break;
                    }
                    // The gift tile (cmd -18) logs its own event and starts MyGiftActivity.
                    case -18: {
                        UMEvent.evButtonClick("btn_my_gift");
                        ActivityUtils.startActivity(MyGiftActivity.class);//我的赠品
                        break;
                    }
                }
            }
        };
        mBinding.content.setAdapter(iMyServiceSearchAdapter);
        // Tiles are filled before updateLjtUI, so LjtCenterUtils sees an already populated
        // adapter.
        setupUI();
        updateLjtUI();
    }


    public void setupUI() {
        // This guard turns a call before initView into a no-op instead of a null dereference.
        if (iMyServiceSearchAdapter != null) {
            List<MyService> nMyServices = new ArrayList<>();
            // Without "B017" the list holds only the gift tile. With it, for example, the list is
            // [cmd 18, cmd -18].
            if (AccessManager.contains("B017")) {
                nMyServices.add(new MyService(18, "我的券包", R.mipmap.my_quanbao));
            }
            nMyServices.add(new MyService(-18, "我的赠品", R.mipmap.icon_my_gift));
            // setNewData replaces the previous tiles, so repeated calls after a permission change
            // don't add duplicates.
            iMyServiceSearchAdapter.setNewData(nMyServices);
        }
    }

    @Override
    public Boolean isLj() {
        return LjtCenterUtils.isLjCenterEnabled(this);
    }

    @Override
    public boolean isLjs() {
        return LjtCenterUtils.isLjOrTrue(this);
    }

    @Override
    public int obtainCenterAttrsType() {
        return LjtCenterUtils.getResource(this);
    }

    /**
     * updateLjUI, updateNone and updateTeUI all leave this layout visible. Only the LjtCenterUtils
     * call differs between them.
     */
    @Override
    public void updateLjUI() {
        LjtCenterUtils.reset(this);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void updateNone() {
        LjtCenterUtils.logUpdateNone(this);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void updateTeUI() {
        LjtCenterUtils.release(this);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void updateLjtUI() {
        LjtCenterUtils.refreshUiByAttrs(this);
    }

    @Override
    public void updateLjtUI(HomeServiceCenterBean iHomeServiceCenterBean) {
        LjtCenterUtils.updateLjtUi(this, iHomeServiceCenterBean);
    }

    @Override
    public void updateRedDot(List iNewMyServices) {
        LjtCenterUtils.handleList(this, iNewMyServices);
    }
}
