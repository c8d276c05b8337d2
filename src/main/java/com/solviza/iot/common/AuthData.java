/*
 * Response type whose ApiResponse payload is itself, carrying an accessToken.
 */
package com.solviza.iot.common;

import com.solviza.argc.http.ApiResponse;

public class AuthData extends ApiResponse<AuthData> {
    public String accessToken;
}
