/*
 * Runs an upload as a short-lived activity. Local paths and config arrive as intent extras. The
 * activity fetches OSS credentials from the main host and loads them into the OssUtils singleton,
 * then hands the file paths to UploadFileTask, which reports back through the OnUploadListener
 * methods. Every outcome ends in finish through callResult or callCancel, which answer the static
 * RESULT_CALL_BACK when start set one, and otherwise use setResult. A loading dialog covers the
 * request and the upload.
 */
package com.solviza.argcx.upload;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argcx.upload.bean.OssProperty;
import com.solviza.argcx.upload.bean.OssUrlBean;
import com.solviza.argcx.upload.config.SdkUploadComponent;
import com.solviza.argcx.upload.config.SdkUploadConfig;
import com.solviza.argcx.upload.config.UploadConfig;
import com.solviza.argcx.upload.http.AliOssService;
import com.solviza.argcx.upload.oss.OssUtils;
import com.solviza.argcx.upload.upload.UploadFileTask;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadServ extends FragmentActivity implements OnUploadListener {

    /**
     * Static, so shared across instances; start fills it and callResult or callCancel clears it,
     * so it fires at most once, and a second start before completion replaces it.
     */
    public static OnResultCallbackListener<OssUrlBean> RESULT_CALL_BACK;
    public UploadConfig mUploadConfig;
    public Call<ApiResponse<OssProperty>> mHttpCall;
    public Dialog mUploadingProgressDialog;
    public UploadFileTask mUploadFileTask;
    public List<LocalMedia> mSelectList;

    @Override
    protected void onDestroy() {
        // Only an enqueued call is cancelled; Retrofit then reports onFailure, where the nulled
        // field suppresses the toast.
        if (mHttpCall != null && mHttpCall.isExecuted()) {
            mHttpCall.cancel();
            mHttpCall = null;
        }
        //清空释放
        if (mUploadFileTask != null && !mUploadFileTask.isCancelled() && mUploadFileTask.getStatus() == AsyncTask.Status.RUNNING) {
            mUploadFileTask.cancel(true);
            mUploadFileTask = null;
        }

        if (mUploadingProgressDialog != null) {
            // Detaching the listener keeps a dialog cancel during teardown from running callCancel
            // and finish again.
            mUploadingProgressDialog.setOnCancelListener(null);
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the orientation is already cleared when the framework
        // processes it on API 26.
        fixOnlyFullscreen();//处理8.0屏幕方向 透明取消bug
        super.onCreate(savedInstanceState);
        ArrayList<String> medias = getIntent().getStringArrayListExtra("upload"); //原始图片数据
        mUploadConfig = getIntent().getParcelableExtra("UploadConfig");


        mUploadingProgressDialog = DialogCreator.createLoadingDialog(this);
        mUploadingProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the loading dialog abandons the whole upload and reports a cancel.
                callCancel();
            }
        });

        // ofNullable turns a missing extra into an empty list, which the check below treats as no
        // files.
        mSelectList = Stream.ofNullable(medias).map(media -> {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(media);
            return localMedia;
        }).toList();

        if (ObjectUtils.isEmpty(mUploadConfig)) {
            ToastUtils.showShort("获取配置失败,退出");
            callCancel();
        } else if (ObjectUtils.isEmpty(mSelectList)) {
            mSelectList = new ArrayList<>();
            ToastUtils.showShort("未发现资源文件,退出");
            callCancel();
        } else {
            ossRequest();
        }
    }

    /**
     * Chooses which file to upload, in priority order: compressed copy, then cropped copy, then
     * the Android Q copy path, then the original path.
     */
    public static String getDestMediaPath(@NonNull LocalMedia mPathBean) {
        if (mPathBean.isCompressed()) {
            return mPathBean.getCompressPath();
        }
        if (mPathBean.isCut()) {
            return mPathBean.getCutPath();
        }
        if (!TextUtils.isEmpty(mPathBean.getAndroidQToPath())) {
            return mPathBean.getAndroidQToPath();
        }
        return mPathBean.getPath();
    }

    /**
     * Every failure branch shows a message and calls hideLoading, which ends the activity with a
     * cancel. On success the credentials go into OssUtils before the task is created, so the task
     * finds them there.
     */
    public void ossRequest() {
        String mainHost = ((SdkUploadConfig) SdkUploadComponent.getInstance().getConfig()).getMainHost();
        mHttpCall = ApiCenter.getInstance().getService(AliOssService.class, mainHost).obtainOssPropertiesGet(mUploadConfig.oss);
        mUploadingProgressDialog.show();
        mHttpCall.enqueue(new Callback<ApiResponse<OssProperty>>() {
            @Override
            public void onResponse(Call<ApiResponse<OssProperty>> call, Response<ApiResponse<OssProperty>> response) {
                if (response.isSuccessful()) {
                    ApiResponse<OssProperty> body = response.body();
                    if (null != body && body.isSuccessful()) {
                        OssProperty data = body.getData();
                        if (ObjectUtils.isNotEmpty(data)) {
                            OssUtils.getInstance()
                                    .setEndPoint(data.getEndpoint())
                                    .setImageHostUrl(data.getResUrl())
                                    .setBucketName(data.getBucketName())
                                    .setAccessKeyId(data.getAccessKeyId())
                                    .setAccessKeySecret(data.getAccessKeySecret())
                                    .setSecurityToken(data.getSecurityToken());

                            // The task gets this activity as its listener and one path per
                            // selected item, in list order.
                            mUploadFileTask = new UploadFileTask(UploadServ.this, mUploadConfig.saveTo);
                            mUploadFileTask.execute(Stream.ofNullable(mSelectList).map(UploadServ::getDestMediaPath).toArray(String[]::new));
                        } else {
                            if (null != mHttpCall) ToastUtils.showShort(body.message);
                            hideLoading();
                        }
                    } else {
                        if (null != mHttpCall) ToastUtils.showShort(null != body ? body.message : "获取oss配置失败");
                        hideLoading();
                    }
                } else {
                    if (null != mHttpCall) ToastUtils.showShort("获取oss配置失败");
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<OssProperty>> call, Throwable t) {
                // Network error or cancellation; after onDestroy cancels, mHttpCall is null, so no
                // toast appears.
                if (null != mHttpCall) ToastUtils.showShort("获取oss配置失败");
                hideLoading();
            }
        });
    }

    /**
     * 隐藏进度条
     */
    private void hideLoading() {
        // Every failure path therefore finishes the activity, not just hides the dialog.
        if (mUploadingProgressDialog != null) {
            mUploadingProgressDialog.dismiss();
        }
        callCancel();
    }

    private void postRun(Runnable runnable) {
        // Drops the runnable once the activity is finishing or destroyed, so late task callbacks
        // never touch the dialog or call finish again.
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(runnable);
        }
    }


    /**
     * The static callback is cleared before it is invoked, so a later back press or dialog cancel
     * falls through to setResult. Without a callback the list goes out as the "data" extra, and
     * the cast needs data to be an ArrayList.
     */
    private void callResult(List<OssUrlBean> data) {
        if (null != RESULT_CALL_BACK) {
            OnResultCallbackListener<OssUrlBean> callback = RESULT_CALL_BACK;
            RESULT_CALL_BACK = null;
            callback.onResult(data);
        } else {
            Intent intent = new Intent();
            ArrayList<OssUrlBean> selectImg = (ArrayList<OssUrlBean>) data;
            intent.putParcelableArrayListExtra("data", selectImg);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 修复8.0屏幕方向bug
     */
    public void fixOnlyFullscreen() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) { // O 26    API8.0
            if (isTranslucentOrFloating()) {
                fixOrientation(this);
            }
        }
    }

    /**
     * Reads the hidden Window styleable by reflection and asks ActivityInfo whether this theme is
     * translucent or floating. Any reflection failure yields false, so the fix is skipped; the
     * TypedArray is recycled even if invoke throws.
     */
    public boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        TypedArray ta = null;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets the orientation in the activity's private ActivityInfo to UNSPECIFIED; if the field
     * can't be reached the exception is swallowed and the declared orientation stays.
     */
    public static void fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(activity);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {

        }
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        if (null == intent) {
            intent = new Intent();
            setIntent(intent);
        }
        return intent;
    }


    public static void start(@NonNull Context context,
                             @NonNull OnResultCallbackListener<OssUrlBean> resultCallback,
                             File url, UploadConfig uploadConfig) {
        // A null or empty file returns without launching, so the callback is never invoked.
        if (ObjectUtils.isEmpty(url))
            return;
        start(context, resultCallback, url.getAbsolutePath(), uploadConfig);
    }

    public static void start(@NonNull Context context,
                             @NonNull OnResultCallbackListener<OssUrlBean> resultCallback,
                             String url, UploadConfig uploadConfig) {
        ArrayList<String> data = new ArrayList<>();
        // An empty string gives an empty list; the activity still launches, then cancels in
        // onCreate.
        if (ObjectUtils.isNotEmpty(url))
            data.add(url);
        start(context, resultCallback, data, uploadConfig);
    }

    public static void start(@NonNull Context context,
                             @NonNull OnResultCallbackListener<OssUrlBean> resultCallback,
                             ArrayList<String> data, UploadConfig uploadConfig) {
        Intent intent = new Intent(context, UploadServ.class);
        WeakReference<OnResultCallbackListener<OssUrlBean>> weakReference = new WeakReference<>(resultCallback);
        // get() on a fresh reference returns resultCallback itself, so the static field holds the
        // listener until it is cleared.
        RESULT_CALL_BACK = weakReference.get();
        intent.putStringArrayListExtra("upload", data);
        intent.putExtra("UploadConfig", uploadConfig);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same pattern as callResult: clears and invokes the callback once, or sets RESULT_CANCELED,
     * then finishes either way.
     */
    public void callCancel() {
        if (null != RESULT_CALL_BACK) {
            OnResultCallbackListener<OssUrlBean> callback = RESULT_CALL_BACK;
            RESULT_CALL_BACK = null;
            callback.onCancel();
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back, also pressed on the loading dialog, reports a cancel before finishing.
        callCancel();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onProgress(int index, long currentSize, long totalSize) {
        LogUtils.aTag("上传", "进度回调:index = " + index + ", currentSize = " + currentSize + ", totalSize = " + totalSize);
    }

    @Override
    public void onSuccess(List<OssUrlBean> list) {
        // Switches to the UI thread before touching the dialog and finishing.
        postRun(() -> {
            if (mUploadingProgressDialog != null) {
                mUploadingProgressDialog.dismiss();
            }
            callResult(list);
        });


    }

    @Override
    public void onFailure() {
        postRun(() -> {
            ToastUtils.showShort("上传失败，请重试");
            hideLoading();
        });
    }

    @Override
    public void onCancelled() {
        // Only logged; the caller hears of a cancel through callCancel, not these callbacks.
        UploadLogger.logCancel(this);
    }

    @Override
    public void onCancelled(List<OssUrlBean> list) {
        UploadLogger.logCancelWithList(this, list);
    }
}
