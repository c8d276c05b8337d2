/*
 * Shows platform date and time picker dialogs opened at the current time and hands the picked
 * value to a listener as a zero-padded string: "yyyy-MM-dd" for dates, "HH:mm" for times. The
 * future and min variants also set the earliest selectable date to now, or a parsed date, plus a
 * number of whole days.
 */
package com.solviza.pro.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

public class DatePickerUtil {

    public static void chooseDate(Context context, ChooseDateListener listener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, (view, year, month, day) -> {

                // DatePicker months start at 0, hence +1; month 2 and day 5 become "-03-05". The
                // listener is not null-checked here, unlike in chooseTime.
                listener.chooseDate(year+"-"+addZero(""+(month+1))+"-"+addZero(""+day));

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 如果是1位数字的，在前面加0
     */
    private static String addZero(String string){
        // Pads only single characters: "7" becomes "07", "12" is unchanged.
        if(string.length() == 1){
            string = "0"+string;
        }
        return string;
    }

    public static void chooseTime(Context context, ChooseTimeListener listener) {
        Calendar calendar = Calendar.getInstance();
        // The final true selects 24-hour mode, so hourOfDay runs 0 to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, (view, hourOfDay, minute) -> {
            Log.e("hourOfDay","hourOfDay=="+hourOfDay);
            if (listener != null) {
                listener.chooseTime(addZero(""+hourOfDay)+":"+addZero( ""+minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }


    public static void chooseFutureDate(Context context, ChooseDateListener listener) {
        chooseFutureDateByDay(context, 0, listener);
    }

    public static void chooseMinDate(Context context,String minDate, ChooseDateListener listener) {
        chooseMinDateByDay(context, minDate, 0, listener);
    }

    public static void chooseTomorrowDate(Context context, ChooseDateListener listener) {
        // Tomorrow is an offset of one day from now.
        chooseFutureDateByDay(context, 1, listener);
    }

    public static void chooseFutureDateByDay(Context context, int day, ChooseDateListener listener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT,
                (view, year, month, day1) -> {
            listener.chooseDate(year+"-"+addZero(""+(month+1))+"-"+addZero(""+day1));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // 24L makes the multiplication long, avoiding int overflow for large day counts; day = 1
        // adds 86,400,000 ms to the current moment, including the time of day.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() + day *24L*3600*1000);
        datePickerDialog.show();
    }

    public static void chooseMinDateByDay(Context context, String minDate, int day, ChooseDateListener listener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT,
                (view, year, month, day1) -> {
            listener.chooseDate(year+"-"+addZero(""+(month+1))+"-"+addZero(""+day1));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // minDate must parse with TimeTool.getDefaultFormat(); the day offset is added the same
        // way as in chooseFutureDateByDay.
        datePickerDialog.getDatePicker().setMinDate(TimeUtils.string2Millis(minDate,TimeTool.getDefaultFormat()) + day *24L*3600*1000);
        datePickerDialog.show();
    }

    public interface ChooseDateListener {
        void chooseDate(String date);
    }

    public interface ChooseTimeListener {
        void chooseTime(String time);
    }

}
