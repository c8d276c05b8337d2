/*
 * Holds the LiveData that weather screens observe and the network calls that fill it, using RxJava
 * to run requests on the io scheduler and deliver results on the main thread. Realtime weather
 * data passes through a helper that emits loading, then success or error, as a Resource. The
 * weather-detail check reduces its response to a Boolean.
 */
package com.solviza.activity.weather;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLngBounds;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.bean.Weather;
import com.solviza.bean.WeatherData;
import com.solviza.repository.base.BaseFunction;
import com.solviza.repository.base.ThrowableConsumer;
import com.solviza.service.CommService;
import com.solviza.service.RemoteService;
import com.solviza.vm.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WeatherVM extends BaseViewModel {


    public MutableLiveData<Resource<Weather>> weatherLiveData = new MutableLiveData<>();//气象数据
    public MutableLiveData<Resource<WeatherData>> realtimeData = new MutableLiveData<>();//获取天气信息
    public MutableLiveData<Resource<List<Farm>>> farmData = new MutableLiveData<>();//获取农场列表数据
    public MutableLiveData<Resource<Integer>> radarLiveData = new MutableLiveData<>();//雷达界面数据
    /**
     * Receives true or false from viewWeatherDetail; a failed request also yields false.
     */
    public MutableLiveData<Boolean> lookDetail = new MutableLiveData<>();

    /**
     * Starts as null and is public, so screens can read and assign it directly.
     */
    public LatLngBounds bounds = null;

    /**
     * Returns the Disposable instead of registering it, so the caller must dispose it or pass it
     * to addDisposable.
     */
    private Disposable applyWeatherRealtimeObserver(Observable<WeatherData> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> realtimeData.setValue(Resource.loading(null)))
                .subscribe(data -> {
                    realtimeData.setValue(Resource.success(data));
                }, new ThrowableConsumer() {
                    @Override
                    public void onError(String message) {
                        realtimeData.setValue(Resource.error(message, null));
                    }
                });
    }

    public MutableLiveData<Resource<Object>> feedBackLiveData = new MutableLiveData<>();

    private CommService commService = ApiCenter.getInstance().getService(CommService.class);
    /**
     * Unlike commService, this service is built against the host taken from the component config's
     * znHost.
     */
    private RemoteService remoteService = ApiCenter.getInstance().getService(RemoteService.class, AppConfigHolder.getComponentManager().getConfig().znHost);

    public void viewWeatherDetail() {
        addDisposable(commService.viewWeatherDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseFunction<Boolean>())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean show) throws Exception {
                        lookDetail.postValue(show);
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void onError(String message) {
                        // Errors are collapsed to false, so observers cannot tell a failed request
                        // from a negative answer.
                        lookDetail.postValue(false);
                    }
                }));
    }
}
