/*
 * Retrofit declarations for the agricultural technique learning screens, all under the
 * m/sample/intelligentService prefix: crop tabs for a location, a paged course list, and the
 * header area of the course search. Latitude and longitude travel as query strings. The course
 * list posts GetEssenceCurriculum with no explicit headers, so the converter decides its encoding.
 */
package com.solviza.service.hn.agrotechnique;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.bean.hn.resp.GetEssenceCurriculumBean;
import com.solviza.bean.hn.resp.NavigationAllandLoveBean;
import com.solviza.bean.hn.resp.SelectCurriculumListSearchBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Shares its request and result beans with HnServ, which posts the same course-list body under a
 * different path.
 */
public interface HnAgrotechniqueServ {

    /**
     * 查询所有作物
     *
     * @param lat 纬度
     * @param lng 经度
     */
    @GET("m/sample/intelligentService/navigationLove/navigationAllandLove")
    LiveData<ApiResponse<List<NavigationAllandLoveBean>>> obtainAgrotechniqueTabs(@Query("lat") String lat,
                                                                                  @Query("lng") String lng);


    /**
     * 获取课程列表
     */
    @POST("m/sample/intelligentService/curriculum/selectCurriculumListByLecturerIdApp")
    LiveData<ApiResponse<PagedData<GetEssenceCurriculumBean>>> obtainAgrotechniqueList(@Body GetEssenceCurriculum getEssenceCurriculum);

    /**
     * 查询天天学农头部区域的
     */
    @GET("m/sample/intelligentService/curriculum/selectCurriculumListSearchApp")
    LiveData<ApiResponse<SelectCurriculumListSearchBean>> selectCurriculumListSearchApp(@Query("id") String id);
}
