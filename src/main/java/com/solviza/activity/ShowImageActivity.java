/*
 * Full-screen viewer for the image path passed in the "image" extra. A blank path shows a toast
 * and closes, and a path ending in mp4 is sent to the video screen. Local files go through
 * GlideUtil, base64 data URIs are decoded to bytes, and any other path is normalized as a URL and
 * loaded behind a loading dialog. Base64 and URL images get a watermark transformation, which is
 * enabled only when the referer is "weather station". The save button, hidden by saveDisable,
 * writes the displayed image on a disk I/O thread: bitmaps go to DCIM as JPEG, GIFs are fetched
 * again as a file and copied, and on Android 10+ they are also passed to saveAndroidQFile.
 */
package com.solviza.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.GlideApp;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.base.manager.LoadingDialog;
import com.solviza.manager.IntentManager;
import com.solviza.util.AppBitmapUtils;
import com.solviza.util.image.WaterMarkTransformation;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ShowImageActivity extends BaseActivity {
    private TextView imageTextView = null;
    private String imagePath = null;
    private ImageView show_local_imageview = null;

    private LoadingDialog mLoadingDialog;
    private String mReferer;

    /**
     * Only the png, jpg and wildcard data-URI prefixes are recognized; any other data URI, such as
     * image/jpeg, falls through to the URL path.
     */
    private boolean isBase64Img(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("data:image/png;base64,")
                || path.startsWith("data:image/*;base64,")
                || path.startsWith("data:image/jpg;base64,"));
    }

    private boolean mSaveDisable;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_image);
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("image");
        mReferer = intent.getStringExtra("referer");
        mSaveDisable = intent.getBooleanExtra("saveDisable", false);
        // isTrimEmpty also covers a missing extra, so a null or whitespace path closes the screen.
        if (StringUtils.isTrimEmpty(imagePath)) {
            ToastUtils.showShort("暂无图片");
            finish();
            return;
        }
        // The suffix check is case-sensitive and has no dot, so "MP4" is loaded as an image.
        if (imagePath.endsWith("mp4")) {
            IntentManager.goShowVideo(this, imagePath);
            finish();
            return;
        }
        imageTextView = (TextView) this.findViewById(R.id.show_webimage_imagepath_textview);
        imageTextView.setText(imagePath);

        show_local_imageview = (ImageView) this.findViewById(R.id.show_local_imageview);
        // Local files are shown without the watermark or the loading dialog.
        if (GlideUtil.isLocalFile(imagePath)) {
            show_local_imageview.setVisibility(View.VISIBLE);
            GlideUtil.loadLocal(this,
                    imagePath,
                    show_local_imageview);
        } else {
            if (isBase64Img(imagePath)) {
                // Takes the text after the first comma, e.g. "data:image/png;base64,AAAA" gives
                // "AAAA".
                byte[] bytes = Base64.decode(imagePath.split(",")[1], Base64.DEFAULT);
                GlideApp.with(this)
                        .load(bytes)
                        .transform(new WaterMarkTransformation(isNeedMark()))
                        .into(show_local_imageview);
            } else {
                mLoadingDialog = new LoadingDialog(this);
                mLoadingDialog.show();
                imagePath = GlideUtil.matchUrl(imagePath);
                GlideApp.with(this)
                        .load(imagePath)
                        .transform(new WaterMarkTransformation(isNeedMark()))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (mLoadingDialog != null) {
                                    mLoadingDialog.dismiss();
                                }
                                ToastUtils.showShort(R.string.show_image_load_fail);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (mLoadingDialog != null) {
                                    mLoadingDialog.dismiss();
                                }
                                return false;
                            }
                        })
                        .into(show_local_imageview);
            }
        }


        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View btnSave = findViewById(farwolf.com.amap.R.id.btn_save);
        if (mSaveDisable) {
            btnSave.setVisibility(View.GONE);
        } else {
            btnSave.setOnClickListener(v -> saveImg());
        }
    }

    private boolean isNeedMark() {
        // Exact, case-sensitive match; a missing referer gives false, so there is no watermark.
        return "weather station".equals(mReferer);
    }


    @CheckPermission(necessary = true,
            value = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void saveImg() {
        // Runs off the main thread because saveGif blocks on a download; whatever the ImageView
        // shows at that moment is what gets saved.
        ArgcApplicationDelegate.EXECUTORS.diskIO().execute(() -> {
            String name = getString(com.necer.R.string.app_name);
            Drawable drawable = show_local_imageview.getDrawable();
            boolean success = false;
            // Any other drawable type, or no drawable, leaves success false, so the failure toast
            // is shown.
            if (drawable instanceof BitmapDrawable) {
                // The name is the app name, an underscore and the current milliseconds, so each
                // save gets a new file.
                String fileName = String.format("%1$s_%2$s.jpg", name, System.currentTimeMillis());
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                success = AppBitmapUtils.saveBitmapToDCIM(bitmap, fileName);
            } else if (drawable instanceof GifDrawable) {
                String fileName = String.format("%1$s_%2$s.gif", name, System.currentTimeMillis());
                String dcimPath = PathUtils.getExternalDcimPath();
                String targetPath;
                // Falls back to the app's internal files directory when there is no external DCIM
                // path.
                if (TextUtils.isEmpty(dcimPath)) {
                    targetPath = PathUtils.getInternalAppFilesPath();
                } else {
                    targetPath = dcimPath + File.separator + "Camera";
                }
                // Create everything needed to write one File.
                FileUtils.createOrExistsDir(targetPath);
                File newFile = new File(targetPath, fileName);
                // The GIF is fetched again from imagePath rather than taken from the drawable; for
                // remote images that path was already normalized by matchUrl.
                success = saveGif(ShowImageActivity.this, imagePath, newFile);
                if (success && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String newSource = newFile.getAbsolutePath();
                    // The name used for the media store is the MD5 of the copied file's absolute
                    // path plus its extension, e.g. "<md5>.gif".
                    String md5Name = EncryptUtils.encryptMD5ToString(newSource);
                    String saveName = md5Name + "." + FileUtils.getFileExtension(newSource);
                    // These logs print only in debug builds.
                    if (Debug.debug()) {
                        Log.e("水印", "Android10==============保存到相册===============");
                        Log.e("水印", "newSource=" + newSource);
                        Log.e("水印", "name=" + md5Name);
                        Log.e("水印", "extension=" + FileUtils.getFileExtension(newSource));
                        Log.e("水印", "saveName=" + saveName);
                        Log.e("水印", "Android10==============保存到相册===============");
                    }
                    AppBitmapUtils.saveAndroidQFile("Camera",
                            "image/*",
                            saveName,
                            newSource,
                            false);
                }
            }
            ToastUtils.showShort(success ? "图片已保存" : "保存失败");
        });
    }

    private boolean saveGif(final Context context, final String source, File dest) {
        try {
            // submit().get() blocks until Glide has the file; an interrupt or a load failure is
            // printed and the method returns false.
            final File gifFile = Glide.with(context)
                    .asFile()
                    .load(source)
                    .submit()
                    .get();
            // The result is whether the copy to dest succeeded.
            return FileUtils.copy(gifFile, dest);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar setup is applied again on every resume.
        ImmersionBar.with(this)
                .supportActionBar(false)
                .fitsSystemWindows(true)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }
}
