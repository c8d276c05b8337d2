/* Stand-in for OkGo (com.lzy.okgo): the stages of a request as seen by the caller (not served by the registry). */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** onStart on the calling thread, then onSuccess or onError and finally onFinish on the main thread. */
public interface Callback<T> extends Converter<T> {

    @SuppressWarnings("rawtypes")
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
