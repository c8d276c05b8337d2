/*
 * Shows EarlyWarning items as a horizontal ticker in a RecyclerView that scrolls itself and stays
 * hidden until data arrives. setNewInstance2 puts an empty EarlyWarning at each end of the models
 * and gives the list to the adapter. It then arms a one-shot layout listener. On the next layout,
 * that listener rewinds to the start, measures the scroll range and starts a ScrollTask, which
 * moves 1dp per posted step and jumps back at the end. Calling init(activity) or init(fragment)
 * ties this to a lifecycle, so ON_PAUSE stops scrolling and ON_RESUME restarts the same task after
 * 200 ms.
 */
package com.solviza.argc.monitoring.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.disaster.EarlyWarning;
import com.solviza.argc.monitoring.databinding.ViewHomeMsgBinding;
import com.solviza.argc.monitoring.ui.adapter.HomeMsgAdapter;
import com.solviza.argcx.adapter.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMsgView extends FrameLayout implements LifecycleObserver {
    private ViewHomeMsgBinding mView;
    private HomeMsgAdapter mAdapter;
    private ScrollTask mScrollTask;

    public HomeMsgView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // The layout is attached to this FrameLayout, so the binding's views are its children.
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_monitoring_view_home_msg, this, true);
        mView.rvMsg.setItemAnimator(null);
        mView.rvMsg.setNestedScrollingEnabled(false);
        mAdapter = new HomeMsgAdapter();
        mView.rvMsg.setAdapter(mAdapter);

        // The view starts hidden and is only shown once the adapter has data.
        setVisibility(GONE);
    }

    /**
     * setNewInstance2 clears and refills this same instance. setNewInstance hands it to the
     * adapter as it stands, which is empty unless setNewInstance2 has filled it.
     */
    List<EarlyWarning> list = new ArrayList<>();

    private OnLayoutChangeListener mOnLayoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The listener removes itself first, so each startScroll produces exactly one restart.
            mView.rvMsg.removeOnLayoutChangeListener(this);
            //刚Add  先返回初始位置
            mView.rvMsg.scrollBy(-mView.rvMsg.computeHorizontalScrollOffset(), 0);

            // Example: a range of 1500px in a 1080px-wide list gives 420. When the content fits,
            // the result is zero or negative, and ScrollTask.run then does nothing.
            int scrollMax = mView.rvMsg.computeHorizontalScrollRange() - mView.rvMsg.getWidth();
            //刚Add  先停止
            stopScroll();
            mScrollTask = new ScrollTask(scrollMax);
            // Calling run directly makes the first step happen now. Each later step is posted by
            // the task itself.
            mScrollTask.run();
        }
    };

    private void startScroll() {
        // Removing before adding keeps repeated calls from registering the listener twice.
        mView.rvMsg.removeOnLayoutChangeListener(mOnLayoutChangeListener);
        mView.rvMsg.addOnLayoutChangeListener(mOnLayoutChangeListener);
    }

    private void stopScroll() {
        if (mScrollTask != null) {
            mView.rvMsg.stopScroll();
            // Cancelling the pending post ends the self-reposting ScrollTask loop. Without it, the
            // loop would keep posting itself.
            removeCallbacks(mScrollTask);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // After the first layout, a MATCH_PARENT width is replaced by the actual pixel width.
        // setLayoutParams then requests another layout.
        if (layoutParams.width == LayoutParams.MATCH_PARENT) {
            layoutParams.width = right - left;
            setLayoutParams(layoutParams);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // The existing task restarts with its accumulated offset kept. Stopping first removes any
        // pending post, so two loops never run at once.
        if (mScrollTask != null) {
            stopScroll();
            postDelayed(mScrollTask, 200);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPaused() {
        stopScroll();
    }

    /**
     * One of the init overloads must be called for pause and resume handling to happen at all.
     */
    public void init(FragmentActivity activity) {
        activity.getLifecycle().addObserver(this);
    }

    public void init(Fragment fragment) {
        fragment.getLifecycle().addObserver(this);
    }

    public HomeMsgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeMsgView(@NonNull Context context, @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setLeftTagVisibility(int visibility) {
        if (mView != null && mView.ivMsg != null)
            mView.ivMsg.setVisibility(visibility);
    }

    public synchronized void addData(String data) {
    }

    public void setNewInstance() {
        // Data is only loaded while the adapter is empty, so later calls do not replace what is
        // shown.
        if (CollectionUtils.isEmpty(mAdapter.getData())) {
            mAdapter.setNewInstance(list);
            if (!mAdapter.getData().isEmpty()) {
                startScroll();
                setVisibility(View.VISIBLE);
            }
        }
    }

    public void setNewInstance2(List<EarlyWarning> models) {
        // An empty list leaves the previous data and scrolling untouched.
        if (models.isEmpty()) {
            return;
        }
        list.clear();
        // Empty EarlyWarning entries pad both ends. With 3 models the list holds 5 items.
        list.add(new EarlyWarning());
        list.addAll(models);
        list.add(new EarlyWarning());
        mAdapter.setNewInstance(list);
        if (!mAdapter.getData().isEmpty()) {
            startScroll();
            setVisibility(VISIBLE);
        } else {
            mView.rvMsg.removeOnLayoutChangeListener(mOnLayoutChangeListener);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the view stops the loop, but showing it again does not restart it. Only
        // startScroll or onResume does.
        if (visibility != View.VISIBLE) {
            stopScroll();
        }
    }

    private class ScrollTask implements Runnable {
        private final int max;
        private int current;
        private int offset = SizeUtils.dp2px(1);
        /**
         * Field initialisers run when the task is created, so the layout manager and the last
         * position are captured at that moment. The cast requires rvMsg to use a
         * LinearLayoutManager.
         */
        private LinearLayoutManager layoutManager = ((LinearLayoutManager) mView.rvMsg.getLayoutManager());
        /**
         * For 3 models padded to 5 items, this is 4, the trailing blank entry.
         */
        private int lastItemPos = mAdapter.getItemCount() - 1;

        public ScrollTask(int max) {
            this.max = max;
        }

        @Override
        public void run() {
            // When max is 0 or less, nothing is scrolled and nothing is reposted, so the loop
            // never starts.
            if (max > 0) {
                // Once the trailing entry is the first fully visible item, the list scrolls back
                // by everything moved so far. Example: after 300 steps of 3px, current is 900, so
                // scrollBy(-900, 0) runs and current resets to 0.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == lastItemPos) {
                    mView.rvMsg.scrollBy(-current, 0);
                    current = 0;
                } else {
                    mView.rvMsg.scrollBy(offset, 0);
                    current += offset;
                }

                // Reposting queues the next step on the view's handler, so scrolling continues
                // until removeCallbacks cancels it.
                post(this);
            }
        }
    }
}
