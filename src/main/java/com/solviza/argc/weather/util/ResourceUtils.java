/*
 * Combines LiveData streams, mostly of Resource values that carry a status, data and message. The
 * zipResource overloads register every input on a MediatorLiveData through addSourceForResource.
 * That helper forwards an ERROR, forwards LOADING while no result exists yet, and sets a private
 * Boolean flag once all inputs hold SUCCESS; an observer on that flag then reads every input and
 * runs the combiner. merge recombines raw values on each change, switchResource maps one Resource,
 * and addResourceSource feeds one source into a caller's mediator until it reaches SUCCESS or
 * ERROR.
 */
package com.solviza.argc.weather.util;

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

public class ResourceUtils {

    /**
     * True only when every given LiveData currently holds a non-null value with SUCCESS status.
     * The count of matches is compared with the array length, so an empty array yields true. It
     * synchronizes on the class.
     */
    @SafeVarargs
    @CheckResult
    private static synchronized boolean checkLiveDataSuccess(@NonNull LiveData<? extends Resource>... liveData) {
        return Stream.of(liveData)
                .filter(input -> (input.getValue() != null && input.getValue().status == Status.SUCCESS))
                .count() == liveData.length;
    }

    /**
     * Emits a new combined value whenever either input changes, pairing the new value with the
     * other input's current value. Before the other input has emitted, the combiner receives null
     * for it.
     */
    @CheckResult
    public static <T1, T2, R> LiveData<R> merge(
            @NonNull LiveData<? extends T1> liveData1,
            @NonNull LiveData<? extends T2> liveData2,
            @NonNull BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        MediatorLiveData<R> liveDataMerger = new MediatorLiveData<>();
        liveDataMerger.addSource(liveData1, x -> {
            try {
                liveDataMerger.setValue(combiner.apply(x, liveData2.getValue()));
            } catch (Exception e) {
                // A combiner exception turns the output into null rather than propagating.
                liveDataMerger.setValue(null);
            }
        });
        liveDataMerger.addSource(liveData2, y -> {
            try {
                liveDataMerger.setValue(combiner.apply(liveData1.getValue(), y));
            } catch (Exception e) {
                liveDataMerger.setValue(null);
            }
        });
        return liveDataMerger;
    }

    /**
     * ERROR and LOADING are passed through without data and without calling function; any other
     * status runs function on the data, even when that data is null. The resource itself must not
     * be null.
     */
    @CheckResult
    public static <T, R> Resource<R> switchResource(
            Resource<? extends T> resource,
            Function<T, Resource<R>> function) {
        if (resource.status == Status.ERROR) {
            return Resource.error(resource.message, null);
        } else if (resource.status == Status.LOADING) {
            return Resource.loading(null);
        }
        return function.apply(resource.data);
    }

