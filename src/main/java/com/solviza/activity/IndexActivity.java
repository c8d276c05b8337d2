/*
 * Hosts the main HostFragment and shares the user's farm to WeChat chat or Moments.
 * getFarmShareData asks FarmViewModel for share info by farm id, and the observed LiveData result
 * reaches farmShareLoaded, which stores the bean and shows a ShareFragment. Its buttons call
 * shareFarmToWX, which may load the avatar as a thumbnail with Glide before shareSubmit builds and
 * sends the web link. mFarmShareBean is set only on a successful load, and every step of the share
 * path reads it. On destroy, three memory-cache entries are removed.
 */
package com.solviza.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.FarmShareBean;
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

import me.jessyan.autosize.internal.CancelAdapt;

public class IndexActivity extends AppCompatActivity implements CancelAdapt {
    private HostFragment host;

    private FarmViewModel mFarmViewModel;
    private FarmShareBean mFarmShareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_activity);
        setStatusBar();
        ImmersionBar.with(this).init();
        // The observer is bound to this activity's lifecycle, and the LoadingIndicator follows the
        // view model's loadLiveData while a share request runs.
        mFarmViewModel = new ViewModelProvider(this).get(FarmViewModel.class);
        mFarmViewModel.shareFarmInfoLiveData.observe(this, this::farmShareLoaded);
        new LoadingIndicator(IndexActivity.this).addSource(mFarmViewModel.loadLiveData);
        init();
    }


    /**
     * The layout flags let content draw behind the status bar, which is then painted transparent;
     * ImmersionBar is applied after this in onCreate.
     */
    protected void setStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void init() {
        host = new HostFragment();
        // commitAllowingStateLoss lets the replace go ahead even after state has been saved, at
        // the risk of the transaction being lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_view, host).commitAllowingStateLoss();
    }

    public void openDrawer() {
    }

    public void closeDrawers() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns null until init has run from onCreate.
     */
    public HostFragment getHostFragment() {
        return host;
    }

    /**
     * Only SUCCESS and ERROR lead to action; any other status is ignored here.
     */
    private void farmShareLoaded(Resource<FarmShareBean> resource) {
        switch (resource.status) {
            case SUCCESS:
                mFarmShareBean = resource.data;
                showShareView();
                break;
            case ERROR:
                ToastUtils.showShort("获取分享信息失败");
                break;
            default:
                break;

        }
    }

    private void shareFarmToWX(SHARE_MEDIA shareMedia) {
        UMShareAPI umShareAPI = UMShareAPI.get(IndexActivity.this);
        // The target app is checked first, and a toast ends the share before the bean or the
        // network is touched.
        if (!umShareAPI.isInstall(IndexActivity.this, shareMedia)) {
            ToastUtils.showShort("设备中未安装该应用！");
            return;
        }

        // An empty avatar, or one containing the fixed marker string, skips the download, and
        // shareSubmit falls back to the bundled logo thumbnail.
        if (TextUtils.isEmpty(mFarmShareBean.getAvatar()) || mFarmShareBean.getAvatar().contains("xAzZym_1559616554509")) {
            shareSubmit(shareMedia, null);
        } else {
            // submit() loads in the background, and both listener callbacks call shareSubmit, so
            // the share goes ahead with the downloaded bitmap or, on failure, with null and thus
            // the logo.
            Glide.with(this)
                    .asBitmap()
                    .load(GlideUtil.matchUrl(mFarmShareBean.getAvatar()))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            shareSubmit(shareMedia, null);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            shareSubmit(shareMedia, resource);
                            return true;
                        }
                    })
                    .submit();
        }
    }

    private void shareSubmit(SHARE_MEDIA shareMedia, Bitmap thumb) {
        String userId = UserManager.getInstance().getUserId(IndexActivity.this);
        // The farm id is appended directly after FARM_SHARE_H5, and userId follows as a query
        // parameter.
        String url = HttpConst.FARM_SHARE_H5 + UserManager.getInstance().getFarmId() + "&userId=" + userId;
        UMWeb web = new UMWeb(url);
        UMImage image;

        if (thumb == null) {
            image = new UMImage(IndexActivity.this, R.mipmap.share_icon_logo);
        } else {
            image = new UMImage(IndexActivity.this, thumb);
        }
        image.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(image);
        // For WEIXIN chat the title is "<name>的农场" and the land count, area in mu and address go
        // into the description. For any other platform all of it goes into the title after a
        // newline, e.g. "<name>的农场\n地块: 3块地,面积: 12亩, 位置: <address>".
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            web.setTitle(mFarmShareBean.getUserName() + "的农场");
            web.setDescription("地块: " + mFarmShareBean.getLandCount() + "块地,面积: " +
                    mFarmShareBean.getLandArea() + "亩, " + "位置: " + mFarmShareBean.getFarmAddress());
        } else {
            web.setTitle(mFarmShareBean.getUserName() + "的农场\n地块: " + mFarmShareBean.getLandCount() + "块地,面积: " +
                    mFarmShareBean.getLandArea() + "亩, " + "位置: " + mFarmShareBean.getFarmAddress());
        }
        // The click is tracked with the final title and the page label before the share is sent.
        UserPreferTracker.onClickShare(web.getTitle(), "农场详情页", shareMedia);
        new ShareAction(IndexActivity.this).setPlatform(shareMedia)
                .withMedia(web)
                .share();
    }

    /**
     * 显示分享
     */
    private ShareFragment mShareFragment;

    /**
     * One ShareFragment instance is reused across calls, and its layout and listener are set again
     * before each show.
     */
    private void showShareView() {
        if (mShareFragment == null) {
            mShareFragment = new ShareFragment();
        }
        mShareFragment.setViewId(R.layout.view_share_wechat);
        mShareFragment.setShareBtnClickListener(shareBtnClickListener);
        mShareFragment.show(getSupportFragmentManager(), "ShareFragment");
    }

    /**
     * Starts sharing; the result comes back asynchronously through farmShareLoaded.
     */
    public void getFarmShareData() {
        String farmId = UserManager.getInstance().getFarmId();
        mFarmViewModel.loadFarmShare(farmId);
    }

    private ShareFragment.ShareBtnClickListener shareBtnClickListener =
            new ShareFragment.ShareBtnClickListener() {
                @Override
                public void onWeiXinClick() {
                    shareFarmToWX(SHARE_MEDIA.WEIXIN);
                }

                @Override
                public void onWeiXinCircleClick() {
                    shareFarmToWX(SHARE_MEDIA.WEIXIN_CIRCLE);
                }

                @Override
                public void onShareCancelClick() {

                }

                @Override
                public void onBackClick() {
                    // The back button passes this listener to ShareBtnClickHelper rather than
                    // closing anything here.
                    ShareBtnClickHelper.attachShareBtnClickListener(this);
                }

                @Override
                public void onExtraFuncClick() {

                }
            };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清空GIS  重置图形库标记。
        CacheMemoryUtils.getInstance().remove("out_land_remote_key");
        CacheMemoryUtils.getInstance().remove("out_land_remote_satelliteCode");
        CacheMemoryUtils.getInstance().remove("out_land_remote_farm_key");
    }
}
