/*
 * Extends LocateViewModel with location-permission handling and order-ad lookups.
 * requestLocation(option, taskTag) does not locate directly. It builds an AspectJ join point and a
 * RequestLocationClosure holding its arguments, then passes both to PermissionAspect.check with
 * the method's CheckPermission annotation. The closure's run calls requestLocationBody, which
 * starts a real locate task when fine location is granted or stores a FakeLocateTask result with
 * code 12 otherwise. Separately, fetchOrderParamsByZipHistory either zips a nearby order-ad
 * request with a string token into mOrderParamsLiveData or fetches only the token into
 * mOrderTokenLiveData.
 */
package com.solviza.vm;

import android.Manifest;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.utils.PermissionCheckUtils;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.http.ArgcxResourceUtils;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.order.OrderConfig;
import com.solviza.argc.order.data.OrderRepository;
import com.solviza.argc.order.data.OrgOrderAd;
import com.solviza.event.location.LocationEvent;
import com.solviza.manager.UserManager;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.option.BaseLocateOption;
import com.solviza.repository.CommonRepository;
import com.solviza.util.IpCallable;
import com.solviza.util.SingleResourceLiveData;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class LocateViewModelCompat extends LocateViewModel {
    // AspectJ state used to route requestLocation through PermissionAspect
    private static Annotation checkPermissionAnnotation;
    /**
     * Describes the execution of requestLocation; built once in the static initializer, before any
     * instance exists.
     */
    private static JoinPoint.StaticPart requestLocationStaticPart;
    public final SingleResourceLiveData<Pair<OrgOrderAd, String>> mOrderParamsLiveData = new SingleResourceLiveData<>();
    public final SingleResourceLiveData<String> mOrderTokenLiveData = new SingleResourceLiveData<>();
    public final OrderRepository iOrderRepository = new OrderRepository();
    public final CommonRepository iArticleRepository = new CommonRepository();

    static {
        // Must run before any requestLocation call, because Factory.makeJP reads
        // requestLocationStaticPart.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LocateViewModelCompat.java", LocateViewModelCompat.class);
        // The signature lists both parameter types and names so the join point describes
        // requestLocation(BaseLocateOption, Object).
        requestLocationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestLocation", "com.solviza.vm.LocateViewModelCompat",
                        "com.solviza.map.locate.option.BaseLocateOption:java.lang.Object", "option:taskTag", "", "void"), 73);
    }

    public void fetchOrderParamsByZipHistory(AMapLocation location, String historyZip) {
        // A null or empty historyZip fetches the ad and the token together; any non-empty value,
        // such as "abc", fetches only the token.
        boolean result = ObjectUtils.isEmpty(historyZip);
        if (result) {
            mOrderParamsLiveData.setResourceSource(mergeQeq(location));
        } else {
            fetchOrderToken();
        }
    }

    public void fetchOrderParamsByZip(AMapLocation location, String historyZip) {
        // Both arguments are ignored; this always fetches only the token.
        fetchOrderToken();
    }

    public void fetchOrderToken() {
        mOrderTokenLiveData.setResourceSource(
                iArticleRepository.getStringToken()
        );
    }

    public LiveData<Resource<Pair<OrgOrderAd, String>>> mergeQeq(AMapLocation location) {
        OrderConfig config = (OrderConfig) OrderComponent.getInstance().getConfig();
        // Falls back to "0" when OrderComponent has no config.
        String locationDecode = "0";
        if (null != config) {
            locationDecode = config.resource;
        }
        double latitude = 0d;
        double longitude = 0d;
        // A null location leaves the coordinates at 0,0, so the ad query still runs.
        if (null != location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        // Both requests are combined into a single Resource whose data is a Pair of the ad and the
        // token.
        return ArgcxResourceUtils.zipResource(
                iOrderRepository.findNearbyOrderAd(locationDecode, UserManager.getInstance().getUserId(), latitude, longitude),
                iArticleRepository.getStringToken(), Pair::new, false);
    }

    @Keep
    public void onPermissionDenied(PermissionResult permissionResult) {
        if (Debug.debug()) Log.e("权限", "[定位被拒绝]");
        EventBus.getDefault().post(new LocationEvent(12));
    }

    public void requestLocation() {
        // One retry, a 10-second timeout (10 * 1000 ms), single use, IP-based fallback, accuracy
        // 3000 and all locate types, with no address required; the task tag is null.
        requestLocation(
                Locate.with(Utils.getApp())
                        .retryTimes(1)
                        .timeout(10 * 1000)
                        .toLocate()
                        .useOnce()
                        .degradeByIp(true, "YOUR_IP_LOCATE_KEY", new IpCallable())
                        .accuracy(3000)
                        .types(Locate.TYPE_ALL)
                        .addressNecessary(false), null);
    }

    @Override
    @CheckPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void requestLocation(BaseLocateOption option, Object taskTag) {
        try {
            // The join point records this as both the executing object and the target, together
            // with the two arguments.
            JoinPoint joinPoint = Factory.makeJP(requestLocationStaticPart, this, this, option, taskTag);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // The order this, option, taskTag, joinPoint must match the indices
            // RequestLocationClosure.run reads.
            Object[] state = {this, option, taskTag, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new RequestLocationClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = checkPermissionAnnotation;
            if (annotation == null) {
                annotation = LocateViewModelCompat.class
                        .getDeclaredMethod("requestLocation", BaseLocateOption.class, Object.class)
                        .getAnnotation(CheckPermission.class);
                checkPermissionAnnotation = annotation;
            }
            // The aspect decides whether to proceed; proceeding goes through the closure into
            // requestLocationBody.
            aspect.check(proceedingJoinPoint, (CheckPermission) annotation);
        } catch (Throwable thrown) {
            // Rethrows anything unchanged, including checked reflection errors from
            // getDeclaredMethod, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    static final void requestLocationBody(LocateViewModelCompat compat, BaseLocateOption option, Object taskTag,
            JoinPoint joinPoint) {
        // Checks fine location itself, independent of what the aspect decided.
        if (PermissionCheckUtils.checkLocationsPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Stops the previous locate task before the new one is submitted.
            compat.cancelLocate(compat.locateResult);
            OnLocateListener onLocateListener = option.getOnLocateListener();
            // Wraps the caller's listener: that listener runs first when present, then the result
            // is stored into locateResult.
            option.listener((task, resultCode, locateInfo) -> {
                        if (null != onLocateListener) {
                            onLocateListener.onLocate(task, resultCode, locateInfo);
                        }
                        LocateResult result = new LocateResult(task, resultCode, locateInfo);
                        compat.setLocateResult(compat.locateResult, result);
                    }
            ).setup()
                    .submit(taskTag);
        } else {
            //模拟请求任务
            FakeLocateTask locateTask = new FakeLocateTask(option, taskTag);
            // Without permission, observers still get a result, with code 12 and null locate info.
            LocateResult result = new LocateResult(locateTask, 12, null);
            compat.setLocateResult(compat.locateResult, result);
        }
        if (Debug.debug()) Log.e("权限", "[申请权限执行]");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast target is erased at runtime, so the throwable is thrown as is; the return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
