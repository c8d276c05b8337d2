/*
 * Renders one banner card (image, name and description) and opens the order web page for it when
 * tapped. setup fills the views from a SolutionBannerBean and installs an ItemClickListener that
 * carries the bean. jump, static and independent of any view, builds the page URL from the order
 * config host, the current location, the logged-in user, a farm id from preferences and the bean's
 * own fields, then starts OrderWebActivity. encode percent-encodes the free-text values placed in
 * the query string.
 */
package com.solviza.widget.hn.banner;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solviza.argc.R;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.order.OrderConfig;
import com.solviza.argc.order.OrderIntent;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.User;
import com.solviza.bean.hn.resp.SolutionBannerBean;
import com.solviza.manager.UserManager;
import com.solviza.util.hn.LocalSaveServ;
import com.solviza.widget.home.WidgetAbsConstraintLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 单个banner
 */
public class CourseDetailBannerItem extends WidgetAbsConstraintLayout {

    /**
     * Static counter shared by all instances: raised by one on each initView and never reset here.
     */
    public static int debug;
    public ImageView mImgIv;
    public TextView mNameTv;
    public TextView mDescTv;

    public CourseDetailBannerItem(Context context) {
        super(context);
    }

    public CourseDetailBannerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseDetailBannerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int resid() {
        return R.layout.widget_course_detail_banner_item;
    }

    @Override
    public void initView() {
        mImgIv = findViewById(R.id.img_iv);
        mNameTv = findViewById(R.id.name_tv);
        mDescTv = findViewById(R.id.desc_tv);
        debug++;
    }

    public void setup(SolutionBannerBean data) {
        // A null bean is skipped, so the card keeps whatever text, image and click listener it had
        // before.
        if (ObjectUtils.isNotEmpty(data)) {
            mNameTv.setText(data.getName());

            mDescTv.setText(data.getSolutionDesc());
            RequestOptions options = new RequestOptions();
            // The placeholder shows while the image loads; the error drawable replaces it if the
            // load fails.
            options.error(R.drawable.sdk_error_icon)
                    .placeholder(R.drawable.sdk_def_icon);
            Glide.with(mImgIv.getContext()).load(data.getTopImgUrl()).apply(options).into(mImgIv);

            // Each bind installs a new listener holding this bean, replacing the one from any
            // earlier bind.
            setOnClickListener(new ItemClickListener(this, data));
        }
    }

    /**
     * The query is assembled first and the bean checked last, so a null bean or empty orgCode
     * still builds the URL but then only shows a toast and opens nothing.
     */
    public static void jump(SolutionBannerBean data) {
        Application app = Utils.getApp();
        // Farm id is stored per user; the preference key is the fixed prefix plus the current user
        // id.
        String uidKey = "key_farmid_info" +
                LocalSaveServ.getUserId(Utils.getApp());
        // Missing value reads as "" and later goes into the query as clientFarmerId=-1.
        String farmId = (String) SPUtil.getParam(app, uidKey, "");
        OrderConfig config = (OrderConfig) OrderComponent.getInstance().getConfig();
        StringBuilder str;
        // Without a config the URL starts empty, so the first parameter appended below opens with
        // "?".
        if (config != null) {
            str = new StringBuilder(config.orderWebHost + "detailForVideo?from=video");

        } else {

            str = new StringBuilder();
        }

        //拼装定位信息
        AMapLocation location = AppManager.getInstance().getLocation();
        if (location != null) {

            // Chooses the separator by whether a "?" is already present; with a config it is, so
            // province is joined with "&".
            if (str.toString().contains("?")) {
                str.append("&")
                        .append("province=")
                        .append(encode(location.getProvince()));
            } else {
                str.append("?")
                        .append("province=")
                        .append(encode(location.getProvince()));
            }

            // Latitude and longitude go in as raw numbers; only the text fields pass through
            // encode.
            str.append("&")
                    .append("city=")
                    .append(encode(location.getCity()))
                    .append("&")
                    .append("district=")
                    .append(encode(location.getDistrict()))
                    .append("&")
                    .append("address=")
                    .append(encode(location.getAddress()))
                    .append("&")
                    .append("lat=")
                    .append(location.getLatitude())
                    .append("&")
                    .append("lng=")
                    .append(location.getLongitude());
        }
        final User user = UserManager.getInstance().getUser(Utils.getApp());

        // With no user, the URL keeps only the base and location parts and still passes the same
        // bean checks.
        if (user != null) {

            if (str.toString().contains("?")) {
                str.append("&");
            } else {
                str.append("?");
            }

            // mobile is appended without encode, while userName is encoded. Example: with config,
            // no location and farmId "", the tail reads
            // from=video&mobile=...&...&clientFarmerId=-1&....
            str.append("mobile=")
                    .append(user.getMobile())
                    .append("&")
                    .append("userName=")
                    .append(encode(user.getName()))
                    .append("&")
                    .append("resource=")
                    .append(config == null ? "" : config.resource)
                    .append("&")
                    .append("orgCode=")
                    .append(ObjectUtils.isEmpty(data) ? "" : data.getOrgCode())
                    .append("&")
                    .append("clientFarmerId=")
                    .append(ObjectUtils.isEmpty(farmId) ? "-1" : farmId)
                    .append("&")
                    .append("goodsID=")
                    .append(ObjectUtils.isEmpty(data) ? "" : data.getId())
                    .append("&")
                    .append("solutionCenterPriceId=")
                    .append(ObjectUtils.isEmpty(data) ? "" : data.getSolutionCenterPriceId());

            String url = str.toString();

            // Guard order matters: the null check must come before data.getOrgCode() is called.
            if (data == null) {
                ToastUtils.showLong("获取中心异常");
                return;
            }

            if (ObjectUtils.isEmpty(data.getOrgCode())) {
                ToastUtils.showLong("获取中心异常");
                return;
            }

            OrderWebActivity.start(
                    new OrderIntent()
                            .setUrl(url)
            );

        } else {

            // Same checks and launch as the user branch, with the URL holding only the base and
            // location parts.
            String url = str.toString();
            if (data == null) {
                ToastUtils.showLong("获取中心异常");
                return;
            }

            if (ObjectUtils.isEmpty(data.getOrgCode())) {
                ToastUtils.showLong("获取中心异常");
                return;
            }

            OrderWebActivity.start(
                    new OrderIntent()
                            .setUrl(url)
            );
        }
    }

    /**
     * String.valueOf turns null into the text "null" before encoding, and a space becomes %20.
     * Example: "Hai Dian" gives "Hai%20Dian".
     */
    private static String encode(String value) {
        try {
            // A space becomes %20, as the WebView itself would send it, rather than "+".
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Falls back to the raw, unencoded text if the UTF-8 encoding is refused.
            return String.valueOf(value);
        }
    }
}
