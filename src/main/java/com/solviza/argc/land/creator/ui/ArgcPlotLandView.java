/*
 * Runs the land-plotting screen. It is a FrameLayout that inflates a map layout, draws the farm's
 * other lands read-only through FarmLandFun, and lets the user draw or edit the current land's
 * polygons through a PolygonPlotter. Land data lives in the activity-scoped PlotLandViewModel: its
 * land list feeds both the farm-land layer and the default land name. Confirm-dialog and toolbar
 * actions build a copy of the current land, fill its geometry from the closed polygons and hand it
 * to saveLand. saveLand then syncs it, snapshots it, writes it locally or, in AI identification
 * mode, batch-uploads every closed polygon. Results come back through the LandCallback methods,
 * registered in onCreate(Bundle), which close the loading dialog, patch the view-model land and
 * tell the listener. The MapView receives lifecycle calls only through this class's public
 * onCreate, onResume, onPause, onSaveInstanceState, onLowMemory and onDestroy.
 */
package com.solviza.argc.land.creator.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.common.map.ShowLocationFun;
import com.solviza.argc.common.utils.DecimalInputLimiter;
import com.solviza.argc.common.utils.TextInputLimiter;
import com.solviza.argc.common.utils.task.TimeConsumingTaskProcessor;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.TipClickFilter;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.FuncPage;
import com.solviza.argc.land.creator.FuncPageHelper;
import com.solviza.argc.land.creator.IUpLoadLandScreenShot;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.LandObservable;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.LandShotUploadLogger;
import com.solviza.argc.land.creator.bean.BatchSaveLandJson;
import com.solviza.argc.land.creator.bean.BatchSaveLandReq;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.MapBasicConfig;
import com.solviza.argc.land.creator.bean.MultiPolygon;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.callback.OnCreateLandListener;
import com.solviza.argc.land.creator.compat.PolygonStyleCompat;
import com.solviza.argc.land.creator.databinding.DialogInputView;
import com.solviza.argc.land.creator.databinding.LandPlotConfirmView;
import com.solviza.argc.land.creator.databinding.PlotLandView;
import com.solviza.argc.land.creator.job.SyncLandJob;
import com.solviza.argc.land.creator.map.DefaultLandPolygonMapper;
import com.solviza.argc.land.creator.map.FarmLandFun;
import com.solviza.argc.land.creator.map.ILandNameService;
import com.solviza.argc.land.creator.map.ILandPolygonMapper;
import com.solviza.argc.land.creator.map.LandNameServiceImpl;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.land.creator.utils.LandNameUtils;
import com.solviza.argc.land.creator.utils.MapTileUtils;
import com.solviza.argc.land.creator.vm.PlotLandViewModel;
import com.solviza.argc.land.creator.widget.SnapshotWindow;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.argc.video.imgvideo.VideoShowDialog;
import com.solviza.argcx.cropselect.domain.CropselectDomain;
import com.solviza.argcx.cropselect.ui.SelcCropActivity;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.observer.LandFuncHelper;
import com.solviza.map.polygon.DistanceMarkerSnapshot;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.callback.OnChangeListener;
import com.solviza.map.polygon.callback.OnStatusChangeListener;
import com.solviza.map.polygon.callback.StatusChangeEffects;
import com.solviza.map.polygon.core.IHandle;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;
import com.solviza.map.polygon.impl.PolygonPlotter;
import com.solviza.map.polygon.vo.HandleStyle;
import com.solviza.map.polygon.vo.PolygonStyle;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArgcPlotLandView extends FrameLayout
    implements View.OnClickListener, OnStatusChangeListener, OnChangeListener,
    ArgcPositionSearchView.OnTipItemClickListener, IMapCameraChangeObserver,
    FuncPage, FarmLandFun.IPolygonStyleCreator, LandCallback {

  /**
   * Tag passed with every showMyLocation call in this class, so locate results can be matched to
   * this view's own requests.
   */
  protected static final String TASK_TAG_REQ_MY_LOCATION = "request_my_location";
  private static final String TAG_POLYGON_DISTANCE_KEY = "tag_polygon_distance_key";
  /**
   * Prefix of generated default names, which are numbered from 1 by generateDefaultLandName.
   */
  public static final String LandNamePrefix = "地块名称";

  /**
   * Activity resolved from the context in init(). It owns the LiveData observers and scopes
   * mViewModel.
   */
  public FragmentActivity iHost;

  protected PlotLandView mView;

  /**
   * Editable plotter holding the current land's polygons. collectLandData reads geometry from it
   * and the confirm button reads area from it.
   */
  protected PolygonPlotter mPlotter;

  /**
   * Read-only layer showing the other lands of the farm. Its land list is also cached into intents
   * for the auto-select, walk-land and identification screens.
   */
  public FarmLandFun mFarmLandFun;

  protected MyLocationFunExt mMyLocationFun;

  protected MapManager mMapManager;

  /**
   * Scoped to iHost through ViewModelProvider, so other components of the same activity see the
   * same instance.
   */
  public PlotLandViewModel mViewModel;

  protected OnPlotListener listener;

  private OnFarmListener farmListener;

  /**
   * Last type applied through applyLandUpdate; null until the first update. When it is 32,
   * onStatusChanged keeps focused polygons non-editable.
   */
  public Integer iLandUpdateType;

  protected boolean isCustomLocate;

  /**
   * When true, saveLand ignores the land passed to it and batch-uploads every closed polygon, and
   * the confirm button saves directly.
   */
  protected boolean isAiIdentification;

  /**
   * When true, endDraw skips drawing per-segment distance labels.
   */
  protected boolean isBatchLand;

  /**
   * Treated like edit mode by init and the confirm button. saveLand then notifies observers with
   * type 32 instead of syncing.
   */
  public boolean isChangToEdit;

  /**
   * Keeps at most two decimals and drops trailing zeros, e.g. 1.50 formats as "1.5", 2.0 as "2"
   * and 0.126 as "0.13".
   */
  protected final DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

  /**
   * Shown by saveLand for online saves and dismissed in onSyncLandJobDone, onLandCreate or
   * onLandUpdate.
   */
  protected Dialog mLoadingDialog;

  protected PlotLandConfirmDialog mConfirmDialog;

  protected ChooseLandGroupDialog mGroupDialog;

  protected CreateLandDialog mCreateLandDialog;

  /**
   * Set by beginEditPolygonBounds. While true, the delete button refuses to take a polygon below
   * three positions.
   */
  protected boolean mEditPolygonBounds;

  /**
   * Both flags are copied from the draw config in init. This one gates distance-marker visibility
   * and endDraw labels; isShowAeaText gates the area marker drawn in onChanged outside edit mode.
   */
  public boolean isShowDistanceText = true;
  public boolean isShowAeaText = true;

  /**
   * checkPolygonAddable allows a new polygon only while fewer closed polygons than this exist.
   * showEditLandInMap raises it to the number of paths in the edited land, with 1 as the minimum.
   */
  protected int maxPolygonCount = 1;

  /**
   * Created lazily in onChanged and reposted on each edit-mode change, so updateLandNameVisible
   * runs once per burst.
   */
  public ITask mTask;
  /**
   * Delay in milliseconds for mTask. Each repost removes the pending run first, so changes less
   * than 150 ms apart trigger one refresh.
   */
  public static int DELAY = 150;
  /**
   * Perimeter recorded when the polygon is first seen closed, so setAlertText can tell whether it
   * was reshaped; set back to null when the polygon is open.
   */
  public Double iLandPerimeterHistory;
  /**
   * Null while the polygon is open, false while closed and unchanged, and true once the perimeter
   * differed. After that the alert keeps the mu conversion hint.
   */
  public Boolean iLandPerimeterExecuted;
  /**
   * Set to true by showEditLandInMap after the edit polygons are placed. updateLandNameVisible
   * consumes it, setting it to null, so segment distances are drawn once in edit mode.
   */
  public Boolean isEditPolygonShowDistanceExecuted;

  /**
   * 编辑页面，地块名称显示相关
   */
  protected ILandNameService mEditLandNameService;
  /**
   * Links the edited land to its polygons, so onChanged and updateLandNameVisible can look up one
   * from the other.
   */
  protected ILandPolygonMapper mEditLandPolygonMapper = new DefaultLandPolygonMapper();

  protected VideoShowDialog mVideoShowDialog;
  /**
   * Tile observers returned by onTileAttach when a run environment is configured;
   * tileServiceProviderUpdate replaces them.
   */
  public List<BaseMapTileFun> iBaseMapTileFuns;
  /**
   * Sized to the thumbnail dimensions and added as child 0, so it draws beneath the map layout. It
   * renders land thumbnails and uploads them.
   */
  public SnapshotWindow iSnapshotWindow;
  /**
   * Thumbnail side in dp, used when the config gives a width or height of 0.
   */
  public int iDefThumbnailWH = 60;
  public ArgcxLoadingIndicator mArgcxLoadingIndicator;
  /**
   * First successful location fix from this view's own requests. AI batch saves reverse-geocode it
   * when the farm has no id.
   */
  public LatLng mCurrLocation;

  /**
   * Each constructor registers with the tile observable and, if not yet registered, with EventBus
   * before calling init(). onDestory unregisters EventBus on ON_DESTROY; onDestroy unregisters the
   * tile observer.
   */
  public ArgcPlotLandView(@NonNull Context context) {
    super(context);
    TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    mCurrLocation = null;
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    init();
  }

  public ArgcPlotLandView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    mCurrLocation = null;
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    init();
  }

  public ArgcPlotLandView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    mCurrLocation = null;
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    init();
  }

  /**
   * The listener receives exit, save and edit-polygon events. It may be null, and each use checks
   * for that.
   */
  public void setListener(OnPlotListener listener) {
    this.listener = listener;
  }

  public void setFarmListener(OnFarmListener farmListener) {
    this.farmListener = farmListener;
  }

  public ArgcPlotLandView setupIsBatchLand(boolean isBatchLand) {
    this.isBatchLand = isBatchLand;
    return this;
  }

  /**
   * Returns this for chaining. It must be set before init(Farm, Land, List, PlotConfig), which
   * reads it to choose the edit layout.
   */
  public ArgcPlotLandView setupChangToEdit(boolean isChangToEdit) {
    this.isChangToEdit = isChangToEdit;
    return this;
  }

  public ArgcPlotLandView setupAiIdentification(boolean isAiIdentification) {
    this.isAiIdentification = isAiIdentification;
    return this;
  }

  /**
   * Configures the screen for one farm and land. A null farm or land becomes an empty object, so
   * view-model code can dereference it. It returns silently when the context has no activity. The
   * order matters: map observers and plotters first, then the dialogs the edit branch uses, then
   * location, then data.
   */
  @SuppressLint("ClickableViewAccessibility")
  public void init(@Nullable Farm farm, @Nullable Land land, @Nullable List<Land> lands,
      LandCreatorConfig.PlotConfig config) {
    FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(getContext());
    if (activity == null) {
      return;
    }
    LandCreatorConfig.DrawConfig drawConfig = config.draw;
    isShowDistanceText = drawConfig.rangeFindingEnabled;
    isShowAeaText = drawConfig.areaEnabled;
    // The view model receives the config before anything reads mViewModel.farm or mViewModel.land
    // below.
    mViewModel.init(
        farm == null ? new Farm() : farm,
        land == null ? new Land() : land,
        config);
    MapBasicConfig mapConfig = config.draw.mapBasicConfig;
    mMapManager = mView.mapView.getMapManager();
    mMapManager.addObserver(this);
    LandCreatorConfig landCreatorConfig =
        LandCreatorComponent.getInstance().getConfig();
    String envTile = landCreatorConfig == null ? "" : landCreatorConfig.runEnv;
    // An empty run environment, including a missing config, adds the static tiles from the config.
    // Otherwise tile observers are synced and kept, so tileServiceProviderUpdate can replace them
    // later.
    if (TextUtils.isEmpty(envTile)) {
      if (landCreatorConfig != null) {
        MapTileUtils.addTilesToMap(landCreatorConfig.tiles, mMapManager);
      }
    } else {
      iBaseMapTileFuns = onTileAttach(mMapManager);
    }
    initMapUiSetting(mapConfig);
    initFarmLandsPlotter(activity, mapConfig);
    // Must precede showEditLandInMap and loadData, since both reach mPlotter through callbacks.
    initEditableLandPlotter(activity);
    initConfirmDialog(activity);
    initGroupDialog(activity);
    initLocation(activity, mapConfig);
    showFarmInMap();
    showEditLandInMap(mViewModel.land);
    loadData(lands);
    // Edit branch: shows the confirm layout and locks the plotter against adding and touch. It
    // preselects the land's color and opens the confirm dialog with the edit button placed above
    // it.
    if (mViewModel.isEditMode() || isChangToEdit) {
      mView.setConfig(mViewModel.config.confirm);
      mPlotter.setPolygonAddable(false);
      mView.toolbar.setTitle("编辑地块");
      mPlotter.setTouchable(false);
      mConfirmDialog.setSelectedColorButton(mViewModel.land.landColor);
      changeEditButtonPosition();
      mConfirmDialog.show();
    } else {
      mView.setConfig(mViewModel.config.draw);
      mView.btnLandEdit.setVisibility(INVISIBLE);
      LandPlotConfirmView confirmBinding = mConfirmDialog.getViewBinding();
      EditText etName = confirmBinding.etName;
      // The first touch on the name field clears the generated default name, then removes the
      // listener. Returning false still lets the EditText handle the touch for focus and cursor.
      etName.setOnTouchListener((v, event) -> {
        etName.setText("");
        etName.setOnTouchListener(null);
        return false;
      });
    }
    mView.executePendingBindings();
  }

  /**
   * Positions the edit button above the confirm dialog once the dialog root is laid out. The
   * listener removes itself, so this runs once. When the root has no height yet, measure(0, 0)
   * with UNSPECIFIED specs supplies one. For example, a 300 px dialog at density 3 gives a bottom
   * margin of 300 + 72 = 372 px.
   */
  private void changeEditButtonPosition() {
    View root = mConfirmDialog.getViewBinding().getRoot();
    root.addOnLayoutChangeListener(new OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
          int oldTop, int oldRight, int oldBottom) {
        root.removeOnLayoutChangeListener(this);
        mView.btnLandEdit.setVisibility(VISIBLE);
        int height;
        int bottomMargin;
        if (root.getHeight() > 0) {
          height = root.getHeight();
        } else {
          root.measure(0, 0);
          height = root.getMeasuredHeight();
        }
        MarginLayoutParams params = (MarginLayoutParams) mView.btnLandEdit.getLayoutParams();
        bottomMargin = height + SizeUtils.dp2px(24);
        params.bottomMargin = bottomMargin;
        mView.btnLandEdit.setLayoutParams(params);
      }
    });

    // Forces a layout pass so the listener fires even when the root's bounds do not change.
    root.requestLayout();
  }

  /**
   * One-time setup from every constructor. It throws a RuntimeException when the context's
   * activity is not a FragmentActivity, including when there is none. It then inflates the layout
   * into this view and wires the view model, loading indicator, snapshot window and submit
   * observer.
   */
  protected void init() {
    Activity activity = ActivityUtils.getActivityByContext(getContext());
    if (!(activity instanceof FragmentActivity)) {
      throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
    }
    mLoadingDialog = DialogCreator.createLoadingDialog(activity);
    iHost = (FragmentActivity) activity;
    // Makes this view a lifecycle observer, so onDestory runs on ON_DESTROY.
    iHost.getLifecycle().addObserver(this);
    mView = DataBindingUtil
        .inflate(LayoutInflater.from(iHost), R.layout.argclib_landcreator_view_plot_land, this,
            true);
    mView.iFunctionIndicatorLayout.bind(this);
    mView.setOnClickListener(this);
    mViewModel = new ViewModelProvider(iHost).get(PlotLandViewModel.class);
    mViewModel.lands.observe(iHost, this::onListLand);
    // The indicator is driven by both the batch-submit and the general loading LiveData.
    mArgcxLoadingIndicator = new ArgcxLoadingIndicator(activity);
    mArgcxLoadingIndicator.addSource(mViewModel.mBatchLandSubmitLiveData);
    mArgcxLoadingIndicator.addSource(mViewModel.mLoadingLiveData);
    // After a thumbnail upload, a non-empty land gets the URL and is synced with the same update
    // flag. Otherwise only the loading indicator is hidden.
    iSnapshotWindow = new SnapshotWindow(activity) {
      @Override
      public void onUpLoadLandShotcutSuccess(Land land, int flag, String url) {
        super.onUpLoadLandShotcutSuccess(land, flag, url);
        if (ObjectUtils.isNotEmpty(land)) {
          land.landThumbnailUrl = url;
          SyncLandJob.execute(land, flag, false, false);
        } else {
          ArgcPlotLandView.this.hideLoading();
        }
      }
    };
    LandCreatorConfig landCreatorConfig =
        LandCreatorComponent.getInstance().getConfig();
    // A zero width or height falls back to 60 dp. For example, width 0 and height 80 gives a 60 x
    // 80 dp window, converted to px.
    int width = landCreatorConfig.landThumbnailWidth == 0 ?
        iDefThumbnailWH : landCreatorConfig.landThumbnailWidth;
    int height = landCreatorConfig.landThumbnailHeight == 0 ?
        iDefThumbnailWH : landCreatorConfig.landThumbnailHeight;
    iSnapshotWindow.setLayoutParams(
        new FrameLayout.LayoutParams(SizeUtils.dp2px(width), SizeUtils.dp2px(height)));
    this.addView(iSnapshotWindow, 0);
    iSnapshotWindow.onCreate(
        activity.getIntent() == null ? new Bundle() : activity.getIntent().getExtras());
    // On success, the returned string becomes the farm id sent to the land observable together
    // with an empty land list. Errors show the message; loading is ignored.
    mViewModel.mBatchLandSubmitLiveData.observe(iHost, new Observer<Resource<String>>() {
      @Override
      public void onChanged(Resource<String> resource) {
        switch (resource.status) {
          case SUCCESS:
            ToastUtils.showShort("提交成功");
            LandObservable landObservable = LandCreatorComponent.getInstance().getLandObservable();
            List<Land> lands = new ArrayList<>();
            Farm farm = null;
            try {
              farm = mViewModel.farm;
            } catch (Exception ignore) {
              farm = new Farm();
            }
            farm.id = resource.data;
            landObservable
                .onBatchLandCreate(
                    Resource.success(lands), farm, false);
            break;
          case ERROR:
            ToastUtils.showShort(resource.message);
            break;
          case LOADING:
            break;
        }
      }
    });

    initSearchView();
    // Pins the plot area's height from the start.
    setLayoutIgnoreImeState(true);
    mView.executePendingBindings();
  }

  /**
   * With true, fixes plotView's height to this view's current pixel height, so the plot area keeps
   * that size when this view later shrinks. Before the first layout, when the height is 0, it
   * waits for one layout and uses bottom minus top. With false, it restores MATCH_PARENT.
   */
  public void setLayoutIgnoreImeState(boolean ignoreImeHeight) {
    if (ignoreImeHeight) {
      int h = getHeight();
      if (h <= 0) {
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
          @Override
          public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
              int oldTop, int oldRight, int oldBottom) {
            removeOnLayoutChangeListener(this);
            ViewGroup.LayoutParams params = mView.plotView.getLayoutParams();
            params.height = bottom - top;
            mView.plotView.setLayoutParams(params);
          }
        });
        requestLayout();
      } else {
        ViewGroup.LayoutParams params = mView.plotView.getLayoutParams();
        params.height = h;
        mView.plotView.setLayoutParams(params);
      }
    } else {
      ViewGroup.LayoutParams params = mView.plotView.getLayoutParams();
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      mView.plotView.setLayoutParams(params);
    }
  }

  /**
   * executePendingBindings applies the new binding value right away instead of on the next frame.
   */
  public void setHasStatusBarInsets(boolean hasStatusBarInsets) {
    mView.setHasStatusBarInsets(hasStatusBarInsets);
    mView.executePendingBindings();
  }

  public PlotLandView getView() {
    return mView;
  }

  protected void initSearchView() {
    mView.viewSearch.setOnTipItemClick(this);
    mView.viewSearch.setDarkBg(true);
    mView.viewSearch.setOnVisibleChange(this::onSearchVisibleChange);
  }

  /**
   * Swaps the toolbar with its placeholder while search is shown. INVISIBLE rather than GONE keeps
   * both slots' space, so the layout below does not move.
   */
  public void onSearchVisibleChange(int visibility) {
    if (visibility == VISIBLE) {
      mView.toolbar.setVisibility(INVISIBLE);
      mView.toolbarPlaceholder.setVisibility(VISIBLE);
    } else {
      mView.toolbar.setVisibility(VISIBLE);
      mView.toolbarPlaceholder.setVisibility(INVISIBLE);
    }
  }

  /**
   * Asks the server only when no lands were passed and the farm has an id. Otherwise it publishes
   * the passed list, even null or empty, as a success, which still reaches onListLand and
   * FarmLandFun. Land groups are requested in both cases.
   */
  protected void loadData(@Nullable List<Land> lands) {
    boolean hasFarmId = mViewModel.farm.id != null;
    if (ObjectUtils.isEmpty(lands) && hasFarmId) {
      mViewModel.listLand();
    } else {
      mViewModel.lands.setValue(Resource.success(lands));
    }
    mViewModel.listLandGroups();
  }

  /**
   * On success, lands without geometry are excluded before a default name is generated. This
   * happens only outside edit mode, so an edited land keeps its name.
   */
  protected void onListLand(Resource<List<Land>> resource) {
    switch (resource.status) {
      case SUCCESS:
        List<Land> lands = Stream.ofNullable(resource.data)
            .filter(land -> ObjectUtils.isNotEmpty(land.geometry)).toList();
        if (!mViewModel.isEditMode()) {
          String name = generateDefaultLandName(lands);
          mViewModel.setLandName(name);
        }
        break;
      case ERROR:
        ToastUtils.showShort(resource.message);
        break;
      case LOADING:
        break;
    }
  }

  /**
   * Hides the built-in zoom controls because onClick handles its own zoom buttons. Rotate and tilt
   * follow the map config; the starting zoom comes from the global creator config.
   */
  protected void initMapUiSetting(MapBasicConfig config) {
    IMapFunctions iMapFunctions = mMapManager.getMapFunctions();
    UiSettings uiSettings = iMapFunctions.getUiSettings();
    uiSettings.setZoomControlsEnabled(false);
    uiSettings.setRotateGesturesEnabled(config.mapRotateGestureEnabled);
    uiSettings.setTiltGesturesEnabled(config.mapTileGestureEnabled);

    iMapFunctions
        .moveCamera(CameraUpdateFactory.zoomTo(LandCreatorComponent
            .getInstance().getConfig().defaultMapZoomLevel));
  }

  /**
   * The farm layer ignores touch and draws lands that have geometry and do not equal the edited
   * land, so that land is not drawn twice. It observes the same LiveData as onListLand and styles
   * lands through createPolygonStyle.
   */
  protected void initFarmLandsPlotter(FragmentActivity activity, MapBasicConfig config) {
    mFarmLandFun = new FarmLandFun();
    mMapManager.addObserver(mFarmLandFun);
    mFarmLandFun.setTouchable(false);
    mFarmLandFun.setLandFilter(land -> land.geometry != null && !land.equals(mViewModel.land));
    mFarmLandFun.setPolygonStyleCreator(this);
    mViewModel.lands.observe(activity, mFarmLandFun);
  }

  protected void initEditableLandPlotter(FragmentActivity activity) {
    // The anonymous subclass resyncs distance markers on every camera move and when the move
    // finishes.
    mPlotter = new PolygonPlotter() {
      @Override
      public void onCameraChange(CameraPosition cameraPosition) {
        super.onCameraChange(cameraPosition);
        syncDistanceMarker();
      }

      @Override
      public void onCameraChangeFinish(CameraPosition cameraPosition) {
        super.onCameraChangeFinish(cameraPosition);
        syncDistanceMarker();
      }

      @SuppressWarnings({"rawtypes", "unchecked"})
      public void syncDistanceMarker() {
        if (ArgcPlotLandView.this.isShowDistanceText) {
          List<IPolygone> polygones = getPolygons();
          for (IPolygone polygone : polygones) {
            HashMap<String, Object> tags = polygone.obtainTagsCompat();
            if (tags != null) {
              for (Map.Entry<String, Object> entry : tags.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Marker) {
                  Marker marker = (Marker) value;
                  Object object = marker.getObject();
                  if (object instanceof DistanceMarkerSnapshot) {
                    marker.setVisible(((DistanceMarkerSnapshot) object).isShow(getMapFunctions()));
                  }
                }
              }
            }
          }
        }
      }
    };
    mMapManager.addObserver(mPlotter);
    // Land names on the edit polygons show only when the base rule allows it and the view model is
    // in edit mode.
    mEditLandNameService = new LandNameServiceImpl() {
      @Override
      public boolean isLandNameVisible(CameraPosition cameraPosition, IPolygone polygone,
          Land land) {
        return super.isLandNameVisible(cameraPosition, polygone, land)
            && ArgcPlotLandView.this.mViewModel.isEditMode();
      }
    };
    // With no land, the default style uses the white and black fills from createPolygonStyle.
    PolygonStyle defaultStyle = createPolygonStyle(null);
    mPlotter.setDefaultPolygonStyle(defaultStyle);

    HandleStyle defaultHandleStyle = HandleStyle.createDefault(activity);
    mPlotter.setDefaultHandleStyle(defaultHandleStyle);

    // All four plotter events reach this view; status changes go to onStatusChanged and content
    // changes to onChanged.
    mPlotter.setOnPolygonStatusChangeListener(this);
    mPlotter.setOnPolygonChangeListener(this);
    mPlotter.setOnVertexChangeListener(this);
    mPlotter.setOnHandleChangeListener(this);
  }

  /**
   * With a land, key 1 gets the land color at 40% alpha: setAlphaComponent(c, 0.4f) gives 102, or
   * 0x66, so "#FF3FB33D" becomes 0x663FB33D. Without a land, key 1 is white and key 8 black, both
   * at 0x66. Keys 4 and 131072 are red at 0x66 in both cases.
   */
  @Override
  public PolygonStyle createPolygonStyle(Land land) {
    PolygonStyle polygonStyle = new PolygonStyleCompat();

    if (land != null) {
      // land.landColor must be a string Color.parseColor accepts, such as "#FF3FB33D"; a missing
      // color falls back to getLandColorOrDefault.
      int fillColor = Color.parseColor(land.getLandColorOrDefault());
      polygonStyle.setFillColor(1, ColorUtils.setAlphaComponent(fillColor, 0.4f));
    } else {
      polygonStyle.setFillColor(1, 0x66FFFFFF);
      polygonStyle.setFillColor(8, 0x66000000);
    }
    polygonStyle.setFillColor(4, 0x66FF0000);
    polygonStyle.setFillColor(131072, 0x66FF0000);

    polygonStyle.setDashLine(1, false);
    polygonStyle.setDashLine(2, false);

    polygonStyle.setStrokeColor(1, Color.WHITE);
    polygonStyle.setStrokeWidth(1, 2);
    // Never wider than 3 px: at density 3, 2 dp is 6 px, so 3 is used; at density 1, 2 px is used.
    polygonStyle.setStrokeWidth(8, Math.min(SizeUtils.dp2px(2), 3));

    return polygonStyle;
  }

  protected void initLocation(FragmentActivity activity, MapBasicConfig config) {
    LocateViewModel locateViewModel = new ViewModelProvider(activity).get(LocateViewModel.class);
    // Only the first successful fix is kept. A result counts when its task carries the matching
    // tag and status 5, and later results are ignored once mCurrLocation is set.
    mMyLocationFun = new MyLocationFunExt(locateViewModel, activity) {
      @Override
      protected void onLocateResult(LocateResult locateResult) {
        super.onLocateResult(locateResult);
        if (ArgcPlotLandView.this.mCurrLocation == null) {
          Task task = locateResult.task;
          if (task != null && Objects.equals(task.getTaskTag(), taskTag)
              && locateResult.status == 5) {
            AMapLocation aMapLocation = (AMapLocation) locateResult.obj;
            if (aMapLocation != null) {
              ArgcPlotLandView.this.mCurrLocation =
                  new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
          }
        }
      }
    };
    mMyLocationFun.setAccuracy(config.locateAccuracy);
    mMapManager.addObserver(mMyLocationFun);

    LatLng latLng = mViewModel.farm.getLatLng();
    // A land with valid geometry leaves the camera alone, because showEditLandInMap frames it. A
    // farm with coordinates centers the camera there and then locates without moving. Otherwise
    // the fix is requested without turning off the map move.
    if (mViewModel.land.isGeometryValid()) {
      showMyLocationNoMoveMap();
    } else if (latLng != null) {
      mMapManager.getMapFunctions().moveCamera(CameraUpdateFactory.newLatLng(latLng));
      showMyLocationNoMoveMap();
    } else {
      mMyLocationFun.showMyLocation(true, TASK_TAG_REQ_MY_LOCATION);
    }
  }

  private void showMyLocationNoMoveMap() {
    mMyLocationFun.setLocateSuccessMoveMap(false);
    mMyLocationFun.showMyLocation(true, TASK_TAG_REQ_MY_LOCATION);
  }

  /**
   * Adds a farm marker with the farm's name only when the config asks for it.
   */
  protected void showFarmInMap() {
    LatLng latLngCenter = mViewModel.farm.getLatLng();
    if (mViewModel.config.showFarmInMap) {
      ShowLocationFun showLocationFun = new ShowLocationFun(mViewModel.farm.name, latLngCenter, R.drawable.ic_location);
      mMapManager.addObserver(showLocationFun);
    }
  }

  /**
   * The dialog cannot be cancelled. Back is routed to listener.onExit and always consumed, so back
   * never dismisses the dialog itself.
   */
  protected void initConfirmDialog(Activity activity) {
    mConfirmDialog = new PlotLandConfirmDialog(activity);
    mConfirmDialog.setCancelable(false);
    mConfirmDialog.setConfig(mViewModel.config.confirm);
    mConfirmDialog
        .setOnKeyListener((dialog, keyCode, event) -> {
          if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (listener != null) {
              listener.onExit();
            }
            return true;
          }
          return false;
        });
    // Negative opens the give-up flow before any network check. Any other button, while offline in
    // edit mode on an uploaded land, only restores the color selection to the saved color, or
    // "#FFE9E9E9" when none is saved, and stops.
    mConfirmDialog.setOnClickListener((dialog, which) -> {
      String landColor;
      if (which == DialogInterface.BUTTON_NEGATIVE) {
        alertGiveUp();
        return;
      }
      if (checkEditOnlineLandWhenOffline()) {
        landColor = mViewModel.land.landColor;
        if (landColor == null) {
          landColor = "#FFE9E9E9";
        }
        mConfirmDialog.setSelectedColorButton(landColor);
        return;
      }
      if (which == DialogInterface.BUTTON_POSITIVE) {
        // Integer.MAX_VALUE makes saveLand redraw the thumbnail through the snapshot window, as
        // with type 16.
        Land copy = mViewModel.land.copy();
        saveLand(copy, Integer.MAX_VALUE);
      } else if (which == PlotLandConfirmDialog.BUTTON_GROUP) {
        // Clears any focused field in the dialog before the group picker opens.
        View root = mConfirmDialog.getViewBinding().getRoot();
        View focusedView = root.findFocus();
        if (focusedView != null) {
          focusedView.clearFocus();
        }
        mGroupDialog.show();
      } else if (which == PlotLandConfirmDialog.BUTTON_NAME) {
        alertChangeLandName();
      } else if (which == PlotLandConfirmDialog.BUTTON_AREA) {
        alertChangeLandArea();
      } else if (which == PlotLandConfirmDialog.BUTTON_GRAY) {
        landColor = "#FFE9E9E9";
        // Each color button sets that color through setAndSaveLandColor. BUTTON_NONE uses fully
        // transparent "#00000000".
        setAndSaveLandColor(landColor);
      } else if (which == PlotLandConfirmDialog.BUTTON_BLUE) {
        landColor = "#FF3653FF";
        setAndSaveLandColor(landColor);
      } else if (which == PlotLandConfirmDialog.BUTTON_GREEN) {
        landColor = "#FF3FB33D";
        setAndSaveLandColor(landColor);
      } else if (which == PlotLandConfirmDialog.BUTTON_YELLOW) {
        landColor = "#FFFDFF00";
        setAndSaveLandColor(landColor);
      } else if (which == PlotLandConfirmDialog.BUTTON_SKY_BLUE) {
        landColor = "#FF00FFFF";
        setAndSaveLandColor(landColor);
      } else if (which == PlotLandConfirmDialog.BUTTON_ORANGE) {
        landColor = "#FFFF9600";
        setAndSaveLandColor(landColor);
      } else if (which == PlotLandConfirmDialog.BUTTON_NONE) {
        landColor = "#00000000";
        setAndSaveLandColor(landColor);
      } else if (which == PlotLandConfirmDialog.BUTTON_CROP) {
        Land copy = mViewModel.land.copy();
        // Builds the crop-picker input from a copy of the land. The farm id falls back to the
        // view-model farm's id when the land has none.
        CropselectDomain selectDomain = new CropselectDomain();
        //地块所属农场单独设置
        selectDomain.farmId = copy.farmId;
        if (mViewModel.farm != null && ObjectUtils.isEmpty(selectDomain.farmId)) {
          selectDomain.farmId = mViewModel.farm.id;
        }
        //地块id，非数字时置空
        selectDomain.landId = copy.landId;
        // A landId that does not parse as a Long, such as "L12" or null, becomes ""; "123" is
        // kept.
        try {
          Long landId = Long.valueOf(copy.landId);
        } catch (NumberFormatException e) {
          selectDomain.landId = "";
        }
        //地块来源单独设置
        selectDomain.farmSource = -1;
        selectDomain.senceSource = 1;
        //填充作物数据
        LandCropSubmitJson iLandCropSubmitJson = new LandCropSubmitJson();
        iLandCropSubmitJson.seedDate = copy.seedDate;
        iLandCropSubmitJson.seedMethod = copy.seedMethod;
        iLandCropSubmitJson.seedMethodName = copy.seedMethodName;
        iLandCropSubmitJson.plantNum = copy.plantNum;
        iLandCropSubmitJson.age = copy.age;
        iLandCropSubmitJson.varietyName = copy.varietyName;
        iLandCropSubmitJson.varietyCode = copy.varietyCode;
        iLandCropSubmitJson.cropCode = copy.cropCode;
        iLandCropSubmitJson.cropName = copy.crop;
        iLandCropSubmitJson.cropType = copy.cropType;
        selectDomain.iLandCropSubmitJson = iLandCropSubmitJson;
        SelcCropActivity.launch(selectDomain);
      }
    });
  }

  /**
   * In edit mode, it validates the stored name and area, then syncs a copy with the chosen group
   * as type 8; onLandUpdate applies the result. In create mode it only stores the group in the
   * view model for the later save.
   */
  protected void initGroupDialog(FragmentActivity activity) {
    mGroupDialog = new ChooseLandGroupDialog(activity);
    mGroupDialog.setConfig(mViewModel.config.confirm);
    mGroupDialog.setOnItemSelectedListener(landGroup -> {
      if (mViewModel.isEditMode()) {
        if (checkInputValid()) {
          Land copy = mViewModel.land.copy();
          copy.landGroupId = landGroup.id;
          copy.landGroupName = landGroup.name;
          collectLandData(copy);
          SyncLandJob.execute(copy, 8, NetworkUtils.isConnected(),
              mViewModel.farm.isSample());
        }
      } else {
        mViewModel.setLandGroup(landGroup);
      }
    });
  }

  /**
   * 放弃当前绘制
   */
  protected void alertGiveUp() {
    // With a listener, the listener receives a copy carrying the drawn geometry and abandon set to
    // true, and decides what to do.
    if (listener != null) {
      Land land = mViewModel.land.copy();
      collectLandData(land);
      listener.onEditPolygon(land, true);
    } else {
      CommonDialog dialog = new CommonDialog(getContext());
      dialog.setTitle("提示").setTitleHeight(44)
          .setMessage("当前绘制的地块信息将被清除\n确认放弃吗")
          .setButton(DialogInterface.BUTTON_POSITIVE, "是")
          .setButton(DialogInterface.BUTTON_NEGATIVE, "否")
          .setOnClickListener((dialog1, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
              if (listener != null) {
                listener.onExit();
              }
            }
          }).show();
    }
  }

  /**
   * 修改地块名称
   */
  protected void alertChangeLandName() {
    // Pressing a key: the limiter keeps input to the configured regex and at most 20 characters.
    // On confirm, the trimmed name must be non-empty and within maxLandNameLength, which may be
    // stricter than 20. Invalid input returns before validationInput and before saving. Valid
    // names are saved as type 1.
    InputDialog dialog = new InputDialog(getContext());
    DialogInputView viewBinding = dialog.getViewBinding();
    viewBinding.dialogTitle.setText("地块名称");
    viewBinding.etInput.setInputType(InputType.TYPE_CLASS_TEXT);
    TextInputLimiter textInputLimiter = new TextInputLimiter();
    textInputLimiter.setAllowedRegex(mViewModel.config.confirm.landNameRegexp);
    textInputLimiter.setMaxLength(20);
    viewBinding.etInput.addTextChangedListener(textInputLimiter);
    viewBinding.etInput.setText(mViewModel.land.landName);
    viewBinding.etInput.setSelection(viewBinding.etInput.length());
    dialog.setOnClickListener((dialogInterface, which) -> {
      if (which == DialogInterface.BUTTON_POSITIVE) {
        String name = viewBinding.etInput.getText().toString().trim();
        if (name.length() == 0) {
          ToastUtils.showShort("请输入地块名称");
          return;
        }
        int limit = mViewModel.config.confirm.maxLandNameLength;
        if (name.length() > limit) {
          ToastUtils.showShort("地块名称太长");
          return;
        }
        Land land = mViewModel.land.copy();
        land.landName = name;
        dialog.validationInput();
        saveLand(land, 1);
      }
    });
    dialog.show();
  }

  /**
   * 修改地块面积
   */
  protected void alertChangeLandArea() {
    // Preloads the current area. On confirm, checkLandArea must accept the trimmed text before
    // validationInput runs and the copy is saved as type 2.
    InputDialog dialog = new InputDialog(getContext());
    DialogInputView viewBinding = dialog.getViewBinding();
    viewBinding.dialogTitle.setText("地块面积");
    EditText etInput = viewBinding.etInput;
    etInput.setText(mViewModel.land.landArea);
    etInput.setSelection(etInput.length());
    etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    // 小数位数不能超过 2，值的范围限制在 0 - 999999999
    etInput.addTextChangedListener(new DecimalInputLimiter(9, 2));
    dialog.setOnClickListener((dialogInterface, which) -> {
      if (which == DialogInterface.BUTTON_POSITIVE) {
        String trim = etInput.getText().toString().trim();
        if (!checkLandArea(trim)) {
          return;
        }
        dialog.validationInput();
        Land copy = mViewModel.land.copy();
        copy.landArea = trim;
        saveLand(copy, 2);
      }
    });
    dialog.show();
  }

  /**
   * 保存地块
   *
   * @param landUpdateType 地块参数变更，类型：名称/面积/颜色
   */
  @SuppressLint("RestrictedApi")
  protected void saveLand(Land land, int landUpdateType) {
    // Returns without action when there is no activity, when offline saving is not allowed, or
    // when the land's name or area is invalid.
    FragmentActivity activity =
        (FragmentActivity) ActivityUtils.getActivityByContext(getContext());
    if (activity == null) {
      return;
    }
    boolean onlineSyncLand = NetworkUtils.isConnected();
    if (!onlineSyncLand && !checkOfflineOperateEnabled()) {
      return;
    }
    if (!checkInputValid(land)) {
      return;
    }
    // AI mode ignores the land argument and turns every closed polygon into one batch item. It
    // does nothing when none is closed.
    if (isAiIdentification) {
      List<IPolygone> polygones =
          Stream.of(mPlotter.getPolygons()).filter(IPolygone::isClosed).toList();
      if (ObjectUtils.isEmpty(polygones)) {
        return;
      }
      if (mViewModel != null) {
        // Loading is posted before the background work, so the indicator covers the thumbnail
        // uploads too.
        mViewModel.mLoadingLiveData.postValue(Resource.loading(true));
      }
      BatchSaveLandReq iBatchSaveLandReq = new BatchSaveLandReq();
      if (mViewModel.farm != null) {
        iBatchSaveLandReq.farmId = mViewModel.farm.id;
      }
      List<BatchSaveLandJson> landList =
          Stream.ofNullable(polygones).mapIndexed((index, item) -> buildBatchSaveLandJson(
              iBatchSaveLandReq, item)).toList();
      iBatchSaveLandReq.landList = landList;
      new TimeConsumingTaskProcessor<BatchSaveLandReq>() {
        // Recreated for each item, so the worker waits for exactly one upload callback at a time.
        CountDownLatch iCountDownLatch;

        @Override
        public void executeOnDone() {
          super.executeOnDone();
          //农场id不存在，需要进行定位后反向解析才可调用接口
          if (ObjectUtils.isEmpty(iBatchSaveLandReq.farmId)) {
            // Without a location fix, the request cannot get region fields, so loading is cleared
            // and a toast is shown.
            if (mCurrLocation == null) {
              if (mViewModel != null) {
                mViewModel.mLoadingLiveData.postValue(Resource.success(false));
              }
              ToastUtils.showShort("位置信息获取失败,请稍后尝试");
            } else {
              if (mViewModel != null) {
                mViewModel.mLoadingLiveData.postValue(Resource.loading(true));
              }
              // doInBackground reverse-geocodes mCurrLocation once with no retries. onSuccess
              // fills coordinates and region fields, then submits. A null result or a failure
              // clears loading and shows the toast.
              ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<AMapLocation>() {
                @Override
                public void onSuccess(AMapLocation result) {
                  if (mCurrLocation != null) {
                    // Coordinates are sent as strings, e.g. 30.5 becomes "30.5".
                    iBatchSaveLandReq.lat = mCurrLocation.latitude + "";
                    iBatchSaveLandReq.lng = mCurrLocation.longitude + "";
                  }
                  if (result != null) {
                    iBatchSaveLandReq.regionCode = result.getAdCode();
                    iBatchSaveLandReq.province = result.getProvince();
                    iBatchSaveLandReq.city = result.getCity();
                    iBatchSaveLandReq.district = result.getDistrict();
                    iBatchSaveLandReq.address = result.getAddress();
                    mViewModel.aiBachSaveLand(iBatchSaveLandReq);
                  } else {
                    if (mViewModel != null) {
                      mViewModel.mLoadingLiveData.postValue(Resource.success(false));
                    }
                    ToastUtils.showShort("位置信息获取失败,请稍后尝试");
                  }
                }

                @Override
                public void onFail(Throwable t) {
                  super.onFail(t);
                  if (mViewModel != null) {
                    mViewModel.mLoadingLiveData.postValue(Resource.success(false));
                  }
                  ToastUtils.showShort("位置信息获取失败,请稍后尝试");
                }

                @WorkerThread
                @Override
                public AMapLocation doInBackground() throws Exception {
                  return Locate.with(Utils.getApp())
                      .retryTimes(0)
                      .toSearch()
                      .useGeo()
                      .setup()
                      .submit(mCurrLocation)
                      .get();
                }
              });
            }
          } else {
            mViewModel.aiBachSaveLand(iBatchSaveLandReq);
          }
        }

        @Override
        public void executeOnSuccess(BatchSaveLandReq result) {
          super.executeOnSuccess(result);
        }

        @WorkerThread
        @Override
        public BatchSaveLandReq onDoInBackground() {
          // Items are processed in order. Each item's geometry moves into a temporary Land for the
          // snapshot and is then cleared from the item; the callback stores the thumbnail URL on
          // the item.
          for (BatchSaveLandJson item : iBatchSaveLandReq.landList) {
            iCountDownLatch = new CountDownLatch(1);
            Land land = new Land();
            land.farmId = item.farmId;
            land.landArea = item.area;
            land.geometry = item.toGeometry;
            item.toGeometry = null;
            iSnapshotWindow.syncLand(land, new IUpLoadLandScreenShot() {
              @Override
              public void onUpLoadLandShotcutSuccess(boolean success, Land land, int type,
                  String url) {
                LandShotUploadLogger.logBatchShotUploadSuccess(this, success, land, type, url);
                if (item != null) {
                  item.landThumbnailUrl = url;
                }
                iCountDownLatch.countDown();
              }
            });
            try {
              // The worker blocks until the upload callback counts down. An interruption is
              // printed and the loop moves on.
              iCountDownLatch.await();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          return iBatchSaveLandReq;
        }
      }.start();
    } else {
      // Fills the land's geometry, center and polygonChanged from the plotter before any branch
      // below uses it.
      collectLandData(land);
      // 转为编辑时，直接通知地块更新
      if (isChangToEdit) {
        // Type 32 goes straight to observers, with no sync, snapshot or loading dialog.
        LandCreatorComponent.getInstance().getLandObservable()
            .notifyLandUpdate(Resource.success(land), 32,
                false);
        return;
      }
      // 编辑的为本地地块，这里直接覆盖本地地块
      if (mViewModel.isEditMode() && land.isLocal()) {
        LandCreatorComponent.getInstance().getDatabase().landDao().insertSafely(land);
      } else {
        // 保存地块截图
        if (landUpdateType == 16
            || landUpdateType == Integer.MAX_VALUE) {
          // Types 16 and Integer.MAX_VALUE go through the snapshot window, whose upload-success
          // override then runs SyncLandJob. Other types, such as 1, 2, 4 and 128, are synced
          // directly.
          iSnapshotWindow.updateLand(landUpdateType, Resource.success(new ArrayList<Land>() {
            {
              add(land);
            }
          }));
        } else {
          // 数据保存
          SyncLandJob.execute(land, landUpdateType, !onlineSyncLand,
              mViewModel.farm.isSample());
        }
      }
      // The loading dialog shown for online saves is closed by onSyncLandJobDone, or by
      // onLandCreate or onLandUpdate for the edited land. Offline saves and edits of local lands
      // report directly to the observers instead.
      if (onlineSyncLand && !(mViewModel.isEditMode() && land.isLocal())) {
        mLoadingDialog.show();
      } else {
        // Offline saves and local-land edits report at once, so observers update without waiting
        // for a job.
        LandObservable landObservable = LandCreatorComponent
            .getInstance().getLandObservable();
        if (mViewModel.isEditMode()) {
          landObservable.notifyOfflineLandUpdate(land, landUpdateType);
        } else {
          landObservable.notifyOfflineLandCreate(land);
        }
      }
    }
  }

  /**
   * Builds one batch item from a polygon. The ring is closed by repeating the first point, e.g. A,
   * B, C becomes A, B, C, A. The center is stored as longitude then latitude. The area is in mu:
   * 1333.332 m² / 666.666 gives "2".
   */
  private BatchSaveLandJson buildBatchSaveLandJson(
      BatchSaveLandReq iBatchSaveLandReq,
      IPolygone iPolygone) {
    BatchSaveLandJson batchSaveLandJson = new BatchSaveLandJson();
    List<List<LatLng>> paths = new ArrayList<>();
    List<LatLng> positions = iPolygone.getPositions();
    // 需要自己闭合
    positions.add(positions.get(0));
    paths.add(positions);
    MultiPolygon geometry = new MultiPolygon(paths);
    batchSaveLandJson.farmId = iBatchSaveLandReq.farmId;
    batchSaveLandJson.geometry = geometry.coordinates;
    batchSaveLandJson.toGeometry = geometry;

    LatLng center = iPolygone.getCenter();
    if (center != null) {
      batchSaveLandJson.landPoint = new double[]{center.longitude, center.latitude};
    }
    batchSaveLandJson.area = "" + mDecimalFormat.format(iPolygone.getArea() / 666.666);
    return batchSaveLandJson;
  }

  /**
   * 绘制或编辑地块数据收集
   */
  private void collectLandData(Land land) {
    // Without closed polygons the land is left unchanged and keeps any geometry it already had.
    // Otherwise landPoint comes from the first closed polygon, every path is closed by repeating
    // its first point, and polygonChanged records whether the result differs from the view model's
    // geometry.
    List<IPolygone> closedPolygons = Stream.of(mPlotter.getPolygons())
        .filter(IPolygone::isClosed).toList();
    if (ObjectUtils.isEmpty(closedPolygons)) {
      return;
    }

    LatLng center = closedPolygons.get(0).getCenter();
    if (center != null) {
      land.landPoint = new double[]{center.longitude, center.latitude};
    }
    List<List<LatLng>> paths = Stream.of(closedPolygons)
        .map(op -> {
          List<LatLng> positions = op.getPositions();
          positions.add(positions.get(0));
          return positions;
        })
        .toList();
    land.geometry = new MultiPolygon(paths);
    land.polygonChanged = !mViewModel.isGeometryTheSame(land);
  }

  @Override
  public void onClick(View v) {
    // Ids from the common R belong to shared toolbar and map controls; the others belong to this
    // module's layout.
    int id = v.getId();
    if (id == com.solviza.argc.common.R.id.btn_back) {
      if (listener != null) {
        listener.onExit();
      }
      return;
    }
    if (id == com.solviza.argc.common.R.id.btn_extra) {
      mView.viewSearch.showSearch();
      return;
    }
    if (id == R.id.btn_help) {
      showGuideDialog(false);
      return;
    }
    if (id == R.id.btn_more) {
      showCreateLandDialog();
      return;
    }
    if (id == R.id.btn_land_edit) {
      if (checkEditOnlineLandWhenOffline()) {
        return;
      }
      if (listener != null) {
        listener.onEditPolygon(mViewModel.land);
      }
      return;
    }
    if (id == com.solviza.argc.common.R.id.btn_zoom_in) {
      mMapManager.getMapFunctions().animateCamera(CameraUpdateFactory.zoomIn());
      return;
    }
    if (id == com.solviza.argc.common.R.id.btn_zoom_out) {
      mMapManager.getMapFunctions().animateCamera(CameraUpdateFactory.zoomOut());
      return;
    }
    if (id == com.solviza.argc.common.R.id.btn_locate) {
      mMyLocationFun.setLocateSuccessMoveMap(true);
      mMyLocationFun.showMyLocation(false, TASK_TAG_REQ_MY_LOCATION);
      return;
    }
    if (id == R.id.btn_confirm) {
      // Sums the area of every plotter polygon and converts it to mu. For example, 1000 m² plus
      // 333.333 m² gives 2.0, which formats as "2".
      double sumArea = Stream
          .of(mPlotter.getPolygons())
          .reduce(0.0, (sum, item) -> sum + item.getArea()) / 666.666;
      // Validated as Double.toString text, so a sum of 0.004 mu fails the 0.01 minimum.
      boolean valid = checkLandArea(sumArea + "");
      if (!valid) {
        return;
      }
      String area = mDecimalFormat.format(sumArea);
      // Edit, change-to-edit and AI modes save at once as type 16. Create mode stores the area,
      // locks the polygons, switches to the confirm layout, opens the dialog and frames the
      // polygons with animation.
      if (mViewModel.isEditMode() || isChangToEdit || isAiIdentification) {
        Land land = mViewModel.land.copy();
        land.landArea = area;
        saveLand(land, 16);
      } else {
        mViewModel.setLandArea(area);
        for (IPolygone polygone : mPlotter.getPolygons()) {
          polygone.setEditable(false);
        }
        mView.setConfig(mViewModel.config.confirm);
        mView.executePendingBindings();
        mConfirmDialog.show();
        focusPlotPolygonInMap(true);
      }
      return;
    }

    // The vertex buttons below act only on the focused polygon and its handle.
    IPolygone focusedPolygon = mPlotter.getFocusedPolygon();
    if (focusedPolygon == null) {
      return;
    }
    IHandle handle = focusedPolygon.getHandle();
    IVertex indicatedVertex = handle.getIndicatedVertex();
    if (id == R.id.btn_add) {
      // Type 1 is the vertex type that changeButtonsStatus treats as deletable and steppable.
      focusedPolygon.switchVertexType(indicatedVertex, 1);
    } else if (id == R.id.btn_delete) {
      if (mEditPolygonBounds) {
        if (focusedPolygon.getPositions().size() <= 3) {
          ToastUtils.showShort("不能再删除了！");
          return;
        }
      }
      // Before the vertex is removed, the handle target is chosen two steps along the first
      // sibling direction, or along the second when there is no first. It stays null when neither
      // exists.
      Pair<IVertex, IVertex> siblings = indicatedVertex.getSiblings();
      IVertex old = null;
      if (siblings.first != null) {
        IVertex nextHandleVertex = siblings.first.getSiblings().first;
        old = nextHandleVertex;
      } else if (siblings.second != null) {
        IVertex previousHandleVertex = siblings.second.getSiblings().second;
        old = previousHandleVertex;
      }

      focusedPolygon.removeNormalVertex(indicatedVertex);
      handle.indicate(old);
    } else if (id == R.id.btn_revert) {
      focusedPolygon.getHistoryManager().pop();
    } else if (id == R.id.btn_previous) {
      List<IVertex> vertices = focusedPolygon.getVertices();
      // Previous and next step two entries through the vertex list and wrap. With 8 vertices,
      // previous from index 0 gives (−2 + 8) % 8 = 6, and next from 6 gives 8 % 8 = 0.
      int i = vertices.indexOf(indicatedVertex) - 2;
      int size = vertices.size();
      handle.indicate(vertices.get((i + size) % size));
    } else if (id == R.id.btn_next) {
      List<IVertex> vertices = focusedPolygon.getVertices();
      int i = vertices.indexOf(indicatedVertex) + 2;
      int size = vertices.size();
      handle.indicate(vertices.get(i % size));
    }
  }

  /**
   * Switches from the confirm state back to drawing. It enables touch, shows the draw layout and
   * hides the dialog and edit button. Once the map is loaded, it makes only the first polygon
   * editable, focuses and indicates its first vertex, and frames it without animation.
   */
  public void beginEditPolygonBounds(String title) {
    mEditPolygonBounds = true;
    mPlotter.setTouchable(true);
    mView.toolbar.setTitle(title);
    mConfirmDialog.dismiss();
    mView.setConfig(mViewModel.config.draw);
    mView.executePendingBindings();
    mView.btnLandEdit.setVisibility(INVISIBLE);
    mMapManager.getMapFunctions().runAfterMapLoad(() -> {
      List<IPolygone> polygones = mPlotter.getPolygons();
      if (!polygones.isEmpty()) {
        IPolygone polygone = polygones.get(0);
        polygone.setEditable(true);
        List<IVertex> vertices = polygone.getVertices();
        if (!vertices.isEmpty()) {
          IVertex vertex = vertices.get(0);
          polygone.switchFocusVertex(vertex);
          polygone.getHandle().indicate(vertex);
          mPlotter.switchFocusPolygon(polygone);
        }
        focusPlotPolygonInMap(false);
      }
    });
  }

  /**
   * 编辑操作：离线状态下，编辑上传的地块
   */
  public boolean checkEditOnlineLandWhenOffline() {
    // Returns true, after a toast, only when offline, in edit mode and editing a land that is not
    // local. Callers abort on true.
    if (!NetworkUtils.isConnected() && mViewModel.isEditMode() && !mViewModel.land.isLocal()) {
      ToastUtils.showShort("当前网络信号差，请稍后再试");
      return true;
    }
    return false;
  }

  /**
   * In edit mode, saves a copy as type 4, and applyLandUpdate recolors once the update returns. In
   * create mode, it stores the color and recolors key 1 of every polygon at 40% alpha at once,
   * without saving.
   */
  protected void setAndSaveLandColor(String landColor) {
    if (mViewModel.isEditMode()) {
      Land land = mViewModel.land.copy();
      land.landColor = landColor;
      saveLand(land, 4);
    } else {
      int fillColor = Color.parseColor(landColor);
      mViewModel.land.landColor = landColor;
      fillColor = ColorUtils.setAlphaComponent(fillColor, 0.4f);
      for (IPolygone polygone : mPlotter.getPolygons()) {
        polygone.getStyle().setFillColor(1, fillColor);
      }
    }
  }

  /**
   * Replaces the plotter's polygons with the paths of the view-model land's geometry. It only logs
   * when that land or its geometry is empty.
   */
  public void applyLandGeometryUpdate() {
    if (ObjectUtils.isNotEmpty(mViewModel.land)
        && ObjectUtils.isNotEmpty(mViewModel.land.geometry)) {
      List<List<LatLng>> paths = mViewModel.land.geometry.toPointsArray();
      mPlotter.setPolygons(paths);
    } else {
      Log.i("更新", "地块图形更新失败!!!");
    }
  }

  /**
   * 显示地图上编辑地块
   */
  public void showEditLandInMap(Land land) {
    // Does nothing for invalid geometry. For example, a MultiPolygon with 3 paths sets
    // maxPolygonCount to 3. The placement waits for the map to load, then styles each polygon from
    // the land, links them in the mapper, arms the one-time distance drawing and frames them
    // without animation.
    if (!land.isGeometryValid()) {
      return;
    }
    List<List<LatLng>> path = land.geometry.toPointsArray();
    maxPolygonCount = Math.max(path.size(), 1);
    mMapManager.getMapFunctions().runAfterMapLoad(() -> {
      mPlotter.setPolygons(path);
      List<IPolygone> polygones = mPlotter.getPolygons();
      for (IPolygone polygone : polygones) {
        polygone.setStyle(createPolygonStyle(land));
      }
      mEditLandPolygonMapper.associate(land, polygones);
      isEditPolygonShowDistanceExecuted = true;
      focusPlotPolygonInMap(false);
    });
  }

  /**
   * 将多边形缩放至View中央
   */
  protected void focusPlotPolygonInMap(boolean animate) {
    // Polygons are read at call time. The camera moves after the next layout, so the visible
    // heights of the overlays are final, and views that are not VISIBLE count as 0.
    List<IPolygone> polygones = mPlotter.getPolygons();
    if (polygones.isEmpty()) {
      return;
    }
    addOnLayoutChangeListener(new OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
          int oldTop, int oldRight, int oldBottom) {
        removeOnLayoutChangeListener(this);
        LatLngBounds.Builder initialValue = new LatLngBounds.Builder();
        LatLngBounds bounds =
            Stream.ofNullable(polygones)
                .map(IPolygone::getPositions)
                .flatMap(Stream::of)
                .reduce(initialValue, LatLngBounds.Builder::include)
                .build();
        int paddingLeft = SizeUtils.dp2px(32);
        int paddingRight = SizeUtils.dp2px(32);
        int paddingTop;
        int paddingBottom;
        int statusBarHeight = getViewVisibleHeight(mView.statusBar);
        int toolbarHeight = getViewVisibleHeight(mView.toolbar);
        int plotLandInfoHeight = getViewVisibleHeight(mView.vgLandInfo);
        int alertHeight = getViewVisibleHeight(mView.tvAlert);
        int buttonsHeight = getViewVisibleHeight(mView.vgOperate);
        int maxViewHeight = statusBarHeight + toolbarHeight + plotLandInfoHeight + alertHeight;
        // With the dialog showing, sides get 32 dp, top the overlay heights plus 32 dp, and bottom
        // the dialog height plus 32 dp. Without it, sides get 80 dp, top the overlays plus 96 dp,
        // and bottom the operate buttons plus 128 dp.
        if (mConfirmDialog.isShowing()) {
          paddingTop = maxViewHeight + SizeUtils.dp2px(32);
          int paddingBottomExtra = SizeUtils.dp2px(32);
          View root = mConfirmDialog.getViewBinding().getRoot();
          int dialogHeight;
          if (root.getHeight() > 0) {
            dialogHeight = root.getHeight();
          } else {
            root.measure(0, 0);
            dialogHeight = root.getMeasuredHeight();
          }
          paddingBottom = paddingBottomExtra + dialogHeight;
        } else {
          paddingLeft = SizeUtils.dp2px(48) + paddingLeft;
          paddingRight = SizeUtils.dp2px(48) + paddingRight;
          paddingTop = maxViewHeight + SizeUtils.dp2px(96);
          int buttonHeightExtra = SizeUtils.dp2px(128);
          paddingBottom = buttonHeightExtra + buttonsHeight;
        }
        CameraUpdate update = CameraUpdateFactory
            .newLatLngBoundsRect(bounds, paddingLeft, paddingRight, paddingTop, paddingBottom);
        IMapFunctions iMapFunctions = mMapManager.getMapFunctions();
        if (animate) {
          iMapFunctions.animateCamera(update);
        } else {
          iMapFunctions.moveCamera(update);
        }
      }

      private int getViewVisibleHeight(View view) {
        return view.getVisibility() == VISIBLE ? view.getHeight() : 0;
      }
    });
    requestLayout();
  }

  /**
   * 生成默认地块名称
   */
  protected String generateDefaultLandName(List<Land> lands) {
    // Returns the lowest LandNamePrefix + i not already used. For example, names ending in 1 and 3
    // yield the one ending in 2. With n names, one of the first n + 1 candidates is free, so the
    // loop ends by then.
    List<String> allNames = Stream.ofNullable(lands).map(item -> item.landName).toList();
    for (int i = 1; ; i++) {
      String name = LandNamePrefix + i;
      if (!allNames.contains(name)) {
        return name;
      }
      if (i > allNames.size()) {
        return null;
      }
    }
  }

  /**
   * Required by the camera observer interface; names are refreshed only when the move finishes.
   */
  @Override
  public void onCameraChange(CameraPosition cameraPosition) {

  }

  @Override
  public void onCameraChangeFinish(CameraPosition cameraPosition) {
    updateLandNameVisible();
  }

  /**
   * Runnable posted with a delay by onChanged in edit mode, to refresh names once a burst of
   * changes settles.
   */
  public class ITask implements Runnable {

    @Override
    public void run() {
      updateLandNameVisible();
    }
  }

  protected void updateLandNameVisible() {
    // Draws segment distances once after showEditLandInMap, on the focused polygon or else on the
    // first polygon mapped to the land. The farm layer and edit-land names are refreshed on every
    // call.
    if (isEditPolygonShowDistanceExecuted != null) {
      if (isEditPolygonShowDistanceExecuted && mViewModel.isEditMode()) {
        isEditPolygonShowDistanceExecuted = null;
        IPolygone focusedPolygon = mPlotter.getFocusedPolygon();
        if (focusedPolygon != null) {
          PlotUtils.drawMutipleLineSegmentDistance(focusedPolygon);
        } else if (mEditLandPolygonMapper != null) {
          List<IPolygone> polygones = mEditLandPolygonMapper.getPolygons(mViewModel.land);
          if (ObjectUtils.isNotEmpty(polygones)) {
            PlotUtils.drawMutipleLineSegmentDistance(polygones.get(0));
          }
        }
      }
    }
    mFarmLandFun.updateLandNameVisibleAsync();
    LandNameUtils.setLandNameVisible(mEditLandNameService, mPlotter, mEditLandPolygonMapper);
  }

  @Override
  public void onStatusChanged(IPolygonComponent component, int effects) {
    // StatusChangeEffects.resolve turns the effects into bits. Bit 2 checks addability and the
    // confirm button, bit 4 checks only the confirm button, and bit 0x20 handles focus.
    int proceed = StatusChangeEffects.resolve(component, effects);
    IPolygone polygone = component.getPolygon();
    boolean needCheckAddable = (proceed & 2) != 0;
    boolean needCheckConfirm = (proceed & 4) != 0;
    if (needCheckAddable || needCheckConfirm) {
      checkConfirmEnable(polygone);
      if (needCheckAddable) {
        checkPolygonAddable(polygone);
      }
    }
    if ((proceed & 0x20) != 0) {
      // A focused polygon becomes editable unless the last applied update was type 32, and its
      // handle falls back to the first vertex. Unfocused polygons become non-editable.
      if (polygone.isFocused()) {
        if (iLandUpdateType != null && iLandUpdateType == 32) {
          polygone.setEditable(false);
        } else {
          polygone.setEditable(true);
        }
        IHandle handle = polygone.getHandle();
        IVertex indicatedVertex = handle.getIndicatedVertex();
        if (indicatedVertex == null) {
          List<IVertex> vertices = polygone.getVertices();
          if (!vertices.isEmpty()) {
            handle.indicate(vertices.get(0));
          }
        }
        setLandInfo(polygone);
        changeButtonsStatus(polygone);
      } else {
        polygone.setEditable(false);
      }
    }
  }

  @Override
  public void onChanged(IPolygonComponent component, int flag) {
    IPolygone polygone = component.getPolygon();
    // Flag 3 clears the compat tags and refreshes the info, alert and buttons. The first vertex is
    // activated only for an open polygon with at least 5 vertices. Flags 4 and 2 refresh only the
    // buttons.
    if (flag == 3) {
      polygone.tryClearTagsCompat();
      setLandInfo(polygone);
      setAlertText(polygone);
      changeButtonsStatus(polygone);
      List<IVertex> vertices = polygone.getVertices();
      if (ObjectUtils.isNotEmpty(vertices)) {
        vertices.get(0).setActivated(vertices.size() >= 5 && !polygone.isClosed());
      }
    } else if (flag == 4 || flag == 2) {
      changeButtonsStatus(polygone);
    }
    // 绘制面积标识
    if (isShowAeaText && !mViewModel.isEditMode()) {
      // Outside edit mode, a closed polygon gets an area marker, and an open one loses the marker
      // stored under tag -10086.
      if (polygone.isClosed()) {
        PlotUtils.drawLandArea(polygone);
      } else {
        Marker marker = (Marker) polygone.getTag(-10086);
        polygone.removeTag(-10086);
        if (marker != null) {
          marker.remove();
        }
      }
    } else if (mViewModel.isEditMode() && polygone.isClosed() && mEditLandNameService != null) {
      // In edit mode, a closed polygon writes its area in mu into the mapped land, reposts the
      // debounced name refresh and redraws segment distances.
      Land land = mEditLandPolygonMapper.getLand(polygone);
      if (land != null) {
        double area = polygone.getArea();
        String areaStr = mDecimalFormat.format(area / 666.666);
        land.landArea = areaStr;
        if (mTask == null) {
          mTask = new ITask();
        }
        removeCallbacks(mTask);
        postDelayed(mTask, DELAY);
        PlotUtils.drawMutipleLineSegmentDistance(polygone);
      }
    }
  }

  /**
   * The tip shows only when enabled and no vertex exists, and the operate bar hides while there
   * are no vertices. Add and delete visibility depend on the indicated vertex type and on
   * middle-side adding. Previous and next stop at the ends of an open polygon but wrap on a closed
   * one.
   */
  protected void changeButtonsStatus(IPolygone polygon) {
    checkConfirmEnable(polygon);
    LandCreatorConfig.DrawConfig drawConfig = mViewModel.config.draw;
    List<IVertex> vertices = polygon.getVertices();
    mView.tvTip.setVisibility(
        drawConfig.leadTipEnabled && vertices.isEmpty() ? VISIBLE : GONE);
    mView.vgOperate.setVisibility(vertices.isEmpty() ? GONE : VISIBLE);
    mView.btnRevert.setEnabled(!polygon.getHistoryManager().isEmpty());
    IHandle handle = polygon.getHandle();
    IVertex indicatedVertex = handle.getIndicatedVertex();
    boolean indicated = handle.isVisible() && indicatedVertex != null;
    mView.btnAdd
        .setVisibility(((indicated && indicatedVertex.getType() != 2) || !drawConfig.addVerticesAtMiddleVertexSidesEnabled) ? INVISIBLE
            : VISIBLE);
    mView.btnDelete
        .setVisibility(((indicated && indicatedVertex.getType() == 1)
            || !drawConfig.addVerticesAtMiddleVertexSidesEnabled) ? VISIBLE : INVISIBLE);
    mView.btnDelete.setEnabled(indicated && indicatedVertex.getType() == 1);
    mView.btnAdd.setEnabled(indicated);
    mView.btnPrevious.setEnabled(indicated && indicatedVertex.getType() == 1
        && (polygon.isClosed() || vertices.indexOf(indicatedVertex) != 0));
    mView.btnNext.setEnabled(indicated && indicatedVertex.getType() == 1
        && (polygon.isClosed() || vertices.indexOf(indicatedVertex) != vertices.size() - 1));
  }

  /**
   * Shows the perimeter in metres and the area in mu. The distance shown is between vertices two
   * steps apart: index 0 and size−2 when closed, or the last and third-from-last when open, e.g. 4
   * and 2 of 5. Fewer than 3 vertices show 0.
   */
  protected void setLandInfo(IPolygone polygon) {
    double perimeter = polygon.getPerimeter();
    String perimeterText = mDecimalFormat.format(perimeter);
    mView.tvPerimeter.setText(String.format("周长：%s米", perimeterText));

    double area = polygon.getArea();
    String areaText = mDecimalFormat.format(area / 666.666);
    mView.tvArea.setText(String.format("面积：%s亩", areaText));

    List<IVertex> vertices = polygon.getVertices();
    if (vertices.size() >= 3) {
      IVertex axisVer, tailVer;
      if (polygon.isClosed()) {
        axisVer = vertices.get(0);
        tailVer = vertices.get(vertices.size() - 2);
      } else {
        axisVer = vertices.get(vertices.size() - 1);
        tailVer = vertices.get(vertices.size() - 3);
      }
      float disctance = AMapUtils.calculateLineDistance(tailVer.getPosition(), axisVer.getPosition());
      mView.tvDistance.setText(String.format("距离：%s米", mDecimalFormat.format(disctance)));
    } else {
      mView.tvDistance.setText(String.format("距离：%s米", 0));
    }
  }

  /**
   * Open polygons show one of two hints, chosen by whether there are at least 3 positions, and
   * reset the perimeter tracking. A closed polygon records its first perimeter and shows the drag
   * hint while it matches exactly. Any change switches to the mu hint until the polygon reopens.
   */
  protected void setAlertText(IPolygone polygon) {
    int size = polygon.getPositions().size();
    if (polygon.isClosed()) {
      if (iLandPerimeterExecuted != null && iLandPerimeterExecuted) {
        mView.tvAlert.setText("操作提示：1亩约等于666.67平方米");
        return;
      }
      double perimeter = polygon.getPerimeter();
      if (iLandPerimeterHistory == null) {
        iLandPerimeterHistory = polygon.getPerimeter();
      }
      if (iLandPerimeterHistory == perimeter) {
        iLandPerimeterExecuted = false;
        mView.tvAlert.setText("操作提示：拖动白点调整地块边界");
      } else {
        iLandPerimeterExecuted = true;
        mView.tvAlert.setText("操作提示：1亩约等于666.67平方米");
      }
    } else {
      iLandPerimeterHistory = null;
      iLandPerimeterExecuted = null;
      if (size >= 3) {
        mView.tvAlert.setText("操作提示：点击第一个点结束");
      } else {
        mView.tvAlert.setText("操作提示：请在你的地块边缘打点");
      }
    }
  }

  /**
   * For example, with maxPolygonCount 1 and one closed polygon, 1 < 1 is false, so adding is
   * disabled.
   */
  protected void checkPolygonAddable(IPolygone polygon) {
    PolygonPlotter parent = polygon.getParent();
    parent.setPolygonAddable(Stream.of(parent.getPolygons())
        .filter(IPolygone::isClosed).count() < maxPolygonCount);
  }

  /**
   * Confirm shows only when there is at least one polygon, all are closed and none crosses itself.
   * With several polygons, pairwise intersections only drive setActivated on the polygons
   * involved. A single polygon is deactivated.
   */
  protected void checkConfirmEnable(IPolygone polygon) {
    List<IPolygone> polygones = polygon.getParent().getPolygons();
    boolean enable = !polygones.isEmpty();
    if (!polygones.isEmpty() && polygones.size() != 1) {
      Set<IPolygone> crossedPolygones = new HashSet<>();
      for (int i = 0; i < polygones.size() - 1; i++) {
        IPolygone current = polygones.get(i);
        if (!current.isClosed() || current.isCrossed()) {
          enable = false;
        }
        boolean hasCross = false;
        for (int i1 = i + 1; i1 < polygones.size(); i1++) {
          IPolygone other = polygones.get(i1);
          if (current.intersects(other)) {
            if (!hasCross) {
              crossedPolygones.add(current);
              hasCross = true;
            }
            crossedPolygones.add(other);
          }
        }
      }
      IPolygone last = polygones.get(polygones.size() - 1);
      if (!last.isClosed() || last.isCrossed()) {
        enable = false;
      }
      for (IPolygone current : polygones) {
        current.setActivated(crossedPolygones.contains(current));
      }
    } else if (!polygones.isEmpty()) {
      IPolygone p = polygones.get(0);
      p.setActivated(false);
      if (!p.isClosed() || p.isCrossed()) {
        enable = false;
      }
    }
    mView.btnConfirm.setVisibility(enable ? VISIBLE : GONE);
  }

  @Override
  public void onSyncLandJobDone(int landUpdateType, boolean success, Exception e) {
    LandCallbackDispatcher.logSyncLandJobDone(this, landUpdateType, success, e);
    // Dismisses the loading dialog on success and failure alike, but only while the activity is
    // alive and the dialog is showing.
    if (ActivityUtils.isActivityAlive(getContext())) {
      if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
        mLoadingDialog.dismiss();
      }
    }
  }
  // <editor-fold defaultstate="collapsed" desc="地块绘制校验、地块回调">

  protected boolean checkInputValid() {
    // Validates the view-model land itself. The group dialog uses this; saveLand uses the overload
    // below on its copy.
    if (TextUtils.isEmpty(mViewModel.land.landName)) {
      ToastUtils.showShort("请输入地块名称");
      return false;
    }
    return checkLandArea(mViewModel.land.landArea);
  }

  protected boolean checkInputValid(Land land) {
    if (TextUtils.isEmpty(land.landName)) {
      ToastUtils.showShort("请输入地块名称");
      return false;
    }
    return checkLandArea(land.landArea);
  }

  /**
   * Accepts values in [0.01, maxLandArea). For example, with a maximum of 10000, "9999.99" passes
   * while "10000" and "0.005" fail. Non-numeric text makes Double.parseDouble throw, and that is
   * not caught here.
   */
  private boolean checkLandArea(String area) {
    if (TextUtils.isEmpty(area)) {
      ToastUtils.showShort("请输入地块面积");
      return false;
    }
    int maxLandArea = mViewModel.config.maxLandArea;
    if (Double.parseDouble(area) >= maxLandArea) {
      ToastUtils.showShort("地块面积不能等于或超过 " + maxLandArea + " 亩");
      return false;
    } else if (Double.parseDouble(area) < 0.01) {
      ToastUtils.showShort("面积不能过小");
      return false;
    }
    return true;
  }

  private boolean checkOfflineOperateEnabled() {
    // Offline work is allowed only when enabled in the config, the event type is not 3, and the
    // land is not an uploaded land being edited. The toast is shown whenever it is refused.
    boolean enableOfflineFun =
        LandCreatorComponent.getInstance().getConfig().offlineEnabled;
    boolean enabled = true;
    if (!enableOfflineFun
        || mViewModel.getLandEventType() == 3
        || (mViewModel.isEditMode() && !mViewModel.land.isLocal())) {
      enabled = false;
    }
    if (!enabled) {
      ToastUtils.showShort("当前网络信号差，请稍后再试");
    }
    return enabled;
  }

  @Override
  public boolean onLandCreateBeforeSubmit(Farm farm) {
    return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
  }

  @Override
  public void onBatchLandCreate(Resource<List<Land>> resource, Farm farm,
      boolean landUpdateFirstCreate) {
    LandCallbackDispatcher.onBatchLandCreate(this, resource, farm, landUpdateFirstCreate);
    // In AI mode, success adopts the returned farm id, opens the land list with the farm and the
    // cached farm lands, and reports onSave(). Otherwise, success adopts the id and reloads the
    // lands.
    if (isAiIdentification) {
      switch (resource.status) {
        case SUCCESS: {
          if (mFarmLandFun == null) {
            return;
          }
          try {
            Farm currentFarm = mViewModel.farm;
            if (currentFarm == null) {
              mViewModel.farm = farm;
            } else {
              currentFarm.id = farm.id;
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          Intent intent = new Intent(getContext(), LandListActivity.class);
          intent.putExtra("extra_farm", mViewModel.farm);
          intent.putExtra("extra_enable_create_land", true);
          intent.putExtra("extra_show_offline_lands", false);
          intent.putExtra("extra_select_action", 3);
          List<Land> lands = mFarmLandFun.getLands();
          intent.putExtra("extra_farm_lands_memory_cache_key", mViewModel.cacheFarmLands(lands));
          ActivityUtils.startActivity(intent);
          if (listener != null) {
            listener.onSave();
          }
          break;
        }
        default:
          break;
      }
    } else {
      switch (resource.status) {
        case SUCCESS: {
          try {
            Farm currentFarm = mViewModel.farm;
            if (currentFarm == null) {
              mViewModel.farm = farm;
            } else {
              currentFarm.id = farm.id;
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          if (mViewModel != null) {
            mViewModel.listLand();
          }
          break;
        }
        default:
          break;
      }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestory() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Called directly rather than by lifecycle. It destroys the map and snapshot window and
   * unregisters the land callback and the tile observer.
   */
  public void onDestroy() {
    if (ApiCenter.debug) {
      Log.i("收尾", this.getClass().getName() + "[onDestroy]");
    }
    mView.mapView.onDestroy();
    if (iSnapshotWindow != null) {
      iSnapshotWindow.onDestroy(iHost);
    }
    LandCreatorComponent.getInstance().unregisterCallback(this);
    TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
  }

  @Override
  public void onLandCreate(Resource<Land> resource, Farm farm,
      boolean landUpdateFirstCreate) {
    // Lands of other farms are ignored. On success, the land is added to the farm layer. Only when
    // it equals the current land is the loading dialog closed and the listener notified, or, on
    // error, the message or a default shown.
    Land land = resource.data;
    if (land == null) {
      return;
    }
    if (!land.isInFarm(mViewModel.farm)) {
      return;
    }
    switch (resource.status) {
      case SUCCESS:
        mFarmLandFun.addOrUpdateLandAsync(land);
        if (ObjectUtils.equals(mViewModel.land, land)) {
          mLoadingDialog.dismiss();
          if (listener != null) {
            listener.onSave(mViewModel.land);
          }
        }
        break;

      case ERROR:
        if (ObjectUtils.equals(mViewModel.land, land)) {
          mLoadingDialog.dismiss();
          ToastUtils.showShort(
              TextUtils.isEmpty(resource.message) ? "服务异常" : resource.message);
        }
        break;

      case LOADING:
        break;
    }
  }

  @Override
  public void onLandUpdate(Resource<Land> resource, int landUpdateType,
      boolean isChangToEdit) {
    // Handles only the current land. On error, type 4 also resets the color selection to the saved
    // color, undoing the chosen color in the dialog.
    Land land = resource.data;
    if (land == null) {
      return;
    }
    if (!land.isInFarm(mViewModel.farm)) {
      return;
    }
    switch (resource.status) {
      case SUCCESS:
        if (Objects.equals(mViewModel.land, land)) {
          applyLandUpdate(landUpdateType, land);
          mLoadingDialog.dismiss();
        }
        break;

      case ERROR:
        if (Objects.equals(mViewModel.land, land)) {
          ToastUtils.showShort(
              TextUtils.isEmpty(resource.message) ? "服务异常" : resource.message);
          mLoadingDialog.dismiss();
          if (landUpdateType == 4) {
            mConfirmDialog.setSelectedColorButton(mViewModel.land.getLandColorOrDefault());
          }
        }
        break;

      case LOADING:
        break;
    }
  }

  public void applyLandUpdate(int landUpdateType, Land newLand) {
    // Types 1 and 2 update the name label and reframe. Type 4 recolors, and types 16 and 32 copy
    // geometry and notify the listener. Every type then refreshes the view model and redraws the
    // land in the farm layer.
    iLandUpdateType = landUpdateType;
    if (landUpdateType == 8) {
      mViewModel.land.landGroupId = newLand.landGroupId;
      mViewModel.land.landGroupName = newLand.landGroupName;
      List<Land> lands = mFarmLandFun.getLands();
      if (mViewModel.isEditMode()) {
        lands.add(mViewModel.land);
      }
      // For type 8, keeps only groups used by some land. For example, groups A and B with all
      // lands in A leave [A].
      Resource<List<LandGroup>> listResource = mViewModel.landGroups.getValue();
      if (listResource != null && listResource.status == Status.SUCCESS) {
        List<LandGroup> groups = Stream.ofNullable(listResource.data)
            .filter(item -> Stream.of(lands).anyMatch(land -> ObjectUtils.equals(land.landGroupId, item.id)))
            .toList();
        mViewModel.landGroups.setValue(Resource.success(groups));
      }
    } else if (landUpdateType == 4) {
      mViewModel.land.landColor = newLand.landColor;
      int fillColor = Color.parseColor(newLand.getLandColorOrDefault());
      for (IPolygone polygone : mPlotter.getPolygons()) {
        polygone.getStyle().setFillColor(1, ColorUtils.setAlphaComponent(fillColor, 0.4f));
      }
    } else if (landUpdateType == 2) {
      mViewModel.land.landArea = newLand.landArea;
      for (IPolygone polygone : mPlotter.getPolygons()) {
        mEditLandNameService.updateLandName(polygone, newLand);
      }
      focusPlotPolygonInMap(true);
    } else if (landUpdateType == 1) {
      mViewModel.land.landName = newLand.landName;
      for (IPolygone polygone : mPlotter.getPolygons()) {
        mEditLandNameService.updateLandName(polygone, newLand);
      }
      focusPlotPolygonInMap(true);
    } else if (landUpdateType == 16) {
      mViewModel.land.geometry = newLand.geometry;
      mViewModel.land.landPoint = newLand.landPoint;
      if (listener != null) {
        listener.onSave(newLand);
      }
    } else if (landUpdateType == 32) {
      mViewModel.land.geometry = newLand.geometry;
      mViewModel.land.landPoint = newLand.landPoint;
      if (listener != null) {
        listener.onSave(isChangToEdit);
      }
    }
    mViewModel.notifyLandChange();
    mFarmLandFun.updateLandAsync(newLand);
  }

  @Override
  public void onLandGroupCreate(Resource<LandGroup> resource) {
    LandGroup landGroup = resource.data;
    if (landGroup == null) {
      return;
    }
    if (!landGroup.isInFarm(mViewModel.farm)) {
      return;
    }
    switch (resource.status) {
      case SUCCESS:
        // The group is appended only when the list has already loaded successfully; otherwise it
        // is not added here.
        Resource<List<LandGroup>> listResource = mViewModel.landGroups.getValue();
        if (listResource != null && listResource.status == Status.SUCCESS) {
          List<LandGroup> groups = listResource.data == null ? new ArrayList<>()
              : listResource.data;
          groups.add(landGroup);
          mViewModel.landGroups.setValue(Resource.success(groups));
        }
        break;

      case ERROR:
        ToastUtils
            .showShort(TextUtils.isEmpty(resource.message) ? "服务异常" : resource.message);
        break;

      case LOADING:
        break;
    }
  }

  @Override
  public void onLandGroupUpdate(Resource<LandGroup> resource, int landUpdateType) {
    LandGroup landGroup = resource.data;
    if (landGroup == null) {
      return;
    }
    if (!landGroup.isInFarm(mViewModel.farm)) {
      return;
    }
    switch (resource.status) {
      case SUCCESS:
        // Renames the group on every in-memory land in it, including the edited land in edit mode.
        List<Land> lands = mFarmLandFun.getLands();
        if (mViewModel.isEditMode()) {
          lands.add(mViewModel.land);
        }
        Stream.ofNullable(lands)
            .filter(item -> item.isInGroup(landGroup))
            .forEach(landRef -> landRef.landGroupName = landGroup.name);
        break;
      case ERROR:
        ToastUtils.showShort(TextUtils.isEmpty(resource.message) ? "服务异常" : resource.message);
        break;
      case LOADING:
        break;
    }
  }

  @Override
  public void onLandDelete(Resource<Land> resource) {
    Land land = resource.data;
    if (land == null) {
      return;
    }
    if (!land.isInFarm(mViewModel.farm)) {
      return;
    }
    switch (resource.status) {
      case SUCCESS:
        mFarmLandFun.removeLandAsync(land);
        break;

      case ERROR:
        ToastUtils
            .showShort(TextUtils.isEmpty(resource.message) ? "服务异常" : resource.message);
        break;

      case LOADING:
        break;
    }
  }

  @Override
  public void onOfflineLandCreate(Land land) {
    // Adds the offline land to the farm layer and notifies the listener when it is the current
    // land.
    if (!land.isInFarm(mViewModel.farm)) {
      return;
    }
    mFarmLandFun.addLandAsync(land);
    if (ObjectUtils.equals(mViewModel.land, land)) {
      if (listener != null) {
        listener.onSave(mViewModel.land);
      }
    }
  }

  @Override
  public void onOfflineLandUpdate(Land land, int landUpdateType) {
    if (!land.isInFarm(mViewModel.farm)) {
      return;
    }
    // Applies the update with only the farm check.
    applyLandUpdate(landUpdateType, land);
  }
  // </editor-fold>

  @Override
  public void onItemClick(Tip tip) {
    // Centers the camera on the picked search tip and keeps the zoom.
    LatLonPoint latLonPoint = tip.getPoint();
    double latitude = latLonPoint.getLatitude();
    double longitude = latLonPoint.getLongitude();
    LatLng latLng = new LatLng(latitude, longitude);
    CameraUpdate update = CameraUpdateFactory.newLatLng(latLng);
    IMapFunctions iMapFunctions = mMapManager.getMapFunctions();
    iMapFunctions.animateCamera(update);
  }

  @Override
  public void onLaunchLandIdentification() {
    Context context = getContext();
    // Passes the camera position and the cached farm lands. A failure while adding them is printed
    // and the launch continues. This activity is finished afterwards.
    if (ActivityUtils.isActivityAlive(context)) {
      Intent intent = new Intent(context, LandIdentifiCationActivity.class);
      try {
        if (mMapManager != null) {
          intent.putExtra("extra_map_camera_pos",
              mMapManager.getMapFunctions().getCameraPosition());
        }
        List<Land> lands = mFarmLandFun.getLands();
        intent.putExtra("extra_farm_lands_memory_cache_key", mViewModel.cacheFarmLands(lands));
        if (ApiCenter.debug) {
          Log.i("地块识别", "缓存地块个数[" + lands.size() + "]");
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      intent.putExtra("extra_farm", mViewModel.farm);
      ActivityUtils.startActivity(intent);
      if (context instanceof Activity) {
        ((Activity) context).finish();
      }
    }
  }

  @Override
  public void onLauncWalkLand() {
    Context context = getContext();
    if (ActivityUtils.isActivityAlive(context)) {
      Intent intent = new Intent(context, WalkLandActivity.class);
      intent.putExtra("extra_farm", mViewModel.farm);
      intent.putExtra("extra_locate_custom", isCustomLocate);
      List<Land> lands = mFarmLandFun.getLands();

      // In edit mode, the edited land is added to the cached list, since the farm layer filters it
      // out.
      if (mViewModel.isEditMode()) {
        lands.add(mViewModel.land);
      }
      intent.putExtra("extra_farm_lands_memory_cache_key", mViewModel.cacheFarmLands(lands));
      ActivityUtils.startActivity(intent);
    }
  }

  private void showCreateLandDialog() {
    // Created once; the auto-select and walk-around flags are read from the config at that moment.
    if (mCreateLandDialog == null) {
      Activity activity = ActivityUtils.getActivityByContext(getContext());
      if (activity == null) {
        return;
      }
      mCreateLandDialog = new CreateLandDialog(activity);
      mCreateLandDialog.setAutoSelectEnabled(mView.getConfig().autoSelectEnabled);
      mCreateLandDialog.setWalkAroundEnabled(mView.getConfig().walkAroundEnabled);
      mCreateLandDialog.setOnClickListener((dialog, which) -> {
        if (which == CreateLandDialog.BUTTON_CHOOSE) {
          Intent intent = new Intent(getContext(), AutoSelectLandActivity.class);
          intent.putExtra("extra_farm", mViewModel.farm);
          List<Land> lands = mFarmLandFun.getLands();
          if (mViewModel.isEditMode()) {
            lands.add(mViewModel.land);
          }
          intent.putExtra("extra_farm_lands_memory_cache_key", mViewModel.cacheFarmLands(lands));
          ActivityUtils.startActivity(intent);
        } else if (which == CreateLandDialog.BUTTON_WALK) {
          onLauncWalkLand();
        }
      });
    }
    mCreateLandDialog.show();
  }

  @Override
  public String funcName() {
    return "drawLand";
  }

  @Override
  public int getPriority() {
    return LandFuncHelper.getPriority(this);
  }

  @Override
  public void onAttach(IMapFunctions functions, Context context) {
    LandFuncHelper.onAttach(this, functions, context);
  }

  @Override
  public void onDetach() {
    LandFuncHelper.onDetach(this);
  }

  public void onCreate(Bundle bundle) {
    // Registers the land callback; onDestroy unregisters it.
    mView.mapView.onCreate(bundle);
    LandCreatorComponent.getInstance().registerCallback(this);
  }

  public void onLowMemory() {
    mView.mapView.onLowMemory();
  }

  public void onPause() {
    if (ApiCenter.debug) {
      Log.i("收尾", this.getClass().getName() + "[onPause]");
    }
    mView.mapView.onPause();
  }

  public void onResume() {
    if (ApiCenter.debug) {
      Log.i("收尾", this.getClass().getName() + "[onResume]");
    }
    mView.mapView.onResume();
  }

  public void onSaveInstanceState(Bundle bundle) {
    mView.mapView.onSaveInstanceState(bundle);
  }

  // 地块页面显示异步加载图标
  public void showLoading() {
    if (mArgcxLoadingIndicator != null) {
      mArgcxLoadingIndicator.show();
    }
  }

  public void hideLoading() {
    if (mArgcxLoadingIndicator != null) {
      mArgcxLoadingIndicator.dismiss();
    }
  }

  @Override
  public void showGuideDialog(boolean autoShow) {
    // An automatic show happens only when the config enables it and only once per user. The key is
    // stored before showing. A manual show always plays.
    if (autoShow) {
      boolean alertGuideOnFirstUse =
          LandCreatorComponent.getInstance().getConfig().alertGuideOnFirstUse;
      if (!alertGuideOnFirstUse) {
        return;
      }
      String key = AppConfigHolder.getInstance().getConfig().userId + "-hasLookDrawLandShowVideo";
      boolean hasLook = SPUtils.getInstance().getBoolean(key, false);
      if (hasLook) {
        return;
      }
      SPUtils.getInstance().put(key, true);
    }
    if (mVideoShowDialog == null) {
      mVideoShowDialog = new VideoShowDialog(getContext());
      mVideoShowDialog.getWindow().setWindowAnimations(R.style.LandPlotGuideDialogAnimation);
      mVideoShowDialog.enablePlayLooping();
    }
    String DEF_HOST = AppConfigHolder.getInstance().getConfig().ossPath;
    mVideoShowDialog.show(DEF_HOST + "sf/beginnersguide/dk.mp4");
  }

  /**
   * 作物选择结果回填到当前地块
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateCropLogic(LandCropSubmitJson iLandCropSubmitJson) {
    // Copies the crop fields into the current land, then replaces it with a copy. In edit mode it
    // saves as type 128, which saveLand syncs directly.
    if (iLandCropSubmitJson == null || mViewModel == null) {
      return;
    }
    Land land = mViewModel.land;
    land.seedDate = iLandCropSubmitJson.seedDate;
    land.seedMethod = iLandCropSubmitJson.seedMethod;
    land.seedMethodName = iLandCropSubmitJson.seedMethodName;
    land.age = iLandCropSubmitJson.age;
    land.plantNum = iLandCropSubmitJson.plantNum;
    land.varietyCode = iLandCropSubmitJson.varietyCode;
    land.varietyName = iLandCropSubmitJson.varietyName;
    land.crop = iLandCropSubmitJson.cropName;
    land.cropCode = iLandCropSubmitJson.cropCode;
    land.cropType = iLandCropSubmitJson.cropType;
    mViewModel.land = land.copy();
    if (mConfirmDialog != null) {
      mConfirmDialog.updateCropUI(iLandCropSubmitJson.cropName);
    }
    if (mViewModel.isEditMode()) {
      // 保存地块
      saveLand(mViewModel.land, 128);
    }
  }

  /**
   * The two-argument onEditPolygon defaults to doing nothing, so alertGiveUp has no effect unless
   * it is overridden.
   */
  public interface OnPlotListener extends OnCreateLandListener {

    void onEditPolygon(Land land);

    default void onEditPolygon(Land land, boolean abandon) {
    }
  }

  public interface OnFarmListener {

    void onCreateFarm();
  }

  @Override
  public boolean accept() {
    return TileCallbackHelper.isEnabled(this);
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List obtainBaseMapTileFuns() {
    return MapTileObserverHelper.createTileProviders(this);
  }

  @Override
  public String tileDisplayScene() {
    return FuncPageHelper.getPageIconName(this);
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List onTileAttach(MapManager mapManager) {
    return MapTileObserverHelper.syncObservers(this, mapManager);
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List onTileServiceProviderUpdate(List baseMapTileFuns, MapManager mapManager) {
    return MapTileObserverHelper.replacePlaceHolderObservers(this, baseMapTileFuns, mapManager);
  }

  /**
   * Replaces the stored tile observers with the ones returned for the updated provider.
   */
  @Override
  public void tileServiceProviderUpdate(String variable, String variableValue) {
    TileCallbackHelper.logUpdate(this, variable, variableValue);
    iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mMapManager);
  }

  @Override
  public boolean preLookAt(Tip tip) {
    return TipClickFilter.shouldHandleTip(this, tip);
  }

  @Override
  public void switchMapLayer(Context context) {
    FuncPageHelper.showMapLayerDialog(this, context);
  }

  @Override
  public void onLaunchDrawLand() {
    FuncPageHelper.onPageResume(this);
  }

  @Override
  public void beginDraw(IPolygonComponent polygonComponent) {
    OnChangeListener.super.beginDraw(polygonComponent);
  }

  @Override
  public void endDraw(IPolygonComponent polygonComponent) {
    // Draws segment distances when a polygon is finished in create mode, unless distances are off
    // or this is a batch.
    if (isShowDistanceText && !mViewModel.isEditMode() && !isBatchLand) {
      PlotUtils.drawMutipleLineSegmentDistance(polygonComponent.getPolygon());
    }
  }

}
