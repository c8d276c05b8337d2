/*
 * Answers a web-page location request. hand records the callback, then requestLocation() passes
 * through PermissionAspect with both location permissions. Its body cancels any earlier task and
 * calls requestLocation(null, 0, null), which LocationAspect handles with the annotation's
 * settings. The body of that overload receives a task, a type code and a result: 1 shows loading,
 * 4 returns an empty object, and 5 stores the AMapLocation and asks the view model for reverse
 * geocoding. The geocoding observer then builds the reply JSON. The shared fields are overwritten
 * by each new request.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.LogUtils;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.annotation.RequestLocation;
import com.solviza.argc.common.aop.aspect.LocationAspect;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.evvilor.sdk.base.IEvvilorLoading;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorH5GetLocation;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;
import com.solviza.argcx.evvilor.sdk.vm.comm.MapEvviLorCommVM;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.tianmap.result.TianMapGeoResult;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EvvilorGetLocationHandler extends EvvilorBridgeHandlerImpl {
    /**
     * Annotation caches filled lazily by the two requestLocation overloads, so the reflective
     * lookup runs only on the first call.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Join-point descriptors for the two requestLocation overloads, created once in the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    public EvvilorGetLocationHandler(FragmentActivity activity) {
        super(activity);
        // The loading indicator is optional; every later use null-checks mILoading.
        if (activity instanceof IEvvilorLoading) {
            mILoading = (IEvvilorLoading) activity;
        }
        mVm = new ViewModelProvider(activity).get(MapEvviLorCommVM.class);
        //监听逆地理编码结果
        mVm.mGeoLiveData.observe(activity, new Observer<Resource<TianMapGeoResult>>() {
            @Override
            public void onChanged(Resource<TianMapGeoResult> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        if (mILoading != null) {
                            mILoading.tryHideLoading();
                        }
                        // Rebuilt from the latest location fix, so names from an earlier geocode
                        // are not reused. Without a fix, whatever iH5GetLocation already held
                        // stays.
                        if (iLocationBean != null) {
                            iH5GetLocation = new EvvilorH5GetLocation("" + iLocationBean.getLatitude(), "" + iLocationBean.getLongitude(), iLocationBean.getAddress(), iLocationBean.getCity(), iLocationBean.getDistrict(), iLocationBean.getProvince());
                        }
                        // Without an address component, the page gets only the fields taken from
                        // the location fix, and the enrichment below is skipped.
                        if (resource.data == null || resource.data.getAddressComponent() == null) {
                            if (mCallBackFunc != null) {
                                mCallBackJson = JSON.toJSONString(iH5GetLocation);
                                mCallBackFunc.invoke(mCallBackJson);

                            }
                            LogUtils.iTag(TAG, "定位成功[" + TAG + "]回调给Html参数[" + mCallBackJson + "]");

                            return;
                        }
                        // Reached only with an address component. Without a location fix there is
                        // nothing to enrich, so no callback is sent on this path.
                        if (iH5GetLocation == null) {
                            return;
                        }
                        TianMapGeoResult.AddressBean mAddressBean = resource.data.getAddressComponent();
                        String city = mAddressBean.getCity();
                        String city_code = mAddressBean.getCity_code();
                        String province = mAddressBean.getProvince();
                        String province_code = mAddressBean.getProvince_code();
                        String county = mAddressBean.getCounty();
                        String county_code = mAddressBean.getCounty_code();

                        // Geocoder names and codes go into the separate province, city and county
                        // fields. The values taken from the fix in the constructor stay as they
                        // were.
                        iH5GetLocation.provinceName = province;
                        iH5GetLocation.provinceCode = province_code;
                        iH5GetLocation.countyName = county;
                        iH5GetLocation.countyCode = county_code;
                        iH5GetLocation.cityName = city;
                        iH5GetLocation.cityCode = city_code;

                        if (mCallBackFunc != null) {
                            mCallBackJson = JSON.toJSONString(iH5GetLocation);
                            mCallBackFunc.invoke(mCallBackJson);

                        }

                        LogUtils.iTag(TAG, "定位成功[" + TAG + "]回调给Html参数[" + mCallBackJson + "]" + JSON.toJSONString(iH5GetLocation));
                        break;
                    // On geocoding failure the page still receives the location-fix data, or the
                    // earlier iH5GetLocation if there is no fix, followed by a toast with the
                    // error message.
                    case ERROR:
                        if (iLocationBean != null) {
                            iH5GetLocation = new EvvilorH5GetLocation("" + iLocationBean.getLatitude(), "" + iLocationBean.getLongitude(), iLocationBean.getAddress(), iLocationBean.getCity(), iLocationBean.getDistrict(), iLocationBean.getProvince());
                        }
                        if (mILoading != null) {
                            mILoading.tryHideLoading();
                        }
                        if (mCallBackFunc != null) {
                            mCallBackJson = JSON.toJSONString(iH5GetLocation);
                            mCallBackFunc.invoke(mCallBackJson);

                        }
                        LogUtils.iTag(TAG, "定位成功[" + TAG + "]回调给Html参数[" + mCallBackJson + "]");
                        EvvilorTools.showShort(resource.message);
                        break;
                }
            }
        });
    }

    protected Task mLocateTask;
    protected EvvilorH5GetLocation iH5GetLocation;
    protected final MapEvviLorCommVM mVm;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Cancels the last task handed in, so no location run outlives the activity.
        super.onDestroy(owner);
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
    }

    // 权限检查通过后执行的 requestLocation() 方法体
    static final void requestLocation_aroundBody0(EvvilorGetLocationHandler handler, JoinPoint point) {
        // Runs only once the permission aspect proceeds. Cancelling the previous task first means
        // a repeated request from the page replaces an earlier location run rather than adding
        // one.
        if (handler.mLocateTask != null) {
            handler.mLocateTask.cancel();
        }
        // Goes through LocationAspect, not straight to the body.
        handler.requestLocation(null, 0, null);
    }

    @CheckPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void requestLocation() {
        try {
            // Builds a join point and a closure over this handler, then hands both to
            // PermissionAspect.check with the CheckPermission annotation. The body above runs only
            // if the aspect proceeds through the closure.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] os = {this, point};
            ProceedingJoinPoint closurePoint = new EvvilorGetLocationHandler$AjcClosure1(os).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Looked up by reflection once, then cached in the static field for later calls.
            if (annotation == null) {
                annotation = EvvilorGetLocationHandler.class.getDeclaredMethod("requestLocation")
                        .getAnnotation(CheckPermission.class);
                ajc$anno$0 = annotation;
            }
            aspect.check(closurePoint, (CheckPermission) annotation);
        } catch (Throwable undeclared$) {
            // Any Throwable from the aspect is rethrown unchanged, so checked exceptions pass
            // through without being declared.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> function) {
        // Calling super.hand first stores mCallBackFunc before location starts. With auto callback
        // on, the page also gets an immediate reply.
        super.hand(data, function);
        requestLocation();
    }

    /**
     * Last successful fix, read by the geocoding observer to build the reply.
     */
    protected AMapLocation iLocationBean;

    // 定位切面回调的 requestLocation(Task, int, Object) 方法体
    static final void requestLocation_aroundBody2(EvvilorGetLocationHandler handler, Task t, int type, Object obj,
            JoinPoint point) {
        // Kept so that the next request or onDestroy can cancel it.
        handler.mLocateTask = t;
        if (type == 1) {
            // 开始定位
            if (handler.mILoading != null) {
                handler.mILoading.tryShowLoading();
            }
        } else if (type == 5) {
            // 定位成功
            try {
                // If obj is null or not an AMapLocation, the cast or getLatitude throws, and the
                // catch sends an object with no fields instead.
                handler.iLocationBean = (AMapLocation) obj;
                // The result arrives later through the mGeoLiveData observer registered in the
                // constructor.
                handler.mVm.fetchGeocoder(new LatLng(handler.iLocationBean.getLatitude(), handler.iLocationBean.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
                if (handler.mCallBackFunc != null) {
                    handler.mCallBackJson = JSON.toJSONString(new Object());
                    handler.mCallBackFunc.invoke(handler.mCallBackJson);

                }
                LogUtils.iTag(handler.TAG, "定位成功[" + handler.TAG + "]回调给Html参数[" + handler.mCallBackJson + "]");

            }
        } else if (type == 4) {
            // 定位失败
            if (handler.mCallBackFunc != null) {
                // Failure sends JSON of a bare Object, which has no fields.
                handler.mCallBackJson = JSON.toJSONString(new Object());
                handler.mCallBackFunc.invoke(handler.mCallBackJson);

            }
            if (handler.mILoading != null) {
                handler.mILoading.tryHideLoading();
            }
            LogUtils.iTag(handler.TAG, "定位失败[" + handler.TAG + "]回调给Html参数[" + handler.mCallBackJson + "]");
        }
        // Logged for every type code, including the ones not handled above.
        LogUtils.iTag(handler.TAG, "定位回调[" + handler.TAG + "]回调参数[" + obj + "]type[" + type + "]");
    }

    /**
     * These annotation values reach LocationAspect.request together with a closure over the body.
     */
    @RequestLocation(accuracy = 1500, retryTimes = 0, action = (1 << 1))
    public void requestLocation(Task t, int type, Object obj) {
        try {
            // Arguments are boxed into the join point and into the closure state, which keeps the
            // order AjcClosure3 unpacks: handler, task, type, result, join point.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{t, Conversions.intObject(type), obj});
            LocationAspect aspect = LocationAspect.aspectOf();
            Object[] os = {this, t, Conversions.intObject(type), obj, point};
            ProceedingJoinPoint closurePoint = new EvvilorGetLocationHandler$AjcClosure3(os).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = EvvilorGetLocationHandler.class
                        .getDeclaredMethod("requestLocation", Task.class, int.class, Object.class)
                        .getAnnotation(RequestLocation.class);
                ajc$anno$1 = annotation;
            }
            aspect.request(closurePoint, (RequestLocation) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static void ajc$preClinit() {
        // Creates the static descriptors used when building each call's join point, one for each
        // requestLocation overload.
        Factory factory = new Factory("EvvilorGetLocationHandler.java", EvvilorGetLocationHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestLocation",
                "com.solviza.argcx.evvilor.sdk.handlers.EvvilorGetLocationHandler", "", "", "", "void"), 131);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestLocation",
                "com.solviza.argcx.evvilor.sdk.handlers.EvvilorGetLocationHandler",
                "com.solviza.map.locate.interfaces.Task:int:java.lang.Object", "task:type:obj", "", "void"), 139);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Null when the activity does not implement IEvvilorLoading.
     */
    protected IEvvilorLoading mILoading;
}
