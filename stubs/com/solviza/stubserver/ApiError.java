/* Stand-in for the app's back-end (its server can't be had): a refusal, answered in the app's envelope. */
package com.solviza.stubserver;

/**
 * Thrown by a handler to answer {"status": status, "message": message, "data": null}.
 */
public final class ApiError extends RuntimeException {

    /** The token is missing, unknown or expired: the app has to log in again (answered with HTTP 401). */
    public static final String TOKEN_INVALID = "401";
    /** What was sent can't be accepted (missing or wrong value). */
    public static final String BAD_REQUEST = "400";
    /** What was asked for doesn't exist. */
    public static final String NOT_FOUND = "404";
    /** A file the object storage does not hold (answered with HTTP 404, as an object store answers). */
    public static final String NO_SUCH_KEY = "NoSuchKey";

    private final String status;

    public ApiError(String status, String message) {
        super(message);
        this.status = status;
    }

    public String status() {
        return status;
    }
}
