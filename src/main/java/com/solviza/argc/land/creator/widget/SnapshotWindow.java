/*
 * Draws lands on an embedded map, fits the camera to them, takes a screenshot of the map and
 * uploads it to OSS, then gives the resulting URL to a caller. updateLand stores the lands, the
 * listener and the type. Once the map has loaded, it has the FarmLandFun draw the lands on a
 * background looper and moves the camera to their bounds. The draw-finish hook calls startCapture,
 * and its screenshot goes to upLoadLandScreenShot. That method saves a JPEG and uploads it on a
 * background task, using cached or freshly fetched credentials. It reports the URL, or an empty
 * string on failure, to the one-shot listener or to the overridable three-argument hook. The host
 * must forward onCreate(Bundle) and onLowMemory itself, and initLogic must run before anything can
 * be drawn.
 */
package com.solviza.argc.land.creator.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ImageUtils;
import com.solviza.argc.common.utils.task.TimeConsumingTaskProcessor;
import com.solviza.argc.common.widget.AppLinearLayoutCompat;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.land.creator.IUpLoadLandScreenShot;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.databinding.ArgclibLandcreatorSnapshotWindowBinding;
import com.solviza.argc.land.creator.map.FarmLandFun;
import com.solviza.argc.land.creator.utils.MapTileUtils;
import com.solviza.argc.map.tile.ArgcMapTileCallback;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.argcx.upload.bean.OssProperty;
import com.solviza.argcx.upload.bean.OssUrlBean;
import com.solviza.argcx.upload.http.AliOssService;
import com.solviza.argcx.upload.oss.OssKeyFilter;
import com.solviza.argcx.upload.oss.OssUtils;
import com.solviza.argcx.upload.oss.OssKeyUtils;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.observer.IMapClickObserver;
import com.solviza.map.polygon.vo.PolygonStyle;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Response;

/**
 * Its lifecycle overrides take a LifecycleOwner and chain to the binding-backed layout. It
 * implements ArgcMapTileCallback so the shared TileServiceJob can tell it when the tile service
 * provider changes.
 */
public class SnapshotWindow extends AppLinearLayoutCompat<ArgclibLandcreatorSnapshotWindowBinding> implements ArgcMapTileCallback {

    /**
     * Looper thread for FarmLandFun's drawing work; started in initLogic and quit in onDestroy.
     */
    protected HandlerThread mPlotThread;
    public MapManager mMapManager;
    public IMapFunctions mMapFunctions;
    protected FarmLandFun mFarmLandFun;
    /**
     * Cached OSS credentials. The upload's background task reads and replaces them, drops them
     * once their expiration has passed, and fetches new ones when the field is null.
     */
    public OssProperty iOssParamBean;
    /**
     * Lands from the latest updateLand; only the first one is screenshotted and reported.
     */
    public List<Land> iResult;
    /**
     * One-shot listener for the next result; it is cleared when it is answered.
     */
    private IUpLoadLandScreenShot iUpLoadLandScreenShot;
    /**
     * Caller-chosen type, passed unchanged to whichever callback receives the result; syncLand
     * uses -1.
     */
    public int updateType;
    /**
     * Tile layers attached when a run environment is configured; replaced on each provider update.
     */
    public List<BaseMapTileFun> iBaseMapTileFuns;

