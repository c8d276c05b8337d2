/*
 * Shows a contract PDF and drives its signing. onCreate reads the contract JSON and the local path
 * from the intent, loads the PDF from external storage or from app-private storage, and hides the
 * sign button once the status is above 1. Sign opens SignatureActivity. For a new online sign, the
 * returned image is uploaded directly under a .png key; otherwise ContractSignTask first stamps it
 * into the PDF and the stamped file is uploaded. After the upload, the view model checks whether
 * the signing data changed, and only a zero or null result lets changeContractStatusII submit the
 * status. New-template contracts are then downloaded again through a permission-checked path,
 * moved over the local copy and reloaded, and a ContractEvent is posted.
 */
package com.solviza.activity.contract;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.Contract;
import com.solviza.event.ContractEvent;
import com.solviza.report.ReportTools;
import com.solviza.service.ContractService;
import com.solviza.util.ContractSignTask;
import com.solviza.util.DownloadCallback;
import com.solviza.util.DownloadListenerHelper;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.SimpleCallback;
import com.solviza.util.SimpleOnUploadListener;
import com.solviza.util.UploadFileTask;
import com.solviza.vm.ContractCenterViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 合同签署页
 */
public class ContractReadActivity extends BaseActivity
        implements View.OnClickListener, OnErrorListener {
    /**
     * onActivityResult matches this request code to pick up the signature image path that
     * SignatureActivity returns.
     */
    public static final int REQUEST_SIGNATURE_BITMAP = 201;
    /* 合同路径 */
    public static final String EXTRA_CONTRACT_PATH = "extra_contract_path";
    /* 合同数据 */
    public static final String EXTRA_CONTRACT = "extra_contract";
    private PDFView                 mPdfView;
    private View                    mBtnSign;
    private View                    mBtnDownload;
    /**
     * Parsed from EXTRA_CONTRACT in onCreate. Its status, onlineSign and isNewOnlineSign() decide
     * which signing branch runs and which key and URL are built.
     */
    private Contract                mContract;
    private LoadingIndicator        mLoadingIndicator;
    private ContractSignTask        mSignTask;
    /**
     * Local PDF path from the intent. A prefix under external storage means it is read as a plain
     * file; any other path is opened through openFileInput using only its file name.
     */
    private String                  mContractPath;
    private String                  mContractFileName;
    private ContractService         mContractService;
    private Call<ApiResponse<Void>> mContractStatusCall;
    private UploadFileTask          mUploadContractTask;
    private TextView                mTvProgress;
    private View                    mBtnRetry;
    private Call<ResponseBody>      mDownloadCall;
    /**
     * Set by downloadContract to the download target. The listener moves the temp file here, and
     * reStartDownloadContract then moves it over mContractPath.
     */
    public String        mNewContractPath;
    private ContractCenterViewModel iContractCenterViewModel;


    /**
     * The contract travels as a JSON string, and the result comes back through onActivityResult
     * under REQUEST_SIGNATURE_BITMAP.
     */
    private void navToSign() {
        Intent intent = new Intent(this, SignatureActivity.class);
        intent.putExtra(EXTRA_CONTRACT, JSON.toJSONString(mContract));
        startActivityForResult(intent, REQUEST_SIGNATURE_BITMAP);
    }

    /**
     * Marks the local contract as signed ("2") and posts a signing ContractEvent with the contract
     * and its local path. Does nothing when mContract is null.
     */
    private void notifySuccess() {
        if (mContract != null) {
            mContract.status = "2";//完成签约
            ContractEvent event = new ContractEvent();//发送信息
            event.type = ContractEvent.TYPE_SIGN;
            event.contract = mContract;

            // After a re-download this path holds the newest PDF, so receivers of the event get
            // the signed file.
            event.contractPath = mContractPath;

            EventBus.getDefault().post(event);
        }
    }

    /**
     * Nothing is copied here. A file on external storage is registered with DownloadManager
     * (scannable, with a notification) so that it appears among downloads; a private file is only
     * reported by a toast. Title and description are both the name without extension, so
     * "lease.pdf" becomes "lease".
     */
    private void saveContractFile() {
        if (mContractPath.startsWith(Environment.getExternalStorageDirectory().getPath())) {
            DownloadManager downloadManager =
                    (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            final File file = new File(mContractPath);
            final long length = file.length();
            final String fileName = FileUtils.getFileNameNoExtension(mContractFileName);
            downloadManager.addCompletedDownload(
                    fileName, fileName, true, "application/pdf", mContractPath, length, true);
            ToastUtils.showShort("合同保存在手机下载目录");
        } else {
            ToastUtils.showLong("合同保存在" + mContractPath);
        }
    }
    /**
     * Cached CheckPermission annotation of startDownloadContract. It is looked up by reflection on
     * the first call and then reused.
     */
    private static       Annotation           checkPermissionAnnotation;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The join point is built before the body runs so that the finally block can hand it to
        // PermissionAspect even when the body returns early or throws.
        JoinPoint point = Factory.makeJP(onActivityResultPoint, this, this,
                new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_SIGNATURE_BITMAP && resultCode == Activity.RESULT_OK) {
                //  拿到签名图片
                String path = data.getStringExtra("extra_bitmap_path");
                if (ObjectUtils.isEmpty(path)) {
                    return;
                }
                // A new online sign uploads the signature image itself. Older contracts have the
                // image stamped into the PDF first, at the position type given by onlineSign.type,
                // and ContractSignTask returns the stamped file's path.
                if (mContract.isNewOnlineSign()) {
                    mLoadingIndicator.show(0);
                    uploadSignedContract(path);
                } else {
                    Bitmap signBitmap = BitmapFactory.decodeFile(path);

                    mSignTask = new ContractSignTask(signBitmap,
                            mContract.onlineSign.type,
                            mContractPath,
                            new ContractSignTask.OnSignListener() {
                                @Override
                                public void onSuccess(String path) {
                                    uploadSignedContract(path);
                                }

                                @Override
                                public void onFailure() {
                                    mLoadingIndicator.dismiss();
                                    ToastUtils.showShort("签名失败");
                                }
                            });
                    mLoadingIndicator.show(0);
                    // Runs on the serial executor, so the sign task and the upload started from
                    // its success share one queue in order.
                    mSignTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                }
            }
        } finally {
            PermissionAspect.aspectOf().onActivityResult(point);
        }
    }


    public String iPath;
    String sign = "";

    /**
     * 先校验签署数据是否变更，结果在 iChangeSignLiveData 中处理
     *
     * @param path 签字后的文件地址
     * @param sign 签字后的服务器地址
     */
    public void changeContractStatus(final String path, final String sign) {
        // The pending path and sign URL are kept in fields because the result arrives later
        // through iChangeSignLiveData. The observer consumes iPath and clears it, so a success
        // with nothing pending is ignored.
        iPath = path;
        this.sign = sign;
        // Without a view model or onlineSign no check is started, and the flow ends here with the
        // loader dismissed.
        if (iContractCenterViewModel != null) {
            if (mContract != null && mContract.onlineSign != null)
                iContractCenterViewModel.changeSign(mContract.onlineSign.code);
        }
        if (mLoadingIndicator != null) {
            mLoadingIndicator.dismiss();
        }

    }

    /**
     * 更新合同签署状态
     *
     * @param path 签字后的文件地址
     * @param sign 签字后的服务器地址
     */
    public void changeContractStatusII(final String path, final String sign) {
        // Sends the onlineSign id and the sign URL. For older contracts sign is empty, because
        // uploadSignedContract resets it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mContract.onlineSign.id);
        params.put("sign", sign);
        mContractStatusCall = mContractService.changeStatus(params);
        mContractStatusCall.enqueue(new SimpleCallback<Void>() {
            @Override
            protected void onSuccess(ApiResponse<Void> response, Response<ApiResponse<Void>> raw) {
                // A new online sign does not change the local file here; the PDF is fetched again
                // and notifySuccess runs after that download. An older contract has its stamped
                // file moved over mContractPath and reloaded on the UI thread.
                if (mContract.isNewOnlineSign()) {
                    ToastUtils.showShort("签名成功");
                    mBtnSign.setVisibility(View.GONE);
                    reStartDownloadContract();
                } else {
                    FileUtils.move(path, mContractPath);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reloadContract();
                        }
                    });
                    mBtnSign.setVisibility(View.GONE);
                    mLoadingIndicator.dismiss();
                    ToastUtils.showShort("签名成功");
                    notifySuccess();
                }
            }

            @Override
            protected void onServerLogicError(ApiResponse<Void> response,
                                              Response<ApiResponse<Void>> raw) {
                ToastUtils.showShort(response.message);
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<Void>> call, @NonNull Throwable t) {
                // Network or transport failure. It is shown and reported with its stack trace, and
                // onEnd still dismisses the loader.
                ToastUtils.showShort("签名保存失败");
                ReportTools.reportMessage(new String[]{"[签名保存失败][接口失败][ContractReadActivity]", Log.getStackTraceString(t)});
            }
        });

    }

    private void uploadSignedContract(final String signedContractPath) {
        String oldContractUrl = mContract.pdfUrl;
        HttpUrl httpUrl = HttpUrl.get(oldContractUrl);
        String header = httpUrl.scheme() + "://" + httpUrl.host() + "/";

        //生成新的key
        String ossContract = oldContractUrl.substring(header.length());
        // Reset on every upload so that the older flow submits an empty sign rather than a value
        // left from before.
        sign = "";
        if (mContract.isNewOnlineSign()) {
            // key 的后缀由 .pdf 改为 .png
            try {
                // If ".pdf" is absent, lastIndexOf returns -1 and substring throws. The exception
                // is caught, the key stays as is, and sign is still built from it.
                ossContract = ossContract.substring(0, ossContract.lastIndexOf(".pdf")) + ".png";
            } catch (Exception e) {
                e.printStackTrace();
            }
            sign = GlideUtil.getOssPath(Utils.getApp()) + ossContract;//生成 签名的url地址
        }

        mUploadContractTask = new UploadFileTask(
                signedContractPath, ossContract, new SimpleOnUploadListener() {
            @Override
            public void onSuccess() {
                // Only a successful upload moves on to the data-change check, passing the local
                // file and the sign URL.
                changeContractStatus(signedContractPath, sign);
            }

            @Override
            public void onFailure() {
                mLoadingIndicator.dismiss();
                ToastUtils.showShort("签名保存失败");
                ReportTools.reportMessage(new String[]{"[签名保存失败][oss失败][ContractReadActivity]", Log.getStackTraceString(new RuntimeException())});
            }
        });
        mUploadContractTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            onBackPressed();
        } else if (id == R.id.btnSign) {
            navToSign();
        } else if (id == R.id.btnDownload) {
            saveContractFile();
        } else if (id == R.id.btnRetry) {
            // Retry runs the initial load again from the intent path. It does not download
            // anything.
            initPdfView();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_contract_read);
        findViewById(R.id.btnBack).setOnClickListener(this);
        mBtnDownload = findViewById(R.id.btnDownload);
        mBtnDownload.setOnClickListener(this);
        // Download stays disabled until setupPdfView enables it together with sign.
        mBtnDownload.setEnabled(false);
        mBtnSign = findViewById(R.id.btnSign);
        mBtnSign.setOnClickListener(this);
        String contractJSON = getIntent().getStringExtra(EXTRA_CONTRACT);
        mContractPath = getIntent().getStringExtra(EXTRA_CONTRACT_PATH);
        mContract = JSON.parseObject(contractJSON, Contract.class);
        mBtnRetry = findViewById(R.id.btnRetry);
        mBtnRetry.setOnClickListener(this);
        mTvProgress = findViewById(R.id.tvProgress);
        ((TextView) findViewById(farwolf.com.amap.R.id.tvTitle)).setText(mContract.contractName);
        mPdfView = findViewById(farwolf.com.amap.R.id.pdfView);
        mLoadingIndicator = new LoadingIndicator(this);
        mContractService = ApiCenter.getInstance().getService(ContractService.class);
        mContractFileName = FileUtils.getFileName(mContractPath);
        // parseInt throws on a null or non-numeric status, so the contract JSON must carry a
        // numeric status.
        int status = Integer.parseInt(mContract.status);
        //状态大于1表示已签约
        mBtnSign.setVisibility(status > 1 ? View.GONE : View.VISIBLE);
        initPdfView();
        iContractCenterViewModel = new ViewModelProvider(this).get(ContractCenterViewModel.class);
        // Each SUCCESS with a pending iPath clears iPath before branching, so one upload leads to
        // at most one status change. A null data value counts as 0, meaning unchanged.
        mLoadingIndicator.addSource(iContractCenterViewModel.iChangeSignLiveData);
        iContractCenterViewModel.iChangeSignLiveData.observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        if (iPath == null) {
                            break;
                        }
                        String path = iPath;
                        iPath = null;
                        if ((resource.data == null ? 0 : resource.data) == 0) {// 0标识数据未变更
                            changeContractStatusII(path, sign);
                        } else {
                            ToastUtils.showShort("数据已变更，无法签字，请刷新列表");
                        }
                        break;
                    case ERROR:
                        ToastUtils.showShort(resource.message);
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The aspect is told before super.onDestroy. After that, the sign task, the upload task
        // and the status call are cancelled if they are still running.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(onDestroyPoint, this, this));
        super.onDestroy();
        if (mLoadingIndicator != null) {
            mLoadingIndicator.dismiss();
        }
        if (mSignTask != null && !mSignTask.isCancelled()) {
            mSignTask.cancel(true);
        }
        if (mUploadContractTask != null && mUploadContractTask.getStatus() !=
                AsyncTask.Status.FINISHED) {
            mUploadContractTask.cancel(true);
        }
        if (mContractStatusCall != null && !mContractStatusCall.isCanceled()) {
            mContractStatusCall.cancel();
        }
    }

    /**
     * A PDF load failure disables signing and saving and shows the retry button in place of
     * progress.
     */
    @Override
    public void onError(Throwable t) {
        mBtnSign.setEnabled(false);
        mBtnDownload.setEnabled(false);
        mTvProgress.setVisibility(View.INVISIBLE);
        mBtnRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A private contract is opened by its file name alone, so it must sit directly in the app's
     * files directory. A missing file goes to onError instead of loading.
     */
    private void initPdfView() {
        mTvProgress.setVisibility(View.INVISIBLE);
        final File file = new File(mContractPath);
        final PDFView.Configurator configurator;
        //判断是否为公共路径
        if (mContractPath.startsWith(Environment.getExternalStorageDirectory().getPath())) {
            configurator = mPdfView.fromFile(file);
        } else {
            FileInputStream fis;
            try {
                fis = openFileInput(mContractFileName);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                onError(e);
                return;
            }
            configurator = mPdfView.fromStream(fis);
        }
        setupPdfView(configurator);
    }

    /**
     * Buttons are enabled before loading. If the load fails, onError disables them again.
     */
    private void setupPdfView(PDFView.Configurator configurator) {
        mBtnSign.setEnabled(true);
        mBtnDownload.setEnabled(true);
        configurator
                .enableSwipe(true)
                .enableAnnotationRendering(true)
                .onError(ContractReadActivity.this)
                .load();
    }
    /**
     * Unlike initPdfView, this always opens mContractPath as a plain stream. Callers post it with
     * runOnUiThread because it touches the view. A missing file is only reported, and the current
     * page stays as it is.
     */
    @MainThread
    private void reloadContract() {
        final File file = new File(mContractPath);
        final FileInputStream fis;
        try {
            fis = new FileInputStream(file);
            setupPdfView(mPdfView.fromStream(fis));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ReportTools.reportMessage(new String[]{"[读文件][ContractReadActivity]", Log.getStackTraceString(e)});
        }

    }

    /**
     * startDownloadContractBody and onPermissionDenied read this field, so it must be assigned
     * before startDownloadContract is called.
     */
    ContractReadDownloadListener mContractDownloadListener;

    /**
     * 重新开始下载合同文件
     */
    public void reStartDownloadContract() {
        // Temp file in the cache dir, named by the thread's CPU time in milliseconds plus ".tmp".
        String path = getCacheDir() + File.separator + SystemClock.currentThreadTimeMillis() + ".tmp";
        mContractDownloadListener = new ContractReadDownloadListener(path) {
            @Override
            public void onDownloadSuccess() {
                super.onDownloadSuccess();
                // super.onDownloadSuccess has moved the temp file to mNewContractPath. The old
                // copy is then deleted and replaced, so mContractPath keeps pointing at the newest
                // PDF.
                if (ObjectUtils.isNotEmpty(mNewContractPath)) {
                    FileUtils.delete(mContractPath);
                    FileUtils.move(mNewContractPath, mContractPath);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reloadContract();
                        }
                    });
                    notifySuccess();
                }
            }
        };
        startDownloadContract();
    }

    /**
     * 合同文件下载监听器
     */
    public class ContractReadDownloadListener implements DownloadCallback.OnDownloadListener {
        /**
         * 合同下载最大重试次数
         */
        private static final int MAX_DOWNLOAD_RETRY_TIMES = 3;
        /**
         * Counts failed attempts for this listener. Each retry reuses the same listener, so the
         * count carries across attempts.
         */
        private int              retryTimes;
        private String           downloadPath;

        public ContractReadDownloadListener(String path) {
            this.downloadPath = path;
        }

        @Override
        public void onDownloadStart() {
            DownloadListenerHelper.onDownloadStart(this);
        }

        @Override
        public void onDownloadError(Throwable error) {
            ReportTools.reportMessage(new String[]{"[合同下载][ContractReadActivity]", Log.getStackTraceString(error)});
            // With the pre-increment, errors 1 to 3 start a new download and the 4th gives up,
            // which allows at most four attempts. Each retry goes through the permission check
            // again.
            if (++retryTimes <= MAX_DOWNLOAD_RETRY_TIMES) {
                startDownloadContract();
            } else {
                mLoadingIndicator.dismiss();
                ToastUtils.showShort("合同加载失败,无法预览最新合同");
            }
        }

        @Override
        public void onDownloadProgress(long downloadId, long bytesRead, int progress) {
        }

        @Override
        public void onDownloadSuccess() {
            // downloadContract deletes the target before each attempt, so normally the move
            // happens. If a file already exists there, it is kept and the temp file is left in
            // place.
            if (!FileUtils.isFile(mNewContractPath)) {
                FileUtils.move(downloadPath, mNewContractPath);
            }
            mLoadingIndicator.dismiss();
        }

        /**
         * downloadContract opens its output stream on this path. The final location is
         * mNewContractPath.
         */
        String getDownloadPath() {
            return downloadPath;
        }
    }


    /**
     * Builds the static join point descriptors for the three intercepted methods once, in the
     * static initializer. Factory.makeJP combines them with the instance at call time.
     */
    private static void initAspectPoints() {
        Factory factory = new Factory("ContractReadActivity.java", ContractReadActivity.class);
        onActivityResultPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onActivityResult",
                        "com.solviza.activity.contract.ContractReadActivity",
                        "int:int:android.content.Intent",
                        "requestCode:resultCode:data", "", "void"),
                206);
        onDestroyPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy",
                        "com.solviza.activity.contract.ContractReadActivity", "", "", "",
                        "void"),
                361);
        startDownloadPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startDownloadContract",
                        "com.solviza.activity.contract.ContractReadActivity", "", "",
                        "", "void"),
                398);
    }


    private static JoinPoint.StaticPart onActivityResultPoint;
    private static JoinPoint.StaticPart onDestroyPoint;
    private static JoinPoint.StaticPart startDownloadPoint;

    static {
        initAspectPoints();
    }

    /**
     * Runs when the permission check proceeds, and saves into the app's external Downloads
     * directory.
     */
    static final void startDownloadContractBody(ContractReadActivity activity, JoinPoint point) {
        activity.downloadContract(activity.mContractDownloadListener, true);
    }

    /**
     * Without the storage permission the download still runs, but into the private files
     * directory.
     */
    public void onPermissionDenied(PermissionResult result) {
        this.downloadContract(this.mContractDownloadListener, false);
    }

    /**
     * 由权限切面检查权限，通过后执行 {@link #startDownloadContractBody}
     */
    @CheckPermission({"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    public void startDownloadContract() {
        try {
            // The closure carries the activity and the join point so that the aspect can run
            // startDownloadContractBody by proceeding. The annotation lists the permissions it
            // checks.
            JoinPoint point = Factory.makeJP(startDownloadPoint, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = new Object[]{this, point};
            ProceedingJoinPoint proceedingPoint = (new StartDownloadContractClosure(state)).linkClosureAndJoinPoint(69648);
            Annotation annotation = checkPermissionAnnotation;
            if (annotation == null) {
                annotation = ContractReadActivity.class.getDeclaredMethod("startDownloadContract").getAnnotation(CheckPermission.class);
                checkPermissionAnnotation = annotation;
            }
            aspect.check(proceedingPoint, (CheckPermission) annotation);
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones from getDeclaredMethod or the check, is thrown
            // on unchanged without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The target name is contractName + "——" + onlineSign.code + ".pdf", so "Lease" and "A1" give
     * "Lease——A1.pdf". Bytes go to the listener's temp path; DownloadCallback writes them there
     * and reports back to the listener.
     */
    public void downloadContract(final ContractReadDownloadListener listener, boolean isPublicPath) {
        File saveDir;
        if (isPublicPath) {
            saveDir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            saveDir = getFilesDir();
        }

        FileUtils.createOrExistsDir(saveDir);
        String fileName = mContract.contractName + "——" + mContract.onlineSign.code + ".pdf";
        File file = new File(saveDir, fileName);
        mNewContractPath = file.getAbsolutePath();
        FileUtils.delete(mNewContractPath);
        mDownloadCall = mContractService.download(mContract.pdfUrl);

        if (Debug.debug()) {
            Log.e("合同", "合同链接[" + mContract.pdfUrl + "]是否是新合同模板[" + mContract.isNewOnlineSign() + "]保存目录 私有[" + saveDir + "]");
        }
        FileOutputStream outputStream;
        try {
            // Failing to open the temp file ends the attempt with a toast and a report. It
            // bypasses the listener, so no retry happens.
            outputStream = new FileOutputStream(listener.getDownloadPath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showShort("合同加载失败");
            ReportTools.reportMessage(new String[]{"[合同加载失败][ContractReadActivity]", Log.getStackTraceString(e)});
            return;
        }
        mDownloadCall.enqueue(new DownloadCallback(outputStream, listener));
    }

}
