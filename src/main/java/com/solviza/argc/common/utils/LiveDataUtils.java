/*
 * Chains LiveData resource requests: each helper waits on one or more upstream Resource streams,
 * passes their data to a caller function that returns a further LiveData<Resource<T>>, and
 * forwards that stream's emissions into the target MediatorLiveData until it reaches SUCCESS or
 * ERROR. The multi-input variants route every upstream through addCounterSource into a private
 * merge mediator. That mediator shares a positional data list and a bitmask counter with the
 * target's observer. The function runs only once every input has succeeded. addLocateSource does
 * the same for a single location result.
 */
package com.solviza.argc.common.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class LiveDataUtils {
    /**
     * Runs func once both s1 and s2 have delivered SUCCESS; with emptyCheck false, a null or empty
     * data value in either slot cancels the call.
     */
    public static  <T, U, V> void addResourceSource2(MediatorLiveData<Resource<T>> source, LiveData<Resource<U>> s1, LiveData<Resource<V>> s2,
                                                     boolean emptyCheck, BiFunction<U, V, LiveData<Resource<T>>> func) {
        MediatorLiveData<List<?>> merge = new MediatorLiveData<>();
        // Fixed-size list shared by both counter sources and the merge observer; slot 0 holds s1's
        // data and slot 1 holds s2's, and it is the same object that merge emits.
        final List<Object> els = Arrays.asList(new Object[2]);
        // Bitmask of the sources that have succeeded since the last reset; bit n is set by source
        // n.
        final AtomicInteger counter = new AtomicInteger(0);
        addCounterSource(merge, s1, els, counter,0);
        addCounterSource(merge, s2, els, counter, 1);
        source.addSource(merge, values -> {
            // Reads and clears the mask in one step, so each full round of successes triggers func
            // at most once. An emission pushed by an ERROR with an incomplete mask also clears the
            // bits, so every input must succeed again before func runs. For two sources the full
            // mask is 0b11 = 3.
            int i = counter.getAndSet(0);
            if (values == null || i != (1 << 2) - 1) {
                return;
            }

            U resUT = (U)values.get(0);
            V resUV = (V)values.get(1);
            if (!emptyCheck) {
                // ObjectUtils.isEmpty treats null, empty strings, collections and maps as empty,
                // so any such slot stops the chain here.
                boolean haveEmpty = !Stream.of(els).noneMatch(ObjectUtils::isEmpty);
                if (haveEmpty) {
                    return;
                }
            }
            try {
                final LiveData<Resource<T>> resT = func.apply(resUT, resUV);
                if (resT != null) {
                    // Forwards every emission of the derived stream, including LOADING, and
                    // detaches it after the first SUCCESS or ERROR so that later emissions are not
                    // forwarded.
                    source.addSource(resT, res -> {
                        final boolean completed = res != null && 
                            (res.status == Status.SUCCESS || res.status == Status.ERROR);
                        if (completed) {
                            source.removeSource(resT);
                        }
                        source.setValue(res);
                    });
                }
            } catch (Exception e) {
                // A failure inside func is only logged, and the target keeps its previous value.
                e.printStackTrace();
            }
        });
    }

    /**
     * Three-input form of addResourceSource2; the same mask and slot rules apply, with s3 in slot
     * 2.
     */
    public static <T, U, V, W> void addResourceSource3(MediatorLiveData<Resource<T>> source,
                                                       LiveData<Resource<U>> s1, LiveData<Resource<V>> s2, LiveData<Resource<W>> s3,
                                                       boolean emptyCheck, Function3<U, V, W, LiveData<Resource<T>>> func) {
        MediatorLiveData<List<?>> merge = new MediatorLiveData<>();
        final List<Object> els = Arrays.asList(new Object[3]);
        final AtomicInteger counter = new AtomicInteger(0);
        addCounterSource(merge, s1, els, counter,0);
        addCounterSource(merge, s2, els, counter,1);
        addCounterSource(merge, s3, els, counter, 2);
        source.addSource(merge, values -> {
            int i = counter.getAndSet(0);
            // All three bits set gives 0b111 = 7.
            if (values == null || i != (1 << 3) - 1) {
                return;
            }

            U resUT = (U)values.get(0);
            V resUV = (V)values.get(1);
            W resUW = (W)values.get(2);

            if (!emptyCheck) {
                boolean haveEmpty = !Stream.of(els).noneMatch(ObjectUtils::isEmpty);
                if (haveEmpty) {
                    return;
                }
            }

            try {
                final LiveData<Resource<T>> resT = func.apply(resUT, resUV, resUW);
                if (resT != null) {
                    source.addSource(resT, res -> {
                        final boolean completed = res != null &&
                            (res.status == Status.SUCCESS || res.status == Status.ERROR);
                        if (completed) {
                            source.removeSource(resT);
                        }
                        source.setValue(res);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Four-input form; func runs only when the mask reaches 0b1111 = 15.
     */
    public static <T, U, V, W, X> void addResourceSource4(MediatorLiveData<Resource<T>> source,
                                                          LiveData<Resource<U>> s1, LiveData<Resource<V>> s2, LiveData<Resource<W>> s3, LiveData<Resource<X>> s4,
                                                          boolean emptyCheck, Function4<U, V, W, X, LiveData<Resource<T>>> func) {
        MediatorLiveData<List<?>> merge = new MediatorLiveData<>();
        final List<Object> els = Arrays.asList(new Object[4]);
        final AtomicInteger counter = new AtomicInteger(0);
        addCounterSource(merge, s1, els, counter,0);
        addCounterSource(merge, s2, els, counter, 1);
        addCounterSource(merge, s3, els, counter, 2);
        addCounterSource(merge, s4, els, counter, 3);
        source.addSource(merge, values -> {
            int i = counter.getAndSet(0);
            if (values == null || i != (1 << 4) - 1) {
                return;
            }

            U resUT = (U)values.get(0);
            V resUV = (V)values.get(1);
            W resUW = (W)values.get(2);
            X resUX = (X)values.get(3);
            if (!emptyCheck) {
                boolean haveEmpty = !Stream.of(els).noneMatch(ObjectUtils::isEmpty);
                if (haveEmpty) {
                    return;
                }
            }
            try {
                final LiveData<Resource<T>> resT = func.apply(resUT, resUV, resUW, resUX);
                if (resT != null) {
                    source.addSource(resT, res -> {
                        final boolean completed = res != null &&
                                (res.status == Status.SUCCESS || res.status == Status.ERROR);
                        if (completed) {
                            source.removeSource(resT);
                        }
                        source.setValue(res);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Records one upstream in the shared slot list at sourceIndex. SUCCESS stores the data and
     * sets that source's bit, and ERROR pushes the list straight to tgt without setting a bit.
     * LOADING and null emissions are ignored. A repeated SUCCESS from the same source overwrites
     * its slot without changing the mask.
     */
    private static <U> void addCounterSource(MediatorLiveData<List<?>> tgt, LiveData<Resource<U>> source,
                                             final List<Object> sources, final AtomicInteger counter, final int sourceIndex) {
        tgt.addSource(source, res -> {
            if (res != null) {
                if (res.status == Status.SUCCESS) {
                    sources.set(sourceIndex, res.data);
                    int count = sources.size();
                    int start = counter.get();
                    // Example with three sources: mask 0b001 | 1 << 2 gives 0b101. Only when it
                    // reaches 0b111 = (1 << 3) - 1 is the list emitted.
                    int end = start | 1 << sourceIndex;
                    counter.set(end);
                    if (end == (1 << count) - 1) {
                        tgt.setValue(sources);
                    }
                } else if (res.status == Status.ERROR) {
                    // Emits with the mask short of full, so the observer in the addResourceSource
                    // methods discards this emission and resets the counter.
                    tgt.setValue(sources);
                }
            }
        });
    }

    public static <T> void addLocateSource(MediatorLiveData<Resource<T>> tgt,
                                            LiveData<LocateResult> locateSource, Function<Object, LiveData<Resource<T>>> func) {
        if (locateSource == null || tgt == null) {
            return;
        }
        tgt.addSource(locateSource, locateResult -> {
            // Only a result whose status equals 5 and that carries a non-null obj reaches func.
            if (locateResult == null || locateResult.status != 5 || locateResult.obj == null) {
                return;
            }
            try {
                final LiveData<Resource<T>> resT = func.apply(locateResult.obj);
                if (resT == null) {
                    return;
                }
                tgt.addSource(resT, res -> {
                    final boolean completed = res != null &&
                            (res.status == Status.SUCCESS || res.status == Status.ERROR);
                    if (completed) {
                        tgt.removeSource(resT);
                    }
                    tgt.setValue(res);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Single-input chain: each SUCCESS of source calls func with its data, unless emptyCheck is
     * false and the data is empty. Each call attaches a fresh derived stream to tgt. Null
     * arguments make this a no-op.
     */
    public static <T, U> void addResourceSource(MediatorLiveData<Resource<T>> tgt,
                                                LiveData<Resource<U>> source, boolean emptyCheck, Function<U, LiveData<Resource<T>>> func) {
        if (source == null || tgt == null) {
            return;
        }
        tgt.addSource(source, res -> {
            if (res == null || res.status != Status.SUCCESS) {
                return;
            }

            U resU = res.data;
            if (!emptyCheck && ObjectUtils.isEmpty(resU)) {
                return;
            }
            try {
                final LiveData<Resource<T>> resT = func.apply(resU);
                if (resT == null) {
                    return;
                }
                tgt.addSource(resT, r -> {
                    final boolean completed = r != null &&
                            (r.status == Status.SUCCESS || r.status == Status.ERROR);
                    if (completed) {
                        tgt.removeSource(resT);
                    }
                    tgt.setValue(r);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
