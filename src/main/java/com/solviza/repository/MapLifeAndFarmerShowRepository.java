/*
 * Repository for farmer-show videos, map-life hot recommendations, news lists and several related
 * lookups. Each public method builds an anonymous NetworkResource, BaseRemoteResource or
 * BaseRemoteResource2, and hands back its asLiveData(). In each of these, createCall chooses the
 * service endpoint and its arguments. Several methods also write fetched shows to FarmerShowDao.
 * The NetworkResource-based ones get only AbsentLiveData from loadFromDb, so they build their
 * result from a list that saveCallResult keeps in a per-call field. byteDanceVideo puts a
 * short-lived in-memory cache, keyed by video id, in front of its network call.
 */
package com.solviza.repository;

import android.util.ArrayMap;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.ByteDanceInfo;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.FarmerShowRequest;
import com.solviza.bean.GiftContractListBean;
import com.solviza.bean.MapLifeHotSuggestBean;
import com.solviza.bean.MarkerSituationBean;
import com.solviza.bean.MarkerSituationReq;
import com.solviza.bean.NchqPagedData;
import com.solviza.bean.PagedData;
import com.solviza.bean.SchemePackageBean;
import com.solviza.bean.SearchKeyResult;
import com.solviza.bean.ShowUserProfile;
import com.solviza.bean.hn.req.AgriculturalListReq;
import com.solviza.bean.hn.resp.AgriculturalResp;
import com.solviza.bean.my.GiveLeaseBean;
import com.solviza.bean.myreport.MyReportBean;
import com.solviza.database.dao.FarmerShowDao;
import com.solviza.fragment.tab.ShowType;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.repository.base.BaseRemoteResource2;
import com.solviza.repository.base.NetworkResource;
import com.solviza.service.CollectionService;
import com.solviza.service.MapLifeAndFarmerShowService;
import com.solviza.service.RedPacketService;
import com.solviza.util.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 地图&Map生活, 农人秀
 */
public class MapLifeAndFarmerShowRepository {

    /**
     * Prefixed to a video id to form the CacheMemoryUtils key used by byteDanceVideo, so each id
     * has its own cache entry.
     */
    private static final String BYTE_DANCE_CACHE_PREFIX = "byteDanceVideo-";
    /**
     * Sent as the last showList/homeVideoList argument for the DISCOVER and HOME show types; the
     * two channel constants below are sent for AGROTECHNIQUE and PRODUCE.
     */
    public static final String BYTE_DANCE_VIDEO_CATEGORY = "subv_video_agriculture";
    public static final String CHANNEL_PRODUCT = "zhonghua_nongye_product";
    public static final String CHANNEL_TECHNOLOGY = "zhonghua_nongye_tech";

    /**
     * The three services and the DAO are resolved once in the constructor and shared by every call
     * made on this instance.
     */
    private final MapLifeAndFarmerShowService mFarmerShowService;
    private final CollectionService mCollectionService;
    private final RedPacketService mRedPacketService;
    private final FarmerShowDao mFarmerShowDao;

    /**
     * Construction needs ApiCenter and the application database to be usable already, because both
     * are read here rather than on first use.
     */
    public MapLifeAndFarmerShowRepository() {
        mFarmerShowService = ApiCenter.getInstance().getService(MapLifeAndFarmerShowService.class);
        mCollectionService = ApiCenter.getInstance().getService(CollectionService.class);
        mRedPacketService = ApiCenter.getInstance().getService(RedPacketService.class);
        mFarmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
    }

