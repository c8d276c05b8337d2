/*
 * Inflates a data-bound camera control bar into this FrameLayout and turns its clicks into
 * OnCameraListener callbacks, chosen by view id plus the current `type` and `status`. Switching
 * between picture and video mode is animated by one lazily built `mSwitchAnimator`, which slides
 * the two mode labels and blends the start button colour. `type` changes only when that animation
 * ends. `setStatus` drives `showConfirm` and `hideConfirm`, which read `status` to pick their
 * branch, so the order in which `setStatus` assigns it matters. `mConfirmAnimator` holds the last
 * confirm set so a new one can cancel it, and `onDestroy` cancels any running animation when the
 * hosting lifecycle is destroyed.
 */
package com.solviza.camera.lib.view;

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
import com.solviza.camera.R;
import com.solviza.camera.databinding.ArgcxLibCameraLayoutCameraControlBinding;

import java.util.ArrayList;

public class CameraControlView extends FrameLayout implements View.OnClickListener, LifecycleObserver {

    public static final int STATUS_PREVIEW = 1;
    public static final int STATUS_RECORDING = 2;
    public static final int STATUS_REVIEW = 3;
    public static final int STATUS_PLAYING = 4;
    /**
     * Mode values: TYPE_PICTURE is 1 and TYPE_VIDEO is 2.
     */
    public static final int TYPE_PICTURE = 0x01;
    public static final int TYPE_VIDEO = TYPE_PICTURE << 1;
    private ArgcxLibCameraLayoutCameraControlBinding view;
    private ValueAnimator mSwitchAnimator;
    private OnCameraListener onCameraListener;
    /**
     * Boxed Integer. Compared with the int constants by unboxing. Only setStatus changes it.
     */
    private Integer status = STATUS_PREVIEW;
    /**
     * Starts in picture mode. Changed by the end of a switch animation and by setType(..., true).
     */
    private Integer type = TYPE_PICTURE;
    private Animator mConfirmAnimator;

    public ArgcxLibCameraLayoutCameraControlBinding getBinding() {
        return view;
    }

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

