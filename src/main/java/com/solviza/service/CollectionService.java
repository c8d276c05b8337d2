/*
 * Retrofit endpoints to add, cancel and list the user's collections, each returned as LiveData of
 * an ApiResponse. Both add overloads post to the same endpoint; the longer one also sends display
 * fields for the collection list. Cancel takes several ids at once. The query pages results and
 * passes the caller's longitude and latitude.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.CollectionData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 收藏接口 (HttpURL.ZN): type names what is collected ("article", "show", ...).
 */
public interface CollectionService {

    /**
     * Sends only id and type, without the display fields of the longer overload.
     */
    @FormUrlEncoded
    @POST("m/common/collection/addUserCollection")
    LiveData<ApiResponse<Void>> addUserCollection(@Field("id") String id, @Field("type") String type);

    /**
     * 收藏农户秀, with what the collection list shows of it
     */
    @FormUrlEncoded
    @POST("m/common/collection/addUserCollection")
    LiveData<ApiResponse<Void>> addUserCollection(@Field("id") String id,
                                                  @Field("type") String type,
                                                  @Field("coverImg") String coverImg,
                                                  @Field("title") String title,
                                                  @Field("readNum") String readNum,
                                                  @Field("thumbsUpNum") String thumbsUpNum,
                                                  @Field("userName") String userName,
                                                  @Field("avatar") String avatar);

    /**
     * 取消收藏; each id is sent as its own "ids" field
     */
    @FormUrlEncoded
    @POST("m/common/collection/cancelUserCollection")
    LiveData<ApiResponse<Void>> cancelUserCollection(@Field("ids") String[] ids, @Field("type") String type);

    /**
     * A GET whose type, position and paging all go into the URL query. Passing lng and lat as
     * doubles writes them as their Java string form.
     */
    @GET("m/common/collection/queryUserCollections")
    LiveData<ApiResponse<CollectionData>> queryUserCollections(@Query("type") String type,
                                                               @Query("lng") double lng,
                                                               @Query("lat") double lat,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);
}
