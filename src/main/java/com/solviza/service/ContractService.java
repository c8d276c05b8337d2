/*
 * Declares the contract center's Retrofit endpoints: farmer certification by verification code,
 * the paged contract list, status changes, the contract file, and the center calls. The
 * certification and contract calls return Call, so the caller chooses execute or enqueue and can
 * cancel. getContractCenter and changeSign return LiveData. getContractCenter alone passes the
 * token as an explicit header.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.Contract;
import com.solviza.bean.ContractUser;
import com.solviza.bean.MyCenterBean;
import com.solviza.bean.PagedData;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 合同中心接口 (HttpURL.ZN): the farmer's certification, the contract list, signing and the
 * contract file.
 */
public interface ContractService {

    // ---- 实名认证 ----

    @GET("m/contract/farmer/queryFarmerCertified")
    Call<ApiResponse<ContractUser>> queryFarmerCertified();

    /**
     * 认证验证码 to the user's own mobile
     */
    @POST("m/contract/farmer/sendCheckCode")
    Call<ApiResponse<Void>> sendCheckCode();

    /**
     * Sends the received code as the form field code; ApiResponse<Void> carries no data, so
     * success is read from the envelope alone.
     */
    @FormUrlEncoded
    @POST("m/contract/farmer/checkMsgCode")
    Call<ApiResponse<Void>> checkMsgCode(@Field("code") String code);

    /**
     * Submits name and identity as form fields; Retrofit omits a field whose value is null, so
     * both must be set for a complete request.
     */
    @FormUrlEncoded
    @POST("m/contract/farmer/updateFarmerCertified")
    Call<ApiResponse<Void>> updateFarmerCertified(@Field("name") String name, @Field("identity") String identity);

    // ---- 合同 ----

    /**
     * 合同列表; status is the server status (the page type + 1)
     */
    @GET("m/contract/contract/list")
    Call<ApiResponse<PagedData<Contract>>> list(@Query("farmerId") String farmerId,
                                               @Query("status") String status,
                                               @Query("page") int page,
                                               @Query("pageSize") int pageSize,
                                               @Query("type") String type,
                                               @Query("orgCode") String orgCode);

    /**
     * 修改合同状态 (sign or refuse); the map is the JSON body
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/contract/contract/changeStatus")
    Call<ApiResponse<Void>> changeStatus(@Body HashMap<String, Object> body);

    /**
     * 合同文件; the caller reads and closes the streamed body
     */
    @GET
    @Streaming
    Call<ResponseBody> download(@Url String fileUrl);

    // ---- 合同中心 ----

    @GET("m/contract/center/getContractCenter")
    LiveData<ApiResponse<List<MyCenterBean.DataDTO>>> getContractCenter(@Query("source") String source, @Header("token") String token);

    /**
     * Posts signCode as a form field; data comes back as an Integer.
     */
    @FormUrlEncoded
    @POST("m/contract/center/changeSign")
    LiveData<ApiResponse<Integer>> changeSign(@Field("signCode") String signCode);
}
