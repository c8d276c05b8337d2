package com.solviza.argc.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Objects;

/**
 * A value together with the state of the request that produces it: {@link Status#LOADING} while it
 * runs (data may hold what is already known), {@link Status#SUCCESS} with the data, or
 * {@link Status#ERROR} with a message for the user (and the server code when there is one).
 */
public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final String message;

    @Nullable
    public final T data;

    /**
     * Business code of the server envelope for an error that the server answered; 0 otherwise.
     */
    public final int code;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this(status, data, message, 0);
    }

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message, int code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(@Nullable String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> error(int code, @Nullable String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg, code);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Resource<?> resource = (Resource<?>) o;
        return code == resource.code
                && status == resource.status
                && Objects.equals(message, resource.message)
                && Objects.equals(data, resource.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, message, data, code);
    }

    @NonNull
    @Override
    public String toString() {
        return "Resource{status=" + status + ", code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
