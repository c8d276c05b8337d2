/*
 * Tab fragment that shows the activity-owned order web view inside its own layout, under a toolbar
 * with a title and a back button. On view creation it reads the config from OrderComponent,
 * subscribes to EventBus, gets activity-scoped view models and moves the web view from any
 * previous parent into its container. onDestroyView and onDestroy drop the listeners and the
 * subscription again. Back presses either ask the page's JavaScript first or step back through the
 * web view's history, depending on two config flags. The title text and toolbar visibility follow
 * the configs the web view reports through parsebyConfig.
 */
package com.solviza.fragment.tab;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.argc.databinding.FragmentOrderMainBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.order.OrderConfig;
import com.solviza.argc.order.data.OrderViewModel;
import com.solviza.argc.order.data.OrgOrderAd;
import com.solviza.argc.order.js.OrderHtmlTitleConfig;
import com.solviza.argc.order.webview.OnUrlParseListener;
import com.solviza.argc.order.webview.UrlParseConfigApplier;
import com.solviza.main.IAppWebviewHost;
import com.solviza.main.OrderWebViewV1;
import com.solviza.umeng.HSFragment;
import com.solviza.vip.TaskParam;
import com.solviza.vm.MainViewModel;

import farwolf.com.amap.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeServiceFragment extends HSFragment implements OnUrlParseListener {

    private MainViewModel mViewModel;
    public OrderViewModel mOrderViewModel;
    private String lat;
    private String lng;
    private String mNavigationName = "";

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActionBarHide(boolean hide) {
        // The binding exists only after onCreateView, so calls that arrive earlier are ignored.
        if (mBinding != null){
            if (hide) {
                mBinding.toolbar.setVisibility(View.GONE);
            } else {
                mBinding.toolbar.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 可以重写该方法，以修改默认主题
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onStatusBarColor(int color) {
        ImmersionBar.with(this)
                .statusBarColorInt(color)
                .keyboardEnable(true)
                .init()
        ;
    }

    /**
     * Appends each bundle entry whose String.valueOf form is non-empty as a query parameter, in
     * the bundle's key order. A null env returns url unchanged. Example: url "page" with id=5 and
     * name="" gives "page?id=5", because the empty name is skipped.
     */
    public String buildUrl(String url, @Nullable Bundle env) {
        if (env == null) return url;
        Uri.Builder builder = Uri.parse(url).buildUpon();
        Stream.of(env.keySet()).forEach(key -> {
            String value = env.get(key) == null ? null : String.valueOf(env.get(key));
            if (!TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
        });
        return builder.build().toString();
    }

    /**
     * enableBackJsJoin wins over enableBackH5NavJoin when both are set; with it the page's answer
     * decides, asynchronously. In the other two branches a press with no web view history does
     * nothing else here.
     */
    public void onBackPressed() {
        if (mOrderConfig != null && mOrderConfig.enableBackJsJoin) {
            onJsBackPress();
        }else if (mOrderConfig != null && mOrderConfig.enableBackH5NavJoin){
            if (mOrderWebView!=null&&mOrderWebView.canGoBack()) {
                mOrderWebView.goBack();
                return;
            }
        }else {
            if (mOrderWebView!=null&&mOrderWebView.canGoBack()) {
                mOrderWebView.goBack();
            }
        }
    }
    private FragmentOrderMainBinding mBinding;
    private OrderWebViewV1 mOrderWebView;
    public OrderConfig mOrderConfig;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, com.solviza.argc.R.layout.fragment_order_main, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view belongs to the activity and outlives this view, so its listeners are
        // cleared to stop callbacks into a fragment whose view is gone.
        if (mOrderWebView != null) {
            mOrderWebView.setOnJSEventListener(null);
            mOrderWebView.setOnUrlParseListener(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards this fragment's hidden state to the page; nothing happens before a web view is
        // attached.
        if (mOrderWebView==null) return;
        if (hidden) {
            mOrderWebView.onPageHide();
        }else{
            mOrderWebView.onPageShow();
        }
    }


    OrderHtmlTitleConfig config;
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast config is read later by onBackPressed and parsebyConfig.
        mOrderConfig = (OrderConfig) OrderComponent.getInstance().getConfig();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentActivity activity = requireActivity();
        // Both view models are scoped to the activity, so they are shared with other fragments of
        // that activity rather than tied to this one.
        mViewModel = new ViewModelProvider(activity).get(MainViewModel.class);

        mOrderViewModel = new ViewModelProvider(activity).get(OrderViewModel.class);

        // Bound to the view lifecycle, so updates stop after onDestroyView.
        mOrderViewModel.getOrderLivaData().observe(getViewLifecycleOwner(), (this::onLoadOrderAd));
        if (activity instanceof IAppWebviewHost) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT
            );

            mOrderWebView = ((IAppWebviewHost) activity).getOrderWebView();

            // A host without a web view ends setup here, so the back button never gets its colour
            // filter or click listener.
            if (mOrderWebView==null)return;
            mOrderWebView.setOnUrlParseListener(this);
            // A view can have only one parent, so the web view is taken off its previous parent
            // first. It is then added as the container's first child, drawn under the others.
            ViewGroup parent = (ViewGroup) mOrderWebView.getParent();
            if (parent != null) {
                parent.removeView(mOrderWebView);
            }
            mBinding.container.addView(mOrderWebView, 0, layoutParams);
        }
        mBinding.btnBack.setColorFilter(Color.BLACK);
        // Clicks go through the single-click aspect before onBackPressed runs.
        mBinding.btnBack.setOnClickListener(new HomeServiceFragment$1(this));
    }

    private void onLoadOrderAd(Resource<OrgOrderAd> resource) {

    }

    /**
     * Delivered on the main thread, and only between the register in onViewCreated and the
     * unregister in onDestroy. The event is logged when Debug.debug() is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipCmdAction(TaskParam event){
        if (Debug.debug())
            Log.e("会员","任务命令:"+JSON.toJSONString(event));
        switch(event.getTaskType()){
            case "3":
                //任务命令
                switch(event.getTaskCmd()){
                    case "7":
                        break;
                }
                break;
        }
    }

    /**
     * Calls the page's global onBackPressed() and, once the result arrives, goes back in history
     * unless the result is exactly "1". Any other result, null included, falls back to history
     * navigation.
     */
    public void onJsBackPress() {
        if (mOrderWebView != null) {
            mOrderWebView.evaluateJavascript("javascript:onBackPressed()", value -> {
                LogUtils.d("javascript:onBackPressed() callback = " + value);
                if (!"1".equals(value)) {
                    // Checked again because this callback runs later than the call that started
                    // it.
                    if (mOrderWebView!=null&&mOrderWebView.canGoBack()) {
                        mOrderWebView.goBack();
                    }
                }
            });
        } else {
            LogUtils.d("javascript:onBackPressed() mOrderWebView is null ");
        }
    }

    @Override
    public void parsebyConfig(OrderHtmlTitleConfig config) {
        //解析OrderHtmlTitleConfig字段
        UrlParseConfigApplier.applyConfig(this, config);
        // The applier runs even without a web view or binding; only storing the config and
        // updating the title and toolbar are skipped then.
        if (mOrderWebView==null || mBinding == null) return;
        this.config = config;
        if (this.config != null){
            String title = this.config.getTitle();
            mBinding.tvTitle.setText(title);
            // The toolbar is shown again whenever a config does not ask to hide it, so each config
            // sets its visibility afresh.
            if (config.argc_native_hide_title_bar){
                mBinding.toolbar.setVisibility(View.GONE);
            }else{
                mBinding.toolbar.setVisibility(View.VISIBLE);
            }
        }

    }
}
