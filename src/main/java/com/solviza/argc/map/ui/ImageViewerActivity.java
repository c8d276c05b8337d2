/*
 * Adds a save button to an image preview screen so the image on display can be written to the
 * device gallery. onCreate reads the image list from the "imagePaths" extra and fades the button
 * in after the first layout. transformOut fades it out again. A click reloads the current image
 * URL as a Bitmap through Glide. saveBitmap checks free space, writes a JPEG into DCIM/Camera and
 * asks the media scanner to index it.
 */
package com.solviza.argc.map.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.map.R;

import java.io.File;
import java.util.ArrayList;

public class ImageViewerActivity extends GPreviewActivity implements View.OnClickListener {

    /**
     * Filled from the "imagePaths" intent extra in onCreate and indexed by the inherited
     * currentIndex when saving.
     */
    private ArrayList<IThumbViewInfo> imgUrls;
    private View btnSave;

    /**
     * Multiplies free blocks by block size in long arithmetic and requires strictly more than 20
     * MiB (20,971,520 bytes). For example, 5,120 free blocks of 4,096 bytes is exactly 20 MiB and
     * returns false.
     */
    public static boolean hasEnoughSpace(String path) {
        // 可用空间是否大于20M
        final StatFs statFs = new StatFs(path);
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong() > 20 * 1024 * 1024;
    }

    @CheckPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void saveBitmap(Bitmap bitmap, String saveName) {
        String path = new File(Environment.getExternalStorageDirectory(), "/DCIM/Camera/").getPath();
        // The folder is created before the space check because StatFs needs a path that already
        // exists.
        FileUtils.createOrExistsDir(path);
        if (!hasEnoughSpace(path)) {
            ToastUtils.showShort("存储空间不足");
            return;
        }

        String absolutePath = new File(path, saveName).getAbsolutePath();
        // The bitmap is compressed to JPEG. Any failure inside ImageUtils.save, such as an
        // unwritable path, ends in the failure toast.
        if (ImageUtils.save(bitmap, absolutePath, Bitmap.CompressFormat.JPEG)) {
            // The file is scanned so the gallery can list it, and the success toast appears only
            // once the scan completes.
            MediaScannerConnection.scanFile(this, new String[]{absolutePath}, new String[]{"image/*"}, (scannedPath, uri) -> ToastUtils.showShort("图片保存在相册"));
        } else {
            ToastUtils.showShort("保存失败");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            // Uses the inherited currentIndex to pick the image now on screen.
            String url = imgUrls.get(currentIndex).getUrl();
            // submit() loads without a view target, so the bitmap is used only by the listener.
            // Both callbacks return false, which leaves Glide's normal completion handling in
            // place.
            Glide.with(this).asBitmap().load(url)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            ToastUtils.showShort("保存失败");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            long time = System.currentTimeMillis();

                            // The name combines the app name and the current millisecond time, for
                            // example "<appName>_123456.jpg", so saves made at different times do
                            // not overwrite each other.
                            String saveName = AppUtils.getAppName() + "_" + time + ".jpg";
                            saveBitmap(resource, saveName);
                            return false;
                        }
                    }).submit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        btnSave = findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The extras class loader is set before reading the list so the parcelled IThumbViewInfo
        // objects can be rebuilt with the app's classes.
        if (bundle != null) {
            bundle.setClassLoader(getClass().getClassLoader());
        }
        imgUrls = intent.getParcelableArrayListExtra("imagePaths");
        // The listener removes itself on the first layout pass, so the 300 ms fade-in, which
        // starts after a 100 ms delay, plays only once.
        btnSave.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                btnSave.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewCompat.animate(btnSave)
                        .alpha(1.0f)
                        .setInterpolator(new AccelerateInterpolator())
                        .setStartDelay(100)
                        .setDuration(300).start();
            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.argclib_map_activity_image_view;
    }

    @Override
    public void transformOut() {
        // The button fades out over 200 ms together with the inherited exit transition.
        super.transformOut();
        ViewCompat.animate(btnSave)
                .alpha(0.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(200).start();
    }

    public void onPermissionDenied(PermissionResult result) {
        ToastUtils.showShort("操作失败，权限被拒绝");
    }
}
