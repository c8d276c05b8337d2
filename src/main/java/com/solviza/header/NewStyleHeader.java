/*
 * A SmartRefreshLayout pull-to-refresh header that inflates a layout with one ImageView and plays
 * a looping frame animation on it. The layout calls onReleased when the user lets go, which starts
 * the frames, and onFinish, which returns the view to a still first frame; detaching from the
 * window stops any running animation. While the header moves, a widget passed to bindWidget is
 * shifted by the same offset so it follows the pull.
 */
package com.solviza.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.interfac.BindWidgetComponentExt;

@SuppressLint("RestrictedApi")
public class NewStyleHeader extends FrameLayout implements RefreshHeader, BindWidgetComponentExt {
    public static final String TAG = "刷新头";
    protected RefreshKernel mKernel;
    protected int mHeaderHeight;
    protected RefreshState mState;
    /**
     * Image view from the inflated layout with id anim; set in init, so it is ready after any
     * constructor.
     */
    public ImageView mAnim;
    /**
     * Optional view moved by onMoving; it stays null until bindWidget is called, and then moving
     * only logs.
     */
    public View iTargetWidget;

    public NewStyleHeader(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NewStyleHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewStyleHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NewStyleHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    //setup layout view...

    public void init(Context context) {
        // Inflates into this FrameLayout itself, so the layout's views become its children and
        // findViewById below can reach the anim view.
        View.inflate(context, R.layout.new_ref_heder_layout, this);
        mAnim = findViewById(R.id.anim);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the frame animation so a looping drawable does not keep running once the header is
        // off screen.
        stopAnim();
    }

    @Override
    public void bindWidget(View widget) {
        iTargetWidget = widget;
    }

    @NonNull
    @Override
    public View getView() {
        return this; //真实的视图就是自己，不能返回null
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style: the header moves along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        if (Debug.debug()) {
            Log.e(TAG, "[onStartAnimator] refreshLayout = " + refreshLayout + ", height = " + headerHeight + ", maxDragHeight = " + extendHeight);

        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // Kept from the layout's setup call; the rest of this class does not read these values.
        mKernel = kernel;
        mHeaderHeight = height;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (Debug.debug()) {
            Log.e(TAG, "[onReleased] refreshLayout = " + refreshLayout + ", height = " + height + ", maxDragHeight = " + maxDragHeight);
        }
        // Release starts the looping frames for the refresh; onFinish later swaps them for a still
        // image.
        setupUI(mAnim, true);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (Debug.debug()) {
            Log.e(TAG, "[onMoving] isDragging = " + isDragging + ", percent = " + percent + ", offset = " + offset + ", height = " + height + ", maxDragHeight = " + maxDragHeight +
                    "------>[" + percent * offset + "]");
        }
        if (iTargetWidget != null) {
            // The widget is moved by exactly the offset the layout reports, so an offset of 120
            // moves it 120 pixels down.
            iTargetWidget.setTranslationY(offset);
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (Debug.debug()) {
            Log.e(TAG, "[onFinish] onFinish");
        }
        setupUI(mAnim, false);
        return 0;//延迟因子
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }


    /**
     * With isRepeat true, builds a new AnimationDrawable from drawables named
     * ui_lib_icon_new_ref_heder_gif_1 to _6, each shown for 80 ms, so one full loop of six frames
     * lasts 480 ms. With isRepeat false, it clears the image and shows frame 1 as a still
     * resource.
     */
    public void setupUI(ImageView anim, boolean isRepeat) {
        if (isRepeat) {
            final AnimationDrawable drawable = new AnimationDrawable();
            for (int i = 1; i <= 6; i++) {
                try {
                    final int resId = ResourceUtils.getDrawableIdByName("ui_lib_icon_new_ref_heder_gif_" + i);
                    // Looked up by name at run time. If a lookup or load throws, the loop stops
                    // and the animation keeps only the frames added so far.
                    drawable.addFrame(ResourceUtils.getDrawable(resId), 80);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            // The old image is cleared first; the new drawable then loops without end until it is
            // stopped.
            anim.setImageResource(0);
            drawable.setOneShot(false);
            anim.setImageDrawable(drawable);
            drawable.start();
        } else {
            // Replaces the animated drawable with the first frame as a plain image.
            anim.clearAnimation();
            anim.setImageDrawable(null);
            anim.setImageResource(R.drawable.ui_lib_icon_new_ref_heder_gif_1);
        }
    }

    /**
     * Stops the current drawable only when it is a running AnimationDrawable; any other drawable,
     * or none, is left as it is. clearAnimation runs in every case.
     */
    public void stopAnim() {
        final Drawable drawable = mAnim.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            final AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        mAnim.clearAnimation();
    }
}
