/*
 * A vertical widget that shows a course catalog as a list under a title strip, inside a refresh
 * layout, and links list rows to video playback through EventBus. Pages arrive through
 * setupCatalogData: a refresh page builds a new catalog adapter and layout manager, and any other
 * page is appended to the existing adapter. The widget registers on EventBus in initView and
 * unregisters on detach. While registered, a playback-complete event picks the next row from the
 * adapter and announces it, and a pause event pauses the adapter. Row taps either post the item to
 * start it or post a CourseCommentFragmentZhanTing event, and refresh or load-more gestures go out
 * as CommMsg with HTTP_OPT_ACTION.
 */
package com.solviza.widget.hn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.OnStateAutoCompleteEvent;
import cn.jzvd.OnStateAutoCompletePauseEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solviza.adapter.hn.CatalogAdapt;
import com.solviza.adapter.hn.CourseCommentAdapterN;
import com.solviza.adapter.hn.HotLecturerDetailsJianJieAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.resp.CourseDetailInfo;
import com.solviza.bean.hn.resp.SelectVideoByCurriculumIdBean;
import com.solviza.event.hn.CommMsg;
import com.solviza.event.hn.CourseCommentFragmentZhanTing;
import com.solviza.event.hn.CourseDetailInfoEvent;
import com.solviza.event.hn.CourseIntroduceMuLuAdapterEvent;
import com.solviza.event.hn.EventBusHelper;
import com.solviza.event.hn.OnStateAutoCompleteIdEvent;
import com.solviza.event.hn.VideoRecordingTime;
import com.solviza.hn.CommIParams;
import com.solviza.util.hn.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程目录
 */
@SuppressLint("unused")
public class CourseCatalogContenFuncLayout extends WidgetAbsLinearlayout {

    /**
     * Catalog list; initView gives it a white background and, if mAutoScrollCenterFlag is set at
     * that moment, a LinearSnapHelper.
     */
    public IRecyclerView mContentFuncLayout;

    public SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Current catalog adapter; null until setupCatalogData gets a refresh page, and every method
     * here that reads it checks for null first.
     */
    public CourseCommentAdapterN mAdapt;

    /**
     * 头部高度
     */
    public static final int SET_HEADERHEIGHT = 120;

    /**
     * 头部触发刷新的比例
     */
    public static final float SET_HEADERTRIGGERRATE = 0.6f;
    /**
     * Like SET_HEADERHEIGHT and SET_HEADERTRIGGERRATE, applied only when the refresh layout is not
     * a SmartRefreshHorizontal.
     */
    public static final int SET_HEADERINSETSTART = 60;
    /**
     * 是否自动滚动到正中心？
     */
    public boolean mAutoScrollCenterFlag = true;
    /**
     * Given to the adapter only when a refresh page creates it, so
     * attachToSelectVideoByCurriculumIdBean must run before that setupCatalogData call to take
     * effect.
     */
    public SelectVideoByCurriculumIdBean mSelectVideoByCurriculumIdBean;
    /**
     * Stored by refresh(); the playback lookups take redType and id as arguments and do not read
     * these fields.
     */
    public String redType;
    public int id;

    public View mSpline;

    /**
     * Extra height in dp added to the title strip's measured height to size the widget in
     * horizontal mode; e.g. a 40 px strip at density 3 gives 40 + 285 = 325 px.
     */
    public static float HROZONTAL_HEIGHT = 95;
    public ItemTipsLayout mItemTipsLayout;
    /**
     * Created only in initView and only when mAutoScrollCenterFlag is true, so it may stay null.
     */
    LinearSnapHelper mLinearSnapHelper;

    /**
     * Lowest position at which the playing last row is scrolled with offset 0 instead of centred;
     * with three rows, the third (position 2) qualifies, while in a two-row list the last row, at
     * position 1, never does.
     */
    public static int SCREEN_SHOW_THRESHOLD = 2;
    /**
     * Id of the row picked for automatic playback; starts at 999999999 and
     * courseIntroduceMuLuAdapterEvent sets it back to that value.
     */
    public int onStateAutoCompleteId = 999999999;

    public CourseCatalogContenFuncLayout(Context context) {
        super(context);
    }

