/*
 * Shows a month calendar with an almanac panel below it and keeps that panel on the entry for the
 * selected day. On each date change the listener builds a month key and takes that month's entries
 * from an in-memory cache, or asks the shared view model to fetch them. The LiveData observer then
 * caches the answer under the month recorded at request time and passes it to setupData. setupData
 * matches entries to the day by their description text, tries every cached month next, and reports
 * a miss last. Tapping the month title opens a picker that jumps the calendar to the chosen day.
 */
package com.solviza.view.ncalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.NcalendarLayoutBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.ncalendar.NcalendarInBean;
import com.solviza.dialog.time.ZnSelectTimeDialog;
import com.solviza.report.ReportTools;
import com.solviza.util.LoadingIndicator;
import com.solviza.vm.ncalendar.NcalendarVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class NcalendarLayout extends BasePageView<NcalendarLayoutBinding> {

    /**
     * Computed once when the class loads, so it keeps that day even after midnight; the date
     * listener computes a fresh value each time instead.
     */
    public final static String NOW_STRING = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

    /**
     * Maps a month key to the entries fetched for it; sizeOf is not overridden, so the limit
     * counts entries (months), not bytes.
     */
    public final LruCache<String, List<NcalendarInBean>> mSource = new LruCache<>(1024 * 1024);
    /**
     * Key of the month shown, year + "年" + month + "月" with no zero padding, so month 3 gives a
     * key ending in "3月".
     */
    public String mCurrYearAndMonth;
    /**
     * The month of the list last asked for, which its answer is cached under.
     */
    public String mFetchYearAndMonth;
    /**
     * Selected day as Joda LocalDate.toString writes it, zero-padded yyyy-MM-dd; setupData
     * compares it with each entry's description text.
     */
    public String mCurrDayTime;

    /**
     * Start date in milliseconds for the month picker: the current time at onCreate, then each
     * confirmed pick.
     */
    public long mCurrTimeToLong;

    public NcalendarVM mNcalendarVM;

    public LoadingIndicator mLoadingIndicator;

    public NcalendarLayout(@NonNull Context context) {
        super(context);
    }

    public NcalendarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NcalendarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_ncalendar_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatActivity appCompatActivity = getActivity();
        // Scoped to the activity, so other views in the same activity share this view model and
        // its LiveData.
        mNcalendarVM = new ViewModelProvider(appCompatActivity).get(NcalendarVM.class);

        mNcalendarVM.mNcalendarInBeanLiveData.observe(appCompatActivity, new Observer<Resource<List<NcalendarInBean>>>() {
            @Override
            public void onChanged(Resource<List<NcalendarInBean>> listResource) {
                // Only SUCCESS is handled; other statuses are ignored here.
                switch (listResource.status) {
                    case SUCCESS:
                        // An empty answer is not cached, so that month is fetched again the next
                        // time it is shown.
                        if (ObjectUtils.isNotEmpty(mFetchYearAndMonth) && ObjectUtils.isNotEmpty(listResource.data)) {
                            mSource.put(mFetchYearAndMonth, listResource.data);
                        }
                        // Matches against the day selected now, which may differ from the day the
                        // fetch was made for.
                        setupData(listResource.data, mCurrDayTime);
                        break;
                }
            }
        });
        mLoadingIndicator = new LoadingIndicator(appCompatActivity);
        mLoadingIndicator.addSource(mNcalendarVM.mNcalendarInBeanLiveData);
        mLoadingIndicator.addSource(mNcalendarVM.mNcalendarOutBeanIdLiveData);

        mCurrTimeToLong = TimeUtils.getNowMills();
        mBinding.miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                // Without a date no keys can be built, so the labels and the panel keep their
                // previous state.
                if (localDate == null) {
                    return;
                }
                mCurrYearAndMonth = year + "年" + month + "月";
                mBinding.currMonthSelecTv.setText(mCurrYearAndMonth);
                String toString = mCurrDayTime = localDate.toString();
                int dayOfMonth = localDate.getDayOfMonth();
                if (Debug.debug()) {
                    Log.e("黄历", "toString[" + toString + "]baseCalendar =[ " + baseCalendar + "], year = " + year + ", month = " + month + " dayOfMonth[" + dayOfMonth + "], localDate = " + localDate + ", dateChangeBehavior = " + dateChangeBehavior);
                }
                // Uses the current date at this moment rather than NOW_STRING; both sides are in
                // yyyy-MM-dd, so the string comparison holds.
                if (TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")).equals(toString)) {
                    mBinding.currDaySelecTv.setText("今天");
                    // Removing the listener means tapping the label while on today does nothing.
                    mBinding.currDaySelecTv.setOnClickListener(null);
                } else {
                    mBinding.currDaySelecTv.setText("回到今天");
                    mBinding.currDaySelecTv.setOnClickListener(new OnClickListener() {
                        @SingleClick
                        @Override
                        public void onClick(View v) {
                            mBinding.miui10Calendar.toToday();
                        }
                    });
                }
                // A non-empty cached list for this month is used directly and no request is made.
                List<NcalendarInBean> ncalendarInBeans = mSource.get(mCurrYearAndMonth);
                if (ObjectUtils.isNotEmpty(ncalendarInBeans)) {
                    setupData(ncalendarInBeans, mCurrDayTime);
                } else {
                    // The result arrives through the LiveData observer above, which caches it
                    // under this month even when another one is shown by then.
                    mFetchYearAndMonth = mCurrYearAndMonth;
                    mNcalendarVM.fetchAlmanacIn(toString);
                }
            }
        });

        mBinding.currMonthSelecTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The picker opens only on finger-up, and returning true consumes every touch
                // event, down and move included.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ZnSelectTimeDialog znSelectTimeDialog = new ZnSelectTimeDialog();
                    znSelectTimeDialog.setStartDate(mCurrTimeToLong);
                    znSelectTimeDialog.setZnTimeSelcOnClickListener(new ZnSelectTimeDialog.ZnTimeSelcOnClickListener() {
                        @Override
                        public void onConfirm(long timesStr) {
                            mCurrTimeToLong = timesStr;
                            String sdf_ymd_common = TimeUtils.millis2String(timesStr, new SimpleDateFormat("yyyy-MM-dd"));
                            // Jumps only when the chosen milliseconds format to non-empty text.
                            if (ObjectUtils.isNotEmpty(sdf_ymd_common)) {
                                mBinding.miui10Calendar.jumpDate(sdf_ymd_common);
                            }
                        }
                    });
                    // The dialog needs a fragment manager, so nothing is shown when the context is
                    // not a FragmentActivity.
                    if (getContext() instanceof FragmentActivity) {
                        znSelectTimeDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), null);
                    }
                }
                return true;
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping all cached months on detach means a re-attached view fetches each month again.
        mSource.evictAll();
        super.onDetachedFromWindow();
    }

    public NcalendarBottomFuncLayout getBottomFuncLayout() {
        return mBinding.iNcalendarBottomFuncLayout;
    }

    /**
     * Each step is null-checked, so a call before onCreate or before the binding exists updates
     * only what is there.
     */
    public void setup(NcalendarInBean data) {
        if (mNcalendarVM != null) {
            mNcalendarVM.setCurrentNcalendarInBean(data);
        }
        if (mBinding != null) {
            mBinding.iNcalendarBottomFuncLayout.setup(data);
        }
    }

    /**
     * Searches data first. Only a match found there goes through setup, which also sets the view
     * model's current entry; a match from the cached months updates only the bottom panel. With no
     * match anywhere, the day is logged in debug builds and reported. A null list gives an empty
     * stream, so the search moves on to the cache.
     */
    public void setupData(List<NcalendarInBean> data, String currDayTime) {
        Optional<NcalendarInBean> first = Stream.ofNullable(data).peek(ncalendarInBean -> {
            if (Debug.debug()) {
                Log.e("黄历", "匹配池[" + ncalendarInBean.obtainDescContent() + "]" + currDayTime + "[" + ncalendarInBean.obtainDescContent().equals(currDayTime) + "]");
            }
        }).filter(ncalendarInBean -> ncalendarInBean.obtainDescContent().equals(currDayTime)).findFirst();
        if (first.isPresent()) {
            setup(first.get());
        } else {
            // snapshot returns a copy ordered from least to most recently used, so the first match
            // comes from the least recently used month that holds this day.
            Map<String, List<NcalendarInBean>> listMap = mSource.snapshot();
            List<NcalendarInBean> listAll = new ArrayList<>();
            for (Map.Entry<String, List<NcalendarInBean>> entry : listMap.entrySet()) {
                listAll.addAll(entry.getValue());
            }
            Optional<NcalendarInBean> first1 = Stream.ofNullable(listAll).peek(ncalendarInBean -> {
                if (Debug.debug()) {
                    Log.e("黄历", "全量数据匹配池[" + ncalendarInBean.obtainDescContent() + "]" + currDayTime + "[" + ncalendarInBean.obtainDescContent().equals(currDayTime) + "]");
                }
            }).filter(ncalendarInBean -> ncalendarInBean.obtainDescContent().equals(currDayTime)).findFirst();
            if (first1.isPresent()) {
                NcalendarInBean ncalendarInBean = first1.get();
                mBinding.iNcalendarBottomFuncLayout.setup(ncalendarInBean);
            } else {
                if (Debug.debug()) {
                    Log.e("黄历", "未匹配数据源[" + currDayTime + "]");
                }
                ReportTools.reportMessage("未匹配数据源[" + currDayTime + "]");
            }
        }
    }
}
