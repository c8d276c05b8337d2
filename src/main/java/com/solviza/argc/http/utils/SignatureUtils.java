/*
 * Signs OkHttp requests. The URL query parameters and, for JSON bodies, the body's top-level
 * fields are merged into one JSONObject, which is hashed together with a fresh UUID and the
 * current time. addSignatureHeader calls getRequestSignature, which fills the object through
 * readPostParam and getQueryParameter and then hands it to getSign. The results go only onto the
 * header builder the caller passes in.
 */
package com.solviza.argc.http.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public class SignatureUtils {

    //签名标识
    public static String HEADER_MAP_SIGNATURE = "map-p-s";
    // uuid
    public static String HEADER_MAP_UUID = "map-p-n";
    // 时间戳
    public static String HEADER_MAP_TIMESTAMP = "map-p-t";

    /**
     * Only the type and subtype are compared with this value, so application/json counts as JSON
     * with any charset parameter or with none.
     */
    static MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Each call draws a new UUID and timestamp, so signing the same request twice gives different
     * headers. set replaces any earlier values under these names.
     */
    public static void addSignatureHeader(Request request, Headers.Builder headerBuilder) throws IOException {
        MapSignature signature = getRequestSignature(request);
        headerBuilder.set(HEADER_MAP_UUID, signature.getUuid())
                .set(HEADER_MAP_TIMESTAMP, signature.getTimestamp())
                .set(HEADER_MAP_SIGNATURE, signature.getSignature());
    }

    /**
     * A null URL yields an empty map. For a repeated name only its first value is kept, so
     * ?a=1&a=2 contributes a=1.
     */
    public static LinkedHashMap<String, Object> getQueryParameter(HttpUrl url) {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        if (url != null) {
            Set<String> querySet = url.queryParameterNames();
            for (String key : querySet) {
                param.put(key, url.queryParameter(key));
            }
        }
        return param;
    }

    /**
     * Query parameters go in first and body fields second, so a body field overwrites a query
     * parameter of the same name.
     */
    public static MapSignature getRequestSignature(Request request) throws IOException {
        JSONObject param = new JSONObject();
        readPostParam(request, param);
        return getSign(param);
    }

    public static MapSignature getSign(JSONObject param) {
        String uuid = UUID.randomUUID().toString();
        String timestamp = TimeUtils.getNowMills() + "";
        // MD5 over three parts joined in order: the uppercase MD5 hex of the key-sorted JSON, the
        // uppercase MD5 hex of the uuid, then the timestamp. Null values stay in the JSON, so
        // {"a":null} differs from {}. With a 13-digit time the input is 32+32+13 = 77 characters.
        String signature = EncryptUtils.encryptMD5ToString((
                EncryptUtils.encryptMD5ToString(
                        JSON.toJSONString(param,
                                SerializerFeature.MapSortField,
                                SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8)).toUpperCase()
                        + EncryptUtils.encryptMD5ToString(uuid.getBytes(StandardCharsets.UTF_8)).toUpperCase()
                        + timestamp)
                .getBytes(StandardCharsets.UTF_8))
                .toUpperCase();
        return new MapSignature(uuid, timestamp, signature);
    }


    static void readPostParam(Request request, JSONObject param) {
        param.putAll(getQueryParameter(request.url()));
        RequestBody requestBody = request.body();
        // With no body, no content type or a non-JSON type, the method returns after adding only
        // the query parameters, so for example a form body adds nothing.
        if (requestBody == null) {
            return;
        }
        MediaType mediaType = requestBody.contentType();
        if (mediaType == null) {
            return;
        }
        if (!MEDIA_TYPE.subtype().equals(mediaType.subtype()) //子类型不一致
                || !MEDIA_TYPE.type().equals(mediaType.type())) { //主类型不一致
            return;
        }
        try {
            final Buffer buffer = new Buffer();
            //将request写入buffer
            requestBody.writeTo(buffer);
            final String json = buffer.readUtf8();
            if (!json.isEmpty()) {
                param.putAll(JSON.parseObject(json));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SignatureUtils() {

    }
}
