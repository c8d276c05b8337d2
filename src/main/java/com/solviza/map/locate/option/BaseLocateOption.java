package com.solviza.map.locate.option;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocationClientOption;
import com.annimon.stream.Stream;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.R;
import com.solviza.map.locate.filter.AccuracyFilter;
import com.solviza.map.locate.filter.AddressFilter;
import com.solviza.map.locate.filter.IpLocateFilter;
import com.solviza.map.locate.filter.TypeFilter;
import com.solviza.map.locate.interfaces.ILocateFilter;
import com.solviza.map.locate.interfaces.ILocator;
import com.solviza.map.locate.interfaces.IpCallable;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Locate options shared by continuous and one-shot locating. Most fields use null or -1 to mean
 * "unset", so setDefaultValues can fill only what the caller left alone.
 */
public abstract class BaseLocateOption extends Option {

    /**
     * Shared sentinel list compared by identity. setDefaultValues swaps in a fresh list before
     * adding, so this instance itself never receives filters.
     */
    protected static final List<ILocateFilter> EMPTY_FILTERS = new ArrayList<>(0);
    /**
     * 精度
     */
    protected float accuracy;

    /**
     * 是否需要详细地址
     */
    protected Boolean addressNecessary;
    /**
     * 是否使用 gps 优先
     */
    protected Boolean gpsFirst;

    /**
     * 使用 gps 优先时的超时时间
     */
    protected int gpsFirstTimeout = -1;
    /**
     * 是否扫描 Wi-Fi
     */
    protected Boolean scanWifi;

    /**
     * 所需的 provider
     */
    protected int requiredProvider;

    /**
     * 需要的定位结果类型列表
     */
    protected int[] types;

    /**
     * http 超时时间
     */
    protected long httpTimeout = -1;

    /**
     * 是否开启传感器
     */
    protected Boolean sensorEnable;

    /**
     * 定位模式
     */
    protected AMapLocationClientOption.AMapLocationMode locateMode;

    /**
     * 定位 Purpose
     */
    protected AMapLocationClientOption.AMapLocationPurpose locatePurpose;

    /**
     * 是否允许使用缓存
     */
    protected boolean allowCache;

    /**
     * 是否开启 ip 定位 降级策略
     */
    protected Boolean degradeByIp;

    /**
     * 需要加载 ad code
     */
    protected Boolean adCodeNecessary;

    /**
     * apikey
     */
    protected String webApikey;

    /**
     * 根据 ip 获取定位到的城市编码
     */
    protected IpCallable ipCallable;

    /**
     * 过滤器
     */
    protected List<ILocateFilter> filters = EMPTY_FILTERS;

    /**
     * 所有定位都需要的预定义过滤器
     */
    protected static List<ILocateFilter> sPredefinedFilters = null;

    /**
     * -1 keeps the accuracy filter off, because setDefaultValues adds it only when accuracy is
     * above 0.
     */
    public BaseLocateOption(@NonNull Context context) {
        super(context);
        // 默认关闭
        this.accuracy = -1;
    }

    @Override
    public void copyValues(Option option) {
        // The types array is assigned by reference, so both options see later edits to it.
        // requiredProvider and allowCache are copied as types() derived them.
        super.copyValues(option);
        if (option instanceof BaseLocateOption) {
            BaseLocateOption locateOption = (BaseLocateOption) option;
            this.accuracy = locateOption.accuracy;
            this.types = locateOption.types;
            this.requiredProvider = locateOption.requiredProvider;
            this.allowCache = locateOption.allowCache;
            this.httpTimeout = locateOption.httpTimeout;
            this.filters = locateOption.filters == EMPTY_FILTERS || locateOption.filters == null
                    ? locateOption.filters : new ArrayList<>(locateOption.filters);
            this.timeout = locateOption.timeout;
            this.addressNecessary = locateOption.addressNecessary;
            this.adCodeNecessary = locateOption.adCodeNecessary;
            this.gpsFirst = locateOption.gpsFirst;
            this.gpsFirstTimeout = locateOption.gpsFirstTimeout;
            this.scanWifi = locateOption.scanWifi;
            this.locateMode = locateOption.locateMode;
            this.degradeByIp = locateOption.degradeByIp;
            this.webApikey = locateOption.webApikey;
            this.ipCallable = locateOption.ipCallable;
            this.sensorEnable = locateOption.sensorEnable;
            this.locatePurpose = locateOption.locatePurpose;
        }
    }

