/*
 * Drives a course list whose items carry a play marker, mCurrPlayState. After tryFindPlay, every
 * item is -1 except at most the one it selects by id, which gets 0; tryPause or playFinished then
 * changes that marked item to 1 or 2. The lookup methods read this marker to find the current and
 * next item. Binding a target RecyclerView enables smooth scrolling, optional snapping and an
 * analytics event each time an item enters view. Item clicks send a matching click event; both
 * events carry the course and, once a series bean is attached, the series.
 */
package com.solviza.adapter.hn;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearSnapHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.bean.hn.resp.CourseDetailInfo;
import com.solviza.bean.hn.resp.SelectVideoByCurriculumIdBean;
import com.solviza.umeng.hn.UMEventUtil;
import com.solviza.util.hn.OnItemEnterOrExitVisibleHelper;
import com.solviza.widget.hn.IRecyclerView;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NotifyDataSetChanged")
public class CourseCommentAdapterN extends IBaseQuickAdapter<CourseDetailInfo, BaseViewHolder> {

    /**
     * Set at construction and replaced by tryFindPlay only when a non-empty value is given.
     */
    public String redType;
    /**
     * Id last passed to tryFindPlay; it is stored even when no item matches.
     */
    public int id;
    LinearSnapHelper mGallerySnapHelper;
    /**
     * 当前整个系列课程的内容
     */
    public SelectVideoByCurriculumIdBean mSelectVideoByCurriculumIdBean;

    public CourseCommentAdapterN(int layoutResId, String redType, int id, List<CourseDetailInfo> data) {
        super(layoutResId, data);
        this.redType = redType;
        this.id = id;
    }

    public CourseCommentAdapterN(String redType, int id, List<CourseDetailInfo> data) {
        super(R.layout.item_course_comment_main, data);
        this.redType = redType;
        this.id = id;
    }

    public CourseCommentAdapterN(String redType, int id) {
        super(R.layout.item_course_comment_main);
        this.redType = redType;
        this.id = id;
    }

    /**
     * Has effect only if tryBindTargetListView ran first, since it needs mTargetRecyclerView. The
     * snap helper settles the nearest item to the centre when scrolling stops.
     */
    public CourseCommentAdapterN galleryStyle() {
        if (mTargetRecyclerView != null) {
            mGallerySnapHelper = new LinearSnapHelper();
            mGallerySnapHelper.attachToRecyclerView(mTargetRecyclerView);
        }
        return this;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseDetailInfo item) {
    }

