/*
 * Shows four tappable image views on a header and turns each tap into a navigation command run
 * against the current top activity. onCreate attaches this view as the click listener for all four
 * images and sets up the shared head: cleared background, fixed icon and a hidden "more" control.
 * A tap goes from onClick to doAction, which looks up a jump handler by command string and hands
 * it the top FragmentActivity, a SecondaryPageBean carrying the tracking action name and a newly
 * created Farm. onFetch does nothing, so the view needs no loaded data.
 */
package com.solviza.widget.tab.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.ConvenientServiceHeadBinding;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.function.FuncJumpFactory;
import com.solviza.widget.home.IHttpTask;

public class MapLifeConvenientServiceHeadLayout extends BasePageView<ConvenientServiceHeadBinding> implements View.OnClickListener, IHttpTask {
    public MapLifeConvenientServiceHeadLayout(@NonNull Context context) {
        super(context);
    }

    public MapLifeConvenientServiceHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeConvenientServiceHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_convenient_service_head_layout;
    }

    @Override
    public void onFetch() {
        // Nothing to fetch for this view.
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding, so a click from any other view falls
        // through every branch and does nothing.
        if (v == mBinding.ivYmt) {
            doAction("1055", "btn_maplife_convenient_service_yimatong");
        } else if (v == mBinding.ivFjp) {
            doAction("1050", "btn_maplife_convenient_service_fjp");
        } else if (v == mBinding.ivHcp) {
            doAction("1049", "btn_maplife_convenient_service_hcp");
        } else if (v == mBinding.ivCkd) {
            doAction("1027", "btn_maplife_convenient_service_ckd");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Listeners are attached only here, so taps do nothing until onCreate has run with a
        // non-null binding.
        if (null != mBinding) {
            mBinding.ivYmt.setOnClickListener(this);
            mBinding.ivFjp.setOnClickListener(this);
            mBinding.ivHcp.setOnClickListener(this);
            mBinding.ivCkd.setOnClickListener(this);
            mBinding.head.clearBackground();
            mBinding.head.iHeadIv.setImageResource(R.mipmap.icon_maplife_convenient_service);
            // INVISIBLE rather than GONE keeps the control's space, so the head layout stays the
            // same size.
            mBinding.head.iHeadMore.setVisibility(View.INVISIBLE);
        }
    }

    public void doAction(String cmd, String umAction) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // A missing, finishing or destroyed top activity is skipped, and so is a host that is not
        // a FragmentActivity, because the jump handler needs a FragmentActivity.
        if (ActivityUtils.isActivityAlive(topActivity)) {
            if (topActivity instanceof FragmentActivity) {
                // The Farm passed here is freshly constructed, whereas the list items in this
                // package fetch the user's farm from UserManager.
                FuncJumpFactory.obtainFuncJumpByCmd(cmd).handOnItemClick((FragmentActivity) topActivity, new SecondaryPageBean().setUmAction(umAction), new Farm());
            }
        }
    }
}
