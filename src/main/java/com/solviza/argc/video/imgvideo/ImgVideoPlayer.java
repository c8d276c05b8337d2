/*
 * A frame layout that inflates a data-bound layout holding a zoomable photo view and a
 * SimpleVideoPlayer, shows whichever one fits the loaded URL, and can save the current media to
 * the gallery. load records mUrl and mIsVideo, pushes isVideo into the binding to switch
 * visibility, then either sets up and starts the player or loads the image through Glide.
 * saveLocal picks saveImg or saveVideo from the last mIsVideo. Both download through Glide or
 * write the displayed bitmap, and report through toasts and one shared loading dialog. The player
 * is released when the view leaves the window.
 */
package com.solviza.argc.video.imgvideo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.common.utils.BitmapUtils;
import com.solviza.argc.common.utils.FileTypeUtils;
import com.solviza.argc.video.R;
import com.solviza.argc.video.databinding.ViewImgVideoPlayerLayoutBinding;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 可显示图片或播放视频的控件
 */
public class ImgVideoPlayer extends FrameLayout {
    /**
     * Outcome of the last background image save. saveImg resets it to false, and only the
     * AsyncTask branch assigns it, so GIF saves on Android Q and later leave it false.
     */
    public boolean res = false;
    public boolean mIsVideo;
    public String mUrl;
    public Dialog mLoadingIndicator;
    public ViewImgVideoPlayerLayoutBinding mBinding;

    public ImgVideoPlayer(@NonNull Context context) {
        super(context);
        init();
    }

