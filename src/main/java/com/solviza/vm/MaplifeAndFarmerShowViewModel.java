/*
 * Exposes farmer shows, agrotechnique courses, market prices, news and policy as LiveData fields
 * that views observe. Each obtain or list method asks a repository for a new LiveData and passes
 * it to the matching field. Every new request is therefore routed through the same field object
 * that views already observe. Two repositories are used: one for map-life data and one for
 * agrotechnique data.
 */
package com.solviza.vm;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.Resource;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.MarkerSituationBean;
import com.solviza.bean.MarkerSituationReq;
import com.solviza.bean.NchqPagedData;
import com.solviza.bean.hn.req.AgriculturalListReq;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.bean.hn.resp.AgriculturalResp;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.repository.hn.HnAgrotechniqueRepository;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.util.SingleSourceLiveData;

import java.util.List;

/**
 * 种国农人和 三农资讯的ViewModel
 */

public class MaplifeAndFarmerShowViewModel extends BaseViewModel {
    public SingleSourceLiveData<Resource<List<FarmerShow>>> iFarmerShows = new SingleSourceLiveData<>(); // 农人

    public SingleSourceLiveData<Resource<List<AgriculturalResp>>> iNyxwLiveData = new SingleSourceLiveData<>();//农业新闻
    public SingleSourceLiveData<Resource<List<AgriculturalResp>>> iNyzcLiveData = new SingleSourceLiveData<>();//农业政策


    public SingleSourceLiveData<Resource<NchqPagedData<MarkerSituationBean>>> iMarketSituationLiveData = new SingleSourceLiveData<>();//市场行情

    public SingleSourceLiveData<Resource<Boolean>> iLayoutVisbleStateLiveData = new SingleSourceLiveData<>();


    /**
     * Unlike the SingleSourceLiveData fields, this one is final and is fed through
     * setResourceSource with a Resource-wrapped LiveData from the agrotechnique repository.
     */
    public final SingleResourceLiveData<List<FarmerShow>> mHnAgrotechniqueListLiveData = new SingleResourceLiveData<>();

    private final MapLifeAndFarmerShowRepository mRepository;
    public final HnAgrotechniqueRepository mHnAgrotechniqueRepository;

    /**
     * Both repositories are created once per ViewModel and shared by all request methods.
     */
    public MaplifeAndFarmerShowViewModel() {
        mRepository = new MapLifeAndFarmerShowRepository();
        mHnAgrotechniqueRepository = new HnAgrotechniqueRepository();
    }

    /**
     * 查询对应appScreen的农人
     */
    public void listFarmerShowByScreen(String appScreen) {
        // Each call starts a new repository request for the given screen, and its results reach
        // whoever observes iFarmerShows.
        LiveData<Resource<List<FarmerShow>>> liveData = mRepository.listShowByScreen(appScreen);
        iFarmerShows.setSource(liveData);
    }


    public void obtainAgrotechniqueList(GetEssenceCurriculum param) {
        LiveData<Resource<List<FarmerShow>>> liveData = mHnAgrotechniqueRepository.obtainAgrotechniqueList(param);
        mHnAgrotechniqueListLiveData.setResourceSource(liveData);
    }


    /**
     * 获取市场行情
     */
    public void obtainMarkerSituationList(MarkerSituationReq req) {
        // The paged market result is routed to iMarketSituationLiveData; each call issues a fresh
        // request with the given req.
        LiveData<Resource<NchqPagedData<MarkerSituationBean>>> liveData = mRepository.markerSituationList(req);
        iMarketSituationLiveData.setSource(liveData);
    }


    /**
     * 获取农业新闻
     */
    public void obtainNyxwList(AgriculturalListReq req) {
        // News and policy both call agriculturalNews; the two methods differ only in the req
        // passed in and in the field that receives the result.
        iNyxwLiveData.setSource(mRepository.agriculturalNews(req));
    }

    /**
     * 获取农业政策
     */
    public void obtainNyzcList(AgriculturalListReq req) {
        iNyzcLiveData.setSource(mRepository.agriculturalNews(req));
    }


}
