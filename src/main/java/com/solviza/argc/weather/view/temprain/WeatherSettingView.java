/*
 * Implements a full-screen weather query settings panel that slides in from the right and lets the
 * user pick a date range, a temperature or a set of weather factors before confirming. show()
 * binds a JSON-cloned working copy of a WeatherSetting, so edits made in the panel never touch the
 * caller's object, and submit() validates that copy and hands it to OnSettingConfirmListener after
 * the closing animation. Click, radio and date/temperature picker callbacks all write into the
 * same bound setting and views. The factor list lives in WeatherFactorAdapter, caps selection at
 * four, and is saved and restored through SaveState together with panel visibility.
 */
package com.solviza.argc.weather.view.temprain;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherFactor;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.databinding.PickerView;
import com.solviza.argc.weather.databinding.WeatherFactorItemView;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class WeatherSettingView extends FrameLayout implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, LifecycleObserver {

    /**
     * Generated data binding for the panel layout; every method reads the current WeatherSetting
     * from it via getSetting(), which is null until show() has run.
     */
    protected com.solviza.argc.weather.databinding.WeatherSettingView binding;
    protected PickerDialog mTemperaturePickerDialog;
    protected DatePickerDialog mDatePickerDialog;

    /**
     * Holds the full factor list loaded from resources in init(); selected and enabled flags are
     * mutated in place on its items.
     */
    protected WeatherFactorAdapter mFactorAdapter;

    /**
     * Uses the same yyyy-MM-dd pattern as the strings written to the date views, so dates written
     * by the view can be parsed back in alertPickDate().
     */
    protected SimpleDateFormat mDateFormat;
    protected OnSettingConfirmListener onSettingConfirmListener;

    /**
     * Hides the temperature explanation bubble; posted with a delay from onClick and removed in
     * dispatchTouchEvent when the user taps first.
     */
    protected Runnable mHideTemperatureExplainTask = () -> binding.tvTempExplain.setVisibility(INVISIBLE);

    /**
     * Returns 1 January 2010 at the current time of day, used as the lowest selectable date in
     * both date pickers.
     */
    private static Calendar getLatestYearStartCalendar() {
        GregorianCalendar c = new GregorianCalendar();
        c.set(Calendar.YEAR, 2010);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    public WeatherSettingView(@NonNull Context context) {
        super(context);
        init();
    }

    public WeatherSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeatherSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by every constructor, so all three entry points share the same inflation, listeners
     * and factor data setup.
     */
    private void init() {
        setLayerType(LAYER_TYPE_HARDWARE, null);

        Context context = getContext();

        // Inflates and attaches the layout to this FrameLayout, so binding.getRoot() is a child of
        // this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.argclib_weather_view_weather_setting, this, true);

        // The panel starts hidden; only show() makes it visible. Being clickable and focusable
        // makes it consume touches so they do not reach views underneath while it is up.
        setVisibility(INVISIBLE);
        setClickable(true);
        setFocusable(true);
        // Routes every click declared in the layout through onClick(View), which dispatches on the
        // view id.
        binding.setOnClickListener(this);

        mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        binding.rgPeriod.setOnCheckedChangeListener(this);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.rvFactor.getItemAnimator())).setSupportsChangeAnimations(false);

        mFactorAdapter = new WeatherFactorAdapter();
        binding.rvFactor.setAdapter(mFactorAdapter);

        // Each resource entry must hold three colon-separated fields, trimmed and passed in order
        // to the WeatherFactor constructor; an entry with fewer than three fields throws
        // ArrayIndexOutOfBoundsException here.
        List<WeatherFactor> weatherFactors = Stream.of(getResources().getStringArray(R.array.weather_factors))
                .map(s -> {
                    String[] split = s.split(":");
                    return new WeatherFactor(split[0].trim(), split[1].trim(), split[2].trim());
                }).toList();
        mFactorAdapter.setNewInstance(weatherFactors);
        // Toggles the tapped factor, then recounts selections: once four are selected every
        // unselected factor is disabled, and dropping back to three re-enables them all. For
        // example, picking a fourth factor gives selectedCount 4, so the remaining ones get
        // enabled = false.
        mFactorAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<WeatherFactor> factors = mFactorAdapter.getData();
            WeatherFactor data = factors.get(position);
            data.selected = !data.selected;

            long selectedCount = Stream.of(factors).filter(factor -> factor.selected).count();
            Stream.of(factors).filter(factor -> !factor.selected).forEach(factor -> factor.enabled = selectedCount < 4);
            mFactorAdapter.notifyDataSetChanged();
        });

        // Builds the explanation text as an inline info icon followed by the temp_explain string.
        SpanUtils.with(binding.tvTempExplain2)
                .appendImage(R.drawable.ic_weather_tmp_info, SpanUtils.ALIGN_CENTER)
                .append(getResources().getString(R.string.temp_explain))
                .create();

        // Registers for lifecycle events only when the context is a LifecycleOwner; otherwise
        // onDestroy() is never called automatically.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    /**
     * Opens a date picker for either the start or end date, preselecting the currently entered
     * value. Yesterday is the fallback and the upper limit. A missing or unparseable date throws
     * inside parse and is caught, leaving the fallback in place.
     */
    protected void alertPickDate(boolean isStartDate) {
        GregorianCalendar endLimitCalendar = new GregorianCalendar();
        endLimitCalendar.add(Calendar.DATE, -1); //结束日期不能在今天

        long endLimitTimestamp = endLimitCalendar.getTimeInMillis();

        WeatherSetting settingModel = binding.getSetting();

        //日期未设置或解析失败时默认为昨天
        Date minStartDate = endLimitCalendar.getTime();
        Date minEndDate = endLimitCalendar.getTime();

        try {
            minStartDate = mDateFormat.parse(settingModel.startDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            minEndDate = mDateFormat.parse(settingModel.endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Date initDate = isStartDate ? minStartDate : minEndDate; //始终会显示选中时间

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(initDate);

        // On pick, writes the yyyy-MM-dd text to the matching view and clears the period radio
        // group, so a manual date replaces any quick-period choice; onCheckedChanged then only
        // records NO_ID.
        mDatePickerDialog = new DatePickerDialog(getContext(), R.style.MyDatePickerDialogTheme, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            String dateStr = TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd");
            if (isStartDate) {
                binding.tvStartDate.setText(dateStr);
            } else {
                binding.tvEndDate.setText(dateStr);
            }
            binding.rgPeriod.clearCheck();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = mDatePickerDialog.getDatePicker();

        // Start date may range from 1 January 2010 up to yesterday.
        if (isStartDate) {  //开始日期
            datePicker.setMaxDate(endLimitTimestamp);
            datePicker.setMinDate(getLatestYearStartCalendar().getTimeInMillis());
        } else { //结束日期
            // The end date's lower bound is the entered start date when one is set; otherwise it
            // falls back to 2010.
            if (settingModel.startDate != null) {
                datePicker.setMinDate(minStartDate.getTime()); //结束日期不早于开始日期
            } else {
                datePicker.setMinDate(getLatestYearStartCalendar().getTimeInMillis());
            }

            //结束日期不能超过开始日期+365天
            calendar.setTime(minStartDate);
            calendar.add(Calendar.DAY_OF_YEAR, 365);

            datePicker.setMaxDate(Math.min(calendar.getTimeInMillis(), endLimitTimestamp)); //且不能超过昨天
        }
        mDatePickerDialog.show();

    }

    /**
     * Lazily builds one temperature wheel dialog reused across calls; its items are -10℃ through
     * 30℃, 41 entries, so index i maps to temperature i - 10 and index 10 is 0℃.
     */
    protected void alertPickTemperature() {
        if (mTemperaturePickerDialog == null) {
            mTemperaturePickerDialog = new PickerDialog(getContext());
            mTemperaturePickerDialog.setVisibileItemsCount(7);
            mTemperaturePickerDialog.setTitle("温度设定");
            List<String> items = Stream.range(-10, 31)
                    .map(value -> value + "℃")
                    .toList();
            mTemperaturePickerDialog.setItems(items);
            // A negative index is treated as no valid selection: an existing temperature is reset
            // to 0 and shown as items.get(10), while an unset temperature stays null.
            mTemperaturePickerDialog.setOnItemSelectedListener(i -> {
                WeatherSetting settingModel = binding.getSetting();
                if (i < 0) {
                    if (settingModel.temperature != null) {
                        settingModel.temperature = 0;
                        binding.tvTemp.setText(items.get(10));
                    }
                } else {
                    settingModel.temperature = i - 10;
                    binding.tvTemp.setText(items.get(i));
                }
            });
        }

        // The dialog is shown before the wheel is configured, so its view exists when getView() is
        // called below.
        mTemperaturePickerDialog.show();

        PickerView view = mTemperaturePickerDialog.getView();
        view.viewDivider.setVisibility(INVISIBLE);
        view.wheelView.setCyclic(true);

        WeatherSetting weatherSetting = binding.getSetting();
        // Positions the wheel on the stored temperature, e.g. 5 gives index 15, or on 0℃ (index
        // 10) when none is set.
        int currentIndex = weatherSetting.temperature != null ? 10 + weatherSetting.temperature : 10;
        view.wheelView.setCurrentItem(currentIndex);
        view.wheelView.setLineSpacingMultiplier(2.5f);

    }

    public void show(@NonNull WeatherSetting weatherSetting) {
        show(weatherSetting, false);
    }

    /**
     * Slides the panel off to the right by its width and fades the backdrop; the whole view
     * becomes invisible only when the fade ends.
     */
    public void dismiss() {
        binding.vgSetting.animate().translationX(binding.vgSetting.getWidth()).start();
        binding.viewBackground.animate().alpha(0).withEndAction(() -> setVisibility(INVISIBLE)).start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the temperature explanation is visible, the first ACTION_DOWN only hides it and
        // cancels the pending hide task, and the touch goes no further.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && binding.tvTempExplain.getVisibility() == VISIBLE) {
            binding.tvTempExplain.setVisibility(INVISIBLE);
            removeCallbacks(mHideTemperatureExplainTask);
            return true;
        }
        //显示/隐藏动画过程中不分发触摸事件
        float translationX = binding.vgSetting.getTranslationX();
        // Touches pass through only when the panel is fully shown (translation 0) or fully
        // off-screen (translation equal to its width); any value in between means a slide is
        // running.
        if (translationX == 0 || translationX == binding.vgSetting.getWidth()) {
            return super.dispatchTouchEvent(ev);
        }
        return false;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        // Factor data is restored before show(), because show() marks selections on whatever list
        // the adapter currently holds. Restoring uses noAnimation so the panel and factor page
        // appear already in place.
        if (state instanceof SaveState) {
            SaveState saveState = (SaveState) state;
            int visibility = saveState.visibility;
            if (visibility == VISIBLE) {
                WeatherSetting weatherSetting = saveState.setting;
                List<WeatherFactor> weatherFactors = saveState.adapterData;
                mFactorAdapter.setNewInstance(weatherFactors);
                show(weatherSetting, true);

                int vgWeatherFactorVisibility = saveState.weatherFactorVisibility;
                if (vgWeatherFactorVisibility == VISIBLE) {
                    showWeatherFactors(true);
                }
            }
            super.onRestoreInstanceState(saveState.getSuperState());
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        // Captures the working setting, panel and factor-page visibility and the adapter list,
        // which together are enough for onRestoreInstanceState to rebuild the panel.
        SaveState saveState = new SaveState(super.onSaveInstanceState());
        saveState.setting = binding.getSetting();
        saveState.visibility = getVisibility();
        saveState.weatherFactorVisibility = binding.vgWeatherFactor.getVisibility();
        saveState.adapterData = mFactorAdapter.getData();
        return saveState;
    }

    public com.solviza.argc.weather.databinding.WeatherSettingView getView() {
        return binding;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public boolean isWeatherFactorsShowing() {
        return binding.vgWeatherFactor.getVisibility() == VISIBLE;
    }

    /**
     * The JSON round trip yields an independent WeatherSetting, so cancelling via dismiss() leaves
     * the caller's object unchanged; executePendingBindings pushes the copy into the views
     * immediately.
     */
    protected void show(WeatherSetting weatherSetting, boolean noAnimation) {
        WeatherSetting workCopy = JSON.parseObject(JSON.toJSONString(weatherSetting), WeatherSetting.class);
        binding.setSetting(workCopy);

        binding.executePendingBindings();

        setVisibility(VISIBLE);

        if (!noAnimation) {
            // Starting the slide from the panel's own width relies on it having been laid out; the
            // backdrop fades to half opacity.
            binding.vgSetting.setTranslationX(binding.vgSetting.getWidth());
            binding.vgSetting.animate().translationX(0).start();
            binding.viewBackground.animate().alpha(0.5f).start();
        } else {
            binding.vgSetting.setTranslationX(0f);
            binding.viewBackground.setAlpha(0.5f);
        }

        // Marks each adapter factor as selected if its key matches a saved factor; unselected
        // factors stay enabled only when fewer than four are saved, mirroring the cap applied on
        // tap. With no saved factors every item is reset to unselected and enabled.
        List<WeatherFactor> factors = workCopy.factors;
        if (ObjectUtils.isNotEmpty(factors)) { //选中部分因子
            List<WeatherFactor> list = mFactorAdapter.getData();
            Stream.of(list).forEach(factor -> {
                long maxCount = factors.size();
                boolean selected = Stream.of(factors).anyMatch(f -> Objects.equals(factor.key, f.key));
                factor.selected = selected;
                factor.enabled = selected || maxCount < 4;
            });
            mFactorAdapter.notifyDataSetChanged();
        } else {
            Stream.of(mFactorAdapter.getData()).forEach(factor -> {
                factor.selected = false;
                factor.enabled = true;
            });
            mFactorAdapter.notifyDataSetChanged();
        }

        // Type 0 gets the temperature title and type 1 the rain title; any other type keeps
        // whatever title text is already shown.
        int type = workCopy.type;
        if (type == 0) {
            binding.tvSettingTitle.setText(R.string.temp_setting_title);
        } else if (type == 1) {
            binding.tvSettingTitle.setText(R.string.rain_setting_title);
        }
    }

    public void showWeatherFactors() {
        showWeatherFactors(false);
    }

    /**
     * Portrait makes the panel full width with a plain title; landscape uses a fixed 286dp panel,
     * a leading shape on the title, and a clickable temperature label with an info icon that opens
     * the explanation bubble.
     */
    public void layoutViewByOrientation(int orientation) {
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;

        binding.setVertical(isPortrait);

        ConstraintLayout.LayoutParams vgSettingParams = (ConstraintLayout.LayoutParams) binding.vgSetting.getLayoutParams();
        vgSettingParams.width = isPortrait ? ViewGroup.LayoutParams.MATCH_PARENT : getResources().getDimensionPixelSize(R.dimen.dp_286);
        binding.vgSetting.setLayoutParams(vgSettingParams);

        Drawable drawable = isPortrait ? null : getResources().getDrawable(R.drawable.argclib_weather_shape_green_round_rect);
        binding.tvSettingTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        binding.tvSettingTitle.setCompoundDrawablePadding(isPortrait ? 0 : getResources().getDimensionPixelSize(R.dimen.dp_10));

        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) binding.tvSettingTitle.getLayoutParams();
        // In portrait the title's right edge is constrained to tv_title; in landscape that
        // constraint is removed.
        titleParams.rightToRight = isPortrait ? R.id.tv_title : ConstraintLayout.LayoutParams.UNSET;
        binding.tvSettingTitle.setLayoutParams(titleParams);

        // The explanation bubble is hidden on every orientation change so it is not left shown
        // after the label becomes unclickable.
        binding.tvTempExplain.setVisibility(INVISIBLE);
        binding.tvTempLabel.setClickable(!isPortrait);
        drawable = isPortrait ? null : getResources().getDrawable(R.drawable.ic_weather_tmp_info);
        binding.tvTempLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        binding.tvTempLabel.setPadding(isPortrait ? getResources().getDimensionPixelSize(R.dimen.dp_16) : 0, 0, 0, 0);
    }

    /**
     * Makes the factor page visible first so it can slide in from the right by its own width, or
     * snaps it into place when restoring.
     */
    private void showWeatherFactors(boolean noAnimation) {
        binding.vgWeatherFactor.setVisibility(VISIBLE);
        if (!noAnimation) {
            binding.vgWeatherFactor.setTranslationX(binding.vgWeatherFactor.getWidth());
            binding.vgWeatherFactor.animate().translationX(0).start();
        } else {
            binding.vgWeatherFactor.setTranslationX(0f);
        }
    }

    /**
     * Validates the working copy in order: both dates present, end within 0 to 365 whole days
     * after start, then type-specific input. The first failure shows a toast and returns with the
     * panel still open.
     */
    protected void submit() {
        WeatherSetting entity = binding.getSetting();
        if (TextUtils.isEmpty(entity.startDate)) {
            ToastUtils.showShort("请选择开始日期");
            return;
        }
        if (TextUtils.isEmpty(entity.endDate)) {
            ToastUtils.showShort("请选择结束日期");
            return;
        }
        Date startDate = TimeUtils.string2Date(entity.startDate, "yyyy-MM-dd");
        Date endDate = TimeUtils.string2Date(entity.endDate, "yyyy-MM-dd");
        long limit = 24 * 60 * 60 * 1000;
        // Whole days by integer division of the millisecond gap, e.g. a 366-day gap gives 366 and
        // is rejected, while a partial day rounds toward zero.
        long duration = (endDate.getTime() - startDate.getTime()) / limit;

        if (duration > 365) {
            ToastUtils.showShort("查询结束时间必须在开始时间后的365天内");
            return;
        } else if (duration < 0) {
            ToastUtils.showShort("结束时间不得小于开始时间");
            return;
        }
        // Type 0 requires a temperature and type 2 requires at least one factor; type 1 needs
        // nothing beyond the dates.
        int type = entity.type;
        if (type == 0) {
            if (entity.temperature == null) {
                ToastUtils.showShort("请选择温度");
                return;
            }
        } else if (type == 2) {
            List<WeatherFactor> factors = entity.factors;
            if (ObjectUtils.isEmpty(factors)) {
                ToastUtils.showShort("请选择气象要素");
                return;
            }
        }

        // The listener is called 300 ms after dismiss() starts the closing animation and receives
        // the working copy, not the object passed to show().
        dismiss();
        postDelayed(() -> {
            if (onSettingConfirmListener != null) {
                onSettingConfirmListener.onSettingConfirm(entity);
            }
        }, 300);
    }

    /**
     * Every change, including clearCheck() from the date picker, is recorded in checkedPeriodBtn;
     * NO_ID then stops here so manually picked dates are not overwritten.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        WeatherSetting entity = binding.getSetting();
        if (entity != null) {
            entity.checkedPeriodBtn = checkedId;
        }

        if (checkedId == View.NO_ID) {
            return;
        }

        // Quick periods end yesterday and start the chosen number of days earlier, e.g. seven days
        // gives a start eight days before today. An unknown id leaves start equal to the end date.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.add(Calendar.DATE, -1); //结束日期为昨天

        binding.tvEndDate.setText(mDateFormat.format(calendar.getTime()));
        if (checkedId == R.id.rb_seven_days) {
            calendar.add(Calendar.DAY_OF_YEAR, -7);
        } else if (checkedId == R.id.rb_thirty_days) {
            calendar.add(Calendar.DAY_OF_YEAR, -30);
        } else if (checkedId == R.id.rb_ninety_days) {
            calendar.add(Calendar.DAY_OF_YEAR, -90);
        } else if (checkedId == R.id.rb_one_year) {
            calendar.add(Calendar.DAY_OF_YEAR, -365);
        }
        binding.tvStartDate.setText(mDateFormat.format(calendar.getTime()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Shows the temperature explanation and schedules it to hide after four seconds unless a
        // touch hides it sooner.
        if (id == R.id.tv_temp_label) {
            binding.tvTempExplain.setVisibility(VISIBLE);
            postDelayed(mHideTemperatureExplainTask, 4000);
        } else if (id == R.id.tv_temp) {
            alertPickTemperature();
        } else if (id == R.id.tv_start_date) {
            alertPickDate(true);
        } else if (id == R.id.tv_end_date) {
            alertPickDate(false);
        } else if (id == R.id.tv_weather_factor) {
            showWeatherFactors();
        } else if (id == R.id.btn_confirm) {
            submit();
        } else if (id == R.id.iv_setting_back || id == R.id.view_outside) {
            dismiss();
        } else if (id == R.id.btn_back) {
            hideWeatherFactors();
        } else if (id == R.id.btn_confirm_factor) {
            hideWeatherFactors();
            WeatherSetting weatherSetting = binding.getSetting();
            List<WeatherFactor> list = mFactorAdapter.getData();

            weatherSetting.factors = Stream.of(list).filter(factor -> factor.selected).toList();
            String factorLabel = ObjectUtils.isEmpty(weatherSetting.factors) ? "" : (weatherSetting.factors.get(0).name + "...");
            binding.tvWeatherFactor.setText(factorLabel);
        }
    }

    /**
     * Slides the factor page out by its width and hides it only after the animation ends, so
     * isWeatherFactorsShowing() stays true during the slide.
     */
    public void hideWeatherFactors() {
        binding.vgWeatherFactor.animate().translationX(binding.vgWeatherFactor.getWidth())
                .withEndAction(() -> binding.vgWeatherFactor.setVisibility(INVISIBLE)).start();
    }

    /**
     * Closes any open picker dialog when the owning lifecycle is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mTemperaturePickerDialog != null && mTemperaturePickerDialog.isShowing()) {
            mTemperaturePickerDialog.dismiss();
        }
        if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
            mDatePickerDialog.dismiss();
        }
    }

    public void setOnSettingConfirmListener(OnSettingConfirmListener onSettingConfirmListener) {
        this.onSettingConfirmListener = onSettingConfirmListener;
    }

    public interface OnSettingConfirmListener {
        void onSettingConfirm(WeatherSetting entity);
    }

    /**
     * Binds each WeatherFactor to its item layout; executePendingBindings applies the selected and
     * enabled state in the same pass.
     */
    public class WeatherFactorAdapter extends BaseQuickAdapter<WeatherFactor, BaseDataBindingHolder<WeatherFactorItemView>> {

        public WeatherFactorAdapter() {
            super(R.layout.argclib_weather_item_weather_factor);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<WeatherFactorItemView> holder, WeatherFactor weatherFactor) {
            holder.getDataBinding().setFactor(weatherFactor);
            holder.getDataBinding().executePendingBindings();
        }

    }

    /**
     * Saved state for the view. Fields are written after the superclass state in the order
     * setting, visibility, factor visibility, factor list, and readFromParcel reads them back in
     * that same order; changing one side without the other corrupts restoration.
     */
    private static class SaveState extends BaseSavedState {
        private WeatherSetting setting;
        private List<WeatherFactor> adapterData;
        private int visibility;
        private int weatherFactorVisibility;

        SaveState(Parcelable source) {
            super(source);
        }

        private void readFromParcel(Parcel in) {
            setting = in.readParcelable(WeatherSetting.class.getClassLoader());
            visibility = in.readInt();
            weatherFactorVisibility = in.readInt();

            adapterData = new ArrayList<>();
            in.readTypedList(adapterData, WeatherFactor.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(setting, flags);
            out.writeInt(visibility);
            out.writeInt(weatherFactorVisibility);
            out.writeTypedList(adapterData);
        }

        /**
         * The ClassLoader variant lets the superclass state be read with the supplied loader; both
         * variants then read this class's fields the same way.
         */
        public static final Parcelable.Creator<WeatherSettingView.SaveState> CREATOR =
                new ClassLoaderCreator<SaveState>() {

                    @Override
                    @NonNull
                    public WeatherSettingView.SaveState createFromParcel(@NonNull Parcel in, ClassLoader loader) {
                        return new WeatherSettingView.SaveState(in, loader);
                    }

                    @Nullable
                    @Override
                    public WeatherSettingView.SaveState createFromParcel(@NonNull Parcel in) {
                        return new WeatherSettingView.SaveState(in);
                    }

                    @Override
                    @NonNull
                    public WeatherSettingView.SaveState[] newArray(int size) {
                        return new WeatherSettingView.SaveState[size];
                    }
                };

        @SuppressLint("NewApi")
        public SaveState(Parcel in, ClassLoader loader) {
            super(in, loader);
            readFromParcel(in);
        }

        public SaveState(@NonNull Parcel in) {
            super(in);
            readFromParcel(in);
        }
    }

}
