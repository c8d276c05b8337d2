/*
 * Combines and converts LiveData streams that carry Resource values, each holding a status of
 * LOADING, SUCCESS or ERROR plus data and a message. The zipResource overloads wire every source
 * into a MediatorLiveData through addSourceForResource. That step forwards the first ERROR, posts
 * LOADING only while the result is empty, and raises a private Boolean flag once the sources hold
 * SUCCESS. An observer on that flag then reads all current values and runs the combining function.
 * merge combines plain values on every change, switchResource maps one Resource by its status, and
 * addResourceSource converts one source until it reaches a final status.
 */
package com.solviza.argc.common.utils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.annimon.stream.Stream;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function6;

import java.util.Objects;

//argcx　用　Resource处理工具
public class ArgcxResourceUtils {
    /**
     * Returns true only when every given LiveData currently holds a non-null Resource with status
     * SUCCESS, by counting the matching ones and comparing the count with the array length; an
     * empty array gives 0 == 0 and so true. addSourceForResource passes only the sibling sources,
     * not the one that just changed, so for a zip of two sources it checks just the other one.
     */
    @SafeVarargs
    @CheckResult
    private static synchronized boolean checkLiveDataSuccess(@NonNull LiveData<? extends Resource>... liveDatas) {
        return Stream.of(liveDatas)
                .filter(it -> it.getValue() != null && it.getValue().status == Status.SUCCESS)
                .count() == liveDatas.length;

    }

    /**
     * Each change on either source calls combiner with the new value and the other source's
     * current value, which is null until that source has emitted, so combiner must accept null. An
     * exception from combiner, which RxJava's BiFunction allows to be any Exception, sets null on
     * the result instead of propagating. As with any MediatorLiveData, the sources are observed
     * only while the returned LiveData has an active observer.
     */
    @CheckResult
    public static <T1, T2, R> LiveData<R> merge(
            @NonNull LiveData<? extends T1> liveData1,
            @NonNull LiveData<? extends T2> liveData2,
            @NonNull BiFunction<? super T1, ? super T2, ? extends R> combiner
    ) {
        MediatorLiveData<R> result = new MediatorLiveData<>();
        result.addSource(liveData1, t -> {
            try {
                R r = combiner.apply(t, liveData2.getValue());
                // setValue rather than postValue, so the combined value is readable from result as
                // soon as the callback returns.
                result.setValue(r);
            } catch (Exception e) {
                result.setValue(null);
            }
        });
        result.addSource(liveData2, t -> {
            try {
                R r = combiner.apply(liveData1.getValue(), t);
                result.setValue(r);
            } catch (Exception e) {
                result.setValue(null);
            }
        });
        return result;
    }

    /**
     * Maps one Resource by status: LOADING and ERROR are rebuilt without data, ERROR keeping its
     * message, and every other status, SUCCESS included, hands the data to responseSwitchFunction,
     * whose Resource is returned as is. resource must not be null, since its status is read
     * directly.
     */
    @CheckResult
    public static <T, R> Resource<R> switchResource(Resource<? extends T> resource, Function<T, Resource<R>> responseSwitchFunction) {
        if (resource.status == Status.LOADING) {
            return Resource.loading(null);
        } else if (resource.status == Status.ERROR) {
            return Resource.error(resource.message, null);
        } else {
            // resource.data is passed unchanged, null included, so the function has to cope with
            // null.
            return responseSwitchFunction.apply(resource.data);
        }
    }

