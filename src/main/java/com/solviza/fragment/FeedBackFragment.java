/*
 * Collects a feedback report made of a problem type (typed or picked from three preset tags), a
 * description and images, and submits it through FeedbackViewModel. Each image is uploaded as soon
 * as it is chosen, either from the picker result or from an "imagePath" extra on the host
 * activity's intent. On success its local path goes into path for the grid and its remote URL into
 * ossPaths. Submitting checks both text fields, builds a map of app and device details plus the
 * comma-joined URLs, and hands it to the ViewModel. The observed result shows or hides a loading
 * dialog and finishes the activity on success.
 */
package com.solviza.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.adapter.ImagePickerAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.base.manager.DialogFactory;
import com.solviza.base.manager.GlideUtil;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.util.AppUtils;
import com.solviza.util.ImageLoaderUtils;
import com.solviza.util.SystemStateUtil;
import com.solviza.util.UploadFileTask;
import com.solviza.util.UploadListenerHelper;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;
import com.solviza.view.PhotoPop;
import com.solviza.vm.FeedbackViewModel;
import com.solviza.widget.PaperButton;
import com.solviza.widget.autoFlow.AutoFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 反馈界面
 *
 */
public class FeedBackFragment extends Fragment implements
        ImagePickerAdapter.OnRecyclerViewItemClickListener, AutoFlowLayout.OnItemClickListener {

    /**
     * Tag texts shown in the flow layout, in the same order as its children, so a clicked tag
     * index can be used directly as a list index.
     */
    private List<String> processNames;
    /**
     * Set by initProblemType; fillFlowLayout uses it, so it must run after that assignment.
     */
    private LayoutInflater mLayoutInflater;
    AutoFlowLayout mFlowLayout;
    EditText status_detail_et, problem_type_et;
    PaperButton btn_submit;
    RecyclerView imgRv;
    private PhotoPop photoPop;
    private ImagePickerAdapter imagePickAdapter;
    /**
     * Given to ImagePickerAdapter together with path when the grid is built.
     */
    public int photoCount = 3;
    /**
     * Replaced by each picker result; only its first entry is uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private FeedbackViewModel mViewModel;
    private Dialog mLoadingDialog;
    /**
     * Local paths of uploaded images; this same list instance is handed to the adapter for
     * display.
     */
    private ArrayList<String> path;
    /**
     * Remote URLs, appended in the same upload callback as path, so index i in both lists refers
     * to the same image; deletion in onItemClick depends on that alignment.
     */
    private ArrayList<String> ossPaths;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code or a non-OK result are ignored, so 188 must match
        // the code the picker was launched with.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // If several items come back, only the first is uploaded.
                uploadImg(ImageLoaderUtils.cvtLocalMediaToPath(selectList.get(0)));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, so the root's layout params are not resolved
        // against the container.
        return inflater.inflate(R.layout.view_feedback,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
          mFlowLayout = view.findViewById(R.id.afl_cotent);
        status_detail_et = view.findViewById(R.id.status_detail_et);
        problem_type_et = view.findViewById(R.id.problem_type_et);
        btn_submit = view.findViewById(R.id.btn_submit);
        imgRv = view.findViewById(R.id.rv_image);
        btn_submit.setOnClickListener(v ->  {
                submitFeedBack();
        });
        // The flow layout field must be assigned before this call, because the tags are added
        // straight into it.
        initProblemType();

        initPotos();
    }

    /**
     * Appends one sub_item view per tag without clearing first, so a caller that rebuilds must
     * remove the old views itself; a null or empty list adds nothing.
     */
    private void fillFlowLayout(List<String> tags){
        if (null != tags && !tags.isEmpty()) {
            for (int i=0;i<tags.size();i++) {
                View view = mLayoutInflater.inflate(R.layout.sub_item, null);
                TextView textView = view.findViewById(R.id.tv_attr_tag);
                textView.setText(tags.get(i));
                mFlowLayout.addView(view);
            }
        }
    }

    private void initPotos(){
        path = new ArrayList<>();
        ossPaths = new ArrayList<>();
        Intent intent = requireActivity().getIntent();
        String imgPath = intent.getStringExtra("imagePath");

        // 启动时带入的图片直接上传
        if(!StringUtils.isTrimEmpty(imgPath)){
            // Posting defers the upload until after initPotos returns, so imagePickAdapter already
            // exists when the upload's success callback calls setImages on it.
            new Handler().post(() ->  uploadImg(imgPath));
        }

        imagePickAdapter = new ImagePickerAdapter(getContext(), path, photoCount);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        imgRv.setLayoutManager(layoutManager);
        imgRv.setItemAnimator(new DefaultItemAnimator());
        // Three columns with 8dp spacing, matching the span count of the grid manager.
        imgRv.addItemDecoration(new MarginDecoration(getContext(), 3, true,SizeUtils.dp2px(8)));
        imgRv.setAdapter(imagePickAdapter);
        imagePickAdapter.setOnItemClickListener(this);
        imgRv.setAdapter(imagePickAdapter);

        problem_type_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field rebuilds the tags: all views are removed and initProblemType
                // recreates processNames, so flow children and list indexes stay aligned.
                if(s == null || s.toString().length() == 0){
                    mFlowLayout.removeAllViews();
                    initProblemType();
                }
            }
        });
    }

    private void initProblemType(){
        mLayoutInflater = LayoutInflater.from(getActivity());
        processNames = new ArrayList<>();
        processNames.add("UI错误");
        processNames.add("显示问题");
        processNames.add("运行报错");
        fillFlowLayout(processNames);
        mFlowLayout.setOnItemClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, and its result is observed with the fragment
        // as owner.
        mViewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
        mViewModel.feedback.observe(this, feedbackResource -> onFeedback(feedbackResource));
        mLoadingDialog = DialogCreator.createLoadingDialog(getActivity());
    }

    public void submitFeedBack() {
        // 验证
        if (!isSaveEnable()) {
            return;
        }
        // 提交
        submitBusiness();
    }

    /**
     * 校验必填项是否已填写
     */
    private boolean isSaveEnable() {
        // TextUtils.isEmpty checks length only, so text made only of spaces passes validation.
        String problemType = problem_type_et.getText() + "";
        if (TextUtils.isEmpty(problemType)) {
            ToastUtils.showShort("问题类型不能为空");
            return false;
        }
        String statusDesc = status_detail_et.getText() + "";
        if (TextUtils.isEmpty(statusDesc)) {
            ToastUtils.showShort("问题描述不能为空");
            return false;
        }

        return true;
    }

    /**
     * 处理反馈提交结果
     */
    private void onFeedback(Resource<Object> feedback) {
        // Any status other than ERROR or SUCCESS shows the loading dialog, and the next ERROR or
        // SUCCESS dismisses it.
        switch (feedback.status) {
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(feedback.message);
                break;
            case SUCCESS:
                mLoadingDialog.dismiss();
                // Uploaded URLs are dropped only once the server has taken them. A failed submit
                // keeps them, so a retry carries the images still shown.
                ossPaths.clear();

                // If the fragment is already detached, no toast is shown and nothing is finished.
                Activity fa = getActivity();
                if (fa != null) {
                    ToastUtils.showShort("提交成功，谢谢您的反馈!");
                    fa.finish();
                }
                break;
            default:
                mLoadingDialog.show();
                break;
        }
    }

    /**
     * Position the adapter reports for the add tile rather than an image; a click on it opens the
     * photo popup.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    @Override
    public void onItemClick(View view, int position) {
        // Example delete: images [a, b, c] at position 1 become [a, c], ossPaths drops its second
        // URL, and path is refilled from the adapter's list.
        switch (view.getId()) {
            case R.id.activity_item_ivDelete:
                List<String> imgs = imagePickAdapter.getImages();
                imgs.remove(position);
                ossPaths.remove(position);
                path.clear();
                path.addAll(imgs);
                imagePickAdapter.setImages(imgs);
                break;
            case R.id.activity_item_ivImage:
                if (position != IMAGE_ITEM_ADD) {
                    String imgPath = imagePickAdapter.getImages().get(position);
                    IntentManager.goShowImage(getContext(), imgPath);
                } else {
                    showPhotePop();
                }
                break;
            default:
                break;
        }
    }

    /*打开照片选择器*/
    private void showPhotePop() {
        // The popup is built once and reused on later clicks.
        if (photoPop == null) {
            photoPop = new PhotoPop<>(getContext(), this);
        }
        photoPop.showPopupWindow();
    }

    /*提交到接口*/
    private void submitBusiness() {
        // Stays null when no image was uploaded, and then the "images" key is left out of the
        // request.
        String remoteImageUrls = null;
        if (ossPaths != null && ossPaths.size() != 0) {
            // Two URLs u1 and u2 are joined as "u1,u2".
            remoteImageUrls = org.apache.commons.lang3.StringUtils.join(ossPaths, ",");
        }

        String appVersion = AppUtils.getAppVersionName(getContext());
        String phone = UserManager.getInstance().getUser(getContext()).getMobile() + "";
        Map<String, Object> params = new HashMap<>();
        params.put("app", "field");
        // Both title and description are filled from the description field.
        params.put("title", status_detail_et.getText().toString());
        params.put("type", problem_type_et.getText().toString());
        params.put("appos", "android");
        params.put("appversion", appVersion);
        // The environment name is sent upper-cased.
        params.put("environment", BaseConfig.get().getEnvironmentStr().toUpperCase());
        params.put("mobile", phone);
        params.put("network", SystemStateUtil.getNetworkStateName(Utils.getApp()));
        params.put("apposversion", SystemStateUtil.getSystemVersion());
        params.put("mobilemodel", SystemStateUtil.getSystemModel());
        params.put("devicebrand", SystemStateUtil.getDeviceBrand());
        params.put("description", status_detail_et.getText().toString());
        if (remoteImageUrls != null) {
            params.put("images", remoteImageUrls);
        }
        mViewModel.feedback(params);
    }

    private void uploadImg(String localPath) {
        // An empty path shows a toast and returns before any dialog or upload starts.
        if (TextUtils.isEmpty(localPath)) {
            ToastUtils.showShort("图片选择错误，请重试！");
            return;
        }
        Dialog dialog = DialogFactory.createLoadingDialog(getContext(), "上传中...");
        dialog.show();
        // Object key derived from the local path under ResourceType.AVATAR; this same key is
        // turned into the stored URL on success.
        final String objectKey = ResURLGenerator.genResURL(ResourceType.AVATAR, localPath);
        new UploadFileTask(localPath, objectKey, new UploadFileTask.OnUploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess() {
                // The dialog is dismissed on both success and failure; after a failure nothing is
                // added to path or ossPaths, so the image never appears in the grid.
                dialog.dismiss();
                if (!TextUtils.isEmpty(localPath)) {
                    path.add(localPath);
                }
                ossPaths.add(GlideUtil.matchUrl(objectKey));
                imagePickAdapter.setImages(path);
            }

            @Override
            public void onFailure() {
                dialog.dismiss();
            }

            @Override
            public void start() {
                // The remaining upload callbacks are forwarded to UploadListenerHelper with this
                // listener.
                UploadListenerHelper.onUploadStart(this);
            }

            @Override
            public void subSuccess(List objectKeys, String fileMimeType) {
                UploadListenerHelper.onUploadFinished(this, objectKeys, fileMimeType);
            }

            @Override
            public void success(List objectKeys) {
                UploadListenerHelper.onUploadSucceeded(this, objectKeys);
            }
        }).execute();
    }

    @Override
    public void onItemClick(int position, View v) {
        // The position is the tag's index in the flow layout, which matches processNames because
        // tags are added in list order.
        problem_type_et.setText(processNames.get(position));
    }

}