    /**
     * Produces one Resource from four Resource inputs. Each input becomes a mediator source, and
     * the combiner runs only after all four hold SUCCESS at the same moment.
     */
    @CheckResult
    public static <T1, T2, T3, T4, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> liveData1,
            @NonNull LiveData<? extends Resource<T2>> liveData2,
            @NonNull LiveData<? extends Resource<T3>> liveData3,
            @NonNull LiveData<? extends Resource<T4>> liveData4,
            @NonNull Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combiner) {
        final MediatorLiveData<Resource<R>> zipDataResult = new MediatorLiveData<>();
        // Internal trigger set to true by addSourceForResource when all inputs are SUCCESS; it
        // decouples the readiness check from the combining step.
        MutableLiveData<Boolean> checkData = new MutableLiveData<>();
        // The first LiveData argument is the source being watched and the rest are the inputs that
        // must already be SUCCESS. Rotating the order across the four calls lets any input's
        // success complete the set.
        addSourceForResource(zipDataResult, checkData, liveData1, liveData2, liveData3, liveData4);
        addSourceForResource(zipDataResult, checkData, liveData2, liveData1, liveData3, liveData4);
        addSourceForResource(zipDataResult, checkData, liveData3, liveData1, liveData2, liveData4);
        addSourceForResource(zipDataResult, checkData, liveData4, liveData1, liveData2, liveData3);
        // observeForever keeps this observer attached without a lifecycle owner. Each true
        // delivery re-runs the combiner, so a later SUCCESS from any input produces a fresh
        // result.
        checkData.observeForever(isOk -> {
            if (Boolean.TRUE.equals(isOk)) {
                // Default result for missing data or a null combiner result, carrying the message
                // "暂无数据".
                final Resource<R> defResult = Resource.error("暂无数据", null);
                try {
                    Resource<T1> resource1 = liveData1.getValue();
                    // requireNonNull turns a missing Resource, or below missing data, into a
                    // NullPointerException that the first catch maps to defResult.
                    T1 t1 = Objects.requireNonNull(resource1).data;
                    Resource<T2> resource2 = liveData2.getValue();
                    T2 t2 = Objects.requireNonNull(resource2).data;
                    Resource<T3> resource3 = liveData3.getValue();
                    T3 t3 = Objects.requireNonNull(resource3).data;
                    Resource<T4> resource4 = liveData4.getValue();
                    T4 t4 = Objects.requireNonNull(resource4).data;
                    Objects.requireNonNull(t1);
                    Objects.requireNonNull(t2);
                    Objects.requireNonNull(t3);
                    Objects.requireNonNull(t4);
                    R result = combiner.apply(t1, t2, t3, t4);
                    // postValue delivers on the main thread later, so the result is not yet
                    // visible to getValue when this returns. Example: a combiner returning null
                    // posts defResult, and any other value posts success(value).
                    zipDataResult.postValue(result == null ? defResult : Resource.success(result));
                } catch (NullPointerException e) {
                    // Also catches a NullPointerException thrown inside the combiner, which
                    // likewise becomes defResult.
                    zipDataResult.postValue(defResult);
                } catch (Exception e) {
                    // Any other combiner exception becomes an ERROR carrying that exception's
                    // message and no data.
                    zipDataResult.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return zipDataResult;
    }

    /**
     * Five-input form of the four-input zipResource: the same source rotation, readiness flag and
     * error mapping apply, and the combiner runs once all five are SUCCESS.
     */
    @CheckResult
    public static <T1, T2, T3, T4, T5, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> liveData1,
            @NonNull LiveData<? extends Resource<T2>> liveData2,
            @NonNull LiveData<? extends Resource<T3>> liveData3,
            @NonNull LiveData<? extends Resource<T4>> liveData4,
            @NonNull LiveData<? extends Resource<T5>> liveData5,
            @NonNull Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> combiner) {
        final MediatorLiveData<Resource<R>> zipDataResult = new MediatorLiveData<>();
        MutableLiveData<Boolean> checkData = new MutableLiveData<>();
        // Each line watches one input and lists the other four as the ones that must already be
        // SUCCESS.
        addSourceForResource(zipDataResult, checkData, liveData1, liveData2, liveData3, liveData4, liveData5);
        addSourceForResource(zipDataResult, checkData, liveData2, liveData1, liveData3, liveData4, liveData5);
        addSourceForResource(zipDataResult, checkData, liveData3, liveData1, liveData2, liveData4, liveData5);
        addSourceForResource(zipDataResult, checkData, liveData4, liveData1, liveData2, liveData3, liveData5);
        addSourceForResource(zipDataResult, checkData, liveData5, liveData1, liveData2, liveData3, liveData4);
        checkData.observeForever(isOk -> {
            if (Boolean.TRUE.equals(isOk)) {
                final Resource<R> defResult = Resource.error("暂无数据", null);
                try {
                    Resource<T1> resource1 = liveData1.getValue();
                    T1 t1 = Objects.requireNonNull(resource1).data;
                    Resource<T2> resource2 = liveData2.getValue();
                    T2 t2 = Objects.requireNonNull(resource2).data;
                    Resource<T3> resource3 = liveData3.getValue();
                    T3 t3 = Objects.requireNonNull(resource3).data;
                    Resource<T4> resource4 = liveData4.getValue();
                    T4 t4 = Objects.requireNonNull(resource4).data;
                    Resource<T5> resource5 = liveData5.getValue();
                    T5 t5 = Objects.requireNonNull(resource5).data;
                    Objects.requireNonNull(t1);
                    Objects.requireNonNull(t2);
                    Objects.requireNonNull(t3);
                    Objects.requireNonNull(t4);
                    Objects.requireNonNull(t5);
                    R result = combiner.apply(t1, t2, t3, t4, t5);
                    zipDataResult.postValue(result == null ? defResult : Resource.success(result));
                } catch (NullPointerException e) {
                    zipDataResult.postValue(defResult);
                } catch (Exception e) {
                    zipDataResult.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return zipDataResult;
    }

    /**
     * Six-input form: the combiner runs after all six inputs are SUCCESS, and a null input, null
     * data or null result yields the "暂无数据" error.
     */
    @CheckResult
    public static <T1, T2, T3, T4, T5, T6, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> liveData1,
            @NonNull LiveData<? extends Resource<T2>> liveData2,
            @NonNull LiveData<? extends Resource<T3>> liveData3,
            @NonNull LiveData<? extends Resource<T4>> liveData4,
            @NonNull LiveData<? extends Resource<T5>> liveData5,
            @NonNull LiveData<? extends Resource<T6>> liveData6,
            @NonNull Function6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? extends R> combiner) {
        final MediatorLiveData<Resource<R>> zipDataResult = new MediatorLiveData<>();
        MutableLiveData<Boolean> checkData = new MutableLiveData<>();
        // One call per input, each watching a different LiveData against the other five.
        addSourceForResource(zipDataResult, checkData, liveData1, liveData2, liveData3, liveData4, liveData5, liveData6);
        addSourceForResource(zipDataResult, checkData, liveData2, liveData1, liveData3, liveData4, liveData5, liveData6);
        addSourceForResource(zipDataResult, checkData, liveData3, liveData1, liveData2, liveData4, liveData5, liveData6);
        addSourceForResource(zipDataResult, checkData, liveData4, liveData1, liveData2, liveData3, liveData5, liveData6);
        addSourceForResource(zipDataResult, checkData, liveData5, liveData1, liveData2, liveData3, liveData4, liveData6);
        addSourceForResource(zipDataResult, checkData, liveData6, liveData1, liveData2, liveData3, liveData4, liveData5);
        checkData.observeForever(isOk -> {
            if (Boolean.TRUE.equals(isOk)) {
                final Resource<R> defResult = Resource.error("暂无数据", null);
                try {
                    Resource<T1> resource1 = liveData1.getValue();
                    T1 t1 = Objects.requireNonNull(resource1).data;
                    Resource<T2> resource2 = liveData2.getValue();
                    T2 t2 = Objects.requireNonNull(resource2).data;
                    Resource<T3> resource3 = liveData3.getValue();
                    T3 t3 = Objects.requireNonNull(resource3).data;
                    Resource<T4> resource4 = liveData4.getValue();
                    T4 t4 = Objects.requireNonNull(resource4).data;
                    Resource<T5> resource5 = liveData5.getValue();
                    T5 t5 = Objects.requireNonNull(resource5).data;
                    Resource<T6> resource6 = liveData6.getValue();
                    T6 t6 = Objects.requireNonNull(resource6).data;
                    Objects.requireNonNull(t1);
                    Objects.requireNonNull(t2);
                    Objects.requireNonNull(t3);
                    Objects.requireNonNull(t4);
                    Objects.requireNonNull(t5);
                    Objects.requireNonNull(t6);
                    R result = combiner.apply(t1, t2, t3, t4, t5, t6);
                    zipDataResult.postValue(result == null ? defResult : Resource.success(result));
                } catch (NullPointerException e) {
                    zipDataResult.postValue(defResult);
                } catch (Exception e) {
                    zipDataResult.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return zipDataResult;
    }

    /**
     * Three-input form of zipResource, with the same readiness flag and error mapping.
     */
    @CheckResult
    public static <T1, T2, T3, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> liveData1,
            @NonNull LiveData<? extends Resource<T2>> liveData2,
            @NonNull LiveData<? extends Resource<T3>> liveData3,
            @NonNull Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        final MediatorLiveData<Resource<R>> zipDataResult = new MediatorLiveData<>();
        MutableLiveData<Boolean> checkData = new MutableLiveData<>();
        addSourceForResource(zipDataResult, checkData, liveData1, liveData2, liveData3);
        addSourceForResource(zipDataResult, checkData, liveData2, liveData1, liveData3);
        addSourceForResource(zipDataResult, checkData, liveData3, liveData1, liveData2);
        checkData.observeForever(isOk -> {
            if (Boolean.TRUE.equals(isOk)) {
                final Resource<R> defResult = Resource.error("暂无数据", null);
                try {
                    Resource<T1> resource1 = liveData1.getValue();
                    T1 t1 = Objects.requireNonNull(resource1).data;
                    Resource<T2> resource2 = liveData2.getValue();
                    T2 t2 = Objects.requireNonNull(resource2).data;
                    Resource<T3> resource3 = liveData3.getValue();
                    T3 t3 = Objects.requireNonNull(resource3).data;
                    Objects.requireNonNull(t1);
                    Objects.requireNonNull(t2);
                    Objects.requireNonNull(t3);
                    R result = combiner.apply(t1, t2, t3);
                    zipDataResult.postValue(result == null ? defResult : Resource.success(result));
                } catch (NullPointerException e) {
                    zipDataResult.postValue(defResult);
                } catch (Exception e) {
                    zipDataResult.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return zipDataResult;
    }

    /**
     * Two-input form: each input's SUCCESS triggers the combiner only if the other also holds
     * SUCCESS.
     */
    @CheckResult
    public static <T1, T2, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> liveData1,
            @NonNull LiveData<? extends Resource<T2>> liveData2,
            @NonNull BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        final MediatorLiveData<Resource<R>> zipDataResult = new MediatorLiveData<>();
        MutableLiveData<Boolean> checkData = new MutableLiveData<>();
        addSourceForResource(zipDataResult, checkData, liveData1, liveData2);
        addSourceForResource(zipDataResult, checkData, liveData2, liveData1);
        // Example: liveData1 SUCCESS with data A and liveData2 SUCCESS with data B posts
        // success(combiner(A, B)); if B's data is null, defResult is posted instead.
        checkData.observeForever(isOk -> {
            if (Boolean.TRUE.equals(isOk)) {
                final Resource<R> defResult = Resource.error("暂无数据", null);
                try {
                    Resource<T1> resource1 = liveData1.getValue();
                    T1 t1 = Objects.requireNonNull(resource1).data;
                    Resource<T2> resource2 = liveData2.getValue();
                    T2 t2 = Objects.requireNonNull(resource2).data;
                    Objects.requireNonNull(t1);
                    Objects.requireNonNull(t2);
                    R result = combiner.apply(t1, t2);
                    zipDataResult.postValue(result == null ? defResult : Resource.success(result));
                } catch (NullPointerException e) {
                    zipDataResult.postValue(defResult);
                } catch (Exception e) {
                    zipDataResult.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return zipDataResult;
    }

    /**
     * @param data     监听事件内更新结果的LiveData
     * @param source   外部数据源, 监听事件的触发方
     * @param combiner 外部数据源事件触发时进行数据合并的函数, 函数内的参数是数据源的新值
     */
    public static <T1, R> void addResourceSource(
            @NonNull MediatorLiveData<? super Resource<R>> data,
            @NonNull LiveData<Resource<T1>> source,
            @NonNull Function<Resource<T1>, Resource<R>> combiner) {

        // Each emission is passed through combiner into data, including LOADING and null values.
        // The source is detached once it reports SUCCESS or ERROR, but that final value is still
        // combined and set.
        data.addSource(source, newData -> {
            // A null emission skips the detach check, keeps the source attached and is still
            // passed to combiner.
            if (newData != null) {
                switch (newData.status) {
                    // 仅监听一次事件
                    case SUCCESS:
                    case ERROR:
                        data.removeSource(source);
                        break;
                    default:
                        break;
                }
            }
            // Combiner exceptions are printed and set as an ERROR with the exception's message.
            try {
                // setValue, not postValue, so this must run on the main thread, which is where
                // MediatorLiveData delivers source changes.
                data.setValue(combiner.apply(newData));
            } catch (Exception e) {
                e.printStackTrace();
                Resource<R> error = Resource.error(e.getMessage(), null);
                data.setValue(error);
            }
        });
    }

    /**
     * Registers one watched input on result and decides what its statuses mean for the zip. The
     * varargs array holds the other inputs of the same zip, against which readiness is checked.
     */
    @SafeVarargs
    private static <R> void addSourceForResource(
            @NonNull MediatorLiveData<Resource<R>> result,
            @NonNull MutableLiveData<Boolean> checkData,
            @NonNull LiveData<? extends Resource> liveData,
            @NonNull LiveData<? extends Resource>... unfinishedLiveData) {
        result.addSource(liveData, newData -> {
            // The emitted Resource is assumed non-null; its status is read directly.
            if (newData.status == Status.ERROR) {
                result.postValue(Resource.error(newData.message, null));
                // Posts the error and detaches the other inputs, so none of them can trigger
                // readiness again. The failing input itself stays attached. Example: in a
                // three-way zip where liveData2 errors, liveData1 and liveData3 are removed.
                Stream.of(unfinishedLiveData).forEach(data -> result.removeSource(data));
            } else if (newData.status == Status.LOADING) {
                //只在没数据时更新加载状态
                if (result.getValue() == null) {
                    result.postValue(Resource.loading(null));
                }
            } else if (newData.status == Status.SUCCESS) {
                // The watched input is SUCCESS through newData, so only the others are checked.
                // Example: with inputs A, B and C, C's success sets the flag only if A and B
                // already hold SUCCESS.
                if (checkLiveDataSuccess(unfinishedLiveData)) {
                    // Posting true again on each later success re-runs the combining observer with
                    // fresh values.
                    checkData.postValue(true);
                }
            }
        });
    }
}
