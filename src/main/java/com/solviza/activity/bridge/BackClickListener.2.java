package com.solviza.activity.bridge;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

/**
 * 返回按钮
 */
class BackClickListener implements View.OnClickListener {
  final BridgeWebActivity activity;

  BackClickListener(BridgeWebActivity activity) {
    this.activity = activity;
  }

  @Override
  @SingleClick
  public void onClick(View v) {
    // On the first page, this closes the activity directly. Elsewhere it follows the same web
    // history rules as the back key.
    if (BridgeWebActivity.FIRST_TITLE_NAME.equals(activity.title)) {
      activity.finish();
    } else {
      activity.onBackPressed();
    }
  }
}
