/*
 * Implements the dictionary manager as a lazily built singleton that fetches dict entries through
 * DictRepository. It keeps the latest answer in two layers: an eight-entry in-memory LRU cache and
 * a SharedPreferences file that holds each dict as JSON under the same key. Dict queries wrap a
 * repository request in a MediatorLiveData, save each successful answer or its absence through
 * saveDict, then map the dict to a string or boolean with a per-switch default. The synchronous
 * isEnable methods read only those layers through getDict, so they see whatever an asynchronous
 * query last saved. The other methods forward or reshape repository LiveData.
 */
package com.solviza.util.dict;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function1;
import androidx.collection.LruCache;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solviza.Debug;
import com.solviza.bean.Dict;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.MapServMenuJson;
import com.solviza.bean.NewMapperUser;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.SecondaryPageBeanCompat;
import com.solviza.bean.UserCharacteristics;
import com.solviza.bean.UserRoleBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class DictManagerImpl implements DictManager {

    /**
     * SharedPreferences 名称
     */
    private static final String DICT_SP_NAME = "com.solviza.argc.dicts";
    /**
     * DictType 是否开启红包功能
     */
    private static final String DICT_TYPE_RED_PACKAGE_SWITCH = "redPackageSwitch";
    /**
     * DictType 是否开启土壤数据
     */
    private static final String DICT_TYPE_SOIL_DATA = "soilData";
    /**
     * DictType 是否开启土地分析
     */
    public static final String DICT_TYPE_LANDANALYSIS_SWITCH = "landanalysis";
    /**
     * DictType 获取Sentry dns
     */
    private static final String DICT_TYPE_SENTRY_SWITCH = "sentry";
    /**
     * DictCode 当code为01时
     */
    private static final String DICT_CODE_01 = "01";

    /**
     * Created once in the constructor; every network request this manager makes goes through it.
     */
    private final DictRepository dictRepository;
    /**
     * 最大容量
     */
    private static final int LRU_CACHE_MAX_SIZE = 8;
    /**
     * 字典缓存
     */
    private final LruCache<String, Dict> dictCache;

    private DictManagerImpl() {
        // With the default sizeOf each entry counts as one, so at most eight dicts stay in memory;
        // getDict reloads evicted ones from preferences.
        dictCache = new LruCache<>(LRU_CACHE_MAX_SIZE);
        dictRepository = new DictRepository();
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * runs only once, so exactly one instance is built lazily without explicit locking.
     */
    private static class InstanceHolder {

        @SuppressLint("StaticFieldLeak")
        private static final DictManagerImpl INSTANCE = new DictManagerImpl();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DictType {
    }

    @NonNull
    public static DictManagerImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 构建缓存的key
     */
    private String buildKey(@Nullable String type, String code) {
        // Example: ("soilData", null) gives "dict_soilData", and ("redPackageSwitch", "01") gives
        // "dict_redPackageSwitch_01"; the same key names both the memory entry and the preference
        // entry.
        if (TextUtils.isEmpty(code)) {
            return String.format("dict_%s", type);
        } else {
            return String.format("dict_%1$s_%2$s", type, code);
        }
    }

    /**
     * 获取dict字典
     */
    @Nullable
    private Dict getDict(@NonNull String type, @Nullable String code) {
        final String key = buildKey(type, code);
        // Memory is checked first; on a miss the JSON stored under the same key is parsed, and a
        // resulting dict is put into the cache so the next read skips preferences.
        Dict dict = dictCache.get(key);
        if (dict != null) {
            return dict;
        } else {
            // A key that was never saved gives a null string here, which yields no dict and leads
            // to the null return.
            final String json = SPUtils.getInstance(DICT_SP_NAME).getString(key, null);
            dict = JSON.parseObject(json, Dict.class);
            if (dict != null) {
                dictCache.put(key, dict);
                return dict;
            }
        }
        return null;
    }

    /**
     * Null means nothing is stored, so each caller can choose its own default; stored content
     * other than "true" (case-insensitive) becomes false.
     */
    private Boolean getDictContentBoolean(@NonNull String type, @Nullable String code) {
        final Dict dict = getDict(type, code);
        if (dict != null) {
            return Boolean.parseBoolean(dict.content);
        } else {
            return null;
        }
    }

    /**
     * 获取网络字典数据
     */
    private LiveData<Dict> getServerDict(@NonNull String type, @Nullable String code) {
        final MediatorLiveData<Dict> data = new MediatorLiveData<>();
        // An empty code requests the whole list for the type and keeps its first entry; a
        // non-empty code requests that single entry.
        if (TextUtils.isEmpty(code)) {
            data.addSource(dictRepository.getDict(type),
                    listResource -> {
                        // Only SUCCESS and ERROR produce a value, so loading updates never reach
                        // the mapped result.
                        final Status status = listResource.status;
                        if (status == Status.SUCCESS) {
                            if (ObjectUtils.isNotEmpty(listResource.data)) {
                                final Dict dict = listResource.data.get(0);
                                saveDict(type, code, dict);
                                data.setValue(dict);
                            } else {
                                // An empty successful list clears the stored dict, so later
                                // synchronous reads fall back to their defaults.
                                saveDict(type, code, null);
                                data.setValue(null);
                            }
                        } else if (status == Status.ERROR) {
                            // An error emits null without touching storage, so the last saved
                            // value survives a failed request.
                            data.setValue(null);
                        }
                    });
        } else {
            data.addSource(dictRepository.getDict(type, code),
                    dictResource -> {
                        final Status status = dictResource.status;
                        if (status == Status.SUCCESS) {
                            // A successful response with null data goes through saveDict's
                            // clearing branch.
                            saveDict(type, code, dictResource.data);
                            data.setValue(dictResource.data);
                        } else if (status == Status.ERROR) {
                            data.setValue(null);
                        }
                    });
        }
        return data;
    }

    /**
     * 本地保存dict字典
     */
    private void saveDict(String type, String code, @Nullable Dict dict) {
        final String key = buildKey(type, code);
        // A null dict is removed from memory, and its serialized form still overwrites the
        // preference entry, so both layers are updated by every save.
        if (dict == null) {
            dictCache.remove(key);
        } else {
            dictCache.put(key, dict);
        }
        final String json = JSON.toJSONString(dict);
        SPUtils.getInstance(DICT_SP_NAME).put(key, json);
    }

    @Override
    public LiveData<String> queryByType(String type) {
        // A missing dict maps to an empty string; otherwise String.valueOf is applied to the
        // content, so a null content becomes the text "null".
        return Transformations.map(getServerDict(type, null), dict -> {
            if (dict != null) {
                return String.valueOf(dict.content);
            } else {
                return "";
            }
        });
    }

    @Override
    public LiveData<Boolean> querySwitchByType(String type) {
        // Compares the code, not the content: code "1" is on, while "01", any other code, a null
        // code or a failed request is off.
        return Transformations.map(getServerDict(type, null), dict -> {
            if (dict == null) {
                return false;
            } else {
                return "1".equals(dict.code);
            }
        });
    }

    @Override
    public LiveData<String> querySentryDns() {
        // Uses the same mapping as queryByType, fixed to the sentry type.
        return Transformations.map(getServerDict(DICT_TYPE_SENTRY_SWITCH, null), dict -> {
            if (dict != null) {
                return String.valueOf(dict.content);
            } else {
                return "";
            }
        });
    }

    @Override
    public LiveData<Resource<UserCharacteristics>> queryUserType() {
        return dictRepository.queryUserType();
    }

    @Override
    public LiveData<Boolean> queryEnableRedPackage() {
        // Only this query passes a code, so it saves under "dict_redPackageSwitch_01", the key
        // isEnableRedPackage reads; with no dict it reports off.
        return Transformations.map(getServerDict(DICT_TYPE_RED_PACKAGE_SWITCH, DICT_CODE_01), dict -> {
            if (dict != null) {
                return Boolean.parseBoolean(dict.content);
            }
            return false;
        });
    }

    @Override
    public LiveData<Boolean> queryEnableSoilState() {
        // Reports on when the request fails or returns no dict; the saved result is what
        // isEnableSoilState reads later.
        return Transformations.map(getServerDict(DICT_TYPE_SOIL_DATA, null), dict -> {
            if (dict != null) {
                return Boolean.parseBoolean(dict.content);
            }
            return true;
        });
    }

    @Override
    public LiveData<Boolean> queryLandAnalysisSwitch() {
        return Transformations.map(getServerDict(DICT_TYPE_LANDANALYSIS_SWITCH, null), dict -> {
            if (dict != null) {
                return Boolean.parseBoolean(dict.content);
            }
            return true;
        });
    }

    @Override
    public boolean isEnableRedPackage() {
        // Boolean.TRUE.equals turns the null of an unsaved dict into false, matching the async
        // default.
        return Boolean.TRUE.equals(getDictContentBoolean(DICT_TYPE_RED_PACKAGE_SWITCH, DICT_CODE_01));
    }

    @Override
    public boolean isEnableSoilState() {
        // Nothing stored counts as enabled, matching the true default of queryEnableSoilState.
        final Boolean isEnable = getDictContentBoolean(DICT_TYPE_SOIL_DATA, null);
        return isEnable == null || Boolean.TRUE.equals(isEnable);
    }

    @Override
    public LiveData<String> obtainIotSdkToken() {
        // Every Resource is mapped, loading ones included; a null resource becomes an empty
        // string, while a null data field becomes the text "null".
        return Transformations.map(obtainIotSdkTokenX(), input -> {
            if (Debug.debug()) {
                Log.e("iot", " =>> " + input);
            }
            return input != null ? String.valueOf(input.data) : "";
        });
    }

    @Override
    public LiveData<Resource<String>> obtainIotSdkTokenX() {
        MediatorLiveData<Resource<String>> iotsdk = new MediatorLiveData<>();
        // Each repository emission is forwarded unchanged; postValue delivers on the main thread,
        // and quick successive posts may collapse into the latest one.
        iotsdk.addSource(dictRepository.obtainIotToken(), new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (Debug.debug()) {
                    Log.e("iot", "iot请求 = " + JSON.toJSONString(resource) + "|iotsdk|" + iotsdk);
                }
                if (iotsdk != null) {
                    iotsdk.postValue(resource);
                }
            }
        });
        return iotsdk;
    }

    @Override
    public LiveData<String> obtainMonitorSdkToken() {
        MediatorLiveData<Resource<String>> monitorsdk = new MediatorLiveData<>();
        monitorsdk.addSource(dictRepository.obtainMonitorSdkToken(), new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (Debug.debug()) {
                    Log.e("诊断检测", "诊断检测请求 = " + JSON.toJSONString(resource) + "|monitorsdk|" + monitorsdk);
                }
                // Unlike the iot token, loading states are dropped here, so the mapped string
                // appears only for finished requests.
                if (resource.status != Status.LOADING) {
                    if (monitorsdk != null) {
                        monitorsdk.postValue(resource);
                    }
                }
            }
        });
        return Transformations.map(monitorsdk, new Function1<Resource<String>, String>() {
            @Override
            public String invoke(Resource<String> input) {
                if (Debug.debug()) {
                    Log.e("诊断检测", " =>> " + input);
                }
                return input != null ? String.valueOf(input.data) : "";
            }
        });
    }

    @Override
    public LiveData<List<SecondaryPageBean>> obtainMoreFuncInfo() {
        // Anything other than a non-empty success becomes an empty list, so observers never
        // receive null; successful data is turned from compat beans into SecondaryPageBean by
        // convertTo.
        return Transformations.map(dictRepository.obtainMoreFuncInfo(), resource -> {
            if (Debug.debug()) {
                Log.e("更多功能", "更多功能 = " + JSON.toJSONString(resource));
            }
            if (resource.status == Status.SUCCESS) {
                if (ObjectUtils.isNotEmpty(resource.data)) {
                    return SecondaryPageBeanCompat.convertTo(resource.data);
                } else {
                    return new ArrayList<>();
                }
            } else {
                return new ArrayList<>();
            }
        });
    }

    /**
     * The remaining methods hand back repository LiveData unchanged and leave loading and error
     * handling to their callers.
     */
    @Override
    public LiveData<Resource<NewMapperUser>> getNewMapperUser() {
        return dictRepository.getNewMapperUser();
    }

    @Override
    public LiveData<Resource<List<SecondaryPageBeanCompat>>> getUserAppMenu(MapServMenuJson mapServMenuJson) {
        return dictRepository.getUserAppMenu(mapServMenuJson);
    }

    @Override
    public LiveData<Resource<UserRoleBean>> getUserRole() {
        return dictRepository.getUserRole();
    }

    @Override
    public LiveData<Resource<Boolean>> isShowMembershipEntry() {
        return dictRepository.isShowMembershipEntry();
    }

    @Override
    public LiveData<Resource<Boolean>> isShowMembershipLevel() {
        return dictRepository.isShowMembershipLevel();
    }

    @Override
    public LiveData<Resource<String>> farmIot(String farmId) {
        return dictRepository.farmIot(farmId);
    }
}
