/*
 * Shows a market-price header whose rows come from MaplifeAndFarmerShowViewModel's LiveData.
 * onCreate wires an activity-lifecycle observer that calls setupUI on successful data, or falls
 * back to the last list when there is none. setupUI builds a fresh adapter and puts it either in
 * the auto-turning vertical banner (three or more rows) or in the static iBannerMask (fewer rows).
 * The header text, both click listeners and each row lead to launchMore, which opens a function
 * page through FuncJumpFactory from the top activity.
 */
package com.solviza.widget.tab.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.MarketSituationHeadBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.MarkerSituationBean;
import com.solviza.bean.NchqPagedData;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.function.FuncJumpFactory;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.MaplifeAndFarmerShowViewModel;

import java.util.List;

public class MapLifeMarkerSituationHeadLayout extends BasePageView<MarketSituationHeadBinding> {

    protected HomeViewModel iHomeViewModel;
    protected MaplifeAndFarmerShowViewModel iMaplifeAndFarmerShowViewModel;
    /**
     * Last list given to setupUI, never null after the first call because of Stream.ofNullable;
     * before then it is null, which ObjectUtils.isNotEmpty treats as empty.
     */
    protected List<MarkerSituationBean> iDataSource;
    /**
     * Replaced on every setupUI call, with the row layout fixed by that call's list size.
     */
    protected BaseQuickAdapter<MarkerSituationBean, ?> iNewAdapter;

    public MapLifeMarkerSituationHeadLayout(Context context) {
        super(context);
    }

    public MapLifeMarkerSituationHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeMarkerSituationHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The null check covers calls made before the binding exists; afterwards the inner banner
        // container always follows this view's visibility.
        if (mBinding != null) {
            mBinding.bannerLayoutCompat.setVisibility(visibility);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_market_situation_head_layout;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        final AppCompatActivity lActivity = getActivity();
        // An early return here means no observer and no click listeners are attached.
        if (mBinding == null || !ActivityUtils.isActivityAlive(lActivity)) {
            return;
        }
        {
            // Passing the activity gives activity-scoped view models, shared with anything else in
            // that activity that asks for the same class.
            iHomeViewModel = new ViewModelProvider(lActivity).get(HomeViewModel.class);
        }
        {
            iMaplifeAndFarmerShowViewModel = new ViewModelProvider(lActivity).get(MaplifeAndFarmerShowViewModel.class);
            LiveData<Resource<NchqPagedData<MarkerSituationBean>>> lLiveData = iMaplifeAndFarmerShowViewModel.iMarketSituationLiveData;
            // Bound to the activity's lifecycle, so updates arrive only while it is active and
            // stop when it is destroyed.
            lLiveData.observe(lActivity, new Observer<Resource<NchqPagedData<MarkerSituationBean>>>() {
                @Override
                public void onChanged(Resource<NchqPagedData<MarkerSituationBean>> resource) {
                    switch (resource.status) {
                        case SUCCESS:
                            NchqPagedData<MarkerSituationBean> data = resource.data;
                            // Success without a payload keeps showing the previous rows if there
                            // were any, otherwise hides the header.
                            if (data != null) {
                                List<MarkerSituationBean> records = data.records;
                                MapLifeMarkerSituationHeadLayout.this.setupUI(records);
                            } else if (ObjectUtils.isNotEmpty(iDataSource)) {
                                MapLifeMarkerSituationHeadLayout.this.setVisibility(VISIBLE);
                            } else {
                                MapLifeMarkerSituationHeadLayout.this.setVisibility(GONE);
                            }
                            break;
                        // An error uses the same fallback, so a failed refresh does not hide rows
                        // already shown.
                        case ERROR: {
                            if (ObjectUtils.isNotEmpty(iDataSource)) {
                                MapLifeMarkerSituationHeadLayout.this.setVisibility(VISIBLE);
                            } else {
                                MapLifeMarkerSituationHeadLayout.this.setVisibility(GONE);
                            }
                        }
                        break;
                        // Any other status leaves the view as it is.
                        default:
                            break;
                    }
                }
            });
        }

        // Both taps end in startWatchMore, so they log the same event and open the same page.
        mBinding.iLatestTv.setOnClickListener(new LatestClickListener(this));
        mBinding.iHeadTopLayout.setOnClickListener(new HeadClickListener(this));
    }

    public void setup(String iDataSouceBean) {
        if (mBinding != null) {
            // Puts a fixed label in front of the given date string.
            mBinding.iUpdateTv.setText("更新时间" + iDataSouceBean);
        }
    }

