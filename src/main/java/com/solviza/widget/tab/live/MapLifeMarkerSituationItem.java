/*
 * A card in the list under the map header that shows crop market prices. initView wires it to two
 * activity-scoped view models, sets the header icon and the "more" click, and installs an adapter
 * whose only content is a header layout. It also observes locateResult and seeds a starting
 * location, first from the view model and then from AppManager. Each location update goes through
 * onLocateDone, which stores the location and calls onFetch. onFetch fills the shared request with
 * a crop name and a province and asks the market view model to load the list.
 */
package com.solviza.widget.tab.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.HeadContentFuncStyle1Binding;
import com.solviza.base.manager.AppManager;
import com.solviza.bean.MarkerSituationBean;
import com.solviza.bean.MarkerSituationReq;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.function.Def;
import com.solviza.function.FuncJumpFactory;
import com.solviza.manager.UserManager;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.MaplifeAndFarmerShowViewModel;
import com.solviza.widget.comm.CommHeadContentLayout;

import java.util.List;

/**
 * 地图头部下方list的 农田行情item
 *
 */
public class MapLifeMarkerSituationItem extends CommHeadContentLayout {

    /**
     * Header view added to the adapter. Its setVisibility is overridden in initView so that hiding
     * it also hides this whole card.
     */
    protected MapLifeMarkerSituationHeadLayout iMapLifeMarkerSituationHeadLayout;

    /**
     * Built with layout id 0 and a convert that binds nothing, so the card's visible content comes
     * from the header view.
     */
    protected BaseQuickAdapter<String, BaseViewHolder> iAdapt;

    protected List<MarkerSituationBean> iDataSource;

    protected HomeViewModel iHomeViewModel;

    /**
     * 农田行情可获取数据
     */
    protected MaplifeAndFarmerShowViewModel iMaplifeAndFarmerShowViewModel;

    /**
     * One request object reused by every fetch. onFetch overwrites its fields each time, and it is
     * created lazily if initView has not run.
     */
    protected MarkerSituationReq iHttpJson;

    /**
     * 当前定位信息
     */
    protected AMapLocation iAMapLocation;

    public MapLifeMarkerSituationItem(@NonNull Context context) {
        super(context);
    }

    public MapLifeMarkerSituationItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeMarkerSituationItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(AppCompatActivity activity) {
        iHttpJson = new MarkerSituationReq();
        // ViewModelProvider scoped to the activity returns the same instances to every view of
        // that activity, so data and location are shared with other views there.
        iHomeViewModel = new ViewModelProvider(activity).get(HomeViewModel.class);
        iMaplifeAndFarmerShowViewModel = new ViewModelProvider(activity).get(MaplifeAndFarmerShowViewModel.class);

        mBinding.head.iHeadIv.setImageResource(R.mipmap.icon_maplife_marker_situaiton_desc);
        mBinding.head.iHeadMore.setOnClickListener(new MapLifeMarkerSituationItemClickListener(this));
        mBinding.content.setLayoutManager(new WrapContentLinearLayoutManager(activity));

        iAdapt = new BaseQuickAdapter<String, BaseViewHolder>(0) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {

            }
        };
        mBinding.content.setAdapter(iAdapt);
        // Anonymous subclass that forwards every visibility change of the header to this card.
        iMapLifeMarkerSituationHeadLayout = new MapLifeMarkerSituationHeadLayout(activity) {
            @Override
            public void setVisibility(int visibility) {
                super.setVisibility(visibility);
                MapLifeMarkerSituationItem.this.setVisibility(visibility);
            }
        };
        iAdapt.setHeaderView(iMapLifeMarkerSituationHeadLayout);

        iHomeViewModel.locateResult.observe(activity, this::onLocateResult);

        // The observer may not have fired yet, so take the last known location, falling back to
        // the one AppManager holds.
        iAMapLocation = iHomeViewModel.locateResult.getLocation();
        if (iAMapLocation == null) {
            iAMapLocation = AppManager.getInstance().getLocation();
        }

        // With no location yet, no fetch is made here; the first fetch waits for a later
        // onLocateDone.
        if (ObjectUtils.isNotEmpty(iAMapLocation)) {
            onLocateDone(iAMapLocation);
        }
    }

    public void launchMore() {
        // Uses the topmost activity rather than this view's context. Nothing happens if that
        // activity is dead or is not a FragmentActivity.
        Activity act = ActivityUtils.getTopActivity();
        if (ActivityUtils.isActivityAlive(act) && act instanceof FragmentActivity) {
            FuncJumpFactory
                    .obtainFuncJumpByCmd("1051")
                    .handOnItemClick(
                            (FragmentActivity) act,
                            new SecondaryPageBean()
                                    .setUmAction("btn_maplife_nchq"),
                            new Farm());
        }
    }

    @Override
    public void onFetch() {
        super.onFetch();

        if (iHttpJson == null) {
            iHttpJson = new MarkerSituationReq();
        }

        // Crop name rule: no farm, or a farm with an empty cropName, falls back to Def.DEF_CROP.
        Farm farm = UserManager.getInstance().getFarm();
        if (farm != null) {
            iHttpJson.cropName = ObjectUtils.isEmpty(farm.cropName) ?
                    Def.DEF_CROP : farm.cropName;
        } else {
            iHttpJson.cropName = Def.DEF_CROP;
        }

        // With no location the province keeps whatever value the reused request already had.
        if (iAMapLocation != null) {
            iHttpJson.province = iAMapLocation.getProvince();
        }

        if (Debug.debug()) {
            Log.i("农产行情", "农场信息[" + JSON.toJSONString(farm) + "]");
        }

        // The view model is null until initView runs; in that case the request is built but not
        // sent.
        if (iMaplifeAndFarmerShowViewModel != null)
            iMaplifeAndFarmerShowViewModel.obtainMarkerSituationList(iHttpJson);
    }

    @Override
    public void onLocateDone(AMapLocation bean) {
        super.onLocateDone(bean);
        iAMapLocation = bean;
        // Ensures onFetch gets a request, although onFetch also creates one itself when it is
        // missing.
        if (bean != null && iHttpJson == null)
            iHttpJson = new MarkerSituationReq();

        onFetch();
    }
}
