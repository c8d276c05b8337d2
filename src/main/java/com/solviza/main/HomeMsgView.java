/*
 * A horizontal message ticker for the home screen: a RecyclerView of HomeMsg items that scrolls
 * sideways on its own and opens a screen chosen by message type when tapped. Each successful
 * homeMsg result stops scrolling and replaces the adapter data; when the list is non-empty it arms
 * a one-shot layout listener. After the next layout that listener rewinds to the start, measures
 * the scrollable width and starts a new ScrollTask, which reposts itself every 10 ms. Scrolling
 * stops on pause, on destroy and whenever visibility is set to anything but VISIBLE, and restarts
 * one second after ON_RESUME. init(Fragment) must be called to connect the view model and
 * lifecycle.
 */
package com.solviza.main;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.activity.FarmDisasterNoticeActivity;
import com.solviza.activity.farmProgram.FarmProgramDetailActivity;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.adapter.HomeMsgAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ViewHomeMsgBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.HomeMsg;
import com.solviza.manager.IntentManager;
import com.solviza.umeng.UMClickTracker;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.HomeViewModel;

import java.util.List;

public class HomeMsgView extends FrameLayout implements BaseQuickAdapter.OnItemClickListener, LifecycleObserver {

    /**
     * Milliseconds that onResume waits before restarting the scroll.
     */
    public static final int DELAY_EXEC = 1000;
    /**
     * Label sent to the page-click tracker at the end of onItemClick; taps that return early never
     * send it.
     */
    private static final String HOME_MSG_CLICK_BUTTON = "首页底部“消息提醒";