    public void setupUI(List<MarkerSituationBean> list) {
        // A null list becomes an empty one, so the rest runs with size 0 and ends by hiding the
        // view.
        List<MarkerSituationBean> lList = Stream.ofNullable(list).toList();

        {
            Debug.debug();
        }

        // Example: 5 records use item_market_situation_layout_1 in the banner, 2 records use
        // item_market_situation_layout_2 in iBannerMask.
        int layoutId = lList.size() >= 3 ? R.layout.item_market_situation_layout_1 : R.layout.item_market_situation_layout_2;

        iDataSource = lList;
        iNewAdapter = new BaseQuickAdapter<MarkerSituationBean, BaseViewHolder>(layoutId) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MarkerSituationBean item) {
                int lPosition = helper.getBindingAdapterPosition();
                int color;
                // Rows alternate backgrounds by position: 0, 2, 4 get the tinted rounded shape, 1,
                // 3 the white one.
                if (lPosition % 2 == 0) {
                    helper.setBackgroundRes(R.id.iRootLayout, R.drawable.shape_33e1e4e9_round_rect_r8);
                } else {
                    helper.setBackgroundRes(R.id.iRootLayout, R.drawable.shape_white_rect);
                }

                try {
                    // The sign of the change picks one colour for both the price and the state
                    // text: "1.5" gives color_FF4B49, "-0.2" color_13C26B, "0" color_6c768e; NaN
                    // matches no branch and keeps the layout's colours.
                    Double lParseDouble = Double.parseDouble(item.getZd());
                    if (lParseDouble == 0) {
                        color = R.color.color_6c768e;
                        helper.setTextColor(R.id.iPriceTv, ColorUtils.getColor(color));
                        helper.setTextColor(R.id.iPriceStateTv, ColorUtils.getColor(color));
                    } else if (lParseDouble > 0) {
                        color = R.color.color_FF4B49;
                        helper.setTextColor(R.id.iPriceTv, ColorUtils.getColor(color));
                        helper.setTextColor(R.id.iPriceStateTv, ColorUtils.getColor(color));
                    } else if (lParseDouble < 0) {
                        color = R.color.color_13C26B;
                        helper.setTextColor(R.id.iPriceTv, ColorUtils.getColor(color));
                        helper.setTextColor(R.id.iPriceStateTv, ColorUtils.getColor(color));
                    }
                } catch (NumberFormatException e) {
                    // non-numeric change keeps the default text colours
                }

                helper.setText(R.id.iLocationTv, item.getArea_name());
                helper.setText(farwolf.com.amap.R.id.iCropTv, item.getCrop_name());
                helper.setText(R.id.iPriceTv, item.getPrice());
                helper.setText(R.id.iPriceStateTv, item.getZdFormat());

                // A row tap logs its own content event and calls launchMore directly, so it skips
                // the event that startWatchMore would log.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMEvent.evButtonClick("btn_nchq_module_content_click");
                        MapLifeMarkerSituationHeadLayout.this.launchMore();
                    }
                });
            }
        };

        // The first record's date drives the update label; an empty list leaves the previous label
        // text.
        if (lList.size() > 0) {
            MarkerSituationBean lMarkerSituationBean = lList.get(0);
            setup(lMarkerSituationBean.getData_date());
        }
        // iDataSource is already assigned above, so the observer's fallback sees the newest list
        // even if the binding is missing.
        if (mBinding != null) {
            if (iDataSource.size() >= 3) {
                mBinding.banner.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.banner.setAutoTurningTime(3000);
                mBinding.banner.setPageMargin(SizeUtils.dp2px(70), SizeUtils.dp2px(70), 0);
                // Only one of banner and iBannerMask holds the adapter at a time; the other is
                // cleared so the same adapter is never attached to both.
                mBinding.iBannerMask.setAdapter(null);
                mBinding.iBannerMask.setVisibility(INVISIBLE);
                mBinding.banner.setAdapter(iNewAdapter);
                mBinding.banner.setVisibility(VISIBLE);
                mBinding.banner.setOffscreenPageLimit(3);
                mBinding.banner.setAutoPlay(iDataSource.size() >= 3);
            } else {
                mBinding.banner.setAdapter(null);
                mBinding.banner.setVisibility(GONE);
                mBinding.iBannerMask.setVisibility(VISIBLE);
                mBinding.iBannerMask.setAdapter(iNewAdapter);
            }
            // Rows are loaded only after the adapter is attached; an empty list hides the whole
            // header, and the override also hides the banner container.
            if (ObjectUtils.isNotEmpty(iDataSource)) {
                iNewAdapter.setNewData(iDataSource);
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }
    }

    /**
     * Logs the "latest" click event before opening the page.
     */
    public void startWatchMore() {
        UMEvent.evButtonClick("btn_nchq_module_latest_click");
        launchMore();
    }

    public static int debug = 1;

    public void launchMore() {
        // Uses the top activity rather than this view's context, and returns silently if it is
        // gone or is not a FragmentActivity, which handOnItemClick needs.
        Activity lActivity = ActivityUtils.getTopActivity();
        if (!ActivityUtils.isActivityAlive(lActivity) || !(lActivity instanceof FragmentActivity)) {
            return;
        }
        SecondaryPageBean lSecondaryPageBean = new SecondaryPageBean();
        lSecondaryPageBean.setUmAction("btn_maplife_nchq");
        Farm lMaplifeServer = new Farm();
        // The jump for command "1051" receives a bean carrying only its tracking action and a new,
        // empty Farm.
        FuncJumpFactory.obtainFuncJumpByCmd("1051")
                .handOnItemClick((FragmentActivity) lActivity, lSecondaryPageBean, lMaplifeServer);
    }
}
