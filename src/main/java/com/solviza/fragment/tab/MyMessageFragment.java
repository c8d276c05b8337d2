package com.solviza.fragment.tab;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.map.common.ui.dialog.MapDialog;
import com.solviza.activity.FeedBackActivity;
import com.solviza.activity.message.MessageSettingActivity;
import com.solviza.adapter.MessageUserCardAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.databinding.DialogMessageUserinfoLayoutBinding;
import com.solviza.argc.databinding.FragmentMyMessageBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.BuriedPointInfo;
import com.solviza.bean.FormMessageBean;
import com.solviza.bean.MapperListBean;
import com.solviza.bean.MessageKindListBean;
import com.solviza.bean.User;
import com.solviza.dialog.CommonDialog;
import com.solviza.event.HemoMessageUpdateEvent;
import com.solviza.event.MessageUpdateEvent;
import com.solviza.job.OMBuriedPointJob;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.sdk.FeedBackSdk;
import com.solviza.umeng.HSFragment;
import com.solviza.umeng.UMEvent;
import com.solviza.userpermission.AccessManager;
import com.solviza.util.EncodingHandler;
import com.solviza.vm.ArgcMapViewModelEx;
import com.solviza.vm.MessageCenterViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMessageFragment extends HSFragment implements View.OnClickListener, MessageUserCardAdapter.OnItemClickListener {

    private FragmentMyMessageBinding binding;
    private MessageCenterViewModel mViewModel;
    MessageUserCardAdapter mMessageUserCardAdapter;
    List<MapperListBean.DataDTO> cardBeanList = new ArrayList<>();
    protected ArgcMapViewModelEx mArgcMapViewModelEx;
    public Dialog mLoadingDialog;
    protected Boolean mFeedbackState;
    private User user;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_clear_message:
                mViewModel.queryReadMessageByMessageId("");
                UMEvent.evButtonClick("btn_clear_message");
                break;

            case R.id.iv_clear_notice_tip:
                // The preference defaults to true. Once the tip is closed it stays false, and both
                // onResume and onViewCreated then keep the banner hidden even while notifications
                // remain disabled.
                SPUtils.getInstance().put("systemNoticeSwitch", false);
                binding.clTopNotice.setVisibility(View.GONE);
                UMEvent.evButtonClick("btn_close_tip_open_brodcast");
                break;
            //消息设置
            case farwolf.com.amap.R.id.iv_setting:
                ActivityUtils.startActivity(new Intent(getActivity(), MessageSettingActivity.class));
                UMEvent.evButtonClick("btn_message_settings");
                break;
            //问题反馈
            case R.id.iv_user_head:
                UMEvent.onPageClick("click_wd_button", "问题反馈");
                UMEvent.evButtonClick("btn_min_feedback");
                // A click only starts the switch request; navigation happens later in the
                // mFeedbackSwitch observer, once the request is no longer LOADING.
                mArgcMapViewModelEx.loadFeedbackSwitch();
                break;
            case R.id.tv_to_open_notice_authority:
                UMEvent.evButtonClick("btn_set_broadcast_switch");
                gotoSet();
                break;
            default:
                break;

        }
    }

    private void gotoFeedback() {
        // mFeedbackState is a nullable Boolean. Only an explicit true launches the SDK; null or
        // false opens FeedBackActivity.
        if (mFeedbackState != null && mFeedbackState) {
            FeedBackSdk.launch(user);
        } else {
            IntentManager.go(getContext(), FeedBackActivity.class);
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_message, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with register in onViewCreated. Without it the bus would keep delivering to a
        // fragment whose binding belongs to a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it writes to views. Registration spans onViewCreated to
     * onDestroyView, so binding exists whenever this runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageChangeEvent(MessageUpdateEvent event) {
        binding.tvMessageCount.setText(String.format("(%s)", event.getCount()));
        //刷新消息
        mViewModel.getHomeMessageKindData();
        // The event is sticky, so the bus would replay it on every later register(); removing it
        // once handled keeps an old count from overwriting a newer one when the view is recreated.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume so the banner goes away after the user returns from the
        // notification settings opened by gotoSet.
        if (!NotificationUtils.areNotificationsEnabled() && SPUtils.getInstance().getBoolean("systemNoticeSwitch", true)) {
            binding.clTopNotice.setVisibility(View.VISIBLE);
        } else {
            binding.clTopNotice.setVisibility(View.GONE);
        }
        mViewModel.getMapperListData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this).fitsSystemWindows(true);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(true).statusBarColorInt(Color.BLACK);
        }
        binding.setOnClickListener(this);
        mLoadingDialog = DialogCreator.createLoadingDialog(getActivity());
        user = UserManager.getInstance().getUser(getContext());
        if (!NotificationUtils.areNotificationsEnabled() && SPUtils.getInstance().getBoolean("systemNoticeSwitch", true)) {
            binding.clTopNotice.setVisibility(View.VISIBLE);
        } else {
            binding.clTopNotice.setVisibility(View.GONE);
        }
        binding.tvToOpenNoticeAuthority.setOnClickListener(this);
        binding.ivClearNoticeTip.setOnClickListener(this);
        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        // A sticky event is delivered inside register, so it comes after the view model it uses.
        EventBus.getDefault().register(this);
        mViewModel.getHomeUnreadMessageDataResult().observe(getViewLifecycleOwner(), resource -> homeMessageChanged(resource));
        mViewModel.getHomeUnreadMessageData();
        //仅在有 B023 权限时展示农艺师卡片
        if (AccessManager.contains("B023")) {
            // Without B023 nothing observes the mapper result. The fetch in onResume still runs,
            // but its result never reaches the card pager, which keeps its layout visibility.
            mViewModel.getMapperlistDataResult().observe(getViewLifecycleOwner(), resource -> onAgronomistInfoResult(resource));
        }
        // Placeholders are set before the kind result is observed, so a result the ViewModel
        // already holds is applied over them rather than being overwritten by them.
        initMessageKindView();
        mViewModel.getHomeMessageKindDataResult().observe(getViewLifecycleOwner(), resource -> homeMessageKind(resource));
        mViewModel.getHomeMessageKindData();
        mViewModel.getReadMessageResult().observe(getViewLifecycleOwner(), resource -> homeClearMessageInfo(resource));
        mArgcMapViewModelEx = new ViewModelProvider(this).get(ArgcMapViewModelEx.class);
        mArgcMapViewModelEx.mFeedbackSwitch.observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> featureSwitchResponse) {
                // Any status other than LOADING ends the spinner and routes. On ERROR the data may
                // be null, which gotoFeedback treats as the switch being off.
                if (featureSwitchResponse.status != Status.LOADING) {
                    mLoadingDialog.dismiss();
                    mFeedbackState = featureSwitchResponse.data;
                    gotoFeedback();
                } else {
                    mLoadingDialog.show();
                }
            }
        });
        binding.clClearMessage.setOnClickListener(this);
    }

    private void homeClearMessageInfo(Resource<Integer> resource) {
        switch (resource.status) {
            case LOADING:
                break;
            case SUCCESS:
                // After clearing, the count is set to zero locally rather than refetched. The kind
                // list is reloaded for the per-kind unread figures, and a HemoMessageUpdateEvent
                // with count 0 is posted so other subscribers match.
                binding.tvMessageCount.setText(String.format("(%s)", 0));
                //刷新消息
                mViewModel.getHomeMessageKindData();
                HemoMessageUpdateEvent hemoMessageUpdateEvent = new HemoMessageUpdateEvent();
                hemoMessageUpdateEvent.setCount(0);
                EventBus.getDefault().post(hemoMessageUpdateEvent);
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    private void homeMessageChanged(Resource<Integer> resource) {
        switch (resource.status) {
            case LOADING:
                break;
            case SUCCESS:
                // Null data counts as 0. A zero count leaves the text unchanged, so a shown figure
                // is only reset by the clear action or a MessageUpdateEvent.
                Integer count = resource.data == null ? 0 : resource.data;
                if (count > 0) {
                    binding.tvMessageCount.setText(String.format("(%s)", count));
                }
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    private void homeMessageKind(Resource<List<MessageKindListBean>> resource) {
        switch (resource.status) {
            case LOADING:
                break;
            case SUCCESS:
                // Null data becomes an empty list, which leaves the placeholders from
                // initMessageKindView in place. Types not listed below are ignored.
                List<MessageKindListBean> messageKindListBeans = resource.data == null ? new ArrayList<>() : resource.data;
                if (messageKindListBeans != null) {
                    for (MessageKindListBean bean : messageKindListBeans) {
                        switch (bean.getType()) {
                            case "serviceNotice":
                                binding.fvServiceNotice.initData(new FormMessageBean(bean.getType(), "服务通知", bean.getTitle(), R.mipmap.iv_service_notice, bean.getImage(), bean.getUnReadCount()));
                                break;
                            case "meteorologicalEarlyWarningNotice":
                                binding.fvWeatherNotice.initData(new FormMessageBean(bean.getType(), "气象提醒", bean.getTitle(), R.mipmap.iv_message_weather, bean.getImage(), bean.getUnReadCount()));
                                break;
                            case "plantNotice":
                                binding.fvPlantNotice.initData(new FormMessageBean(bean.getType(), "种植消息", bean.getTitle(), R.mipmap.iv_message_plant, bean.getImage(), bean.getUnReadCount()));
                                break;
                            case "thumbsupCommentNotice":
                                // Filled even without B026; the card then stays GONE as set in
                                // initMessageKindView.
                                binding.fvZanNotice.initData(new FormMessageBean(bean.getType(), "赞评消息", bean.getTitle(), R.mipmap.iv_message_zan, bean.getImage(), bean.getUnReadCount()));
                                break;
                            case "systemNotice":
                                binding.fvSystemNotice.initData(new FormMessageBean(bean.getType(), "系统通知", bean.getTitle(), R.mipmap.iv_message_system_notice, bean.getImage(), bean.getUnReadCount()));
                                break;

                            default:
                                break;
                        }
                    }
                } else {
                    ToastUtils.showShort("数据异常");
                }

                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /**
     * Placeholder cards with an empty title, no image and zero unread, shown until the kind list
     * arrives. Only the like/comment card depends on permission B026.
     */
    private void initMessageKindView() {
        binding.fvServiceNotice.initData(new FormMessageBean("serviceNotice", "服务通知", "", R.mipmap.iv_service_notice, null, 0));
        binding.fvWeatherNotice.initData(new FormMessageBean("meteorologicalEarlyWarningNotice", "气象提醒", "", R.mipmap.iv_message_weather, null, 0));
        binding.fvPlantNotice.initData(new FormMessageBean("plantNotice", "种植消息", "", R.mipmap.iv_message_plant, null, 0));
        if (AccessManager.contains("B026")) {
            binding.fvZanNotice.setVisibility(View.VISIBLE);
            binding.fvZanNotice.initData(new FormMessageBean("thumbsupCommentNotice", "赞评消息", "", R.mipmap.iv_message_zan, null, 0));
        } else {
            binding.fvZanNotice.setVisibility(View.GONE);
        }
        binding.fvSystemNotice.initData(new FormMessageBean("systemNotice", "系统通知", "", R.mipmap.iv_message_system_notice, null, 0));
    }

    private void onAgronomistInfoResult(Resource<List<MapperListBean.DataDTO>> resource) {

        switch (resource.status) {
            case LOADING:

                break;
            case SUCCESS:
                if (resource.data == null) {
                    binding.bvpUserAllCard.setVisibility(View.GONE);
                    return;
                }
                // Copied into cardBeanList because onClick(View, int) later indexes it by pager
                // position, so pos must stay below its size.
                cardBeanList.clear();
                cardBeanList.addAll(resource.data);
                if (cardBeanList.size() < 1) {
                    binding.bvpUserAllCard.setVisibility(View.GONE);
                } else if (cardBeanList.size() == 1) {
                    // A new adapter and pager setup is built on every successful result, and a
                    // result follows each onResume.
                    mMessageUserCardAdapter = new MessageUserCardAdapter();
                    binding.bvpUserAllCard.setVisibility(View.VISIBLE);
                    mMessageUserCardAdapter.setOnClickListener(this);
                    binding.bvpUserAllCard.setLifecycleRegistry(getLifecycle())
                            .setAdapter(mMessageUserCardAdapter).create();
                    binding.bvpUserAllCard.setPageMargin(getResources().getDimensionPixelOffset(farwolf.com.amap.R.dimen.MAP_d_2))
                            .setScrollDuration(500)
                            .setRevealWidth(getResources().getDimensionPixelOffset(farwolf.com.amap.R.dimen.MAP_d_8),
                                    getResources().getDimensionPixelOffset(farwolf.com.amap.R.dimen.MAP_d_8))
                            .setPageStyle(2, 1.0f)
                            .setIndicatorVisibility(View.GONE)
                            .setInterval(5000)
                            .create(cardBeanList);
                } else {
                    mMessageUserCardAdapter = new MessageUserCardAdapter();
                    binding.bvpUserAllCard.setVisibility(View.VISIBLE);
                    mMessageUserCardAdapter.setOnClickListener(this);
                    binding.bvpUserAllCard.setLifecycleRegistry(getLifecycle())
                            .setAdapter(mMessageUserCardAdapter).create();
                    binding.bvpUserAllCard.setPageMargin(getResources().getDimensionPixelOffset(farwolf.com.amap.R.dimen.MAP_d_4))
                            .setScrollDuration(500)
                            .setRevealWidth(getResources().getDimensionPixelOffset(farwolf.com.amap.R.dimen.MAP_d_8),
                                    getResources().getDimensionPixelOffset(farwolf.com.amap.R.dimen.MAP_d_8))
                            .setPageStyle(2, 1.0f)
                            .setIndicatorVisibility(View.GONE)
                            .setInterval(5000)
                            .create(cardBeanList);
                }
                break;
            case ERROR:
                // A failed fetch hides the pager with no toast, unlike the other results.
                binding.bvpUserAllCard.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View v, int pos) {
        switch (v.getId()) {
            case R.id.ll_call_phone:
                // The dialog title shows the number. Dialing only starts on the positive button,
                // while the click event below is recorded as soon as the dialog opens.
                new CommonDialog(getContext()).setTitle(cardBeanList.get(pos).getMobile()).setButton(DialogInterface.BUTTON_POSITIVE, "拨打").setButton(DialogInterface.BUTTON_NEGATIVE, "取消").setOnClickListener((dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            BuriedPointInfo buriedPointInfo = new BuriedPointInfo();
                            // The buried point type is 1 when the card has no mobile number and 2
                            // otherwise. The number also goes into the extra list.
                            buriedPointInfo.setBuriedPointType(TextUtils.isEmpty(cardBeanList.get(pos).getMobile()) ? 1 : 2);
                            buriedPointInfo.addToExtraList("mobile", cardBeanList.get(pos).getMobile());
                            OMBuriedPointJob.uploadOMBuriedPointInfo(buriedPointInfo);
                            ActivityUtils.startActivity(IntentUtils.getDialIntent(cardBeanList.get(pos).getMobile()));
                            break;
                    }
                }).show();

                UMEvent.evButtonClick("btn_call_agronomist_phone");
                break;
            case R.id.ll_call_weixin:
                showMesageUserInfo(cardBeanList.get(pos));
                UMEvent.evButtonClick("btn_show_agronomist_weixin");
                break;
        }
    }

    private void showMesageUserInfo(MapperListBean.DataDTO cardBean) {
        new MapDialog.BindingBuilder<DialogMessageUserinfoLayoutBinding>()
                .viewDataBinding(new MapDialog.ViewDataBinding<DialogMessageUserinfoLayoutBinding>(DialogMessageUserinfoLayoutBinding.inflate(getLayoutInflater())) {
                    @Override
                    protected View getRoot() {
                        return viewDataBinding.getRoot();
                    }

                }).height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .windowAnimations(farwolf.com.amap.R.style.custom_dialog2)
                .theme(farwolf.com.amap.R.style.custom_dialog2)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.CENTER)
                .onInitListener((dialog, binding) -> {
                    binding.tvUserName.setText(cardBean.getRealname());
                    binding.tvUserCompany.setText(cardBean.getOrgNames());
                    binding.tvUserOrg.setText(cardBean.getJobNames());
                    binding.tvUserType.setText(cardBean.getRoleNames());
                    binding.ivUserHead.loadAvatar(cardBean.getAvatar());

                    // The bitmap is encoded at size 650, black on white, from the card's code
                    // string.
                    Bitmap bitmap = EncodingHandler.encodeQRCode(cardBean.getTwoDimensionalCode(), 650, Color.BLACK, Color.WHITE, null);
                    binding.ivUserCodePic.setImageBitmap(bitmap);
                }).build(getContext()).show();
    }

    private void gotoSet() {
        Intent intent = new Intent();
        // Both branches use the same settings action. From API 26 the package is read from
        // EXTRA_APP_PACKAGE; older versions read the "app_package" and "app_uid" extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
        } else {
            //API 26 以下的版本使用
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getContext().getPackageName());
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
