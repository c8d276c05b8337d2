/*
 * Combines two or three LiveData Resource streams into one MediatorLiveData. Each source is
 * attached with the others as its skip list. An ERROR from any source is passed on at once and
 * detaches the others, LOADING is passed on only while the result has no value, and SUCCESS sets a
 * private trigger to true once every other source also holds a SUCCESS value. The trigger's
 * observer reads the current value of every source, applies the zipper and posts either success or
 * a single "暂无数据" error for null data. All results are sent with postValue, so observers receive
 * them on the main thread after the current call returns.
 */
package com.solviza.argc.map.tile.data;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.util.Objects;

public class ZipHttpResource {

    public static <T1, T2, R> LiveData<Resource<R>> zipResource(@NonNull final LiveData<? extends Resource<T1>> source1,
                                                                final LiveData<? extends Resource<T2>> source2,
                                                                final BiFunction<? super T1, ? super T2,? extends R> zipper) {
        // Delegates with checkSource set to true, so the zipper is never called with null data.
        return zipResource(source1, source2, zipper, true);
    }
    public static <T1, T2, R> LiveData<Resource<R>> zipResource(@NonNull final LiveData<? extends Resource<T1>> source1,
                                                                final LiveData<? extends Resource<T2>> source2,
                                                                final BiFunction<? super T1, ? super T2,? extends R> zipper,
                                                                final boolean checkSource) {
        final MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        final MutableLiveData<Boolean> trigger = new MutableLiveData<>();

        // Each source is registered with the other as its skip list, so whichever succeeds last
        // fires the trigger.
        addSourceForResource(result, trigger, source1, source2);
        addSourceForResource(result, trigger, source2, source1);

        // Observes forever without removal, so every time all sources succeed again, the zipper
        // runs again and a new result is posted.
        trigger.observeForever(state -> {
            if (Boolean.TRUE.equals(state)) {
                final Resource<R> error = Resource.error("暂无数据", null);
                try{
                    Resource<T1> dataResult1 = source1.getValue();
                    T1 data1 = Objects.requireNonNull(dataResult1).data;
                    Resource<T2> dataResult2 = source2.getValue();
                    T2 data2 = Objects.requireNonNull(dataResult2).data;
                    // When checkSource is true, null data throws before the zipper runs; when
                    // false, the zipper may receive nulls. A null zipped value is reported as the
                    // same error.
                    R zipped = checkSource? zipper.apply(Objects.requireNonNull(data1), Objects.requireNonNull(data2)): zipper.apply(data1, data2);
                    result.postValue(null == zipped ? error: Resource.success(zipped));
                } catch (NullPointerException n) {
                    result.postValue(error);
                } catch (Exception e) {
                    // Any other zipper exception becomes an error whose message is that
                    // exception's message, which may be null.
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });

        return result;
    }

    /**
     * Resource.status为Loading或Error时，不进行数据合并直接通知上游job处理
     */
    @CheckResult
    public static <T1, T2, T3, R> LiveData<Resource<R>> zipResource(@NonNull final LiveData<? extends Resource<T1>> source1,
                                                                    @NonNull final LiveData<? extends Resource<T2>> source2,
                                                                    @NonNull final LiveData<? extends Resource<T3>> source3,
                                                                    @NonNull final Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        // Three-source variant with no checkSource option: all three data values must be non-null
        // before the zipper runs.
        final MediatorLiveData<Resource<R>> result = new MediatorLiveData<>();
        final MutableLiveData<Boolean> trigger = new MutableLiveData<>();

        addSourceForResource(result, trigger, source1, source2, source3);
        addSourceForResource(result, trigger, source2, source1, source3);
        addSourceForResource(result, trigger, source3, source1, source2);

        trigger.observeForever(state -> {
            if (Boolean.TRUE.equals(state)) {
                final Resource<R> error = Resource.error("暂无数据", null);
                try{
                    Resource<T1> dataResult1 = source1.getValue();
                    T1 data1 = Objects.requireNonNull(dataResult1).data;
                    Resource<T2> dataResult2 = source2.getValue();
                    T2 data2 = Objects.requireNonNull(dataResult2).data;
                    Resource<T3> dataResult3 = source3.getValue();
                    T3 data3 = Objects.requireNonNull(dataResult3).data;
                    R result1 = zipper.apply(Objects.requireNonNull(data1), Objects.requireNonNull(data2), Objects.requireNonNull(data3));
                    result.postValue(null == result1 ? error: Resource.success(result1));
                } catch (NullPointerException n) {
                    result.postValue(error);
                } catch (Exception e) {
                    result.postValue(Resource.error(e.getMessage(), null));
                }
            }
        });

        return result;
    }

    @SafeVarargs
    @CheckResult
    private static synchronized boolean checkLiveDataSuccess(@NonNull LiveData<? extends Resource>... sources) {
        // Counts the sources whose current value is SUCCESS; the result is true only if that count
        // equals the array length. For example, with skip sources SUCCESS and LOADING, the count
        // is 1 of 2, so nothing fires.
        return Stream.ofNullable(sources).filter(r -> null != r.getValue() && r.getValue().status == Status.SUCCESS).count() == sources.length;
    }

    @SafeVarargs
    private static <R> void addSourceForResource(@NonNull final MediatorLiveData<Resource<R>> mediator,
                                                 @NonNull final MutableLiveData<Boolean> state,
                                                 @NonNull final LiveData<? extends Resource> source,
                                                 @NonNull final LiveData<? extends Resource>... skipSource) {
        mediator.addSource(source, resource -> {
            if (resource.status == Status.ERROR) {
                // Forwards the failing source's message and detaches the skip sources, so their
                // later values no longer reach the mediator; the failing source itself stays
                // attached.
                mediator.postValue(Resource.error(resource.message, null));
                Stream.ofNullable(skipSource).forEach(skip -> {
                    mediator.removeSource(skip);
                });
            } else if (resource.status == Status.LOADING) {
                // LOADING is shown only while the result has no value, so it never replaces an
                // earlier success or error.
                if(null == mediator.getValue()) mediator.postValue(Resource.loading(null));
            } else if (resource.status == Status.SUCCESS){
                // Only the other sources are checked, because this source's value is the SUCCESS
                // being handled.
                if(checkLiveDataSuccess(skipSource)) {
                    state.postValue(true);
                }
            }
        });
    }

}
