/*
 * Shows order-status tiles in a grid and switches between two modes. The default mode has three
 * tiles (cmd 10, 3, 5) in two columns. The LJ mode has five counted tiles (cmd 1 to 5) in five
 * columns and is set by setupUI. initView must run first, because it creates the adapter and view
 * model that setupUI, updateTeUI, updateRedDot and tile clicks rely on. Those methods skip their
 * tile changes while the binding or adapter is still null. Lifecycle and LJT callbacks hand off to
 * NewYearLifecycleUtils and LjtCenterUtils.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.adapter.my.MyOrderAdapter;
import com.solviza.argc.R;
import com.solviza.argc.archives.ui.activity.SpecialReceivingConfirmationActivity;
import com.solviza.argc.databinding.HeadContentFuncStyle1Binding;
import com.solviza.bean.MyOrderNumBean;
import com.solviza.bean.dot.RedDotBean;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.bean.my.MyOrderBean;
import com.solviza.interfac.LJT;
import com.solviza.interfac.LjtCenterUtils;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.manager.UserManager;
import com.solviza.sdk.OrderSdk;
import com.solviza.sdk.enumconstant.ToDoItemsTypeEnum;
import com.solviza.umeng.UMEvent;
import com.solviza.userpermission.AccessManager;
import com.solviza.vm.AgronomistInfoViewModel;
import com.solviza.vm.MainViewModel;
import com.solviza.widget.comm.CommHeadContentLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class MyOrderLayout extends CommHeadContentLayout implements LJT {

    /**
     * Created once in initView and then reused: setupUI and updateTeUI only swap its list through
     * setNewInstance. It stays null until initView has run.
     */
    protected MyOrderAdapter iMyOrderAdapter;

    protected AgronomistInfoViewModel iAgronomistInfoViewModel;

    /**
     * Taken from the activity's ViewModelProvider in initView, so it is shared with other users of
     * that activity; the default-mode click on cmd 10 or 1 uses it.
     */
    protected MainViewModel iMainViewModel;

    public MyOrderNumBean iMyOrderNumBean;

    /**
     * Every constructor calls onLifecycleAttach after super, so NewYearLifecycleUtils.init
     * receives the context however the view is inflated.
     */
    public MyOrderLayout(@NonNull Context context) {
        super(context);
        this.onLifecycleAttach(context);

    }

    public MyOrderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.onLifecycleAttach(context);

    }

    public MyOrderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.onLifecycleAttach(context);

    }


    /**
     * Builds the three default-mode tiles with no count argument, while updateTeUI passes 0. If
     * mBinding is null it returns an empty list and leaves the header untouched.
     */
    public List<MyOrderBean> defDataSource() {
        List<MyOrderBean> result = new ArrayList<>();
        if (null != mBinding) {
            mBinding.head.resetHeadText("物资配送", true);
            result.add(new MyOrderBean(10, R.mipmap.min_table_wait_for_pay, "待签收"));
            result.add(new MyOrderBean(3, R.mipmap.min_order_compelet, "已完成"));
            result.add(new MyOrderBean(5, R.mipmap.min_table_order_stop, "已终止"));
        }
        return result;
    }

    /**
     * Sends analytics events only for cmd 0 to 5, but calls OrderSdk.orderJump for any cmd, so an
     * unknown cmd still navigates without being logged.
     */
    protected void gotoMyOrderList(int cmd) {
        switch (cmd) {
            case 0:
                UMEvent.evButtonClick("btn_mine_my_order_all");
                UMEvent.onPageClick("click_wd_button", "我的订单-查看全部");
                break;
            case 1:
                UMEvent.evButtonClick("btn_mine_my_order_pay");
                UMEvent.onPageClick("click_wd_button", "我的订单-待付款");
                break;
            case 2:
                UMEvent.evButtonClick("btn_mine_my_order_server");
                UMEvent.onPageClick("click_wd_button", "我的订单-服务中");
                break;
            case 3:
                UMEvent.evButtonClick("btn_mine_my_order_server_complete");
                UMEvent.onPageClick("click_wd_button", "我的订单-已完成");
                break;
            case 4:
                UMEvent.evButtonClick("btn_mine_my_order_server_cancel");
                UMEvent.onPageClick("click_wd_button", "我的订单-已取消");
                break;
            case 5:
                UMEvent.evButtonClick("btn_mine_my_order_server_stop");
                UMEvent.onPageClick("click_wd_button", "我的订单-已终止");
                break;
            default:
                break;
        }
        OrderSdk.orderJump(cmd, "myOrder/list?");
    }

    @Override
    public void initView(AppCompatActivity activity) {
        // The LayoutManager, padding and adapter set below use the same settings that updateTeUI
        // uses when it restores the default mode.
        this.clearDiver();
        this.clearMargin();
        iMainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        mBinding.head.resetHeadText("物资配送", true);

        isLjs();
        // Two columns fit the three default tiles; setupUI changes this to five columns for LJ
        // mode.
        mBinding.content.setLayoutManager(new GridLayoutManager(mBinding.content.getContext(), 2));
        mBinding.content.setPadding(0, 0, 0, SizeUtils.dp2px(16));
        // With nested scrolling off, the grid does not scroll on its own and scrolls with the page
        // that holds it.
        mBinding.content.setNestedScrollingEnabled(false);
        // The adapter is kept in iMyOrderAdapter at the moment it is attached, so later mode
        // switches reuse this subclass and its click handling.
        mBinding.content.setAdapter(iMyOrderAdapter = new MyOrderAdapter(defDataSource(), false) {

            @Override
            public void onClickCallBack(MyOrderBean myServiceBean, boolean isLjFlag) {
                super.onClickCallBack(myServiceBean, isLjFlag);
                // The adapter reports LJ mode through isLjFlag; in that mode each tile opens the
                // order list filtered by its cmd.
                if (isLjFlag) {
                    gotoMyOrderList(myServiceBean.cmd);
                    return;
                }
                // The confirmation screen gets the current user's id as a one-element list under
                // extra_id.
                Bundle bundle = new Bundle();
                ArrayList<String> strings = new ArrayList<>();
                strings.add(UserManager.getInstance().getUserId());
                bundle.putStringArrayList("extra_id", strings);
                // Outside LJ mode, only cmd 3, 5, 10 and 1 open the confirmation screen. Any other
                // cmd returns without navigating. extra_status maps 10
                // or 1 to 1, 3 to 2 and 5 to 3.
                switch (myServiceBean.cmd) {
                    case 3:
                        UMEvent.evButtonClick("btn_wzps_finished");
                        bundle.putInt("extra_status", 2);
                        ActivityUtils.startActivity(bundle, SpecialReceivingConfirmationActivity.class);
                        return;
                    case 5:
                        UMEvent.evButtonClick("btn_wzps_temination");

                        bundle.putInt("extra_status", 3);
                        ActivityUtils.startActivity(bundle, SpecialReceivingConfirmationActivity.class);
                        return;
                    case 10:
                    case 1:
                        UMEvent.evButtonClick("btn_wzps_wait_pay");
                        // Before opening, cmd 10 and 1 ask the view model to mark the red dot of
                        // type "10" as processed.
                        iMainViewModel.fetchRedDotProcessed(false, "10");
                        bundle.putInt("extra_status", 1);
                        ActivityUtils.startActivity(bundle,
                                SpecialReceivingConfirmationActivity.class);
                        return;
                }

            }
        });

        // Runs after the adapter exists, so whatever refreshUiByAttrs applies can reach the tiles.
        updateLjtUI();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // The lifecycle callbacks below pass this view and the owner on to NewYearLifecycleUtils,
        // which decides how to react.
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
    }

    @Override
    public boolean isEnableNewStyle() {
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    @Override
    public boolean isLjs() {
        return LjtCenterUtils.isLjOrTrue(this);
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }


    @Override
    public void onPause(LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }

    /**
     * Changes the tiles only when mBinding is set, isLjs() is true and AccessManager contains
     * "B014". The header text and setupLJ(true) are applied even when the bean is empty. Tiles are
     * rebuilt only for a non-empty bean, pairing getZero to getFour with cmd 1 to 5.
     */
    public void setupUI(MyOrderNumBean myOrderNumBean) {
        if (null != mBinding && isLjs() && AccessManager.contains("B014")) {
            mBinding.head.resetHeadText("我的订单", false);
            if (null != iMyOrderAdapter) {
                iMyOrderAdapter.setupLJ(true);
                if (ObjectUtils.isNotEmpty(myOrderNumBean)) {
                    List<MyOrderBean> list = new ArrayList<>();
                    list.add(new MyOrderBean(1, R.mipmap.min_table_wait_for_pay, "待付款", myOrderNumBean.getZero()));
                    list.add(new MyOrderBean(2, R.mipmap.min_table_servering, "服务中", myOrderNumBean.getOne()));
                    list.add(new MyOrderBean(3, R.mipmap.min_order_compelet, "已完成", myOrderNumBean.getTwo()));
                    list.add(new MyOrderBean(4, R.mipmap.min_table_order_cancel, "已取消", myOrderNumBean.getThree()));
                    list.add(new MyOrderBean(5, R.mipmap.min_table_order_stop, "已终止", myOrderNumBean.getFour()));

                    // Five columns put all five LJ tiles in one row.
                    mBinding
                            .content
                            .setLayoutManager(new GridLayoutManager(mBinding.content
                                    .getContext(), 5));
                    mBinding.content.setPadding(0, 0, 0, SizeUtils.dp2px(16));
                    // Re-sets the same adapter after the LayoutManager is replaced so the grid
                    // lays out again with the new column count.
                    mBinding.content.setAdapter(iMyOrderAdapter);
                    iMyOrderAdapter.setNewInstance(list);
                }
            }

        }


    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void updateLjUI() {
        // Leaving LJ state is handed to LjtCenterUtils.reset; no tiles are rebuilt here.
        LjtCenterUtils.reset(this);

    }

    @Override
    public void updateNone() {
        // After logging, falls back to the default three-tile layout.
        LjtCenterUtils.logUpdateNone(this);
        updateTeUI();
    }

    @Override
    public void updateRedDot(List<RedDotBean> redDotBeanList) {
        // LjtCenterUtils sees the full list, while the adapter gets only the filtered part.
        LjtCenterUtils.handleList(this, redDotBeanList);
        // Keeps only beans whose bus type equals WZPSDQS. A null input list becomes an empty
        // stream, so the adapter then receives an empty list.
        List<RedDotBean> redDotBeans = Stream.ofNullable(redDotBeanList)
                .filter(redDotBean -> redDotBean.getBusType() == ToDoItemsTypeEnum.WZPSDQS.getType()).toList();

        if (null != redDotBeans && null != iMyOrderAdapter) {
            iMyOrderAdapter.updateByRedDotBeanList(redDotBeans);
        }
    }

    @Override
    public void updateTeUI() {
        // Calls LjtCenterUtils.release before rebuilding, then switches the adapter out of LJ
        // mode. It restores cmd 10, 3 and 5 with count 0 in two columns, the same as initView.
        LjtCenterUtils.release(this);
        if (null != mBinding) {
            mBinding.head.resetHeadText("物资配送", true);
            if (null != iMyOrderAdapter) {
                iMyOrderAdapter.setupLJ(false);
                List<MyOrderBean> list = new ArrayList<>();
                list.add(new MyOrderBean(10, R.mipmap.min_table_wait_for_pay, "待签收", 0));
                list.add(new MyOrderBean(3, R.mipmap.min_order_compelet, "已完成", 0));
                list.add(new MyOrderBean(5, R.mipmap.min_table_order_stop, "已终止", 0));

                mBinding
                        .content
                        .setLayoutManager(new GridLayoutManager(mBinding.content
                                .getContext(), 2));
                mBinding.content.setPadding(0, 0, 0, SizeUtils.dp2px(16));
                mBinding.content.setAdapter(iMyOrderAdapter);
                iMyOrderAdapter.setNewInstance(list);
            }
        }
    }

    @Override
    public void updateLjtUI(HomeServiceCenterBean homeServiceCenterBean) {
        // The whole bean goes to LjtCenterUtils, which decides how the view changes.
        LjtCenterUtils.updateLjtUi(this, homeServiceCenterBean);

    }

    @Override
    public void updateLjtUI() {

        // Takes no argument and reapplies the attributes held by LjtCenterUtils; initView calls it
        // once the adapter is attached.
        LjtCenterUtils.refreshUiByAttrs(this);
    }

    @Override
    public int obtainCenterAttrsType() {
        // The attribute type comes from LjtCenterUtils.getResource for this view.
        return LjtCenterUtils.getResource(this);
    }

    @Override
    public Boolean isLj() {
        // Returns the boxed Boolean from isLjCenterEnabled, which is a separate check from
        // isLjs().
        return LjtCenterUtils.isLjCenterEnabled(this);
    }

    @Override
    public void updateStyle() {
        // Style updates only log a refresh through NewYearLifecycleUtils; the tiles are left
        // unchanged.
        NewYearLifecycleUtils.logRefreshHit(this);
    }
}
