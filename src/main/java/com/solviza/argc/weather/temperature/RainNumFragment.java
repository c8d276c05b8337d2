/*
 * Shows a list of rainfall figures that is driven by a TempRainViewModel shared with the parent
 * fragment's activity. initData wires the list adapter and subscribes to four LiveData streams.
 * Year, setting and graph changes trigger a reload only when the view model's modifyRainDateType
 * matches that handler's mode (4, 5 or 6). Reload results come back through rainNumList, which
 * drives the loading dialog and the diffed adapter. Orientation changes push a portrait flag into
 * both the page binding and every list row. RainNumExcelAdapter renders each record as four table
 * columns: a value, an arrow, a history value and an arrow.
 */
package com.solviza.argc.weather.temperature;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.RainNum;
import com.solviza.argc.weather.bean.TempRainInfo;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.databinding.RainNumView;
import com.solviza.argc.weather.databinding.TempRainNumItemView;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class RainNumFragment extends BaseTempRainFragment<RainNumView> {

    protected static final String ARG_PARAM1 = "param1";
    protected static final String ARG_PARAM2 = "param2";

    protected TempRainViewModel mViewModel;

    protected String mParam1;
    protected String mParam2;

    protected List<String> topList;

    protected Dialog loadingDialog;

    protected RainNumAdapter rainNumAdapter;
    protected RainNumExcelAdapter rainNumExcelAdapter;

    /**
     * Arguments go into the fragment's Bundle rather than fields, so the framework restores them
     * when it re-creates the fragment; onCreate reads them back.
     */
    public static RainNumFragment newInstance(String param1, String param2) {
        RainNumFragment fragment = new RainNumFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.argclib_weather_fragment_rain_num;
    }


    protected List<List<RainNum>> createExcelCenterData(List<RainNum> rainNumList) {
        List<List<RainNum>> centerData = new ArrayList<>();
        for (RainNum rainInfo : rainNumList) {
            List<RainNum> centerCell = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                centerCell.add(rainInfo);
            }
            centerData.add(centerCell);
        }
        return centerData;
    }


    @Override
    public void initData() {
        rainNumAdapter = new RainNumAdapter();
        rainNumAdapter.setDiffCallback(new RainNumAdapterDiff());
        mBinding.setAdapter(rainNumAdapter);

        // The fragment must be nested in a parent fragment, otherwise getParentFragment() is null
        // and this line throws. Scoping the ViewModelProvider to that activity gives this fragment
        // the same TempRainViewModel instance as its sibling fragments, so they share the lists
        // and settings.
        FragmentActivity parentActivity = getParentFragment().getActivity();
        loadingDialog = DialogCreator.createLoadingDialog(parentActivity);

        mViewModel = new ViewModelProvider(parentActivity).get(TempRainViewModel.class);
        mViewModel.rainNumList.observe(this, this::onLoadRainNumList);
        mViewModel.mRainYear.observe(this, this::onYearChange);
        mViewModel.mRainSetting.observe(this, this::onRainSettingChange);
        mViewModel.mRainGraph.observe(this, this::onRainGraphSelect);
    }

    /**
     * Uses rainNumAdapter, so it depends on initData having already run.
     */
    @Override
    public void layoutViewByOrientation(int orientation) {
        // 是否是竖屏布局
        boolean isVertical = orientation == Configuration.ORIENTATION_PORTRAIT;
        mBinding.setVertical(isVertical);
        rainNumAdapter.setVertical(isVertical);
    }

    /**
     * Lets setDiffNewData update only the rows that changed instead of rebinding the whole list.
     */
    public static class RainNumAdapterDiff extends DiffUtil.ItemCallback<RainNum> {

        @Override
        public boolean areItemsTheSame(@NonNull RainNum oldItem, @NonNull RainNum newItem) {
            // Identity is decided by RainNum's own equals, which falls back to reference equality
            // if RainNum does not override it.
            return ObjectsCompat.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(RainNum oldItem, RainNum newItem) {
            // Only info.date is compared, so two records with the same date but different values
            // count as unchanged and are not rebound.
            TempRainInfo oldInfo = oldItem.info;
            TempRainInfo newInfo = newItem.info;
            // If either item has no info, the pair is treated as changed, which forces a rebind of
            // that row.
            if (oldInfo == null || newInfo == null) {
                return false;
            }
            return Objects.equals(oldInfo.date, newInfo.date);
        }
    }

    /**
     * Row adapter for the list. It carries one orientation flag that every row binding reads.
     */
    public class RainNumAdapter extends BaseQuickAdapter<RainNum, BaseDataBindingHolder<TempRainNumItemView>> {

        private boolean vertical;

        protected RainNumAdapter() {
            super(R.layout.argclib_weather_item_rain_num);
        }

        public void setVertical(boolean vertical) {
            this.vertical = vertical;
            // Every visible row must re-read the flag, so a full rebind is used here rather than a
            // diff.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<TempRainNumItemView> holder, RainNum tempRainNum) {
            holder.getDataBinding().setRainNum(tempRainNum);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseDataBindingHolder<TempRainNumItemView> holder, int position) {
            super.onBindViewHolder(holder, position);
            // The flag is applied on both create and bind, so fresh holders and recycled holders
            // both match the current orientation.
            holder.getDataBinding().setVertical(vertical);
        }

        @Override
        public BaseDataBindingHolder<TempRainNumItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseDataBindingHolder<TempRainNumItemView> holder = super.onCreateViewHolder(parent, viewType);
            holder.getDataBinding().setVertical(vertical);
            return holder;
        }
    }

    /**
     * Table adapter: top headers are Strings, and both the left column and the body cells are
     * RainNum records. Each body row holds the same record in every column, and the column index
     * alone selects which field is shown.
     */
    public class RainNumExcelAdapter extends BaseExcelPanelAdapter<String, RainNum, RainNum> {

        public RainNumExcelAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup group, int viewType) {
            View view = LayoutInflater.from(RainNumFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, group, false);
            return new RainNumExcelAdapter.CenterViewHolder(view);

        }

        @Override
        public View onCreateTopLeftView() {
            // Inflated with no parent, so the XML root's layout params are not applied. Wrapping
            // the view in a TopViewHolder applies the header styling, and the holder object itself
            // is then discarded.
            View view = LayoutInflater.from(RainNumFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, null);
            TopViewHolder viewHolder = new TopViewHolder(view);
            viewHolder.tvCell.setText(R.string.date_text);
            return view;
        }

        @Override
        public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup group, int viewType) {
            View view = LayoutInflater.from(RainNumFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, group, false);
            return new TopViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup group, int viewType) {
            View view = LayoutInflater.from(RainNumFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, group, false);
            return new LeftViewHolder(view);
        }

        @Override
        public void onBindCellViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
            // Body cells share one holder type and are recycled across columns, so every branch
            // sets the visibility of both the text view and the image view. A column index above 3
            // leaves the holder as it was.
            RainNum rowItem = getMajorItem(row, column);
            if (holder instanceof CenterViewHolder && rowItem != null) {
                CenterViewHolder centerViewHolder = (CenterViewHolder) holder;
                if (column == 0) {
                    centerViewHolder.tvCell.setVisibility(View.VISIBLE);
                    centerViewHolder.tvCompare.setVisibility(View.GONE);
                    // Formats to one decimal place; for example, 12.345 becomes "12.3".
                    // Locale.CHINA fixes the decimal separator as a dot.
                    centerViewHolder.tvCell.setText(String.format(Locale.CHINA, "%.1f", rowItem.info.value));
                } else if (column == 1) {
                    centerViewHolder.tvCell.setVisibility(View.GONE);
                    centerViewHolder.tvCompare.setVisibility(View.VISIBLE);
                    // The comparison is strict, so a value equal to the average shows the down
                    // arrow. For example, 30.0 against an average of 30.0 shows down.
                    int resId = rowItem.info.value > rowItem.averInfo.value ?
                            R.mipmap.temp_rain_up : R.mipmap.temp_rain_down;
                    centerViewHolder.tvCompare.setImageResource(resId);
                } else if (column == 2) {
                    centerViewHolder.tvCell.setVisibility(View.VISIBLE);
                    centerViewHolder.tvCompare.setVisibility(View.GONE);
                    centerViewHolder.tvCell.setText(String.format(Locale.CHINA, "%.1f", rowItem.data.historyData.value));
                } else if (column == 3) {
                    centerViewHolder.tvCell.setVisibility(View.GONE);
                    centerViewHolder.tvCompare.setVisibility(View.VISIBLE);
                    // Same strict comparison as column 1, but between the historical value and the
                    // historical average.
                    int resId = rowItem.data.historyData.value > rowItem.averData.historyData.value ?
                            R.mipmap.temp_rain_up : R.mipmap.temp_rain_down;
                    centerViewHolder.tvCompare.setImageResource(resId);
                }
            }
        }

        @Override
        public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position) {
            RainNum leftItem = getLeftItem(position);
            if (holder instanceof LeftViewHolder && leftItem != null) {
                LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
                leftViewHolder.tvCell.setText(leftItem.info.date);
            }
        }

        @Override
        public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position) {
            String dateText = getTopItem(position);
            // A null or empty header text is not written to the cell.
            if (holder instanceof TopViewHolder && !TextUtils.isEmpty(dateText)) {
                TopViewHolder topViewHolder = (TopViewHolder) holder;
                topViewHolder.tvCell.setText(dateText);
            }
        }

        public class CenterViewHolder extends RecyclerView.ViewHolder {

            private TextView tvCell;
            private ImageView tvCompare;

            public CenterViewHolder(View itemView) {
                super(itemView);
                tvCell = itemView.findViewById(R.id.tv_cell);
                tvCompare = itemView.findViewById(R.id.iv_compare);
            }
        }


        public class LeftViewHolder extends RecyclerView.ViewHolder {

            private TextView tvCell;

            public LeftViewHolder(View itemView) {
                super(itemView);
                tvCell = itemView.findViewById(R.id.tv_cell);
            }
        }

        public class TopViewHolder extends RecyclerView.ViewHolder {

            private TextView tvCell;

            public TopViewHolder(View itemView) {
                super(itemView);
                // Header styling is applied once at construction, so every top cell and the
                // top-left corner look the same without restyling on bind.
                itemView.setBackgroundResource(R.color.c_E6F4ED);
                tvCell = itemView.findViewById(R.id.tv_cell);
                tvCell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvCell.setTextColor(Color.parseColor("#3A3A3A"));
                tvCell.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    /**
     * The LOADING state shows the dialog only while the fragment is visible, so a hidden tab does
     * not show a loading overlay. SUCCESS and ERROR always dismiss it, which also closes a dialog
     * opened by an earlier load.
     */
    protected void onLoadRainNumList(Resource<List<RainNum>> resource) {
        switch (resource.status) {
            case LOADING:
                if (!isHidden()) {
                    loadingDialog.show();
                }
                break;
            case SUCCESS:
                loadingDialog.dismiss();
                // Hands the list to the adapter, which diffs it through RainNumAdapterDiff.
                rainNumAdapter.setDiffNewData(resource.data);
                break;
            case ERROR:
                loadingDialog.dismiss();
                // An error leaves the current list in place and shows only the view model's
                // message.
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /**
     * Mode 6 reloads from the newly selected graph setting, using the view model's stored latLng.
     */
    protected void onRainGraphSelect(WeatherSetting rainGraph) {
        if (mViewModel.modifyRainDateType == 6) {
            mViewModel.getRainNumList(mViewModel.latLng, rainGraph);
        }
    }

    /**
     * Mode 5 reloads whenever the rain setting itself changes.
     */
    protected void onRainSettingChange(WeatherSetting rainSetting) {
        if (mViewModel.modifyRainDateType == 5) {
            mViewModel.getRainNumList(mViewModel.latLng, rainSetting);
        }
    }

    /**
     * Mode 4 does not load directly. It derives a new setting from the current rain setting, the
     * fixed argument 1, the chosen year and the view model's startTime, then passes it to
     * setRainSetting.
     */
    protected void onYearChange(Integer rainYear) {
        if (mViewModel.modifyRainDateType == 4) {
            WeatherSetting weatherSetting = TempRainViewModel.createWeatherSettingByYear(mViewModel.mRainSetting.getValue(), 1, rainYear, mViewModel.startTime);
            mViewModel.setRainSetting(weatherSetting);
        }
    }

}
