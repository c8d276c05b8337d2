/*
 * Renders the "服务合同" section of the "my" page as a two-column grid of contract entries and routes
 * taps by command code. The grid's contents depend on the service-center mode reported through
 * LjtCenterUtils. updateLjUI lists two entries and updateTeUI lists four. updateNone shows the
 * two-entry list and may mark that no center exists. A tap in the no-center state, or with an
 * unknown mode, shows a "no contracts" dialog instead of navigating. Lifecycle callbacks and the
 * constructors forward to NewYearLifecycleUtils. The LJT update methods forward to LjtCenterUtils.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.adapter.MyServiceSearchAdapter;
import com.solviza.argc.R;
import com.solviza.argc.archives.ui.activity.SpecialServiceConfirmationActivity;
import com.solviza.argc.databinding.HeadContentFuncStyle1Binding;
import com.solviza.argcx.contract.activity.ContractLauncherKt;
import com.solviza.argcx.contract.activity.ContractManageActivity;
import com.solviza.argcx.contract.bean.UserInfoBody;
import com.solviza.bean.MyService;
import com.solviza.bean.dot.RedDotBean;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.dialog.CommonDialog3;
import com.solviza.interfac.LJT;
import com.solviza.interfac.LjtCenterUtils;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.manager.UserManager;
import com.solviza.sdk.enumconstant.ToDoItemsTypeEnum;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.MainViewModel;
import com.solviza.widget.comm.CommHeadContentLayout;

import java.util.ArrayList;
import java.util.List;

public class MyContractLayout extends CommHeadContentLayout implements LJT {

    /**
     * Created only in initView. Update methods called earlier skip the list change but still
     * update iHasNoneCenter and LjtCenterUtils.
     */
    protected MyServiceSearchAdapter iMyServiceSearchAdapter;
    public MainViewModel iMainViewModel;
    /**
     * Set true only by updateNone, and reset to false by updateLjUI and updateTeUI. While true,
     * every tap shows the no-contract dialog.
     */
    public Boolean iHasNoneCenter;


    @Override
    public void initView(AppCompatActivity activity) {
        clearDiver();
        clearMargin();
        iMainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        mBinding.head.resetHeadText("服务合同");
        // Two columns with 16dp bottom padding. Nested scrolling is turned off on the
        // RecyclerView.
        mBinding.content.setLayoutManager(new GridLayoutManager(activity, 2));
        mBinding.content.setPadding(0, 0, 0, SizeUtils.dp2px(16));
        mBinding.content.setNestedScrollingEnabled(false);
        iMyServiceSearchAdapter = new MyServiceSearchAdapter(true) {
            @Override
            public void callBack(MyService myService) {
                // Analytics fire before the center check, so a tap counts even when the dialog
                // blocks navigation.
                switch (myService.cmd) {
                    case -1: { //合同查询
                        UMEvent.evButtonClick("btn_my_ht_cx");
                        break;
                    }
                    case -3: { //服务确认
                        UMEvent.evButtonClick("btn_my_ht_confirm");
                        break;
                    }
                    case -4: { // 合同付款
                        UMEvent.evButtonClick("btn_my_ht_pay");
                        break;
                    }
                    case 70:
                        UMEvent.evButtonClick("btn_my_ht_qs");
                        break;
                }
                Boolean isLj = isLj();
                // && binds tighter than ||, so the dialog shows when iHasNoneCenter is TRUE or the
                // mode is unknown (null). Because of this, isLj is non-null when it is unboxed
                // further down.
                if (iHasNoneCenter != null && iHasNoneCenter || isLj == null) {
                    new CommonDialog3(activity).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setButton(DialogInterface.BUTTON_POSITIVE, "确定").setTitle("提示").setMessage("您当前暂未有相关合同").show();
                    return;
                }
                UserInfoBody info = new UserInfoBody();
                info.setUserId(UserManager.getInstance().getUserId());
                HomeServiceCenterBean bean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
                // Without a current service center, the request carries only the user id and no
                // farmer id or org code.
                if (bean != null) {
                    info.setFarmerId(bean.farmerId);
                    info.setOrgCode(bean.code);
                }
                // The base adapter handling runs only after the dialog check has passed.
                super.callBack(myService);
                // The Lj mode handles only query (-1) and signing (70), matching the two entries
                // updateLjUI lists. Both modes open ContractManageActivity, with tab 0 for query
                // and 1 for signing.
                if (isLj) {
                    switch (myService.cmd) {
                        case -1:
                            ContractManageActivity.launch(info, 0);
                            break;
                        case 70:
                            // Marks the "70" red dot processed, passing true in Lj mode and false
                            // below, before opening the signing tab.
                            iMainViewModel.fetchRedDotProcessed(true, "70");
                            ContractManageActivity.launch(info, 1);
                            break;
                    }
                } else {
                    switch (myService.cmd) {
                        case -1:
                            ContractManageActivity.launch(info, 0);
                            break;
                        case -3: { //服务确认
                            Bundle bundle = new Bundle();
                            // Service confirmation receives a one-element list holding the current
                            // user id under "extra_id".
                            ArrayList<String> list = CollectionUtils.newArrayList(UserManager.getInstance().getUserId());
                            bundle.putStringArrayList("extra_id", list);
                            ActivityUtils.startActivity(bundle, SpecialServiceConfirmationActivity.class);
                            break;
                        }
                        case -4:
                            ContractLauncherKt.startPaymentList(info);
                            break;
                        case 70:
                            iMainViewModel.fetchRedDotProcessed(false, "70");
                            ContractManageActivity.launch(info, 1);
                            break;
                    }
                }

            }
        };
        mBinding.content.setAdapter(iMyServiceSearchAdapter);
        // Runs last, so the adapter already exists when LjtCenterUtils refreshes the list.
        setupUI();
    }

    public MyContractLayout(@NonNull Context context) {
        super(context);
        // Each constructor registers this view with NewYearLifecycleUtils using the constructing
        // context.
        onLifecycleAttach(context);
    }

    public MyContractLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onLifecycleAttach(context);
    }

    public MyContractLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onLifecycleAttach(context);
    }

    public void setupUI() {
        updateLjtUI();
    }

    @Override
    public void updateLjUI() {
        // Cleared before anything else, so the no-center dialog stops applying even when the
        // adapter is not yet created.
        iHasNoneCenter = false;
        LjtCenterUtils.reset(this);
        if (iMyServiceSearchAdapter == null) {
            return;
        }
        List<MyService> list = new ArrayList<>();
        list.add(new MyService(-1, "合同查询", R.mipmap.icon_my_contract_search));
        list.add(new MyService(70, "合同签署", R.mipmap.icon_my_contract_sign));
        iMyServiceSearchAdapter.setNewData(list);
    }

    @Override
    public void updateNone() {
        LjtCenterUtils.logUpdateNone(this);
        // updateLjUI clears iHasNoneCenter, so the flag must be set after it. It turns true only
        // once the view model has an iHttpResultExecuted value, which leaves earlier calls showing
        // the list without the dialog.
        updateLjUI();
        if (iMainViewModel != null && iMainViewModel.iHttpResultExecuted != null) {
            iHasNoneCenter = true;
        }
    }

    @Override
    public void updateRedDot(List<RedDotBean> list) {
        LjtCenterUtils.handleList(this, list);
        // Keeps only beads of the HTQS type. A null list becomes an empty stream rather than an
        // exception.
        List<RedDotBean> sList = Stream.ofNullable(list).filter(redDotBean -> redDotBean.getBusType() == ToDoItemsTypeEnum.HTQS.getType()).toList();
        if (sList == null) {
            return;
        }
        if (iMyServiceSearchAdapter == null) {
            return;
        }
        iMyServiceSearchAdapter.updateByRedDotBeanList(sList);
    }

    @Override
    public void updateTeUI() {
        // Te mode lists all four entries, and the callback's non-Lj branch handles each of their
        // commands.
        iHasNoneCenter = false;
        LjtCenterUtils.release(this);
        if (iMyServiceSearchAdapter == null) {
            return;
        }
        List<MyService> list = new ArrayList<>();
        list.add(new MyService(-1, "合同查询", R.mipmap.icon_my_contract_search));
        list.add(new MyService(70, "合同签署", R.mipmap.icon_my_contract_sign));
        list.add(new MyService(-4, "合同付款", R.mipmap.icon_my_contract_pay));
        list.add(new MyService(-3, "服务确认", R.mipmap.icon_my_service_confirm));
        iMyServiceSearchAdapter.setNewData(list);
    }

    @Override
    public void updateLjtUI(HomeServiceCenterBean bean) {
        LjtCenterUtils.updateLjtUi(this, bean);
    }

    @Override
    public void updateLjtUI() {
        LjtCenterUtils.refreshUiByAttrs(this);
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

    @Override
    public boolean isEnableNewStyle() {
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
