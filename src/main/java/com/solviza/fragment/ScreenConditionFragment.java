/*
 * Shows a full-screen dialog sliding in from the right where the user picks a start and an end
 * date, then passes both strings to a listener on submit. setOldData must run before the dialog is
 * created so onCreateDialog can prefill the two fields. onCreateDialog inflates the binding and
 * obtains the Dialog from createDialog, which caches it in a field. dismissDialog and onCancel
 * clear that field so the next creation builds a new one. Each date pick writes year-month-day
 * text into the tapped field and revalidates the pair.
 */
package com.solviza.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.DateUtil;
import com.solviza.argc.databinding.FragmentScreenconditionBinding;

import farwolf.com.amap.R;

import java.util.Calendar;

public class ScreenConditionFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Only used to prefill the fields; picking a date changes the text views, not these strings.
     */
    private String startTime;
    private String endTime;

    private FragmentScreenconditionBinding mView;
    private Dialog dialog;
    private ScreenConditionListener screenConditionListener;

    /**
     * Reads the shown text rather than the fields. An empty side always passes, so one bound may
     * be left open. Otherwise isTimeInterval must hold, or a toast is shown and false returned.
     */
    private boolean checkTimeSelect() {
        String startTime = mView.begintimeValue.getText().toString();
        String endTime = mView.endtimeValue.getText().toString();

        if (StringUtils.isEmpty(startTime)
                || StringUtils.isEmpty(endTime)
                || isTimeInterval(startTime, endTime)) {
            return true;
        } else {
            ToastUtils.showShort("开始时间不能大于结束时间");
            return false;
        }
    }

    private void toSelectDate(TextView tvDate) {
        // The picker always opens on today's date, not on the date already in the field.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so monthOfYear 2 becomes "3" before addZero.
                // The text is year, month and day joined by hyphens.
                String date = year + "-"
                        + DateUtil.addZero(String.valueOf((monthOfYear + 1))) + "-"
                        + DateUtil.addZero(String.valueOf(dayOfMonth));
                tvDate.setText(date);
                // This only warns: an out-of-order date stays in the field, and submit checks
                // again.
                checkTimeSelect();
            }
        }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DATE)).show();
    }

    /**
     * The dialog is built once and reused until dismissDialog or a cancel clears it. The key listener is
     * reattached on every call.
     */
    protected Dialog createDialog() {
        if(dialog == null) {
            dialog = new Dialog(getActivity(), R.style.dialog);
            // The enter and exit animation and right gravity, with a window matching the parent in
            // both directions, make the panel occupy the whole screen.
            dialog.getWindow().setWindowAnimations(com.solviza.argc.R.style.dialog_anim_right_side);
            dialog.setContentView(mView.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setAttributes(params);
            dialogWindow.setGravity(Gravity.RIGHT);
        }

        // This runs even when the cached dialog is returned, so the back handler is always
        // attached to whichever dialog is handed out.
        setBackClickListener();
        return dialog;
    }

    /**
     * The cached reference is cleared only when the dialog was showing; a hidden dialog stays
     * cached and is reused.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * The start is taken at the beginning of its day and the end at the last second of its day, so
     * equal dates pass: 23:59:59 is later than 00:00:00. Any parse failure returns false, which
     * checkTimeSelect treats as out of order.
     */
    public boolean isTimeInterval(String startTime, String endTime) {
        try {
            long startMS = DateUtil.getTimeMillisFromDate(startTime + " 00:00:00");
            long endMS = DateUtil.getTimeMillisFromDate(endTime + " 23:59:59");
            return endMS > startMS;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // The single click handler serves every tappable view in the layout, told apart by id.
        switch (view.getId()){
            case R.id.submit:
                // Submit stops here when the dates are out of order, leaving the dialog open.
                if (!checkTimeSelect()) return;

                if (screenConditionListener != null) {
                    screenConditionListener.onScreenSubmit(this.mView.begintimeValue.getText().toString(), this.mView.endtimeValue.getText().toString());
                }
                dismissDialog();
                break;
            case com.solviza.argc.R.id.begintime_value:
                // The tapped view itself receives the picked date, so the start and end fields
                // must be TextViews.
                toSelectDate((TextView) view);
                break;
            case com.solviza.argc.R.id.endtime_value:
                toSelectDate((TextView) view);
                break;
            case com.solviza.argc.R.id.image_back:
                dismissDialog();
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mView = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), com.solviza.argc.R.layout.fragment_screencondition, null, false);
        // Hands this fragment to the layout binding as its click handler; the layout decides which
        // views call onClick.
        mView.setOnClickListener(this);

        mView.begintimeValue.setText(startTime);
        mView.endtimeValue.setText(endTime);

        return createDialog();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // A cancel, such as a tap outside, drops the cached dialog so the next onCreateDialog
        // builds a fresh one.
        dialog = null;
    }

    public void setOldData(String time, String time2) {
        this.startTime = time;
        this.endTime = time2;
    }

    private void setBackClickListener() {
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            // The back check ignores the event action, so it can fire on both down and up. A
            // repeat call does nothing because dismissDialog checks for null.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissDialog();
                return true;
            }
            return false;
        });
    }

    public interface ScreenConditionListener {
        void onScreenSubmit(String startTime, String endTime);
    }

    public void setScreenConditionListener(ScreenConditionListener screenConditionListener) {
        this.screenConditionListener = screenConditionListener;
    }
}
