/*
 * Shows temperature records for the temperature/rain page, fed by the TempRainViewModel that is
 * scoped to the activity of the parent fragment. initData creates the list adapter and a loading
 * dialog, then observes four LiveData values. The list resource drives the dialog and the
 * adapter's rows. Year, setting and graph changes act only when modifyTempDateType is 1, 2 or 3
 * respectively: a year change writes a rebuilt setting, while the other two request the list
 * again. A separate excel-panel adapter draws a grid in which each row repeats one TempNum across
 * four columns, and the column index picks which field to show.
 */
package com.solviza.argc.weather.temperature;

import android.app.Dialog;
import android.content.Context;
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.TempNum;
import com.solviza.argc.weather.bean.TempRainInfo;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.databinding.TempNumItemView;
import com.solviza.argc.weather.databinding.TempNumView;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TempNumFragment extends BaseTempRainFragment<TempNumView> {

    protected static final String ARG_PARAM1 = "param1";
    protected static final String ARG_PARAM2 = "param2";

    protected String mParam1;
    protected String mParam2;
    protected FragmentActivity parent;
    protected TempRainViewModel mViewModel;
    protected Dialog loadingDialog;
    protected TempNumAdapter tempNumAdapter;
    protected TempNumExcelAdapter tempNumExcelAdapter;
    protected List<String> topList;//列表标题

    public TempNumFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TempNumFragment.
     */
    public static TempNumFragment newInstance(String param1, String param2) {
        // Parameters go into the arguments Bundle rather than fields, because the framework keeps
        // a fragment's arguments when it recreates the fragment, and onCreate reads them back from
        // there.
        TempNumFragment fragment = new TempNumFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * TempRain 表格中间数据队列
     */
    protected List<List<TempNum>> createExcelCenterData(List<TempNum> list) {
        // Each TempNum becomes one row holding four references to the same object, one per grid
        // column. onBindCellViewHolder then uses the column index to decide which of its values to
        // render. For example, 3 items give a 3×4 list, and an empty list gives an empty result.
        List<List<TempNum>> middleList = new ArrayList<>();

        for (TempNum item : list) {
            List<TempNum> items = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                items.add(item);
            }
            middleList.add(items);
        }
        return middleList;
    }

    /**
     * DiffUtil callback used by setDiffNewData on the list adapter.
     */
    public class TempNumDiff extends DiffUtil.ItemCallback<TempNum> {

        @Override
        public boolean areItemsTheSame(@NonNull TempNum oldItem, @NonNull TempNum newItem) {
            // Returning false for every pair means DiffUtil never matches an old item to a new
            // one. Every list update is therefore applied as removal of the old rows plus
            // insertion of the new ones.
            return false;
        }

        @Override
        public boolean areContentsTheSame(TempNum oldItem, TempNum newItem) {
            // Two items count as equal in content only when both have non-null info and the same
            // info.date. A null info on either side gives false.
            TempRainInfo oldInfo = oldItem.info;
            if (oldInfo != null) {
                TempRainInfo newInfo = newItem.info;
                if (newInfo != null) {
                    return Objects.equals(oldInfo.date, newInfo.date);
                }
            }
            return false;
        }
    }

    @Override
    public void initData() {
        tempNumAdapter = new TempNumAdapter();
        tempNumAdapter.setDiffCallback(new TempNumDiff());
        mBinding.setAdapter(tempNumAdapter);
        // Requires this fragment to sit inside a parent fragment that is attached to an activity.
        // The ViewModel is taken from that activity, so it is the same instance that
        // TempRainFragment obtains with getActivity().
        parent = getParentFragment().getActivity();
        loadingDialog = DialogCreator.createLoadingDialog(parent);
        mViewModel = new ViewModelProvider(parent).get(TempRainViewModel.class);
        // Observers are bound to this fragment's own lifecycle (passed as this), not to a view
        // lifecycle.
        mViewModel.tempNumList.observe(this, this::onLoadTempNumList);
        mViewModel.mTempYear.observe(this, this::onYearChange);
        mViewModel.mTempSetting.observe(this, this::onTempSettingChange);
        mViewModel.mTempGraph.observe(this, this::onTempGraphSelect);
    }

    @Override
    public int getLayoutId() {
        return R.layout.argclib_weather_fragment_temp_num;
    }

    @Override
    public void layoutViewByOrientation(int orientation) {
        // An orientation value of 1, which is Configuration.ORIENTATION_PORTRAIT, is treated as
        // vertical. The flag is pushed to both the fragment binding and every row through the
        // adapter.
        boolean vertical = orientation == 1;
        mBinding.setVertical(vertical);
        tempNumAdapter.setVertical(vertical);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    protected void onLoadTempNumList(Resource<List<TempNum>> resource) {
        switch (resource.status) {
            case LOADING:
                // The dialog is shown only while this fragment is visible. It is dismissed on
                // SUCCESS or ERROR whether or not it was shown, so a hidden fragment still clears
                // a dialog opened earlier.
                if (!isHidden()) {
                    loadingDialog.show();
                }
                break;
            case SUCCESS:
                loadingDialog.dismiss();
                // Because TempNumDiff matches no items, the whole list is replaced on each
                // successful load.
                tempNumAdapter.setDiffNewData(resource.data);
                break;
            case ERROR:
                loadingDialog.dismiss();
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    protected void onTempGraphSelect(WeatherSetting weatherSetting) {
        // Mode 3 reloads the list with the setting chosen from the graph, using the ViewModel's
        // stored latLng.
        if (mViewModel.modifyTempDateType == 3) {
            mViewModel.getTempNumList(mViewModel.latLng, weatherSetting);
        }
    }

    /**
     * 天气数据有更改时, 请求天气趋势
     *
     * @param weatherSetting 天气数据更改
     */
    protected void onTempSettingChange(WeatherSetting weatherSetting) {
        if (mViewModel.modifyTempDateType == 2) {
            mViewModel.getTempNumList(mViewModel.latLng, weatherSetting);
        }
    }

    /**
     * 年份有更改时, 按年份更新气温设置
     *
     * @param year 选择的年份
     */
    protected void onYearChange(Integer year) {
        if (mViewModel.modifyTempDateType == 1) {
            // Builds the new setting from the current temperature setting, with 0 as the second
            // argument (0 is also the type used for temperature elsewhere), the chosen year and
            // the ViewModel's startTime. Other modes ignore year changes.
            WeatherSetting weatherSetting = TempRainViewModel.createWeatherSettingByYear(mViewModel.mTempSetting.getValue(), 0, year, mViewModel.startTime);
            mViewModel.setTempSetting(weatherSetting);
        }
    }


    public class TempNumExcelAdapter extends BaseExcelPanelAdapter<String, TempNum, TempNum> {

        public TempNumExcelAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(TempNumFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, parent, false);
            return new TopViewHolder(v);
        }

        @Override
        public View onCreateTopLeftView() {
            // Inflated with no parent, so layout params declared on the root of the cell layout
            // are not applied. The holder is built only to reuse its styling and to set the fixed
            // date title; the bare view is what gets returned.
            View v =  LayoutInflater.from(TempNumFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, null);
            TopViewHolder topViewHolder = new TopViewHolder(v);
            topViewHolder.tvCell.setText(R.string.date_text);
            return v;
        }

        @Override
        public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(TempNumFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, parent, false);
            return new LeftViewHolder(v);
        }

        @Override
        public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(TempNumFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, parent, false);
            return new CenterViewHolder(v);
        }

        @Override
        public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int topPosition) {
            String item = getTopItem(topPosition);
            // Null or empty titles leave the recycled cell's previous text in place.
            if (holder instanceof TopViewHolder && !TextUtils.isEmpty(item)) {
                TopViewHolder topViewHolder = (TopViewHolder) holder;
                topViewHolder.tvCell.setText(item);
            }
        }

        @Override
        public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int leftPosition) {
            TempNum item = getLeftItem(leftPosition);
            if (holder instanceof LeftViewHolder && item != null) {
                LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
                // Each row's label is the date of its TempNum.
                leftViewHolder.tvCell.setText(item.info.date);
            }
        }

        @Override
        public void onBindCellViewHolder(RecyclerView.ViewHolder holder, int leftPosition, int topPosition) {
            TempNum item = getMajorItem(leftPosition, topPosition);
            if (holder instanceof CenterViewHolder && item != null) {
                CenterViewHolder cellViewHolder = (CenterViewHolder) holder;
                // Cells are recycled across columns, so every case sets the visibility of both the
                // text and the icon. Columns 0 and 2 show a value to one decimal using
                // Locale.CHINA (a dot separator); for example, 12.34 shows as "12.3". Columns 1
                // and 3 show an up icon only when the value is strictly greater than the average,
                // so equal values show the down icon.
                switch (topPosition) {
                    case 0:
                        cellViewHolder.tvCell.setVisibility(View.VISIBLE);
                        cellViewHolder.tvCompare.setVisibility(View.GONE);
                        cellViewHolder.tvCell.setText(String.format(Locale.CHINA, "%.1f", item.info.value));
                        break;
                    case 1:
                        cellViewHolder.tvCell.setVisibility(View.GONE);
                        cellViewHolder.tvCompare.setVisibility(View.VISIBLE);
                        // Compares info.value against averInfo.value.
                        int res = item.info.value > item.averInfo.value ? R.mipmap.temp_rain_up : R.mipmap.temp_rain_down;
                        cellViewHolder.tvCompare.setImageResource(res);
                        break;
                    case 2:
                        cellViewHolder.tvCell.setVisibility(View.VISIBLE);
                        cellViewHolder.tvCompare.setVisibility(View.GONE);
                        cellViewHolder.tvCell.setText(String.format(Locale.CHINA, "%.1f", item.data.historyData.value));
                        break;
                    case 3:
                        cellViewHolder.tvCell.setVisibility(View.GONE);
                        cellViewHolder.tvCompare.setVisibility(View.VISIBLE);
                        // Compares data.historyData.value against averData.historyData.value,
                        // which requires those nested objects to be present.
                        res = item.data.historyData.value > item.averData.historyData.value ? R.mipmap.temp_rain_up : R.mipmap.temp_rain_down;
                        cellViewHolder.tvCompare.setImageResource(res);
                        break;
                }
            }
        }

        public class TopViewHolder extends RecyclerView.ViewHolder {
            private TextView tvCell;

            public TopViewHolder(View itemView) {
                super(itemView);
                // Header styling (background, 12sp size, bold, dark text) is applied once, when
                // the holder is created, so every header cell and the top-left corner look the
                // same.
                itemView.setBackgroundResource(R.color.c_E6F4ED);
                tvCell = itemView.findViewById(R.id.tv_cell);
                tvCell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvCell.setTextColor(Color.parseColor("#3A3A3A"));
                tvCell.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        public class LeftViewHolder extends RecyclerView.ViewHolder {
            private TextView tvCell;

            public LeftViewHolder(View itemView) {
                super(itemView);
                tvCell = itemView.findViewById(R.id.tv_cell);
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
    }

    /**
     * List adapter whose rows are data-bound to one TempNum each, plus a shared vertical flag
     * taken from the screen orientation.
     */
    public class TempNumAdapter extends BaseQuickAdapter<TempNum, BaseDataBindingHolder<TempNumItemView>> {

        private boolean vertical;

        protected TempNumAdapter() {
            super(R.layout.argclib_weather_item_temp_num);
        }

        public void setVertical(boolean vertical) {
            this.vertical = vertical;
            // The flag affects every row, so the whole list is rebound rather than a single item.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<TempNumItemView> helper, TempNum itemData) {
            helper.getDataBinding().setTempNum(itemData);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseDataBindingHolder<TempNumItemView> helper, int position) {
            super.onBindViewHolder(helper, position);
            // Set after the base bind, so each rebound row reflects the current flag.
            helper.getDataBinding().setVertical(vertical);
        }

        @Override
        public BaseDataBindingHolder<TempNumItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseDataBindingHolder<TempNumItemView> helper = super.onCreateViewHolder(parent, viewType);
            // Also set on creation, so a new row has the right layout before its first bind.
            helper.getDataBinding().setVertical(vertical);
            return helper;
        }
    }
}
