/*
 * Hosts a bridged web view for the bookkeeping pages and connects page requests to native actions.
 * start passes a KeepAccountsIntent through a Bundle. onCreate reads it, builds the page address
 * from the configured main host, URL_POSTFIX and the parameters, registers the picture-selection
 * launcher, and posts registration of the bridge handlers. The getPhoto handler stores the page's
 * callback in mCallBackFunction and launches the picker; the launcher's result path uploads the
 * chosen files and answers that stored callback with URLs or null. Header settings from the page
 * are applied on the UI thread through SetupTitleRunnable.
 */
package com.solviza.argcx.keepaccounts;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.solviza.argc.video.imgvideo.ShowImgVideoActivity;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsComponent;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsConfig;
import com.solviza.argcx.keepaccounts.contract.HtmlGlobalParams;
import com.solviza.argcx.keepaccounts.contract.HtmlTransform;
import com.solviza.argcx.keepaccounts.contract.PictureSelectorContract;
import com.solviza.argcx.keepaccounts.databinding.KeepAccountsBinding;
import com.solviza.argcx.upload.UploadServ;
import com.solviza.argcx.upload.bean.OssUrlBean;
import com.solviza.argcx.upload.config.UploadConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 记账
 */
public class KeepAccountsActivity extends FragmentActivity {
    /**
     * Appended directly to the configured main host with no separator inserted, so a host ending
     * in "/" gives a base like host/mapBesideFarm/.
     */
    public static final String URL_POSTFIX = "mapBesideFarm/";

    /**
     * Set first in onCreate; the bridge handlers, back handling and SetupTitleRunnable all reach
     * the views through it.
     */
    public KeepAccountsBinding mBinding;
    public KeepAccountsIntent mKeepAccountsIntent;
    /**
     * Registered in onCreate, before the activity is started, as registerForActivityResult
     * requires; its Integer input is the selection limit sent by the page.
     */
    public ActivityResultLauncher<Integer> mPictureSelectorContractLauncher;
    /**
     * Holds the callback of the most recent getPhoto call; each new call overwrites it, and the
     * upload, cancel and empty-result paths answer whichever callback is stored when they finish.
     */
    public CallBackFunction mCallBackFunction;

    public static void start(@NonNull KeepAccountsIntent keepAccountsIntent) {
        Bundle bundle = new Bundle();
        // Stored under the key "intent", the same key onCreate reads back with getParcelableExtra.
        bundle.putParcelable("intent", keepAccountsIntent);
        ActivityUtils.startActivity(bundle, KeepAccountsActivity.class);
    }

