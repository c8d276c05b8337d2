package com.solviza.fragment.tab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.activity.FeedBackActivity;
import com.solviza.activity.bridge.BankingParams;
import com.solviza.activity.contract.ContractActivity;
import com.solviza.activity.contract.InviteFriendActivity;
import com.solviza.activity.contract.OnlineServiceActivity;
import com.solviza.activity.farm.FarmManagerActivity;
import com.solviza.activity.message.MessageCenterActivity;
import com.solviza.activity.my.MapperAgronomistActivity;
import com.solviza.activity.my.MyCollectionActivity;
import com.solviza.activity.my.MyInfoActivity;
import com.solviza.activity.my.MyReportActivity;
import com.solviza.activity.my.SettingActivity;
import com.solviza.activity.servrecord.ServRecordListActivity2;
import com.solviza.activity.show.ShowUserHomepageActivity;
import com.solviza.adapter.MyServiceListAdapter;
import com.solviza.adapter.MyServiceMasterAdapter;
import com.solviza.adapter.MyServiceSearchAdapter;
import com.solviza.adapter.MyServiceWalletAdapter;
import com.solviza.argc.R;
import com.solviza.argc.archives.ui.event.ArchivesTaskDispatcherEvent;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.databinding.FragmentMyBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.order.OrderIntent;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsComponent;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsConfig;
import com.solviza.base.manager.DialogFactory;
import com.solviza.bean.AgronomistInfo;
import com.solviza.bean.MapperUser;
import com.solviza.bean.MyService;
import com.solviza.bean.NewMapperUser;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.User;
import com.solviza.bean.UserGrade;
import com.solviza.bean.WalletBean;
import com.solviza.bean.dot.RedDotBean;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.dialog.ChooseAvatarPopWindow;
import com.solviza.dialog.HomeRemindDialog;
import com.solviza.event.ActiveVipEvent;
import com.solviza.event.FarmEvent;
import com.solviza.event.FarmUpdateEvent;
import com.solviza.event.MapperRoleEvent;
import com.solviza.event.MessageEvent;
import com.solviza.event.OrgOrderStateEvent;
import com.solviza.event.UserRoleEvent;
import com.solviza.fragment.land.all.MapperWatchLandFragment;
import com.solviza.helper.my.NewUpdateAvatarHelper;
import com.solviza.interfac.LJT;
import com.solviza.jpush.PushAction;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.HttpUrlConfig;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.manager.UserRoleManager;
import com.solviza.report.ReportTools;
import com.solviza.sdk.ArgcQASdk;
import com.solviza.sdk.FeedBackSdk;
import com.solviza.sdk.ZnConstant;
import com.solviza.umeng.HSFragment;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.aop.UMClick;
import com.solviza.userpermission.AccessManager;
import com.solviza.util.ImageLoaderUtils;
import com.solviza.util.UploadFileTask;
import com.solviza.util.dict.DictManagerImpl;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;
import com.solviza.vm.AgronomistInfoViewModel;
import com.solviza.vm.ArgcMapViewModelEx;
import com.solviza.vm.LoginViewModelCompat;
import com.solviza.vm.MainViewModel;
import com.solviza.vm.WalletViewModel;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

import org.apache.commons.lang3.ObjectUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页--我的(个人中心)
 */

public class MyFragment extends HSFragment implements BaseQuickAdapter.OnItemClickListener, LJT, LandCallback{

    public static final String IS_ENTER = "isEnter";
    private static final String TAG = "MyFragment";
    private AgronomistInfoViewModel agronomistInfoViewModel;
    private MainViewModel mViewModel;
    private FragmentMyBinding binding;

    MyServiceListAdapter mServiceAdapter;
    MyServiceMasterAdapter mServiceMasterAdapter;
    MyServiceSearchAdapter mServiceSearchAdapter;
    MyServiceWalletAdapter mServiceWalletAdapter;

    /**
     * Evaluated when the fragment is constructed, so the app config must already be loaded by
     * then.
     */
    private final String QRCODE_BASE_URL = AppConfigHolder.getInstance().getConfig().znHost + "m/common/download";
    private WalletViewModel walletViewModel;
    public LoginViewModelCompat mLoginViewModelCompat;
    private User user;
    private ChooseAvatarPopWindow avatarWindow;
    private String imgPathStr;
    private List<LocalMedia> selectList = new ArrayList<>();

    public Dialog mLoadingDialog;
    public UserGrade data;
    protected Boolean mFeedbackState;

    List<MyService> myServiceList = new ArrayList<>();
    List<MyService> myMasterList = new ArrayList<>();
    List<MyService> myServiceSearchList = new ArrayList<>();
    List<MyService> myServiceWalletList = new ArrayList<>();
    protected ArgcMapViewModelEx mArgcMapViewModelEx;

    /**
     * Only an explicit true from the feedback switch launches the SDK. Null or false falls back to
     * FeedBackActivity.
     */
    private void gotoFeedback() {
        if (mFeedbackState != null && mFeedbackState) {
            FeedBackSdk.launch(user);
        } else {
            IntentManager.go(getContext(), FeedBackActivity.class);
        }
    }

    /**
     * Two-column grid. Item animations are turned off because this list is only refreshed as a
     * whole.
     */
    private void initServiceAndFunction() {
        // initServiceData reads the mapper from the binding, so it must be bound before this runs.
        initServiceData(UserRoleManager.isFarmer());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.listMyService.setLayoutManager(manager);
        mServiceAdapter.setNewData(myServiceList);
        mServiceAdapter.setOnItemClickListener(this);
        binding.listMyService.setItemAnimator(null);
        binding.listMyService.setAdapter(mServiceAdapter);
        mServiceAdapter.notifyDataSetChanged();
    }

