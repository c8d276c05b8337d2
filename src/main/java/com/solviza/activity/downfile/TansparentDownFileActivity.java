/*
 * Downloads one remote file into a timestamped temp file in the cache directory, then moves it
 * into app storage: the app's external Downloads folder when external storage is mounted,
 * otherwise the internal files directory. launch passes the URL through the "json" extra, and
 * onCreate hands it to initLogic, which works out names and paths, registers the folder-picker
 * callback and enqueues the download. DownloadCallbackImpl handles the outcome. After a successful
 * move with external storage mounted, it offers to copy the file into a user-chosen folder through
 * launchSaveToTarget and saveFileToDirectory, which runs on a background task. onDestroy cancels a
 * download that is still running.
 */
package com.solviza.activity.downfile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.dialog.CommonDialog3;
import com.solviza.service.ContractService;
import com.solviza.task.TimeConsumingTaskProcessor;
import com.solviza.util.DownloadCallback;
import com.solviza.util.DownloadListenerHelper;
import com.solviza.util.oss.ResURLGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;

/**
 * The state fields are filled by initLogic before the download is enqueued and are then read by
 * the result callback and DownloadCallbackImpl.
 */
public class TansparentDownFileActivity extends BaseActivity {
    public ActivityResultLauncher<Intent> mIntentActivityResultLauncher;
    protected ArgcxLoadingIndicator iArgcxLoadingIndicator;
    /**
     * Posting loading or success here drives iArgcxLoadingIndicator, which takes this LiveData as
     * a source in onCreate.
     */
    protected ResourceLiveData<Object> iLiveDate;
    public static final String FILE_SUFFIX_XLSX = ".xlsx";
    public static final String FILE_SUFFIX_XLSX_MIMETYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public Call<ResponseBody> iDownloadCall;
    public ContractService iContractService;
    /**
     * Holds the last URL segment with spaces kept, and is used as the document name in the chosen
     * folder. iSaveFilePath has the spaces removed, so "farm 1.xlsx" is saved locally as
     * "farm1.xlsx".
     */
    public String iSaveFileName;
    public String iSaveFilePath;
    public String iFileSuffix;
    /**
     * Used only when the debug flag is on and the intent carries no URL.
     */
    protected String debugJson = "https://files.example/oss/aliyun/pull/farmFile/啦啦啦的农场2024-05-21 09:21:51.xlsx";

    /**
     * The URL is normalized by GlideUtil.matchUrl before it is stored, and the debug log shows
     * both the raw and the matched form.
     */
    public static void launch(String json) {
        if (ApiCenter.debug){
            Log.i("联动", "[下载地址]" + json + "[" + GlideUtil.matchUrl(json) + "]");
        }
        Bundle bundle = new Bundle();
        bundle.putString("json", GlideUtil.matchUrl(json));
        ActivityUtils.startActivity(bundle, TansparentDownFileActivity.class);
    }

