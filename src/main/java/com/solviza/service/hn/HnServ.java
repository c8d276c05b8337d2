/*
 * Retrofit declarations for the course and private-tutor service: course playback details, course
 * pages, linked products, shares and favourites, lecturer pages, booking, listing and rating
 * services, a browsing log, and a materials lookup. Every method returns LiveData wrapping
 * ApiResponse, so results reach callers by observation. Requests come in three styles: query
 * parameters for GETs, form fields for the @FormUrlEncoded posts, and a JSON body with explicit
 * Content-Type and Accept headers for the rest. Map bodies are serialised with whatever keys the
 * caller puts in, and nothing here checks their names. CollectListReq is the body of both
 * collectList and hnServList.
 */
package com.solviza.service.hn;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.Goods;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.req.CollectListReq;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.bean.hn.req.RecordEvaluationAddSourceBean;
import com.solviza.bean.hn.req.SelectVideoByCurriculumIdListBean;
import com.solviza.bean.hn.resp.CourseDetailInfo;
import com.solviza.bean.hn.resp.DetailAllBean;
import com.solviza.bean.hn.resp.GetEssenceCurriculumBean;
import com.solviza.bean.hn.resp.HnServRecordListBean;
import com.solviza.bean.hn.resp.NewServiceEvaluate;
import com.solviza.bean.hn.resp.SelectVideoByCurriculumIdBean;
import com.solviza.bean.hn.resp.SolutionBannerBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 课程与私教服务接口 (HttpURL.ZN, the intelligentService module).
 */
public interface HnServ {

    // ---- 课程 ----

    /**
     * 视频课程播放详情
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/intelligentService/curriculum/selectVideoByCurriculumId")
    LiveData<ApiResponse<SelectVideoByCurriculumIdBean>> obtainCourseDetail(@Body SelectVideoByCurriculumIdListBean body);

    /**
     * 课程三级页
     */
    @GET("m/intelligentService/curriculum/findAllApp")
    LiveData<ApiResponse<PagedData<CourseDetailInfo>>> obtainFindAllApp(@Query("curriculumId") String curriculumId,
                                                                        @Query("page") String page,
                                                                        @Query("pageSize") String pageSize);

    /**
     * 解决方案（课程关联的商品）; the map is the JSON body
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/intelligentService/curriculum/selectOnlineOrderByCurriculumId")
    LiveData<ApiResponse<List<SolutionBannerBean>>> selectOnlineOrderByCurriculumId(@Body Map<String, Object> body);

    /**
     * Records a share of one course, sent as a form field. The payload is typed Object, so callers
     * get no structured data back, only the ApiResponse wrapper.
     */
    @FormUrlEncoded
    @POST("m/intelligentService/curriculum/addShare")
    LiveData<ApiResponse<Object>> addShare(@Field("curriculumId") String curriculumId);

    /**
     * 课程是否收藏
     */
    @GET("m/intelligentService/collect/collectOrNot")
    LiveData<ApiResponse<Integer>> collectOrNot(@Query("curriculumId") String curriculumId, @Query("pageType") int pageType);

    /**
     * 收藏或取消收藏讲师课程
     */
    @FormUrlEncoded
    @POST("m/intelligentService/collect/addCurriculumTags")
    LiveData<ApiResponse<Object>> addCurriculumTags(@Field("joinLectureId") String joinLectureId);

    /**
     * 我的收藏 - 课程
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/intelligentService/collect/collectList")
    LiveData<ApiResponse<PagedData<GetEssenceCurriculumBean>>> collectList(@Body CollectListReq body);

    // ---- 讲师 ----

    @GET("m/intelligentService/lecturer/lecturerDetailAll")
    LiveData<ApiResponse<DetailAllBean>> lecturerDetailAll(@Query("id") String id);

    /**
     * Pages through a lecturer's courses, wrapped in PagedData. It posts the same
     * GetEssenceCurriculum body that HnAgrotechniqueServ.obtainAgrotechniqueList posts. That
     * method uses the m/sample/intelligentService prefix and declares no JSON headers, while this
     * one uses m/intelligentService and sets them explicitly.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/intelligentService/curriculum/selectCurriculumListByLecturerIdApp")
    LiveData<ApiResponse<PagedData<GetEssenceCurriculumBean>>> selectCurriculumListByLecturerIdApp(@Body GetEssenceCurriculum body);

    // ---- 私教服务 ----

    /**
     * 预约服务; the map is the JSON body
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/intelligentService/service/add")
    LiveData<ApiResponse<Object>> add(@Body Map<String, Object> body);

    /**
     * 我的服务
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/intelligentService/service/hnServList")
    LiveData<ApiResponse<PagedData<HnServRecordListBean>>> hnServList(@Body CollectListReq body);

    /**
     * 服务评价的标签
     */
    @GET("m/intelligentService/service/hnServiceLabel")
    LiveData<ApiResponse<List<NewServiceEvaluate>>> hnServiceLabel();

    /**
     * 添加评价
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/intelligentService/service/hnAddSource")
    LiveData<ApiResponse<Object>> hnAddSource(@Body RecordEvaluationAddSourceBean body);

    // ---- 其他 ----

    /**
     * 用户浏览日志
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/intelligentService/log/reportUserLog")
    LiveData<ApiResponse<Object>> reportUserLog(@Body Map<String, Object> body);

    /**
     * 农化超市: the materials for a technique number
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/intelligentService/evvilor/getEvvilorMateriel")
    LiveData<ApiResponse<List<Goods>>> getEvvilorMateriel(@Body Map<String, Object> body);
}