    /**
     * Only SUCCESS updates the flag, and a null result counts as false. Loading and error keep the
     * previous value.
     */
    private void onIntentionOrderSwitchResult(Resource<Boolean> resource) {
        switch (resource.status) {
            case SUCCESS:
                binding.setIntentionOrderStatus(resource.data == null ? false : resource.data);
                break;
        }
    }

    /**
     * A null count is shown as 0. Other statuses keep the previous count.
     */
    private void onUnReadNumChanged(Resource<Integer> resource) {
        switch (resource.status) {
            case SUCCESS:
                int num = resource.data == null ? 0 : resource.data;
                binding.setUnReadNum(num);
                break;
        }
    }

    public boolean mVipTouch;
    public NewUpdateAvatarHelper iNewUpdateAvatarHelper;
    private static final String MY_FARMER_SHOW = "我的页面中“我的农友社区”按钮";

    public static final String VIP_POST_FIX = "vip/vip?appFullPage=1";
    public static final String VIP_BASE_URL = ZnConstant.Html.RELEASE_HTML_BASE_URL + VIP_POST_FIX;
    public static final String VIP_DEBUG_BASE_URL = ZnConstant.Html.DEBUG_HTML_BASE_URL + VIP_POST_FIX;



    /**
     * Every click first clears mVipTouch, and only openVipActivity sets it again. When onResume
     * posts it, the value therefore says whether the last click here opened the VIP page.
     */
    @SingleClick
    @UMClick(eventId = "click_wd_button")
    public void onViewClick(View view) {
        final MyFragment fragment = this;
        fragment.mVipTouch = false;
        if (ObjectUtils.isEmpty(view) || view.getContext() == null) return;
        switch (view.getId()) {
            case R.id.detail_settings_bottom:
                UMEvent.onPageClick("click_wd_button", "设置");
                UMEvent.evButtonClick("btn_mine_setup");
                ActivityUtils.startActivity(SettingActivity.class);
                break;

            case R.id.iv_my_avatar2://编辑修改用户头像

            case R.id.tv_my_name2://编辑修改用户头像

            case R.id.my_info_detail2://编辑修改用户头像
                if(Debug.debug()) {
                    view.getId();
                }
                UMEvent.onPageClick("click_wd_button", "设置");
                UMEvent.evButtonClick("btn_mine_editprofile");
                ActivityUtils.startActivity(MyInfoActivity.class);
                break;
            case R.id.vip_progressbar:


            case R.id.vip_progress_info_tv://会员进度

            case R.id.iv_vip_type2:
            case R.id.vip_level_tv2:
            case R.id.vip_level_tv://会员等级

            case R.id.vip_level_tv4://查看会员权益

                    UMEvent.evButtonClick("btn_my_member_my_entry");
                    UMEvent.evButtonClick("btn_my_member_growth");
                    fragment.openVipActivity();
                    break;

            case R.id.tv_unread_meaasge_bottom://消息

                UMEvent.evButtonClick("btn_mine_mymessage");
                ActivityUtils.startActivity(MessageCenterActivity.class);
                break;
            default:
                break;
        }
    }

    private void openVipActivity() {
        mVipTouch = true;
        // VIP_BASE_URL already carries "?appFullPage=1", so the flag is joined with "&". The
        // result is "<base>vip/vip?appFullPage=1&isEnter=<isEnter>".
        String url = VIP_BASE_URL + "&" + IS_ENTER + "=" + mViewModel.isEnter;
        // Builds that are not release use the debug HTML host with the same path and flag.
        if (!BaseConfig.isReleasePro()) {
            url = VIP_DEBUG_BASE_URL + "&" + IS_ENTER + "=" + mViewModel.isEnter;
        }

        new WebPageBuilderCompat()
                .setTitle("")
                .setTitleIsBold(true).setUrl(url).setJsObject(new CommArgcWebJsObject())
                .buildPage();

    }

    /**
     * Only the false argument triggers queries. onViewCreated passes false to load the header
     * counts, and onDestroyView passes true, so teardown starts no requests.
     */
    private void setStatusBar(boolean isLight) {
        if (!isLight && agronomistInfoViewModel != null) {
            agronomistInfoViewModel.querySmartUserByLocateCode();
            agronomistInfoViewModel.queryUserUnReadNum();
            agronomistInfoViewModel.queryCountServiceRecordUnRead();
        }
    }

    /**
     * SUCCESS pairs the server URL with imgPathStr from onActivityResult. That field must still
     * hold the path that was uploaded.
     */
    private void updateUserAvatar(Resource<String> resource) {
        switch (resource.status) {
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                updateAvatar(imgPathStr, resource.data);
                break;
            default:
                break;
        }
    }

