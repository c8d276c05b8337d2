/*
 * Acts as the single registry and configuration hub for components. It keeps the registered
 * IArgcComponent instances, builds per-environment InitConfig objects and per-component BaseConfig
 * objects from properties files under argccfg/, and sends lifecycle callbacks to the components.
 * init sets up storage, utilities, the permission alerter and the HTTP interceptors, then
 * initializes the components already registered; a component registered later is initialized when
 * it registers. setCurrentEnvironment must find a config for the environment before it points
 * ApiCenter and the map, tile, auth and file hosts at it. It then notifies the components and may
 * fetch ossPath in the background, which comes back through updateConfig.
 */
package com.solviza.argc.common.component.impl;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.ComponentManager;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.bean.Dict;
import com.solviza.argc.common.bean.InitConfig;
import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;
import com.solviza.argc.common.interceptor.AuthInterceptor;
import com.solviza.argc.common.interceptor.CommonParamsInterceptor;
import com.solviza.argc.common.interceptor.OssPathInterceptor;
import com.solviza.argc.common.service.DictService;
import com.solviza.argc.common.utils.ArgcPermissionAlerter;
import com.solviza.argc.common.utils.ConfigUtils;
import com.solviza.argc.common.utils.NoSuchEnvironmentException;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.config.LocatorConfig;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argcx.eyerecognition.OptSetting;
import com.solviza.pro.oss.Code;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The only instance comes from getInstance, because the constructor is private.
 */
public class ComponentManagerImpl implements ComponentManager {
    public static final String CFG_DIR = "argccfg/";
    public static final String CMP_CFG_FILE_NAME_PREFIX = "cmp_";
    public static final String ENV_DEFAULT = "default";
    public static final String ENV_CFG_FILE_NAME_PREFIX = "env_";
    public static final String CFG_FILE_NAME_SUFFIX = ".properties";

    // properties 文件命名规范：
    // 组件配置：CFG_DIR + CMP_CFG_FILE_NAME_PREFIX + [组件唯一标识名称]_[环境名称] + CFG_FILE_NAME_SUFFIX
    // 环境配置：CFG_DIR + ENV_CFG_FILE_NAME_PREFIX + [环境名称] + CFG_FILE_NAME_SUFFIX
    public static final String CMP_CFG_FILE_PATH_TEMPLATE = CFG_DIR + CMP_CFG_FILE_NAME_PREFIX + "%s_%s" + CFG_FILE_NAME_SUFFIX;
    /**
     * For example, env "test" gives "argccfg/env_test.properties".
     */
    private static final String ENV_CFG_FILE_PATH_TEMPLATE = CFG_DIR + ENV_CFG_FILE_NAME_PREFIX + "%s" + CFG_FILE_NAME_SUFFIX;

    /**
     * Set only through setDebug, which also switches the debug flags of ApiCenter, Locate and
     * PermissionAspect. It decides whether getCmpConfig logs the cache.
     */
    private static boolean isDebug;

    /**
     * The holder idiom builds the instance on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak") // 此处给的是 applicationContext，因此认为没内存泄露问题
        private static final ComponentManager INSTANCE = new ComponentManagerImpl();
    }

    /**
     * Lower bound for the component-config cache size that reSizeCmpCache computes automatically.
     */
    private static final int CACHE_CMP_ENV_CFG_MIN_CNT = 4;
    private static final int CACHE_ENV_CFG_MAX_CNT = 2;

    /**
     * Copy-on-write lets init, updateConfig and setCurrentEnvironment loop over a snapshot while
     * register and unRegister change the list.
     */
    private final List<IArgcComponent<?>> mComponents = new CopyOnWriteArrayList<>();
    /**
     * Holds at most two environments. An evicted entry is read again from its added config or
     * properties file on the next findEnvConfig.
     */
    private final LruCache<String, InitConfig> mConfigs = new LruCache<>(CACHE_ENV_CFG_MAX_CNT);
    /**
     * Environments given to addEnvironment are never evicted from this map. findEnvConfig checks
     * here before reading a file. addEnvironment and findEnvConfig put the same instance here and
     * in mConfigs, so updateConfig's copyFrom also changes the entry kept here.
     */
    private final Map<String, InitConfig> mAddedConfigs = new ConcurrentHashMap<>();
    /**
     * Keyed by "cmpName_envName". The capacity follows the component count unless
     * setCmpConfigCacheMaxSize has been called.
     */
    private final LruCache<String, BaseConfig<?>> mCmpConfigs = new LruCache<>(CACHE_CMP_ENV_CFG_MIN_CNT);
    private Context context;
    private String envName;
    private String akatClientKey, akatClientSecret, akatToken;
    /**
     * mCustMaxSize becomes true after a manual cache size is set, and then registrations no longer
     * resize the cache.
     */
    private boolean mInitialized, mCustMaxSize;

