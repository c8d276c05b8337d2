/*
 * Backs course, lecturer, service-record and Q&A screens with one single-resource holder per
 * request kind. Most methods either turn a request bean into a map through fastjson or pass it
 * straight on, call the matching repository and set the result as the source of a holder.
 * fetchCrops and fetchArgcQas zip two repository calls into one Resource of a pair, and their
 * ByZip variants feed that into a holder. collectList and selectCurriculumListByLecturerIdApp both
 * write to mCurriculumListLiveData.
 */
package com.solviza.vm.hn;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.http.ArgcxResourceUtils;
import com.solviza.argcx.cropselect.data.repository.CropRepository;
import com.solviza.bean.DictCropBean;
import com.solviza.bean.Goods;
import com.solviza.bean.PagedData;
import com.solviza.bean.QueryReq;
import com.solviza.bean.UserOtherSysBean;
import com.solviza.bean.hn.req.CollectListReq;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.bean.hn.req.RecordEvaluationAddSourceBean;
import com.solviza.bean.hn.req.ReportReq;
import com.solviza.bean.hn.req.SelectOnlineOrderByCurriculumIdReq;
import com.solviza.bean.hn.req.SelectVideoByCurriculumIdListBean;
import com.solviza.bean.hn.req.UseVideoReq;
import com.solviza.bean.hn.resp.CourseDetailInfo;
import com.solviza.bean.hn.resp.DetailAllBean;
import com.solviza.bean.hn.resp.GetEssenceCurriculumBean;
import com.solviza.bean.hn.resp.HnServRecordListBean;
import com.solviza.bean.hn.resp.NewServiceEvaluate;
import com.solviza.bean.hn.resp.SelectVideoByCurriculumIdBean;
import com.solviza.bean.hn.resp.SolutionBannerBean;
import com.solviza.map.locate.tianmap.result.TianMapGeoResult;
import com.solviza.repository.ArgcDictRepository;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.hn.HnRepository;
import com.solviza.sdk.activity.SendMsg;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.vm.BaseViewModel;

import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.Map;

public class HnCommVM extends BaseViewModel {

  public final SingleResourceLiveData<PagedData<CourseDetailInfo>> mFindAllAppLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<SelectVideoByCurriculumIdBean> mObtainCourseDetailLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<Object> mAddShareLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<Object> mAddCurriculumTagsLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<Object> mAddLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<List<Goods>> mEvvilorMaterielLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<List<SolutionBannerBean>> mSolutionBannerBeanLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<Object> mReportUserLogLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<Integer> mCollectOrNotLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<List<UserOtherSysBean>> mQueryUserOtherSysRelLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<PagedData<GetEssenceCurriculumBean>> mCurriculumListLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<DetailAllBean> mLecturerDetailAllLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<Pair<List<DictCropBean>, List<DictCropBean>>> mZipCropsLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<Pair<String, TianMapGeoResult>> mZipArgcQaLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<String> mArgcQaTokenLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<List<String>> mArgcQaSendSmsLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<PagedData<HnServRecordListBean>> mHnServRecordLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<List<NewServiceEvaluate>> mHnServiceLabelLiveData =
    new SingleResourceLiveData<>();

  public final SingleResourceLiveData<Object> mHnAddSourceLiveData =
    new SingleResourceLiveData<>();

  /**
   * Uses the holder and crop bean types of another package, matching what CropRepository returns.
   */
  public final com.solviza.argc.common.utils.SingleResourceLiveData<List<com.solviza.argcx.cropselect.bean.DictCropBean>> mLJLiveData =
    new com.solviza.argc.common.utils.SingleResourceLiveData<>();

  public final HnRepository mHnRepository = new HnRepository();
  public final FarmRepository mFarmRepository = new FarmRepository();
  public final ArgcDictRepository mArgcDictRepository = new ArgcDictRepository();
  private final CropRepository iCropRepository = new CropRepository();

  public void add(UseVideoReq param) {
    // Serializing to JSON and parsing back yields a map of the bean's serialized properties;
    // fastjson leaves out null fields by default, so unset fields are not sent.
    Map<String, Object> useVideoReqParam = JSON.parseObject(JSON.toJSONString(param)).getInnerMap();
    mAddLiveData.setResourceSource(mHnRepository.add(useVideoReqParam));
  }

  public void fetchLJCrops(String newCropId) {
    // Each call rebinds the holder to a new crop tree request.
    mLJLiveData.setResourceSource(iCropRepository.queryCropTree(newCropId));
  }

  public void fetchLJCrops() {
    fetchLJCrops("");
  }

  public void fetchSolutionBannerReq(SelectOnlineOrderByCurriculumIdReq param) {
    Map<String, Object> selectVideoByCurriculumIdReqMap = JSON.parseObject(JSON.toJSONString(param)).getInnerMap();
    mSolutionBannerBeanLiveData.setResourceSource(mHnRepository.fetchSolutionBannerReq(selectVideoByCurriculumIdReqMap));
  }

  public void obtainEvvilorMateriel(QueryReq param) {
    Map<String, Object> paramMap = JSON.parseObject(JSON.toJSONString(param)).getInnerMap();
    mEvvilorMaterielLiveData.setResourceSource(mHnRepository.getEvvilorMateriel(paramMap));
  }