    public ImgVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImgVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this frame layout. The
        // loading dialog is created once here and reused by every save.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.argclib_common_view_img_video_player_layout,
                this, true);
        mLoadingIndicator = DialogCreator.createLoadingDialog(getContext());
    }

    /**
     * 加载图片[或者视频]
     *
     * @param url 图片[或者视频]绝对路径
     */
    public void load(String url) {
        // A media type equal to 1 is passed as isVideo true; any other value loads the URL as an
        // image.
        load(url, FileTypeUtils.getMediaType(url) == 1);
    }


    /**
     * 加载图片[或者视频]
     *
     * @param url 图片[或者视频]绝对路径
     * @param isVideo 是否为视频
     */
    public void load(String url, boolean isVideo) {
        mUrl = url;
        mIsVideo = isVideo;
        // Visibility is switched through the binding before loading, so only the view that will
        // hold the media is shown.
        mBinding.setIsVideo(mIsVideo);
        if (mIsVideo) {
            mBinding.videoPlayer.setUp(mUrl, true, null);
            // playHandle returns false here, so the player starts by itself; an override that
            // returns true skips startPlayLogic and hands the player to trySetVideo instead.
            if (playHandle()) {
                trySetVideo(mBinding.videoPlayer);
            } else {
                mBinding.videoPlayer.startPlayLogic();
            }
        } else {
            // GIF URLs are decoded as animated GIFs and everything else as bitmaps; the non-GIF
            // branch of saveImg relies on this when it casts the drawable to BitmapDrawable.
            RequestBuilder<?> builder = FileTypeUtils.isGifType(mUrl) ?
                    Glide.with(getContext()).asGif() :
                    Glide.with(getContext()).asBitmap();

            // Any URL starting with "http", which includes https, goes to Glide as a string;
            // anything else is treated as a local file path. mUrl must be non-null because
            // startsWith is called on it.
            builder.load(mUrl.startsWith("http") ? (Object) mUrl : (Object) new File(mUrl))
                    .into(mBinding.imageView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBinding.videoPlayer.release();
    }

    /**
     * 下载 GIF, 并复制 GIF 到指定位置
     *
     * @param context  上下文
     * @param url      GIF 网络图片地址
     * @param gifDestFile GIF 文件
     * @return true: 复制成功<br>false: 复制失败
     */
    public boolean saveGif(Context context, String url, File gifDestFile) {
        try {
            // submit().get() blocks until Glide has the file, so this must run off the main
            // thread, as in saveImg's background task. It returns false if the wait is interrupted
            // or the load fails, and otherwise returns FileUtils.copy's result.
            return FileUtils.copy(Glide.with(context).asFile().load(url).submit().get(), gifDestFile);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void trySetVideo(SimpleVideoPlayer bindingVideoPlayer) {

    }

    public boolean playHandle() {
        return false;
    }

    /**
     * This depends on mIsVideo from the last load; before any load it is false, so saveImg runs.
     */
    public void saveLocal() {
        if (mIsVideo) {
            saveVideo();
        } else {
            saveImg();
        }
    }

    @CheckPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void saveImg() {
        String appName = StringUtils.getString(R.string.app_name);
        res = false;
        // The drawable is read here, before the background task starts, so the view is not touched
        // from the worker thread.
        Drawable drawable = mBinding.imageView.getDrawable();
        // On Android Q and later, a GIF is downloaded into a file by Glide and handed to
        // saveFileAndNotify together with the dialog. Both callbacks return true, which tells
        // Glide the event has been handled.
        if (FileTypeUtils.isGifType(mUrl) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mLoadingIndicator.show();
            Glide.with(this)
                    .asFile()
                    .load(mUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            ToastUtils.showShort("图片下载失败");
                            if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            // The name is the app name, an underscore and the current
                            // milliseconds, so a later save gets a different name.
                            String fileName = String.format("%1$s_%2$s.gif", appName, System.currentTimeMillis());
                            if (resource != null) {
                                BitmapUtils.saveFileAndNotify(resource.getAbsolutePath(), "Camera", fileName, "image/*", false, mLoadingIndicator);
                            } else {
                                ToastUtils.showShort("保存失败");
                                if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
                            }
                            return true;
                        }
                    })
                    .preload();
        } else {
            // All other cases, meaning any non-GIF image or a GIF below Android Q, run as a
            // Runnable on AsyncTask's background executor.
            AsyncTask.execute(() -> {
                boolean saved = false;
                if (FileTypeUtils.isGifType(mUrl)) {
                    String fileName = String.format("%1$s_%2$s.gif", appName, System.currentTimeMillis());
                    String folder = PathUtils.getExternalDcimPath();
                    String folderPath;
                    // With no external DCIM path the GIF goes into the app's internal files
                    // directory; otherwise it goes into DCIM/Camera.
                    if (TextUtils.isEmpty(folder)) {
                        folderPath = PathUtils.getInternalAppFilesPath();
                    } else {
                        folderPath = folder + "/Camera";
                    }
                    FileUtils.createOrExistsDir(folderPath);
                    File gifFile = new File(folderPath, fileName);
                    saved = saveGif(getContext(), mUrl, gifFile);
                    if (saved) BitmapUtils.notifMediaCanner(gifFile.getAbsolutePath());
                } else if (drawable != null) {
                    String fileName = String.format("%1$s_%2$s.jpg", appName, System.currentTimeMillis());
                    saved = BitmapUtils.saveBitmapToDCIM(((BitmapDrawable) drawable).getBitmap(), fileName);
                }
                res = saved;
                ToastUtils.showShort(saved ? "已保存到相册" : "保存失败");
            });
        }
    }

    @SuppressLint("CheckResult")
    @CheckPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void saveVideo() {
        // On Android Q and later, Glide downloads the video to a file, which saveFileAndNotify
        // receives with an empty folder name, the video/mp4 type and the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtils.d("开始下载视频："+mUrl);
            mLoadingIndicator.show();
            Glide.with(this)
                    .asFile()
                    .load(mUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            ToastUtils.showShort("视频下载失败");
                            if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            String fileName = String.format("%1$s_%2$s.mp4", StringUtils.getString(R.string.app_name), System.currentTimeMillis());
                            if (resource != null) {
                                BitmapUtils.saveFileAndNotify(resource.getAbsolutePath(), "", fileName, "video/mp4", true, mLoadingIndicator);
                            } else {
                                ToastUtils.showShort("保存失败");
                                if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
                            }
                            return true;
                        }
                    })
                    .preload();
        } else if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The target path and timestamped name are fixed before the download starts, so the
            // file is named after the request time.
            File dcimFolderFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/Camera/");
            String dcimFolderPath = dcimFolderFile.getPath();
            FileUtils.createOrExistsDir(dcimFolderPath);
            String fileName = String.format("%1$s_%2$s.mp4", StringUtils.getString(R.string.app_name), System.currentTimeMillis());
            File file = new File(dcimFolderPath, fileName);
            LogUtils.d("开始下载视频："+mUrl);
            mLoadingIndicator.show();
            Glide.with(this)
                    .asFile()
                    .load(mUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            ToastUtils.showShort("视频下载失败");
                            if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            // The downloaded file is moved into DCIM/Camera and then announced to
                            // the media scanner; the dialog is dismissed whether or not the move
                            // succeeds.
                            if (FileUtils.move(resource, file)) {
                                BitmapUtils.notifMediaCanner(file.getAbsolutePath());
                                ToastUtils.showShort("已保存到相册");
                            } else {
                                ToastUtils.showShort("保存失败");
                            }
                            if (mLoadingIndicator != null) mLoadingIndicator.dismiss();
                            return true;
                        }
                    })
                    .preload();
        }
    }

    /**
     * These accessors hand out the binding's views directly; the next load resets their visibility
     * through the binding.
     */
    public ImageView getImageView(){
        return mBinding.imageView;
    }

    public SimpleVideoPlayer getVideoPlayer(){
        return mBinding.videoPlayer;
    }

    public void setImageCanZoom(boolean zoomable){
        mBinding.imageView.setZoomable(zoomable);
    }

    public void setImageScaleType(ImageView.ScaleType type){
        mBinding.imageView.setScaleType(type);
    }

    public void setVideoControlEnable(boolean enable){
        mBinding.videoPlayer.setTouchControlEnable(enable);
    }

    public void setLooping(boolean looping){
        mBinding.videoPlayer.setLooping(looping);
    }
}
