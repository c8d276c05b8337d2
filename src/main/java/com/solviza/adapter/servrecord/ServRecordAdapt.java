/*
 * Binds a list of service records to rows and wires each row's actions. Also holds static helpers
 * and a web bridge for service pages. convert fills one row with its data binding, avatar, numeric
 * counters and a nested four-column grid of media thumbnails, and it adds two click listeners that
 * capture the bound item. The diff callbacks compare records by id and by equals, and payload
 * binds fall back to a full rebind. showShareDialog shares a local image file to WeChat from a
 * dialog on the top activity. ServRecordJsObject exposes phone, page, share and quick-toggle calls
 * to JavaScript.
 */
package com.solviza.adapter.servrecord;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.databinding.ServRecordItemBinding;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.video.view.webhelp.BaseJsObject;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.servrecord.ServRecordInfo;
import com.solviza.fragment.notity.ShareBtnClickHelper;
import com.solviza.fragment.notity.ShareFragment;
import com.solviza.sdk.CallPhoneSdk;
import com.solviza.sdk.ServiceArchiveDetailSdk;
import com.solviza.sharepic.ShareTools;
import com.solviza.umeng.UMEvent;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.widget.banking.TextviewWrap;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.List;

public class ServRecordAdapt extends BaseDataBindingAdapter<ServRecordInfo, ServRecordItemBinding> {

    public ServRecordAdapt() {
        super(R.layout.item_serv_record_layout);
    }

    @Override
    public void setNewData(@Nullable List<ServRecordInfo> data) {
        // setupEmpty runs after the data is replaced; a null list and an empty list both count as
        // empty.
        super.setNewData(data);
        setupEmpty(ObjectUtils.isEmpty(data));
    }

    public void setupEmpty(boolean isEmpty) {

    }

    @Override
    protected boolean areContentsTheSame(ServRecordInfo item, ServRecordInfo item1) {
        return item.equals(item1);
    }

    @Override
    protected boolean areItemsTheSame(ServRecordInfo item, ServRecordInfo item1) {
        // Identity depends only on getId, so two records with the same id are treated as one item
        // whose contents may have changed.
        return item.getId() == item1.getId();
    }

    @Override
    protected void convert(DataBindViewHolder<ServRecordItemBinding> helper, ServRecordInfo item) {
        helper.binding.setMessage(item);
        GlideUtil.loadx(mContext, "" + item.mapperPhoto, helper.binding.headIv);

        final List<String> urls = item.obtainUrls();

        // Records without urls hide the media grid, so the row collapses instead of leaving a
        // blank area.
        helper.binding.content.setVisibility(ObjectUtils.isEmpty(urls) ? View.GONE : View.VISIBLE);
        // A new layout manager and adapter are set on every bind because the row view is recycled
        // across records. ServRecordPicAdapt caps the grid at four cells.
        helper.binding.content.setLayoutManager(new GridLayoutManager(mContext, 4));
        helper.binding.content.setAdapter(new ServRecordPicAdapt(urls));

        helper.binding.icon2.setImageResource(item.cropToRes());

        // 数字
        TextviewWrap.Companion.setupNumText(helper.binding.servNumTv, "" + item.fwNum);

        TextviewWrap.Companion.setupNumText(helper.binding.surveyNumTv, "" + item.dcNum);

        // Listeners are recreated on every bind so that each one captures the record this recycled
        // row now shows.
        helper.binding.phoneIv.setOnClickListener(new ServRecordAdapt$1(this, item));

        //服务详情
        helper.itemView.setOnClickListener(new ServRecordAdapt$2(this, item));
    }

