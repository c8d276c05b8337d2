/*
 * Turns OkGo string responses into app-level outcomes. The raw body is read as text, then parsed
 * as a Result envelope whose status decides between two paths: subclasses get onSucess with the
 * data field, or onFail with the server message. Transport errors go through onError, which maps
 * HTTP codes to onFail calls. onFail then shows a toast through showFailInfo. Subclasses must
 * implement onSucess, and may override onResponseSucess to see the raw body before parsing or
 * onFail to replace the toast.
 */
package com.solviza.pro.okgo;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.solviza.argc.R;
import com.solviza.base.manager.LogUtils;

public abstract class CommonCallback extends AbsCallback<String> {

	private Context context;

	private Result result;

	private String status;
	private boolean order = false;

	public CommonCallback(Context context) {
		this.context = context;
	}


	/**
	 * Used only for HTTP 500. The code passed is "500:", which never matches "401" in onFail, so
	 * the server message is shown, or nothing when it is missing.
	 */
	private void onErrorMessage(String reponse) {
		Result result = JSON.parseObject(reponse, Result.class);
		if (result == null || TextUtils.isEmpty(result.message)) {
			onFail("500:", null);
		} else {
			onFail("500:", result.message);
		}

	}

	private void showFailInfo(String msg) {
		if (context == null) {
			return;
		}
		if (!TextUtils.isEmpty(msg)) {
			ToastUtils.showShort(msg);
		}
	}

	@Override
	public String convertResponse(okhttp3.Response response) throws Exception {
		return response.body().string();
	}

	@Override
	public void onError(Response<String> response) {
		super.onError(response);
		int code = response.code();
		String responseBody = response.body();
		if (code == 401 || code == 403) {
			// 401 和 403 不在这里提示
		} else if (code == 500) {
			onErrorMessage(responseBody);
		} else {
			onFail("-1", context.getString(R.string.net_error));
		}
		LogUtils.logLzg("异常码：" + code + " responseBody" + responseBody);

		if (context != null) {
			LogUtils.d(context.getClass().getSimpleName() + "——异常：" + response.getException().toString());
		}
	}


	/**
	 * 请求失败回调
	 */
	protected void onFail(String code, String msg) {

		if (TextUtils.equals("401", code)) {
			showFailInfo("登录已过期，请重新登录");
		} else {
			showFailInfo(msg);
		}
	}

	@Override
	public void onSuccess(Response<String> response) throws JSONException {
		// Runs with the raw body before any parsing, so it is called even when the body later
		// fails to parse or carries a failure status.
		onResponseSucess(response.body());

		try {
			result = JSON.parseObject(response.body(), Result.class);

		} catch (Exception e) {
			LogUtils.d("result == null" + e);
			e.printStackTrace();
		}

		if (result == null) {
			LogUtils.d("result == null");
			onFail("-1", null);
			return;
		}

		status = result.status;
		// Only the exact string "200" counts as success. For example, {"status":"200","data":"x"}
		// calls onSucess("x"), while status "401" reaches onFail and shows the login-expired
		// toast.
		if (TextUtils.equals("200", status)) {
			//请求接口成功
			try {
				onSucess(result.data);
			} catch (Exception e) {
				//保护整个软件，防止崩溃
				LogUtils.e(getClass().getName() + "onSucess解析异常：", e.toString());
			}

		} else {
			//请求接口失败
			onFail(status, result.message);
		}
	}


	/**
	 * 真正的成功的回调
	 */
	public abstract void onSucess(String data);

	/**
	 * 请求成功时，在解析前收到原始响应内容
	 */
	public void onResponseSucess(String response) {

	}

}
