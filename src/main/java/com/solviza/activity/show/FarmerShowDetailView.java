/*
 * A FrameLayout that shows one farmer-show item, either a picture or a video, with controls to
 * like, collect, comment, share, download, call and delete, plus a video player and view logging.
 * The host must call init(viewModel, lifecycleOwner) first: it inflates the binding and registers
 * this view as a lifecycle observer. After that, setData binds each item. An ALL change runs
 * onCreate, which rebuilds the LiveData holders that clicks feed and whose observers react to
 * results. Like, read, share and collection changes go out as FarmerShowEvent on EventBus. Sharing
 * goes share → download → onDownLoad → reallyShare, or straight to reallyShare for videos, which
 * may wait for loadPicture's thumbnail.
 */
package com.solviza.activity.show;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solviza.ArgcApplication;
import com.solviza.GlideApp;
import com.solviza.adapter.SolutionBannerAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.utils.OssPathUtils;
import com.solviza.argc.databinding.ViewFarmerShowDetailBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.videocache.CacheListener;
import com.solviza.argc.videocache.HttpProxyCacheServer;
import com.solviza.argcx.config.IndicatorConfig;
import com.solviza.argcx.indicator.RectangleIndicator;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.BuriedPointInfo;
import com.solviza.bean.ByteDanceInfo;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.SmartUser;
import com.solviza.binding.BindingAdapters;
import com.solviza.dialog.CallDialog;
import com.solviza.dialog.CommonDialog;
import com.solviza.event.FarmerShowEvent;
import com.solviza.fragment.tab.ShowType;
import com.solviza.job.OMBuriedPointJob;
import com.solviza.job.OperateFarmerShowJob;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.umeng.PubContentTracker;
import com.solviza.umeng.UMClickTracker;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.umeng.UserPreferTracker;
import com.solviza.umeng.aop.UMClick;
import com.solviza.util.CacheData;
import com.solviza.util.Constants;
import com.solviza.util.FarmerShowShareDialog;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.NolineClickSpan;
import com.solviza.util.Progress;
import com.solviza.util.RoughPlayer;
import com.solviza.util.SingleSourceLiveData;
import com.solviza.util.dict.DictLiveDataFactory;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 田间秀详情控件
 */
