/*
 * A scrollable share page made of a header and a container that holds one LandAnalysis view built
 * from remote image records. setup unpacks a ShareTransformResponse and passes its image list,
 * land and soil info to setupShareAction. setupShareAction clears the container and, only for a
 * non-empty image list, builds the analysis view and fills the header. A Handler is kept for
 * posted work, and all its queued callbacks are dropped when the view is detached.
 */
package com.solviza.widget.lands;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.R;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.LandWithDelBean;
import com.solviza.sharepic.IShare;
import com.solviza.sharepic.ShareTransformResponse;
import com.solviza.widget.home.WidgetAbsNestedScrollView;

import java.util.List;

public class LandAnalisisShareLayout extends WidgetAbsNestedScrollView implements IShare<List<AppRemoteImageBean>, LandWithDelBean, LandSoilInfo> {

    /**
     * Looked up in initView from the inflated layout; null until then.
     */
    public LandAnalisisShareHeaderLayout mILandAnalisisShareHeaderLayout;
    public LinearLayout mIShareContainer;
    /**
     * Starts true and is switched to false once setup receives a non-null response.
     */
    public boolean debug = true;

    public LandAnalisisShareLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    public void debug() {
        // Only creates a handler when the field is null, so an existing handler and its queue are
        // kept.
        if (debugHand == null) {
            debugHand = new Handler();
        }
    }

    public LandAnalisisShareLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LandAnalisisShareLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int resid() {
        return R.layout.widget_land_analysis_share_layout;
    }

    Handler debugHand = new Handler();

    public int debugFlag = 0;

    @Override
    public void initView() {
        mILandAnalisisShareHeaderLayout = findViewById(R.id.iLandAnalisisShareHeaderLayout);
        mIShareContainer = findViewById(R.id.iShareContainer);
        debug();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (debugHand != null) {
            // A null token removes every pending callback and message, so nothing queued runs
            // after the view has left the window.
            debugHand.removeCallbacksAndMessages(null);
        }
    }


    public void setup(ShareTransformResponse shareTransformResponse) {
        // A null response leaves both the page content and the debug flag unchanged.
        if (ObjectUtils.isNotEmpty(shareTransformResponse)) {
            debug = false;
            setupShareAction(shareTransformResponse.data, shareTransformResponse.mLand, shareTransformResponse.mLandSoilInfo);
        }
    }

    @Override
    public void startShare(Bitmap bitmap) {

    }

    @Override
    public void setupShareAction(List<AppRemoteImageBean> remoteImageBeans, LandWithDelBean landWithDelBean, LandSoilInfo landSoilInfo) {
        // Cleared first so that repeated calls replace the analysis view instead of stacking
        // several of them.
        mIShareContainer.removeAllViews();

        // With a null or empty image list the container stays empty and the header keeps its
        // previous land and soil values.
        if (ObjectUtils.isNotEmpty(remoteImageBeans)) {
            LandAnalysis mImageInfo = new LandAnalysis(mContext);
            mImageInfo.setup(remoteImageBeans, landWithDelBean);
            mILandAnalisisShareHeaderLayout.setup(landWithDelBean);
            mILandAnalisisShareHeaderLayout.setupLandSoilInfo(landSoilInfo);
            mIShareContainer.addView(mImageInfo);
        }
    }


}
