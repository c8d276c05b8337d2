/*
 * Builds the camera control bar, with a picture/video type switch, a start button, a gallery
 * button and confirm/cancel buttons, and turns taps on them into OnCameraListener callbacks.
 * Changing the type plays a sliding animation that moves the two type labels and recolors the
 * start button. The new type is committed only when that animation ends. setStatus drives the
 * button layout: recording and review call showConfirm to bring in the confirm controls, and
 * preview calls hideConfirm to undo that. Each transition disables the controls while it runs. A
 * destroy event from the hosting lifecycle cancels any transition still running.
 */
package com.solviza.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.LayoutCameraControlBinding;

import java.util.ArrayList;

public class CameraControlView extends FrameLayout implements View.OnClickListener, LifecycleObserver {

    /**
     * Callbacks for the host. onTypeSwitched fires only after the switch animation ends, so
     * getType already returns the new type inside it.
     */
    public interface OnCameraListener {
        void onTypeSwitched();

        void onTakePicture();

        void onStartRecord();

        void onStopRecord();

        void onNavGallery();

        void onConfirm();

        void onCancel();
    }

    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * STATUS_PLAYING is accepted by setStatus but changes neither the status nor the layout.
     */
    public static final int STATUS_PREVIEW = 1;
    public static final int STATUS_RECORDING = 2;
    public static final int STATUS_REVIEW = 3;
    public static final int STATUS_PLAYING = 4;

    /**
     * Created lazily on the first switch and then reused. Running forward goes from picture to
     * video, and reverse() goes from video to picture.
     */
    private ValueAnimator mSwitchAnimator;
    /**
     * Holds whichever show/hide set started last, so the next show or hide can cancel it before
     * starting its own.
     */
    private Animator mConfirmAnimator;

    /**
     * Changes only at the end of the switch animation or through a forced setType, so during a
     * switch it still holds the old type.
     */
    private Integer type = TYPE_PICTURE;
    private Integer status = STATUS_PREVIEW;

    private LayoutCameraControlBinding view;

    private OnCameraListener onCameraListener;

    public CameraControlView(Context context) {
        super(context);
        init();
    }

