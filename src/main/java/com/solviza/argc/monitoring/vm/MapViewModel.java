/*
 * Drives the remote-sensing layers of a map screen. Once lands holds a successful result,
 * loadRemoteImageDate requests image-date groups twice: once for growth and canopy water, once for
 * nitrogen. It sorts each result by date into its own LiveData. Choosing a group through
 * setSelectedRemoteImageGroup reaches loadRemoteImages through the remoteImages mediator, which
 * fetches images for the current thematic code and, when enabled, abnormal-growth points; choosing
 * a land fetches that land's images into remoteImageSingle. Every request is a fastjson body sent
 * through AkatRepository, and results come back as LiveData of Resource.
 */
package com.solviza.argc.monitoring.vm;

import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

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

public class MapViewModel extends BaseLandViewModel implements RadioGroup.OnCheckedChangeListener {

    /**
     * Satellite source codes sent in satelliteCodeList; loadRemoteImages falls back to the "01"
     * value when a group carries no satellite code.
     */
    public static final String SATELLITE_CODE_SOURCE_IMAGE = "01";
    public static final String SATELLITE_CODE_SOURCE_PLANET = "02";

    /**
     * Candidate values for page, which onCheckedChanged fills with the raw checked id of the radio
     * group.
     */
    public static final int PAGE_LAND = 0;
    public static final int PAGE_REMOTE = 1;


    /**
     * Each thematic code string is what goes into thematicCodeList in the requests; each has a
     * companion integer constant.
     */
    public static final String THEMATIC_CODE_ORIGIN = "01";
    public static final int THEMATIC_CODE_ORIGIN_INDEX = 100;

    /**
     * 长势
     */
    public static final String THEMATIC_CODE_GROWTH = "02";
    public static final int THEMATIC_CODE_GROWTH_INDEX = 200;

    /**
     * 行档播
     */
    public static final String THEMATIC_CODE_GUIDE = "08";
    public static final int THEMATIC_CODE_GUIDE_INDEX = 300;

    /**
     * 冠层水分
     */
    public static final String THEMATIC_CODE_CANOPY_WATER = "04";
    public static final int THEMATIC_CODE_CANOPY_WATER_INDEX = 400;

    /**
     * 氮营养
     */
    public static final String THEMATIC_CODE_NITROGEN = "07";
    public static final int THEMATIC_CODE_NITROGEN_INDEX = 700;

    /**
     * 异常点
     */
    public static final String THEMATIC_CODE_ABNORMAL = "12";
    public static final int THEMATIC_CODE_ABNORMAL_INDEX = 1200;


    public final ObservableField<Boolean> exampleDisplayVisibility = new ObservableField<>(false);
    public final MutableLiveData<Boolean> controlSatellite = new MutableLiveData<>();
    protected final AkatRepository mRemoteRepository;
    @Bindable
    public MutableLiveData<Integer> page = new MutableLiveData<Integer>();
    @Bindable
    public ResourceLiveData<List<RemoteDetailImageBean>> remoteImages;
    @Bindable
    public ResourceLiveData<List<FieldAbnormalBean>> abnormalGrowth;
    @Bindable
    public MediatorLiveData<Resource<List<RemoteDetailImageBean>>> remoteImageSingle;
    public MutableLiveData<Land> selectLand = new MutableLiveData<>();
    /**
     * Filled only by the three-argument init; listLand republishes it into lands.
     */
    public List<Land> landCache;
    public String remoteDate;
    public FarmMapConfig config;
    /**
     * Holds the SystemClock.uptimeMillis value from the most recent
     * triggerFailureSpecificationTrigger call; the constructor sets it once.
     */
    private MutableLiveData<Long> failureSpecificationTrigger = new MutableLiveData<>();

    /**
     * 所有分组
     * 渲染在地图右侧
     */
    @Bindable
    public ResourceLiveData<List<RemoteImageGroup>> remoteImageGroups;

