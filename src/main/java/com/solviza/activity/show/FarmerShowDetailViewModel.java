/*
 * Backs a detail pager of farmer shows. processArgs reads a Bundle and fills
 * iFarmerShowsSourceLiveData in one of two ways: in single-show mode it uses one show, parsed from
 * JSON or fetched by id and shareId; in list mode it uses a list read from a disk cache named in
 * the arguments. listShow then points that source at the repository query chosen by
 * loadMoreShowType, and showPage is wired to the same source in the constructor. The remaining
 * methods hand collection, download, reward, share and statistics calls to the repositories.
 * processArgs must run before listShow, because listShow reads the filter fields that processArgs
 * sets.
 */
package com.solviza.activity.show;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.ByteDanceInfo;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.MapLifeHotSuggestBean;
import com.solviza.bean.User;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.event.MessageEvent;
import com.solviza.fragment.tab.ShowType;
import com.solviza.job.SaveFarmerShowJob;
import com.solviza.manager.UserManager;
import com.solviza.repository.ByteDanceStatisticRepository;
import com.solviza.repository.CollectionRepository;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.repository.hn.HnAgrotechniqueRepository;
import com.solviza.util.PageLiveData;
import com.solviza.util.Progress;
import com.solviza.util.SingleSourceLiveData;
import com.solviza.vm.BaseViewModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class FarmerShowDetailViewModel extends BaseViewModel {

    public static final String KEY_CACHE_TOKEN = "key_cache_token";
    /**
     * Not a Bundle key: it is the key of the JSON show list inside the disk cache named by
     * EXTRA_CACHE_FILE, and onCleared removes that entry.
     */
    public static final String EXTRA_SHOW_LIST = "extra_show_list";

    public static final String EXTRA_SHOW = "extra_show";
    public static final String EXTRA_SHOW_ID = "extra_show_id";
    public static final String EXTRA_USER_ID = "extra_search_user_id";
    public static final String EXTRA_SEARCH_KEYWORD = "extra_search_keyword";
    /**
     * Parcelable LatLng; when it is absent, listShow sends 0.0 for both coordinates.
     */
    public static final String EXTRA_LATLNG = "extra_latlng";
    public static final String EXTRA_LOCATION = "extra_location";
    /**
     * Starting page for showPage, defaulting to 0; it is read in both modes.
     */
    public static final String EXTRA_PAGE = "extra_page";

    /**
     * Index into the cached list; the default is 0, and an out-of-range value skips
     * onFarmerShowClick.
     */
    public static final String EXTRA_POSITION = "extra_position";
    public static final String EXTRA_SEARCH_TYPE = "extra_search_type";
    public static final String EXTRA_SHOW_TAG = "extra_show_tag";

    /**
     * Name passed to CacheDiskUtils.getInstance in list mode.
     */
    public static final String EXTRA_CACHE_FILE = "extra_cache_file";

    public static final String EXTRA_SOURCE_FLAG = "extra_source_flag";

    /**
     * Serializable ShowType; when it is missing, the type is NOT_LIST, which selects single-show
     * mode.
     */
    public static final String EXTRA_SHOW_TYPE = "extra_show_type";

    /**
     * 在加载数据完成后，情况适当展示评论列表
     */
    public static final String EXTRA_SHOW_COMMENT = "extra_show_comment";
    /**
     * When absent, this defaults to true exactly when the load-more type is NOT_LIST.
     */
    public static final String EXTRA_FIXED_DATA = "extra_fixed_data";
    public static final String EXTRA_SHOW_SHARE_ID = "extra_show_share_id";

    /**
     * When absent, this falls back to the show type.
     */
    public static final String EXTRA_LOAD_MORE_SHOW_TYPE = "extra_load_more_show_type";
    /**
     * Preference flag with a default of true; setWillNotGuide sets it to false.
     */
    private static final String KEY_GUIDE_SCROLL = "key_guide_scroll_";

    /**
     * Built from the user held by UserManager when the view model is constructed.
     */
    public final FarmerShow.ShowUser farmerShowUser;
    public PageLiveData<List<FarmerShow>> showPage = new PageLiveData<>();
    /**
     * Fed both by direct setValue calls and by the LiveData handed to setSource; showPage takes
     * its pages from here.
     */
    public final SingleSourceLiveData<Resource<List<FarmerShow>>> iFarmerShowsSourceLiveData = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<List<MapLifeHotSuggestBean>>> hotsuggestSourceLiveData = new SingleSourceLiveData<>();
    /**
     * listShow(ShowType, ...) replaces this field with a new object, so an observer attached to
     * the earlier instance keeps watching that earlier instance.
     */
    public LiveData<Resource<List<FarmerShow>>> iFarmerShowLiveData = new MutableLiveData<>();
    /**
     * Request body for HN_AGROTECHNIQUE paging; listShow overwrites page and pageSize on every
     * call, and other fields keep whatever callers set.
     */
    public GetEssenceCurriculum json = new GetEssenceCurriculum();

    private final MapLifeAndFarmerShowRepository mRepository;
    private final ByteDanceStatisticRepository mByteDanceStatisticRepository;
    private final CollectionRepository mCollectionRepository;


    /*是否为固定数据。判断逻辑见{@link processArgs}*/
    public boolean fixedData;

    /**
     * 农技经
     */
    public HnAgrotechniqueRepository mHnAgrotechniqueRepository;

    /*农户秀的类型*/
    ShowType showType;
    /*加载更多时候的列表类型*/
    ShowType loadMoreShowType;

    /**
     * Read with getInt, so it is 0 when EXTRA_USER_ID is absent.
     */
    int userId;
    private String tag;
    private String searchType;
    private String searchKeyword;

    @Nullable
    private LatLng latLng;

    public AMapLocation location;

    /**
     * 由{@link #EXTRA_CACHE_FILE}指定的磁盘缓存
     */
    private CacheDiskUtils mDiskCache;
    /**
     * FarmerShowLogger sends this as the "source" value of its video_play event.
     */
    public String sourceFlag;
    private int position;
    /**
     * FarmerShowLogger sets this when the item at getPosition() starts playing.
     */
    public boolean firstItemStarted;
    /**
     * FarmerShowLogger sets this when a manually started item at getPosition() stops.
     */
    public boolean firstItemManualStopped;
    private boolean showComment;

    public FarmerShowDetailViewModel() {
        User user = UserManager.getInstance().getUser(Utils.getApp());
        farmerShowUser = new FarmerShow.ShowUser(user);
        mRepository = new MapLifeAndFarmerShowRepository();
        mByteDanceStatisticRepository = new ByteDanceStatisticRepository();
        mCollectionRepository = new CollectionRepository();
        mHnAgrotechniqueRepository = new HnAgrotechniqueRepository();
        // From here on, showPage's pages come from iFarmerShowsSourceLiveData.
        showPage.setPageSource(iFarmerShowsSourceLiveData);
    }

    /**
     * 加载数据，现在有三种数据来源：
     * 1.单条数据，参数{@link #EXTRA_SHOW}传递FarmerShow的json字符串
     * 2.单条数据，参数{@link #EXTRA_SHOW_ID}和{@link #EXTRA_SHOW_SHARE_ID}分别传递FarmerShow的id和shareId
     * 3.列表数据，具体查看下列参数：{@link #EXTRA_SEARCH_TYPE},{@link #EXTRA_SHOW_TAG},{@link #EXTRA_USER_ID},{@link #EXTRA_SEARCH_KEYWORD},{@link #EXTRA_LATLNG},{@link #EXTRA_PAGE}
     * @param args 具体查看{@link #EXTRA_SHOW}和{@link #EXTRA_SHOW_ID}和{@link #EXTRA_SHOW_SHARE_ID}
     * {@link #EXTRA_SEARCH_TYPE},{@link #EXTRA_SHOW_TAG},{@link #EXTRA_USER_ID},{@link #EXTRA_SEARCH_KEYWORD},{@link #EXTRA_LATLNG},{@link #EXTRA_PAGE}
     *
     */
    public void processArgs(Bundle args) {
        // With null args, showType stays null, so isNeedGuide depends only on the stored
        // preference.
        if (args == null) return;
        // Sets the class loader so that the ShowType, LatLng and AMapLocation values stored in the
        // Bundle can be unmarshalled.
        args.setClassLoader(getClass().getClassLoader());
        sourceFlag = args.getString(EXTRA_SOURCE_FLAG);
        showType = (ShowType) args.getSerializable(EXTRA_SHOW_TYPE);
        if (showType == null) showType = ShowType.NOT_LIST;
        loadMoreShowType = (ShowType) args.getSerializable(EXTRA_LOAD_MORE_SHOW_TYPE);
        if (loadMoreShowType == null) loadMoreShowType = showType;
        // Example: with no type extras both types are NOT_LIST, so fixedData is true; a SEARCH
        // list without EXTRA_LOAD_MORE_SHOW_TYPE makes loadMoreShowType SEARCH, so fixedData is
        // false.
        fixedData = args.getBoolean(EXTRA_FIXED_DATA, loadMoreShowType == ShowType.NOT_LIST);
        if (showType == ShowType.NOT_LIST) {
            String showJson = args.getString(EXTRA_SHOW);
            showComment = args.getBoolean(EXTRA_SHOW_COMMENT, false);
            // If the JSON yields no show, the code falls back to loading by id and shareId.
            FarmerShow farmerShow = JSON.parseObject(showJson, FarmerShow.class);
            if (farmerShow != null) {
                List<FarmerShow> showList = new ArrayList<>();
                showList.add(farmerShow);
                iFarmerShowsSourceLiveData.setValue(Resource.success(showList));
                onFarmerShowClick(farmerShow);
            } else {
                String id = args.getString(EXTRA_SHOW_ID);
                String shareId = args.getString(EXTRA_SHOW_SHARE_ID);
                LiveData<Resource<FarmerShow>> showLiveData = mRepository.show(id, shareId);
                // The callback turns the single-show resource into a one-element list; ERROR
                // discards the data, and any other status is reported as loading.
                iFarmerShowsSourceLiveData.setSource(showLiveData, resource -> {
                    switch (resource.status) {
                        case ERROR:
                            iFarmerShowsSourceLiveData.setValue(Resource.error(resource.message, null));
                            break;
                        case SUCCESS:
                            // Posts an empty MessageEvent on every successful fetch.
                            EventBus.getDefault().post(new MessageEvent());
                            FarmerShow showData = resource.data;
                            List<FarmerShow> data = new ArrayList<>();
                            // A success with null data still publishes an empty success list and
                            // passes null to onFarmerShowClick.
                            if (showData != null) data.add(showData);
                            iFarmerShowsSourceLiveData.setValue(Resource.success(data));
                            onFarmerShowClick(showData);
                            break;
                        default:
                            iFarmerShowsSourceLiveData.setValue(Resource.loading(null));
                            break;
                    }
                });
            }
        } else {
            position = args.getInt(EXTRA_POSITION, 0);
            searchType = args.getString(EXTRA_SEARCH_TYPE);
            tag = args.getString(EXTRA_SHOW_TAG);
            userId = args.getInt(EXTRA_USER_ID);
            searchKeyword = args.getString(EXTRA_SEARCH_KEYWORD);
            latLng = args.getParcelable(EXTRA_LATLNG);
            location = args.getParcelable(EXTRA_LOCATION);
            String fileName = args.getString(EXTRA_CACHE_FILE);

            // mDiskCache is assigned only in list mode, so onCleared clears the cache only for
            // lists.
            mDiskCache = CacheDiskUtils.getInstance(fileName);
            String showJson = mDiskCache.getString(FarmerShowDetailViewModel.EXTRA_SHOW_LIST);
            List<FarmerShow> showList = JSON.parseArray(showJson, FarmerShow.class);
            // An absent or unparsable cache entry becomes an empty list, so observers still
            // receive a success value.
            if (showList == null) {
                showList = new ArrayList<>();
            }
            iFarmerShowsSourceLiveData.setValue(Resource.success(showList));
            // Example: a list of 3 with position 3 fails the check, so no item is selected.
            if (position >= 0 && position < showList.size()) {
                FarmerShow farmerShow = (FarmerShow) CollectionUtils.get(showList, position);
                onFarmerShowClick(farmerShow);
            }

        }
        // The page applies in both modes, and any value showPage already holds is then cleared to
        // null.
        int page = args.getInt(EXTRA_PAGE, 0);
        showPage.setCurrentPage(page);
        if(showPage.getValue() != null) {
            showPage.setValue(null);
        }
    }

    /**
     * 按加载更多时候的列表类型请求指定页的数据
     * @param page 页码
     */
    public void listShow(Integer page) {
        // A null page does nothing.
        if (page == null) return;
        double latitude = latLng == null ? 0.0 : latLng.latitude;
        double longitude = latLng == null ? 0.0 : latLng.longitude;
        LiveData<Resource<List<FarmerShow>>> data = null;
        // DISCOVER and NEARBY pass 2000 as the radius, while AGROTECHNIQUE and PRODUCE pass 100;
        // every branch that takes a page size asks for 20.
        if (loadMoreShowType == ShowType.DISCOVER || loadMoreShowType == ShowType.NEARBY) {
            data = mRepository.listShow(loadMoreShowType, tag, latitude, longitude, 2000, page.intValue(), 20);
        } else if (loadMoreShowType == ShowType.AGROTECHNIQUE || loadMoreShowType == ShowType.PRODUCE) {
            data = mRepository.listShow(loadMoreShowType, tag, latitude, longitude, 100, page.intValue(), 20);
        } else if (loadMoreShowType == ShowType.USER_SHOW) {
            data = mRepository.listShowByUser(userId, latitude, longitude, page, 20);
        } else if (loadMoreShowType == ShowType.SEARCH) {
            data = mRepository.listShow(searchType, searchKeyword, userId, latitude, longitude, page.intValue(), 20);
        } else if (loadMoreShowType == ShowType.COLLECTION) {
            // This repository takes longitude before latitude.
            data = mCollectionRepository.queryFarmerShowCollectionList(longitude, latitude, page);
        } else if (loadMoreShowType == ShowType.HN_AGROTECHNIQUE) {
            json.setPage(page);
            json.setPageSize(20);
            data = mHnAgrotechniqueRepository.obtainAgrotechniqueList(json);
        }
        // Any other type, such as NOT_LIST, leaves the current source unchanged.
        if (data != null) {
            iFarmerShowsSourceLiveData.setSource(data);
        }
    }

    private void onFarmerShowClick(@Nullable FarmerShow farmerShow) {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mDiskCache != null) {
            mDiskCache.remove(EXTRA_SHOW_LIST);
        }
    }

    /**
     * The guide is needed only in a list mode and only until setWillNotGuide has stored false.
     */
    boolean isNeedGuide() {
        return SPUtils.getInstance().getBoolean(KEY_GUIDE_SCROLL, true)
                && showType != ShowType.NOT_LIST;
    }

    void setWillNotGuide() {
        SPUtils.getInstance().put(KEY_GUIDE_SCROLL, false);
    }

    boolean isShowCommentAfterLoad() {
        return showComment;
    }

    /**
     * Swaps iFarmerShowLiveData for the repository's new LiveData and returns it.
     */
    public LiveData<Resource<List<FarmerShow>>> listShow(ShowType showType, String tag, double latitude, double longitude, int radius, int page, int pageSize) {
        iFarmerShowLiveData = mRepository.listShow(showType, tag, latitude, longitude, radius, page, pageSize);
        return iFarmerShowLiveData;
    }

    public LiveData<Resource<Void>> addCollection(FarmerShow farmerShow) {
        return mRepository.addCollection(farmerShow);
    }

    /**
     * viewpager 中，最一个可见的position
     * @return position
     */
    int getPosition() {
        return position;
    }

    @Keep
    public void onPermissionDenied(PermissionResult result) {
        ToastUtils.showShort("操作失败，权限被拒绝");
    }

    @CheckPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    LiveData<Resource<Progress>> download(FarmerShow farmerShow, SHARE_MEDIA snsPlatform, Context context) {
        SingleSourceLiveData<Resource<Progress>> sourceLiveData = new SingleSourceLiveData<>();
        Progress begin = new Progress();
        begin.tag = snsPlatform;
        sourceLiveData.setValue(Resource.loading(begin));
        SaveFarmerShowJob job = new SaveFarmerShowJob(farmerShow, snsPlatform, context);
        LiveData<Resource<Progress>> saveLiveData = job.getLiveData();
        sourceLiveData.setSource(saveLiveData);
        return sourceLiveData;
    }

    public LiveData<Resource<Pair<String, ByteDanceInfo.PlayVideo>>> getByteDanceVideoDetail(String videoId) {
        return mRepository.byteDanceVideo(videoId);
    }

    public LiveData<Resource<Void>> cancelCollection(FarmerShow farmerShow) {
        // A null show gets a MutableLiveData that this code never sets.
        if (farmerShow == null) return new MutableLiveData<>();
        // The collection type sent is "xg" for ByteDance-type shows and "show" for everything
        // else.
        if (farmerShow.isByteDanceType()) {
            return mRepository.cancelCollection(farmerShow.id, "xg");
        } else {
            return mRepository.cancelCollection(farmerShow.id, "show");
        }
    }

    public void getHotSuggestData(Map<String, Object> map) {
        // Each call makes hotsuggestSourceLiveData follow the new query's result.
        hotsuggestSourceLiveData.setSource(mRepository.queryPopularRecommend(map));
    }

    public LiveData<Resource<Integer>> getWatchShowReward(String showId) {
        return mRepository.getWatchShowReward(showId);
    }


    /**
     * Returns an unsent Call, which the caller must enqueue; FarmerShowLogger does so.
     */
    public Call<ApiResponse<Object>> stayVideoLog(FarmerShow farmerShow, long stayTimeMs) {
        return mByteDanceStatisticRepository.videoStayLog(farmerShow.groupId, stayTimeMs, farmerShow.category);
    }

    public void sendVideoShare(String platform, FarmerShow farmerShow) {
        // The result goes to an empty observer registered with observeForever, so nothing here
        // reacts to it.
        mRepository.shareRecordSave(platform, farmerShow).observeForever(resource -> {

        });

    }

    public Call<ApiResponse<Object>> logVideoPlay(FarmerShow farmerShow, int playType) {
        // Sends "detail" as the page label along with the show's groupId and category.
        return mByteDanceStatisticRepository.videoPlayLog(farmerShow.groupId, "detail", farmerShow.category, playType);
    }

    /**
     * videoProgress is a percentage from 0 to 100; FarmerShowLogger raises a 0 to 1 before
     * calling.
     */
    public Call<ApiResponse<Object>> logVideoOver(FarmerShow farmerShow, @IntRange(from = 0, to = 100) int videoProgress, long playTime, int playType) {
        return mByteDanceStatisticRepository.videoOverLog(farmerShow.groupId, "detail", farmerShow.category, videoProgress, playTime, playType);
    }


}
