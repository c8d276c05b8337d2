/*
 * Builds the data for the agricultural training screens: a paged course list converted to display
 * items, the tab set for a location, and a keyword search of training and recommended courses.
 * Each public method wraps one call on a single service instance, created in the constructor, in a
 * resource helper and returns that helper's LiveData of Resource. Only the list query adds its own
 * starting value and a conversion from server beans to FarmerShow objects.
 */
package com.solviza.repository.hn;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.bean.hn.resp.GetEssenceCurriculumBean;
import com.solviza.bean.hn.resp.NavigationAllandLoveBean;
import com.solviza.bean.hn.resp.SelectCurriculumListSearchBean;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.repository.base.BaseRemoteResource2;
import com.solviza.service.hn.agrotechnique.HnAgrotechniqueServ;

import java.util.ArrayList;
import java.util.List;

/**
 * 农技培训
 */
public class HnAgrotechniqueRepository {

    /**
     * Service proxy obtained from ApiCenter in the constructor and shared by every query of this
     * repository.
     */
    private final HnAgrotechniqueServ mHnAgrotechniqueServ;

    public HnAgrotechniqueRepository(){
        this.mHnAgrotechniqueServ = ApiCenter.getInstance().getService(HnAgrotechniqueServ.class);
    }

    /**
     * 农技培训列表
     */
    public LiveData<Resource<List<FarmerShow>>> obtainAgrotechniqueList(GetEssenceCurriculum json) {
        return new BaseRemoteResource2<List<FarmerShow>,PagedData<GetEssenceCurriculumBean>>() {
            @Override
            protected LiveData<List<FarmerShow>> loadFromDb() {
                // The starting value is transform(null), which yields an empty list, so the
                // placeholder holds an empty list rather than null.
                MutableLiveData<List<FarmerShow>> data = new MutableLiveData<>();
                data.setValue(transform(null));
                return data;
            }


            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<GetEssenceCurriculumBean>>> createCall() {
                // The request object is captured from the enclosing method and passed to the
                // service as given.
                return mHnAgrotechniqueServ.obtainAgrotechniqueList(json);
            }

            @Override
            protected List<FarmerShow> transform(PagedData<GetEssenceCurriculumBean> data) {
                // A missing page maps to a new empty list instead of failing on data.list.
                if (data==null){
                    return new ArrayList<>();
                }
                // A page whose list field is null also gives an empty list, because
                // Stream.ofNullable yields no elements; otherwise each bean becomes one FarmerShow
                // in the same order.
                return Stream.ofNullable(data.list).map(new com.annimon.stream.function.Function<GetEssenceCurriculumBean, FarmerShow>() {
                    @Override
                    public FarmerShow apply(GetEssenceCurriculumBean item) {
                        FarmerShow farmerShow = new FarmerShow();
                        // Ids are turned into strings by concatenating an empty string, e.g. a
                        // value of 42 becomes "42".
                        farmerShow.curriculumId = item.curriculumId + "";
                        farmerShow.id = item.id + "";
                        farmerShow.name = item.getName();
                        farmerShow.lecturerName = item.getLecturerName();
                        farmerShow.title = item.getTitle();
                        farmerShow.photoUrl = item.getPictureUrl();
                        return farmerShow;
                    }
                }).toList();
            }
        }.asLiveData();
    }


    /**
     * 获取农技培训tab数据
     */
    public LiveData<Resource<List<NavigationAllandLoveBean>>> obtainAgrotechniqueTabs(String lat, String lng){
        return new BaseRemoteResource<List<NavigationAllandLoveBean>>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<NavigationAllandLoveBean>>> createCall() {
                // lat and lng are forwarded unchanged as strings; no conversion step is given, so
                // the tab list is returned as the service delivers it.
                return mHnAgrotechniqueServ.obtainAgrotechniqueTabs(lat, lng);
            }
        }.asLiveData();
    }


    /**
     * 获取农技和推荐课程列表
     */
    public LiveData<Resource<SelectCurriculumListSearchBean>> selectCurriculumListSearchApp(String keyword){
        // The search uses RequestUtil instead of a resource subclass, with the service call passed
        // as a lambda for the helper to run.
        return RequestUtil.getResourceLiveData(()->mHnAgrotechniqueServ.selectCurriculumListSearchApp(keyword));
    }
}
