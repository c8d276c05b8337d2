/* Stand-in for OkGo (com.lzy.okgo): a callback with empty stage defaults (not served by the registry). */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Callback<T> {

    @SuppressWarnings("rawtypes")
    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
        Throwable t = response.getException();
        if (t != null) {
            t.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
    }
}
