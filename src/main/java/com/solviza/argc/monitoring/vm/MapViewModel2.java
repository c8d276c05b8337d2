/*
 * Android view model for a farm map that turns field lists and user choices into remote-imaging
 * requests and exposes the replies as LiveData for data binding. The lands list supplies the
 * non-local field ids. loadRemoteImageDate fetches the available image dates and sorts them.
 * Putting a date into selectedRemoteImageGroup makes the constructor's observer request that
 * date's images and, when enabled, abnormal-growth data. Setting selectLand separately requests
 * every image of that one field. Each request is a JSON body sent through the repository, and
 * mediator sources are swapped or dropped so that replies to older requests stop feeding the
 * outputs.
 */
package com.solviza.argc.monitoring.vm;

import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.monitoring.BR;
import com.solviza.argc.remote.bean.FieldAbnormalBean;
import com.solviza.argc.remote.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.remote.bean.NitrogenCropBean;
import com.solviza.argc.remote.bean.RemoteDetailImageBean;
import com.solviza.argc.remote.bean.RemoteImageGroup;
import com.solviza.argc.remote.config.FarmMapConfig;
import com.solviza.argc.remote.data.AkatRepository;
import com.solviza.argc.remote.land.Land;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MapViewModel2 extends BaseLandViewModel implements RadioGroup.OnCheckedChangeListener {

    /**
     * Default thematic code; the constructor puts it into thematicCode, and loadRemoteImageDate
     * always asks for this code.
     */
    public static final String THEMATIC_CODE_8 = "08";

    public final MutableLiveData<Boolean> controlSatellite = new MutableLiveData<>();

    @Bindable
    public MutableLiveData<Integer> page = new MutableLiveData<>();

    @Bindable
    public ResourceLiveData<List<RemoteDetailImageBean>> remoteImages = new ResourceLiveData<>();

    @Bindable
    public ResourceLiveData<List<FieldAbnormalBean>> abnormalGrowth = new ResourceLiveData<>();

    @Bindable
    public MediatorLiveData<Resource<List<RemoteDetailImageBean>>> remoteImageSingle
            = new MediatorLiveData<>();

    public MutableLiveData<Land> selectLand = new MutableLiveData<>();
    private MutableLiveData<Long> failureSpecificationTrigger = new MutableLiveData<>();

    @Bindable
    public ResourceLiveData<List<RemoteImageGroup>> remoteImageGroups
            = new ResourceLiveData<>();

    public ResourceLiveData<GroupRemoteImageAndFieldStatusBean> remoteImageGroupsAndLand
            = new ResourceLiveData<>();
    /**
     * Each new value starts loadRemoteImages through the source added in the constructor.
     */
    public MutableLiveData<RemoteImageGroup> selectedRemoteImageGroup
            = new MutableLiveData<>();
    public MutableLiveData<String> thematicCode = new MutableLiveData<>();

    public ResourceLiveData<List<RemoteImageGroup>> remoteImageGroupsNitrogen
            = new ResourceLiveData<>();

    /**
     * Nitrogen crop list for a location, left unchanged when remote requests are disabled in
     * config.
     */
    public ResourceLiveData<List<NitrogenCropBean>> supportNitrogenCropList = new ResourceLiveData<>();

    protected final AkatRepository mRemoteRepository;

    /**
     * Image date of the last abnormal-growth request, used to skip a repeat request for the same
     * date.
     */
    private String imagingTime;

    /**
     * Current image request attached to remoteImages, kept so that a newer request can detach it.
     */
    private LiveData<Resource<List<RemoteDetailImageBean>>> mRemoteImagesLiveData;

    // 是否可以选择是否异常卫片
    private boolean mAbnormalRemoteEnabled;

    /**
     * Must be set through init before loadNitrogenCropListByLocation runs, because that method
     * reads config.remote.enabled.
     */
    public FarmMapConfig config;

    public String remoteDate;

    public List<Land> landCache;

    public void init(@NonNull Farm farm, FarmMapConfig config) {
        super.init(farm);
        this.config = config;
    }

    public void init(@NonNull Farm farm, List<Land> landCache, FarmMapConfig config) {
        super.init(farm);
        this.landCache = landCache;
        this.config = config;
    }

    public MapViewModel2() {
        thematicCode.setValue(THEMATIC_CODE_8);
        // 初始化数据仓库
        mRemoteRepository = new AkatRepository();
        // remoteImages only uses this source as a trigger; loadRemoteImages adds the request
        // LiveData that supplies the actual values.
        remoteImages.addSource(selectedRemoteImageGroup, new Observer<RemoteImageGroup>() {
            @Override
            public void onChanged(RemoteImageGroup remoteImageGroup) {
                loadRemoteImages();
            }
        });
        remoteImageSingle.addSource(selectLand, this::loadSingleLandRemoteImages);
        triggerFailureSpecificationTrigger();
    }

    /**
     * Publishes the cached lands as a success only when a farm with an id is set and the cache is
     * not empty; otherwise lands keeps its current value.
     */
    public void listLand() {
        if (farm != null && farm.id != null && ObjectUtils.isNotEmpty(landCache)) {
            lands.setValue(Resource.success(landCache));
        }
    }

    public void loadNitrogenCropListByLocation(double lat, double lng) {
        Boolean enabled = config.remote.enabled;
        if (!enabled) {
            // 禁用接口
            return;
        }
        JSONObject params = new JSONObject();
        // The body sends longitude under "lon" and latitude under "lat", so the method's argument
        // order is swapped here.
        params.put("lon", lng);
        params.put("lat", lat);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(params)
        );
        LiveData<Resource<List<NitrogenCropBean>>> liveData =
                mRemoteRepository.getNitrogenCropListByLocation(body, farm.id);
        supportNitrogenCropList.setResourceSource(liveData);
    }

    /**
     * Returns without a request unless lands holds a SUCCESS value with at least one non-local
     * land that has a non-empty field id.
     */
    public void loadRemoteImageDate(boolean change) {
        Resource<List<Land>> listResource = lands.getValue();
        if (null == listResource || listResource.status != Status.SUCCESS) {
            return;
        }
        List<String> fieldIdList = Stream.ofNullable(listResource.data)
                .filter(f -> !f.isLocal())
                .map(f -> f.fieldId)
                .toList();
        if (ObjectUtils.isEmpty(fieldIdList)) {
            return;
        }
        List<String> fieldIdInvalidList = Stream.of(fieldIdList)
                .filter(ObjectUtils::isNotEmpty)
                .toList();
        if (fieldIdInvalidList.isEmpty()) return;
        JSONObject params = new JSONObject();
        // Asks for thematic code 08 from satellites 01 and 02, plus the fixed isStopRS and
        // stopMoreDays values.
        String[] satelliteCodeList = {"01", "02"};
        params.put("thematicCodeList", new String[]{"08"});
        params.put("fieldIdList", fieldIdInvalidList);
        params.put("satelliteCodeList", satelliteCodeList);
        params.put("isStopRS", "1");
        params.put("stopMoreDays", "60");
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                params.toJSONString()
        );
        LiveData<Resource<GroupRemoteImageAndFieldStatusBean>> liveData =
                mRemoteRepository.postPreparedImageDateInfoListAndFieldStatus(body);
        // One request LiveData feeds two outputs: remoteImageGroups gets only the image date list,
        // sorted oldest first, and remoteImageGroupsAndLand gets the whole bean.
        remoteImageGroups.setResourceSource(liveData, resource -> {
            if (resource.status == Status.SUCCESS &&
                    ObjectUtils.isNotEmpty(resource.data) &&
                    ObjectUtils.isNotEmpty(resource.data.getImageDateInfos())) {
                java.util.Collections.sort(resource.data.getImageDateInfos(), ImageDateComparator.INSTANCE);
            }
            // Every status, loading and error included, is republished as success, and a reply
            // without data becomes an empty list.
            return Resource.success(resource.data != null ? resource.data.getImageDateInfos() : new ArrayList<RemoteImageGroup>());
        });
        remoteImageGroupsAndLand.setResourceSource(liveData);
    }

    /**
     * Despite its name, this only reloads the nitrogen crop list at the farm's coordinates, and
     * only when lands is not loading and holds a non-empty list.
     */
    public void reloadRemoteImageGroup() {
        Resource<List<Land>> listResource = lands.getValue();
        if (null == listResource || listResource.status == Status.LOADING || !ObjectUtils.isNotEmpty(listResource.data)) {
            return;
        }
        loadNitrogenCropListByLocation(farm.lat, farm.lng);
    }

    public void setSelectedRemoteImageGroup(RemoteImageGroup selectedRemoteImageGroup) {
        this.selectedRemoteImageGroup.setValue(selectedRemoteImageGroup);
    }

    /**
     * Changing the code does not reload images by itself; it takes effect on the next selection of
     * an image group.
     */
    public void setThematicCode(String value) {
        thematicCode.setValue(value);
    }

    /**
     * Needs a selected image group, a thematic code and a SUCCESS lands list with non-local lands,
     * and returns quietly if any is missing.
     */
    protected void loadRemoteImages() {
        RemoteImageGroup value = selectedRemoteImageGroup.getValue();
        String thematicCode1 = thematicCode.getValue();
        if (value == null || thematicCode1 == null) {
            return;
        }
        Resource<List<Land>> listResource = lands.getValue();
        if (listResource == null || listResource.status != Status.SUCCESS) {
            return;
        }
        List<String> fieldIdList = Stream.ofNullable(listResource.data)
                .filter(f -> !f.isLocal())
                .map(f -> f.fieldId).toList();
        if (ObjectUtils.isEmpty(fieldIdList)) {
            return;
        }
        // 选中卫片接口
        LiveData<Resource<List<RemoteDetailImageBean>>> liveData
                = loadRemoteImages(
                Collections.singletonList(thematicCode1), value, fieldIdList.toArray(new String[0])
        );
        // A source is removed at SUCCESS or ERROR, or when a newer request replaces it, so only the
        // latest request feeds remoteImages.
        if (mRemoteImagesLiveData != null) {
            remoteImages.removeSource(mRemoteImagesLiveData);
        }
        mRemoteImagesLiveData = liveData;
        remoteImages.addSource(liveData, resource -> {
            if (resource == null) {
                return;
            }
            notifyPropertyChanged(BR.remoteImages);
            if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                remoteImages.removeSource(liveData);
            }
            // resource 发生变动即通知
            remoteImages.setValue(resource);
        });
        // Abnormal growth is requested only after setAbnormalRemoteEnabled(true).
        if (!mAbnormalRemoteEnabled) {
            return;
        }
        // 同一影像日期不重复请求异常遥感
        if (TextUtils.equals(value.imageDate, imagingTime)) {
            return;
        }
        LiveData<Resource<List<FieldAbnormalBean>>> growthLiveData
                = loadAbnormalGrowth(value, fieldIdList.toArray(new String[0]));
        // Unlike remoteImages, sources here are never removed on completion, so clearing them all
        // before adding a new one keeps only the latest request feeding abnormalGrowth.
        abnormalGrowth.removeAllSource();
        abnormalGrowth.addSource(growthLiveData, resource -> {
            if (resource == null) {
                return;
            }
            notifyPropertyChanged(BR.abnormalGrowth);
            abnormalGrowth.setValue(resource);
        });
    }

    // 重新加载卫片
    public void loadSingleLandRemoteImages(Land value) {

        String[] take = {value.fieldId + ""};
        String[] split = new String[]{thematicCode.getValue()};
        String[] satelliteCodeList = {"01", "02"};
        JSONObject params = new JSONObject();
        params.put("fieldIdList", take);
        params.put("thematicCodeList", split);
        params.put("satelliteCodeList", satelliteCodeList);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                params.toJSONString()
        );
        LiveData<Resource<List<RemoteDetailImageBean>>> liveData =
                mRemoteRepository.postPreparedImageList(body);
        remoteImageSingle.addSource(liveData, resource -> {
            remoteImageSingle.setValue(resource);
            notifyPropertyChanged(BR.remoteImageSingle);
            // The source is detached once the request finishes, but an older unfinished request
            // for another land stays attached and can still write its value.
            if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                remoteImageSingle.removeSource(liveData);
            }
        });
    }

    /**
     * Takes effect on the next call to loadRemoteImages and does not itself start a request.
     */
    public void setAbnormalRemoteEnabled(boolean enabled) {
        mAbnormalRemoteEnabled = enabled;
    }

    /**
     * Only builds the request and returns the repository LiveData; the caller must observe it. A
     * group without a satellite code is requested as satellite 01.
     */
    public LiveData<Resource<List<RemoteDetailImageBean>>> loadRemoteImages(
            List<String> thematicCode, RemoteImageGroup imageInfo, String... fieldIds) {
        // 影像详情
        JSONObject params = new JSONObject();
        params.put("fieldIdList", fieldIds);
        params.put("thematicCodeList", thematicCode);
        String satelliteCode = imageInfo.satelliteCode;
        if (satelliteCode == null) {
            satelliteCode = "01";
        }
        params.put("satelliteCodeList", Collections.singletonList(satelliteCode));
        params.put("imageDate", imageInfo.imageDate);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                params.toJSONString()
        );
        return mRemoteRepository.postPreparedImageList(requestBody);
    }

    public void triggerFailureSpecificationTrigger() {
        // uptimeMillis gives a new value on each call, so every call sets the trigger to a new
        // timestamp.
        failureSpecificationTrigger.setValue(SystemClock.uptimeMillis());
    }

    public LiveData<Resource<List<FieldAbnormalBean>>> loadAbnormalGrowth(
            RemoteImageGroup imageInfo, String... fieldIds) {
        JSONObject params = new JSONObject();
        params.put("ids", fieldIds);
        // The image date is parsed as yyyy-MM-dd and sent as epoch milliseconds for the start of
        // that day.
        params.put("imagingTime", TimeUtils.string2Millis(imageInfo.imageDate, "yyyy-MM-dd"));
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                params.toJSONString()
        );
        // Records the date before the request runs, which the duplicate check in loadRemoteImages
        // relies on.
        imagingTime = imageInfo.imageDate;
        return mRemoteRepository.abnormalGrowth(requestBody);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup passes -1 when the selection is cleared, so page can hold -1.
        page.setValue(checkedId);
        notifyPropertyChanged(BR.page);
    }

    /**
     * Parses both dates as yyyy-MM-dd and compares them, so a negative result means lhs is the
     * earlier day; time of day plays no part.
     */
    public static int compareByImageDate(RemoteImageGroup lhs, RemoteImageGroup rhs) {
        Date dateLhs = TimeUtils.string2Date(lhs.imageDate, "yyyy-MM-dd");
        Date dateRhs = TimeUtils.string2Date(rhs.imageDate, "yyyy-MM-dd");
        return dateLhs.compareTo(dateRhs);
    }

}
