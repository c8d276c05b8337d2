/*
 * Asks the server, through the activity's PlotLandViewModel, whether the user may edit land, and
 * blocks the screen when the answer is no. checkOnline registers an observer on
 * canEditLandLiveData before it triggers the request. Only a SUCCESS status with non-null data
 * whose result is false shows the dialog; other statuses, null data or a true result do nothing.
 * The dialog cannot be dismissed by cancelling, and both its button and the back key finish the
 * activity.
 */
package com.solviza.argc.land.creator.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.CheckPlotAction;
import com.solviza.argc.land.creator.vm.PlotLandViewModel;

class PlotLandEnableChecker {

    private void onCanEditLandResult(Resource<CheckPlotAction> result, @NonNull AppCompatActivity dialogContext) {
        if (result.status == Status.SUCCESS && result.data != null) {
            CheckPlotAction data = result.data;
            if (!data.result) {
                // An empty server hint falls back to the module's default string resource.
                String hint = TextUtils.isEmpty(data.hint) ? StringUtils.getString(R.string.argclib_landcreator_can_not_edit_land_hint) : data.hint;
                CommonDialog commonDialog = new CommonDialog(dialogContext)
                        .setTitle("提示")
                        .setTitleHeight(44)
                        .setMessage(hint)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                            // Because the dialog is not cancelable, back is handled here: it
                            // dismisses the dialog and finishes the activity, and other keys
                            // return false.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                dialogInterface.dismiss();
                                dialogContext.finish();
                                return true;
                            }
                            return false;
                        })
                        .setButton(DialogInterface.BUTTON_POSITIVE, StringUtils.getString(R.string.okay))
                        .setOnClickListener((dialog, which) -> dialogContext.finish());
                commonDialog.show();
            }
        }
    }

    /**
     * The view model comes from the activity's ViewModelProvider, so it is the instance
     * PlotLandActivity uses, and the observer is bound to the activity's lifecycle.
     */
    public void checkOnline(@NonNull AppCompatActivity dialogContext) {
        PlotLandViewModel viewModel = new ViewModelProvider(dialogContext).get(PlotLandViewModel.class);
        viewModel.canEditLandLiveData.observe(dialogContext, result -> {
            onCanEditLandResult(result, dialogContext);
        });
        viewModel.getUserCanEditLand();
    }
}