    public SnapshotWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Every constructor registers with the shared tile observable, so any inflation path
        // receives provider updates; onDestroy must run to unregister.
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    public SnapshotWindow(@NonNull Context context) {
        super(context);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    public SnapshotWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    public SnapshotWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    /**
     * Not a LifecycleOwner callback, so the host must call it with its saved state to initialise
     * the map view; it skips the map while the binding is null.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (iBinding != null) {
            iBinding.iAmapView.onCreate(savedInstanceState);
        }
        if (ApiCenter.debug) {
            Log.i("收尾", "[SnapshotWindow][" + getClass().getName() + "][onCreate savedInstanceState]命中...");
        }
    }

    public IUpLoadLandScreenShot getUpLoadLandScreenShot() {
        return iUpLoadLandScreenShot;
    }

    public void setUpLoadLandScreenShot(IUpLoadLandScreenShot iUpLoadLandScreenShot) {
        this.iUpLoadLandScreenShot = iUpLoadLandScreenShot;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        if (ApiCenter.debug) {
            Log.i("收尾", "[SnapshotWindow][" + getClass().getName() + "][onCreate]命中...");
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        if (iBinding != null) {
            iBinding.iAmapView.onResume();
        }
        if (ApiCenter.debug) {
            Log.i("收尾", "[SnapshotWindow][" + getClass().getName() + "][onResume]命中...");
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        super.onPause(owner);
        if (ApiCenter.debug) {
            Log.i("收尾", "[SnapshotWindow][" + getClass().getName() + "][onPause]命中...");
        }
        if (iBinding != null) {
            iBinding.iAmapView.onPause();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Unregisters before the map view is destroyed, so provider updates stop reaching this
        // view first.
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);

        if (iBinding != null) {
            iBinding.iAmapView.onDestroy();
        }

        // Quitting the plot thread stops FarmLandFun's looper, so drawing messages posted after
        // this are not processed.
        if (mPlotThread != null) {
            mPlotThread.quit();
        }

        if (ApiCenter.debug) {
            Log.i("收尾", "[SnapshotWindow][" + getClass().getName() + "][onDestroy]收尾工作命中...");
        }
    }

    /**
     * Must be forwarded by the host, like onCreate(Bundle).
     */
    public void onLowMemory() {
        if (iBinding != null) {
            iBinding.iAmapView.onLowMemory();
        }
        if (ApiCenter.debug) {
            Log.i("收尾", "[SnapshotWindow][" + getClass().getName() + "][onLowMemory]命中...");
        }
    }

    /**
     * Same as the three-argument form with no listener, so the result goes to the overridable
     * hook.
     */
    public void updateLand(int updateType, Resource<List<Land>> resource) {
        updateLand(updateType, resource, null);
    }

    public void updateLand(int updateType, Resource<List<Land>> resource, IUpLoadLandScreenShot iUpLoadLandScreenShot) {
        this.iUpLoadLandScreenShot = iUpLoadLandScreenShot;
        this.updateType = updateType;
        // The deferred block below reads this field again when it runs, so a later updateLand
        // before the map loads changes which lands get framed.
        iResult = resource.data;
        if (mMapFunctions != null && mMapManager != null) {
            // Drawing and framing wait for the map to load; the drawing's finish hook then starts
            // the capture.
            mMapFunctions.runAfterMapLoad(() -> {
                if (mFarmLandFun != null) {
                    mFarmLandFun.onChanged(resource);
                }
                moveCamera(iResult);
            });
        } else {
            // Without a map nothing can be drawn, so the result is reported at once: the first
            // land, or null for a null or empty list, with an empty path.
            onUpLoadLandShotcutSuccess(iUpLoadLandScreenShot != null, Stream.ofNullable(iResult).findFirst().orElse(null), updateType, "");
        }
    }

    /**
     * Does nothing until initLogic has set up the map.
     */
    public void startCapture() {
        if (mMapFunctions != null) {
            mMapFunctions.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    // Only this one-argument callback leads to an upload; the two-argument form
                    // just logs.
                    upLoadLandScreenShot(bitmap);
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {
                    if (ApiCenter.debug) {
                        Log.i("地图", "onMapScreenShot[bitmap] :" + bitmap + "[i]" + i);
                    }
                }
            });
        }
    }

    /**
     * The listener is one-shot. It is cleared before it fires, so each request gets at most one
     * answer through it, and a request the answer starts (the AI batch's next parcel, from its
     * worker thread) keeps its own listener. When no listener is set, the overridable hook
     * receives the result instead.
     */
    public void onUpLoadLandShotcutSuccess(boolean success, Land iSubLand, int updateType, String iSubLandShotCutPath) {

        IUpLoadLandScreenShot listener = iUpLoadLandScreenShot;
        if (listener != null) {
            iUpLoadLandScreenShot = null;
            listener.onUpLoadLandShotcutSuccess(true, iSubLand, updateType, iSubLandShotCutPath);
        } else {
            if (ApiCenter.debug) {
                Log.i("地图", "绘制地块回调onUpLoadLandShotcutSuccess[updateType] :" + updateType + "[iSubLandShotCutPath]" + iSubLandShotCutPath);
            }
            // The hook gets no success flag; the paths that upload nothing pass an empty path.
            onUpLoadLandShotcutSuccess(iSubLand, updateType, iSubLandShotCutPath);
        }
    }


    public void syncLand(Land subTable, IUpLoadLandScreenShot iUpLoadLandScreenShot) {
        // Wraps the single land in a one-element list and uses type -1, which reaches the callback
        // unchanged.
        updateLand(-1, Resource.success(new ArrayList<Land>() {{
            add(subTable);
        }}), iUpLoadLandScreenShot);
    }

    /**
     * Does nothing for a null or empty list.
     */
    public void moveCamera(List<Land> lands) {
        if (ObjectUtils.isNotEmpty(lands)) {
            // Feeds every point of every land with non-empty geometry into one bounds builder.
            // toPointsArray yields nested arrays, hence the two flatMaps. The 16 dp padding keeps
            // the shapes off the view's edges.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(Stream.ofNullable(lands).filter(land -> land.geometry != null)
                    .filter(land -> ObjectUtils.isNotEmpty(land.geometry.toPointsArray()))
                    .map(land -> land.geometry.toPointsArray())
                    .flatMap(Stream::of)
                    .flatMap(Stream::of)
                    .reduce(new LatLngBounds.Builder(), LatLngBounds.Builder::include).build(), SizeUtils.dp2px(16f));
            if (mMapFunctions != null) {
                mMapFunctions.moveCamera(cameraUpdate);
            }
        }
    }

    @Override
    public void initLogic(ArgclibLandcreatorSnapshotWindowBinding binding, AppCompatActivity mActivity) {
        super.initLogic(binding, mActivity);

        // Started before FarmLandFun is built, because HandlerThread.getLooper returns null for a
        // thread that has not been started.
        mPlotThread = new HandlerThread("plot-map-Snapshot-land");
        mPlotThread.start();

        // updateLand and startCapture check these fields for null, so they do nothing with the map
        // until this method has run.
        mMapManager = iBinding.iAmapView.getMapManager();
        mMapFunctions = mMapManager.getMapFunctions();
        mFarmLandFun = new FarmLandFun(mPlotThread.getLooper(), false) {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                super.onCameraChange(cameraPosition);
                float level = cameraPosition.zoom;
                float maxZoom = mMapFunctions.getMaxZoomLevel();
                float minZoom = mMapFunctions.getMinZoomLevel();
                if (ApiCenter.debug) {
                    Log.i("地图", "当前缩放等级:" + level + "最小等级:" + minZoom + "最大等级:" + maxZoom);
                }
            }

            @Override
            public void onDrawSingleLandFinish() {
                // Each finished draw triggers one capture, which is what turns an updateLand into
                // an upload.
                super.onDrawSingleLandFinish();
                startCapture();
            }

            @Override
            public void switchLandDisplayStyle(List<Land> lands) {
                super.switchLandDisplayStyle(lands);
            }
        };

        if (ApiCenter.debug) {
            // Debug builds only: tapping the map forces a capture, which is uploaded and reported
            // like any other.
            mMapManager.addObserver(new IMapClickObserver() {
                @Override
                public boolean onMapClick(MotionEvent event) {
                    if (ApiCenter.debug) {
                        Log.i("地图", "onMapClick executed!!!!");
                    }
                    startCapture();
                    return false;
                }
            });
        }

        // Added as an observer so the map manager delivers map events, such as the camera changes
        // handled above, to the drawing object.
        mMapManager.addObserver(mFarmLandFun);
        mFarmLandFun.setPolygonStyleCreator(new FarmLandFun.IPolygonStyleCreator() {
            @Override
            public PolygonStyle createPolygonStyle(Land land) {
                int padding = SizeUtils.dp2px(1);
                PolygonStyle style = new PolygonStyle();
                // landColor must be a colour string that Color.parseColor accepts, or this throws.
                // Alpha 0.4 gives a fill at about 40% opacity, with a 1 dp white outline.
                style.setFillColor(1, ColorUtils.setAlphaComponent(Color.parseColor(land.landColor), 0.4F));
                style.setStrokeColor(1, Color.WHITE);
                style.setStrokeWidth(1, padding);
                return style;
            }
        });

        UiSettings uiSettings = mMapFunctions.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);//禁止地图旋转
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-70);

        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
        // A null config counts as an empty run environment. With no environment, static tiles from
        // the config are added, but only when the config exists. Otherwise tile observers are
        // attached and kept for later provider updates.
        if (TextUtils.isEmpty(config == null ? "" : config.runEnv)) {
            if (config != null) {
                MapTileUtils.addTilesToMap(config.tiles /* 地图瓦片集 */, mMapManager /* 地图管理器 */);
            }
        } else {
            iBaseMapTileFuns = onTileAttach(mMapManager);
        }
    }

    @Override
    public List obtainBaseMapTileFuns() {
        // Delegates to the shared helper, passing this view as the callback.
        return MapTileObserverHelper.createTileProviders(SnapshotWindow.this);
    }

    @Override
    public List onTileAttach(MapManager mapManager) {
        return MapTileObserverHelper.syncObservers(SnapshotWindow.this, mapManager);
    }

    @Override
    public boolean accept() {
        // The shared helper decides whether this view takes tile updates.
        return TileCallbackHelper.isEnabled(SnapshotWindow.this);
    }

    @Override
    public String tileDisplayScene() {
        // Fixed scene name this view reports to the tile service.
        return "img";
    }

    @Override
    public void tileServiceProviderUpdate(String envor, String envorUrl) {
        TileCallbackHelper.logUpdate(SnapshotWindow.this, envor, envorUrl);
        // Stores the helper's result, so the next provider update starts from the current layers.
        iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mMapManager);
    }

    @Override
    public List onTileServiceProviderUpdate(List oldTileFuns, MapManager mapManager) {
        return MapTileObserverHelper.replacePlaceHolderObservers(SnapshotWindow.this, oldTileFuns, mapManager);
    }

    /**
     * Empty by default; subclasses override it to receive results when no listener is set. The
     * path is empty when nothing was uploaded.
     */
    public void onUpLoadLandShotcutSuccess(Land subTable, int updateType, String shotcutPath) {
    }

    public void upLoadLandScreenShot(Bitmap bitmap) {
        if (ApiCenter.debug) {
            Log.i("地图", "onMapScreenShot[bitmap] :" + bitmap + "[name]" + Thread.currentThread().getName());
        }
        Land iSubLand = null;
        // With no lands, or a null first land, the result is reported at once with a null land and
        // an empty path.
        if (ObjectUtils.isEmpty(iResult)) {
            onUpLoadLandShotcutSuccess(iUpLoadLandScreenShot != null, iSubLand, updateType, "");
            return;
        }
        Land iLand = iResult.get(0);
        if (iLand == null) {
            onUpLoadLandShotcutSuccess(iUpLoadLandScreenShot != null, iSubLand, updateType, "");
            return;
        }
        // The name is the current time in milliseconds plus the land id. For example, time 1000
        // and landId 42 give 1000_42.jpg, stored in the app files dir and uploaded under the key
        // sf/landshotcut/1000_42.jpg.
        String path = "" + System.currentTimeMillis() + "_" + iLand.landId;
        if (ObjectUtils.isEmpty(path)) {
            path = "" + System.currentTimeMillis();
        }

        String fileName = String.format(Locale.getDefault(), "%s.jpg", path);
        String ossKey = "sf/landshotcut/" + fileName;
        File file = new File(Utils.getApp().getFilesDir(), fileName);
        if (ApiCenter.debug) {
            Log.i("地图", "path[" + path + "]fileName[" + fileName + "][exists]" + file.exists() + "[length]" + file.length() + "[isFile]" + file.isFile());
        }

        long time = System.currentTimeMillis();
        // Listener and type are copied now, so the result goes to this request's caller even if
        // updateLand runs again before the upload ends.
        final IUpLoadLandScreenShot requestListener = iUpLoadLandScreenShot;
        final int requestType = updateType;
        TimeConsumingTaskProcessor<OssUrlBean> processor = new TimeConsumingTaskProcessor<OssUrlBean>() {

            @Nullable
            @Override
            public OssUrlBean onDoInBackground() {
                try {
                    // The bitmap goes to a temporary JPEG that the finally block deletes, whatever
                    // the outcome.
                    ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);

                    // Expired credentials are discarded here so the fetch below replaces them; an
                    // expiration that can't be parsed also counts as expired.
                    if (iOssParamBean != null) {
                        String expiration = iOssParamBean.getExpiration();
                        if (ObjectUtils.isNotEmpty(expiration)) {
                            boolean expired = isExpired(expiration);
                            if (expired) {
                                iOssParamBean = null;
                            }
                            if (ApiCenter.debug) {
                                Log.i("地图", "[" + expiration + "]当前时间是否过期[" + expired + "]");
                            }
                        }
                    }
                    if (ObjectUtils.isNotEmpty(iOssParamBean)) {
                        return executeUpload(file, ossKey);
                    } else {
                        // Blocking Retrofit call made on the background task. A failed HTTP status
                        // or an unsuccessful body leaves the credentials null, and the task
                        // returns null.
                        Response<ApiResponse<OssProperty>> response = ApiCenter.getInstance().getService(AliOssService.class, HttpURL.ZN).obtainOssPropertiesGet("m/common/oss/getProperties").execute();
                        if (response.isSuccessful()) {
                            ApiResponse<OssProperty> responseBody = response.body();
                            if (responseBody != null && responseBody.isSuccessful()) {
                                iOssParamBean = responseBody.getData();
                                return executeUpload(file, ossKey);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure in saving, fetching or uploading ends in a null result, which is
                    // reported as an empty path.
                    e.printStackTrace();
                } finally {
                    FileUtils.delete(file);
                }
                return null;
            }

            @Override
            public void executeOnSuccess(@Nullable OssUrlBean ossUrlBean) {
                super.executeOnSuccess(ossUrlBean);
                if (ApiCenter.debug) {
                    Log.i("地图", "--->>" + JSON.toJSONString(ossUrlBean));
                }
                // A null result from a failed upload is reported as an empty path.
                String shotPath = ossUrlBean != null ? ossUrlBean.pathUrl : "";
                if (requestListener != null) {
                    // Clears the field only if it still holds this request's listener, so a
                    // listener set by a newer request is kept.
                    if (iUpLoadLandScreenShot == requestListener) {
                        iUpLoadLandScreenShot = null;
                    }
                    requestListener.onUpLoadLandShotcutSuccess(true, iLand, requestType, shotPath);
                } else {
                    onUpLoadLandShotcutSuccess(iLand, requestType, shotPath);
                }
            }

            @Override
            public void executeOnDone() {
                super.executeOnDone();
            }
        };

        processor.start();

        // Measures only the time up to start() returning.
        if (MapManager.DEBUG) {
            long processorTime = System.currentTimeMillis();
            Log.i("地图", SnapshotWindow.this.getClass().getSimpleName() + "==>截图地块运行耗时[：" + (processorTime - time) + "]毫秒");
        }
    }

    /**
     * Returns null when there are no credentials.
     */
    protected OssUrlBean executeUpload(File file, String ossKey) {
        if (ObjectUtils.isNotEmpty(iOssParamBean)) {
            // The OssUtils singleton holds a single configuration, so it is set again from the
            // current credentials before each upload.
            OssUtils.getInstance()
                    .setEndPoint(iOssParamBean.getEndpoint())
                    .setImageHostUrl(iOssParamBean.getResUrl())
                    .setBucketName(iOssParamBean.getBucketName())
                    .setAccessKeyId(iOssParamBean.getAccessKeyId())
                    .setAccessKeySecret(iOssParamBean.getAccessKeySecret())
                    .setSecurityToken(iOssParamBean.getSecurityToken());

            OssKeyFilter ossKeyFilter = ossKeyFilter();
            String absolutePath = file.getPath();
            if (ApiCenter.debug) {
                Log.i("地图", "上传文件路径[" + absolutePath + "]");
            }
            // Blocks until the upload finishes. The key passes through the key filter before use,
            // and progress reports are ignored.
            OssUrlBean ossUrlBean = OssUtils.getInstance().syncUploadPicByPath(Utils.getApp(), absolutePath, ossKeyFilter.ossKey(ossKey), new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }
            });
            // This runs after the upload call returns, whatever its result. If the upload throws,
            // the background task deletes the file instead.
            boolean delete = FileUtils.delete(file);
            if (ApiCenter.debug) {
                Log.i("地图", "删除临时文件[" + delete + "]");
            }
            return ossUrlBean;
        } else {
            return null;
        }
    }

    @NonNull
    public OssKeyFilter ossKeyFilter() {
        OssKeyFilter keyFilter = OssUtils.getInstance().getOssKeyFilter();
        if (null == keyFilter) {
            keyFilter = new OssKeyFilter() {
                @Override
                public String ossKey(String ossKey) {
                    return OssKeyUtils.applyKeyFilter(this, ossKey);
                }
            };
        }
        return keyFilter;
    }

    /**
     * The Z in the pattern is a literal, which is why the zone is set to UTC by hand; Locale.US
     * makes parsing independent of the device locale. Returns true when that moment is before now,
     * and also when the string can't be parsed, so such credentials get fetched again.
     */
    public static boolean isExpired(String expirationDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return dateFormat.parse(expirationDate).before(new Date());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }
}
