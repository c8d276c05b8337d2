/*
 * Debug settings screen. It shows build info text and one row for each order host, with the active
 * host highlighted. onCreate binds the views, attaches env, msg and topic click listeners, then
 * fills the screen with updateEnv and update. The dismiss listeners call those same two methods
 * again after a debug setting changes. onDestroy reports to PermissionAspect and, while the static
 * auto flag is set, opens this screen again. download starts a SaveFarmerShowJob behind storage
 * permissions and returns its progress as LiveData.
 */
package com.solviza.activity.show;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.order.OrderConfig;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.PairCompat;
import com.solviza.job.SaveFarmerShowJob;
import com.solviza.manager.AppBuildInfo;
import com.solviza.manager.IntentManager;
import com.solviza.util.Progress;
import com.solviza.widget.apptitlebar.AppCommTitleBar;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 配置中心
 */
public class SettingCenterActivity extends BaseActivity {

    public static final int MAX_SIZE = 3;
    /**
     * Static part for the execution of onDestroy, passed to PermissionAspect each time the
     * activity is destroyed.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Static, so it is shared by every instance. onDestroy reads it to decide whether to relaunch,
     * and onBackPressed clears it.
     */
    public static boolean auto = false;

    /**
     * Fixed order hosts, each paired with the label shown beside it. The last entry has an empty
     * host and serves as the row that shows a custom host when none of the others match.
     */
    public static final PairCompat<String, String>[] order = new PairCompat[]{
            PairCompat.create("https://host-01.shop.example/orderOnline/", "启用"),
            PairCompat.create("https://host-02.shop.example/orderOnline/", "启用"),
            PairCompat.create("https://host.shop.example/orderOnline/", "启用"),
            PairCompat.create("", "启用")
    };

    private AppCommTitleBar mAppCommTitleBar;
    private TextView mEnv;
    private LinearLayout mOrder;
    private TextView mTopic;
    private TextView mMsgTv;
    public LiveData<Resource<Progress>> download;
    /**
     * Bound to the main looper. Its pending callbacks and messages are all removed in onDestroy
     * when auto is set.
     */
    Handler debugHand = new Handler(Looper.getMainLooper());

    /**
     * Parses a fixed JSON literal into a FarmerShow and starts saving it with SHARE_MEDIA.MORE as
     * the tag. The result is kept in download and observed for this activity's lifecycle.
     */
    private void down() {
        FarmerShow f = JSON.parseObject("{\"_id\":194,\"attentionFlag\":false,\"byteDanceType\":false,\"collection\":false,\"commentNum\":0,\"coverImg\":\"sf/farmershow/90/161095758649589.mp4?x-oss-process=video/snapshot,t_0,w_0,h_0,m_fast,f_jpg,ar_auto\",\"createTime\":1662022181000,\"currentStep\":0,\"del\":false,\"direction\":\"0\",\"distance\":{\"value\":0.018357805346553943},\"id\":\"631072258a7a8a75ca983d49\",\"length\":58,\"local\":false,\"location\":{\"coordinates\":[116.0,39.0],\"type\":\"Point\",\"x\":0.0,\"y\":0.0},\"locationDesc\":\"示例地址\",\"mapperCreate\":false,\"onlineOrder\":false,\"photoUrl\":\"sf/farmershow/12/166202217995785.mp4\",\"picture\":false,\"publisherType\":\"农户\",\"readNum\":20,\"saveLocal\":false,\"shareNum\":0,\"showUser\":{\"avatar\":\"mapOm/xAzZym_1559616554509.png\",\"id\":12590,\"inviter\":0,\"lastLoginTime\":0,\"mobile\":\"13800000000\",\"name\":\"用户0000\",\"operateDate\":1662022181000,\"registTime\":0},\"thumbnailUrl\":\"sf/farmershow/12/166202217995785.mp4?x-oss-process=video/snapshot,t_0,w_0,h_0,m_fast,f_jpg,ar_auto\",\"thumbsUp\":false,\"thumbsUpNum\":0,\"top\":false,\"type\":\"1\",\"videoFirstFrameUrl\":\"sf/farmershow/12/166202217995785.mp4?x-oss-process=video/snapshot,t_0,w_0,h_0,m_fast,f_jpg,ar_auto\"}", FarmerShow.class);
        download = download(f, SHARE_MEDIA.MORE);
        download.observe(this, new Observer<Resource<Progress>>() {
            @Override
            public void onChanged(Resource<Progress> progressResource) {
                if (progressResource.status == Status.LOADING) {
                }
            }
        });
    }

    /**
     * The annotation lists the read and write external storage permissions required for this call.
     */
    @CheckPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    LiveData<Resource<Progress>> download(FarmerShow show, SHARE_MEDIA tag) {
        // Gets a loading Resource whose Progress carries the share tag, so observers see a value
        // right away, before the job's own LiveData is attached as the source. setValue requires
        // the main thread.
        SingleSourceLiveData data = new SingleSourceLiveData<>();
        Progress progress = new Progress();
        progress.tag = tag;
        data.setValue(Resource.loading(progress));
        data.setSource(new SaveFarmerShowJob(show, tag, this).getLiveData());
        return data;
    }

