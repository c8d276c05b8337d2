/*
 * Shows a centered dialog where the user picks a start date, an end date and one or more
 * measurement types, then turns the choice into a query URL. Tapping either date label opens a
 * date picker that fills startTime or endTime. The confirm button runs check(), which also stores
 * the comma-joined types. Only when check() passes does goWeatherDefine() build the URL, hand it
 * to the OnSureListener and close. The endpoint and location parameters depend on the isWeather
 * flag set through setType and, in the station branch, on weatherStationId.
 */
package com.solviza.fragment.weather;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.DateUtil;
import com.solviza.argc.common.bean.Farm;
import com.solviza.base.manager.LogUtils;
import com.solviza.dialog.BaseDialogFragment;
import com.solviza.manager.UserManager;
import com.solviza.reader.HttpConst;

import farwolf.com.amap.R;

import java.util.Calendar;
import java.util.Date;

public class WeatherDefineChooseFragment extends BaseDialogFragment {

    private View view;

    private TextView tvTimeStart;
    private TextView tvTimeEnd;
    private CheckBox cb01;
    private CheckBox cb02;
    private CheckBox cb03;
    private CheckBox cb04;
    private CheckBox cb05;
    private CheckBox cb06;
    private CheckBox cb07;
    private CheckBox cb08;
    private Button btCancel;
    private Button btSure;
    private Dialog dialog;
    /**
     * Reset to the current clock in onCreateDialog and each time a picker opens, so both pickers
     * start on today's date.
     */
    Calendar now = null;
    private String startTime;
    private String endTime;
    /**
     * Filled by check() from getTypes(); goWeatherDefine reads it, so check() must succeed first.
     */
    private String types;
    /**
     * True selects the farm-coordinate weather endpoint, false the station endpoint with
     * weatherStationId; changed through setType.
     */
    private boolean isWeather = true;
    public OnSureListener onSureListener;
    private String weatherStationId;

