/*
 * An abstract base for home service-area panels. Each constructor calls the abstract init(). A
 * later init(Fragment) binds the host, takes a HomeViewModel scoped to that fragment and a
 * MainViewModel shared across its activity, and initialises the subclass's VIP view. The loading
 * helpers create one dialog lazily for the host's activity, show it at most once at a time, and
 * drop it on detach. The static go methods launch service features: map collaboration,
 * organisation orders, the food manager page, the fruit-selling page and service records. They log
 * analytics events that differ by whether the tap came from the "more" entry.
 */
package com.solviza.widget.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.activity.servrecord.ServRecordListActivity2;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.databinding.LayoutHomeServiceCenterBinding;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.sdk.DspSdk;
import com.solviza.sdk.SelectFunctionSdk;
import com.solviza.umeng.UMEvent;
import com.solviza.util.http.AppendQueryParameterTool;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.MainViewModel;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import java.util.List;

public abstract class HomeServiceAreaBaseView extends FrameLayout implements View.OnClickListener, HomeWidget {

    private LayoutHomeServiceCenterBinding mView;

    /**
     * Created lazily by tryShowLoading and set to null on detach, so each attach period gets its
     * own dialog.
     */
    public Dialog mLoadingDialog;

    private HomeServiceAreaVipView vipView;

    /**
     * Set by init(Fragment). tryShowLoading does nothing while it is null.
     */
    public Fragment host;

    public HomeViewModel mViewModel;

    public MainViewModel iMainViewModel;

    private List<HomeServiceCenterBean> mData;

    public HomeServiceAreaBaseView(Context context) {
        super(context);
        // init() runs inside this constructor, before a subclass's field initialisers, so subclass
        // fields assigned at declaration are not yet set when it runs.
        init();
    }

    public HomeServiceAreaBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeServiceAreaBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called once from init(Fragment), and init(host) is then called on the result, so the result
     * must not be null.
     */
    public abstract HomeServiceAreaVipView getVipView();

    public abstract void init();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The dialog is dismissed first so a visible dialog is not left on screen before the
        // reference is dropped.
        tryHideLoading();
        // The dialog is dismissed and dropped; the next tryShowLoading creates a new one.
        mLoadingDialog = null;
    }

    /**
     * Must be called once the fragment is attached, because host.getActivity() provides the owner
     * of the shared MainViewModel.
     */
    public void init(Fragment host) {
        this.host = host;
        mViewModel = new ViewModelProvider(host).get(HomeViewModel.class);
        iMainViewModel = new ViewModelProvider(host.getActivity()).get(MainViewModel.class);
        // The VIP view gets the same host, so it shares these view-model scopes.
        vipView = getVipView();
        vipView.init(host);
    }

    public void tryShowLoading() {

        if (host == null) {
            return;
        }
        if (mLoadingDialog == null) {
            // Built against the host's activity on first use, then reused until detach clears it.
            mLoadingDialog = DialogCreator.createLoadingDialog(host.getActivity());
        }
        // The isShowing check makes repeated calls show the dialog only once.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }

    }

    public void tryHideLoading() {
        // Safe to call before any show or after detach, because a null or hidden dialog is
        // skipped.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public static void goMapCollaborate(boolean isMore) {
        // Only the home-page entry logs this event; the "more" entry logs nothing.
        if (!isMore){
            UMEvent.evButtonClick("btn_home_map_collaborate");
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        // Launches nothing when there is no live top activity.
        if (ActivityUtils.isActivityAlive(topActivity)) {
            DspSdk.launch(topActivity);
        }
    }

    public static void goOrgOrderTab(boolean isMore) {
        if (isMore) {
            UMEvent.evButtonClick("btn_more_org_order");
        } else {
            UMEvent.evButtonClick("btn_home_org_order");
        }
        SelectFunctionSdk.launch();
    }

    public static void goQmlDetail(boolean isVipPage) {
        // The general event is always logged, while the "more" event is logged only when the food
        // manager bean exists.
        UMEvent.evButtonClick("btn_qumailiang");
        if (BaseConfig.foodManagerBean != null) {
            UMEvent.evButtonClick("btn_more_qumailiang");
            String url = BaseConfig.foodManagerBean.getUrl();
            // Appends the current user's id under the query key "userId" before opening the page.
            url = AppendQueryParameterTool.appendQueryParameter(url, Pair.create("userId", UserManager.getInstance().getUserId(Utils.getApp())));
            new WebPageBuilderCompat()
                    .setTitle(BaseConfig.foodManagerBean.name)
                    .setTitleIsBold(true)
                    .setFitSystemWindow(true)
                    .setJsObject(new CommArgcWebJsObject())
                    .setUrl(url)
                    .buildPage();
        } else {
            ToastUtils.showShort("获取跳转链接失败");
        }
    }

    public static void goSellFruit(boolean isMore){
        if (isMore) {
            UMEvent.evButtonClick("btn_more_sell_fruit");
        } else {
            UMEvent.evButtonClick("btn_home_sell_fruit");
        }
        String url = "";
        // Chooses between two fixed addresses according to BaseConfig.isReleasePro(). The page
        // opens with its title bar hidden.
        if (BaseConfig.isReleasePro()) {
            url = "https://yxprod.agri-portal.example/app/#/";
        } else {
            url = "https://crop.agri-portal.example/yxapp/#/";
        }

        new WebPageBuilderCompat()
                .setHideTitleBar(true)
                .setTitleIsBold(true)
                .setUrl(url)
                .setJsObject(new CommArgcWebJsObject())
                .buildPage();
    }

    public static void goServiceRecords(boolean isMore){
        // Only the home-page entry logs this event.
        if (!isMore) {
            UMEvent.evButtonClick("btn_home_service_record");
        }
        ActivityUtils.startActivity(ServRecordListActivity2.class);
    }

    @Override
    public void switchToMapLife() {
        HomeWidgetUtils.switchToMapLife(this);
    }
}
