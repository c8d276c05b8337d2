/*
 * Almanac tile in the tools style, which shows only the date and lunar date. init makes the tile
 * open NcalendarActivity on tap and then calls refreshData. refreshData asks almanacIn for the
 * range from today to today and binds the first entry of the answer. It skips everything when
 * there is no binding or no host activity.
 */
package com.solviza.view.ncalendar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.activity.debug.NcalendarActivity;
import com.solviza.argc.R;
import com.solviza.argc.databinding.HomePageNcalendarEntryBinding2;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Status;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.service.ncalendar.NcalendarService;

import java.text.SimpleDateFormat;

/**
 * The almanac tile in the convenient-tools style (widget_homepage_ncalendar_entry_func_layout2):
 * today's date and lunar date from {@code almanacIn}; a tap opens the almanac page.
 */
public class HomePageNcalendarEntryFuncLayout2 extends BasePageView<HomePageNcalendarEntryBinding2> {

    public HomePageNcalendarEntryFuncLayout2(@NonNull Context context) {
        super(context);
    }

    public HomePageNcalendarEntryFuncLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePageNcalendarEntryFuncLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_homepage_ncalendar_entry_func_layout2;
    }

    @Override
    public void init() {
        super.init();
        // Without a binding there are no views, so nothing is wired.
        if (mBinding == null) {
            return;
        }
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), NcalendarActivity.class)));
        refreshData();
    }

    /** Loads today's almanac again and shows it. */
    public void refreshData() {
        AppCompatActivity activity = getActivity();
        if (activity == null || mBinding == null) {
            return;
        }
        // The date is computed once and used as both the start and the end of the range, so both
        // ends are the same day.
        String today = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        NcalendarService service = ApiCenter.getInstance().getService(NcalendarService.class);
        RequestUtil.getResourceLiveData(() -> service.almanacIn(today, today))
                .observe(activity, resource -> {
                    // isNotEmpty guards get(0) below; a failed or empty answer leaves the tile
                    // unchanged.
                    if (resource != null && resource.status == Status.SUCCESS
                            && ObjectUtils.isNotEmpty(resource.data)) {
                        mBinding.setNcalendarInBean(resource.data.get(0));
                        // Applies the new bean at once rather than on the next frame.
                        mBinding.executePendingBindings();
                    }
                });
    }
}
