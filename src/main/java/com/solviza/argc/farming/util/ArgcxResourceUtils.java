/*
 * Combines Android LiveData streams, mostly ones carrying a Resource whose status is LOADING,
 * SUCCESS or ERROR, into one MediatorLiveData. Each zipResource overload registers every source
 * through addSourceForResource. That method forwards the first LOADING and any ERROR straight to
 * the result. When a source succeeds and checkLiveDataSuccess finds every other source already
 * SUCCESS, it posts true to a private trigger. A forever observer on that trigger then reads all
 * current data, runs the caller's function and posts a SUCCESS or ERROR Resource. merge,
 * switchResource and addResourceSource are single-step helpers for plain values, for one Resource,
 * or for a source that detaches itself.
 */
package com.solviza.argc.farming.util;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function6;

import java.util.Objects;

/**
 * @desc Resource类型LiveData工具类
 */
public class ArgcxResourceUtils {

    /**
     * 判断所有的LiveData的状态是否均为SUCCESS
     */
    @SafeVarargs
    @CheckResult
    private synchronized static boolean checkLiveDataSuccess(@NonNull LiveData<? extends Resource>... sources) {
        // Counts the sources whose current value is non-null and SUCCESS and compares the count
        // with the array length. An empty array therefore yields true (0 == 0), and one peer still
        // LOADING or never set yields false. Being static synchronized, it locks on the class, so
        // checks from every zip run one at a time.
        return Stream.of(sources).filter(resourceLiveData -> resourceLiveData.getValue() != null && resourceLiveData.getValue().status == Status.SUCCESS).count() == sources.length;
    }


    /**
     * 两个LiveData联合处理
     */
    @CheckResult
    public static <T1, T2, R> LiveData<R> merge(@NonNull LiveData<? extends T1> source1, @NonNull LiveData<? extends T2> source2, @NonNull BiFunction<? super T1, ? super T2, ? extends R> function) {
        MediatorLiveData<R> result = new MediatorLiveData<>();
        // Each callback pairs the fresh value with the other source's current value, which stays
        // null until that source has emitted, so the function must cope with a null argument.
        result.addSource(source1, o -> {
            try {
                result.setValue(function.apply(o, source2.getValue()));
            } catch (Exception e) {
                // Any exception from the function sets the result to null instead of propagating,
                // so observers see null for a failed combination.
                result.setValue(null);
            }
        });
        result.addSource(source2, o -> {
            try {
                result.setValue(function.apply(source1.getValue(), o));
            } catch (Exception e) {
                result.setValue(null);
            }
        });
        // MediatorLiveData only observes its sources while the returned LiveData has an active
        // observer, so nothing is combined until someone observes it.
        return result;
    }

    /**
     * 根据Resource的状态进行转换，成功时才调用function
     */
    @CheckResult
    public static <T1, T2> Resource<T2> switchResource(Resource<? extends T1> source, Function<T1, Resource<T2>> function) {
        // Only ERROR and LOADING short-circuit; ERROR keeps the message but drops the data.
        // SUCCESS, and any other status, reaches the function with the source's data, which may be
        // null.
        if (source.status == Status.ERROR) {
            return Resource.error(source.message, null);
        } else if (source.status == Status.LOADING) {
            return Resource.loading(null);
        } else {
            return function.apply(source.data);
        }
    }


