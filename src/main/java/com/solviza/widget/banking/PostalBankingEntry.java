/*
 * Shows a fixed promotional loan entry with a hardcoded title, amount and apply button, and no
 * data loading or click handling. resertLayout switches between a compact and a full layout and
 * then rebinds through initView; resid supplies the full layout by default.
 */
package com.solviza.widget.banking;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.widget.home.WidgetAbsFrameLayout;

public class PostalBankingEntry extends WidgetAbsFrameLayout {
    public PostalBankingEntry(@NonNull Context context) {
        super(context);
    }

    public PostalBankingEntry(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostalBankingEntry(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PostalBankingEntry(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView() {

        TextView mPrompt = findViewById(R.id.tv_top_float_title);
        TextView mMoney = findViewById(farwolf.com.amap.R.id.tv_money);
        TextView mEntry = findViewById(R.id.entry);


        mPrompt.setText("邮惠万家·农资贷");
        mMoney.setText("300,000");

        {


            GradientDrawable mGrad = (GradientDrawable) mEntry.getBackground();

            int px7 = SizeUtils.dp2px(7);
            int px2 = SizeUtils.dp2px(2);

            mEntry.setText("立即申请");
            mEntry.setTextColor(ColorUtils.getColor(R.color.color_B64414));
            mGrad.setStroke(SizeUtils.dp2px(1), ColorUtils.getColor(R.color.color_B64414));

            mEntry.setPadding(px7, px2, px7, px2);


        }


    }


    /**
     * true inflates the compact layout and false the full one; the old views are removed first, so
     * initView finds only the new ones.
     */
    public void resertLayout(boolean isBottom) {
        removeAllViews();
        if (isBottom) {
            View.inflate(getContext(), R.layout.widget_banking_entry_yc, this);

        } else {
            View.inflate(getContext(), R.layout.widget_banking_entry_yc_full, this);
        }


        initView();

    }

    @Override
    public int resid() {
        return R.layout.widget_banking_entry_yc_full;
    }
}
