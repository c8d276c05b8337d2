/*
 * Course detail panel that binds its child views in initView and fills them through chained
 * setters. It also coordinates an inline catalog (mCoursecontentlayout) with an optional full
 * catalog dialog (mCatalogMoreDialog). The dialog exists only between a "more" click and its
 * dismissal. While it is visible, playback updates, share settings, scrolling and catalog loading
 * are sent to it as well as to the inline catalog. Clicks on the summary, lecturer row, collect
 * button and praise button go through the CoursePageLayout$1–$4 listeners. The view registers with
 * EventBus in initView and unregisters on detach.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.adapter.hn.CatalogMoreDialog;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.resp.CircleBossResp;
import com.solviza.bean.hn.resp.CourseDetailInfo;
import com.solviza.bean.hn.resp.SelectVideoByCurriculumIdBean;
import com.solviza.event.hn.CommMsg;
import com.solviza.event.hn.EventBusHelper;
import com.solviza.event.hn.OnStateAutoCompleteIdEvent;
import com.solviza.hn.CommIParams;
import com.solviza.umeng.hn.UMEventUtil;
import com.solviza.vm.hn.ICourseCommentModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CoursePageLayout extends WidgetAbsLinearlayout {

    /**
     * Course id kept from setupCatalogData and passed to the catalog dialog when it opens.
     */
    public int                         id;
    public FrameLayout                 mCellContainer;           /* 课程全集 */
    public ImageView                   mCellIvPhoto;             /* 课程全集 */
    public TextView                    mCellTvInfo;              /* 课程全集 */
    public TextView                    mCellTvTitle;             /* 课程全集 */
    public ImageView                   mCollection;              //收藏图标
    public TextView                    mCollectionNum;           //收藏数量
    public LinearLayout                mCollectionTouchLayout;
    public FrameLayout                 mQuanZiEntry;             /* 圈子入口 */
    public TextViewDrawable            mTags;                    //tags
    public TextViewDrawable            mBtnShareDetail;
    public ImageView                   mIvContinuePlay;          /* 续播 */
    public ImageView                   mLike;                     //喜欢图标
    public TextView                    mLikeNum;                 //喜欢数量
    public LinearLayout                mPraiseTouchLayout;
    public LinearLayout                mLlJiangshi;              /* 讲师布局根 */
    public RelevanceTestTextViewCompat mSummaryTv;               /* 课程概述 */
    public View                        mLinearlayout;            /* 操作栏layout */
    public TextView                    mStudyCountTv;
    public TextView                    mTvCurriculumName;       /* 课程名称 */
    public TextView                    mTvLecturerName;          /* 讲师名称 */
    public TextView                    mTvMulu;
    public TextView                    mTvTime;
    public TextView                    mTvTitle;                 /* 课程名称 */
    /**
     * Non-null from a "more" click until the dialog's dismiss callback clears it; other methods
     * also check isVisible before using it.
     */
    CatalogMoreDialog    mCatalogMoreDialog;
    ICourseCommentModel  mCourseCommentModel;
    /**
     * Set by attachToSelectVideoByCurriculumIdBean; while it is null, the "more" click does
     * nothing and collect events omit course fields.
     */
    SelectVideoByCurriculumIdBean mSelectVideoByCurriculumIdBean;
    public CourseCatalogContenFuncLayout mCoursecontentlayout; /* 课程目录与功能 */
    public CourseSummaryLayout           mCoursesummarylayout; /* 课程描述与介绍页 */
    public boolean                       mShowShare;          /* 是否显示分享 */
    /**
     * Height stored by setWidgetHeight and read only when the next dialog opens.
     */
    public int                         mListviewWidgetHeight;
    public static final int    SHOW_COUNT = 2;

    /**
     * Kept from setupCatalogData alongside id and passed to the dialog.
     */
    public String                      redType;

    /**
     * Stores the bean for later clicks and forwards it to the inline catalog; returns this for
     * chaining.
     */
    public CoursePageLayout attachToSelectVideoByCurriculumIdBean(SelectVideoByCurriculumIdBean selectVideoByCurriculumIdBean) {
        mSelectVideoByCurriculumIdBean = selectVideoByCurriculumIdBean;
        mCoursecontentlayout.attachToSelectVideoByCurriculumIdBean(selectVideoByCurriculumIdBean);
        return this;
    }

    public CoursePageLayout(Context context) {
        super(context);
    }

    public CoursePageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoursePageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int resid() {
        vertical();
        return R.layout.widget_course_content_func_layout;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The context must be a FragmentActivity, otherwise the cast throws ClassCastException;
        // the ViewModel is shared at activity scope.
        mCourseCommentModel = ViewModelProviders.of((FragmentActivity) getContext()).get(ICourseCommentModel.class);
        mStudyCountTv = findViewById(R.id.study_count_tv);
        mTvCurriculumName = findViewById(R.id.tv_curriculumName);
        mPraiseTouchLayout = findViewById(R.id.praise_touch_layout);
        mLike = findViewById(R.id.like);
        mLikeNum = findViewById(R.id.like_num);
        mCollectionTouchLayout = findViewById(R.id.collection_touch_layout);
        mCollection = findViewById(R.id.collection);
        mCollectionNum = findViewById(R.id.collection_num);
        mTvTime = findViewById(farwolf.com.amap.R.id.tv_time);
        mTags = findViewById(R.id.tags);
        mBtnShareDetail = findViewById(R.id.btn_share_detail);
        mLinearlayout = findViewById(R.id.linearlayout);

        mQuanZiEntry = findViewById(R.id.QuanZiEntry);
        mCellContainer = findViewById(R.id.cell_container);
        mCellIvPhoto = findViewById(R.id.cell_iv_photo);
        mCellTvTitle = findViewById(R.id.cell_tv_title);
        mCellTvInfo = findViewById(R.id.cell_tv_info);

        mSummaryTv = findViewById(R.id.summary_tv);
        // Limits the summary to two lines when folded and sets its two link colours.
        mSummaryTv
                .setFoldLine(2)
                .setLinkColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_999999), ColorUtils.getColor(farwolf.com.amap.R.color.color_3FB33D));

        mTvMulu = findViewById(R.id.tv_mulu);
        mLlJiangshi = findViewById(R.id.ll_jiangshi);
        mIvContinuePlay = findViewById(R.id.iv_continuePlay);
        mTvLecturerName = findViewById(R.id.tv_lecturerName);
        mTvTitle = findViewById(farwolf.com.amap.R.id.tv_title);
        mCoursecontentlayout = findViewById(R.id.coursecontentlayout);
        mCoursesummarylayout = findViewById(R.id.coursesummarylayout);

        mCoursecontentlayout.setMoreClick(v -> {
            if (mSelectVideoByCurriculumIdBean == null) return;
            // Copies the height at click time, so a later setWidgetHeight does not affect a dialog
            // already open.
            final int listviewWidgetHeight = mListviewWidgetHeight;
            mCatalogMoreDialog = CatalogMoreDialog.Companion.show(getContext(), redType, id, listviewWidgetHeight, mShowShare);

            mCatalogMoreDialog.attachToSelectVideoByCurriculumIdBean(mSelectVideoByCurriculumIdBean);

            // On dismiss, scrolls the inline catalog back into view and drops the dialog reference
            // so later calls skip it.
            mCatalogMoreDialog.attachToDissmiss(view1 -> {
                mCoursecontentlayout.tryScrollToScreenVisible(true);
                mCatalogMoreDialog = null;
            });

            // Publishes the inline catalog's data source so observers of mSyncLiveData can share
            // it with the dialog; postValue delivers it on the main thread.
            mCourseCommentModel.mSyncLiveData.postValue(mCoursecontentlayout.getHttpSource());

            UMEventUtil.handleEvent("ev_button_click", "btn_course_all");

        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Sends the auto-continued video id to the visible dialog and to the inline catalog first,
     * then broadcasts it on EventBus and asks listeners to sync playback.
     */
    public void onStateAutoCompleteContinuetoEvent(int curriculumVideoId) {
        if (mCatalogMoreDialog != null && mCatalogMoreDialog.isVisible()) {
            mCatalogMoreDialog.tryFindPlay(curriculumVideoId);
        }
        mCoursecontentlayout.onStateAutoCompleteContinuetoEvent(curriculumVideoId);
        EventBus.getDefault().post(new OnStateAutoCompleteIdEvent(curriculumVideoId));
        EventBusHelper.send(new CommMsg<>(CommIParams.TRY_SYNC_PLAY_ON_VISIBLE_ACTION));
    }

    public void refresh(String playId, int seekPosition) {
        if (mCatalogMoreDialog != null && mCatalogMoreDialog.isVisible()) {
            mCatalogMoreDialog.refresh(playId, seekPosition);
        }

        // Guards against a call made before initView has bound the inline catalog.
        if (mCoursecontentlayout != null) {
            mCoursecontentlayout.refresh(playId, seekPosition);
        }
    }

    public CoursePageLayout setCollectCount(String collectCount) {
        if (mCollectionNum != null) {
            mCollectionNum.setText(collectCount);
        }
        return this;
    }

    /**
     * The wrapper listener is attached only when mCollectionNum is bound, and
     * mCollectionTouchLayout is assumed bound with it; each call replaces the previous click
     * listener.
     */
    public CoursePageLayout setCollectCount(String collectCount, final View.OnClickListener onClickListener) {
        if (mCollectionNum != null) {
            mCollectionNum.setText(collectCount);
            mCollectionTouchLayout.setOnClickListener(new CoursePageLayout$3(this, onClickListener));

        }
        return this;
    }

    public CoursePageLayout setCurriculumName(String curriculumName) {
        if (mTvCurriculumName != null) {
            mTvCurriculumName.setText(curriculumName);
        }
        return this;
    }

    /**
     * Stored for dialogs opened later and also pushed to a dialog that is already visible.
     */
    public void setShowShare(boolean showShare) {
        mShowShare = showShare;
        if (mCatalogMoreDialog != null && mCatalogMoreDialog.isVisible()) {
            mCatalogMoreDialog.setShowShare(showShare);
        }
    }

    public CoursePageLayout setStudyCount(String studyCount) {
        if (mStudyCountTv != null) {
            // Inserts the count into the study_count_desc resource string instead of showing it
            // raw.
            mStudyCountTv.setText(StringUtils.getString(R.string.study_count_desc, studyCount));
        }
        return this;
    }

    public CoursePageLayout setSummaryText(String summaryText) {
        if (mSummaryTv != null) {
            // Null or empty text hides the summary view, but the text and click span are still
            // set.
            if (TextUtils.isEmpty(summaryText)) {
                mSummaryTv.setVisibility(View.GONE);
            } else {
                mSummaryTv.setVisibility(View.VISIBLE);
            }
            mSummaryTv.setText(summaryText);
            // Installs a new summary listener on every call.
            mSummaryTv.setClickableSpan(new CoursePageLayout$1(this));
        }
        return this;
    }

    public CoursePageLayout setTagsCount(String tagsCount) {
        if (mLikeNum != null) {
            mLikeNum.setText(tagsCount);
        }
        return this;
    }

    /**
     * Writes the count to mLikeNum and routes taps on mPraiseTouchLayout through
     * CoursePageLayout$4 to the given listener.
     */
    public CoursePageLayout setTagsCount(String tagsCount, final View.OnClickListener onClickListener) {
        if (mLikeNum != null) {
            mLikeNum.setText(tagsCount);
            mPraiseTouchLayout.setOnClickListener(new CoursePageLayout$4(this, onClickListener));
        }
        return this;
    }

    public CoursePageLayout setTime(String time) {
        if (mTvTime != null) {
            // Formats the time through the class_time_desc resource string.
            mTvTime.setText(StringUtils.getString(R.string.class_time_desc, time));
        }
        return this;
    }

    /**
     * Records redType and id for future dialogs, loads the inline catalog, and tells a visible
     * dialog that loading finished.
     */
    public void setupCatalogData(PagedData<CourseDetailInfo> rst, String redType, int id) {
        this.redType = redType;
        this.id = id;
        mCoursecontentlayout.setupCatalogData(rst, redType, id);
        if (mCatalogMoreDialog != null && mCatalogMoreDialog.isVisible()) {
            mCatalogMoreDialog.finishLoading();
        }
    }

    public CoursePageLayout setupData(SelectVideoByCurriculumIdBean courseDetailInfo) {
        final List<String> summaryList = new ArrayList<>();
        // A null bean leaves the lecturer views unchanged and gives the summary layout an empty
        // list.
        if (courseDetailInfo != null) {
            GlideUtil.loadx(mIvContinuePlay, courseDetailInfo.getLecturerHeadUrl(), mIvContinuePlay, R.mipmap.default_user_avatar);

            mTvLecturerName.setText(courseDetailInfo.getLecturerName());
            mTvTitle.setText(courseDetailInfo.getTitle());
            if (courseDetailInfo.getIntroIdUrls() != null) {
                summaryList.addAll(courseDetailInfo.getIntroIdUrls());
            }
        }
        // Installed even for a null bean, whose listener then ignores clicks.
        mLlJiangshi.setOnClickListener(new CoursePageLayout$2(this, courseDetailInfo));

        mCoursesummarylayout.setupData(summaryList);
        return this;
    }

    public boolean isShowMore() {
        return false;
    }

    public void setCircleBossResp(CircleBossResp circleBossResp) {
    }

    /**
     * Scrolls the inline catalog and, if shown, the dialog.
     */
    public void tryScrollToScreenVisible() {
        if (mCoursecontentlayout != null) {
            mCoursecontentlayout.tryScrollToScreenVisible(true);
        }
        if (mCatalogMoreDialog != null && mCatalogMoreDialog.isVisible()) {
            mCatalogMoreDialog.tryScrollToScreenVisible();
        }
    }

    /**
     * Returns this for chaining; it does not affect a dialog that is already open.
     */
    public CoursePageLayout setWidgetHeight(int height) {
        mListviewWidgetHeight = height;
        return this;
    }
}
