/*
 * Shows the credit line and the next repayment for the "my" page, and shows or hides its parent
 * container by the query result. initLogic fixes the view size and background, binds
 * WalletViewModel, subscribes onCreditAmountResult and starts the credit query. A successful
 * result either shows an empty hint or the formatted credit amount. When an amount is present, it
 * also shows the due date and the repayment. A missing result or an error hides the parent.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.widget.AppConstraintLayoutCompat;
import com.solviza.argc.databinding.WidgetMyCreditExtensionLoanLayoutBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.MyCreditAmount;
import com.solviza.util.NumberFormatUtils;
import com.solviza.vm.WalletViewModel;

/**
 * 我的---信用延期模块
 */

public class MyCreditExtensionLoanLayout extends AppConstraintLayoutCompat<WidgetMyCreditExtensionLoanLayoutBinding> {
    public WalletViewModel walletViewModel;

    public MyCreditExtensionLoanLayout(@NonNull Context context) {
        super(context);
    }

    public MyCreditExtensionLoanLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCreditExtensionLoanLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyCreditExtensionLoanLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initCustomLogic() {
        super.initCustomLogic();
    }

    @Override
    public void initLogic(WidgetMyCreditExtensionLoanLayoutBinding binding, AppCompatActivity activity) {
        super.initLogic(binding, activity);
        // Fixed to full width and 74dp high, overriding any layout params from XML.
        this.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(74)));
        setBackgroundResource(R.drawable.icon_creditextensionloan_bg);
        walletViewModel = (WalletViewModel) getViewModel(WalletViewModel.class, activity);
        // The observer is registered before the query is started, and its updates are tied to the
        // activity's lifecycle.
        walletViewModel.creditAmountLiveData.observe(activity, this::onCreditAmountResult);
        walletViewModel.queryCreditAmount();
    }

    public void onCreditAmountResult(Resource<MyCreditAmount> listResource) {
        // Only SUCCESS and ERROR change the UI. Any other status leaves it as it is.
        if (listResource.status == Status.SUCCESS) {
            if (listResource.data != null) {
                updateParentUI(true);
                // A null or literal "0" maximum margin shows the empty hint instead of the amount
                // row. A value like "0.00" does not match "0" and is shown as an amount.
                if (listResource.data.getMaximumMargin() == null || "0".equals(listResource.data.getMaximumMargin())) {
                    iBinding.tvEmpty.setVisibility(View.VISIBLE);
                    iBinding.llCreditLimitMoney.setVisibility(View.GONE);
                } else {
                    iBinding.tvEmpty.setVisibility(View.GONE);
                    iBinding.llCreditLimitMoney.setVisibility(View.VISIBLE);
                    //额度
                    String creditLimitMoney = NumberFormatUtils.INSTANCE.transferMoney3(listResource.data.getMaximumMargin());
                    iBinding.tvCreditLimitMoney.setText(creditLimitMoney);
                    iBinding.tvCreditLimitMoneyUnit.setText("元");
                    //待偿还时间和金额
                    String amount = listResource.data.getAmount();
                    // The repayment row and due date are hidden when the amount string is null or
                    // empty.
                    if (TextUtils.isEmpty(amount) || "0".equals(listResource.data.getMaximumMargin())) {
                        iBinding.tvRefundDate.setVisibility(View.GONE);
                        iBinding.llRefundMoney.setVisibility(View.GONE);
                    } else {
                        iBinding.tvRefundDate.setVisibility(View.VISIBLE);
                        iBinding.llRefundMoney.setVisibility(View.VISIBLE);
                        // The due date is shown as the raw payTime string followed by "合同应还".
                        iBinding.tvRefundDate.setText(listResource.data.getPayTime() + "合同应还");
                        String refundMoney = NumberFormatUtils.INSTANCE.transferMoney3(amount);
                        iBinding.tvRefundMoney.setText(refundMoney);
                        iBinding.tvRefundMoneyUnit.setText("元");
                    }
                }
            } else {
                // A success with no data hides the parent, the same as an error.
                updateParentUI(false);
            }

        } else if (listResource.status == Status.ERROR) {
            ToastUtils.showShort(listResource.message);
            updateParentUI(false);
        }
    }

    /**
     * Toggles the parent container rather than this view, so any siblings in that parent are
     * hidden too. The parent is cast to ViewGroup. When there is no parent, the call does nothing.
     */
    public void updateParentUI(boolean visible) {
        ViewParent viewParent = getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
