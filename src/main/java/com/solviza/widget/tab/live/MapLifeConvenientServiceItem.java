/*
 * Builds a section whose only visible content is a MapLifeConvenientServiceHeadLayout, mounted as
 * the header of a list adapter that has no rows. initView creates the list, adapter and header.
 * bind links a parent view whose visibility then follows this one through setVisibility. onFetch
 * and setupInitialized are passed on to the header once it exists. onItemClick turns a tapped
 * HomeServiceAreaBean into a secondary-page request for the top activity, using the user's stored
 * farm.
 */
package com.solviza.widget.tab.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.activity.EntrySecondaryPageActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.HeadContentFuncStyle1Binding;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.listener.OnItemClickListener;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.home.HomeServiceAreaBean;
import com.solviza.manager.UserManager;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.report.ReportTools;
import com.solviza.widget.comm.CommHeadContentLayout;

public class MapLifeConvenientServiceItem extends CommHeadContentLayout implements OnItemClickListener {
    /**
     * Uses item layout id 0 and an empty convert, so it binds no rows and serves only to carry the
     * header view.
     */
    protected BaseQuickAdapter<String, BaseViewHolder> mHomeLiveAdapt;
    protected MapLifeConvenientServiceHeadLayout iMapLifeConvenientServiceHeadLayout;
    /**
     * Stays null until bind is called; setVisibility copies every visibility change onto it.
     */
    protected MapLifeNcalendarParent iMapLifeConvenientServicieParent;

    public MapLifeConvenientServiceItem(@NonNull Context context) {
        super(context);
    }

    public MapLifeConvenientServiceItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeConvenientServiceItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(MapLifeNcalendarParent parent) {
        this.iMapLifeConvenientServicieParent = parent;
        if (null != iMapLifeConvenientServicieParent) {
            // The current visibility is copied at once, so a parent bound after initView still
            // matches this view.
            this.iMapLifeConvenientServicieParent.setVisibility(getVisibility());
        }
    }

    @Override
    public void initView(AppCompatActivity activity) {
        // The item's own head is hidden, and the header layout shows its own head with the same
        // icon instead.
        hideHead();
        mBinding.head.iHeadIv.setImageResource(R.mipmap.icon_maplife_convenient_service);
        mBinding.head.iHeadMore.setVisibility(View.INVISIBLE);
        mBinding.content.setLayoutManager(new WrapContentLinearLayoutManager(activity));

        mHomeLiveAdapt = new BaseQuickAdapter<String, BaseViewHolder>(0) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
            }
        };
        mBinding.content.setBackgroundResource(R.drawable.shape_white_r8);
        mBinding.content.setAdapter(mHomeLiveAdapt);
        // The header exists only after initView, which is why onFetch and setupInitialized check
        // it for null.
        iMapLifeConvenientServiceHeadLayout = new MapLifeConvenientServiceHeadLayout(activity);
        mHomeLiveAdapt.setHeaderView(iMapLifeConvenientServiceHeadLayout);
        // Goes through the override below, so a bound parent becomes visible as well.
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onFetch() {
        super.onFetch();
        if (null != iMapLifeConvenientServiceHeadLayout) {
            iMapLifeConvenientServiceHeadLayout.onFetch();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (ActivityUtils.isActivityAlive(topActivity)) {
            if (topActivity instanceof FragmentActivity) {
                try {
                    // The index lookup and the cast sit inside the try, so an out-of-range
                    // position or an element that is not a HomeServiceAreaBean is reported rather
                    // than thrown.
                    HomeServiceAreaBean homeLive = (HomeServiceAreaBean) adapter.getData().get(position);
                    if (null != homeLive) {
                        SecondaryPageBean bean = new SecondaryPageBean();
                        // The page is opened as a single entry rather than a "more" list, and the
                        // tapped bean's cmd becomes its menu id.
                        bean.isMorePage = false;
                        bean.menuId = homeLive.cmd;
                        // The farm is read on each tap through the application context, so it
                        // reflects the user's current selection.
                        Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
                        EntrySecondaryPageActivity.handOnItemClick((FragmentActivity) topActivity, bean, farm);
                    }
                } catch (Exception e) {
                    // The failure is reported with the exception message, and the user sees
                    // nothing.
                    ReportTools.reportMessage("[map生活][快捷工具]异常信息[" + e.getMessage() + "]");
                }
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // The parent is updated after this view, so both always end up with the same value; before
        // bind, only this view changes.
        super.setVisibility(visibility);
        if (null != iMapLifeConvenientServicieParent) {
            iMapLifeConvenientServicieParent.setVisibility(visibility);
        }
    }

    @Override
    public void setupInitialized(Boolean initialized) {
        // Passes the flag on so the header's initialized state tracks this section's.
        super.setupInitialized(initialized);
        if (null != iMapLifeConvenientServiceHeadLayout) {
            iMapLifeConvenientServiceHeadLayout.setupInitialized(initialized);
        }
    }
}