    private void init() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        Context context = getContext();
        // attachToRoot is true, so the inflated layout becomes a child of this view, and the
        // binding is kept for every later access.
        view = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.argcx_lib_camera_layout_camera_control, this, true);
        view.setType(type);
        // Hands this view to the binding as its click listener. onClick then dispatches on the id
        // of the clicked child.
        view.setOnClickListener(this);
        // Only a LifecycleOwner context gets onDestroy called automatically. With any other
        // context, running animators are not cancelled by the lifecycle.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    /**
     * Builds the mode-switch animation on first use. The main animator runs from 0 to 76 dp.
     * start() moves picture to video and reverse() moves video back. The two colour animators are
     * never started; they are only scrubbed to a play time inside the update listener.
     */
    private void initSwitchAnimator() {
        ValueAnimator btnColorAnimator = ValueAnimator.ofInt(0xFFFFFFFF, 0xFF3AC943);
        btnColorAnimator.setEvaluator(ArgbEvaluator.getInstance());
        ValueAnimator textColorAnimator = ValueAnimator.ofInt(0xFFFFFFFF, 0xFFFFFFFF);
        textColorAnimator.setEvaluator(ArgbEvaluator.getInstance());
        mSwitchAnimator = ValueAnimator.ofFloat(SizeUtils.dp2px(76));
        mSwitchAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mSwitchAnimator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            // The photo label moves left and the video label moves right by the same distance, so
            // at the 76 dp end point they are symmetric around their rest positions.
            view.btnTakePhoto.setTranslationX(0.0f - value);
            view.btnRecordVideo.setTranslationX(value);
            long duration = mSwitchAnimator.getDuration();
            long currentPlayTime = animation.getCurrentPlayTime();
            // `type` still holds the starting mode for the whole run. In video mode the switch
            // plays in reverse, so the elapsed time is mirrored. With the default 300 ms duration,
            // 100 ms into a video-to-picture switch samples the colour at 200 ms, about two thirds
            // of the way to green.
            if (type != CameraControlView.TYPE_PICTURE) {
                currentPlayTime = duration - currentPlayTime;
            }
            btnColorAnimator.setCurrentPlayTime(currentPlayTime);
            Integer btnColor = (Integer) btnColorAnimator.getAnimatedValue();
            view.btnStart.setBtnColor(btnColor);
            // The ring reuses the button colour with alpha replaced by 0x88, matching the fixed
            // ring colours in setType.
            int ringColor = ColorUtils.setAlphaComponent(btnColor, 0x88);
            view.btnStart.setRingColor(ringColor);


            // Both text endpoints are the same white, so each label's text stays 0xFFFFFFFF at
            // every sample. The video label is sampled at the mirrored time.
            textColorAnimator.setCurrentPlayTime(currentPlayTime);
            Integer colorValueInt = (Integer) textColorAnimator.getAnimatedValue();
            view.btnTakePhoto.setTextColor(colorValueInt);

            textColorAnimator.setCurrentPlayTime(duration - currentPlayTime);
            colorValueInt = (Integer) textColorAnimator.getAnimatedValue();
            view.btnRecordVideo.setTextColor(colorValueInt);
        });
        mSwitchAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                // Disables the controls through the binding while the switch runs.
                view.setControlEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // cancel() also ends an Animator, so this flips `type` and notifies the listener
                // after a cancel too, not only after a full run.
                view.setControlEnabled(true);
                if (type == CameraControlView.TYPE_PICTURE) {
                    type = CameraControlView.TYPE_VIDEO;
                } else {
                    type = CameraControlView.TYPE_PICTURE;
                }
                view.setType(type);
                if (onCameraListener != null) {
                    onCameraListener.onTypeSwitched();
                }
            }


        });
    }

    /**
     * Swallows every touch while a mode switch runs. Returning true claims the event, so no child
     * sees it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwitchAnimator != null && mSwitchAnimator.isRunning()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Does nothing if the requested mode is already current or a switch has already started.
     * Because of this, a repeated or posted call is harmless.
     */
    private void switchType(int type) {
        if (this.type == type) return;
        if (mSwitchAnimator == null) {
            initSwitchAnimator();
        }
        if (mSwitchAnimator.isStarted()) return;
        if (type == TYPE_PICTURE) {
            // Reversing plays from 76 dp back to 0, even on the first run.
            mSwitchAnimator.reverse();
        } else {
            mSwitchAnimator.start();
        }
    }

    /**
     * Only reports intent to the listener. Recording state is not changed here; the caller is
     * expected to call setStatus.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_start) {
            if (type == CameraControlView.TYPE_PICTURE) {
                if (onCameraListener != null) {
                    onCameraListener.onTakePicture();
                }
            } else {
                // With status REVIEW or PLAYING, a start press in video mode does nothing.
                if (status == CameraControlView.STATUS_PREVIEW) {
                    if (onCameraListener != null) {
                        onCameraListener.onStartRecord();
                    }
                } else if (status == CameraControlView.STATUS_RECORDING) {
                    if (onCameraListener != null) {
                        onCameraListener.onStopRecord();
                    }
                }
            }
        } else if (id == R.id.btn_take_photo) {
            switchType(CameraControlView.TYPE_PICTURE);
        } else if (id == R.id.btn_record_video) {
            switchType(CameraControlView.TYPE_VIDEO);
        } else if (id == R.id.btn_gallery) {
            if (onCameraListener != null) {
                onCameraListener.onNavGallery();
            }
        } //以下是确认界面的按钮
        else if (id == R.id.btn_cancel) {
            if (onCameraListener != null) {
                onCameraListener.onCancel();
            }
        } else if (id == R.id.btn_confirm) {
            if (onCameraListener != null) {
                onCameraListener.onConfirm();
            }
        }
    }

    /**
     * Runs only if init registered this view as an observer.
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

    /**
     * Confirm and cancel are always enabled or disabled together.
     */
    public void setConfirmEnabled(boolean enabled) {
        view.btnConfirm.setEnabled(enabled);
        view.btnCancel.setEnabled(enabled);
    }

    /**
     * RECORDING and REVIEW assign `status` before showConfirm, which branches on the new value.
     * PREVIEW calls hideConfirm first so it still sees the previous state and reverses the
     * matching animation. Any other value, including STATUS_PLAYING, is ignored. A null argument
     * throws NullPointerException when the switch unboxes it.
     */
    public void setStatus(Integer status) {
        switch (status) {
            case CameraControlView.STATUS_RECORDING:
                view.btnStart.startBounce();
                this.status = status;
                showConfirm();
                break;
            case CameraControlView.STATUS_REVIEW:
                view.btnStart.stopBounce();
                this.status = status;
                showConfirm();
                break;
            case CameraControlView.STATUS_PREVIEW:
                view.btnStart.stopBounce();
                // Passing the confirm button as target gives its exit a 100 ms delay in the review
                // branch.
                hideConfirm(view.btnConfirm);
                this.status = status;
                break;
        }
    }

    /**
     * The immediate path snaps positions and colours with no animation. It sets `type` but neither
     * pushes it to the binding nor calls onTypeSwitched. A destType other than the two constants
     * changes nothing.
     */
    public void setType(int destType, boolean immediately) {
        if (immediately) {
            if (destType == TYPE_PICTURE) {
                view.btnRecordVideo.setVisibility(View.INVISIBLE);
                view.btnTakePhoto.setVisibility(View.VISIBLE);
                view.btnTakePhoto.setTextColor(0xFFFFFFFF);
                view.btnTakePhoto.setTranslationX(0.0f);
                view.btnStart.setBtnColor(0xFFFFFFFF);
                view.btnStart.setRingColor(0x88FFFFFF);
                type = TYPE_PICTURE;
            } else if (destType == TYPE_VIDEO) {
                view.btnTakePhoto.setVisibility(View.INVISIBLE);
                view.btnRecordVideo.setVisibility(View.VISIBLE);
                view.btnRecordVideo.setTextColor(0xFFFFFFFF);
                // Matches the 76 dp end position of the switch animation.
                view.btnRecordVideo.setTranslationX(SizeUtils.dp2px(76.0f));
                view.btnStart.setBtnColor(0xFF3AC943);
                view.btnStart.setRingColor(0x883AC943);
                type = TYPE_VIDEO;
            }
        } else {
            if (destType != type) {
                // Width 0 means the layout has not been measured yet, so the switch is posted to
                // run after layout.
                if (view.getRoot().getWidth() <= 0) {
                    view.getRoot().post(() -> switchType(destType));
                } else {
                    switchType(destType);
                }
            }
        }
    }


    /**
     * Cancels an unfinished show or hide first so two sets do not animate the same properties. If
     * status is neither RECORDING nor REVIEW, nothing else happens.
     */
    public void showConfirm() {
        if (mConfirmAnimator != null && mConfirmAnimator.isRunning()) {
            mConfirmAnimator.cancel();
        }
        // Slide-up from 150 dp below. Only the review branch uses it.
        PropertyValuesHolder confirmTran = PropertyValuesHolder.ofFloat("translationY", SizeUtils.dp2px(150), 0);
        if (status == CameraControlView.STATUS_RECORDING) {
            ArrayList<Animator> animators = new ArrayList<>();

            // The gallery moves right by two switch offsets, in whole pixels, e.g. 228 px per
            // offset gives 456.
            ObjectAnimator galleryAnim = ObjectAnimator.ofFloat(view.btnGallery, "translationX", 0, SizeUtils.dp2px(76) * 2);
            // Fades the confirm button in while the mode group fades out.
            ObjectAnimator confirmAnim = ObjectAnimator.ofFloat(view.btnConfirm, "alpha", 0, 1);
            ObjectAnimator switchtypeAnim = ObjectAnimator.ofFloat(view.vgSwitchType, "alpha", 1, 0);
            animators.add(galleryAnim);
            animators.add(confirmAnim);
            animators.add(switchtypeAnim);

            switchtypeAnim.setDuration(200);

            switchtypeAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Once faded, the mode group is hidden so it stops receiving touches.
                    view.vgSwitchType.setVisibility(View.INVISIBLE);
                }
            });
            confirmAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Clears any 150 dp offset left by an earlier hideConfirm, so the button fades
                    // in at its rest position.
                    view.btnConfirm.setTranslationY(0);
                }
            });
            confirmAnim.setDuration(300);
            // Starts 200 ms after the other animations in the set.
            confirmAnim.setStartDelay(200);

            AnimatorSet bottomAnimator = new AnimatorSet();
            bottomAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setControlEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setControlEnabled(true);
                }
            });
            bottomAnimator.setDuration(500);
            bottomAnimator.playTogether(animators);
            bottomAnimator.setInterpolator(new OvershootInterpolator());
            mConfirmAnimator = bottomAnimator;
            bottomAnimator.start();
        } else if (status == CameraControlView.STATUS_REVIEW) {

            PropertyValuesHolder confirmSX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.78f);
            PropertyValuesHolder confirmSY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.78f);
            // Confirm slides up and grows to 1.78 times its size, starting 100 ms after the
            // others, while cancel rises from 110 dp below.
            ObjectAnimator confirmAnim = ObjectAnimator.ofPropertyValuesHolder(view.btnConfirm, confirmTran, confirmSX, confirmSY);
            ObjectAnimator cancelAnim = ObjectAnimator.ofFloat(view.btnCancel, "translationY", SizeUtils.dp2px(110), 0);
            ObjectAnimator switchAnim = ObjectAnimator.ofFloat(view.vgSwitchType, "alpha", 1, 0);
            ObjectAnimator startAnim = ObjectAnimator.ofFloat(view.btnStart, "alpha", 1, 0);

            confirmAnim.setStartDelay(100);
            switchAnim.setDuration(200);
            startAnim.setDuration(200);

            startAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // After fading out, the start button and mode group are hidden so they cannot
                    // be tapped.
                    view.btnStart.setVisibility(View.INVISIBLE);
                    view.vgSwitchType.setVisibility(View.INVISIBLE);
                }
            });

            ArrayList<Animator> animators = new ArrayList<>();
            animators.add(switchAnim);
            animators.add(startAnim);
            animators.add(confirmAnim);
            animators.add(cancelAnim);

            // The gallery only slides away in picture mode. In video mode it keeps its position.
            if (type == TYPE_PICTURE) {
                ObjectAnimator galleryAnim = ObjectAnimator.ofFloat(view.btnGallery, "translationX", 0, SizeUtils.dp2px(76) * 2);
                animators.add(galleryAnim);
            }

            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new OvershootInterpolator());
            set.playTogether(animators);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setControlEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setControlEnabled(true);
                }
            });

            mConfirmAnimator = set;
            set.start();
        }
    }

    /**
     * Reverses showConfirm for the status still held at the time of the call. `target` is the
     * button whose exit should lag by 100 ms. It may be null.
     */
    public void hideConfirm(View target) {
        if (mConfirmAnimator != null && mConfirmAnimator.isRunning()) {
            mConfirmAnimator.cancel();
        }
        PropertyValuesHolder confirmTran = PropertyValuesHolder.ofFloat("translationY", 0, SizeUtils.dp2px(150));
        if (status == CameraControlView.STATUS_RECORDING) {
            ObjectAnimator confirmAnim = ObjectAnimator.ofPropertyValuesHolder(view.btnConfirm, confirmTran);
            // The group was hidden at the end of the show animation, so it is made visible before
            // fading back in.
            view.vgSwitchType.setVisibility(View.VISIBLE);
            ObjectAnimator switchAnim = ObjectAnimator.ofFloat(view.vgSwitchType, "alpha", 0, 1);
            switchAnim.setStartDelay(100);
            switchAnim.setDuration(200);
            // Starts from the current offset rather than 152 dp, so a cancelled show animation
            // returns smoothly. In video review it animates 0 to 0.
            ObjectAnimator galleryAnim = ObjectAnimator.ofFloat(view.btnGallery, "translationX", view.btnGallery.getTranslationX(), 0);
            AnimatorSet bottomAnimator = new AnimatorSet();
            bottomAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setControlEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setControlEnabled(true);
                }
            });
            bottomAnimator.playTogether(confirmAnim, switchAnim, galleryAnim);
            mConfirmAnimator = bottomAnimator;
            bottomAnimator.start();
        } else if (status == CameraControlView.STATUS_REVIEW) {
            PropertyValuesHolder confirmSX = PropertyValuesHolder.ofFloat("scaleX", 1.78f, 1.0f);
            PropertyValuesHolder confirmSY = PropertyValuesHolder.ofFloat("scaleY", 1.78f, 1.0f);
            ObjectAnimator confirmAnim = ObjectAnimator.ofPropertyValuesHolder(view.btnConfirm, confirmTran, confirmSX, confirmSY);
            if (target != null && target.getId() == R.id.btn_confirm) {
                confirmAnim.setStartDelay(100);
            }
            ObjectAnimator cancelAnim = ObjectAnimator.ofFloat(view.btnCancel, "translationY", 0, SizeUtils.dp2px(110));
            if (target != null && target.getId() == R.id.btn_cancel) {
                cancelAnim.setStartDelay(100);
            }

            ObjectAnimator galleryAnim = ObjectAnimator.ofFloat(view.btnGallery, "translationX", view.btnGallery.getTranslationX(), 0);
            // The gallery, mode group and start button wait 200 ms, so they return after the
            // confirm and cancel buttons start leaving.
            galleryAnim.setStartDelay(200);
            ObjectAnimator switchAnim = ObjectAnimator.ofFloat(view.vgSwitchType, "alpha", 0, 1);
            switchAnim.setDuration(200);
            switchAnim.setStartDelay(200);
            ObjectAnimator startAnim = ObjectAnimator.ofFloat(view.btnStart, "alpha", 0, 1);
            startAnim.setDuration(200);
            startAnim.setStartDelay(200);
            // Visibility is restored before the fades begin, because showConfirm left both views
            // INVISIBLE.
            view.vgSwitchType.setVisibility(View.VISIBLE);
            view.btnStart.setVisibility(View.VISIBLE);
            ArrayList<Animator> animators = new ArrayList<>();
            animators.add(confirmAnim);
            animators.add(cancelAnim);
            animators.add(switchAnim);
            animators.add(galleryAnim);
            animators.add(startAnim);
            AnimatorSet confirmAnimator = new AnimatorSet();
            confirmAnimator.setDuration(500);
            confirmAnimator.setInterpolator(new OvershootInterpolator());
            confirmAnimator.playTogether(animators);
            confirmAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    view.setControlEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setControlEnabled(true);
                }
            });
            mConfirmAnimator = confirmAnimator;
            confirmAnimator.start();
        }
    }

    /**
     * Every callback comes from onClick except onTypeSwitched, which fires when a switch animation
     * ends. Each call is skipped while no listener is set.
     */
    public interface OnCameraListener {
        void onTakePicture();

        void onStartRecord();

        void onStopRecord();

        void onTypeSwitched();

        void onNavGallery();

        void onConfirm();

        void onCancel();
    }

    /**
     * Replaces any earlier listener. Null turns all callbacks off.
     */
    public void setOnCameraListener(OnCameraListener onCameraListener) {
        this.onCameraListener = onCameraListener;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }
}
