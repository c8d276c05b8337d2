/*
 * Binds notification messages through data binding. The title, content and preview image come from
 * each message's key/value extra list. A change to read state travels as a JSONObject payload with
 * an isRead key, built either by updateData or by getChangePayload during diffing.
 * onBindViewHolder applies such payloads by toggling only the unread marker; without payloads it
 * hands the row to the base class for a full bind.
 */
package com.solviza.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemFarmerShowNotifyBinding;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.Message;

import java.util.List;

/**
 * 农人秀通知消息的adapter
 */
public class FarmerShowNotifyAdapter extends BaseDataBindingAdapter<Message, ItemFarmerShowNotifyBinding> {
    public FarmerShowNotifyAdapter() {
        super(R.layout.item_farmer_show_notify);
    }

    /**
     * Marks every loaded message as read and redraws all rows. With null or empty data it does
     * nothing.
     */
    public void readAll() {
        if (mData == null || mData.isEmpty()) {
            return;
        }

        Stream.ofNullable(mData.iterator()).forEach(message -> message.setRead(true));
        notifyDataSetChanged();
    }

    /**
     * 设置是否已读
     *
     * @param newData    新的消息列表
     * @param oldMessage 原始消息
     */
    public void updateData(List<Message> newData, Message oldMessage) {
        // Returns at once if either list is null or empty.
        if (mData == null || newData == null || !(mData.size() > 0) || !(newData.size() > 0)) {
            return;
        }
        // indexOf uses Message.equals to find oldMessage in the current data. If it is not found,
        // no row changes.
        int indexOf = mData.indexOf(oldMessage);
        // Each new message with the same id copies its read flag onto the existing entry and sends
        // a payload-only change, so only the read marker is redrawn.
        for (Message message : newData) {
            if (message.getId().equals(oldMessage.getId())) {
                if (indexOf >= 0) {
                    JSONObject object = new JSONObject();
                    object.put("isRead", message.isRead());
                    mData.get(indexOf).setRead(message.isRead());
                    notifyItemChanged(indexOf, object);
                }
            }
        }
    }

    @Override
    protected void convert(DataBindViewHolder<ItemFarmerShowNotifyBinding> holder, Message item) {
        ItemFarmerShowNotifyBinding binding = holder.binding;
        binding.setMessage(item);
        //加载图片
        GlideUtil.load(mContext, item.getTitleImage(), binding.ivFarmerShowNotifyAvatar);
        List<Message.ExtraBean> extras = item.getExtraList();
        if (extras != null && extras.size() > 0) {
            for (Message.ExtraBean extra : extras) {
                // Only the userName and content keys set text here; the switch ignores other keys.
                switch (extra.getKey()) {
                    case "userName":
                        binding.tvFarmerShowNotifyTitle.setText(extra.getValue());
                        break;
                    case "content":
                        binding.tvFarmerShowNotifyContent.setText(extra.getValue());
                        break;
                }
                // coverImg and photoUrl both load into the same content image, so the one that
                // comes later in the extra list ends up shown.
                if (TextUtils.equals(extra.getKey(), "coverImg") && !TextUtils.isEmpty(extra.getValue())) {
                    GlideUtil.load(mContext, GlideUtil.matchUrl(extra.getValue()),
                            binding.ivFarmerShowNotifyContent);
                } else if (TextUtils.equals(extra.getKey(), "photoUrl")) {
                    // After ".mp4" the OSS video snapshot query is appended, so a still frame is
                    // loaded instead of the video. Values without ".mp4" are passed on unchanged.
                    String thumbnailUrl = extra.getValue().replace(".mp4", ".mp4?x-oss-process=video/snapshot,t_0,w_0,h_0,m_fast,f_jpg,ar_auto");
                    GlideUtil.load(mContext, thumbnailUrl, binding.ivFarmerShowNotifyContent);
                }
            }
        }
    }

    @Nullable
    @Override
    protected Object getChangePayload(Message oldItem, Message newItem) {
        // A payload is returned only when read state differs while the title image and extra list
        // match. Any other difference returns null, so that row is bound in full.
        if (oldItem.equals(newItem)) {
            return null;
        } else if (oldItem.isRead() != newItem.isRead()
                && TextUtils.equals(oldItem.getTitleImage(), newItem.getTitleImage())
                && (oldItem.getExtraList() == null ? newItem.getExtraList() == null
                : oldItem.getExtraList().equals(newItem.getExtraList()))) {
            JSONObject object = new JSONObject();
            object.put("isRead", newItem.isRead());
            return object;
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder<ItemFarmerShowNotifyBinding> holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            ItemFarmerShowNotifyBinding binding = holder.binding;
            for (Object payloadItem : payloads) {
                // Every payload must be a JSONObject like the ones built above; any other type
                // makes this cast throw ClassCastException.
                JSONObject object = (JSONObject) payloadItem;
                boolean isRead = object.getBoolean("isRead");
                binding.ivFarmerShowNotifyReadFlag.setVisibility(isRead ? View.GONE : View.VISIBLE);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