    /**
     * Works in two passes: it clears every marker to -1, then marks only the first item whose id
     * matches. Duplicates after it stay -1, an unknown id leaves nothing marked, and the whole
     * list is then redrawn.
     */
    public void tryFindPlay(String redType, int id) {
        this.id = id;
        if (!TextUtils.isEmpty(redType)) {
            this.redType = redType;
        }
        List<CourseDetailInfo> data = getData();
        for (CourseDetailInfo datum : data) {
            datum.mCurrPlayState = -1;
        }
        for (CourseDetailInfo datum : data) {
            if (datum.getId() == id) {
                datum.mCurrPlayState = 0;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when no item is marked, and otherwise the item after the marked one. Example:
     * with three items and index 2 marked, data.get(3) fails, and the method throws
     * IndexOutOfBoundsException instead of returning.
     */
    public CourseDetailInfo tryFindNextPlayItem() throws IndexOutOfBoundsException {
        int i = tryFindPlayIndex();
        CourseDetailInfo nextItem = null;
        List<CourseDetailInfo> data = getData();
        if (i != -1) {
            try {
                nextItem = data.get(i + 1);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IndexOutOfBoundsException();
            }
        }
        return nextItem;
    }

    /**
     * Unlike tryFindPlayIndex, this matches only the 0 set by tryFindPlay, so a paused or finished
     * item gives -1.
     */
    public int tryFindPlaying() {
        List<CourseDetailInfo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            CourseDetailInfo torFrame = data.get(i);
            if (torFrame == null) {
                continue;
            }
            if (torFrame.mCurrPlayState == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first non-null item with any marker other than -1, which is the item tryFindPlay
     * chose, whatever its later state; returns -1 if there is none.
     */
    public int tryFindPlayIndex() {
        List<CourseDetailInfo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            CourseDetailInfo torFrame = data.get(i);
            if (torFrame == null) {
                continue;
            }
            if (torFrame.mCurrPlayState != -1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Changes only the first marked item and leaves -1 items alone; with nothing marked it only
     * redraws.
     */
    public void tryPause() {
        List<CourseDetailInfo> data = getData();
        for (CourseDetailInfo datum : data) {
            if (datum.mCurrPlayState != -1) {
                datum.mCurrPlayState = 1;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Uses the same search as tryPause but sets the marker to 2.
     */
    public void playFinished() {
        List<CourseDetailInfo> data = getData();
        for (CourseDetailInfo datum : data) {
            if (datum.mCurrPlayState != -1) {
                datum.mCurrPlayState = 2;
                break;
            }
        }
        notifyDataSetChanged();
    }

    public CourseCommentAdapterN attachToSelectVideoByCurriculumIdBean(SelectVideoByCurriculumIdBean selectVideoByCurriculumIdBean) {
        mSelectVideoByCurriculumIdBean = selectVideoByCurriculumIdBean;
        return this;
    }

    OnItemEnterOrExitVisibleHelper mOnItemEnterOrExitVisibleHelper;

    public IRecyclerView mTargetRecyclerView;

    /**
     * Must come before galleryStyle and tryScrollToPosition, which need the stored view; each call
     * creates a new visibility helper.
     */
    public CourseCommentAdapterN tryBindTargetListView(IRecyclerView targetListView) {
        this.mTargetRecyclerView = targetListView;
        mOnItemEnterOrExitVisibleHelper = new OnItemEnterOrExitVisibleHelper();
        mOnItemEnterOrExitVisibleHelper.attachToRecyclerView(targetListView)
                .attachToOnScrollStatusListener(new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
                    @Override
                    public void onSelectEnterPosition(int position) {
                        CourseDetailInfo datum = null;
                        // A position outside the current data returns without logging, so a stale
                        // position after the list shrinks sends no event.
                        try {
                            datum = getData().get(position);
                        } catch (Exception ignored) {
                            return;
                        }
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("courses", datum.name);
                        params.put("courses_id", datum.getId() + "");

                        // Series fields are added only after attachToSelectVideoByCurriculumIdBean
                        // has supplied a bean.
                        if (mSelectVideoByCurriculumIdBean != null) {
                            params.put("series_courses", mSelectVideoByCurriculumIdBean.getCurriculumName());
                            params.put("series_courses_id", mSelectVideoByCurriculumIdBean.getId() + "");
                        }
                        params.put("scene_id", "4");
                        UMEventUtil.handleEvent("ev_course_view", "item_counts_course", "", params);
                    }

                    @Override
                    public void onSelectExitPosition(int position) {
                    }
                });
        return this;
    }

    public void tryScrollToPosition(int position) {
        tryScrollToPosition(position, 0);
    }

    public void tryScrollToPosition(int position, int distance) {
        // Position -1, the not-found result of the finder methods, is ignored, as is any call made
        // before a view is bound. post defers the scroll to the view's message queue, so it runs
        // after the current UI work.
        if (position != -1 && mTargetRecyclerView != null) {
            mTargetRecyclerView.post(() -> mTargetRecyclerView.smoothScrollToPosition(position));
        }
    }

    @Override
    public void callback(CourseDetailInfo item) {
        // Runs the base handling first, then logs a click event with the same course and series
        // parameters as the view event in tryBindTargetListView.
        super.callback(item);
        HashMap<String, Object> params = new HashMap<>();
        params.put("courses", item.name);
        params.put("courses_id", item.getId() + "");

        if (mSelectVideoByCurriculumIdBean != null) {
            params.put("series_courses", mSelectVideoByCurriculumIdBean.getCurriculumName());
            params.put("series_courses_id", mSelectVideoByCurriculumIdBean.getId() + "");
        }
        params.put("scene_id", "4");
        UMEventUtil.handleEvent("ev_course_click", "item_counts_course", "", params);
    }
}
