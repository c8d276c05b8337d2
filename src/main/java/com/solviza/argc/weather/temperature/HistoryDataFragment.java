/*
 * Shows historical weather records for the chosen factors as a list in portrait and as a
 * scrollable table in landscape. initData builds both adapters, seeds four placeholder column
 * headers and subscribes to an activity-scoped TempRainViewModel. A new history setting copies its
 * factors into the shared column list, empties the list and asks the view model to reload. The
 * loaded resource then drives the loading dialog, the empty text, the list and the table. Each
 * table row repeats one record once per column, and each cell looks up its column factor's value
 * by key.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.MultiHistoryData;
import com.solviza.argc.weather.bean.WeatherFactor;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.databinding.HistoryDataItemView;
import com.solviza.argc.weather.databinding.HistoryDataView;
import com.solviza.argc.weather.view.IPageWidget;
import com.solviza.argc.weather.view.PageWidgetHelper;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HistoryDataFragment extends BaseTempRainFragment<HistoryDataView> implements IPageWidget {

    protected HistoryDataAdapter adapter;

    protected TempRainViewModel mViewModel;
    protected HistoryExcelAdapter historyExcelAdapter;
    protected Dialog loadingDialog;
    /**
     * Column header factors. The table adapter receives this same list object, so it is changed in
     * place rather than replaced.
     */
    protected List<WeatherFactor> topList;

    protected static final String ARG_PARAM1 = "param1";
    protected static final String ARG_PARAM2 = "param2";

    protected String mParam1;
    protected String mParam2;

    public HistoryDataFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HistoryDataFragment.
     */
    public static HistoryDataFragment newInstance(String param1, String param2) {
        HistoryDataFragment fragment = new HistoryDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One row per record, holding that record once for each column, so a cell needs only its
     * column to pick the factor. With 3 records and 4 factors the result is 3 rows of 4 references
     * to each row's record. Empty data gives an empty list.
     */
    protected List<List<MultiHistoryData>> createExcelCenterData(List<MultiHistoryData> data) {
        List<List<MultiHistoryData>> result = new ArrayList<>();
        for (MultiHistoryData historyData : data) {
            List<MultiHistoryData> temp = new ArrayList<>();
            for (int i = 0; i < topList.size(); i++) {
                temp.add(historyData);
            }
            result.add(temp);
        }
        return result;
    }

    /**
     * Portrait list adapter. Each row binds its record together with the factor list last passed
     * to setFactors.
     */
    public class HistoryDataAdapter extends BaseQuickAdapter<MultiHistoryData, BaseDataBindingHolder<HistoryDataItemView>> {

        protected HistoryDataAdapter() {
            super(R.layout.argclib_weather_item_history_data);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<HistoryDataItemView> helper, MultiHistoryData item) {
            helper.getDataBinding().setData(item);
            helper.getDataBinding().setFactors(factors);
        }

        private List<WeatherFactor> factors;

        public void setFactors(List<WeatherFactor> factors) {
            this.factors = factors;
        }
    }

    public class HistoryDataAdapterDiff extends DiffUtil.ItemCallback<MultiHistoryData> {
        /**
         * Items match only when the records are equal as whole objects, while contents are judged
         * by date alone.
         */
        @Override
        public boolean areItemsTheSame(@NonNull MultiHistoryData oldItem, @NonNull MultiHistoryData newItem) {
            return ObjectsCompat.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull MultiHistoryData oldItem, @NonNull MultiHistoryData newItem) {
            return ObjectsCompat.equals(oldItem.getDate(), newItem.getDate());
        }
    }

    @Override
    public void initData() {

        // Runs from onActivityCreated, after onCreateView has set mBinding.
        adapter = new HistoryDataAdapter();
        adapter.setDiffCallback(new HistoryDataAdapterDiff());
        mBinding.setAdapter(adapter);

        historyExcelAdapter = new HistoryExcelAdapter(getContext());

        mBinding.epExcel.setAdapter(historyExcelAdapter);

        // Four placeholder factors shown as "--" give the table headers before any setting
        // arrives. The list must exist before setAllData receives it.
        topList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            topList.add(new WeatherFactor("--", "--"));
        }

        historyExcelAdapter.setAllData(null, topList, null);

        FragmentActivity activity = getActivity();
        loadingDialog = DialogCreator.createLoadingDialog(activity);
        // Scoped to the activity, so other fragments of the same activity share this view model's
        // data, setting and location.
        mViewModel = new ViewModelProvider(activity).get(TempRainViewModel.class);
        mViewModel.multiDataList.observe(getViewLifecycleOwner(), this::onLoadHistoryData);
        // If the setting live data already holds a value, this observer fires at once and starts
        // the first load.
        mViewModel.historySetting.observe(getViewLifecycleOwner(), this::onHistorySettingChange);

        // The setting panel writes to the same live data, so edits made there come back through
        // onHistorySettingChange.
        mBinding.settingLayout.setSettingLiveData(mViewModel.historySetting);


        mBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void layoutViewByOrientation(int orientation) {
        // Any value other than portrait, including undefined, shows the landscape table.
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;  //竖屏;

        mBinding.clPortrait.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        mBinding.clLandscape.setVisibility(isPortrait ? View.GONE : View.VISIBLE);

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
     * Factors go to the binding and the list adapter, and the list is emptied so stale rows
     * disappear. The column headers are then swapped in place, and a reload is requested for the
     * view model's stored location. The table is not rebuilt here; it refreshes on the next
     * successful load.
     */
    protected void onHistorySettingChange(WeatherSetting weatherSetting) {
        mBinding.setFactors(weatherSetting.factors);
        adapter.setFactors(weatherSetting.factors);
        adapter.setDiffNewData(new ArrayList<>());

        topList.clear();
        topList.addAll(weatherSetting.factors);

        mViewModel.getHistoryDataList(mViewModel.latLng, weatherSetting);
    }

    protected void onLoadHistoryData(Resource<List<MultiHistoryData>> multiHistoryData) {

        switch (multiHistoryData.status) {
            case LOADING:
                loadingDialog.show();
                break;
            case SUCCESS:
                loadingDialog.dismiss();
                // A SUCCESS with null data only closes the dialog and leaves the list, table and
                // empty text as they were.
                if (multiHistoryData.data != null) {
                    int size = multiHistoryData.data.size();

                    // The empty text shows only for a non-null list with no records.
                    mBinding.tvEmpty.setVisibility(size == 0 ? View.VISIBLE : View.GONE);

                    adapter.setDiffNewData(multiHistoryData.data);
                    historyExcelAdapter.setAllData(multiHistoryData.data, topList, createExcelCenterData(multiHistoryData.data));
                }


                break;
            case ERROR:
                loadingDialog.dismiss();
                // The error message from the resource is shown as a short toast.
                ToastUtils.showShort(multiHistoryData.message);
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.argclib_weather_fragment_history_data;
    }

    @Override
    public void resetupLayout() {
        // mBinding is null before onCreateView, so the call does nothing until then.
        if (mBinding != null) {
            mBinding.settingLayout.iConstraintLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void resetupLayout(boolean isCompact, boolean isDrawStyle) {
        PageWidgetHelper.setState(this, isCompact, isDrawStyle);
    }

    @Override
    public void refByWeatherSetting(WeatherSetting setting) {
        // Setting changes and the open or compact state are handled by PageWidgetHelper, not by
        // this fragment.
        PageWidgetHelper.applySetting(this, setting);
    }

    @Override
    public boolean isAdd() {
        return isAdded();
    }

    @Override
    public boolean isActiveTemp() {
        return PageWidgetHelper.isOpen(this);
    }

    @Override
    public boolean isHistory() {
        // This widget always reports itself as the history page.
        return true;
    }

    /**
     * Landscape table whose top headers are factors and whose left headers and cells are records.
     * Column width follows the header name length.
     */
    public class HistoryExcelAdapter extends BaseExcelPanelAdapter<WeatherFactor, MultiHistoryData, MultiHistoryData> {
        public HistoryExcelAdapter(Context c) {
            super(c);
        }

        /**
         * Resolved when the adapter is built inside initData, while the fragment is attached and
         * its resources are reachable.
         */
        private int minWidth = getDimens(R.dimen.dp_120);
        private int maxWidth = getDimens(R.dimen.dp_160);
        private int height = getDimens(R.dimen.dp_40);

        @Override
        public int getCellItemViewType(int row, int column) {
            // Names of seven or more characters give type 3 and shorter or missing ones give type
            // 2. A 5-character name gets type 2 and the dp_120 width, while an 8-character name
            // gets type 3 and dp_160.
            WeatherFactor weatherFactor = getTopItem(column);
            return weatherFactor != null && !TextUtils.isEmpty(weatherFactor.name) && weatherFactor.name.length() >= 7 ? 3 : 2;
        }

        @Override
        public int getTopItemViewType(int column) {

            WeatherFactor weatherFactor = getTopItem(column);
            // Uses the same rule as the cells, so each column's header and cells have the same
            // width.
            return weatherFactor != null && !TextUtils.isEmpty(weatherFactor.name) && weatherFactor.name.length() >= 7 ? 3 : 2;
        }

        @Override
        public void onBindCellViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
            MultiHistoryData majorItem = getMajorItem(row, column);
            WeatherFactor topItem = getTopItem(column);

            if (holder instanceof LeftOrCenterViewHolder && majorItem != null && topItem != null) {
                LeftOrCenterViewHolder leftOrCenterViewHolder = (LeftOrCenterViewHolder) holder;

                // Takes the first entry whose key equals the column factor's key, and a cell with
                // no match shows 0.0. Locale.getDefault makes the decimal separator follow the
                // device locale.
                double value = Stream.of(majorItem.getHistoryDataList()).
                        findIndexed((index, factor2) -> topItem.key.equals(factor2.getKey()))
                        .map(it -> it.getSecond().getValue()).orElse(0D);
                leftOrCenterViewHolder.tvCell.setText(String.format(Locale.getDefault(), "%.1f", value));
            }
        }

        @Override
        public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int row) {
            MultiHistoryData leftItem = getLeftItem(row);
            if (holder instanceof LeftOrCenterViewHolder && leftItem != null) {
                LeftOrCenterViewHolder leftOrCenterViewHolder = (LeftOrCenterViewHolder) holder;
                leftOrCenterViewHolder.tvCell.setText(leftItem.getDate());
            }
        }

        @Override
        public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int column) {
            WeatherFactor topItem = getTopItem(column);
            if (holder instanceof TopViewHolder && topItem != null) {
                TopViewHolder topViewHolder = (TopViewHolder) holder;
                // The unit is added in parentheses when present, so a name Rain with unit mm reads
                // "Rain (mm)".
                String content = TextUtils.isEmpty(topItem.unit) ? topItem.name : String.format("%s (%s)", topItem.name, topItem.unit);
                topViewHolder.tvCell.setText(content);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int cellItemViewType) {
            View inflate = LayoutInflater.from(HistoryDataFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, parent, false);
            // Type 2 gets minWidth and any other type gets maxWidth, with the same fixed height
            // for all.
            int width = cellItemViewType == 2 ? minWidth : maxWidth;
            inflate.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            return new LeftOrCenterViewHolder(inflate);
        }

        @Override
        public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int leftItemViewType) {
            View inflate = LayoutInflater.from(HistoryDataFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, parent, false);
            // Left header cells keep the size given in the cell layout.
            return new LeftOrCenterViewHolder(inflate);
        }

        @Override
        public View onCreateTopLeftView() {
            // Fixed corner cell, inflated with no parent and labelled with the date title.
            View inflate = LayoutInflater.from(HistoryDataFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, null);

            TopViewHolder topViewHolder = new TopViewHolder(inflate);
            topViewHolder.tvCell.setText(R.string.date_text);

            return inflate;
        }

        @Override
        public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int topItemViewType) {
            View inflate = LayoutInflater.from(HistoryDataFragment.this.getContext()).inflate(R.layout.argclib_weather_item_text_cell, parent, false);
            int width = topItemViewType == 2 ? minWidth : maxWidth;
            inflate.setLayoutParams(new ViewGroup.LayoutParams(width, height));

            return new TopViewHolder(inflate);
        }

        /**
         * Header cells get a tinted background and 12sp bold dark text, set once when the holder
         * is created.
         */
        public class TopViewHolder extends RecyclerView.ViewHolder {
            private TextView tvCell;

            public TopViewHolder(View inflate) {
                super(inflate);
                inflate.setBackgroundResource(R.color.c_E6F4ED);

                tvCell = inflate.findViewById(R.id.tv_cell);
                tvCell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvCell.setTextColor(Color.parseColor("#3A3A3A"));
                tvCell.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        public class LeftOrCenterViewHolder extends RecyclerView.ViewHolder {
            private TextView tvCell;

            public LeftOrCenterViewHolder(View inflate) {
                super(inflate);
                tvCell = inflate.findViewById(R.id.tv_cell);
            }
        }
    }
}