    //  开启4个队列,在最后一个任务完成后最后回调时间并触发,apply方法异常不会触发成功回调,有正常合并处理这个事件并响应事件,apply方法数据可能为空
    @CheckResult
    public static <T1, T2, T3, T4, R> LiveData<Resource<R>> zipResource(@NonNull LiveData<? extends Resource<T1>> liveData1,
                                                                        @NonNull LiveData<? extends Resource<T2>> liveData2,
                                                                        @NonNull LiveData<? extends Resource<T3>> liveData3,
                                                                        @NonNull LiveData<? extends Resource<T4>> liveData4,
                                                                        @NonNull Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> apply) {
        // Each source is registered with the other three as the set to check, so whichever source
        // reaches SUCCESS last finds the rest already successful and posts TRUE to execute.
        // execute is observed with observeForever, which asserts the main thread, so this method
        // must be called there. The observer is never removed, so the combining step stays
        // attached for as long as execute and result are reachable.
        MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        MutableLiveData<Boolean> execute = new MutableLiveData<>();
        addSourceForResource(result, execute, liveData1, liveData2, liveData3, liveData4);
        addSourceForResource(result, execute, liveData2, liveData1, liveData3, liveData4);
        addSourceForResource(result, execute, liveData3, liveData1, liveData2, liveData4);
        addSourceForResource(result, execute, liveData4, liveData1, liveData2, liveData3);
        // postValue delivers on the main thread; several TRUE posts made before delivery collapse
        // into one run, while a later SUCCESS from any source, with the rest still successful,
        // posts TRUE again and repeats the combination.
        execute.observeForever((Observer<Boolean>) canExecute -> {
            if (Boolean.TRUE.equals(canExecute)) {
                //apply方法异常不会触发回调,有正常合并处理这个事件,apply方法数据可能异常地为空
                final Resource<R> resource = Resource.error("暂无数据", null);
                try {
                    // requireNonNull on each Resource and on each data value turns a missing value
                    // into a NullPointerException, which the first catch maps to the preset
                    // no-data error; an NPE thrown inside apply itself lands there as well.
                    T1 t1 = Objects.requireNonNull(liveData1.getValue()).data;
                    T2 t2 = Objects.requireNonNull(liveData2.getValue()).data;
                    T3 t3 = Objects.requireNonNull(liveData3.getValue()).data;
                    T4 t4 = Objects.requireNonNull(liveData4.getValue()).data;
                    R r = apply.apply(Objects.requireNonNull(t1),
                            Objects.requireNonNull(t2),
                            Objects.requireNonNull(t3),
                            Objects.requireNonNull(t4));
                    // A null return from apply is reported as that same preset error, not as
                    // SUCCESS with null data.
                    result.postValue(r == null ? resource : Resource.success(r));
                } catch (NullPointerException e) {
                    result.postValue(resource);
                } catch (Exception e) {
                    // Any other exception from apply becomes an ERROR carrying that exception's
                    // message.
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return result;
    }

    @CheckResult
    public static <T1, T2, T3, T4, T5, R> LiveData<Resource<R>> zipResource(@NonNull LiveData<? extends Resource<T1>> liveData1,
                                                                            @NonNull LiveData<? extends Resource<T2>> liveData2,
                                                                            @NonNull LiveData<? extends Resource<T3>> liveData3,
                                                                            @NonNull LiveData<? extends Resource<T4>> liveData4,
                                                                            @NonNull LiveData<? extends Resource<T5>> liveData5,
                                                                            @NonNull Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> apply) {
        // Same wiring as the four-source overload, with each of the five sources checked against
        // the other four.
        MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        MutableLiveData<Boolean> execute = new MutableLiveData<>();
        addSourceForResource(result, execute, liveData1, liveData2, liveData3, liveData4, liveData5);
        addSourceForResource(result, execute, liveData2, liveData1, liveData3, liveData4, liveData5);
        addSourceForResource(result, execute, liveData3, liveData1, liveData2, liveData4, liveData5);
        addSourceForResource(result, execute, liveData4, liveData1, liveData2, liveData3, liveData5);
        addSourceForResource(result, execute, liveData5, liveData1, liveData2, liveData3, liveData4);
        // Values are read when execute fires, not when the sources changed, so the combination
        // sees the latest value each source holds at that moment.
        execute.observeForever((Observer<Boolean>) canExecute -> {
            if (Boolean.TRUE.equals(canExecute)) {
                //apply方法异常不会触发回调,有正常合并处理这个事件,apply方法数据可能异常地为空
                final Resource<R> resource = Resource.error("暂无数据", null);
                try {
                    T1 t1 = Objects.requireNonNull(liveData1.getValue()).data;
                    T2 t2 = Objects.requireNonNull(liveData2.getValue()).data;
                    T3 t3 = Objects.requireNonNull(liveData3.getValue()).data;
                    T4 t4 = Objects.requireNonNull(liveData4.getValue()).data;
                    T5 t5 = Objects.requireNonNull(liveData5.getValue()).data;
                    R r = apply.apply(Objects.requireNonNull(t1),
                            Objects.requireNonNull(t2),
                            Objects.requireNonNull(t3),
                            Objects.requireNonNull(t4),
                            Objects.requireNonNull(t5));
                    result.postValue(r == null ? resource : Resource.success(r));
                } catch (NullPointerException e) {
                    result.postValue(resource);
                } catch (Exception e) {
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return result;
    }

    @CheckResult
    public static <T1, T2, T3, T4, T5, T6, R> LiveData<Resource<R>> zipResource(@NonNull LiveData<? extends Resource<T1>> liveData1,
                                                                                @NonNull LiveData<? extends Resource<T2>> liveData2,
                                                                                @NonNull LiveData<? extends Resource<T3>> liveData3,
                                                                                @NonNull LiveData<? extends Resource<T4>> liveData4,
                                                                                @NonNull LiveData<? extends Resource<T5>> liveData5,
                                                                                @NonNull LiveData<? extends Resource<T6>> liveData6,
                                                                                @NonNull Function6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? extends R> apply) {
        MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        MutableLiveData<Boolean> execute = new MutableLiveData<>();


        // Each of the six sources is paired with the other five; the flag is posted once the last
        // of them reaches SUCCESS.
        addSourceForResource(result, execute, liveData1, liveData2, liveData3, liveData4, liveData5, liveData6);

        addSourceForResource(result, execute, liveData2, liveData1, liveData3, liveData4, liveData5, liveData6);
        addSourceForResource(result, execute, liveData3, liveData1, liveData2, liveData4, liveData5, liveData6);
        addSourceForResource(result, execute, liveData4, liveData1, liveData2, liveData3, liveData5, liveData6);
        addSourceForResource(result, execute, liveData5, liveData1, liveData2, liveData3, liveData4, liveData6);
        addSourceForResource(result, execute, liveData6, liveData1, liveData2, liveData3, liveData4, liveData5);
        execute.observeForever((Observer<Boolean>) canExecute -> {
            if (Boolean.TRUE.equals(canExecute)) {
                //apply方法异常不会触发回调,有正常合并处理这个事件,apply方法数据可能异常地为空
                final Resource<R> resource = Resource.error("暂无数据", null);
                try {
                    // As in the smaller overloads, all six data values must be non-null before
                    // apply runs; any null gives the preset error.
                    T1 t1 = Objects.requireNonNull(liveData1.getValue()).data;
                    T2 t2 = Objects.requireNonNull(liveData2.getValue()).data;
                    T3 t3 = Objects.requireNonNull(liveData3.getValue()).data;
                    T4 t4 = Objects.requireNonNull(liveData4.getValue()).data;
                    T5 t5 = Objects.requireNonNull(liveData5.getValue()).data;
                    T6 t6 = Objects.requireNonNull(liveData6.getValue()).data;
                    R r = apply.apply(Objects.requireNonNull(t1),
                            Objects.requireNonNull(t2),
                            Objects.requireNonNull(t3),
                            Objects.requireNonNull(t4),
                            Objects.requireNonNull(t5),
                            Objects.requireNonNull(t6));
                    result.postValue(r == null ? resource : Resource.success(r));
                } catch (NullPointerException e) {
                    result.postValue(resource);
                } catch (Exception e) {
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return result;
    }

    @CheckResult
    public static <T1, T2, T3, R> LiveData<Resource<R>> zipResource(@NonNull LiveData<? extends Resource<T1>> liveData1,
                                                                    @NonNull LiveData<? extends Resource<T2>> liveData2,
                                                                    @NonNull LiveData<? extends Resource<T3>> liveData3,
                                                                    @NonNull Function3<? super T1, ? super T2, ? super T3, ? extends R> apply) {
        MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        MutableLiveData<Boolean> execute = new MutableLiveData<>();
        // Three-source form of the same pattern: each source lists the other two to check.
        addSourceForResource(result, execute, liveData1, liveData2, liveData3);
        addSourceForResource(result, execute, liveData2, liveData1, liveData3);
        addSourceForResource(result, execute, liveData3, liveData1, liveData2);
        execute.observeForever((Observer<Boolean>) canExecute -> {
            if (Boolean.TRUE.equals(canExecute)) {
                //apply方法异常不会触发回调,有正常合并处理这个事件,apply方法数据可能异常地为空
                final Resource<R> resource = Resource.error("暂无数据", null);
                try {
                    T1 t1 = Objects.requireNonNull(liveData1.getValue()).data;
                    T2 t2 = Objects.requireNonNull(liveData2.getValue()).data;
                    T3 t3 = Objects.requireNonNull(liveData3.getValue()).data;
                    R r = apply.apply(Objects.requireNonNull(t1), Objects.requireNonNull(t2), Objects.requireNonNull(t3));
                    result.postValue(r == null ? resource : Resource.success(r));
                } catch (NullPointerException e) {
                    result.postValue(resource);
                } catch (Exception e) {
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return result;
    }

    /**
     * Delegates with emptyThrowException true, so null data on either side yields the preset error
     * instead of reaching apply.
     */
    public static <T1, T2, R> LiveData<Resource<R>> zipResource(@NonNull LiveData<? extends Resource<T1>> liveData1,
                                                                @NonNull LiveData<? extends Resource<T2>> liveData2,
                                                                @NonNull BiFunction<? super T1, ? super T2, ? extends R> apply) {
        return zipResource(liveData1, liveData2, apply, true);
    }

    /**
     * With emptyThrowException false, apply receives t1 and t2 even when they are null, and only a
     * null return or an exception from apply leads to an error. With true, null data is caught
     * before apply, as in the other overloads.
     */
    @CheckResult
    public static <T1, T2, R> LiveData<Resource<R>> zipResource(@NonNull LiveData<? extends Resource<T1>> liveData1,
                                                                @NonNull LiveData<? extends Resource<T2>> liveData2,
                                                                @NonNull BiFunction<? super T1, ? super T2, ? extends R> apply,
                                                                boolean emptyThrowException
    ) {
        MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        MutableLiveData<Boolean> execute = new MutableLiveData<>();
        addSourceForResource(result, execute, liveData1, liveData2);
        addSourceForResource(result, execute, liveData2, liveData1);
        execute.observeForever((Observer<Boolean>) canExecute -> {
            if (Boolean.TRUE.equals(canExecute)) {
                //apply方法异常不会触发回调,有正常合并处理这个事件,apply方法数据可能异常地为空
                final Resource<R> resource = Resource.error("暂无数据", null);
                try {
                    T1 t1 = Objects.requireNonNull(liveData1.getValue()).data;
                    T2 t2 = Objects.requireNonNull(liveData2.getValue()).data;
                    R r;
                    if (emptyThrowException) {
                        r = apply.apply(Objects.requireNonNull(t1), Objects.requireNonNull(t2));
                    } else {
                        r = apply.apply(t1, t2);
                    }
                    result.postValue(r == null ? resource : Resource.success(r));
                } catch (NullPointerException e) {
                    result.postValue(resource);
                } catch (Exception e) {
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });
        return result;

    }

    //  开启多个队列,在最后一个任务完成后最后回调时间并触发,apply方法异常不会触发回调,有正常合并处理这个事件,apply方法数据可能为异常地为空
    @SafeVarargs
    private static <R> void addSourceForResource(@NonNull MediatorLiveData<Resource<R>> result,
                                                 @NonNull MutableLiveData<Boolean> execute,
                                                 @NonNull LiveData<? extends Resource> data,
                                                 @NonNull LiveData<? extends Resource>... liveData) {
        // Observes data inside result, with liveData holding the sibling sources to check or drop.
        // An ERROR posts an error carrying its message and removes the siblings from result, so
        // their later emissions no longer reach it, while data itself stays registered. A LOADING
        // posts loading only while result has no value, so once result holds an error or a
        // success, a later LOADING leaves it unchanged. Because postValue is asynchronous,
        // getValue may still read null shortly after an earlier post.
        result.addSource(data,
                resource -> {
                    if (resource.status == Status.ERROR) { //请求失败
                        //异常处理,如果存在的话
                        result.postValue(Resource.error(resource.message, null));
                        //移除其余的观察请求
                        Stream.of(liveData)
                                .forEach(it -> result.removeSource(it));
                    } else if (resource.status == Status.LOADING) {
                        //在loading状态不影响其他状态的调用
                        boolean value = result.getValue() == null;
                        if (value) {
                            result.postValue(Resource.loading(null));
                        }
                    } else if (resource.status == Status.SUCCESS) {
                        //成功状态并且所有数据都成功,然后接收响应结果
                        if (checkLiveDataSuccess(liveData)) {
                            // For zipResource(a, b): if a succeeds while b is LOADING, the check
                            // on b fails; when b then succeeds, the check on a passes and TRUE is
                            // posted here. The combining itself happens in the observer that
                            // zipResource registers on execute, not on result.
                            execute.postValue(Boolean.TRUE);
                        }
                    }
                }
        );
    }


    //添加资源并经Function转换
    public static <T1, R> void addResourceSource(@NonNull MediatorLiveData<? super Resource<R>> result,
                                                 @NonNull LiveData<Resource<T1>> liveData1,
                                                 @NonNull Function<Resource<T1>, Resource<R>> resourceFunction) {
        // Converts every value of liveData1 with resourceFunction and sets it on result, including
        // LOADING and a null resource, which skips the status switch. On the first ERROR or
        // SUCCESS the source is removed before conversion, so that value is still delivered but
        // later emissions are ignored. For example, LOADING then SUCCESS gives two converted
        // values, and a LOADING after that gives none. MediatorLiveData dispatches source changes
        // on the main thread, which setValue requires.
        result.addSource(liveData1, resource -> {
            if (resource != null)
                switch (resource.status) {
                    // Any status not named below falls through to LOADING and keeps the source
                    // registered.
                    default:
                    case LOADING:
                        break;
                    case ERROR:
                    case SUCCESS:
                        result.removeSource(liveData1);
                        break;
                }
            try {
                result.setValue(resourceFunction.apply(resource));
            } catch (Exception e) {
                // A failing conversion gives the result an ERROR carrying the exception's message.
                e.printStackTrace();//转换异常
                Resource<R> errorRes = Resource.error(e.getMessage(), null);
                result.setValue(errorRes);
            }
        });
    }
}
