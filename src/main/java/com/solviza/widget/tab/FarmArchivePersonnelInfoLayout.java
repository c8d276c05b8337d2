/*
 * Card listing a farm's personnel. setup writes the head text with manager and operator counts,
 * then setupUI builds one flat adapter list. Each non-empty group contributes a type-1 header
 * carrying its full count, followed by its members, capped at three unless expanded. When either
 * group has more than three members, a footer toggle flips iIsExpand and rebuilds the list through
 * setupUI. The head's more button logs an event and opens FarmerActivity.
 */
package com.solviza.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.activity.farmuser.FarmerActivity;
import com.solviza.adapter.hn.IBaseMultiItemQuickAdapter;
import com.solviza.argc.R;
import com.solviza.bean.FarmArchive;
import com.solviza.bean.Farmer;
import com.solviza.bean.FarmerBean;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.umeng.UMEvent;
import com.solviza.widget.comm.CommHeadContentLayout;
import com.solviza.widget.tab.live.MapLifeWatchMoreLayout;

import java.util.ArrayList;
import java.util.List;

public class FarmArchivePersonnelInfoLayout extends CommHeadContentLayout {

    protected MapLifeWatchMoreLayout iMapLifeWatchMoreLayout;
    /**
     * Null means never toggled and is treated as collapsed; the first toggle sets it to true.
     */
    public Boolean iIsExpand;

    public FarmArchivePersonnelInfoLayout(@NonNull Context context) {
        super(context);
    }

    public FarmArchivePersonnelInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FarmArchivePersonnelInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void initView(AppCompatActivity aty) {
        mBinding.head.resetUI();

        clearDiver();
        clearMargin();

        // The listener routes the click through the single-click aspect to launchMore.
        mBinding.head.iHeadMore.setOnClickListener(new FarmArchivePersonnelInfoLayout$2(this));

    }

    /**
     * Records the analytics event before starting FarmerActivity.
     */
    public void launchMore() {
        UMEvent.evButtonClick("btn_farmfile_staff");
        ActivityUtils.startActivity(FarmerActivity.class);
    }