    /**
     * 头条视频
     */
    public LiveData<Resource<List<FarmerShow>>> listShow(ShowType showType, String tag, double lat, double lng,
                                                         int distance, int page, int pageSize) {
        // Builds a fresh resource on every call. Nothing is read from the database; the result is
        // whatever saveCallResult kept in remoteData, with deleted items filtered out.
        return new NetworkResource<List<FarmerShow>, PagedData<FarmerShow>>() {

            // Set only by saveCallResult. Until that runs it stays null, and makeResultData then
            // works from the db value alone.
            private List<FarmerShow> remoteData;

            @Override
            protected void saveCallResult(PagedData<FarmerShow> pagedData) {
                remoteData = pagedData.list;

                // Fetched shows are stored through the DAO even though loadFromDb never reads them
                // back for this list.
                mFarmerShowDao.insertOrUpdate(remoteData);
            }

            @Override
            protected LiveData<List<FarmerShow>> makeResultData(LiveData<List<FarmerShow>> dbSource) {
                // If the db source has a value, the remote page is appended after it. Otherwise
                // the remote page is used as is. For db [a] and remote [b, c], the list is [a, b,
                // c] before filtering.
                List<FarmerShow> shows = dbSource.getValue();
                if (shows != null) {
                    if (remoteData != null) {
                        shows.addAll(shows.size(), remoteData);
                    }
                } else {
                    shows = remoteData;
                }
                // Stream.ofNullable turns a null list into an empty one, so the LiveData never
                // holds null. Items whose del flag is set are dropped; for [a, b(del), c] the
                // result is [a, c].
                shows = Stream.ofNullable(shows)
                        .filter(farmerShow -> !farmerShow.del)
                        .toList();
                return new MutableLiveData<>(shows);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<FarmerShow> data) {
                // Returns true for any data, including null.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<FarmerShow>> loadFromDb() {
                // Gives an absent source, so dbSource.getValue() in makeResultData is what that
                // helper supplies rather than stored rows.
                return AbsentLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<FarmerShow>>> createCall() {
                // Each supported show type maps to an endpoint and a fixed last argument. The
                // service receives distance before lat and lng, which is a different order from
                // this method's parameters.
                switch (showType) {
                    case AGROTECHNIQUE:
                        return mFarmerShowService//
                                .showList(showType.type,
                                        tag,
                                        distance,
                                        lat,
                                        lng,
                                        page,
                                        pageSize, CHANNEL_TECHNOLOGY);
                    case PRODUCE:
                        return mFarmerShowService//
                                .showList(showType.type,
                                        tag,
                                        distance,
                                        lat,
                                        lng,
                                        page,
                                        pageSize, CHANNEL_PRODUCT);
                    case DISCOVER:
                        return mFarmerShowService//
                                .showList(showType.type,
                                        tag,
                                        distance,
                                        lat,
                                        lng,
                                        page,
                                        pageSize, BYTE_DANCE_VIDEO_CATEGORY);
                    // HOME uses a separate endpoint that takes no page or pageSize, so those
                    // parameters are ignored for this type.
                    case HOME:
                        return mFarmerShowService//
                                .homeVideoList(showType.type,
                                        tag,
                                        distance,
                                        lat,
                                        lng, BYTE_DANCE_VIDEO_CATEGORY);
                    // Any ShowType without a case here fails while the call is being built.
                    default:
                        throw new IllegalArgumentException("pageType not found！");
                }

            }
        }.asLiveData();
    }

    /**
     * Asks the red-packet service for the reward tied to one show id. The Integer is passed
     * through unchanged.
     */
    public LiveData<Resource<Integer>> getWatchShowReward(String showId) {
        return new BaseRemoteResource<Integer>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                return mRedPacketService.getWatchShowReward(showId);
            }
        }.asLiveData();
    }

    /**
     * Same pattern as getWatchShowReward but takes no show id.
     */
    public LiveData<Resource<Integer>> getReleaseShowReward() {
        return new BaseRemoteResource<Integer>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                return mRedPacketService.getReleaseShowReward();
            }
        }.asLiveData();
    }

    /**
     * 搜索
     */
    public LiveData<Resource<List<FarmerShow>>> listShow(String type, String keyword, int userId, double lat, double lng, int page, int pageSize) {
        // Keyword search variant of listShow. BaseRemoteResource2 converts the PagedData response
        // into its list through transform.
        return new BaseRemoteResource2<List<FarmerShow>, PagedData<FarmerShow>>() {
            @Override
            protected void saveCallResult(PagedData<FarmerShow> data) {
                super.saveCallResult(data);
                // The null checks let an empty or list-less page pass without touching the DAO.
                if (data != null && data.list != null) {
                    mFarmerShowDao.insertOrUpdate(data.list);
                }
            }

            @Override
            protected List<FarmerShow> transform(PagedData<FarmerShow> data) {
                // Assumes data is non-null. A null list here becomes the Resource's data as is.
                return data.list;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<FarmerShow>>> createCall() {
                return mFarmerShowService.queryShows(type, keyword, userId, lat, lng, page, pageSize);
            }
        }.asLiveData();
    }

    /**
     * 按屏幕查询农人秀
     */
    public LiveData<Resource<List<FarmerShow>>> listShowByScreen(String screen) {
        // Same NetworkResource pattern as listShow, except makeResultData ignores the db source
        // entirely.
        return new NetworkResource<List<FarmerShow>, List<FarmerShow>>() {

            private List<FarmerShow> remoteData;

            @Override
            protected void saveCallResult(List<FarmerShow> data) {
                remoteData = data;

                mFarmerShowDao.insertOrUpdate(remoteData);
            }

            @Override
            protected LiveData<List<FarmerShow>> makeResultData(LiveData<List<FarmerShow>> dbSource) {
                // The result is exactly the list last saved by saveCallResult. If nothing was
                // saved, the LiveData holds null.
                MutableLiveData<List<FarmerShow>> data = new MutableLiveData<>();
                data.setValue(remoteData);
                return data;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<FarmerShow>>> createCall() {
                return mFarmerShowService.byScreen(screen);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<FarmerShow> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<FarmerShow>> loadFromDb() {
                return AbsentLiveData.create();
            }
        }.asLiveData();
    }

    /**
     * 获取个人中心发布的视频
     */
    public LiveData<Resource<List<FarmerShow>>> listShowByUser(int userId, double lat, double lng, int page, int pageSize) {
        // Loads the shows published by one user. Shows are cached in the DAO the same way as in
        // the keyword search.
        return new BaseRemoteResource2<List<FarmerShow>, PagedData<FarmerShow>>() {
            @Override
            protected void saveCallResult(PagedData<FarmerShow> data) {
                super.saveCallResult(data);
                if (data != null && data.list != null) {
                    mFarmerShowDao.insertOrUpdate(data.list);
                }
            }

            @Override
            protected List<FarmerShow> transform(PagedData<FarmerShow> data) {
                return data.list;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<FarmerShow>>> createCall() {
                // lng is passed before lat here, the reverse of this method's parameter order.
                return mFarmerShowService.listShowByUser(lng, lat, userId, page, pageSize);
            }
        }.asLiveData();
    }

    /**
     * 收藏农人秀
     *
     * @return LiveData<Resource < Void>>
     */
    public LiveData<Resource<Void>> addCollection(FarmerShow farmerShow) {
        return new BaseRemoteResource<Void>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Void>> createCall() {
                // Shows of the byte-dance type are sent with type "xg" along with the cover,
                // title, counts and publisher details. showUser must be non-null on this branch or
                // the call throws a NullPointerException. Every other show is sent with only its
                // id and type "show".
                if (farmerShow.isByteDanceType()) {
                    return mCollectionService.addUserCollection(farmerShow.id,
                            "xg",
                            farmerShow.coverImg,
                            farmerShow.title,
                            String.valueOf(farmerShow.readNum),
                            String.valueOf(farmerShow.thumbsUpNum),
                            farmerShow.showUser.name,
                            farmerShow.showUser.avatar);
                }
                return mCollectionService.addUserCollection(farmerShow.id, "show");
            }
        }.asLiveData();
    }

    /**
     * 取消收藏
     *
     * @return LiveData<Resource < Void>>
     */
    public LiveData<Resource<Void>> cancelCollection(String businessId, String type) {
        return new BaseRemoteResource<Void>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Void>> createCall() {
                // A single business id is wrapped in a one-element array for the service's bulk
                // cancel endpoint.
                return mCollectionService.cancelUserCollection(new String[]{businessId}, type);
            }
        }.asLiveData();
    }

    /**
     * 记录农人秀分享
     */
    public LiveData<Resource<Object>> shareRecordSave(String uuid, FarmerShow farmerShow) {
        return new BaseRemoteResource<Object>() {

            @Override
            @NonNull
            protected LiveData<ApiResponse<Object>> createCall() {
                // ArrayMap gives replace-on-put semantics, which the byte-dance branch below
                // depends on to overwrite "type".
                Map<String, Object> params = new ArrayMap<>();
                params.put("id", uuid);
                params.put("farmShowId", farmerShow.id);
                // "type" starts as 1 for picture shows and 0 otherwise. For byte-dance shows it is
                // forced to 0 below, so a picture of that type is still sent with 0.
                params.put("type", farmerShow.isPicture() ? 1 : 0);
                // For byte-dance shows the same id goes into both farmShowId and xiGuId. The
                // remaining fields copy the show's display data so the share record does not
                // depend on a local row. showUser must be non-null here.
                if (farmerShow.isByteDanceType()) {
                    params.put("type", 0);
                    params.put("xiGuId", farmerShow.id);
                    params.put("xiGuaPublisherType", farmerShow.publisherType);
                    params.put("xiGuaCreateTime", farmerShow.createTime);
                    params.put("xiGuaCoverImg", farmerShow.coverImg);
                    params.put("xiGuaReadNum", farmerShow.readNum);
                    params.put("xiGuaShareUrl", farmerShow.shareUrl);
                    params.put("xiGuaShowUserAvatar", farmerShow.showUser.avatar);
                    params.put("xiGuaShowUserName", farmerShow.showUser.name);
                    params.put("xiGuaThumbsUpNum", farmerShow.thumbsUpNum);
                    params.put("xiGuaTitle", farmerShow.title);
                    params.put("xiGuaType", farmerShow.type);
                    params.put("xiGuaGroupId", farmerShow.groupId);
                    params.put("xiGuaCategory", farmerShow.category);
                    params.put("xiGuaItemId", farmerShow.itemId);

                }
                return mFarmerShowService.shareRecordSave(params);
            }
        }.asLiveData();
    }

    public LiveData<Resource<FarmerShow>> show(String showId, String shareId) {
        // Fetches one show by id and share id, stores it in the DAO, and emits the fetched object,
        // or null if saveCallResult did not run.
        return new NetworkResource<FarmerShow, FarmerShow>() {

            private FarmerShow remoteData;

            @Override
            protected void saveCallResult(FarmerShow data) {
                remoteData = data;

                mFarmerShowDao.insertOrUpdate(remoteData);
            }

            @Override
            protected LiveData<FarmerShow> makeResultData(LiveData<FarmerShow> dbSource) {
                // dbSource is ignored; only the remote object kept in remoteData is emitted.
                MutableLiveData<FarmerShow> data = new MutableLiveData<>();
                data.setValue(remoteData);
                return data;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<FarmerShow>> createCall() {
                return mFarmerShowService.show(showId, shareId);
            }

            @Override
            protected boolean shouldFetch(@Nullable FarmerShow farmerShow) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<FarmerShow> loadFromDb() {
                return AbsentLiveData.create();
            }
        }.asLiveData();
    }

    /**
     * Sends the new avatar for a user id and reports only success or failure through the Resource.
     */
    public LiveData<Resource<Object>> updateUserAvatar(int userId, String avatar) {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mFarmerShowService.updateAvatar(userId, avatar);
            }
        }.asLiveData();
    }

    /**
     * 查询头条视频
     */
    public LiveData<Resource<Pair<String, ByteDanceInfo.PlayVideo>>> byteDanceVideo(String videoId) {

        // A miss gives null here, and fastjson's parseObject returns null for null text, so
        // playVideo is null and the network path runs.
        String cache = CacheMemoryUtils.getInstance().get(BYTE_DANCE_CACHE_PREFIX + videoId);

        ByteDanceInfo.PlayVideo playVideo = JSON.parseObject(cache, ByteDanceInfo.PlayVideo.class);
        // A cache hit skips the network entirely and returns an already-successful Resource that
        // pairs the requested id with the cached video.
        if (playVideo != null) {
            MutableLiveData<Resource<Pair<String, ByteDanceInfo.PlayVideo>>> data = new MutableLiveData<>();
            data.setValue(Resource.success(Pair.create(videoId, playVideo)));
            return data;
        }

        return new BaseRemoteResource2<Pair<String, ByteDanceInfo.PlayVideo>, ByteDanceInfo>() {
            @Override
            protected Pair<String, ByteDanceInfo.PlayVideo> transform(ByteDanceInfo data) {
                ByteDanceInfo.PlayVideo video = data.getVideo();
                if (video != null) {
                    // Keeps the cached entry no longer than the video URL's own expiry and at most
                    // 600 seconds. For urlExpireInSec 300 the entry lives 300 s; for 3600 it lives
                    // 600 s.
                    CacheMemoryUtils.getInstance().put(BYTE_DANCE_CACHE_PREFIX + videoId, JSON.toJSONString(video), Math.min(10 * 60, video.getUrlExpireInSec()));
                    return Pair.create(videoId, video);
                }
                // When the response has no video, nothing is cached and the pair carries null. The
                // next call for this id therefore fetches again.
                return Pair.create(videoId, null);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<ByteDanceInfo>> createCall() {
                return mFarmerShowService.byteDanceVideo(videoId);
            }
        }.asLiveData();
    }

    /**
     * 新闻资讯
     */
    public LiveData<Resource<List<AgriculturalResp>>> agriculturalNews(AgriculturalListReq json) {
        // Returns the news page as a plain list. A null response becomes an empty list rather than
        // null.
        return new BaseRemoteResource2<List<AgriculturalResp>, PagedData<AgriculturalResp>>() {

            @Override
            protected List<AgriculturalResp> transform(PagedData<AgriculturalResp> data) {
                if (data == null) {
                    return new ArrayList<>();
                }
                return Stream.ofNullable(data.list).toList();
            }

            @NonNull
            @Override
            protected LiveData<List<AgriculturalResp>> loadFromDb() {
                MutableLiveData<List<AgriculturalResp>> liveData = new MutableLiveData<>();
                // transform(null) yields an empty list, so the local value shown before the
                // network answers is always an empty list.
                liveData.setValue(transform(null));
                return liveData;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<AgriculturalResp>>> createCall() {
                return mFarmerShowService.agriculturalNews(json);
            }
        }.asLiveData();
    }

    public LiveData<Resource<PagedData<MyReportBean>>> queryLJPushReport(int page, int pageSize) {
        // Both overrides below only delegate to the base class, so this behaves like a plain
        // BaseRemoteResource around queryLJPushReport.
        return new BaseRemoteResource<PagedData<MyReportBean>>() {
            @Override
            protected void saveCallResult(PagedData<MyReportBean> data) {
                super.saveCallResult(data);
            }

            @NonNull
            @Override
            protected LiveData<PagedData<MyReportBean>> loadFromDb() {
                return super.loadFromDb();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<MyReportBean>>> createCall() {
                return mFarmerShowService.queryLJPushReport(page, pageSize);
            }
        }.asLiveData();
    }

    public LiveData<Resource<PagedData<GiftContractListBean>>> queryDsGiveawayList(AgriculturalListReq httpJson) {
        return new BaseRemoteResource<PagedData<GiftContractListBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<GiftContractListBean>>> createCall() {
                // Only page and pageSize are taken from the request object; its other fields are
                // not sent.
                return mFarmerShowService.queryDsGiveawayList(httpJson.page, httpJson.pageSize);
            }
        }.asLiveData();
    }

    /**
     * 新闻资讯
     */
    public LiveData<Resource<List<FarmerShow>>> agriculturalNewsX(AgriculturalListReq json) {
        return new BaseRemoteResource2<List<FarmerShow>, PagedData<AgriculturalResp>>() {

            @Override
            protected List<FarmerShow> transform(PagedData<AgriculturalResp> data) {
                // A null page yields an empty list, which loadFromDb also uses as its initial
                // value.
                if (data == null) {
                    return new ArrayList<>();
                }
                return Stream.ofNullable(data.list)
                        .map(new Function<AgriculturalResp, FarmerShow>() {
                            @Override
                            public FarmerShow apply(AgriculturalResp t) {
                                return new FarmerShow();
                            }
                        })
                        .toList();
            }

            @NonNull
            @Override
            protected LiveData<List<FarmerShow>> loadFromDb() {
                MutableLiveData<List<FarmerShow>> liveData = new MutableLiveData<>();
                liveData.setValue(transform(null));
                return liveData;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<AgriculturalResp>>> createCall() {
                // Uses the same endpoint as agriculturalNews and agriculturalNewx; only the result
                // type differs.
                return mFarmerShowService.agriculturalNews(json);
            }
        }.asLiveData();
    }

    /**
     * 新闻资讯.
     */
    public LiveData<Resource<PagedData<AgriculturalResp>>> agriculturalNewx(AgriculturalListReq json) {
        // Variant that returns the service's PagedData unchanged, keeping its paging information
        // instead of flattening it to a list.
        return new BaseRemoteResource<PagedData<AgriculturalResp>>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<AgriculturalResp>>> createCall() {
                return mFarmerShowService.agriculturalNews(json);
            }
        }.asLiveData();
    }

    /**
     * 关键词查询
     */
    public LiveData<Resource<List<SearchKeyResult>>> listTopicKey(String keyword) {
        return new BaseRemoteResource<List<SearchKeyResult>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<SearchKeyResult>>> createCall() {
                // The first argument is fixed to "topic", so this only queries that kind of key.
                return mFarmerShowService.listTopic("topic", keyword);
            }
        }.asLiveData();
    }

    /**
     * 自定义代理商的我的报价
     */
    public LiveData<Resource<GiveLeaseBean>> getGiveLeaseDetail(String offerId) {
        // Fetches one offer's detail by id and passes the bean through unchanged.
        return new BaseRemoteResource<GiveLeaseBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<GiveLeaseBean>> createCall() {
                return mFarmerShowService.getGiveDetail(offerId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<SchemePackageBean>>> getOnLineOrderList(double lat, double lng) {
        // Location-based list; lat and lng are forwarded in the same order they are received.
        return new BaseRemoteResource<List<SchemePackageBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<SchemePackageBean>>> createCall() {
                return mFarmerShowService.getOnLineOrderList(lat, lng);
            }
        }.asLiveData();
    }

    public LiveData<Resource<NchqPagedData<MarkerSituationBean>>> markerSituationList(MarkerSituationReq json) {
        // Request and result types are the same, so BaseRemoteResource2 is used only for its
        // wrapping.
        return new BaseRemoteResource2<NchqPagedData<MarkerSituationBean>, NchqPagedData<MarkerSituationBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<NchqPagedData<MarkerSituationBean>>> createCall() {
                return mFarmerShowService.markerSituationList(json);
            }

            @Override
            protected NchqPagedData<MarkerSituationBean> transform(NchqPagedData<MarkerSituationBean> data) {
                // Identity transform: the paged data reaches the caller exactly as the service
                // returned it.
                return data;
            }
        }.asLiveData();
    }

    /**
     * 热门推荐，过滤已删除的项
     */
    public LiveData<Resource<List<MapLifeHotSuggestBean>>> queryPopularRecommend(Map<String, Object> map) {
        // Same flow as listShow, but for hot-recommendation items. All items are returned, while
        // only those with item type 3 are written to the DAO.
        return new NetworkResource<List<MapLifeHotSuggestBean>, PagedData<MapLifeHotSuggestBean>>() {

            private List<MapLifeHotSuggestBean> remoteData;

            @Override
            protected void saveCallResult(PagedData<MapLifeHotSuggestBean> pagedData) {
                // remoteData and the filtered showList hold the same item objects. The id and type
                // rewrite below is therefore also visible in the returned list.
                remoteData = pagedData.list;
                List<MapLifeHotSuggestBean> showList = new ArrayList<>();
                if (pagedData.getList() != null) {
                    for (MapLifeHotSuggestBean hotSuggestBean : pagedData.getList()) {
                        // Items of type 3 get id and type replaced by showId and showType before
                        // storage, so their DAO rows use the show's own id. Other item types keep
                        // their fields and are not stored.
                        if (hotSuggestBean.getItemType() == 3) {
                            //农人秀视频类型
                            hotSuggestBean.id = hotSuggestBean.showId;
                            hotSuggestBean.type = hotSuggestBean.showType;
                            showList.add(hotSuggestBean);
                        }
                    }
                }
                // Called even when no item matched, in which case the DAO receives an empty list.
                mFarmerShowDao.insertOrUpdate(showList);
            }

            @Override
            protected LiveData<List<MapLifeHotSuggestBean>> makeResultData(LiveData<List<MapLifeHotSuggestBean>> dbSource) {
                // Same merge as listShow: db items first, then the remote page. Items whose del
                // flag is set are removed, and a null list becomes empty.
                List<MapLifeHotSuggestBean> shows = dbSource.getValue();
                if (shows != null) {
                    if (remoteData != null) {
                        shows.addAll(shows.size(), remoteData);
                    }
                } else {
                    shows = remoteData;
                }
                shows = Stream.ofNullable(shows)
                        .filter(farmerShow -> !farmerShow.del)
                        .toList();
                return new MutableLiveData<>(shows);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<MapLifeHotSuggestBean> data) {
                // Returns true for any data, matching the other NetworkResource users in this
                // class.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<MapLifeHotSuggestBean>> loadFromDb() {
                // Gives an absent source, as in listShow, so the merge in makeResultData starts
                // from that helper's value rather than stored rows.
                return AbsentLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PagedData<MapLifeHotSuggestBean>>> createCall() {
                return mFarmerShowService.queryPopularRecommend(map);
            }
        }.asLiveData();
    }

    /**
     * 预检视频
     */
    public LiveData<Resource<Object>> preCheckShow(FarmerShowRequest farmerShow) {
        return new BaseRemoteResource<Object>() {

            @Override
            @NonNull
            protected LiveData<ApiResponse<Object>> createCall() {
                // Only title, topic and isAdress are sent for the pre-check. Any other fields on
                // the request object are left out of the body.
                JSONObject jsonParams = new JSONObject();
                jsonParams.put("title", farmerShow.title);
                jsonParams.put("topic", farmerShow.topic);
                jsonParams.put("isAdress", farmerShow.isAdress);
                // The fastjson object is serialized and sent as a raw JSON body with a UTF-8
                // content type, instead of as form or query parameters.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonParams.toJSONString());
                return mFarmerShowService.preCheck(body);
            }
        }.asLiveData();
    }

    /**
     * Fetches a user's show profile by numeric id and passes it through unchanged.
     */
    public LiveData<Resource<ShowUserProfile>> getShowUserProfile(int userId) {
        return new BaseRemoteResource<ShowUserProfile>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<ShowUserProfile>> createCall() {
                return mFarmerShowService.getShowUserProfile(userId);
            }
        }.asLiveData();
    }
}
