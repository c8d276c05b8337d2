/*
 * Opens a picture selector through an activity-result launcher registered at construction. When
 * the selector returns nothing, it invokes the stored H5 callback with null. hand runs the base
 * handling and launches the contract with the argument 3, but only when the launcher exists and
 * debug config is on. It then keeps the callback for the later result. A non-empty result is
 * turned into a list of local paths, skipping entries whose path is empty.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.argc.common.utils.ImageLoaderUtils;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;
import com.solviza.argcx.evvilor.sdk.handlers.constract.EvvilorPictureSelectorContract;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 获取本地照片
 */
public class EvvilorGetPhotoHandler extends EvvilorBridgeHandlerImpl {

    /**
     * Registered in the constructor because AndroidX allows registerForActivityResult only before
     * the activity is started, so hand only launches it.
     */
    public ActivityResultLauncher<Integer> mPictureSelectorContractLauncher;
    /**
     * Holds the callback from the latest hand call, so a later call replaces it and only the most
     * recent request is answered.
     */
    public Function1<Object, Unit> mCallBackFunction;

    public EvvilorGetPhotoHandler(FragmentActivity activity) {
        super(activity);
        mPictureSelectorContractLauncher = activity.registerForActivityResult(new EvvilorPictureSelectorContract(), new ActivityResultCallback<List<LocalMedia>>() {
            @Override
            public void onActivityResult(List<LocalMedia> result) {
                // A null or empty result list goes to the else branch, which answers the callback
                // with null.
                if (ObjectUtils.isNotEmpty(result)) {
                    // Each item is converted to a path twice, once to drop empty paths and once to
                    // map. For example, three items where one has no path give a two-element list.
                    final ArrayList<String> images = (ArrayList<String>) Stream.ofNullable(result)
                            .filter(localMedia -> ObjectUtils.isNotEmpty(ImageLoaderUtils.cvtLocalMediaToPath(localMedia)))
                            .map(localMedia -> ImageLoaderUtils.cvtLocalMediaToPath(localMedia))
                            .toList();
                    //TODO 回调 H5
                } else {
                    if (ObjectUtils.isNotEmpty(mCallBackFunction)) {
                        mCallBackFunction.invoke(null);
                    }
                }
            }
        });
    }

    @Override
    public void hand(@Nullable final String data, @Nullable final Function1<Object, Unit> callBackFunction) {
        super.hand(data, callBackFunction);
        // Launching needs both a registered launcher and debug mode. Outside debug, the callback
        // is still stored but no selector opens.
        if (ObjectUtils.isNotEmpty(mPictureSelectorContractLauncher) && MapEvvilorDebugConfig.debug()) {
            mPictureSelectorContractLauncher.launch(3);
        }
        // Stored after launch. The result callback reads it only when the selector returns, which
        // is after hand has finished.
        mCallBackFunction = callBackFunction;
    }
}
