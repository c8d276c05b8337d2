/*
 * Gives the course, lecturer, service-booking and favourites screens their server data through one
 * HnServ instance. Most methods pass their arguments unchanged to the matching service call inside
 * RequestUtil.getResourceLiveData and return that LiveData of Resource. Two methods instead
 * subclass the resource helpers: the banner query caps the list it returns, and the course detail
 * page uses BaseRemoteResource with no conversion. The repository keeps no state of its own
 * besides the service.
 */
package com.solviza.repository.hn;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.annimon.stream.Stream;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.utils.RequestUtil;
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
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.repository.base.BaseRemoteResource2;
import com.solviza.service.hn.HnServ;

import java.util.List;
import java.util.Map;

public class HnRepository {

    /**
     * Service created once in the constructor and read by every method.
     */
    private final HnServ mHnServ;

    public HnRepository(){
        this.mHnServ = ApiCenter.getInstance().getService(HnServ.class);
    }


    /**
     * 获取解决方案数据
     */
    public LiveData<Resource<List<SolutionBannerBean>>> fetchSolutionBannerReq(Map<String,Object> json){
        // Both type arguments are the same list type: the second is the raw response, the first
        // what transform produces.
        return new BaseRemoteResource2<List<SolutionBannerBean>,List<SolutionBannerBean>>(){

            @Override
            protected List<SolutionBannerBean> transform(List<SolutionBannerBean> list) {
                // Keeps at most the first 10 banners: 15 returned give 10, 3 give 3, and a null
                // list gives an empty list.
                return Stream.ofNullable(list).limit(10).toList();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<SolutionBannerBean>>> createCall() {
                // Banner data comes from the selectOnlineOrderByCurriculumId service method, with
                // the request map passed as given.
                return mHnServ.selectOnlineOrderByCurriculumId(json);
            }
        }.asLiveData();
    }


    /**
     * 课程三级页
     */
    public LiveData<Resource<PagedData<CourseDetailInfo>>> obtainFindAllApp(String curriculumId, String page, String pageSize){
        return new BaseRemoteResource<PagedData<CourseDetailInfo>>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<CourseDetailInfo>>> createCall() {
                // Page number and page size are sent as strings exactly as the caller gives them,
                // and the paged response is returned without conversion.
                return mHnServ.obtainFindAllApp(curriculumId,page,pageSize);
            }

        }.asLiveData();
    }


    /**
     * 用户浏览日志上传
     */
    public LiveData<Resource<Object>> reportUserLog(Map<String, Object> request){
        // Log entries are sent as a free-form map; the response body is typed only as Object.
        return RequestUtil.getResourceLiveData(()->mHnServ.reportUserLog(request));
    }


    /**
     * 分享+1
     */
    public LiveData<Resource<Object>> addShare(String curriculumId){
        return RequestUtil.getResourceLiveData(()->mHnServ.addShare(curriculumId));
    }


    /**
     * 农化超市提交农技编号
     */
    public LiveData<Resource<List<Goods>>> getEvvilorMateriel(Map<String, Object> clientId){
        // The map is named clientId but is passed whole to the service.
        return RequestUtil.getResourceLiveData(()->mHnServ.getEvvilorMateriel(clientId));
    }


    /**
     * 添加评价
     */
    public LiveData<Resource<Object>> hnAddSource(RecordEvaluationAddSourceBean addSourceBean){
        return RequestUtil.getResourceLiveData(()->mHnServ.hnAddSource(addSourceBean));
    }

    /**
     * 获取私教服务列表
     */
    public LiveData<Resource<List<NewServiceEvaluate>>> hnServiceLabel(){
        // Takes no arguments; the label list is whatever the service returns.
        return RequestUtil.getResourceLiveData(()->mHnServ.hnServiceLabel());
    }


    /**
     * 预约服务
     */
    public LiveData<Resource<Object>> add(Map<String, Object> curriculumListSearchBean){
        return RequestUtil.getResourceLiveData(()->mHnServ.add(curriculumListSearchBean));
    }


    /**
     * 我的服务
     */
    public LiveData<Resource<PagedData<HnServRecordListBean>>> hnServList(CollectListReq collectListReq){
        // Uses the same CollectListReq request type as collectList.
        return RequestUtil.getResourceLiveData(()->mHnServ.hnServList(collectListReq));
    }


    /**
     * 取消收藏讲师课程
     */
    public LiveData<Resource<Object>> addCurriculumTags(String joinLectureId){
        return RequestUtil.getResourceLiveData(()->mHnServ.addCurriculumTags(joinLectureId));
    }


    /**
     * 我的收藏 - 课程
     */
    public LiveData<Resource<PagedData<GetEssenceCurriculumBean>>> collectList(CollectListReq collectListReq){
        return RequestUtil.getResourceLiveData(()->mHnServ.collectList(collectListReq));
    }


    /**
     * 查询课程是否收藏
     */
    public LiveData<Resource<Integer>> fetchCollectOrNot(String curriculumId, int pageType){
        // pageType is sent together with the course id, and the answer is an Integer rather than a
        // boolean, so callers read the number the server returns.
        return RequestUtil.getResourceLiveData(()->mHnServ.collectOrNot(curriculumId,pageType));
    }


    /**
     * 讲师课程收藏
     */
    public LiveData<Resource<PagedData<GetEssenceCurriculumBean>>> selectCurriculumListByLecturerIdApp(GetEssenceCurriculum map){
        // Takes the same GetEssenceCurriculum request type as the training list query and returns
        // pages of the same bean type.
        return RequestUtil.getResourceLiveData(()->mHnServ.selectCurriculumListByLecturerIdApp(map));
    }


    /**
     * 讲师详情
     */
    public LiveData<Resource<DetailAllBean>> lecturerDetailAll(String curriculumId){
        // The parameter is named curriculumId but is passed to lecturerDetailAll unchanged.
        return RequestUtil.getResourceLiveData(()->mHnServ.lecturerDetailAll(curriculumId));
    }


    /**
     * 视频课程播放详情
     */
    public LiveData<Resource<SelectVideoByCurriculumIdBean>> obtainCourseDetail(SelectVideoByCurriculumIdListBean curriculumId){
        // The argument is a request bean despite its name and is handed to obtainCourseDetail as
        // is.
        return RequestUtil.getResourceLiveData(()->mHnServ.obtainCourseDetail(curriculumId));
    }


}
