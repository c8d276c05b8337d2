package com.solviza.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.solviza.argc.databinding.ItemArticleMessageNotifyBinding;
import com.solviza.bean.Message;

import farwolf.com.amap.R;

import java.util.List;

/**
 * Article messages whose text color shows read state. Read changes arrive as "isRead" payloads, so
 * only the color is redrawn. Colors come from farwolf.com.amap.R; the layout comes from the app's
 * R.
 */
public class ArticleMessageNotifyAdapter extends BaseDataBindingAdapter<Message, ItemArticleMessageNotifyBinding> {

    public ArticleMessageNotifyAdapter() {
        super(com.solviza.argc.R.layout.item_article_message_notify);
    }

    public void readAll() {
        if (mData!=null&&!mData.isEmpty()) {
            // Items are changed in place and the list object stays the same, so every row is
            // refreshed instead of diffing. Nothing happens on a null or empty list.
            Stream.ofNullable(mData.iterator()).forEach(message -> message.setRead(true));
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up item's row in mData by equals. For each entry in list with the same id, it sends
     * that entry's read state as a payload. Nothing is sent if either list is empty or item is not
     * in mData.
     */
    public void updateData(List<Message> list, Message item) {
        if (mData!=null&&list != null && mData.size() > 0 && list.size() > 0) {
            int index = mData.indexOf(item);
            for (Message message : list) {
                if (message.getId().equals(item.getId())) {
                    if (index >= 0) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("isRead", message.isRead());
                        notifyItemChanged(index, jsonObject);
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(@NonNull DataBindViewHolder<ItemArticleMessageNotifyBinding> holder, int position, @NonNull List<Object> payloads) {
        // Each payload must be a JSONObject with an "isRead" entry, because its Boolean is
        // unboxed. Only the text color is updated here.
        if (payloads != null && payloads.size() > 0) {
            for (JSONObject jsonObject : (List<JSONObject>) (List) (payloads)) {
                boolean isRead = jsonObject.getBoolean("isRead");
                if (isRead) {
                    holder.binding.tvArticleContent.setTextColor(mContext.getResources().getColor(R.color.color_message_article_readed));
                } else {
                    holder.binding.tvArticleContent.setTextColor(mContext.getResources().getColor(R.color.color_message_article_unreaded));
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    protected boolean areContentsTheSame(Message oldItem, Message newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areItemsTheSame(Message oldItem, Message newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(DataBindViewHolder<ItemArticleMessageNotifyBinding> helper, Message item) {
        helper.binding.setMessage(item);
        if (item.isRead()) {
            helper.binding.tvArticleContent.setTextColor(mContext.getResources().getColor(R.color.color_message_article_readed));
        } else {
            helper.binding.tvArticleContent.setTextColor(mContext.getResources().getColor(R.color.color_message_article_unreaded));
        }
    }

    @Override
    protected Object getChangePayload(Message oldItem, Message newItem) {
        // Equal items return no payload, so DiffUtil does not rebind them.
        if (oldItem.equals(newItem)) {
            return null;
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isRead", newItem.isRead());
            return jsonObject;
        }
    }

}
