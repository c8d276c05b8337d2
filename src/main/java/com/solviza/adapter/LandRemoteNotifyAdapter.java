/*
 * Shows Message rows through data binding and redraws only the read marker when a message's read
 * flag changes. Diffing matches items by id and compares contents with equals. A content change
 * yields a payload holding just isRead, which onBindViewHolder applies to the marker view instead
 * of rebinding the whole row. updateData and readAll change the held messages in place and then
 * notify the list.
 */
package com.solviza.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemLandremoteNotifyBinding;
import com.solviza.bean.Message;

import java.util.List;

public class LandRemoteNotifyAdapter extends BaseDataBindingAdapter<Message, ItemLandremoteNotifyBinding> {

    public LandRemoteNotifyAdapter() {
        super(R.layout.item_landremote_notify);
    }

    @Override
    protected boolean areItemsTheSame(Message oldItem, Message newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(Message oldItem, Message newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void convert(DataBindViewHolder<ItemLandremoteNotifyBinding> holder, Message item) {
        holder.binding.setMessage(item);
    }

    /**
     * Only the read flag goes into the payload, so any other changed field is not redrawn by the
     * partial bind path below; equal items return null and get no payload.
     */
    @Override
    protected Object getChangePayload(Message oldItem, Message newItem) {
        if (!oldItem.equals(newItem)) {
            JSONObject json = new JSONObject();
            json.put("isRead", newItem.isRead());
            return json;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder<ItemLandremoteNotifyBinding> holder, int position, @NonNull List<Object> payloads) {
        // Every payload is treated as a JSONObject. An empty list means a full bind, which goes to
        // the superclass. Several payloads are applied in order, so the last isRead wins.
        List<JSONObject> list = (List) payloads;
        if (list != null && list.size() > 0) {
            //这里简单演示单一数据更新，复杂的更新也是这里发挥自由的地方
            for (JSONObject jsonObject : list) {
                boolean isRead = jsonObject.getBoolean("isRead");
                holder.binding.ivMessageNotifyReaded.setVisibility(isRead ? View.VISIBLE : View.GONE);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Finds unReadMessage in the held list with equals, then scans newData for entries with the
     * same id. For each match found in both, the held item takes the new read flag and only that
     * row is notified, with an isRead payload. Nothing happens if either list is null or empty.
     */
    public void updateData(List<Message> newData, Message unReadMessage) {
        if (null != mData && null != newData && mData.size() > 0 && newData.size() > 0) {
            int index = mData.indexOf(unReadMessage);
            for (Message data : newData) {
                if (data.getId().equals(unReadMessage.getId())) {
                    if (index >= 0) {
                        JSONObject json = new JSONObject();
                        json.put("isRead", data.isRead());
                        mData.get(index).setRead(data.isRead());
                        notifyItemChanged(index, json);
                    }
                }
            }
        }
    }


    public void readAll() {
        if (null != mData && !mData.isEmpty()) {
            // Marks every held message read, then redraws all rows because any of them may have
            // changed.
            Stream.ofNullable(mData.iterator()).forEach(message -> message.setRead(true));
            notifyDataSetChanged();
        }
    }
}
