/*
 * A collapsing profile header. It inflates a data-bound layout, displays a ShowUserProfile, and
 * supplies a RecyclerView scroll listener that callers attach through getScrollListener. As the
 * list scrolls, the listener shrinks this view's height, shifts its content upward, fades in the
 * title and blends the back button's tint. It switches the status-bar font through ImmersionBar at
 * the two ends of the scroll range.
 */
package com.solviza.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ViewShowUserProfileBinding;
import com.solviza.bean.ShowUserProfile;

import org.jetbrains.annotations.NotNull;

public class ShowUserProfileView extends FrameLayout {
    private ViewShowUserProfileBinding mView;
    /**
     * Records the status-bar font mode last applied, so ImmersionBar is called only when the mode
     * actually changes. It starts as dark.
     */
    private boolean mDarkStatusFont = true;
    private OnRecyclerViewScrollListener scrollListener = new OnRecyclerViewScrollListener();

    public ShowUserProfileView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        mView = DataBindingUtil.inflate(mInflater, R.layout.view_show_user_profile, this, true);

    }

    public void setUserProfile(ShowUserProfile userProfile) {
        mView.setUserProfile(userProfile);
        // Applies the new profile to the views immediately instead of on the next frame.
        mView.executePendingBindings();
    }

    public ShowUserProfileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowUserProfileView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OnRecyclerViewScrollListener getScrollListener() {
        return scrollListener;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener is handed to the binding rather than registered on this FrameLayout itself.
        mView.setOnClickListener(l);
    }

    public class OnRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        private final int TITLE_HEIGHT = SizeUtils.dp2px(64);
        /**
         * -1 means not yet measured. On the first scroll callback, the view's height at that
         * moment is stored and then used as the fully expanded height.
         */
        private int expandHeight = -1;

        @Override
        public void onScrolled(@NotNull RecyclerView recyclerView, int i, int i1) {
            // 顶部标题的高度+统计栏栏的高度
            int titleHeightAndStatsHeight = TITLE_HEIGHT + mView.vgStatistics.getHeight();

            if (expandHeight == -1) {
                expandHeight = getHeight();
            }
            // Example: expandHeight 600 and a combined title and stats height of 300 give a range
            // of 300. A list offset of 120 gives offset 180, a translation of -40, progress 0.4, a
            // height of 480 and a title alpha of 0.16.
            int scrollRangeHeight = expandHeight - titleHeightAndStatsHeight;
            int scrollHeight = Math.min(recyclerView.computeVerticalScrollOffset(), scrollRangeHeight);
            int offset = Math.max(scrollRangeHeight - scrollHeight, 0);
            float translationY = (offset - scrollRangeHeight) / 3f;
            // Work is skipped unless the whole-pixel translation changes, so sub-pixel scroll
            // steps cause no relayout.
            if ((int) mView.vgContent.getTranslationY() != (int) translationY) {

                float progress = 1f * (scrollHeight) / (scrollRangeHeight);
                mView.vgContent.setTranslationY(translationY);

                // 随滚动收缩自身高度
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = titleHeightAndStatsHeight + offset;
                setLayoutParams(layoutParams);

                // 0->1
                mView.vgTitle.setAlpha(progress * progress);

                ColorStateList colorStateList = ColorStateList.valueOf(
                        (int) ArgbEvaluator.getInstance().evaluate(progress, 0xffffffff, 0xff000000));
                ImageViewCompat.setImageTintList(mView.btnBack, colorStateList);

                // 接近完全收起时标题栏才可点击
                boolean clickable = 1f - progress < 0.1f;
                mView.vgTitle.setClickable(clickable);
            }
            // 滚动到顶部时使用浅色状态栏字体，完全收起时恢复深色状态栏字体
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                // Only the transitions matter: the mode flips to light at scroll offset 0 and back
                // to dark when offset reaches 0. If no Activity is found for the context, the flag
                // still changes but no call is made.
                if (scrollHeight == 0 && mDarkStatusFont) {
                    mDarkStatusFont = false;
                    Activity activity = ActivityUtils.getActivityByContext(recyclerView.getContext());
                    if (activity != null) {
                        ImmersionBar.with(activity).statusBarDarkFont(mDarkStatusFont).init();
                    }
                }
                if (offset == 0 && !mDarkStatusFont) {
                    mDarkStatusFont = true;
                    Activity activity = ActivityUtils.getActivityByContext(recyclerView.getContext());
                    if (activity != null) {
                        ImmersionBar.with(activity).statusBarDarkFont(mDarkStatusFont).init();
                    }
                }
            }
        }

    }
}
