/*
 * Adapter for the home screen's grid of feature entries. setData builds the shown list from the
 * fixed data array, dropping entries whose feature flag is off. In simple mode it keeps only the
 * first seven plus a trailing More entry. The enable methods rebuild only when their flag changes,
 * and a click on More leaves simple mode. Every other click goes to the listener stored by
 * setOnItemClickListener.
 */
package com.solviza.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemHomeEntryBinding;

import java.util.List;
import java.util.Objects;

@Deprecated
public class HomeEntryAdapter extends BaseDataBindingAdapter<HomeEntryAdapter.Entry, ItemHomeEntryBinding> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Number of real entries kept in simple mode; the More entry is appended after them.
     */
    private static final int INIT_SHOW_ITEM_COUNT = 7;

    public static final int TYPE_DRAW_LAND = 1;
    public static final int TYPE_REMOTE = 2;
    public static final int TYPE_WEATHER = 3;
    public static final int TYPE_ACC_TEMP_AND_RAIN = 4; //积温积雨
    public static final int TYPE_WEATHER_DISASTER = 5; //历史灾害
    public static final int TYPE_FARM_DISASTER = 6; //气象灾害
    public static final int TYPE_PESTS_DISASTER = 7; //病虫害
    public static final int TYPE_FARM_NOTICE = 8; //通知
    public static final int TYPE_WATCH_LAND = 9; //巡田记录
    public static final int TYPE_RECORD_FARM = 10; //记农事
    public static final int TYPE_MANAGE_LAND = 11;
    public static final int TYPE_MANAGE_FARM = 12;
    public static final int TYPE_SOIL_STATE = 13; //土壤状态
    private static final int TYPE_MORE = -1;

    private Entry data[] = new Entry[] {

            new Entry(R.mipmap.ic_home_create_land, "画地块", TYPE_DRAW_LAND),
            new Entry(R.mipmap.ic_home_remote, "看遥感", TYPE_REMOTE),
            new Entry(R.mipmap.ic_home_weather, "看气象", TYPE_WEATHER),
            new Entry(R.mipmap.ic_home_acc_temp_and_rain, "积温积雨", TYPE_ACC_TEMP_AND_RAIN),
            new Entry(R.mipmap.ic_home_history_weather, "历史灾害", TYPE_WEATHER_DISASTER),
            new Entry(R.mipmap.ic_home_farm_forecast, "气象灾害", TYPE_FARM_DISASTER),
            new Entry(R.mipmap.ic_home_pests_disaster, "病虫害", TYPE_PESTS_DISASTER),
            new Entry(R.mipmap.ic_home_record_farm, "记农事", TYPE_RECORD_FARM),
            new Entry(R.mipmap.ic_home_watchland, "巡田记录", TYPE_WATCH_LAND),
            new Entry(R.mipmap.ic_home_manage_land, "管地块", TYPE_MANAGE_LAND),
            new Entry(R.mipmap.ic_home_manage_farm, "管农场", TYPE_MANAGE_FARM),
            new Entry(R.mipmap.ic_home_soil_state, "土壤状态", TYPE_SOIL_STATE),
    };

    private Entry more = new Entry(R.mipmap.ic_home_menu_more, "更多", TYPE_MORE);
    @Nullable
    private OnItemClickListener listener;

    /**
     * Starts in simple mode. Tapping More switches it off, and only setSimpleMode(true) brings the
     * collapsed grid back.
     */
    private boolean simpleMode = true;
    private boolean hasPestsDisasterMode = false;
    private boolean hasSoilStateData = true;
    private Boolean isShowFarmNotice = false;

    public HomeEntryAdapter() {
        super(R.layout.item_home_entry);
        // Registers this adapter with the base class through super, because this class's own
        // setOnItemClickListener only stores the outer listener.
        super.setOnItemClickListener(this);
        setData();
    }

    /**
     * Rebuilds run under this adapter's lock, so two calls do not interleave; every run replaces
     * the whole list through setNewData.
     */
    private synchronized void setData() {
        // With the default flags, the 12 entries lose the pests entry, leaving 11. Simple mode
        // then keeps the first 7 and appends More, so 8 cells show.
        List<Entry> list = Stream.of(data)
                .filter(entry -> hasPestsDisasterMode || entry.type != TYPE_PESTS_DISASTER)
                .filter(entry -> isShowFarmNotice || entry.type != TYPE_FARM_NOTICE)
                .filter(entry -> hasSoilStateData || entry.type != TYPE_SOIL_STATE)
                .toList();
        if (simpleMode) {
            list = Stream.of(list).limit(INIT_SHOW_ITEM_COUNT).toList();
            list.add(more);
        }
        setNewData(list);
    }

    public void enableFarmNotice(Boolean isShowFarmNotice) {
        // Rebuilds only on an actual change, so repeated calls with the same value do not reset
        // the list.
        if (!Objects.equals(this.isShowFarmNotice, isShowFarmNotice)) {
            this.isShowFarmNotice = isShowFarmNotice;
            setData();
        }
    }

    public void enablePestsDisaster(boolean hasPestsDisasterMode) {
        if (this.hasPestsDisasterMode != hasPestsDisasterMode) {
            this.hasPestsDisasterMode = hasPestsDisasterMode;
            setData();
        }
    }

    public void enableSoilState(boolean hasSoilStateData) {
        if (this.hasSoilStateData != hasSoilStateData) {
            this.hasSoilStateData = hasSoilStateData;
            setData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Entry item = getItem(position);
        if (item != null) {
            // More expands the grid instead of being reported, so the outer listener only receives
            // real entries, at their positions in the current list.
            if (item.type == TYPE_MORE) {
                setSimpleMode(false);
            } else if (listener != null) {
                listener.onItemClick(adapter, view, position);
            }
        }
    }

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
        setData();
    }

    @Override
    protected boolean areItemsTheSame(Entry oldItem, Entry newItem) {
        // Entries are matched by icon resource alone, and every entry defined here has a different
        // icon, so the content counts as unchanged whenever the icons match.
        return oldItem.icon == newItem.icon;
    }

    @Override
    protected boolean areContentsTheSame(Entry oldItem, Entry newItem) {
        return oldItem.icon == newItem.icon;
    }

    @Override
    protected void convert(DataBindViewHolder<ItemHomeEntryBinding> holder, Entry item) {
        holder.binding.ivIcon.setImageResource(item.icon);
        holder.binding.tvTitle.setText(item.name);
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class Entry {

        public Entry(int icon, String name, int type) {
            this.icon = icon;
            this.name = name;
            this.type = type;
        }

        public int icon;
        public String name;
        public int type;
    }
}
