/*
 * A horizontal picker built on RecyclerView that treats whichever child lies under its center
 * point as the selected item. setAdapter wraps the caller's adapter in SelectAdapter, which adds
 * an empty placeholder at each end so the first and last real items can be scrolled toward the
 * center. While the list moves, the scroll listener reports selection changes and how far the
 * center has moved across the selected child. When scrolling stops, it smooth-scrolls that child
 * onto the center. Positions passed to onItemSelected come from the wrapping adapter, so they are
 * one higher than the caller's adapter index.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSelectView extends RecyclerView {
    /**
     * The last child found under the center. onScrolled compares against it by reference so that
     * onItemSelected fires only when a different child reaches the center.
     */
    private View mSelectedView;

    public ScrollSelectView(Context context) {
        super(context);
        init();
    }

    public ScrollSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 监听滚动事件
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The center point is the only probe for selection. When no child covers it,
                    // no settle scroll is started.
                    int x = getWidth() / 2;
                    int y = getHeight() / 2;
                    View child = findChildViewUnder(x, y);
                    if (child == null) {
                        return;
                    }
                    int left = child.getLeft();
                    int right = child.getRight();
                    int distance = (left + right) / 2 - x;
                    // Offset of the child's center from the view's center. Zero means the child is
                    // already centered, and no settle scroll is started.
                    if (distance != 0) {
                        // Example: a width of 1000 gives x = 500. A child spanning 400 to 700 has
                        // center 550, so distance is 50, and scrolling by 50 moves it left onto
                        // the center. That scroll ends in another idle state, where distance is 0
                        // and nothing more is started.
                        smoothScrollBy(distance, 0);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // This uses the same center probe as the idle handler and runs for every scroll
                // step, including the settle scroll started above.
                int x = getWidth() / 2;
                int y = getHeight() / 2;
                View child = findChildViewUnder(x, y);
                if (child == null) {
                    return;
                }
                if (child != mSelectedView) {
                    mSelectedView = child;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getChildAdapterPosition(mSelectedView));
                    }
                }

                int left = child.getLeft();
                int width = child.getWidth();
                // The fraction of the child's width between its left edge and the center. Example:
                // left 400, width 300, x 500 gives 100 / 300 ≈ 0.33. When the child has no
                // translation, the value lies between 0 and 1.
                float f = 1.0f * (x - left) / width;

                if (onItemSelectedListener != null) {
                    // The delta is dx measured in child widths. For example, dx 30 on a 300-wide
                    // child gives 0.1. After a selection change, the width is the new child's
                    // width.
                    onItemSelectedListener.onSelectedItemScroll(f, 1.0f * dx / width);
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A null adapter is passed through unwrapped so the list can be cleared. Each non-null
        // call creates a fresh wrapper.
        super.setAdapter(adapter == null ? null : new SelectAdapter(adapter));
    }

    /**
     * Adapter position 0 and the last position are placeholders. Every position in between maps to
     * the wrapped adapter's position minus one.
     */
    private class SelectAdapter extends RecyclerView.Adapter {
        /**
         * The wrapped adapter must not use this view type, because any holder of this type is
         * created and bound as a placeholder.
         */
        private static final int TYPE_PLACE_HOLDER = 65535;
        private Adapter internalAdapter;

        public SelectAdapter(Adapter adapter) {
            internalAdapter = adapter;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0 || position == getItemCount() - 1) {
                return TYPE_PLACE_HOLDER;
            }

            // Example: wrapper position 3 asks the wrapped adapter for position 2.
            return internalAdapter.getItemViewType(position - 1);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position == 0 || position == getItemCount() - 1) {
                View view = holder.itemView;
                if (position == 0) {
                    // The neighbouring real item must be attached to size the placeholder; until
                    // then the placeholder is left unsized.
                    ViewHolder neighbour = findViewHolderForAdapterPosition(position + 1);
                    if (neighbour == null) {
                        return;
                    }
                    View target = neighbour.itemView;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Example: a 1000 px view and a 300 px neighbour give a placeholder 850 px
                    // wide and as tall as the view.
                    int width = getWidth() - target.getWidth() / 2;
                    if (layoutParams == null) {
                        view.setLayoutParams(new LayoutParams(width, getHeight()));
                    } else if (layoutParams.width != width) {
                        layoutParams.width = width;
                        layoutParams.height = getHeight();
                        view.setLayoutParams(layoutParams);
                    }
                } else if (position == getItemCount() - 1) {
                    // The trailing placeholder is sized the same way, using the last real item
                    // before it.
                    ViewHolder neighbour = findViewHolderForAdapterPosition(position - 1);
                    if (neighbour == null) {
                        return;
                    }
                    View target = neighbour.itemView;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    int width = getWidth() - target.getWidth() / 2;
                    if (layoutParams == null) {
                        view.setLayoutParams(new LayoutParams(width, getHeight()));
                    } else if (layoutParams.width != width) {
                        layoutParams.width = width;
                        layoutParams.height = getHeight();
                        view.setLayoutParams(layoutParams);
                    }
                }

                // Placeholders never reach the wrapped adapter's bind method.
                return;
            }

            // Because the view type was not the placeholder type, this holder came from the
            // wrapped adapter's onCreateViewHolder.
            internalAdapter.onBindViewHolder(holder, position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_PLACE_HOLDER) {
                // A bare View with no content or size. onBindViewHolder gives it layout params
                // once a neighbour is attached.
                View view = new View(parent.getContext());
                return new PlaceHolderViewHolder(view);
            }

            return internalAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            // An empty wrapped adapter still yields 2 items, both placeholders.
            return internalAdapter.getItemCount() + 2;
        }

        class PlaceHolderViewHolder extends RecyclerView.ViewHolder {

            PlaceHolderViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * May be null. Both callbacks in onScrolled check it before use.
     */
    private OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        // 默认中间的item是被选中的
        void onItemSelected(int position);

        // 被选中的item的滚动事件，范围 0.0-1.0
        void onSelectedItemScroll(float currentProgress, float deltaProgress);
    }
}
