/*
 * Fragment that places a new HostFragment into the activity's main_view container and shares the
 * farm to WeChat chats or Moments. getFarmShareData asks FarmViewModel for share data, and the
 * observer set up in onViewCreated passes each new result to farmShareLoaded. On success that
 * method keeps the bean and shows a ShareFragment dialog. A WeChat button then loads the owner's
 * avatar when there is a usable one and builds a UMWeb link with the farm summary before handing
 * it to ShareAction. On destroy, three keys are cleared from the in-memory cache.
 */
package com.solviza.ui.pro.patrol.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.FarmShareBean;
import com.solviza.fragment.hn.BaseFragment;
import com.solviza.fragment.notity.ShareBtnClickHelper;
import com.solviza.fragment.notity.ShareFragment;
import com.solviza.fragment.tab.HostFragment;
import com.solviza.manager.UserManager;
import com.solviza.reader.HttpConst;
import com.solviza.umeng.UserPreferTracker;
import com.solviza.util.LoadingIndicator;
import com.solviza.vm.FarmViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 巡田记录
 */
public class FieldPatrolRecordFragment extends BaseFragment {

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keys are removed only when the fragment itself is destroyed, not when its view is, so
        // they survive view recreation.
        CacheMemoryUtils.getInstance().remove("out_land_remote_key");
        CacheMemoryUtils.getInstance().remove("out_land_remote_satelliteCode");
        CacheMemoryUtils.getInstance().remove("out_land_remote_farm_key");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFarmViewModel = new ViewModelProvider(this).get(FarmViewModel.class);

        // The fragment's view is the lifecycle owner, so this observer is removed when the view
        // is destroyed. A value already held before this view existed is not handled again.
        final Resource<FarmShareBean> previous = mFarmViewModel.shareFarmInfoLiveData.getValue();
        mFarmViewModel.shareFarmInfoLiveData.observe(getViewLifecycleOwner(),
                r -> {
                    if (r != previous) {
                        farmShareLoaded(r);
                    }
                });
        // Ties a loading indicator on the hosting activity to the view model's load state.
        new LoadingIndicator(getActivity()).addSource(mFarmViewModel.loadLiveData);

        init();
    }

    private ShareFragment mShareFragment;
    private FarmShareBean mFarmShareBean;
    private FarmViewModel mFarmViewModel;

    /**
     * One listener instance is reused for every showing of the share dialog; only the two WeChat
     * buttons act, and the extra and cancel buttons do nothing.
     */
    private ShareFragment.ShareBtnClickListener shareBtnClickListener = new ShareFragment.ShareBtnClickListener() {


        @Override
        public void onWeiXinClick() {
            shareFarmToWX(SHARE_MEDIA.WEIXIN);

        }

        @Override
        public void onWeiXinCircleClick() {
            shareFarmToWX(SHARE_MEDIA.WEIXIN_CIRCLE);
        }

        @Override
        public void onExtraFuncClick() {

        }

        @Override
        public void onShareCancelClick() {

        }

        @Override
        public void onBackClick() {
            ShareBtnClickHelper.attachShareBtnClickListener(this);
        }
    };

    private void farmShareLoaded(final Resource<FarmShareBean> resource) {
        // LOADING and any other status are ignored; mFarmShareBean is assigned only on success,
        // and the dialog is shown only after that, so the share buttons see data from a successful
        // load.
        switch (resource.status) {
            case SUCCESS:
                mFarmShareBean = resource.data;
                showShareView();
                break;
            case ERROR:
                ToastUtils.showShort("获取分享信息失败");
                break;
        }
    }

    private void showShareView() {
        // The dialog instance is created once and reused; each successful load shows it again
        // under the tag "ShareFragment".
        if (mShareFragment == null) {
            mShareFragment = new ShareFragment();
        }
        mShareFragment.setViewId(R.layout.view_share_wechat);
        mShareFragment.setShareBtnClickListener(shareBtnClickListener);
        mShareFragment.show(getActivity().getSupportFragmentManager(), "ShareFragment");
    }

    private void shareFarmToWX(SHARE_MEDIA shareMedia) {
        // Stops with a toast when the chosen WeChat target is not installed, before any image is
        // fetched.
        if (!UMShareAPI.get(getActivity()).isInstall(getActivity(), shareMedia)) {
            ToastUtils.showShort("设备中未安装该应用！");
            return;
        }
        // The avatar is loaded as a bitmap only when it is non-empty and does not contain the
        // marker string checked here; otherwise the app's share logo becomes the thumbnail.
        if (!TextUtils.isEmpty(mFarmShareBean.getAvatar()) && !mFarmShareBean.getAvatar().contains("xAzZym_1559616554509")) {
            Glide.with(this)
                    .asBitmap()
                    .load(GlideUtil.matchUrl(mFarmShareBean.getAvatar()))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // A failed avatar load still shares, just with the default logo;
                            // returning true tells Glide the event is handled.
                            shareSubmit(shareMedia, null);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            shareSubmit(shareMedia, resource);
                            return true;
                        }
                    }).submit();
        } else {
            shareSubmit(shareMedia, null);
        }
    }

    private void shareSubmit(SHARE_MEDIA shareMedia, Bitmap bitmap) {
        String userId = UserManager.getInstance().getUserId(getActivity());
        // Example: with farm id F and user id U, the link is FARM_SHARE_H5 followed directly by
        // "F&userId=U".
        String url = HttpConst.FARM_SHARE_H5 + UserManager.getInstance().getFarmId() + "&userId=" + userId;
        UMWeb web = new UMWeb(url);
        UMImage image = bitmap == null ? new UMImage(getActivity(), R.mipmap.share_icon_logo) : new UMImage(getActivity(), bitmap);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(image);
        // Chat shares get a title plus a separate description; Moments shares put the whole
        // summary, joined by a newline, into the title.
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            web.setTitle(mFarmShareBean.getUserName() + "的农场");
            web.setDescription("地块: " + mFarmShareBean.getLandCount() + "块地,面积: " + mFarmShareBean.getLandArea() + "亩, 位置: " + mFarmShareBean.getFarmAddress());
        } else {
            web.setTitle(mFarmShareBean.getUserName() + "的农场\n地块: " + mFarmShareBean.getLandCount() + "块地,面积: " + mFarmShareBean.getLandArea() + "亩, 位置: " + mFarmShareBean.getFarmAddress());
        }
        UserPreferTracker.onClickShare(web.getTitle(), "农场详情页", shareMedia);
        new ShareAction(getActivity())
                .setPlatform(shareMedia)//传入平台
                .withMedia(web)
                .share();
    }

    /**
     * Only starts the request; the result reaches farmShareLoaded through the observer, so this
     * must be called after onViewCreated has set mFarmViewModel.
     */
    public void getFarmShareData() {
        String farmId = UserManager.getInstance().getFarmId();
        mFarmViewModel.loadFarmShare(farmId);
    }

    public HostFragment getHostFragment() {
        return host;
    }

    private HostFragment host;

    public FieldPatrolRecordFragment() {
        super();
    }

    public void init() {
        // A new HostFragment replaces whatever is in main_view on every call;
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, at the cost of the change possibly being lost on restore.
        host = new HostFragment();
        (getActivity())
                .getSupportFragmentManager()
                .beginTransaction().replace(R.id.main_view, host).commitAllowingStateLoss();
    }

    public void closeDrawers() {
    }

    public void openDrawer() {

    }

    @Override
    public int getViewId() {
        return R.layout.index_activity;
    }

}
