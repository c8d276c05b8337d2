/*
 * Lists remote-exception notification messages through data binding and keeps each row's read
 * marker in step with its message's read flag. readAll and updateData change the flags in the data
 * list and notify the adapter. Partial updates carry a JSON payload holding only isRead, which
 * onBindViewHolder applies to the read icon without a full rebind.
 */
package com.solviza.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemRemoteExceptionNotifyBinding;
import com.solviza.bean.Message;

import java.util.List;

public class RemotoExceptionNotifyAdapter extends BaseDataBindingAdapter<Message, ItemRemoteExceptionNotifyBinding> {
    @Override
    protected void convert(@NonNull DataBindViewHolder<ItemRemoteExceptionNotifyBinding> helper, Message item) {
        helper.binding.setMessage(item);

    }

    public RemotoExceptionNotifyAdapter() {
        super(R.layout.item_remote_exception_notify);
    }

    public void readAll() {
        if (mData != null && !mData.isEmpty()) {
            // Marks every message read, then refreshes all rows at once.
            Stream.ofNullable(mData.iterator())
                    .forEach(item -> item.setRead(true));
            notifyDataSetChanged();
        }


    }
    public void updateData(List<Message> payloads, Message item){
        if (mData == null || payloads == null || mData.size()<=0 ||payloads.size()<=0) return;
        // indexOf uses equals, so item must equal an entry in the list; if none does, nothing is
        // changed.
        int index = mData.indexOf(item);
        for (Message message : payloads) {
            // Each payload with item's id sets the stored flag and sends a partial change; with
            // several matches, the last one's flag remains.
            if (message.getId().equals(item.getId()) && index>=0){
                JSONObject payload = new JSONObject();
                payload.put("isRead", message.isRead());
                mData.get(index).setRead(message.isRead());
                notifyItemChanged(index,payload);
            }
        }
    }

    @Override
    protected Object getChangePayload(Message oldItem, Message newItem) {
        if (oldItem.equals(newItem)){
            return null;
        }
        JSONObject payload = new JSONObject();
        payload.put("isRead", newItem.isRead());
        return payload;
    }

    @Override
    protected boolean areContentsTheSame(Message oldItem, Message newItem) {
        return (oldItem).equals(newItem);
    }

    @Override
    protected boolean areItemsTheSame(Message oldItem, Message newItem) {
        return (oldItem).getId().equals(newItem.getId());
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder<ItemRemoteExceptionNotifyBinding> holder, int position, @NonNull List<Object> payloads) {
        if (payloads !=null && payloads.size()>0){
            // Payloads are taken to be the JSONObjects built in updateData and getChangePayload;
            // each one shows the read icon when isRead is true and hides it otherwise.
            List<JSONObject> payloadList = (List<JSONObject>) (List) payloads;
            for (JSONObject jsonObject : payloadList) {
                boolean isRead = jsonObject.getBoolean("isRead");
                holder.binding.ivMessageNotifyReaded.setVisibility(isRead?View.VISIBLE:View.GONE);
            }
        }else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
