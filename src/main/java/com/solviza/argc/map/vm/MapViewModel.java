/*
 * Backs a farm map screen whose radio group switches between a land page, a remote-imagery page
 * and an archive page, exposing every result as LiveData for data binding. Each loader asks a
 * repository for a LiveData of Resource and attaches it to a field here; for some requests the
 * sample-farm repository is used when the farm is a sample. The constructor wires selections to
 * requests: picking a remote image group or a land reloads imagery, and posting a date page or
 * archive parameters starts a request through switchMap. Most loaders read the farm field and
 * config, which init supplies, and the land list, which listLand fills. Date paging walks
 * backwards from today in fixed windows until it passes the farm's creation date or a floor date.
 */
package com.solviza.argc.map.vm;

import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.http.base.BaseRemoteResource2;
import com.solviza.argc.http.base.IResponse;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.RemoteGenerateCountDown;
import com.solviza.argc.land.creator.data.api.LandRepository;
import com.solviza.argc.land.creator.vm.BaseLandViewModel;
import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.FarmAndCropAndBean;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.bean.FarmShareBean;
import com.solviza.argc.map.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.map.bean.NitrogenCropBean;
import com.solviza.argc.map.bean.NitrogenCropReferenceBean;
import com.solviza.argc.map.bean.PlantingServicesBody;
import com.solviza.argc.map.bean.PlantingServicesResponse;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.argc.map.bean.SoilMeter;
import com.solviza.argc.map.bean.SoilMeterDetail;
import com.solviza.argc.map.bean.SpecialConversionPageBean;
import com.solviza.argc.map.bean.Sprinkler;
import com.solviza.argc.map.bean.WatchLandRecord;
import com.solviza.argc.map.bean.WeatherStation;
import com.solviza.argc.map.bean.WeatherStationDetail;
import com.solviza.argc.map.bean.WeatherStationPic;
import com.solviza.argc.map.bean.archive.LandArchiveClusterItem;
import com.solviza.argc.map.bean.imagedate.ImageDateReq;
import com.solviza.argc.map.bean.imagedate.LandRemoteImageReq;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.argc.map.data.AkatRepositoryCompat;
import com.solviza.argc.map.data.FarmMapRepository;
import com.solviza.argc.map.data.SampleFarmRepository;
import com.solviza.argc.map.http.ArgcxResourceUtils;

import io.reactivex.functions.BiFunction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the radio listener so that the page radio group can report its checked button id
 * straight into page.
 */
public class MapViewModel extends BaseLandViewModel implements RadioGroup.OnCheckedChangeListener {

    public static final String EXTRA_FARM_ID = "farmId";
    /**
     * Satellite code sent when the selected image group carries none.
     */
    public static final String SATELLITE_CODE_SOURCE_IMAGE = "01";
    public static final String SATELLITE_CODE_SOURCE_PLANET = "02";

    /**
     * Page values are the radio button ids themselves, so the checkedId from onCheckedChanged can
     * be compared with these directly.
     */
    public static final int PAGE_LAND = R.id.rb_land;
    public static final int PAGE_REMOTE = R.id.rb_remote;
    public static final int PAGE_ARCHIVE = R.id.rb_archive;

    /**
     * The value held in thematicCode; loadRemoteImages uses "23" and "30" to pick their own
     * selected group and sends the code itself to the remote repository.
     */
    public static final String THEMATIC_CODE_ORIGIN = "01";// 原始图层
    public static final int THEMATIC_CODE_ORIGIN_INDEX = 100;
    public static final String THEMATIC_CODE_GROWTH = "02";// 长势图层
    public static final int THEMATIC_CODE_GROWTH_INDEX = 200;
    public static final String THEMATIC_CODE_CANOPY_WATER = "04";// 叶面积&水分图层
    public static final int THEMATIC_CODE_CANOPY_WATER_INDEX = 400;
    public static final String THEMATIC_CODE_GUIDE = "08";// 农事指导图层
    public static final int THEMATIC_CODE_GUIDE_INDEX = 300;
    public static final String THEMATIC_CODE_ABNORMAL = "12";// 异常图层 不带异常原因
    public static final String THEMATIC_CODE_ABNORMAL_CAUSE = "30";// 异常图层 带异常原因
    public static final int THEMATIC_CODE_ABNORMAL_CAUSE_INDEX = 900;
    public static final String THEMATIC_CODE_NITROGEN = "07";// 氮图层 精准施肥
    public static final int THEMATIC_CODE_NITROGEN_INDEX = 700;
    public static final String THEMATIC_CODE_PRODUCTION = "23";// 产量预测
    public static final int THEMATIC_CODE_PRODUCTION_INDEX = 800;


    /**
     * Pattern for day strings such as farm.created, startDateStr and endDateStr.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Floor for date paging and for the archive start when the farm's creation day is unknown;
     * obtainFinalDate falls back to it.
     */
    public static final Date ENDING_DATE = TimeUtils.string2Date("2018-05-01", DATE_PATTERN);

    /**
     * Filled lazily by setStartAndEndDate from farm.created; once set it replaces ENDING_DATE as
     * the point where paging stops.
     */
    public Date farmCreatedDate;//农场创建日期

    @Bindable
    public Boolean theHttpExecuted;

    /**
     * Paging runs backwards, so startDate is the later bound and endDate the earlier one; with
     * today as T, page 1 spans T back to T minus 60 days.
     */
    public String startDateStr;
    public Date startDate;

    public String endDateStr;
    public Date endDate;

    public String remoteDate;

    public FarmMapConfig config;
    public boolean supportNitrogen = false;

    public String farmId;
    public String iProductionCropName;
    public Boolean isPlanetSatellite;
    public Date mFinalDate;
    public boolean drawEnable = false;

