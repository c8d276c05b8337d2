/*
 * Shows farmer-show items in a RecyclerView. Each item gets a landscape or portrait card, chosen
 * from its direction field, and a payload bind refreshes only the views whose bits are set in a
 * FarmerShow.ChangedFields. Changes go through update and add, which copy the list, change the
 * copy and pass it to replace. Diffing then matches rows by _id, compares them with equals and
 * builds payloads with compare. For ByteDance-type items, a show log starts when a row attaches
 * and is kept in showLogArray by data index; it is finished and stored through the DAO when the
 * row detaches or when saveByteDanceShowLog flushes every pending log.
 */
package com.solviza.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.GlideApp;
import com.solviza.argc.R;
import com.solviza.argc.common.utils.OssPathUtils;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.ByteDanceShowLog;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.SchemePackageBean;
import com.solviza.database.dao.ByteDanceShowLogDao;
import com.solviza.job.OMBuriedPointJob;
import com.solviza.util.CacheData;
import com.solviza.view.ShowViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class FarmerShowAdapter extends BaseListAdapter<FarmerShow, BaseViewHolder> {
    /**
     * Width requested for thumbnails: a quarter of the screen width in pixels, computed once when
     * the class loads. For example, a 1080 px wide screen gives 270.
     */
    public static final int THUMBNAIL_WIDTH = ScreenUtils.getScreenWidth() / 4;
    public static final int AVATAR_WIDTH = SizeUtils.dp2px(26);
    public static final int LAND_ITEM = 1; // 横向布局
    public static final int PORT_ITEM = 2; // 竖向布局
    public final Context context;
    /**
     * Open show logs, keyed by data index (adapter position minus header count). An entry lives
     * from attach until detach or until saveByteDanceShowLog runs.
     */
    public final SparseArray<ByteDanceShowLog> showLogArray = new SparseArray<>();
    public final ByteDanceShowLogDao showLogDao;
    /**
     * The tvTop marker can show only while this is true, and then only for items whose top flag is
     * set.
     */
    public boolean showTop;
    /**
     * Selects which play icon setupItem toggles: ivPlayV1 when true, ivPlay otherwise.
     */
    public boolean isUseNew;
    /**
     * Handed to every scheme-package flipper that is shown. Rows bound before this is set keep
     * whatever value they received at their last bind.
     */
    public AMapLocation location;

    /**
     * Passes layoutResId to the base adapter; showTop and isUseNew stay false.
     */
    public FarmerShowAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
        showLogDao = ArgcApplicationDelegate.getDatabase().byteDanceShowLogDao();
    }

    public FarmerShowAdapter(Context context, boolean showTop) {
        this(context, showTop, false);
    }

    public FarmerShowAdapter(Context context, boolean showTop, boolean isUseNew) {
        // No single layout id is passed to the base here, unlike the layoutResId constructor.
        super(null);
        this.context = context;
        this.showTop = showTop;
        this.isUseNew = isUseNew;
        showLogDao = ArgcApplicationDelegate.getDatabase().byteDanceShowLogDao();
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    /**
     * Replaces the first item whose _id matches with a clone of farmerShow, and keeps the distance
     * already held by the old entry. Cloning first means later changes to the caller's object do
     * not reach the list entry. If no _id matches, the data is left unchanged.
     */
    public void update(FarmerShow farmerShow) {
        farmerShow = farmerShow.clone();
        List<FarmerShow> farmerShows = getData();
        for (int i = 0; i < farmerShows.size(); i++) {
            FarmerShow oldShow = farmerShows.get(i);
            if (oldShow._id != farmerShow._id) {
                continue;
            }
            // The change is made on a copy, so the current list is untouched until replace
            // receives the new one.
            List<FarmerShow> newData = new ArrayList<>(farmerShows);
            farmerShow.distance = oldShow.distance;
            newData.set(i, farmerShow);
            replace(newData);
            break;
        }
    }

    /**
     * Inserts into a copy of the data and passes it to replace. The index must lie in 0..size, or
     * ArrayList.add throws IndexOutOfBoundsException.
     */
    public void add(FarmerShow farmerShow, int index) {
        List<FarmerShow> newData = new ArrayList<>(getData());
        newData.add(index, farmerShow);
        replace(newData);
    }

    @Override
    public boolean areItemsTheSame(@NonNull FarmerShow oldItem, @NonNull FarmerShow newItem) {
        // Rows count as the same item when their _id values match, so an edited show keeps its row
        // and is redrawn in place.
        return oldItem._id == newItem._id;
    }

    @Override
    public boolean areContentsTheSame(@NonNull FarmerShow oldItem, @NonNull FarmerShow newItem) {
        return oldItem.equals(newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(FarmerShow oldItem, FarmerShow newItem) {
        // convertPayloads casts every payload to ChangedFields, so the value returned by compare
        // has to be of that type.
        return oldItem.compare(newItem);
    }

    @Override
    protected int getDefItemViewType(int position) {
        if (isBaseAdapt) {
            return super.getDefItemViewType(position);
        } else {
            // A missing item falls back to the landscape type. Only a direction of exactly "1"
            // gives landscape; any other value, null included, gives portrait.
            FarmerShow farmerShow = getItem(position);
            if (farmerShow == null) {
                return LAND_ITEM;
            }
            //竖图
            if (!"1".equals(farmerShow.direction)) {
                return PORT_ITEM;
            } else {
                return LAND_ITEM;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Subtracting the header count turns the adapter position into a data index, the same key
        // that onViewDetachedFromWindow looks up.
        int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
        FarmerShow farmerShow = getItem(position);
        // Logging covers only ByteDance-type items with a non-zero _id.
        if (farmerShow == null || !farmerShow.isByteDanceType() || farmerShow._id == 0) {
            return;
        }
        ByteDanceShowLog showLog = ByteDanceShowLog.convertShowLogWithStart(farmerShow);
        // If convertShowLogWithStart returns null, this row is not tracked.
        if (showLog != null) {
            showLogArray.put(position, showLog);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
        // Uses the same data-index key as attach. A found log gets its duration calculated, is
        // stored once, and is then removed so it is not written again.
        ByteDanceShowLog showLog = showLogArray.get(position, null);
        if (showLog != null) {
            showLog.calculateDuration();
            showLogDao.addShowLog(showLog);
            showLogArray.remove(position);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FarmerShow item) {
        // A full bind passes ALL, so every field block in setupItem runs.
        setupItem(holder, item, FarmerShow.ChangedFields.ALL);
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, FarmerShow item,
                                   @NonNull List<Object> payloads) {
        // Payloads queued for one row are applied one after another, so the fields changed across
        // all of them get updated.
        for (FarmerShow.ChangedFields changedFields : (List<FarmerShow.ChangedFields>) (List) payloads) {
            setupItem(holder, item, changedFields);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (isBaseAdapt) {
            return super.onCreateDefViewHolder(parent, viewType);
        } else {
            BaseViewHolder viewHolder = null;
            LayoutInflater inflater = LayoutInflater.from(context);
            // LAND_ITEM inflates item_farmer_show_land; every other view type inflates
            // item_farmer_show_port.
            if (viewType == LAND_ITEM) {//横着被显示的
                View view = inflater.inflate(R.layout.item_farmer_show_land, parent, false);
                viewHolder = new ViewHolderLand(view);
            } else {
                View view = inflater.inflate(R.layout.item_farmer_show_port, parent, false);
                viewHolder = new ViewHolderPort(view);
            }
            return viewHolder;
        }
    }

    /**
     * Each block runs only when its bit is set in showChangedFields or showUserChangedFields, so a
     * payload bind touches only the views tied to fields that changed. The scheme-package flipper
     * block is the exception and runs on every call.
     */
    public void setupItem(@NonNull BaseViewHolder holder, FarmerShow item, FarmerShow.ChangedFields changedFields) {
        if ((changedFields.showChangedFields & 0x20) != 0) { // 是否置顶
            holder.getView(R.id.tvTop).setVisibility(showTop && item.top ? View.VISIBLE : View.GONE);
        }
        if ((changedFields.showChangedFields & 1) != 0) { // 是否显示上传中标志
            ((TextView) holder.getView(R.id.tvUploading)).setVisibility(item.isLocal() ? View.VISIBLE : View.INVISIBLE);
            // The play icon is hidden for pictures and for items that are still local.
            if (isUseNew) {
                holder.getView(R.id.ivPlayV1).setVisibility(item.isPicture() || item.isLocal() ? View.INVISIBLE : View.VISIBLE);
            } else {
                holder.getView(R.id.ivPlay).setVisibility(item.isPicture() || item.isLocal() ? View.INVISIBLE : View.VISIBLE);
            }
        }
        if ((changedFields.showChangedFields & 0x80) != 0) { // 阅读数量
            ((TextView) holder.getView(R.id.tvReadNum)).setText(String.valueOf(item.readNum));
        }
        if ((changedFields.showChangedFields & 0x800) != 0) { // 标题
            TextView title = holder.getView(R.id.tvTitle);
            title.setText(item.title);
            // An empty or null title hides the view, so it takes up no space.
            title.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);
        }
        if ((changedFields.showChangedFields & 0x1000) != 0) { // 缩略图url
            loadThumbnail(holder, item);
        }
        if ((changedFields.showChangedFields & 0x40000) != 0) { // 是否可选择(收藏页面)
            holder.getView(R.id.cb_remove_collection_flag).setVisibility(item.selectable ? View.VISIBLE : View.GONE);
        }
        if ((changedFields.showChangedFields & 0x80000) != 0) { // 是否选中(收藏页面)
            holder.getView(R.id.cb_remove_collection_flag).setSelected(item.selected);
        }
        ShowViewFlipper showViewFlipper = holder.getView(R.id.vf);
        List<SchemePackageBean> schemePackageList = CacheData.getInstance().getSchemePackageList();
        // mapperCreate 且 onlineOrder 时展示方案包轮播，否则隐藏
        boolean show = item.mapperCreate && item.onlineOrder;
        showViewFlipper.setEntity(item);
        if (show) {
            showViewFlipper.setLocation(location);
            // Stores the raw adapter position, with headers included.
            showViewFlipper.position = holder.getBindingAdapterPosition();
            // Fills the flipper from the cached scheme-package list only while it holds no data,
            // so a view that is bound again keeps the list it already has.
            if (ObjectUtils.isEmpty(showViewFlipper.getData())) {
                showViewFlipper.setNewData(schemePackageList);
            }
        } else {
            // Rows that do not qualify have the flipper's child views cleared and the flipper
            // hidden.
            showViewFlipper.removeAllViews();
            showViewFlipper.setVisibility(View.GONE);
        }
        if ((changedFields.showChangedFields & 8) != 0) { // 点赞数量
            ((TextView) holder.getView(R.id.tvThumbsUpNum)).setText(String.valueOf(item.thumbsUpNum));
            int thumbsUpResId = item.thumbsUp ? R.mipmap.icon_farmer_show_thumbs_up_num_pic : R.mipmap.icon_farmer_show_un_thumbs_up_num_pic;
            ((ImageView) holder.getView(R.id.ivThumbsUpNum)).setImageResource(thumbsUpResId);
        }
        if ((changedFields.showUserChangedFields & 1) != 0) { // 用户名
            ((TextView) holder.getView(R.id.tvName)).setText(item.showUser.name);
        }
        if ((changedFields.showUserChangedFields & 4) != 0) { // 用户头像
            String avatar = item.showUser.avatar;
            ImageView ivAvatar = holder.getView(R.id.ivAvatar);
            // An empty avatar shows the default image and makes no network request.
            if (TextUtils.isEmpty(avatar)) {
                ivAvatar.setImageResource(R.mipmap.default_avatar);
            } else {
                // Requests the avatar sized to AVATAR_WIDTH, which is 26 dp converted to pixels.
                String avatarUrl = OssPathUtils.matchUrl(avatar, AVATAR_WIDTH);
                GlideApp.with(ivAvatar).load(avatarUrl).centerCrop().into(ivAvatar);
            }
        }
    }

    public void loadThumbnail(@NonNull BaseViewHolder holder, FarmerShow item) {
        // Loads the thumbnail sized to THUMBNAIL_WIDTH. If that load fails, Glide's error request
        // loads photoUrl after it passes through GlideUtil.matchUrl.
        String url = OssPathUtils.matchUrl(item.getThumbnailUrl(), THUMBNAIL_WIDTH);
        ImageView ivCover = holder.getView(R.id.ivShow);
        GlideApp.with(ivCover)
                .load(url)
                .error(Glide.with(ivCover).load(GlideUtil.matchUrl(item.photoUrl)))
                .into(ivCover);
    }

    /**
     * Finishes and stores the log of every row that is still attached, since these would otherwise
     * be written only on detach. It then empties the map and calls
     * OMBuriedPointJob.saveByteDanceShowLog.
     */
    public void saveByteDanceShowLog() {
        for (int i = 0; i < showLogArray.size(); i++) {
            ByteDanceShowLog showLog = showLogArray.valueAt(i);
            if (showLog != null) {
                showLog.calculateDuration();
                showLogDao.addShowLog(showLog);
            }
        }
        // After the map is cleared, a later detach of these rows finds no entry and does not store
        // their logs a second time.
        showLogArray.clear();
        OMBuriedPointJob.saveByteDanceShowLog();
    }

    //横向布局
    public static class ViewHolderLand extends BaseViewHolder {
        /**
         * Marker holder for rows inflated from the landscape layout; it adds nothing to
         * BaseViewHolder.
         */
        public ViewHolderLand(@NonNull View itemView) {
            super(itemView);
        }
    }

    //竖向布局
    public static class ViewHolderPort extends BaseViewHolder {
        /**
         * Marker holder for rows inflated from the portrait layout.
         */
        public ViewHolderPort(@NonNull View itemView) {
            super(itemView);
        }
    }
}
