/*
 * Uploads files to Alibaba Cloud OSS. doInBackground fetches temporary STS credentials from
 * AliOssService and builds the OSS client; with no batch list it then uploads filePath under
 * objectKey synchronously with progress reports, while with a batch list from setupbatchUploadInfo
 * it returns true so onPostExecute starts batchUploadFiles. A batch runs one asynchronous put per
 * existing file, all sharing an AtomicInteger countdown, so whichever callback finishes last
 * reports the whole batch through OnUploadListener. setupbatchUploadInfo must run before execution
 * for batch results to be reported, because both callback handlers return early while medias is
 * null.
 */
package com.solviza.util;

import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.OssProperty;
import com.solviza.helper.MediaBean;
import com.solviza.report.ReportTools;
import com.solviza.service.AliOssService;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Response;

public class UploadFileTask extends AsyncTask<Void, Void, Boolean> {
  /**
   * Credentials, bucket and endpoint returned by the server; set in doInBackground and read again
   * when batch requests are built.
   */
  public        OssProperty               mOssProperties;
  /**
   * Created in doInBackground; batchUploadFiles only reports failure while this or mOssProperties
   * is null.
   */
  public        OSS                       mOss;
  public        OnUploadListener          mOnUploadListener;
  /**
   * Pending asynchronous puts, kept so tryStopRunningTask can cancel them when a new batch starts.
   */
  public        List<OSSAsyncTask>        mTasks = new ArrayList<>();
  /**
   * Passed to ResURLGenerator to build each batch object key; the single-file path uses objectKey
   * as given.
   */
  public        ResourceType              mResourceType = ResourceType.FARMING_RECORD;
  private final String                    filePath;
  /**
   * filePath and objectKey serve only the single-file upload and the UploadInfo values posted by
   * asLiveData.
   */
  private final String                    objectKey;
  //多张上传的实体类
  List<MediaBean> mediaBeans;
  /**
   * Successful uploads, each holding its generated object key and batch position; created
   * synchronized in setupbatchUploadInfo since several upload callbacks add to it.
   */
  List<MediaBean> medias;
  /**
   * The batch after null entries and missing files are removed; onBatchSuccess compares against it
   * to find failed positions.
   */
  private List<MediaBean> batchMediaBeans;

  public UploadFileTask(String filePath, String objectKey, OnUploadListener listener) {
    this(filePath, objectKey);
    mOnUploadListener = listener;
  }

  /**
   * Handles one failed put: decrements the shared counter and, if it was the last outstanding
   * upload, reports either a partial result or a total failure.
   */
  private void onBatchFailure(ClientException clientException, ServiceException serviceException,
      MediaBean mediaBean, AtomicInteger count, List<MediaBean> newMediaBeans, long start) {
    if (mediaBean == null || count == null || medias == null) {
      return;
    }
    if (Debug.debug()) {
      Log.e("批量上传", "执行第" + count.get() + "个任务,[失败]" + JSON.toJSONString(serviceException));
    }
    int remaining = count.decrementAndGet();
    if (Debug.debug()) {
      Log.e("批量上传", "剩余任务[失败][" + count.get() + "]个");
    }
    //当这批次数据集合全部都传完毕之后  停止进行统计时间
    if (remaining == 0) {
      if (ObjectUtils.isNotEmpty(medias)) {
        Object[] failures = Stream.ofNullable(newMediaBeans)
                    .filter(bean -> !Stream.ofNullable(medias).map(e -> e.position).toList()
                            .contains(bean.position))
                    .map(el -> el.position)
                    .toArray();
        if (mOnUploadListener != null) {
          mOnUploadListener.subSuccess(new ArrayList<>(medias), JSON.toJSONString(failures));
        }
      }else {
        if (mOnUploadListener != null) {
          mOnUploadListener.onFailure();
        }
      }
      long end = System.currentTimeMillis();
      if (Debug.debug()) {
        Log.e("批量上传", "批量上传程序运行时间[失败][" + ((end - start)) + "]毫秒");
      }
    }
    // Request exception
    if (clientException != null) {
      // Local exception, such as a network exception
      clientException.printStackTrace();
    }
    if (serviceException != null) {
      // Service exception
      if (Debug.debug()) {
        Log.e("批量上传", "ErrorCode=" + serviceException.getErrorCode());
        Log.e("批量上传", "RequestId=" + serviceException.getRequestId());
        Log.e("批量上传", "HostId=" + serviceException.getHostId());
        Log.e("批量上传", "RawMessage=" + serviceException.getRawMessage());
      }
    }
  }

