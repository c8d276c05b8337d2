/*
 * Helpers that combine LiveData streams of Resource values, which carry a status, data and a
 * message. The zipResource overloads register every source on one MediatorLiveData through
 * addSourceForResource. An ERROR from any source is passed on at once, LOADING is passed on only
 * while the mediator is still empty, and a SUCCESS that finds all the other sources successful
 * posts true to a private trigger. The trigger's observer then reads each source's current data,
 * applies the combining function and posts a success or an error. merge, switchResource and
 * addResourceSource are simpler one-step combinators that use no trigger.
 */
package com.solviza.argc.map.http;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ArgcxResourceUtils {

    /**
     * 检查源LiveData是否都为成功状态
     */
    @SafeVarargs
    @CheckResult
    private static synchronized boolean checkLiveDataSuccess(
            @NonNull LiveData<? extends Resource>... sources) {
        // Counts the sources whose current value is non-null and SUCCESS and compares that count
        // with the array size. For example, three sources with two successes give 2 != 3, which is
        // false. An empty array counts 0 == 0 and returns true.
        long c = Stream.of(sources)
                .filter(ss -> ss.getValue() != null && ss.getValue().status == Status.SUCCESS)
                .count();
        return c == sources.length;
    }

    @CheckResult
    public static <T1, T2, R> LiveData<R> merge(
            @NonNull LiveData<? extends T1> source1,
            @NonNull LiveData<? extends T2> source2,
            @NonNull BiFunction<? super T1, ? super T2, ? extends R> zipper) {

        // Unlike zipResource, this emits on every change of either source, pairing the new value
        // with the other source's current one, which is null until that source has a value.
        MediatorLiveData<R> merge = new MediatorLiveData<>();
        merge.addSource(source1, t1 -> {
            try {
                merge.setValue(zipper.apply(t1, source2.getValue()));
            } catch (Exception ignored) {
                // A zipper that throws, for instance on that missing other value, yields a null
                // emission instead of an exception.
                merge.setValue(null);
            }
        });
        merge.addSource(source2, t2 -> {
            try {
                merge.setValue(zipper.apply(source1.getValue(), t2));
            } catch (Exception ignored) {
                merge.setValue(null);
            }
        });
        return merge;
    }

    @CheckResult
    public static <T, R> Resource<R> switchResource(Resource<? extends T> resource,
            Function<T, Resource<R>> function) {
        // Maps a resource without touching its data on failure or loading: ERROR keeps only the
        // message and LOADING carries no data. Any other status, such as SUCCESS, runs the
        // function on the data, which may be null.
        Status status = resource.status;
        if (status == Status.ERROR) {
            return Resource.error(resource.message, null);
        }
        if (status == Status.LOADING) {
            return Resource.loading(null);
        }
        return function.apply(resource.data);
    }

    /**
     * Emits ERROR as soon as any source errors, LOADING while nothing has been emitted, and the
     * combined result only once all four sources have succeeded. Each source is registered along
     * with the other three, so that its success can check theirs.
     */
    @CheckResult
    public static <T1, T2, T3, T4, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> source1,
            @NonNull LiveData<? extends Resource<T2>> source2,
            @NonNull LiveData<? extends Resource<T3>> source3,
            @NonNull LiveData<? extends Resource<T4>> source4,
            @NonNull Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> function) {

        final MediatorLiveData<Resource<R>> mediator = new MediatorLiveData<>();
        // Private signal between the source callbacks and the combining observer; only true is
        // ever posted to it.
        final MutableLiveData<Boolean> trigger = new MutableLiveData<>();
        addSourceForResource(mediator, trigger, source1, source2, source3, source4);
        addSourceForResource(mediator, trigger, source2, source1, source3, source4);
        addSourceForResource(mediator, trigger, source3, source1, source2, source4);
        addSourceForResource(mediator, trigger, source4, source1, source2, source3);
        // The combination runs here rather than in each source callback. Because the trigger is
        // fed through postValue, several successes posted before the main thread runs may be
        // handled by a single computation. observeForever keeps this observer active whether or
        // not anything observes the mediator.
        trigger.observeForever(aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)) {
                Resource<R> errorRes = Resource
                        .error("暂无数据", null);
                try {
                    // requireNonNull on each resource and on each data value turns any missing
                    // input into a NullPointerException, which is caught below and becomes the
                    // fixed error resource.
                    final T1 value1 = Objects.requireNonNull(source1.getValue()).data;
                    final T2 value2 = Objects.requireNonNull(source2.getValue()).data;
                    final T3 value3 = Objects.requireNonNull(source3.getValue()).data;
                    final T4 value4 = Objects.requireNonNull(source4.getValue()).data;
                    final R result = function.apply(
                            Objects.requireNonNull(value1),
                            Objects.requireNonNull(value2),
                            Objects.requireNonNull(value3),
                            Objects.requireNonNull(value4)
                    );
                    // A function that returns null is reported the same way as missing data.
                    if (result == null) {
                        mediator.postValue(errorRes);
                    } else {
                        mediator.postValue(Resource.success(result));
                    }
                } catch (NullPointerException npe) {
                    // This also covers a NullPointerException thrown inside the function itself.
                    mediator.postValue(errorRes);
                } catch (Exception exception) {
                    // Any other failure becomes an error carrying the exception's message, which
                    // can be null.
                    mediator.postValue(Resource.error(exception.getMessage(), null));
                }
            }
        });
        return mediator;
    }

    /**
     * Same scheme as the four-source version, with a fifth input.
     */
    @CheckResult
    public static <T1, T2, T3, T4, T5, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> source1,
            @NonNull LiveData<? extends Resource<T2>> source2,
            @NonNull LiveData<? extends Resource<T3>> source3,
            @NonNull LiveData<? extends Resource<T4>> source4,
            @NonNull LiveData<? extends Resource<T5>> source5,
            @NonNull Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> function) {

        final MediatorLiveData<Resource<R>> mediator = new MediatorLiveData<>();
        final MutableLiveData<Boolean> trigger = new MutableLiveData<>();
        addSourceForResource(mediator, trigger, source1, source2, source3, source4, source5);
        addSourceForResource(mediator, trigger, source2, source1, source3, source4, source5);
        addSourceForResource(mediator, trigger, source3, source1, source2, source4, source5);
        addSourceForResource(mediator, trigger, source4, source1, source2, source3, source5);
        addSourceForResource(mediator, trigger, source5, source1, source2, source3, source4);
        trigger.observeForever(aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)) {
                Resource<R> errorRes = Resource
                        .error("暂无数据", null);
                try {
                    final T1 value1 = Objects.requireNonNull(source1.getValue()).data;
                    final T2 value2 = Objects.requireNonNull(source2.getValue()).data;
                    final T3 value3 = Objects.requireNonNull(source3.getValue()).data;
                    final T4 value4 = Objects.requireNonNull(source4.getValue()).data;
                    final T5 value5 = Objects.requireNonNull(source5.getValue()).data;
                    final R result = function.apply(
                            Objects.requireNonNull(value1),
                            Objects.requireNonNull(value2),
                            Objects.requireNonNull(value3),
                            Objects.requireNonNull(value4),
                            Objects.requireNonNull(value5)
                    );
                    if (result == null) {
                        mediator.postValue(errorRes);
                    } else {
                        mediator.postValue(Resource.success(result));
                    }
                } catch (NullPointerException npe) {
                    mediator.postValue(errorRes);
                } catch (Exception exception) {
                    mediator.postValue(Resource.error(exception.getMessage(), null));
                }
            }
        });
        return mediator;
    }

    /**
     * Same scheme with six inputs; each registration lists the remaining five as the sources to
     * check on success and to detach on error.
     */
    @CheckResult
    public static <T1, T2, T3, T4, T5, T6, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> source1,
            @NonNull LiveData<? extends Resource<T2>> source2,
            @NonNull LiveData<? extends Resource<T3>> source3,
            @NonNull LiveData<? extends Resource<T4>> source4,
            @NonNull LiveData<? extends Resource<T5>> source5,
            @NonNull LiveData<? extends Resource<T6>> source6,
            @NonNull Function6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? extends R> function) {

        final MediatorLiveData<Resource<R>> mediator = new MediatorLiveData<>();
        final MutableLiveData<Boolean> trigger = new MutableLiveData<>();
        addSourceForResource(mediator, trigger, source1, source2, source3, source4, source5,
                source6);
        addSourceForResource(mediator, trigger, source2, source1, source3, source4, source5,
                source6);
        addSourceForResource(mediator, trigger, source3, source1, source2, source4, source5,
                source6);
        addSourceForResource(mediator, trigger, source4, source1, source2, source3, source5,
                source6);
        addSourceForResource(mediator, trigger, source5, source1, source2, source3, source4,
                source6);
        addSourceForResource(mediator, trigger, source6, source1, source2, source3, source4,
                source5);
        trigger.observeForever(aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)) {
                Resource<R> errorRes = Resource
                        .error("暂无数据", null);
                try {
                    final T1 value1 = Objects.requireNonNull(source1.getValue()).data;
                    final T2 value2 = Objects.requireNonNull(source2.getValue()).data;
                    final T3 value3 = Objects.requireNonNull(source3.getValue()).data;
                    final T4 value4 = Objects.requireNonNull(source4.getValue()).data;
                    final T5 value5 = Objects.requireNonNull(source5.getValue()).data;
                    final T6 value6 = Objects.requireNonNull(source6.getValue()).data;
                    final R result = function.apply(
                            Objects.requireNonNull(value1),
                            Objects.requireNonNull(value2),
                            Objects.requireNonNull(value3),
                            Objects.requireNonNull(value4),
                            Objects.requireNonNull(value5),
                            Objects.requireNonNull(value6)
                    );
                    if (result == null) {
                        mediator.postValue(errorRes);
                    } else {
                        mediator.postValue(Resource.success(result));
                    }
                } catch (NullPointerException npe) {
                    mediator.postValue(errorRes);
                } catch (Exception exception) {
                    mediator.postValue(Resource.error(exception.getMessage(), null));
                }
            }
        });
        return mediator;
    }

    /**
     * Same scheme with three inputs.
     */
    @CheckResult
    public static <T1, T2, T3, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> source1,
            @NonNull LiveData<? extends Resource<T2>> source2,
            @NonNull LiveData<? extends Resource<T3>> source3,
            @NonNull Function3<? super T1, ? super T2, ? super T3, ? extends R> function) {

        final MediatorLiveData<Resource<R>> mediator = new MediatorLiveData<>();
        final MutableLiveData<Boolean> trigger = new MutableLiveData<>();
        addSourceForResource(mediator, trigger, source1, source2, source3);
        addSourceForResource(mediator, trigger, source2, source1, source3);
        addSourceForResource(mediator, trigger, source3, source1, source2);
        trigger.observeForever(aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)) {
                Resource<R> errorRes = Resource
                        .error("暂无数据", null);
                try {
                    final T1 value1 = Objects.requireNonNull(source1.getValue()).data;
                    final T2 value2 = Objects.requireNonNull(source2.getValue()).data;
                    final T3 value3 = Objects.requireNonNull(source3.getValue()).data;
                    final R result = function.apply(
                            Objects.requireNonNull(value1),
                            Objects.requireNonNull(value2),
                            Objects.requireNonNull(value3)
                    );
                    if (result == null) {
                        mediator.postValue(errorRes);
                    } else {
                        mediator.postValue(Resource.success(result));
                    }
                } catch (NullPointerException npe) {
                    mediator.postValue(errorRes);
                } catch (Exception exception) {
                    mediator.postValue(Resource.error(exception.getMessage(), null));
                }
            }
        });
        return mediator;
    }

    /**
     * Defaults to requiring non-null data from both sources.
     */
    public static <T1, T2, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> source1,
            @NonNull LiveData<? extends Resource<T2>> source2,
            @NonNull BiFunction<? super T1, ? super T2, ? extends R> function) {
        return zipResource(source1, source2, function, true);
    }

    @CheckResult
    public static <T1, T2, R> LiveData<Resource<R>> zipResource(
            @NonNull LiveData<? extends Resource<T1>> source1,
            @NonNull LiveData<? extends Resource<T2>> source2,
            @NonNull BiFunction<? super T1, ? super T2, ? extends R> function,
            boolean shouldCheckNull) {

        final MediatorLiveData<Resource<R>> mediator = new MediatorLiveData<>();
        final MutableLiveData<Boolean> trigger = new MutableLiveData<>();
        addSourceForResource(mediator, trigger, source1, source2);
        addSourceForResource(mediator, trigger, source2, source1);
        trigger.observeForever(aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)) {
                Resource<R> errorRes = Resource
                        .error("暂无数据", null);
                try {
                    final T1 value1 = Objects.requireNonNull(source1.getValue()).data;
                    final T2 value2 = Objects.requireNonNull(source2.getValue()).data;
                    @Nullable final R result;
                    // With shouldCheckNull false, null data is handed to the function, so it can
                    // combine a successful resource that carries no data. Both Resource values
                    // must still be non-null, or the fixed error is posted.
                    if (shouldCheckNull) {
                        result = function.apply(
                                Objects.requireNonNull(value1),
                                Objects.requireNonNull(value2)
                        );
                    } else {
                        result = function.apply(
                                value1,
                                value2
                        );
                    }
                    if (result == null) {
                        mediator.postValue(errorRes);
                    } else {
                        mediator.postValue(Resource.success(result));
                    }
                } catch (NullPointerException npe) {
                    mediator.postValue(errorRes);
                } catch (Exception exception) {
                    mediator.postValue(Resource.error(exception.getMessage(), null));
                }
            }
        });
        return mediator;
    }

    /**
     * Feeds one source into a caller's mediator through function. The source is detached after its
     * first ERROR or SUCCESS, so later emissions are ignored, while LOADING keeps it attached.
     */
    public static <T1, R> void addResourceSource(
            @NonNull MediatorLiveData<? super Resource<R>> mediator,
            @NonNull LiveData<Resource<T1>> source,
            @NonNull Function<Resource<T1>, Resource<R>> function) {
        mediator.addSource(source, resource -> {
            // A null resource skips the switch, so it never detaches the source.
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                    case SUCCESS:
                        mediator.removeSource(source);
                        break;
                    case LOADING:
                        break;
                    default:
                        break;
                }
            }
            // The function still runs for the final emission after removeSource. It also receives
            // a null resource, since the null check above guards only the switch.
            try {
                mediator.setValue(function.apply(resource));
            } catch (Exception e) {
                // Failures are printed and turned into an error resource carrying the exception's
                // message.
                e.printStackTrace();
                Resource<R> errorRes = Resource.error(e.getMessage(), null);
                mediator.setValue(errorRes);
            }
        });
    }

    /**
     * Callback for one zip input; others lists the remaining inputs, which are checked for success
     * and detached on error.
     */
    @SafeVarargs
    private static <R> void addSourceForResource(
            @NonNull MediatorLiveData<Resource<R>> mediator,
            @NonNull MutableLiveData<Boolean> trigger,
            @NonNull LiveData<? extends Resource> source,
            @NonNull LiveData<? extends Resource>... others) {
        mediator.addSource(source, resource -> {
            // resource is read without a null check, so each source is expected to emit only
            // non-null Resource values.
            Status status = resource.status;
            if (status == Status.ERROR) {
                // Detaches the other inputs so they stop updating the mediator; this source stays
                // attached and can still post later statuses.
                mediator.postValue(Resource.error(resource.message, null));
                Stream.of(others).forEach(mediator::removeSource);
            } else if (status == Status.LOADING) {
                // getValue sees only values already delivered. So loading appears only while the
                // mediator is empty, and a reload after a result does not replace that result with
                // LOADING.
                if (mediator.getValue() == null) {
                    mediator.postValue(Resource.loading(null));
                }
            } else if (status == Status.SUCCESS) {
                // For example, with inputs A and B, A succeeding while B is LOADING posts nothing;
                // when B later succeeds, its check finds A successful and fires the trigger.
                if (checkLiveDataSuccess(others)) {
                    // With postValue, the combination runs in a later main-thread message, after
                    // this callback has returned.
                    trigger.postValue(true);
                }
            }
        });
    }
}
