/* Stand-in for OkGo (com.lzy.okgo): a POST with a form, multipart or JSON body (not served by the registry). */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

import okhttp3.RequestBody;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder, RequestBody body) {
        return builder.url(urlBuilder().build()).post(body).build();
    }
}
