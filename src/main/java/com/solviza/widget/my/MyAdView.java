/*
 * Shows a banner of ads supplied by the host fragment's HomeViewModel and reports taps and display
 * counts to analytics. The owner must call init(Fragment) after construction. That call binds the
 * view model and subscribes onLoadAd to its ad LiveData. onLoadAd fills the banner, or hides the
 * whole view, and tells the view model whether the banner is showing. The view is its own banner
 * image loader and click listener. Clicks are matched to ads by position in mData. uploadUMEvent
 * turns the banner's per-position counters into timed ad events and then clears them.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * @类名: MyAdView
 * @包名: com.solviza.widget.my
 * @简述: 我的 广告
 */
public class MyAdView extends FrameLayout implements BannerLayout.ImageLoader, BannerLayout.OnBannerItemClickListener {
    private ViewHomeAdBinding mView;
    /**
     * Ads from the latest successful load, indexed by banner position. A success with null data
     * keeps the previous list.
     */
    private List<AdResponse> mData;
    private IScreenPop mIScreenPop;
    private Fragment host;
    /**
     * Assigned only in init(Fragment), so that call must come before a non-order banner item is
     * tapped.
     */
    private HomeViewModel mViewModel;
    private OnClickOrderBannerItemListener onClickOrderBannerItemListener;

    public MyAdView(Context context) {
        super(context);
        init();
    }

    /**
     * On SUCCESS it rebuilds the banner from the photo paths. On ERROR it only shows a toast and
     * leaves visibility unchanged. Any other status is ignored.
     */
    private void onLoadAd(Resource<AdParentData> resource) {
        switch (resource.status) {
            case SUCCESS:
                if (resource.data != null) {
                    mData = resource.data.getList();
                }
                // No ads hides this view and reports false to the view model, so listeners of
                // mHomeAdBannerLiveData can react to the missing banner.
                if (mData == null || mData.isEmpty()) {
                    setVisibility(GONE);
                    mViewModel.mHomeAdBannerLiveData.setValue(false);
                } else {
                    List<String> list = Stream.of(mData).map(AdResponse::getPhotoPath).toList();
                    mView.banner.removeAllViews();
                    mView.banner.setViewUrls(list);
                    mView.banner.setOnBannerItemClickListener(this);
                    // With a single image, autoplay, the indicator and paging are all off. For
                    // example, 1 URL turns all three off, while 3 URLs turn all three on.
                    boolean autoPlay = list.size() > 1;
                    mView.banner.setAutoPlay(autoPlay);
                    mView.banner.setIndicatorDisplay(autoPlay);
                    mView.banner.setPageScrollEnable(autoPlay);
                    setVisibility(VISIBLE);
                    mViewModel.mHomeAdBannerLiveData.setValue(true);
                }
                break;

            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
            default:
                break;
        }
    }

    private void init() {
        // Inflates the layout attached to this FrameLayout and makes this view the banner's image
        // loader before any URLs are set.
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_home_ad, this, true);
        mView.banner.setImageLoader(this);
        mIScreenPop = new ScreenPopImpl();
    }

    @Override
    public void onItemClick(int position) {
        UMEvent.evButtonClick("btn_home_banner");
        AdResponse ad = mData.get(position);
        // Jump type 100 is handed to the order listener with the ad id. If no listener is set, the
        // tap does nothing beyond the analytics event.
        if (ad.getJumpType() == 100) {
            if (onClickOrderBannerItemListener != null) {
                onClickOrderBannerItemListener.onClickOrderBannerItem(ad.getId());
            }
        } else {
            mIScreenPop.onJump(getContext(), ad.setFrom("home_banner"), false);
            // Reports the click for this ad id. The empty observer subscribes for the host's
            // lifecycle and ignores the result.
            mViewModel.addScreenPopClick(ad.getId()).observe(host, resource -> { });
        }
    }

    public void uploadUMEvent() {
        if (mData == null) {
            return;
        }
        // Keys are banner positions, and each is used directly as an index into mData.
        SparseIntArray adCountArray = mView.banner.getAdCountArray();
        for (int i = 0; i < adCountArray.size(); i++) {
            int key = adCountArray.keyAt(i);
            // get the object by the key.
            int count = adCountArray.get(key);
            if (count == 0) {
                continue;
            }
            AdResponse adResponse = mData.get(key);
            // Integer math truncates, for example 3 × 2500 / 1000 = 7.
            int clickTime = count * mView.banner.getAutoPlayDuration() / 1000;
            UMFuncTracker.onAdPlaceClick(adResponse.getName(), adResponse.getId(), clickTime);
        }
        mView.banner.clearAdCountArray();
    }

    private float radius;

    public MyAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HomeAdView);
        // Reads the first HomeAdView attribute as a dimension, with 0 when absent. The
        // one-argument constructor leaves radius at 0.
        radius = array.getDimension(0, 0);
        array.recycle();
        init();
    }

    public void init(Fragment host_) {
        this.host = host_;
        mViewModel = new ViewModelProvider(host).get(HomeViewModel.class);
        mViewModel.getMyAd().observe(host, this::onLoadAd);
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // Loading is tied to the ImageView, and the path goes through GlideUtil.matchUrl before
        // loading.
        Glide.with(imageView).load(GlideUtil.matchUrl(path)).into(imageView);
    }

    public MyAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HomeAdView);
        radius = array.getDimension(0, 0);
        array.recycle();
        init();
    }

    public void setOnClickOrderBannerItemListener(OnClickOrderBannerItemListener onClickOrderBannerItemListener) {
        this.onClickOrderBannerItemListener = onClickOrderBannerItemListener;
    }

    public interface OnClickOrderBannerItemListener {
        void onClickOrderBannerItem(int adId);
    }
}
