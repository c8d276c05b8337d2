/*
 * Shows up to three news rows under a header with an image and a "more" button, fed by an
 * activity-scoped view model. initView must run first: it builds the request, attaches observers
 * and, when a location is already known, calls onLocateDone. onLocateDone copies the province into
 * the shared request and calls onFetch, which asks the view model for the list. Each SUCCESS
 * result replaces the rows and shows or hides the whole layout. setVisibility also drives an
 * optional linked view given through bindTarget.
 */
package com.solviza.widget.tab.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.adapter.hn.IBaseMultiItemQuickAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.HeadContentFuncStyle1Binding;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.hn.req.AgriculturalListReq;
import com.solviza.bean.hn.resp.AgriculturalResp;
import com.solviza.function.FuncJumpFactory;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.sdk.VipJumpSdk;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.MaplifeAndFarmerShowViewModel;
import com.solviza.widget.comm.CommHeadContentLayout;

import java.util.ArrayList;
import java.util.List;

public class MapLifeNyxwItem extends CommHeadContentLayout {
    /**
     * Linked view that follows this layout's visibility in setVisibility; it stays null, and is
     * then skipped, until bindTarget is called.
     */
    public View iXwSpace;

    public MapLifeNyxwItem(@NonNull Context context) {
        super(context);
    }

    public MapLifeNyxwItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeNyxwItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindTarget(View target) {
        iXwSpace = target;
    }

