/*
 * Opens the water and fertilizer irrigation feature for the current farm. launch checks the top
 * activity and the farm, asks a dictionary LiveData whether the farm has a bound IoT device, and
 * on success either calls goSfggSdkDetail or opens an H5 page in a web container. goSfggSdkDetail
 * runs initIrrigation lazily, guarded by the static sIrrigationInitialized flag, then hands a
 * one-element FarmBean list built from the user's farm to the control module. initIrrigation sets
 * credentials on the IoT component manager before initializing it.
 */
package com.solviza.sdk;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.fertilizer.control.ControlLauncherKt;
import com.solviza.fertilizer.control.bean.FarmBean;
import com.solviza.iot.common.IotComponentManager;
import com.solviza.iot.common.IotComponentProvider;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.HttpUrlConfig;
import com.solviza.manager.UserManager;
import com.solviza.observer.IObserver;
import com.solviza.report.ReportTools;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 水肥灌溉
 */
public class IrrigationSdk implements Sdk {
    /**
     * Two credential pairs for the IoT component manager; initIrrigation passes the release pair
     * when BaseConfig.isReleasePro() is true and the debug pair otherwise.
     */
    private static final String DEBUG_KEY = "YOUR_DEBUG_KEY";
    private static final String DEBUG_SECRET = "YOUR_DEBUG_SECRET";
    private static final String RELEASE_KEY = "YOUR_RELEASE_KEY";
    private static final String RELEASE_SECRET = "YOUR_RELEASE_SECRET";

    public static void goSfggSdkDetail() {
        // The IoT authentication must be in place before the control screens call the gateway.
        if (!sIrrigationInitialized) {
            initIrrigation();
        }
        Farm farm = UserManager.getInstance().getFarm();
        if (farm != null) {
            FarmBean farmBean = new FarmBean();
            // The external farm id comes only from unifyFarmId, so when it is null or empty the
            // user gets a toast and the control screen is not opened.
            if (!ObjectUtils.isNotEmpty(farm.unifyFarmId)) {
                ToastUtils.showShort("请检查设备连接，或联系客服运营人员");
                return;
            }
            farmBean.setExtFarmId(farm.unifyFarmId);
            farmBean.setFarmType("1");
            farmBean.setFarmName(farm.name);
            farmBean.setBusinessType(1);
            List<FarmBean> farmBeanList = new ArrayList<>();
            farmBeanList.add(farmBean);
            // The mobile number becomes a string by concatenation, so a null mobile is passed as
            // the text "null" rather than as null.
            ControlLauncherKt.jumpControlMain(UserManager.getInstance().getMobile() + "", farmBeanList);

        } else {
            Log.i("不可达", "不可达异常[goSfggSdkDetail farm = null]");
        }

    }


    /**
     * 水肥灌溉初始化
     */
    public static void initIrrigation() {
        IotComponentManager componentManager = IotComponentProvider.getComponentManager();
        // Key and secret are chosen by the same isReleasePro check, so they always come from the
        // same pair.
        String key = BaseConfig.isReleasePro() ? RELEASE_KEY : DEBUG_KEY;
        String secret = BaseConfig.isReleasePro() ? RELEASE_SECRET : DEBUG_SECRET;
        // Credentials are set before init is called. The flag is raised only after init returns,
        // so an exception in init leaves it false and the next goSfggSdkDetail call retries.
        componentManager.setAuthParams(key, secret);
        componentManager.init(Utils.getApp());
        sIrrigationInitialized = true;
    }

    /**
     * Static and never reset in this class, so after the first completed init, later
     * goSfggSdkDetail calls skip initIrrigation for the life of the process. Calling
     * initIrrigation directly still re-runs it.
     */
    private static boolean sIrrigationInitialized;


    public static void launch() {
        final Activity topActivity = LeakHelper.getTopActivity();
        if (ActivityUtils.isActivityAlive(topActivity)) {
            final Farm farm = UserManager.getInstance().getFarm();
            if (farm != null) {
                final LiveData<Resource<String>> iotLiveData = DictLiveDataFactory.getDictManager().farmIot(farm.id);// 水肥灌溉
                new ArgcxLoadingIndicator(topActivity).addSource(iotLiveData);
                // observeForever is not tied to any lifecycle, so the observer removes itself once
                // it gets SUCCESS or ERROR. Without that, later emissions would open screens
                // again.
                iotLiveData.observeForever(new IObserver<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> resource) {
                        super.onChanged(resource);
                        if (resource.status == Status.SUCCESS) {
                            // In debug builds any successful response goes straight to the control
                            // screen, without checking the bound flag.
                            if (Debug.debug()) {
                                goSfggSdkDetail();
                                iotLiveData.removeObserver(this);
                                return;
                            } else {
                                // Only the exact string "1" counts as bound; any other value,
                                // including null data, falls through to the H5 page.
                                if ("1".equals(resource.data)) { //已绑定
                                    goSfggSdkDetail();
                                } else {   //未绑定
                                    //加载h5
                                    String url = HttpUrlConfig.getExpressBaseUrl() + "/vip/user/dsp?type=2";
                                    new WebPageBuilderCompat()
                                            .setTitleIsBold(true)
                                            .setHideTitleBar(false)
                                            .setTitle("水肥灌溉")
                                            .setFitSystemWindow(true)
                                            .setJsObject(new CommArgcWebJsObject()).setUrl(url).buildPage();

                                }
                            }
                        } else if (resource.status == Status.ERROR) {
                            ToastUtils.showShort("获取农场是否已绑定设备信息失败");
                        }
                        if (resource.status != Status.LOADING && iotLiveData != null) {
                            iotLiveData.removeObserver(this);
                        }
                    }
                });
            } else {
                ReportTools.reportMessage("[水肥灌溉不可达异常][农场为空]");
            }
        } else {
            ReportTools.reportMessage("[水肥灌溉不可达异常][activity不可用]");
        }
    }
}
