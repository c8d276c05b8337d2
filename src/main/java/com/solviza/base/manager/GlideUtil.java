/*
 * Static helpers that normalize an image or video path and load it into an ImageView through
 * Glide, with a choice of error image, placeholder, rounded corners, sizing or GIF decoding. Most
 * string loaders pass the path through matchUrl. matchUrl leaves local files alone, trims some
 * relative paths with correctMediaPath, and prefixes anything not starting with "http" with the
 * configured OSS base; matchUrlVip uses the fixed VIP base instead. setVideoSnapshot builds a
 * video cover URL by appending snapshot query parameters, and loadVideoSmall loads that URL
 * through loadx. Disk cache clearing runs on a new thread, while memory clearing runs on the
 * caller's thread.
 */
package com.solviza.base.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.common.base.Strings;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.base.R;

public class GlideUtil {

    /**
     * Base prefix that matchUrlVip puts before relative paths. It ends with "/", so a path such as
     * "sf/a.jpg" is appended directly.
     */
    public static final String VIP_OSS_PRF_FIX = "https://gateway.imagehost.example/website/path/";

    /**
     * Starts with "?", so it opens the query string on the video URL; the snapshot options follow
     * the trailing comma.
     */
    private static String ossVideoSnapshot = "?x-oss-process=video/snapshot,";

    /**
     * Glide requires clearDiskCache to run off the main thread, so it runs on a new thread. The
     * method returns before the cache is cleared.
     */
    public static void clearDiskCache(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * A null path stays null and local files are returned unchanged. A non-http path that contains
     * both "null" and "sf/" is cut down to start at the first "sf/". For example, "nullsf/a.jpg"
     * becomes "sf/a.jpg".
     */
    public static String correctMediaPath(String imgUrl) {
        if (imgUrl == null) {
            return null;
        }
        if (isLocalFile(imgUrl)) {
            return imgUrl;
        }
        if (!imgUrl.startsWith("http") && imgUrl.contains("null") && imgUrl.contains("sf/")) {
            imgUrl = imgUrl.substring(imgUrl.indexOf("sf/"));
        }
        return imgUrl;
    }

    /**
     * Paths under /storage/emulated or /data/ count as local by their prefix alone, with no
     * existence check. Any other path counts only if FileUtils finds a file there. Null gives
     * false.
     */
    public static boolean isLocalFile(String path) {
        if (path == null) {
            return false;
        }
        return path.startsWith("/storage/emulated")
                || path.startsWith("/data/")
                || FileUtils.isFileExists(path);
    }

    public static void load(Context context, String imgUrl, final ImageView imageView) {
        BaseRequestOptions options = new RequestOptions();
        options.error(R.mipmap.default_img);
        Glide.with(context)
                .load(matchUrl(imgUrl))
                .apply(options)
                .into(imageView);
    }

    /**
     * 图片以最大区域尽量占满imageview显示
     */
    public static void loadAvoidChangeAspectRatio(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        // getWidth and getHeight give the size from the view's last layout, so the decode size
        // follows the view as it is at call time. centerCrop then fills that size and crops the
        // overflow without stretching.
        RequestOptions requestOptions = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight())
                .centerCrop();
        Glide.with(context)
                .load(matchUrl(url))
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Uses mUrl's toString(), so a non-String model is normalized as text before GIF decoding.
     */
    public static void loadGif(Context context, Object mUrl, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(matchUrl(mUrl.toString()))
                .into(imageView);
    }

    /**
     * Unlike the other loaders, this passes the model straight to Glide without matchUrl, so a
     * resource id, File, Uri or full URL reaches Glide unchanged.
     */
    public static void loadGifx(Context context, Object mUrl, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(mUrl)
                .into(imageView);
    }

    public static void loadLocal(Context context, String url, ImageView imageView) {
        loadLocal(context, url, imageView, R.mipmap.default_img);
    }

    /**
     * 图片以最大区域尽量占满imageview显示
     */
    public static void loadLocalAvoidChangeAspectRatio(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight())
                .centerCrop();
        Glide.with(context)
                .load(matchUrl(url))
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Applies no options, so there is no placeholder and no error image.
     */
    public static void loadNoCache(Context context, String mUrl, ImageView imageView) {
        Glide.with(context)
                .load(matchUrl(mUrl))
                .into(imageView);
    }

    /**
     * Glide.with(View) ties the request to the lifecycle of the view's host. The default image
     * serves as both error image and placeholder.
     */
    public static void loadRound(View context, String mUrl, ImageView imageView, int cornerSize) {
        loadRound(context, mUrl, imageView, R.mipmap.default_img, cornerSize);
    }

    /**
     * bitmapTransform replaces Glide's default transformations with corner rounding of round
     * pixels, and the image is decoded at w by h. A null context is ignored.
     */
    public static void loadRoundRectImg(Context context, String url, int round/*圆角大小*/, ImageView imgView, int w/*宽度*/, int h/*高度*/) {
        if (context == null) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(round)).override(w, h);
        Glide.with(context)
                .load(matchUrl(url))
                .apply(options)
                .into(imgView);

    }

