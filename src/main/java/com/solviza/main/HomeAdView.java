/*
 * Home-page advertising banner. It watches HomeViewModel's homeAd data, maps each ad to its photo
 * path for the banner, and reports through mHomeAdBannerLiveData whether the banner is shown. The
 * banner calls back here to load images and to report clicks. Clicks are resolved by position
 * against the same mData list, so the banner order must match it. init(Fragment) must be called
 * after construction, because the observer, the view model and the host used for click reporting
 * are all set up there.
 */
package com.solviza.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ViewHomeAdBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.AdParentData;
import com.solviza.bean.AdResponse;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.util.IScreenPop;
import com.solviza.util.ScreenPopImpl;
import com.solviza.view.banner.BannerLayout;
import com.solviza.vm.HomeViewModel;

import java.util.List;

/**
 * 首页广告View
 */
public class HomeAdView extends FrameLayout implements BannerLayout.ImageLoader, BannerLayout.OnBannerItemClickListener {

    private ViewHomeAdBinding mView;
    private Fragment host;
    private HomeViewModel mViewModel;
    /**
     * Read from the view's styled attributes; defaults to 0 when not set in XML.
     */
    private float radius;

    private List<AdResponse> mData;
    private IScreenPop mIScreenPop;
    private HomeAdView.OnClickOrderBannerItemListener onClickOrderBannerItemListener;

    public HomeAdView(Context context) {
        super(context);
        init();
    }

    public HomeAdView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeAdView);
        radius = a.getDimension(0, 0);
        a.recycle();
        init();
    }

    public HomeAdView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeAdView);
        radius = a.getDimension(0, 0);
        a.recycle();
        init();
    }

    private void init() {
        // Inflates into this FrameLayout (attachToRoot true) and makes this view the banner's
        // image loader; the click listener is attached only once ads arrive.
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_home_ad, this, true);
        mView.banner.setImageLoader(this);
        mIScreenPop = new ScreenPopImpl();
    }

    public void init(Fragment host) {
        this.host = host;
        mViewModel = new ViewModelProvider(host).get(HomeViewModel.class);
        // Observing with the host as lifecycle owner stops updates once the host is destroyed.
        mViewModel.homeAd.observe(host, this::onLoadAd);
    }

    private void onLoadAd(Resource<AdParentData> resource) {
        switch (resource.status) {
            case SUCCESS:
                // A SUCCESS without data keeps the previous mData, so the banner is rebuilt from
                // the last list if that list was non-empty.
                if (resource.data != null) {
                    mData = resource.data.getList();
                }
                // An empty or missing list hides the whole view and tells the view model that no
                // banner is shown.
                if (mData == null || mData.isEmpty()) {
                    setVisibility(GONE);
                    mViewModel.mHomeAdBannerLiveData.setValue(false);
                } else {
                    List<String> images = Stream.of(mData).map(AdResponse::getPhotoPath).toList();
                    // Old pages are removed before the new URLs are set, so a reload replaces the
                    // banner instead of appending to it.
                    mView.banner.removeAllViews();
                    mView.banner.setViewUrls(images);
                    mView.banner.setOnBannerItemClickListener(this);

                    // Sliding features need at least two ads: with 3 images, autoplay, indicator
                    // and swiping are all on; with 1 image they are all off.
                    boolean enable = images.size() > 1;
                    mView.banner.setAutoPlay(enable);
                    mView.banner.setIndicatorDisplay(enable);
                    mView.banner.setPageScrollEnable(enable);
                    setVisibility(VISIBLE);

                    mViewModel.mHomeAdBannerLiveData.setValue(true);
                }
                break;
            case ERROR:
                // Errors only show a toast; visibility and mData stay as they were.
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(imageView)
                .load(GlideUtil.matchUrl(path))
                .into(imageView);
    }

    @Override
    public void onItemClick(int position) {

        UMEvent.evButtonClick("btn_home_banner");
        AdResponse bean = mData.get(position);

        // Ads with jump type 100 go to the order listener by id and skip both the generic jump and
        // the click report; nothing happens if no listener is set.
        if (bean.getJumpType() == 100) {
            if (onClickOrderBannerItemListener != null) {
                onClickOrderBannerItemListener.onClickOrderBannerItem(bean.getId());
            }
        } else {
            mIScreenPop.onJump(getContext(), bean.setFrom("home_banner"), false);
            //reportAdClick
            UMEvent.evHomeAdClick(bean.getId());
            // The result of the click report is observed with a no-op observer bound to the host.
            mViewModel.addScreenPopClick(bean.getId()).observe(host, adResponse -> {
            });
        }

    }

    public void uploadUMEvent() {
        if (mData == null) {
            return;
        }
        // Keys are banner positions used as indexes into mData, and values are counts; zero counts
        // are skipped.
        SparseIntArray array = mView.banner.getAdCountArray();
        for (int i = 0; i < array.size(); i++) {
            int key = array.keyAt(i);
            int value = array.get(key);
            if (value != 0) {
                AdResponse adRespons = mData.get(key);
                int duration = mView.banner.getAutoPlayDuration();
                // Integer arithmetic: a count of 3 with a duration of 4000 gives 3*4000/1000 = 12,
                // and a count of 1 with 2500 gives 2, with the fraction dropped.
                int staySecond = value * duration / 1000;
                UMFuncTracker.onAdPlaceClick(adRespons.getName(), adRespons.getId(), staySecond);
            }
        }
        // Clearing after reporting means the next call reports only counts gathered since this
        // one.
        mView.banner.clearAdCountArray();
    }

    public interface OnClickOrderBannerItemListener {
        void onClickOrderBannerItem(int orderId);
    }

    public void setOnClickOrderBannerItemListener(HomeAdView.OnClickOrderBannerItemListener onClickOrderBannerItemListener) {
        this.onClickOrderBannerItemListener = onClickOrderBannerItemListener;
    }
}