    /**
     * Type 1 rows are group headers and type 0 rows are people. A single adapter instance is
     * reused across rebuilds, so its footer survives them.
     */
    protected final BaseQuickAdapter<Farmer, ?> iAdaptx = new IBaseMultiItemQuickAdapter<Farmer, BaseViewHolder>(new ArrayList<>()) {

        {
            addItemType(1, R.layout.item_farmer_info_head);
            addItemType(0, R.layout.item_farmer_info_content);
        }

        // True only when the data holds exactly two headers, meaning both groups are present.
        public boolean iHasTwo;

        @Override
        public void setNewData(@Nullable List<Farmer> data) {
            super.setNewData(data);


            // ofNullable turns null data into an empty stream, which leaves iHasTwo false.
            List<Farmer> collect = Stream.ofNullable(data).filter(value -> value.getItemType() == 1).toList();

            if (collect.size() == 2) {
                iHasTwo = true;
            } else {
                iHasTwo = false;
            }
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Farmer item) {
            TextView iPersonTv = helper.getView(R.id.iPersonTv);
            TextView iPersonPhoneTv = helper.getView(R.id.iPersonPhoneTv);
            int bindingAdapterPosition = helper.getBindingAdapterPosition();

            if (item.getItemType() == 1) {

                // When both groups exist, the second header sits at position 2 or later and gets
                // 14dp top padding instead of 6dp. Example: one manager puts the headers at
                // positions 0 and 2.
                if (iHasTwo && bindingAdapterPosition >= 2) {
                    helper.itemView.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(14), SizeUtils.dp2px(12), SizeUtils.dp2px(6));
                } else {
                    helper.itemView.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(6), SizeUtils.dp2px(12), SizeUtils.dp2px(6));
                }

                // Headers show the count text built in setupUI; person rows show name and mobile.
                iPersonTv.setText(item.getDesc());
            } else {
                iPersonTv.setText(item.getFarmerName());
                iPersonPhoneTv.setText(item.getMobile());
            }
        }
    };


    @Override
    public void onFetch() {
        super.onFetch();
    }

    public FarmArchive iFarmArchive;

    @Override
    public void onLocateDone(AMapLocation location) {
        // Each location result triggers a fetch.
        super.onLocateDone(location);
        onFetch();
    }

    /**
     * Stores the archive even when returning early, so later toggles use the latest value. Returns
     * without making the view visible when the archive, binding or context is null.
     */
    public void setup(FarmArchive iFarmArchive) {
        this.iFarmArchive = iFarmArchive;

        Context iContext = this.getContext();

        if (null == iFarmArchive || null == mBinding || iContext == null) {
            return;
        }

        setVisibility(VISIBLE);

        mBinding.head.iHeadText.setTextSize(16);
        mBinding.head.iHeadText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // The two counts use the highlight colour, and appending "" turns them into text.
        SpanUtils.with(mBinding.head.iHeadText)
                .append("管理人员").setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                .append(iFarmArchive.farmManagerNum + "").setForegroundColor(ColorUtils.getColor(R.color.color_ff13c26b))
                .append("人，农事人员").setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                .append(iFarmArchive.farmOperatorNum + "").setForegroundColor(ColorUtils.getColor(R.color.color_ff13c26b))
                .append("人").setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                .create();


        setupUI(iContext, iFarmArchive);
    }

    /**
     * Also re-entered from the footer toggle. A null farmUserVo hides the list and leaves the
     * footer untouched.
     */
    public void setupUI(Context iContext, FarmArchive iFarmArchive) {
        if (null == iFarmArchive) {
            return;
        }

        FarmerBean farmUserVo = iFarmArchive.farmUserVo;

        if (farmUserVo == null) {
            mBinding.content.setVisibility(GONE);
            return;
        }

        mBinding.content.setVisibility(VISIBLE);

        // A new layout manager is installed on every rebuild.
        mBinding.content.setLayoutManager(new WrapContentLinearLayoutManager(iContext));

        List<Farmer> datas = new ArrayList<>();

        boolean showmore = false;

        List<Farmer> farmManager = farmUserVo.getFarmManager();
        List<Farmer> farmOperator = farmUserVo.getFarmOperator();

        if (ObjectUtils.isNotEmpty(farmManager)) {
            showmore = farmManager.size() > 3;
            // The header count is the full group size even when rows are capped. Example: 5
            // managers give a header of 5, three rows, and showmore set to true.
            datas.add(new Farmer(1, StringUtils.getString(R.string.farmer_manager_count, farmManager.size())));

            // A null or false iIsExpand both keep only the first three members.
            if (null != iIsExpand) {
                if (iIsExpand) {
                    datas.addAll(farmManager);
                } else {
                    datas.addAll(Stream.of(farmManager).limit(3).toList());
                }
            } else {
                datas.addAll(Stream.of(farmManager).limit(3).toList());
            }
        }

        if (ObjectUtils.isNotEmpty(farmOperator)) {
            // Stays true if the managers already required the footer.
            showmore = showmore ? true : farmOperator.size() > 3;
            datas.add(new Farmer(1, StringUtils.getString(R.string.farmer_operation_count, farmOperator.size())));

            if (null != iIsExpand) {
                if (iIsExpand) {
                    datas.addAll(farmOperator);
                } else {
                    datas.addAll(Stream.of(farmOperator).limit(3).toList());
                }
            } else {
                datas.addAll(Stream.of(farmOperator).limit(3).toList());
            }
        }

        // The footer is created only once. On later rebuilds that still need it, the existing
        // footer is kept, and its state is refreshed through resetUI; otherwise it is removed.
        if (showmore && iAdaptx.getFooterLayoutCount() == 0) {
            // The footer starts from the current expand state. startWatchMore turns null into true
            // and otherwise flips the value, refreshes the footer label, then rebuilds the list.
            iMapLifeWatchMoreLayout = new MapLifeWatchMoreLayout(iContext, iIsExpand) {
                @Override
                public void startWatchMore() {
                    super.startWatchMore();

                    FarmArchivePersonnelInfoLayout layout = FarmArchivePersonnelInfoLayout.this;
                    if (layout.iIsExpand == null) {
                        layout.iIsExpand = true;
                    } else {
                        layout.iIsExpand = !layout.iIsExpand;
                    }

                    layout.iMapLifeWatchMoreLayout.resetUI(layout.iIsExpand);

                    // The rebuild keeps this footer because the adapter's footer count is now
                    // nonzero.
                    layout.setupUI(iContext, layout.iFarmArchive);
                }
            };

            iAdaptx.setFooterView(iMapLifeWatchMoreLayout);
        } else if (!showmore) {
            iAdaptx.removeAllFooterView();
        }

        // The list gets 14dp of bottom padding only when there is no footer.
        mBinding.content.setPadding(0, 0, 0, showmore ? 0 : SizeUtils.dp2px(14));

        mBinding.content.setAdapter(iAdaptx);
        // setNewData recomputes iHasTwo before the rows are bound.
        iAdaptx.setNewData(datas);
    }
}
