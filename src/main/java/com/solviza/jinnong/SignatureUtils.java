/*
 * Computes request signatures. The JSON form of a request's parameters is hashed with MD5, the
 * hash of a random UUID nonce is appended, then the current millisecond timestamp, and the whole
 * string is hashed again. readPostParam collects query parameters and, for JSON bodies, the body
 * fields. getSign turns such a parameter object into a MapSignature holding the nonce, timestamp
 * and signature. addSignatureHeader writes those three values into request headers, though it gets
 * them from the SignatureUtils in the http utils package rather than from this class.
 */
package com.solviza.jinnong;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.argc.http.utils.MapSignature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * 签名
 **/
public class SignatureUtils {

    /**
     * Header names for the nonce, timestamp and signature values; addSignatureHeader uses set, so
     * any existing values under these names are replaced.
     */
    public static String HEADER_MAP_SIGNATURE = "map-p-s";
    public static String HEADER_MAP_TIMESTAMP = "map-p-t";
    public static String HEADER_MAP_UUID = "map-p-n";

    /**
     * readPostParam compares only type and subtype against this, so a JSON body whose charset
     * parameter differs still counts.
     */
    static MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    /**
     * 为请求添加签名参数请求头
     *
     * @param originRequest 用户原始Request请求
     * @param headers       原始请求中的Headers
     * @throws IOException 获取签名失败时抛出异常
     */
    public static void addSignatureHeader(Request originRequest, Headers.Builder headers) throws IOException {
        // Calls the same-named class in the http utils package, not this class's
        // getRequestSignature.
        MapSignature mapSignature = com.solviza.argc.http.utils.SignatureUtils.getRequestSignature(originRequest);
        headers.set(HEADER_MAP_UUID, mapSignature.getUuid())
                .set(HEADER_MAP_TIMESTAMP, mapSignature.getTimestamp())
                .set(HEADER_MAP_SIGNATURE, mapSignature.getSignature());
    }

    private SignatureUtils() {

    }

    public static LinkedHashMap<String, Object> getQueryParameter(HttpUrl httpUrl) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // When a name repeats, queryParameter returns only its first value, so each name maps to
        // one string.
        Set<String> strings = httpUrl.queryParameterNames();
        Iterator<String> iterator = strings.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            String value = httpUrl.queryParameter(name);
            map.put(name, value);
        }
        return map;
    }

    public static MapSignature getRequestSignature(Request originRequest) throws IOException {

        JSONObject paramJson = new JSONObject();
        readPostParam(originRequest, paramJson);

        return getSign(paramJson);
    }

    public static MapSignature getRequestSignatureUrl(HttpUrl httpUrl) {

        JSONObject paramJson = new JSONObject();
        // A null URL short-circuits to a MapSignature of three empty strings, with no nonce,
        // timestamp or hashing.
        if (null == httpUrl) {
            return new MapSignature("", "", "");
        }
        paramJson.putAll(getQueryParameter(httpUrl));
        return getSign(paramJson);
    }

    public static MapSignature getSign(JSONObject paramJson) {

        String mUuid = UUID.randomUUID().toString();
        String mTimestamp = TimeUtils.getNowMills() + "";

        // MapSortField sorts keys, so insertion order never changes the hash; WriteMapNullValue
        // keeps null entries, so a key with a null value hashes differently from an absent key.
        byte[] paramByte = JSON.toJSONString(paramJson, SerializerFeature.MapSortField, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        byte[] uuidByte = mUuid.getBytes(StandardCharsets.UTF_8);

        String bodyStr = EncryptUtils.encryptMD5ToString(paramByte).toUpperCase();
        String nonceStr = EncryptUtils.encryptMD5ToString(uuidByte).toUpperCase();

        // The final input is 32 uppercase hex characters for the body, 32 for the nonce, then the
        // decimal millis, for example "AB..12" + "CD..34" + "1700000000000".
        String sign = bodyStr + nonceStr + mTimestamp;

        String mSignature = EncryptUtils.encryptMD5ToString(sign.getBytes(StandardCharsets.UTF_8)).toUpperCase();
        return new MapSignature(mUuid, mTimestamp, mSignature);
    }

    /**
     * 读取请求的查询参数及JSON请求体中的参数
     */
    @SuppressWarnings("all")
    static void readPostParam(Request request, JSONObject arg) throws IOException {

        // Query parameters go in first, so a JSON body field with the same name overwrites the
        // query value.
        arg.putAll(getQueryParameter(request.url()));

        RequestBody body = request.body();
        if (null == body) {
            return;
        }
        MediaType contentType = body.contentType();
        if (null == contentType) {
            return;
        }
        // Bodies of any other media type, such as form data, add nothing to the signed parameters.
        if (MEDIA_TYPE.subtype().equals(contentType.subtype()) && MEDIA_TYPE.type().equals(contentType.type())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String s = buffer.readUtf8();
            // An empty JSON body leaves only the query parameters, since parseObject is never
            // reached.
            if (s.isEmpty()) {
                return;
            }
            arg.putAll(JSON.parseObject(s));
        }
    }
}
