/*
 * Lists order categories, each with an icon, a title and an unread badge. updateByRedDotBeanList
 * copies pending counts from red-dot data onto entries whose cmd equals the bean's bus type, then
 * refreshes all rows. A row click calls onClickCallBack with that row's entry and the adapter's
 * isLJ flag. onClickCallBack is empty here, and setupLJ changes the flag.
 */
package com.solviza.adapter.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.bean.dot.RedDotBean;
import com.solviza.bean.my.MyOrderBean;

import java.util.List;

//我的订单
public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean, BaseViewHolder> {

    /**
     * This flag is read when a row is clicked, not when it is bound, so setupLJ affects the next
     * tap on rows already shown.
     */
    private boolean isLJ;

    public MyOrderAdapter(@Nullable List<MyOrderBean> data, boolean isLJ) {
        super(R.layout.item_my_order, data);
        this.isLJ = isLJ;
    }

    public void updateByRedDotBeanList(List<RedDotBean> redDotBeanList) {
        List<MyOrderBean> data = getData();
        for (MyOrderBean datum : data) {
            // The first red-dot entry with a matching bus type is used. A null list gives an empty
            // stream, and entries without a match keep their earlier msgNum.
            RedDotBean find = Stream.ofNullable(redDotBeanList).filter(item -> item.getBusType() == datum.cmd).findFirst().orElse(null);
            if (find != null) {
                datum.msgNum = find.getPendingNum();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyOrderBean data) {
        ImageView tableImg = holder.getView(R.id.iv_table_for_pay);
        TextView tvMsgNum = holder.getView(R.id.tv_unread_meaasge_for_pay);
        TextView tvStateTv = holder.getView(R.id.iStateTv);
        // The text comes from getMsgNum, while visibility uses the msgNum field: a count of 0
        // hides the badge.
        tvMsgNum.setText(data.getMsgNum());
        tvStateTv.setText(data.title);
        tableImg.setImageResource(data.resId);
        tvMsgNum.setVisibility(data.msgNum == 0 ? View.GONE : View.VISIBLE);
        // A new listener is made on each bind and captures this row's bean.
        holder.itemView.setOnClickListener(new MyOrderItemClickListener(this, data));
    }

    static class MyOrderItemClickListener implements View.OnClickListener {
        final MyOrderAdapter adapter;
        final MyOrderBean myOrderNumBean;

        MyOrderItemClickListener(MyOrderAdapter adapter, MyOrderBean myOrderNumBean) {
            this.adapter = adapter;
            this.myOrderNumBean = myOrderNumBean;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            adapter.onClickCallBack(myOrderNumBean, adapter.isLJ);
        }
    }

    public void onClickCallBack(MyOrderBean data, boolean isLj) {

    }

    /**
     * With no data supplied, isLJ defaults to true.
     */
    public MyOrderAdapter() {
        super(R.layout.item_my_order);
        this.isLJ = true;
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws ClassCastException.
     */
    public void resetup(View view, boolean isLj) {
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    public void setupLJ(boolean isLj) {
        isLJ = isLj;
    }

}
