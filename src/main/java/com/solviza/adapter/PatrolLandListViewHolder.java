/*
 * Fills one patrol-land row with an unread-count badge, the name, a date-or-time label, a content
 * preview, a status marker and an avatar. changeItemDisplay does all the work on each bind. It
 * uses IsToday to choose between the date and time halves of createTime, and getContentForDetail
 * to choose a preview string.
 */
package com.solviza.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.PatrolLandList;
import com.solviza.service.OssService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PatrolLandListViewHolder extends RecyclerView.ViewHolder {
    /**
     * View references are looked up once in the constructor, so a rebind needs no findViewById.
     */
    ImageView mAvatar;
    TextView mSubscript;
    TextView mName;
    TextView mContent;
    TextView mDate;
    TextView mStatus;

    public PatrolLandListViewHolder(View convertView) {
        super(convertView);
        mAvatar = convertView.findViewById(R.id.watch_land_avatar);
        mSubscript = convertView.findViewById(R.id.watch_land_subscript);
        mName = convertView.findViewById(R.id.watch_land_name);
        mContent = convertView.findViewById(R.id.watch_land_content);
        mDate = convertView.findViewById(R.id.watch_land_date);
        mStatus = convertView.findViewById(R.id.watch_land_status);
    }
    /**
     * 判断是否是同一天
     */
    private boolean IsToday(String createTime) {
        //当前日期
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(new Date(System.currentTimeMillis()));
        //指定日期
        Calendar otherCalendar = Calendar.getInstance();
        // The pattern covers only the date, and parse(String) stops after the matched prefix, so a
        // trailing time part in createTime is ignored.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(createTime);
        } catch (ParseException e) {
            Log.d("PatrolLandListViewHolder", "IsToday: has exception");
        }
        otherCalendar.setTime(date);
        //判断是否是同一年
        boolean isSameYear = otherCalendar.get(Calendar.YEAR) ==
                todayCalendar.get(Calendar.YEAR);
        //判断是否是同一天（即在同一年中，第x天是同一天）
        boolean isSameDay = isSameYear && (otherCalendar.get(Calendar.DAY_OF_YEAR)
                - todayCalendar.get(Calendar.DAY_OF_YEAR)) == 0;
        return isSameDay;
    }

    @Nullable
    private String getContentForDetail(PatrolLandList.PatrolLandDetail detail) {
        if (detail == null) return null;
        String content = detail.getContent();
        String msgImg = detail.getMsgImg();
        String voice = detail.getVoice();
        String video = detail.getVideo();
        // Preview priority is text, then image, then voice, then video, so a detail with both text
        // and an image shows the text; with none of these set the result is null.
        if (!TextUtils.isEmpty(content)) {
            return content;
        } else if (!TextUtils.isEmpty(msgImg)) {
            return "[图片]";
        } else if (!TextUtils.isEmpty(voice)) {
            return "[语音]";
        } else if (!TextUtils.isEmpty(video)) {
            return "[视频]";
        }
        return null;
    }

    public void changeItemDisplay(PatrolLandList.PatrolLandDetail PatrolLandBean) {
        if (PatrolLandBean == null) return;
        int unReadCount = PatrolLandBean.getUnReadCount();
        // Zero hides the badge; any other count, negative included, is shown as its number.
        if (unReadCount == 0) {
            mSubscript.setVisibility(View.GONE);
        } else {
            mSubscript.setVisibility(View.VISIBLE);
            mSubscript.setText(Integer.toString(unReadCount));
        }
        mName.setText(PatrolLandBean.getName());
        String createTime = PatrolLandBean.getCreateTime();
        // createTime is split on a space. Today's entries show the second token (the time) and
        // others show the first (the date), so the value needs both parts separated by a space.
        String[] split = createTime.split(" ");
        mDate.setText(IsToday(createTime) ? split[1] : split[0]);
        mContent.setText(getContentForDetail(PatrolLandBean));
        // The marker shows when status is empty or anything other than "0", and hides only for
        // exactly "0".
        mStatus.setVisibility(TextUtils.isEmpty(PatrolLandBean.getStatus())||!PatrolLandBean.getStatus().equals("0") ? View.VISIBLE : View.GONE);
        // The avatar URL is passed to OssService.setSize with 25dp converted to pixels before it
        // is loaded into mAvatar.
        GlideUtil.loadAvoidChangeAspectRatio(Utils.getApp(), OssService.setSize(PatrolLandBean.getAvatar(), SizeUtils.dp2px(25)), mAvatar);
    }
}
