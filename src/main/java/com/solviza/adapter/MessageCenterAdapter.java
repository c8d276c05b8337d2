package com.solviza.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemMessageCenterBinding;
import com.solviza.bean.HomeMessageType;

import java.util.List;

/**
 * Message center rows, one per message type. The type string is the row identity for diffing and
 * also picks the icon and texts. It must be non-null, because switching on a null String throws.
 */
public class MessageCenterAdapter extends BaseDataBindingAdapter<HomeMessageType, ItemMessageCenterBinding> {

    //降温提醒
    public static final String FREEZE_INJURY = "freeze_injury";
    //倒春寒提醒
    public static final String LATE_SPRING_COLDNESS = "late_spring_coldness";

    public MessageCenterAdapter() {
        super(R.layout.item_message_center);
    }

    @Override
    protected boolean areItemsTheSame(HomeMessageType oldItem, HomeMessageType newItem) {
        return oldItem.getType().equals(newItem.getType());
    }

    @Override
    protected boolean areContentsTheSame(HomeMessageType oldItem, HomeMessageType newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void convert(DataBindViewHolder<ItemMessageCenterBinding> holder, HomeMessageType item) {
        holder.binding.setMessageType(item);
        // Types not listed here get no icon or text from this method, only what the data binding
        // sets.
        switch (item.getType()) {
            case  "remote":
                holder.binding.tvItemMessageCenterTitle.setText(item.getTitle());
                holder.binding.ivItemMessageCenterLogo.setImageResource(R.mipmap.icon_message_center_remote_type);
                holder.binding.tvItemMessageCenterContent.setText(item.getContent());
                break;

            case  "farmerGrain":
                holder.binding.tvItemMessageCenterTitle.setText(item.getTitle());
                holder.binding.ivItemMessageCenterLogo.setImageResource(R.mipmap.icon_message_center_food_manager);
                holder.binding.tvItemMessageCenterContent.setText(item.getContent());
                break;

            case  "farmProgram":
                holder.binding.tvItemMessageCenterTitle.setText(item.getTitle());
                holder.binding.ivItemMessageCenterLogo.setImageResource(R.mipmap.icon_message_center_farm_program_type);
                holder.binding.tvItemMessageCenterContent.setText(item.getContent());
                break;

            case  "farmerShowNew":
                holder.binding.tvItemMessageCenterTitle.setText(item.getTitle());
                holder.binding.ivItemMessageCenterLogo.setImageResource(R.mipmap.icon_message_center_farmer_show_type);
                holder.binding.tvItemMessageCenterContent.setText(item.getContent());
                break;

            // remote_exception and shortRain use a fixed title and content and ignore the item's
            // own text.
            case  "remote_exception":
                holder.binding.tvItemMessageCenterTitle.setText( "遥感异常提醒");
                holder.binding.ivItemMessageCenterLogo.setImageResource(R.mipmap.icon_message_center_remote_exception_type);
                holder.binding.tvItemMessageCenterContent.setText("您的地块有遥感异常，快来点击查看吧！");
                break;

            case  "serviceRecord":
                holder.binding.tvItemMessageCenterTitle.setText(item.getTitle());
                holder.binding.ivItemMessageCenterLogo.setImageResource(R.mipmap.icon_message_center_serv_evaluate);
                holder.binding.tvItemMessageCenterContent.setText(item.getContent());
                break;

            // watchLand wraps the title into a sentence. Example: title "A" shows "您有A的巡田需要查看".
            case  "watchLand":
                holder.binding.ivItemMessageCenterLogo.setImageResource(R.mipmap.icon_message_center_watch_land_type);
                holder.binding.tvItemMessageCenterContent.setText(item.getContent());
                String watchLandContent ="您有"+item.getTitle()+"的巡田需要查看";
                holder.binding.tvItemMessageCenterTitle.setText(watchLandContent);
                break;

            case  "article":
                holder.binding.tvItemMessageCenterTitle.setText(item.getTitle());
                holder.binding.ivItemMessageCenterLogo.setImageResource(R.mipmap.icon_message_center_article_type);
                holder.binding.tvItemMessageCenterContent.setText(item.getContent());
                break;

            case  "shortRain":
                holder.binding.tvItemMessageCenterTitle.setText("降水提醒");
                holder.binding.ivItemMessageCenterLogo.setImageResource(R.mipmap.icon_message_center_precipitation_type);
                holder.binding.tvItemMessageCenterContent.setText("您的农场有最新的降水提醒，快来点击查看吧！");
                break;

            // Freeze-injury and late-spring-coldness warnings show their own content. Every other
            // warning subtype shows the send time and the fixed source line instead.
            case  "realTimeWarning":
                holder.binding.ivItemMessageCenterLogo.setImageResource(R.mipmap.icon_message_center_weather_type);
                String warningContent = item.getContent();
                if (!FREEZE_INJURY.equals(item.getSubType()) && !LATE_SPRING_COLDNESS.equals(item.getSubType()))
                    warningContent = "发布时间："+item.getSendTime()+" 信息来源：国家预警信息发布中心。快来点击查看吧！";
                holder.binding.tvItemMessageCenterContent.setText(warningContent);
                holder.binding.tvItemMessageCenterTitle.setText(item.getTitle());
                break;
            default:
                break;
        }
    }

    /**
     * Any difference produces a payload with type, subType, receiveTime, unread count, title and
     * content. The partial bind below reads these back by the same keys.
     */
    @Override
    protected Object getChangePayload(HomeMessageType oldItem, HomeMessageType newItem) {
        if (!oldItem.equals(newItem)){
            JSONObject json = new JSONObject();
            int unReadNumber = newItem.getUnReadNumber();
            String title = newItem.getTitle();
            String content = newItem.getContent();
            String type = newItem.getType();
            String receiveTime = newItem.getReceiveTime();
            String subType = newItem.getSubType();
            json.put("type", type);
            json.put("subType", subType);
            json.put("receiveTime", receiveTime);
            json.put("unReadNumber", unReadNumber);
            json.put("title", title);
            json.put("content", content);
            return json;
        }
        return null;
    }

    /**
     * With payloads, the icon is left as last bound. Only the unread badge is refreshed, plus the
     * texts for the types listed below.
     */
    @Override
    public void onBindViewHolder(@NonNull DataBindViewHolder<ItemMessageCenterBinding> holder, int position, @NonNull List<Object> payloads) {
        List<JSONObject> list = (List)payloads;
        if (list != null && list.size() > 0) {
            //这里简单演示单一数据更新，复杂的更新也是这里发挥自由的地方
            for (JSONObject jsonObject:list) {
                int unReadNumber = jsonObject.getIntValue("unReadNumber");
                // The badge caps at 99, so 150 unread shows "99". Zero hides the badge.
                holder.binding.tvItemMessageCenterUnreadNum.setText(String.valueOf(unReadNumber > 99 ? 99 : unReadNumber));
                holder.binding.tvItemMessageCenterUnreadNum.setVisibility(unReadNumber == 0 ? View.GONE : View.VISIBLE);
                String type = jsonObject.getString("type");
                String title = jsonObject.getString("title");
                String content = jsonObject.getString("content");
                String receiveTime = jsonObject.getString("receiveTime");
                String subType = jsonObject.getString("subType");

                // Types not listed here keep the texts from their last full bind, and only their
                // badge changes.
                switch (type) {
                    case  "farmProgram":
                    case  "farmerShowNew":
                    case  "article":
                        holder.binding.tvItemMessageCenterTitle.setText(title);
                        holder.binding.tvItemMessageCenterContent.setText(content);
                        break;
                    case  "watchLand":
                        String watchLandName ="您有"+title+"的巡田需要查看";
                        holder.binding.tvItemMessageCenterTitle.setText(watchLandName);
                        holder.binding.tvItemMessageCenterContent.setText(content);
                        break;
                    case  "realTimeWarning":
                        holder.binding.tvItemMessageCenterTitle.setText(title);
                        String warningContent = content;
                        if (!FREEZE_INJURY.equals(subType) && !LATE_SPRING_COLDNESS.equals(subType))
                            warningContent = "发布时间："+receiveTime+" 信息来源：国家预警信息发布中心。快来点击查看吧！";
                        holder.binding.tvItemMessageCenterContent.setText(warningContent);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // No payload: this is a full rebind through convert.
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Sets every unread count to zero and redraws every row.
     */
    public void readAll() {
        if (null != mData && !mData.isEmpty()) {
            Stream.ofNullable(mData.iterator()).forEach(s->s.setUnReadNumber(0));
            notifyDataSetChanged();
        }
    }
}
