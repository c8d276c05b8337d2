/*
 * Shows one contract that arrives as JSON in the launch intent. It downloads the contract PDF in
 * the background and sends the user to reading or signing once the local file exists. A signature
 * returned from SignatureActivity is either uploaded as an image (new-style online signs) or first
 * stamped into the local PDF by ContractSignTask and then uploaded. After the upload, the view
 * model re-checks the contract, and then a status-change request is sent. On success the signed
 * PDF is re-downloaded or moved into place, and a sign event is posted. The download flags,
 * mContractPath, iPath and sign are shared between these asynchronous steps, so the callbacks must
 * keep this order.
 */
package com.solviza.activity.contract;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.databinding.ContractInfoRootView;
import com.solviza.argc.databinding.ContractInfoView;
import com.solviza.argc.databinding.ContractSimpleProduct;
import com.solviza.argc.databinding.TwoPartyContractView;
import com.solviza.argc.databinding.UnilateralContractView;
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
import com.solviza.util.ConvertUtils;
import com.solviza.util.DimensUtils;
import com.solviza.util.DownloadCallback;
import com.solviza.util.DownloadListenerHelper;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.SimpleCallback;
import com.solviza.util.UploadFileTask;
import com.solviza.util.UploadListenerHelper;
import com.solviza.vm.ContractCenterViewModel;
import com.zhy.view.flowlayout.FlowLayout;

import farwolf.com.amap.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own click listener, and the root binding routes the back, detail and sign
 * buttons to onClick.
 */
