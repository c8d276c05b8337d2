/*
 * Shows permission explanation tips in a full-width dialog pinned to the top of the window with no
 * background dimming. Callers pass the tips and an optional rationale through setup, and choose
 * rotation with setLoopTips; initDataBinding reads both, so they must be set before it runs. It
 * then shows the first tip, starts rotating the tips, or dismisses the dialog when there are none.
 * Rotation and the debug demo run on a main-looper Handler whose callbacks are all removed in
 * onDestroy.
 */
package com.solviza.permission;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.BaseDialog;
import com.solviza.argc.databinding.PermissonTipsBinding;

import java.util.List;

public class PermissonTipsDialog extends BaseDialog<PermissonTipsBinding> {
    public List<PermissonTips> mDataSource;
    /**
     * Index of the next tip for loopTips; it is folded back modulo the list size at the start of
     * each run, so between runs it can equal the list size.
     */
    public int iIndex;
    public final Handler iLoopTipsHand = new Handler(Looper.getMainLooper());
    public final long LOOP_DELAY_TIME = 2000L;
    public boolean iLoopTips = false;
    /**
     * When non-empty, this text replaces the subtitle of every tip shown.
     */
    public String iRational;

    public PermissonTipsDialog(@NonNull Context context) {
        super(context, R.layout.permission_dialog_layout);
    }

    public PermissonTipsDialog(@NonNull Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public PermissonTipsDialog(@NonNull Context context, int layoutResId, int themeResId) {
        super(context, layoutResId, themeResId);
    }

    @Override
    protected void initDataBinding(PermissonTipsBinding dataBinding) {
        // Inherited size fields, set so the dialog spans the full width and takes its content's
        // height.
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dataBinding.iv.setColorFilter(Color.BLACK);
        if (ObjectUtils.isNotEmpty(mDataSource)) {
            if (iLoopTips) {
                // A single tip is shown directly, since rotating one item would only redraw the
                // same text.
                if (mDataSource.size() == 1) {
                    showTips(dataBinding, mDataSource.get(0));
                } else {
                    loopTips(dataBinding);
                }
            } else {
                showTips(dataBinding, mDataSource.get(0));
            }
        } else {
            // A null or empty list leaves nothing to show, so the dialog closes.
            dismiss();
        }
    }

    public int debugFlag = 0;

    // Alternates between two sample tips every 4 seconds, rescheduling itself indefinitely.
    public void debug() {
        iLoopTipsHand.postDelayed(new Runnable() {
            @Override
            public void run() {
                debugFlag++;
                // The next run is scheduled before the text changes, so the cycle continues until
                // the handler's callbacks are removed.
                debug();
                // Odd counts show the first sample and even counts the second: after 4 s debugFlag
                // is 1, after 8 s it is 2.
                if (debugFlag % 2 != 0) {
                    mDataBinding.tips.setText("定位权限说明");
                    mDataBinding.tipsContent.setText("请允许使用定位，以便为您定位");
                    mDataBinding.tipsContent.setTextColor(Color.RED);
                } else {
                    mDataBinding.tips.setText("相机权限说明");
                    mDataBinding.tipsContent.setText("实现您扫描,拍摄,录屏功能");
                    mDataBinding.tipsContent.setTextColor(Color.BLACK);
                }
            }
        }, 4000);
    }

    // The first tip is shown at once, the following ones rotate every LOOP_DELAY_TIME ms.
    protected void loopTips(PermissonTipsBinding dataBinding) {
        iLoopTipsHand.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ObjectUtils.isNotEmpty(mDataSource)) {
                    PermissonTips tips;
                    // With 3 tips the shown indices run 0, 1, 2, 0: after index 2 iIndex becomes
                    // 3, and the next run folds it back to 0.
                    iIndex = iIndex % mDataSource.size();
                    tips = mDataSource.get(iIndex);
                    showTips(dataBinding, tips);
                    iIndex++;
                    // Each run schedules the next one, so rotation stops only when the list
                    // becomes empty or the callbacks are removed.
                    loopTips(dataBinding);
                }
            }
        }, iIndex == 0 ? 0 : LOOP_DELAY_TIME);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (iLoopTipsHand != null) {
            // A null token removes every pending runnable, which stops both loopTips and debug
            // from rescheduling after destruction.
            iLoopTipsHand.removeCallbacksAndMessages(null);
        }
    }

    public PermissonTipsDialog setup(List<PermissonTips> list) {
        return setup(list, null);
    }

    public PermissonTipsDialog setup(List<PermissonTips> list, String rational) {
        this.mDataSource = list;
        this.iRational = rational;
        return this;
    }

    public PermissonTipsDialog setLoopTips(boolean loop) {
        iLoopTips = loop;
        return this;
    }

    @Override
    public void setupWindowManagerLayoutParams(WindowManager.LayoutParams params) {
        super.setupWindowManagerLayoutParams(params);
        params.gravity = Gravity.TOP;
        // A dim amount of zero leaves the content behind the dialog undimmed.
        params.dimAmount = 0.0f;
    }

    protected void showTips(PermissonTipsBinding binding, PermissonTips tips) {
        binding.tips.setText(tips.getTitle());
        if (ObjectUtils.isNotEmpty(iRational)) {
            binding.tipsContent.setText(iRational);
        } else {
            binding.tipsContent.setText(tips.getSubTitle());
        }

        // A resId of zero or below means no icon: the image is hidden and 10dp side padding is
        // added; with an icon, the padding is cleared.
        if (tips.resId <= 0) {
            binding.iv.setVisibility(View.GONE);
            binding.rootLayout.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
        } else {
            binding.iv.setVisibility(View.VISIBLE);
            binding.iv.setImageResource(tips.resId);
            binding.rootLayout.setPadding(0, 0, 0, 0);
        }
    }
}
