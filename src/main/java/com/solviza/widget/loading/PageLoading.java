/*
 * Loading overlay added into a container view that fades out and removes itself when a combined
 * LiveData flag stops being true. addSource feeds Resource LiveData into an ArgcMediatorLiveData,
 * mapping LOADING to true and any other status or null to false. attach adds the view and observes
 * that flag through a given lifecycle owner or the AppCompatActivity from getActivity.
 * setProgressBarDrawable can post a 30-second fallback that forces the flag false, and onDestroy
 * cancels pending posts.
 */
package com.solviza.widget.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.ObjectsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.utils.ArgcMediatorLiveData;
import com.solviza.argc.databinding.PageLoadingBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.base.BasePageView;
import com.tencent.mm.opensdk.utils.Log;

import java.lang.ref.WeakReference;

public class PageLoading extends  BasePageView<PageLoadingBinding> {

    /**
     * Fade-out duration in milliseconds used by dettach.
     */
    public static int HIDE_SELF = 600;

    /**
     * Weak, so the overlay does not keep its container from being collected; a cleared reference
     * makes removeSelf return true.
     */
    public WeakReference<ViewGroup> mContentWindow;
    private final Handler iHandler = new Handler(Looper.getMainLooper());
    /**
     * Last value set by any source wins, e.g. source A loading and source B then succeeding sets
     * false and starts the fade while A is still loading.
     */
    private final ArgcMediatorLiveData<Boolean> mObservable = new ArgcMediatorLiveData<>();
    public WeakReference<LifecycleOwner> mLifecycleOwner;

    public PageLoading(@NonNull Context context) {
        super(context);
    }

    public PageLoading attach(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) {
            return this;
        }

        // Uses the activity's content frame as the container.
        return attach((ViewGroup) fragmentActivity.findViewById(android.R.id.content)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_page_loading;
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mObservable != null) {
            if (Debug.debug()) {
                Log.e("Loading", "removeAllSource");
            }
            mObservable.removeAllSource();
        }
        // Cancels the 30-second fallback posted by setProgressBarDrawable.
        iHandler.removeCallbacksAndMessages(null);
    }

    public PageLoading(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageLoading(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public PageLoading attach(ViewGroup contentView, int width, int height) {
        mContentWindow = new WeakReference<>(contentView);
        ViewGroup contentWindow = mContentWindow.get();
        if (contentWindow != null) {

            // Only when both are 0 is the container's default layout used; otherwise both values
            // become the view's layout size.
            if (width == 0 && height == 0) {
                contentWindow.addView(this);
            } else {
                contentWindow.addView(this, width, height);
            }


            AppCompatActivity activity = getActivity();
            if (activity != null) {
                // If the flag already holds a non-true value, LiveData delivers it once the
                // activity is started, so the overlay fades at once.
                mObservable.observe(activity, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // null also counts as not true and ends the overlay.
                        if (!ObjectsCompat.equals(aBoolean, Boolean.TRUE)) {
                            dettach();
                            mObservable.removeObserver(this);
                        }
                    }
                });
            }
        }
        return this;
    }
    
    public PageLoading attach(ViewGroup contentView) {
        return attach(contentView, 0, 0);
    }

    public PageLoading addSource(@Nullable LiveData<? extends Resource<?>> source) {

        if (source != null) {
            // Every emission of the source overwrites the flag.
            mObservable.addSource(source, resource -> {
                if (resource == null) {
                    mObservable.setValue(false);
                } else if (resource.status == Status.LOADING) {
                    mObservable.setValue(true);
                } else {
                    mObservable.setValue(false);
                }

            });
        }

        return this;
    }

    public void dettach() {
        // The fade runs on the view's property animator, and removal happens only after it ends.
        animate().alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeSelf();
            }
        }).setDuration(HIDE_SELF);
    }

    /**
     * Removes this overlay from the container, if it is still a child of it.
     * Returns false when a container was found, and true when it is gone or was never set.
     */
    public boolean removeSelf() {
        iHandler.removeCallbacksAndMessages(null);
        if (mContentWindow != null && mContentWindow.get() != null) {
            ViewGroup contentWindow = mContentWindow.get();
            int childCount = contentWindow.getChildCount();
            // Scans from the last child and removes only the first match, which is this overlay.
            for (int i = childCount - 1; i >= 0; i--) {
                View view = contentWindow.getChildAt(i);
                if (view == this) {
                    contentWindow.removeView(view);
                    break;
                }
            }

            if (Debug.debug()) {
                Log.e("Loading", "childCount|=>" + childCount + "newChildCount|=>" + contentWindow.getChildCount());
            }
            return false;
        }

        return true;
    }

    public PageLoading setBgcolor(int color) {
        if (mBinding != null) {
            // The value goes through ColorUtils.getColor, so it must be a color resource id rather
            // than an ARGB value.
            mBinding.bg.setBackgroundColor(ColorUtils.getColor(color));
        }
        return this;
    }

    public PageLoading setProgressBarDrawable(@DrawableRes int progressBarDrawableId) {
        // Defaults to posting the 30-second fallback.
        return setProgressBarDrawable(progressBarDrawableId, true);
    }

    public PageLoading setProgressBarDrawable(@DrawableRes int progressBarDrawableId, boolean delayed) {
        if (mBinding != null) {
            Drawable drawable = ResourceUtils.getDrawable(progressBarDrawableId);
            mBinding.mProgressBar.setIndeterminateDrawable(drawable);
        }

        if (delayed) {
            // Removes any earlier fallback, so each call restarts the 30-second countdown from
            // now.
            iHandler.removeCallbacksAndMessages(null);
            iHandler.postDelayed(() -> {
                if (mObservable != null) {
                    mObservable.setValue(false);
                }
            }, 30000);
        }

        return this;
    }

    public PageLoading attach(LifecycleOwner lifecycleOwner, ViewGroup contentView, int width, int height) {
        mContentWindow = new WeakReference<>(contentView);
        mLifecycleOwner = new WeakReference<>(lifecycleOwner);
        ViewGroup contentWindow = mContentWindow.get();
        if (contentWindow != null) {

            if (width == 0 && height == 0) {
                contentWindow.addView(this);
            } else {
                contentWindow.addView(this, width, height);
            }

            // Falls back to the activity when the owner reference is already empty.
            if (mLifecycleOwner != null && mLifecycleOwner.get() != null) {
                mObservable.observe(lifecycleOwner, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (!ObjectsCompat.equals(aBoolean, Boolean.TRUE)) {
                            dettach();
                            mObservable.removeObserver(this);
                            if (mLifecycleOwner != null && mLifecycleOwner.get() != null) {
                                // Drops every observer of the flag tied to this owner, not only
                                // this one, so repeated attach calls leave none behind.
                                mObservable.removeObservers(lifecycleOwner);
                            }
                            if (Debug.debug()) {
                                Log.e("Loading", "移除观察者byLifecycleOwner");
                            }
                        }
                    }
                });
            } else {
                AppCompatActivity activity = getActivity();
                if (activity != null) {
                    mObservable.observe(activity, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (!ObjectsCompat.equals(aBoolean, Boolean.TRUE)) {
                                dettach();
                                mObservable.removeObserver(this);
                                // Same clean-up as the owner branch, keyed on the activity.
                                mObservable.removeObservers(activity);

                                if (Debug.debug()) {
                                    Log.e("Loading", "移除观察者byActivity");
                                }
                            }
                        }
                    });
                }
            }
        }
        return this;
    }
}