public class FarmerShowDetailView extends FrameLayout implements LifecycleObserver,
        View.OnClickListener, RoughPlayer.OnPlayTimeChangeListener, VideoAllCallbackAdapter,
        CacheListener {

    /**
     * SharedPreferences key that defaults to true. After the first successful collection it is set
     * to false, so the longer "go to my collections" toast appears only once per install.
     */
    private static final String FIRST_FARMER_SHOW_COLLECTION_TAG = "first_farmer_show_collection";
    /** 播放满10秒才去获取红包信息 */
    private static final int MIN_REWARD_PLAY_TIME_SEC = 10;
    /**
     * Source label sent both in the homepage intent and to the click tracker when the avatar is
     * tapped.
     */
    private static final String FARMER_SHOW_USER_HEAD = "田间秀详情页用户头像按钮";

    /**
     * Liked and unliked Lottie animations, parsed once in the no-arg init(). setThumbsUpState
     * picks between them from farmerShow.thumbsUp.
     */
    private LottieComposition mThumbsAnim;
    private LottieComposition mUnthumbsAnim;

    /**
     * The item currently bound; it is null until the first setData. Click handlers, start and
     * loadPicture read it directly, so they expect setData to have run.
     */
    private FarmerShow farmerShow;
    /** 连续播放次数 */
    private ObservableInt playCount = new ObservableInt();
    /** 分享对话框 */
    public FarmerShowShareDialog shareDialog;
    /**
     * Data-binding root for the layout. It is null until init(viewModel, owner) inflates it, and
     * later init calls reuse it rather than inflating again.
     */
    private ViewFarmerShowDetailBinding view;
    /** true需要恢复播放 */
    private boolean mResumeOnStart;
    /** true需要上报阅读数 */
    private boolean mUpdateRead;
    /** 等待分享的平台 */
    private SHARE_MEDIA mPendingShareMedia;
    /** 封面加载完成后再分享 */
    private boolean mShareAfterThumbnailLoad;
    /** 图片&视频下载 */
    private SingleSourceLiveData<Resource<Progress>> download;
    /** 字节跳动视频地址 */
    private LiveData<Resource<Pair<String, ByteDanceInfo.PlayVideo>>> byteDanceVideoResult;
    /** 添加收藏 */
    private SingleSourceLiveData<Resource<Void>> addCollectionResult;
    /** 取消收藏 */
    private SingleSourceLiveData<Resource<Void>> cancelCollectionResult;
    /**
     * Created only for items with mapperCreate and onlineOrder set and a non-empty cached package
     * list. On each replay it receives the updated play count.
     */
    private SolutionBannerAdapter mBannerAdapter;
    /** 观看田间秀获取红包 */
    private SingleSourceLiveData<Resource<Integer>> watchShowReward;
    /** 数据 */
    private FarmerShowDetailViewModel viewModel;
    /** 生命周期 */
    private LifecycleOwner lifecycleOwner;
    /** 加载指示器 */
    private LoadingIndicator loadingIndicator;
    /**
     * Built from the view model in init(viewModel, owner) and re-pointed at each item by setData.
     * Playback transitions report enter, start and stop to it.
     */
    private FarmerShowLogger showLogger;
    /**
     * Filled from the application in playShowVideo. This view registers with it as a cache
     * listener and unregisters on re-play and on ON_DESTROY.
     */
    public HttpProxyCacheServer iProxy;

    /**
     * Every constructor runs the no-arg init(), which only loads animations and the loading
     * indicator. The layout is not inflated until init(viewModel, owner).
     */
    public FarmerShowDetailView(Context context) {
        super(context);
        init();
    }

    public FarmerShowDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FarmerShowDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("WrongThread")
    private void init() {
        // Both compositions are parsed synchronously here, so building this view does resource
        // parsing on the calling thread.
        mThumbsAnim = LottieCompositionFactory.fromRawResSync(Utils.getApp(), R.raw.lottie_thumbs).getValue();
        mUnthumbsAnim = LottieCompositionFactory.fromRawResSync(Utils.getApp(), R.raw.lottie_unthumbs).getValue();
        // The context may wrap an activity, so the activity is looked up from it to own the modal
        // LoadingIndicator.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        loadingIndicator = new LoadingIndicator(activity);
    }

    public FarmerShow getFarmerShow() {
        return farmerShow;
    }


    /**
     * Binds the view model and lifecycle owner. Only the first call inflates the layout, wires
     * listeners and registers the lifecycle observer. Later calls just replace the view model,
     * owner and logger and reset the play count.
     */
    public void init(FarmerShowDetailViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        showLogger = new FarmerShowLogger(viewModel);
        //播放次数 = 1 代表本视频第一次播放，然后累加
        playCount.set(1);
        // The inflation and listener setup below happen once. A second init therefore does not add
        // a second lifecycle observer.
        if (this.view == null) {
            // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
            this.view = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()), R.layout.view_farmer_show_detail, this, true
            );
            view.setOnClickListener(this);
            view.setPlayCount(playCount);
            // When red packets are enabled the share count is hidden but keeps its space
            // (INVISIBLE, not GONE).
            boolean isOpenRp = DictLiveDataFactory.getDictManager().isEnableRedPackage();
            GlideApp.with(view.btnShowDetailShare).load(R.mipmap.btn_farmer_show_share).into(view.btnShowDetailShare);
            if (isOpenRp) {
                //设置分享数量不显示
                view.tvShareCount.setVisibility(View.INVISIBLE);
            } else {
                view.tvShareCount.setVisibility(View.VISIBLE);
            }
            // Registration is what makes onStart, onStop and onLifecycleDestroy fire on the
            // owner's ON_RESUME, ON_PAUSE and ON_DESTROY.
            lifecycleOwner.getLifecycle().addObserver(this);
            // This ImageView becomes the player's thumbnail. loadPicture reads it back through
            // getThumbImageView to draw the video's first frame.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.player.setThumbImageView(imageView);
            view.player.setIsTouchWiget(false);
            // 状态值：3 开始缓冲，2 播放中，5 暂停，7 错误，6 自动播放结束
            view.player.setOnStateChangedListener(type -> {
                if (type == 3) {
                    Log.i("wj", "开始缓冲 playCount=" + playCount);
                    showLoading(); //开始缓冲
                } else if (type == 2
                    || type == 5
                    || type == 7) {
                    //播放中、暂停、错误时隐藏loading
                    Log.i("wj", "播放中/暂停/错误状态 playCount=" + playCount);
                    hideLoading();
                } else if (type == 6) {
                    Log.i("wj", "自动播放结束 playCount=" + playCount);
                    int duration = (int) view.player.getDuration();
                    showLogger.onFarmerShowStop(duration, duration);
                }
            });
        }
    }

    public ViewFarmerShowDetailBinding getView() {
        return view;
    }

    /**
     * One dispatcher for the layout's buttons and for the share dialog, which also gets this as
     * its click listener. Ids from both layouts therefore arrive here.
     */
    @SingleClick
    @UMClick(eventId = "ev_button_click")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The like is applied optimistically to a clone, and this view's own farmerShow is
            // left untouched here. animateLike makes the next setThumbsUpState on that object play
            // the animation once.
            case R.id.btn_show_detail_like:
            case R.id.tv_show_detail_like_count:
                FarmerShowEvent likeEvent = new FarmerShowEvent();
                FarmerShow newLikeShow = farmerShow.clone();
                likeEvent.farmerShow = newLikeShow;
                likeEvent.farmerShow.animateLike = true;
                likeEvent.eventType = FarmerShowEvent.TYPE_LIKE;
                // The count changes before the flag flips, so it reads the old state. For example,
                // thumbsUp false with 12 likes becomes true with 13, and true with 13 becomes
                // false with 12.
                newLikeShow.thumbsUpNum += newLikeShow.thumbsUp ? -1 : 1;
                newLikeShow.thumbsUp = !newLikeShow.thumbsUp;
                EventBus.getDefault().post(likeEvent);
                OperateFarmerShowJob.like(newLikeShow);
                UserPreferTracker.onThumbUp(farmerShow.title);
                break;
            case R.id.btn_call:
                // Nothing happens when the item has no smart user. Otherwise an empty mobile falls
                // back to customer service (type 1), and a present one dials the agronomist (type
                // 2).
                SmartUser agronomist = farmerShow.smartUser;
                if (agronomist != null) {
                    String phoneNumber;
                    String agronomistTitle;
                    int callNumberType;

                    if (TextUtils.isEmpty(agronomist.mobile)) {
                        phoneNumber = Constants.PHONE_NUMBER_CUSTOMER_SERVICE;
                        agronomistTitle = getContext().getString(R.string.customer_service);
                        callNumberType = 1;
                    } else {
                        phoneNumber = agronomist.mobile;
                        agronomistTitle = getContext().getString(R.string.agronomist_name,
                                agronomist.userName);
                        callNumberType = 2;
                    }

                    CallDialog callDialog = new CallDialog(getContext(), callNumberType);

                    callDialog.setTitle(agronomistTitle);
                    callDialog.setEventSource(CallLogEventSourceEnum.FARMER_SHOW_DETAIL);
                    callDialog.setPhone(phoneNumber);
                    callDialog.setOnDialogCallClick(new FarmerShowCallClickListener(this));
                    callDialog.show();

                    UMClickTracker.onFarmerShowPageClick("“电话咨询”按钮");
                    UMFuncTracker.getInstance().onFarmShowTel();
                }
                break;
            case R.id.btn_show_detail_share:
            case R.id.tv_share_count:
                // Any earlier dialog is destroyed before a new one is built, so only one share
                // dialog is live at a time.
                if (shareDialog != null) {
                    shareDialog.onDestroy();
                }
                shareDialog = new FarmerShowShareDialog(getContext());
                // The delete button stays only if the item is deletable by the view model's
                // current show user.
                if (!farmerShow.isDeletable(viewModel.farmerShowUser.id)) {
                    shareDialog.hideButton(R.id.btn_delete);
                }
                shareDialog.changeCollectionButtonState(farmerShow.collection);
                // Download is turned off for ByteDance-type items.
                shareDialog.setDownloadEnable(!farmerShow.isByteDanceType());
                shareDialog.setOnClickListener(this);
                shareDialog.show();
                break;
            case R.id.btn_collection:
                // Items not yet uploaded cannot be collected. For uploaded items, the current flag
                // decides whether to add or cancel.
                if (farmerShow.isLocal()) {
                    ToastUtils.showShort("田间秀未上传，无法收藏！");
                    return;
                }
                if (farmerShow.collection) {
                    // The holders are created in onCreate, so collecting needs a prior setData
                    // with ALL. The outcome arrives in the matching ...ResultChanged observer.
                    cancelCollectionResult.setSource(viewModel.cancelCollection(farmerShow));
                } else {
                    addCollectionResult.setSource(viewModel.addCollection(farmerShow));
                }
                break;
            case R.id.tv_address:
            case R.id.iv_address:
                // Search type 3 searches by location text. Topic taps use type 1.
                toFarmerShowSearchResultListActivity(3, farmerShow.locationDesc);
                break;
            case R.id.btn_wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.btn_wechat_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.btn_download:
                // Download goes through the permission-checked startDown, which shares with
                // SHARE_MEDIA.MORE, meaning save to the gallery.
                startDown();
                break;
            case R.id.btn_comment:
            case R.id.tv_comment:
                // Comments open only when hosted in FarmerShowDetailActivity. In any other host
                // the tap does nothing.
                Activity activity = ActivityUtils.getActivityByContext(getContext());
                if (activity instanceof FarmerShowDetailActivity) {
                    ((FarmerShowDetailActivity) activity).showComment(farmerShow);
                }
                break;
            case R.id.btn_retry:
                loadPicture();
                break;
            case R.id.btn_delete:
                new CommonDialog(ActivityUtils.getActivityByContext(getContext()))
                        .setTitle("确认删除田间秀？")
                        .setMessage("删除后该田间秀将无法恢复")
                        .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                        .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                        .setOnClickListener((dialog, which) -> {
                            // Deletion runs only on the positive button and only while a network
                            // is connected. The indicator shown here is not dismissed anywhere in
                            // this class, and getLoadingIndicator exposes it.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                if (NetworkUtils.isConnected()) {
                                    loadingIndicator.show();
                                    OperateFarmerShowJob.delete(farmerShow);
                                    PubContentTracker.onClickScnr(farmerShow.title);
                                } else {
                                    ToastUtils.showShort("操作失败，请检查网络连接");
                                }
                            }
                        })
                        .show();
                break;
            case R.id.iv_avatar:
                // Opens the poster's homepage with their user id and the source label.
                Intent intent = new Intent(getContext(), ShowUserHomepageActivity.class);
                intent.putExtra("extra_user_id", farmerShow.showUser.id);
                intent.putExtra("source", FARMER_SHOW_USER_HEAD);
                ActivityUtils.startActivity(intent);
                UMClickTracker.onOtherPageClick(FARMER_SHOW_USER_HEAD);
                break;
            default:
                break;
        }
    }

    /**
     * 加载图片或视频封面
     */
    public void loadPicture() {
        // Pictures load into ivPicture, and videos load their first-frame URL into the player's
        // thumbnail view. The URL is sized to the screen width by OssPathUtils.
        ImageView imageView = farmerShow.isPicture() ?
                view.ivPicture : ((ImageView) view.player.getThumbImageView());

        if (imageView == null) {
            return;
        }
        String path = farmerShow.isPicture() ? farmerShow.getThumbnailUrl()
                : farmerShow.getVideoFirstFrameUrl();

        // The retry button is hidden and the spinner shown before each attempt, including one
        // started from btn_retry.
        view.btnRetry.setVisibility(View.INVISIBLE);
        showLoading();
        GlideApp.with(imageView)
                .load(OssPathUtils.matchUrl(path, ScreenUtils.getScreenWidth()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        // For videos the spinner is left to the player state listener. Only
                        // pictures show retry and stop the spinner on failure.
                        if (farmerShow.isPicture()) {
                            view.btnRetry.setVisibility(View.VISIBLE);
                            hideLoading();
                        }
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The loaded image is kept as a bitmap because reallyShare needs
                        // farmerShow.thumbnail for a video's web card. setData carries it over
                        // when the same id is rebound.
                        farmerShow.thumbnail = drawable2Bitmap(getContext(), resource);
                        if (farmerShow.isPicture()) {
                            hideLoading();
                        }
                        // This resumes a share that reallyShare deferred while the thumbnail was
                        // missing. The flag is cleared first and the thumbnail is now set, so the
                        // share does not defer again.
                        if (mShareAfterThumbnailLoad && mPendingShareMedia != null) {
                            mShareAfterThumbnailLoad = false;
                            share(mPendingShareMedia);
                            mPendingShareMedia = null;
                        }
                        // Returning false lets Glide still set the drawable on the ImageView with
                        // the cross-fade.
                        return false;
                    }
                })
                .into(imageView);
    }

    /** 开始或继续播放 */
    public void start() {
        // Video handling: a paused player (5) resumes, and one that is already playing is left
        // alone. A player that finished (6) or errored (7) is not restarted.
        if (!farmerShow.isPicture()) {
            int currState = view.player.getCurrentState();
            if (view.player.isInPlayingState()) {
                // 5：暂停
                if (currState == 5) {
                    view.player.onVideoResume();
                }
            } else {
                // 6：自动播放结束，7：错误
                if (currState == 6 || currState == 7) {
                    return;
                }
                // For ByteDance items the play URL is fetched fresh each time. Observers on any
                // earlier request are removed so only the latest response can start playback.
                if (farmerShow.isByteDanceType()) {
                    if (byteDanceVideoResult != null) {
                        byteDanceVideoResult.removeObservers(lifecycleOwner);
                    }
                    byteDanceVideoResult = viewModel.getByteDanceVideoDetail(farmerShow.id);
                    byteDanceVideoResult.observe(lifecycleOwner, this::onLoadByteDanceVideoUrl);
                } else if (farmerShow.photoUrl != null) {
                    playShowVideo();
                } else {
                    // With no play URL nothing plays, and the case is reported to crash reporting
                    // instead.
                    CrashReport.postCatchedException(new RuntimeException("视频播放地址为空，showId = " + farmerShow.id));
                }
            }
        }
        // mUpdateRead is set by onCreate and cleared here, so repeated start calls for one bound
        // item count one read. A readNum of 7 goes out as 8 in the event and job.
        if (mUpdateRead) {
            FarmerShowEvent readEvent = new FarmerShowEvent();
            FarmerShow readShow = farmerShow.clone();
            readEvent.farmerShow = readShow;
            readEvent.farmerShow.readNum++;
            readEvent.eventType = FarmerShowEvent.TYPE_READ;
            OperateFarmerShowJob.read(readShow);
            EventBus.getDefault().post(readEvent);
            mUpdateRead = false;
        }
        // Enter is logged on every start call, whether or not playback began.
        showLogger.onFarmerShowEnter();
    }

    /** 暂停 */
    public void stop() {
        // 5：暂停
        if (view.player.isInPlayingState() && view.player.getCurrentState() != 5) {
            long newcurrentPositionWhenPlaying = view.player.getGSYVideoManager().getCurrentPosition();
            int i = (int) view.player.getDuration();
            view.player.onVideoPause();
            showLogger.onFarmerShowStop(newcurrentPositionWhenPlaying, i);
            // A view already detached from its window also releases the player after pausing.
            if (!isAttachedToWindow()) {
                view.player.release();
            }
        }
        // The like button jumps to its last frame and stops, so a like animation cut off by stop
        // shows the final icon.
        view.btnShowDetailLike.setProgress(1f);
        view.btnShowDetailLike.cancelAnimation();
    }

    public void setData(FarmerShow show, FarmerShow.ChangedFields changedFields, int position) {
        // Rebinding an equal item is a no-op. The show argument must be non-null, since the next
        // branch reads show.thumbnail.
        if (ObjectUtils.equals(farmerShow, show)) {
            return;
        } else if (show.thumbnail == null) {
            // When the same id is rebound without a bitmap, the earlier thumbnail is reused so a
            // video can still be shared without reloading.
            show.thumbnail = farmerShow != null && ObjectUtils.equals(farmerShow.id, show.id)
                    ? farmerShow.thumbnail : null;
        }
        this.farmerShow = show;
        // The logger is pointed at the new item and position before any playback callbacks for it
        // can arrive.
        showLogger.setup(farmerShow, position);
        view.setFarmerShow(farmerShow);
        view.player.setPlayTag("showId = " + farmerShow.id + ", showTitle = " + farmerShow.title);
        // Only videos get player callbacks. Pictures clear them so a reused view does not react to
        // an old video.
        if (!farmerShow.isPicture()) {
            //设置播放回调
            view.player.setVideoAllCallBack(this);
        } else {
            view.player.setVideoAllCallBack(null);
        }

        // The solution banner shows only when both flags are set. The adapter is built only if
        // cached packages exist, and the context must be a BaseActivity for the lifecycle cast.
        if (farmerShow.mapperCreate && farmerShow.onlineOrder) {
            view.solutionBanner.setVisibility(VISIBLE);
            List packageList = CacheData.getInstance().getSchemePackageList();
            if (ObjectUtils.isNotEmpty(packageList)) {
                mBannerAdapter = new SolutionBannerAdapter(getContext(), packageList, viewModel.location);
                mBannerAdapter.setOnCloseListener(this::onBannerClose);
                view.solutionBanner.setAdapter(mBannerAdapter);
                view.solutionBanner.addBannerLifecycleObserver((BaseActivity) getContext());
            }
        } else {
            onBannerClose();
        }

        // A full change resets the per-item LiveData holders, drops any pending deferred share and
        // formats the creation time.
        if (changedFields == FarmerShow.ChangedFields.ALL) {
            onCreate();
            mPendingShareMedia = null;
            mShareAfterThumbnailLoad = false;
            BindingAdapters.setTime(view.tvTime, farmerShow.createTime, "yyyy-MM-dd HH:mm");
        }

        // Each bit of the change masks refreshes one area only. 4 swaps picture versus player
        // visibility, and 0xc00 (bits 10 or 11) rebuilds title and topics.
        if ((changedFields.showChangedFields & 4) != 0) {
            view.ivPicture.setVisibility(farmerShow.isPicture() ? VISIBLE : GONE);
            view.player.setVisibility(farmerShow.isPicture() ? GONE : VISIBLE);
        }
        if ((changedFields.showChangedFields & 0xc00) != 0) {
            showTopicAndTitle(farmerShow);
        }
        if ((changedFields.showChangedFields & 8) != 0) {
            // Counts over 999 are capped in the label. 1000 shows "999+" and 999 shows "999". The
            // same applies to comments below.
            String likeNum = farmerShow.thumbsUpNum > 999 ? "999+" : farmerShow.thumbsUpNum + "";
            view.tvShowDetailLikeCount.setText(likeNum);
            setThumbsUpState();
        }
        if ((changedFields.showChangedFields & 0x40) != 0) {
            String commentNum = farmerShow.commentNum > 999 ? "999+" : farmerShow.commentNum + "";
            view.tvCommentCount.setText(commentNum);
        }
        if ((changedFields.showChangedFields & 2) != 0) {
            view.tvAddress.setText(farmerShow.locationDesc);
        }
        // 0x1000 reloads the image or first frame. Smart-user bit 0x20000 toggles the mapper mark,
        // and show-user bits 4 and 1 refresh avatar and name.
        if ((changedFields.showChangedFields & 0x1000) != 0) {
            loadPicture();
        }
        if ((changedFields.smartUserChangedFields & 0x20000) != 0) {
            view.tvMapperMark.setVisibility(farmerShow.smartUser != null ? VISIBLE : GONE);
        }
        if ((changedFields.showUserChangedFields & 4) != 0) {
            BindingAdapters.setImg(view.ivAvatar, farmerShow.showUser.avatar, false, 6, null);
        }
        if ((changedFields.showUserChangedFields & 1) != 0) {
            view.tvName.setText(farmerShow.showUser.name);
        }
        // Forces the binding to apply setFarmerShow now, so binding-driven views agree with the
        // direct updates above in the same frame.
        view.executePendingBindings();
    }


    /**
     * Appends up to three topics as "#topic" after the title with no separator, bolds the topic
     * run and makes each topic clickable. Any topics after the third are ignored.
     */
    private void showTopicAndTitle(FarmerShow show) {
        List<String> topics = show.topic;
        // With no topics the title is set as plain text and no spans or movement method are
        // applied.
        if (topics == null || topics.size() == 0) {
            view.tvTitle.setText(show.title);
            return;
        }
        int size = topics.size();
        String topicOne = "";
        String topicTwo = "";
        String topicThree = "";
        if (size > 0) {
            topicOne = "#" + topics.get(0);
        }
        if (size > 1) {
            topicTwo = "#" + topics.get(1);
        }
        if (size > 2) {
            topicThree = "#" + topics.get(2);
        }
        SpannableString spannableString;
        if (!TextUtils.isEmpty(show.title)) {
            spannableString = new SpannableString(show.title + topicOne + topicTwo + topicThree);
        } else {
            spannableString = new SpannableString(topicOne + topicTwo + topicThree);
        }
        // Topic offsets start after the title. For title "Rice" with ["pest", "seed"], the text is
        // "Rice#pest#seed": bold covers 4–14, topic one 4–9, and topic two 9–14.
        int startIndex = (!TextUtils.isEmpty(show.title)) ? show.title.length() : 0;
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex,
                startIndex + topicOne.length() + topicTwo.length() + topicThree.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        NolineClickSpan spanOne = new NolineClickSpan("#AAC2FF") {
            @Override
            public void onClick(@NonNull View widget) {
                toFarmerShowSearchResultListActivity(1, show.topic.get(0));
            }
        };
        NolineClickSpan spanTwo = new NolineClickSpan("#AAC2FF") {
            @Override
            public void onClick(@NonNull View widget) {
                toFarmerShowSearchResultListActivity(1, show.topic.get(1));
            }
        };
        NolineClickSpan spanThree = new NolineClickSpan("#AAC2FF") {
            @Override
            public void onClick(@NonNull View widget) {
                toFarmerShowSearchResultListActivity(1, show.topic.get(2));
            }
        };

        // A present topic always yields at least "#", which is never trim-empty. So each present
        // topic, even an empty string, gets its span.
        if (!StringUtils.isTrimEmpty(topicOne)) {
            spannableString.setSpan(spanOne, startIndex, startIndex + topicOne.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (!StringUtils.isTrimEmpty(topicTwo)) {
            spannableString.setSpan(spanTwo, startIndex + topicOne.length(), startIndex + topicOne.length() + topicTwo.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (!StringUtils.isTrimEmpty(topicThree)) {
            spannableString.setSpan(spanThree, startIndex + topicOne.length() + topicTwo.length(),
                    startIndex + topicOne.length() + topicTwo.length() + topicThree.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        view.tvTitle.setText(spannableString);
        // LinkMovementMethod is what routes taps on the text to the click spans' onClick.
        view.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Observer of the download holder. On success the Progress tag carries the SHARE_MEDIA that
     * share() requested, which decides between saving and sharing.
     */
    private void onDownLoad(Resource<Progress> resource) {
        if (farmerShow == null || resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS: {
                loadingIndicator.dismiss();
                Progress progress = resource.data;
                // A success with no Progress only dismisses the indicator.
                if (progress == null) {
                    return;
                }
                SHARE_MEDIA shareMedia = (SHARE_MEDIA) progress.tag;
                // MORE means save to the gallery. Below Android 10 the file is media-scanned so
                // the gallery sees it, and the save is counted as a share.
                if (shareMedia == SHARE_MEDIA.MORE) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        MediaScannerConnection.scanFile(Utils.getApp(),
                                new String[]{progress.path}, null, null);
                    }
                    ToastUtils.showShort(
                            (farmerShow.isPicture() ? "照片" : "视频") + "保存在相册");
                    notifyShare();
                } else {
                    // Any other platform shares the downloaded file path.
                    reallyShare(shareMedia, progress.path);
                }
                break;
            }
            case ERROR:
                loadingIndicator.dismiss();
                ToastUtils.showShort(resource.message);
                break;
            case LOADING:
                loadingIndicator.show();
                break;
            default:
                break;
        }
    }


    /**
     * Styles the banner indicator in dp: 5 spacing, 4 high, 4 wide normal, 11 wide selected, 2
     * radius, and 7 bottom margin.
     */
    private void setupIndicator() {
        view.solutionBanner.setIndicator(new RectangleIndicator(getContext()));
        view.solutionBanner.setIndicatorSpace(SizeUtils.dp2px(5f));
        view.solutionBanner.setIndicatorHeight(SizeUtils.dp2px(4));
        view.solutionBanner.setIndicatorNormalWidth(SizeUtils.dp2px(4));
        view.solutionBanner.setIndicatorSelectedWidth(SizeUtils.dp2px(11));
        view.solutionBanner.setIndicatorRadius(SizeUtils.dp2px(2f));
        view.solutionBanner.setIndicatorSelectedColorRes(R.color.color_3FB33D);
        view.solutionBanner.setIndicatorNormalColorRes(R.color.transparent_white_50);
        view.solutionBanner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0,
                0, SizeUtils.dp2px(7)));
    }

    /**
     * Used both as the adapter's close callback and when an item does not qualify for the banner.
     * It hides the banner and destroys it.
     */
    public void onBannerClose() {
        view.solutionBanner.setVisibility(GONE);
        view.solutionBanner.destroy();
    }

    @Override
    public void onPlayTimeChanged(int playTimePass) {
        // Ticks under 10 seconds are ignored. At 10 the listener is removed, so each playShowVideo
        // registration asks for the reward at most once.
        if (playTimePass < MIN_REWARD_PLAY_TIME_SEC){
            return;
        }
        view.player.setOnPlayTimeChangeListener(null);
        String userId = UserManager.getInstance().getUserId(getContext());
        boolean userShow = viewModel.showType == ShowType.USER_SHOW;
        //个人中心，用户不能获取自己秀的红包
        if (userShow && ObjectUtils.equals(userId,(viewModel.userId+""))){
            return;
        }
        boolean redPackageConfig = DictLiveDataFactory.getDictManager().isEnableRedPackage();
        // The reward request is made only while red packets are enabled in the dictionary config.
        if (redPackageConfig){
            watchShowReward.setSource(viewModel.getWatchShowReward(farmerShow.id));
        }
    }

    //观看田间秀红包
    private void onLoadWatchShowReward(@NonNull Resource<Integer> resource) {
        // The answer is the reward this watch earned; 0 when none was due.
        switch (resource.status) {
            // Only a positive amount shows a toast. Null, zero, loading and error stay silent.
            case SUCCESS:
                if (resource.data != null && resource.data > 0) {
                    ToastUtils.showShort("观看田间秀获得红包：" + resource.data);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Per-item reset, called from setData on a full change. It re-arms the read report and
     * replaces the four result holders.
     */
    public void onCreate() {
        mUpdateRead = true;
        // Without a lifecycle owner the holders are not built, though the read flag is still set.
        if (lifecycleOwner != null) {
            if (download != null) {
                // Observers on the old holders are removed first, so results of the previous
                // item's requests no longer reach this view.
                download.removeObservers(lifecycleOwner);
            }
            download = new SingleSourceLiveData<>();
            download.observe(lifecycleOwner, this::onDownLoad);
            if (addCollectionResult != null) {
                addCollectionResult.removeObservers(lifecycleOwner);
            }
            addCollectionResult = new SingleSourceLiveData<>();
            addCollectionResult.observe(lifecycleOwner,
                    this::addFarmerShowCollectionResultChanged);
            if (cancelCollectionResult != null) {
                cancelCollectionResult.removeObservers(lifecycleOwner);
            }
            cancelCollectionResult = new SingleSourceLiveData<>();
            cancelCollectionResult.observe(lifecycleOwner,
                    this::cancelFarmerShowCollectionResultChanged);
            if (watchShowReward != null) {
                watchShowReward.removeObservers(lifecycleOwner);
            }
            watchShowReward = new SingleSourceLiveData<>();
            watchShowReward.observe(lifecycleOwner, this::onLoadWatchShowReward);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroy() {
        // Releases the player and, if playShowVideo registered one, stops cache progress callbacks
        // for this view.
        view.player.release();
        if (iProxy != null) {
            iProxy.unregisterCacheListener(this);
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onStart() {
        if (mResumeOnStart) {
            mResumeOnStart = false;
            long currPosition = 0;
            // 5：暂停
            if (view.player.getCurrentState() == 5) {
                view.player.onVideoResume();
                currPosition = view.player.getGSYVideoManager().getCurrentPosition();
            } else {
                view.player.startPlayLogic();
            }
            showLogger.onFarmerShowStart(2, currPosition);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onStop() {
        // Runs on the owner's ON_PAUSE. It records that playback should resume and reads position
        // and duration before pausing for the stop log.
        if (view.player.isInPlayingState()) {
            mResumeOnStart = true;
            long currPosition = view.player.getGSYVideoManager().getCurrentPosition();
            int duration = (int) view.player.getDuration();
            view.player.onVideoPause();
            showLogger.onFarmerShowStop(currPosition, duration);
        }
    }


    //收藏和取消收藏
    private void addFarmerShowCollectionResultChanged(Resource<Void> resource) {
        // The collection result updates this view's own farmerShow and posts that same object
        // rather than a clone. An empty error message falls back to a generic server-error toast.
        switch (resource.status) {
            case LOADING:
                break;
            case ERROR:
                ToastUtils.showShort(TextUtils.isEmpty(resource.message) ? "服务器异常" : resource.message);
                break;
            case SUCCESS:
                // The preference default of true makes the first success ever show the longer
                // hint.
                if (SPUtils.getInstance().getBoolean(FIRST_FARMER_SHOW_COLLECTION_TAG, true)) {
                    ToastUtils.showShort("收藏成功，可以去我的收藏查看");
                    SPUtils.getInstance().put(FIRST_FARMER_SHOW_COLLECTION_TAG, false);
                } else {
                    ToastUtils.showShort("收藏成功");
                }
                farmerShow.collection = true;
                FarmerShowEvent event = new FarmerShowEvent();
                event.eventType = FarmerShowEvent.TYPE_COLLECTION;
                event.farmerShow = farmerShow;
                EventBus.getDefault().post(event);
                break;
            default:
                break;
        }
    }

    private void cancelFarmerShowCollectionResultChanged(Resource<Void> resource) {
        // Mirrors the add handler: it clears the local collection flag and posts the same object.
        switch (resource.status) {
            case LOADING:
                break;
            case ERROR:
                ToastUtils.showShort(TextUtils.isEmpty(resource.message) ? "服务器异常" : resource.message);
                break;
            case SUCCESS:
                ToastUtils.showShort("取消收藏");
                farmerShow.collection = false;
                FarmerShowEvent event = new FarmerShowEvent();
                event.eventType = FarmerShowEvent.TYPE_COLLECTION;
                event.farmerShow = farmerShow;
                EventBus.getDefault().post(event);
                break;
            default:
                break;
        }
    }

    //播放
    @SuppressLint("LogNotTimber")
    private void onLoadByteDanceVideoUrl(@NonNull Resource<Pair<String, ByteDanceInfo.PlayVideo>> resource) {
        // The result pairs a show id with its play info. A missing play info shows "video does not
        // exist".
        switch (resource.status) {
            case LOADING:
                break;
            case ERROR:
                ToastUtils.showShort(TextUtils.isEmpty(resource.message) ? "服务器异常" : resource.message);
                break;
            case SUCCESS:
                if (resource.data == null)
                    break;
                if (resource.data.second == null) {
                    ToastUtils.showShort("视频不存在");
                    break;
                }
                // Responses for a different id are dropped, so a reused view never plays another
                // item's video.
                if (!ObjectUtils.equals(farmerShow.id, resource.data.first)) {
                    break;
                }
                // The URL is stored even when playback is skipped below.
                farmerShow.photoUrl = resource.data.second.getPlayUrl();
                ViewParent parent = getParent();
                // Plays only when the parent RecyclerView is idle and this view is the child under
                // the screen centre. So only the settled, centred page starts.
                if (!(parent instanceof RecyclerView)) {
                    break;
                }
                RecyclerView recyclerView = (RecyclerView) parent;
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    break;
                }
                View child = recyclerView.findChildViewUnder(ScreenUtils.getScreenWidth() / 2,
                        ScreenUtils.getScreenHeight() / 2);
                if (child != this) {
                    break;
                }
                playShowVideo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaches the reward timer for videos, destroys any open share dialog and clears the like
        // button's view animation.
        if (farmerShow != null && !farmerShow.isPicture()) {
            view.player.setOnPlayTimeChangeListener(null);
        }
        if (shareDialog != null) {
            shareDialog.onDestroy();
            shareDialog = null;
        }
        view.btnShowDetailLike.clearAnimation();
    }

    private void playShowVideo() {
        // The spinner is shown here. The player state listener hides it once playing, paused or
        // errored.
        showLoading();
        String url = GlideUtil.matchUrl(farmerShow.photoUrl);
        iProxy = ArgcApplication.getProxy(getContext());
        // The cache listener is re-registered for the new URL, and the player gets the proxy URL
        // in place of the original.
        if (iProxy != null){
            iProxy.unregisterCacheListener(this);
            iProxy.registerCacheListener(this,url);
            url = iProxy.getProxyUrl(url);
        }

        view.player.setUp(url, true, "");
        // Re-arms the 10-second reward timer for this playback.
        view.player.setOnPlayTimeChangeListener(this);
        view.player.startPlayLogic();
        //开始播放，记录展示
        int type = (showLogger.getPosition() == viewModel.getPosition()
                && !viewModel.firstItemStarted)
                ? 1
                : 2;
        showLogger.onFarmerShowStart(type, 0);
    }

    //分享
    @CheckPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void startDown() {
        share(SHARE_MEDIA.MORE);
    }

    /** 图片&视频分享 */
    private void share(SHARE_MEDIA shareMedia) {
        // Gallery saves and all picture shares first download the file through the view model.
        // Video shares to a chat platform go straight to reallyShare without a file.
        if (shareMedia == SHARE_MEDIA.MORE || farmerShow.isPicture()) {
            // Without onCreate the download holder is null and nothing downloads, though the share
            // is still tracked below.
            if (download != null) {
                LiveData<Resource<Progress>> result = viewModel.download(farmerShow, shareMedia, getContext());
                download.setSource(result);
            }
        } else {
            reallyShare(shareMedia, null);
        }
        // Every call is tracked, including a share re-entered from loadPicture after deferral.
        String shareType = farmerShow.isPicture() ? "农友社区图片" : "农友社区视频";
        UserPreferTracker.onClickShare(farmerShow.title, shareType, shareMedia);
    }

    /** 实际分享 */
    private void reallyShare(SHARE_MEDIA shareMedia, String path) {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        // The target platform's app must be installed. The toast names WeChat because those are
        // the platforms this view shares to.
        if (!(UMShareAPI.get(getContext()).isInstall(activity, shareMedia))) {
            ToastUtils.showShort("请安装最新版本的微信APP");
            return;
        }
        // A picture share needs the downloaded file on disk.
        if (farmerShow.isPicture() && !FileUtils.isFileExists(path)) {
            ToastUtils.showShort("图片加载失败，无法分享");
            return;
        }
        ShareAction shareAction = new ShareAction(activity)
                .setPlatform(shareMedia)
                .setCallback(new ShareCallback(this));
        if (farmerShow.isPicture()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // The share thumbnail is sampled at 8, so each side shrinks eightfold: 1080×1920
            // becomes 135×240.
            Bitmap thumb = ImageUtils.compressBySampleSize(bitmap, 8);
            UMImage thumbImage = new UMImage(Utils.getApp(), thumb);
            UMImage image = new UMImage(Utils.getApp(), bitmap);
            image.setThumb(thumbImage);
            shareAction.withMedia(image);
        } else if (farmerShow.isLocal()) {
            ToastUtils.showShort("田间秀上传期间无法分享");
            return;
        } else if (farmerShow.thumbnail == null) {
            mShareAfterThumbnailLoad = true;
            mPendingShareMedia = shareMedia;
            return;
        } else {
            // A fresh id per share goes into both the link and the view model's video-share
            // record, tying the two together.
            String uniqueId = UUID.randomUUID().toString();
            String url = new StringBuilder(AppConfigHolder.getInstance().getConfig().zfHost)
                    .append("h5/video/index.html")
                    .append("?uniqueId=").append(uniqueId)
                    .append("&id=").append(farmerShow.id)
                    .toString();
            // An empty title falls back to a fixed promotional title for the web card.
            String title = TextUtils.isEmpty(farmerShow.title) ? "精彩内容尽在MAP智农" : farmerShow.title;
            UMImage image = new UMImage(Utils.getApp(), farmerShow.thumbnail);
            UMWeb web = new UMWeb(url, title,
                    "田间我来秀，更多精彩，请下载MAP智农APP！", image);
            shareAction.withMedia(web);
            viewModel.sendVideoShare(uniqueId, farmerShow);
        }
        // ShareCallback.onStart counts the share when the SDK begins it.
        shareAction.share();
    }

    /**
     * Gets a bitmap from a drawable: a BitmapDrawable's own bitmap, or a GIF's first frame.
     */
    private static Bitmap drawable2Bitmap(@NonNull Context context, Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GifDrawable) {
            return ((GifDrawable) drawable).getFirstFrame();
        }
        // Other drawables are drawn into a Glide-pool bitmap of their intrinsic size. It uses
        // ARGB_8888 unless the drawable is opaque, in which case RGB_565 saves memory.
        Bitmap bitmap = Glide.get(context).getBitmapPool().get(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Counts a share on a clone: shareNum 4 goes out as 5 in both the EventBus event and the
     * server job.
     */
    private void notifyShare() {
        FarmerShowEvent shareEvent = new FarmerShowEvent();
        FarmerShow newShareShow = farmerShow.clone();
        shareEvent.farmerShow = newShareShow;
        shareEvent.farmerShow.shareNum++;
        shareEvent.eventType = FarmerShowEvent.TYPE_SHARE;
        EventBus.getDefault().post(shareEvent);
        OperateFarmerShowJob.share(shareEvent.farmerShow);
    }

    /**
     * Share SDK callback. The weak reference keeps the SDK's hold on the callback from keeping
     * this view alive.
     */
    private static class ShareCallback implements UMShareListener {

        private final WeakReference<FarmerShowDetailView> hostRef;

        ShareCallback(FarmerShowDetailView host) {
            this.hostRef = new WeakReference<>(host);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // A view already collected skips counting the share. The result toasts below need no
            // view.
            FarmerShowDetailView host = hostRef.get();
            if (host != null) {
                host.notifyShare();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享完成");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享已取消");
        }
    }

    /**
     * Player callbacks forward to VideoAllCallbackHelper with this view, except the empty
     * onComplete and the replay handler.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        VideoAllCallbackHelper.onAutoComplete(this, url, objects);
    }

    /**
     * Does nothing. The end-of-play log comes from the state listener's type 6 branch.
     */
    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {
        // Each cache progress update is reported with percent, file and URL.
        ReportTools.reportMessage(String.format(
                "onCacheAvailable. percents: %d, file: %s, url: %s",
                percentsAvailable, file, url), true
        );
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        VideoAllCallbackHelper.onClickStartIcon(this, url, objects);

    }

    @Override
    public void onClickStartIconAfterComplete(String url, Object... objects) {
        // Each replay after completion bumps the count, 1 to 2 on the first replay. The binding
        // observes it through the ObservableInt, and the banner adapter is told the new value.
        playCount.set(playCount.get() + 1);
        if (mBannerAdapter != null) {
            mBannerAdapter.setPlayCount(playCount.get());
        }
        Log.i("wj", "点击了播放按钮");
        // Replays of ByteDance items or videos log a type 1 start at position 0.
        if (farmerShow.isByteDanceType() || !farmerShow.isPicture()) {
            showLogger.onFarmerShowStart(1, 0L);
        }
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
        VideoAllCallbackHelper.onClickStartError(this, url, objects);
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        VideoAllCallbackHelper.onClickStop(this, url, objects);
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
        VideoAllCallbackHelper.onClickStopFullscreen(this, url, objects);
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        VideoAllCallbackHelper.onClickResume(this, url, objects);
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
        VideoAllCallbackHelper.onClickResumeFullscreen(this, url, objects);
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
        VideoAllCallbackHelper.onClickSeekbar(this, url, objects);
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
        VideoAllCallbackHelper.onClickSeekbarFullscreen(this, url, objects);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        VideoAllCallbackHelper.onEnterFullscreen(this, url, objects);

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        VideoAllCallbackHelper.onQuitFullscreen(this, url, objects);
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
        VideoAllCallbackHelper.onEnterSmallWidget(this, url, objects);
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
        VideoAllCallbackHelper.onQuitSmallWidget(this, url, objects);
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
        VideoAllCallbackHelper.onTouchScreenSeekVolume(this, url, objects);
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
        VideoAllCallbackHelper.onClickStartThumb(this, url, objects);
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
        VideoAllCallbackHelper.onTouchScreenSeekPosition(this, url, objects);
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
        VideoAllCallbackHelper.onClickBlankFullscreen(this, url, objects);
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
        VideoAllCallbackHelper.onClickBlank(this, url, objects);
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        VideoAllCallbackHelper.onPlayError(this, url, objects);
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        VideoAllCallbackHelper.onStartPrepared(this, url, objects);
    }

    /**
     * 视频加载完成，可以播放
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        VideoAllCallbackHelper.onPrepared(this, url, objects);
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
        VideoAllCallbackHelper.onTouchScreenSeekLight(this, url, objects);
    }

    @Keep
    public void onPermissionDenied(PermissionResult result) {
        ToastUtils.showShort("无操作权限,请稍后重试!!!");
    }

    private void showLoading() {
        // The loading ImageView's drawable must be an AnimationDrawable for these casts.
        view.ivLoading.setVisibility(View.VISIBLE);
        ((AnimationDrawable) view.ivLoading.getDrawable()).start();
    }

    private void hideLoading() {
        ((AnimationDrawable) view.ivLoading.getDrawable()).stop();
        view.ivLoading.setVisibility(View.INVISIBLE);
    }

    public void setThumbsUpState() {
        // The composition follows the like state. animateLike plays it once and is then cleared,
        // and without it the icon jumps to the last frame.
        if (farmerShow.thumbsUp) {
            view.btnShowDetailLike.setComposition(mThumbsAnim);
        } else {
            view.btnShowDetailLike.setComposition(mUnthumbsAnim);
        }
        if (farmerShow.animateLike) {
            view.btnShowDetailLike.playAnimation();
        } else {
            view.btnShowDetailLike.setProgress(1f);
        }
        farmerShow.animateLike = false;
    }


    private void toFarmerShowSearchResultListActivity(int type, String keyword) {
        // Opens search with type 1 for a topic or 3 for an address, plus the keyword.
        Intent intent = new Intent(Utils.getApp(), FarmerShowSearchResultListActivity.class);
        intent.putExtra("extra_search_type", type);
        intent.putExtra("extra_search_keyword", keyword);
        ActivityUtils.startActivity(intent);
    }

    public LoadingIndicator getLoadingIndicator() {
        return loadingIndicator;
    }

    private void onCallClick(String phone) {
        BuriedPointInfo buriedPointInfo = new BuriedPointInfo();
        // Buried-point type mirrors the call dialog: 1 when the smart user has no mobile (customer
        // service) and 2 otherwise. The call button only opens that dialog when a smart user
        // exists.
        buriedPointInfo
                .setBuriedPointType(TextUtils.isEmpty(farmerShow.smartUser.mobile) ? 1 : 2);
        buriedPointInfo.addToExtraList("mobile", phone);
        OMBuriedPointJob.uploadOMBuriedPointInfo(buriedPointInfo);
        // Opens the phone's dialer with the number after logging the buried point.
        ActivityUtils.startActivity(IntentUtils.getDialIntent(phone));
    }

    /**
     * Static bridge that lets code outside this class trigger the private onCallClick on a given
     * view.
     */
    public static void handleCallClick(FarmerShowDetailView v, String phone) {
        v.onCallClick(phone);
    }
}
