/*
 * Adds abnormality data from remote imagery and dictionary-backed switches to the map view model.
 * Remote-draw updates pass a Pair trigger through switchMap. The dictionary loaders give
 * ResourceLiveData holders repository sources and convert each Dict result into a Boolean or
 * Integer resource. loadAbnormalGeometry chains two sources: the image list for the selected
 * group, then a download of the JSON file named by the first image. The parsed geometry goes into
 * an in-memory cache that onCleared empties.
 */
package com.solviza.vm;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cn.jiguang.net.HttpResponse;
import cn.jiguang.net.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.AbnormalGeometry;
import com.solviza.argc.land.creator.bean.FieldAbnormalBean;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.bean.Dict;
import com.solviza.repository.AbnormalRepository;
import com.solviza.repository.ArgcDictRepository;
import com.solviza.repository.CommonRepository;
import com.solviza.util.ComputableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArgcMapViewModelEx extends MapViewModel {
    private final ArgcDictRepository mDictRepository = new ArgcDictRepository();
    private final AbnormalRepository abnormalRepository = new AbnormalRepository();

    public final CommonRepository articleRepository = new CommonRepository();
    public ResourceLiveData<Boolean> abnormalRemoteEnableResult = new ResourceLiveData<>();
    public ResourceLiveData<AbnormalGeometry> abnormalGeometry = new ResourceLiveData<>();

    public ResourceLiveData<List<FieldAbnormalBean>> allAbnormalGeometry = new ResourceLiveData<>();
    public MediatorLiveData<String> loadAllAbnormalStatus = new MediatorLiveData<>();

    public ResourceLiveData<Integer> abnormalPowerUpLimitResult = new ResourceLiveData<>();

    public ResourceLiveData<Boolean> mFeedbackSwitch = new ResourceLiveData<>();

    // 修改农技档案农情分析开关,Dict id, 是否新建任务
    public MutableLiveData<Pair<String ,Boolean >> willUpdateStatus = new MutableLiveData<>();

    /**
     * Each value pairs the isNewTask flag of the request with the repository's resource, so an
     * observer can tell which kind of update a result belongs to.
     */
    public LiveData<Pair<Boolean,Resource<String>>> modifyRemoteDrawResult;

    public MutableLiveData<Boolean> mPendantHttpExecuted = new MutableLiveData<>();

    /**
     * Keyed by the JSON file URL and limited to 1024 entries, so a repeated load of the same file
     * skips the HTTP request.
     */
    private final CacheMemoryUtils mMemoryCache = CacheMemoryUtils.getInstance("abnormal_gemometry", 1*1024);

    public ArgcMapViewModelEx() {
        super();
        // For modifyRemoteDrawEnable("42", true) the trigger holds Pair("42", true), the
        // repository is called with "42" and true, and each resource it emits arrives as
        // Pair(true, resource); a newer trigger value switches to the newer call.
        modifyRemoteDrawResult = Transformations.switchMap(
                willUpdateStatus,
                updatetStatus ->
                        Transformations.map(mDictRepository.modifyRemoteDrawEnable(updatetStatus.first, updatetStatus.second),
                                resource -> Pair.create(updatetStatus.second, resource) )
        );
    }

    public void modifyRemoteDrawEnable(String id ,boolean isNewTask){
        // setValue requires the main thread.
        willUpdateStatus.setValue(Pair.create(id, isNewTask));
    }

    public void loadAbnormalGeometry(String cid) {
        RemoteImageGroup imageGroup = selectedRemoteImageGroup.getValue();
        // With no selected image group nothing is requested, and abnormalGeometry keeps its
        // previous value.
        if (imageGroup == null) {
            return;
        }


        List<String> cids = new ArrayList<>();
        cids.add(cid);
        // The type list holds the single code "12" and the ID list holds only the given cid.
        LiveData<Resource<List<RemoteDetailImageBean>>> remoteSource = loadRemoteImages(Collections.singletonList("12"), imageGroup, cids);

        abnormalGeometry.addSource(remoteSource, (Resource<List<RemoteDetailImageBean>> listResource) -> {
            switch (listResource.status) {
                case LOADING:
                    abnormalGeometry.setValue(Resource.loading(null));
                    break;
                case ERROR:
                    // Each terminal status detaches the image source first, so later emissions
                    // from it cannot overwrite the result.
                    abnormalGeometry.removeSource(remoteSource);
                    abnormalGeometry.setValue(Resource.error(listResource.message, (AbnormalGeometry)null));
                    break;
                case SUCCESS:
                    List<RemoteDetailImageBean> beans = listResource.data;
                    abnormalGeometry.removeSource(remoteSource);
                    // An empty or null list, or a first image with no URL, ends in success with
                    // null data rather than an error; only the first image's URL is used.
                    if (ObjectUtils.isEmpty(beans)) {
                        abnormalGeometry.setValue(Resource.success(null));
                        return;
                    }
                    String abnormalDataJsonUrl = beans.get(0).imageUrl;
                    if (abnormalDataJsonUrl == null) {
                        abnormalGeometry.setValue(Resource.success(null));
                        return;
                    }
                    abnormalGeometry.removeSource(remoteSource);
                    LiveData<Resource<AbnormalGeometry>> success = new ComputableLiveData<Resource<AbnormalGeometry>>() {
                        @Override
                        protected Resource<AbnormalGeometry> compute() {
                            // A cache hit returns the stored geometry without using the network.
                            AbnormalGeometry cache = mMemoryCache.get(abnormalDataJsonUrl);
                            if (cache != null) {
                                return Resource.success(cache);
                            }
                            try {
                                HttpResponse httpResponse = HttpUtils.httpGet(Utils.getApp(), abnormalDataJsonUrl);
                                // Only status 200 is parsed; any other status falls through to the
                                // generic error below, and a thrown exception becomes an error
                                // that carries its message.
                                if (httpResponse.getResponseCode() == 200) {
                                    String body = httpResponse.getResponseBody();
                                    AbnormalGeometry geometry = JSON.parseObject(body, AbnormalGeometry.class);
                                    // Stored before returning, so a later load of the same URL is
                                    // answered by the cache check above.
                                    mMemoryCache.put(abnormalDataJsonUrl, geometry);
                                    return Resource.success(geometry);
                                }
                            } catch (Exception e) {
                                return Resource.error(ApiResponse.errorToMessage(e), (AbnormalGeometry)null);
                            }
                            return Resource.error("服务异常", (AbnormalGeometry)null);
                        }
                    }.getLiveData();

                    abnormalGeometry.addSource(success, (Resource<AbnormalGeometry> abnormalGeometryResource) -> {
                        // The download source is detached after its first value, so each load
                        // forwards exactly one result from it.
                        abnormalGeometry.removeSource(success);
                        abnormalGeometry.setValue(abnormalGeometryResource);
                    });

                    break;
            }
        });
    }

    public LiveData<Resource<List<FieldAbnormalBean>>> loadAbnormalGeometryAllField(String[] cids, RemoteImageGroup img) {
        if (img == null) {
            // A null image group gives an error with an empty message and an empty list, without
            // calling the repository; postValue delivers it asynchronously.
            MutableLiveData<Resource<List<FieldAbnormalBean>>> res = new MutableLiveData<>();
            res.postValue(Resource.error("", new ArrayList<FieldAbnormalBean>()));
            return res;
        }
        return abnormalRepository.loadAbnormalGeometryAllField(cids, img);
    }


    public void loadAbnormalPowerUpLimit() {
        LiveData<Resource<Dict>> dictSource = mDictRepository.getRemoteExceptionPowerUpLimit();

        // The mapper converts each Dict resource into an Integer resource.
        abnormalPowerUpLimitResult.setResourceSource(dictSource, dictResource -> {
            switch (dictResource.status) {
                case LOADING:
                    return Resource.loading(null);
                case SUCCESS:
                    if (ObjectUtils.isNotEmpty(dictResource.data)) {
                        // The dict content must be decimal text, so "30" becomes 30; an empty
                        // success falls through to the ERROR case and is reported as an error with
                        // the resource's message.
                        return Resource.success(Integer.parseInt(dictResource.data.content));
                    }
                case ERROR:
                    return Resource.error(dictResource.message, (Integer) null);
            }
            return null;
        });
    }


    public void loadFeedbackSwitch() {
        LiveData<Resource<List<Dict>>> dictSource = mDictRepository.queryFeedbackSwitchStatus();

        mFeedbackSwitch.setResourceSource(dictSource, dictResource -> {
            switch (dictResource.status) {
                case LOADING:
                    return Resource.loading(null);
                case SUCCESS:
                    if (ObjectUtils.isNotEmpty(dictResource.data)) {
                        // Only the first entry counts, compared case-insensitively, so "TRUE"
                        // gives true while "1" or "yes" give false; an empty list also gives
                        // false.
                        return Resource.success("true".equalsIgnoreCase(dictResource.data.get(0).content));
                    }
                    return Resource.success(false);
                case ERROR:
                    // On error the data here is false, whereas loadAbnormalRemoteStatus reports
                    // null data on error.
                    return Resource.error(dictResource.message, false);
            }
            return null;
        });
    }

    /**
     * 查询远程坐标点异常分析功能是否打开
     */
    public void loadAbnormalRemoteStatus() {
        LiveData<Resource<List<Dict>>> dictSource = mDictRepository.queryAbnormalRemoteSwitchStatus();

        abnormalRemoteEnableResult.setResourceSource(dictSource, (Resource<List<Dict>> dictResource) -> {
            switch (dictResource.status) {
                case LOADING:
                    return Resource.loading(null);
                case SUCCESS:
                    if (ObjectUtils.isNotEmpty(dictResource.data)) {
                        // Follows the same rule as the feedback switch: the first entry's content
                        // equal to "true" in any case turns the feature on, and empty data turns
                        // it off.
                        return Resource.success("true".equalsIgnoreCase(dictResource.data.get(0).content));
                    }
                    return Resource.success(false);
                case ERROR:
                    return Resource.error(dictResource.message, (Boolean) null);
            }
            return null;
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops every cached geometry when the view model is cleared.
        mMemoryCache.clear();
    }
}