    public CameraControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout attached to this view and hands the binding this view as its click
     * listener, so the layout's buttons reach onClick. The view observes the lifecycle only when
     * its context is a LifecycleOwner; otherwise onDestroy is never called for it.
     */
    private void init() {
        //启用硬件加速层
        setLayerType(LAYER_TYPE_HARDWARE, null);
        Context context = getContext();
        view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_camera_control, this, true);
        view.setType(type);
        view.setOnClickListener(this);
        if (context instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(this);
        }
    }

    /**
     * A single float animator running from 0 to 76dp drives everything. The two color animators
     * are never started; they are only sampled with setCurrentPlayTime, so their colors follow the
     * same clock as the slide.
     */
    private void initSwitchAnimator() {
        ValueAnimator btnColor = ValueAnimator.ofInt(0xFFFFFFFF, 0xFF3AC943);
        btnColor.setEvaluator(ArgbEvaluator.getInstance());
        ValueAnimator btnTxtColor = ValueAnimator.ofInt(0xFFFFFFFF, 0xFFFFFFFF);
        btnTxtColor.setEvaluator(ArgbEvaluator.getInstance());
        // With a single value, ofFloat animates from 0 to that value.
        mSwitchAnimator = ValueAnimator.ofFloat(SizeUtils.dp2px(76));
        mSwitchAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mSwitchAnimator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            view.btnTakePhoto.setTranslationX(-value);
            view.btnRecordVideo.setTranslationX(value);
            long duration = mSwitchAnimator.getDuration();
            long curPlayTime = animation.getCurrentPlayTime();
            // A reversed run still reports elapsed play time counting upward, so the time is
            // mirrored while the old type is video to make the color fade back. Example: with a
            // 300 ms duration and 75 ms elapsed, the color is sampled at 225 ms, which is still
            // close to the video color.
            if (type != TYPE_PICTURE) {
                curPlayTime = duration - curPlayTime;
            }
            btnColor.setCurrentPlayTime(curPlayTime);
            int currentColor = (int) btnColor.getAnimatedValue();
            view.btnStart.setBtnColor(currentColor);
            // The ring uses the button color at alpha 0x88, the same pairing that the forced
            // setType applies.
            int alphaColor = ColorUtils.setAlphaComponent(currentColor, 0x88);
            view.btnStart.setRingColor(alphaColor);
            btnTxtColor.setCurrentPlayTime(curPlayTime);
            view.btnTakePhoto.setTextColor((int) btnTxtColor.getAnimatedValue());
            // The record label samples the mirrored time, so the two labels fade in opposite
            // directions.
            btnTxtColor.setCurrentPlayTime(duration - curPlayTime);
            view.btnRecordVideo.setTextColor((int) btnTxtColor.getAnimatedValue());
        });
        mSwitchAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                view.setControlEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setControlEnabled(true);
                if (type == TYPE_PICTURE) {
                    type = TYPE_VIDEO;
                } else {
                    type = TYPE_PICTURE;
                }
                view.setType(type);
                if (onCameraListener != null) {
                    onCameraListener.onTypeSwitched();
                }
            }
        });
    }

    public LayoutCameraControlBinding getBinding() {
        return view;
    }

    /**
     * Does nothing when the requested type is already current or a switch is already under way. A
     * tap during a switch is dropped, not queued.
     */
    private void switchType(int type) {
        if (this.type == type) {
            return;
        }
        if (mSwitchAnimator == null) {
            initSwitchAnimator();
        }
        if (mSwitchAnimator.isStarted()) {
            return;
        }
        if (type == TYPE_PICTURE) {
            mSwitchAnimator.reverse();
        } else {
            mSwitchAnimator.start();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwitchAnimator != null && mSwitchAnimator.isRunning()) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Undoes showConfirm for the current status and does nothing in preview or playing. clickView
     * is used only in review, where it delays the exit of the tapped button by 100 ms so the tap
     * shows before that button moves.
     */
    public void hideConfirm(View clickView) {
        if (mConfirmAnimator != null && mConfirmAnimator.isRunning()) {
            mConfirmAnimator.cancel();
        }
        // This holder slides a button from its rest position down by 150dp. Both branches use it
        // for the confirm button.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0, SizeUtils.dp2px(150));
        if (status == STATUS_RECORDING) {
            ObjectAnimator btnConfirmAnimator = ObjectAnimator.ofPropertyValuesHolder(view.btnConfirm, translationY);
            view.vgSwitchType.setVisibility(VISIBLE);
            ObjectAnimator switchAnimator = ObjectAnimator.ofFloat(view.vgSwitchType, "alpha", 0, 1);
            switchAnimator.setStartDelay(100);
            switchAnimator.setDuration(200);
            // The gallery button starts from its current offset rather than a fixed one, so it
            // returns correctly even if showConfirm was cut short.
            ObjectAnimator galleryAnimator = ObjectAnimator.ofFloat(view.btnGallery, "translationX", view.btnGallery.getTranslationX(), 0);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setControlEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setControlEnabled(true);
                }
            });
            animatorSet.playTogether(btnConfirmAnimator, switchAnimator, galleryAnimator);
            mConfirmAnimator = animatorSet;
            animatorSet.start();
        } else if (status == STATUS_REVIEW) {
            // Despite their names, translationX and translationY2 animate scaleX and scaleY back
            // from 1.78 to 1, undoing the enlargement applied in review.
            PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("scaleX", 1.78f, 1.0f);
            PropertyValuesHolder translationY2 = PropertyValuesHolder.ofFloat("scaleY", 1.78f, 1.0f);
            ObjectAnimator confirmAnimator = ObjectAnimator.ofPropertyValuesHolder(view.btnConfirm, translationY, translationX, translationY2);
            if (clickView != null && clickView.getId() == R.id.btn_confirm) {
                confirmAnimator.setStartDelay(100);
            }

            ObjectAnimator cancelAnimator = ObjectAnimator.ofFloat(view.btnCancel, "translationY", 0, SizeUtils.dp2px(110));
            if (clickView != null && clickView.getId() == R.id.btn_cancel) {
                cancelAnimator.setStartDelay(100);
            }

            ObjectAnimator galleryAnimator = ObjectAnimator.ofFloat(view.btnGallery, "translationX", view.btnGallery.getTranslationX(), 0);
            galleryAnimator.setStartDelay(200);

            ObjectAnimator switchTypeAnimator = ObjectAnimator.ofFloat(view.vgSwitchType, "alpha", 0, 1);
            switchTypeAnimator.setDuration(200);
            switchTypeAnimator.setStartDelay(200);

            ObjectAnimator btnStartAnimator = ObjectAnimator.ofFloat(view.btnStart, "alpha", 0, 1);
            btnStartAnimator.setDuration(200);
            btnStartAnimator.setStartDelay(200);

            view.vgSwitchType.setVisibility(VISIBLE);
            view.btnStart.setVisibility(VISIBLE);

            ArrayList<Animator> animators = new ArrayList<>();
            animators.add(confirmAnimator);
            animators.add(cancelAnimator);
            animators.add(switchTypeAnimator);
            animators.add(galleryAnimator);
            animators.add(btnStartAnimator);
            AnimatorSet animationSet = new AnimatorSet();
            // An AnimatorSet duration applies to every child, so each child runs 500 ms after its
            // own start delay.
            animationSet.setDuration(500);
            animationSet.setInterpolator(new OvershootInterpolator());
            animationSet.playTogether(animators);
            animationSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setControlEnabled(true);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    view.setControlEnabled(false);
                }
            });
            mConfirmAnimator = animationSet;
            animationSet.start();
        }
    }

    /**
     * The meaning of the start button depends on the mode. In picture mode it always takes a
     * picture. In video mode it starts recording from preview and stops it while recording. In
     * review or playing it does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_take_photo:
                switchType(TYPE_PICTURE);
                break;
            case R.id.btn_record_video:
                switchType(TYPE_VIDEO);
                break;
            case R.id.btn_gallery:
                if (onCameraListener != null) {
                    onCameraListener.onNavGallery();
                }
                break;
            case R.id.btn_start:
                if (type == TYPE_PICTURE) {
                    if (onCameraListener != null) {
                        onCameraListener.onTakePicture();
                    }
                } else {
                    if (status == STATUS_PREVIEW) {
                        if (onCameraListener != null) {
                            onCameraListener.onStartRecord();
                        }
                    } else if (status == STATUS_RECORDING) {
                        if (onCameraListener != null) {
                            onCameraListener.onStopRecord();
                        }
                    }
                }
                break;
            case R.id.btn_confirm:
                if (onCameraListener != null) {
                    onCameraListener.onConfirm();
                }
                break;
            case R.id.btn_cancel:
                if (onCameraListener != null) {
                    onCameraListener.onCancel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * isStarted also covers animators still waiting out a start delay, so those are cancelled as
     * well.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mSwitchAnimator != null && mSwitchAnimator.isStarted()) {
            mSwitchAnimator.cancel();
        }
        if (mConfirmAnimator != null && mConfirmAnimator.isStarted()) {
            mConfirmAnimator.cancel();
        }
        view.btnStart.cancelAnimator();
    }

    public void setConfirmEnabled(boolean enabled) {
        view.btnConfirm.setEnabled(enabled);
        view.btnCancel.setEnabled(enabled);
    }

    public void setOnCameraListener(OnCameraListener onCameraListener) {
        this.onCameraListener = onCameraListener;
    }

    public Integer getType() {
        return type;
    }

    /**
     * With force set, the end state of the type is applied at once, with no animation and no
     * onTypeSwitched callback. Without force, the switch is animated; if the root has no width
     * yet, it is posted to run after layout.
     */
    public void setType(int type, boolean force) {
        if (force) {
            if (type == TYPE_PICTURE) {
                view.btnRecordVideo.setVisibility(INVISIBLE);
                view.btnTakePhoto.setVisibility(VISIBLE);
                view.btnTakePhoto.setTextColor(0xFFFFFFFF);
                view.btnTakePhoto.setTranslationX(0);
                view.btnStart.setBtnColor(0xFFFFFFFF);
                view.btnStart.setRingColor(0x88FFFFFF);
                this.type = TYPE_PICTURE;
            } else if (type == TYPE_VIDEO) {
                view.btnTakePhoto.setVisibility(INVISIBLE);
                view.btnRecordVideo.setVisibility(VISIBLE);
                view.btnRecordVideo.setTextColor(0xFFFFFFFF);
                view.btnRecordVideo.setTranslationX(SizeUtils.dp2px(76));
                view.btnStart.setBtnColor(0xFF3AC943);
                view.btnStart.setRingColor(0x883AC943);
                this.type = TYPE_VIDEO;
            }
        } else {
            // The forced branch only sets the type's visible label. A value other than the two
            // types is ignored.
            if (type != this.type) {
                if (view.getRoot().getWidth() <= 0) {
                    view.getRoot().post(() -> switchType(type));
                } else {
                    switchType(type);
                }
            }
        }
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Because the switch unboxes status, a null argument throws a NullPointerException. Show and
     * hide branch on the status field, so the order of steps matters here.
     */
    public void setStatus(Integer status) {
        switch (status) {
            case STATUS_PREVIEW:
                view.btnStart.stopBounce();
                // hideConfirm runs before status is updated, so it still sees the previous status
                // (recording or review) and reverses the matching layout.
                hideConfirm(view.btnConfirm);
                this.status = status;
                break;
            case STATUS_RECORDING:
                view.btnStart.startBounce();
                // The status is set before showConfirm because showConfirm picks its branch from
                // the status field.
                this.status = status;
                showConfirm();
                break;
            case STATUS_REVIEW:
                view.btnStart.stopBounce();
                this.status = status;
                showConfirm();
                break;
            case STATUS_PLAYING:
                break;
        }
    }

    /**
     * While recording, the gallery slides right by 2×76dp, the switch fades out and is then made
     * invisible, and confirm fades in. In review, confirm rises and grows to 1.78×, cancel rises
     * by 110dp, and the switch and start button fade out and are hidden. The gallery slides away
     * in review only in picture mode.
     */
    public void showConfirm() {
        if (mConfirmAnimator != null && mConfirmAnimator.isRunning()) {
            mConfirmAnimator.cancel();
        }
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", SizeUtils.dp2px(150), 0);
        if (status == STATUS_RECORDING) {
            ArrayList<Animator> animators = new ArrayList<>();
            ObjectAnimator galleryAnimator = ObjectAnimator.ofFloat(view.btnGallery, "translationX", 0, SizeUtils.dp2px(76) * 2);
            ObjectAnimator confirmAnimator = ObjectAnimator.ofFloat(view.btnConfirm, "alpha", 0, 1);
            ObjectAnimator switchTypeAnimator = ObjectAnimator.ofFloat(view.vgSwitchType, "alpha", 1, 0);
            animators.add(galleryAnimator);
            animators.add(confirmAnimator);
            animators.add(switchTypeAnimator);
            switchTypeAnimator.setDuration(200);
            switchTypeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.vgSwitchType.setVisibility(INVISIBLE);
                }
            });
            confirmAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // hideConfirm's recording branch leaves confirm 150dp down, so it is moved
                    // back to rest before fading in.
                    view.btnConfirm.setTranslationY(0);
                }
            });
            confirmAnimator.setDuration(300);
            confirmAnimator.setStartDelay(200);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setControlEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setControlEnabled(true);
                }
            });
            // The set duration of 500 ms overrides the 200 and 300 ms given to the children.
            animatorSet.setDuration(500);
            animatorSet.playTogether(animators);
            animatorSet.setInterpolator(new OvershootInterpolator());
            mConfirmAnimator = animatorSet;
            mConfirmAnimator.start();
        } else if (status == STATUS_REVIEW) {
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1, 1.78f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1, 1.78f);
            ObjectAnimator btnConfirmAnimator = ObjectAnimator.ofPropertyValuesHolder(view.btnConfirm, translationY, scaleX, scaleY);
            ObjectAnimator btnCancelAnimator = ObjectAnimator.ofFloat(view.btnCancel, "translationY", SizeUtils.dp2px(110), 0);
            ObjectAnimator switchTypeAnimator = ObjectAnimator.ofFloat(view.vgSwitchType, "alpha", 1, 0);
            ObjectAnimator btnStartAnimator = ObjectAnimator.ofFloat(view.btnStart, "alpha", 1, 0);
            btnConfirmAnimator.setStartDelay(100);
            switchTypeAnimator.setDuration(200);
            btnStartAnimator.setDuration(200);
            btnStartAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.btnStart.setVisibility(INVISIBLE);
                    view.vgSwitchType.setVisibility(INVISIBLE);
                }
            });
            ArrayList<Animator> animators = new ArrayList<>();
            animators.add(switchTypeAnimator);
            animators.add(btnStartAnimator);

            animators.add(btnConfirmAnimator);
            animators.add(btnCancelAnimator);
            // In video mode the gallery stays put; hideConfirm still animates it from its current
            // offset to 0, which is then a no-op.
            if (type == TYPE_PICTURE) {
                ObjectAnimator galleryAnimator = ObjectAnimator.ofFloat(view.btnGallery, "translationX", 0, SizeUtils.dp2px(76) * 2);
                animators.add(galleryAnimator);
            }
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new OvershootInterpolator());
            animatorSet.playTogether(animators);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setControlEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setControlEnabled(true);
                }
            });
            mConfirmAnimator = animatorSet;
            mConfirmAnimator.start();
        }
    }
}
