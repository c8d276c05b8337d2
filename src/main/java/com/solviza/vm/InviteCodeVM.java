/*
 * Backs an invite-code screen. It reads a name and code from the launching Intent, loads
 * registration and download counts for a code through CommService, and shares a bitmap through the
 * Umeng ShareAction. There are two loading paths. getRegisterAndDownloadNum runs an RxJava
 * request, pushing data into inviteCodeInfoLD and loading or error states into resourceLD.
 * getRegisterAndDownloadNumNew wraps a LiveData call in BaseRemoteResource and feeds it to
 * inviteCodeInfoLDNew. The Rx subscription is handed to addDisposable from BaseViewModel.
 */
package com.solviza.vm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ImageUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.InviteCodeInfo;
import com.solviza.repository.base.BaseFunction;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.repository.base.ThrowableConsumer;
import com.solviza.service.CommService;
import com.solviza.util.SingleResourceLiveData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InviteCodeVM extends BaseViewModel {
    /**
     * Holds only the loading and error states of the Rx path; successful data goes to
     * inviteCodeInfoLD, so nothing here marks completion.
     */
    public MutableLiveData<Resource> resourceLD = new MutableLiveData<>();
    public MutableLiveData<InviteCodeInfo> inviteCodeInfoLD = new MutableLiveData<>();

    /**
     * Target of the LiveData-based path; each getRegisterAndDownloadNumNew call gives it a new
     * source.
     */
    public SingleResourceLiveData<String> inviteCodeInfoLDNew = new SingleResourceLiveData<>();
    private CommService commService;
    public String name;
    public String code;

    public InviteCodeVM() {
        // Obtained once at construction and shared by both request paths.
        commService = ApiCenter.getInstance().getService(CommService.class);
    }

    public void getRegisterAndDownloadNum(String code) {
        // The request runs on the io scheduler and callbacks run on the main thread, which is why
        // they can use setValue. BaseFunction maps the response before inviteCodeInfoLD sees it,
        // and failures arrive at ThrowableConsumer.onError as a message.
        addDisposable(
                commService.getRegisterAndDownloadNum(code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> resourceLD.setValue(Resource.loading(null)))
                        .map(new BaseFunction<>())
                        .subscribe(
                                inviteCodeInfoLD::setValue, new ThrowableConsumer() {
                                    @Override
                                    public void onError(String message) {
                                        resourceLD.setValue(Resource.error(message, null));
                                    }
                                }
                        )
        );
    }

    public LiveData<Resource<String>> getRegisterAndDownloadNumLiveData(String code) {
        // Builds a new remote resource on every call: createCall supplies the raw request and
        // asLiveData exposes it as Resource states.
        return new BaseRemoteResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return commService.getRegisterAndDownloadNumNew(code);
            }
        }.asLiveData();
    }

    public void setIntent(Intent intent) {
        // Either field is null when the Intent lacks that extra.
        name = intent.getStringExtra("name");
        code = intent.getStringExtra("code");
    }


    // 图片分享
    public void sharePicture(Activity activity, Bitmap bitmap, SHARE_MEDIA shareMedia){
        // A sample size of 8 shrinks each side by eight, so a 1080x1920 bitmap gives a thumbnail
        // of about 135x240 for the preview while the full bitmap is shared as the main image.
        Bitmap thumb = ImageUtils.compressBySampleSize(bitmap,8);
        UMImage thumbImage = new UMImage(activity,thumb);
        UMImage image = new UMImage(activity,bitmap);
        image.setThumb(thumbImage);
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(image)
                .share();

    }

    public void getRegisterAndDownloadNumNew(String code) {
        // Each call builds a fresh request for the given code and sets it as inviteCodeInfoLDNew's
        // source.
        inviteCodeInfoLDNew.setResourceSource(getRegisterAndDownloadNumLiveData(code));
    }
}
