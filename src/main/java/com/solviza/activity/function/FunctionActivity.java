/*
 * Opens an order web page once its query string can be built. onCreate reads url, orgCode and an
 * optional service-center bean from the intent, then asks LocateViewModelCompat for order
 * parameters. Without a bean and without a cached location it first requests location, which
 * passes through PermissionAspect and then LocationAspect, whose results arrive in
 * handleLocationResult. Whichever of the two LiveData observers gets a token builds the URL with
 * prePareParamsForOrder and passes it to openFunction, which starts OrderWebActivity and finishes.
 * Failure paths show a toast and call error(), which hides loading and finishes.
 */
package com.solviza.activity.function;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.annotation.RequestLocation;
import com.solviza.argc.common.aop.aspect.LocationAspect;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.order.OrderIntent;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.argc.order.data.OrgOrderAd;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.AppManager;
import com.solviza.bean.User;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.util.ApiInterceptor;
import com.solviza.vm.LocateViewModelCompat;

import java.lang.annotation.Annotation;

import okhttp3.HttpUrl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FunctionActivity extends BaseActivity {

    /**
     * Cached CheckPermission annotation of requestLocation(), looked up by reflection on first
     * call.
     */
    private static Annotation ajc$anno$0;

    /**
     * Cached RequestLocation annotation of requestLocation(Task, int, Object), filled the same
     * way.
     */
    private static Annotation ajc$anno$1;

    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        ajc$preClinit();
    }

    /**
     * Last Task passed in by LocationAspect; it is cancelled in onDestroy if not done, and before
     * each new request in cancelLocationAndRequest.
     */
    protected Task mLocateTask;

    public LocateViewModelCompat mLocateViewModel;

    public ArgcxLoadingIndicator iArgcxLoadingIndicator;

    /**
     * Comes from AppManager's cached location in onCreate or from a result with code 5; it stays
     * null on the bean path.
     */
    public AMapLocation iLocationBean;

    public HomeServiceCenterBean iHomeServiceCenterBean;

    /**
     * Set from the orgCode extra, then replaced by the bean's code when a bean was passed.
     */
    public String iOrgCode;

    public OrgOrderAd mOrgOrderAd;

    /**
     * Base URL from the url extra; when it is empty prePareParamsForOrder falls back to the order
     * web host.
     */
    public String mHtml;

    public FunctionActivity() {
        super();
    }

    /**
     * Cancelling the dialog also closes this screen, because it has nothing to show without the
     * order page.
     */
    @Override
    public void dialogCancel() {
        super.dialogCancel();
        finish();
    }

    /**
     * Common exit for every failure: hides the loading indicator, then finishes.
     */
    protected void error() {
        tryHideLoading();
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        BaseActivity.fixOnlyFullscreen(this);
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (ObjectUtils.isNotEmpty(bundle)) {
            mHtml = bundle.getString("url");
            iOrgCode = bundle.getString("orgCode");
            iHomeServiceCenterBean = (HomeServiceCenterBean) bundle.getSerializable("bean");
            // A service-center bean takes precedence over the orgCode extra.
            if(null != iHomeServiceCenterBean) iOrgCode = iHomeServiceCenterBean.code;
            // Debug builds discard the passed URL, so the order web host becomes the base.
            if (Debug.debug()) {
                mHtml = "";
            }
        }
        iArgcxLoadingIndicator = new ArgcxLoadingIndicator(this);
        mLocateViewModel = new ViewModelProvider(this).get(LocateViewModelCompat.class);
        // The loading indicator follows the token LiveData's status.
        iArgcxLoadingIndicator.addSource(mLocateViewModel.mOrderTokenLiveData);
        mLocateViewModel.mOrderTokenLiveData.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        String orderToken = resource.data;
                        // An empty token cannot form a valid order URL, so the screen closes
                        // instead.
                        if (ObjectUtils.isEmpty(orderToken)) {
                            ToastUtils.showShort("参数异常,请稍后尝试");
                            error();
                            return;
                        }
                        mOrgOrderAd = new OrgOrderAd();
                        mOrgOrderAd.orgCode = iOrgCode;
                        String step = prePareParamsForOrder(mOrgOrderAd, orderToken);
                        if (Debug.debug()) {
                            Log.e("html", "打开方案" + " 源路径[" + mHtml + "]" + "打开方案" + " 处理后[" + step + "]");
                        }
                        openFunction(step);
                        break;
                    case ERROR:
                        ToastUtils.showShort(resource.message);
                        error();
                        break;
                    default:
                        break;
                }
            }
        });
        mLocateViewModel.mOrderParamsLiveData.observe(this, new Observer<Resource<Pair<OrgOrderAd, String>>>() {
            @Override
            public void onChanged(Resource<Pair<OrgOrderAd, String>> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        Pair<OrgOrderAd, String> data = resource.data;
                        // A SUCCESS with no pair is treated like a failure.
                        if (data != null) {
                            mOrgOrderAd = data.first;
                            String orderToken = data.second;
                            // Both the ad and the token must be present; the ad replaces any
                            // earlier mOrgOrderAd.
                            if (ObjectUtils.isEmpty(mOrgOrderAd) || ObjectUtils.isEmpty(orderToken)) {
                                ToastUtils.showShort("参数异常,请稍后尝试");
                                error();
                                return;
                            }
                            String step = prePareParamsForOrder(mOrgOrderAd, orderToken);
                            if (Debug.debug()) {
                                Log.e("html", "打开方案" + " 源路径[" + mHtml + "]" + "打开方案" + " 处理后[" + step + "]");
                            }
                            openFunction(step);
                        } else {
                            ToastUtils.showShort("参数异常,请稍后尝试");
                            error();
                        }
                        break;
                    case ERROR:
                        ToastUtils.showShort(resource.message);
                        error();
                        break;
                    default:
                        break;
                }
            }
        });
        // The bean branch of prePareParamsForOrder uses the bean's own coordinates, so here it
        // fetches without a location.
        if(null != iHomeServiceCenterBean) {
            if(null != mLocateViewModel) {
                mLocateViewModel.fetchOrderParamsByZip(iLocationBean, iOrgCode);
            }
        } else {
            // The assignment keeps the cached location in iLocationBean for prePareParamsForOrder.
            if((iLocationBean = AppManager.getInstance().getLocation())!=null) {
                if(null!= mLocateViewModel) {
                    mLocateViewModel.fetchOrderParamsByZip(iLocationBean, iOrgCode);
                }
            } else {
                // Without a cached location, the fetch waits for a code 5 result in
                // handleLocationResult.
                requestLocation();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The aspect is notified first, then the base teardown runs, then any unfinished location
        // task is cancelled so it stops calling back.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        super.onDestroy();
        if (mLocateTask != null && !mLocateTask.isDone()) {
            mLocateTask.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume, so the transparent bars and dark status font come back
        // after other screens change them.
        ImmersionBar
                .with(this)
                .supportActionBar(false)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .fitsSystemWindows(false)
                .transparentNavigationBar()
                .statusBarDarkFont(true)
                .init();
    }

    public void openFunction(String url) {
        if (Debug.debug()) {
            Log.e("html", "打开方案" + "[" + url + "]");
        }
        try {
            // HttpUrl.parse returns null for a relative URL, for example "shop/page?a=1", which is
            // then resolved against the order web host.
            HttpUrl httpUrl = HttpUrl.parse(url);
            if(httpUrl == null || !URLUtil.isNetworkUrl(url)){
                httpUrl = HttpUrl.parse(BaseConfig.get().getOrderWebHost())
                        .resolve(url);
            }
            // Any exception from parsing or starting the page is only printed; the screen still
            // hides loading and finishes below.
            OrderWebActivity.start(new OrderIntent().setUrl(httpUrl.toString()));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        tryHideLoading();
        finish();
    }

    /**
     * Appends location, user and order fields to mHtml or the host. A base with no '?' gets
     * "?province=", and a base such as "page?a=1" gets "&province=". The bean branch takes place
     * data from the bean; the other needs iLocationBean.
     */
    public String prePareParamsForOrder(OrgOrderAd orgOrderAd, String orderToken) {
        StringBuilder builder = new StringBuilder();
        builder.append(ObjectUtils.isNotEmpty(mHtml) ? mHtml : BaseConfig.get().getOrderWebHost());
        AMapLocation mAMapLocation = iLocationBean;
        if(null != iHomeServiceCenterBean) {
            if (builder.toString().contains("?")) {
                builder.append("&province=");
            } else {
                builder.append("?province=");
            }
            builder.append(iHomeServiceCenterBean.provinceName);
            builder.append("&city=");
            builder.append(iHomeServiceCenterBean.cityName);
            builder.append("&district=");
            builder.append(iHomeServiceCenterBean.regionName);
            builder.append("&address=");
            builder.append(Uri.encode(iHomeServiceCenterBean.getAddress()));
            builder.append("&lat=");
            builder.append(iHomeServiceCenterBean.getLat());
            builder.append("&lng=");
            builder.append(iHomeServiceCenterBean.getLon());
            // With no user, login is started and the URL is returned holding only the place
            // fields.
            User user = UserManager.getInstance().getUser();
            if (user != null) {
                builder.append("&").append("mobile").append("=").append(user.getMobile());
                builder.append("&").append("userName").append("=").append(Uri.encode(user.getName()));
                builder.append("&").append("resource").append("=").append(0);
                builder.append("&").append("orgCode").append("=").append(iHomeServiceCenterBean.getOrgCode());
                builder.append("&").append("farmerId").append("=").append(iHomeServiceCenterBean.getFarmerId());
                builder.append("&").append("userId").append("=").append(user.getUserId());
                builder.append("&").append("orderToken").append("=").append(orderToken);
                builder.append("&").append("pageCode").append("=").append("page_shop_home");
            } else {
                ApiInterceptor.goLogin();
            }
        } else {
            // No location on the non-bean path: the screen finishes through error() and null is
            // returned.
            if (mAMapLocation == null) {
                error();
                return null;
            }
            if (builder.toString().contains("?")) {
                builder.append("&province=");
            } else {
                builder.append("?province=");
            }
            builder.append(Uri.encode(mAMapLocation.getProvince()));
            builder.append("&city=");
            builder.append(Uri.encode(mAMapLocation.getCity()));
            builder.append("&district=");
            builder.append(Uri.encode(mAMapLocation.getDistrict()));
            builder.append("&address=");
            builder.append(Uri.encode(mAMapLocation.getAddress()));
            builder.append("&lat=");
            builder.append(mAMapLocation.getLatitude());
            builder.append("&lng=");
            builder.append(mAMapLocation.getLongitude());
            User user = UserManager.getInstance().getUser(Utils.getApp());
            if (user != null) {
                builder.append("&").append("mobile").append("=").append(user.getMobile());
                builder.append("&").append("userName").append("=").append(Uri.encode(user.getName()));
                builder.append("&").append("resource").append("=").append(0);
                // orgCode is appended as an empty value when no ad is given.
                builder.append("&").append("orgCode").append("=").append(orgOrderAd == null ? "" : orgOrderAd.orgCode);
                builder.append("&").append("userId").append("=").append(user.getUserId());
                builder.append("&").append("orderToken").append("=").append(orderToken);
                builder.append("&").append("pageCode").append("=").append("page_shop_home");
            } else {
                ApiInterceptor.goLogin();
            }
        }
        return builder.toString();
    }


    /**
     * Calls run PermissionAspect.check with a closure; the aspect decides whether the closure
     * runs.
     */
    @CheckPermission(value = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public void requestLocation() {
        // The permission aspect runs cancelLocationAndRequest through the closure once the check passes
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new FunctionActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The annotation is looked up once by reflection and then reused from ajc$anno$0.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = FunctionActivity.class.getDeclaredMethod("requestLocation")
                        .getAnnotation(CheckPermission.class);
                ajc$anno$0 = annotation;
            }
            aspect.check(proceedingJoinPoint, (CheckPermission) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions from the aspect pass without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The annotation values are passed unchanged to LocationAspect.request, which delivers results
     * back through the closure.
     */
    @RequestLocation(
            accuracy = 1500, action = 2, retryTimes = 0)
    public void requestLocation(Task task, int code, Object data) {
        // The location aspect runs handleLocationResult through the closure with each location result
        try {
            // The arguments go into the join point as well, with code boxed through Conversions.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{task, Conversions.intObject(code), data});
            LocationAspect aspect = LocationAspect.aspectOf();
            Object[] state = {this, task, Conversions.intObject(code), data, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new FunctionActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = FunctionActivity.class
                        .getDeclaredMethod("requestLocation", Task.class, int.class, Object.class)
                        .getAnnotation(RequestLocation.class);
                ajc$anno$1 = annotation;
            }
            aspect.request(proceedingJoinPoint, (RequestLocation) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Keeps the latest task so it can be cancelled later. Code 5 casts data to AMapLocation and
     * fetches order parameters, codes 4 and 6 show a toast and close through error(), code 1 shows
     * loading, and any other code is ignored.
     */
    static final void handleLocationResult(FunctionActivity activity, Task task, int code, Object data, JoinPoint joinPoint) {
        activity.mLocateTask = task;
        if (code == 5) {
            activity.iLocationBean = (AMapLocation) data;
            if(null != activity.mLocateViewModel) {
                activity.mLocateViewModel.fetchOrderParamsByZip(activity.iLocationBean, activity.iOrgCode);
            }
        } else if (code == 4) {
            ToastUtils.showShort("定位失败,请稍后重试");
            activity.error();
        } else if (code == 1) {
            activity.tryShowLoading();
        } else if (code == 6) {
            ToastUtils.showShort("当前无定位权限,请开启定位权限后重试");
            activity.error();
        }
    }

    /**
     * Cancels any earlier location task, then calls the advised requestLocation with null, 0 and
     * null; LocationAspect runs the request and calls back with real task, code and data.
     */
    static final void cancelLocationAndRequest(FunctionActivity activity, JoinPoint joinPoint) {
        if(activity.mLocateTask != null) {
            activity.mLocateTask.cancel();
        }
        activity.requestLocation(null, 0, null);
    }

    /**
     * Runs once from the static initializer, so all three static parts exist before any join point
     * is built.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FunctionActivity.java", FunctionActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestLocation", "com.solviza.activity.function.FunctionActivity", "", "",
                        "", "void"), 194);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestLocation", "com.solviza.activity.function.FunctionActivity",
                        "com.solviza.map.locate.interfaces.Task:int:java.lang.Object", "task:type:obj", "", "void"), 211);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy", "com.solviza.activity.function.FunctionActivity", "", "", "",
                        "void"), 230);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is, checked or
        // not; the RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }
}