    /**
     * Single click handler for both buttons and both date labels, wired in onCreateDialog. On
     * confirm, a failed check leaves the dialog open with a toast, while a successful one closes
     * it through goWeatherDefine.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solviza.argc.R.id.bt_cancel:
                dismiss();
                break;
            case com.solviza.argc.R.id.bt_sure:
                if (check()) {
                    goWeatherDefine();
                }
                break;
            case com.solviza.argc.R.id.tv_time_start:
                chooseStartTime();
                break;
            case com.solviza.argc.R.id.tv_time_end:
                chooseEndTime();
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: both dates set, at
     * least one type ticked, dates different, start before end, end not after today, span at most
     * 60 days. As a side effect it stores the joined type list in types.
     */
    private boolean check() {
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showShort("请选择开始日期");
            return false;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort("请选择结束日期");
            return false;
        }
        types = getTypes();
        if (TextUtils.isEmpty(types)) {
            ToastUtils.showShort("请选择类型");
            return false;
        }
        // Both dates are taken at midnight, so the comparisons below work in whole days.
        long startTimeMillisFromDate = DateUtil.getTimeMillisFromDate(startTime + " 00:00:00");
        long endTimeMillisFromDate = DateUtil.getTimeMillisFromDate(endTime + " 00:00:00");
        if (startTimeMillisFromDate==endTimeMillisFromDate){
            ToastUtils.showShort("不能选择相同的日期");
            return false;
        }
        if (startTimeMillisFromDate> endTimeMillisFromDate){
            ToastUtils.showShort("开始时间不能大于结束时间");
            return false;
        }
        // Today's midnight is the upper bound; an end date equal to today passes because only a
        // greater value is rejected.
        String ymd = DateUtil.getYMD(new Date());
        long timeMillisFromDate = DateUtil.getTimeMillisFromDate(ymd + " 00:00:00");
        if (endTimeMillisFromDate>timeMillisFromDate){
            ToastUtils.showShort("结束日期不能超过当天");
            return false;
        }
        // Whole days between the two midnights, e.g. a 61-day gap gives 61*86400000 ms divided by
        // 86400000 = 61 and is rejected, while exactly 60 passes.
        long days = (endTimeMillisFromDate - startTimeMillisFromDate) / 24 / 60 / 60 / 1000;
        if (days>60){
            ToastUtils.showShort("请选择60天内的日期");
            return false;
        }
        return true;
    }

    /**
     * 选择结束时间
     */
    private void chooseEndTime() {
        // The picker opens on today; the chosen day overwrites both endTime and its label,
        // replacing the default of today set in onCreateDialog.
        now = Calendar.getInstance();
        DatePickerDialog startDialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                endTime = formatDate(year, month, dayOfMonth);
                tvTimeEnd.setText(endTime);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        startDialog.show();
    }

    /**
     * 选择开始时间
     */
    private void chooseStartTime() {
        // The picker opens on today; the chosen day fills startTime, which starts empty, and its
        // label.
        now = Calendar.getInstance();
        DatePickerDialog startDialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                startTime = formatDate(year, month, dayOfMonth);
                tvTimeStart.setText(startTime);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        startDialog.show();
    }

    /**
     * Collects the ticked boxes in fixed order cb01 to cb08, each adding its key plus a comma,
     * then drops the trailing comma. For example, cb01 and cb03 ticked gives
     * soilHumidity,temperature, while none ticked gives an empty string that check() rejects.
     */
    private String getTypes() {
        String types = "";
        if (cb01.isChecked()) {
            types = types + "soilHumidity" + ",";
        }
        if (cb02.isChecked()) {
            types = types + "soilTemperature" + ",";
        }
        if (cb03.isChecked()) {
            types = types + "temperature" + ",";
        }
        if (cb04.isChecked()) {
            types = types + "rainfallHistory" + ",";
        }
        if (cb05.isChecked()) {
            types = types + "illumination" + ",";
        }
        if (cb06.isChecked()) {
            types = types + "windSpeed" + ",";
        }
        if (cb07.isChecked()) {
            types = types + "airHumidity" + ",";
        }
        if (cb08.isChecked()) {
            types = types + "pressure" + ",";
        }
        if (!TextUtils.isEmpty(types)) {
            types = types.substring(0, types.length() - 1);
        }
        LogUtils.logLzg("types:" + types);
        return types;
    }

    /**
     * Builds the request URL from the validated fields. The farm branch sends the current farm's
     * lng as lon and its lat as lat, the station branch sends weatherStationId as id, and both
     * append startTime, endTime and types.
     */
    private void goWeatherDefine() {
        String url;
        if (isWeather) {
            Farm farm = UserManager.getInstance().getFarm(getActivity());
            String latGd = farm.lat + "";
            String lngGd = farm.lng + "";
            String api = "?"
                    + "lon=" + lngGd + "&"
                    + "lat=" + latGd + "&"
                    + "startTime=" + startTime + "&"
                    + "endTime=" + endTime + "&"
                    + "types=" + types;
            url = HttpConst.WEATHER_DEFING + api;
        } else {
            String api = "?"
                    + "id=" + weatherStationId + "&"
                    + "startTime=" + startTime + "&"
                    + "endTime=" + endTime + "&"
                    + "types=" + types;
            url = HttpConst.WEATHER_STATION_CHART_FILTER + api;
        }
        // The URL is delivered only when a listener was registered; the dialog closes either way.
        if (onSureListener != null) {
            onSureListener.sure(url);
        }
        LogUtils.logLzg("url:" + url);
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Binds every view and routes the four clickable ones to onViewClicked.
        view = LayoutInflater.from(context).inflate(com.solviza.argc.R.layout.weather_define_choose, null);
        tvTimeStart = view.findViewById(com.solviza.argc.R.id.tv_time_start);
        tvTimeEnd = view.findViewById(com.solviza.argc.R.id.tv_time_end);
        cb01 = view.findViewById(com.solviza.argc.R.id.cb_01);
        cb02 = view.findViewById(com.solviza.argc.R.id.cb_02);
        cb03 = view.findViewById(com.solviza.argc.R.id.cb_03);
        cb04 = view.findViewById(com.solviza.argc.R.id.cb_04);
        cb05 = view.findViewById(com.solviza.argc.R.id.cb_05);
        cb06 = view.findViewById(com.solviza.argc.R.id.cb_06);
        cb07 = view.findViewById(com.solviza.argc.R.id.cb_07);
        cb08 = view.findViewById(com.solviza.argc.R.id.cb_08);
        btCancel = view.findViewById(com.solviza.argc.R.id.bt_cancel);
        btSure = view.findViewById(com.solviza.argc.R.id.bt_sure);
        btSure.setOnClickListener(this::onViewClicked);
        btCancel.setOnClickListener(this::onViewClicked);
        tvTimeStart.setOnClickListener(this::onViewClicked);
        tvTimeEnd.setOnClickListener(this::onViewClicked);

        now = Calendar.getInstance();
        // End date defaults to today and start date to empty, so the user must at least pick a
        // start date before confirming.
        endTime = com.common.utils.DateUtil.getYMD(new Date());
        startTime = "";
        tvTimeEnd.setText(endTime);

        // Dialog width is 80% of the screen width.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        dialog = createCenterDialog(view);
        return dialog;
    }

    /**
     * Builds the year-month-day text that check() later parses. DatePicker months are zero-based,
     * so 1 is added (month 0 becomes 1 before addZero), and the day is passed through addZero
     * unchanged.
     */
    private String formatDate(int year, int monthOfYear, int dayOfMonth) {
        return year + "-" + com.common.utils.DateUtil.addZero((monthOfYear + 1) + "") + "-" + com.common.utils.DateUtil.addZero((dayOfMonth + "") + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives the finished query URL when the user confirms a valid selection.
     */
    public interface OnSureListener {
        void sure(String url);
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    /**
     * True picks the farm weather endpoint, false the station endpoint; call it before the user
     * confirms.
     */
    public void setType(boolean trye) {
        this.isWeather = trye;
    }

    /**
     * Read only in the station branch, where it becomes the id parameter.
     */
    public void setWeatherStationId(String weatherStationId) {
        this.weatherStationId = weatherStationId;
    }
}
