/*
 * Shows early-warning items as list rows and opens a detail screen when one is tapped. convert
 * sizes each row from its title: a null title gives a full-width row with empty text, and any
 * other title gives a content-wrapped row with the title set through data binding. onItemClick
 * turns the tapped warning into JSON, saves it in WeatherAlertStore, and only then starts
 * WeatherAlertDetailActivity, so the saved value is in place before the launch.
 */
package com.solviza.argc.monitoring.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.disaster.EarlyWarning;
import com.solviza.argc.monitoring.databinding.ItemHomeMsgBinding;
import com.solviza.argc.monitoring.ui.WeatherAlertDetailActivity;
import com.solviza.argc.monitoring.utils.WeatherAlertStore;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.listener.OnItemClickListener;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

public class HomeMsgAdapter extends BaseQuickAdapter<EarlyWarning, BaseDataBindingHolder<ItemHomeMsgBinding>> implements OnItemClickListener {
    public static final String HORIZONTAL_LINE = "-";

    public HomeMsgAdapter() {
        super(R.layout.argclib_monitoring_item_home_msg);
        // The adapter handles its own row taps, so onItemClick below receives every click.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemHomeMsgBinding> holder, EarlyWarning item) {
        // These params are changed in place and then set again below, because re-assigning them is
        // what asks the view to lay out again.
        ViewGroup.LayoutParams layoutParams = holder.getDataBinding().getRoot().getLayoutParams();
        if (item.getTitle() == null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Rows are recycled, so the text is cleared here to drop any title left over from an
            // earlier item.
            holder.getDataBinding().tvTitle.setText("");
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.getDataBinding().setMsg(item.getTitle());
        }
        holder.getDataBinding().getRoot().setLayoutParams(layoutParams);
        // Applies the binding right away, so the row is measured with its new text rather than on
        // a later frame.
        holder.getDataBinding().executePendingBindings();
    }

    //region 点击查看预警信息
    @Override
    @SingleClick
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        EarlyWarning item = getData().get(position);
        // Warnings without a code are not opened and nothing is saved.
        if (item.getCode() == null) return;
        WeatherAlertStore.INSTANCE.save(JSON.toJSONString(item));
        ActivityUtils.startActivity(WeatherAlertDetailActivity.class);
    }
    //endregion
}
