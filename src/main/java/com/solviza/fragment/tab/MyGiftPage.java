/*
 * Shows a paged list of gift and lease contract records as a tab page on top of CommListPage,
 * which supplies the adapter field, the repository and the request body used here. Each bound row
 * gets its bean, two coloured count lines, and badges, margins and line visibility chosen by
 * getGiftsLeasesType. Tapping a row opens LeaseDetailActivity for that record's offer id.
 * Selecting the tab calls init and deselecting it stops scrolling.
 */
package com.solviza.fragment.tab;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.activity.my.LeaseDetailActivity;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.ItemLeaseListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.GiftContractListBean;
import com.solviza.bean.PagedData;

import java.util.ArrayList;
import java.util.List;

public class MyGiftPage extends CommListPage<GiftContractListBean> {
    public MyGiftPage(Context context) {
        // The ShowType goes to the base class; obtainDataSource below ignores the type it
        // receives.
        super(context, ShowType.NYXW);
    }

    @Override
    public String getTitle() {
        return "我的赠品";
    }

    @Override
    protected BaseQuickAdapter<GiftContractListBean, ?> newAdaptInstance() {
        return new BaseDataBindingAdapter<GiftContractListBean, ItemLeaseListBinding>(R.layout.item_lease_list) {
            @Override
            protected void convert(@NonNull DataBindViewHolder<ItemLeaseListBinding> holder, GiftContractListBean item) {
                ItemLeaseListBinding binding = holder.binding;
                binding.setContractBean(item);

                // The label and unit are grey and only the count is green. The + "" turns the
                // number into text, so a give number of 3 reads as the label, then 3 in green,
                // then the unit.
                SpannableStringBuilder giftPumpBuilder = new SpanUtils()
                        .append("赠送泵罐：")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_6c768e))
                        .append(item.getGiveNumber() + "")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_13C26B))
                        .append("个")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_6c768e))
                        .create();
                // Built the same way as the gift line, but with the count in orange.
                SpannableStringBuilder leasePumpBuilder = new SpanUtils()
                        .append("租赁泵罐：")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_6c768e))
                        .append(item.getLeaseNumber() + "")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_f4aa0b))
                        .append("个")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_6c768e))
                        .create();

                binding.tvGiftPumpTank.setText(giftPumpBuilder);
                binding.tvLeasePumpTank.setText(leasePumpBuilder);

                // The second badge; its right margin is set in every case below.
                View rightView = holder.getView(R.id.tv_lease_state);
                switch (item.getGiftsLeasesType()) {
                    // 租赁
                    case 0:
                        holder.setVisible(R.id.tv_lease_state, false);
                        holder.setText(R.id.tv_contract_state, "租赁");
                        holder.setTextColor(R.id.tv_contract_state, ColorUtils.getColor(R.color.color_f4aa0b));
                        holder.setBackgroundRes(R.id.tv_contract_state, R.drawable.bg_contract_1af4aa0b_r10);

                        // The second badge is hidden here, but its margin is still reset so a
                        // recycled row does not keep 12 dp from the gift case.
                        updateMagin(rightView, 8);
                        binding.tvGiftPumpTank.setVisibility(View.GONE);
                        binding.tvLeasePumpTank.setVisibility(View.VISIBLE);
                        break;
                    // 赠送
                    case 1:
                        holder.setVisible(R.id.tv_lease_state, false);
                        holder.setText(R.id.tv_contract_state, "赠品");
                        holder.setTextColor(R.id.tv_contract_state, ColorUtils.getColor(R.color.color_13C26B));
                        holder.setBackgroundRes(R.id.tv_contract_state, R.drawable.bg_contract_1a13c26b_r10);

                        updateMagin(rightView, 12);
                        binding.tvGiftPumpTank.setVisibility(View.VISIBLE);
                        binding.tvLeasePumpTank.setVisibility(View.GONE);
                        break;
                    // 租赁并且赠送
                    case 2:
                        // The combined type shows both badges: the second one is styled as the
                        // gift and the first as the lease. Both count lines are visible.
                        holder.setVisible(R.id.tv_lease_state, true);
                        holder.setText(R.id.tv_lease_state, "赠品");
                        holder.setTextColor(R.id.tv_lease_state, ColorUtils.getColor(R.color.color_13C26B));
                        holder.setBackgroundRes(R.id.tv_lease_state, R.drawable.bg_contract_1a13c26b_r10);

                        holder.setText(R.id.tv_contract_state, "租赁");
                        holder.setTextColor(R.id.tv_contract_state, ColorUtils.getColor(R.color.color_f4aa0b));
                        holder.setBackgroundRes(R.id.tv_contract_state, R.drawable.bg_contract_1af4aa0b_r10);

                        updateMagin(rightView, 8);

                        binding.tvGiftPumpTank.setVisibility(View.VISIBLE);
                        binding.tvLeasePumpTank.setVisibility(View.VISIBLE);
                        break;
                }

                // A new listener is set on every bind, capturing the current item, so a recycled
                // view opens the record it now shows.
                holder.itemView.setOnClickListener(new ItemClickListener(item));
            }
        };
    }

    /**
     * Static, so it holds only the item and no reference to the page.
     */
    static class ItemClickListener implements View.OnClickListener{
        final GiftContractListBean item;

        ItemClickListener(GiftContractListBean item){
            this.item = item;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            LeaseDetailActivity.start(v.getContext(),item.getOfferId());
        }
    }

    /**
     * 设置视图的右边距
     *
     * @param view  目标视图，为空时不处理
     * @param width 右边距，单位 dp
     */
    protected void updateMagin(View view, float width) {
        if (view != null) {
            // The cast expects the parent layout to give MarginLayoutParams; any other type throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view
                    .getLayoutParams();
            // Converts dp to pixels, so 8 dp on a screen with density 2 becomes 16 px.
            layoutParams.rightMargin = SizeUtils.dp2px(width);
            // Setting the params back makes the new margin take effect in the next layout pass.
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected LiveData<Resource<PagedData<GiftContractListBean>>> obtainDataSource(ShowType type) {
        // The query uses the base class's httpJson request body, whatever type is passed in.
        return mFarmerShowRepository.queryDsGiveawayList(httpJson);
    }

    @Override
    public String obtainTag() {
        return null;
    }

    @Override
    public void onDeselected() {
        stopScroll();
    }

    @Override
    public void onResetupItsOverLayoutUI() {
        super.onResetupItsOverLayoutUI();
    }

    @Override
    public void onSelected() {
        // Runs init every time the tab is selected, not only the first time.
        init();
    }

    @Override
    public void resetupItsOverLayoutUI() {
        super.resetupItsOverLayoutUI();
        // Calls the hook after the base work; the hook itself only defers to the base
        // implementation.
        onResetupItsOverLayoutUI();
    }

    @Override
    public List<GiftContractListBean> getData(){
        // Before the adapter exists, this returns a new empty list instead of touching the null
        // field.
        return mAdapter==null ? new ArrayList<>() : mAdapter.getData();
    }

    @Override
    protected void setupAdapt(Context context, boolean animationEnable) {
        super.setupAdapt(context, animationEnable);
    }
}
