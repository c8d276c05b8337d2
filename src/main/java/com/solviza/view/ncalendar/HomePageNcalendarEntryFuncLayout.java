/*
 * Home tile for today's almanac. init makes the whole tile open NcalendarActivity on tap and calls
 * refreshData. refreshData asks almanacOut for today's date as yyyy-MM-dd and observes the answer
 * with the host activity as lifecycle owner. A successful answer binds the bean and refills two
 * tag rows from its yi and ji lists. Each row holds at most MAX_WORDS words in its own colour and
 * is hidden when it has none. Without a binding nothing is wired, and refreshData also does
 * nothing without a host activity.
 */
package com.solviza.view.ncalendar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.activity.debug.NcalendarActivity;
import com.solviza.argc.R;
import com.solviza.argc.databinding.HomePageNcalendarEntryBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Status;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.ncalendar.NcalendarOutBean;
import com.solviza.service.ncalendar.NcalendarService;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Home tile of the farm almanac (服务区 item "1028"): today's date and lunar date with the day's
 * 宜 and 忌 (widget_homepage_ncalendar_entry_func_layout, from {@code almanacOut}). A tap opens the
 * almanac page.
 */
public class HomePageNcalendarEntryFuncLayout extends BasePageView<HomePageNcalendarEntryBinding> {

    /** At most this many 宜 / 忌 words fit the tile. */
    private static final int MAX_WORDS = 4;

    public HomePageNcalendarEntryFuncLayout(@NonNull Context context) {
        super(context);
    }

    public HomePageNcalendarEntryFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePageNcalendarEntryFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_homepage_ncalendar_entry_func_layout;
    }

    @Override
    public void init() {
        super.init();
        // No binding means there are no views to fill, so neither the click nor the request is set
        // up.
        if (mBinding == null) {
            return;
        }
        // The listener is on the tile itself, so a tap anywhere on it opens the almanac page.
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), NcalendarActivity.class)));
        refreshData();
    }

    /** Loads today's almanac again and shows it. */
    public void refreshData() {
        // The result is observed with the activity as owner, so with no activity no request is
        // made.
        AppCompatActivity activity = getActivity();
        if (activity == null || mBinding == null) {
            return;
        }
        NcalendarService service = ApiCenter.getInstance().getService(NcalendarService.class);
        // Each call observes a new request LiveData tied to the activity's lifecycle, so its
        // observer ends when the activity is destroyed. The date uses the device's default locale.
        RequestUtil.getResourceLiveData(() -> service.almanacOut(
                        TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"))))
                .observe(activity, resource -> {
                    // Loading, failed or empty answers are skipped, and the tile keeps what it
                    // last showed.
                    if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
                        show(resource.data);
                    }
                });
    }

    private void show(NcalendarOutBean bean) {
        // The bean is set, then both tag rows, then pending bindings run at once, so texts and
        // tags change in the same frame.
        mBinding.setNcalendarOutBean(bean);
        setWords(mBinding.yiRoot, mBinding.yiTagFlowLayout, bean.yi, R.color.color_13C26B);
        setWords(mBinding.jiRoot, mBinding.jiTagFlowLayout, bean.ji, R.color.color_ff4b49);
        mBinding.executePendingBindings();
    }

    private void setWords(View root, com.zhy.view.flowlayout.TagFlowLayout layout, List<String> words, int colorRes) {
        // A null list gives an empty list, and for example 6 words are cut to the first 4.
        List<String> shown = Stream.ofNullable(words).limit(MAX_WORDS).toList();
        // The row, heading included, is hidden when no word is left to show.
        root.setVisibility(ObjectUtils.isEmpty(shown) ? GONE : VISIBLE);
        // A new adapter on each show replaces the previous tags instead of adding to them.
        layout.setAdapter(new TagAdapter<String>(shown) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = new TextView(parent.getContext());
                // The colour resource is resolved per tag, so yi and ji tags differ only by the
                // colour passed in.
                textView.setTextColor(ColorUtils.getColor(colorRes));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setText(s);
                return textView;
            }
        });
    }
}
