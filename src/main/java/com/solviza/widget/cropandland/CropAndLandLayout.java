/*
 * A header-and-list section that shows a farm's crops with their plot counts. initByFragment gets
 * FarmViewModel scoped to the fragment and observes farmArchivesResult; each SUCCESS result goes
 * to setupUI. setupUI fills the RecyclerView in mBinding.content with one row per
 * FarmCropAndLandCountBean, or hides the list when it is empty. initView sets the header title and
 * makes the header's more view open crop selection through CropAndLandLayoutClickListener, and
 * each row opens crop selection as well.
 */
package com.solviza.widget.cropandland;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.adapter.hn.IBaseQuickAdapter;
import com.solviza.argc.R;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.FarmArchive;
import com.solviza.bean.crop.FarmCropAndLandCountBean;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.sdk.CropSelectSdk;
import com.solviza.vm.FarmViewModel;
import com.solviza.widget.comm.CommHeadContentLayout;

import java.util.List;

public class CropAndLandLayout extends CommHeadContentLayout {
    /**
     * The last archive passed to setupUI, stored even when the views are not updated.
     */
    public FarmArchive iFarmArchive;
    public FarmViewModel iFarmViewModel;

    public CropAndLandLayout(@NonNull Context context) {
        super(context);
    }

    public CropAndLandLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CropAndLandLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BasePageView<?> initByFragment(Fragment fragment) {
        // Scoping to the fragment shares one FarmViewModel instance with other users of the same
        // fragment scope.
        iFarmViewModel = new ViewModelProvider(fragment).get(FarmViewModel.class);
        // Updates are delivered only while the fragment is started; an ERROR result leaves the
        // current list as it is.
        iFarmViewModel.farmArchivesResult.observe(fragment, resource -> {
            if (resource.status == Status.SUCCESS) {
                setupUI(resource.data);
            } else if (resource.status == Status.ERROR) {
            }
        });
        return super.initByFragment(fragment);
    }

    @Override
    public void initView(AppCompatActivity context) {
        clearDiver();
        clearMargin();
        mBinding.head.resetHeadText("作物及地块信息");
        // The more view is shown with blank text but keeps its click listener.
        mBinding.head.iHeadMore.setText(" ");
        mBinding.head.iHeadMore.setVisibility(View.VISIBLE);
        mBinding.head.iHeadMore.setOnClickListener(new CropAndLandLayoutClickListener(this));

    }

    public void setupUI(FarmArchive farmArchive) {
        iFarmArchive = farmArchive;
        // The layout manager is built with the top activity, not with this view's context; if no
        // live activity is found, the method returns after storing the archive without touching
        // the views.
        Activity context = ActivityUtils.getTopActivity();
        if (farmArchive == null || mBinding == null || !ActivityUtils.isActivityAlive(context)) {
            return;
        }
        List<FarmCropAndLandCountBean> farmCropAndCountList = farmArchive.getFarmCropAndCountList();
        if (ObjectUtils.isEmpty(farmCropAndCountList)) {
            mBinding.content.setVisibility(GONE);
        } else {
            // A new layout manager and adapter are created on every successful result, replacing
            // the previous ones.
            mBinding.content.setLayoutManager(new WrapContentLinearLayoutManager(context));
            mBinding.content.setPadding(0, 0, 0, SizeUtils.dp2px(10));
            mBinding.content.setAdapter(new IBaseQuickAdapter<FarmCropAndLandCountBean, BaseViewHolder>(R.layout.item_crop_and_land, farmCropAndCountList) {
                @Override
                protected void convert(@NonNull BaseViewHolder baseViewHolder, FarmCropAndLandCountBean item) {
                    // The crop-name view id comes from a different R class than the other ids
                    // here.
                    TextView nameTv = baseViewHolder.getView(farwolf.com.amap.R.id.iCropTv);
                    TextView numTv = baseViewHolder.getView(R.id.iLandNumTv);
                    nameTv.setText(item.getCropNamex());
                    // Two colored spans: the count followed by a space, then the word 地块; for
                    // example, a count of 3 shows "3 个地块".
                    numTv.setText(new SpanUtils().append(item.getLandCount() + " ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_13C26B))
                            .append("个地块")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_6c768e)).create()
                    );
                    baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row's item is not passed on, so every row opens the same crop
                            // selection.
                            CropSelectSdk.launch();
                        }
                    });
                }
            });
            mBinding.content.setVisibility(View.VISIBLE);
        }
    }
}
