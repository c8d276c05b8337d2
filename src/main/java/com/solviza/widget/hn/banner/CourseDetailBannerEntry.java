/*
 * Shows a swipeable banner of solution cards for a course and hides itself when there is nothing
 * to show. initView builds the banner and its adapter, then subscribes to the banner LiveData of
 * the activity-scoped HnCommVM. request asks that view model to fetch; the result comes back only
 * through the observer, which toggles visibility and passes a non-empty list to setup, which hands
 * it to the adapter. Attach and detach re-add and remove that observer, so initView must run first
 * or both hooks do nothing.
 */
package com.solviza.widget.hn.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.bean.hn.req.SelectOnlineOrderByCurriculumIdReq;
import com.solviza.bean.hn.resp.SolutionBannerBean;
import com.solviza.vm.hn.HnCommVM;
import com.solviza.widget.home.WidgetAbsConstraintLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class CourseDetailBannerEntry extends WidgetAbsConstraintLayout {

    /**
     * Host activity resolved in initView; it is both the ViewModel scope and the LiveData
     * lifecycle owner.
     */
    public FragmentActivity activity;
    public HnCommVM mVm;
    public Banner mWidgetBanner;
    public RectangleIndicator mRectangleIndicator;
    /**
     * Kept in a field so the same observer instance can be removed on detach and registered again
     * on attach.
     */
    private Observer<Resource<List<SolutionBannerBean>>> mBannerObserver;

    @Override
    public void initView() {
        // Precondition: the context must resolve to a FragmentActivity, otherwise initView throws
        // a RuntimeException and the widget cannot be built.
        if (ActivityUtils.getActivityByContext(getContext()) instanceof FragmentActivity) {
            activity = (FragmentActivity) ActivityUtils.getActivityByContext(getContext());
        } else {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        // Scoped to the activity, so every widget in that activity asking for HnCommVM gets the
        // same instance and sees the same banner LiveData.
        mVm = new ViewModelProvider(activity).get(HnCommVM.class);
        mWidgetBanner = (Banner) findViewById(R.id.widget_Banner);
        mRectangleIndicator = (RectangleIndicator) findViewById(R.id.rectangleIndicator);
        // false leaves the indicator where the layout places it instead of attaching it inside the
        // banner.
        mWidgetBanner.setIndicator(mRectangleIndicator, false);
        mWidgetBanner.setIndicatorSpace(SizeUtils.dp2px(10));
        mWidgetBanner.setIndicatorHeight(SizeUtils.dp2px(6));
        mWidgetBanner.setIndicatorNormalWidth(SizeUtils.dp2px(6));
        // Dp values become pixels here; the current page's mark is 11 dp wide against 6 dp for the
        // others, so it shows as a longer bar.
        mWidgetBanner.setIndicatorSelectedWidth(SizeUtils.dp2px(11));
        mWidgetBanner.setIndicatorRadius(SizeUtils.dp2px(2));

        mWidgetBanner.setIndicatorSelectedColor(ColorUtils.getColor(R.color.color_40B240));
        mWidgetBanner.setIndicatorNormalColor(ColorUtils.getColor(R.color.color_dadada));
        mWidgetBanner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(7)));
        // Each page is a CourseDetailBannerItem (widget_course_detail_banner_item_root) bound to
        // its bean through InnerHolder.
        mAdapt = new BannerAdapter<SolutionBannerBean, InnerHolder>(null) {
            @Override
            public InnerHolder onCreateHolder(ViewGroup parent, int viewType) {
                return new InnerHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.widget_course_detail_banner_item_root, parent, false));
            }

            @Override
            public void onBindView(InnerHolder holder, SolutionBannerBean data, int position, int size) {
                holder.mCourseDetailBannerItem.setup(data);
            }
        };
        mWidgetBanner.setAdapter(mAdapt);

        // The activity is the lifecycle owner. The observer is also removed when this view is
        // detached and added again when it is attached.
        mVm.mSolutionBannerBeanLiveData
                .observe(activity, mBannerObserver = new Observer<Resource<List<SolutionBannerBean>>>() {
                    @Override
                    public void onChanged(Resource<List<SolutionBannerBean>> listResource) {
                        // Only SUCCESS and ERROR change anything; any other status leaves the
                        // current visibility and pages as they are.
                        switch (listResource.status) {
                            case SUCCESS:
                                final List<SolutionBannerBean> data = listResource.data;
                                // A SUCCESS with a null or empty list hides the widget, the same
                                // as an ERROR.
                                if (ObjectUtils.isNotEmpty((data))) {

                                    setVisibility(View.VISIBLE);


                                    setup(data);

                                } else {

                                    setVisibility(View.GONE);

                                }
                                break;
                            case ERROR:

                                setVisibility(View.GONE);

                                break;

                        }
                    }
                });

    }

    /**
     * course ctx id
     * @param courseInstanceId
     */
    public void request(String courseInstanceId ) {
        // Skips the fetch before initView has set the activity or once the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            // Concatenating with "" turns a null id into the text "null" rather than passing null
            // to the request.
            SelectOnlineOrderByCurriculumIdReq req=new SelectOnlineOrderByCurriculumIdReq(courseInstanceId + "");
             mVm.fetchSolutionBannerReq(req);
        }
    }




    /**
     * This pushes the list into mAdapt, which initView sets. It does nothing when the list is
     * empty.
     */
    public void setup(List<SolutionBannerBean> data) {
        // Both guards matter because setup is public: an empty list leaves the current pages, and
        // a call before initView finds mAdapt still null.
        if (ObjectUtils.isNotEmpty(data)) {
            if (mAdapt != null) {
                mAdapt.setDatas(data);
            }
        }
    }

    /**
     * Raw BannerAdapter, assigned only in initView; null until then.
     */
    BannerAdapter mAdapt;

    /**
     * Holder for one banner page; the inflated root must contain a view with id
     * courseDetailBannerItem, or the bind call gets a null item.
     */
    public static class InnerHolder extends RecyclerView.ViewHolder {

        public CourseDetailBannerItem mCourseDetailBannerItem;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mCourseDetailBannerItem = itemView.findViewById(R.id.courseDetailBannerItem);
        }
    }

    public CourseDetailBannerEntry(Context context) {
        super(context);
    }

    public CourseDetailBannerEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseDetailBannerEntry(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a detach; LiveData ignores a second observe of the same observer with
        // the same owner, so the first attach after initView adds nothing new.
        if (mVm != null && mBannerObserver != null) {
            mVm.mSolutionBannerBeanLiveData.observe(activity, mBannerObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a detached widget from reacting to later results while the activity is still
        // alive.
        if (mVm != null && mBannerObserver != null) {
            mVm.mSolutionBannerBeanLiveData.removeObserver(mBannerObserver);
        }
    }


    /**
     * Layout for this widget; it must hold the widget_Banner and rectangleIndicator ids that
     * initView looks up.
     */
    @Override
    public int resid() {
        return R.layout.widget_course_detail_banner_entry;
    }

}
