/*
 * Rewrites URLs that start with a fixed marker prefix into URLs under the real object-storage base
 * path. While the config's ossPath still equals the marker, a marker request fetches the path from
 * the dictionary endpoint on znHost, then normalizes it and saves it through updateConfig. Later
 * requests just substitute the stored path. Requests without the prefix pass through.
 */
package com.solviza.argc.common.interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.ComponentManager;
import com.solviza.argc.common.bean.InitConfig;
import com.solviza.argc.http.interceptor.IArgcInterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OssPathInterceptor implements IArgcInterceptor {

    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request request) throws IOException {
        String url = request.url().toString();
        if (url.startsWith("http://com.solviza.argclibnoosspath/")) {
            ComponentManager manager = AppConfigHolder.getInstance();
            // The class-level lock lets only one thread at a time check the config and perform the
            // lookup.
            synchronized (OssPathInterceptor.class) {
                InitConfig config = manager.getConfig();
                if ("http://com.solviza.argclibnoosspath/".equals(config.ossPath)) {
                    final String serverUrl = config.znHost +
                        "m/common/dict/dicts?type=" + "ossPath";
                    Request ossPathRequest = new Request.Builder()
                        .header("X-Requested-With", "XMLHttpRequest")
                        .url(serverUrl)
                        .build();
                    // The lookup is sent through the remaining chain ahead of the original
                    // request.
                    Response response = chain.proceed(ossPathRequest);
                    if (response.isSuccessful() && response.body() != null) {
                        String string = response.body().string();
                        JSONObject result = JSON.parseObject(string);
                        JSONArray data = result.getJSONArray("data");
                        if (data != null && !data.isEmpty()) {
                            // Only the first entry's content is used. For example, a content value
                            // without a trailing slash gets one appended, matching the marker
                            // prefix, which also ends in a slash.
                            JSONObject jsonObject = data.getJSONObject(0);
                            String ossPath = jsonObject.getString("content");
                            if (ossPath != null) {
                                if (!ossPath.endsWith("/")) {
                                    ossPath += "/";
                                }
                                config.ossPath = ossPath;
                                manager.updateConfig(config);
                                // String.replace swaps every occurrence of the marker, not only
                                // the leading one.
                                String newOssUrl = url.replace("http://com.solviza.argclibnoosspath/", ossPath);
                                return request.newBuilder().url(newOssUrl).build();
                            }
                        }
                    } else {
                        response.close();
                    }
                } else {
                    String newOssUrl = url.replace("http://com.solviza.argclibnoosspath/", config.ossPath);
                    return request.newBuilder().url(newOssUrl).build();
                }
            }
        }
        return request;
    }
}
