/*
 * Uploads local files to an Alibaba Cloud OSS bucket with temporary STS credentials, and can also
 * create a bucket. Callers take the singleton from getInstance, set the endpoint, key pair,
 * security token, bucket and image host through chained setters, then start an upload. Each
 * upload, and createBucketRequest, builds a new OSSClient from whatever those fields hold at that
 * moment. Async uploads report through IOssCallBack, while syncUploadPicByPath blocks and returns
 * an OssUrlBean or null. The client, credential provider and last async task sit in shared fields
 * that each call overwrites.
 */
package com.solviza.argcx.upload.oss;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CannedAccessControlList;
import com.alibaba.sdk.android.oss.model.CreateBucketRequest;
import com.alibaba.sdk.android.oss.model.CreateBucketResult;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argcx.upload.bean.OssUrlBean;
import com.solviza.argcx.upload.bean.PicUpLoadBean;

import java.util.List;

public class OssUtils {
    private static final String TAG = "上传";
    /**
     * These static fields are shared by every caller: the singleton, the client most recently
     * built by any method, its credential provider, and conf. Only multiUploadPicByPath passes
     * conf to its client.
     */
    private static OssUtils ossUtils;
    private static OSS oss;
    private static OSSCredentialProvider credetialProvider;
    private static ClientConfiguration conf;
    /**
     * These settings are read each time a client or request is built, so the setters must run
     * before any upload. A change applies to the next call, not to requests already started.
     */
    private String endPoint;
    private String accessKeyId;//访问id
    private String accessKeySecret;//访问秘钥
    private String bucketName;//Bucket名称
    private String imageHostUrl;//给访问图片使用的oss域名
    private String securityToken;//安全令牌

    private OssKeyFilter iOssKeyFilter;

    /**
     * Each async upload request overwrites this, so it refers only to the latest one. It stays
     * null until the first async upload starts.
     */
    private OSSAsyncTask task;

    /**
     * The instance and conf are created together, and only on the first call; later calls return
     * the same instance with its stored settings.
     */
    public static OssUtils getInstance() {
        if (ossUtils == null) {
            ossUtils = new OssUtils();
            conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            OSSLog.enableLog();
        }
        return ossUtils;
    }