    /**
     * Builds a snapshot URL 100 wide with no height and loads it through loadx, which uses the
     * view itself as the Glide lifecycle source.
     */
    public static void loadVideoSmall(ImageView mView, String imgUrl) {
        String mVideoThumb = setVideoSnapshot(imgUrl);
        loadx(mView, mVideoThumb, mView);
    }

    /**
     * 加载vip图片
     *
     * @param context      上下文
     * @param imgUrl       图片地址
     * @param imageView    imageview
     * @param defaultMipId R.mipmap.default_imgx
     */
    public static void loadVip(Context context, String imgUrl, final ImageView imageView, int defaultMipId) {
        // The same image serves as placeholder and error. Both listener callbacks return false, so
        // Glide still sets the loaded drawable or the error image itself.
        BaseRequestOptions options = new RequestOptions();
        options.error(defaultMipId);
        options.placeholder(defaultMipId);
        Glide.with(context)
                .load(matchUrlVip(imgUrl))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }

    /**
     * listener() replaces any earlier listeners with requestListener. The caller picks the error
     * image, but the placeholder is always the default image.
     */
    public static void loadWith(Context context, String imgUrl, ImageView imageView, int errorId, RequestListener requestListener) {
        BaseRequestOptions options = new RequestOptions();
        options.error(errorId);
        options.placeholder(R.mipmap.default_img);
        Glide.with(context)
                .load(matchUrl(imgUrl))
                .listener(requestListener)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context      上下文
     * @param imgUrl       图片地址
     * @param imageView    imageview
     * @param defaultMipId R.mipmap.default_img
     */
    public static void loads(Context context, String imgUrl, final ImageView imageView, Drawable defaultMipId) {
        // The one Drawable is shown both while loading and after a failure.
        BaseRequestOptions options = new RequestOptions();
        options.error(defaultMipId);
        options.placeholder(defaultMipId);
        Glide.with(context)
                .load(matchUrl(imgUrl))
                .apply(options)
                .into(imageView);

    }

    public static void loadx(View mView, String mUrl, ImageView imageView) {
        loadx(mView, mUrl, imageView, R.mipmap.default_img);
    }

    /**
     * 处理文件路径,兼容video 和 img
     *
     * @param imgUrl 图片地址
     * @return 处理后的图片地址
     */
    public static String matchUrl(String imgUrl) {
        // Local files skip every other step. Otherwise, with an OSS base of "B", "nullsf/a.jpg" is
        // trimmed to "sf/a.jpg" and becomes "Bsf/a.jpg". The "http" check also passes "https" URLs
        // through, and null stays null.
        if (isLocalFile(imgUrl)) {
            return imgUrl;
        }
        imgUrl = correctMediaPath(imgUrl);
        if (imgUrl != null && !imgUrl.startsWith("http")) {
            imgUrl = getOssPath(Utils.getApp()) + imgUrl;
        }
        return imgUrl;
    }

    /**
     * 处理文件路径,兼容video 和 img
     */
    public static String matchUrlVip(String imgUrl) {
        // Follows the same steps as matchUrl, but relative paths get VIP_OSS_PRF_FIX instead of
        // the configured OSS base.
        if (isLocalFile(imgUrl)) {
            return imgUrl;
        }
        imgUrl = correctMediaPath(imgUrl);
        if (imgUrl != null && !imgUrl.startsWith("http")) {
            imgUrl = VIP_OSS_PRF_FIX + imgUrl;
        }
        return imgUrl;
    }

    /**
     * Uses width 100 and leaves height out.
     */
    public static String setVideoSnapshot(String imgOrigUrl) {
        return setVideoSnapshot(imgOrigUrl, 100);
    }

    /**
     * Loads url exactly as given, without matchUrl, and sets no placeholder.
     */
    public static void loadLocal(Context context, String url, ImageView imageView, int errorId) {
        BaseRequestOptions options = new RequestOptions();
        options.error(errorId);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadRound(View context, String mUrl, ImageView imageView, int errId, int cornerSize) {
        BaseRequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerSize));
        options.error(errId);
        options.placeholder(errId);
        Glide.with(context).load(matchUrl(mUrl)).apply(options).into(imageView);
    }