    /**
     * Starts on the farming-guide layer, builds the repositories, then wires the mediators and
     * switchMaps below so that later setValue calls on the inputs start requests.
     */
    public MapViewModel() {
        thematicCode.setValue(THEMATIC_CODE_GUIDE);
        mFarmMapRepository = new FarmMapRepository();
        sampleFarmRepository = new SampleFarmRepository();
        mLandRepository = new LandRepository();
        mRemoteRepository = new AkatRepositoryCompat();

        // Any of the three group selections reruns loadRemoteImages, which itself picks the group
        // matching the current thematicCode.
        remoteImages.addSource(selectedRemoteImageGroup, v -> {
            loadRemoteImages();
        });
        remoteImages.addSource(iAbnormalCauseSelectedRemoteImageGroup, v -> {
            loadRemoteImages();
        });
        remoteImages.addSource(mProductionSelectedRemoteImageGroup, v -> {
            loadRemoteImages();
        });
        // Selecting a land requests imagery for that single field with the current thematic code.
        remoteImageSingle.addSource(selectLand, v -> {
            loadSingleLandRemoteImages(v);
        });

        // Each value set on the trigger makes switchMap drop the previous request and start a
        // fresh one.
        nitrogenCropReferenceList = Transformations.switchMap(failureSpecificationTrigger, input -> mRemoteRepository.getFailure_specification());
        // Each date page posted runs loadRemoteImageDate; when it returns null, switchMap leaves
        // the result without a source, so no request is made.
        requestResourceLiveData = Transformations.switchMap(datePageLiveData, this::loadRemoteImageDate);
        // Posting a body to any of these parameters fetches that kind of archive list; init posts
        // all four.
        archiveList = Transformations.switchMap(archiveParam, mRemoteRepository::plantingServicesList);
        archiveSolidTestList = Transformations.switchMap(archiveSolidTestParam, mRemoteRepository::plantingServicesList);
        archivePlantTestList = Transformations.switchMap(archivePlantTestParam, mRemoteRepository::plantingServicesList);
        archiveLookFieldList = Transformations.switchMap(archiveLookFieldParam, mRemoteRepository::plantingServicesList);
        // The archive layer draws the records the archive panel lists, one point each at its first position.
        iArchiveLiveData.setSource(Transformations.map(archiveList, r -> new Resource<List<LandArchiveClusterItem>>(r.status, AkatRepositoryCompat.transform(r.data), r.message)));

        // Fetches the reference list once at construction, unless the app config's source is 1.
        triggerFailureSpecificationTrigger();

        addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });

        // Releases a latest archive record held back by update(): when the archive page is shown
        // and a record is held, it is posted once and the flag cleared; a held null is never
        // posted.
        page.observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (ObjectUtils.equals(integer, PAGE_ARCHIVE)) {
                    if (iDelayExecuted) {
                        MutableLiveData<Resource<PlantingServicesResponse>> iArchive = MapViewModel.this.iArchive;
                        if (iArchive != null) {
                            PlantingServicesResponse iLatest = MapViewModel.this.iLatest;
                            if (iLatest != null) {
                                iDelayExecuted = false;
                                iArchive.postValue(Resource.success(iLatest));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the checked button id as the page and tells data binding that page changed.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        page.setValue(checkedId);
        notifyPropertyChanged(BR.page);
    }

    /**
     * Hands the farm to the base class, publishes it on iFarmInitLiveData, keeps config, then
     * queues the archive requests.
     */
    public void init(@NonNull Farm farm, FarmMapConfig config) {
        super.init(farm);
        this.iFarmInitLiveData.postValue(farm);
        this.config = config;
        // The farm's archive records: all three kinds for the list, and one kind each. The list asks
        // from the farm's creation day (the map's earliest date when unknown) with no end; the
        // archive panel shows that range and asks again with the range and land it is given.
        PlantingServicesBody all = archiveBody("QUTUJIANCE", "YEBINGJIANCE", "SHENGZHANGDIAOCHAZHIBIAO");
        // A missing or empty farm.created gives null here, so the start falls back to ENDING_DATE.
        Date created = ObjectUtils.isNotEmpty(farm.created) ? TimeUtils.string2Date(farm.created, new SimpleDateFormat(DATE_PATTERN)) : null;
        // Appends midnight to the day, so the start time reads as the day string followed by "
        // 00:00:00".
        all.setStartCreateTime(TimeUtils.date2String(created != null ? created : ENDING_DATE, DATE_PATTERN) + " 00:00:00");
        archiveParam.postValue(all);
        // The per-kind bodies carry no start time.
        archiveSolidTestParam.postValue(archiveBody("QUTUJIANCE"));
        archivePlantTestParam.postValue(archiveBody("YEBINGJIANCE"));
        archiveLookFieldParam.postValue(archiveBody("SHENGZHANGDIAOCHAZHIBIAO"));
    }

    /**
     * Builds a request body for the farm's archive records of the given kinds.
     */
    private PlantingServicesBody archiveBody(String... types) {
        PlantingServicesBody body = new PlantingServicesBody();
        // A farm id that is not an integer leaves the body's farm id unset rather than failing the
        // request.
        try {
            body.setZnFarmId(Integer.parseInt(farm.id));
        } catch (NumberFormatException e) {
            // 数字转换错误
        }
        // Copies the varargs into a growable list.
        body.setType(new ArrayList<>(Arrays.asList(types)));
        return body;
    }

    public SingleSourceLiveData<Resource<List<WatchLandRecord>>> watchLandRecords = new SingleSourceLiveData<>();

    /**
     * Sample farms read watch records from the sample repository; other farms use the farm map
     * repository, both with the app config's token.
     */
    public void listWatchLandRecord() {
        String znToken = AppConfigHolder.getInstance().getConfig().znToken;
        LiveData<Resource<List<WatchLandRecord>>> liveData;
        if (farm.isSample()) {
            liveData = sampleFarmRepository.listWatchLandRecord(farm.id, znToken);
        } else {
            liveData = mFarmMapRepository.listWatchLandRecord(farm.id, znToken);
        }
        watchLandRecords.setSource(liveData);
    }

    public SingleSourceLiveData<Resource<List<WeatherStation>>> weatherStations = new SingleSourceLiveData<>();

    /**
     * Unlike the watch records, stations, sprinklers and soil meters always come from the farm map
     * repository.
     */
    public void listWeatherStation() {
        String znToken = AppConfigHolder.getInstance().getConfig().znToken;
        LiveData<Resource<List<WeatherStation>>> liveData;
        liveData = mFarmMapRepository.listWeatherStation(farm.id, znToken);
        weatherStations.setSource(liveData);
    }

    public SingleSourceLiveData<Resource<List<Sprinkler>>> sprinklers = new SingleSourceLiveData<>();

    public void listSprinkler() {
        String znToken = AppConfigHolder.getInstance().getConfig().znToken;
        LiveData<Resource<List<Sprinkler>>> liveData;
        liveData = mFarmMapRepository.listSprinkler(farm.id, znToken);
        sprinklers.setSource(liveData);
    }

    public SingleSourceLiveData<Resource<List<SoilMeter>>> soilMeters = new SingleSourceLiveData<>();

    public void listSoilMeter() {
        String znToken = AppConfigHolder.getInstance().getConfig().znToken;
        LiveData<Resource<List<SoilMeter>>> liveData;
        liveData = mFarmMapRepository.listSoilMeter(farm.id, znToken);
        soilMeters.setSource(liveData);
    }


    public SingleSourceLiveData<Resource<List<WeatherStationPic>>> weatherStationPictures = new SingleSourceLiveData<>();

    /**
     * Asks for one page of 20 pictures at the given page index for the given farm and station.
     */
    public void listWeatherStationPictures(String znFarmId, String weatherStationId, int index) {
        int pageSize = 20;
        LiveData<Resource<List<WeatherStationPic>>> liveData;
        liveData = mFarmMapRepository.listWeatherStationPictures(znFarmId, weatherStationId, index, pageSize);
        weatherStationPictures.setSource(liveData);
    }


    @Bindable
    public SingleSourceLiveData<Resource<WeatherStationDetail>> weatherStationDetail = new SingleSourceLiveData<>();

    /**
     * When the response holds no detail, substitutes an empty detail that still carries the tapped
     * station, keeping the response's status and message, so the view always has a station to
     * show.
     */
    public void getWeatherStationDetail(WeatherStation weatherStation) {
        LiveData<Resource<WeatherStationDetail>> liveData;
        liveData = mFarmMapRepository.getWeatherStationDetail(weatherStation.id);
        weatherStationDetail.setSource(liveData, resource -> {
            if (resource.data == null) {
                WeatherStationDetail weatherStationDetail = new WeatherStationDetail();
                weatherStationDetail.weatherStation = weatherStation;
                resource = new Resource<>(resource.status, weatherStationDetail, resource.message);
            }
            // The callback sets the value itself and then tells data binding the property changed.
            this.weatherStationDetail.setValue(resource);
            notifyPropertyChanged(BR.weatherStationDetail);
        });
    }

    @Bindable
    public SingleSourceLiveData<Resource<SoilMeterDetail>> soilMeterDetail = new SingleSourceLiveData<>();

    /**
     * Same as the weather station detail: an empty response is replaced by a detail that carries
     * the tapped soil meter.
     */
    public void getSoilMeterDetail(SoilMeter soilMeter) {
        LiveData<Resource<SoilMeterDetail>> liveData;
        liveData = mFarmMapRepository.getSoilMeterDetail(soilMeter.id);
        soilMeterDetail.setSource(liveData, resource -> {
            if (resource.data == null) {
                SoilMeterDetail soilMeterDetail = new SoilMeterDetail();
                soilMeterDetail.soilMeter = soilMeter;
                resource = new Resource<>(resource.status, soilMeterDetail, resource.message);
            }
            this.soilMeterDetail.setValue(resource);
            notifyPropertyChanged(BR.soilMeterDetail);
        });
    }


    /**
     * Holds the checked radio button id, compared against PAGE_LAND, PAGE_REMOTE and PAGE_ARCHIVE.
     */
    @Bindable
    public MutableLiveData<Integer> page = new MutableLiveData<>();


    public MutableLiveData<Boolean> showArchive = new MutableLiveData<>();

    public MutableLiveData<PlantingServicesBody> archiveSolidTestParam = new MutableLiveData<>();
    public MutableLiveData<PlantingServicesBody> archiveParam = new MutableLiveData<>();

    public MutableLiveData<PlantingServicesBody> archivePlantTestParam = new MutableLiveData<>();

    public MutableLiveData<PlantingServicesBody> archiveLookFieldParam = new MutableLiveData<>();


    /**
     * The single newest archive record, posted by update() or by the page observer in the
     * constructor.
     */
    public SingleSourceLiveData<Resource<PlantingServicesResponse>> iArchive = new SingleSourceLiveData<>();
    /**
     * Record lists keyed by an integer; update() flattens every list to find the newest record.
     */
    public final HashMap<Integer, List<PlantingServicesResponse>> iIArchiveListHashMap = new HashMap<>();


    public LiveData<Resource<SpecialConversionPageBean<PlantingServicesResponse>>> archiveList;
    public LiveData<Resource<SpecialConversionPageBean<PlantingServicesResponse>>> archiveSolidTestList;
    public LiveData<Resource<SpecialConversionPageBean<PlantingServicesResponse>>> archivePlantTestList;
    public LiveData<Resource<SpecialConversionPageBean<PlantingServicesResponse>>> archiveLookFieldList;

    public SingleSourceLiveData<Resource<List<LandArchiveClusterItem>>> iArchiveZzjcLiveData = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<List<LandArchiveClusterItem>>> iArchiveTrjzLiveData = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<List<LandArchiveClusterItem>>> iArchiveXtjlLiveData = new SingleSourceLiveData<>();

    public SingleSourceLiveData<Resource<List<LandArchiveClusterItem>>> iArchiveLiveData = new SingleSourceLiveData<>();

    /**
     * Loads one kind of archive record into the matching cluster LiveData.
     */
    public void load(String type) {
        PlantingServicesBody body = new PlantingServicesBody();
        try {
            // Prefers the farmId field and falls back to farm.id; an id that is not an integer
            // leaves the body's farm id unset.
            if (ObjectUtils.isNotEmpty(farmId)) {
                body.setZnFarmId(Integer.parseInt(farmId));
            } else {
                if (farm != null) {
                    body.setZnFarmId(Integer.parseInt(farm.id));
                }
            }
        } catch (NumberFormatException e) {
            // 数字转换错误
        }
        List<String> types = new ArrayList<>();
        types.add(type);
        body.setType(types);
        // Appending "" turns a null type into "null", so the switch cannot throw; unknown kinds
        // build the body but request nothing.
        switch (type + "") {
            case "YEBINGJIANCE":
                // "YEBINGJIANCE" feeds iArchiveZzjcLiveData, "QUTUJIANCE" feeds
                // iArchiveTrjzLiveData and "SHENGZHANGDIAOCHAZHIBIAO" feeds iArchiveXtjlLiveData.
                iArchiveZzjcLiveData.setSource(mRemoteRepository.plantingServicesListII(body));
                break;
            case "QUTUJIANCE":
                iArchiveTrjzLiveData.setSource(mRemoteRepository.plantingServicesListII(body));
                break;
            case "SHENGZHANGDIAOCHAZHIBIAO":
                iArchiveXtjlLiveData.setSource(mRemoteRepository.plantingServicesListII(body));
                break;
            default:
                break;
        }
    }

    @Bindable
    public MutableLiveData<Boolean> pendantVisbleStatus = new MutableLiveData<>();


    /**
     * Filled by loadRemoteImages, which attaches one request at a time and detaches it once it
     * finishes.
     */
    @Bindable
    public ResourceLiveData<List<RemoteDetailImageBean>> remoteImages = new ResourceLiveData<>();

    /**
     * Filled by loadSingleLandRemoteImages whenever selectLand changes.
     */
    @Bindable
    public MediatorLiveData<Resource<List<RemoteDetailImageBean>>> remoteImageSingle = new MediatorLiveData<>();

    public MutableLiveData<Land> selectLand = new MutableLiveData<>();
    /**
     * Set to the uptime in milliseconds by triggerFailureSpecificationTrigger; each set reruns the
     * reference list request.
     */
    private MutableLiveData<Long> failureSpecificationTrigger = new MutableLiveData<>();

    /**
     * 首次获取，全部图层列表。页面显示
     */
    @Bindable
    public ResourceLiveData<List<RemoteImageGroup>> remoteImageGroups = new ResourceLiveData<>();

    public ResourceLiveData<Pair<List<RemoteImageGroup>, List<RemoteImageGroup>>> remoteImageGroupsWrapper = new ResourceLiveData<>();

    /**
     * 首次获取，全部图层列表。页面显示
     */
    public ResourceLiveData<List<RemoteImageGroup>> remoteImageGroupLiveData = new ResourceLiveData<>();


    /**
     * 首次获取，全部图层列表。页面显示
     */
    public final ResourceLiveData<List<RemoteImageGroup>> mProductionRemoteImageGroupLiveData = new ResourceLiveData<>();

    public final ResourceLiveData<GroupRemoteImageAndFieldStatusBean> mProductionGroupRemoteImageAndFieldStatusBeanLiveData = new ResourceLiveData<>();

    public final ResourceLiveData<GroupRemoteImageAndFieldStatusBean> iAbNormalCauseDateAxisLiveData = new ResourceLiveData<>();

    public final ResourceLiveData<Pair<GroupRemoteImageAndFieldStatusBean, Production>> iProductionAndGroupRemoteImageLiveData = new ResourceLiveData<>();


    /**
     * 首次获取，全部图层列表 + 异常原因。页面显示
     */
    public ResourceLiveData<GroupRemoteImageAndFieldStatusBean> remoteImageGroupsAndLand = new ResourceLiveData<>();


    /**
     * Chosen group for every thematic code except production and abnormal cause.
     */
    public MutableLiveData<RemoteImageGroup> selectedRemoteImageGroup = new MutableLiveData<>();

    //异常原因图层
    public MutableLiveData<RemoteImageGroup> iAbnormalCauseSelectedRemoteImageGroup = new MutableLiveData<>();

    //产量预测
    public MutableLiveData<RemoteImageGroup> mProductionSelectedRemoteImageGroup = new MutableLiveData<>();

    //分享数据
    public SingleSourceLiveData<Resource<FarmShareBean>> farmShareData = new SingleSourceLiveData<>();

    public MutableLiveData<Boolean> showRemoteDrawLiveData = new MutableLiveData<>();


    /**
     * Finds the newest record across all lists in the map and either shows it now or holds it
     * until the archive page opens.
     */
    public void update() {
        PlantingServicesResponse iLatest = Stream.ofNullable(iIArchiveListHashMap)
                .map(new Function<Map.Entry<Integer, List<PlantingServicesResponse>>, List<PlantingServicesResponse>>() {
                    @Override
                    public List<PlantingServicesResponse> apply(Map.Entry<Integer, List<PlantingServicesResponse>> integerListEntry) {
                        return integerListEntry.getValue();
                    }
                }).flatMap(new Function<List<PlantingServicesResponse>, Stream<PlantingServicesResponse>>() {
                    @Override
                    public Stream<PlantingServicesResponse> apply(List<PlantingServicesResponse> plantingServicesResponses) {
                        return Stream.ofNullable(plantingServicesResponses);
                    }
                }).filter(it -> ObjectUtils.isNotEmpty(it.getCreateTime()))
                .sorted(new Comparator<PlantingServicesResponse>() {
                    @Override
                    public int compare(PlantingServicesResponse first, PlantingServicesResponse second) {
                        String firstCreateTime = first.getCreateTime();
                        String secondCreateTime = second.getCreateTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date firstDate = sdf.parse(firstCreateTime);
                            Date secondDate = sdf.parse(secondCreateTime);
                            return secondDate.compareTo(firstDate);
                        } catch (ParseException e) {
                        }
                        return 0;
                    }
                }).findFirst().orElse(null);
        // On the archive page the result is posted at once, including a success with null data
        // when no record qualifies, so the view can clear.
        if (ObjectUtils.equals(MapViewModel.this.page.getValue(), PAGE_ARCHIVE)) {
            iDelayExecuted = false;
            if (iLatest != null) {
                if (ApiCenter.debug) {
                    Log.i("最新", "[" + iLatest.getCreateTime() + "]" + JSON.toJSONString(iLatest));
                }
                iArchive.postValue(Resource.success(iLatest));
            } else {
                iArchive.postValue(Resource.success(null));
                if (ApiCenter.debug) {
                    Log.i("最新", "[没找到最新的]" + JSON.toJSONString(iLatest));
                }
            }
        } else {
            // Off the archive page the record is kept with the flag set; the page observer in the
            // constructor posts it when the archive page is selected.
            this.iLatest = iLatest;
            iDelayExecuted = true;
        }
    }


    /**
     * Same selection as update() over the three lists joined; a null list adds nothing.
     */
    public void update(List<PlantingServicesResponse> solidTest, List<PlantingServicesResponse> plantTest, List<PlantingServicesResponse> lookField) {

        PlantingServicesResponse iLatest = null;
        List<PlantingServicesResponse> integerListEntry = new ArrayList<>();
        integerListEntry.addAll(Stream.ofNullable(solidTest).toList());
        integerListEntry.addAll(Stream.ofNullable(plantTest).toList());
        integerListEntry.addAll(Stream.ofNullable(lookField).toList());
        // Newest first by parsed createTime, as in update(); unparseable times compare as equal.
        iLatest = Stream.ofNullable(integerListEntry).filter(it -> ObjectUtils.isNotEmpty(it.getCreateTime()))
                .sorted(new Comparator<PlantingServicesResponse>() {
                    @Override
                    public int compare(PlantingServicesResponse first, PlantingServicesResponse second) {
                        String firstCreateTime = first.getCreateTime();
                        String secondCreateTime = second.getCreateTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date firstDate = sdf.parse(firstCreateTime);
                            Date secondDate = sdf.parse(secondCreateTime);
                            return secondDate.compareTo(firstDate);
                        } catch (ParseException e) {
                        }
                        return 0;
                    }
                }).findFirst().orElse(null);
        if (ObjectUtils.equals(MapViewModel.this.page.getValue(), PAGE_ARCHIVE)) {
            iDelayExecuted = false;
            if (iLatest != null) {
                if (ApiCenter.debug) {
                    Log.i("最新", "[" + iLatest.getCreateTime() + "]" + JSON.toJSONString(iLatest));
                }
                iArchive.postValue(Resource.success(iLatest));
            } else {
                iArchive.postValue(Resource.success(null));
                if (ApiCenter.debug) {
                    Log.i("最新", "[没找到最新的]" + JSON.toJSONString(iLatest));
                }
            }
        } else {
            this.iLatest = iLatest;
            iDelayExecuted = true;
            if (ApiCenter.debug) {
                Log.i("最新", "[发现最新]" + JSON.toJSONString(iLatest));
            }
        }
    }

    /**
     * Offline, the farm's locally stored lands are set at once as a success; online, sample farms
     * use the sample repository and others the land repository.
     */
    @Override
    public void listLand() {
        if (farm == null || farm.id == null) {
            return;
        }
        String znToken = AppConfigHolder.getInstance().getConfig().znToken;
        if (!NetworkUtils.isConnected()) {
            List<Land> localLands = LandCreatorComponent.getInstance().getLocalLands(farm.id);
            Resource<List<Land>> localLandsRes = Resource.success(localLands);
            lands.setValue(localLandsRes);
            return;
        }
        LiveData<Resource<List<Land>>> liveData;
        if (farm.isSample()) {
            liveData = sampleFarmRepository.listLandInMap(farm.id, znToken);
        } else {
            liveData = mLandRepository.listLandInMap(farm.id, znToken);
        }
        lands.setSource(liveData);
    }

    public void getFarmShareData() {
        LiveData<Resource<FarmShareBean>> response = mFarmMapRepository.getFarmShareData(farm.id);
        farmShareData.setSource(response);
    }

    /**
     * Requests imagery for one field with the current thematic code and an empty image date.
     */
    public void loadSingleLandRemoteImages(Land land) {
        List<String> fieldIds = new ArrayList<>();
        fieldIds.add(land.fieldId);
        List<String> thematicCodes = new ArrayList<>();
        thematicCodes.add(thematicCode.getValue());
        LandRemoteImageReq req = new LandRemoteImageReq(fieldIds, farm, "", thematicCodes);
        LiveData<Resource<List<RemoteDetailImageBean>>> liveData = mRemoteRepository.postPreparedImageList(req);
        // The request is attached to the mediator and detached on SUCCESS or ERROR, so only its
        // loading and final values reach remoteImageSingle.
        remoteImageSingle.addSource(liveData, resource -> {
            remoteImageSingle.setValue(resource);
            notifyPropertyChanged(BR.remoteImages);
            if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                remoteImageSingle.removeSource(liveData);
            }
        });
    }

    public final MutableLiveData<Boolean> isVisibilityExecuted = new MutableLiveData<>();
    public final MutableLiveData<Pair<String, RemoteImageGroup>> mRemoteImageGroupSelectExecuted = new MutableLiveData<Pair<String, RemoteImageGroup>>();
    public final MutableLiveData<Farm> iFarmInitLiveData = new MutableLiveData<>();

    /**
     * Loads farm imagery for the current thematic code and its selected group.
     */
    protected void loadRemoteImages() {
        String thematicCode = this.thematicCode.getValue();
        if (thematicCode == null) {
            return;
        }

        RemoteImageGroup selectedRemoteImageGroup;
        // Production and abnormal cause keep their own selections; every other code uses
        // selectedRemoteImageGroup.
        if (THEMATIC_CODE_PRODUCTION.equals(thematicCode)) {
            selectedRemoteImageGroup = mProductionSelectedRemoteImageGroup.getValue();
        } else if (THEMATIC_CODE_ABNORMAL_CAUSE.equals(thematicCode)) {
            selectedRemoteImageGroup = this.iAbnormalCauseSelectedRemoteImageGroup.getValue();
        } else {
            selectedRemoteImageGroup = this.selectedRemoteImageGroup.getValue();
        }

        // Posted before the null check, so observers also learn when the selection for this code
        // is empty.
        mRemoteImageGroupSelectExecuted.postValue(Pair.create(thematicCode, selectedRemoteImageGroup));

        if (ApiCenter.debug) {
            Log.e("产量预测", "加载图层step2[" + JSON.toJSONString(selectedRemoteImageGroup) + "]");
        }
        if (selectedRemoteImageGroup == null) {
            return;
        }
        Resource<List<Land>> listRes = this.lands.getValue();
        if (listRes == null) {
            return;
        }
        // Nothing is requested until the land list has loaded successfully.
        if (listRes.status == Status.SUCCESS) {
            List<String> landIds;
            // Production imagery only counts non-local lands whose crop equals
            // iProductionCropName; a null crop name matches no land.
            if (THEMATIC_CODE_PRODUCTION.equals(thematicCode)) {
                landIds = Stream.ofNullable(listRes.data).filter((land) -> {
                    return !land.isLocal();
                }).filter((land) -> {
                    return land.crop != null && land.crop.equals(this.iProductionCropName);
                }).map((land) -> {
                    return land.fieldId;
                }).toList();
            } else {
                landIds = Stream.ofNullable(listRes.data).filter((land) -> {
                    return !land.isLocal();
                }).map((land) -> {
                    return land.fieldId;
                }).toList();
            }
            if (ApiCenter.debug) {
                Log.e("产量预测", "加载图层step3[" + JSON.toJSONString(landIds) + "]作物[" + this.iProductionCropName + "]");
            }
            // No qualifying field means no request; the field ids only decide whether to request,
            // as the request below carries an empty field list.
            if (ObjectUtils.isEmpty(landIds)) {
                return;
            }
            List<String> list = Collections.singletonList(thematicCode);
            LiveData<Resource<List<RemoteDetailImageBean>>> liveData = this.loadRemoteImages(list, selectedRemoteImageGroup, new ArrayList());
            if (ApiCenter.debug) {
                Log.e("产量预测", "加载图层step4[]");
            }
            // Each emission notifies binding, detaches the request on SUCCESS or ERROR and then
            // sets the value, so the final result is still delivered.
            this.remoteImages.addSource(liveData, (resource) -> {
                if (ApiCenter.debug) {
                    Log.e("产量预测", "加载图层step5[" + JSON.toJSONString(resource) + "]");
                }
                if (resource == null) {
                    return;
                }
                MapViewModel.this.notifyPropertyChanged(BR.remoteImages);
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    MapViewModel.this.remoteImages.removeSource(liveData);
                }
                MapViewModel.this.remoteImages.setValue(resource);
            });
        }

    }

    public boolean isEmpty() {
        return !this.isNotEmpty();
    }

    /**
     * There is data when either list of the wrapper pair is non-empty, or when production loaded
     * successfully with production or abnormal-cause display switched on.
     */
    public boolean isNotEmpty() {
        boolean hasData = false;
        Pair<List<RemoteImageGroup>, List<RemoteImageGroup>> remoteImageGroupPair = remoteImageGroupsWrapper.getData();
        if (!ObjectUtils.isEmpty(remoteImageGroupPair)) {
            List<RemoteImageGroup> remoteImageGroups = remoteImageGroupPair.first;
            List<RemoteImageGroup> remoteImageGroupsNitrogen = remoteImageGroupPair.second;
            hasData = ObjectUtils.isNotEmpty(remoteImageGroups) || ObjectUtils.isNotEmpty(remoteImageGroupsNitrogen);
        }
        if (!hasData
                && ObjectUtils.isNotEmpty(mProductionLiveData.getValue())
                && mProductionLiveData.getValue().data != null
                && mProductionLiveData.getValue().status == Status.SUCCESS
                && (mProductionLiveData.getValue().data.isShowProduction() || mProductionLiveData.getValue().data.isShowAbNormalCause())) {
            hasData = true;
        }
        return hasData;
    }

    /**
     * Builds a request for the farm, the group's image date and its satellite code, defaulting to
     * SATELLITE_CODE_SOURCE_IMAGE when the group has none.
     */
    public LiveData<Resource<List<RemoteDetailImageBean>>> loadRemoteImages(List<String> thematicCodes, RemoteImageGroup selectedRemoteImageGroup, List<String> landIds) {
        String satelliteCode = selectedRemoteImageGroup.satelliteCode;
        List<String> satelliteCodes = Collections.singletonList(satelliteCode == null ? SATELLITE_CODE_SOURCE_IMAGE : satelliteCode);
        LandRemoteImageReq req = new LandRemoteImageReq(new ArrayList<>(), this.farm, selectedRemoteImageGroup.imageDate, satelliteCodes, thematicCodes);
        return this.mRemoteRepository.postPreparedImageList(req);
    }

    protected final FarmMapRepository mFarmMapRepository;
    protected final SampleFarmRepository sampleFarmRepository;
    protected final AkatRepositoryCompat mRemoteRepository;

    /**
     * Only logs a hint; reloadRemoteImageGroup calls it when the farm has no latitude or
     * longitude.
     */
    public void sendLatLntEmpty() {
        Log.i("hint","当前农场无经纬度");
    }


    /**
     * Days per date page; each page moves the window back by this many days.
     */
    public final int DATE_STEP = 60;
    public MutableLiveData<Integer> datePageLiveData = new MutableLiveData<>();

    public void setRemoteDatePage(int datePage) {
        datePageLiveData.setValue(datePage);
    }

    public LiveData<Resource<Pair<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean>>> requestResourceLiveData;

    /**
     * Returns the merged image-date request for one page, or null when nothing can be asked yet.
     */
    protected LiveData<Resource<Pair<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean>>> loadRemoteImageDate(Integer datePage) {
        long life = System.currentTimeMillis();
        Resource<List<Land>> listRes = lands.getValue();
        // Needs a successfully loaded land list with at least one non-local land.
        if (listRes == null || listRes.status != Status.SUCCESS) {
            return null;
        }
        List<String> landIds = Stream.ofNullable(listRes.data).filter(land -> !land.isLocal())
                .map(it -> it.fieldId).toList();
        if (ObjectUtils.isEmpty(landIds)) {
            return null;
        }

        // When every non-local land lacks a field id, imagery has not been generated yet, so the
        // generation countdown is fetched instead.
        List<String> idFilter = Stream.of(landIds).filter(ObjectUtils::isNotEmpty).toList();
        if (idFilter.isEmpty()) {
            getRemoteGenerateInfo();
            return null;
        }

        // Moves the date window for this page before the strings are read below.
        setStartAndEndDate(datePage);


        boolean showProduction = false;
        boolean showAbNormalCause = false;
        // Production and abnormal-cause flags are only trusted from a successful production
        // response with data.
        Resource<Production> productionRes = mProductionLiveData.getValue();
        Production production = null;
        if (ObjectUtils.isNotEmpty(productionRes)) {
            production = productionRes.data;
            if (production != null && productionRes.status == Status.SUCCESS) {
                showProduction = production.isShowProduction();// 产量预测是否展示
                showAbNormalCause = production.isShowAbNormalCause();// 异常成因图层是否展示
            }
        }

        // The request takes the earlier day first, then the later one, and asks for exception
        // codes only when the abnormal-cause layer is shown.
        ImageDateReq imageDateBean = new ImageDateReq(endDateStr, startDateStr, new ArrayList<>(), this.farm)
                .setExceptionCode(showAbNormalCause);
        // Production data is merged only into the first page's request.
        return mRemoteRepository.mergeRequest(imageDateBean, showProduction && datePage.intValue() == 1 ? true : false, production, this.farm);
    }

    /**
     * While 0, each later page starts the day before the previous end; otherwise startDate stays
     * put and the window only grows backwards.
     */
    public int multiplePage = 0;

    /**
     * Page 1 only fills missing dates, so calling it again keeps an earlier window; each later
     * page shifts it back.
     */
    public void setStartAndEndDate(int datePage) {
        {// init date
            if (startDate == null) {
                startDate = Calendar.getInstance().getTime();//初始时间是现在
            }
            if (endDate == null) {
                endDate = getDateForwardDays(startDate, DATE_STEP);//初始化的天数
            }
            if (farmCreatedDate == null && farm != null && ObjectUtils.isNotEmpty(farm.created)) {
                farmCreatedDate = TimeUtils.string2Date(farm.created, new SimpleDateFormat("yyyy-MM-dd"));//设置农场创建时间farmCreatedDate
            }
        }
        // With today as T: page 1 gives start T and end T minus 60; page 2 gives start T minus 61
        // and end T minus 120; with multiplePage set, page 2 gives start T and end T minus 120.
        if (datePage > 1) {
            Calendar endCalendar = getCalendar(endDate);
            Date newEndDate = endCalendar.getTime();

            if (multiplePage == 0) {
                startDate = getDateForwardDays(newEndDate, 1);
            }

            endDate = getDateForwardDays(newEndDate, DATE_STEP);
        }
        Calendar endCalendar = getCalendar(endDate);
        // Paging ends once the window's earlier bound falls before ENDING_DATE or before the
        // farm's creation day.
        isDateEnding = endCalendar.before(getCalendar(ENDING_DATE));
        if (farmCreatedDate != null && endCalendar.before(getCalendar(farmCreatedDate))) {
            isDateEnding = true;// 小于农场创建时间 停止
        }

        startDateStr = TimeUtils.date2String(startDate, "yyyy-MM-dd");
        endDateStr = TimeUtils.date2String(endDate, "yyyy-MM-dd");
    }

    //是否到达末尾
    public boolean isDateEnding = false;
    //产量预测 是否到达末尾
    public boolean isProductionDateEnding = false;

    /**
     * Reloads the nitrogen crops and production only when the land list has finished loading with
     * data and the farm has coordinates; otherwise logs a hint.
     */
    public void reloadRemoteImageGroup() {
        Resource<List<Land>> listRes = lands.getValue();
        if (listRes != null && listRes.status != Status.LOADING) {
            if (ObjectUtils.isNotEmpty(listRes.data)) {
                if (this.farm == null || this.farm.lat == null || this.farm.lng == null) {
                    sendLatLntEmpty();
                } else {
                    this.loadNitrogenCropListByLocation(this.farm.lat, this.farm.lng);
                }
            }
        }
    }

    public ResourceLiveData<RemoteGenerateCountDown> remoteGenerateInfo = new ResourceLiveData<>();

    /**
     * Sample farms read the countdown from the sample repository, others from the land repository.
     */
    public void getRemoteGenerateInfo() {
        if (farm == null || farm.id == null) {
            return;
        }
        LiveData<Resource<RemoteGenerateCountDown>> liveData;
        if (farm.isSample()) {
            liveData = sampleFarmRepository.getRemoteGenerateInfo(farm.id);
        } else {
            liveData = mLandRepository.getRemoteGenerateInfo(farm.id);
        }
        this.remoteGenerateInfo.setResourceSource(liveData);
    }

    public SingleSourceLiveData<Resource<Object>> reportRemoteGenerate = new SingleSourceLiveData<>();

    public void reportRemoteGenerateInfo() {
        if (farm == null || farm.id == null) {
            return;
        }
        LiveData<Resource<Object>> liveData = mLandRepository.reportRemoteGenerateInfo(farm.id);
        reportRemoteGenerate.setSource(liveData);
    }

    /**
     * Returns the date moved back by subDays days, so 60 gives the day 60 days earlier; a negative
     * value moves it forward.
     */
    protected Date getDateForwardDays(Date date, int subDays) {
        Calendar newStart = new GregorianCalendar();// 创建一个日历对象
        newStart.setTime(date);// 把当前时间赋给日历
        newStart.add(Calendar.DATE, -subDays);// 往前推 subDays 天
        return newStart.getTime();
    }

    protected Calendar getCalendar(Date date) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar;
    }

    public final MutableLiveData<String> thematicCode = new MutableLiveData<>();

    /**
     * 精准施肥
     */

    public ResourceLiveData<List<RemoteImageGroup>> remoteImageGroupsNitrogen = new ResourceLiveData<>();
    public ResourceLiveData<List<NitrogenCropBean>> supportNitrogenCropList = new ResourceLiveData<>();

    public ResourceLiveData<Pair<List<NitrogenCropBean>, Production>> mSupportNitrogenCropListAndProductionMergeLiveData = new ResourceLiveData<>();


    public LiveData<Resource<List<NitrogenCropReferenceBean>>> nitrogenCropReferenceList;

    /**
     * Skipped when the app config's source is 1; otherwise the uptime makes the switchMap request
     * the reference list again.
     */
    public void triggerFailureSpecificationTrigger() {
        if (AppConfigHolder.getInstance().getConfig().source == 1) {
            return;
        }
        failureSpecificationTrigger.setValue(SystemClock.uptimeMillis());
    }

    /**
     * Case-insensitive lookup in the loaded reference list; returns the code itself when the list
     * is missing, empty or has no match.
     */
    public String getCropNameByCropCode(String cropCode) {
        String retString = cropCode;
        if (nitrogenCropReferenceList != null) {
            Resource<List<NitrogenCropReferenceBean>> listRes = nitrogenCropReferenceList.getValue();
            if (listRes != null) {
                List<NitrogenCropReferenceBean> data = listRes.data;
                if (ObjectUtils.isNotEmpty(data)) {
                    NitrogenCropReferenceBean nitrogenCropReferenceBean = Stream.ofNullable(data).filter(it -> StringUtils.equalsIgnoreCase(it.getCropCode(), cropCode)).findFirst().orElse(null);
                    if (nitrogenCropReferenceBean != null) {
                        retString = nitrogenCropReferenceBean.getCropName();
                    }
                }
            }
        }
        return retString;
    }

    /**
     * Reads config, so init must have run; does nothing when remote is disabled or no farm is set.
     */
    public void loadNitrogenCropListByLocation(double lat, double lon) {
        if (!config.remote.enabled) {
            return;
        }
        if (ObjectUtils.isEmpty(farm)) {
            return;
        }
        mSupportNitrogenCropListAndProductionMergeLiveData.setResourceSource(loadByLocationAndFarmId(lat, lon, farm.id));
    }

    public final SingleSourceLiveData<Resource<Object>> mApplyProductionLiveData = new SingleSourceLiveData<>();

    /**
     * Both apply calls publish to mApplyProductionLiveData; the crop variant also sends the crop
     * and date.
     */
    public void applyProduction() {
        if (ObjectUtils.isEmpty(farm)) {
            return;
        }
        mApplyProductionLiveData.setSource(mFarmMapRepository.yearlyProduction(farm.id));
    }

    public void applyProductionII(String productionDate, String cropName) {
        if (ObjectUtils.isEmpty(farm)) {
            return;
        }
        mApplyProductionLiveData.setSource(mFarmMapRepository.yearlyProductionByCropCode(farm.id, cropName, productionDate));
    }

    @Bindable
    public final SingleSourceLiveData<Resource<Production>> mProductionLiveData = new SingleSourceLiveData<>();

    /**
     * Its result feeds isNotEmpty and the production flags read in loadRemoteImageDate.
     */
    public void fetchProduction(String productionDate, String cropName) {
        if (ObjectUtils.isEmpty(farm)) {
            return;
        }
        mProductionLiveData.setSource(mFarmMapRepository.getYearlyProduction(farm.id, productionDate, cropName));
    }

    /**
     * Same request as applyProductionII, reported on its own LiveData so updates and first
     * applications can be observed apart.
     */
    public void onUpdateApplyProduction(String productionDate, String cropName) {
        if (ObjectUtils.isEmpty(farm)) {
            return;
        }
        mUpdateApplyProductionLiveData.setSource(mFarmMapRepository.yearlyProductionByCropCode(farm.id, cropName, productionDate));
    }

    public final SingleSourceLiveData<Resource<Object>> mUpdateApplyProductionLiveData = new SingleSourceLiveData<>();

    /**
     * Newest archive record held back while another page is shown; iDelayExecuted marks that it is
     * waiting.
     */
    protected PlantingServicesResponse iLatest;
    public boolean iDelayExecuted = false;


    /**
     * Sends the coordinates as a JSON body with "lon" and "lat", and zips the nitrogen crop list
     * with the farm's yearly production into a single pair.
     */
    public LiveData<Resource<Pair<List<NitrogenCropBean>, Production>>> loadByLocationAndFarmId(double lat, double lon,
                                                                                                String farmId) {
        JSONObject json = new JSONObject();
        json.put("lon", lon);
        json.put("lat", lat);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(json));

        return ArgcxResourceUtils.zipResource(mRemoteRepository.getNitrogenCropListByLocation(requestBody, farmId), mFarmMapRepository.getYearlyProduction(farmId),
                new BiFunction<List<NitrogenCropBean>, Production, Pair<List<NitrogenCropBean>, Production>>() {
                    @Override
                    public Pair<List<NitrogenCropBean>, Production> apply(List<NitrogenCropBean> bean1, Production bean2) {
                        return Pair.create(bean1, bean2);
                    }
                }, false);
    }

    public final MutableLiveData<Boolean> mProductionSetupDataExecuted = new MutableLiveData<>();

    /**
     * Starts production imagery over from page 1 with the given crop, using the request that also
     * merges production data.
     */
    public void resetProductUI(String cropName) {
        //选择生产预测，从第一页开始
        mProductionDatePage = 1;
        mHttpIsFinish = false;
        setRemoteDatePageByProduction(1, cropName, true);
    }

    /**
     * Later pages reuse iProductionCropName and skip the production merge.
     */
    public void setRemoteDatePageByProduction(int datePage) {
        setRemoteDatePageByProduction(datePage, iProductionCropName, false);
    }

    public int mProductionDatePage = 1;
    public boolean mHttpIsFinish;

    /**
     * Applies the same land checks as loadRemoteImageDate before asking for production date pages.
     */
    public void setRemoteDatePageByProduction(int datePage, String cropName, boolean isProductionInit) {
        //过滤有效的  fieldId
        Resource<List<Land>> listRes = lands.getValue();
        if (listRes == null || listRes.status != Status.SUCCESS) {
            return;
        }
        List<String> landIds = Stream.ofNullable(listRes.data).filter(land -> !land.isLocal())
                .map(it -> it.fieldId).toList();
        if (ObjectUtils.isEmpty(landIds)) {
            return;
        }

        List<String> idFilter = Stream.of(landIds).filter(ObjectUtils::isNotEmpty).toList();
        if (idFilter.isEmpty()) {
            getRemoteGenerateInfo();
            return;
        }

        boolean isCheckCrop = ObjectUtils.isNotEmpty(cropName);
        ImageDateReq imageDateBean = new ImageDateReq(datePage, new ArrayList<>(), this.farm);
        imageDateBean.cropName = cropName;

        // The first load merges production with the image dates; later pages only request image
        // dates and field status.
        if (isProductionInit) {
            iProductionAndGroupRemoteImageLiveData.setResourceSource(mRemoteRepository.mergeProductionRequest(imageDateBean,
                    this.farm != null ? this.farm.id : ""));
        } else {
            mProductionGroupRemoteImageAndFieldStatusBeanLiveData.setResourceSource(mRemoteRepository.postPreparedImageDateInfoListAndFieldStatus(imageDateBean));
        }
    }


    /**
     * Loads the abnormal-cause date axis for one page, optionally narrowed to a crop.
     */
    public void fetchLandRemoteDateAxis(int datePage, String cropName) {
        //过滤有效的  fieldId
        Resource<List<Land>> listRes = lands.getValue();
        if (listRes == null || listRes.status != Status.SUCCESS) {
            // Posts an empty success instead of staying silent, so observers can clear the axis
            // when lands are not ready.
            iAbNormalCauseDateAxisLiveData.postValue(Resource.success(null));
            return;
        }
        // Empty field ids are dropped before the check, so unlike the other loaders no generation
        // countdown is requested here.
        List<String> landIds = Stream.ofNullable(listRes.data).filter(land -> !land.isLocal())
                .map(it -> it.fieldId).filter(ObjectUtils::isNotEmpty).toList();
        if (ObjectUtils.isEmpty(landIds)) {
            iAbNormalCauseDateAxisLiveData.postValue(Resource.success(null));
            return;
        }

        ImageDateReq imageDateBean = new ImageDateReq(datePage, new ArrayList<>(), this.farm, cropName);
        iAbNormalCauseDateAxisLiveData.setResourceSource(mRemoteRepository.postPreparedImageDateInfoListAndFieldStatus(imageDateBean));
    }

    /**
     * An id that is not an integer, including null, yields a count of 0 without a request.
     */
    public LiveData<Resource<Long>> getPlantingServicesListCount(String znFarmId) {
        try {
            Integer.parseInt(znFarmId);
        } catch (Exception e) {
            MutableLiveData<Resource<Long>> liveData = new MutableLiveData<>();
            liveData.postValue(Resource.success(0L));
            return liveData;
        }
        return mRemoteRepository.plantingServicesListCount(Integer.parseInt(znFarmId));
    }

    public final SingleSourceLiveData<Resource<FarmAndCropAndBean>> mFarmAndCropAndBeanLiveData = new SingleSourceLiveData<>();

    /**
     * Keeps only the first entry of the returned list, or null when the list is empty or null.
     */
    public void queryFarmAndCropAndFieldByUser(String farmId) {
        mFarmAndCropAndBeanLiveData.setSource(new BaseRemoteResource2<FarmAndCropAndBean, List<FarmAndCropAndBean>>() {
            @Override
            protected FarmAndCropAndBean transform(List<FarmAndCropAndBean> list) {
                return Stream.ofNullable(list).findFirst().orElse(null);
            }

            @Override
            @NonNull
            protected LiveData<? extends IResponse<List<FarmAndCropAndBean>>> createCall() {
                return mFarmMapRepository.getFarmMapService().queryFarmAndCropAndFieldByUser(farmId);
            }
        }.asLiveData());
    }

    /**
     * Returns the farm's creation day when known and ENDING_DATE otherwise, keeping the result in
     * mFinalDate.
     */
    public Date obtainFinalDate() {
        mFinalDate = ENDING_DATE;
        if (farmCreatedDate != null) {
            mFinalDate = farmCreatedDate;
        }
        if (ApiCenter.debug) {
            Log.i("结束时间", "[" + new SimpleDateFormat("yyyy-MM-dd").format(mFinalDate) + "]");
        }
        return mFinalDate;
    }

    /**
     * Through the mediator wired in the constructor, this reruns loadRemoteImages.
     */
    public void setSelectedRemoteImageGroup(RemoteImageGroup group) {
        selectedRemoteImageGroup.setValue(group);
    }

    /**
     * Sets the production selection, which also reruns loadRemoteImages.
     */
    public void setSelectedRemoteImageGroupBySubCode(RemoteImageGroup group) {
        mProductionSelectedRemoteImageGroup.setValue(group);
    }

    /**
     * Does not load anything by itself; the next group selection or land selection reads the new
     * code.
     */
    public void setThematicCode(String thematicCode) {
        this.thematicCode.setValue(thematicCode);
    }
}
