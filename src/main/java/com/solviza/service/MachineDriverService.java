/*
 * Declares Retrofit endpoints in the smart module for machinery operators and their machines. They
 * save an operator with ID and licence images, submit it for audit, and read it back by creator or
 * by id. They also list working-time options and save, check and delete machines. Each call
 * returns LiveData of ApiResponse, and form posts send every @Field as a form pair.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.MachineDriver;
import com.solviza.bean.WorkPeriod;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MachineDriverService {
    /**
     * creatorId is a primitive int, so it is always sent. Every other field is a reference type,
     * so any null value, including a null machineryOperatorId, is left out of the form.
     * processCodes and workingTimeCode are each a single string that the caller must build.
     */
    @FormUrlEncoded
    @POST("m/smart/machineryOperator/saveMachineryOperator")
    LiveData<ApiResponse<Integer>> addDriver(@Field("creatorId") int creatorId,
                                             @Field("machineryOperatorImg") String machineryOperatorImg,
                                             @Field("machineryOperatorName") String machineryOperatorName,
                                             @Field("machineryOperatorPhone") String machineryOperatorPhone,
                                             @Field("drivingNumber") String drivingNumber,
                                             @Field("idNumber") String idNumber,
                                             @Field("processCodes") String processCodes,
                                             @Field("workingTimeCode") String workingTimeCode,
                                             @Field("source") String source,
                                             @Field("idFaceImg") String idFaceImg,
                                             @Field("idBackImg") String idBackImg,
                                             @Field("drivingFaceImg") String drivingFaceImg,
                                             @Field("drivingBackImg") String drivingBackImg,
                                             @Field("machineryOperatorId") Integer machineryOperatorId);


    /**
     * Only the operator id is sent, so a null Integer leaves the form with no fields at all.
     */
    @FormUrlEncoded
    @POST("m/smart/machineryOperator/submitAudit")
    LiveData<ApiResponse<Integer>> submitAuth(@Field("machineryOperatorId") Integer machineryOperatorId);

    // creatorId  当前用户ID
    @GET("m/smart/machineryOperator/queryMachineryOperatorByCreatorId")
    LiveData<ApiResponse<MachineDriver>> getAuthStatus(@Query("creatorId") int creatorId);

    /**
     * The id goes as a query parameter. A null id drops it from the URL and sends the GET without
     * one.
     */
    @GET("m/smart/machineryOperator/queryMachineryOperatorInfoVoById")
    LiveData<ApiResponse<MachineDriver>> getDriver(@Query("machineryOperatorId") Integer machineryOperatorId);

    /**
     * Takes no parameters and returns a list of WorkPeriod entries.
     */
    @GET("m/smart/machineryOperator/queryWorkingTime")
    LiveData<ApiResponse<List<WorkPeriod>>> listWorkPeriod();

    /**
     * lat, lon and machineryId are boxed, so passing null omits each of them from the form instead
     * of sending zero. machineryFactoryTime is a plain string, so its format is whatever the
     * caller builds.
     */
    @FormUrlEncoded
    @POST("m/smart/machinery/saveMachinery")
    LiveData<ApiResponse<Integer>> addMachine(@Field("machineryOperatorId") Integer machineryOperatorId,
                                              @Field("machineryName") String machineryName,
                                              @Field("machineryType") String machineryType,
                                              @Field("machineryFactory") String machineryFactory,
                                              @Field("machineryFactoryTime") String machineryFactoryTime,
                                              @Field("machineryModel") String machineryModel,
                                              @Field("sequenceNo") String sequenceNo,
                                              @Field("machineryRemark") String machineryRemark,
                                              @Field("machineryImg") String machineryImg,
                                              @Field("machineryId") Integer machineryId,
                                              @Field("lat") Double lat,
                                              @Field("lon") Double lon);

    // 判断机器是否已经存在
    @GET("m/smart/machinery/checkSequenceNo")
    LiveData<ApiResponse<Boolean>> machineExists(@Query("sequenceNo") String sequenceNo);

    /**
     * Sends the machinery id as a form field. A null id yields an empty form.
     */
    @FormUrlEncoded
    @POST("m/smart/machinery/deleteMachinery")
    LiveData<ApiResponse<Object>> deleteMachine(@Field("machineryId") Integer machineryId);
}