    // 过渡页面退出关闭出场入场动画
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
    /**
     * 业务内逻辑设置
     *
     * @param pJson 源文件URL路径
     * @throws Exception 流转文件异常
     */
    protected void initLogic(String pJson) throws Exception {
        //初始化文件扩展名
        iFileSuffix = ResURLGenerator.getFileSuffix(pJson);
        //初始化文件名称
        iSaveFileName = pJson.substring(pJson.lastIndexOf(File.separator) + 1);   //生成文件名称
        // 发起网络请求
        iContractService = ApiCenter.getInstance().getService(ContractService.class);
        // The call is only created here. It is enqueued at the very end, after the result launcher
        // is registered, so launchSaveToTarget always has a launcher once a download has started.
        iDownloadCall = iContractService.download(pJson);
        //默认应用内部保存地址
        File saveFileDir;
        // When external storage is not mounted, the file stays in internal storage.
        // onDownloadSuccess then skips the public-folder dialog for the same condition.
        if (!android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            saveFileDir = getFilesDir();
        } else {
            saveFileDir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }
        FileUtils.createOrExistsDir(saveFileDir);
        iSaveFilePath = new File(saveFileDir, iSaveFileName.replace(" ", "")).getAbsolutePath();
        // The old file must be removed because onDownloadSuccess moves the temp file only when
        // nothing exists at iSaveFilePath. A leftover file would make it just finish.
        FileUtils.delete(iSaveFilePath);  //覆盖并每次都新建文件
        // The current epoch millis give each run a fresh temp name, e.g. cache/1716254511000.tmp.
        String tmpPath = getCacheDir() + File.separator + System.currentTimeMillis() + ".tmp";
        if (ApiCenter.debug) {
            Log.i("联动", "临时文件生成路径[" + tmpPath + "]" + "Thread[" + Thread.currentThread().getName() + "]");
        }
        final FileOutputStream fileOutputStream;
        DownloadCallbackImpl downloadCallbackImpl = new DownloadCallbackImpl(tmpPath);
        try {
            // If the temp stream cannot be opened, the screen finishes before any launcher is
            // registered or any request is sent.
            fileOutputStream = new FileOutputStream(downloadCallbackImpl.getDownloadPath());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("创建临时文件失败");
            finish();
            return;
        }
        //注册回调
        mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled picker or a result without data falls through to the "saved to"
                // toast, and the file stays at iSaveFilePath.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    //uri就是文件操作的指针
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();//文件URI
                        if (ApiCenter.debug){
                            Log.i("联动","--"+ JSON.toJSONString(uri));
                        }
                        // The copy runs as a separate task. iResult is volatile because it is
                        // written in onDoInBackground and read in executeOnDone, which may run on
                        // different threads.
                        TimeConsumingTaskProcessor<String> myTask=new TimeConsumingTaskProcessor<String>(TansparentDownFileActivity.this){
                            private volatile String iResult;
                            @Override
                            public String onDoInBackground() {
                                iResult = saveFileToDirectory(uri, iSaveFileName, new File(iSaveFilePath), iFileSuffix);
                                return iResult;
                            }
                            @Override
                            public void executeOnDone() {
                                super.executeOnDone();
                                // An empty result from saveFileToDirectory means failure;
                                // otherwise it holds the new document URI.
                                ToastUtils.showShort(ObjectUtils.isEmpty(iResult) ? "文件迁移失败" : "文件迁移成功");
                                TansparentDownFileActivity.this.finish();
                            }
                        };
                        myTask.start();
                        // Returning skips the fallback toast and finish, because executeOnDone
                        // finishes the screen.
                        return;
                    }
                }
                ToastUtils.showShort("文件已保存至:" + iSaveFilePath);
                finish();
            }
        });
        //文件下载
        iDownloadCall.enqueue(new DownloadCallback(fileOutputStream, downloadCallbackImpl));
    }

    //启动关联到 文件保存到
    public void launchSaveToTarget() {
        // The tree URI that the user picks comes back to the callback registered in initLogic,
        // which passes it to DocumentFile.fromTreeUri.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        mIntentActivityResultLauncher.launch(intent);
    }
    /* 将应用内文件复制到指定目录 */
    public static  String saveFileToDirectory( Uri uri, String mFileName, File pFileSrc, String pSuffix) {
        // Returns "" for a null URI or a source that is missing or not a regular file.
        if (uri==null || pFileSrc == null || !pFileSrc.exists() || !pFileSrc.isFile()) {
            return "";
        }
        DocumentFile documentFile = DocumentFile.fromTreeUri(Utils.getApp(), uri);
        DocumentFile newFile = null;
        // If the tree cannot be written, newFile stays null and the method returns "".
        if (documentFile != null && documentFile.canWrite()) {
            // Any suffix other than ".xlsx", including null, creates the document as text/plain.
            if (!FILE_SUFFIX_XLSX.equals(pSuffix)) {
                newFile = documentFile.createFile("text/plain", mFileName);
            }
            // For ".xlsx" newFile is instead made with the spreadsheet MIME type, and
            // only that file gets the bytes.
            if (FILE_SUFFIX_XLSX.equals(pSuffix)) {
                newFile = documentFile.createFile(FILE_SUFFIX_XLSX_MIMETYPE, mFileName);
            }
            // createFile returns null when the provider cannot create the document.
            if (newFile == null) return "";
            // 读取源文件并写入目标文件
            try (InputStream inputStream = new FileInputStream(pFileSrc);
                 OutputStream outputStream = Utils.getApp().getContentResolver().openOutputStream(newFile.getUri())) {
                // Copies in 1 KB chunks until read returns -1. Try-with-resources closes both
                // streams, even when an exception makes the method return "".
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        if (newFile != null && ApiCenter.debug){
            Log.i("联动","newFile["+JSON.toJSONString(newFile)+"]");
        }
        // The URI string of the created document is the success signal checked by
        // ObjectUtils.isEmpty in the callback.
        return newFile != null ? newFile.getUri().toString() : "";
    }
    //设置下载执行内容
    public class DownloadCallbackImpl implements DownloadCallback.OnDownloadListener {
        public static final int MAX_DOWNLOAD_RETRY_TIMES = 3;
        public int retryTimes;
        public String downloadPath;

        public DownloadCallbackImpl(String path) {
            this.downloadPath = path;
        }

        @Override
        public void onDownloadStart() {
            DownloadListenerHelper.onDownloadStart(this);
            if (iLiveDate != null) {
                // Starts the loading indicator. Both the error and success paths post success to
                // stop it.
                iLiveDate.postValue(Resource.loading(null));
            }
        }

        @Override
        public void onDownloadProgress(long bytesRead, long totalBytes, int progress) {
            if (ApiCenter.debug) {
                Log.i("联动", "下载进度:bytesRead = " + bytesRead + ", totalBytes = " + totalBytes + ", progress = " + progress + "" + " Thread[" + Thread.currentThread().getName() + "]");
            }
        }

        @Override
        public void onDownloadError(Throwable t) {
            //结束加载动画
            if (iLiveDate != null) {
                iLiveDate.postValue(Resource.success(null));
            }
            if (ApiCenter.debug) {
                Log.i("联动", "文件下载失败" + "[" + t.getMessage() + "]iSaveFilePath[" + iSaveFilePath + "]Thread[" + Thread.currentThread().getName() + "]");
            }
            // A failed download always ends the screen, and the temp file is not moved.
            ToastUtils.showShort("文件下载失败");
            finish();//退出去
        }

        @Override
        public void onDownloadSuccess() {
            //结束加载动画
            if (iLiveDate != null) {
                iLiveDate.postValue(Resource.success(null));
            }
            //目标文件不存在时才移动临时文件
            if (!FileUtils.isFile(iSaveFilePath)) {
                boolean moveStatus = FileUtils.move(downloadPath, iSaveFilePath);
                if (ApiCenter.debug) {
                    Log.i("联动", "文件移动状态[" + moveStatus + "]iSaveFilePath[" + iSaveFilePath + "]Thread[" + Thread.currentThread().getName() + "]");
                }
                if (moveStatus) {
                    // The copy-to-folder offer needs mounted external storage and a live activity.
                    // Otherwise it falls back to a toast.
                    if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                        if (ActivityUtils.isActivityAlive(TansparentDownFileActivity.this)) {
                            // setCancelable(false) forces a tap on one of the two buttons to close
                            // the dialog.
                            new CommonDialog3(TansparentDownFileActivity.this)
                                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                                    .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("文件已保存至:" + iSaveFilePath + "\n是否将文件移动到公共目录?")
                                    .setOnClickListener((dialog, which) -> {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            // Keeps the screen open. The picker result callback
                                            // finishes it later.
                                            launchSaveToTarget();
                                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                            ToastUtils.showShort("文件已保存至:" + iSaveFilePath);
                                            finish();
                                        }
                                    })
                                    .show();
                        } else {
                            // Only the toast is shown here, since the activity is no longer alive.
                            ToastUtils.showShort("文件已保存至:" + iSaveFilePath);
                        }
                    } else {
                        ToastUtils.showShort("文件已保存至:" + iSaveFilePath);
                        finish();
                    }
                } else {
                    // Reached when FileUtils.move fails, leaving the data in the temp file.
                    ToastUtils.showShort("文件保存失败");
                    finish();
                }
            } else {
                finish();
            }
        }

        /**
         * initLogic opens the output stream on this path, and onDownloadSuccess moves the file
         * from it.
         */
        public String getDownloadPath() {
            return this.downloadPath;
        }

    }