    /**
     * 多个Resource类型LiveData合并
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public static <T1, T2, T3, T4, R> LiveData<Resource<R>> zipResource(@NonNull LiveData<? extends Resource<T1>> source1,
                                                                        @NonNull LiveData<? extends Resource<T2>> source2,
                                                                        @NonNull LiveData<? extends Resource<T3>> source3,
                                                                        @NonNull LiveData<? extends Resource<T4>> source4,
                                                                        @NonNull Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> function) {
        // A new result and trigger are created on every call; the trigger is written only by
        // addSourceForResource and read only by the observer below.
        MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        MutableLiveData<Boolean> trigger = new MutableLiveData<>();
        // Each source is registered with the other three as its peers, so whichever source
        // succeeds last finds the rest SUCCESS and fires the trigger. Example with SUCCESS
        // arriving from sources 2, 4, 1, 3 in that order: the first three checks each find a peer
        // not yet SUCCESS, and only source3's check passes.
        addSourceForResource(result, trigger, source1, source2, source3, source4);
        addSourceForResource(result, trigger, source2, source1, source3, source4);
        addSourceForResource(result, trigger, source3, source1, source2, source4);
        addSourceForResource(result, trigger, source4, source1, source2, source3);
        // observeForever is never removed, so this observer lives as long as the trigger does; it
        // runs only when the trigger changes, and that happens only through sources the result is
        // observing.
        trigger.observeForever(success -> {
            if (Boolean.TRUE.equals(success)) {
                // Fallback error, with the fixed "暂无数据" message, used when any data is null or the
                // function returns null.
                Resource<R> rs = Resource.error("暂无数据", null);
                try {
                    T1 v1 = source1.getValue().data;
                    T2 v2 = source2.getValue().data;
                    T3 v3 = source3.getValue().data;
                    T4 v4 = source4.getValue().data;
                    // A SUCCESS Resource with null data becomes an NPE here and is reported as the
                    // no-data error; a null getValue() while reading the data above ends up the
                    // same way.
                    Objects.requireNonNull(v1);
                    Objects.requireNonNull(v2);
                    Objects.requireNonNull(v3);
                    Objects.requireNonNull(v4);
                    R value = function.apply(v1, v2, v3, v4);
                    // postValue allows writing from any thread; several posts made before the main
                    // thread runs collapse into the last one.
                    result.postValue(value == null ? rs : Resource.success(value));
                } catch (NullPointerException e) {
                    // This catch also takes an NPE thrown inside the function, which is then
                    // reported as no data rather than with its own message.
                    result.postValue(rs);
                } catch (Exception e) {
                    // Any other exception from the function becomes an ERROR carrying that
                    // exception's message.
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return result;
    }


    /**
     * 多个Resource类型LiveData合并
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public static <T1, T2, T3, T4, T5, R> LiveData<Resource<R>> zipResource(@NonNull LiveData<? extends Resource<T1>> source1,
                                                                            @NonNull LiveData<? extends Resource<T2>> source2,
                                                                            @NonNull LiveData<? extends Resource<T3>> source3,
                                                                            @NonNull LiveData<? extends Resource<T4>> source4,
                                                                            @NonNull LiveData<? extends Resource<T5>> source5,
                                                                            @NonNull Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> function) {
        MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        MutableLiveData<Boolean> trigger = new MutableLiveData<>();
        // Same scheme as the four-source overload, with each of the five sources checked against
        // the other four.
        addSourceForResource(result, trigger, source1, source2, source3, source4, source5);
        addSourceForResource(result, trigger, source2, source1, source3, source4, source5);
        addSourceForResource(result, trigger, source3, source1, source2, source4, source5);
        addSourceForResource(result, trigger, source4, source1, source2, source3, source5);
        addSourceForResource(result, trigger, source5, source1, source2, source3, source4);
        trigger.observeForever(success -> {
            if (Boolean.TRUE.equals(success)) {
                Resource<R> rs = Resource.error("暂无数据", null);
                try {
                    T1 v1 = source1.getValue().data;
                    T2 v2 = source2.getValue().data;
                    T3 v3 = source3.getValue().data;
                    T4 v4 = source4.getValue().data;
                    T5 v5 = source5.getValue().data;
                    Objects.requireNonNull(v1);
                    Objects.requireNonNull(v2);
                    Objects.requireNonNull(v3);
                    Objects.requireNonNull(v4);
                    Objects.requireNonNull(v5);
                    R value = function.apply(v1, v2, v3, v4, v5);
                    result.postValue(value == null ? rs : Resource.success(value));
                } catch (NullPointerException e) {
                    result.postValue(rs);
                } catch (Exception e) {
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return result;
    }

    /**
     * 多个Resource类型LiveData合并
     * 需要全部存在值才进行转换
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public static <T1, T2, T3, T4, T5, T6, R> LiveData<Resource<R>> zipResource(@NonNull LiveData<? extends Resource<T1>> source1,
                                                                                @NonNull LiveData<? extends Resource<T2>> source2,
                                                                                @NonNull LiveData<? extends Resource<T3>> source3,
                                                                                @NonNull LiveData<? extends Resource<T4>> source4,
                                                                                @NonNull LiveData<? extends Resource<T5>> source5,
                                                                                @NonNull LiveData<? extends Resource<T6>> source6,
                                                                                @NonNull Function6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? extends R> function) {
        MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        MutableLiveData<Boolean> trigger = new MutableLiveData<>();
        // Same scheme again, with each of the six sources checked against the other five.
        addSourceForResource(result, trigger, source1, source2, source3, source4, source5, source6);
        addSourceForResource(result, trigger, source2, source1, source3, source4, source5, source6);
        addSourceForResource(result, trigger, source3, source1, source2, source4, source5, source6);
        addSourceForResource(result, trigger, source4, source1, source2, source3, source5, source6);
        addSourceForResource(result, trigger, source5, source1, source2, source3, source4, source6);
        addSourceForResource(result, trigger, source6, source1, source2, source3, source4, source5);
        trigger.observeForever(success -> {
            if (Boolean.TRUE.equals(success)) {
                Resource<R> rs = Resource.error("暂无数据", null);
                try {
                    T1 v1 = source1.getValue().data;
                    T2 v2 = source2.getValue().data;
                    T3 v3 = source3.getValue().data;
                    T4 v4 = source4.getValue().data;
                    T5 v5 = source5.getValue().data;
                    T6 v6 = source6.getValue().data;
                    Objects.requireNonNull(v1);
                    Objects.requireNonNull(v2);
                    Objects.requireNonNull(v3);
                    Objects.requireNonNull(v4);
                    Objects.requireNonNull(v5);
                    Objects.requireNonNull(v6);
                    R value = function.apply(v1, v2, v3, v4, v5, v6);
                    result.postValue(value == null ? rs : Resource.success(value));
                } catch (NullPointerException e) {
                    result.postValue(rs);
                } catch (Exception e) {
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return result;
    }

    /**
     * 多个Resource类型LiveData合并
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public static <T1, T2, T3, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> source1,
            @NonNull LiveData<? extends Resource<T2>> source2,
            @NonNull LiveData<? extends Resource<T3>> source3,
            @NonNull Function3<? super T1, ? super T2, ? super T3, ? extends R> function) {
        MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        MutableLiveData<Boolean> trigger = new MutableLiveData<>();
        // Example: if source1 and source3 are SUCCESS and source2 is LOADING, nothing is computed
        // until source2 succeeds and finds both of its peers SUCCESS.
        addSourceForResource(result, trigger, source1, source2, source3);
        addSourceForResource(result, trigger, source2, source1, source3);
        addSourceForResource(result, trigger, source3, source1, source2);
        trigger.observeForever(success -> {
            if (Boolean.TRUE.equals(success)) {
                Resource<R> rs = Resource.error("暂无数据", null);
                try {
                    T1 v1 = source1.getValue().data;
                    T2 v2 = source2.getValue().data;
                    T3 v3 = source3.getValue().data;
                    Objects.requireNonNull(v1);
                    Objects.requireNonNull(v2);
                    Objects.requireNonNull(v3);
                    R value = function.apply(v1, v2, v3);
                    result.postValue(value == null ? rs : Resource.success(value));
                } catch (NullPointerException e) {
                    result.postValue(rs);
                } catch (Exception e) {
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return result;
    }


    /**
     * 多个Resource类型LiveData合并
     * 需要全部存在值才进行转换
     */
    public static <T1, T2, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> source1,
            @NonNull LiveData<? extends Resource<T2>> source2,
            @NonNull BiFunction<? super T1, ? super T2, ? extends R> function) {
        // Delegates with mustSuccess true, so null data in either source yields the no-data error
        // instead of reaching the function.
        return zipResource(source1, source2, function, true);
    }

    /**
     * 多个Resource类型LiveData合并
     *
     * @param mustSuccess 为true时需要全部存在值才进行转换
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public static <T1, T2, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> source1,
            @NonNull LiveData<? extends Resource<T2>> source2,
            @NonNull BiFunction<? super T1, ? super T2, ? extends R> function,
            boolean mustSuccess) {
        MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        MutableLiveData<Boolean> trigger = new MutableLiveData<>();
        // The trigger still needs both sources to be SUCCESS whatever mustSuccess is; the flag
        // only controls whether null data may reach the function.
        addSourceForResource(result, trigger, source1, source2);
        addSourceForResource(result, trigger, source2, source1);
        trigger.observeForever(success -> {
            if (Boolean.TRUE.equals(success)) {
                Resource<R> rs = Resource.error("暂无数据", null);
                try {
                    T1 v1 = source1.getValue().data;
                    T2 v2 = source2.getValue().data;
                    R value;
                    if (mustSuccess) {
                        Objects.requireNonNull(v1);
                        Objects.requireNonNull(v2);
                        value = function.apply(v1, v2);
                    } else {
                        // Here either argument may be null and the function decides how to handle
                        // it; a null return still maps to the no-data error.
                        value = function.apply(v1, v2);
                    }
                    result.postValue(value == null ? rs : Resource.success(value));
                } catch (NullPointerException e) {
                    result.postValue(rs);
                } catch (Exception e) {
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return result;
    }

    /**
     * 处理Resource类型LiveData，状态为SUCCESS或ERROR后移除监听
     */
    public static <T1, R> void addResourceSource(@NonNull MediatorLiveData<? super Resource<R>> result,
                                                 @NonNull LiveData<Resource<T1>> source,
                                                 @NonNull Function<Resource<T1>, Resource<R>> function) {
        // The source is detached on its first SUCCESS or ERROR. Removal happens before forwarding,
        // so that final Resource still passes through the function to the result, while LOADING
        // keeps the source attached.
        result.addSource(source, resource -> {
            // A null resource skips the status check and is passed to the function as is, so the
            // function must accept null.
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case ERROR:
                        result.removeSource(source);
                        break;
                    default:
                        break;
                }
            }
            try {
                // If the function throws, the exception is printed and result receives an ERROR
                // that carries the exception's message.
                result.setValue(function.apply(resource));
            } catch (Exception e) {
                e.printStackTrace();
                Resource<R> error = Resource.error(e.getMessage(), null);
                result.setValue(error);
            }
        });
    }

    /**
     * 监听指定的多个LiveData的Status
     *
     * @param result   收集监听的结果
     * @param trigger  多个LiveData完整的状态
     */
    @SafeVarargs
    private static <R> void addSourceForResource(@NonNull MediatorLiveData<Resource<R>> result, @NonNull MutableLiveData<Boolean> trigger, @NonNull LiveData<? extends Resource> source, @NonNull LiveData<? extends Resource>... sources) {
        // Only `source` is observed here; `sources` are its peers and are consulted only through
        // their current values. resource.status is read without a null check, so each source must
        // emit non-null Resources.
        result.addSource(source, resource -> {
            if (resource.status == Status.ERROR) {
                //一旦某个状态为ERROR，则终止其他状态的监听
                result.postValue(Resource.error(resource.message, null));
                // Only the peers are detached; the source that reported the error stays attached
                // to the result.
                Stream.of(sources).forEach(result::removeSource);
            } else if (resource.status == Status.LOADING) {
                //判断状态为Loading，仅需要第一次Loading值
                if (result.getValue() == null) {
                    // Once the result holds any value (LOADING, ERROR or a computed one), later
                    // LOADING emissions are ignored. While an earlier postValue is still pending,
                    // getValue() is still null, so two early LOADINGs can both post, and these
                    // collapse into one.
                    result.postValue(Resource.loading(null));
                }
            } else if (resource.status == Status.SUCCESS && checkLiveDataSuccess(sources)) {
                //判断所有的LiveData状态为正确
                trigger.postValue(true);
            }
        });
    }

}
