/*
 * Shows the archive of the user's current farm (name, address, land count and area, personnel
 * panel) and lets the owner edit, share or delete it. initData sends an owner check and an archive
 * query through FarmViewModel. The results come back through LiveData observers that fill the
 * views and reveal the menu button. Pull-to-refresh and several EventBus events all call initData
 * again. Deleting runs from the menu or delete button to an SMS confirmation dialog, then to
 * deleteFarm with the stored mobile and verify code. onDeleteFarm then clears local farm state and
 * broadcasts a delete FarmEvent.
 */
package com.solviza.fragment.tab;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.activity.IndexActivity;
import com.solviza.activity.farm.CreateFarmActivity;
import com.solviza.activity.farmuser.FarmerActivity;
import com.solviza.activity.land.handle.FunctionalLimitationsImpl;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.databinding.FarmArchivBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.FarmArchive;
import com.solviza.bean.Farmer;
import com.solviza.event.FarmEvent;
import com.solviza.event.FarmerEvent;
import com.solviza.event.SaveLandEvent;
import com.solviza.event.UpdateFarmCropEvent;
import com.solviza.fragment.notity.SmsConfirmFragment;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.util.AppUtils;
import com.solviza.util.MapUtils;
import com.solviza.util.UIHelper;
import com.solviza.util.ViewUtils;
import com.solviza.vm.FarmViewModel;
import com.solviza.widget.cropandland.CropAndLandLayout;
import com.solviza.widget.tab.FarmArchivePersonnelInfoLayout;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 农场
 */
public class FarmFragment extends Fragment {
    /**
     * Gates the popup's delete entry, using the archive's high-precision remote sensing status and
     * the key "farm_archive".
     */
    public final FunctionalLimitationsImpl mFunctionalLimitations = new FunctionalLimitationsImpl();
    public static final int VERIFY_CODE_LENGTH = 6;
    /**
     * Bound in onCreateView and handed this fragment through initByFragment.
     */
    public CropAndLandLayout iCropAndLandLayout;
    public FarmArchivePersonnelInfoLayout iFarmArchivePersonnelInfoLayout;
    protected FarmViewModel viewModel;
    protected LinearLayout llYear;
    protected TextView tvYear;
    protected SmartRefreshLayout plv;
    protected TextView tvFarmName;
    protected TextView tvLand;
    protected TextView tvAddress;
    protected LinearLayout llPeople;
    protected TextView tvPeople;
    protected Dialog mLoadingDialog;
    /**
     * Last archive delivered by the view model; null while nothing is loaded or the farm has none.
     * onFarmerEvent edits it locally.
     */
    protected FarmArchive mFarmArchive;
    /**
     * Stays false until an owner check succeeds with data; decides whether the popup shows its
     * delete entry.
     */
    protected boolean isFarmOwner;
    protected View rootView;
    /**
     * Created lazily on the first delete request and reused after that.
     */
    protected SmsConfirmFragment mSmsConfirmFragment;
    /**
     * Set in showSmsConfirmView and sent with the delete request, together with mVerifyCode filled
     * by isDeleteFarmEnable.
     */
    protected String mOwnerMobile;
    protected String mVerifyCode;
    /**
     * Created in onCreate; every request and observer in this fragment goes through this instance.
     */
    protected FarmViewModel mViewModel;
    /**
     * 短信弹框样式回调按钮集合
     */
    private SmsConfirmFragment.MenuBtnClickListener smsBtnClickListener = new SmsConfirmFragment.MenuBtnClickListener() {

        @Override
        public void onMenu1Click() {
        }

        @Override
        public void onMenu2Click() {
        }

        @Override
        public void onMenu3Click() {
        }

        // Only the fourth button acts. The dialog is hidden before the delete request, so the
        // loading dialog from onDeleteFarm is not hidden behind it.
        @Override
        public void onMenu4Click() {
            if (isDeleteFarmEnable()) {
                if (mSmsConfirmFragment != null) {
                    mSmsConfirmFragment.hideDialog();
                }
                deleteFarm();
            }
        }
    };
    private RelativeLayout rlRoot;
    private LinearLayout llTitleBar;
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvInfo;
    private ImageView btnDelete;
    private ImageView ivShare;
    private PopupWindow mMenuPopup;
    public FarmArchivBinding mFarmArchivBinding;
    ImageView iv_right;

