/*
 * Shows each RemoteImageGroup as a row by passing the whole group to the row's data binding, which
 * fills the views.
 */
package com.solviza.argc.monitoring.ui.adapter;

import androidx.annotation.NonNull;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.databinding.ItemRemoteDateView;
import com.solviza.argc.remote.bean.RemoteImageGroup;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

public class RemoteDateAdapter extends BaseQuickAdapter<RemoteImageGroup, BaseDataBindingHolder<ItemRemoteDateView>> {
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRemoteDateView> holder, RemoteImageGroup remoteImageGroup) {
        holder.getDataBinding().setGroup(remoteImageGroup);
        // Binding runs at once so a recycled row never shows the previous group, even for a single
        // frame.
        holder.getDataBinding().executePendingBindings();
    }

    public RemoteDateAdapter() {
        super(R.layout.argclib_monitoring_remote_view_item);
    }
}
