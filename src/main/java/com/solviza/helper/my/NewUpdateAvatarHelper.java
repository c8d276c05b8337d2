/*
 * Runs the avatar fetch, upload and update flow for one FragmentActivity through the
 * activity-scoped MainViewModel. The constructor registers this helper as a lifecycle observer,
 * gives the upload and update LiveData to a loading indicator, and observes three LiveData
 * streams. A successful fetch or update stores the returned string in imgPathStr and saves it as
 * the cached user's avatar. A successful upload calls updateUserAvatarNew. imgPathStr is shared
 * state written by uploadOss, updateAvatar and updateAvatarUI, and read by the upload observer.
 */
package com.solviza.helper.my;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.vm.MainViewModel;

/**
 * 更新头像
 */

public class NewUpdateAvatarHelper implements DefaultLifecycleObserver {

    public final FragmentActivity iFragmentActivity;
    public ArgcxLoadingIndicator iArgcxLoading;
    private MainViewModel mViewModel;
    public boolean isRefresh;

    /**
     * Stays null until the first onPause sets it to true. onResume only checks whether it is
     * non-null.
     */
    public Boolean onPauseExecuted;

    public NewUpdateAvatarHelper(FragmentActivity activity) {
        this(activity, true);
    }
    public NewUpdateAvatarHelper(FragmentActivity activity, boolean isNeedRefresh) {
        isRefresh = isNeedRefresh;
        iFragmentActivity = activity;
        // If the activity is already started or resumed, the lifecycle replays the missed events
        // to this observer right away. The replayed onResume fetches nothing because
        // onPauseExecuted is still null.
        iFragmentActivity.getLifecycle().addObserver(this);

        iArgcxLoading = new ArgcxLoadingIndicator(activity);

        // The provider is scoped to the activity, so this helper shares one MainViewModel instance
        // with other code that uses the same activity.
        mViewModel = new ViewModelProvider(activity).get(MainViewModel.class);

        // Only the upload and update streams go to the loading indicator. The avatar fetch stream
        // is not added.
        iArgcxLoading.addSource(mViewModel.iUploadUserAvatarLiveData);
        iArgcxLoading.addSource(mViewModel.iUpdateUserAvatarLiveData);

        // Observing with the activity as owner ties delivery to its lifecycle. LiveData removes
        // these observers itself when the activity is destroyed.
        mViewModel.iGetUserAvatarLiveData.observe(activity, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                // Only SUCCESS has an effect. Other statuses are logged in debug builds and
                // otherwise dropped.
                switch (resource.status) {
                    case SUCCESS:
                        // The single returned string is used both as the stored path and as the
                        // avatar URL saved to the user.
                        updateAvatar(resource.data, resource.data);
                        break;
                }
                if (Debug.debug()) {
                    Log.i(
                            "头像",
                            "头像上传[" + JSON.toJSONString(resource) + "]"
                    );
                }
            }
        });
        mViewModel.iUploadUserAvatarLiveData.observe(activity, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        // The second argument is the local file uploadOss sent, published as the
                        // update's result.
                        mViewModel.updateUserAvatarNew(resource.data,imgPathStr);
                        break;
                }
                if (Debug.debug()) {
                    Log.i(
                            "头像",
                            "头像上传[" + JSON.toJSONString(resource) + "]"
                    );
                }
            }
        });
        mViewModel.iUpdateUserAvatarLiveData.observe(activity, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        updateAvatar(resource.data, resource.data);
                        break;
                }
                if (Debug.debug()) {
                    Log.i(
                            "头像",
                            "头像上传[" + JSON.toJSONString(resource) + "]"
                    );
                }
            }
        });

    }

    public ImageView iImageView;

    /**
     * Returns this so it can be chained after the constructor.
     */
    public NewUpdateAvatarHelper bindTarget(ImageView imageView) {
        iImageView = imageView;
        return this;
    }

    public void getUserAvatar() {
        mViewModel.getUserAvatar();
    }

    /**
     * fileId goes to imgPathStr, and updateAvatarUI writes it there a second time. imgUrl goes to
     * the locally saved user.
     */
    public void updateAvatar(String fileId, String imgUrl) {
        imgPathStr = fileId;
        updateAvatarUI(fileId);
        saveUserToLocal(imgUrl);
    }

    public String imgPathStr;

    /**
     * The path is recorded before the upload starts, so the upload SUCCESS observer can pass it to
     * updateUserAvatarNew.
     */
    public void uploadOss(String pathStr) {
        imgPathStr = pathStr;
        mViewModel.uploadUserAvatar(pathStr);
    }


    public void updateAvatarUI(String pathStr) {
        imgPathStr = pathStr;
    }

    /**
     * Static, so other code can update the cached user without a helper instance. A null or empty
     * URL, or no cached user, leaves storage untouched. Otherwise the user's avatar is set and
     * saved with the application context.
     */
    public static void saveUserToLocal(String url) {
        if (Debug.debug()) {
            LogUtils.iTag("头像", "saveUserToLocal-->>头像保存[" + url + "]");
        }
        if (!TextUtils.isEmpty(url)) {
            User user = UserManager.getInstance().getUser();
            if (user != null) {
                user.setAvatar(url);
                UserManager.getInstance().saveUser(Utils.getApp(), user);
            }
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);

        //只有走过暂停之后才刷新头像
        if (onPauseExecuted != null && isRefresh) {
            // For example: open, then resume (no fetch), then pause, then resume (fetch). Every
            // later resume fetches again while isRefresh is true.
            getUserAvatar();
        }
    }


    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        onPauseExecuted = true;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Detaches this helper from the lifecycle it was registered with.
        owner.getLifecycle().removeObserver(this);

    }
}
