/*
 * Shows a weather-warning message as a web page inside the app and lets that page call back into
 * the app. The static start method picks a page from the message's disasterCode extra. It builds a
 * URL carrying the user's token and the message id, and passes that URL with flags through Intent
 * extras. onCreate first saves the message on a background task, and only when that finishes does
 * it set up the web view and, for disaster pages, observe agronomist info for the page's call
 * button. If setRead was passed, a finished page load marks the message read; onDestroy releases
 * the animator and web view and clears the saved message.
 */
package com.solviza.activity.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.activity.ShowImageActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.WeatherWarnDetailBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.AgronomistInfo;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.HtmlHttpJson;
import com.solviza.bean.Message;
import com.solviza.dialog.CallDialog;
import com.solviza.event.MessageEvent;
import com.solviza.manager.HttpUrlConfig;
import com.solviza.manager.UserManager;
import com.solviza.task.TimeConsumingTaskProcessor;
import com.solviza.util.Constants;
import com.solviza.vm.AgronomistInfoViewModel;
import com.solviza.vm.MessageCenterViewModel;
import com.solviza.webcompat.web.CommArgcWebJsObject;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 气象-气象预警消息详情
 */
@SuppressLint("SetJavaScriptEnabled")
public class WeatherWarnDetailActivity extends BaseActivity {

