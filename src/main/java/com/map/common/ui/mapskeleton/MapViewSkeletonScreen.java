/*
 * Swaps a view for an inflated skeleton layout and back again. A Builder collects the layout id
 * and the shimmer settings; its show() creates the screen and calls show(). show() inflates the
 * skeleton, can wrap it in a shimmering MapShimmerLayout, and places it in the view's slot in its
 * parent. hide() reverses this, and the showing flag and skeletonView field tie the two calls
 * together, so repeated calls do nothing.
 */
package com.map.common.ui.mapskeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

/**
 * Shows a skeleton layout in place of a view while its content loads: show() puts the skeleton
 * where the view stands in its parent (same index and layout params), hide() puts the view back.
 */
public class MapViewSkeletonScreen {

    private final View actualView;
    private final int skeletonResId;
    private final boolean shimmer;
    private final int shimmerColor;
    private final int shimmerDuration;
    /**
     * Set by show() and cleared by hide(); showing is true only while this is non-null.
     */
    private View skeletonView;
    private boolean showing;

    private MapViewSkeletonScreen(Builder builder) {
        this.actualView = builder.view;
        this.skeletonResId = builder.skeletonLayoutResId;
        this.shimmer = builder.shimmer;
        this.shimmerColor = builder.shimmerColor;
        this.shimmerDuration = builder.shimmerDuration;
    }

    private View createSkeletonView(ViewGroup parent) {
        // Inflating against the parent without attaching gives the skeleton layout params of the
        // parent's type. The layout id is 0 unless load() was called, so load() must come first.
        View content = LayoutInflater.from(actualView.getContext()).inflate(skeletonResId, parent, false);
        if (!shimmer) {
            return content;
        }
        MapShimmerLayout shimmerLayout = new MapShimmerLayout(actualView.getContext());
        shimmerLayout.setShimmerColor(shimmerColor);
        shimmerLayout.setShimmerAnimationDuration(shimmerDuration);
        // The wrapper takes the content's layout params, so it sizes in the parent as the bare
        // skeleton would.
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (lp != null) {
            shimmerLayout.setLayoutParams(lp);
        }
        shimmerLayout.addView(content);
        // MapShimmerLayout stops itself on detach, so this listener restarts the shimmer if the
        // skeleton is attached again.
        shimmerLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shimmerLayout.startShimmerAnimation();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                shimmerLayout.stopShimmerAnimation();
            }
        });
        // Also started now; the guard in startShimmerAnimation turns the later attach call into a
        // no-op.
        shimmerLayout.startShimmerAnimation();
        return shimmerLayout;
    }

    private ViewGroup currentParent(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    /** Replaces the view by the skeleton; a view without a parent gets the skeleton laid over it when it is a group. */
    public MapViewSkeletonScreen show() {
        if (showing) {
            return this;
        }
        ViewGroup parent = currentParent(actualView);
        if (parent != null) {
            // Index and params are read before removal, because once removed the view is no longer
            // a child of the parent.
            int index = parent.indexOfChild(actualView);
            ViewGroup.LayoutParams params = actualView.getLayoutParams();
            skeletonView = createSkeletonView(parent);
            parent.removeView(actualView);
            if (params != null) {
                parent.addView(skeletonView, index, params);
            } else {
                parent.addView(skeletonView, index);
            }
        } else if (actualView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) actualView;
            skeletonView = createSkeletonView(group);
            group.addView(skeletonView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // When the view has no parent and is not a group, nothing is shown, and a later show()
        // tries again.
        showing = skeletonView != null;
        return this;
    }

    /** Puts the real view back where the skeleton stood. */
    public void hide() {
        if (!showing || skeletonView == null) {
            return;
        }
        if (skeletonView instanceof MapShimmerLayout) {
            ((MapShimmerLayout) skeletonView).stopShimmerAnimation();
        }
        ViewGroup parent = currentParent(skeletonView);
        // A parent equal to actualView means show() used the overlay case. Otherwise the view goes
        // back into the slot the skeleton held, with the same params.
        if (parent != null && parent != actualView) {
            int index = parent.indexOfChild(skeletonView);
            ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
            parent.removeView(skeletonView);
            // The view is re-added only if nothing else has given it a parent in the meantime,
            // since a view cannot belong to two parents.
            if (actualView.getParent() == null) {
                if (params != null) {
                    parent.addView(actualView, index, params);
                } else {
                    parent.addView(actualView, index);
                }
            }
        } else if (parent != null) {
            parent.removeView(skeletonView);
        }
        skeletonView = null;
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Collects the skeleton layout and shimmer settings for one view. */
    public static class Builder {
        private final View view;
        private int skeletonLayoutResId;
        private boolean shimmer = true;
        private int shimmerColor = 0x66FFFFFF;
        /**
         * Defaults are shimmer on and a duration of 1000 ms; the screen passes these to
         * MapShimmerLayout in place of that class's own default.
         */
        private int shimmerDuration = 1000;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(@LayoutRes int skeletonLayoutResId) {
            this.skeletonLayoutResId = skeletonLayoutResId;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder color(@ColorInt int shimmerColor) {
            this.shimmerColor = shimmerColor;
            return this;
        }

        public Builder duration(int shimmerDuration) {
            this.shimmerDuration = shimmerDuration;
            return this;
        }

        public MapViewSkeletonScreen show() {
            // Builds and shows at once; keep the returned screen to call hide() later.
            return new MapViewSkeletonScreen(this).show();
        }
    }
}