    /**
     * 所有分组
     * 渲染在地图右侧
     */
    public ResourceLiveData<GroupRemoteImageAndFieldStatusBean> remoteImageGroupsAndLand;

    /**
     * 当前选择的分组
     * 分组的 影像时间，Land 时间
     */
    public MutableLiveData<RemoteImageGroup> selectedRemoteImageGroup = new MutableLiveData<>();

    /**
     * 当前选择的热点图
     */
    public MutableLiveData<String> thematicCode = new MutableLiveData<>();

    /**
     * 氮营养的分组
     */
    public ResourceLiveData<List<RemoteImageGroup>> remoteImageGroupsNitrogen;


    /**
     * 支持的的作物列表
     */
    public ResourceLiveData<List<NitrogenCropBean>> supportNitrogenCropList;
    /**
     * 是否需要加载 异常的图片
     */
    private boolean mAbnormalRemoteEnabled;
    /**
     * Image date of the last abnormal-growth request, written by loadAbnormalGrowth and compared
     * in loadRemoteImages to skip repeating a request for the same date.
     */
    private String imagingTime;
    /**
     * The image request currently feeding remoteImages, kept so the next selection can detach it
     * before attaching a new one.
     */
    private LiveData<Resource<List<RemoteDetailImageBean>>> mRemoteImagesSource;

    public MapViewModel() {
        this.remoteImages = new ResourceLiveData<>();
        this.abnormalGrowth = new ResourceLiveData<>();
        this.remoteImageSingle = new MediatorLiveData<>();
        this.remoteImageGroups = new ResourceLiveData<>();
        this.remoteImageGroupsAndLand = new ResourceLiveData<>();
        // Thematic code starts as THEMATIC_CODE_GUIDE, so the first group selection asks for that
        // layer unless setThematicCode ran first.
        this.thematicCode.setValue(THEMATIC_CODE_GUIDE);
        this.remoteImageGroupsNitrogen = new ResourceLiveData<>();
        this.mRemoteRepository = new AkatRepository();
        this.supportNitrogenCropList = new ResourceLiveData<>();

        // The callback ignores the emitted group and rereads the fields in loadRemoteImages. Like
        // any MediatorLiveData source, it only fires while remoteImages has an active observer.
        remoteImages.addSource(selectedRemoteImageGroup, group -> loadRemoteImages());

        // Every land emitted by selectLand starts a new single-land image request.
        remoteImageSingle.addSource(selectLand, land -> loadSingleLandRemoteImages(land));
        triggerFailureSpecificationTrigger();
    }

    /**
     * Both public comparators sort ascending by imageDate parsed with the yyyy-MM-dd pattern, so
     * an earlier day comes before a later one.
     */
    public static int compareImageDate(RemoteImageGroup o1, RemoteImageGroup o2) {
        return compareGroupsByImageDate(o1, o2);
    }

    public static int compareImageDateOrder(RemoteImageGroup o1, RemoteImageGroup o2) {
        return compareGroupsByImageDateOrder(o1, o2);
    }

    private static int compareGroupsByImageDateOrder(RemoteImageGroup o1, RemoteImageGroup o2) {
        final Date d1 = TimeUtils.string2Date(o1.imageDate, "yyyy-MM-dd");
        final Date d2 = TimeUtils.string2Date(o2.imageDate, "yyyy-MM-dd");
        return d1.compareTo(d2);
    }

    private static int compareGroupsByImageDate(RemoteImageGroup o1, RemoteImageGroup o2) {
        final Date d1 = TimeUtils.string2Date(o1.imageDate, "yyyy-MM-dd");
        final Date d2 = TimeUtils.string2Date(o2.imageDate, "yyyy-MM-dd");
        return d1.compareTo(d2);
    }

    /**
     * config has to be set here before loadNitrogenCropListByLocation runs, because that method
     * reads config.remote without a null check.
     */
    public void init(@NonNull Farm farm, FarmMapConfig config) {
        super.init(farm);
        this.config = config;
    }

