/*
 * Defines the land detail actions (share, edit, migrate, delete, full delete, navigate, operation
 * panel) and supplies their logic as static helpers that take the handle and read its activity,
 * land, farm and view model through its getters. LandDetailFuncHandleImpl forwards each action to
 * the matching helper. Sharing runs in stages: performShareLand asks the view model to share the
 * land, the implementation's observer passes the returned LandShareBean to showShareView, and the
 * panel's WeChat buttons reach performShareFarmToWX. Deletion goes confirmation dialog, then
 * deleteLand, then either a local database delete or a view-model request. The helpers that show
 * UI do nothing when the activity is no longer alive.
 */
package com.solviza.activity.land.handle;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.activity.land.vm.FarmGrowthListViewModel;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.MultiPolygon;
import com.solviza.argc.land.creator.job.SyncLandJob;
import com.solviza.bean.LandShareBean;
import com.solviza.bean.LandWithDelBean;
import com.solviza.dialog.CommonDialog3;
import com.solviza.dialog.land.LandMigrateDialog;
import com.solviza.event.SaveLandEvent;
import com.solviza.fragment.notity.MenuFragment;
import com.solviza.fragment.notity.ShareBtnClickHelper;
import com.solviza.fragment.notity.ShareFragment;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.map.polygon.JtsHelper;
import com.solviza.reader.HttpConst;
import com.solviza.umeng.UMEvent;
import com.solviza.util.MapUtils;
import com.solviza.view.pop.LandOperationPop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Extends View.OnClickListener so one object can be the click listener of the detail buttons and
 * also the handle passed to the static helpers below.
 */
public interface ILandDetailFuncHandle extends View.OnClickListener {
    /**
     * 点击分享按钮
     */
    void shareLandAction();

    /**
     * 点击编辑按钮
     */
    void editLandAction();

    /**
     * 点击迁移按钮
     */
    void migrateLandAction();

    /**
     * 点击删除按钮
     */
    void delLandAction();

    /**
     * 彻底删除地块
     */
    void completelyDelLandAction();

    /**
     * 点击导航按钮
     */
    void navigationLandAction();

    /**
     * 地块操作面板
     */
    PopupWindow operationLandAction(View rootView);

    /**
     * 获取所在Activity
     */
    FragmentActivity getActivity();

    /**
     * 删除地块
     */
    void deleteLand();

    /**
     * 分享地块到微信
     */
    void shareFarmToWX(SHARE_MEDIA platform, LandShareBean bean);

    /**
     * 展示分享视图
     */
    void showShareView(LandShareBean bean);

    /**
     * Replaces the land the handle acts on; later getSource calls, and so every later action, see
     * the new value.
     */
    void updateLand(LandWithDelBean mLand);

    /**
     * The land the helpers act on; performShareFarmToWX, showMigrateDialog and createOperationPop
     * use it without a null check, while the other helpers check it first.
     */
    Land getSource();

    /**
     * 获取所在农场
     */
    Farm getFarm();

    /**
     * 返回农场地块缓存 key
     */
    String getFarmLandsCacheKey();

    int RSIZE = 2;

    /**
     * 判断所在农场是否是样例农场
     */
    boolean getIsSample();

    /**
     * May be null; each helper that uses it checks it with ObjectUtils.isNotEmpty before calling
     * into it.
     */
    FarmGrowthListViewModel getViewModel();

