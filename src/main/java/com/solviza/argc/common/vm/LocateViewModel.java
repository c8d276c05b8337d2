/*
 * Runs device location requests, coordinate-to-address searches and keyword list searches through
 * the Locate library, and publishes the latest result of each kind in its own LiveData for data
 * binding. Before a new request of a kind starts, cancelLocate cancels the task carried by that
 * LiveData's current result. Every listener reports back through setLocateResult, which sets the
 * value and raises the matching BR property change so bound views refresh. onCleared cancels the
 * tasks of all three results. A missing fine-location permission is reported as a result carrying
 * a FakeLocateTask instead of starting a request.
 */
package com.solviza.argc.common.vm;

import android.Manifest;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.BR;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.utils.LocateLiveData;
import com.solviza.argc.common.utils.PermissionCheckUtils;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.option.BaseLocateOption;
import com.solviza.map.locate.option.BaseSearchOption;
import com.solviza.map.locate.option.GeoSearchOption;
import com.solviza.map.locate.option.Option;
import com.solviza.map.locate.option.SearchOptionBridge;
import com.solviza.map.locate.searcher.GeoSearcher;

public class LocateViewModel extends BaseViewModel {
    /**
     * Type codes that createSearchOption maps to usePoi, useGeo and useTips respectively.
     */
    public static final int TYPE_POI = 1;
    public static final int TYPE_GEO = 2;
    public static final int TYPE_TIPS = 3;

    @Bindable
    public LocateLiveData locateResult = new LocateLiveData();

    @Bindable
    public LiveData<LocateResult> searchResult = new MutableLiveData<>();

    @Bindable
    public LiveData<LocateResult> listResult = new MutableLiveData<>();

    /**
     * 按类型创建新的[BaseSearchOption]，未知类型返回 null。
     */
    @Nullable
    protected BaseSearchOption createSearchOption(int type) {
        // A new option is built on every call from the application context, with a retry count of
        // 1 and a timeout of 10000 given to the builder.
        SearchOptionBridge option = Locate
                .with(Utils.getApp())
                .retryTimes(1)
                .timeout(10000)
                .toSearch();
        switch (type) {
            case TYPE_POI:
                return option.usePoi();
            case TYPE_GEO:
                return option.useGeo();
            case TYPE_TIPS:
                return option.useTips();
            default:
                return null;
        }
    }

    protected void searchLocation(GeoSearchOption option, Object location, Object taskTag) {
        cancelLocate(searchResult);
        GeoSearcher searcher = option
                .listener((task, errorCode, result) -> setLocateResult(searchResult, new LocateResult(task, errorCode, result))).setup();
        // Only these four location shapes are submitted, and arrays are read as latitude at index
        // 0 and longitude at index 1, so double[]{39.9, 116.4} becomes LatLng(39.9, 116.4). Any
        // other object submits nothing, although the previous search has already been cancelled
        // above.
        if (location instanceof LatLng) {
            searcher.submit((LatLng) location, taskTag);
        } else if (location instanceof LatLonPoint) {
            LatLonPoint latLonPoint = (LatLonPoint) location;
            searcher.submit(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), taskTag);
        } else if (location instanceof double[]) {
            double[] latLonPoint = (double[]) location;
            searcher.submit(new LatLng(latLonPoint[0], latLonPoint[1]), taskTag);
        } else if (location instanceof float[]) {
            float[] latLonPoint = (float[]) location;
            searcher.submit(new LatLng(latLonPoint[0], latLonPoint[1]), taskTag);
        }
    }

    protected void listLocation(BaseSearchOption option, String keyword, Object taskTag) {
        cancelLocate(listResult);
        option.listener((task, errorCode, result) -> setLocateResult(listResult, new LocateResult(task, errorCode, result))).setup().submit(keyword, taskTag);
    }

    /**
     * Does nothing when the LiveData has no value or its result has no task. A request whose
     * result has not arrived yet is therefore not reached by this call.
     */
    protected void cancelLocate(LiveData<LocateResult> data) {
        LocateResult locateResult = data.getValue();
        if (locateResult != null) {
            Task task = locateResult.task;
            if (task != null) {
                task.cancel();
            }
        }
    }

    @CallSuper
    @Override
    protected void onCleared() {
        super.onCleared();
        cancelLocate(locateResult);
        cancelLocate(searchResult);
        cancelLocate(listResult);
    }

    protected void setLocateResult(LiveData<LocateResult> liveData, LocateResult locateResult) {
        // Only MutableLiveData can be written here. setValue throws when called off the main
        // thread, so results must be delivered there. A LiveData other than the three fields gets
        // its value but no property notification.
        if (liveData instanceof MutableLiveData) {
            ((MutableLiveData<LocateResult>) liveData).setValue(locateResult);
            if (liveData == this.locateResult) {
                notifyPropertyChanged(BR.locateResult);
            } else if (liveData == this.searchResult) {
                notifyPropertyChanged(BR.searchResult);
            } else if (liveData == this.listResult) {
                notifyPropertyChanged(BR.listResult);
            }
        }
    }

    @CheckPermission(handleDeniedForever = false, necessary = false, value = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void requestLocation(BaseLocateOption option, Object taskTag) {
        // Without fine location the request is not submitted. The result carries error code 12 and
        // a FakeLocateTask, and the previous location task is not cancelled.
        if (!PermissionCheckUtils.checkLocationsPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            setLocateResult(locateResult, new LocateResult(new FakeLocateTask(option, taskTag), 12, null));
            return;
        }
        cancelLocate(locateResult);
        // The caller's listener is read before option.listener replaces it, so the wrapper can
        // call it first and then store the result.
        OnLocateListener onLocateListener = option.getOnLocateListener();
        option.listener((task, errorCode, result) -> {
            if (onLocateListener != null) {
                onLocateListener.onLocate(task, errorCode, result);
            }
            setLocateResult(locateResult, new LocateResult(task, errorCode, result));
        }).setup().submit(taskTag);
    }

    /**
     * A Task that reports itself as done and never cancelled, holding only the option and tag
     * given to requestLocation. Because cancel returns false, cancelLocate on a result carrying it
     * has no effect.
     */
    public static class FakeLocateTask implements Task {

        private final Option option;
        private final Object taskTag;

        public FakeLocateTask(Option option, Object taskTag) {
            this.option = option;
            this.taskTag = taskTag;
        }

        @Override
        public boolean cancel() {
            return false;
        }

        @Override
        public Option getOption() {
            return option;
        }

        @Override
        public Object getTaskTag() {
            return taskTag;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }
    }

    /**
     * Builds a fresh option for the given type, so TYPE_POI, TYPE_GEO or TYPE_TIPS selects which
     * searcher handles the keyword.
     */
    public void listLocation(String keyword, Object taskTag, int type) {
        listLocation(createSearchOption(type), keyword, taskTag);
    }

    public void searchLocation(LatLng latLng, Object taskTag) {
        // The cast relies on useGeo returning a GeoSearchOption.
        searchLocation((GeoSearchOption) createSearchOption(TYPE_GEO), latLng, taskTag);
    }
}