    public static ComponentManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    private ComponentManagerImpl() {
    }

    /**
     * Logged at error level so the key and the cache state show up regardless of the log filter
     * level.
     */
    private void cmpConfigLog(String cmpKey) {
        LogUtils.e("ComponentManager", "cmpKey = " + cmpKey + ", info = " + mCmpConfigs.toString());
    }

    /**
     * 先读取 argccfg/cmp_组件唯一标识名称_default.properties，再用当前环境的
     * argccfg/cmp_组件唯一标识名称_环境名.properties 覆盖，得到配置对象
     *
     * @param cmpName      组件唯一标识名称
     * @param defaultValue 默认配置，<b>非 null</b>
     * @param <T>          继承 {@link BaseConfig} 的某具体组件配置
     * @return 配置，读取失败时为默认配置
     */
    private <T> T findCmpEnvConfig(@NonNull String cmpName, @NonNull T defaultValue) {
        // For cmpName "map" and envName "test", the files read are
        // argccfg/cmp_map_default.properties and argccfg/cmp_map_test.properties. Before any
        // environment is set, the second name contains "null".
        String defCfgFilePath = String.format(CMP_CFG_FILE_PATH_TEMPLATE, cmpName, ENV_DEFAULT);
        String envCfgFilePath = String.format(CMP_CFG_FILE_PATH_TEMPLATE, cmpName, envName);

        // The default-environment file is applied first, so the environment file applied at 167
        // overrides only the keys it sets. A null from the second step throws away the first layer
        // as well and returns defaultValue.
        T config = ConfigUtils.apply(defaultValue, defCfgFilePath);
        if (config == null) {
            config = defaultValue;
        }

        config = ConfigUtils.apply(config, envCfgFilePath);

        return config != null ? config : defaultValue;
    }

    /**
     * 先查缓存，没有则从 env 属性变量文件读取并缓存，返回其副本
     */
    @Override
    public InitConfig findEnvConfig(String env) {
        // A cache hit returns clone() rather than the cached instance, so callers do not hold the
        // object that updateConfig changes.
        InitConfig config = mConfigs.get(env);
        if (config != null) {
            return config.clone();
        }

        // Lookup order is the LRU cache, then the environments added by addEnvironment, then
        // argccfg/env_<env>.properties.
        config = mAddedConfigs.get(env);
        if (config == null) {
            String envCfgFilePath = String.format(ENV_CFG_FILE_PATH_TEMPLATE, env);
            config = ConfigUtils.apply(new InitConfig(), envCfgFilePath);
        }

        // Only found configs are cached. An unknown env returns null, which setCurrentEnvironment
        // turns into NoSuchEnvironmentException.
        if (config != null) {
            mConfigs.put(env, config);
        }

        return config != null ? config.clone() : null;
    }