    public final boolean iNewVersionStyle = true;
    /**
     * Row adapter attached to the content list on each SUCCESS result; it maps item type 0 and
     * type 1 to two row layouts.
     */
    protected final IBaseMultiItemQuickAdapter<AgriculturalResp, ?> iNewVesrionAdapt = new IBaseMultiItemQuickAdapter<AgriculturalResp, BaseViewHolder>(new ArrayList<>()) {

        {
            addItemType(0, R.layout.item_nyxw_new_version_style01);
            addItemType(1, R.layout.item_nyxw_new_version_style02);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AgriculturalResp item) {
            View v = holder.getView(R.id.iItemDecorationLine);
            TextView iContentTv = holder.getView(R.id.nyxw_content_tv);
            ShapeableImageView iIv = holder.getView(R.id.nyxw_iv);
            // Checked for null so that a row layout without this image view still binds.
            if (iIv != null) {
                String image = item.getPhotoPath();
                // A null or empty photo path hides the image instead of loading it.
                if (ObjectUtils.isEmpty(image)) {
                    iIv.setVisibility(View.GONE);
                } else {
                    iIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadx(iIv, image, iIv);
                }
            }

            int iLen = getItemCount();
            // Position of the row among data items; with no header or footer and three items, the
            // last row gets 2, which equals 3 - 1, so its divider line is hidden.
            int iIndex = holder.getBindingAdapterPosition() - getHeaderLayoutCount() - getFooterLayoutCount();
            if (v != null) {
                if (iIndex == iLen - 1) {
                    v.setVisibility(GONE);
                } else {
                    v.setVisibility(VISIBLE);
                }
            }

            {
                iContentTv.setText(item.getName());
            }
            // A tap logs an analytics event, then opens the news detail page with the item id as a
            // string, its name as the title and the "nyxw" source tag.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    UMEvent.evButtonClick("btn_news_content_click");
                    String _id = "" + item.id;
                    String _title = item.getName();
                    VipJumpSdk.launchNewsDetail(_id, _title, "nyxw");
                }
            });
        }
    };

    @Override
    public void initView(AppCompatActivity v) {
        // Margin and divider are cleared and the request object is created before any location
        // arrives, so onLocateDone has a request to fill.
        clearMargin();
        clearDiver();
        iHttpJson = new AgriculturalListReq();
        mBinding.head.dispalyGradientViewByPage();

        mBinding.head.iHeadIv.setImageResource(R.mipmap.icon_maplife_nyxw_desc);
        mBinding.head.iHeadMore.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                UMEvent.evButtonClick("btn_news_right_top_more_click");
                launchMore();
            }
        });

        {
            // Both view models come from the hosting activity's provider, so they are shared with
            // other views in the same activity.
            iHomeViewModel = new ViewModelProvider(v).get(HomeViewModel.class);
            iFarmerShowViewModel = new ViewModelProvider(v).get(MaplifeAndFarmerShowViewModel.class);
            //最新新闻展示
            iFarmerShowViewModel.iNyxwLiveData.observe(v, result -> {
                switch (result.status) {
                    case SUCCESS:
                        // A null result list becomes an empty list, and longer lists are cut to
                        // their first entries; five results give three rows, and zero results hide
                        // the layout.
                        iDataSource = Stream.ofNullable(result.data).limit(3).toList();
                        if (ObjectUtils.isEmpty(iDataSource)) {
                            setVisibility(GONE);
                        } else {
                            setVisibility(VISIBLE);
                        }

                        // The background, layout manager and adapter are set again on every
                        // success, and setNewData replaces the previous rows.
                        mBinding.content.setBackgroundResource(R.drawable.shape_white_r8_bottom_corner);
                        mBinding.content.setLayoutManager(new WrapContentLinearLayoutManager(v, RecyclerView.VERTICAL, false));
                        mBinding.content.setAdapter(iNewVesrionAdapt);
                        iNewVesrionAdapt.setNewData(iDataSource);

                        break;
                    case ERROR:
                        // On error the last successful list is kept, so the layout stays visible
                        // only if an earlier fetch returned items.
                        if (ObjectUtils.isEmpty(iDataSource)) {
                            setVisibility(GONE);
                        } else {
                            setVisibility(VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            });

            iHomeViewModel.locateResult.observe(v, this::onLocateResult);
            // Seeds the location from the view model's current value, falling back to the app-wide
            // cached location; if neither is set, no fetch starts here.
            iAMapLocation = iHomeViewModel.locateResult.getLocation();
            if (iAMapLocation == null) {
                iAMapLocation = AppManager.getInstance().getLocation();
            }

            if(ObjectUtils.isNotEmpty(iAMapLocation)){
                onLocateDone(iAMapLocation);
            }
        }
    }

    /**
     * Single-layout adapter that also shows the area and release time; its image and divider rules
     * match the multi-type adapter above.
     */
    protected final BaseQuickAdapter<AgriculturalResp, ?> iAdapt = new BaseQuickAdapter<AgriculturalResp, BaseViewHolder>(R.layout.item_nyxw_style03) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, AgriculturalResp item) {
            ShapeableImageView iIv = holder.getView(R.id.nyxw_iv);
            View v = holder.getView(R.id.iItemDecorationLine);

            TextView iContentTv = holder.getView(R.id.nyxw_content_tv);
            TextView iDateTv = holder.getView(R.id.nyxw_date_tv);
            TextView iAddressTv = holder.getView(R.id.nyxw_address_tv);

            {
                String image = item.getPhotoPath();
                if (ObjectUtils.isEmpty(image)) {
                    iIv.setVisibility(View.GONE);
                } else {
                    iIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadx(iIv, image, iIv);
                }
            }


            int iLen = getItemCount();
            int iIndex = holder.getBindingAdapterPosition() - getHeaderLayoutCount() - getFooterLayoutCount();
            if (v != null) {
                if (iIndex == iLen - 1) {
                    v.setVisibility(GONE);
                } else {
                    v.setVisibility(VISIBLE);
                }
            }

            {
                iAddressTv.setText(item.getArea());
                iContentTv.setText(item.getName());
                iDateTv.setText(item.getReleaseTime());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    UMEvent.evButtonClick("btn_news_content_click");
                    String _id = "" + item.id;
                    String _title = item.getName();
                    VipJumpSdk.launchNewsDetail(_id, _title, "nyxw");
                }
            });
        }
    };


    /**
     * Two-type adapter with area and release time, using the same image rule as above.
     */
    protected final BaseQuickAdapter<AgriculturalResp, ?> iAdaptx = new IBaseMultiItemQuickAdapter<AgriculturalResp, BaseViewHolder>(new ArrayList<>()) {

        {
            addItemType(0, R.layout.item_nyxw_style03);
            addItemType(1, R.layout.item_nyxw_style04);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AgriculturalResp item) {
            ShapeableImageView iIv = holder.getView(R.id.nyxw_iv);
            View v = holder.getView(R.id.iItemDecorationLine);

            TextView iContentTv = holder.getView(R.id.nyxw_content_tv);
            TextView iDateTv = holder.getView(R.id.nyxw_date_tv);
            TextView iAddressTv = holder.getView(R.id.nyxw_address_tv);

            {
                String image = item.getPhotoPath();
                if (ObjectUtils.isEmpty(image)) {
                    iIv.setVisibility(View.GONE);
                } else {
                    iIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadx(iIv, image, iIv);
                }
            }


            int iLen = getItemCount();
            // Uses the raw binding position without subtracting headers, so with no header the row
            // at position n - 1 hides its divider.
            int iIndex = holder.getBindingAdapterPosition();
            if (v != null) {
                if (iIndex == iLen - 1) {
                    v.setVisibility(GONE);
                } else {
                    v.setVisibility(VISIBLE);
                }
            }

            {
                iAddressTv.setText(item.getArea());
                iContentTv.setText(item.getName());
                iDateTv.setText(item.getReleaseTime());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    UMEvent.evButtonClick("btn_news_content_click");
                    String _id = "" + item.id;
                    String _title = item.getName();
                    VipJumpSdk.launchNewsDetail(_id, _title, "nyxw");
                }
            });
        }
    };

    /**
     * Adapter whose rows always show the image and load the photo path, with no check for an empty
     * path and no divider handling.
     */
    protected final BaseQuickAdapter<AgriculturalResp, ?> iHasPicAdapt = new BaseQuickAdapter<AgriculturalResp, BaseViewHolder>(R.layout.item_nyxw_style04) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, AgriculturalResp item) {
            ShapeableImageView iIv = holder.getView(R.id.nyxw_iv);

            TextView iContentTv = holder.getView(R.id.nyxw_content_tv);
            TextView iDateTv = holder.getView(R.id.nyxw_date_tv);
            TextView iAddressTv = holder.getView(R.id.nyxw_address_tv);

            {
                String image = item.getPhotoPath();
                iIv.setVisibility(View.VISIBLE);
                GlideUtil.loadx(iIv, image, iIv);
            }

            {
                iAddressTv.setText(item.getArea());
                iContentTv.setText(item.getName());
                iDateTv.setText(item.getReleaseTime());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    UMEvent.evButtonClick("btn_news_content_click");
                    String _id = "" + item.id;
                    String _title = item.getName();
                    VipJumpSdk.launchNewsDetail(_id, _title, "nyxw");
                }
            });
        }
    };

    /**
     * Opens the full news list through the jump factory, passing an analytics action and a new
     * Farm; nothing happens if the top activity is not alive or is not a FragmentActivity.
     */
    public void launchMore() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (ActivityUtils.isActivityAlive(topActivity)) {
            if (topActivity instanceof FragmentActivity) {
                FuncJumpFactory.obtainFuncJumpByCmd("1054").handOnItemClick((FragmentActivity) topActivity, new SecondaryPageBean().setUmAction("btn_live_nyxw"), new Farm());
            }
        }
    }

    protected MapLifeWatchMoreLayout iMapLifeWatchMoreLayout;
    /**
     * Last list shown after a SUCCESS result, at most three items; the ERROR branch reads it to
     * decide visibility.
     */
    protected List<AgriculturalResp> iDataSource;
    /**
     * Request reused by every fetch; onLocateDone overwrites its province field.
     */
    protected AgriculturalListReq iHttpJson;
    protected HomeViewModel iHomeViewModel;
    protected MaplifeAndFarmerShowViewModel iFarmerShowViewModel;
    protected AMapLocation iAMapLocation;

    /**
     * Runs the superclass step first; before initView the view model is null, so no request is
     * sent.
     */
    @Override
    public void onFetch() {
        super.onFetch();
        if (iFarmerShowViewModel != null) {
            iFarmerShowViewModel.obtainNyxwList(iHttpJson);
        }
    }


    /**
     * Creates the request if initView has not made one yet, so the province is not lost.
     */
    @Override
    public void onLocateDone(AMapLocation pos) {
        super.onLocateDone(pos);
        iAMapLocation = pos;

        if (iAMapLocation != null) {
            if (iHttpJson == null)
                iHttpJson = new AgriculturalListReq();

            {
                iHttpJson.province = iAMapLocation.getProvince();
            }
        }

        // Fetches even when pos is null; the request then keeps whatever province it held before.
        onFetch();
    }

    /**
     * Applies the same visibility to the linked view, then hides that view if any child of this
     * layout's parent, this one included, is not VISIBLE.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (iXwSpace != null) {
            iXwSpace.setVisibility(visibility);
            try {
                ViewGroup v = (ViewGroup) this.getParent();
                int total = v.getChildCount();
                int cnt = 0;
                // Example: a parent with three children, one of them GONE, gives total 3 and cnt
                // 2, so the linked view is hidden.
                for (int i = 0; i < total; i++) {
                    View c = v.getChildAt(i);
                    if (c.getVisibility() == VISIBLE) {
                        cnt++;
                    }
                }

                if (total != cnt) {
                    iXwSpace.setVisibility(GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