    /**
     * 分享地块到微信
     */
    static void performShareFarmToWX(ILandDetailFuncHandle handle, SHARE_MEDIA platform, LandShareBean bean) {
        // A share tapped after the screen has closed is dropped here, because the activity is no
        // longer alive.
        if (ActivityUtils.isActivityAlive(handle.getActivity())) {
            Land source = handle.getSource();
            FragmentActivity activity = handle.getActivity();
            UMShareAPI platformAPI = UMShareAPI.get(Utils.getApp());
            // Shares only when the target app is installed on the device; otherwise a short toast
            // is shown and nothing is sent.
            boolean installed = platformAPI.isInstall(activity, platform);
            if (!installed) {
                ToastUtils.showShort("设备中未安装该应用！");
                return;
            }
            // The ternary's else branch takes the whole concatenation, so a sample farm shares the
            // sample URL alone, and only the non-sample URL gets the farmId and landId query.
            UMWeb web = new UMWeb(handle.getIsSample()
                    ? HttpConst.LAND_SHARE_H5_SAMPLE
                    : HttpConst.LAND_SHARE_H5 +
                    "?farmId=" +
                    UserManager.getInstance().getFarmId() +
                    "&landId=" + source.landId);
            UMImage image = new UMImage(Utils.getApp(), R.mipmap.share_icon_logo);
            image.compressFormat = Bitmap.CompressFormat.PNG;

            web.setThumb(image);  //缩略图
            String crop = source.crop;
            // Example: crop "wheat" becomes "|wheat" and an empty or null crop becomes "", so the
            // title gets no trailing separator when no crop is set.
            crop = !TextUtils.isEmpty(crop) ? "|" + crop : "";
            // Double.parseDouble throws if landArea is null or not numeric, so sharing needs a
            // numeric area string; the title then reads as name, area and crop joined by "|".
            String formatTwoDigitsArea = com.common.utils.Utils.formatTwoDigitsArea(Double.parseDouble(source.landArea)) + "亩";
            web.setTitle(source.landName + "|" + formatTwoDigitsArea + crop);//标题
            // Only the separator differs: with 3 growth logs and 5 farming logs, WeChat gets
            // "3条长势|5条农事" and Moments gets "3条长势5条农事|".
            if (platform == SHARE_MEDIA.WEIXIN) {
                //微信
                web.setDescription(bean.getGrowLogCount() + "条长势|" + bean.getProcessLogCount() + "条" +
                        "农事");
            } else {
                //微信朋友圈
                web.setDescription(bean.getGrowLogCount() + "条长势" + bean.getProcessLogCount() + "条" +
                        "农事" + "|");
            }            //描述

            // The callback only shows a toast for result, error and cancel; onStart does nothing.
            new ShareAction(activity).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享完成");

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showShort("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享已取消");
                        }
                    }).share();
        }
    }


    /**
     * 启动地块编辑Activity
     */
    static void startEditLand(ILandDetailFuncHandle handle) {
        // The click is logged before any check, so blocked attempts are counted too.
        UMEvent.evButtonClick("btn_field_detail_edit");
        final Land source = handle.getSource();
        String farmLandsCacheKey = handle.getFarmLandsCacheKey();
        Farm farm = handle.getFarm();
        if (ObjectUtils.isNotEmpty(source)) {
            // Editing opens only in two cases: online with a remote land, or offline with a local
            // land; each mixed case shows its own toast and returns.
            if (!NetworkUtils.isConnected() && !source.isLocal()) {
                // 无网络就不允许访问编辑页面
                ToastUtils.showShort(R.string.toast_offline_submit_tips);
                return;
            }

            if (NetworkUtils.isConnected() && source.isLocal()) {
                // 有网络，但是编辑的是本地地块的情况
                ToastUtils.showShort(R.string.toast_offline_to_online_submit_tips);
                return;
            }
            // Opens the edit screen with the farm, the land and the cache key the handle provides.
            IntentManager.goLandDetail(Utils.getApp(), farm, source, farmLandsCacheKey);
        }
    }

    /**
     * 删除当前地块
     */
    static void performDeleteLand(ILandDetailFuncHandle handle) {
        Land source = handle.getSource();
        if (source != null) {
            // A local land is removed from the local database by landId and its pending sync job
            // is cancelled by localId, with no network call.
            if (source.isLocal()) {
                LandCreatorComponent
                        .getInstance()
                        .getDatabase()
                        .landDao()
                        .delete(source.landId);
                // 顺便把同步地块的任务取消掉
                SyncLandJob.cancel(source.localId);
                // Posts the same event that the view-model delete observers post on success, so
                // listeners react to local and remote deletes alike.
                EventBus.getDefault().post(new SaveLandEvent(3));
                return;
            }
            // Remote lands need an integer landId; parseInt throws if the id is not a whole
            // number.
            int parseInt = Integer.parseInt(source.landId);
            FarmGrowthListViewModel viewModel = handle.getViewModel();
            if (ObjectUtils.isNotEmpty(viewModel)) {
                viewModel.deleteLand(parseInt);
            }
        }
    }

    /**
     * 开启地图App
     */
    static void showNavigationMenu(ILandDetailFuncHandle handle) {
        // Logged on every click, even when no map app is found.
        UMEvent.evButtonClick("btn_field_detail_navigation");
        final FragmentActivity activity = handle.getActivity();
        if (ActivityUtils.isActivityAlive(activity)) {
            // 导航
            if (!(MapUtils.isInstallByRead("com.autonavi.minimap") || MapUtils.isInstallByRead("com.baidu.BaiduMap"))) {
                ToastUtils.showShort(R.string.navi_app_notfind_tips);
                return;
            }
            MenuFragment menuFragment = new MenuFragment();
            // The third and fourth flags pass each map app's installed state, in the same order as
            // the onMenu2Click and onMenu3Click handlers below.
            menuFragment.setViewId(
                    R.layout.view_bottom_menu,
                    false,
                    MapUtils.isInstallByRead("com.autonavi.minimap"),
                    MapUtils.isInstallByRead("com.baidu.BaiduMap"),
                    false);
            menuFragment.setMenuBtnClickListener(new MenuFragment.MenuBtnClickListener() {

                @Override
                public void onMenu1Click() {
                }

                @Override
                public void onMenu2Click() {
                    // The point is read when the entry is tapped, so it reflects any land set
                    // through updateLand after the menu opened.
                    Land source = handle.getSource();
                    if (source != null) {
                        LatLng latLng = null;
                        //1、优先选取landPoint
                        if (source.landPoint != null && source.landPoint.length == 2) {
                            // landPoint is stored as [longitude, latitude] while LatLng takes
                            // latitude first; for example [116.4, 39.9] becomes LatLng(39.9,
                            // 116.4).
                            latLng = new LatLng(source.landPoint[1], source.landPoint[0]);
                        } else {
                            //2、选择geometry的中心点
                            MultiPolygon multiPolygon = source.geometry;
                            if (multiPolygon != null) {
                                List<List<LatLng>> points = multiPolygon.toPointsArray();
                                if (ObjectUtils.isNotEmpty(points)) {
                                    // Only the first ring returned by toPointsArray is used for
                                    // the center; other polygons of the multipolygon are ignored.
                                    latLng = JtsHelper.getInstance().getCenter(points.get(0));
                                }
                            }
                        }

                        // With neither a two-element landPoint nor any geometry points, tapping
                        // does nothing.
                        if (null != latLng)
                            MapUtils.call_amap_nav(Utils.getApp(), source.landName, latLng.latitude + "", latLng.longitude + "");
                    }
                }

                @Override
                public void onMenu3Click() {
                    // Picks the point the same way as onMenu2Click, but launches the second map
                    // app's navigation.
                    Land source = handle.getSource();
                    if (source != null) {
                        LatLng latLng = null;
                        //1、优先选取landPoint
                        if (source.landPoint != null && source.landPoint.length == 2) {
                            latLng = new LatLng(source.landPoint[1], source.landPoint[0]);
                        } else {
                            //2、选择geometry的中心点
                            MultiPolygon multiPolygon = source.geometry;
                            if (multiPolygon != null) {
                                List<List<LatLng>> points = multiPolygon.toPointsArray();
                                if (ObjectUtils.isNotEmpty(points)) {
                                    latLng = JtsHelper.getInstance().getCenter(points.get(0));
                                }
                            }
                        }
                        if (null != latLng){
                            MapUtils.call_baidumap_nav(Utils.getApp(), source.landName, latLng.latitude + "", latLng.longitude + "");
                        }
                    }
                }

                @Override
                public void onMenu4Click() {
                }
            });
            // The menu is attached to the activity's fragment manager under the tag
            // "MenuFragment".
            menuFragment.show(handle.getActivity().getSupportFragmentManager(), "MenuFragment");
        }
    }

    /**
     * 展示地块迁移Dialog
     */
    static void showMigrateDialog(ILandDetailFuncHandle handle) {
        final FragmentActivity activity = handle.getActivity();
        if (ActivityUtils.isActivityAlive(activity)) {
            // The dialog receives the farm and the land straight from the handle.
            new LandMigrateDialog(activity, handle.getFarm(), handle.getSource()).show();
        }
    }

    /**
     * 彻底删除 Dialog
     */
    static void showCompletelyDeleteDialog(ILandDetailFuncHandle handle) {
        final FragmentActivity activity = handle.getActivity();
        if (ActivityUtils.isActivityAlive(activity)) {
            // The positive button calls shiftDeleteLand with the String landId, while deleteLand
            // parses an integer; its result arrives on the view model's full-delete LiveData.
            new CommonDialog3(activity)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setButton(DialogInterface.BUTTON_POSITIVE, "确定彻底删除")
                    .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                    .setTitle("提示")
                    .setMessage("彻底删除后将不能恢复，请谨慎操作")
                    .setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button acts.
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    Land source = handle.getSource();
                                    if (source != null) {
                                        FarmGrowthListViewModel viewModel = handle.getViewModel();
                                        if (ObjectUtils.isNotEmpty(viewModel)) {
                                            viewModel.shiftDeleteLand(source.landId);
                                        }
                                    }
                                    break;
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * 提示是否删除地块
     */
    static void showDeleteLandDialog(ILandDetailFuncHandle landDetailFuncHandle) {
        final FragmentActivity activity = landDetailFuncHandle.getActivity();
        if (ActivityUtils.isActivityAlive(landDetailFuncHandle.getActivity())) {
            // Confirms first; the positive button calls the handle's deleteLand, so an
            // implementation decides how the land is actually removed.
            new CommonDialog3(activity)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                    .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                    .setTitle("确认删除地块？")
                    .setMessage("删除后地块相关记录将无法恢复")
                    .setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    landDetailFuncHandle.deleteLand();
                                    break;
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * 展示 分享视图
     */
    static void performShowShareView(ILandDetailFuncHandle handle, LandShareBean bean) {
        // A null bean shows nothing, silently.
        if (bean == null) {
            return;
        }
        if (ActivityUtils.isActivityAlive(handle.getActivity())) {
            if (Debug.debug()) {
                Log.e("分享", " =>>mShareFragment==>>" + handle.getActivity());
            }
            //分享界面
            ShareFragment shareFragment = new ShareFragment();
            shareFragment.setViewId(R.layout.view_share_wechat);
            // The WeChat buttons go through handle.shareFarmToWX rather than the static helper, so
            // an implementation can change the sharing step.
            shareFragment.setShareBtnClickListener(new ShareFragment.ShareBtnClickListener() {
                @Override
                public void onBackClick() {
                    ShareBtnClickHelper.attachShareBtnClickListener(this);
                }

                @Override
                public void onExtraFuncClick() {

                }

                @Override
                public void onShareCancelClick() {

                }

                @Override
                public void onWeiXinCircleClick() {  //微信朋友圈
                    handle.shareFarmToWX(SHARE_MEDIA.WEIXIN_CIRCLE, bean);
                }

                @Override
                public void onWeiXinClick() {    //微信
                    handle.shareFarmToWX(SHARE_MEDIA.WEIXIN, bean);
                }
            });
            // Shown on the activity's fragment manager under the tag "ShareFragment".
            shareFragment.show(handle.getActivity().getSupportFragmentManager(), "ShareFragment");
        }
    }

    /**
     * 执行分享地块事件
     */
    static void performShareLand(ILandDetailFuncHandle handle) {
        UMEvent.evButtonClick("btn_field_detail_share");
        Land source = handle.getSource();
        // Offline, a local land and a missing view model all end in the same offline toast; only a
        // remote land with a view model, while online, is shared.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.toast_offline_submit_tips);
        } else {
            if (ObjectUtils.isNotEmpty(source)) {
                if (!source.isLocal()) {
                    FarmGrowthListViewModel viewModel = handle.getViewModel();
                    if (ObjectUtils.isNotEmpty(viewModel)) {
                        // Returns no result here; the LandShareBean comes back later through the
                        // view model's share LiveData.
                        viewModel.shareCurrentLand(source);
                    } else {
                        ToastUtils.showShort(R.string.toast_offline_submit_tips);
                    }
                } else {
                    ToastUtils.showShort(R.string.toast_offline_submit_tips);
                }
            }
        }
    }

    /**
     * 展示地块操作列表面板
     */
    static PopupWindow createOperationPop(ILandDetailFuncHandle handle, View rootView) {
        final FragmentActivity activity = handle.getActivity();
        if (ActivityUtils.isActivityAlive(activity)) {
            // Each overridden action runs the popup's own handling first and then the handle's
            // action method.
            return new LandOperationPop(activity, handle.getSource()) {
                @Override
                public void toDelAction() {
                    super.toDelAction();
                    handle.delLandAction();
                }

                @Override
                public void toEditAction() {
                    super.toEditAction();
                    handle.editLandAction();
                }

                @Override
                public void toMigrateAction() {
                    super.toMigrateAction();
                    handle.migrateLandAction();
                }
            };
        }
        // Returns null when the activity is not alive, so callers must check before showing the
        // popup.
        return null;
    }

    /**
     * 地块更新操作（空实现）
     */
    static void handleLandUpdate(ILandDetailFuncHandle handle, LandWithDelBean landWithDelBean) {

    }

    // 以下为各获取方法的默认实现
    static FragmentActivity getDefaultActivity(ILandDetailFuncHandle handle) {
        return null;
    }

    static FarmGrowthListViewModel getDefaultViewModel(ILandDetailFuncHandle handle) {
        return null;
    }

    static Land getDefaultSource(ILandDetailFuncHandle handle) {
        return null;
    }

    static Farm getDefaultFarm(ILandDetailFuncHandle handle) {
        return null;
    }

    /**
     * Ignores the handle and reports the sample flag held by UserManager.
     */
    static boolean isSampleFarm(ILandDetailFuncHandle handle) {
        return UserManager.getInstance().farmIsSample();
    }

    static String getDefaultFarmLandsCacheKey(ILandDetailFuncHandle handle) {
        return null;
    }
}
