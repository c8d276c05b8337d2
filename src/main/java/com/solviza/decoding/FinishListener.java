/*
 * Ends the given activity, exposed as a dialog click listener, a dialog cancel listener and a
 * Runnable, so one instance can serve a dialog's buttons, its cancellation or a posted task. If
 * that activity is a CaptureActivity, scanCodeFail is called on it before it finishes.
 */
package com.solviza.decoding;

import android.app.Activity;
import android.content.DialogInterface;

import com.solviza.activity.CaptureActivity;

/**
 * Simple listener used to exit the app in a few cases.
 */
public final class FinishListener implements DialogInterface.OnClickListener,
    DialogInterface.OnCancelListener, Runnable {

  private final Activity activityToFinish;

  public FinishListener(Activity activityToFinish) {
    this.activityToFinish = activityToFinish;
  }

  public void onCancel(DialogInterface dialogInterface) {
    run();
  }

  public void onClick(DialogInterface dialogInterface, int i) {
    run();
  }

  /**
   * Both dialog callbacks route here, so a click on any button and a cancel lead to the same
   * result.
   */
  public void run() {
    if (activityToFinish instanceof CaptureActivity) {
      ((CaptureActivity) activityToFinish).scanCodeFail();
    }
    activityToFinish.finish();
  }

}