    public void start() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_center_setting);

        mAppCommTitleBar = (AppCommTitleBar) findViewById(R.id.AppCommTitleBar);
        mEnv = (TextView) findViewById(R.id.env);
        mOrder = (LinearLayout) findViewById(R.id.order);
        mTopic = (TextView) findViewById(R.id.topic);
        // mMsgTv must be bound before updateEnv runs, because updateEnv writes into it.
        mMsgTv = findViewById(R.id.msg);

        mAppCommTitleBar.setTitle("配置中心");

        // Each listener keeps this activity so that its click body and dismiss listener can call
        // back into updateEnv or update.
        mEnv.setOnClickListener(new EnvClickListener(this));
        mMsgTv.setOnClickListener(new MsgClickListener(this));
        mTopic.setOnClickListener(new TopicClickListener(this));
        // Both calls come after all views are bound, because they write to mMsgTv and mOrder.
        updateEnv();
        update();
    }

    @Override
    protected void onDestroy() {
        // The join point is built and passed to PermissionAspect before super.onDestroy runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(point);
        super.onDestroy();
        // While auto is set, pending handler work is dropped and this screen is opened again, so
        // destroying it brings up a new copy.
        if (auto) {
            debugHand.removeCallbacksAndMessages(null);
            IntentManager.go(this, SettingCenterActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With the default finish behaviour, onDestroy runs after this method returns, so it sees
        // auto false and does not relaunch.
        auto = false;
    }

    /**
     * Takes the string returned by AppBuildInfo.showAppInfoDialog for the application context and
     * shows it as the msg text.
     */
    final void updateEnv() {
      String  msg = AppBuildInfo.showAppInfoDialog(getApplicationContext());
      mMsgTv.setText(msg);
    }

    public void update() {
        // Clears the old rows first, so repeated calls, such as from TopicDismissListener, rebuild
        // the list instead of appending to it.
        mOrder.removeAllViews();
        //当前设置的地址
        String currentUrl = (String) SPUtil.getParam(this, "CUSTOM_ORDER_WEB_HOST", "");
        // If nothing is saved under CUSTOM_ORDER_WEB_HOST, falls back to the host from
        // OrderComponent's OrderConfig.
        if (ObjectUtils.isEmpty(currentUrl))
            currentUrl = ((OrderConfig) OrderComponent.getInstance().getConfig()).orderWebHost;
        // Counts the rows so far whose host equals currentUrl. It decides whether the last row
        // takes over a host that matched no fixed entry.
        int num = 0;
        for (int i = 0; i < order.length; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setPadding(SizeUtils.dp2px(2), SizeUtils.dp2px(2), SizeUtils.dp2px(2),
                    SizeUtils.dp2px(2));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            EditText editText = new EditText(this);
            LinearLayout.LayoutParams editLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            editLayoutParams.weight = 1;

            TextView qiyongTxt = new TextView(this);
            qiyongTxt.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(2), SizeUtils.dp2px(10), SizeUtils.dp2px(2));

            editText.setTextSize(14);
            editText.setBackgroundResource(R.drawable.shape_input_group_name);
            editText.setBackground(null);
            PairCompat<String, String> envDawhost = order[i];
            linearLayout.addView(editText, editLayoutParams);
            linearLayout.addView(qiyongTxt);
            editText.setEnabled(i == order.length - 1);
            editText.setEnabled(false);//默认禁止输入
            editText.setText(envDawhost.first);
            qiyongTxt.setText(envDawhost.second);

            // The hint shows only when the text is empty, which is the last row unless a custom
            // host is placed there below.
            editText.setHint("本地调试地址");
            editText.setHintTextColor(ColorUtils.getColor(R.color.color_percent50_c6cad3));
            editText.setTextColor(ColorUtils.getColor(R.color.color_C6CAD3));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mOrder.addView(linearLayout, lp);

            // An exact string match marks the row's label as selected and green. Other rows get
            // the faded colour and are not selected.
            if (currentUrl.equals(envDawhost.first)) {//匹配
                num++;
                qiyongTxt.setTextColor(ColorUtils.getColor(R.color.color_11CE53));
                qiyongTxt.setSelected(true);
            } else {
                qiyongTxt.setTextColor(ColorUtils.getColor(R.color.color_percent50_c6cad3));
                qiyongTxt.setSelected(false);
            }
            // Example: if currentUrl is a custom host matching none of the fixed hosts, num is
            // still 0 at the last row, so that row shows currentUrl with a selected label. If
            // currentUrl equals the second host, num is 1 and the last row stays empty and
            // unselected. If currentUrl is empty, it matches the empty last entry itself.
            if (num == 0) {//默认匹配
                if (ObjectUtils.isNotEmpty(currentUrl) && i == order.length - 1) {
                    editText.setText(currentUrl);
                    qiyongTxt.setTextColor(ColorUtils.getColor(R.color.color_11CE53));
                    qiyongTxt.setSelected(true);
                }
            }
        }

    }

    private static void ajc$preClinit() {
        // Describes a protected void onDestroy() with no parameters, which is the signature
        // PermissionAspect sees on the join point.
        Factory factory = new Factory("SettingCenterActivity.java", SettingCenterActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.show.SettingCenterActivity", "", "", "",
                        "void"), 199);
    }
}
