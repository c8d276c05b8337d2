/*
 * A share popup that, on a tap, checks that the package in WX_PACKAGE is installed, may log share
 * analytics, and passes the title, text, thumbnail and link to UMengManager.openShareAction for
 * the chosen channel. Two constructors fill the same share fields. One takes an HtmlTrasform whose
 * optionType replaces the link at click time; the other takes a course bean that turns on event
 * logging. onCreate inflates the layout and makes the dialog the click listener of four views.
 * onClick dismisses the popup after a share, or at once for any view without a case.
 */
package com.solviza.dialog.hn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.bean.hn.HtmlTrasform;
import com.solviza.bean.hn.resp.SelectVideoByCurriculumIdBean;
import com.solviza.manager.UMengManager;
import com.solviza.umeng.hn.StatisticEvent;
import com.solviza.umeng.hn.UMEventUtil;
import com.solviza.util.TimeUtil;
import com.solviza.util.hn.LocalSaveServ;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;

public class SharePlatformPopup extends Dialog implements View.OnClickListener, StatisticEvent.StatisticKey, StatisticEvent {

    /**
     * Must be an Activity for any share to start, because onClick casts it to one when passing the
     * share host.
     */
    public Context mCtx;
    private String title;
    private String content;
    private String url;
    private UMImage thumb;
    private UMengManager.OnShareResultListener onShareResultListener;

    /**
     * Set only by the course constructor; when it is non-null, each share click logs an ev_share
     * event with the course name and id, plus a btn_share event.
     */
    private SelectVideoByCurriculumIdBean selectVideoByCurriculumIdBean;

    /**
     * When non-null, its optionType overwrites url on every share click, so the constructor's link
     * is replaced and the new value stays in the field.
     */
    public HtmlTrasform onlyHtmlShare = null;

    public SharePlatformPopup(Context mCtx, String title, UMImage thumb, String content, String url, UMengManager.OnShareResultListener onShareResultListener, HtmlTrasform htmlTrasform) {
        super(mCtx, R.style.half_translucent_dialog);
        this.title = title;
        this.mCtx = mCtx;
        this.onlyHtmlShare = htmlTrasform;
        this.content = content;
        this.url = url;
        this.thumb = thumb;
        this.onShareResultListener = onShareResultListener;
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Looks the app up by package name through AppUtils, so a missing package gives false and
        // the click shows a toast instead of sharing.
        return AppUtils.isAppInstalled(WX_PACKAGE);
    }

    /**
     * 是否安装了企业微信
     */
    public static boolean isWeixinWorkAvilible() {
        return AppUtils.isAppInstalled(WXWORK_PACKAGE);
    }

    public final static String WX_PACKAGE = "com.tencent.mm";
    public final static String WXWORK_PACKAGE = "com.tencent.wework";

    @Override
    public void onClick(View v) {
        // Without an Activity host the later cast would fail, so the click is ignored and the
        // popup stays open.
        if (mCtx == null || !(mCtx instanceof Activity)) return;
        switch (v.getId()) {
            case R.id.click_weixin: {
                // When the app is missing, a toast is shown and the method returns before dismiss,
                // which leaves the popup up.
                if (!isWeixinAvilible(getContexts())) {
                    ToastUtils.showShort("请安装微信");
                    return;
                }

                // channel_id "1" here and "2" in the circle case tell the two targets apart inside
                // the same ev_share event.
                if (selectVideoByCurriculumIdBean != null) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("trigger_page", "page_coursedetails");
                    hashMap.put("share_content", selectVideoByCurriculumIdBean.getCurriculumName());
                    hashMap.put("share_content_id", selectVideoByCurriculumIdBean.getId() + "");
                    hashMap.put("channel", "微信好友");
                    hashMap.put("channel_id", "1");
                    hashMap.put("trigger_time", TimeUtil.getCurrectTimeX());
                    hashMap.put("user_id", LocalSaveServ.getUserId(Utils.getApp()));
                    hashMap.put("mobile", LocalSaveServ.getMobile(Utils.getApp()));
                    UMEventUtil.onEvent(Utils.getApp(), "ev_share", hashMap);
                    UMEventUtil.onEvent(Utils.getApp(), "btn_share");
                }

                if (onlyHtmlShare != null) {
                    url = onlyHtmlShare.optionType;
                }

                // The share is started before the popup is dismissed at the end of onClick.
                UMengManager.openShareAction(((Activity) getContexts()), SHARE_MEDIA.WEIXIN, thumb, title, content, url, onShareResultListener);
                break;
            }
            case R.id.click_weixin_circle:
                if (!isWeixinAvilible(getContext())) {
                    ToastUtils.showShort("请安装微信");
                    return;
                }

                if (selectVideoByCurriculumIdBean != null) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("trigger_page", "page_coursedetails");
                    hashMap.put("share_content", selectVideoByCurriculumIdBean.getCurriculumName());
                    hashMap.put("share_content_id", selectVideoByCurriculumIdBean.getId() + "");
                    hashMap.put("channel", "朋友圈");
                    hashMap.put("channel_id", "2");
                    hashMap.put("trigger_time", TimeUtil.getCurrectTimeX());
                    hashMap.put("user_id", LocalSaveServ.getUserId(Utils.getApp()));
                    hashMap.put("mobile", LocalSaveServ.getMobile(Utils.getApp()));
                    UMEventUtil.onEvent(Utils.getApp(), "ev_share", hashMap);
                    UMEventUtil.onEvent(Utils.getApp(), "btn_share");
                }
                if (onlyHtmlShare != null) {
                    url = onlyHtmlShare.optionType;
                }
                UMengManager.openShareAction((Activity) getContexts(), SHARE_MEDIA.WEIXIN_CIRCLE, thumb, title, content, url, onShareResultListener);
                break;
        }
        // Reached after either share, and also for click_qq and btn_close, which have no case and
        // so only close the popup.
        dismiss();
    }

    /**
     * Leaves onlyHtmlShare null, so the url given here is the one shared.
     */
    public SharePlatformPopup(SelectVideoByCurriculumIdBean selectVideoByCurriculumIdBean, Context mCtx, String title, UMImage thumb, String content, String url, UMengManager.OnShareResultListener onShareResultListener) {
        super(mCtx, R.style.half_translucent_dialog);
        this.title = title;
        this.mCtx = mCtx;
        this.content = content;
        this.url = url;
        this.thumb = thumb;
        this.onShareResultListener = onShareResultListener;
        this.selectVideoByCurriculumIdBean = selectVideoByCurriculumIdBean;
    }

    /**
     * Returns the context passed in, which onClick casts to Activity, rather than the
     * theme-wrapped context that Dialog.getContext() returns.
     */
    public final Context getContexts() {
        return mCtx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = onCreatePopupView();
        setContentView(view);
        if (view == null) {
            return;
        }
        // All four ids must exist in popup_share_platform; otherwise findViewById returns null and
        // onCreate throws.
        view.findViewById(R.id.click_weixin).setOnClickListener(this);
        view.findViewById(R.id.click_weixin_circle).setOnClickListener(this);
        view.findViewById(R.id.click_qq).setOnClickListener(this);
        // The close button id comes from a different R class but must still resolve inside this
        // layout.
        view.findViewById(farwolf.com.amap.R.id.btn_close).setOnClickListener(this);
    }

    /**
     * Inflated with a null parent, so the root's XML layout params are dropped and the dialog
     * window decides the size.
     */
    public View onCreatePopupView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_share_platform, null);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Callers may use either this or show(); both end in Dialog.show().
     */
    public void showPopupWindow() {
        show();
    }

}
