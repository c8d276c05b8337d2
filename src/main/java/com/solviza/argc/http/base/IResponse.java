package com.solviza.argc.http.base;

/**
 * What every server envelope offers, whatever its JSON names: whether the call succeeded, its
 * business code, its message and its payload.
 */
public interface IResponse<T> {

    boolean isSuccessful();

    int getCode();

    T getData();

    String getMessage();
}
