/*
 * Adapts a call dialog's two callbacks for the farmer show detail view: a confirmed call is
 * forwarded with its mobile number to a static handler on FarmerShowDetailView, and a cancel is
 * passed to a CallDialogKt helper.
 */
package com.solviza.activity.show;

import com.solviza.dialog.CallDialog;
import com.solviza.dialog.CallDialogKt;

public final class FarmerShowCallClickListener implements CallDialog.OnDialogCallClick {
    public final FarmerShowDetailView detailView;

    public FarmerShowCallClickListener(FarmerShowDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    // com.solviza.dialog.CallDialog.OnDialogCallClick
    public final void onCall(final String usermobile) {
        // The number goes through unchanged, and the view is the one supplied at construction.
        FarmerShowDetailView.handleCallClick(this.detailView, usermobile);
    }

    @Override
    // com.solviza.dialog.CallDialog.OnDialogCallClick
    public void onCancel() {
        CallDialogKt.handleCallClick(this);
    }
}
