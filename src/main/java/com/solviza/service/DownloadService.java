/*
 * Fetches any file by full URL and streams the body; the caller reads and closes it.
 */
package com.solviza.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {


    @GET
    @Streaming
    Call<ResponseBody> download(@Url String fileUrl);
}
