package com.solviza.argc.http.base;

/**
 * The argc name of {@link com.solviza.repository.base.BaseRemoteResource}: a network resource
 * whose result is the server's payload.
 */
public abstract class BaseRemoteResource<T> extends com.solviza.repository.base.BaseRemoteResource<T> {
}
