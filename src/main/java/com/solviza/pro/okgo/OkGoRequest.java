/*
 * Wraps OkGo for the app's HTTP calls. get() returns one shared instance, but on every call it
 * rebuilds OkGo's global common headers from the current tokens and installs a fresh OkHttpClient
 * with proxy, logging and one-minute timeouts. Callers should therefore go through get() right
 * before each request to send up-to-date credentials. The doX methods only choose the HTTP verb
 * and body form (form params or JSON) and hand the request to the given callback. The X variants
 * accept any AbsCallback, so that callback's converter decides the result type.
 */
package com.solviza.pro.okgo;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.solviza.base.manager.LogUtils;
import com.solviza.manager.UserManager;
import com.solviza.proxy.HttpProxy;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * # 声明：本类是网络访问的封装类
 * <p>
 * <p>
 * #
 */
public class OkGoRequest {
	private static final String TAG = "OkGoRequest";
	private static OkGoRequest okgoRequest = null;

	public static final String KEY_GT = "gt";

	public static final int pageSize = 10;

	private static OkHttpClient okHttpClient;


	public static OkGoRequest get() {
		// The whole setup runs under the class lock, so concurrent callers cannot interleave
		// header edits or client swaps.
		synchronized (OkGoRequest.class) {
			if (okgoRequest == null) {
				synchronized (OkGoRequest.class) {
					okgoRequest = new OkGoRequest();
				}
			}
			HttpHeaders headers = new HttpHeaders();

			headers.put("MAP-X-PROJECT", "MAP-PRO");
			headers.put("MAP-X-PLATFORM", "Android");
			headers.put("from", "Android");

			String token = UserManager.getInstance().getToken(Utils.getApp());
			LogUtils.i(TAG, "获取token:" + (TextUtils.isEmpty(token) ? "" : "******"));
			if (!TextUtils.isEmpty(token)) {
				headers.put(KEY_GT, token);
			} else {
				headers.remove(KEY_GT);
			}
			if (!TextUtils.isEmpty(UserManager.getInstance().getProToken())) {
				headers.put("Authorization", UserManager.getInstance().getProToken());
			}
			// addCommonHeaders merges into OkGo's global headers, where values from earlier calls
			// persist. The removals below clear gt and Authorization when the matching token is
			// empty, so a token cleared since the last call is no longer sent.
			OkGo.getInstance().addCommonHeaders(headers);
			if (TextUtils.isEmpty(token)) {
				OkGo.getInstance().getCommonHeaders().remove(KEY_GT);
			}
			if (TextUtils.isEmpty(UserManager.getInstance().getProToken())) {
				OkGo.getInstance().getCommonHeaders().remove("Authorization");
			}

			OkHttpClient.Builder builder = new OkHttpClient.Builder();
			Proxy proxy = HttpProxy.PROXY;
			builder.proxy(proxy);
			HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
			//log打印级别，决定了log显示的详细程度
			loggingInterceptor.setPrintLevel(proxy == null ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
			//log颜色级别，决定了log在控制台显示的颜色
			loggingInterceptor.setColorLevel(Level.INFO);
			builder.addInterceptor(loggingInterceptor);
			// 1 * 60 * 1000 ms is 60,000 ms, one minute, used for read, write and connect alike.
			builder.readTimeout(1 * 60 * 1000L, TimeUnit.MILLISECONDS);
			builder.writeTimeout(1 * 60 * 1000L, TimeUnit.MILLISECONDS);
			builder.connectTimeout(1 * 60 * 1000L, TimeUnit.MILLISECONDS);

			okHttpClient = builder.build();
			// Replacing the global client on each get() means requests started afterwards use the
			// newly built client.
			OkGo.getInstance().setOkHttpClient(okHttpClient);
			Log.e("TAG", "okHttpClient创建");
			return okgoRequest;

		}
	}

	private OkGoRequest() {
		super();
	}


	/**
	 * 优质 表单形式的post请求
	 */
	public void doPost(HttpParams params, String url, CommonCallback commonCallback) {

		PostRequest postRequest = OkGo.<String>post(url);

		//表单参数
		postRequest.params(params);
		//回调函数
		postRequest
				.execute(commonCallback);
	}

	/**
	 *
	 * 表单形式的post请求
	 */
	public <T> void doPostFormX(HttpParams params, String url, AbsCallback<T> commonCallback) {

		// Same as doPost but generic: the result type comes from the callback, so any AbsCallback,
		// not only CommonCallback, can be used.
		PostRequest postRequest = OkGo.<T>post(url);

		//表单参数
		postRequest.params(params);

		//回调函数
		postRequest
				.execute(commonCallback);
	}

	/**
	 * json字符串的post请求
	 */
	public void doPostJson(String json, String url, CommonCallback commonCallback) {

		PostRequest postRequest = OkGo.<String>post(url);

		// upJson sends the string as the request body with a JSON content type instead of form
		// fields.
		postRequest.upJson(json);

		//回调函数
		postRequest.execute(commonCallback);
	}

	/**
	 * json字符串的post请求
	 */
	public <T> void doPostJsonX(String json, String url, AbsCallback<T> commonCallback) {

		PostRequest postRequest = OkGo.<T>post(url);

		postRequest.upJson(json);

		//回调函数
		postRequest.execute(commonCallback);
	}

	/**
	 * 删除
	 */
	public void doDelete(HttpParams params, String url, CommonCallback commonCallback) {

		DeleteRequest deleteRequest = OkGo.delete(url);

		//表单参数
		deleteRequest.params(params);
		//回调函数
		deleteRequest.execute(commonCallback);
	}

	/**
	 * 删除
	 */
	public void doDelete(String json, String url, CommonCallback commonCallback) {

		DeleteRequest postRequest = OkGo.delete(url);

		// Sends the JSON string as the DELETE request body.
		postRequest.upJson(json);

		//回调函数
		postRequest.execute(commonCallback);
	}


	/**
	 * get请求
	 */
	public void doGet(HttpParams params, String url, CommonCallback commonCallback) {

		GetRequest getRequest = OkGo.get(url);

		//表单参数
		getRequest.params(params);

		//回调函数
		getRequest.execute(commonCallback);
	}

	/**
	 * get请求
	 */
	public <T> void doGetX(HttpParams params, String url, AbsCallback<T> commonCallback) {

		GetRequest getRequest = OkGo.get(url);

		//表单参数
		getRequest.params(params);

		//回调函数
		getRequest.execute(commonCallback);
	}






	public void doGet(String url, CommonCallback commonCallback) {

		GetRequest getRequest = OkGo.get(url);
		//回调函数
		getRequest.execute(commonCallback);
	}


	//1,简单的直接回调
	public void doGet(String url, final AbsCallback<String> commonCallback) {

		GetRequest getRequest = OkGo.get(url);

		//回调函数
		getRequest.execute(commonCallback);
	}

	//2 model，根据页面需要的model去传递
	public <T> void doGetX(String url, final AbsCallback<T> commonCallback) {

		GetRequest getRequest = OkGo.get(url);
		// Tagging with the URL lets OkGo cancel this request by that tag.
		getRequest.tag(url);
		//回调函数
		getRequest.execute(commonCallback);
	}

	public void doPost(String url, final CommonCallback commonCallback) {

		PostRequest postRequest = OkGo.post(url);
		//回调函数
		postRequest.execute(commonCallback);
	}
}
