/*
 * Holds the finance widgets of a row and lets LjtCenterUtils pick its content through the LJT
 * callbacks. updateLjUI rebuilds a wallet (access code "B015") and, when loans are shown, the
 * spacer plus a banking view. updateTeUI replaces everything with a credit-extension loan layout,
 * and updateNone hides the row. The banking view's visibility is mirrored onto the spacer and
 * wallet through updateUI. updateLjtUI(bean) stores the bean before delegating, so a wallet built
 * afterward receives it.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.interfac.LJT;
import com.solviza.interfac.LjtCenterUtils;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.manager.UserRoleManager;
import com.solviza.userpermission.AccessManager;
import com.solviza.widget.hn.WidgetAbsLinearlayout;

import java.util.List;

public class MyLjtFinanceParentLayout extends WidgetAbsLinearlayout implements LJT {
    public MyWalletLayout iMyWalletLayout;
    /**
     * Found in the inflated XML by onFinishInflate and added back by updateLjUI after it clears
     * all children.
     */
    public View iLJFinanceSpace;
    public MyBankingView iMyBankingView;
    /**
     * Kept so that each wallet created by updateLjUI is built from the most recent bean.
     */
    public HomeServiceCenterBean iHomeServiceCenterBean;
    public MyCreditExtensionLoanLayout iMyCreditExtensionLoanLayout;

    public MyLjtFinanceParentLayout(Context context) {
        super(context);
        onLifecycleAttach(context);
    }

    public MyLjtFinanceParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        onLifecycleAttach(context);
    }

    public MyLjtFinanceParentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onLifecycleAttach(context);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
        // Drops any pending callbacks so nothing posted to the main looper runs after destroy.
        if (debugHand != null) {
            debugHand.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    @Override
    public boolean isEnableNewStyle() {
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public int resid() {
        return 0;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The spacer must be looked up before updateLjtUI, because a rebuild removes all children
        // and then re-adds this reference.
        iLJFinanceSpace = findViewById(R.id.iLJFinanceSpace);
        updateLjtUI();
    }

    @Override
    public void debug() {
        if (debugHand == null) {
            // debugHand is already created at field initialization, so this only recreates it
            // after it has been set to null.
            debugHand = new Handler(Looper.getMainLooper());
        }
    }

    Handler debugHand = new Handler(Looper.getMainLooper());
    public int debugFlag = 0;

    @Override
    public void doTsk() {
        super.doTsk();
        horizontal();
    }

    @Override
    public Boolean isLj() {
        return LjtCenterUtils.isLjCenterEnabled(this);
    }

    @Override
    public boolean isLjs() {
        return LjtCenterUtils.isLjOrTrue(this);
    }

    @Override
    public int obtainCenterAttrsType() {
        return LjtCenterUtils.getResource(this);
    }

    @Override
    public void updateLjUI() {
        if (Debug.debug()) {
            Log.i("粮经特", "钱包----[" + iMyWalletLayout + "]iHomeServiceCenterBean[" + iHomeServiceCenterBean + "]");
        }
        LjtCenterUtils.reset(this);
        // Clearing first keeps repeated rebuilds from stacking duplicate children.
        removeAllViews();
        // Each widget is 106dp tall with weight 1. The banking view gets its own params instance
        // rather than sharing this one.
        LinearLayout.LayoutParams nLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(106), 1);
        if (AccessManager.contains("B015")) {
            addView(iMyWalletLayout = new MyWalletLayout(getContext(), iHomeServiceCenterBean), nLayoutParams);
        }
        if (UserRoleManager.showLoan()) {
            addView(iLJFinanceSpace);
            nLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(106), 1);
            addView(iMyBankingView = new MyBankingView(getContext()) {
                @Override
                public void setVisibility(int visibility) {
                    super.setVisibility(visibility);
                    MyLjtFinanceParentLayout.this.updateUI(visibility);
                }
            }, nLayoutParams);
        } else {
            // Without loans the spacer is not added, and the wallet is told GONE through updateUI.
            updateUI(GONE);
        }
    }

    @Override
    public void updateTeUI() {
        LjtCenterUtils.release(this);
        removeAllViews();
        // Added with default params, replacing every widget from an earlier updateLjUI.
        addView(iMyCreditExtensionLoanLayout = new MyCreditExtensionLoanLayout(getContext()));
    }

    @Override
    public void updateLjtUI() {
        // Made visible before delegating, so a GONE left by an earlier updateNone is undone when a
        // refresh selects another branch.
        setVisibility(VISIBLE);
        LjtCenterUtils.refreshUiByAttrs(this);
    }

    @Override
    public void updateLjtUI(HomeServiceCenterBean iHomeServiceCenterBean) {
        this.iHomeServiceCenterBean = iHomeServiceCenterBean;
        if (Debug.debug()) {
            Log.i("粮经特", "钱包 updateLjtUI----[" + JSON.toJSONString(iHomeServiceCenterBean) + "]");
        }
        LjtCenterUtils.updateLjtUi(this, iHomeServiceCenterBean);
    }

    public void updateUI(int visibility) {
        // Both are null-checked: the spacer may not be inflated, and no wallet exists without
        // "B015".
        if (iLJFinanceSpace != null) {
            iLJFinanceSpace.setVisibility(visibility);
        }
        if (iMyWalletLayout != null) {
            iMyWalletLayout.updateUI(visibility);
        }
    }


    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
    }

    @Override
    public void updateRedDot(List iNewMyServices) {
        LjtCenterUtils.handleList(this, iNewMyServices);
    }

    @Override
    public void updateNone() {
        LjtCenterUtils.logUpdateNone(this);
        // Unlike MyDiscountsLayout, which stays visible, this row hides when there is no content.
        setVisibility(GONE);
    }
}
