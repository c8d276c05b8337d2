/*
 * Retrofit service that sends a GET to a full URL given by the caller and returns the response
 * body as a String.
 */
package com.solviza.http;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SubtokenService {
    @GET
    Call<String> getSubTokenByGet(@Url String url);
}