    /**
     * Republishes landCache as a success. When the farm has no id or the cache is empty, nothing
     * is emitted and lands keeps its previous value.
     */
    public void listLand() {
        if (farm != null && farm.id != null) {
            if (ObjectUtils.isNotEmpty(landCache)) {
                lands.setValue(Resource.success(landCache));
            }
        }
    }

    /**
     * Sends the field ids, plus the group's date as epoch milliseconds from yyyy-MM-dd. The date
     * string is recorded in imagingTime before the request is returned.
     */
    public LiveData<Resource<List<FieldAbnormalBean>>> loadAbnormalGrowth(RemoteImageGroup group, String... fieldId) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ids", fieldId);
        jsonObject.put("imagingTime", TimeUtils.string2Millis(group.imageDate, "yyyy-MM-dd"));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        this.imagingTime = group.imageDate;
        return this.mRemoteRepository.abnormalGrowth(requestBody);
    }

    /**
     * 加载根据定位周围的作物列表
     */
    public void loadNitrogenCropListByLocation(double center_lat, double center_lon) {
        // Does nothing when remote sensing is disabled in config. Otherwise the location and farm
        // id are sent, and the result feeds supportNitrogenCropList.
        if (!config.remote.enabled) {
            return;
        }
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("lon", center_lon);
        jsonObject.put("lat", center_lat);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(jsonObject));

        final LiveData<Resource<List<NitrogenCropBean>>> listLiveData = this.mRemoteRepository.getNitrogenCropListByLocation(requestBody, farm.id);
        this.supportNitrogenCropList.setResourceSource(listLiveData);
    }

    /**
     * Only runs after lands holds a SUCCESS resource with at least one non-empty field id;
     * otherwise every group LiveData is left unchanged.
     */
    public void loadRemoteImageDate(boolean addNitrogen) {

        final Resource<List<Land>> value = lands.getValue();
        if (value == null || value.status != Status.SUCCESS) {
            return;
        }
        // Lands flagged local are skipped. The next filter drops empty ids, so a list of only
        // local or id-less lands returns early.
        final List<String> ids = Stream.ofNullable(value.data)
                .filter(e -> !e.isLocal()).map(o -> o.fieldId).toList();
        if (ObjectUtils.isEmpty(ids)) {
            return;
        }
        final List<String> fieldIds = Stream.of(ids)
                .filter(ObjectUtils::isNotEmpty).toList();
        if (fieldIds.isEmpty()) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        // Both satellite sources are queried, and isStopRS and stopMoreDays go out as strings.
        String[] dataSources = new String[]{SATELLITE_CODE_SOURCE_IMAGE, SATELLITE_CODE_SOURCE_PLANET};
        jsonObject.put("thematicCodeList", new String[]{THEMATIC_CODE_GROWTH, THEMATIC_CODE_CANOPY_WATER});
        jsonObject.put("fieldIdList", fieldIds);
        jsonObject.put("satelliteCodeList", dataSources);
        jsonObject.put("isStopRS", "1");
        jsonObject.put("stopMoreDays", "60");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());


        // The same JSON object is reused after the first body was already serialized. requestBody
        // keeps growth and canopy water, while requestBodyNew differs only by asking for nitrogen.
        // Moving this put above the first RequestBody.create would make both requests nitrogen.
        jsonObject.put("thematicCodeList", new String[]{THEMATIC_CODE_NITROGEN});
        RequestBody requestBodyNew = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());


        final LiveData<Resource<GroupRemoteImageAndFieldStatusBean>> listLiveData = this.mRemoteRepository.postPreparedImageDateInfoListAndFieldStatus(requestBody);
        final LiveData<Resource<GroupRemoteImageAndFieldStatusBean>> listLiveData2 = this.mRemoteRepository.postPreparedImageDateInfoListAndFieldStatus(requestBodyNew);

        // Nitrogen groups are sorted in place in ascending date order. The mapped value is always
        // wrapped in Resource.success, with an empty list when data is null, so observers see
        // success even while the source is loading or failed.
        this.remoteImageGroupsNitrogen.setResourceSource(listLiveData2, resource -> {
            if (resource.status == Status.SUCCESS && ObjectUtils.isNotEmpty(resource.data) && ObjectUtils.isNotEmpty(resource.data.getImageDateInfos())) {

                Collections.sort(resource.data.getImageDateInfos(), MapViewModel::compareImageDateOrder);
            }
            return Resource.success(resource.data != null ? resource.data.getImageDateInfos() : new ArrayList<>());
        });

        // Same mapping for growth and canopy water groups. remoteImageGroupsAndLand gets the
        // unmapped source so the field status in the bean reaches its observers.
        this.remoteImageGroups.setResourceSource(listLiveData, resource -> {
            if (resource.status == Status.SUCCESS && ObjectUtils.isNotEmpty(resource.data) && ObjectUtils.isNotEmpty(resource.data.getImageDateInfos())) {
                Collections.sort(resource.data.getImageDateInfos(), MapViewModel::compareImageDate);
            }
            return Resource.success(resource.data != null ? resource.data.getImageDateInfos() : new ArrayList<>());
        });
        this.remoteImageGroupsAndLand.setResourceSource(listLiveData);
    }


    /**
     * Needs a selected group, a thematic code and a successful non-empty land list; any missing
     * piece returns silently.
     */
    protected void loadRemoteImages() {

        final RemoteImageGroup remoteImageGroup = selectedRemoteImageGroup.getValue();
        final String thematicCode = this.thematicCode.getValue();


        if (remoteImageGroup == null || thematicCode == null) {
            return;
        }

        final Resource<List<Land>> value = lands.getValue();
        if (value == null || value.status != Status.SUCCESS) {
            return;
        }
        final List<String> ids = Stream.ofNullable(value.data)
                .filter(e -> !e.isLocal()).map(o -> o.fieldId).toList();
        if (ObjectUtils.isEmpty(ids)) {
            return;
        }

        // Only the single current thematic code is requested, limited to the group's date and
        // satellite.
        final List<String> strings = Collections.singletonList(thematicCode);
        LiveData<Resource<List<RemoteDetailImageBean>>> data = loadRemoteImages(
                strings, remoteImageGroup, ids.toArray(new String[0]));

        // Detaching the previous request keeps a slow earlier response from overwriting images for
        // the newer selection.
        if (mRemoteImagesSource != null) {
            this.remoteImages.removeSource(mRemoteImagesSource);
        }
        mRemoteImagesSource = data;
        this.remoteImages.addSource(data, listResource -> {
            if (listResource == null) {
                return;
            }
            notifyPropertyChanged(BR.remoteImages);
            // Loading values pass through. The source is detached on SUCCESS or ERROR, so later
            // emissions from the same request are ignored.
            if (listResource.status == Status.SUCCESS || listResource.status == Status.ERROR) {
                remoteImages.removeSource(data);
            }
            remoteImages.setValue(listResource);
        });


        // Abnormal-growth points load only after setAbnormalRemoteEnabled(true).
        if (!mAbnormalRemoteEnabled) {
            return;
        }

        // When the group's date matches the last abnormal request, no new request is sent and
        // abnormalGrowth keeps its current value.
        if (TextUtils.equals(remoteImageGroup.imageDate, imagingTime)) {
            return;
        }
        LiveData<Resource<List<FieldAbnormalBean>>> data2 = loadAbnormalGrowth(remoteImageGroup, ids.toArray(new String[0]));
        // Clearing every source first leaves only the newest abnormal request able to set
        // abnormalGrowth.
        this.abnormalGrowth.removeAllSource();
        this.abnormalGrowth.addSource(data2, resource -> {
            if (resource == null) {
                return;
            }
            notifyPropertyChanged(BR.abnormalGrowth);
            this.abnormalGrowth.setValue(resource);
        });
    }

    /**
     * 给地图标注遥感
     *
     * @param land land
     */
    public void loadSingleLandRemoteImages(Land land) {

        // String concatenation makes fieldId a String, and a null id becomes the text null.
        String[] fieldIdList = new String[]{land.fieldId + ""};
        // Uses whatever thematic code is current, with no imageDate filter, unlike
        // loadRemoteImages.
        String[] thematicCodeList = new String[]{this.thematicCode.getValue()};
        String[] satelliteCodeList = new String[]{SATELLITE_CODE_SOURCE_IMAGE, SATELLITE_CODE_SOURCE_PLANET};
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fieldIdList", fieldIdList);
        jsonObject.put("thematicCodeList", thematicCodeList);
        jsonObject.put("satelliteCodeList", satelliteCodeList);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        LiveData<Resource<List<RemoteDetailImageBean>>> data = this.mRemoteRepository.postPreparedImageList(requestBody);
        // Earlier land requests are not detached here; each stays attached until it reports
        // SUCCESS or ERROR, so overlapping selections can emit in either order.
        this.remoteImageSingle.addSource(data, listResource -> {
            this.remoteImageSingle.setValue(listResource);
            notifyPropertyChanged(BR.remoteImageSingle);
            if (listResource.status == Status.SUCCESS || listResource.status == Status.ERROR) {
                this.remoteImageSingle.removeSource(data);
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stores the checked view id unchanged and then notifies binding of page.
        page.setValue(checkedId);
        notifyPropertyChanged(BR.page);
    }

    /**
     * Only requests the nitrogen crop list at the farm's coordinates, and only when lands has
     * non-empty data and is not loading.
     */
    public void reloadRemoteImageGroup() {
        final Resource<List<Land>> listResource = lands.getValue();

        if (listResource != null && listResource.status != Status.LOADING &&
                ObjectUtils.isNotEmpty(listResource.data)) {
            loadNitrogenCropListByLocation(farm.lat, farm.lng);
        }
    }

    /**
     * Like the two-argument init, but also stores the cached lands that listLand publishes.
     */
    public void init(@NonNull Farm farm, List<Land> landCache, FarmMapConfig config) {
        super.init(farm);
        this.landCache = landCache;
        this.config = config;
    }

    /**
     * When the group has no satelliteCode, "01" is used; imageDate limits the result to that
     * group's date.
     */
    public LiveData<Resource<List<RemoteDetailImageBean>>> loadRemoteImages(List<String> thematicCodes, RemoteImageGroup remoteImageGroup, String... fieldId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fieldIdList", fieldId);
        jsonObject.put("thematicCodeList", thematicCodes);
        String satelliteCode = remoteImageGroup.satelliteCode == null ? "01" : remoteImageGroup.satelliteCode;
        jsonObject.put("satelliteCodeList", Collections.singletonList(satelliteCode));
        jsonObject.put("imageDate", remoteImageGroup.imageDate);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        return this.mRemoteRepository.postPreparedImageList(requestBody);
    }

    /**
     * Read only inside loadRemoteImages, so a change takes effect on the next group selection.
     */
    public void setAbnormalRemoteEnabled(boolean mAbnormalRemoteEnabled) {
        this.mAbnormalRemoteEnabled = mAbnormalRemoteEnabled;
    }

    public void setSelectedRemoteImageGroup(RemoteImageGroup remoteImageGroup) {
        this.selectedRemoteImageGroup.setValue(remoteImageGroup);
    }

    /**
     * Changing the code alone triggers no request; the next group or land selection picks it up.
     */
    public void setThematicCode(String s) {
        this.thematicCode.setValue(s);
    }

    public void triggerFailureSpecificationTrigger() {
        failureSpecificationTrigger.setValue(SystemClock.uptimeMillis());
    }
}