    /**
     * Each setter only stores its value and returns this, so calls chain, e.g.
     * getInstance().setEndPoint(e).setBucketName(b).setAccessKeyId(id).
     */
    public OssUtils setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        return this;
    }

    public OssUtils setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }

    public OssUtils setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public OssUtils setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public OssUtils setImageHostUrl(String imageHostUrl) {
        this.imageHostUrl = imageHostUrl;
        return this;
    }

    public OssUtils setBucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    /**
     * 设置key的新的路径过滤器
     *
     * @param filter new key filter
     */
    public void setOssKeyFilter(OssKeyFilter filter) {
        this.iOssKeyFilter = filter;
    }

    public OssKeyFilter getOssKeyFilter() {
        return iOssKeyFilter;
    }

    /**
     * 异步上传给定对象keyName的本地文件
     *
     * @param filePath 上传的本地文件的路径
     * @param keyName  上传到oss上的文件对象key的名称
     */
    public void asyncUploadPicByPath(Context ctx, String filePath, String keyName, final IOssCallBack callBack) {
        if (ossUtils != null) {
            // A fresh client per call picks up changed credentials.
            credetialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            oss = new OSSClient(ctx, endPoint, credetialProvider);

            PutObjectRequest put = new PutObjectRequest(bucketName, keyName, filePath);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // Example: 512 bytes sent of 2048 gives 100 × 0.25 = 25. With totalSize 0, the
                    // double division yields NaN or Infinity, which the int cast turns into 0 or
                    // Integer.MAX_VALUE.
                    int progress = (int) (100 * ((double) currentSize / (double) totalSize));
                    callBack.progress(progress);
                }
            });
            task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Appending "" turns a null host into the text "null" and stores it back in
                    // the field, so the concat call below is never made on null.
                    imageHostUrl = imageHostUrl + "";
                    // Example: host "h" and key "a/b.jpg" give "h/a/b.jpg", which is passed to
                    // success.
                    String fullUrl = imageHostUrl.concat("/").concat(keyName);
                    callBack.success(fullUrl);
                    Log.d("-------PutObject-------", "|concat=" + fullUrl);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // The caller is told of the failure before any logging and gets no error
                    // details; the exceptions appear only in the log.
                    callBack.failure();
                    if (clientExcepion != null) {
                        clientExcepion.printStackTrace();
                        Log.e("-------message-------", clientExcepion.getMessage());
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("-------ErrorCode-------", serviceException.getErrorCode());
                        Log.e("-------RequestId-------", serviceException.getRequestId());
                        Log.e("-------HostId-------", serviceException.getHostId());
                        Log.e("-------RawMessage-----", serviceException.getRawMessage());
                    }
                }
            });
        }
    }

    /**
     * 批量上传多张图片
     */
    public void multiUploadPicByPath(Context ctx, List<PicUpLoadBean> list) {

        if (ossUtils != null) {
            credetialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            // Unlike the clients built elsewhere, this one uses conf, so its timeouts, retry count
            // and concurrency limit apply to the batch.
            oss = new OSSClient(ctx, endPoint, credetialProvider, conf);

            // Each item's request is started without waiting, and all share one client; after the
            // loop, task refers only to the last item's request. An empty list starts nothing and
            // leaves task unchanged.
            for (int i = 0; i < list.size(); i++) {
                final IOssCallBack callBack = list.get(i).getCallBack();
                String keyName = list.get(i).getPicName();
                String filePath = list.get(i).getPicPath();

                PutObjectRequest put = new PutObjectRequest(bucketName, keyName, filePath);
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                        int progress = (int) (100 * ((double) currentSize / (double) totalSize));
                        callBack.progress(progress);
                    }
                });
                task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Success here passes the ETag from the result rather than a URL, as
                        // asyncUploadPicByPath passes, so a callback shared by both methods must
                        // know which one called it.
                        callBack.success(result.getETag());
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {

                        callBack.failure();
                    }
                });
            }
        }
    }

    /**
     * 创建新的Bucket，成功后作为当前Bucket使用
     *
     * @param newbucketName 新Bucket名称
     */
    public void createBucketRequest(final String newbucketName) {

        // Builds its client from the stored settings as the uploads do. bucketName switches only
        // after the server confirms creation.
        credetialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // Takes the application context from Utils.getApp(), because this method has no Context
        // parameter.
        oss = new OSSClient(Utils.getApp(), endPoint, credetialProvider);
        CreateBucketRequest createBucketRequest = new CreateBucketRequest(newbucketName);
        createBucketRequest.setBucketACL(CannedAccessControlList.PublicRead);
        oss.asyncCreateBucket(createBucketRequest, new OSSCompletedCallback<CreateBucketRequest, CreateBucketResult>() {
            @Override
            public void onSuccess(CreateBucketRequest request, CreateBucketResult result) {
                Log.d("locationConstraint", request.getLocationConstraint());
                // Runs in the SDK's completion callback, so uploads started before it still target
                // the previous bucket name.
                bucketName = newbucketName;
            }

            @Override
            public void onFailure(CreateBucketRequest request, ClientException clientExcepion, ServiceException serviceException) {

                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // The method has no callback parameter, so the caller is not told of a failure;
                // only the log shows it.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * 取消异步上传
     */
    public void cancelPresentTask() {

        // Needs an async upload to have been started; before that, task is null and this call
        // throws NullPointerException. Only the latest request is cancelled.
        task.cancel();
    }

    /**
     * 上传文件过程中等待上传完成，在AsyncTask里使用，不能在UI线程里使用
     */
    public void waitingPresentTask() {

        // Blocks until the latest async request ends; the same precondition on task applies.
        task.waitUntilFinished();
    }

    /**
     * 同步上传给定对象keyName的本地文件
     *
     * @param filePath 上传的本地文件的路径
     * @param keyName  上传到oss上的文件对象key的名称
     */
    public OssUrlBean syncUploadPicByPath(Context ctx, String filePath, String keyName,
                                          OSSProgressCallback<PutObjectRequest> callback) {
        // Blocks the calling thread for the whole upload and reports bytes through the given SDK
        // progress callback. Returns null unless the server answers 200.
        if (ossUtils != null) {

            credetialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            oss = new OSSClient(ctx, endPoint, credetialProvider);

            PutObjectRequest put = new PutObjectRequest(bucketName, keyName, filePath);
            put.setProgressCallback(callback);
            try {
                OSSResult result = oss.putObject(put);
                // A null result is mapped to 500, so it takes the failure path.
                int status = result != null ? result.getStatusCode() : 500;
                if (status == 200) {
                    //imageHostUrl 最后再拼接上 objectKey 形成图片的完整访问地址
                    String fullUrl = String.format("%s/%s", imageHostUrl, keyName);
                    // Example: host "h" and key "k.png" give "h/k.png". For host "h/" the first
                    // format would give "h//k.png", so it is reformatted to "h/k.png". A null host
                    // skips this check and yields "null/k.png".
                    if (ObjectUtils.isNotEmpty(imageHostUrl) && imageHostUrl.endsWith("/")) {
                        fullUrl = String.format("%s%s", imageHostUrl, keyName);
                    }
                    return new OssUrlBean(keyName, fullUrl);
                }
            } catch (ClientException | ServiceException e) {
                // Client and service exceptions are logged, not rethrown, and the method then
                // returns null, as for a non-200 reply.
                Log.e(TAG, e.getMessage());
            }
        }
        return null;
    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private OssUtils() {
    }
}
