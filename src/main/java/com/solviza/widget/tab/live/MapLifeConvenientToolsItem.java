/*
 * Shows tool entries in a two-column grid and opens a secondary page for the tapped entry.
 * initView sets the icon, grid, spacing, padding and HomeLiveAdapter, registers this class as the
 * item click listener and makes the section visible. On a tap, onItemClick reads the
 * HomeServiceAreaBean at that position and passes its cmd and the user's farm to
 * EntrySecondaryPageActivity, using the current top activity as host.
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.activity.EntrySecondaryPageActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.HeadContentFuncStyle1Binding;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.listener.OnItemClickListener;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.home.HomeServiceAreaBean;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.widget.GridSpaceItemDecoration;
import com.solviza.widget.WrapContentGridLayoutManager;
import com.solviza.widget.comm.CommHeadContentLayout;
import com.solviza.widget.home.HomeLiveAdapter;

public class MapLifeConvenientToolsItem extends CommHeadContentLayout implements OnItemClickListener {

    public MapLifeConvenientToolsItem(@NonNull Context context) {
        super(context);
    }

    public MapLifeConvenientToolsItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeConvenientToolsItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null until initView runs.
     */
    public HomeLiveAdapter mHomeLiveAdapt;

    @Override
    public void initView(AppCompatActivity activity) {
        mBinding.head.iHeadIv.setImageResource(R.mipmap.icon_maplife_convenient_tools_desc);
        // The span count 2 here must match the 2 given to the decoration below, or the 7dp gaps
        // will be placed for the wrong column layout.
        mBinding.content.setLayoutManager(new WrapContentGridLayoutManager(activity, 2));
        mBinding.content.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(7), SizeUtils.dp2px(7)));
        // Padding of 12dp at the sides and 20dp at top and bottom is converted to pixels for the
        // device, so at density 3, 12dp becomes 36px.
        mBinding.content.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(20), SizeUtils.dp2px(12), SizeUtils.dp2px(20));
        mHomeLiveAdapt = new HomeLiveAdapter(true);
        mBinding.content.setAdapter(mHomeLiveAdapt);
        mBinding.head.iHeadMore.setVisibility(View.INVISIBLE);
        // Without this registration onItemClick is never called.
        mHomeLiveAdapt.setOnItemClickListener(this);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Taps are ignored when the top activity is missing, dying or not a FragmentActivity.
        if (ActivityUtils.isActivityAlive(topActivity)) {
            if (topActivity instanceof FragmentActivity) {
                try {
                    // The lookup and cast are inside the try, so a bad position or an element that
                    // is not a HomeServiceAreaBean is reported instead of crashing.
                    HomeServiceAreaBean homeLive = (HomeServiceAreaBean) adapter.getData().get(position);
                    if (null != homeLive) {
                        SecondaryPageBean bean = new SecondaryPageBean();
                        bean.isMorePage = false;
                        bean.menuId = homeLive.cmd;
                        // The farm is looked up again on every tap, not cached.
                        Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
                        EntrySecondaryPageActivity.handOnItemClick((FragmentActivity) topActivity, bean, farm);
                    }
                } catch (Exception e) {
                    // Only a report is sent, so a failed tap has no visible effect.
                    ReportTools.reportMessage("[map生活][快捷工具]异常信息[" + e.getMessage() + "]");
                }
            }
        }
    }
}
