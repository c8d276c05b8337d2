/*
 * Builds the disaster-query control panel: a preset spinner of recent-year spans, and a
 * collapsible custom panel with a year-range picker and a grid of disaster types. Both modes feed
 * getSearchOption, which turns the chosen years into whole-year start and end date strings and, in
 * custom mode only, adds the checked types. The search button and spinner selections call the
 * registered OnSearchTriggerListener, which then reads getSearchOptionAuto. The custom panel opens
 * and closes by changing its height between 0 and mExpandMaxHeight. isSearchSelfSwitching and the
 * bound isSelfSearch flag track that state, and a host list's scroll listener can collapse the
 * panel.
 */
package com.solviza.argc.weather.disaster;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.WeatherComponent;
import com.solviza.argc.weather.WeatherConfig;
import com.solviza.argc.weather.databinding.DisasterControlItemViewBinding;
import com.solviza.argc.weather.databinding.WeatherDisasterControlBinding;
import com.solviza.argc.weather.util.GridSpacingItemDecoration;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class WeatherDisasterControlView extends FrameLayout
        implements DateYearRangePicker.OnYearRangeSelectListener,
        AdapterView.OnItemSelectedListener {

    private static final String TAG = "WeatherDisasterControlView";

    private static final String START_DATE_FORMAT = "%d-01-01";
    private static final String END_DATE_FORMAT = "%d-12-31";

    private WeatherDisasterControlBinding mBinding;

    // 用于主页的查询，只返回近X年的查询
    private List<Pair<Integer/* start */, Integer /* end */>> mNearYeas;

    // 自定义查询可选的年份范围
    private Pair<Integer, Integer> mScopeYear;

    // 盛放查询日期范围的dialog
    private DateYearRangePicker mDateYearRangePicker;

    // 是否在切换自定义查询状态
    private boolean isSearchSelfSwitching;

    // 自定义查询展开后的最大高度
    private int mExpandMaxHeight;

    private WeatherDisasterViewModel mViewModel;

    /**
     * One instance per view, returned by getOnScrollListener so a host list can collapse the
     * custom panel as it scrolls.
     */
    private final OnRecyclerViewScrollListener onRecyclerViewScrollListener
            = new OnRecyclerViewScrollListener();

    public WeatherDisasterControlView(@NonNull Context context) {
        super(context);
        init();
    }

    public WeatherDisasterControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeatherDisasterControlView(@NonNull Context context,
                                      @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OnRecyclerViewScrollListener getOnScrollListener() {
        return onRecyclerViewScrollListener;
    }

    /**
     * Only flips the bound flag to preset mode, so getSearchOptionAuto reads the spinner next; the
     * panel height is not changed here.
     */
    public void resetState() {
        mBinding.setIsSelfSearch(false);
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.argclib_weather_view_disaster_control, this, true);

        // The context must resolve to a FragmentActivity and must itself be a LifecycleOwner, or
        // these casts throw; the ViewModel is scoped to that activity, not to this view.
        FragmentActivity ft = (FragmentActivity) ActivityUtils.getActivityByContext(getContext());
        mViewModel = new ViewModelProvider(ft).get(WeatherDisasterViewModel.class);
        mViewModel.locationNameLiveData.observe((LifecycleOwner) getContext(),
                name -> mBinding.setFarmName(name));

        WeatherConfig config = WeatherComponent.getInstance().getConfig();
        // Without a configured title, the layout's own label stays; otherwise a full-width colon
        // is appended to the configured text.
        if (config != null && !TextUtils.isEmpty(config.disasterLocationTitle)) {
            mBinding.farmNameTitle.setText(String.format("%s：", config.disasterLocationTitle));
        }

        mBinding.search.setOnClickListener(v -> triggerSearch(true));
        // Calls switchSearchInner directly, without the open/close guards; the current state is
        // passed as the animate flag, so opening from preset mode jumps at once while closing
        // animates.
        mBinding.searchSelf.setOnClickListener(v -> {
            mViewModel.onPageClick(4, null);
            switchSearchInner(!mBinding.getIsSelfSearch(), mBinding.getIsSelfSearch());
        });
        // Posted so the panel is inflated and this view laid out before measuring. The panel is
        // measured at this view's width with an UNSPECIFIED height, which gives its natural height
        // (its type grid needs the width to lay out its rows). Until this runs, mExpandMaxHeight
        // is 0 and a switch has no visible height change.
        mBinding.searchSelfRoot.post(() -> {
            mBinding.searchSelfRoot.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), 0);
            mExpandMaxHeight = mBinding.searchSelfRoot.getMeasuredHeight();
        });

        // If the current year is Y, this gives (Y-21, Y-1), the 21 completed years before the
        // current one.
        Pair<Integer, Integer> scopeYear = getNearYears(21);
        // 保存最近21年的范围，作为自定义查询的可选范围
        mScopeYear = scopeYear;

        // 给默认的数据
        mBinding.setScopeYearPeriodPair(Pair.create(scopeYear.first, scopeYear.second));

        // Order matters: configSelfSelectDateSelect passes mScopeYear, set just above, to the
        // picker as its allowed range.
        configDateSelect();
        configSelfSelectDateSelect();
        configDisastersList();
    }

    private void configDateSelect() {
        // The order of this list is the spinner order; getSearchOption and onItemSelected index
        // mNearYeas by spinner position.
        mNearYeas = new ArrayList<>();
        mNearYeas.add(getNearYears(3));
        mNearYeas.add(getNearYears(5));
        mNearYeas.add(getNearYears(10));
        mNearYeas.add(getNearYears(20));

        // Each label gets the span length and both ends; for getNearYears(5) the length is
        // (Y-1)-(Y-5)+1 = 5.
        List<String> tips = Stream.of(mNearYeas)
                .map(pair -> StringUtils.getString(R.string.weather_disaster_date_select_format,
                        pair.second - pair.first + 1, pair.first, pair.second))
                .toList();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                R.layout.argclib_weather_view_spinner_item,
                R.id.textView,
                tips);
        adapter.setDropDownViewResource(R.layout.argclib_weather_view_dropdown_spinner_item);
        mBinding.dateSpinner.setAdapter(adapter);
        mBinding.dateSpinner.setOnItemSelectedListener(this);

        final ViewGroup.LayoutParams layoutParams = mBinding.dateSpinner.getLayoutParams();
        if (layoutParams != null) {
            // Copies the spinner's own layout width so the dropdown matches it; a MATCH_PARENT or
            // WRAP_CONTENT constant is passed through unchanged.
            mBinding.dateSpinner.setDropDownWidth(layoutParams.width);
        }
    }

    private void configSelfSelectDateSelect() {
        // The custom range defaults to the last three completed years, the same span as the first
        // spinner entry.
        Pair<Integer, Integer> selfYear = getNearYears(3);
        mBinding.setSelfYearPeriodPair(selfYear);

        mDateYearRangePicker = new DateYearRangePicker(getContext());
        mDateYearRangePicker.setCurrentRange(selfYear);
        mDateYearRangePicker.setDateRange(mScopeYear);
        mDateYearRangePicker.setOnYearRangeSelectListener(this);

        mBinding.selfDateBtn.setOnClickListener(v -> {
            if (mDateYearRangePicker != null) {
                mDateYearRangePicker.show();
            }
        });

    }

    private void configDisastersList() {
        DisasterItemAdapter adapter = new DisasterItemAdapter();
        // Every type starts checked, because the adapter constructor seeds its checked set from
        // the same list.
        adapter.setNewData(WeatherDisasterViewModel.getAllTypes());
        mBinding.searchSelectRecyclerView.setAdapter(adapter);

        final int spanCount = 4;
        final int itemSpace = SizeUtils.dp2px(15);
        mBinding.searchSelectRecyclerView.addItemDecoration(
                new GridSpacingItemDecoration(spanCount, itemSpace, false));
    }

    /**
     * Called by the picker with the chosen range; it only updates the bound pair, and no query
     * runs until the search button is pressed.
     */
    @Override
    public void onSelect(Pair<Integer, Integer> yearPair) {
        mBinding.setSelfYearPeriodPair(yearPair);
    }

    // region 根据选择的时间，返回对应的近X年
    private Pair<Integer, Integer> getNearYears(int year) {
        // Returns the given number of completed years ending at last year; in year Y,
        // getNearYears(3) gives (Y-3, Y-1), three years inclusive.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        return Pair.create(currentYear - year, currentYear - 1);
    }
    // endregion

    // region 是否收起自定义查询
    private void openSearchSelf(boolean animate) {
        // Skips if an animation is running or the panel is already open.
        if (isSearchSelfSwitching) return;

        if (mBinding.getIsSelfSearch()) return;

        switchSearchInner(true, animate);
    }

    private void closeSearchSelf(boolean animate) {
        if (isSearchSelfSwitching) return;

        if (!mBinding.getIsSelfSearch()) return;

        switchSearchInner(false, animate);
    }

    private void switchSearchInner(boolean open, boolean animate) {
        // Opening always starts from 0 and closing from the full height, whatever height the panel
        // has at that moment.
        int from = open ? 0 : mExpandMaxHeight;
        final int to = open ? mExpandMaxHeight : 0;

        if (animate) {
            ValueAnimator animator = ValueAnimator
                    .ofInt(from, to)
                    .setDuration(500);
            animator.addUpdateListener(animation -> {
                int res = (int) animation.getAnimatedValue();
                mBinding.searchSelfRoot
                        .getLayoutParams()
                        .height = res;
                mBinding.searchSelfRoot.requestLayout();

                // The switching flag and the bound mode change only on the final frame, when the
                // animated value equals the target; until then getSearchOptionAuto still reports
                // the old mode.
                if (res == to) {
                    isSearchSelfSwitching = false;
                    mBinding.setIsSelfSearch(open);
                }
            });
            // Set before start so that scroll callbacks arriving during the 500 ms run are turned
            // away by the guard in closeSearchSelf.
            isSearchSelfSwitching = true;
            animator.start();
        } else {
            mBinding.searchSelfRoot
                    .getLayoutParams()
                    .height = to;
            mBinding.searchSelfRoot.requestLayout();
            isSearchSelfSwitching = false;
            mBinding.setIsSelfSearch(open);
        }
    }
    // endregion

    private void triggerSearch(boolean self) {
        // The listener receives no arguments; it reads the query itself through
        // getSearchOptionAuto.
        if (mOnSearchTriggerListener != null) {
            mOnSearchTriggerListener.onSearch();
        }
    }

    /**
     * Returns null when custom mode has no type checked.
     */
    public WeatherDisasterViewModel.DisasterSearchOption getSearchOptionAuto() {
        return getSearchOption(mBinding.getIsSelfSearch());
    }

    private WeatherDisasterViewModel.DisasterSearchOption getSearchOption(boolean self) {
        WeatherDisasterViewModel.DisasterSearchOption option
                = new WeatherDisasterViewModel.DisasterSearchOption();

        Pair<Integer, Integer> selected;
        if (self) {
            selected = mBinding.getSelfYearPeriodPair();

            final DisasterItemAdapter adapter =
                    (DisasterItemAdapter) mBinding.searchSelectRecyclerView.getAdapter();
            // Copies the adapter's live checked set into a new list, so later checkbox changes do
            // not alter the returned option.
            List<String> factors = Stream.of(adapter.getChecked()).toList();
            option.factorList = factors;
            // An empty selection shows a toast and returns null instead of an option, so callers
            // must handle null.
            if (ObjectUtils.isEmpty(factors)) {
                ToastUtils.showShort("请选择查询类型");
                return null;
            }
        } else {
            // The spinner position indexes mNearYeas directly, which relies on both being built
            // from the same list in configDateSelect; preset mode sends no type list.
            selected = mNearYeas.get(mBinding.dateSpinner.getSelectedItemPosition());
            option.factorList = null;
        }

        // A fixed locale keeps the digit formatting independent of the device; a pair (Y-5, Y-1)
        // yields start Y-5-01-01 and end Y-1-12-31, covering whole years.
        option.startTime = String.format(Locale.CHINA, START_DATE_FORMAT, selected.first);
        option.endTime = String.format(Locale.CHINA, END_DATE_FORMAT, selected.second);

        return option;
    }

    private OnSearchTriggerListener mOnSearchTriggerListener;

    public void setOnSearchTriggerListener(
            OnSearchTriggerListener onSearchTriggerListener) {
        mOnSearchTriggerListener = onSearchTriggerListener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // 下拉列表选择了近X年
        mViewModel.onPageClick(5, null);

        // In custom mode the choice is only kept by the spinner and is used once the view is back
        // in preset mode.
        Pair<Integer, Integer> pair = mNearYeas.get(position);
        if (pair != null) {
            if (mBinding.getIsSelfSearch()) {
                // 如果在自定义页面，点此处并不触发查询
                return;
            }

            triggerSearch(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public interface OnSearchTriggerListener {
        boolean onSearch();
    }

    public class OnRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Collapses only after the host list has scrolled past the panel's full height and is
            // still moving down (positive dy); closeSearchSelf ignores the call if the panel is
            // already closed or mid-animation.
            if (recyclerView.computeVerticalScrollOffset() > mExpandMaxHeight) {
                if (dy > 0) {
                    closeSearchSelf(true);
                }
            }
        }
    }

    public static class DisasterItemAdapter
            extends BaseQuickAdapter<String, BaseDataBindingHolder<DisasterControlItemViewBinding>>
            implements CompoundButton.OnCheckedChangeListener {

        /**
         * Live selection state keyed by type string; it survives view recycling because convert
         * re-reads it for each row it binds.
         */
        private Set<String> mCheckedSet = new HashSet<>();

        protected DisasterItemAdapter() {
            super(R.layout.argclib_weather_disaster_control_item_view);
            mCheckedSet.addAll(WeatherDisasterViewModel.getAllTypes());
        }

        @Override
        protected BaseDataBindingHolder<DisasterControlItemViewBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseDataBindingHolder<DisasterControlItemViewBinding> holder = super.onCreateDefViewHolder(parent, viewType);
            // A single listener, the adapter itself, is shared by all rows; each row's type comes
            // from the checkbox tag set in convert.
            holder.getDataBinding().check.setOnCheckedChangeListener(this);
            return holder;
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<DisasterControlItemViewBinding> helper, String item) {
            DisasterControlItemViewBinding binding = helper.getDataBinding();
            binding.setType(item);
            binding.setChecked(mCheckedSet.contains(item));
            // Until this tag is set, onCheckedChanged sees a null tag and ignores the change.
            binding.check.setTag(item);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            String type = (String) buttonView.getTag();
            if (type != null) {
                setChecked(type, isChecked);
            }
        }

        public Set<String> getChecked() {
            // Returns the live set itself, not a copy.
            return mCheckedSet;
        }

        public void setChecked(String type, boolean isChecked) {
            if (isChecked) {
                mCheckedSet.add(type);
            } else {
                mCheckedSet.remove(type);
            }
        }
    }
}
