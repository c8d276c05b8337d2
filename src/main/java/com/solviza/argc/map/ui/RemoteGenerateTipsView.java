/*
 * Shows a swipeable, endlessly looping strip of image/video players built from a URL list, with
 * dot indicators, a countdown flag and click forwarding. The constructors inflate a data-bound
 * layout into this frame; init throws if the host activity is not a FragmentActivity. setViewUrls
 * creates one ImgVideoPlayer per URL and passes them to setViews, which installs the adapter,
 * draws one dot per URL and starts the pager deep inside a huge virtual range. On each page change
 * the listener pauses visible videos, moves the selected dot and loads that page's URL.
 * refreshVideoPlayState later resumes or pauses only the player on the current page.
 */
package com.solviza.argc.map.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.map.R;
import com.solviza.argc.map.databinding.ArgclibMapRemoteGenerateTipsViewBinding;
import com.solviza.argc.video.imgvideo.ImgVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class RemoteGenerateTipsView extends FrameLayout implements View.OnClickListener,LifecycleObserver {


    /**
     * Given to the study-video child in init so that a forwarded click can be told apart by
     * checking v.getId().
     */
    public final static int STUDY_VIDEO = 10086;
    /**
     * Built once in initIndicatorImage and shared by every dot ImageView; switchIndicator swaps
     * between these two instances.
     */
    public Drawable unSelectedDrawable, selectedDrawable;
    public ViewPagerAdapter viewPagerAdapter;
    /**
     * Set to urls.size() in setViewUrls and used as the modulus that maps a virtual pager position
     * to a real player index.
     */
    public int itemCount;
    public View.OnClickListener onClickListener;
    public List<String> urls;
    /**
     * Set at the start of setViewUrls, even when the list is empty.
     */
    public boolean hasShowed; // 是否已显示过内容
    /**
     * Padding in pixels on every side of each dot, so two neighbouring dots end up twice this far
     * apart.
     */
    public int indicatorSpace = 5;
    public RemoteGenerateTipsView(@NonNull Context context) {
        super(context);
        init();
    }

    public RemoteGenerateTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RemoteGenerateTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Both dots are 6dp circles: a grey one for unselected pages and a green one for the current
     * page, each wrapped in a single-layer LayerDrawable.
     */
    private void initIndicatorImage(){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        GradientDrawable gradientColor = new GradientDrawable();
        gradientColor.setShape(GradientDrawable.OVAL);
        // This intrinsic size is what makes the WRAP_CONTENT dot views 6dp across plus their
        // padding.
        int size = SizeUtils.dp2px(6);

        drawable.setColor(Color.parseColor("#e3e3e3"));
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setSize(size, size);

        Drawable[] drawables = new Drawable[1];
        drawables[0] = drawable;
        unSelectedDrawable = new LayerDrawable(drawables);

        gradientColor.setColor(Color.parseColor("#3FB33D"));
        gradientColor.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientColor.setSize(size, size);
        drawables = new Drawable[1];
        drawables[0] = gradientColor;
        selectedDrawable = new LayerDrawable(drawables);
    }


    /**
     * Kept so that a listener from an earlier setViews call can be removed, instead of stacking
     * one listener per call.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * Must run after initIndicatorImage, which init guarantees, and with itemCount and urls
     * already set by setViewUrls.
     */
    private void setViews(List<ImgVideoPlayer> views){
        viewPagerAdapter = new ViewPagerAdapter(views);
        mView.vp.setAdapter(viewPagerAdapter);
        mView.countDownView.setTipColor(R.color.mp_common_color_13c26b);
        // Starting far into the MAX_VALUE page range lets the user swipe both ways. For example, 3
        // URLs give 3000, and 3000 % 3 = 0, so the pager opens on the first player with 3000 pages
        // to its left.
        int currentItem = 1000 * itemCount;
        // setViewUrls clears the dot container first, so exactly itemCount dots exist after this
        // loop.
        for (int i = 0; i < itemCount; i++) {
            ImageView view = new ImageView(getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setPadding(indicatorSpace, indicatorSpace, indicatorSpace, indicatorSpace);
            view.setImageDrawable(unSelectedDrawable);
            mView.indicatorContainer.addView(view);
        }
        // currentItem is a multiple of itemCount, so this always selects the first dot.
        switchIndicator(currentItem % itemCount);
        if (mPageChangeListener != null) {
            mView.vp.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // Pauses every video still showing so the page being left does not keep playing in
                // the background.
                for (ImgVideoPlayer item : views) {
                    if(item.getVideoPlayer().getVisibility() == View.VISIBLE){
                        item.getVideoPlayer().onVideoPause();
                    }
                }
                // Maps the virtual position to a real index. For example, with 3 items, position
                // 3004 gives index 1.
                final int index = position % itemCount;
                switchIndicator(index);
                // URLs are loaded only when their page is selected, since the players are created
                // empty.
                views.get(index).load(urls.get(index));
            }
        };
        // Registered before setCurrentItem, so the jump to the starting page reaches this listener
        // and loads the first URL.
        mView.vp.addOnPageChangeListener(mPageChangeListener);
        mView.vp.setCurrentItem(currentItem);

    }

    /**
     * Marks only the dot at index as selected. An index outside the child range leaves every dot
     * unselected.
     */
    private void switchIndicator(int index) {
        for (int i = 0; i < mView.indicatorContainer.getChildCount(); i++) {
            ImageView iv = (ImageView) mView.indicatorContainer.getChildAt(i);
            iv.setImageDrawable(i == index ? selectedDrawable : unSelectedDrawable);
        }

    }
    public ArgclibMapRemoteGenerateTipsViewBinding mView;
    /**
     * The layout is inflated with attachToRoot true, so it becomes this frame's child.
     * initIndicatorImage must run here so the drawables exist before any setViewUrls call.
     */
    protected void init() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if(!(activity instanceof FragmentActivity)){
            throw new RuntimeException("宿主 activity 必须是 androidx.fragment.app.FragmentActivity 类型！");
        }
        mView = DataBindingUtil.inflate(LayoutInflater.from((FragmentActivity) activity),
                R.layout.argclib_map_remote_generate_tips_view, this, true);
        mView.remoteGenerateViewStudyVideo.setId(STUDY_VIDEO);
        // Hands this view to the binding's click-listener variable, so clicks wired in the layout
        // arrive at onClick.
        mView.setOnClickListener(this);
        initIndicatorImage();
    }



    /**
     * Forwards clicks to whatever listener was last passed to setOnClickListener. With none set,
     * the click is dropped.
     */
    @Override
    public void onClick(View v) {
        if(onClickListener != null){
            this.onClickListener.onClick(v);
        }
    }

    /**
     * Overrides View.setOnClickListener to only store the listener. The frame itself is not made
     * clickable; the listener receives the children's clicks through onClick.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        this.onClickListener = listener;
    }




    /**
     * Reuses the same small set of player views for every virtual position, instead of creating a
     * view per page.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        private List<ImgVideoPlayer> views;

        ViewPagerAdapter(List<ImgVideoPlayer> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            // A count of Integer.MAX_VALUE makes paging effectively endless in both directions
            // from the starting item.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // One view serves many positions, so it is detached from this container before being
            // added again; addView would throw for a child that already has a parent.
            if(views.size()>0) {
                View view = views.get(position % views.size());
                if (container.equals(view.getParent())) {
                    container.removeView(view);
                }
                container.addView(view);
                return view;
            }
            return null;
        }

        /**
         * Intentionally leaves views attached. instantiateItem detaches a reused view itself
         * before adding it back.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        Log.e("mmmmmmm", "visibility == VISIBLE:"+(visibility == View.VISIBLE));
    }

    /**
     *  根据当前的页面位置，重置视频播放器的生命周期
     */
    public void refreshVideoPlayState(boolean fragmentOnResume, boolean isResumed){
        // Returns when setViews has not yet run or there are no players, which also keeps the
        // modulus below from using an unset itemCount.
        if(viewPagerAdapter == null || ObjectUtils.isEmpty(viewPagerAdapter.views)){
            return;
        }
        int currentIndex = mView.vp.getCurrentItem() % itemCount;
        // Only the player on the current page is touched. Other players keep whatever state
        // onPageSelected left them in.
        for(int i = 0; i < viewPagerAdapter.views.size(); i ++){
            if(i == currentIndex){
                // Playback resumes only when both flags are true. Any other combination pauses the
                // current player.
                if(fragmentOnResume && isResumed){
                    viewPagerAdapter.views.get(i).getVideoPlayer().onVideoResume();
                }else{
                    viewPagerAdapter.views.get(i).getVideoPlayer().onVideoPause();
                }
            }
        }
    }

    /**
     * 设置 可滚动视图的url
     */
    public void setViewUrls(List<String> urls) {
        hasShowed = true;
        // A null or empty list hides the main background, fixes the bottom area at 119dp and
        // returns without building any pager pages.
        if (ObjectUtils.isEmpty(urls)) {
            mView.mainViewBg.setVisibility(GONE);
            ViewGroup.LayoutParams bottomLayoutParams = mView.bottomLayout.getLayoutParams();
            bottomLayoutParams.height = SizeUtils.dp2px(119);
            mView.bottomLayout.setLayoutParams(bottomLayoutParams);
            return;
        }
        // Old dots are removed before itemCount changes, so setViews can add a fresh set matching
        // the new count.
        mView.indicatorContainer.removeAllViews();
        itemCount = urls.size();
        List<ImgVideoPlayer> views = new ArrayList<>();
        this.urls = urls;
        // Each player is only configured here. Its URL is loaded later by the page listener in
        // setViews.
        for (final String url : urls) {
            ImgVideoPlayer img = new ImgVideoPlayer(getContext());
            img.setLooping(true);
            img.setImageCanZoom(false);
            img.getVideoPlayer().setPlayWithLifecycleDisable(true);
            img.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
            views.add(img);
        }
        setViews(views);
    }

    /**
     * Called from the countdown's end callback, after the countdown flag has been cleared.
     */
    private CountDownView.OnCountDownEndListener mOnCountDownEndListener;

    /**
     * 开始倒计时
     * @param seconds 倒计时的秒数
     */
    public void triggerCountDownTime(int seconds){
        // Seconds are converted to milliseconds for the countdown view, e.g. 5 becomes 5000. A
        // zero or negative value only clears the countdown flag.
        if(seconds > 0){
            mView.countDownView.start(seconds * 1000);
            mView.setIsCountdown(true);
            RemoteGenerateTipsView that = this;
            mView.countDownView.setCountDownEndListener(()->{
                that.mView.setIsCountdown(false);
                // The listener field is read when the countdown ends, so a listener set after
                // triggerCountDownTime still gets the end event.
                if(that.mOnCountDownEndListener != null){
                    that.mOnCountDownEndListener.onEnd();
                }
            });
        }else{
            mView.setIsCountdown(false);
        }
    }

    public void setCountDownEndListener(CountDownView.OnCountDownEndListener onCountDownEndListener){
        this.mOnCountDownEndListener = onCountDownEndListener;
    }

    public void setEnableScroll(boolean enable){
        mView.vp.setEnableScroll(enable);
    }

    /**
     * GONE, unlike INVISIBLE, also frees the space the dots would take.
     */
    public void setShowIndicator(boolean isShow){
        mView.indicatorContainer.setVisibility(isShow ? View.VISIBLE: View.GONE);
    }

}