    /**
     * A null mapper leaves the previously bound mapper in place. The rebuilt lists then still
     * follow that older mapper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MapperRoleEvent(MapperRoleEvent event) {
        MapperUser mapperUser = UserManager.getInstance().getMapperUser(getContext());
        if (mapperUser != null) binding.setMapper(mapperUser);
        initServiceData(UserRoleManager.isFarmer());
        mServiceAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrgOrder(OrgOrderStateEvent event) {
        showOrderAddCoupone(event.showOrgOrder);
    }

    /**
     * On SUCCESS the user is re-read from storage before binding. An error toast appears only when
     * a message is present.
     */
    protected void agronomistInfoChanged(Resource<AgronomistInfo> resource) {
        switch (resource.status) {
            case SUCCESS:
                User tmpUser = UserManager.getInstance().getUser(getContext());
                binding.setUser(tmpUser);
                AgronomistInfo agronomistInfo = resource.data;
                binding.setAgronomistInfo(agronomistInfo);
                if (agronomistInfoViewModel != null) agronomistInfoViewModel.queryCountServiceRecordUnRead();
                break;
            case ERROR:
                String msg = resource.message;
                if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
                break;
        }
    }

    /**
     * iNewUpdateAvatarHelper exists only after onViewCreated. Before that, the upload goes through
     * getOssHistory.
     */
    public void getOss(String photo) {
        if (iNewUpdateAvatarHelper != null) {
            iNewUpdateAvatarHelper.uploadOss(photo);
        } else {
            getOssHistory(photo);
        }
    }

    /**
     * Fallback upload used when the avatar helper is not yet created. The dialog is dismissed on
     * both success and failure.
     */
    public void getOssHistory(String photo) {
        Dialog progress = DialogFactory.createLoadingDialog(getContext(), "上传中...");
        progress.show();
        // The same object key is sent to the server after upload, so the stored avatar points at
        // the uploaded file.
        final String objectKey = ResURLGenerator.genResURL(ResourceType.AVATAR, photo);
        new UploadFileTask(photo, objectKey, new UploadFileTask.OnUploadListener() {
            @Override
            public void onProgress(long current, long max) {

            }

            @Override
            public void onSuccess() {
                progress.dismiss();
                mViewModel.updateUserAvatar(objectKey);

            }

            @Override
            public void onFailure() {
                progress.dismiss();
            }
        }).execute();
    }

    /**
     * -1 opens the coupon page without an activeIndex parameter.
     */
    protected void gotoCoupon() {
        UMEvent.onPageClick("click_wd_button", "我的优惠券");
        UMEvent.evButtonClick("btn_mine_my_coupon");
        orderJump(-1, "orderOnline/myCoupon?");
    }