  public void reportUserLog(ReportReq param) {
    Map<String, Object> selectVideoByCurriculumIdReqMap = JSON.parseObject(JSON.toJSONString(param)).getInnerMap();
    mReportUserLogLiveData.setResourceSource(mHnRepository.reportUserLog(selectVideoByCurriculumIdReqMap));
  }

  public void addCurriculumTags(String curriculumId) {
    mAddCurriculumTagsLiveData.setResourceSource(mHnRepository.addCurriculumTags(curriculumId));
  }

  public void addShare(String curriculumId) {
    mAddShareLiveData.setResourceSource(mHnRepository.addShare(curriculumId));
  }

  public void collectList(CollectListReq param) {
    // Shares its holder with selectCurriculumListByLecturerIdApp.
    mCurriculumListLiveData.setResourceSource(mHnRepository.collectList(param));
  }

  public void fetchArgcQaToken() {
    // Requests the token alone, unlike fetchArgcQas, which also geocodes.
    mArgcQaTokenLiveData.setResourceSource(mArgcDictRepository.argcQaToken());
  }

  public LiveData<Resource<Pair<String, TianMapGeoResult>>> fetchArgcQas(LatLng latLng) {
    // Each call issues a new token request and a new geocode request; the combiner pairs the token
    // with the geocode result.
    return ArgcxResourceUtils.zipResource(
      mArgcDictRepository.argcQaToken(),
      mArgcDictRepository.geocoder(latLng),
      new BiFunction<String, TianMapGeoResult, Pair<String, TianMapGeoResult>>() {
        @Override
        public Pair<String, TianMapGeoResult> apply(String token,
                                                    TianMapGeoResult geoResult) {
          return Pair.create(token, geoResult);
        }
      },
      false
    );
  }

  public void fetchCollectOrNot(String curriculumId, int collectStatus) {
    mCollectOrNotLiveData.setResourceSource(mHnRepository.fetchCollectOrNot(curriculumId, collectStatus));
  }

  public LiveData<Resource<Pair<List<DictCropBean>, List<DictCropBean>>>> fetchCrops() {
    // Farm crops pass through unchanged; only the dictionary crops are filtered and rewritten.
    return ArgcxResourceUtils.zipResource(
      mFarmRepository.getOrchardCrops(),
      mArgcDictRepository.queryDictCropApp(),
      new BiFunction<List<DictCropBean>, List<DictCropBean>, Pair<List<DictCropBean>, List<DictCropBean>>>() {
        @Override
        public Pair<List<DictCropBean>, List<DictCropBean>> apply(List<DictCropBean> farmCrops, List<DictCropBean> dictCrops) throws Exception {
          // Stream.ofNullable treats a null dictionary list as empty, so argcCrops is an empty
          // list rather than null.
          List<DictCropBean> argcCrops = Stream.ofNullable(dictCrops)
            .filter(item -> !ObjectUtils.isEmpty(item.content))
            .peek(item -> {
              // content holds "name,url"; split it into the two fields
              String[] arrayCrop = item.content.split(",");
              // For "Apple,apple.png", content becomes "Apple" and url "apple.png"; content
              // without a comma keeps its whole text and its url, and parts past the second are
              // ignored.
              if(arrayCrop.length >= 2){
                item.content = arrayCrop[0];
                item.url = arrayCrop[1];
              }
            })
            .toList();
          return Pair.create(farmCrops, argcCrops);
        }
      },
      false
    );
  }

  public void fetchCropsByZip() {
    // Each call starts both crop requests again.
    mZipCropsLiveData.setResourceSource(fetchCrops());
  }

  public void fetchSendSms(SendMsg msg) {
    mArgcQaSendSmsLiveData.setResourceSource(mArgcDictRepository.answerMeSendMsg(msg));
  }

  public void fetchZipArgcQaByZip(LatLng latLng) {
    // Each call starts both the token and the geocode requests again.
    mZipArgcQaLiveData.setResourceSource(fetchArgcQas(latLng));
  }

  public void hnAddSource(RecordEvaluationAddSourceBean param) {
    mHnAddSourceLiveData.setResourceSource(mHnRepository.hnAddSource(param));
  }

  public void hnServList(CollectListReq param) {
    mHnServRecordLiveData.setResourceSource(mHnRepository.hnServList(param));
  }

  public void hnServiceLabel() {
    mHnServiceLabelLiveData.setResourceSource(mHnRepository.hnServiceLabel());
  }

  public void lecturerDetailAll(String lecturerId){
    mLecturerDetailAllLiveData.setResourceSource(mHnRepository.lecturerDetailAll(lecturerId));
  }

  public void obtainCourseDetail(SelectVideoByCurriculumIdListBean param){
    mObtainCourseDetailLiveData.setResourceSource(mHnRepository.obtainCourseDetail(param));
  }

  public void obtainFindAllApp(String searchText, String pageIndex, String pageSize) {
    // Page index and size are passed as strings.
    mFindAllAppLiveData.setResourceSource(mHnRepository.obtainFindAllApp(searchText, pageIndex, pageSize));
  }

  public void queryUserOtherSysRel() {
    mQueryUserOtherSysRelLiveData.setResourceSource(mArgcDictRepository.queryUserOtherSysRel());
  }

  public void selectCurriculumListByLecturerIdApp(GetEssenceCurriculum param) {
    // Shares its holder with collectList.
    mCurriculumListLiveData.setResourceSource(mHnRepository.selectCurriculumListByLecturerIdApp(param));
  }
}
