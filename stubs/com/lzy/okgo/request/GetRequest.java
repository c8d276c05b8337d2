/* Stand-in for OkGo (com.lzy.okgo): a GET whose params go into the query string (not served by the registry). */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder, RequestBody body) {
        HttpUrl.Builder urlBuilder = urlBuilder();
        appendQuery(urlBuilder, params);
        return builder.url(urlBuilder.build()).get().build();
    }
}