    /**
     * Index 0 to 5 select the order tab. Other values still jump with that index but log no
     * analytics event.
     */
    protected void gotoMyOrderList(int activeIndex) {
        switch (activeIndex) {
            case 0://全部订单
                UMEvent.evButtonClick("btn_mine_my_order_all");
                UMEvent.onPageClick("click_wd_button", "我的订单-查看全部");
                break;
            case 1://待付款
                UMEvent.evButtonClick("btn_mine_my_order_pay");
                UMEvent.onPageClick("click_wd_button", "我的订单-待付款");
                break;
            case 2://服务中
                UMEvent.evButtonClick("btn_mine_my_order_server");
                UMEvent.onPageClick("click_wd_button", "我的订单-服务中");
                break;
            case 3://已完成
                UMEvent.evButtonClick("btn_mine_my_order_server_complete");
                UMEvent.onPageClick("click_wd_button", "我的订单-已完成");
                break;
            case 4://已取消
                UMEvent.evButtonClick("btn_mine_my_order_server_cancel");
                UMEvent.onPageClick("click_wd_button", "我的订单-已取消");
                break;
            case 5://已终止
                UMEvent.evButtonClick("btn_mine_my_order_server_stop");
                UMEvent.onPageClick("click_wd_button", "我的订单-已终止");
                break;
        }
        orderJump(activeIndex, "myOrder/list?");
    }
    /**
     * Called on every resume. With no stored user it goes to the start screen and binds nothing.
     */
    protected void initData() {
        User user = UserManager.getInstance().getUser(getContext());
        if (user == null) {
            IntentManager.goStart(getActivity());
            return;
        }
        binding.setUser(user);
        binding.myInfoDetail2.updateUI(user);
        // An empty avatar value keeps whatever the avatar view already shows.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            binding.myInfoDetail2.loadAvatar(user.getAvatar());
        }
        if (walletViewModel != null) walletViewModel.refreshWallet();
        if (mLoginViewModelCompat != null) mLoginViewModelCompat.obtainUserGrade();
    }

    /**
     * The new style uses light status-bar text and the old style dark text. Both keep a white
     * navigation bar.
     */
    @Override
    public void initImmersionBar() {
        if (isEnableNewStyle()){
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .keyboardEnable(true)
                    .statusBarDarkFont(false, 0.5f)
                    .navigationBarColor(farwolf.com.amap.R.color.white)
                    .init();
        }else{
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .keyboardEnable(true)
                    .statusBarDarkFont(true, 0.5f)
                    .navigationBarColor(farwolf.com.amap.R.color.white)
                    .init();
        }

    }

    /**
     * Called again each time a mapper is present, and installs a fresh two-column layout manager
     * each time.
     */
    public void initMasterData() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.listCardMaster.setLayoutManager(manager);
        mServiceMasterAdapter.setNewData(myMasterList);
        mServiceMasterAdapter.setOnItemClickListener(this);
        binding.listCardMaster.setItemAnimator(null);
        binding.listCardMaster.setAdapter(mServiceMasterAdapter);
        mServiceMasterAdapter.notifyDataSetChanged();
    }

    /**
     * With a mapper, the master card list replaces the service list. The cmd values set here are
     * the ones onItemClick dispatches on.
     */
    public void initServiceData(boolean isFarmer) {
        myServiceList.clear();
        MapperUser mapperUser = binding.getMapper();
        // The exclusive-agronomist entry shows only for users without a mapper who hold the B023
        // permission.
        if (mapperUser == null && AccessManager.contains("B023")) {
            myServiceList.add(new MyService(5, "专属农艺师", "MAP帮您种出好品质", R.mipmap.my_public));
        }
        myServiceList.add(new MyService(8, "官网客服", "很高兴您能联系MAP", R.mipmap.my_custmer_service));
        myServiceList.add(new MyService(10, "问题反馈", R.mipmap.my_report));
        myServiceList.add(new MyService(7, "服务记录", R.mipmap.icon_my_fwda));
        if (AccessManager.contains("B024")) {
            myServiceList.add(new MyService(9, "邀请好友", R.mipmap.farm_invit_code));
        }
        if (mapperUser != null ) {
            binding.listCardMaster.setVisibility(View.VISIBLE);
            binding.listMyService.setVisibility(View.GONE);
            // Cleared before refilling, because this runs again on each MapperRoleEvent and would
            // otherwise append duplicates.
            myMasterList.clear();
            myMasterList.add(new MyService(11, "农艺师信息", "", R.mipmap.my_public));
            myMasterList.add(new MyService(12, "农艺师巡田", "", R.mipmap.farmer_see_farm));
            // mapperUser.getOrg() is dereferenced here, so a mapper must carry an org.
            myMasterList.add(new MyService(13, "农艺师邀请码", mapperUser.getOrg().getCode(), R.mipmap.farm_invit_code));
            initMasterData();
        }else {
            binding.listCardMaster.setVisibility(View.GONE);
            binding.listMyService.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Registration here is paired with unregister in onDestroy. The loading dialog is only used by
     * the feedback-switch observer, and LiveData delivers nothing until the owner is started,
     * which comes after this callback.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        mLoadingDialog = DialogCreator.createLoadingDialog(getActivity());
    }

    /**
     * Request code 188 is the avatar picker. Only the first selected item is used, and an empty
     * result does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188: //头像
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (ObjectUtils.isNotEmpty(selectList)) {
                        imgPathStr = ImageLoaderUtils.cvtLocalMediaToPath(selectList.get(0));
                        getOss(imgPathStr);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only cmd 2 refreshes the red dots. Errors during the refresh are printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArchivesTaskDispatcherEvent(ArchivesTaskDispatcherEvent event) {
        if (Debug.debug()) {
            Log.e("服务档案", "[" + event + "]");
        }
        if (event != null) {
            try {
                if (mViewModel != null && event.cmd == 2) {
                    mViewModel.fetchRedDot(isLjs());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        onLifecycleAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        return binding.getRoot();
    }

    /**
     * Removes the land callback registered in onViewCreated and the EventBus registration from
     * onActivityCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LandCreatorComponent.getInstance().unregisterCallback(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The cached invite record is dropped so that a recreated view fetches it again.
     */
    @Override
    public void onDestroyView() {
        iNewMapperUser = null;
        super.onDestroyView();
        setStatusBar(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The item is taken from whichever adapter fired. Shared cases map several cmd values to one
     * page, and unknown cmd values do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyService myService = null;
        if (adapter instanceof MyServiceListAdapter) {
            myService = mServiceAdapter.getItem(position);
        } else if (adapter instanceof MyServiceSearchAdapter) {
            myService = mServiceSearchAdapter.getItem(position);
        } else if (adapter instanceof MyServiceWalletAdapter) {
            myService = mServiceWalletAdapter.getItem(position);
        } else if (adapter instanceof MyServiceMasterAdapter) {
            myService = mServiceMasterAdapter.getItem(position);
        }
        if (myService == null) return;
        switch (myService.cmd) {
            case 1://我的农场
                UMEvent.onPageClick("click_wd_button", "我的农场");
                UMEvent.evButtonClick("btn_mine_myfarm");
                ActivityUtils.startActivity(FarmManagerActivity.class);
                break;
            case 19:
            case 6:
                UMEvent.onPageClick("click_wd_button", "我的合同");
                UMEvent.evButtonClick("btn_mine_mycontract");
                IntentManager.go(view.getContext(), ContractActivity.class);
                break;
            case 21:
            case 3:
                UMEvent.onPageClick("click_wd_button", "我的收藏");
                UMEvent.evButtonClick("btn_mine_my_connection");
                ActivityUtils.startActivity(MyCollectionActivity.class);
                break;
            case 5://专属农艺师
                UMEvent.onPageClick("click_wd_button", "我的专属农艺师");
                UMEvent.evButtonClick("btn_mine_mymapper");
                String exclusiveMapperUrl = AppConfigHolder.getInstance().getConfig().znHost + "vip/user/exclusiveMapper";
                new WebPageBuilderCompat().setTitleIsBold(true).setFitSystemWindow(true).setJsObject(new CommArgcWebJsObject()).setUrl(exclusiveMapperUrl).buildPage();
                break;
            case 7://服务记录
                UMEvent.onPageClick("click_wd_button", "服务单");
                UMEvent.evButtonClick("btn_service_record");
                String url1 = AppConfigHolder.getInstance().getConfig().zfHost + "serviceRecord/index.html";
                if (Debug.debug()) {
                    Log.e("服务记录", "服务记录:" + url1);
                }
                if (agronomistInfoViewModel != null) {
                    agronomistInfoViewModel.readServiceRecordLiveData();
                }
                ActivityUtils.startActivity(ServRecordListActivity2.class);
                break;
            case 8://客服
                UMEvent.onPageClick("click_wd_button", "官方客服");
                UMEvent.evButtonClick("btn_mine_online_service");
                ActivityUtils.startActivity(OnlineServiceActivity.class);
                break;
            case 9://邀请好友
                UMEvent.onPageClick("click_wd_button", "邀请好友");
                UMEvent.evButtonClick("btn_mine_invite");
                ActivityUtils.startActivity(InviteFriendActivity.class);
                break;
            case 10://问题反馈
                UMEvent.onPageClick("click_wd_button", "问题反馈");
                UMEvent.evButtonClick("btn_min_feedback");
                // Opening feedback is deferred to the mFeedbackSwitch observer set in
                // onViewCreated. That observer shows loading and then calls gotoFeedback.
                mArgcMapViewModelEx.loadFeedbackSwitch();
                break;
            case 11://农艺师信息
                UMEvent.evButtonClick("btn_min_farm_master");
                UMEvent.onPageClick("click_wd_button", "农艺师信息");
                Intent intent = new Intent(view.getContext(), MapperAgronomistActivity.class);
                startActivity(intent);
                break;
            case 12:
                UMEvent.evButtonClick("btn_min_farm_master_see");
                UMEvent.onPageClick("click_wd_button", "农艺师巡田");
                // With no current farm, a reminder dialog is shown instead of the field-patrol
                // page. Neither runs if the activity is gone.
                Farm farm = UserManager.getInstance().getFarm();
                FragmentActivity activity = getActivity();
                if (ActivityUtils.isActivityAlive(activity)) {
                    if (farm == null) {//提示当前账号无农场
                        HomeRemindDialog dialog = new HomeRemindDialog(activity);
                        dialog.setFeatureName("农艺师巡田");
                        dialog.show();
                    } else {//跳转至巡田界面
                        IntentManager.goFragment(activity, MapperWatchLandFragment.class, null, true);
                    }
                }
                break;
            case 13:
                UMEvent.evButtonClick("btn_min_invite_code");
                UMEvent.onPageClick("click_wd_button", "农艺师邀请码");
                FragmentActivity activity2 = getActivity();
                // An invite record cached from an earlier click is reused. Otherwise it is
                // fetched, cached on success, and then opened.
                if (iNewMapperUser != null) {
                    toH5(iNewMapperUser);
                } else if (ActivityUtils.isActivityAlive(activity2)) {
                    ArgcxLoadingIndicator lifecycle = new ArgcxLoadingIndicator(activity2);
                    LiveData<Resource<NewMapperUser>> source = DictManagerImpl.getInstance().getNewMapperUser();
                    lifecycle.addSource(source);
                    // The observer is bound to the fragment's lifecycle rather than the view's. On
                    // ERROR a toast is shown and nothing opens.
                    source.observe(this, new Observer<Resource<NewMapperUser>>() {
                        @Override
                        public void onChanged(Resource<NewMapperUser> resource) {
                            switch (resource.status) {
                                case SUCCESS:
                                    iNewMapperUser = resource.data;
                                    toH5(iNewMapperUser);
                                    break;
                                case ERROR:
                                    ToastUtils.showShort(R.string.invite_code_null);
                                    break;
                            }
                        }
                    });
                }
                break;
            case 20://种植服务
                UMEvent.onPageClick("click_wd_button", "种植服务");
                UMEvent.evButtonClick("btn_plant_service");
                ActivityUtils.startActivity(ServRecordListActivity2.class);
                break;
            case 14:
                String url2 = HttpUrlConfig.getExpressBaseUrl() + "/vip/user/memberOfficial?appFullPage=1";
                new WebPageBuilderCompat().setTitleIsBold(true).setHideTitleBar(true)
                        .setFitSystemWindow(true).setJsObject(new CommArgcWebJsObject())
                        .setUrl(url2).buildPage();
                break;
            case 17://我的钱包
                UMEvent.onPageClick("click_wd_button", "我的钱包");
                UMEvent.evButtonClick("btn_mine_WALLET");
                SecondaryPageBean pageBean = UserRoleManager.findFuncBeanByCmd("17");
                if (pageBean != null) {
                    try {
                        // Appending "" turns a null url into "null". If HttpUrl.parse returns
                        // null, newBuilder throws, the exception is caught below, and no page
                        // opens.
                        HttpUrl.Builder builder = HttpUrl.parse(pageBean.url + "").newBuilder();
                        String znId = UserManager.getInstance().getUserId() + "";
                        builder.addQueryParameter("znId", znId);
                        Farm localFarm = UserManager.getInstance().getFarm();
                        if (localFarm != null) {
                            builder.addQueryParameter("farmId", localFarm.id + "");
                        }
                        // appFullPage=1 is added after the user and farm parameters.
                        builder.addQueryParameter("appFullPage", "1");
                        new WebPageBuilderCompat().setTitleIsBold(true).setHideTitleBar(true).setFitSystemWindow(false)
                                .setJsObject(new CommArgcWebJsObject()).setUrl(builder.toString()).buildPage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case 18://我的优惠券
                UMEvent.onPageClick("click_wd_button", "我的优惠券");
                UMEvent.evButtonClick("btn_mine_my_coupon");
                orderJump(-1, "orderOnline/myCoupon?");
                break;
            case 23://拨打工单热线
                FeedBackSdk.launchCallOrder(UserManager.getInstance().getUser());
                break;
            case 30://农机作业
                UMEvent.onPageClick("click_wd_button", "农机作业");
                UMEvent.evButtonClick("btn_mine_agricultural_machinery_operation");
                String url3 = HttpUrlConfig.getExpressBaseUrl() + "/vip/service/agriculturalMachineryList?appFullPage=0&tabIndex=1&hideTab=1";
                new WebPageBuilderCompat().setTitleIsBold(true).setHideTitleBar(true)
                        .setFitSystemWindow(true).setJsObject(new CommArgcWebJsObject())
                        .setUrl(url3).buildPage();
                break;
            case 200://我的报告
                UMEvent.onPageClick("click_wd_button", "我的报告");
                UMEvent.evButtonClick("btn_mine_report");
                ActivityUtils.startActivity(MyReportActivity.class);
                break;
            case 222:
                UMEvent.evButtonClick("btn_my_menu_wns");
                ArgcQASdk.entry(true);
                break;
            case 4://优惠券
                gotoCoupon();
                break;
            case 22:
            case 2://我的农友社区
                UMEvent.onPageClick("click_wd_button", "我的农友社区");
                UMEvent.evButtonClick("btn_mine_mytianjianshow");
                // Dereferences the stored user, so a logged-in user must be saved.
                int userId = UserManager.getInstance().getUser(Utils.getApp()).getUserId();
                Intent homepageIntent = new Intent(view.getContext(), ShowUserHomepageActivity.class);
                homepageIntent.putExtra("extra_user_id", userId);
                homepageIntent.putExtra("source", MY_FARMER_SHOW);
                ActivityUtils.startActivity(homepageIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Every land create, delete or update reloads farm info through sync.
     */
    @Override
    public void onLandCreate(Resource<Land> result, Farm farm, boolean isBatch) {
        LandCallback.super.onLandCreate(result, farm, isBatch);
        sync();
    }

    @Override
    public void onLandDelete(Resource<Land> result) {
        LandCallback.super.onLandDelete(result);
        sync();
    }

    @Override
    public void onLandUpdate(Resource<Land> result, int position, boolean from) {
        LandCallback.super.onLandUpdate(result, position, from);
        sync();
    }

    /**
     * The only effect is on SUCCESS with null data: clearing the cached invite record makes the
     * next invite-code click fetch it again.
     */
    protected void onLoadMapperInfo(Resource<MapperUser> userResource) {
        MapperUser mapperUser = null;
        switch (userResource.status) {
            case ERROR:
                break;
            case SUCCESS:
                mapperUser = userResource.data;
                if (mapperUser == null) iNewMapperUser = null;
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (agronomistInfoViewModel != null) {
            agronomistInfoViewModel.queryUserUnReadNum();
            agronomistInfoViewModel.queryCountServiceRecordUnRead();
        }
    }
    /**
     * If the fragment is detached, the top activity supplies the context. The action is skipped
     * when there is none or it is finishing.
     */
    public void onPushAction(PushAction pushAction) {
        if (Debug.debug()) {
            Log.e("推送", "MyFragment 推送命令:============>>>" + JSON.toJSONString(pushAction));
        }
        Context context = getContext();
        Activity topActivity = LeakHelper.getTopActivity();
        if (context == null) {
            if (topActivity == null) return;
            if (topActivity.isFinishing()) return;
            context = topActivity;
        }
        final View view = new View(context);
        // The command id is compared as text. Only -1000, service records, and -1001, contracts,
        // are handled.
        switch ("" + pushAction.taskCmdToId) {
            case "-1000"://服务记录
                UMEvent.evButtonClick("btn_service_record");
                String url1 = AppConfigHolder.getInstance().getConfig().zfHost + "serviceRecord/index.html";
                if (Debug.debug()) {
                    Log.e("服务记录", "服务记录:" + url1);
                }
                if (agronomistInfoViewModel != null) {
                    agronomistInfoViewModel.readServiceRecordLiveData();
                }
                ActivityUtils.startActivity(ServRecordListActivity2.class);
                break;
            case "-1001"://我的合同
                UMEvent.evButtonClick("btn_mine_mycontract");
                ActivityUtils.startActivity(ContractActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankingParams(BankingParams params) {
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        if (agronomistInfoViewModel != null) {
            agronomistInfoViewModel.querySmartUserByLocateCode();
            agronomistInfoViewModel.queryUserUnReadNum();
            agronomistInfoViewModel.queryCountServiceRecordUnRead();
            agronomistInfoViewModel.queryIntentionOrderStatus();
            agronomistInfoViewModel.queryCountOrderUnRead();
        }
        sync();
        if (mViewModel != null) {
            mViewModel.getMapperInfo();
            // Posts the flag recorded by the last click, so observers know whether the user is
            // returning from the VIP page.
            mViewModel.mSyncFuncLiveData.postValue(mVipTouch);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipActive(ActiveVipEvent event) {
        binding.mMyVipCardLayout.onVipActive(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmEvent(FarmEvent farmEvent) {
        sync();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmUpdateEvent(FarmUpdateEvent event) {
        sync();
    }

    /**
     * Order matters here. The adapters must exist before initServiceData, because it calls
     * initMasterData on mServiceMasterAdapter. The mapper must be on the binding first, because
     * initServiceData reads it back. showOrderAddCoupone at the end needs agronomistInfoViewModel
     * already assigned.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LandCreatorComponent.getInstance().registerCallback(this);

        iNewUpdateAvatarHelper = new NewUpdateAvatarHelper(getActivity()) {
            @Override
            public void updateAvatarUI(String localPath) {
                super.updateAvatarUI(localPath);
                MyFragment.this.setUserAvatar(localPath);
            }
        }.bindTarget(binding.myInfoDetail2.obtainAvatar());
        iNewUpdateAvatarHelper.getUserAvatar();
        mServiceAdapter = new MyServiceListAdapter();
        mServiceMasterAdapter = new MyServiceMasterAdapter();
        updateStyle();
        // Starts with no cached invite record, so the first invite-code click fetches one.
        iNewMapperUser = null;
        binding.setOnClickListener(this::onViewClick);
        user = UserManager.getInstance().getUser(getContext());
        MapperUser mapper = UserManager.getInstance().getMapperUser(getContext());
        if (mapper != null) binding.setMapper(mapper);
        binding.myInfoDetail2.setOnClickListener(this::onViewClick);
        binding.adView.init(this);
        setStatusBar(false);
        initServiceData(false);
        // Most view models come from the activity's provider, so they are shared with other
        // fragments of the same activity. ArgcMapViewModelEx below is scoped to this fragment
        // only.
        ViewModelProvider provider = new ViewModelProvider(getActivity());
        mViewModel = provider.get(MainViewModel.class);
        agronomistInfoViewModel = provider.get(AgronomistInfoViewModel.class);
        agronomistInfoViewModel.getAgronomistInfoResult().observe(getViewLifecycleOwner(), this::agronomistInfoChanged);
        agronomistInfoViewModel.getUserUnReadNumLiveData().observe(getViewLifecycleOwner(), resource -> {
            onUnReadNumChanged(resource);
        });
        agronomistInfoViewModel.getIntentionOrderStitchResult().observe(getViewLifecycleOwner(), resource -> {
            onIntentionOrderSwitchResult(resource);
        });

        mViewModel.iUpdateUserAvatarLiveData.observe(getViewLifecycleOwner(), resource -> {
            updateUserAvatar(resource);
        });
        mViewModel.mapperInfoLiveData.observe(getViewLifecycleOwner(), this::onLoadMapperInfo);
        // Shown as off until queryIntentionOrderStatus answers.
        binding.setIntentionOrderStatus(false);
        mLoginViewModelCompat = provider.get(LoginViewModelCompat.class);
        // On a successful grade, the new head icon is written back into the stored user. When the
        // grade is empty or the call fails, the stored head icon is shown instead.
        mLoginViewModelCompat.userGradeLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<UserGrade>>() {
            @Override
            public void onChanged(Resource<UserGrade> userGradeResource) {
                switch (userGradeResource.status) {
                    case SUCCESS:
                        data = userGradeResource.data;
                        if (ObjectUtils.isNotEmpty(data)) {
                            binding.setUserGrade(data);
                            String newHead = data.getHeadIcon();
                            binding.myInfoDetail2.loadCover(newHead);
                            User user = UserManager.getInstance().getUser(Utils.getApp());
                            if (ObjectUtils.isNotEmpty(user)) {
                                user.setHeadIcon(newHead);
                                UserManager.getInstance().saveUser(Utils.getApp(), user);
                            }
                        } else {
                            User user = UserManager.getInstance().getUser(Utils.getApp());
                            if (ObjectUtils.isNotEmpty(user)) {
                                binding.myInfoDetail2.loadCover(user.getHeadIcon());
                            }
                        }
                        break;
                    case ERROR:
                        User user = UserManager.getInstance().getUser(Utils.getApp());
                        if (ObjectUtils.isNotEmpty(user)) {
                            binding.myInfoDetail2.loadCover(user.getHeadIcon());
                        }
                }
            }
        });

        walletViewModel = provider.get(WalletViewModel.class);
        walletViewModel.walletTotalLiveData.observe(getViewLifecycleOwner(), new Observer<WalletBean>() {
            @Override
            public void onChanged(WalletBean walletBean) {
                if (walletBean != null) {
                    binding.setWallet(walletBean.getBalanceValueString());
                }
            }
        });
        agronomistInfoViewModel.mReadServiceRecordLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> objectResource) {
                switch (objectResource.status) {
                    case SUCCESS:
                        agronomistInfoViewModel.queryCountServiceRecordUnRead();
                        agronomistInfoViewModel.queryUserUnReadNum();
                        break;
                }
            }
        });

        mArgcMapViewModelEx = new ViewModelProvider(this).get(ArgcMapViewModelEx.class);
        mArgcMapViewModelEx.mFeedbackSwitch.observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                // Any non-loading status, success or error, closes the dialog and picks a feedback
                // page. A null or false result opens FeedBackActivity.
                if (booleanResource.status != Status.LOADING) {
                    mLoadingDialog.dismiss();
                    mFeedbackState = booleanResource.data;
                    gotoFeedback();
                } else {
                    mLoadingDialog.show();
                }
            }

        });

        // Red-dot data is handed to the application delegate rather than bound here.
        mViewModel.iRedDotLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<RedDotBean>>>() {
            @Override
            public void onChanged(Resource<List<RedDotBean>> listResource) {
                switch (listResource.status) {
                    case SUCCESS:
                        ArgcApplicationDelegate.getInstance().updateRedDot(listResource.data);
                        break;
                }
            }
        });
        // Selecting a service centre changes which red dots apply, so they are fetched again.
        mViewModel.iMapHomeCenterSelectedLiveData.observe(getViewLifecycleOwner(),
                new Observer<Resource<HomeServiceCenterBean>>() {
                    @Override
                    public void onChanged(Resource<HomeServiceCenterBean> homeServiceCenterBeanResource) {
                        switch (homeServiceCenterBeanResource.status) {
                            case SUCCESS:
                                mViewModel.fetchRedDot(isLjs());
                                break;
                        }
                    }
                });

        mViewModel.iRedDotProcessedLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> listResource) {
                switch (listResource.status) {
                    case SUCCESS:
                        mViewModel.fetchRedDot(isLjs());
                        break;
                }
            }
        });

        showOrderAddCoupone(UserManager.isShowPlanOrder);
        initServiceAndFunction();
    }

    /**
     * In debug builds the order host has "orderOnline/" removed, so that appending s does not
     * repeat the segment. For example "<host>/orderOnline/" becomes "<host>/", and adding
     * "orderOnline/myCoupon?" gives "<host>/orderOnline/myCoupon?".
     */
    protected void orderJump(int activeIndex, String s) {
        try {
            String origin = ((SdkKeepaccountsConfig) SdkKeepaccountsComponent.getInstance().getConfig()).mainHost;
            String host = Debug.debug() ? BaseConfig.get().getOrderWebHost().replace("orderOnline/", "") : origin;
            HttpUrl.Builder builder = HttpUrl.parse(host + s).newBuilder();

            User user = UserManager.getInstance().getUser(Utils.getApp());
            String mobile = "";
            if (user != null) {
                // Concatenation turns a null mobile into the text "null". Without a user the
                // parameter is an empty string.
                mobile = "" + user.getMobile();
            }
            HomeServiceCenterBean centerBean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
            String clientFarmerId = "";
            if (user != null) clientFarmerId = "" + user.getUserId();
            builder.addQueryParameter("argc_native_hide_title_bar", "false");
            builder.addQueryParameter("mobile", mobile);
            builder.addQueryParameter("resource", "0");
            // "-1" is sent as the org code when no home service centre is selected.
            builder.addQueryParameter("orgCode", centerBean == null ? "-1" : centerBean.code);
            builder.addQueryParameter("userId", clientFarmerId);
            builder.addQueryParameter("Growers", "1");
            builder.addQueryParameter("clientFarmerId", clientFarmerId);
            // This is an exact string match, so only the coupon path gets the back-button flag and
            // the farmerId. farmerId is empty when there is no service centre.
            if ("orderOnline/myCoupon?".equals(s)) {
                builder.addQueryParameter("useAppBack", "true");
                builder.addQueryParameter("farmerId", centerBean != null ? centerBean.farmerId : "");
            }
            // -1 means no activeIndex parameter at all, which is what gotoCoupon relies on.
            if (activeIndex != -1) builder.addQueryParameter("activeIndex", activeIndex + "");
            String url = builder.toString();
            OrderWebActivity.start(new OrderIntent().setUrl(url));
            ReportTools.reportMessage("[我的订单][" + url + "]", Debug.debug());
        } catch (Exception e) {
            ReportTools.reportMessage("[不可达异常][我的订单]" + e.getMessage());
        }

    }

    protected void setUserAvatar(String path) {
        if (!TextUtils.isEmpty(path)) binding.myInfoDetail2.loadAvatar(path);
    }

    /**
     * No-op until mViewModel is assigned in onViewCreated.
     */
    public void sync() {
        if (mViewModel != null) {
            mViewModel.fetchFarmInfoByZip();
        }
    }


    public NewMapperUser iNewMapperUser;

    /**
     * A null record opens nothing. HttpUrl encodes the values, giving
     * "<express>/vip/share/agronomistInvitation?inviteCode=<code>&realName=<name>&appFullPage=1".
     */
    public void toH5(NewMapperUser newMapperUser) {
        if (newMapperUser == null) return;
        String baseUrl = HttpUrlConfig.getExpressBaseUrl();
        String url = baseUrl + "/vip/share/agronomistInvitation";
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        builder.addQueryParameter("inviteCode", newMapperUser.inviteCode);
        builder.addQueryParameter("realName", newMapperUser.realName);
        builder.addQueryParameter("appFullPage", "1");
        new WebPageBuilderCompat().setTitleIsBold(true).setHideTitleBar(true)
                .setFitSystemWindow(false).setJsObject(new CommArgcWebJsObject())
                .setUrl(builder.toString()).buildPage();
    }

    /**
     * The local file is shown right away, while the remote URL is what gets persisted.
     */
    public void updateAvatar(String localPath, String url) {
        setUserAvatar(localPath);
        saveUserToLocal(url);
    }

    protected void saveUserToLocal(String url) {
        NewUpdateAvatarHelper.saveUserToLocal(url);
    }

    /**
     * Requires agronomistInfoViewModel, so it must not run before onViewCreated assigns it.
     */
    public void showOrderAddCoupone(Boolean isOrg) {
        agronomistInfoViewModel.queryCountOrderUnRead();
    }

    @Override
    public void updateStyle() {
        LJT.super.updateStyle();
        if (isEnableNewStyle()) {

        } else {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userRoleEvent(UserRoleEvent userRoleEvent) {
        if (!ObjectUtils.isEmpty(userRoleEvent.cmd)) {

        }
    }
}