    private HomeMsgAdapter mAdapter;
    /**
     * The current auto-scroll runnable; stopScroll leaves it set so onResume can rerun it, and
     * each post-data layout replaces it.
     */
    private ScrollTask mScrollTask;
    private ViewHomeMsgBinding mView;
    private HomeViewModel mViewModel;
    /**
     * Removes itself on the first call, so it handles only the first layout after startScroll.
     * Scrolling back by the current offset puts the list at x = 0 before measuring. max is the
     * content width minus the visible width, e.g. a 900 px range in a 600 px view gives 300; a max
     * of 0 or less means the content fits, and the task will not move.
     */
    private View.OnLayoutChangeListener mOnLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            mView.rvMsg.removeOnLayoutChangeListener(this);
            mView.rvMsg.scrollBy(-mView.rvMsg.computeHorizontalScrollOffset(), 0);
            int max = mView.rvMsg.computeHorizontalScrollRange() - mView.rvMsg.getWidth();
            stopScroll();
            mScrollTask = new ScrollTask(max);
            mScrollTask.run();
        }
    };
    /**
     * Fragment lifecycle saved by init(Fragment); the delayed resume callback checks it so it does
     * nothing after destruction.
     */
    public Lifecycle mLifecycle;
    /**
     * Used only for the delayed resume restart; ScrollTask posts through the view's own queue, so
     * clearing this handler does not cancel scrolling.
     */
    public final Handler H = new Handler(Looper.getMainLooper());


    public HomeMsgView(@NonNull Context context) {
        super(context);
        init();
    }

    public HomeMsgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeMsgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * No item animator and fixed size so data swaps neither animate nor resize the list; nested
     * scrolling is off so programmatic scrolls stay inside the list.
     */
    private void init() {
        mView = DataBindingUtil.inflate(
                LayoutInflater.from(getContext())
                , R.layout.view_home_msg
                , this
                , true);
        mView.rvMsg.setItemAnimator(null);
        mView.rvMsg.setHasFixedSize(true);
        mView.rvMsg.setNestedScrollingEnabled(false);
        mAdapter = new HomeMsgAdapter();
        mAdapter.setMContext(getContext());
        mAdapter.setOnItemClickListener(this);
        mView.rvMsg.setAdapter(mAdapter);
    }

    public void init(Fragment fragment) {
        // view model
        mViewModel = new ViewModelProvider(fragment).get(HomeViewModel.class);

        // home msg
        mViewModel.homeMsg.observe(fragment, this::onListHomeMsg);

        // Registers this view so the ON_RESUME, ON_PAUSE and ON_DESTROY methods below are called
        // with the fragment's lifecycle.
        fragment.getLifecycle().addObserver(this);
        this.mLifecycle = fragment.getLifecycle();
    }

    public void notifyShortImm(boolean isClose) {
        mAdapter.setShortImm(isClose);
    }

    private void onListHomeMsg(Resource<List<HomeMsg>> homeMsgResource) {
        switch (homeMsgResource.status) {
            case SUCCESS:
                stopScroll();
                // Null data becomes an empty list, so a successful load with no data hides the
                // view like an empty one.
                List<HomeMsg> messages = Stream.ofNullable(homeMsgResource.data).toList();//数据集合非空判断
                boolean empty = messages.isEmpty();
                // INVISIBLE keeps the view's space in the layout, and the overridden setVisibility
                // also stops scrolling.
                setVisibility(empty ? INVISIBLE : VISIBLE);
                mAdapter.syncSetNewData(messages);
                if (!empty) {
                    // Scrolling is deferred to the next layout because the scroll range and
                    // last-item position are valid only once the new items are laid out.
                    startScroll();
                }
                break;
            case ERROR:
                // LOADING is ignored, and an error leaves the existing list and its scrolling as
                // they were.
                ToastUtils.showShort(homeMsgResource.message);
                break;
        }
    }

    private void startScroll() {
        // Removing before adding keeps the listener registered at most once, even if two results
        // arrive before a layout.
        mView.rvMsg.removeOnLayoutChangeListener(mOnLayoutChangeListener);
        mView.rvMsg.addOnLayoutChangeListener(mOnLayoutChangeListener);
    }

    /**
     * Does nothing until a task has been created; otherwise it halts any list fling and drops the
     * pending repost from this view's queue.
     */
    private void stopScroll() {
        if (mScrollTask != null) {
            mView.rvMsg.stopScroll();
            removeCallbacks(mScrollTask);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Drops any pending resume restart before stopping the scroll.
        H.removeCallbacksAndMessages(null);
        stopScroll();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeMsg item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }

        // An identity check against the adapter's shared placeholder; tapping it does nothing, not
        // even analytics.
        if (item == HomeMsgAdapter.MSG_PLACEHOLDER) {
            return;
        }

        //友盟事件统计
        UMEvent.evButtonClick("btn_home_weather_rain_or_notice");
        // Both events are logged for every real message before the type check, even when a branch
        // later returns early.
        UMEvent.evButtonClick("btn_weather_news");

        // short_rain opens the weather screen at the current location with all farms shown;
        // farmProgram with a message-centre id opens program detail; realtime_warning needs a
        // warning code; anything else, including farmProgram without an id, is treated as a
        // disaster code for the farm's crops.
        if ("short_rain".equals(item.messageType)) {
            AMapLocation location = mViewModel.locateResult.getLocation();
            WeatherActivity.start("首页气象消息通知-短临通知消息", new WeatherIntent()
                    .setShowAllFarms(true)
                    .setLocation(location));
        } else if ("farmProgram".equals(item.messageType) && !TextUtils.isEmpty(item.messageCenterId)) {
            Intent intent = new Intent(getContext(), FarmProgramDetailActivity.class);
            intent.putExtra("message_id_extra_key", item.messageCenterId);
            ActivityUtils.startActivity(intent);
        } else if ("realtime_warning".equals(item.messageType)) {
            String realtimeWarningCode = item.getRealtimeWarningCode();
            if (TextUtils.isEmpty(realtimeWarningCode)) {
                return;
            }
            IntentManager.goWeatherAlert(getContext(), realtimeWarningCode);
        } else {
            // Without crop data nothing opens and the page-click tracking below is skipped.
            FarmCrop farmCrop = mViewModel.farmCrop.getData();
            if (farmCrop == null) {
                return;
            }
            Intent intent = new Intent(getContext(), FarmDisasterNoticeActivity.class);
            intent.putExtra("extra_first_crop_code", farmCrop.akatFirstCropCode);
            intent.putExtra("extra_crop_code", farmCrop.akatSecondCropCode);
            intent.putExtra("extra_disaster_code", item.messageType);
            ActivityUtils.startActivity(intent);
        }
        
        //友盟统计点击
        UMClickTracker.onSyPageClick(HOME_MSG_CLICK_BUTTON);
    }

    /**
     * After the first layout, a MATCH_PARENT width is replaced by the measured pixels, e.g. left 0
     * and right 1080 give width 1080; from then on the width is fixed and this branch no longer
     * runs.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width = right - left;
            setLayoutParams(layoutParams);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Cancels any earlier pending restart so repeated resumes schedule only one.
        H.removeCallbacksAndMessages(null);
        // Reruns the same task instance, keeping its max and current distance; stopScroll first
        // ensures that only one repost chain exists.
        H.postDelayed(() -> {
            if (mLifecycle == null || mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }

            if (mScrollTask == null) {
                return;
            }

            stopScroll();
            mScrollTask.run();
        }, DELAY_EXEC);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPaused() {
        stopScroll();
    }

    /**
     * Any non-VISIBLE value stops the scroll, but becoming VISIBLE again does not restart it; only
     * new data or a resume does.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            stopScroll();
        }
    }

    /**
     * Moves the list by 1 dp every 10 ms; current holds the distance moved since the last rewind
     * so the rewind returns exactly to the start.
     */
    private class ScrollTask implements Runnable {

        private final int max;
        private int current;
        private int offset = SizeUtils.dp2px(1);
        /**
         * Captured when the task is built, so lastItemPos reflects the item count at that time;
         * new data gets a new task through the layout listener.
         */
        private LinearLayoutManager layoutManager = (LinearLayoutManager) mView.rvMsg.getLayoutManager();
        private int lastItemPos = mAdapter.getItemCount() - 1;

        public ScrollTask(int nums) {
            this.max = nums;
        }

        @Override
        public void run() {
            // When max is 0 or less the content already fits, so the task returns without
            // reposting and scrolling ends.
            if (max > 0) {
                // When the last item is fully visible, scroll back by the total
                // distance moved and start over.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == lastItemPos) {
                    mView.rvMsg.scrollBy(-current, 0);
                    current = 0;
                } else {
                    // At a density of 3, offset is 3 px, so about 100 ticks (roughly 1 s) give a
                    // current of 300.
                    mView.rvMsg.scrollBy(offset, 0);
                    current += offset;
                }
                // Posted on this view's queue, which is where stopScroll's removeCallbacks looks.
                postDelayed(this, 10);
            }
        }
    }
}
