/*
 * RxJava error consumer that turns any throwable into a message through ApiResponse.errorToMessage
 * and hands that message to onError.
 */
package com.solviza.repository.base;

import com.solviza.argc.http.ApiResponse;

import io.reactivex.functions.Consumer;

public abstract class ThrowableConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        onError(ApiResponse.errorToMessage(throwable));
    }

    public abstract void onError(String msg);

}
