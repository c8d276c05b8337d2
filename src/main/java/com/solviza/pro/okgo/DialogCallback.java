/*
 * Adds a loading dialog to CommonCallback. Each constructor builds the dialog up front; OkGo's
 * onStart shows it before the request and onFinish dismisses it after success or error handling.
 * Dismissal, by the user or by onFinish, is forwarded to the overridable onDismissed hook.
 */
package com.solviza.pro.okgo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lzy.okgo.request.base.Request;
import com.solviza.base.manager.DialogFactory;

public abstract class DialogCallback extends CommonCallback {

	private Dialog dialog;

	public DialogCallback(Context context) {
		super(context);
		dialog = DialogFactory.createLoadingDialog(context, null);
		dismissListener();
	}

	public DialogCallback(Context context, String message) {
		super(context);
		dialog = DialogFactory.createLoadingDialog(context, message);
		dismissListener();
	}

	public DialogCallback(Context context, int messageId) {
		super(context);
		dialog = DialogFactory.createLoadingDialog(context, context.getString(messageId));
		dismissListener();
	}

	// false表示不显示dialog
	public DialogCallback(Context context, boolean showDialog) {
		super(context);
		// With showDialog false the dialog stays null, and every later dialog step is skipped by
		// its null check.
		if (showDialog) {
			dialog = DialogFactory.createLoadingDialog(context, null);
		}
		dismissListener();
	}


	private void dismissListener() {
		if (dialog != null) {
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					onDismissed();
				}
			});
		}
	}

	public void onDismissed() {

	}

	@Override
	public void onFinish() {
		super.onFinish();
		try {
			if (dialog != null && dialog.isShowing()) {
				try {
					dialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onStart(Request<String, ? extends Request> request) {
		super.onStart(request);
		try {
			// The isShowing check keeps the same dialog from being shown twice. Failures in show
			// or dismiss are only printed, so the request itself still proceeds.
			if (dialog != null && !dialog.isShowing()) {
				try {
					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