    private void loadOssPath(final InitConfig config, final String env) {
        // 配置中为占位地址时，从字典接口获取 ossPath
        if (!"http://no-oss-path.example/".equals(config.ossPath)) {
            return;
        }

        // Asks the dictionary service on the ZN host for "ossPath" entries and uses only the first
        // one.
        ApiCenter.getInstance().getService(DictService.class, HttpURL.ZN)
                .getDictData("ossPath").enqueue(new Callback<ApiResponse<List<Dict>>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse<List<Dict>>> call, @NonNull Response<ApiResponse<List<Dict>>> response) {
                if (!response.isSuccessful()) {
                    return;
                }

                ApiResponse<List<Dict>> apiResponse = response.body();

                // A missing body or an empty list leaves the placeholder address in place.
                if (apiResponse == null || ObjectUtils.isEmpty(apiResponse.data)) {
                    return;
                }

                Dict dict = apiResponse.data.get(0);

                // This config is the clone made in setCurrentEnvironment. updateConfig copies it
                // into the cached entry, and it notifies components only if env is still the
                // current environment when the reply arrives.
                config.ossPath = dict.content;
                updateConfig(config, env);
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<List<Dict>>> call, @NonNull Throwable t) {
            }
        });
    }

    @Override
    public synchronized void init(@NonNull Application context) {
        // Later calls do nothing. The method is synchronized with register, so a component cannot
        // miss onInitialize or receive it twice.
        if (mInitialized) {
            return;
        }

        // Kept so that components registered after init can be initialized with the same
        // Application.
        this.context = context;
        MMKV.initialize(context);
        Utils.init(context);
        PermissionAspect.setPermissionAlerter(new ArgcPermissionAlerter());

        ApiCenter.getInstance()
                .addInterceptor(new CommonParamsInterceptor())
                .addInterceptor(new OssPathInterceptor())
                .addInterceptor(new AuthInterceptor())
                .init(context);

        for (IArgcComponent<?> cmp : mComponents) {
            cmp.onInitialize(context);
        }

        // Set last, so components registered earlier are initialized only by the loop above.
        mInitialized = true;
    }

    @Override
    public synchronized void register(@NonNull IArgcComponent<?> cmp) {
        // A component that is already present (by equals) is ignored, so it never receives
        // onInitialize twice.
        if (mComponents.contains(cmp)) {
            return;
        }
        mComponents.add(cmp);
        reSizeCmpCache();
        // A component registered after init is initialized at once.
        if (mInitialized) {
            cmp.onInitialize(context);
        }
    }

    @Override
    public void unRegister(@NonNull IArgcComponent<?> cmp) {
        // Removal does not drop the component's cached configs; they leave mCmpConfigs only
        // through LRU eviction.
        if (!mComponents.contains(cmp)) {
            return;
        }

        mComponents.remove(cmp);
        reSizeCmpCache();
    }

    private void reSizeCmpCache() {
        if (!mCustMaxSize) {
            // The size is half the component count, but at least 4. For example, 10 components
            // give 5, and 6 components give 3, which is raised to 4.
            mCmpConfigs.resize(Math.max(CACHE_CMP_ENV_CFG_MIN_CNT, mComponents.size() >> 1));
        }
    }

    @Override
    public void addEnvironment(@NonNull String env, @NonNull InitConfig initConfig) {
        // The caller's object itself is stored in both maps. It takes precedence over any
        // properties file with the same name and is cached at once.
        mAddedConfigs.put(env, initConfig);
        mConfigs.put(env, initConfig);
    }

    @Override
    public synchronized InitConfig getConfig() {
        // Returns null until setCurrentEnvironment succeeds; after that, returns a clone of the
        // current environment's config.
        if (envName == null) {
            return null;
        }
        return findEnvConfig(envName);
    }

    private synchronized void updateConfig(MutableConfig config, String env) {
        // Only an environment that is still in mConfigs is updated; an evicted or unknown env is
        // dropped without any effect.
        InitConfig oldConfig = env != null ? mConfigs.get(env) : null;
        if (oldConfig == null) {
            return;
        }
        // Each component receives its own clone, before the cached entry changes.
        if (ObjectUtils.equals(envName, env)) {
            for (IArgcComponent<?> cmp : mComponents) {
                cmp.onConfigUpdate(config.clone());
            }
        }
        // Copies into the cached instance in place; put refreshes its LRU recency.
        oldConfig.copyFrom(config);
        mConfigs.put(env, oldConfig);
    }

    @Override
    public synchronized void updateConfig(MutableConfig config) {
        // Does nothing if no environment has been set, because env is then null.
        updateConfig(config, envName);
    }

    @Override
    public synchronized <T extends BaseConfig<T>> T getCmpConfig(@NonNull String cmpName, @NonNull T defValue) {
        String currentCmpCacheKey = getCurrentCmpCacheKey(cmpName);
        // A cached entry is reused only if it has the same runtime class as defValue. Otherwise it
        // is loaded again and replaces the entry under that key.
        T config = (T) mCmpConfigs.get(currentCmpCacheKey);
        if (config != null && config.getClass().equals(defValue.getClass())) {
            if (isDebug) {
                cmpConfigLog(currentCmpCacheKey);
            }
            return config;
        }
        config = findCmpEnvConfig(cmpName, defValue);
        if (config != null) {
            mCmpConfigs.put(currentCmpCacheKey, config);
        }
        if (isDebug) {
            cmpConfigLog(currentCmpCacheKey);
        }
        return config;
    }

    private String getCurrentCmpCacheKey(String cmpName) {
        // Example: "map_test". Switching environments does not clear the cache, so the old
        // environment's entries stay until they are evicted.
        return String.format("%1$s_%2$s", cmpName, envName);
    }

    @Override
    public String getAkatClientKey() {
        // Null or empty becomes "". getAkatToken, in contrast, returns the raw value, which may be
        // null.
        return ObjectUtils.isEmpty(akatClientKey) ? "" : akatClientKey;
    }

    @Override
    public String getAkatClientSecret() {
        return ObjectUtils.isEmpty(akatClientSecret) ? "" : akatClientSecret;
    }

    @Override
    public String getAkatToken() {
        return akatToken;
    }

    @Override
    public void setAkatToken(String akatToken) {
        this.akatToken = akatToken;
    }

    @Override
    public void setAkatAuthParams(String akatClientKey, String akatClientSecret) {
        this.akatClientKey = akatClientKey;
        this.akatClientSecret = akatClientSecret;
    }

    @Override
    public void setCmpConfigCacheMaxSize(int maxSize) {
        // From now on this size is kept: reSizeCmpCache stops changing it when components register
        // or unregister.
        mCmpConfigs.resize(maxSize);
        mCustMaxSize = true;
    }

    @Override
    public void setCurrentEnvironment(@NonNull String env) {
        // Choosing the current environment again changes nothing and notifies no component.
        if (ObjectUtils.equals(this.envName, env)) {
            return;
        }
        // "default" in any letter case is rejected, because it names the base layer of every
        // component's properties files.
        if (ENV_DEFAULT.equalsIgnoreCase(env)) {
            throw new RuntimeException(ENV_DEFAULT + " 为保留环境名，你不可将其用于某个环境！");
        }
        // The lookup comes before any state change, so a failure leaves envName and every host as
        // they were.
        InitConfig config = findEnvConfig(env);
        if (config == null) {
            throw new NoSuchEnvironmentException("未找到环境名为 " + env + " 的配置！");
        }

        this.envName = env;

        ApiCenter.getInstance()
                .configUrl(HttpURL.ZN, config.znHost)
                .configUrl(HttpURL.HN, config.hnHost)
                .configUrl(HttpURL.IOT, config.iotHost)
                .configUrl(HttpURL.RGM, config.rgmHost)
                .configUrl(HttpURL.RGM2, config.rgmHost2)
                .configUrl(HttpURL.GATEWAY, config.gateway)
                .configUrl(HttpURL.ZF, config.zfHost)
                .configUrl(HttpURL.OM, config.omHost);
        // The map gateways and the sub-token gateway, where the settings name them; the first
        // commit's hosts stay otherwise. Locate.init and TileInitialize.init choose among them.
        if (ObjectUtils.isNotEmpty(config.geoGateway)) {
            LocatorConfig.TDT_BASEURL_RELEASE = config.geoGateway;
        }
        if (ObjectUtils.isNotEmpty(config.tileGateway)) {
            ArgcxTileConfig.TDT_BASEURL_RELEASE = config.tileGateway;
        }
        if (ObjectUtils.isNotEmpty(config.authGateway)) {
            AuthInterceptor.GATEWAY_URL = config.authGateway;
        }
        // The file host, in front of the paths of the encyclopedia's photos and the traceability batches' covers.
        OptSetting.OSS = config.ossPath;
        Code.MAP_IMG_URL = config.ossPath;

        // Components are notified after all hosts are set, so their callbacks see the new
        // environment's URLs.
        for (IArgcComponent<?> cmp : mComponents) {
            cmp.onEnvironmentChanged(env);
        }

        // Runs last. When ossPath holds the placeholder address, it may later replace ossPath
        // through updateConfig.
        loadOssPath(config, env);
    }

    @Override
    public String getCurrentEnvironmentName() {
        return this.envName;
    }

    /**
     * Static, so it can be called before getInstance.
     */
    public static void setDebug(boolean isDebug) {
        ComponentManagerImpl.isDebug = isDebug;
        ApiCenter.debug = isDebug;
        Locate.DEBUG = isDebug;
        PermissionAspect.DEBUG = isDebug;
    }

}
