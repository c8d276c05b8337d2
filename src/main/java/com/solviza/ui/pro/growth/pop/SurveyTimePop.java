/*
 * Lets the user pick a start date and an end date through DatePickerUtil, each shown in its own
 * text view with a placeholder label when unset. The two dates are kept as strings and checked
 * against each other. A pick that would put the start after the end is refused with a toast, but
 * only when the other date is non-null. Clear resets both dates to null and restores the
 * placeholders. Confirm posts a TimeBean with the current two values on the default EventBus and
 * dismisses.
 */
package com.solviza.ui.pro.growth.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.pro.bean.TimeBean;
import com.solviza.pro.pop.SlideFromTopPopup;
import com.solviza.pro.utils.DatePickerUtil;
import com.solviza.pro.utils.TimeTool;

import org.greenrobot.eventbus.EventBus;

/*
 * 调查日期选择
 */
public class SurveyTimePop extends SlideFromTopPopup implements View.OnClickListener{

    private TextView tvClear, tvSure;
    private TextView tvStartTime, tvEndTime;
    private String startDate, endDate;
    private Context context;


    public SurveyTimePop(String startTime,String endTime,Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.startDate = startTime;
        this.endDate = endTime;
        initView();
    }


    private void initView() {
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);

        // A null or empty initial value shows the placeholder label instead.
        if (TextUtils.isEmpty(startDate)) {
            tvStartTime.setText("开始日期");
        } else {
            tvStartTime.setText(startDate);
        }

        if (TextUtils.isEmpty(endDate)) {
            tvEndTime.setText("结束日期");
        } else {
            tvEndTime.setText(endDate);
        }

        tvClear = findViewById(R.id.tv_clear);
        tvSure = findViewById(R.id.tv_sure);

        tvClear.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvStartTime.setOnClickListener(v->{
            // Both strings are parsed to milliseconds with TimeTool's default format before they
            // are compared. Equal dates pass, because only a strictly later start is refused. A
            // refused pick leaves startDate and its label unchanged.
            DatePickerUtil.chooseDate(getContext(),time->{
               if(endDate!=null){
                   if(TimeUtils.string2Millis(time, TimeTool.getDefaultFormat())>TimeUtils.string2Millis(endDate, TimeTool.getDefaultFormat())){
                       ToastUtils.showShort("开始时间不能大于结束时间！");
                       return;
                   }
               }
                this.startDate = time;
                tvStartTime.setText(this.startDate);
            });
        });

        tvEndTime.setOnClickListener(v->{
            DatePickerUtil.chooseDate(getContext(),time->{
                                // Mirrors the start check: only a strictly earlier end is refused,
                                // and the check is skipped while startDate is null, for example
                                // after clear.
                                if(startDate!=null){
                                    if(TimeUtils.string2Millis(time, TimeTool.getDefaultFormat())<TimeUtils.string2Millis(startDate, TimeTool.getDefaultFormat())){
                                        ToastUtils.showShort("结束时间不能小于开始时间！");
                                        return;
                                    }
                                }
                                this.endDate = time;
                                tvEndTime.setText(this.endDate);
            });
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                // Setting null rather than empty strings makes later picks skip the ordering
                // checks until the other date is chosen again.
                startDate = null;
                endDate = null;
                tvStartTime.setText("开始日期");
                tvEndTime.setText("结束日期");
                break;
            case R.id.tv_sure:
                // Either field may be null when that date was never picked or was cleared.
                EventBus.getDefault().post(new TimeBean(this.startDate,this.endDate));
                dismiss();
                break;
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_survey_time_pop);
    }


}