    /**
     * Glide.with(mView) scopes the request to the view's host. placeId serves as both placeholder
     * and error image.
     */
    public static void loadx(View mView, String mUrl, ImageView imageView, int placeId) {
        BaseRequestOptions options = new RequestOptions();
        options.error(placeId);
        options.placeholder(placeId);
        Glide.with(mView)
                .load(matchUrl(mUrl)).apply(options).into(imageView);
    }

    /**
     * Height 0 means the height parameter is left out of the URL.
     */
    public static String setVideoSnapshot(String imgOrigUrl, int width) {
        return setVideoSnapshot(imgOrigUrl, width, 0);
    }

    /**
     * 设置视频快照
     *
     * @param imgOrigUrl 视频链接
     * @param width      快照宽度
     * @param height     快照高度
     * @return 阿里云参数拼接的视频封面url
     */
    public static String setVideoSnapshot(String imgOrigUrl, int width, int height) {
        // A null or empty URL gives "" rather than a snapshot URL.
        if (Strings.isNullOrEmpty(imgOrigUrl)) {
            return "";
        }
        String hStr = "";
        // For a video URL V, width 100 and height 0 give V +
        // "?x-oss-process=video/snapshot,t_0,f_jpg,w_100,m_fast". Height 200 adds ",h_200" after
        // the width.
        if (height != 0) {
            hStr = ",h_" + height;
        }
        return imgOrigUrl + ossVideoSnapshot + "t_0,f_jpg,w_" + width + hStr + ",m_fast";
    }

    public static void loadGifx(View mView, Object mUrl, ImageView imageView) {
        loadGifx(mView, mUrl, imageView, null);
    }

    /**
     * Normalizes mUrl.toString() through matchUrl before GIF decoding. requestListener is added to
     * the request rather than replacing other listeners.
     */
    public static void loadGifx(View mView, Object mUrl, ImageView imageView, RequestListener requestListener) {
        Glide.with(mView)
                .asGif()
                .load(matchUrl(mUrl.toString()))
                .addListener(requestListener)
                .into(imageView);
    }

    /**
     * time is inserted as given after "t_". For example, time "1000" gives V +
     * "?x-oss-process=video/snapshot,t_1000,f_jpg".
     */
    public static String setVideoSnapshot(String imgOrigUrl, int width, int height, String time) {
        if (Strings.isNullOrEmpty(imgOrigUrl)) {
            return "";
        }
        return imgOrigUrl + ossVideoSnapshot + "t_" + time + ",f_jpg";
    }

    /**
     * Loads a resource id directly, with no options and no path normalization.
     */
    public static void load(Context context, int resId, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    public static void loadWith(Context context, String imgUrl, ImageView imageView, int errorId) {
        loadWith(context, imgUrl, imageView, errorId, null);
    }

    /**
     * The error image and the placeholder can differ here.
     */
    public static void loadx(Context context, String mUrl, ImageView imageView, int errorId, int placeId) {
        BaseRequestOptions options = new RequestOptions();
        options.error(errorId);
        options.placeholder(placeId);
        Glide.with(context)
                .load(matchUrl(mUrl))
                .apply(options)
                .into(imageView);
    }

    public static void loadx(Context context, String mUrl, ImageView imageView) {
        loadx(context, mUrl, imageView, R.mipmap.default_img);
    }

    public static void loadx(Context context, String mUrl, final ImageView imageView, int placeId
            ) {
        BaseRequestOptions options = new RequestOptions();
        // If the view already shows a drawable, that drawable serves as both placeholder and error
        // image, so a reload or a failed load keeps the current picture. placeId is used only when
        // the view is empty.
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            options.error(drawable);
            options.placeholder(drawable);
        } else {
            options.error(placeId);
            options.placeholder(placeId);
        }
        Glide.with(context)
                .load(matchUrl(mUrl))
                .apply(options)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Records the outcome on the view under ImageViewTag.KEY_TAG_DEF so other
                        // code can tell whether the last load succeeded. Returning false lets
                        // Glide set the drawable itself.
                        imageView.setTag(ImageViewTag.KEY_TAG_DEF, ImageViewTag.VALUE_TAG_SUCCESS);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setTag(ImageViewTag.KEY_TAG_DEF, ImageViewTag.VALUE_TAG_DEF);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Glide requires clearMemory on the main thread, and this call does not switch threads.
     */
    public static void clearMemory(final Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * mContext is not used. The base is read from the app config on each call, so later matchUrl
     * calls pick up config changes.
     */
    public static String getOssPath(Context mContext){
         return AppConfigHolder.getInstance().getConfig().getUsableOssPath();
    }


}
