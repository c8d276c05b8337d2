package com.solviza.argc.map.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.ClusterFilterOptions;
import com.solviza.argc.map.databinding.ClusterSearchFilterView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Edits the ClusterFilterOptions given to setOptions. That call must come before any click, since
 * every handler reads options.
 */
public class ClusterSearchFilterDialog extends AppCompatDialog implements View.OnClickListener {

    private final ClusterSearchFilterView mView;
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private ClusterFilterOptions options;
    private OnFilterListener listener;

    public ClusterSearchFilterDialog(Context context) {
        super(context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        mView = DataBindingUtil.inflate(layoutInflater, R.layout.argclib_map_dialog_cluster_search_filter, null, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mView.getRoot(), layoutParams);
        mView.setOnClickListener(this);
    }

    /**
     * Opens a picker for the start or end date. A null or unparsable stored date falls back to
     * today. The chosen date is written here only to the button text.
     */
    private void alertPickDate(boolean isStart){
        GregorianCalendar calendar = new GregorianCalendar();
        // Taken before the calendar is moved, so the end date can be capped at today.
        long now = calendar.getTimeInMillis();
        Date startTimeAsDate = null;
        try {
            startTimeAsDate = TimeUtils.string2Date(options.startTime, DATE_PATTERN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(startTimeAsDate == null){
            startTimeAsDate = calendar.getTime();
        }

        Date endTimeAsDate = null;
        try{
            endTimeAsDate = TimeUtils.string2Date(options.endTime, DATE_PATTERN);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(endTimeAsDate == null){
            endTimeAsDate = calendar.getTime();
        }

        // The picker opens on the current value of the field being edited.
        calendar.setTime(isStart ? startTimeAsDate : endTimeAsDate);
        DatePickerDialog datePickerDialog =new android.app.DatePickerDialog(getContext(), R.style.MyDatePickerDialogTheme,
                (view, year, month, dayOfMonth) -> {
                    calendar.set(year, month, dayOfMonth);
                    String date = TimeUtils.date2String(calendar.getTime(), DATE_PATTERN);
                    if(isStart){
                        mView.btnStartTime.setText(date);
                    }else{
                        mView.btnEndTime.setText(date);
                    }
                },
                calendar.get(GregorianCalendar.YEAR),
                calendar.get(GregorianCalendar.MONTH),
                calendar.get(GregorianCalendar.DAY_OF_MONTH));


        DatePicker datePicker = datePickerDialog.getDatePicker();
        // The start date stays between 30 days (category 3) or 60 days before the end and one day
        // before it. For an end on day 61, start may be day 1 to day 60. With no end set, the cap
        // is yesterday.
        if(isStart){
            if(options.endTime != null){
                calendar.setTime(endTimeAsDate);
                calendar.add(Calendar.DAY_OF_MONTH, options.category == 3 ? -30 : -60);
                datePicker.setMinDate(calendar.getTimeInMillis());
            }
            calendar.setTime(endTimeAsDate);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            datePicker.setMaxDate(calendar.getTimeInMillis());
        }else {
            // The end date is at least one day after the start, at most 30 or 60 days after it,
            // and never after today.
            if(options.startTime != null){
                calendar.setTime(startTimeAsDate);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                datePicker.setMinDate(calendar.getTimeInMillis());
            }
            calendar.setTime(startTimeAsDate);
            calendar.add(Calendar.DAY_OF_MONTH, options.category == 3 ? 30 : 60);
            datePicker.setMaxDate(Math.min(calendar.getTimeInMillis(), now));
        }

        datePickerDialog.show();
    }

    /**
     * Checks start date, end date and types in that order, and shows a toast for the first one
     * missing. Types are required even for category 3, whose URL does not use them.
     */
    private boolean checkInput(){
        if(TextUtils.isEmpty(options.startTime)){
            ToastUtils.showShort("请选择开始日期");
            return false;
        }

        if(TextUtils.isEmpty(options.endTime)){
            ToastUtils.showShort("请选择结束日期");
            return false;
        }

        if(ObjectUtils.isEmpty(options.types)){
            ToastUtils.showShort("请选择类型");
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if(id == R.id.btn_start_time){
            alertPickDate(true);
        }else if(id == R.id.btn_end_time){
            alertPickDate(false);
        }else if(id == R.id.btn_cancel){
            dismiss();
        }else if(id == R.id.btn_confirm){
            if (checkInput()) {
                // The dialog closes before the listener runs, and only after input passes the
                // checks.
                dismiss();
                if(listener != null){
                    listener.onConfirm(options);
                }
            }
        }
    }

    public void setOptions(ClusterFilterOptions options){
        // The reference is kept, not copied, so the caller's object is the one edited.
        this.options = options;
        mView.setOptions(options);
        mView.executePendingBindings();

    }
    public interface OnFilterListener{
        void onConfirm(ClusterFilterOptions options);
    }

    public void setListener(OnFilterListener listener) {
        this.listener = listener;
    }
}
