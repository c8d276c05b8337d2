package com.solviza.argc.http.base;

/**
 * The argc name of {@link com.solviza.repository.base.BaseRemoteResource2}: a network resource
 * whose payload ({@code Request}) is turned into the result by {@code transform}.
 */
public abstract class BaseRemoteResource2<Result, Request>
        extends com.solviza.repository.base.BaseRemoteResource2<Result, Request> {
}