    @Override
    public Intent getIntent() {
        // Never returns null, so onCreate can call getParcelableExtra without a check; a missing
        // intent is replaced by an empty one that is also set on the activity.
        Intent intent = super.getIntent();
        if (intent == null) {
            intent = new Intent();
            setIntent(intent);
        }
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Page history takes priority: back first pops the web view's history and only finishes
        // when nothing is left. The back button, the goBack handler and the system back key all
        // come here.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_keepaccounts_layout);
        mBinding.btnBack.setOnClickListener(new BackClickListener(this));

        // The cast requires the component to hold an SdkKeepaccountsConfig; its main host, oss and
        // requestSource feed the page address and the upload settings.
        SdkKeepaccountsConfig config = (SdkKeepaccountsConfig) SdkKeepaccountsComponent.getInstance().getConfig();

        final String finalMainHost = config.getMainHost() + URL_POSTFIX;
        {
            //获取启动参数
            mKeepAccountsIntent = getIntent().getParcelableExtra("intent");
            // With no launch object or no parameters, no page is loaded.
            if (ObjectUtils.isNotEmpty(mKeepAccountsIntent)) {
                Bundle params = mKeepAccountsIntent.getParams();
                if (ObjectUtils.isNotEmpty(params)) {
                    Set<String> keySet = params.keySet();
                    StringBuilder stringBuilder = new StringBuilder();
                    int i = 0;
                    String url = "";
                    // Bundle key order decides query order. The "url" key is taken out, not added
                    // to the query, and i counts only appended pairs, so the first gets "?" and
                    // the rest "&". Example: a=1, url=x, b=2 gives "?a=1&b=2". Values are appended
                    // in their toString form as they are.
                    for (String key : keySet) {
                        Object val = params.get(key);
                        if ("url".equals(key)) {
                            url = val.toString();
                            continue;
                        }
                        if (0 == i) {
                            stringBuilder.append("?");
                            stringBuilder.append(key + "=" + val);
                        } else {
                            stringBuilder.append("&");
                            stringBuilder.append(key + "=" + val);
                        }
                        ++i;
                    }
                    // With only a url key the builder is empty and newUrl is the bare base
                    // address.
                    String newUrl = finalMainHost + stringBuilder;
                    // A non-empty url parameter replaces the built address entirely, so the other
                    // parameters are not sent to that page.
                    if (ObjectUtils.isNotEmpty(url)) {
                        mBinding.webView.loadUrl(url);
                        KeepAccountsLogger.e("地址链接", "" + url);
                    } else {
                        mBinding.webView.loadUrl(newUrl);
                        KeepAccountsLogger.e("地址链接", "" + newUrl);
                    }
                }
            }
        }
        mPictureSelectorContractLauncher = registerForActivityResult(new PictureSelectorContract(), new ActivityResultCallback<List<LocalMedia>>() {
            @Override
            public void onActivityResult(List<LocalMedia> result) {
                // A null or empty selection, as when the picker is left without choosing, answers
                // the stored callback with null so the page still gets a reply.
                if (ObjectUtils.isNotEmpty(result)) {
                    // Keeps only media for which UploadServ reports a non-empty destination path,
                    // mapping each to that path.
                    ArrayList<String> destMediaPath = (ArrayList<String>) Stream.ofNullable(result).filter(media -> ObjectUtils.isNotEmpty(UploadServ.getDestMediaPath(media))).map(media -> UploadServ.getDestMediaPath(media)).toList();
                    UploadServ.start(KeepAccountsActivity.this, new OnResultCallbackListener<OssUrlBean>() {
                        @Override
                        public void onCancel() {
                            // A cancelled upload answers with null, the same as an empty
                            // selection.
                            if (ObjectUtils.isNotEmpty(mCallBackFunction)) {
                                mCallBackFunction.onCallBack(null);
                            }
                            KeepAccountsLogger.e("上传回调", mCallBackFunction + "取消");
                        }

                        @Override
                        public void onResult(List<OssUrlBean> list) {
                            // Sends the page a JSON array of the non-empty pathUrl values; for
                            // example, results with pathUrl "a" and "" give ["a"].
                            String jsonString = JSON.toJSONString(Stream.ofNullable(list).filter(v -> ObjectUtils.isNotEmpty(v.pathUrl)).map(v -> v.pathUrl).toList());
                            if (ObjectUtils.isNotEmpty(mCallBackFunction)) {
                                mCallBackFunction.onCallBack(jsonString);
                            }
                            KeepAccountsLogger.e("上传回调", mCallBackFunction + "==>" + jsonString);
                        }
                    }, destMediaPath, new UploadConfig()
                            .setOss(config.oss)
                            .setRequestSource(config.requestSource)
                    );

                } else {
                    if (ObjectUtils.isNotEmpty(mCallBackFunction)) {
                        mCallBackFunction.onCallBack(null);
                    }
                    KeepAccountsLogger.e("上传回调", mCallBackFunction + "返回键处理");
                }
            }
        });

        // The lambda runs on a later turn of the UI thread's message queue, after onCreate
        // returns, not inline.
        mBinding.webView.post(() -> {
            registerHandlerLogical();
        });
    }

