/*
 * Holds this component's settings, built from a JSON asset by createDefault: coordinates, two
 * hosts, a user agent, a from value that starts at 1, and a token. The token is cached in memory
 * and persisted through SPUtils under RecognitionType.TOKEN_KEYS.
 */
package com.solviza.argcx.eyerecognition;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.utils.AssetsFileUtils;

public class EyeRecognitionConfig extends BaseConfig<EyeRecognitionConfig> {


	public static final String ASSET_CONFIG_FILE = "com_solviza_argc_component_eyerecognition_cfg.json";

	public String lat;
	public String lon;

	public String mainHost;
	public String mainHtmlHost;
	public String token;
	public String mUserAgent;
	public int from = 1;

	// 获取token
	public String getToken() {
		// When the field is null or empty, falls back to the stored value, so a token saved by
		// setToken is still found by a new config object.
		if (ObjectUtils.isEmpty(token)){
			token = SPUtils.getInstance().getString(RecognitionType.TOKEN_KEYS);
		}
		return token;
	}

	// 存储token
	public void setToken(String token) {
		this.token = token;
		SPUtils.getInstance().put(RecognitionType.TOKEN_KEYS, token);
	}

	public int getFrom() {
		return from;
	}

	public static EyeRecognitionConfig createDefault(){
		return AssetsFileUtils.parseAssetJson(ASSET_CONFIG_FILE, EyeRecognitionConfig.class);
	}

	public void setFrom(int from) {
		this.from = from;
	}

	public String getLat() {
		return lat;
	}

	/**
	 * Returns this, so setLat and setLon can be chained; setFrom and setUserAgent return nothing.
	 */
	public EyeRecognitionConfig setLat(String lat) {
		this.lat = lat;
		return this;
	}

	public String getLon() {
		return lon;
	}

	public EyeRecognitionConfig setLon(String lon) {
		this.lon = lon;
		return this;
	}

	public String getMainHost() {
		return mainHost;
	}

	public String getMainHtmlHost() {
		return mainHtmlHost;
	}

	public String getUserAgent() {
		return mUserAgent;
	}

	public void setUserAgent(String userAgent) {
		this.mUserAgent = userAgent;
	}

	/**
	 * Gives the same field as getFrom.
	 */
	public int form(){
		return from;
	}
}
