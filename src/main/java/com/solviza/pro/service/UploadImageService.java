/*
 * Lets the user pick media in a MediaDialogFragment, then uploads it and reports the resulting
 * URLs. The chosen list goes from chooseResult to onSuccess, then to getProToken, which stores a
 * fresh token before updateFile sends every file under the service's ResourceType code. On success
 * the response becomes MediaBean objects that are passed to the UploadListener. The dialog is
 * dismissed when the upload finishes, whether it succeeded or failed, so calls must go in the
 * order: show, pick, upload.
 */
package com.solviza.pro.service;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.solviza.Debug;
import com.solviza.manager.UserManager;
import com.solviza.pro.base.BaseService;
import com.solviza.pro.fragment.MediaDialogFragment;
import com.solviza.pro.okgo.DialogCallback;
import com.solviza.pro.oss.ResourceType;
import com.solviza.ui.pro.patrol.bean.MediaBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadImageService extends BaseService implements OssService.OssPropertiesListener, MediaDialogFragment.OnMediaListener{

    private Dialog dialog;
    private FragmentManager manager;
    private Context ctx;
    private MediaDialogFragment mediaDialogFragment;
    private UploadListener uploadListener;
    private ResourceType resourceType;
    /**
     * Set only by the first constructor; it stays 0 when the number-based constructor is used.
     */
    private int type;

    /**
     * Builds the dialog and registers this service as its listener. The dialog's selection count
     * keeps the fragment's default until a setter or showMediaDialog overload changes it.
     */
    public UploadImageService(Context ctx, FragmentManager manager, ResourceType resourceType, UploadListener uploadListener, UploadHeadListener head, int type) {
        super(ctx);
        this.uploadListener = uploadListener;
        this.ctx = ctx;
        this.manager = manager;
        mediaDialogFragment = new MediaDialogFragment();
        mediaDialogFragment.setListener(this);
        this.resourceType = resourceType;
        this.type = type;
    }

    /**
     * Same wiring as the first constructor, but it caps the selection at number and leaves type at
     * 0.
     */
    public UploadImageService(Context ctx, FragmentManager manager, ResourceType resourceType, int number, UploadListener uploadListener) {
        super(ctx);
        this.uploadListener = uploadListener;
        this.ctx = ctx;
        this.manager = manager;
        mediaDialogFragment = new MediaDialogFragment();
        mediaDialogFragment.setListener(this);
        mediaDialogFragment.setNumber(number);
        this.resourceType = resourceType;
    }

    public void setOneMode() {
        mediaDialogFragment.setNumber(1);
    }

    public void showMediaDialog() {
        mediaDialogFragment.show(manager, "mediaDialogFragmnet");
    }

    /**
     * The media type and count are applied before show(), so the dialog opens with them already
     * set.
     */
    public void showMediaDialog(int mediaType, int number) {
        mediaDialogFragment.setMediaType(mediaType);
        mediaDialogFragment.setNumber(number);
        mediaDialogFragment.show(manager, "mediaDialogFragmnet");
    }

    /**
     * When oneImageOnly is true, the one-image limit is applied after show() has been called.
     */
    public void showMediaDialog(boolean oneImageOnly) {
        mediaDialogFragment.setImageType();
        mediaDialogFragment.show(manager, "mediaDialogFragmnet");
        if (oneImageOnly) {
            setOneImgMode();
        }
    }

    /**
     * Restricts the dialog to images and sets the selection count to one.
     */
    public void setOneImgMode() {
        mediaDialogFragment.setImageType();
        mediaDialogFragment.setNumber(1);
    }


    /**
     * The token must be stored in UserManager before updateFile runs, so the upload starts only
     * from the success callback. On failure a toast is shown and nothing is uploaded.
     */
    private void getProToken(List<MediaBean> path) {

        FarmService.getProToken( new DialogCallback(getContext()) {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showShort("获取Token失败");
            }

            @Override
            public void onSucess(String respon) {
                UserManager.getInstance().setProToken(respon);
                updateFile(path);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    /**
     * Each MediaBean's local path becomes a File. The file count is shown as a toast only in debug
     * builds.
     */
    private void updateFile(List<MediaBean> path) {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            files.add(new File(path.get(i).getPath()));
        }
        if (Debug.debug()) {
            ToastUtils.showShort("上传文件个数:" + path.size());
        }
        // Files go up under the resource type's code. onFinish dismisses the dialog after both
        // success and error.
        FarmService.uploadFiles(resourceType.getCode(),files,new DialogCallback(getContext()) {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showShort("上传失败,请稍后重试");
            }

            @Override
            public void onFinish() {
                if (mediaDialogFragment != null) {
                    mediaDialogFragment.dismiss();
                }
                super.onFinish();
            }

            @Override
            public void onSucess(String respon) {
                // With more than one file, the response is parsed as a JSON array of URL strings,
                // and each string becomes a MediaBean with urlType "0".
                if (files.size()>1) {
                    JSONArray array = JSON.parseArray(respon);
                    mediaDialogFragment.dismiss();
                    if (uploadListener!=null){
                        List<MediaBean> mediaBeans = new ArrayList<>();
                        for (int i = 0; i < array.size(); i++) {
                            MediaBean mediaBean = new MediaBean();
                            mediaBean.urlType = "0";
                            mediaBean.url = array.getString(i);
                            mediaBeans.add(mediaBean);
                        }
                        uploadListener.onUploadSuccess(mediaBeans);
                    }
                } else {
                    mediaDialogFragment.dismiss();
                    if (uploadListener!=null){
                        List<MediaBean> mediaBeans = new ArrayList<>();
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.urlType = "0";
                        mediaBean.url = respon;
                        mediaBeans.add(mediaBean);
                        uploadListener.onUploadSuccess(mediaBeans);
                    }
                }
            }
        });
    }

    @Override
    public void saveSucess(List<MediaBean> path){

    }

    @Override
    public void chooseResult(List<MediaBean> mediaBeans) {
        // A selection in the dialog takes the same path as an OssPropertiesListener result, with
        // no URL.
        onSuccess(null, mediaBeans);
    }

    @Override
    public void onSuccess(String url, List<MediaBean> path) {
        getProToken(path);
    }

    public void setSaveTxt(String save_img) {
        mediaDialogFragment.setSaveTxt(save_img);

    }

    public interface UploadListener {
        void onUploadSuccess(List<MediaBean> mediaBeans);
    }

    public interface UploadHeadListener {
        void uploadHead(String url);

    }

}
