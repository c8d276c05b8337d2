/*
 * A ViewFlipper that shows one AutoScrollItem per SchemePackageBean name and advances by posting
 * its own runnable that calls showNext, instead of using the built-in flip timer. Each item's
 * callback posts the next advance after 3000 ms for state 1 or 1000 ms for state 3 while started;
 * otherwise it stores that delay in resumeDelay for running() to post later. mStarted is set by
 * setNewData, startFlipping, stopFlip and the lifecycle events of a LifecycleOwner context, and it
 * decides which of the two happens. A click opens the detail for the displayed bean, passing the
 * stored location.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.SchemePackageBean;
import com.solviza.report.ReportTools;
import com.solviza.util.CacheData;
import com.solviza.util.SchemePackageDetail;

import java.util.ArrayList;
import java.util.List;

public class ShowViewFlipper extends ViewFlipper implements LifecycleObserver {
    private final Context context;
    /**
     * Becomes true after the first non-empty setNewData. Until then, the pause, resume and destroy
     * handlers change nothing.
     */
    private boolean isInited = false;
    /**
     * A pending advance delay kept while stopped. 0 means none is pending.
     */
    private long resumeDelay = 0;
    //默认不启动
    private boolean mStarted = false;
    /**
     * Null until setNewData runs, and an empty list after empty or null data.
     */
    private List<SchemePackageBean> mData;
    public int position;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };
    private boolean enable = false;
    private FarmerShow entity;
    private AMapLocation location;

    public ShowViewFlipper(Context context) {
        super(context);
        this.context = context;
        init();
    }


    private void init() {
        setOnClickListener(view -> {
            // The displayed child index matches the mData index because setNewData adds one item
            // per bean, in list order.
            SchemePackageBean bean = mData.get(getDisplayedChild());

            if (context instanceof FragmentActivity) {
                SchemePackageDetail.jump((FragmentActivity) context, bean, location);
            } else {
                ReportTools.reportMessage("context not instanceof FragmentActivity");
            }
        });

        //添加生命周期的绑定，前提使context是一个可以绑定生命周期的LifecycleOwner
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public ShowViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void running() {

        // The stored delay is posted once and then cleared, so calling running() repeatedly does
        // not queue duplicate advances.
        if (entity != null && entity.mapperCreate && entity.onlineOrder && mStarted && mData.size() > 0) {
            if (resumeDelay > 0) {
                postDelayed(runnable, resumeDelay);
                resumeDelay = 0;
            }
        }
    }

    public List<SchemePackageBean> getData() {
        return mData;
    }

    @Override
    public boolean isFlipping() {
        return mStarted;
    }

    public boolean isUnFlipping() {
        return !mStarted;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isInited) {
            // mStarted is cleared only when the entity flags are set, but pending advances and
            // animation are always removed.
            if (entity != null && entity.mapperCreate && entity.onlineOrder) {
                mStarted = false;
            }
        }
        this.clearAnimation();
        removeCallbacks(runnable);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (isInited) {
            if (entity != null && entity.mapperCreate && entity.onlineOrder) {
                if (isFlipping()) {
                    // Pausing only clears mStarted. A runnable that is already posted still runs,
                    // and later item callbacks store their delay in resumeDelay.
                    stopFlip();
                }
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (isInited) {
            if (entity != null && entity.mapperCreate && entity.onlineOrder) {
                if (isUnFlipping()) {
                    // Restarting goes through running(), which posts any delay stored while
                    // paused.
                    startFlipping();
                }
            }
        }
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        if (visibility == VISIBLE) {
            if (entity != null && entity.mapperCreate && entity.onlineOrder) {
                if (mStarted) {
                    // When the window becomes visible again with data but no child views, the
                    // items are rebuilt from the cached scheme list.
                    if (mData.size() > 0 && getChildCount() == 0) {
                        List<SchemePackageBean> schemePackageList = CacheData.getInstance().getSchemePackageList();
                        setNewData(schemePackageList);
                    }
                }
            }

        }


    }

    public void setEntity(FarmerShow entity) {
        this.entity = entity;
        // entity is dereferenced here, so it must not be null.
        enable = entity.mapperCreate && entity.onlineOrder;
    }

    public void stopFlip() {
        mStarted = false;
    }

    public void setNewData(List<SchemePackageBean> mDatas) {
        if (ObjectUtils.isNotEmpty(mDatas)) {
            // Before building new items, the pending delay, the started flag, any posted advance
            // and the old children are all cleared.
            resumeDelay = 0;
            if (isInited) {
                stopFlip();
            }
            ShowViewFlipper.this.removeCallbacks(runnable);
            removeAllViews();
            mData = mDatas;

            for (SchemePackageBean bean : mDatas) {
                AutoScrollItem item = new AutoScrollItem(context);
                item.setText(bean.name);
                item.setAnimDelayed(1500);
                item.setCallback(state -> {

                    // Only states 1 and 3 schedule an advance. Any other state is ignored.
                    if (state == 1) {
                        if (mStarted) {
                            ShowViewFlipper.this.postDelayed(runnable, 3000);
                        } else {
                            resumeDelay = 3000;
                        }
                    } else if (state == 3) {
                        if (mStarted) {
                            ShowViewFlipper.this.postDelayed(runnable, 1000);

                        } else {
                            resumeDelay = 1000;
                        }
                    }
                });

                addView(item);
            }
            setVisibility(View.VISIBLE);
            // Nothing is posted here, so the first advance waits for an item callback.
            mStarted = true;
            isInited = true;
        } else {
            // With an empty list, running()'s size check fails, so no stored delay is posted.
            mData = new ArrayList<>();
            setVisibility(View.GONE);
        }
    }

    @Override
    public void startFlipping() {
        // super.startFlipping is not called, so ViewFlipper's own timer never runs. Advancing
        // depends entirely on the posted runnable.
        mStarted = true;
        running();
    }
}
