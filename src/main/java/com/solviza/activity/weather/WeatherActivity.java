/*
 * Shows the weather detail page and its sharing flow. initData reads a WeatherIntent from the
 * "data" extra, routes page clicks to onPageClick, and sets up two view models. initView then
 * binds the layout and hooks the share button. The share button builds a NewShareDialog subclass:
 * for channels "0", "1" and "2" it first renders a long picture in a WeatherShareContentLayout.
 * When rendering finishes, goToShare either hands the bitmap to the dialog, or saves it as a JPEG,
 * uploads it and shares the returned key. The loading indicator, content layout and dialog fields
 * are shared between these anonymous classes and goToShare.
 */
package com.solviza.activity.weather;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.ActivityWeatherBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.weather.TempRainActivity;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.argc.weather.WeatherViewModel;
import com.solviza.argc.weather.temperature.TempRainIntent;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.BuriedPointInfo;
import com.solviza.dialog.share.NewShareDialog;
import com.solviza.event.WeatherEvent;
import com.solviza.helper.my.NewUpdateAvatarHelper;
import com.solviza.job.OMBuriedPointJob;
import com.solviza.manager.UserManager;
import com.solviza.sharepic.AppShareAction;
import com.solviza.umeng.UMEvent;
import com.solviza.util.ArgcxLoadingIndicatorStyle2;
import com.solviza.util.ILoadingIndicator;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.UploadFileTask;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;
import com.solviza.widget.share.WeatherShareContentLayout;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WeatherActivity extends BaseActivity {

    /**
     * Sent as the "tqxq" value of the page-view analytics event.
     */
    public static final String PAGE_NAME = "天气详情页";
    public static final String WEATHER_TO_DRAW_LAND_SOURCE_FLAG = "气象详情页底部悬浮条";

    public WeatherViewModel iWeatherViewModel;
    /**
     * Default used only when the launching intent has no "data" extra; initData replaces it
     * otherwise.
     */
    public WeatherIntent mIntentData = WeatherIntent.defaultIntent();
    public ActivityWeatherBinding mBinding;
    /**
     * 截图
     */
    public WeatherShareContentLayout iWeatherShareContentLayout;
    /**
     * 分享弹框
     */
    public NewShareDialog iNewShareDialog;

    /**
     * 加载框
     */
    public ILoadingIndicator iArgcxLoadingIndicator;
    NewUpdateAvatarHelper iNewUpdateAvatarHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because initView passes mIntentData to the weather
        // view and would otherwise pass the default.
        pageBrowseStatistic();
        initData();
        initView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        BuriedPointInfo mBuriedPoint = new BuriedPointInfo();
        // Buried point type 5 is reported on every resume, not just once per creation.
        mBuriedPoint.setBuriedPointType(5);
        OMBuriedPointJob.uploadOMBuriedPointInfo(mBuriedPoint);
        Farm farm = UserManager.getInstance().getFarm(this);
        // Recomputed each resume, so the draw-land bar appears only while the user has no farm and
        // hides once one exists.
        mBinding.btDrawLand.setVisibility(farm == null ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    private void initView(@Nullable Bundle savedInstanceState) {
        // onResume, onBackPressed and onSaveInstanceState all use mBinding, so it has to be
        // created here in onCreate.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_weather);
        mBinding.weatherView.setData(mIntentData);
        mBinding.btDrawLand.setSourceFlag(WEATHER_TO_DRAW_LAND_SOURCE_FLAG);
        mBinding.weatherView.displayShare();
        mBinding.weatherView.getView().ivBack.setColorFilter(ColorUtils.getColor(R.color.c_6C768E));
        mBinding.weatherView.setShareOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (Debug.debug()) {
                    Log.e("天气sdk截图", "打开分享===>>>>");
                }
                UMEvent.evButtonClick("btn_sy_weatherdetail_share");

                // A new dialog replaces the field on each click; the overrides below read that
                // field, so they always act on the latest dialog.
                iNewShareDialog = new NewShareDialog(v.getContext(), true) {

                    @Override
                    public void launchLongPicShare(boolean isMain, String from) {
                        super.launchLongPicShare(isMain, from);
                        if (isMain) {
                            // isMain chooses the indicator: the main path gets
                            // ArgcxLoadingIndicatorStyle2, the channel path gets LoadingIndicator.
                            iArgcxLoadingIndicator = new ArgcxLoadingIndicatorStyle2(v.getContext()); //生成长图的加载框
                        } else {
                            iArgcxLoadingIndicator = new LoadingIndicator(v.getContext());
                        }
                        // The layout reports the start of picture generation, which shows the
                        // indicator, and its completion, which passes the layout itself as the
                        // AppShareAction to goToShare.
                        iWeatherShareContentLayout = new WeatherShareContentLayout(v.getContext()) {
                            @Override
                            public void generateLongPicOnDone() {
                                super.generateLongPicOnDone();
                                goToShare(iWeatherShareContentLayout, iNewShareDialog, isMain, from);
                            }

                            @Override
                            public void generateLongPicStart() {
                                super.generateLongPicStart();
                                if (iArgcxLoadingIndicator != null) {
                                    iArgcxLoadingIndicator.show();
                                }
                            }

                        };
                        // Stays invisible while attached as the dialog's shadow and filled from
                        // the weather view.
                        iWeatherShareContentLayout.setVisibility(View.INVISIBLE);
                        iNewShareDialog.setupShawdow(iWeatherShareContentLayout);
                        iWeatherShareContentLayout.setup(mBinding.weatherView);
                    }

                    /**
                     * 渠道 "0"、"1"、"2" 先生成长图再分享
                     */
                    @Override
                    public boolean saveLongPicToHtmlShare(@Nullable String shareFrom) {
                        // Runs only while the dialog has no share action. "0", "1" and "2" map to
                        // channels 0 to 2 and start generation with isMain false. "4" maps to 3
                        // and, like any other value, falls through to super; for example "4" gives
                        // channle 3, run false, super call.
                        if (iAppShareAction == null) {
                            int channle = -1;
                            switch (shareFrom) {
                                case "0":
                                    channle = 0;
                                    break;
                                case "1":
                                    channle = 1;
                                    break;
                                case "2":
                                    channle = 2;
                                    break;
                                case "4":
                                    channle = 3;
                                    break;
                            }
                            Boolean run = false;
                            if (channle == 0
                                    || channle == 1
                                    || channle == 2) {
                                run = true;
                            }
                            if (run) {
                                launchLongPicShare(false, shareFrom);
                                // Returning true here means sharing continues later in goToShare,
                                // once the picture is done.
                                return true;
                            }
                        }

                        return super.saveLongPicToHtmlShare(shareFrom);
                    }
                };
                ShareActionParam shareParam = new ShareActionParam();
                shareParam.title = "看专业的农业气象就用智农";
                shareParam.desc = "来自农友" + UserManager.getInstance().getUserName() + "的智农实时天气分享";
                // The link is the configured host plus a fixed path, and the preview image is the
                // user's avatar URL.
                shareParam.link = AppConfigHolder.getComponentManager().getConfig().znHost + "vip/share/weather";
                shareParam.imgUrl = GlideUtil.matchUrl(UserManager.getInstance().getAvatar());
                iNewShareDialog.setShareActionParam(shareParam);
                iNewShareDialog.show();
            }
        });
    }

    /**
     * 分享页面生成图片成功,跳转分享
     */
    public void goToShare(AppShareAction aAppShareAction, NewShareDialog aNewShareDialog, boolean isMain, String from) {
        // Nothing happens, and no indicator is closed, if either argument is null.
        if (aAppShareAction == null || aNewShareDialog == null) {
            return;
        }
        // Only the main path closes the indicator here. The other path closes it after the upload,
        // a failed save or a missing bitmap.
        if (isMain && iArgcxLoadingIndicator != null) {
            iArgcxLoadingIndicator.immediatelyDismiss();
        }
        // On the main path a null bitmap just ends the method. The indicator was already dismissed
        // above.
        Bitmap bitmap = aAppShareAction.obtainBmp();
        if (bitmap != null) {
            if (isMain) {
                aNewShareDialog.launchLongPicShare(aAppShareAction);
            } else {
                // The name is the current millis followed by "_100.JPEG", for example
                // 123_100.JPEG. The file is written to the app's internal files directory.
                String fileName = System.currentTimeMillis() + "_" + 100 + "." + Bitmap.CompressFormat.JPEG.name();
                File destFile = new File(Utils.getApp().getFilesDir(), fileName);
                boolean save = ImageUtils.save(bitmap, destFile, Bitmap.CompressFormat.JPEG);
                if (save) {
                    String aAbsolutePath = destFile.getAbsolutePath();
                    // The storage key comes from the WEATHER_SHARE type and the local path. The
                    // upload is observed with this activity as lifecycle owner.
                    String ossKey = ResURLGenerator.genResURL(ResourceType.WEATHER_SHARE, aAbsolutePath);
                    new UploadFileTask(
                            aAbsolutePath,
                            ossKey
                    ).asLiveData().observe(this, new Observer<Resource<UploadFileTask.UploadInfo>>() {
                        @Override
                        public void onChanged(Resource<UploadFileTask.UploadInfo> aUploadInfoResource) {
                            // LOADING updates are skipped, so the code below runs only for a final
                            // status.
                            if (aUploadInfoResource.status == Status.LOADING) {
                                return;
                            }
                            if (aUploadInfoResource.status == Status.SUCCESS) {
                                // The local file is deleted only after a successful upload; on
                                // failure it stays in the files directory.
                                boolean del = FileUtils.delete(destFile);
                                if (Debug.debug()) {
                                    Log.e("天气分享", "删除文件[" + del + "]" + "info[" + JSON.toJSONString(aUploadInfoResource.data) + "]");
                                }

                                UploadFileTask.UploadInfo info = aUploadInfoResource.data;
                                if (info != null) {
                                    // The key returned by the upload, not the one generated above,
                                    // is what gets shared. A missing info object or an empty key
                                    // shows the failure toast instead.
                                    String ossKey = info.ossKey;
                                    if (ObjectUtils.isNotEmpty(ossKey)) {
                                        aNewShareDialog.doShareAction(from, ossKey);
                                    } else {
                                        ToastUtils.showShort("分享上传失败,请稍后重试!");
                                    }
                                } else {
                                    ToastUtils.showShort("分享上传失败,请稍后重试!");
                                }
                            } else {
                                ToastUtils.showShort("分享上传失败,请稍后重试!");
                            }
                            // Reached on every final status, so the indicator closes whether or
                            // not the share went out.
                            if (iArgcxLoadingIndicator != null) {
                                iArgcxLoadingIndicator.immediatelyDismiss();
                            }
                        }
                    });
                } else {
                    // Saving the JPEG failed, so no upload starts; the indicator closes and a
                    // toast is shown.
                    if (iArgcxLoadingIndicator != null) {
                        iArgcxLoadingIndicator.immediatelyDismiss();
                    }
                    ToastUtils.showShort("分享失败,请稍后重试!");
                }
            }

        } else if (!isMain) {
            // Channel path with no bitmap: close the indicator and report failure.
            if (iArgcxLoadingIndicator != null) {
                iArgcxLoadingIndicator.immediatelyDismiss();
            }
            ToastUtils.showShort("分享失败,请稍后重试!");
        }
    }

    /**
     * 页面浏览量统计
     */
    private void pageBrowseStatistic() {
        String source = getIntent().getStringExtra("source");
        // The view event is sent only when the intent carries a non-empty "source", which start
        // always puts.
        if (!TextUtils.isEmpty(source)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", source);
            params.put("tqxq", PAGE_NAME);
            UMEvent.onEventObject("weather_view", params);
        }
    }

    protected void initData() {
        if (getIntent().hasExtra("data")) {
            mIntentData = getIntent().getParcelableExtra("data");
        }
        // Every page click from the weather view goes through onPageClick.
        mIntentData.setOnPageClickListener((type, arg) -> onPageClick(type, arg));
        iWeatherViewModel = new ViewModelProvider(this).get(WeatherViewModel.class);
        // Extra parameters for the weather view model: user name, mobile and a fixed page type.
        iWeatherViewModel.setupParamsExt(new HashMap<String, Object>() {
            {
                put("name", UserManager.getInstance().getUserName());
                put("mobile", UserManager.getInstance().getMobile());
                put("type", "天气详情页");
            }
        });
        WeatherVM vm = new ViewModelProvider(this).get(WeatherVM.class);
        // Every lookDetail emission posts a WeatherEvent to the default bus.
        vm.lookDetail.observe(this, (b) -> {
            WeatherEvent event = new WeatherEvent();
            event.type = WeatherEvent.TYPE_LOOK_DETAIL;
            EventBus.getDefault().post(event);
        });
        vm.viewWeatherDetail();
        // The override only calls super; getUserAvatar starts the avatar lookup.
        iNewUpdateAvatarHelper = new NewUpdateAvatarHelper(this) {
            @Override
            public void updateAvatarUI(String aAvatar) {
                super.updateAvatarUI(aAvatar);
            }
        };
        iNewUpdateAvatarHelper.getUserAvatar();
    }

    @Override
    public void onBackPressed() {
        // The weather view handles back first; the activity closes only when the view returns
        // false.
        if (!mBinding.weatherView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    protected void onPageClick(int type, Bundle arg) {
        // Type 3 closes the page. Types 1 and 2 open TempRainActivity with lat and lng from arg.
        // Type 1 sets fromTemp true and uses the "jiwen" event; type 2 sets it false and uses the
        // "jiyu" event. Missing lat or lng keys read as 0.0.
        if (type == 3) {
            finish();
        } else if (type == 2 || type == 1) {
            UMEvent.evButtonClick(type == 2
                    ? "btn_weatherdetail_jiyu"
                    : "btn_weatherdetail_jiwen");
            TempRainActivity.start(
                    "气象详情页积温积雨",
                    new TempRainIntent()
                            .setLat(arg.getDouble("lat"))
                            .setLng(arg.getDouble("lng"))
                            .setFromTemp(type == 1)
                            .setMapper(UserManager.getInstance().isMapper())
            );
        }
        // These are separate checks for types 5 to 9, which only log button clicks; types 1 to 3
        // never match them.
        if (type == 5) {
            UMEvent.evButtonClick("btn_submit");
        }
        if (type == 6) {
            UMEvent.evButtonClick("btn_weatherdetail_search");
        }
        if (type == 7) {
            UMEvent.evButtonClick("btn_weatherdetail_feedback");
        }
        if (type == 8) {
            UMEvent.evButtonClick("btn_weatherdetail_accurate");
        }
        if (type == 9) {
            UMEvent.evButtonClick("btn_weatherdetail_inaccurate");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The weather view stores its own state in the same bundle after the activity's state.
        mBinding.weatherView.onSaveInstanceState(outState);
    }

    public static void start(String source, @Nullable WeatherIntent weatherIntent) {
        // "source" is always set. "data" is set only for a non-null intent, along with its class
        // loader so the parcelable can be read back in initData.
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        if (weatherIntent != null) {
            bundle.putParcelable("data", weatherIntent);
            bundle.setClassLoader(WeatherIntent.class.getClassLoader());
        }
        ActivityUtils.startActivity(bundle, WeatherActivity.class);
    }
}