//---------------------------页面标准保留------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent for this pass-through screen.
        ImmersionBar.with(this).transparentStatusBar().init();
        iArgcxLoadingIndicator = new ArgcxLoadingIndicator(this);
        //组装发步的数据源
        iLiveDate = new ResourceLiveData<>();
        iArgcxLoadingIndicator.addSource(iLiveDate);
        String pJson = getIntent().getStringExtra("json");
        // In debug builds, an empty extra is replaced with debugJson so the screen can be opened
        // without a URL.
        if (Debug.debug() && ObjectUtils.isEmpty(pJson)) {
            pJson = debugJson;
        }
        //初始化业务
        try {
            // Any exception from initLogic finishes the screen instead of leaving it blank.
            initLogic(pJson);
        } catch (Exception pE) {
            pE.printStackTrace();
            if (ApiCenter.debug) {
                Log.i("联动", "[不可达异常]" + pE.getMessage());
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Reports destruction to PermissionAspect before super.onDestroy, using the join point
        // built in the static block.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(onDestroyJoinPoint, this, this));
        super.onDestroy();
        // 退出文件下载
        if (iDownloadCall != null && !iDownloadCall.isCanceled()) {
            iDownloadCall.cancel();
        }
    }

    /**
     * Describes the execution of onDestroy. It is built once during class initialization and
     * reused on every destroy.
     */
    private static JoinPoint.StaticPart onDestroyJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TansparentDownFileActivity.java", TansparentDownFileActivity.class);
        // The arguments to makeMethodSig describe onDestroy: its name, declaring class, no
        // parameters and a void return type.
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.downfile.TansparentDownFileActivity", "", "", "", "void"), 168);
    }
}