    /**
     * 设置如果定位失败是否降级为 ip 定位
     * @param adoption true 为启用 ip 定位降级, false 不启用 ip 定位降级
     * @param webApikey 获取 ip 时需要的 apikey
     * @param ipCallable 根据 ip 获取定位到的城市信息
     */
    public BaseLocateOption degradeByIp(boolean adoption, String webApikey, IpCallable ipCallable) {
        // On the TianMap service the call is ignored. Even the default call from setDefaultValues
        // is ignored, so degradeByIp stays null and isDegradeByIp() reads false.
        if (!isTianMapServ()) {
            this.webApikey = webApikey;
            degradeByIp = adoption;
            this.ipCallable = ipCallable;
        }
        return this;
    }

    /**
     * 获取到的定位精度
     *
     * @return 精度
     */
    public float getAccuracy() {
        // This getter writes 0 into the field for continuous options on TianMap. Later direct
        // reads of accuracy, including the filter check in setDefaultValues, then see 0.
        if (isTianMapServ() && this instanceof ContinuousLocateOption) {
            accuracy = 0;
        }
        return accuracy;
    }

    /**
     * 是否启用 GPS 优先
     *
     * @param gpsFirst        true 为启动 gpsFirst
     * @param gpsFirstTimeout 使用 gps 超时时间
     */
    public BaseLocateOption gpsFirst(boolean gpsFirst,
                                     @IntRange(from = 5000, to = 30000) int gpsFirstTimeout) {
        // The 5000 to 30000 range is only a lint annotation. Any value is stored as given.
        this.gpsFirst = gpsFirst;
        this.gpsFirstTimeout = gpsFirstTimeout;
        return this;
    }

