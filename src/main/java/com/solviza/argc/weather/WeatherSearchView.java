/*
 * Provides an overlay panel for searching map locations, with a text field and a list of PoiItem
 * rows. initView inflates the layout and routes text changes and clicks to this view. initData
 * must follow with an activity, so that the LocateViewModel is fetched and the result adapter is
 * attached; item taps reach onItemClick only through that adapter. showSearch reveals the panel
 * and focuses the field, while exitSearch clears the text, hides the keyboard and removes the
 * panel.
 */
package com.solviza.argc.weather;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.KeyboardUtils;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.weather.databinding.WeatherSearchItemView;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

/**
 * 搜索地图点对应的位置 模块
 */
public class WeatherSearchView extends FrameLayout implements TextWatcher {

  /**
   * Fully qualified because this class shares its simple name with the generated binding.
   */
  protected com.solviza.argc.weather.databinding.WeatherSearchView mBinding;
  protected LocateViewModel locateViewModel;


  public WeatherSearchView(@NonNull Context context) {
    super(context);
    initView();
  }

  public WeatherSearchView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public WeatherSearchView(@NonNull Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }


  public void initData(FragmentActivity activity) {
    locateViewModel = new ViewModelProvider(activity).get(LocateViewModel.class);
    WeatherSearchAdapter searchAdapter = new WeatherSearchAdapter();
    searchAdapter.setOnItemClickListener(this::onItemClick);
    mBinding.setAdapter(searchAdapter);
  }

  protected void initView() {
    mBinding = DataBindingUtil.inflate(
        LayoutInflater.from(getContext()),
        R.layout.argclib_weather_weather_search_view,
        this,
        true
    );
    mBinding.etSearch.addTextChangedListener(this);
    // Both buttons are dispatched by view id in onClick, and any other id is ignored.
    mBinding.setOnClick(this::onClick);
  }


  /**
   * Clearing the text first means the next showSearch starts with an empty field.
   */
  private void exitSearch() {
    mBinding.etSearch.setText("");
    KeyboardUtils.hideSoftInput(this);
    setVisibility(View.GONE);
  }

  /**
   * All three TextWatcher callbacks are empty, so typing alone triggers nothing in this class.
   */
  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1,
      int i2) {

  }

  protected void onClick(View v) {
    if (v.getId() == R.id.iv_back) {
      exitSearch();
    } else if (v.getId() == R.id.iv_close) {
      mBinding.etSearch.setText("");
    }
  }

  /**
   * A tap on any row, whatever its position, only closes the panel; subclasses can override this
   * protected method to act on the chosen item.
   */
  protected void onItemClick(
      BaseQuickAdapter adapter, View view, int position) {
    exitSearch();
  }

  public void showSearch() {
    setVisibility(View.VISIBLE);
    mBinding.etSearch.requestFocus();
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1,
      int i2) {

  }


  /**
   * Inner class, so each adapter holds a reference to its WeatherSearchView; each row binds its
   * PoiItem straight into the item layout.
   */
  public class WeatherSearchAdapter extends BaseQuickAdapter<PoiItem,
      BaseDataBindingHolder<WeatherSearchItemView>> {

    public WeatherSearchAdapter() {
      super(R.layout.argclib_weather_item_weather_search);
    }

    @Override
    protected void convert(@NonNull
        BaseDataBindingHolder<WeatherSearchItemView> holder,
        PoiItem item) {
      holder.getDataBinding().setPoiItem(item);
    }
  }
}