  /**
   * 加入异步请求队列
   *
   * @param task 异步任务
   */
  public void addTask(OSSAsyncTask task) {
    // isEmpty is also true for null, so this restores a missing list as well; null tasks are
    // skipped.
    if (ObjectUtils.isEmpty(mTasks)) {
      this.mTasks = new ArrayList<>();
    }
    if (ObjectUtils.isNotEmpty(task)) {
      this.mTasks.add(task);
    }
  }

  /**
   * Replaces any listener given to the constructor with one that posts single-upload progress,
   * success and failure into a new LiveData, posts an initial 0% loading state, starts the task
   * and returns at once.
   */
  public LiveData<Resource<UploadInfo>> asLiveData() {
    MutableLiveData<Resource<UploadInfo>> liveData = new MutableLiveData<>();

    setOnUploadListener(new OnUploadListener() {
      @Override
      public void onProgress(long currentSize, long totalSize) {
        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 51200 /
        // 2048 = 25.
        int percent = (int)((currentSize * 100) / totalSize);
        UploadInfo info = new UploadInfo(objectKey, filePath, percent);
        liveData.postValue(Resource.loading(info));
      }

      @Override
      public void onSuccess() {
        UploadInfo info = new UploadInfo(objectKey, filePath, 100);
        liveData.postValue(Resource.success(info));
      }

      @Override
      public void onFailure() {
        liveData.postValue(Resource.error("上传失败", null));
      }

      @Override
      public void start() {
          // Batch events go to UploadListenerHelper and do not go through the LiveData.
          UploadListenerHelper.onUploadStart(this);
      }

      @Override
      public void success(List<MediaBean> mediaBeans) {
          UploadListenerHelper.onUploadSucceeded(this,mediaBeans);
      }

      @Override
      public void subSuccess(List<MediaBean> mediaBeans, String failureIds) {
          UploadListenerHelper.onUploadFinished(this,mediaBeans,failureIds);
      }
    });

    UploadInfo info = new UploadInfo(objectKey, filePath, 0);
    liveData.postValue(Resource.loading(info));
    execute();
    return liveData;
  }

