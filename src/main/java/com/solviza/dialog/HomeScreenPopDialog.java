/*
 * Shows a list of ads as an image banner in a full-width dialog that only its close button, a
 * banner click target or the host's destruction can leave. setScreenPopData must be called before
 * the dialog is first shown, because onCreate passes the list to the banner once through initData.
 * The dialog is also the banner's image loader and item-click listener. A click notifies the
 * optional listener, jumps through ScreenPopImpl, logs a home or remote click event chosen by
 * fromType, and records first-action analytics.
 */
package com.solviza.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.GlideApp;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.HomeOpenScreenView;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.AdResponse;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.util.IScreenPop;
import com.solviza.util.ScreenPopImpl;
import com.solviza.view.banner.BannerLayout;

import farwolf.com.amap.R;

import java.util.List;

public class HomeScreenPopDialog extends AlertDialog implements LifecycleObserver , BannerLayout.ImageLoader, BannerLayout.OnBannerItemClickListener {

    private HomeOpenScreenView mView;

    private IScreenPop mIScreenPop;

    public static final int FROM_HOME = 0;
    public static final int FROM_REMOTE = 1;
    /**
     * Only FROM_HOME is checked; any other value is logged as a remote-popup click.
     */
    private int fromType;

    public HomeScreenPopDialog(Context context, int fromType) {
        super(context, R.style.Theme_dialog);
        this.fromType = fromType;
    }

    /**
     * fromType keeps its default 0 here, which equals FROM_HOME.
     */
    protected HomeScreenPopDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private OnScreenPopClickListener mOnScreenPopClickListener;

    public HomeScreenPopDialog setOnScreenPopClickListener(OnScreenPopClickListener onScreenPopClickListener){
        this.mOnScreenPopClickListener = onScreenPopClickListener;
        return this;
    }


    private void initData(){

        // A null list becomes an empty one, so the banner gets no images rather than failing.
        List<String> listUrls = Stream.ofNullable(mScreenPopData)
                .map(adResponse -> GlideUtil.matchUrl(adResponse.getPhotoPath())).toList();
        mView
                .banner
                .setViewUrls(listUrls);
        // With a single image, auto-play, the page indicator and swiping are all turned off.
        final boolean autoPage = listUrls.size() > 1;
        mView.banner.setAutoPlay(autoPage);
        mView.banner.setIndicatorDisplay(autoPage);
        mView.banner.setPageScrollEnable(autoPage);
    }

    private List<AdResponse> mScreenPopData = null;

    public HomeScreenPopDialog setScreenPopData(List<AdResponse> screenPopData){
        this.mScreenPopData = screenPopData;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mView = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                com.solviza.argc.R.layout.dialog_home_open_screen,
                null,
                false
        );
        setContentView(mView.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = -1;
        layoutParams.height = -2;
        window.setAttributes(layoutParams);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mView.close.setOnClickListener((v)->dismiss());

        mView.banner.setImageLoader(this);
        mView.banner.setOnBannerItemClickListener(this);

        int padding = SizeUtils.dp2px(24);
        // Sides get 24dp and the bottom twice that, 48dp; the top gets none.
        int bottomPadding = padding * 2;

        mView.banner.setChildPadding(padding,bottomPadding,padding,0);

        // Created here, not in the constructor, so onItemClick relies on onCreate having run,
        // which the banner's existence already implies.
        mIScreenPop = new ScreenPopImpl();

        initData();

        // Lets onDestroy dismiss the dialog along with the hosting activity.
        if(getContext() instanceof LifecycleOwner)
            ((LifecycleOwner)getContext()).getLifecycle().addObserver(this);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        dismiss();
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        GlideApp
                .with(context)
                .load(path)
                .centerCropAndRoundCorner(SizeUtils.dp2px(4))
                .into(imageView);
    }

    @Override
    public void onItemClick(int position) {
        if(mOnScreenPopClickListener != null){
            // The listener runs before the built-in jump and does not replace it.
            mOnScreenPopClickListener.onClick(this.mScreenPopData,position);
        }
        final AdResponse adResponse = mScreenPopData.get(position);
        // The ad is tagged as coming from the open screen before the jump; the true argument is
        // passed straight to onJump.
        mIScreenPop.onJump(getContext(),adResponse.setFrom("open_screen"), true);
        if(fromType == FROM_HOME){
            UMEvent.evHomePopupClick(adResponse.getId());
        }else {
            UMEvent.evRemotePopupClick(adResponse.getId());
        }
        track(adResponse);
    }

    private void track(AdResponse adResponse) {
        if (adResponse == null) {
            return;
        }

        String url = null;
        String title = null;
        // Jump type 0 tracks the link only if it is a valid URL. Type 1 tracks an H5 rich-text
        // page built from the configured host and the rich-text id, titled with the ad name. Other
        // types track with both values null.
        switch (adResponse.getJumpType()) {
            case 0:
                if (URLUtil.isValidUrl(adResponse.getJumpHref())) {
                    url = adResponse.getJumpHref();
                }
                break;
            case 1:
                final String host = AppConfigHolder.getInstance().getConfig().zfHost;
                url = new StringBuilder(host)
                        .append("fullText-h5/index.html?id=")
                        .append(adResponse.getRichTextId())
                        .toString();
                title = adResponse.getName();
                break;
        }
        // Elapsed milliseconds since the banner's into-time are divided as longs before ceil; for
        // example, 4500 ms gives 4 seconds.
        final long pageStayTime = (long) Math.ceil((System.currentTimeMillis() - mView.banner.getIntoTimeStamp()) / 1000);
        UMFuncTracker
                .getInstance()
                .onFirstAction(title, url, pageStayTime);
    }

    /**
     * Receives the full ad list and the clicked index, the same values onItemClick then uses.
     */
    public interface OnScreenPopClickListener{
        void onClick(List<AdResponse> popData,int pos);
    }
}
