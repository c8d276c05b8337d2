/*
 * Binds each RemoteImageGroup to a remote-image list row. The row's cloud percentage is turned
 * into one of three levels, and that level picks the description text and both background colors.
 * setNewData records that data has been supplied, then calls the empty showEmptyUI hook with
 * whether the list was null or empty, so a subclass can switch its empty state. convert draws
 * selection from the item's selected flag: a selected row gets an opaque level-colored background
 * and hides the small level strip, while an unselected row is dimmed and shows the strip.
 */
package com.solviza.argc.map.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.RemoteImageGroup;

import java.util.ArrayList;
import java.util.List;

public class RemoteDateAdapter extends BaseQuickAdapter<RemoteImageGroup, BaseViewHolder> {

    /**
     * Stays null until the first setNewData call and is then true; isSetupExecuted() tests only
     * for non-null.
     */
    public Boolean isSetupExecuted;

    public RemoteDateAdapter() {
        super(R.layout.argclib_map_remote_view_item);
    }

    @NonNull
    @Override
    public List<RemoteImageGroup> getData() {
        // An empty backing list yields a new ArrayList, so items added to the returned list are
        // not stored in the adapter.
        if (ObjectUtils.isEmpty(mData)) {
            return new ArrayList<>();
        }
        return super.getData();
    }

    @Override
    public void setNewData(@Nullable List<RemoteImageGroup> data) {
        isSetupExecuted = true;
        super.setNewData(data);
        // Runs after super.setNewData, so a subclass hook sees the new list already in place.
        showEmptyUI(ObjectUtils.isEmpty(data));
    }

    public void showEmptyUI(boolean dataIsEmpty) {
        // hook
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RemoteImageGroup remoteImageGroup) {
        int cloudPercent = remoteImageGroup.getCloudPercent();
        CloudLevel cloudLevel = toLevel(cloudPercent);

        //改变解除选中的 图片 文字陈爱你 的颜色
        helper.getView(R.id.remote_view).setSelected(remoteImageGroup.selected);
        // Keeps the text from index 5 onward, so imageDate must be non-null and at least five
        // characters long.
        helper.setText(R.id.groupRemoteImage_date, remoteImageGroup.imageDate.substring(5));//影像时间 只保留 年以后的数据

        helper.setImageResource(R.id.cloud, remoteImageGroup.getCloudImageRes());//云 图标
        helper.setText(R.id.cloudiness, remoteImageGroup.getCloudInfo());//影像云覆盖率 百分比
        helper.setText(R.id.tv_cloud_desc, getCloudDesc(cloudLevel));//云层描述

        // The icon is visible only when satelliteCode equals "02"; a null code hides it.
        helper.setVisible(R.id.iv_gaoqing, ObjectsCompat.equals(remoteImageGroup.satelliteCode, "02"));//高清图标

        // getBackgroundColor returns color resource ids, which are resolved to color ints here.
        // The selected variant is set in both states, and only its alpha changes below.
        helper.setBackgroundColor(R.id.remote_view_sub, ColorUtils.getColor(getBackgroundColor(true, toLevel(cloudPercent))));//影像选中背景

        helper.setBackgroundColor(R.id.view_cloud_level_state, ColorUtils.getColor(getBackgroundColor(false, cloudLevel)));//影像 未选中的云层状态提示


        //是否选中 选中时 背景颜色和 外边框的颜色 构成 两层背景
        if (remoteImageGroup.selected) {
            helper.getView(R.id.remote_view_sub).setAlpha(1f);
            helper.getView(R.id.view_cloud_level_state).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.remote_view_sub).setAlpha(0.6f);
            helper.getView(R.id.view_cloud_level_state).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 云层级别提示
     *
     * @param cloudLevel
     * @return
     */
    private String getCloudDesc(CloudLevel cloudLevel) {
        switch (cloudLevel) {
            case MID:
                return mContext.getString(R.string.argc_map_remote_group_cloud_mid_desc);
            case HIGH:
                return mContext.getString(R.string.argc_map_remote_group_cloud_high_desc);
            default:
                return "";
        }
    }

    /**
     * 影响 选中的背景 和 未选中的背景
     *
     * @param selected   选中
     * @param cloudLevel 云层级别
     * @return
     */
    private int getBackgroundColor(boolean selected, CloudLevel cloudLevel) {
        if (selected) {
            switch (cloudLevel) {
                case LOW:
                    return R.color.remote_cloud_level_low_50;
                case MID:
                    return R.color.remote_cloud_level_mid_50;
                case HIGH:
                    return R.color.remote_cloud_level_high_50;
                default:
                    break;
            }

        } else {
            switch (cloudLevel) {
                case LOW:
                    return R.color.remote_cloud_level_low;
                case MID:
                    return R.color.remote_cloud_level_mid;
                case HIGH:
                    return R.color.remote_cloud_level_high;
                default:
                    break;
            }
        }
        return -1;
    }

    /**
     * 获取 云层覆盖情况影像
     *
     * @param cloudPercent
     * @return
     */
    private CloudLevel toLevel(int cloudPercent) {
        // Boundaries: 29 gives LOW, 30 and 50 give MID, 51 gives HIGH; negative values count as
        // LOW.
        if (cloudPercent < 30)
            return CloudLevel.LOW;
        else if (cloudPercent >= 30 && cloudPercent <= 50)
            return CloudLevel.MID;
        else return CloudLevel.HIGH;
    }

    enum CloudLevel {
        LOW, MID, HIGH
    }

    public boolean isSetupExecuted() {
        return isSetupExecuted != null;
    }
}
