/*
 * Uploads a locally created farmer show in the background through WorkManager. execute saves the
 * show row and enqueues a one-time request that needs a network connection. doWork loads that row
 * by its local _id and resumes from the row's persisted currentStep. Step 0 uploads the media file
 * under the show's ossKey, advances the step and falls through to step 1, which posts the show's
 * metadata to the server and stores the server id it returns. Each stage re-reads the row from
 * FarmerShowDao before writing it, and a PublishNotificationManager tracks progress. onStopped
 * interrupts the thread that doWork records, and doWork then ends without asking for a retry.
 */
package com.solviza.job;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.FarmerShowRequest;
import com.solviza.database.dao.FarmerShowDao;
import com.solviza.database.entity.FarmerShowOperation;
import com.solviza.database.entity.RemovableFile;
import com.solviza.event.FarmerShowEvent;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.service.MapLifeAndFarmerShowService;
import com.solviza.util.PublishNotificationManager;
import com.solviza.util.UploadFileTask;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AddFarmerShowJob extends Worker {
  private static final String VIDEO_FORMAT = "h264";
  private static final String TAG = "AddFarmerShowJob";

  /**
   * Input-data key holding the show's local row _id; doWork reads it with -1 as the default, so a
   * missing id looks up row -1.
   */
  static final String KEY_FARMER_SHOW_ID = "farmer_show_id";
  /**
   * Input-data key holding the enqueue time in milliseconds; doWork subtracts it from the start
   * time to set mOnlineShow.
   */
  private static final String KEY_CREATE_TIME = "farmer_show_create_time";

  private final FarmerShowDao mFarmerShowDao;
  private final MapLifeAndFarmerShowService mFarmerShowService;
  private PublishNotificationManager mNotificationManager;
  private final WorkerParameters mWorkerParams;
  /**
   * Working copy of the show row, replaced by a fresh DAO read before each write so changes made
   * to the row elsewhere are not overwritten by stale fields.
   */
  private FarmerShow mFarmerShow;
  /**
   * True only when this run began less than 1000 ms after enqueueing, so it gates the toast of the
   * server's error message.
   */
  private boolean mOnlineShow;
  /**
   * Thread running doWork, kept so onStopped, which is called from another thread, can interrupt
   * it.
   */
  private Thread mWorkThread;

  public static void execute(FarmerShow farmerShow) {
    // The row must be stored before enqueueing because the request carries only its _id, and
    // doWork ends at once if getShow finds nothing.
    ArgcApplicationDelegate.getDatabase().farmerShowDao().insertOrUpdate(farmerShow);
    Data inputData = new Data.Builder()
        .putLong(KEY_FARMER_SHOW_ID, farmerShow._id)
        .putLong(KEY_CREATE_TIME, System.currentTimeMillis())
        .build();
    // Linear backoff starting at 10 s spaces retries at growing intervals, and the
    // "farmer_show:<_id>" tag lets a show's request be found by tag.
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AddFarmerShowJob.class)
        .setInputData(inputData)
        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
        .setConstraints(new Constraints.Builder().setRequiredNetworkType((NetworkType.CONNECTED)).build())
        .addTag("farmer_show:" + farmerShow._id)
        .build();
    WorkManager.getInstance(Utils.getApp()).enqueue(request);
  }

  public AddFarmerShowJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
    mWorkerParams = workerParams;
    mFarmerShowDao = ArgcApplicationDelegate.getDatabase().farmerShowDao();
    mFarmerShowService = ApiCenter.getInstance().getService(MapLifeAndFarmerShowService.class);
    mNotificationManager = new PublishNotificationManager();
  }

  /**
   * Returns true only when the server answers with a successful ApiResponse whose data is
   * non-empty; every other outcome returns false, which doWork turns into a retry.
   */
  private boolean postFarmerShow() {
    /* create farmer show */
    double[] location = new double[]{
        mFarmerShow.location.getX(),
        mFarmerShow.location.getY()
    };
    ReportTools.reportMessage("田间秀经纬度信息:"+JSON.toJSONString(location));
    boolean isPicture = mFarmerShow.isPicture();
    float videoLength = 0;
    if (!isPicture) {
      // Videos need a positive duration; a file whose duration cannot be read gives 0 and fails
      // the post.
      videoLength = getVideoDurationSec(videoLength);
      if (videoLength <= 0) {
        return false;
      }
    }
    // The duration is rounded up to whole seconds, e.g. 12.345 s is sent as 13.
    FarmerShowRequest showRequest = new FarmerShowRequest(location, mFarmerShow.locationDesc,
        mFarmerShow.ossKey, mFarmerShow.type, mFarmerShow.direction, mFarmerShow.title,
        mFarmerShow.isAdress, (long) Math.ceil(videoLength), mFarmerShow.topic);
    String postData = JSON.toJSONString(showRequest);
    Log.i(TAG, "post farmer show: " + postData);
    ReportTools.reportMessage("田间秀开始上传服务器内容:"+postData);
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData);
    Response postResponse;
    String token = UserManager.getInstance().getToken(Utils.getApp());
    String znToken = AppConfigHolder.getInstance().getConfig().znToken;
    if(Debug.debug()){
      Log.e("token", TAG + "==>>tokenEmpty=["+ObjectUtils.isEmpty(token)+"]znTokenEmpty=["+ObjectUtils.isEmpty(znToken)+"]");
    }

    // This check only reports the state; it does not block the request.
    if(ObjectUtils.isNotEmpty(token) &&ObjectUtils.isEmpty(znToken)){
      ReportTools.reportMessage(TAG+" ==>会触发401,代码已保护,用户id=["+UserManager.getInstance().getUserId(Utils.getApp())+"]");
    }
    // With no user token the post is skipped and returns false, so the work is retried later.
    if(ObjectUtils.isEmpty(token)){
      ReportTools.reportMessage("上传田间秀拒绝,token已空");
      return false;
    }
    try {
      // The call runs synchronously on the worker thread; an IOException fails this attempt.
      postResponse = mFarmerShowService.add(requestBody, mFarmerShow.showUser.id,token).execute();
    } catch (IOException e) {
      String msg = "post farmer show fail, exception = "+Log.getStackTraceString(e);
      ReportTools.reportMessage("田间秀上传IOException:"+msg);

      return false;
    }
    if(postResponse.isSuccessful()) {
      ApiResponse<String> apiResponse = (ApiResponse<String>) postResponse.body();
      if ((apiResponse != null) && apiResponse.isSuccessful() && !TextUtils.isEmpty(apiResponse.data)) {
        ReportTools.reportMessage("田间秀上传成功,操作数据库开始");
        // This must run before the row is re-read below, because afterwards photoUrl holds the
        // ossKey instead of the local file path that gets queued for removal.
        if (!mFarmerShow.saveLocal) {
          RemovableFile removableFile = new RemovableFile();
          removableFile.filePath = mFarmerShow.photoUrl;
          ArgcApplicationDelegate.getDatabase().removableFileDao().insert(removableFile);
        }
        mFarmerShow = mFarmerShowDao.getShow(mFarmerShow._id);
        mFarmerShow.id = apiResponse.data;
        // Once posted, photoUrl points at the uploaded object's key instead of the local file.
        mFarmerShow.photoUrl = mFarmerShow.ossKey;
        mFarmerShowDao.update(mFarmerShow);
        // A pending operation on this show, if one exists, is handed to OperateFarmerShowJob now
        // that the show has a server id.
        FarmerShowOperation topOp = mFarmerShowDao.topOp(mFarmerShow._id);
        if (topOp != null) {
          OperateFarmerShowJob.execute(topOp);
        }
      ReportTools.reportMessage("田间秀上传成功,操作数据库完毕");
        return true;
      } else {
        // The server's message is shown only for a run that started right after enqueueing.
        if (mOnlineShow && (apiResponse != null) && !TextUtils.isEmpty(apiResponse.message))
          ToastUtils.showShort(apiResponse.message);
        String msg =
            "post farmer show fail, response body = " + JSON.toJSONString(apiResponse);
        ReportTools.reportMessage("田间秀上传失败:"+msg);
      }
    }else {
      String msg =  "post farmer show fail, response = "+JSON.toJSONString(postResponse);
      ReportTools.reportMessage("田间秀上传失败:"+msg);
    }
    return false;
  }

  /**
   * Returns the duration in seconds, e.g. a metadata value of "12345" ms gives 12.345. When
   * setDataSource throws IllegalArgumentException, the argument passed in is returned unchanged.
   */
  private float getVideoDurationSec(float videoLength) {
    MediaMetadataRetriever retr = null;
    try {
      retr = new MediaMetadataRetriever();
      // String concatenation turns a null photoUrl into the text "null", so setDataSource never
      // receives a null reference.
      retr.setDataSource("" + mFarmerShow.photoUrl);
      String timeString = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      try {
        retr.release();
        if (timeString == null) {
          videoLength = 0;
        } else {
          videoLength = Long.parseLong(timeString) / 1000.0f;
        }
        Log.e("视频时间","api获取时间=["+videoLength+"]秒");
        ReportTools.reportMessage("api获取时间=["+videoLength+"]秒");

      } catch (Exception e) {
        Log.i(TAG, "MediaInfo prepared fail, we use MediaMetadataRetriever to get video duration" + e);
      }


    } catch (IllegalArgumentException e) {
      e.printStackTrace();
      ReportTools.reportMessage("api获取时间异常=["+e+"]秒");
      if (retr != null) {
        try {
          retr.release();
        } catch (IOException ignored) {
        }
      }
    }

    return videoLength;
  }

  private float getVideoDurationSec1(float videoLength) {
   return 0;
  }

  /**
   * 获取视频宽高
   *
   * @param path 视频文件的路径
   * @return 宽和高
   */
  public static int[] getVideoSize(String path) {
    int width = 0;
    int height = 0;
    MediaMetadataRetriever media = new MediaMetadataRetriever();
    media.setDataSource(path);

    String widthStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    String heightStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    try {
      media.release();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Integer.parseInt throws NumberFormatException when the file lacks width or height metadata
    // and extractMetadata returned null.
    width = Integer.parseInt(widthStr);
    height = Integer.parseInt(heightStr);
    return new int[]{width, height};
  }

  /**
   * Re-reads the row and adds one to currentStep so that a retry skips the stages already
   * finished.
   */
  private void updateStepSuccess() {
    mFarmerShow = mFarmerShowDao.getShow(mFarmerShow._id);
    mFarmerShow.currentStep++;
    mFarmerShowDao.update(mFarmerShow);
  }

  /**
   * Returns success whenever retrying cannot help: no row, a show that is not local, too many
   * attempts, a cancelled show, a missing file or an interrupt. Otherwise it returns success or
   * retry depending on the post result.
   */
  @NonNull
  @Override
  public Result doWork() {
    mWorkThread = Thread.currentThread();
    boolean result = false;
    Data inputData = mWorkerParams.getInputData();
    long localShowId = inputData.getLong(KEY_FARMER_SHOW_ID, -1);
    long startWorkTime = inputData.getLong(KEY_CREATE_TIME, 0);
    long timeDiff = System.currentTimeMillis() - startWorkTime;
    // E.g. a run starting 400 ms after enqueueing counts as online, while a retry after the 10 s
    // backoff does not.
    mOnlineShow = timeDiff < 1000;
    mFarmerShow = mFarmerShowDao.getShow(localShowId);
    Log.i(TAG, "onlineShow: " + mOnlineShow + ", elapsed: " + timeDiff + "-->>" + JSON.toJSONString(mFarmerShow));

    // A show that is missing or no longer local needs no upload.
    if ((mFarmerShow == null) || !mFarmerShow.isLocal()) {
      return Result.success();
    }
    // getRunAttemptCount starts at 0, so attempts 0 to 10 run normally and the next one deletes
    // the show and reports failure.
    if (getRunAttemptCount() > 10) { /* 超出10次认为上传失败 */
      mFarmerShowDao.delete(mFarmerShow);
      mNotificationManager.getUploadListener().onFailure();
      return Result.success();/* 不会重试 */
    }
    // The _id goes through a string into an Integer, so it must fit in an int or valueOf throws.
    mNotificationManager.setPublishNotifyId(Integer.valueOf(mFarmerShow._id+""));
    mNotificationManager.setFarmerShowTitle(mFarmerShow.title);
    mNotificationManager.updatePublishNotification(0);
    /* 检查当前是否已取消 */
    if (mFarmerShow.del) {
      mFarmerShowDao.delete(mFarmerShow);
      mNotificationManager.onClear();
      return Result.success();
    }
    boolean isPicture = mFarmerShow.isPicture();
    // Case 0 has no break after a successful upload, so it falls through into case 1 in the same
    // run; a row already at step 1 goes straight to the post.
    switch (mFarmerShow.currentStep) {
      case 0:
        /* 上传本地视频/图片 */
        if (!FileUtils.isFile(mFarmerShow.photoUrl)) {
          // A missing media file cannot be uploaded, so the row is dropped and no retry is asked
          // for.
          mFarmerShowDao.delete(mFarmerShow);
          mNotificationManager.getUploadListener().onFailure();
          return Result.success();
        }
        /* 保留本地文件路径 */
        String localFilePath = mFarmerShow.photoUrl;
        // For videos the local path is written back into a freshly read row.
        if (!isPicture && FileUtils.isFile(localFilePath)) {
          mFarmerShow = mFarmerShowDao.getShow(mFarmerShow._id);
          mFarmerShow.photoUrl = localFilePath;
          mFarmerShowDao.update(mFarmerShow);
        }
        if (!FileUtils.isFile(localFilePath)) {
          mNotificationManager.onClear();
          return Result.retry();
        }
        /* upload file */
        UploadFileTask uploadFarmerShowTask = new UploadFileTask(localFilePath,
            mFarmerShow.ossKey, mNotificationManager.getUploadListener());
        // Blocks until the file upload ends, reporting progress through the notification's upload
        // listener.
        boolean uploadSuccess = uploadFarmerShowTask.syncExecute();
        if (uploadSuccess) {
          /* set cover image if picture */
          if (isPicture) {
            mFarmerShow = mFarmerShowDao.getShow(mFarmerShow._id);
            mFarmerShow.coverImg = mFarmerShow.ossKey;
            mFarmerShowDao.update(mFarmerShow);
          }
          /*更新步骤*/
          updateStepSuccess();
          ReportTools.reportMessage("田间秀更新数据库成功");
        } else {
          ReportTools.reportMessage("田间秀上传失败:upload farmer show file fail");
          // result stays false, so the run retries, and currentStep is still 0, so the upload is
          // repeated.
          break;
        }
      case 1:
        /* post farmer show */
        result = postFarmerShow();
        break;
    }
    // Set by onStopped; the run ends as success so it is not retried, whatever the steps returned.
    if (mWorkThread.isInterrupted()) {
      ReportTools.reportMessage("田间秀上传线程中断....");
      mNotificationManager.onClear();
      return Result.success();
    }
    // On success, listeners receive a TYPE_UPLOADED event carrying the updated row, and the
    // notification shows 100.
    if (result) {
      FarmerShowEvent event = new FarmerShowEvent();
      event.farmerShow = mFarmerShow;
      event.eventType = FarmerShowEvent.TYPE_UPLOADED; /* 上传成功 */
      EventBus.getDefault().post(event);
      mNotificationManager.updatePublishNotification(100);
      return Result.success();
    } else {
      // A failed upload or post clears the notification and lets WorkManager retry with the linear
      // backoff.
      mNotificationManager.onClear();
      return Result.retry();
    }
  }


  @Override
  public void onStopped() {
    if (mWorkThread != null) {
      if (!mWorkThread.isInterrupted()) {
        if (mWorkThread.isAlive()) {
          mWorkThread.interrupt();
        }
      }
    }
  }
}
