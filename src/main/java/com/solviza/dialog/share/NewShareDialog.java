/*
 * Shows a bottom-anchored share sheet whose grid of targets comes from obtainDataSource, based on
 * three flags. Taps are sent either to a ShareActionParam share through ShareTools.execShare, or
 * to bitmap sharing once an AppShareAction has been attached with setupLongPic. mShareActionParam
 * is read when initDataBinding runs, so its file switches to PDF mode only if it is set before
 * then. launchLongPicShare(boolean, String), saveLongPicToHtmlShare and updateUI do nothing here
 * and are the points where callers extend the behaviour.
 */
package com.solviza.dialog.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.utils.BitmapUtils;
import com.solviza.argc.databinding.DialogNewShareBinding;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.base.dialog.BaseViewBindingDialog;
import com.solviza.bean.home.HomePanelBean;
import com.solviza.report.ReportTools;
import com.solviza.sharepic.AppShareAction;
import com.solviza.sharepic.ShareTools;
import com.solviza.widget.WrapContentGridLayoutManager;
import com.solviza.widget.home.HomePanelAdaptExt;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public class NewShareDialog extends BaseViewBindingDialog<DialogNewShareBinding> {

    /**
     * Its type field is overwritten for each action just before execShare, and doShareAction may
     * rewrite its link.
     */
    protected ShareActionParam mShareActionParam;

    /**
     * Stays null until initDataBinding runs, which is why setupLongPic checks it before refreshing
     * the grid.
     */
    protected HomePanelAdaptExt iHomePanelAdaptExt;

    /**
     * Set only by setupLongPic, and only when the target view is non-null; once it is set, taps
     * use the bitmap branch instead of doShareAction.
     */
    protected AppShareAction iAppShareAction;

    /**
     * When true, a third grid item is added and the grid uses 3 columns instead of 2.
     */
    protected boolean iDisplayLongPic;
    //为真的时候，表示已经生成长图了，dialog的内容和之前的不一样
    protected boolean iHasLongPic;

    /**
     * Recomputed in initDataBinding from mShareActionParam.file; it has no setter.
     */
    protected boolean iSharePdfFile;

    public NewShareDialog(@NonNull Context context) {
        super(context);
    }

    public NewShareDialog(@NonNull Context context, boolean displayLongPic) {
        super(context);
        iDisplayLongPic = displayLongPic;
    }

    public NewShareDialog(@NonNull Context context, boolean displayLongPic, boolean hasLongPic) {
        super(context);
        iDisplayLongPic = displayLongPic;
        iHasLongPic = hasLongPic;
    }

    public NewShareDialog setDisplayLongPic(boolean displayLongPic) {
        iDisplayLongPic = displayLongPic;
        return this;
    }

    public NewShareDialog setHasLongPic(boolean hasLongPic) {
        iHasLongPic = hasLongPic;
        return this;
    }

    public NewShareDialog setShareActionParam(ShareActionParam shareActionParam) {
        mShareActionParam = shareActionParam;
        return this;
    }

    /**
     * Each bean's string code is the action that the tap handlers switch on. Example:
     * displayLongPic true, hasLongPic false, sharePdfFile false gives codes "1", "0", "3". With
     * sharePdfFile true, only "0" is returned and both other flags are ignored; hasLongPic matters
     * only when displayLongPic is true.
     */
    public static List<HomePanelBean> obtainDataSource(boolean displayLongPic, boolean hasLongPic, boolean sharePdfFile) {
        List<HomePanelBean> result = new ArrayList<>();
        if (sharePdfFile) {
            result.add(new HomePanelBean(R.drawable.app_icon_socialize_wechat, "微信", "0", 0));
        } else {
            result.add(new HomePanelBean(R.drawable.app_icon_socialize_wxcircle, "朋友圈", "1", 1));
            result.add(new HomePanelBean(R.drawable.app_icon_socialize_wechat, "微信", "0", 0));

            if (displayLongPic) {
                if (hasLongPic) {
                    result.add(new HomePanelBean(R.drawable.icon_share_save_pic, "保存图片", "4", 4));
                } else {
                    result.add(new HomePanelBean(R.drawable.icon_share_long_pic, "生成长图", "3", 3));
                }
            }
        }
        return result;
    }

    /**
     * Gives the right PDF result only after initDataBinding has set iSharePdfFile.
     */
    public List<HomePanelBean> obtainDataSource() {
        return obtainDataSource(iDisplayLongPic, iHasLongPic, iSharePdfFile);
    }

    @Override
    protected void initDataBinding(DialogNewShareBinding dataBinding) {
        setupMatchParentWidth();
        setupMatchParentHeight();

        // Cancel dismisses the dialog through the SingleClick-guarded listener.
        dataBinding.btnCancel.setOnClickListener(new NewShareDialog$1(this));

        // The column count matches the item count for a non-PDF sheet: 3 items with the long-image
        // entry, 2 without.
        dataBinding.iContentListView.setLayoutManager(new WrapContentGridLayoutManager(dataBinding.iContentListView.getContext(), iDisplayLongPic ? 3 : 2));

        // An attached file means PDF mode: a single "0" item in a 1-column grid, replacing the
        // layout manager set just above.
        if (mShareActionParam != null && mShareActionParam.file != null) {
            iSharePdfFile = true;
            dataBinding.iContentListView.setLayoutManager(new WrapContentGridLayoutManager(dataBinding.iContentListView.getContext(), 1));
        } else {
            iSharePdfFile = false;
        }
        // Built only after iSharePdfFile is set, because obtainDataSource reads it.
        iHomePanelAdaptExt = new HomePanelAdaptExt(obtainDataSource()) {
            @Override
            public void onCallback(HomePanelBean bean) {
                super.onCallback(bean);
                // Turns a null action into the string "null", so the switches below fall through
                // instead of throwing.
                bean.action = bean.action + "";
                //外部需要处理保存长图至htmlshare
                if (!saveLongPicToHtmlShare(bean.action)) {
                    if (mShareActionParam != null && iAppShareAction == null) {
                        doShareAction(bean.action);
                    } else if (iAppShareAction != null) {
                        Activity act=LeakHelper.getTopActivity();
                        // Unmatched codes fall through to dismiss(). "3" keeps the sheet open, and
                        // "4" returns because saveLongPic dismisses the sheet itself.
                        switch (bean.action) {
                            case "0":
                                ShareTools.sharePic(act, SHARE_MEDIA.WEIXIN, iAppShareAction.obtainBmp(), null);
                                break;
                            case "1":
                                ShareTools.sharePic(act, SHARE_MEDIA.WEIXIN_CIRCLE, iAppShareAction.obtainBmp(), null);
                                break;
                            case "3":
                                launchLongPicShare();
                                //不关闭dialog
                                return;
                            case "4":
                                saveLongPic(iAppShareAction.obtainBmp());
                                return;
                            case "2":
                                mShareActionParam.type = "3";
                                ShareTools.execShare(mShareActionParam);
                                break;
                        }
                        dismiss();
                    } else {
                        // With neither a share parameter nor a bitmap source, the failure is
                        // reported and the sheet stays open.
                        ReportTools.reportMessage("[分享参数获取失败]");
                    }
                }
            }
        };
        dataBinding.iContentListView.setAdapter(iHomePanelAdaptExt);
    }

    public void doShareAction(String bizCode) {
        // An empty weatherPic leaves the link untouched.
        doShareAction(bizCode, "");
    }

    public void doShareAction(String bizCode, String weatherPic) {
        // Makes a null code the string "null", so the switch cannot throw on it.
        bizCode = bizCode + "";
        if (mShareActionParam != null) {
            // Adds a shareWeatherPic query parameter to the stored link, which changes it for
            // later calls too; a second call adds another parameter. HttpUrl.parse returns null
            // for an invalid link, and the resulting exception is caught, leaving the link
            // unchanged.
            if (ObjectUtils.isNotEmpty(weatherPic)) {
                try {
                    HttpUrl.Builder builder = HttpUrl.parse(mShareActionParam.link)
                            .newBuilder()
                            .addQueryParameter("shareWeatherPic", weatherPic);
                    mShareActionParam.link = builder.toString();
                } catch (Exception e) {
                    if (Debug.debug()) {
                        Log.e("天气分享", "天气分享异常[" + e.getMessage() + "]");
                    }
                }
            }
            if (Debug.debug()) {
                Log.e("天气分享", "mShareActionParam[" + JSON.toJSONString(mShareActionParam) + "]");
            }
            // Maps code to type: "0" to "1", "1" to "2", "2" to "3". Any other code, or a null
            // mShareActionParam, just dismisses the sheet.
            switch (bizCode) {
                case "0":
                    mShareActionParam.type = "1";
                    ShareTools.execShare(mShareActionParam);
                    break;
                case "1":
                    mShareActionParam.type = "2";
                    ShareTools.execShare(mShareActionParam);
                    break;
                case "2":
                    mShareActionParam.type = "3";
                    ShareTools.execShare(mShareActionParam);
                    break;
                case "3":
                    launchLongPicShare();
                    //不关闭dialog
                    return;
            }
        }
        dismiss();
    }

    /**
     * Does nothing here; the base hook takes no action.
     */
    public void launchLongPicShare(boolean bCanSave, String shareType) {
        //业务方继承后使用
    }

    public void launchLongPicShare() {
        launchLongPicShare(true, "3");
    }

    /**
     * Returning false lets the dialog's own tap handling continue.
     */
    public boolean saveLongPicToHtmlShare(String bizCode) {
        //业务方继承后使用
        return false;
    }

    /**
     * Shows a toast for success or failure, then dismisses the sheet in both cases.
     */
    public void saveLongPic(Bitmap bitmap) {
        if (BitmapUtils.saveBitmapToDCIM(bitmap, "")) {
            ToastUtils.showShort("已保存到相册");
        } else {
            ToastUtils.showShort("保存失败");
        }
        dismiss();
    }

    public void updateUI() {
        //业务方继承后使用
    }

    @Override
    public void setupWindowManagerLayoutParams(WindowManager.LayoutParams p) {
        super.setupWindowManagerLayoutParams(p);
        // Anchors the sheet to the bottom of the window after the base parameters are applied.
        p.gravity = Gravity.BOTTOM;
    }

    /**
     * Ignored when the action or its target view is null. Otherwise it replaces the container's
     * content with the target, at wrap-content width and full height, centred horizontally.
     */
    public void setupLongPic(AppShareAction appShareAction) {
        if (appShareAction != null && appShareAction.obtainTarget() != null) {
            iAppShareAction = appShareAction;
            mViewBinding.iShareContainer.removeAllViews();
            ViewGroup target = appShareAction.obtainTarget();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = android.view.Gravity.CENTER_HORIZONTAL;
            mViewBinding.iShareContainer.addView(target, params);
            if (iHomePanelAdaptExt != null) {
                // Rebuilds the items as non-PDF with the long-image entry. It shows "4" (save)
                // when a bitmap exists and "3" otherwise, for example "1", "0", "4".
                // iDisplayLongPic, iHasLongPic and the column count are left unchanged.
                iHomePanelAdaptExt.setNewData(obtainDataSource(appShareAction.obtainTarget() != null, appShareAction.obtainBmp() != null, false));
            }
        }
    }

    public void setupShawdow(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Replaces any content already in the container, including a target added by
            // setupLongPic, and adds the view with default layout parameters.
            mViewBinding.iShareContainer.removeAllViews();
            mViewBinding.iShareContainer.addView(viewGroup);
        }
    }

    public void launchLongPicShare(AppShareAction appShareAction) {
        // Attaching the action is the whole effect; nothing is shared directly here.
        setupLongPic(appShareAction);
    }
}
