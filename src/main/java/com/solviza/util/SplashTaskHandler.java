/*
 * Keeps a locally stored splash image in step with the server's newest splash version.
 * checkNewSplash reads the SplashInfoBean saved as JSON under the new_splash key, and returns the
 * picture file named after its version code if that file exists. execute observes the version
 * query; when the server's version is newer than the saved one, or nothing is saved, it feeds the
 * splash list request into splashInfoLiveData. The observer on splashInfoLiveData downloads the
 * image of the first list item and, once the file is on disk, saves the bean with the new version
 * code. The download step reads the new version from versionLiveData's current value, so it runs
 * only while that result is held.
 */
package com.solviza.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.SplashInfoBean;
import com.solviza.bean.SplashVersionBean;
import com.solviza.repository.SplashRepository;

import java.io.File;
import java.util.List;

public class SplashTaskHandler extends BaseViewModel {
    private SplashRepository repository = new SplashRepository();
    /**
     * Replaced by the repository's LiveData in execute; the splash observer reads its current
     * value to get the new version code.
     */
    private LiveData<Resource<SplashVersionBean>> versionLiveData = new MutableLiveData<>();
    private ResourceLiveData<List<SplashInfoBean>> splashInfoLiveData = new ResourceLiveData<>();

    /**
     * 获取当前开屏广告封面
     *
     * @return 当前正确的开屏广告封面的file 可能为null
     */
    public File checkNewSplash(@NonNull Context context) {
        // A missing key yields the empty default, which leaves the bean null and makes the method
        // return null.
        String provinceNewSplash = (String) SPUtil.getParam(context, "new_splash", "");
        SplashInfoBean splashInfoBean = TextUtils.isEmpty(provinceNewSplash) ? null : GsonUtils.fromJson(provinceNewSplash, SplashInfoBean.class);
        if (splashInfoBean != null) {

            int versionCode = splashInfoBean.getVersionCode();

            String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();//得到目录
            // The file name is the version code plus .jpg, the same name execute checks before it
            // saves a new version.
            File imageFile = new File(path, versionCode + ".jpg");

            if (imageFile.exists()) {
                return imageFile;
            } else {
                return null;
            }
        }
        return null;
    }

    public void execute(FragmentActivity activity) {
        versionLiveData = repository.querySplashNewVersion();
        // Only SUCCESS is handled; all other states are ignored.
        versionLiveData.observe(activity, versionBeanResource -> {
            switch (versionBeanResource.status) {
                case SUCCESS:
                    long startVersionTime = System.currentTimeMillis();
                    String provinceNewSplash = (String) SPUtil.getParam(activity, "new_splash", "");
                    boolean needDown = false;
                    SplashInfoBean splashInfoBean = TextUtils.isEmpty(provinceNewSplash) ? null : GsonUtils.fromJson(provinceNewSplash, SplashInfoBean.class);

                    SplashVersionBean data = versionBeanResource.data;
                    // A download is needed when the server sent data and either nothing is saved
                    // or the server's version is higher. For example, a saved 3 and a server 4
                    // trigger one, while a saved 3 and a server 3 do not.
                    if (data != null) {
                        if (splashInfoBean == null) {
                            needDown = true;
                        } else {
                            if (data.getNewVersionCode() > splashInfoBean.getVersionCode()) {
                                needDown = true;
                            }
                        }
                    }
                    if (needDown) {
                        // Requests the splash list, passing 1 and this device's physical DPI from
                        // ScreenUtils.
                        splashInfoLiveData.setResourceSource(repository.getNewSplash(1, ScreenUtils.getPhysicalDPI(activity)));
                    }
                    if (Debug.debug()) {
                        long spaceTime = System.currentTimeMillis() - startVersionTime;
                        Log.e("微信登录", "=versionLiveData=>程序运行时间：" + spaceTime + "毫秒");
                    }
                    break;
            }
        });
        // Registered on every execute call, alongside the version observer. Only the first element
        // of a non-empty list is used.
        splashInfoLiveData.observe(activity, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    SplashInfoBean bean = null;
                    if (ObjectUtils.isNotEmpty(listResource.data)) {
                        bean = listResource.data.get(0);
                    }
                    SplashInfoBean splashInfoBean = bean;
                    if (splashInfoBean != null
                            && !TextUtils.isEmpty(splashInfoBean.getImageUrl())) {
                        // The download URL is the path from getUsableOssPath, followed by
                        // aliyun/pull/, followed by the bean's image path.
                        String imageUrl = AppConfigHolder.getInstance().getConfig().getUsableOssPath() + "aliyun/pull/" + splashInfoBean.getImageUrl();
                        if (versionLiveData.getValue() != null && versionLiveData.getValue().data != null) {
                            int newVersionCode = versionLiveData.getValue().data.getNewVersionCode();
                            GlideEngine.createGlideEngine().downLoadImageBitmap(activity, imageUrl, newVersionCode, new BitmapFileCallback(){
                                @Override
                                public void onBitmapFileSaved(boolean isSuccess) {
                                    if (isSuccess) {
                                        // Waits 500 ms on a Handler bound to the looper of the
                                        // thread running this callback, then does nothing if the
                                        // activity is null or finishing.
                                        new Handler().postDelayed(() -> {
                                            if (activity == null || activity.isFinishing()) {
                                                return;
                                            }
                                            String path = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();//得到目录
                                            File imageFile = new File(path, newVersionCode + ".jpg");
                                            // The saved version advances only when the file is
                                            // present, so the stored version moves ahead only
                                            // together with its image.
                                            if (imageFile.exists()) {
                                                //将当前插屏广告的版本存储起来
                                                if (splashInfoBean != null){
                                                    splashInfoBean.setVersionCode(newVersionCode);
                                                }
                                                SPUtil.setParam(activity, "new_splash", GsonUtils.toJson(splashInfoBean));
                                            }
                                        }, 500);
                                    }
                                }
                            });
                        }

                    } else {
                        // A successful result without a usable image clears the saved entry, after
                        // which checkNewSplash returns null.
                        SPUtil.setParam(activity, "new_splash", "");
                    }
                    break;
            }
        });
    }

    /**
     * Tells the caller whether the downloaded image was stored.
     */
    public interface BitmapFileCallback {
        /**
         * 通知回调，文件已存储完成
         */
        void onBitmapFileSaved(boolean isSuccessful);
    }
}