  /**
   * Needs mOss and mOssProperties from doInBackground; without them, or with an empty list or no
   * existing files, the listener only gets onFailure after start.
   */
  public void batchUploadFiles(List<MediaBean> mediaBeans) {
    final long start = System.currentTimeMillis();//开始时间
    if (mOnUploadListener != null) {
      mOnUploadListener.start();
    }

    // Cancels unfinished puts from an earlier batch and clears the queue before the new puts are
    // added.
    tryStopRunningTask();//初始化的时候  如果有就先停止执行task
    /**
     * 多张图片上传
     */
    if (Debug.debug()) {
      Log.e("批量上传", "[批量上传开始]");
    }
    if (ObjectUtils.isNotEmpty(mediaBeans) && mOssProperties != null && mOss != null) {
      if (Debug.debug()) {
        Log.e("批量上传", "过滤前[" + mediaBeans.size() + "]");
      }
      List<MediaBean> newMediaBeans = Stream.ofNullable(mediaBeans)
          .filter(bean -> bean != null)
          .filter(bean -> {
            String path = bean.getPath();
            File file = new File(path);
            //如果文件不存在  就直接过滤掉
            return file.exists();
          }).toList();
      if (Debug.debug()) {
        Log.e("批量上传", "过滤后[" + newMediaBeans.size() + "]");
      }
      // Kept in a field so onBatchSuccess can work out which positions failed.
      batchMediaBeans = newMediaBeans;
      if (ObjectUtils.isNotEmpty(newMediaBeans)) {
        //这批次总共要上传的数量
        final AtomicInteger batchSize = new AtomicInteger(newMediaBeans.size());
        for (int i = 1, size = newMediaBeans.size(); i <= size; i++) {
          MediaBean mediaBean = newMediaBeans.get((i - 1));
          String filePath = mediaBean.getPath();
          // Positions are 1-based and follow the filtered list, so they identify files in the
          // failure list sent to subSuccess.
          mediaBean.setPosition(i);
          // 构造上传请求。
          String objectKey = ResURLGenerator.genResURL(mResourceType, filePath);
          if (Debug.debug()) {
            Log.e("批量上传", "objectKey[" + objectKey + "]");
          }
          PutObjectRequest put = new PutObjectRequest(mOssProperties.getBucketName(), objectKey,
                  filePath);
          OSSCompletedCallbackImpl completedCallback = new OSSCompletedCallbackImpl(batchSize, objectKey, mediaBean, start) {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                ServiceException serviceException) {
              onBatchFailure(clientException, serviceException, mediaBean, batchSize,
                      newMediaBeans, start);
              ReportTools.reportMessage(new String[]{"[oss批量上传]", Log.getStackTraceString(clientException), Log.getStackTraceString(serviceException)});
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
              onBatchSuccess(mediaBean, batchSize, objectKey, start);
            }
          };
          // Puts start asynchronously and this loop does not wait; results arrive only through the
          // callbacks.
          OSSAsyncTask task = mOss.asyncPutObject(put, completedCallback);
          addTask(task);
        }
      } else {
        if (mOnUploadListener != null) {
          mOnUploadListener.onFailure();
        }
      }
    } else {
      if (mOnUploadListener != null) {
        mOnUploadListener.onFailure();
      }
    }
  }

  /**
   * Records one successful put with its generated key and position, then, if it was the last
   * outstanding upload, reports full success or a partial result.
   */
  public void onBatchSuccess(MediaBean mediaBean, AtomicInteger count, String objectKey,
      long start) {
    if (mediaBean == null || count == null || medias == null) {
      return;
    }
    int remaining = 0;
    if (Debug.debug()) {
      Log.e("批量上传", "执行第[" + count.get() + "]个任务,成功count=[" + count + "][" + Thread.currentThread()
          .getName() + "]");
    }
    //保存当前的position
    medias.add(new MediaBean(mediaBean.getUrlType(), objectKey, mediaBean.position));
    //当完成之后就进行处理
    remaining = count.decrementAndGet();
    if (Debug.debug()) {
      Log.e("批量上传", "剩余任务[" + count.get() + "]个count=[" + count + "]" + "i[" + remaining + "]");
    }
    //当这批次数据集合全部都传完毕之后  停止进行统计时间
    if (remaining == 0) {
      if (mOnUploadListener != null) {
        ArrayList<MediaBean> mediaList = new ArrayList<>(medias);
        if (Debug.debug()) {
          Log.e("批量上传", "success 处理前:[" + JSON.toJSONString(mediaList) + "]");
        }
        List<MediaBean> filteredList = Stream.ofNullable(mediaList).filter(media -> media != null).toList();
        // Fewer successes than filtered files means some puts failed earlier; e.g. 3 files with 2
        // stored sends the missing position, such as "[2]", to subSuccess.
        if (batchMediaBeans != null && filteredList.size() < batchMediaBeans.size()) {
          Object[] failures = Stream.ofNullable(batchMediaBeans)
                      .filter(bean -> !Stream.ofNullable(filteredList).map(e -> e.position).toList()
                              .contains(bean.position))
                      .map(el -> el.position)
                      .toArray();
          mOnUploadListener.subSuccess(filteredList, JSON.toJSONString(failures));
        } else {
          mOnUploadListener.success(filteredList);
        }
      }
      long end = System.currentTimeMillis();
      if (Debug.DEBUG) {
        Log.e("批量上传", "批量上传程序运行时间[" + ((end - start)) + "]毫秒");
      }
    }
  }

  /**
   * Call before execute or syncExecute for a batch: it stores the input list, creates the fresh
   * result list both callbacks rely on and sets the resource type used for key generation.
   */
  public UploadFileTask setupbatchUploadInfo(List<MediaBean> imgs, ResourceType resourceType) {
    this.mediaBeans = imgs;
    this.medias = Collections.synchronizedList(new ArrayList<>());
    this.mResourceType = resourceType;
    return this;
  }

  /**
   * Runs the AsyncTask steps, including the blocking network calls of doInBackground, on the
   * calling thread; for a batch, onPostExecute then starts the asynchronous puts.
   */
  public Boolean syncExecute() {
    onPreExecute();
    Boolean aBoolean = doInBackground();
    onPostExecute(aBoolean);
    return aBoolean;
  }

  /**
   * 停止尚未完成的上传任务并清空队列
   */
  public void tryStopRunningTask() {
    // Only unfinished puts are cancelled; the list is cleared either way.
    if (ObjectUtils.isNotEmpty(mTasks)) {
      for (OSSAsyncTask task : mTasks) {
        if (Debug.debug()) {
          Log.e("批量上传", "批量上传任务完成状态[" + task.isCompleted() + "]" + this);
        }
        if (!task.isCompleted()) {
          task.cancel();
        }
      }
      mTasks.clear();
    }
  }

  @Override
  protected Boolean doInBackground(Void... voids) {
    // Returns true only when credentials were obtained and, for a single file, the put returned
    // HTTP 200; every other path reports the error and returns false.
    AliOssService ossService = ApiCenter.getInstance().getService(AliOssService.class);
    try {
      // Blocking Retrofit call; both the HTTP response and the API envelope must report success.
      Response<ApiResponse<OssProperty>> response = ossService.getOssProperties().execute();
      ApiResponse<OssProperty> ret = response.body();
      if (response.isSuccessful() && ret != null && ret.isSuccessful()) {
        mOssProperties = ret.data;
        // The status code arrives as a string, so it is compared with "200".
        if (mOssProperties != null && String.valueOf(200).equals(mOssProperties.getStatusCode())) {
          OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(
                  mOssProperties.getAccessKeyId(), mOssProperties.getAccessKeySecret(),
                  mOssProperties.getSecurityToken());
          mOss = new OSSClient(Utils.getApp(), mOssProperties.getEndpoint(), provider);

          // For a batch the client is all that is needed here; the puts themselves start from
          // onPostExecute.
          if (ObjectUtils.isNotEmpty(mediaBeans)) {
            //如果集合不空就说明是上传多张照片
            return Boolean.TRUE;
          }
          //设置默认的开头
          String filePath = this.filePath.replace("sdcard:", "");
          PutObjectRequest request = new PutObjectRequest(mOssProperties.getBucketName(),
                  objectKey, filePath);

          request.setProgressCallback((request1, currentSize, totalSize) -> {
            if (mOnUploadListener != null) {
              mOnUploadListener.onProgress(currentSize, totalSize);
            }
          });

          // Blocks until the upload ends; a null result is treated as a server error (500).
          OSSResult result = mOss.putObject(request);
          int statusCode =
              result == null ? HttpURLConnection.HTTP_INTERNAL_ERROR : result.getStatusCode();
          if (statusCode != HttpURLConnection.HTTP_OK) {
            String msg = "put object fail, result = " + JSON.toJSONString(result);
            UploadFileException exception = new UploadFileException(msg);
            ReportTools.reportMessage(new String[]{"[oss上传]", Log.getStackTraceString(exception)});
            CrashReport.postCatchedException(exception);
          }
          return statusCode == HttpURLConnection.HTTP_OK;
        } else {
          // 不上报凭证信息，只带上状态码
          String msg = "oss properties is invalid, statusCode = "
              + (mOssProperties == null ? null : mOssProperties.getStatusCode());
          UploadFileException exception = new UploadFileException(msg);
          CrashReport.postCatchedException(exception);
          ReportTools.reportMessage(new String[]{"[oss上传]", Log.getStackTraceString(exception)});
        }
      } else {
        String msg = "get oss properties fail, response = " + response;
        UploadFileException exception = new UploadFileException(msg);
        CrashReport.postCatchedException(exception);
        ReportTools.reportMessage(new String[]{"[oss上传]", Log.getStackTraceString(exception)});
      }
    } catch (Exception e) {
      e.printStackTrace();
      ReportTools.reportMessage(new String[]{"[oss上传]", Log.getStackTraceString(e)});
      CrashReport.postCatchedException(new UploadFileException(e));
    }

    return Boolean.FALSE;
  }

  @Override
  protected void onPostExecute(Boolean aBoolean) {
    if (mOnUploadListener != null) {
      // True means credentials are ready for a batch or the single file is uploaded, so the batch
      // list decides which follows.
      if (aBoolean) {
        if (ObjectUtils.isNotEmpty(mediaBeans)) {
          //如果集合不空就说明是上传多张照片
          switchBatchUpload();
        } else {
          mOnUploadListener.onSuccess();
        }
      } else {
        mOnUploadListener.onFailure();
      }
    }
  }

  public UploadFileTask(String filePath, String objectKey) {
    this.filePath = filePath;
    this.objectKey = objectKey;
  }

  private void setOnUploadListener(OnUploadListener listener) {
    mOnUploadListener = listener;
  }

  /**
   * Starts the batch with the list given to setupbatchUploadInfo.
   */
  public void switchBatchUpload() {
    batchUploadFiles(mediaBeans);
  }

  /**
   * onProgress and onSuccess serve the single-file path and onFailure ends any failed upload; the
   * default batch methods forward to UploadListenerHelper, and subSuccess receives the failed
   * positions as a JSON array string.
   */
  public interface OnUploadListener {
    public void onProgress(long currentSize, long totalSize);

    public void onSuccess();

    public void onFailure();

    //记录上传开始 和 成功
    public default void start() {
      UploadListenerHelper.onUploadStart(this);
    }

    public default void success(List<MediaBean> mediaBeans) {//发送消息给需要处理的人干活
      UploadListenerHelper.onUploadSucceeded(this, mediaBeans);
    }

    public default void subSuccess(List<MediaBean> medias, String errorIds) {//1,2,3
      UploadListenerHelper.onUploadFinished(this, medias, errorIds);
    }
  }

  /**
   * Non-static inner class, so each instance keeps a reference to its UploadFileTask.
   */
  public class UploadInfo {
    public String ossKey;
    public String filePath;
    public int    progress;

    UploadInfo(String ossKey, String filePath, int progress) {
      this.ossKey = ossKey;
      this.filePath = filePath;
      this.progress = progress;
    }
  }
}
