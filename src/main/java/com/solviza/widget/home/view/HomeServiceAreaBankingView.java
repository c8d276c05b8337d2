/*
 * A home-page loan entry built on BankingEntry. It re-renders whenever the main view model's
 * finance LiveData emits, choosing the prompt text by whether the finance data reports success.
 * The entry button is labelled by a status code and padded to a fixed size. Calls to setVisibility
 * are swallowed, and a touch on the entry logs an analytics event.
 */
package com.solviza.widget.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.activity.bridge.FinanceBean;
import com.solviza.argc.R;
import com.solviza.umeng.UMEvent;
import com.solviza.widget.banking.BankingEntry;

public class HomeServiceAreaBankingView extends BankingEntry implements HomeWidget {
    public HomeServiceAreaBankingView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
        // Casts mContext to LifecycleOwner, so this view must be created with a context that is
        // one, or the cast throws ClassCastException. Updates stop when that owner is destroyed.
        mMainViewModel.mFinanceBeanLiveData.observe((LifecycleOwner) mContext, new Observer<FinanceBean>() {
            @Override
            public void onChanged(FinanceBean financeBean) {
                setup(financeBean);
            }
        });
    }

    /**
     * INVISIBLE hides the background image while keeping its layout space.
     */
    public void resetUI(){
        if (iBgIv != null){
            iBgIv.setVisibility(INVISIBLE);
        }
    }


    @Override
    public void setup(FinanceBean financeBean) {
        // The base class receives the bean even when it is null.
        super.setup(financeBean);
        // A null bean leaves the prompt text unchanged.
        if (financeBean != null){
            mPrompt.setText(financeBean.success() ? "可借金额（元）" : "预计可借款额度（元）");
        }
    }

    @Override
    public int resid() {
        return R.layout.widget_home_banking_layout;
    }

    @Override
    public void setVisibility(int visibility) {
        // Visibility changes are ignored for this view.
    }

    public HomeServiceAreaBankingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeServiceAreaBankingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeServiceAreaBankingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void switchToMapLife() {
        HomeWidgetUtils.switchToMapLife(this);
    }

    @Override
    public void onTouchClickSetup() {
        UMEvent.evButtonClick("btn_home_loan");
    }

    @Override
    public void setupEntryBg(FinanceBean financeBean) {
        if (financeBean == null || mEntry == null){
            return;
        }

        // getStatus must not return null, because switching on a null String throws
        // NullPointerException.
        String status = financeBean.getStatus();
        // Converted for the current screen density; for example, 8dp becomes 24px at density 3.
        int paddingH = SizeUtils.dp2px(8f);
        int paddingV = SizeUtils.dp2px(3f);
        // Only codes "0" to "3" set a label. Any other code keeps the previous text, although the
        // padding is still applied.
        switch (status){
            case "0":
                mEntry.setText("立即申请");
                break;
            case "1":
                mEntry.setText("审核中");
                break;
            case "2":
                mEntry.setText("授信成功");
                break;
            case "3":
                mEntry.setText("授信失败");
                break;
            default:
                break;
        }
        mEntry.setPadding(paddingH, paddingV, paddingH, paddingV);
    }
}