    @Nullable
    @Override
    protected Object getChangePayload(ServRecordInfo oldItem, ServRecordInfo newItem) {
        // Equal records yield no payload. Any difference yields a non-null object, which reaches
        // onBindViewHolder as a non-empty payload list.
        if (oldItem.equals(newItem)) {
            return null;
        }

        return new JSONObject();
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder<ServRecordItemBinding> holder, int position, @NonNull List<Object> payloads) {

        // When payloads are present, the row is rebound in full through the two-argument overload,
        // so convert runs again. An empty list defers to the base three-argument path.
        if (payloads.size() > 0) {
            for (Object payload : payloads) {
            }
            super.onBindViewHolder(holder, position);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }


    /**
     * 服务详情
     *
     * @param servId 服务id
     */
    public static void junpServDetail(String servId) {
        ServiceArchiveDetailSdk.launch(servId);
    }

    public static void showShareDialog(File file) {
        // The fragment manager cast below requires the top activity to be an AppCompatActivity. If
        // that activity is not alive, only the analytics event is recorded and no dialog appears.
        Activity activity = ActivityUtils.getTopActivity();

        UMEvent.evButtonClick("btn_service_share");

        ShareFragment shareFragment = new ShareFragment();
        shareFragment.setViewId(R.layout.view_share_wechat);
        if (ActivityUtils.isActivityAlive(activity)) {
            shareFragment.setShareBtnClickListener(new ShareFragment.ShareBtnClickListener() {
                @Override
                public void onShareCancelClick() {

                }

                @Override
                public void onWeiXinCircleClick() {
                    // Both share buttons wrap the same local file as an image; they differ only in
                    // the target platform.
                    UMImage image = new UMImage(activity, file);//本地文件
                    new ShareAction(activity)
                            .withMedia(image)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();

                }

                @Override
                public void onWeiXinClick() {
                    UMImage image = new UMImage(activity, file);//本地文件
                    new ShareAction(activity)
                            .withMedia(image)
                            .setPlatform(SHARE_MEDIA.WEIXIN).share();
                }

                @Override
                public void onExtraFuncClick() {

                }

                @Override
                public void onBackClick() {
                    ShareBtnClickHelper.attachShareBtnClickListener(this);
                }
            });


            shareFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), "ShareFragment");

        }
    }

    public static class ServRecordJsObject extends BaseJsObject {

        X5WebView x5WebView;

        public ServRecordJsObject() {

        }

        /**
         * Methods marked JavascriptInterface can be called from the page's script. Keep preserves
         * them under code shrinking, so the names the script calls still exist.
         */
        @JavascriptInterface
        @Keep
        public void onCallPhone(String phone) {
            // Delegates to the two-argument overload with a fixed dialog title.
            onCallPhone(phone, "拨打电话");
        }

        @JavascriptInterface
        @Keep
        public void onCallPhone(String phone, String title) {
            CallPhoneSdk.callPhone(phone, title);
        }

        @JavascriptInterface
        @Keep
        public void openPage(String url) {

            if (Debug.debug()) {
                Log.e("pdf", "查看视频或者pdf[" + url + "]");
            }

            new WebPageBuilderCompat()
                    .setTitleIsBold(true)
                    .setFitSystemWindow(true)
                    .setUrl(url)
                    .buildPage();
        }

        @Override
        public BaseJsObject setX5WebView(X5WebView x5WebView) {
            this.x5WebView = x5WebView;
            return super.setX5WebView(x5WebView);
        }

        @JavascriptInterface
        @Keep
        public void shareOnlineOrderH5(String json) {

            // The page passes share parameters as a JSON string, which fastjson maps onto
            // ShareActionParam before ShareTools runs the share.
            ShareActionParam param = JSON.parseObject(json, ShareActionParam.class);

            ShareTools.execShare(param);
        }

        public void setShowQuick(boolean isShowQuick) {
            // Posting moves the call onto the view's thread. The boolean is concatenated as true
            // or false into a script call, and the script's result is only logged.
            mX5WebView.post(() -> mX5WebView.evaluateJavascript("javascript:setShowQuick(" + isShowQuick + ")", s -> {
                LogUtils.d("onReceiveValue: s = " + s);
            }));
        }
    }
}
