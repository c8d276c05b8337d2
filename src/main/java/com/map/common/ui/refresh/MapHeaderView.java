/*
 * A pull-to-refresh header for SmartRefreshLayout that inflates its own layout into itself and
 * shows progress in the ImageView mAnim. When the user releases, onReleased builds a looping frame
 * animation and starts it. onFinish swaps that animation for the static first frame and reports no
 * extra delay. Detaching from the window stops any running frame animation. The kernel and header
 * height passed to onInitialized are kept in fields.
 */
package com.map.common.ui.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.map.common.ui.R;
import com.map.common.ui.utils.ResourcesUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MapHeaderView extends FrameLayout implements RefreshHeader {


    public static final String TAG = "刷新头";
    /**
     * Set from the height passed to onInitialized.
     */
    protected int mHeaderHeight;
    protected RefreshKernel mKernel;
    protected RefreshState mState;

    public MapHeaderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MapHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MapHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void init(Context context) {
        inflate(context, R.layout.map_lib_pulltorefresh_header, this);
        // stopAnim and setupUI dereference mAnim, so the inflated layout must contain a view with
        // id anim.
        mAnim = findViewById(R.id.anim);
    }

    @Override
    @NonNull
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // The header uses the Translate style, which SmartRefreshLayout requires to be non-null.
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    public ImageView mAnim;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a looping animation once the header leaves the window, because otherwise it would
        // keep running after removal.
        stopAnim();
    }

    /**
     * 停止动画
     */
    public void stopAnim() {
        // Only an AnimationDrawable is stopped explicitly; any other drawable just gets
        // clearAnimation below.
        Drawable drawable = mAnim.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable) drawable;
            if (ad != null && ad.isRunning())
                ad.stop();
        }
        mAnim.clearAnimation();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        //开始初始化
        mKernel = kernel;
        mHeaderHeight = height;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Each release builds and starts a new AnimationDrawable, replacing whatever drawable
        // mAnim held.
        setupUI(mAnim, true);
    }

    public void setupUI(ImageView iv, boolean isStart) {
        if (isStart) {
            AnimationDrawable ad = new AnimationDrawable();
            // Frames are loaded by name with suffixes 1 to 6, and each is shown for 80 ms. If a
            // load throws, the loop stops and keeps the frames it already has. For example, a
            // failure at frame 4 leaves 3 frames, a 240 ms cycle.
            for (int i = 1; i <= 6; i++) {
                try {
                    Drawable drawableById = ResourcesUtils.getDrawableByName(getContext(), "ui_lib_icon_new_ref_heder_gif_" + i);
                    ad.addFrame(drawableById, 80);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            // Clears the current image before the new animation drawable is set.
            iv.setImageResource(0);
            // Non-one-shot, so the frames loop until the drawable is stopped or replaced.
            ad.setOneShot(false);
            iv.setImageDrawable(ad);
            ad.start();
        } else {
            // The finish path shows the static first frame resource in place of the animation.
            iv.clearAnimation();
            iv.setImageDrawable(null);
            iv.setImageResource(R.mipmap.ui_lib_icon_new_ref_heder_gif_1);//初始化
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        //指定主题颜色
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        //正在水平拖动（不支持水平拖动，所以此处什么也没干）
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        //是否支持水平拖动
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {//刷新结束时执行什么
        //指定刷新结束时延迟多少毫秒
        setupUI(mAnim, false);
        // A delay of 0 ms lets the refresh layout finish as soon as the static frame is shown.
        return 0;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        //动画开始执行
    }

}