    public CourseCatalogContenFuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseCatalogContenFuncLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls vertical() each time the layout id is asked for, then returns the layout whose views
     * initView looks up.
     */
    @Override
    public int resid() {
        vertical();
        return R.layout.widget_course_horizontal_func_layout;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDetachedFromWindow; the subscriber methods below only
        // receive events between the two.
        EventBus.getDefault().register(this);
        mItemTipsLayout = findViewById(R.id.courseItmeTipsLayout);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mContentFuncLayout = findViewById(R.id.courseContentListview);
        mContentFuncLayout.setBackgroundResource(farwolf.com.amap.R.color.white);
        if (null != mSmartRefreshLayout) {
            // Horizontal mode gets top padding and a computed widget height; any other refresh
            // layout gets the header height, inset and trigger-rate settings instead.
            if (mSmartRefreshLayout instanceof SmartRefreshHorizontal) {
                mSmartRefreshLayout.setEnableAutoLoadMore(false);
                mSmartRefreshLayout.setPadding(0, SizeUtils.dp2px(15), 0, 0);
                // Posted so the title strip has been measured; its measured height is 0 before
                // layout. The widget must have layout params by the time this runs.
                post(new Runnable() {
                    @Override
                    public void run() {
                        int measuredHeight = mItemTipsLayout.getMeasuredHeight() + SizeUtils.dp2px(HROZONTAL_HEIGHT);
                        ViewGroup.LayoutParams layoutParams = getLayoutParams();
                        layoutParams.height = measuredHeight;
                        setLayoutParams(layoutParams);
                    }
                });
            } else {
                mSmartRefreshLayout.setEnableAutoLoadMore(false);
                mSmartRefreshLayout.setHeaderHeight(SET_HEADERHEIGHT);
                mSmartRefreshLayout.setHeaderInsetStart(SET_HEADERINSETSTART);
                mSmartRefreshLayout.setHeaderTriggerRate(SET_HEADERTRIGGERRATE);
            }
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    execOnLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    execOnRefresh();
                }
            });
        }
        // Called before any data arrives, so gestures stay governed by setRefreshLayoutState until
        // setupCatalogData calls it again.
        setRefreshLayoutState(false, false);

        //分割线
        mSpline = findViewById(farwolf.com.amap.R.id.spline);
        mSpline.setVisibility(VISIBLE);
        setTitle("课程目录", false);
        // Read only here, so changing the flag after initView does not add or remove the snap
        // helper.
        if (mAutoScrollCenterFlag) {
            mLinearSnapHelper = new LinearSnapHelper();
            mLinearSnapHelper.attachToRecyclerView(mContentFuncLayout);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Asks the adapter for the row after the current one. An IndexOutOfBoundsException marks the
     * end of the list: the adapter is told playback finished and 999999999 is posted as both the
     * id and the recording time. Any other exception is only printed.
     */
    @Subscribe
    public void onStateAutoCompleteEvent(final OnStateAutoCompleteEvent onStateAutoCompleteEvent) {
        //自动播放下一个视频
        try {
            if (null != mAdapt) {
                try {
                    CourseDetailInfo nextCourse = mAdapt.tryFindNextPlayItem();
                    // The id is stored and the event's duration copied onto the next item before
                    // posting, so CourseDetailInfoEvent subscribers see that duration.
                    onStateAutoCompleteId = nextCourse.getId();
                    nextCourse.duration = onStateAutoCompleteEvent.duration;
                    EventBus.getDefault().post(new CourseDetailInfoEvent(nextCourse));
                    EventBus.getDefault().post(new OnStateAutoCompleteIdEvent(onStateAutoCompleteId));
                } catch (IndexOutOfBoundsException e) {
                    if (null != mAdapt) {
                        mAdapt.playFinished();
                    }
                    EventBus.getDefault().post(new OnStateAutoCompleteIdEvent(999999999));
                    EventBus.getDefault().post(new VideoRecordingTime(999999999));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not an EventBus subscriber; it simply forwards to tryFindPlay with an empty redType.
     */
    public void onStateAutoCompleteContinuetoEvent(int id) {
        tryFindPlay(id);
    }

    @Subscribe
    public void onStateAutoCompletePauseEvent(final OnStateAutoCompletePauseEvent onStateAutoCompletePauseEvent) {
        // Does nothing without an adapter; otherwise pauses it and posts the same two 999999999
        // values as the end-of-list path above.
        if (null != mAdapt) {
            mAdapt.tryPause();
            EventBus.getDefault().post(new OnStateAutoCompleteIdEvent(999999999));
            EventBus.getDefault().post(new VideoRecordingTime(999999999));
        }
    }

    public void setRefreshLayoutState(boolean isEnabled, boolean isEnabledLoadMore) {
        // No-op until initView has found the refresh layout.
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.setEnableRefresh(isEnabled);
            mSmartRefreshLayout.setEnableLoadMore(isEnabledLoadMore);
            mSmartRefreshLayout.setEnableRefresh(false);
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * setupCatalogData calls this after every page, including a null one, so both refresh and
     * load-more animations are stopped.
     */
    public void finishLoading() {
        if (null == mSmartRefreshLayout) {
            return;
        }
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * Returns a new list holding the adapter's rows, or an empty list without an adapter; adding
     * to or removing from it leaves the adapter untouched.
     */
    public List<CourseDetailInfo> getHttpSource() {
        List<CourseDetailInfo> resultList = new ArrayList<>();
        if (null != mAdapt) {
            resultList.addAll(mAdapt.getData());
        }
        return resultList;
    }

    /**
     * Skips a view that was not found or has no layout params yet, otherwise sets its height to
     * MATCH_PARENT.
     */
    private void setParams(View view) {
        if (null == view) {
            return;
        }
        ViewGroup.LayoutParams layoutParams;
        layoutParams = view.getLayoutParams();
        if (null == layoutParams) {
            return;
        }
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Call after initView; before that both fields are null and each call is skipped.
     */
    public CourseCatalogContenFuncLayout setMatchParent() {
        setParams(mSmartRefreshLayout);
        setParams(mContentFuncLayout);
        return this;
    }


    /**
     * Needs initView to have run, since it dereferences mItemTipsLayout. The listener goes on the
     * whole title strip, not just the more label, wrapped so the click passes through SingleClick.
     */
    public CourseCatalogContenFuncLayout setMoreClick(@Nullable View.OnClickListener listener) {
        mItemTipsLayout.mItemMore.setVisibility(VISIBLE);
        mItemTipsLayout.setOnClickListener(new MoreClickListener(listener));
        return this;
    }

    /**
     * Forwards clicks to the wrapped listener; with a null listener the click is ignored.
     */
    private class MoreClickListener implements View.OnClickListener {

        final View.OnClickListener listener;

        MoreClickListener(OnClickListener listener) {
            this.listener = listener;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (null != listener) {
                listener.onClick(v);
            }
        }
    }

    /**
     * Clears the more label's text and shows a close icon on the right, then wires the click
     * exactly as setMoreClick does.
     */
    public CourseCatalogContenFuncLayout setRightIv(@Nullable View.OnClickListener listener) {
        mItemTipsLayout.mItemMore.setText("");
        mItemTipsLayout.setCompoundDrawableRight(R.drawable.ic_close);
        return setMoreClick(listener);
    }

    /**
     * 设置标题数据
     */
    public CourseCatalogContenFuncLayout setTitle(String title) {
        return setTitle(title, true);
    }

    /**
     * isRight true hides the more label with INVISIBLE, keeping its space; initView passes false,
     * so the label is shown there. The one-argument overload passes true.
     */
    public CourseCatalogContenFuncLayout setTitle(String title, boolean isRight) {
        mItemTipsLayout.mItemTitle.setText(title);
        mItemTipsLayout.mItemMore.setVisibility(isRight ? INVISIBLE : VISIBLE);
        return this;
    }

    /**
     * 设置内容目录的数据
     */
    public CourseCatalogContenFuncLayout setupCatalogData(final PagedData<CourseDetailInfo> mCourseDetailInfoPagedData, final String videoId, final int id) {
        // Padding is reset to 12 dp on the left and right on every call, for any page.
        mContentFuncLayout.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
        if (mCourseDetailInfoPagedData != null) {
            // The last page counts as reached once page times pageSize reaches totalCount.
            // For example, page 3 × 10 = 30 > 25 ends paging, and so does page 2 × 10 = 20 with
            // totalCount 20.
            if (mCourseDetailInfoPagedData.page * mCourseDetailInfoPagedData.pageSize >= mCourseDetailInfoPagedData.totalCount) {
                setRefreshLayoutState(false, false);
            } else {
                setRefreshLayoutState(false, true);
            }

            List<CourseDetailInfo> mList = mCourseDetailInfoPagedData.getList();
            // A refresh page replaces both adapter and layout manager, passing videoId as the
            // adapter's redType argument; a later page is appended, and is dropped if no refresh
            // page has built an adapter yet.
            if (mCourseDetailInfoPagedData.isRefresh()) {
                mAdapt = new CourseCatalogAdapter(mList, videoId, id);
                mContentFuncLayout.resetLayoutMananger(new CenterLayoutManager(getContext())).setAdapter(mAdapt.tryBindTargetListView(mContentFuncLayout).attachToSelectVideoByCurriculumIdBean(mSelectVideoByCurriculumIdBean));
            } else {
                if (null != mAdapt) {
                    mAdapt.addData(mList);
                }
            }
        }
        finishLoading();
        return this;
    }

    /**
     * Swaps the list to a plain-string adapter without touching mAdapt, so playback methods keep
     * acting on the previous catalog adapter.
     */
    public CourseCatalogContenFuncLayout setupData(List<String> datas) {
        if (null == mContentFuncLayout) {
            return this;
        }
        final HotLecturerDetailsJianJieAdapter mAdapt1 = new HotLecturerDetailsJianJieAdapter(getContext(), datas);
        mAdapt1.setHeaderAndEmpty(true);
        mContentFuncLayout.setAdapter(mAdapt1);
        return this;
    }

    public void tryFindPlay(int id) {
        tryFindPlay("", id);
    }

    public void tryFindPlay(String redType, int id) {
        // Without an adapter the request is dropped.
        if (null != mAdapt) {
            mAdapt.tryFindPlay(redType, id);
        }
    }

    /**
     * 尝试找到原本播放的位置让滚动到当前位置
     */
    public void tryScrollToScreenVisible() {
        tryScrollToScreenVisible(false);
    }

    /**
     * 尝试找到原本播放的位置让滚动到当前位置
     */
    public void tryScrollToScreenVisible(final boolean isIgnoreFirstItem) {
        // Posted so the visible range reflects the latest layout. It scrolls only when the playing
        // index lies outside the visible range; e.g. with rows 3 to 7 visible, index 9 scrolls and
        // index 5 does not. Nothing happens with a layout manager that is not a
        // LinearLayoutManager.
        mContentFuncLayout.post(new Runnable() {
            @Override
            public void run() {
                if (null == mContentFuncLayout || null == mAdapt) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = mContentFuncLayout.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int mFirstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();//第一个可见
                    int mLastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();//最后一个可见
                    int tryFindPlayIndex = mAdapt.tryFindPlayIndex();
                    if (tryFindPlayIndex > mLastVisibleItem || tryFindPlayIndex < mFirstVisibleItem) {
                        mAdapt.tryScrollToPosition(tryFindPlayIndex);
                    }
                }
            }
        });
    }

    /**
     * Adds a play-state label, selection highlight and automatic scrolling of the playing row to
     * each bound catalog row.
     */
    private class CourseCatalogAdapter extends CatalogAdapt {

        public CourseCatalogAdapter(List<CourseDetailInfo> data, String redType, int id) {
            super(data, redType, id);
        }

        @Override
        protected void convert(@NonNull final BaseViewHolder helper, @NonNull final CourseDetailInfo item) {
            super.convert(helper, item);
            final LinearLayout root = helper.getView(R.id.catalog_root_layout);
            TextView play_state_tv = helper.getView(R.id.play_state_tv);
            play_state_tv.setVisibility(VISIBLE);
            // 播放状态：-1 未播放，0 正在播放，1 已暂停，2 播放完毕
            switch (item.mCurrPlayState) {
                // -1 clears the selection and hides the label; 0, 1 and 2 select the row and set
                // the label's text.
                case -1: {
                    root.setSelected(false);
                    play_state_tv.setVisibility(INVISIBLE);
                }
                break;
                case 1: {
                    play_state_tv.setText("已暂停");
                    root.setSelected(true);
                }
                break;
                case 0: {
                    root.setSelected(true);
                    play_state_tv.setText("正在播放");
                }
                break;
                case 2: {
                    root.setSelected(true);
                    play_state_tv.setText("播放完毕");
                }
                break;
            }
            int position = helper.getLayoutPosition();
            // Only the playing row scrolls; x centres it, e.g. (1080 − 400) / 2 = 340 on a 1080 px
            // screen with a 400 px row.
            if (item.mCurrPlayState == 0) {
                int x = (ScreenUtils.getScreenWidth() - helper.itemView.getWidth()) / 2;
                if (position >= SCREEN_SHOW_THRESHOLD && position == getItemCount() - 1) {
                    x = 0;
                    Log.e("位置", "最后一个命中=======" + x);
                }
                tryScrollToPosition(position, x);
            }
            // A new listener is set on every bind, so it always holds the item currently bound to
            // the recycled row.
            helper.itemView.setOnClickListener(new ItemClickListener(this, item));
        }
    }

    /**
     * Always runs the adapter callback first. A share-locked item under redType "100" then only
     * shows a toast. Otherwise an unplayed row (-1) is posted to start playing, while playing,
     * paused or finished rows post CourseCommentFragmentZhanTing.
     */
    private class ItemClickListener implements View.OnClickListener {
        private final CourseDetailInfo item;
        private final CatalogAdapt adapter;

        public ItemClickListener(CatalogAdapt adapter, CourseDetailInfo item) {
            this.adapter = adapter;
            this.item = item;
        }

        @SingleClick
        @Override
        public void onClick(final View v) {
            adapter.callback(item);
            if (item.isShowShare() && "100".equals(adapter.redType)) {
                ToastUtils.showShort("点击下方分享解锁按钮继续观看");
                return;
            }
            switch (item.mCurrPlayState) {
                case -1: {
                    EventBus.getDefault().post(new CourseDetailInfoEvent(item));
                }
                break;
                case 0:
                case 1:
                case 2: {
                    EventBus.getDefault().post(new CourseCommentFragmentZhanTing());
                }
                break;
            }
        }
    }

    /**
     * Returns this for chaining; the bean reaches the adapter only on the next refresh page.
     */
    public CourseCatalogContenFuncLayout attachToSelectVideoByCurriculumIdBean(SelectVideoByCurriculumIdBean selectVideoByCurriculumIdBean) {
        mSelectVideoByCurriculumIdBean = selectVideoByCurriculumIdBean;
        return this;
    }

    /**
     * Stores the pair, asks the adapter to mark that item, then announces the id with
     * OnStateAutoCompleteIdEvent even when there is no adapter.
     */
    public void refresh(String redType, int id) {
        this.redType = redType;
        this.id = id;
        tryFindPlay(redType, id);
        EventBus.getDefault().post(new OnStateAutoCompleteIdEvent(id));
    }

    @Subscribe
    public void courseIntroduceMuLuAdapterEvent(CourseIntroduceMuLuAdapterEvent courseIntroduceMuLuAdapterEvent) {
        // Puts the auto-play id back to its starting value.
        onStateAutoCompleteId = 999999999;
    }

    /**
     * Load-more and refresh share message code HTTP_OPT_ACTION. The Boolean payload tells them
     * apart: false for load more, true for refresh.
     */
    public void execOnLoadMore(){
        EventBusHelper.send(new CommMsg<Boolean>(CommIParams.HTTP_OPT_ACTION,false));
    }

    /**
     * Both gesture handlers use EventBusHelper.send, unlike the direct EventBus posts used
     * elsewhere in this class.
     */
    public void execOnRefresh(){
        EventBusHelper.send(new CommMsg<Boolean>(CommIParams.HTTP_OPT_ACTION,true));
    }



}