    /***
     * 删除农场操作
     */
    private void deleteFarm() {
        // The farm id comes from UserManager and the sample flag from the stored Farm. If no Farm
        // is stored, the user sees a toast and no request is sent.
        String farmId = UserManager.getInstance().getFarmId();
        Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
        if (ObjectUtils.isNotEmpty(farm)) {
            mViewModel.deleteFarm(mOwnerMobile, mVerifyCode, farmId, farm.isSample());
        } else {
            ToastUtils.showShort("参数获取失败,无法删除");
        }
    }

    /**
     * A null archive means the farm has none. The create-farm entry's parent is shown, or, if the
     * layout has no such button, ViewUtils.showNoFarm draws into rl_root.
     */
    private void fillFarmArchive(FarmArchive farmArchive) {
        mFarmArchive = farmArchive;

        //设置新建农场入口按钮
        View btnCreateFarm = rootView.findViewById(R.id.bt_create_farm);
        if (mFarmArchive == null) {
            //无农场显示按钮
            if (btnCreateFarm != null) {
                View parent = (View) btnCreateFarm.getParent();
                parent.setVisibility(View.VISIBLE);
            } else {
                ViewGroup rootView = (ViewGroup) this.rootView.findViewById(R.id.rl_root);
                ViewUtils.showNoFarm(getContext(), rootView);
            }
        } else {
            //有农场隐藏按钮
            if (btnCreateFarm != null) {
                View parent = (View) btnCreateFarm.getParent();
                parent.setVisibility(View.GONE);
            }
            tvFarmName.setText(mFarmArchive.farmName);
            tvAddress.setText(mFarmArchive.address);
            // With the default locale, landArea 3.456 becomes "3.46", so together with landNum 12
            // the line reads as 12 plots and 3.46 mu. Numbers and unit words alternate between the
            // two colours.
            String landArea = String.format(Locale.getDefault(), "%.2f",
                    mFarmArchive.landArea);
            SpanUtils.with(tvLand)
                    .append("" + mFarmArchive.landNum)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff13c26b))
                    .append("块地，")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                    .append(landArea)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff13c26b))
                    .append("亩")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                    .create();
            setupPersonInfo(mFarmArchive);
        }
    }

    /**
     * The menu button is hidden until onCheckFarmOwnerResult succeeds. Only pull-to-refresh is
     * enabled, and it reruns initData.
     */
    private void initView(View view) {
        iv_right.setVisibility(View.GONE);
        plv.setEnableLoadMore(false);
        plv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void showMoreClickPopupMenu(View view) {
        // The popup is built once and then reused. isFarmOwner and the archive status are read
        // again on every open to refresh the delete entry.
        if (mMenuPopup == null) {
            mMenuPopup = new PopupWindow(getContext());
            mMenuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mMenuPopup.setFocusable(true);
            int width = SizeUtils.dp2px(98);
            int height = SizeUtils.dp2px(138);
            mMenuPopup.setWidth(width);
            mMenuPopup.setHeight(height);

            FrameLayout frameLayout = new FrameLayout(getContext());
            // The throwaway FrameLayout only lets the inflater resolve layout params; attach is
            // false, so the view is later set as the popup content.
            ViewGroup contentView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_farm_menu, frameLayout, false);
            TextView btnEdit = contentView.findViewById(R.id.btn_edit);
            TextView btnDelete = contentView.findViewById(R.id.btn_delete);
            TextView btnShare = contentView.findViewById(R.id.btn_share);
            // One listener goes to every direct child, and it dispatches by view id. Each click
            // dismisses the popup before acting.
            for (int i = 0; i < contentView.getChildCount(); i++) {
                contentView.getChildAt(i)
                        .setOnClickListener(
                                v -> {
                                    mMenuPopup.dismiss();
                                    if (v.getId() == R.id.btn_delete) {
                                        UMEvent.evButtonClick("btn_farmfile_delete");
                                        showSmsConfirmView();
                                    } else if (v.getId() == R.id.btn_edit) {
                                        UMEvent.evButtonClick("btn_farmfile_edit");
                                        Farm currentFarm = UserManager.getInstance().getFarm();
                                        String farmId;
                                        boolean isSample = false;
                                        // If no valid Farm object is stored, the edit screen gets
                                        // the bare farm id from UserManager and the sample flag
                                        // stays false.
                                        if (AppUtils.isValid(currentFarm)) {
                                            farmId = currentFarm.id;
                                            isSample = currentFarm.isSample();
                                        } else {
                                            farmId = UserManager.getInstance().getFarmId();
                                        }
                                        Intent intent = new Intent(getContext(), CreateFarmActivity.class);
                                        intent.putExtra("extra_farm_id", farmId);
                                        intent.putExtra("extra_farm_is_sample", isSample);
                                        startActivity(intent);

                                    } else if (v.getId() == R.id.btn_share) {
                                        // The cast requires the host activity to be IndexActivity;
                                        // any other host throws ClassCastException.
                                        UMEvent.evButtonClick("btn_farmfile_share");
                                        ((IndexActivity) getActivity()).getFarmShareData();
                                    }
                                }
                        );
            }
            mMenuPopup.setContentView(contentView);
        }
        // This runs on every open, not only when the popup is built, so the delete entry follows
        // the current owner flag and archive.
        TextView btnDelete = mMenuPopup.getContentView().findViewById(R.id.btn_delete);
        btnDelete.setVisibility(isFarmOwner ? View.VISIBLE : View.GONE);
        Farm farm = new Farm();
        if (null != mFarmArchive) {
            farm.highPrecisionRemoteSensingStatus = mFarmArchive.highPrecisionRemoteSensingStatus;
        }
        // The temporary Farm carries only the remote sensing status, which is copied when an
        // archive is loaded. The helper may change the delete entry again after the owner-based
        // visibility.
        mFunctionalLimitations.functionalLimitationsByFarm(farm, null, btnDelete, "farm_archive");
        // The 98dp-wide popup opens 64dp left of and 7dp above the anchor's lower-left corner, so
        // it sits under the right-hand button.
        mMenuPopup.showAsDropDown(view, -SizeUtils.dp2px(64), -SizeUtils.dp2px(7));
    }

    private void showSmsConfirmView() {
        // The mobile must have exactly 11 characters; for example, a 10-character value shows a
        // toast, opens login and skips the dialog.
        mOwnerMobile = String.valueOf(UserManager.getInstance().getUser(getContext()).getMobile());
        if (TextUtils.isEmpty(mOwnerMobile) || mOwnerMobile.length() != 11) {
            ToastUtils.showShort("本地数据异常，请重新登录！");
            IntentManager.goLogin(getContext());
            return;
        }

        // The same dialog instance is set up again before every show, so a new mobile or listener
        // takes effect.
        if (mSmsConfirmFragment == null) {
            mSmsConfirmFragment = new SmsConfirmFragment();
        }
        mSmsConfirmFragment.setViewId(R.layout.view_sms_confirm_pop);
        mSmsConfirmFragment.setMobile(mOwnerMobile);
        mSmsConfirmFragment.setMenuBtnClickListener(smsBtnClickListener);
        mSmsConfirmFragment.show(getChildFragmentManager(), "SmsConfirmFragment");
    }

    /**
     * With no farm id, only the refresh spinner stops. Otherwise two independent requests go out,
     * and their results reach the observers registered in onCreate.
     */
    public void initData() {
        String farmId = UserManager.getInstance().getFarmId();
        if (TextUtils.isEmpty(farmId)) {
            if (plv != null) {
                plv.finishRefresh();
            }
            return;
        }
        mViewModel.checkFarmOwner(farmId, UserManager.getInstance().farmIsSample());
        mViewModel.queryFarmArchives(farmId);
    }

    /**
     * Only a SUCCESS with non-null data changes anything. It reveals the menu button and copies
     * the owner flag into UserManager.
     */
    protected void onCheckFarmOwnerResult(Resource<Boolean> farmArchivesResource) {
        if (farmArchivesResource.status == Status.SUCCESS) {
            if (farmArchivesResource.data != null) {
                isFarmOwner = farmArchivesResource.data;
                iv_right.setVisibility(View.VISIBLE);
                UserManager.getInstance().setFarmOwner(isFarmOwner);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingDialog = DialogCreator.createLoadingDialog(getActivity());
        // Observers use the fragment as owner and are registered before onCreateView's autoRefresh
        // starts the first initData, so the first results are delivered.
        mViewModel = new ViewModelProvider(this).get(FarmViewModel.class);
        mViewModel.deleteFarmLiveData.observe(this, this::onDeleteFarm);
        mViewModel.farmArchivesResult.observe(this, this::onFarmArchivesResult);
        mViewModel.checkFarmOwnerLiveData.observe(this, this::onCheckFarmOwnerResult);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFarmArchivBinding = DataBindingUtil.inflate(inflater, R.layout.farm_fragment, container, false);
        rootView = mFarmArchivBinding.getRoot();
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }

        rlRoot = rootView.findViewById(R.id.rl_root);
        llTitleBar = (LinearLayout) rootView.findViewById(R.id.ll_title_bar);
        ivLeft = (ImageView) rootView.findViewById(R.id.iv_left);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvInfo = (TextView) rootView.findViewById(R.id.tv_info);
        btnDelete = rootView.findViewById(R.id.btn_delete);
        ivShare = rootView.findViewById(R.id.iv_share);
        iv_right = rootView.findViewById(R.id.iv_right);
        llYear = rootView.findViewById(R.id.ll_year);
        tvYear = rootView.findViewById(R.id.tv_year);
        plv = rootView.findViewById(R.id.plv);
        tvFarmName = rootView.findViewById(R.id.tv_farm_name);
        tvLand = rootView.findViewById(R.id.tv_land);
        tvAddress = rootView.findViewById(R.id.tv_address);
        llPeople = (LinearLayout) rootView.findViewById(R.id.ll_people);
        tvPeople = (TextView) rootView.findViewById(R.id.tv_people);
        iCropAndLandLayout = (CropAndLandLayout) rootView.findViewById(R.id.iCropAndLandLayout);
        // Must follow the lookup above; a layout without this id would fail here with a
        // NullPointerException.
        iCropAndLandLayout.initByFragment(this);
        iFarmArchivePersonnelInfoLayout = (FarmArchivePersonnelInfoLayout) rootView.findViewById(R.id.iFarmArchivePersonnelInfoLayout);

        ivLeft.setColorFilter(ColorUtils.getColor(R.color.color_99a0b0));
        iv_right.setColorFilter(ColorUtils.getColor(R.color.color_99a0b0));
        iv_right.setOnClickListener(this::onViewClicked);

        ivShare.setOnClickListener(this::onViewClicked);

        llPeople.setOnClickListener(this::onViewClicked);

        ivLeft.setOnClickListener(this::onViewClicked);
        btnDelete.setOnClickListener(this::onViewClicked);

        // Registered once per view and removed in onDestroyView, because the handlers touch views
        // that exist only while the view is alive.
        EventBus.getDefault().register(this);
        //调整顶部标题高度
        View iv_left = rootView.findViewById(R.id.ll_title_bar);
        if (iv_left != null) {
            // Top padding equal to the status bar height puts the title bar below the status bar.
            iv_left.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        initView(rootView);
        // autoRefresh fires the refresh listener, which makes the first call to initData.
        plv.autoRefresh();
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(Farmer farmer) {
        LogUtils.logLzg("FarmerActivity: " + farmer.toString());
        initData();
    }

    /**
     * 准备删除农场
     */
    protected void onDeleteFarm(Resource<Object> farmArchiveResource) {
        // Any status other than ERROR or SUCCESS, such as an in-progress state, shows the loading
        // dialog, and a later result dismisses it.
        switch (farmArchiveResource.status) {
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(farmArchiveResource.message);
                break;
            case SUCCESS:
                mLoadingDialog.dismiss();
                ToastUtils.showShort("删除成功！");
                // Local cleanup runs first: clear the stored farm and remote land list, mark the
                // farm invalid, then open the farm-switch view with "isDelFarm". The FarmEvent
                // goes out last, and onFarmEvent in this fragment also receives it.
                UserManager.getInstance().clearFarm(getContext());
                MapUtils.clearRemoteLandList();
                ViewUtils.initInValidFarm(getContext());
                UIHelper.toSwitchFarmView(requireActivity(), "isDelFarm");
                FarmEvent farmEvent = new FarmEvent();
                farmEvent.type = FarmEvent.TYPE_DELETE;
                EventBus.getDefault().post(farmEvent);
                break;
            default:
                mLoadingDialog.show();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 准备获取农场
     */
    protected void onFarmArchivesResult(Resource<FarmArchive> farmArchiveResource) {
        // A SUCCESS with null data goes to the no-farm branch of fillFarmArchive. Other non-final
        // statuses are ignored, so the spinner keeps running.
        if (farmArchiveResource.status == Status.SUCCESS) {
            fillFarmArchive(farmArchiveResource.data);
            // A successful or failed result ends the refresh animation.
            plv.finishRefresh();
        } else if (farmArchiveResource.status == Status.ERROR) {
            plv.finishRefresh();
        }
    }

    @Subscribe
    public void onFarmEvent(FarmEvent farmEvent) {
        initData();
        if (farmEvent.type == FarmEvent.TYPE_CREATE) {
            //隐藏新建农场入口按钮
            View btnCreateFarm = rootView.findViewById(R.id.bt_create_farm);
            if (btnCreateFarm != null) {
                View parent = (View) btnCreateFarm.getParent();
                parent.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onFarmerEvent(FarmerEvent farmEvent) {
        // On a removal the local operator count drops by one, e.g. 5 to 4, and the personnel panel is
        // redrawn without a request.
        if (farmEvent.type == FarmerEvent.TYPE_REMOVE) {
            if (mFarmArchive != null) {
                int farmOperatorNum = mFarmArchive.getFarmOperatorNum();
                mFarmArchive.setFarmOperatorNum(farmOperatorNum - 1);
                setupPersonInfo(mFarmArchive);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置可获得焦点
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        //监听按键
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //回退键
                    onClickBackClick();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Ids not listed here are ignored. The share branch carries the same IndexActivity cast
     * precondition as the popup.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_people:
                UMEvent.evButtonClick("btn_farmfile_staff");
                IntentManager.go(getContext(), FarmerActivity.class);
                break;
            case R.id.iv_left:
                onClickBackClick();
                break;
            case R.id.btn_delete:
                showSmsConfirmView();
                break;
            case R.id.iv_right:
                showMoreClickPopupMenu(view);
                break;
            case R.id.iv_share:
                ((IndexActivity) getActivity()).getFarmShareData();
                break;
        }
    }

    /**
     * The parameter shadows the field, so callers pass the archive to draw explicitly. Null is
     * ignored, and so is a layout without the personnel panel.
     */
    protected void setupPersonInfo(FarmArchive mFarmArchive) {
        if (mFarmArchive == null) {
            return;
        }

        if (iFarmArchivePersonnelInfoLayout != null) {
            iFarmArchivePersonnelInfoLayout.setup(mFarmArchive);
        }
    }

    /**
     * Logs the event only when ApiCenter.debug is set, then reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCropLogic(UpdateFarmCropEvent event) {
        if (ApiCenter.debug) {
            Log.i("作物更新", "[" + getClass().getSimpleName() + "]" + event);
        }
        initData();
    }

    /**
     * 删除农场点击完成事件
     *
     */
    private boolean isDeleteFarmEnable() {
        // The code typed in the dialog is stored as a side effect for deleteFarm. The result is
        // true in every case, so onMenu4Click always goes on to delete.
        mVerifyCode = mSmsConfirmFragment.getVerifyCode();
        return true;
    }

    /**
     * 页面回退点击处理方法
     */
    private void onClickBackClick() {
        // Hands the back action to the host activity, for both the title-bar arrow and the
        // hardware back key.
        getActivity().onBackPressed();
    }

    @Subscribe
    public void onLandEvent(SaveLandEvent event) {
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
