/*
 * Shows a swipeable gallery of image and video pages built from a list of URL strings passed in
 * the launching intent. start packs the URLs, the start index, the media type and an inverted save
 * flag into a bundle. onCreate binds the layout, wires the close and save buttons, then initData
 * builds one ImgVideoPlayer per URL and hands them to ImgVideoAdapter inside a ViewPager.
 * mLastPosition tracks the visible page: on each page change the old page's video is paused and
 * the new one started, and setupPlayerController rebinds the single OrientationUtils and
 * mSimpleVideoPlayerTarget to that page's player. Back first leaves landscape full screen before
 * closing the screen.
 */
package com.solviza.argc.video.imgvideo;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedFunction;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.solviza.argc.video.R;
import com.solviza.argc.video.databinding.ActShowImgVideoBinding;

import java.util.ArrayList;
import java.util.List;

public class ShowImgVideoActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    /**
     * Values for the mediaType extra: img loads every URL as an image, video loads every URL as a
     * video, and anything else, including all or a missing extra, uses the one-argument load.
     */
    public static final String MEDIA_TYPE_IMG = "img";
    public static final String MEDIA_TYPE_VIDEO = "video";
    public static final String MEDIA_TYPE_ALL = "all";

    private ActShowImgVideoBinding mBinding;
    private ImgVideoAdapter mAdapter;
    private List<ImgVideoPlayer> mViews;
    /**
     * Index of the page currently shown; seeded from the index extra and overwritten in
     * onPageSelected only after the old page has been paused.
     */
    private int mLastPosition;
    /**
     * Player whose fullscreen button and orientation handling are currently bound; onBackPressed
     * uses it to leave landscape and to clear callbacks.
     */
    SimpleVideoPlayer mSimpleVideoPlayerTarget;
    /**
     * Only one instance exists at a time, because setupPlayerController releases the previous
     * listener before creating a new one.
     */
    OrientationUtils orientationUtils;

    /**
     * Pages are built in URL order, so page index equals URL index; a null list gives an empty
     * list through Stream.ofNullable.
     */
    private List<ImgVideoPlayer> createViews(List<String> urls) {
        // Read once and applied to every page.
        String mediaType = getIntent().getStringExtra("mediaType");
        return Stream.ofNullable(urls)
                .mapIndexed(new IndexedFunction<String, ImgVideoPlayer>() {
                    @Override
                    public ImgVideoPlayer apply(int index, String url) {
                        ImgVideoPlayer imgVideoPlayer = new ImgVideoPlayer(ShowImgVideoActivity.this) {
                            @Override
                            public void trySetVideo(SimpleVideoPlayer player) {
                                super.trySetVideo(player);
                                // Only the page matching mLastPosition at the moment its player is
                                // set calls startPlayLogic on the binding's videoPlayer; pages set
                                // while off screen stay idle.
                                if (index == ShowImgVideoActivity.this.mLastPosition) {
                                    mBinding.videoPlayer.startPlayLogic();
                                }
                                // Every page rebinds the controller when its player is set, so the
                                // target ends on whichever page set its video last until a page
                                // change rebinds it.
                                ShowImgVideoActivity.this.setupPlayerController(player);
                            }

                            @Override
                            public boolean playHandle() {
                                return true;
                            }
                        };
                        imgVideoPlayer.setImageCanZoom(true);
                        imgVideoPlayer.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                        imgVideoPlayer.setVideoControlEnable(true);
                        if (MEDIA_TYPE_IMG.equals(mediaType)) {
                            imgVideoPlayer.load(url, false);
                        } else if (MEDIA_TYPE_VIDEO.equals(mediaType)) {
                            imgVideoPlayer.load(url, true);
                        } else {
                            imgVideoPlayer.load(url);
                        }
                        return imgVideoPlayer;
                    }
                })
                .toList();
    }

    private void initData() {
        // INVISIBLE rather than GONE keeps the save button's space in the layout when saving is
        // disabled.
        mBinding.save.setVisibility(getIntent().getBooleanExtra("saveDisable", false) ? View.INVISIBLE : View.VISIBLE);
        List<String> urls = getIntent().getStringArrayListExtra("urls");
        mLastPosition = getIntent().getIntExtra("index", 0);
        // With no URLs the screen stays open but empty: mViews stays null and no adapter is set,
        // which onSave checks for.
        if (ObjectUtils.isEmpty(urls)) {
            ToastUtils.showShort("未发现媒体数据");
            return;
        }

        mViews = createViews(urls);
        mAdapter = new ImgVideoAdapter(mViews);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);
        // An out-of-range index leaves the pager on its first page.
        if (mLastPosition >= 0 && mLastPosition < urls.size()) {
            mBinding.viewPager.setCurrentItem(mLastPosition);
        }

        // The counter is one-based, so start index 0 with 3 URLs shows 1 of 3.
        mBinding.setIndex(mLastPosition + 1);
        mBinding.setTotal(urls.size());
        // The counter is shown only when there is more than one item.
        mBinding.setShowIndex(urls.size() > 1);
    }

    private void initView() {
        mBinding.close.setOnClickListener(v -> onBackPressed());
        mBinding.save.setOnClickListener(this::onSave);
    }

    /**
     * True only for the three listed data-URI prefixes; null or empty gives false, and a
     * data:image/jpeg;base64, prefix also gives false because only jpg is checked.
     */
    public static boolean isBase64Img(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("data:image/png;base64,") || url.startsWith("data:image/*;base64,")
                || url.startsWith("data:image/jpg;base64,"));
    }

    private void onSave(View view) {
        // no media was loaded
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Saves whatever page the pager is showing now, not the start index.
        ImgVideoPlayer imgVideoPlayer = mViews.get(mBinding.viewPager.getCurrentItem());
        if (imgVideoPlayer != null) {
            imgVideoPlayer.saveLocal();
        }
    }

    public static void start(String mediaType, boolean saveEnable, int index, String... urls) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("urls", (ArrayList) Stream.of(urls).toList());
        bundle.putInt("index", index);
        bundle.putString("mediaType", mediaType);
        // Stored inverted so a missing extra reads as false in initData, leaving the save button
        // visible.
        bundle.putBoolean("saveDisable", !saveEnable);
        ActivityUtils.startActivity(bundle, ShowImgVideoActivity.class, R.anim.argclib_common_picture_anim_enter, R.anim.argclib_common_picture_anim_fade_in);
    }

    public static void start(boolean saveEnable, int index, String... urls) {
        // Defaults to all, so each URL goes through the one-argument load.
        start(MEDIA_TYPE_ALL, saveEnable, index, urls);
    }

    @Override
    public void onBackPressed() {
        // leave full screen first
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (mSimpleVideoPlayerTarget != null) mSimpleVideoPlayerTarget.getFullscreenButton().performClick();
            return;
        }
        if (mSimpleVideoPlayerTarget != null) {
            // Callbacks are cleared before the activity finishes so the player no longer reports
            // to it.
            mSimpleVideoPlayerTarget.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must exist before initView and initData, which both use it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.argclib_common_act_show_img_video);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing only happens when a controller was ever set up.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mBinding.setIndex(position + 1);
        // Order matters: the old page is paused using mLastPosition before it is overwritten.
        // Going from page 0 to 1 pauses page 0, sets mLastPosition to 1, then starts page 1.
        resetupPlayer(mLastPosition, false);
        mLastPosition = position;
        resetupPlayer(position, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Ignores out-of-range positions, image pages and video pages whose player is not yet set;
     * otherwise rebinds the controller to that player before starting or pausing it.
     */
    public void resetupPlayer(int position, boolean start) {
        if (position < 0 || position >= mViews.size()) {
            return;
        }
        ImgVideoPlayer imgVideoPlayer = mViews.get(position);
        SimpleVideoPlayer player = imgVideoPlayer.getVideoPlayer();
        Log.e("播放器", position + "-->>>" + start + " 是播放器吗:" + imgVideoPlayer.mIsVideo);
        if (!imgVideoPlayer.mIsVideo || player == null) {
            return;
        }
        setupPlayerController(player);

        if (start) {
            player.startPlayLogic();
        } else {
            player.onVideoPause();
        }
    }

    public void setupPlayerController(SimpleVideoPlayer player) {
        mSimpleVideoPlayerTarget = player;
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, player);
        // The click reads orientationUtils at click time, so it always uses the instance for the
        // most recently bound player.
        player.getFullscreenButton().setOnClickListener((v) -> {
            if (orientationUtils != null) {
                orientationUtils.resolveByClick();
            }
        });
    }

    /**
     * All page views exist up front; instantiateItem only attaches the stored view and destroyItem
     * only detaches it, so each page keeps its state when swiped away and back.
     */
    public static class ImgVideoAdapter extends PagerAdapter {
        private List<ImgVideoPlayer> mViews;

        public ImgVideoAdapter(List<ImgVideoPlayer> views) {
            mViews = views;
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View imgVideoPlayer = mViews.get(position);
            container.addView(imgVideoPlayer);
            return imgVideoPlayer;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Works because instantiateItem returns the view itself as the page key.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(mViews.get(position));
        }
    }
}
