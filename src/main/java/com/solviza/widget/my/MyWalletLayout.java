/*
 * A wallet card widget that shows the user's balance behind a mask image that can be toggled.
 * httpRefresh takes farmerId and code from the held HomeServiceCenterBean, or from UserManager's
 * current one if none is held, and picks the empty or amount style. It then asks WalletViewModel
 * for the balance. The answer comes back through the walletBalance LiveData observed in initLogic,
 * which hands it to onWalletResult and then setMoney. httpRefresh sends a request only after
 * initLogic has set walletViewModel.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.widget.AppConstraintLayoutCompat;
import com.solviza.argc.databinding.WidgetMyWalletLayoutBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.manager.UserManager;
import com.solviza.sdk.WalletSdk;
import com.solviza.util.money.MoneyDisplayTools;
import com.solviza.vm.WalletViewModel;

import java.util.HashMap;

/**
 * 我的钱包布局
 *
 */

public class MyWalletLayout extends AppConstraintLayoutCompat<WidgetMyWalletLayoutBinding> {

    /**
     * Starts false, matching the masked state set in initLogic, and is flipped on each tap of the
     * eye icon.
     */
    public boolean iDisplayMoney;
    public WalletViewModel walletViewModel;
    public HomeServiceCenterBean iHomeServiceCenterBean;
    /**
     * Copied from the bean on each refresh that finds a bean, and sent as the request's farmerId
     * and orgCode.
     */
    private String farmerId = "";
    private String orgCode = "";

    public MyWalletLayout(@NonNull Context context, HomeServiceCenterBean iHomeServiceCenterBean) {
        super(context);
        this.iHomeServiceCenterBean = iHomeServiceCenterBean;
        // Sends a request only if walletViewModel is already set; otherwise it just logs.
        httpRefresh();
    }

    public MyWalletLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWalletLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyWalletLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void httpRefresh() {
        if (walletViewModel != null) {
            if (Debug.debug()) {
                Log.i("粮经特", "同步数据前---->>>[" + JSON.toJSONString(this.iHomeServiceCenterBean) + "]");
            }
            // Fallback: a missing bean is taken from UserManager's current service center before
            // it is judged empty.
            if (this.iHomeServiceCenterBean == null)
                this.iHomeServiceCenterBean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
            if (Debug.debug()) {
                Log.i("粮经特", "同步数据后---->>>[" + JSON.toJSONString(this.iHomeServiceCenterBean) + "]");
            }
            if (this.iHomeServiceCenterBean == null) {
                setEmptyStyle(true);
            } else {
                farmerId = this.iHomeServiceCenterBean.farmerId;
                orgCode = this.iHomeServiceCenterBean.code;
                // A bean with a null or empty farmerId still counts as empty, so no request is
                // sent and the empty text shows.
                if (TextUtils.isEmpty(farmerId)) {
                    setEmptyStyle(true);
                } else {
                    setEmptyStyle(false);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("orgCode", orgCode);
                    map.put("farmerId", farmerId);
                    // The result does not come back from this call; it arrives later through the
                    // observer registered in initLogic.
                    walletViewModel.walletBalance(map);//请求接口获取余额
                }
            }
        } else {
            if (Debug.debug()) {
                Log.i("粮经特", "钱包----[walletViewModel is null]" + this.iHomeServiceCenterBean);
            }
        }
    }

    /**
     * Shows the password overlay over the amount; showMoney makes it INVISIBLE rather than GONE,
     * so the layout keeps its space.
     */
    public void hideMoney() {
        iBinding.iPassWordIv.setVisibility(VISIBLE);
    }

    /**
     * A SUCCESS with null or empty data renders setMoney(""). ERROR shows the server message as a
     * toast. Any other status is ignored.
     */
    public void onWalletResult(Resource<String> result) {
        if (result.status == Status.SUCCESS) {
            if (!TextUtils.isEmpty(result.data)) {
                setMoney(result.data);
            } else {
                setMoney("");
            }
        } else if (result.status == Status.ERROR) {
            ToastUtils.showShort(result.message);
        }
    }

    /**
     * true shows the empty text and hides both the amount frame and the show/hide icon; false does
     * the reverse. It does nothing before the binding exists.
     */
    public void setEmptyStyle(boolean iClose) {
        if (null != iBinding) {
            if (iClose) {
                iBinding.tvEmpty.setVisibility(VISIBLE);
                iBinding.flMoney.setVisibility(GONE);
                iBinding.iMoneyShowOrHideIv.setVisibility(GONE);
            } else {
                iBinding.tvEmpty.setVisibility(GONE);
                iBinding.flMoney.setVisibility(VISIBLE);
                iBinding.iMoneyShowOrHideIv.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Rebuilds the whole text each call: a "¥" at 9dp followed by the MoneyDisplayTools-formatted
     * amount at 18dp. The true flag makes SpanUtils treat the sizes as dp.
     */
    public void setMoney(String money) {
        SpanUtils.with(iBinding.iWalletMoneyTv)
                .append("¥").setFontSize(9, true)
                .append(MoneyDisplayTools.getAmountCompat(money, false)).setFontSize(18, true)
                .create();
    }

    public void showMoney() {
        iBinding.iPassWordIv.setVisibility(INVISIBLE);
    }

    /**
     * Shows or hides the whole parent container, not this view; the parent is cast to ViewGroup.
     */
    public void updateParentUI(boolean visibility) {
        ViewParent parent = MyWalletLayout.this.getParent();
        if (parent != null) {
            ((ViewGroup) parent).setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    /**
     * A state of 0 hides the wallet icon; any other value shows it.
     */
    public void updateUI(int newState) {
        if (null != iBinding) {
            if (newState == 0) {
                iBinding.iWalletIv.setVisibility(GONE);
            } else {
                iBinding.iWalletIv.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void initLogic(WidgetMyWalletLayoutBinding binding, AppCompatActivity iOwner) {
        // Called first so iBinding is ready before the views below are used.
        super.initLogic(binding, iOwner);
        // Full width and 106dp high.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(106)));
        setBackgroundResource(R.mipmap.icon_my_wallet_bg2);
        // The amount starts masked, in step with iDisplayMoney being false.
        hideMoney();
        updateParentUI(true);
        // Takes the ViewModel from the hosting activity. The observer is tied to the activity's
        // lifecycle, so results stop once it is destroyed.
        walletViewModel = (WalletViewModel) getViewModel(WalletViewModel.class, iOwner);
        walletViewModel.walletBalance.observe(iOwner, this::onWalletResult);

        iBinding.iMoneyShowOrHideIv.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Checks the current state before the flag is flipped below: if the amount is
                // shown, it swaps to the hide icon and masks it, otherwise the reverse.
                if (iDisplayMoney) {
                    iBinding.iMoneyShowOrHideIv.setImageResource(R.mipmap.icon_my_wallet_hide_money);
                    hideMoney();
                } else {
                    iBinding.iMoneyShowOrHideIv.setImageResource(R.mipmap.icon_my_wallet_show_money);
                    showMoney();
                }
                iDisplayMoney = !iDisplayMoney;
            }
        });

        // A tap anywhere else on the card opens the wallet through WalletSdk.
        setOnClickListener(new OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                WalletSdk.launch();//钱包入口
            }
        });
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Only passes the call to the superclass.
        super.onResume(owner);
    }
}
