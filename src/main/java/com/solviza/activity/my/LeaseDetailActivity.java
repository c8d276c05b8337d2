/*
 * Shows the gift and lease breakdown of one offer. start() passes the offer id as an Intent extra.
 * initLogic sets the title and builds both lists in initView. It then runs initData, which reads
 * the id, asks the view model for the details and observes the result. onGiveLease fills each
 * section's count, price and list, and hides any section whose part is null. onClick toggles the
 * two arrow images and collapses or expands the matching list container.
 */
package com.solviza.activity.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.solviza.activity.show.PublishFarmerShowViewModel;
import com.solviza.adapter.my.LeaseBengAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityLeaseDetailBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseViewBindingActivity;
import com.solviza.bean.my.GiveLeaseBean;

/**
 * 赠品/租赁
 */
public class LeaseDetailActivity extends BaseViewBindingActivity<ActivityLeaseDetailBinding> implements View.OnClickListener {

    /**
     * Read from the "offerId" extra in initData and sent unchanged to the detail request.
     */
    protected String offerId;
    protected PublishFarmerShowViewModel mViewModel;
    /**
     * Separate adapters of the same type, one per list, so gift rows and lease rows never mix.
     */
    protected LeaseBengAdapter giveAdapter;
    protected LeaseBengAdapter leaseAdapter;

    public static void start(Context context, String offerId) {

        Intent intent = new Intent(context, LeaseDetailActivity.class);
        // The key must match the one initData reads back.
        intent.putExtra("offerId", offerId);
        ActivityUtils.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    private void onGiveLease(Resource<GiveLeaseBean> resource) {
        // LOADING changes nothing on screen, ERROR only toasts the message, and SUCCESS with null
        // data leaves both sections as they were.
        switch (resource.status) {
            case LOADING:

                break;
            case SUCCESS:

                GiveLeaseBean data = resource.data;
                if (data != null) {
                    GiveLeaseBean.GiveBean dsGiveOutVO = data.getDsGiveOutVO();
                    GiveLeaseBean.LeaseBean dsleaseOutVO = data.getDsleaseOutVO();
                    if(dsGiveOutVO != null){
                        // The value is concatenated with a unit suffix, so a count of 3 shows as
                        // "3个" and a price of 120 as "120元".
                        mViewBinding.tvGiveNum.setText(dsGiveOutVO.getSumCount()+"个");
                        mViewBinding.tvGivePrice.setText(dsGiveOutVO.getSumPrice()+"元");
                        // setNewData replaces the list contents instead of appending, so a
                        // repeated result does not duplicate rows.
                        giveAdapter.setNewData(dsGiveOutVO.getTankPumpOutVOList());
                        mViewBinding.llGiftRoot.setVisibility(View.VISIBLE);
                    }else {
                        // Hides the whole gift block, header and list, when the response has no
                        // gift part.
                        mViewBinding.llGiftRoot.setVisibility(View.GONE);
                    }
                    if(dsleaseOutVO != null){
                        mViewBinding.tvLeaseNum.setText(dsleaseOutVO.getSumCount()+"个");
                        mViewBinding.tvLeasePrice.setText(dsleaseOutVO.getSumPrice()+"元");
                        leaseAdapter.setNewData(dsleaseOutVO.getTankPumpOutVOList());
                        mViewBinding.llLeaseRoot.setVisibility(View.VISIBLE);
                    }else {
                        mViewBinding.llLeaseRoot.setVisibility(View.GONE);
                    }


                }
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }


    @Override
    public void initLogic() {
        mViewBinding.iAppCommTitleBar.setupNewStyle().setTitle("赠品与租赁");
        // initView runs first so both adapters exist before any result can reach onGiveLease.
        initView();
        initData();
    }

    protected void initData() {
        offerId = getIntent().getStringExtra("offerId");
        // The view model is scoped to this activity, so a recreated activity gets the same
        // instance and its LiveData hands the observer the latest result.
        mViewModel = new ViewModelProvider(this).get(PublishFarmerShowViewModel.class);
        //数据
        mViewModel.getGiveLeaseDetail(offerId);
        mViewModel.iGiveLeaseBeanLiveData.observe(this, resource -> {

            onGiveLease(resource);

        });

    }

    protected void initView() {
        mViewBinding.rvGive.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvLease.setLayoutManager(new LinearLayoutManager(this));
        // One column with zero spacing, so the decoration adds no visible gap between rows.
        mViewBinding.rvGive.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(0), false));
        mViewBinding.rvLease.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(0), false));
        giveAdapter = new LeaseBengAdapter();
        leaseAdapter = new LeaseBengAdapter();
        mViewBinding.rvGive.setAdapter(giveAdapter);
        mViewBinding.rvLease.setAdapter(leaseAdapter);
        mViewBinding.ivPull.setOnClickListener(this);
        mViewBinding.ivLease.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        if (mViewBinding == null) {
            return;
        }
        if (view.getId() == R.id.iv_pull) {
            // The selected state means collapsed: the first tap selects the arrow and hides
            // llGive, and the next tap clears it and shows llGive again.
            boolean selected = mViewBinding.ivPull.isSelected();
            mViewBinding.ivPull.setSelected(!selected);
            if (!selected) {
                mViewBinding.llGive.setVisibility(View.GONE);
            } else {
                mViewBinding.llGive.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.iv_lease) {

            // Same toggle as the gift arrow, applied to llLease.
            boolean selected = mViewBinding.ivLease.isSelected();
            mViewBinding.ivLease.setSelected(!selected);
            if (!selected) {
                mViewBinding.llLease.setVisibility(View.GONE);
            } else {
                mViewBinding.llLease.setVisibility(View.VISIBLE);
            }

        }
    }
}