    /**
     * Registers each named handler the page can call. Only globalHandler answers its callback
     * directly and getPhoto answers later through mCallBackFunction; the others never call their
     * callback.
     */
    public void registerHandlerLogical() {

        // mpWebviewHeader  设置 标题等    setupTitle
        mBinding.webView.registerHandler("mpWebviewHeader", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KeepAccountsLogger.e(data);
                KeepAccountsParams params = JSON.parseObject(data, KeepAccountsParams.class);
                setupTitle(params);
            }
        });

        // getUserInfo 获取用户信息
        mBinding.webView.registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KeepAccountsLogger.e("获取用户信息", data);
            }
        });

        // getLocation 获取定位
        mBinding.webView.registerHandler("getLocation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KeepAccountsLogger.e("获取定位", data);
            }
        });

        // getCookie 获取cookie
        mBinding.webView.registerHandler("getCookie", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KeepAccountsLogger.e("获取cookie", data);
            }
        });

        // unAuthorize 交由 SdkKeepaccountsComponent 处理
        mBinding.webView.registerHandler("unAuthorize", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KeepAccountsLogger.e("获取unAuthorize", data);
                SdkKeepaccountsComponent.getInstance().handler(data);
            }
        });

        // showImages 预览图片，参数解析为 HtmlTransform，index 为起始位置
        mBinding.webView.registerHandler("showImages", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KeepAccountsLogger.e("预览图片", data);
                HtmlTransform htmlTransform = JSON.parseObject(data, HtmlTransform.class);
                // Needs both a parsed object and a non-empty image list; index is passed on
                // unchanged as the starting position.
                if (ObjectUtils.isNotEmpty(htmlTransform) && ObjectUtils.isNotEmpty(htmlTransform.toArray())) {
                    ShowImgVideoActivity.start(true, htmlTransform.index, htmlTransform.toArray());
                }
            }
        });

        //onEventReport 友盟埋点
        mBinding.webView.registerHandler("onEventReport", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KeepAccountsLogger.e("友盟埋点上报", "onEventReport|data[" + data + "]");
                // The raw page data is wrapped without parsing; subscribers on the default
                // EventBus read it from the data field.
                EventBus.getDefault().post(new KeepAccountsByUmeng(data));
            }
        });

        //globalHandler 目前只处理 action 为 getScreenParams，回传状态栏高度(dp)
        mBinding.webView.registerHandler("globalHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HtmlGlobalParams params = JSON.parseObject(data, HtmlGlobalParams.class);
                if (ObjectUtils.isNotEmpty(params) && ObjectUtils.isNotEmpty(params.action)) {
                    if (params.action.equals("getScreenParams")) {
                        // 获取手机物理状态条高度
                        JSONObject linkedHashMap = new JSONObject();
                        // Converts pixels to dp by dividing by density; for example 72 px at
                        // density 3.0 gives 24.0.
                        linkedHashMap.put("statusBarHeight", BarUtils.getStatusBarHeight() / ScreenUtils.getScreenDensity());
                        String jsonString = linkedHashMap.toJSONString();
                        KeepAccountsLogger.e("getScreenParams", data + "|适配状态栏=" + jsonString + "|-===>>" + BarUtils.getStatusBarHeight() / ScreenUtils.getScreenDensity());
                        // Any other action, or data that fails to yield an action, gets no reply.
                        function.onCallBack(jsonString);
                    }
                }
            }
        });

        // getPhoto 选择图片并上传，limit 为可选数量，上传结果通过 mCallBackFunction 回传 url 数组
        mBinding.webView.registerHandler("getPhoto", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KeepAccountsLogger.e("上传图片", data);
                HtmlTransform htmlTransform = JSON.parseObject(data, HtmlTransform.class);
                if (ObjectUtils.isNotEmpty(mPictureSelectorContractLauncher) && ObjectUtils.isNotEmpty(htmlTransform)) {
                    // limit is passed to the picker as its input; the launch happens only when the
                    // data parsed to an object.
                    mPictureSelectorContractLauncher.launch(Integer.valueOf(htmlTransform.limit));
                }
                // Stored even when nothing was launched, replacing any earlier callback that had
                // not yet been answered.
                mCallBackFunction = function;
            }
        });

        //返回
        mBinding.webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                onBackPressed();
            }
        });

        //关闭
        mBinding.webView.registerHandler("closePage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Closes at once and skips the web history, unlike goBack.
                finish();
            }
        });

    }

    private void setupTitle(KeepAccountsParams params) {
        // runOnUiThread runs at once when already on the UI thread and posts otherwise, so
        // SetupTitleRunnable always changes views on the UI thread.
        runOnUiThread(new SetupTitleRunnable(this, params));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
