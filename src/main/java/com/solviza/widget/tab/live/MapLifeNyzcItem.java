/*
 * Shows up to three agricultural policy entries under a head bar and hides itself when it has
 * nothing to show. initView must run first. It builds the POLICY request, wires the head's more
 * button, and subscribes to view models scoped to the given activity. The first known location
 * goes through onLocateDone. That method stamps the province onto the request and calls onFetch,
 * which asks MaplifeAndFarmerShowViewModel for the list. The list comes back through iNyzcLiveData
 * and is trimmed and handed to the new-style adapter. Each visibility change is copied onto the
 * bound iXwSpace view.
 */
package com.solviza.widget.tab.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.HeadContentFuncStyle1Binding;
import com.solviza.argc.http.Resource;
import com.solviza.base.manager.AppManager;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.hn.req.AgriculturalListReq;
import com.solviza.bean.hn.resp.AgriculturalResp;
import com.solviza.function.FuncJumpFactory;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.MaplifeAndFarmerShowViewModel;
import com.solviza.widget.comm.CommHeadContentLayout;

import java.util.List;

/***
 *
 *
 * 农业政策资讯
 *
 *
 *
 * */
public class MapLifeNyzcItem extends CommHeadContentLayout
{
    /**true: 新版本的  false: 老版本的 样式*/
    public final boolean            iNewVersionStyle = true;

    protected MaplifeAndFarmerShowViewModel iFarmerShowViewModel;

    protected AgriculturalListReq iHttpJson;

    protected List<AgriculturalResp> iDataSource;
    /**
     * Built once per view and reused for every SUCCESS result, so setNewData replaces the rows
     * instead of creating a new adapter each time.
     */
    protected final BaseQuickAdapter<AgriculturalResp, ?> iNewVesrionAdapt = new NewVersionAdapter(this, R.layout.item_nyzc_new_version_style01);
    protected final BaseQuickAdapter<AgriculturalResp, ?> iAdapt = new StyleOneAdapter(this, R.layout.item_nyzc_style1);

    /** 与本控件同步显隐的 View */
    public View        iXwSpace;

    protected MapLifeWatchMoreLayout iMapLifeWatchMoreLayout;

    protected HomeViewModel iHomeViewModel;
    protected AMapLocation  iAMapLocation;

    public MapLifeNyzcItem(@NonNull  Context context) {
        super(context);
    }

    public MapLifeNyzcItem(@NonNull  Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeNyzcItem(@NonNull  Context context, @Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call this before visibility changes if the companion view should follow them; while iXwSpace
     * is null, setVisibility only changes this view.
     */
    public void bindTarget(View iXwSpace) {
        this.iXwSpace = iXwSpace;
    }

    @Override
    public void initView(AppCompatActivity activity)
    {
        clearMargin();
        clearDiver();

        // Until initView runs, iFarmerShowViewModel is null, so an earlier onFetch sends nothing.
        iHttpJson = new AgriculturalListReq("POLICY");

        mBinding.head.dispalyGradientViewByPage("POLICY");
        mBinding.head.iHeadIv.setImageResource(R.mipmap.icon_maplife_nyzc_desc);
        mBinding.head.iHeadMore.setOnClickListener(new MoreClickListener(this));

        // Both view models come from the activity's ViewModelProvider, so this item shares their
        // LiveData and location state with other views of the same activity.
        iHomeViewModel = new ViewModelProvider(activity).get(HomeViewModel.class);
        iFarmerShowViewModel = new ViewModelProvider(activity).get(MaplifeAndFarmerShowViewModel.class);
        iFarmerShowViewModel.iNyzcLiveData.observe(activity, new Observer<Resource<List<AgriculturalResp>>>()
        {
            @Override
            public void onChanged(Resource<List<AgriculturalResp>> listResource)
            {
                switch (listResource.status)
                {
                    case SUCCESS:
                        // ofNullable turns a null list into an empty stream, and limit(3) keeps at
                        // most the first three entries. For example, five entries show as three,
                        // and null data shows none and hides the item.
                        iDataSource = Stream.ofNullable(listResource.data)
                                            .limit(3)
                                            .toList();

                        if (ObjectUtils.isEmpty(iDataSource))
                        {
                            setVisibility(GONE);
                        } else
                        {
                            setVisibility(VISIBLE);
                        }

                        // Layout manager, background and adapter are set again on every SUCCESS,
                        // not once during setup.
                        mBinding.content.setLayoutManager(new WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                        mBinding.content.setBackgroundResource(R.drawable.shape_white_r8_bottom_corner);
                        mBinding.content.setAdapter(iNewVesrionAdapt);
                        iNewVesrionAdapt.setNewData(iDataSource);
                        break;
                    case ERROR:
                        // On ERROR the last kept list stays on screen; the item hides only when
                        // that list is null or empty.
                        if (ObjectUtils.isEmpty(iDataSource))
                        {
                            setVisibility(GONE);
                        } else
                        {
                            setVisibility(VISIBLE);
                        }
                        break;
                }
            }
        });
        iHomeViewModel.locateResult.observe(activity, this::onLocateResult);

        // 优先使用已有的定位结果, 没有时取全局缓存的定位
        iAMapLocation = iHomeViewModel.locateResult.getLocation();
        if (iAMapLocation == null)
        {
            iAMapLocation = AppManager.getInstance().getLocation();
        }
        // When neither the view model nor AppManager has a location, nothing is fetched here.
        if (ObjectUtils.isNotEmpty(iAMapLocation))
        {
            onLocateDone(iAMapLocation);
        }
    }




    /**
     * Opens the page that FuncJumpFactory registers for command 1053 from the current top
     * activity, with the analytics action and an empty Farm. It does nothing if that activity is
     * no longer alive or is not a FragmentActivity.
     */
    public void launchMore()
    {
        String umAction = "btn_map_live_nyzc";

        Activity topActivity = ActivityUtils.getTopActivity();
        if (ActivityUtils.isActivityAlive(topActivity))
        {
            if (topActivity instanceof FragmentActivity)
            {
                String cmd = "1053";
                FuncJumpFactory.obtainFuncJumpByCmd(cmd).handOnItemClick(((FragmentActivity) topActivity), new SecondaryPageBean().setUmAction(umAction), new Farm());
            }
        }
    }

    @Override
    public void onFetch()
    {
        super.onFetch();

        if (iFarmerShowViewModel != null)
        {
            iFarmerShowViewModel.obtainNyzcList(iHttpJson);
        }
    }

    @Override
    public void onLocateDone(AMapLocation aMapLocation) {
        super.onLocateDone(aMapLocation);
        this.iAMapLocation = aMapLocation;

        if (aMapLocation != null)
        {
            if (iHttpJson == null)
            {
                iHttpJson = new AgriculturalListReq("POLICY");
            }
            iHttpJson.province = aMapLocation.getProvince();
        }
        onFetch();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (iXwSpace == null)
            return;
        this.iXwSpace.setVisibility(visibility);

        try
        {
            ViewGroup parent = (ViewGroup) getParent();
            int childCount = parent.getChildCount();
            int visibleCount = 0;
            for (int i = 0; i < childCount; i += 1)
            {
                if (parent.getChildAt(i).getVisibility() == VISIBLE)
                {
                    visibleCount += 1;
                }
            }
            if (childCount != visibleCount)
            {
                this.iXwSpace.setVisibility(GONE);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