	private WeatherWarnDetailBinding mBinding;
	/**
	 * Serves as both the marker start searches for in the chosen page path and the last path
	 * segment of the plain-message URL.
	 */
	public static final String WEATHER_MESSAGE = "weatherMessage";
	/**
	 * Stays null until agronomist info arrives with a mobile number; while null, callPhone falls
	 * back to the customer-service number.
	 */
	private String mPhoneNum;
	/**
	 * Set true on either SUCCESS or ERROR; until then toCallPhone only shows a toast.
	 */
	private boolean mHasGetData;
	private String mMessageId;
	private boolean mNeedCall;
	private boolean mSetRead;
	/**
	 * Holds at most one progress animation; it is replaced on each forward progress step and
	 * cancelled in onDestroy if started.
	 */
	private ObjectAnimator mProgressAnimator;

	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImmersionBar immersionBar = ImmersionBar.with(this)
				.fitsSystemWindows(true);
		// Dark status-bar icons on a white bar are applied only where the device supports dark
		// font; otherwise only fitsSystemWindows takes effect.
		if (ImmersionBar.isSupportStatusBarDarkFont()) {
			immersionBar.statusBarDarkFont(true)
					.statusBarColorInt(Color.WHITE);
		}
		immersionBar.init();
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_weather_warn_detail);
		mBinding.setOnClickListener(v -> finish());
		String url = getIntent().getStringExtra("url");
		String title = getIntent().getStringExtra("title");
		mNeedCall = getIntent().getBooleanExtra("needCall", false);
		mSetRead = getIntent().getBooleanExtra("setRead", false);
		mMessageId = getIntent().getStringExtra("messageId");
		// May be null when the extra is missing; the background step and the title fallback both
		// check for that.
		Message message = (Message) getIntent().getSerializableExtra("key_message_json");
		// Web view setup and data observation run in executeOnDone, so the page starts loading
		// only after the message has been saved to UserManager.
		new TimeConsumingTaskProcessor<String>(this, false) {
			@Override
			public String onDoInBackground() {
				if (message != null) {
					// A null or empty extra list is replaced with a new list, so a saved non-null
					// message always has a non-null list.
					if (ObjectUtils.isEmpty(message.extraList))
						message.setExtraList(new ArrayList<>());
				}
				// Runs even when message is null.
				UserManager.getInstance().saveMessageJson(message);
				if (Debug.debug()) {
					Log.i("消息", "消息[" + UserManager.getInstance().obtainMessageJson()
							+ "]");
				}
				return super.onDoInBackground();
			}

			@SuppressLint("JavascriptInterface")
			@Override
			public void executeOnDone() {
				super.executeOnDone();
				initWebView(url);
				initData();
			}
		}.start();
		// An Intent title wins; otherwise the message's own title is used; with neither, the title
		// stays as laid out until the page calls setTitleBar.
		if (!TextUtils.isEmpty(title)){
			mBinding.title.setText(title);
		} else if (message != null) {
			mBinding.title.setText(message.getTitle());
		}
		if (Debug.debug()) {
			Log.i("消息", "消息路径[" + url + "]");
		}
	}

	@SuppressLint("JavascriptInterface")
	private void initWebView(String url) {
		// The version suffix is appended to the web view's default user agent rather than
		// replacing it: for version name V the suffix is " zhinong/V".
		String userAgent = " zhinong/" + AppUtils.getAppVersionName();
		WebSettings webSettings = mBinding.mX5WebView.getSettings();
		String defaultUA = webSettings.getUserAgentString();
		webSettings.setUserAgent(defaultUA + userAgent);
		mBinding.mX5WebView.getSettings().setSupportZoom(false);
		mBinding.mX5WebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				// Every navigation is loaded in this same web view and reported as handled, so
				// links stay inside the screen.
				webView.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Runs on every finished page load, so each navigation within the view calls
				// readMessage again.
				if (mSetRead){
					readMessage();
				}
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// SSL errors cancel the load instead of continuing.
				handler.cancel();
			}
		});
		mBinding.mX5WebView.setWebChromeClient(new WebChromeClient() {
			// Remembers the last value animated toward, so repeated reports of the same progress
			// do not restart the animation.
			int targetProgress;
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				int progress = mBinding.progress.getProgress();

				boolean valueChange = targetProgress != newProgress;

				// Any running animation is cancelled whenever the reported value changes, even
				// when no new animation will follow.
				if (mProgressAnimator != null && valueChange)
					mProgressAnimator.cancel();

				// Only forward moves animate: with the bar at 40, a report of 30 starts nothing
				// and the bar stays where the cancel left it.
				boolean hasMove = newProgress - progress > 0;
				if (hasMove && valueChange) {
					targetProgress = newProgress;
					mProgressAnimator = ObjectAnimator.ofInt(mBinding.progress, "progress", progress, newProgress);
					mProgressAnimator.setInterpolator(new DecelerateInterpolator());
					// Durations scale with the distance: a final step from 60 to 100 takes
					// (100-60)*3 = 120 ms, while a step from 20 to 50 takes (50-20)*10 = 300 ms.
					boolean isFinished = newProgress == 100;
					if (isFinished) {
						mProgressAnimator.setDuration((newProgress - progress) * 3);
						mProgressAnimator.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								// onAnimationEnd also runs after cancel, so cancelling the final
								// animation still hides the bar.
								mBinding.progress.setVisibility(View.INVISIBLE);
							}
						});
					} else {
						mProgressAnimator.setDuration((newProgress - progress) * 10);
					}
					mProgressAnimator.start();
				}
			}
		});
		mBinding.mX5WebView.addJavascriptInterface(new CommArgcWebJsObject() {
			@android.webkit.JavascriptInterface
			public void toCallPhone() {
				if (!mHasGetData) {
					ToastUtils.showShort("正在获取农艺师电话，请稍后");
					return;
				}

				// Posting to the web view shows the dialog on the UI thread instead of the thread
				// that invoked the bridge.
				mBinding.mX5WebView.post(() -> callPhone());
			}

			@android.webkit.JavascriptInterface
			public void toWeatherDetail(String farmId) {
				// The page's farm id is passed through unchanged, with hourly weather requested.
				WeatherActivity.start("灾害详情", new WeatherIntent().setFarmId(farmId).setLookHourWeather(true));
			}

			@android.webkit.JavascriptInterface
			public void onImageClick(String url) {
				// Opens the image viewer with saving disabled.
				Intent i = new Intent(WeatherWarnDetailActivity.this, ShowImageActivity.class);
				i.putExtra("image", url);
				i.putExtra("saveDisable", true);
				startActivity(i);
			}

			@Override
			public void setTitleBar(String title) {
				// The argument is parsed as JSON on the calling thread, and only its title is set
				// on the UI thread; a null parse result leaves the title unchanged.
				HtmlHttpJson httpJson = JSON.parseObject(title, HtmlHttpJson.class);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (httpJson != null){
							mBinding.title.setText(httpJson.getTitle());
						}
					}
				});
			}
		});
		// The page loads last, after the clients and bridge are attached, so the first load's
		// callbacks reach them.
		mBinding.mX5WebView.loadUrl(url);
	}

	private void initData() {
		// Only disaster pages get needCall, so on plain-message pages mHasGetData stays false and
		// toCallPhone only toasts.
		if (mNeedCall) {
			new ViewModelProvider(this).get(AgronomistInfoViewModel.class)
					.getAgronomistInfoResult().observe(this, res -> onAgronomistInfo(res));
		}
	}

	private void callPhone() {
		// All three values depend on whether mPhoneNum is null: the customer-service number with
		// source 1 and its title, or else the agronomist's number with source 2.
		String phone = mPhoneNum == null ? Constants.PHONE_NUMBER_CUSTOMER_SERVICE : mPhoneNum;
		int source = mPhoneNum == null ? 1 : 2;
		String title = mPhoneNum == null ? "客服电话" : "我的专属农艺师";
		CallDialog dialog = new CallDialog(context, source);
		dialog.setTitle(title);
		dialog.setPhone(phone);
		dialog.setEventSource(CallLogEventSourceEnum.INJURY_DETAIL);
		dialog.show();
	}

	/**
	 * True only when some extra has key disasterCode and value freeze_injury; a null message or
	 * extra list gives false.
	 */
	@SuppressLint("NewApi")
	private static boolean isFreezeInjuryType(Message message) {
		if (message == null || message.getExtraList() == null) {
			return false;
		}

		Message.ExtraBean b = Stream.of(message.getExtraList())
				.filter(extra -> "disasterCode".equals(extra.getKey()))
				.filter(extra -> "freeze_injury".equals(extra.getValue()))
				.findFirst()
				.orElse(null);

		return b != null;
	}

	/**
	 * Same test as isFreezeInjuryType but for late_spring_coldness; start checks freeze first, so
	 * a message carrying both codes gets the freeze page.
	 */
	@SuppressLint("NewApi")
	private static boolean isLateSpringColdnessType(Message message) {
		if (message == null || message.getExtraList() == null) {
			return false;
		}

		Message.ExtraBean b = Stream.of(message.getExtraList())
				.filter(extra -> "disasterCode".equals(extra.getKey()))
				.filter(extra -> "late_spring_coldness".equals(extra.getValue()))
				.findFirst()
				.orElse(null);

		return b != null;
	}

	/**
	 * A freeze message yields zfHost + "disaster/index.html?token=T&messageId=ID", so zfHost must
	 * supply its own trailing separator. A plain message yields express base +
	 * "/vip/common/weatherMessage?token=T&messageId=ID".
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public static void start(Context context, Message message, boolean setRead) {

		String url;
		boolean isInjury = isFreezeInjuryType(message);
		boolean isLateSpringCold = isLateSpringColdnessType(message);
		if (isInjury) { // 冻害
			url = "disaster/index.html";
		} else if (isLateSpringCold) { // 倒春寒
			url = "disaster/springCold.html";
		} else { // 消息
			url = "weatherMessage.html";
		}

		StringBuilder builder = new StringBuilder();
		// Only the plain-message path contains WEATHER_MESSAGE, so this branch handles messages
		// without a matching disasterCode.
		if (url.contains(WEATHER_MESSAGE)) {
			url = "vip/common/" + WEATHER_MESSAGE;
			builder.append(HttpUrlConfig.getExpressBaseUrl()).append("/")
					.append(url).append("?")
					.append("token=").append(UserManager.getInstance().getUser(context).getToken())
					.append("&").append("messageId=").append(message.getId());
		} else {
			builder.append(AppConfigHolder.getInstance().getConfig().zfHost)
					.append(url).append("?")
					.append("token=").append(UserManager.getInstance().getUser(context).getToken())
					.append("&").append("messageId=").append(message.getId());
		}

		Intent intent = new Intent(context, WeatherWarnDetailActivity.class);
		intent.putExtra("url", builder.toString());
		intent.putExtra("setRead", setRead);
		intent.putExtra("messageId", message.getId());
		intent.putExtra("key_message_json", message);
		// The plain-message path still contains WEATHER_MESSAGE here, so it gets no title extra
		// and onCreate falls back to the message's title.
		if (!url.contains(WEATHER_MESSAGE)) {
			String title = isInjury || isLateSpringCold ? "灾害详情" : "气象消息详情";
			intent.putExtra("title", title);
		}
		if (isInjury || isLateSpringCold) {
			intent.putExtra("needCall", true);
		}
		ActivityUtils.startActivity(intent);
	}

	/**
	 * Statuses other than SUCCESS and ERROR are ignored; SUCCESS with null data leaves the number
	 * null, which selects customer service.
	 */
	private void onAgronomistInfo(Resource<AgronomistInfo> listResource) {
		switch (listResource.status) {
			case SUCCESS:
				mHasGetData = true;
				mPhoneNum = listResource.data != null ? listResource.data.getMobile() : null;
				break;
			case ERROR:
				mHasGetData = true;
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mProgressAnimator != null && mProgressAnimator.isStarted()) {
			mProgressAnimator.cancel();
		}
		mBinding.mX5WebView.removeAllViews();
		mBinding.mX5WebView.destroy();
		// Clears the message saved in onCreate.
		UserManager.getInstance().saveMessageJson(null);
	}

	/**
	 * Disaster messages show their content as is; others fill the weather_content string with
	 * sendTime then sender, each empty if absent, a later duplicate key overwriting an earlier
	 * one.
	 */
	@BindingAdapter(value = "weatherWarn")
	public static void setWeatherContent(TextView view, Message message) {
		if (isFreezeInjuryType(message) || isLateSpringColdnessType(message)) {
			view.setText(message.getContent());
		} else {
			String send = "";
			String sender = "";
			if (message != null && message.getExtraList() != null) {
				for (Message.ExtraBean extra : message.getExtraList()) {
					if ("sender".equals(extra.getKey())) {
						sender = extra.getValue();
					} else if ("sendTime".equals(extra.getKey())) {
						send = extra.getValue();
					}
				}
			}
			view.setText(view.getContext().getString(R.string.weather_content,
					send, sender));
		}
	}

	private void readMessage() {
		// Called after each finished page load, and each call registers another observer on the
		// same result LiveData.
		MessageCenterViewModel viewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
		viewModel.updateMessageToReaded(mMessageId);
		viewModel.getUpdateMessageIdReadResult().observe(this, resource -> onUpdateMessageReaded(resource));
	}

	private void onUpdateMessageReaded(Pair<String, Resource<Boolean>> resource) {
		// Results are paired with a message id, and results for any other id are ignored.
		if (resource.first.equals(mMessageId)) {
			switch (resource.second.status) {
				case SUCCESS:
					if (Boolean.TRUE.equals(resource.second.data)) {
						// 表示有成功
						EventBus.getDefault().post(new MessageEvent());
					}
					break;
				case ERROR:
					ToastUtils.showShort(resource.second.message);
					break;
			}
		}
	}

	/**
	 * Declares the page-callable methods under the same names as the bridge object attached in
	 * initWebView.
	 */
	public interface OnJsEventListener {
		/**
		 * 点击图片查看大图
		 */
		@android.webkit.JavascriptInterface
		void onImageClick(String url);

		/**
		 * 拨打电话
		 */
		@android.webkit.JavascriptInterface
		void toCallPhone();

		/**
		 * 查看天气
		 */
		@android.webkit.JavascriptInterface
		void toWeatherDetail(String farmId);
	}
}
