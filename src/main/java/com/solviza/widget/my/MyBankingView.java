/*
 * Reuses the BankingEntry finance card on the "my" page, with its own layout and entry texts.
 * initView subscribes to the main view model's finance LiveData, and each value flows into setup.
 * setup lets the base class render the card, then replaces the prompt text according to whether
 * the bean reports success. setupEntryBg maps the status string to a button label and fixed
 * padding.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.Debug;
import com.solviza.activity.bridge.FinanceBean;
import com.solviza.argc.R;
import com.solviza.widget.banking.BankingEntry;
import com.solviza.widget.home.view.HomeWidget;
import com.solviza.widget.home.view.HomeWidgetUtils;

/**
 * 我的
 */
public class MyBankingView extends BankingEntry implements HomeWidget {

    public MyBankingView(@NonNull Context context) {
        super(context);
    }

    public MyBankingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBankingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyBankingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Layout resource the BankingEntry base inflates for this variant.
     */
    @Override
    public int resid() {
        return R.layout.widget_my_banking_layout;
    }

    @Override
    public void initView() {
        super.initView();
        // mContext is cast to LifecycleOwner, so this view must be created with a context that is
        // one, such as an activity. Otherwise the cast throws.
        mMainViewModel.mFinanceBeanLiveData.observe((LifecycleOwner) mContext, new Observer<FinanceBean>() {
            @Override
            public void onChanged(FinanceBean bean) {
                MyBankingView.this.setup(bean);
            }
        });
    }

    @Override
    public void setup(FinanceBean bean) {
        // The base class renders first, and the prompt set below then overwrites whatever text it
        // gave mPrompt.
        super.setup(bean);

        if (bean != null) {
            // A successful bean shows the granted amount label. Otherwise it shows the estimated
            // amount label.
            mPrompt.setText(bean.success() ? "可借金额（元）" : "预计可借款额度（元）");
        }

    }

    @Override
    public void setupEntryBg(FinanceBean bean) {
        // Null beans and a missing mEntry leave the entry untouched.
        if (bean == null) {
            return;
        }

        if (mEntry != null) {
            String status = bean.getStatus();
            int horizontal = SizeUtils.dp2px(8);
            int verticle = SizeUtils.dp2px(3);
            // Statuses "0" to "3" each set a label. Any other value keeps the current text but
            // still gets the padding below.
            switch (status) {
                case "0":
                    mEntry.setText("去申请");
                    // In debug builds the label for status "0" is replaced right after being set.
                    if (Debug.debug()) {
                        mEntry.setText("立即申请");
                    }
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
            }
            // 8dp horizontal and 3dp vertical padding, converted to pixels, applied on every
            // non-null bean.
            mEntry.setPadding(horizontal, verticle, horizontal, verticle);
        }
    }

    @Override
    public void onTouchClickSetup() {
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void switchToMapLife() {
        HomeWidgetUtils.switchToMapLife(this);
    }
}
