/*
 * Floating button view that opens the land-plotting screen for the user's current farm when its
 * text is tapped. The optional source flag, set through setSourceFlag, decides which click event
 * is logged and which source name goes into the intent.
 */
package com.solviza.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.argc.R;
import com.solviza.argc.databinding.DrawLandFloatButtonBinding;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMClickTracker;

public class DrawLandFloatButton extends FrameLayout {
    private DrawLandFloatButtonBinding mBinding;
    /**
     * Read at tap time, so it may be set at any point before the button is tapped; null or empty
     * skips the source handling.
     */
    private String sourceFlag;

    public DrawLandFloatButton(@NonNull Context context) {
        super(context);
        init();
    }

    public DrawLandFloatButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawLandFloatButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaches the inflated layout to this FrameLayout and keeps the binding for
        // onFinishInflate.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.draw_land_float_button, this, true);
    }

    /**
     * 根据来源标记上报点击事件，并把来源页面名称写入 intent
     */
    private Intent otherPageClick(Intent intent) {
        String source = null;
        String pageName = null;
        // The only caller passes a non-empty flag, so the switch is never reached with null.
        switch (sourceFlag) {
            // The home-page flag logs through onSyPageClick and leaves pageName null; the other
            // two cases log through onOtherPageClick below, and for the second case the source
            // name differs from the flag.
            case "首页底部悬浮条":
                source = "首页底部悬浮条";
                UMClickTracker.onSyPageClick("首页“画地块”");
                break;
            case "田间秀底部悬浮条":
                source = "农友社区列表页底部悬浮条";
                pageName = "农友社区“画地块”按钮";
                break;
            case "气象详情页底部悬浮条":
                source = "气象详情页底部悬浮条";
                pageName = "天气详情页“画地块”按钮";
                break;
        }
        if (!TextUtils.isEmpty(pageName)) {
            UMClickTracker.onOtherPageClick(pageName);
        }
        // An unmatched flag still writes the source extra, with a null value, and logs nothing.
        intent.putExtra("source", source);
        return intent;
    }

    @Override
    protected void onFinishInflate() {
        // The listener is attached here, which the framework calls after inflating this view from
        // XML.
        super.onFinishInflate();

        mBinding.tvDrawLand.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ArgcPlotLandActivity.class);
            // The farm is fetched from UserManager on each tap.
            intent.putExtra("extra_farm", UserManager.getInstance().getFarm(getContext()));
            if (!TextUtils.isEmpty(sourceFlag)) {
                intent = otherPageClick(intent);
            }
            getContext().startActivity(intent);
        });
    }

    public void setSourceFlag(String sourceFlag) {
        this.sourceFlag = sourceFlag;
    }
}
