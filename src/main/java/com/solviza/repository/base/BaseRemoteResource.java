package com.solviza.repository.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A {@link BaseRemoteResource2} whose result is the server's payload itself.
 */
public abstract class BaseRemoteResource<T> extends BaseRemoteResource2<T, T> {

    @Override
    protected T transform(T requestType) {
        return requestType;
    }

    /**
     * The payload type: the type argument given where this class is extended.
     */
    @Override
    protected Type getRequestType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return null;
    }
}
