/*
 * Data-binding list of Message rows that are matched by id and compared by equals. When two
 * matched items differ, a small JSON payload with only the new read flag is sent, so the row just
 * toggles its read icon and does not rebind fully. readAll marks every held message as read and
 * refreshes all rows.
 */
package com.solviza.adapter.msg;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ServRecordBinding;
import com.solviza.bean.Message;

import java.util.List;

public class ServAvaluateAdapt extends BaseDataBindingAdapter<Message, ServRecordBinding> {

    public void readAll() {
        if (mData != null && !mData.isEmpty()) {
            // Each message is changed in place through the iterator stream.
            Stream.ofNullable(mData.iterator()).forEach(item -> item.setRead(true));

            // Every row is rebound so the changed read flags appear.
            notifyDataSetChanged();
        }
    }

    @Override
    protected boolean areContentsTheSame(Message item1, Message item2) {
        return item1.equals(item2);
    }

    @Override
    protected boolean areItemsTheSame(Message item1, Message item2) {
        // getId on the first item must not be null, or equals cannot be called.
        return item1.getId().equals(item2.getId());
    }

    public ServAvaluateAdapt() {
        super(R.layout.item_serv_record_notify);
    }

    @Override
    protected void convert(DataBindViewHolder<ServRecordBinding> holder, Message data) {
        holder.binding.setMessage(data);
    }

    @Override
    protected Object getChangePayload(Message item1, Message item2) {
        // Equal messages give null, which means no partial payload. Otherwise only the new item's
        // isRead is carried.
        if (item1.equals(item2)) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("isRead", item2.isRead());
        return jsonObject;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder<ServRecordBinding> holder, int position, @NonNull List<Object> payloads) {
        // Every payload is assumed to be a JSONObject from getChangePayload and is applied in
        // order, so the last one wins. For example, [{isRead:false},{isRead:true}] leaves ivRead
        // VISIBLE.
        if (payloads.size() > 0) {
            List<JSONObject> list = (List<JSONObject>) (List) payloads;
            for (JSONObject jsonObject : list) {
                boolean isRead = jsonObject.getBoolean("isRead");
                holder.binding.ivRead.setVisibility(isRead ? View.VISIBLE : View.GONE);
            }
        } else {
            // An empty payload list means a full bind through the base class.
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
