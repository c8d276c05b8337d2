/*
 * Binds Message rows into a notification list and keeps a read-state icon in step with each
 * message. Rows are matched by id and compared with equals. When only the read flag changed,
 * getChangePayload yields a small JSON payload, so onBindViewHolder toggles just the read icon
 * instead of running convert again. readAll marks every loaded message read and redraws the whole
 * list. setReadedRecordIdList marks only messages whose recordId extra appears in the given list
 * and sends the same kind of payload for each matching row.
 */
package com.solviza.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemWatchLandMessageNotifyBinding;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.Message;

import java.util.List;

public class WatchLandMessageNotifyAdapter extends BaseDataBindingAdapter<Message, ItemWatchLandMessageNotifyBinding> {
    public WatchLandMessageNotifyAdapter() {
        super(R.layout.item_watch_land_message_notify);
    }

    @Override
    protected boolean areItemsTheSame(Message oldItem, Message newItem) {
        // Identity is the id alone, so a message whose other fields change is still treated as the
        // same row and goes on to areContentsTheSame.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(Message oldItem, Message newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void convert(DataBindViewHolder<ItemWatchLandMessageNotifyBinding> helper, Message item) {
        helper.binding.setMessage(item);
        GlideUtil.load(mContext, item.getTitleImage(), helper.binding.ivMessageNotifyAvatar);
        helper.binding.tvMessageNotifyTime.setText(item.getReceiveTime());
    }

    //用于全部标记为已读
    public void readAll() {
        // There is nothing to mark on a null or empty list. Otherwise every message is set read,
        // and notifyDataSetChanged rebinds all rows in full rather than through payloads.
        if (mData == null || mData.isEmpty()) return;

        Stream.ofNullable(mData.iterator())
                .forEach(message -> {
                    message.setRead(true);
                });
        notifyDataSetChanged();
    }

    //按recordId标记为已读
    public void setReadedRecordIdList(List<String> recordIdList) {
        List<Message> data = mData;
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            Message message = data.get(i);
            List<Message.ExtraBean> extras = message.getExtraList();
            for (Message.ExtraBean extra : extras) { //筛选出key值为recordId的对象
                String key = extra.getKey();
                // Only extras keyed recordId are checked. A message can match more than one entry
                // in recordIdList, and each match marks it read and queues another payload for row
                // i.
                if ("recordId".equals(key)) {
                    String msgRecordId = extra.getValue();
                    for (String recordId : recordIdList) { //遍历recordIdList
                        if (TextUtils.equals(recordId, msgRecordId)) { //如果value值和recordId相同
                            JSONObject payLoad = new JSONObject();
                            payLoad.put("isRead", true);

                            message.setRead(true); //标为已读

                            notifyItemChanged(i, payLoad);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected Object getChangePayload(Message oldItem, Message newItem) {
        if (oldItem.equals(newItem)) return null;
        // Any change besides the read state needs a full rebind, so no payload is given then.
        JSONObject oldFields = (JSONObject) JSON.toJSON(oldItem);
        JSONObject newFields = (JSONObject) JSON.toJSON(newItem);
        // Dropping the read field from both copies leaves any other difference visible. For
        // example, old {id:7, read:false} and new {id:7, read:true} both become {id:7}, so the
        // payload {isRead:true} is returned.
        oldFields.remove("read");
        newFields.remove("read");
        if (!oldFields.equals(newFields)) return null;
        JSONObject payLoad = new JSONObject();
        payLoad.put("isRead", newItem.isRead());
        return payLoad;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder<ItemWatchLandMessageNotifyBinding> holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            // Each payload is cast to JSONObject, and its isRead value sets the read icon. When
            // several payloads are queued, the last one decides the visibility. An empty list
            // falls through to the full bind.
            for (JSONObject payLoad : (List<JSONObject>)(Object) payloads) {
                Boolean isRead = payLoad.getBoolean("isRead");
                int readedVisibility = isRead ? View.VISIBLE : View.GONE;
                holder.binding.ivMessageNotifyReaded.setVisibility(readedVisibility);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }
}
