/*
 * One NDVI analysis card with a year label, a remote image, a compass overlay and a pie chart of
 * the distribution. setup sums the distribution proportions to decide whether the card has
 * content. Through ContentMonitor's onChange it then adds a NoContentLayout placeholder to
 * mContainer or removes it. The image request's outcome toggles between a framed fixed-size image
 * with the compass and a stretched full-size fallback drawable. initView must have run before
 * setup, because setup uses the views found there.
 */
package com.solviza.widget.lands;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solviza.Debug;
import com.solviza.activity.land.vm.FarmGrowthListViewModel;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.vm.remote.RemoteVM;
import com.solviza.widget.home.WidgetAbsFrameLayout;
import com.solviza.widget.nocontent.ContentMonitor;
import com.solviza.widget.nocontent.ContentMonitorHelper;
import com.solviza.widget.nocontent.NoContentLayout;
import com.solviza.widget.pie.NewPieView;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class LandAnalysisItem extends WidgetAbsFrameLayout implements ContentMonitor {

    public static final String LEVEL_LOW = "1";
    public static final String LEVEL_MIDDLE = "2";
    public static final String LEVEL_HIGHT = "3";
    public final List<TextView> mDescTvs = new ArrayList<>();
    public TextView mIsTimeTv;
    public NewPieView mPieChart;
    public ImageView mSrc;
    /**
     * Hidden when the image fails to load and shown again when it succeeds.
     */
    private LinearLayout mCompassLayout;
    public Fragment mFragment;
    public RemoteVM mRemoteVM;
    public FarmGrowthListViewModel mFarmGrowthListViewModel;
    public FrameLayout mContainer;

    public LandAnalysisItem(@NonNull Context context) {
        super(context);
    }

    public LandAnalysisItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LandAnalysisItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LandAnalysisItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both view models are scoped to the fragment, so cards initialised with the same fragment
     * share them; returns this so calls can be chained.
     */
    public LandAnalysisItem initByFragment(Fragment fragment) {
        this.mFragment = fragment;
        mRemoteVM = new ViewModelProvider(fragment).get(RemoteVM.class);
        mFarmGrowthListViewModel = new ViewModelProvider(fragment).get(FarmGrowthListViewModel.class);
        return this;
    }

    @Override
    public int resid() {
        return R.layout.widegt_land_analysis_item_layout;
    }

    @Override
    public void initView() {
        mIsTimeTv = findViewById(R.id.isTimeTv);
        mPieChart = findViewById(R.id.PieChart);
        mSrc = findViewById(R.id.src);
        mCompassLayout = findViewById(R.id.compass_layout);
        mContainer = findViewById(com.mobile.auth.R.id.container);
    }

    @Override
    public boolean accept() {
        // setup changes the placeholder only when this returns true.
        return ContentMonitorHelper.accept(this);
    }

    @Override
    public void onChange(final ViewGroup parent, boolean havaContent, String flag) {
        // The three-argument form only logs the state; it never adds or removes the placeholder.
        ContentMonitorHelper.logState(this, parent, havaContent, flag);
    }

    @Override
    public void onChange(final ViewGroup parent, boolean havaContent) {
        ContentMonitorHelper.notifyChange(this, parent, havaContent);
        if (parent != null) {
            // indexOfChild returns -1 both when the placeholder was never created and when it was
            // removed, so either case counts as absent.
            boolean childIsExist = parent.indexOfChild(mEmpty) != -1;
            // Content arriving cancels a placeholder that was queued but not yet added, so an
            // empty-then-full sequence before the post runs never shows it.
            if (havaContent && mPendingEmpty != null) {
                parent.removeCallbacks(mPendingEmpty);
                mPendingEmpty = null;
            }
            if (childIsExist) {
                if (havaContent) {
                    parent.removeView(mEmpty);
                }
            } else {
                // The pending guard keeps a second placeholder from being queued while one is
                // still waiting to run.
                if (!havaContent && mPendingEmpty == null) {
                    mPendingEmpty = new Runnable() {
                        @Override
                        public void run() {
                            // Cleared at the start so a later empty state can queue a new
                            // placeholder.
                            mPendingEmpty = null;
                            int height = parent.getHeight();
                            if (Debug.debug()) {
                                Log.e("空布局", "height" + height + "|" + SizeUtils.dp2px(150));
                            }
                            // The placeholder copies the parent's height as it is when the post
                            // runs; a parent not yet laid out gives height 0.
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                            mEmpty = new NoContentLayout(parent.getContext());
                            parent.addView(mEmpty, layoutParams);
                        }
                    };
                    parent.post(mPendingEmpty);
                }
            }
        }
    }

    NoContentLayout mEmpty;
    private Runnable mPendingEmpty;

    /**
     * true gives the loaded image a fixed 106 by 92 dp box; false lets the fallback drawable fill
     * the parent.
     */
    public void resizeImg(boolean added) {
        if (mSrc != null) {
            ViewGroup.LayoutParams lp = mSrc.getLayoutParams();
            if (lp != null) {
                if (added) {
                    lp.height = SizeUtils.dp2px(92);
                    lp.width = SizeUtils.dp2px(106);
                } else {
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                mSrc.setLayoutParams(lp);
            }
        }
    }

    public LandAnalysisItem setup(AppRemoteImageBean appRemoteImageBeans) {
        // Sum of all proportions, e.g. 30, 50 and 20 give 100 and the card counts as having
        // content, while a null list, an empty list or all zeros leave 0 and the placeholder.
        int sum = 0;
        if (ObjectUtils.isNotEmpty(appRemoteImageBeans)) {
            List<AppRemoteImageBean.NdviDistributionListBean> ndviDistributionListBeans = appRemoteImageBeans.ndviDistributionList;
            if (ndviDistributionListBeans != null) {
                for (AppRemoteImageBean.NdviDistributionListBean item : ndviDistributionListBeans) {
                    sum += item.getProportionToLong();
                }
            }
            if (accept() == true) {
                if (!ObjectUtils.isEmpty(ndviDistributionListBeans) && sum > 0) {
                    onChange(mContainer, true);
                } else {
                    onChange(mContainer, false);
                }
            }


            String imgDate = appRemoteImageBeans.imageDate;
            if (ObjectUtils.isNotEmpty(imgDate)) {
                try {
                    // Only the text before the first hyphen is kept and 年 is appended; a value
                    // made only of hyphens splits into an empty array, so strs[0] throws and the
                    // catch shows the raw string.
                    String[] strs = imgDate.split("-");
                    mIsTimeTv.setText(strs[0] + "年");
                } catch (Exception e) {
                    String texts = ObjectUtils.isEmpty(imgDate) ? "" : imgDate;
                    mIsTimeTv.setText(texts);
                }
            } else {
                // Here imgDate is null or empty, so the label is cleared.
                String texts = ObjectUtils.isEmpty(imgDate) ? "" : imgDate;
                mIsTimeTv.setText(texts);
            }
            // Both callbacks return false, so Glide still applies its own result (the failure
            // drawable or the loaded image) after the restyling done here.
            GlideUtil.loadWith(mContext, appRemoteImageBeans.getImageUrl(), mSrc, R.drawable.icon_land_analysis_failedx, new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    if (mSrc != null) {
                        if (mCompassLayout != null) mCompassLayout.setVisibility(View.INVISIBLE);
                        // On failure the fallback drawable is stretched over the whole area with
                        // no padding and the compass is hidden.
                        resizeImg(false);
                        mSrc.setScaleType(ImageView.ScaleType.FIT_XY);
                        mSrc.setPadding(0, 0, 0, 0);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    if (mSrc != null) {
                        if (mCompassLayout != null) mCompassLayout.setVisibility(View.VISIBLE);
                        mSrc.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        resizeImg(true);
                        // On success the image gets a 1 dp inset on every side inside its fixed
                        // box.
                        int padding = SizeUtils.dp2px(1);
                        mSrc.setPadding(padding, padding, padding, padding);
                    }
                    return false;
                }
            });
            // The chart receives the raw list even when the proportions sum to zero.
            mPieChart.setupPieData(appRemoteImageBeans.ndviDistributionList);
        } else {
            // A null bean only triggers the empty state; the label, image and chart keep whatever
            // they showed before.
            if (accept() == true) {
                onChange(mContainer, false);
            }
        }
        return this;
    }


}
