/*
 * Sends farm exports either by email or to a local target, and uploads a file to OSS storage. Both
 * export paths copy the current farm's id into the ExportBean and rebind a SingleResourceLiveData
 * to the repository result. When farm is not valid, they show a toast and return a LiveData
 * already holding an error. getOss uploads a local file under a generated LAND resource path and
 * publishes the type and cloud path on success.
 */
package com.solviza.vm;

import android.app.Dialog;
import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.base.manager.DialogFactory;
import com.solviza.bean.land.ExportBean;
import com.solviza.repository.FarmRepository;
import com.solviza.util.AppUtils;
import com.solviza.util.SingleResourceLiveData;
import com.solviza.util.UploadFileTask;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;

public class ExportViewModel extends BaseViewModel {

    /**
     * Must be set by the caller before sendLocal or sendToEmail; its id is written into each
     * ExportBean.
     */
    public Farm farm;

    public final SingleResourceLiveData<Object> exportMailLiveData = new SingleResourceLiveData<>();

    public final SingleResourceLiveData<String> iExportToLocalLiveData = new SingleResourceLiveData<>();

    protected FarmRepository mFarmRepository = new FarmRepository();

    public MutableLiveData<Pair<Integer, String>> ossResultLiveData = new MutableLiveData<>();

    /**
     * The error LiveData is returned instead of nothing so observers of exportMailLiveData still
     * receive an error state when there is no valid farm.
     */
    private LiveData<Resource<Object>> exportToEmail(ExportBean exportBean) {
        if (AppUtils.isValid(farm)) {
            // Writes into the caller's ExportBean, so the bean keeps this farmId after the call.
            exportBean.farmId = farm.id;
            return mFarmRepository.exportToEmail(exportBean);
        }
        ToastUtils.showShort("Farm is not available");
        MutableLiveData data = new MutableLiveData();
        data.postValue(Resource.error("", null));
        return data;
    }

    protected LiveData<Resource<String>> exportToLocal(ExportBean exportBean) {
        if (AppUtils.isValid(farm)) {
            exportBean.farmId = farm.id;
            return mFarmRepository.exportToLocal(exportBean);
        }
        ToastUtils.showShort("Farm is not available");
        MutableLiveData data = new MutableLiveData();
        data.postValue(Resource.error("", null));
        return data;
    }

    /**
     * s is the local file path; ResURLGenerator derives the cloud path from it. The loading dialog
     * is dismissed on both success and failure, but only success posts to ossResultLiveData, so a
     * failed upload produces no value at all. type is passed back unchanged so the observer can
     * tell which upload finished.
     */
    public void getOss(int type, String s, Context context) {
        Dialog loading = DialogFactory.createLoadingDialog(context, "上传中...");
        loading.show();
        String cloudPath = ResURLGenerator.genResURL(ResourceType.LAND, s);
        UploadFileTask uploadFileTask = new UploadFileTask(s, cloudPath, new UploadFileTask.OnUploadListener() {
            @Override
            public void onSuccess() {
                loading.dismiss();
                // setValue must run on the main thread, so this relies on the upload listener
                // being called there.
                ossResultLiveData.setValue(Pair.create(type, cloudPath));
            }

            @Override
            public void onFailure() {
                loading.dismiss();
            }

            @Override
            public void onProgress(long progress, long total) {

            }
        });

        uploadFileTask.execute();
    }

    public void sendLocal(ExportBean exportBean) {
        iExportToLocalLiveData.setResourceSource(exportToLocal(exportBean));
    }

    public void sendToEmail(ExportBean exportBean) {
        exportMailLiveData.setResourceSource(exportToEmail(exportBean));
    }
}
