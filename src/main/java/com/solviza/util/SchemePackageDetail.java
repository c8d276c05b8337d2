/*
 * Opens the order detail web page for a scheme package. jump is guarded by the SingleClick aspect
 * and observes an order token from MainViewModel. When the token arrives or fails, go builds a
 * query-string URL from the web host, the device location, the current user and the package bean,
 * and starts OrderWebActivity with it. jump builds an AspectJ join point and closure and hands
 * them to SingleClickAspect, which reaches jump_aroundBody0 only by proceeding through the
 * closure. The class also implements JSEventListener: ten callbacks forward to JsEventHandler with
 * this instance as listener, and three do nothing.
 */
package com.solviza.util;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.order.OrderConfig;
import com.solviza.argc.order.OrderIntent;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.order.data.TitleBackground;
import com.solviza.argc.order.js.JSEventListener;
import com.solviza.bean.SchemePackageBean;
import com.solviza.bean.User;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.vm.MainViewModel;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.net.URLEncoder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.order.JsEventHandler;

public class SchemePackageDetail implements JSEventListener {
    // AspectJ join point data for the @SingleClick advice on jump
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs once when the class loads, so ajc$tjp_0 is set before the first jump call builds a
        // join point from it.
        ajc$preClinit();
    }

    @SingleClick
    public static void jump(FragmentActivity activity, SchemePackageBean data, AMapLocation location) {
        try {
            // The three arguments are captured for the join point, and the this and target slots
            // are null because jump is static.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{activity, data, location});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {activity, data, location, point};
            // The closure carries the same arguments plus the join point, and proceeding through
            // it calls jump_aroundBody0.
            ProceedingJoinPoint closurePoint = new SchemePackageDetail$AjcClosure1(args).linkClosureAndJoinPoint(65536);
            Annotation annotation = ajc$anno$0;
            // The SingleClick annotation is looked up by reflection on first use and cached in
            // ajc$anno$0. Concurrent first calls may each repeat the same lookup.
            if (annotation == null) {
                annotation = SchemePackageDetail.class
                        .getDeclaredMethod("jump", FragmentActivity.class, SchemePackageBean.class, AMapLocation.class)
                        .getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(closurePoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // rethrow$ throws any Throwable unchanged, checked or not, so the throw keyword here
            // only satisfies flow analysis.
            throw rethrow$(thrown);
        }
    }

    static final void jump_aroundBody0(FragmentActivity activity, SchemePackageBean data, AMapLocation location,
            JoinPoint point) {
        // The ViewModel is scoped to the activity, so repeated jumps from one activity share the
        // same MainViewModel and its order token source.
        ViewModelProvider provider = new ViewModelProvider(activity);
        MainViewModel model = provider.get(MainViewModel.class);
        // Each jump call registers a new observer tied to the activity's lifecycle. These
        // observers stay registered after firing, so a later emission reaches every observer added
        // so far, and each one calls go.
        model.getOrderToken().observe(activity, new Observer<Resource>() {
            @Override
            public void onChanged(Resource resource) {
                Status status = resource.status;
                // On SUCCESS, go runs only when the payload is a String, and a SUCCESS with other
                // data does nothing. On ERROR, go still runs with an empty token, so the page
                // opens with an empty orderToken. Any other status is ignored.
                if (status == Status.SUCCESS) {
                    if (resource.data instanceof String) {
                        go((String) resource.data, data, location);
                    }
                } else if (status == Status.ERROR) {
                    go("", data, location);
                }
            }
        });
    }

    /**
     * Builds the URL in one StringBuilder: host path, then location fields, then user fields. Each
     * group checks for '?' so that it joins with '&' when a query already exists and starts one
     * otherwise.
     */
    private static void go(String token, SchemePackageBean data, AMapLocation location) {
        OrderConfig config = (OrderConfig) OrderComponent.getInstance().getConfig();
        StringBuilder url = new StringBuilder();
        // With no OrderConfig the host part is skipped, so the URL starts directly with a query
        // such as ?province=... and has no host.
        if (config != null) {
            url.append(BaseConfig.get().getOrderWebHost()).append("detailForVideo?from=video");
        }
        // Example: with a config and a location, the URL reads host +
        // detailForVideo?from=video&province=..&city=..&district=..&address=..&lat=..&lng=... The
        // lat and lng values are appended as raw doubles, without encoding.
        if (location != null) {
            if (url.toString().contains("?")) {
                url.append("&province=").append(encode(location.getProvince()));
            } else {
                url.append("?province=").append(encode(location.getProvince()));
            }
            url.append("&city=").append(encode(location.getCity())).append("&district=").append(encode(location.getDistrict())).append("&address=")
                    .append(encode(location.getAddress())).append("&lat=")
                    .append(location.getLatitude()).append("&lng=").append(location.getLongitude());
        }
        // Without a logged-in user, the URL stops after the location part and carries no
        // orderToken, even when a token was received.
        User user = UserManager.getInstance().getUser(Utils.getApp());
        String realUrl;
        if (user == null) {
            realUrl = url.toString();
        } else {
            // When the bean is empty, orgCode, Growers, goodsID and solutionCenterPriceId are sent
            // with empty values, and resource is empty when there is no config.
            if (url.toString().contains("?")) {
                url.append("&mobile=");
            } else {
                url.append("?mobile=");
            }
            // Text values such as the name are URL-encoded. A null name or mobile shows up as
            // the text "null".
            url.append(user.getMobile())
                    .append("&userName=")
                    .append(encode(user.getName()))
                    .append("&resource=")
                    .append(config == null ? "" : config.resource)
                    .append("&orgCode=")
                    .append(ObjectUtils.isEmpty(data) ? "" : data.getOrgCode())
                    .append("&clientFarmerId=")
                    .append(ObjectUtils.isEmpty(Integer.valueOf(user.getUserId())) ? "-1" : (Object) Integer.valueOf(user.getUserId()))
                    .append("&Growers=")
                    .append(ObjectUtils.isEmpty(data) ? "" : data.farmer)
                    .append("&orderToken=")
                    .append(token)
                    .append("&goodsID=")
                    .append(ObjectUtils.isEmpty(data) ? "" : data.getId())
                    .append("&solutionCenterPriceId=")
                    .append(ObjectUtils.isEmpty(data) ? "" : data.getSolutionCenterPriceId());
            realUrl = url.toString();
        }
        OrderWebActivity.start(new OrderIntent().setUrl(realUrl));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SchemePackageDetail.java", SchemePackageDetail.class);
        // Describes jump's signature for the join point: declaring type, parameter types and
        // names, and a void return.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "jump", "com.solviza.util.SchemePackageDetail",
                        "androidx.fragment.app.FragmentActivity:com.solviza.bean.SchemePackageBean:com.amap.api.location.AMapLocation",
                        "owner:data:location", "", "void"), 27);
    }

    /**
     * Each forwarding callback below passes this instance to the matching JsEventHandler method,
     * which does the actual work.
     */
    @Override
    public void obtainToken(String token) {
        JsEventHandler.obtainToken(this, token);
    }

    @Override
    public String obtainCurrentFarmInfo() {
        return JsEventHandler.obtainCurrentFarmInfo(this);
    }

    @Override
    public void fetchFarmInfo() {
        JsEventHandler.fetchFarmInfo(this);
    }

    @Override
    public void onEditLand(String landId, Land land) {
        JsEventHandler.editLand(this, landId, land);

    }

    @Override
    public void onDrawLand() {
        JsEventHandler.drawLand(this);
    }

    @Override
    public void onDrawLand(String landGroupId) {
        JsEventHandler.drawLandWithId(this, landGroupId);
    }

    @Override
    public void onHomePage() {
        JsEventHandler.homePage(this);
    }

    @Override
    public void sendReport(String title, final Object msg) {
        JsEventHandler.sendReport(this, title, msg);
    }

    @Override
    public void setupTitleBackgroud(TitleBackground bean) {
        JsEventHandler.setTitleBackground(this, bean);
    }

    @Override
    public void setupNavigationbar(boolean hiddenTitleBar) {
        JsEventHandler.setupNavigationbar(this, hiddenTitleBar);
    }

    /**
     * The sharing, map-navigation and map-center callbacks are accepted and ignored.
     */
    @Override
    public void shareOnlineOrderH5(ShareActionParam content) {

    }

    @Override
    public void onMapNavigation(String latitude, String longitude, String title) {

    }

    @Override
    public void toMapCenterDetail(String infoId, String groupId, boolean isChange) {

    }

    /**
     * String.valueOf turns a null value into the text "null" before encoding, and non-ASCII text
     * such as a Chinese name becomes percent-encoded UTF-8 bytes.
     */
    private static String encode(String value) {
        try {
            // A space becomes %20, as the WebView itself would send it, rather than "+".
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback to the raw
            // text is not expected to run.
            return String.valueOf(value);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
