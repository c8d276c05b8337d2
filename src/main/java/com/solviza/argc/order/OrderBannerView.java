/*
 * A banner view that shows an organisation order advertisement image, with the organisation name
 * drawn either over the image or below it. When the view is built, it inflates its binding and
 * gets an OrderViewModel from the hosting context. It then observes the view model's order
 * LiveData. A successful result binds the ad and loads its image with Glide, and whether the load
 * succeeds or fails, the name labels are revealed according to the hideOrgName and
 * showOrgNameBottom flags. Clicks are passed on to an OrderViewClickListener as view ids. The
 * hosting context must be both a ViewModelStoreOwner and a LifecycleOwner.
 */
package com.solviza.argc.order;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solviza.argc.common.utils.LocateLiveData;
import com.solviza.argc.common.utils.OssPathUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.order.data.OrderViewModel;
import com.solviza.argc.order.data.OrgOrderAd;
import com.solviza.argc.order.databinding.ArgclibOrderBannerViewBinding;

public class OrderBannerView extends FrameLayout implements View.OnClickListener {
    /**
     * Holds the banner image and both organisation name labels. Every styling setter below writes
     * to this binding.
     */
    private ArgclibOrderBannerViewBinding mView;
    private OrderViewModel mViewModel;

    /**
     * This is the same view as mView.ivMapSolutionCenter, looked up by id. Glide loads into it.
     */
    private ImageView orderAdImg;

    private OrderViewClickListener orderViewClickListener;

    /**
     * When this flag is true, it wins over showOrgNameBottom in showOrgName.
     */
    private boolean hideOrgName;

    private boolean showOrgNameBottom;

    public OrderBannerView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        Context context = getContext();
        // The view model and the observer are both bound to this context, so the constructor
        // throws immediately if the context cannot provide either one.
        if (!(context instanceof ViewModelStoreOwner) || !(context instanceof LifecycleOwner)) {
            throw new IllegalStateException(getClass().getCanonicalName() + " must use in ViewModelStoreOwner Activity or Fragment");
        }
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_order_banner_view, this, true);
        orderAdImg = findViewById(R.id.iv_map_solution_center);
        // The view itself is handed to the binding as its click listener, so the layout decides
        // which views route their clicks to onClick.
        mView.setOnClickListener(this);
        // ViewModelProvider returns the instance stored in the owner's store, so banners built
        // with the same context share one OrderViewModel.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(OrderViewModel.class);
        // The observer follows the context's lifecycle, so it receives updates only while that
        // owner is active and is removed when the owner is destroyed.
        mViewModel.getOrderLivaData().observe((LifecycleOwner) context, this::onLoadOrderAd);
    }

    private void loadOrderAdImg(OrgOrderAd orgOrderAd) {
        // The URL is adjusted by OssPathUtils.matchUrl for the current screen width. If loading
        // fails, the listed drawable is shown instead.
        Glide.with(orderAdImg)
                .asBitmap()
                .load(OssPathUtils.matchUrl(orgOrderAd.bannerImgUrl, ScreenUtils.getScreenWidth()))
                .apply(new RequestOptions().error(R.drawable.argclib_order_bg_main_map_center))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        showOrgName();
                        // Returning false lets Glide go on and set the error drawable on the
                        // target. The name labels are revealed either way.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        showOrgName();
                        // Returning false lets Glide place the bitmap into orderAdImg as usual.
                        return false;
                    }
                })
                .into(orderAdImg);
    }

    private void onLoadOrderAd(Resource<OrgOrderAd> resource) {
        if (resource.status == Status.SUCCESS) {
            OrgOrderAd orgOrderAd = resource.data;
            // A SUCCESS result with null data hides the whole banner. Non-null data shows it and
            // starts the image load.
            setVisibility(orgOrderAd == null ? GONE : VISIBLE);
            if (orgOrderAd != null) {
                mView.setOrgOrderAd(orgOrderAd);
                loadOrderAdImg(orgOrderAd);
            }

        } else if (resource.status == Status.ERROR) {
            // An ERROR result hides the banner and shows the message as a toast. Any other status
            // leaves the current visibility unchanged.
            setVisibility(GONE);
            ToastUtils.showShort(resource.message);
        }
    }

    /**
     * If mViewModel is null, this returns a fresh LiveData that holds false, so callers always get
     * something they can observe.
     */
    public LiveData<Boolean> getHasOrderLivaData() {
        if (mViewModel != null) {
            return mViewModel.getHasOrderLiveData();
        }
        return new MutableLiveData<>(false);
    }

    /**
     * Passes the location to the view model, and does nothing if no view model is set.
     */
    public void observeLocate(String province, LocateLiveData locateResult) {
        if (mViewModel != null) {
            mViewModel.observeLocate(province, locateResult);
        }
    }

    @Override
    public void onClick(View view) {
        if (orderViewClickListener != null) {
            // The listener receives the id of whichever bound view triggered the click.
            orderViewClickListener.onOrderViewClick(view.getId());
        }
    }

    /**
     * 设置目录banner 长宽比
     *
     * @param width
     * @param height
     */
    public void setOrgAdImageSize(int width, int height) {
        // This cast requires the image to sit inside a ConstraintLayout. Any other parent throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mView.ivMapSolutionCenter.getLayoutParams();
        // For example, 16 and 9 give "h,16:9", so the image height is computed from its width at a
        // 16:9 ratio.
        layoutParams.dimensionRatio = String.format("h,%d:%d", width, height);
        mView.ivMapSolutionCenter.setLayoutParams(layoutParams);
    }

    /**
     * 设置字体大小
     *
     * @param size
     */
    public void setOrgNameFontSize(float size) {
        // TextView.setTextSize(float) reads the size in sp. Both labels are set, so the name looks
        // the same in either position.
        mView.orderOwnerName.setTextSize(size);
        mView.orderOwnerNameBottom.setTextSize(size);
    }

    /**
     * 设置字体颜色
     *
     * @param color
     */
    public void setOrgNameTextColor(int color) {
        mView.orderOwnerName.setTextColor(color);
        mView.orderOwnerNameBottom.setTextColor(color);
    }

    public OrderBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void showOrgName() {
        // The flags are read when the posted task runs on the UI thread, not when they were set.
        // Setters called before an image load finishes therefore still take effect.
        post(() -> {
            if (hideOrgName) {
                // INVISIBLE hides both labels but keeps their space in the layout.
                mView.orderOwnerNameBottom.setVisibility(INVISIBLE);
                mView.orderOwnerName.setVisibility(INVISIBLE);
            } else if (showOrgNameBottom) {
                // Only one label is made visible in this branch and the next one. The other label
                // keeps whatever visibility it already had.
                mView.orderOwnerNameBottom.setVisibility(VISIBLE);
            } else {
                mView.orderOwnerName.setVisibility(VISIBLE);
            }
        });
    }

    public void setHideOrgName(boolean hideOrgName) {
        // This takes effect only at the next image load callback and does not change labels that
        // are already shown.
        this.hideOrgName = hideOrgName;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        mView.ivMapSolutionCenter.setScaleType(scaleType);
    }

    public OrderBannerView setOrderViewClickListener(OrderViewClickListener orderViewClickListener) {
        this.orderViewClickListener = orderViewClickListener;
        // Returns this so calls can be chained.
        return this;
    }

    public void setOrgNameBottom(boolean showOrgNameBottom) {
        // This takes effect only at the next image load callback, and only when hideOrgName is
        // false.
        this.showOrgNameBottom = showOrgNameBottom;

    }
}