    /**
     * 判断是否包含某种定位类型
     *
     * @param type 定位类型
     * @return true 包含, false 不包含
     */
    public boolean hasType(int type) {
        // Unset types means no type matches.
        if (this.types == null) {
            return false;
        }

        boolean contains = false;
        for (int s : this.types) {
            if (s == type) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    @Override
    protected void setDefaultValues() {
        // Fills only fields still at their unset marker, so values set by the caller win. setup()
        // calls this on a clone.
        super.setDefaultValues();
        if(types == null) {
            // Goes through types() so requiredProvider and allowCache are derived from TYPE_ALL as
            // well.
            types(Locate.TYPE_ALL);
        }

        if (httpTimeout == -1) {
            httpTimeout(10000);
        }

        if (addressNecessary == null) {
            addressNecessary(false);
        }

        if (adCodeNecessary == null){
             adCodeNecessary(true);
        }

        if (gpsFirst == null) {
            gpsFirst(false, 10000);
        }

        if (locateMode == null) {
            mode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }

        if (scanWifi == null) {
            scanWifi(true);
        }

        if (degradeByIp == null) {
            degradeByIp(false, null, null);
        }

        if (sensorEnable == null) {
            sensorEnable(false);
        }

        // 过滤器创建
        if (filters == EMPTY_FILTERS
                || filters == null) {
            // Replace the shared sentinel before any add below.
            filters = new ArrayList<>();
        }

        // Built once per process and shared by every option. Each entry in R.array.locate_filters
        // must name an ILocateFilter class with a public no-arg constructor. Entries that fail to
        // load are printed and skipped.
        if (sPredefinedFilters == null) {
            sPredefinedFilters = new ArrayList<>();

            String[] filterNames = context.getResources().getStringArray(
                    R.array.locate_filters);

            for (String filter : filterNames) {
                try {
                    Class<?> filterClass = Class.forName(filter);

                    ILocateFilter locateFilter = (ILocateFilter) filterClass.newInstance();
                    sPredefinedFilters.add(locateFilter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 过滤器创建
        boolean addAccuracy = this.accuracy > 0;
        // Each built-in filter is added only when the settings need it and the list does not
        // already hold a matching one. Accuracy 0 or -1 adds no accuracy filter, and a types array
        // equal in content to TYPE_ALL adds no type filter.
        boolean addTypeFilter = !Arrays.equals(types, Locate.TYPE_ALL);
        boolean addAddressFilter = Boolean.TRUE.equals(addressNecessary);
        boolean addIpFilter = Boolean.TRUE.equals(degradeByIp);

        for (ILocateFilter filter : filters) {
            Class<?> filterClass = filter.getClass();
            if (filterClass == AccuracyFilter.class) {
                AccuracyFilter accuracyFilter = (AccuracyFilter) filter;

                // 精度过滤器检测是否已存在, 且精度相同,匹配模式
                if (accuracyFilter.getAccuracy() == this.accuracy
                        && accuracyFilter.getMode() == 1) {
                    addAccuracy = false;
                }
            } else if (filterClass == TypeFilter.class) {
                TypeFilter typeLocateFilter = (TypeFilter) filter;
                int[] types = typeLocateFilter.getTypes();
                if (Arrays.equals(types, this.types)) {
                    addTypeFilter = false;
                }
            } else if (filterClass == AddressFilter.class) {
                // Any AddressFilter already present suppresses adding another, whatever its
                // settings.
                addAddressFilter = false;
            } else if (filterClass == IpLocateFilter.class) {
                addIpFilter = false;
            }
        }

        // Built-in filters are appended after caller-supplied ones in this order: ip, accuracy,
        // type, address, then the predefined ones.
        if (addIpFilter) {
            filters.add(new IpLocateFilter());
        }

        if (addAccuracy) {
            filters.add(new AccuracyFilter(this.accuracy));
        }

        if (addTypeFilter) {
            // The filter gets its own copy, so later edits to this.types do not change it.
            filters.add(new TypeFilter(Arrays.copyOf(this.types, types.length)));
        }

        if (addAddressFilter) {
            filters.add(new AddressFilter());
        }
        // Predefined filters are not checked for duplicates. Running this twice on the same list
        // appends them twice.
        filters.addAll(sPredefinedFilters);

        if(isTianMapServ()) {
            // On TianMap the list is replaced by one without any AddressFilter, including filters
            // the caller added.
            filters = Stream.ofNullable(filters)
                    .filter(filter -> filter.getClass() != AddressFilter.class) // 去除所有需要加载地址时的过滤器
                    .toList();
        }
    }

    /**
     * 设置描述定位结果的 type 列表
     *
     * @param types 定位结果类型列表, 如 {@link Locate#TYPE_ALL}
     */
    @CallSuper
    public BaseLocateOption types(int[] types) {
        // Provider bits are OR-ed in and never cleared, and allowCache is only ever set true.
        // Calls therefore accumulate: types {1, 6} gives requiredProvider 1 | 4 = 5. A later types
        // {5} makes it 7. Null keeps earlier bits.
        this.types = types;

        if (this.types != null) {
            for (int type : this.types) {
                switch (type) {
                    case 1:
                        this.requiredProvider |= 1;
                        break;
                    case 5:
                        this.requiredProvider |= 2;
                        break;
                    case 6:
                        this.requiredProvider |= 4;
                        break;
                    case 4:
                    case 9:
                        this.allowCache = true;
                        break;
                }
            }
        }

        return this;
    }

    @Override
    public BaseLocateOption listener(OnLocateListener listener) {
        return (BaseLocateOption) super.listener(listener);
    }

    @Override
    public BaseLocateOption retryTimes(int times) {
        return (BaseLocateOption) super.retryTimes(times);
    }

    @Override
    public BaseLocateOption timeout(long timeout) {
        return (BaseLocateOption) super.timeout(timeout);
    }

    /**
     * 设置最低精度，默认不开启精度过滤
     *
     * @param accuracy 最低精度, 默认不启用此过滤器
     */
    @CallSuper
    public BaseLocateOption accuracy(@FloatRange(from = 0) float accuracy) {
        // The range annotation is not enforced. A value of 0 is stored but adds no accuracy
        // filter.
        this.accuracy = accuracy;
        return this;
    }

    /**
     * 是否需要加载 adCode 信息
     * @param adCodeNecessary {@link Boolean} 是否需要加载 adCode 信息
     */
    @CallSuper
    public BaseLocateOption adCodeNecessary(boolean adCodeNecessary) {
        this.adCodeNecessary = adCodeNecessary;
        return this;
    }

    /**
     * 是否需要加载地址信息
     *
     * @param addressNecessary {@link Boolean} 是否需要加载地址信息
     */
    @CallSuper
    public BaseLocateOption addressNecessary(boolean addressNecessary) {
        this.addressNecessary = addressNecessary;
        return this;
    }

    /**
     * 获取定位过滤器列表
     *
     * @return 定位过滤器列表
     */
    @NonNull
    public List<ILocateFilter> getFilters() {
        // Before setDefaultValues runs, this can be the shared EMPTY_FILTERS list.
        return filters;
    }

    /**
     * 获取是否用 GPS 优先时 GPS 卫星定位超时时间
     *
     * @return GPS 卫星定位超时时间
     */
    public int getGpsFirstTimeout() {
        return gpsFirstTimeout;
    }

    /**
     * 获取 http 超时时间
     *
     * @return http 超时时间
     */
    public long getHttpTimeout() {
        return httpTimeout;
    }

    /**
     * 获取定位间隔时间
     *
     * @return 定位间隔时间 ms
     */
    public long getInterval() {
        // Fixed 1000 ms here. ContinuousLocateOption returns its own interval instead.
        return 1000L;
    }

    /**
     * 获取 ip 定位获取城市信息的回调
     */
    public IpCallable getIpCallable() {
        return ipCallable;
    }

    /**
     * 获取高德侧定位模式
     *
     * @return 定位模式
     */
    public AMapLocationClientOption.AMapLocationMode getLocateMode() {
        return locateMode;
    }

    /**
     * 获取高德侧 purpose
     */
    public AMapLocationClientOption.AMapLocationPurpose getLocatePurpose() {
        return locatePurpose;
    }

    /**
     * 获取 provider
     *
     * @return provider
     */
    public int getRequiredProvider() {
        return requiredProvider;
    }

    /**
     * 获取定位结果类型列表
     */
    public int[] getTypes() {
        return types;
    }

    /**
     * 获取 ip 定位时候的 webapikey
     */
    public String getWebApikey() {
        return webApikey;
    }

    /**
     * 设置 http 超时时间, 默认为 10s
     *
     * @param httpTimeout http 超时时间
     */
    public BaseLocateOption httpTimeout(@IntRange(from = 5000) long httpTimeout) {
        // The 5000 minimum is only a lint annotation. -1 is the unset marker, replaced by 10000 in
        // setDefaultValues.
        this.httpTimeout = httpTimeout;
        return this;
    }

    /**
     * 是否需要 adCode 信息
     *
     * @return true 为需要 adCode 信息, false 不需要 adCode 信息
     */
    public boolean isAdCodeNecessary() {
        // Unset reads as false here, although setDefaultValues defaults it to true.
        return adCodeNecessary != null && adCodeNecessary;
    }

    /**
     * 是否需要地址信息
     *
     * @return true 为需要地址信息, false 不需要地址信息
     */
    public boolean isAddressNecessary() {
        return addressNecessary != null && addressNecessary;
    }

    /**
     * 是否允许使用缓存的定位结果, true 为允许, false 为不允许
     *
     * @return true 为允许, false 为不允许
     */
    public boolean isAllowCache() {
        return allowCache;
    }

    /**
     * 获取是否允许 ip 定位降级策略
     *
     * @return true 为允许, false 不允许
     */
    public boolean isDegradeByIp() {
        return degradeByIp != null && degradeByIp;
    }

    /**
     * 是否使用 GPS 优先
     *
     * @return true GPS 优先, false 不使用 GPS 优先
     */
    public boolean isGpsFirst() {
        return gpsFirst != null && gpsFirst;
    }

    /**
     * 是否可以扫描 Wi-Fi
     *
     * @return true 为可以, false 为不可以
     */
    public boolean isScanWifi() {
        return scanWifi != null && scanWifi;
    }

    /**
     * 获取传感器是否开启的状态
     *
     * @return true 为开启, false 为关闭
     */
    public boolean isSensorEnable() {
        return sensorEnable != null && sensorEnable;
    }

    /**
     * 设置定位模式
     *
     * @param locateMode {@link AMapLocationClientOption.AMapLocationMode}
     */
    public BaseLocateOption mode(AMapLocationClientOption.AMapLocationMode locateMode) {
        this.locateMode = locateMode;
        return this;
    }

    /**
     * 设置定位 purpose
     *
     * @param locatePurpose {@link AMapLocationClientOption.AMapLocationPurpose}
     */
    public BaseLocateOption purpose(AMapLocationClientOption.AMapLocationPurpose locatePurpose) {
        this.locatePurpose = locatePurpose;
        return this;
    }

    /**
     * 是否扫描 Wi-Fi
     *
     * @param scanWifi true 为允许, false 为不允许
     */
    public BaseLocateOption scanWifi(boolean scanWifi) {
        this.scanWifi = scanWifi;
        return this;
    }

    /**
     * 是否开启传感器, 默认为关闭
     *
     * @param sensorEnable 是否开启传感器
     */
    public BaseLocateOption sensorEnable(boolean sensorEnable) {
        this.sensorEnable = sensorEnable;
        return this;
    }

    /**
     * 使用选项开启定位任务
     *
     * @return locator
     */
    public abstract ILocator<? extends BaseLocateOption, ? extends Task> setup();
}
