/*
 * Shows a course's lessons as a vertical list inside the inherited content layout and keeps paging
 * state in step with server responses. setupHttpData or syncHttpData store the red type and id,
 * then fitData builds a fresh CourseCommentAdapterN whose per-row binding picks the icon, text
 * colour and click behaviour from the red type and each item's mCurrPlayState. Clicks post
 * EventBus events rather than acting directly. Refresh pages rebuild the adapter, while later
 * pages append to the existing one.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.adapter.hn.CourseCommentAdapterN;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.hn.resp.BasePageListResp;
import com.solviza.bean.hn.resp.CourseDetailInfo;
import com.solviza.event.hn.CourseCommentFragmentZhanTing;
import com.solviza.event.hn.CourseDetailInfoEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程目录
 */
public class CourseCatalogMoreFuncLayout extends CourseCatalogContenFuncLayout {

    public static final String SHATE_RED_TYPE = "100";

    public CourseCatalogMoreFuncLayout(Context context) {
        super(context);
    }

    public CourseCatalogMoreFuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CourseCatalogMoreFuncLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public int resid() {
        vertical();
        return R.layout.widget_course_func_layout;
    }

    /**
     * Builds a new adapter on every call, replacing the previous one, so any earlier rows and
     * their state are dropped.
     */
    public void fitData(final String redType, final int id, List<CourseDetailInfo> remoteList) {
        // Without the inherited list view there is nothing to bind, so no adapter is built and
        // mAdapt keeps its old value.
        if (mContentFuncLayout == null) return;
        mAdapt = new CourseCommentAdapterN(redType, id, remoteList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, final CourseDetailInfo item) {
                super.convert(helper, item);
                // The lesson number is the layout position minus the header count plus one: with
                // one header, the first lesson sits at position 1 and is labelled lesson 1.
                helper.setText(farwolf.com.amap.R.id.tv_title, "第" + (helper.getLayoutPosition() + 1 - getHeaderLayoutCount()) + "节");
                helper.setText(farwolf.com.amap.R.id.tv_name, item.getName());
                ImageView playGif = helper.getView(farwolf.com.amap.R.id.iv_play);
                helper.setText(R.id.tv_courseDuration, item.getCourseDuration() + "分钟");
                // A shareable item only gets the locked-style icon when redType equals
                // SHATE_RED_TYPE; the play-state switch is skipped, so the name colour is left as
                // set earlier.
                if (item.isShowShare() && SHATE_RED_TYPE.equals(redType)) {
                    playGif.setImageResource(R.mipmap.mulu_3);
                } else {
                    switch (item.mCurrPlayState) {
                        case -1:
                            playGif.setImageResource(R.mipmap.ic_def_play);
                            helper.setTextColor(farwolf.com.amap.R.id.tv_name, ColorUtils.getColor(farwolf.com.amap.R.color.color_1A1A1A));
                            break;
                        case 1:
                        case 2:
                            playGif.setImageResource(R.mipmap.ic_pause);
                            helper.setTextColor(farwolf.com.amap.R.id.tv_name, ColorUtils.getColor(R.color.main));
                            break;
                        case 0:
                            // Clears the previous icon first so a recycled row does not show a
                            // stale image while the animated resource loads.
                            playGif.setImageResource(0);
                            GlideUtil.loadGifx(mContext, R.mipmap.playing_green, playGif);
                            helper.setTextColor(farwolf.com.amap.R.id.tv_name, ColorUtils.getColor(R.color.main));
                            break;
                    }
                }
                //自动滚动
                final int adapterPosition = helper.getLayoutPosition();
                // Only a row whose state is 0 asks the list to scroll to it, so binding that row
                // keeps it in view.
                if (item.mCurrPlayState == 0)
                    tryScrollToPosition(adapterPosition);

                // The listener is set again on each bind so it always captures the current item,
                // not one from a recycled row.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        // callback runs before any branch, including for locked shareable items.
                        callback(item);
                        if (item.isShowShare() && SHATE_RED_TYPE.equals(redType)) {
                            ToastUtils.showShort("点击下方分享解锁按钮继续观看");
                        } else {
                            // States 0, 1 and 2 post the same event, and -1 posts the item itself.
                            // Any other state posts nothing.
                            switch (item.mCurrPlayState) {
                                case 0:
                                    EventBus.getDefault().post(new CourseCommentFragmentZhanTing());
                                    break;
                                case -1:
                                    EventBus.getDefault().post(new CourseDetailInfoEvent(item));
                                    break;
                                case 1:
                                case 2:
                                    EventBus.getDefault().post(new CourseCommentFragmentZhanTing());
                                    break;
                            }
                        }

                    }
                });
            }
        };
        // The adapter is linked to the list and given the current selection bean before it is
        // installed.
        mContentFuncLayout.setAdapter(
                mAdapt.tryBindTargetListView(mContentFuncLayout)
                        .attachToSelectVideoByCurriculumIdBean(mSelectVideoByCurriculumIdBean));
        tryScrollToScreenVisible();
    }

    @Override
    public void initView() {
        //修正父类默认逻辑
        mAutoScrollCenterFlag = false;
        super.initView();
        // Starts with loading more enabled. setupHttpData turns it off once the last page is
        // reached.
        setMatchParent().setRefreshLayoutState(false, true);
    }

    /**
     * A null response skips all list changes but still reaches finishLoading, so the loading
     * indicator always ends.
     */
    public void setupHttpData(BasePageListResp<CourseDetailInfo> data, String redType, int id) {
        this.redType = redType;
        this.id = id;
        if (data != null) {
            int totalCount = data.totalCount;
            // Example: page 3, size 10, total 25 gives 30 > 25, so no more pages. At exact
            // equality (2 × 10 = 20) there are no more pages either.
            if (data.page * data.pageSize >= totalCount)//显示底部无更多
                setRefreshLayoutState(false, false);
            else setRefreshLayoutState(false, true);
            List<CourseDetailInfo> remoteList = data.getList();
            // A refresh rebuilds the adapter. A later page is appended, and is dropped if no
            // adapter exists yet.
            if (data.isRefresh())
                fitData(redType, id, remoteList);
            else if (mAdapt != null) mAdapt.addData(remoteList);
        }
        finishLoading();
    }

    /**
     * Always rebuilds the list from the given items and leaves paging state untouched.
     */
    public void syncHttpData(List<CourseDetailInfo> remoteList, String redType, int id) {
        this.redType = redType;
        this.id = id;
        fitData(redType, id, remoteList);
    }


}
