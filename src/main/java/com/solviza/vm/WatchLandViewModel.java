/*
 * Exposes watch-land creation, message sending, first-frame upload, file upload and conversation
 * paging to the UI. Create, send and first-frame requests go through trigger LiveData fields:
 * posting a value makes a switchMap run the matching repository call, and create and send pick the
 * sample-farm repository when the current farm is a sample. Conversation pages come from a
 * Retrofit call whose result, success or failure, is posted to msgLiveData. File uploads are added
 * to a mediator that is observed from construction until onCleared, so its sources stay active.
 */
package com.solviza.vm;

import kotlin.jvm.functions.Function1;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.bean.WatchLandConver;
import com.solviza.bean.WatchLandMsg;
import com.solviza.manager.UserManager;
import com.solviza.repository.SampleFarmRepository;
import com.solviza.repository.WatchLandRepository;
import com.solviza.service.SampleFarmService;
import com.solviza.service.WatchLandService;
import com.solviza.util.SimpleCallback;
import com.solviza.util.UploadFileTask;

import retrofit2.Call;
import retrofit2.Response;

public class WatchLandViewModel extends LocateViewModel {

  /**
   * Mediator that all tasks started by upload feed into; its value is whatever the last emitting
   * task sent.
   */
  private MediatorLiveData<Resource<UploadFileTask.UploadInfo>> mUploadLiveData = new MediatorLiveData<>();
  // Keeps the mediator active so its source callbacks run and finished tasks are removed
  private final Observer<Resource<UploadFileTask.UploadInfo>> mUploadObserver = res -> { };
  /**
   * Holds the location and territory flag of the latest create request, which getWatchLandLatLng
   * reads back.
   */
  private MutableLiveData<Pair<LatLng, Boolean>> mCreateWatchLandTrigger = new MutableLiveData<>();
  private MutableLiveData<WatchLandMsg> mSendMsgTrigger = new MutableLiveData<>();

  /**
   * Built with switchMap, so each new trigger value drops the previous repository LiveData and
   * observers see only the latest request's result.
   */
  public LiveData<Resource<String>> createWatchLandLiveData;
  public LiveData<Resource<Object>> sendMsgLiveData;

  private MutableLiveData<String> mUploadOssFirstFrameTrigger = new MutableLiveData<>();
  public LiveData<Resource<String>> uploadOssFirstFrameLiveData;

  public final User user;

  private final WatchLandService mService;
  private final SampleFarmService sampleFarmService;
  /**
   * Receives each conversation page; it can hold null when the network fails without any response.
   */
  public MutableLiveData<ApiResponse<WatchLandConver>> msgLiveData = new MutableLiveData<>();

  public WatchLandViewModel() {
    WatchLandRepository mWatchLandRepository = new WatchLandRepository();
    SampleFarmRepository mSampleFarmRepository = new SampleFarmRepository();
    // A sample farm is served by its own repository
    createWatchLandLiveData =
        Transformations.switchMap(mCreateWatchLandTrigger,
            (Function1<Pair<LatLng, Boolean>, LiveData<Resource<String>>>) data -> {
              if (UserManager.getInstance().farmIsSample()) {
                return mSampleFarmRepository.createWatchLand(data.first, data.second);
              } else {
                return mWatchLandRepository.createWatchLand(data.first, data.second);
              }
            });
    sendMsgLiveData = Transformations.switchMap(mSendMsgTrigger,
        (Function1<WatchLandMsg, LiveData<Resource<Object>>>) data -> {
          if (UserManager.getInstance().farmIsSample()) {
            return mSampleFarmRepository.sendMsg(data);
          } else {
            return mWatchLandRepository.sendMsg(data);
          }
        });
    // First-frame uploads always use the watch-land repository, including for sample farms.
    uploadOssFirstFrameLiveData =
        Transformations.switchMap(mUploadOssFirstFrameTrigger, mWatchLandRepository::uploadOssFirstFrame);
    // Read once when the view model is built.
    user = UserManager.getInstance().getUser(Utils.getApp());
    mService = ApiCenter.getInstance().getService(WatchLandService.class);
    sampleFarmService = ApiCenter.getInstance().getService(SampleFarmService.class);
    // Without an active observer the mediator would not listen to its sources, so finished tasks
    // would never be removed; onCleared undoes this.
    mUploadLiveData.observeForever(mUploadObserver);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    mUploadLiveData.removeObserver(mUploadObserver);
  }

  public void getWatchLandConversionDetailMsg(String watchLandId, int pageNum, int pageSize,
      boolean isOther) {
    Call<ApiResponse<WatchLandConver>> call;
    // Another user's land always uses the regular service; only the current user's land on a
    // sample farm uses sampleFarmService, e.g. isOther=false on a sample farm.
    if (isOther || !UserManager.getInstance().farmIsSample()) {
      call = mService.queryWatchLandConversion(watchLandId, pageNum, pageSize);
    } else {
      call = sampleFarmService.queryWatchLandConversion(watchLandId, pageNum, pageSize);
    }
    call.enqueue(new SimpleCallback<WatchLandConver>() {
      @Override
      protected void onSuccess(ApiResponse<WatchLandConver> body,
          Response<ApiResponse<WatchLandConver>> response) {
        msgLiveData.postValue(body);
      }

      @Override
      protected void onServerLogicError(ApiResponse<WatchLandConver> body,
          Response<ApiResponse<WatchLandConver>> response) {
        // Server logic errors are posted like successes, so the observer must inspect the body
        // itself.
        msgLiveData.postValue(body);
      }

      @Override
      protected void onNetworkError(Response<ApiResponse<WatchLandConver>> response, Throwable t) {
        // The response may be null on a network failure, in which case null is posted.
        msgLiveData.postValue(response == null ? null : response.body());
      }
    });
  }

  public LiveData<Resource<UploadFileTask.UploadInfo>> upload(String folder, String path) {
    // The task is returned so the caller can observe it directly; the mediator tracks it too.
    LiveData<Resource<UploadFileTask.UploadInfo>> task = new UploadFileTask(folder, path).asLiveData();
    mUploadLiveData.addSource(task, res -> {
      mUploadLiveData.setValue(res);
      // Stop observing once the upload has finished either way
      boolean end =
          res != null && (res.status == Status.SUCCESS || res.status == Status.ERROR);
      if (end) {
        mUploadLiveData.removeSource(task);
      }
    });
    return task;
  }

  public void createWatchLand(LatLng mLatLng, boolean isTerritory) {
    // postValue works from any thread; if several calls come before the main thread applies them,
    // only the last is delivered.
    mCreateWatchLandTrigger.postValue(Pair.create(mLatLng, isTerritory));
  }

  public Pair<LatLng, Boolean> getWatchLandLatLng() {
    // Stays null until the first posted value has been applied on the main thread.
    return mCreateWatchLandTrigger.getValue();
  }

  public void sendMsg(WatchLandMsg watchLandMsg) {
    mSendMsgTrigger.postValue(watchLandMsg);
  }

  public void upLoadFirstFrameVideo(String firstFramePath) {
    mUploadOssFirstFrameTrigger.postValue(firstFramePath);
  }
}
