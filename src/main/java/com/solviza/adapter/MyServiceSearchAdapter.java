/*
 * Binds MyService rows with an unread badge driven by msgNum. updateByRedDotBeanList copies
 * pending counts from red-dot data by matching busType to cmd. With iNewLogic true, every bound
 * row gets a MyServiceSearchAdapter$1 listener that routes clicks to callBack.
 */
package com.solviza.adapter;

import android.view.View;

import androidx.core.util.ObjectsCompat;

import com.annimon.stream.Stream;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemMyServicelayoutBinding;
import com.solviza.bean.MyService;
import com.solviza.bean.dot.RedDotBean;

import java.util.List;

public class MyServiceSearchAdapter extends BaseDataBindingAdapter<MyService, ItemMyServicelayoutBinding> {


    public boolean iNewLogic;

    public MyServiceSearchAdapter() {
        super(R.layout.item_my_servicelayout);
        this.iNewLogic = false;
    }

    public MyServiceSearchAdapter(boolean iNewLogic) {
        super(R.layout.item_my_servicelayout);
        this.iNewLogic = iNewLogic;
    }

    /**
     * 更新红点数据
     */
    public void updateByRedDotBeanList(List<RedDotBean> list) {
        // The first bean whose busType equals the item's cmd sets msgNum: cmd 3 with a busType 3
        // bean of pendingNum 5 gives msgNum 5 and a visible badge. Unmatched items keep their
        // count, and a null list changes nothing yet still refreshes all rows.
        for (MyService item : this.getData()) {
            List<RedDotBean> redList = Stream.ofNullable(list)
                    .filter(t -> t.getBusType() == item.cmd)
                    .toList();
            RedDotBean redDotBean = Stream.ofNullable(redList)
                    .findFirst()
                    .orElse(null);
            if (redDotBean != null) {
                item.msgNum = redDotBean.getPendingNum();
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(DataBindViewHolder<ItemMyServicelayoutBinding> holder, MyService item) {
        holder.binding.setMyservice(item);
        holder.binding.ivLable.setImageResource(item.resId);
        // Badge hidden when msgNum is 0, shown for any other value.
        holder.binding.tvUnreadMeaasgeForPay.setVisibility(item.msgNum == 0 ? View.GONE : View.VISIBLE);
        if (iNewLogic) {
            holder.itemView.setOnClickListener(new MyServiceSearchAdapter$1(this, item));
        }
    }

    /**
     * Does nothing here; a subclass can override it to handle the clicked item.
     */
    public void callBack(MyService item) {
    }

    @Override
    protected boolean areContentsTheSame(MyService oldItem, MyService newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areItemsTheSame(MyService oldItem, MyService newItem) {
        return ObjectsCompat.equals(oldItem.cmd, newItem.cmd);
    }
}
