/*
 * Shows a spinning loading image first, then swaps in the subclass's real layout once the main
 * thread's message queue goes idle. initViews starts an endless rotation and registers a one-shot
 * idle handler. trySyncDynamicLayout inflates the layout named by generateDynamicLayout into
 * mViewContainerLayout, stops the spinner and removes the placeholder. It then runs tryBindLayout,
 * generateViews and initDatas in that order. mButterKnifeExecState stays false until the real
 * layout exists.
 */
package com.solviza.fragment.hn;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solviza.argc.R;
import com.solviza.base.manager.LogUtils;

public abstract class LoadingFirstFragment extends BaseHasTitleFragment {
    public FrameLayout mCoverLayerFuncLayout;
    public ImageView mLoadingFuncIv;
    public ObjectAnimator mRotationAnim;
    public View mDynamicLayout;

    @Override
    public void config() {
        super.config();
        // Binding is switched off because the content view is only the placeholder;
        // trySyncDynamicLayout switches it back on after the real layout is added.
        mButterKnifeExecState = false;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initTitles() {
    }

    @Override
    public void initViews() {
        mCoverLayerFuncLayout = mContentView.findViewById(R.id.coverLayerFuncLayout);

        mLoadingFuncIv = mContentView.findViewById(R.id.LoadingFuncIv);
        //旋转动画
        mRotationAnim = ObjectAnimator.ofFloat(mLoadingFuncIv, "rotation", 0, 360f);
        // One full turn every 300 ms; the linear interpolator keeps the speed even across repeats,
        // and it repeats until cancelled.
        mRotationAnim.setDuration(300);
        mRotationAnim.setInterpolator(new LinearInterpolator());
        mRotationAnim.setRepeatCount(ValueAnimator.INFINITE);
        mRotationAnim.start();

        // Deferred until the queue is idle so the placeholder can be shown before the heavier
        // inflation; returning false removes the handler after one run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                trySyncDynamicLayout();
                return false;
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRotationAnim != null) {
            mRotationAnim.cancel();
        }
        // Clearing the reference lets a recreated view pass the null check and inflate the layout
        // again.
        mDynamicLayout = null;
    }

    public void trySyncDynamicLayout() {
        long startTime = System.currentTimeMillis();   //获取当前时间

        int mgenerateDynamicLayoutId = generateDynamicLayout();
        int tCount = mViewContainerLayout.getChildCount();
        LogUtils.e(TAG, "删除前------------------->>>:" + tCount);
        LogUtils.e(TAG, "mgenerateDynamicLayoutId------------------->>>:" + mgenerateDynamicLayoutId);
        // Proceeds only when the container holds exactly one child (the placeholder), nothing is
        // inflated yet and the id is positive; a subclass returning 0 keeps the loading view.
        if (mViewContainerLayout.getChildCount() == 1 && mDynamicLayout == null && mgenerateDynamicLayoutId > 0) {
            // Inflated with attachToRoot false and then added, so it lands at index 1 and
            // removeViewAt(0) takes out the placeholder.
            mDynamicLayout = LayoutInflater.from(mContext).inflate(mgenerateDynamicLayoutId, mViewContainerLayout, false);
            mViewContainerLayout.addView(mDynamicLayout);
            tCount = mViewContainerLayout.getChildCount();
            LogUtils.e(TAG, "删除前:" + tCount);

            mRotationAnim.cancel();
            mViewContainerLayout.removeViewAt(0);

            tCount = mViewContainerLayout.getChildCount();
            LogUtils.e(TAG, "删除后:" + tCount);
            // The flag must be true before tryBindLayout, and views are bound before generateViews
            // and initDatas use them.
            mButterKnifeExecState = true;
            tryBindLayout();
            generateViews();
            initDatas();
        }

        long endTime = System.currentTimeMillis(); //获取结束时间
        LogUtils.e(TAG, TAG + "=======动态添加view==========>" + "程序运行时间：" + (endTime - startTime) + "毫秒");
    }

    /**
     * Returns the layout resource to show after loading; 0 or less means nothing is inflated.
     */
    public abstract int generateDynamicLayout();

    public abstract void generateViews();

    public abstract void initDatas();

    @Override
    public int bindLayouts() {
        return R.layout.comm_loading_first_func_layout;
    }
}
