package com.solviza.argc.weather.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Explains the 40-day forecast: it is a climate trend, less certain than the 15-day forecast.
 */
public class Weather40DaysTipFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("40天天气")
                .setMessage("40天天气为气候趋势预测，时间越远准确度越低，仅供参考。")
                .setPositiveButton("知道了", (dialog, which) -> dismissAllowingStateLoss())
                .create();
    }
}