@Route(path = "/app/activity/my/ContractInfoActivity")
public class ContractInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Parsed from the "extra_contract" extra in onCreate and replaced by the contract carried in
     * each sign event.
     */
    private Contract mContract;
    /**
     * Built in downloadContract from the contract name and sign code, and rebuilt on every
     * attempt, so the directory can change between attempts if permission changes. It stays null
     * until the first attempt reaches that point.
     */
    private String mContractPath;
    private ContractInfoRootView mView;

    /**
     * True from the start of a download attempt until success or final failure. navToSign and
     * navToRead check it so that a tap during a download does not start a second one.
     */
    private boolean mIsContractDownloading;
    /**
     * Set when the user asked to sign before the file existed, and acted on by download success.
     * Each nav method clears the other flag, so at most one of the two is true.
     */
    private boolean mPendingNavToSign;
    private boolean mPendingNavToRead;

    private Call<ResponseBody> mDownloadCall;
    /**
     * Assigned in checkPermissionAndDownloadContract, which onCreate always calls first.
     * changeContractStatusII and newDownloadContract depend on that having happened.
     */
    private ContractService mContractService;
    private Call<ApiResponse<Void>> mContractStatusCall;
    private ContractSignTask mSignTask;
    private UploadFileTask mUploadContractTask;
    /**
     * Shared by download, signing and upload. show(0) is called before long work, and each end
     * path calls dismiss.
     */
    private LoadingIndicator mLoadingIndicator;

    /**
     * Binding adapter for "contract_products": it inflates one product row per product and
     * attaches it to ll_parent. It returns early when the online sign, its two-party contract or
     * that contract's project map is null. Once the project map is present, the products list must
     * be non-null. Each call appends rows and does not clear existing children.
     */
    @SuppressLint("DefaultLocale")
    @BindingAdapter("contract_products")
    public static void addProductsToView(LinearLayout ll_parent, Contract.OnlineSign onlineSign) {
        if (onlineSign == null || onlineSign.twoPartyContract == null) {
            return;
        }
        if (onlineSign.twoPartyContract.project == null) {
            return;
        }

        Context context = ll_parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        List<Contract.OnlineSign.TwoPartyContract.Product> products = onlineSign.twoPartyContract.products;
        for (Contract.OnlineSign.TwoPartyContract.Product product : products) {

            String productName = product.productName;
            String amount = product.num;
            // The area is formatted by ConvertUtils and then placed into the "mu" string resource
            // as its single format argument.
            String amount2String = ConvertUtils.formatAmount2String(product.area);

            ContractSimpleProduct contractProductView = DataBindingUtil
                    .inflate(layoutInflater, com.solviza.argc.R.layout.view_contract_product_item, ll_parent, true);

            contractProductView.setAmount(amount);
            contractProductView.setArea(String.format(StringUtils.getString(com.solviza.argc.R.string.mu), amount2String));
            contractProductView.setName(productName);
        }

    }

    /**
     * Binding adapter for "contract_projects": each value in the project map must be a JSONObject,
     * and each non-blank inner value becomes one 16sp TextView in the flow layout.
     */
    @BindingAdapter("contract_projects")
    public static void addContractProjects(FlowLayout flowLayout, Contract.OnlineSign.TwoPartyContract twoPartyContract) {
        if (twoPartyContract == null) {
            return;
        }

        if (twoPartyContract.project == null) {
            return;
        }
        Context context = flowLayout.getContext();
        // The padding is 15dp on both sides, 19dp at the top and zero at the bottom, converted to
        // pixels once for all items.
        int paddingHorizontal = DimensUtils.dipToPx(context, 15f);
        int paddingVertical = DimensUtils.dipToPx(context, 19f);
        for (Map.Entry<String, Object> entry : twoPartyContract.project.entrySet()) {
            // The cast throws ClassCastException for a value of any other type, and a null inner
            // value throws on toString.
            JSONObject jsonObject = (JSONObject) entry.getValue();
            Set<Map.Entry<String, Object>> entries = jsonObject.entrySet();
            for (Map.Entry<String, Object> project : entries) {
                String projectName = project.getValue().toString();
                if (StringUtils.isTrimEmpty(projectName)) {
                    continue;
                }
                TextView textView = new TextView(context);
                textView.setText(projectName);
                textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, 0);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                textView.setTextColor(flowLayout.getResources().getColor(R.color.color_1A1A1A));
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                flowLayout.addView(textView, layoutParams);
            }

        }
    }
    /**
     * Created in onCreate. Its iChangeSignLiveData carries the result of the server re-check
     * started by changeContractStatus.
     */
    public ContractCenterViewModel iContractCenterViewModel;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        // Registration is needed for onContractEvent and is undone in onDestroy.
        EventBus.getDefault().register(this);
        mLoadingIndicator = new LoadingIndicator(this);
        String rawContract = getIntent().getStringExtra("extra_contract");
        // The extra must hold a Contract JSON. Without it mContract is null and the isSimpleParty
        // call below throws.
        mContract = JSON.parseObject(rawContract, Contract.class);
        mView = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.act_contract_info_root);

        iContractCenterViewModel = new ViewModelProvider(this).get(ContractCenterViewModel.class);

        // 增加签字时的loading动画
        mLoadingIndicator.addSource(iContractCenterViewModel.iChangeSignLiveData);

        // ERROR only shows the message. SUCCESS acts only when changeContractStatus has stored
        // iPath, so emissions without a pending signature are ignored.
        iContractCenterViewModel
                .iChangeSignLiveData
                .observe(this, new Observer<Resource<Integer>>() {
                    @Override
                    public void onChanged(Resource<Integer> resource) {

                        switch (resource.status) {
                            case ERROR:
                                ToastUtils.showShort(resource.message);
                                break;
                            case SUCCESS: {

                                if (iPath == null) {
                                    break;
                                }
                                // Null data counts as code 0. For example, a SUCCESS with data
                                // null goes on to the status change, while data 1 shows the "data
                                // changed" toast.
                                int code = resource.data == null? 0:resource.data;
                                String path = iPath;
                                // Cleared before the request, so that a later repeated SUCCESS
                                // emission cannot send the status change twice.
                                iPath = null;
                                if (code == 0) {
                                    changeContractStatusII(path,sign);
                                } else {
                                    ToastUtils.showShort("数据已变更，无法签字，请刷新列表");
                                }
                            }
                            break;
                            default:break;
                        }
                    }
                });


        mView.setContract(mContract);
        mView.setOnClickListener(this);

        // Simple-party contracts inflate only the simple-info stub. All others inflate the
        // other-info stub with a two-party or unilateral sub-view.
        if (mContract.isSimpleParty()) {
            initViewSimple();
        } else {
            initViewOther();
        }
        // 下载合同
        String filesDirPublic = getCacheDir() + File.separator + SystemClock.currentThreadTimeMillis() + ".tmp";
        mContractDownloadListener = new ContractDownloadListener(filesDirPublic);
        // The download starts as soon as the screen opens, so the file is often ready before the
        // user taps read or sign.
        checkPermissionAndDownloadContract(mContractDownloadListener);
    }
    /**
     * Holds the storage URL of the uploaded signature image for new-style contracts and is empty
     * otherwise. uploadSignedContract resets it, and changeContractStatus stores it for the
     * observer.
     */
    String sign = "";
    /**
     * Sends the sign-record id and the sign URL to changeStatus. The sign parameter shadows the
     * field of the same name. On success, a new-style contract is re-downloaded from the server.
     * Otherwise the locally signed PDF at path replaces mContractPath and the success event is
     * posted. onEnd dismisses the indicator.
     */
    private void changeContractStatusII(String path, String sign) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mContract.onlineSign.id);
        map.put("sign", sign);

        mContractStatusCall = mContractService.changeStatus(map);

        mContractStatusCall.enqueue(new SimpleCallback<Void>() {
            @Override
            protected void onServerLogicError(ApiResponse<Void> response, Response<ApiResponse<Void>> rawResponse) {
                ToastUtils.showShort(response.message);
            }

            @Override
            protected void onSuccess(ApiResponse<Void> response, Response<ApiResponse<Void>> rawResponse) {
                if (mContract.isNewOnlineSign()) {
                    // 下载最新合同
                    reStartDownloadContract();
                } else {
                    // 移动断点签名后的合同
                    FileUtils.move(path, mContractPath);
                    notifySuccess();
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<Void>> call, @NonNull Throwable t) {
                ToastUtils.showShort("签名保存失败");
                // The full stack trace of the network failure is reported together with the short
                // tag.
                ReportTools.reportMessage("[签名保存失败][接口失败][ContractInfoActivity]", Log.getStackTraceString(t));
            }
        });
    }
    /**
     * Used only by ContractSignTask for old-style contracts. Its success passes the stamped PDF on
     * to the upload. Its failure reports a fresh RuntimeException so that the report carries this
     * call site's stack.
     */
    private ContractSignTask.OnSignListener onSignListener = new ContractSignTask.OnSignListener() {
        @Override
        public void onFailure() {
            mLoadingIndicator.dismiss();
            ToastUtils.showShort("签名失败");
            ReportTools.reportMessage("[签名失败][ContractInfoActivity]", Log.getStackTraceString(new RuntimeException()));
        }

        @Override
        public void onSuccess(String outputPath) {

            uploadSignedContract(outputPath);
        }
    };
    public String iPath;
    /**
     * Stores path and sign for the observer above, then asks the view model to re-check the
     * contract by its code before any status change. If the view model, contract or online sign is
     * null, no check is requested and iPath stays set. The indicator is dismissed right away, and
     * the loading shown during the re-check comes from the addSource link made in onCreate.
     */
    public void changeContractStatus(String path, String sign) {
        // 上次至OSS成功后，文件路径，当修改成功时，仍能够使用
        this.iPath = path;
        this.sign = sign;
        /**
         * 在准备修改前，先查看一下此合同是否仍是可修改数据
         */
        if (iContractCenterViewModel != null
                && mContract != null
                && mContract.onlineSign != null) {

            iContractCenterViewModel.changeSign(mContract.onlineSign.code);
        }

        if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
    }

    private ContractDownloadListener mContractDownloadListener;
    /**
     * One instance is kept in mContractDownloadListener and reused for every download of the main
     * file. Its retry counter therefore persists across downloads that navToSign or navToRead
     * restart, and it is never reset.
     */
    private class ContractDownloadListener implements DownloadCallback.OnDownloadListener {

        /**
         * The counter is incremented before the check, so with 3 the first attempt plus three
         * retries give four attempts. The fourth error makes retryTimes 4, which is greater than
         * 3, and the download gives up.
         */
        public final static int MAX_DOWNLOAD_RETRY_TIMES = 3;
        public int retryTimes;

        public String downloadPath;
        public ContractDownloadListener(String tmpDownloadPath) {
            downloadPath = tmpDownloadPath;
        }

        @Override
        public void onDownloadProgress(long bytesRead, long contentLength, int percent) {

        }
        
        @Override
        public void onDownloadStart() {
            DownloadListenerHelper.onDownloadStart(this);
        }

        @Override
        public void onDownloadSuccess() {
            // downloadContract deletes mContractPath before every request, so the move normally
            // happens. If a file is already there, the temporary file stays in the cache.
            if (!FileUtils.isFile(mContractPath)) {
                FileUtils.move(downloadPath, mContractPath);
            }

            mIsContractDownloading = false;
            mLoadingIndicator.dismiss();
            // Sign takes precedence, but the nav methods keep at most one flag set anyway.
            if (mPendingNavToSign) {
                navToSign();
            } else if (mPendingNavToRead) {
                navToRead();
            }
        }

        @Override
        public void onDownloadError(Throwable t) {

            ReportTools.reportMessage("[合同下载][ContractInfoActivity]", Log.getStackTraceString(t));

            retryTimes++;
            if (retryTimes <= MAX_DOWNLOAD_RETRY_TIMES) {
                // A retry runs the permission check again, which also rebuilds mContractPath and
                // deletes any partial target.
                checkPermissionAndDownloadContract(this);
            } else {
                mLoadingIndicator.dismiss();
                ToastUtils.showShort("合同加载失败");

                ReportTools.reportMessage("[合同加载失败][ContractInfoActivity]", Log.getStackTraceString(t));

                mIsContractDownloading = false;
                mPendingNavToRead = false;
                mPendingNavToSign = false;
            }
        }

        public String getDownloadPath() {
            return downloadPath;
        }
    }

    /**
     * Marks a download as running and fetches the service. It saves into the external downloads
     * directory only when storage is mounted and the permissions are granted or granted after the
     * prompt. A denial or unmounted storage still downloads, but into the internal files
     * directory.
     */
    @SuppressLint("WrongConstant")
    private void checkPermissionAndDownloadContract(ContractDownloadListener downloadListener) {
    	
        mIsContractDownloading = true;

        mContractService = ApiCenter.getInstance().getService(ContractService.class);

        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (!PermissionUtils.isGranted(permissions)) {
                // 未授权，则需要先进行授权
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                downloadContract(downloadListener, true);
                            }

                            @Override
                            public void onDenied() {
                                downloadContract(downloadListener, false);
                            }
                        })
                        .request();
            } else {
                downloadContract(downloadListener, true);
            }

        } else {
            downloadContract(downloadListener, false);
        }
    }

    /**
     * The file name joins the contract name, a dash and the sign code, so for the name Lease and
     * the code A1 it becomes "Lease—A1.pdf". The old file is deleted first, so the file at this
     * path exists only after a finished download moves it there.
     */
    public void downloadContract(ContractDownloadListener downloadListener, boolean isSaveDir) {
        File filesDir;
        if (isSaveDir){
            filesDir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            filesDir = getFilesDir();
        }
        FileUtils.createOrExistsDir(filesDir);
        String fileName = mContract.contractName + "—" + mContract.onlineSign.code + ".pdf";
        File downloadFile = new File(filesDir, fileName);

        mContractPath = downloadFile.getAbsolutePath();

        FileUtils.delete(mContractPath);
        mDownloadCall = mContractService.download(mContract.pdfUrl);


        if(Debug.debug()) {
            String debugMessage = "合同链接[" + mContract.pdfUrl + "]" + "是否是新合同模板[" + mContract.isNewOnlineSign() + "]保存目录" + " " + "私有[" + filesDir + "]";
            Log.e("合同", debugMessage);
        }

        FileOutputStream fileOutputStream = null;
        try {
            // The stream targets the listener's temporary path, not mContractPath. On failure the
            // call is never enqueued, so no listener callback runs for this attempt.
            fileOutputStream = new FileOutputStream(downloadListener.getDownloadPath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();

            ToastUtils.showShort("合同加载失败");
            ReportTools.reportMessage("[合同加载失败][ContractInfoActivity]", Log.getStackTraceString(e));

            return;
        }
        mDownloadCall.enqueue(new DownloadCallback(fileOutputStream, downloadListener));

    }

    /**
     * ViewStubProxy returns a null ViewStub once the stub is inflated, so each stub is inflated at
     * most once. A null binding means the stub never inflated, and setup stops there.
     */
    private void initViewOther() {
        ViewStub viewStubOtherInfo = mView.stubOtherInfo.getViewStub();
        if (viewStubOtherInfo != null) {
            viewStubOtherInfo.inflate();
        }

        ContractInfoView infoView = (ContractInfoView) mView.stubOtherInfo.getBinding();
        if (infoView == null) {
            return;
        }

        // 甲乙双方
        if (mContract.isTwoParty()) {
            ViewStub viewStubTwo = infoView.vsTwoPartyContract.getViewStub();
            if (viewStubTwo != null) {
                viewStubTwo.inflate();
            }

            TwoPartyContractView contractView = (TwoPartyContractView) infoView.vsTwoPartyContract.getBinding();
            if (contractView == null) {
                return;
            }
            contractView.setContract(mContract.onlineSign.twoPartyContract);
        }
        // 单方
        else {
            ViewStub viewStubOne = infoView.vsUnilateralContract.getViewStub();
            if (viewStubOne != null) {
                viewStubOne.inflate();
            }

            UnilateralContractView contractView = (UnilateralContractView) infoView.vsUnilateralContract.getBinding();
            if (contractView == null) {
                return;
            }
            contractView.setContract(mContract.onlineSign.unilateralContract);
        }
    }

    private void initViewSimple() {
        ViewStub viewStubSimpleInfo = mView.stubSimpleInfo.getViewStub();
        if (viewStubSimpleInfo != null) {
            viewStubSimpleInfo.inflate();
        }
    }

    /**
     * With the file present it opens SignatureActivity with request code 201, which
     * onActivityResult matches. Otherwise it shows loading, marks sign as pending and starts a
     * download only if none is running. The download success then calls this method again.
     */
    private void navToSign() {
        mPendingNavToRead = false;
        if (FileUtils.isFile(mContractPath)) {
            Intent intent = new Intent(this, SignatureActivity.class);
            intent.putExtra("extra_contract", JSON.toJSONString(mContract));
            startActivityForResult(intent, 201);
            mPendingNavToSign = false;
        } else {
            mLoadingIndicator.show(0);
            mPendingNavToSign = true;
            if (!mIsContractDownloading) {
                checkPermissionAndDownloadContract(mContractDownloadListener);
            }
        }
    }

    /**
     * Same pattern as navToSign, but it passes the local file path to ContractReadActivity and
     * does not wait for a result.
     */
    private void navToRead() {
        mPendingNavToSign = false;
        if (FileUtils.isFile(mContractPath)) {
            mPendingNavToRead = false;
            Intent intent = new Intent(this, ContractReadActivity.class);
            intent.putExtra("extra_contract", JSON.toJSONString(mContract));
            intent.putExtra("extra_contract_path", mContractPath);
            startActivity(intent);
        } else {
            mLoadingIndicator.show(0);
            mPendingNavToRead = true;
            if (!mIsContractDownloading) {
                checkPermissionAndDownloadContract(mContractDownloadListener);
            }
        }
    }

    /**
     * Handles the re-download after a successful status change. It writes to mNewContractPath and
     * leaves the pending-navigation flags and mIsContractDownloading untouched.
     */
    public class NewContractDownloadListener extends ContractDownloadListener {
        NewContractDownloadListener(String tmpDownloadPath) {
            super(tmpDownloadPath);
        }

        @Override
        public void onDownloadSuccess() {
            if (!FileUtils.isFile(mNewContractPath)) {
                FileUtils.move(downloadPath, mNewContractPath);
            }
            mLoadingIndicator.dismiss();
        }
        @Override
        public void onDownloadError(Throwable t) {
            ReportTools.reportMessage("[合同下载][ContractInfoActivity]", Log.getStackTraceString(t));

            retryTimes++;
            // It retries through startDownloadContract, which always uses the
            // mNewContractDownloadListener field, so the counter of that same instance keeps
            // growing.
            if (retryTimes <= MAX_DOWNLOAD_RETRY_TIMES) {
                // 重新申请权限及下载
                startDownloadContract();

            } else {
                mLoadingIndicator.dismiss();
                ToastUtils.showShort("合同加载失败,无法预览最新合同");
            }
        }
    }
    NewContractDownloadListener mNewContractDownloadListener;
    /**
     * Its file name uses two dashes, for example "Lease——A1.pdf", so it never collides with the
     * "Lease—A1.pdf" of mContractPath in the same directory.
     */
    public String mNewContractPath;
    /**
     * Creates a fresh temporary path and listener for each re-download. After the base move, the
     * anonymous override replaces the old contract file with the new one and posts the success
     * event.
     */
    public void reStartDownloadContract() {
        String filesDirPublic = getCacheDir() + File.separator + SystemClock.currentThreadTimeMillis() + ".tmp";
        mNewContractDownloadListener = new NewContractDownloadListener(filesDirPublic) {
            @Override
            public void onDownloadSuccess() {
                super.onDownloadSuccess();

                // newDownloadContract sets this path before the request starts, so it is normally
                // non-empty here.
                if (ObjectUtils.isNotEmpty(mNewContractPath)) {
                    FileUtils.delete(mContractPath);
                    FileUtils.move(mNewContractPath, mContractPath);
                    notifySuccess();
                }
            }
        };

        startDownloadContract();
    }
    /**
     * Annotated to require the storage permissions. The same download with internal storage is
     * what onPermissionDenied below performs.
     */
    @CheckPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void startDownloadContract(){
        newDownloadContract(mNewContractDownloadListener, true);
    }

    public void onPermissionDenied(PermissionResult permissionResult){
        newDownloadContract(mNewContractDownloadListener, false);
    }
    /**
     * Mirrors downloadContract for mNewContractPath. It reuses mDownloadCall, so onDestroy cancels
     * only the most recently created call.
     */
    public void newDownloadContract(NewContractDownloadListener downloadListener, boolean isSaveDir) {
        File filesDir;
        if (isSaveDir){
            filesDir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            filesDir = getFilesDir();
        }
        FileUtils.createOrExistsDir(filesDir);
        String fileName = mContract.contractName + "——" + mContract.onlineSign.code + ".pdf";
        File downloadFile = new File(filesDir, fileName);

        mNewContractPath = downloadFile.getAbsolutePath();
        FileUtils.delete(mNewContractPath);
        mDownloadCall = mContractService.download(mContract.pdfUrl);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(downloadListener.getDownloadPath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();

            ToastUtils.showShort("合同加载失败");
            ReportTools.reportMessage("[合同加载失败][ContractInfoActivity]", Log.getStackTraceString(e));

            return;
        }
        mDownloadCall.enqueue(new DownloadCallback(fileOutputStream, downloadListener));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.solviza.argc.R.id.btnBack) {
            onBackPressed();
        } else if (id == com.solviza.argc.R.id.btnDetail) {
            navToRead();
        } else if (id == com.solviza.argc.R.id.btnSign) {
            navToSign();
        }
    }

    /**
     * Request code 201 comes from navToSign. New-style contracts upload the signature image
     * directly. Old-style contracts decode it and stamp it into mContractPath on the serial
     * executor, after which onSignListener uploads the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 201 && resultCode == RESULT_OK) {
            String outputPath = data.getStringExtra("extra_bitmap_path");

            if (ObjectUtils.isEmpty(outputPath)) {
                return;
            }

            if (mContract.isNewOnlineSign()) {
                mLoadingIndicator.show(0);
                uploadSignedContract(outputPath);

            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(outputPath);
                mSignTask = new ContractSignTask(bitmap, mContract.onlineSign.type, mContractPath, onSignListener);
                mLoadingIndicator.show(0);
                mSignTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            }
        }
    }
    private void uploadSignedContract(String outputPath) {
        String fileUrl = mContract.pdfUrl;
        HttpUrl httpUrl = HttpUrl.get(fileUrl);
        String basePath = httpUrl.scheme() + "://" + httpUrl.host() + "/";
        String cutUrl = fileUrl.substring(basePath.length());

        // Reset on every upload so that an old-style upload never carries a URL left over from an
        // earlier new-style one.
        sign = "";
        if (mContract.isNewOnlineSign()) {

            // 合同上传至OSS
            // 合同pdf，后缀修改后缀为png
            String fileOSSUrl = cutUrl;
            try {
                // 去掉.pdf 换成 .png
                int index = cutUrl.lastIndexOf(".pdf");
                String target1 = cutUrl.substring(0, index) + ".png";
                fileOSSUrl = target1;

            } catch (Exception e) {
                e.printStackTrace();
            }

            String ossUrl = GlideUtil.getOssPath(Utils.getApp()) + fileOSSUrl;
            cutUrl = fileOSSUrl;
            sign = ossUrl;
        }
        mUploadContractTask = new UploadFileTask(outputPath, cutUrl, new UploadFileTask.OnUploadListener() {
            @Override
            public void start() {
                UploadListenerHelper.onUploadStart(this);
            }

            @Override
            public void subSuccess(List images, String urlString) {
                UploadListenerHelper.onUploadFinished(this, images, urlString);
            }

            @Override
            public void success(List finalUrls) {
                UploadListenerHelper.onUploadSucceeded(this, finalUrls);
            }

            @Override
            public void onProgress(long progress, long max) {

            }
            // Only this overall success moves on to the server re-check. The other callbacks only
            // forward progress to UploadListenerHelper.
            @Override
            public void onSuccess() {
                changeContractStatus(outputPath, sign);
            }

            @Override
            public void onFailure() {
                mLoadingIndicator.dismiss();
                ToastUtils.showShort("签名保存失败");
                ReportTools.reportMessage("[签名保存失败][oss失败][ContractInfoActivity]", Log.getStackTraceString(new RuntimeException()));
            }
        });
        mUploadContractTask.execute();
    }

    /**
     * Marks the contract locally with status "2" and posts a sign event with its path. This
     * activity is registered too, so its own onContractEvent receives the event as well.
     */
    private void notifySuccess() {
        ToastUtils.showShort("签名成功");
        if (mContract != null) {
            mContract.status = "2";

            ContractEvent contractEvent = new ContractEvent();
            contractEvent.type = ContractEvent.TYPE_SIGN;
            contractEvent.contract = mContract;
            contractEvent.contractPath = mContractPath;
            EventBus.getDefault().post(contractEvent);
        }
    }

    /**
     * A signing event carries a signed contract. Another screen's file is moved to this screen's
     * path, then the binding is refreshed at once instead of on the next frame.
     */
    @Subscribe
    public void onContractEvent(ContractEvent event) {
        if (event.type == ContractEvent.TYPE_SIGN) {
            mContract = event.contract;
            // When this activity posted the event itself, both paths are equal and nothing is
            // moved.
            if (!ObjectsCompat.equals(mContractPath, event.contractPath)) {
                FileUtils.move(event.contractPath, mContractPath);
            }
            mView.setContract(mContract);
            mView.executePendingBindings();
        }
    }

    /**
     * Unregisters from the bus and cancels whichever request or task is still running, so that no
     * callback touches the destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mDownloadCall != null && !mDownloadCall.isCanceled()) {
            mDownloadCall.cancel();
        }
        if (mSignTask != null && mSignTask.getStatus() != AsyncTask.Status.FINISHED) {
            mSignTask.cancel(true);
        }
        if (mContractStatusCall != null && !mContractStatusCall.isCanceled()) {
            mContractStatusCall.cancel();
        }
        if (mUploadContractTask != null && mUploadContractTask.getStatus() != AsyncTask.Status.FINISHED) {
            mUploadContractTask.cancel(true);
        }
    }

}
