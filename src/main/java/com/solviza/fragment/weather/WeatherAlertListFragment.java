/*
 * Displays a fixed list of weather alerts handed in through the fragment arguments, using the
 * shared list layout with refresh and load-more turned off. initView parses the list JSON into
 * WeatherAlert items and sets the title from the address argument. Tapping an item opens that
 * alert by its code, and the back button finishes the host activity.
 */
package com.solviza.fragment.weather;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.databinding.FragCommonListView;
import com.solviza.argc.databinding.WeatherAlertItemView;
import com.solviza.bean.WeatherAlert;
import com.solviza.manager.IntentManager;

import farwolf.com.amap.R;

/**
 * 当前位置的暴雨预警列表
 */
public class WeatherAlertListFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private FragCommonListView mWeatherAlertListView;
    private WeatherAlertAdapter mAdapter;

    private MutableLiveData<Boolean> emptyShowLiveData = new MutableLiveData<>();


    private void initView() {
        mWeatherAlertListView.setOnClickListener(this);
        mWeatherAlertListView.setTitle("降水通知");
        // The location icon comes from the map library's resources, while layouts and ids come
        // from the app's own R class.
        mWeatherAlertListView.setTitleLeftIcon(Utils.getApp().getResources().getDrawable(R.mipmap.weather_location));
        // Pushes the list 10dp below the title bar; this relies on the refresh layout's parent
        // giving it margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mWeatherAlertListView.refreshLayout.getLayoutParams();
        layoutParams.setMargins(0, SizeUtils.dp2px(10), 0, 0);
        mWeatherAlertListView.refreshLayout.setLayoutParams(layoutParams);

        mAdapter = new WeatherAlertAdapter();
        mWeatherAlertListView.recyclerView.setAdapter(mAdapter);
        // The data only comes from the arguments, so there is nothing to refresh or page.
        mWeatherAlertListView.refreshLayout.setEnableLoadMore(false);
        mWeatherAlertListView.refreshLayout.setEnableRefresh(false);
        emptyShowLiveData.observe(getViewLifecycleOwner(), mWeatherAlertListView::setEmptyShow);
        mAdapter.setOnItemClickListener(this);
        Bundle bundle = getArguments();
        // Without arguments the list stays empty and the default title stays; with them, the
        // address replaces the default title.
        if (bundle != null) {
            mWeatherAlertListView.setTitle(bundle.getString("address"));
            mAdapter.setNewData(JSON.parseArray(bundle.getString("list"), WeatherAlert.class));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.solviza.argc.R.id.btnBack) {
            ActivityUtils.finishActivity(getActivity(), true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mWeatherAlertListView =
                DataBindingUtil.inflate(inflater, com.solviza.argc.R.layout.fragment_common_list, container, false);
        initView();
        return mWeatherAlertListView.getRoot();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position outside the data, so the alert code is only used
        // when an item exists.
        WeatherAlert warningInfo = mAdapter.getItem(position);
        if (warningInfo != null) {
            IntentManager.goWeatherAlert(getContext(), warningInfo.getCode());
        }
    }

    public class WeatherAlertAdapter extends BaseDataBindingAdapter<WeatherAlert, WeatherAlertItemView> {

        WeatherAlertAdapter() {
            super(com.solviza.argc.R.layout.item_weather_alert_view);
        }

        @Override
        protected boolean areItemsTheSame(WeatherAlert oldItem, WeatherAlert newItem) {
            // Rows are matched by alert time, so two alerts with the same time count as the same
            // row; their contents are then compared with equals.
            return ObjectsCompat.equals(oldItem.getTime(), newItem.getTime());
        }

        @Override
        protected boolean areContentsTheSame(WeatherAlert oldItem, WeatherAlert newItem) {
            return ObjectsCompat.equals(oldItem, newItem);
        }

        @Override
        protected void convert(DataBindViewHolder<WeatherAlertItemView> holder, WeatherAlert item) {
            // Hands the whole alert to the item binding, which fills in the row.
            holder.binding.setWeatherAlert(item);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
