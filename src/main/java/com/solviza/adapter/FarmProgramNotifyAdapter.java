/*
 * Lists program notification messages, supports marking every message read, and supports partial
 * row rebinds. When a diff finds two messages unequal, getChangePayload packs the new read flag
 * and the new message into a JSON object. onBindViewHolder then applies that payload directly
 * instead of running a full convert. readAll changes the read flags in place and redraws every
 * row.
 */
package com.solviza.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemFarmProgramNotifyBinding;
import com.solviza.bean.Message;

import java.util.List;

public class FarmProgramNotifyAdapter extends BaseDataBindingAdapter<Message, ItemFarmProgramNotifyBinding> {

    public void readAll() {
        if (mData == null || mData.isEmpty()) return;
        // Sets the read flag on each message in mData in place, with no new list.
        Stream.ofNullable(mData.iterator())
                .forEach(msg->msg.setRead(true));
        // The same objects were changed in place, so there is nothing to diff and every row is
        // redrawn.
        notifyDataSetChanged();
    }

    public FarmProgramNotifyAdapter() {
        super(R.layout.item_farm_program_notify);
    }

    @Override
    protected boolean areContentsTheSame(Message oldItem, Message newItem) {
        // Relies on Message.equals, which must cover the read flag for read changes to be
        // detected.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areItemsTheSame(Message oldItem, Message newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    protected void convert(DataBindViewHolder<ItemFarmProgramNotifyBinding> holder, Message toConvert) {
        holder.binding.setMessage(toConvert);
    }

    @Override
    protected Object getChangePayload(Message oldItem, Message newItem) {
        // Returning null for equal messages tells the list to skip the partial update.
        if (oldItem.equals(newItem)) return null;
        // The read flag and the new message go into the payload, so a partial bind refreshes the
        // row's message binding as well as the read icon.
        JSONObject payload = new JSONObject();
        payload.put("isRead", newItem.isRead());
        payload.put("message", newItem);
        return payload;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder<ItemFarmProgramNotifyBinding> holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the row gets a full bind through convert. Otherwise each payload is
        // applied in order, so the last one wins.
        if (payloads.size() > 0) {
            for (JSONObject payload : (List<JSONObject>) (List) payloads) {
                holder.binding.setMessage((Message) payload.get("message"));
                boolean isRead = payload.getBoolean("isRead");
                // The read icon is shown for read messages and removed from layout for unread
                // ones.
                holder.binding.ivRead.setVisibility(isRead?View.VISIBLE:View.GONE);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
