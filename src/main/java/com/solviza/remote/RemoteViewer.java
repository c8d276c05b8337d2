/*
 * A tabbed view of remote-sensing image lists. init inflates the layout, builds one RemotePage per
 * category into a ViewPager linked to a tab strip and a slider indicator, and registers the view
 * with the fragment's lifecycle. The list setters must run before init, because initPagesTitle
 * hands each page the list reference held at that moment. Page positions match the TYPE_
 * constants, and the fourth page exists only when nitrogen is enabled. Item clicks from the pages
 * are forwarded to the caller's callback, and each page switch records the position, fires
 * analytics and schedules a refresh of every page.
 */
package com.solviza.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.solviza.argc.R;
import com.solviza.argc.databinding.RemoteViewerBinding;
import com.solviza.bean.AppGroupRemoteImageBean;
import com.solviza.umeng.UMClickTracker;
import com.solviza.umeng.UMEvent;
import com.solviza.util.StatisticsEvent;
import com.solviza.view.SliderLayout;

import java.util.ArrayList;
import java.util.List;

public class RemoteViewer extends FrameLayout implements LifecycleObserver, RemoteItemClickCallBack {
    /**
     * Main-thread handler used only for the delayed page refresh; onDestroy clears its queue.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * These values are the ViewPager positions of the pages in the order initPagesTitle adds them,
     * and onPageSelected switches on the position using them.
     */
    public static final int TYPE_WATCHLANDGUIDE = 0;
    public static final int TYPE_CROPGROWTH_NDVI = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_NITROGEN = 3;


    public static final String THEMATICCODE_IMAGE = "01";
    public static final String THEMATICCODE_CROPGROWTH = "02";
    public static final String THEMATICCODE_CROPGROWTH2 = "05";
    public static final String THEMATICCODE_GUIDE = "03";
    public static final String THEMATICCODE_CANOPY_WATER = "04";
    public static final String THEMATICCODE_NITROGEN ="07";


    public static final String SATELLITECODE_SOURCE_IMAGE = "01";
    public static final String SATELLITECODE_SOURCE_PLANET = "02";


    private List<RemotePage> mPages;


    /**
     * A value of 1 gives the TYPE_IMAGE page one title and any other value gives it another; init
     * sets it before the pages are built.
     */
    private int showMode = 0;



    private List<AppGroupRemoteImageBean> remoteImageList = new ArrayList<>();
    private List<AppGroupRemoteImageBean> remoteCropgrowthList = new ArrayList<>();
    private List<AppGroupRemoteImageBean> remoteNitrogenMonitoring = new ArrayList<>();
    private List<AppGroupRemoteImageBean> remoteWatchLandGuidancethList=new ArrayList<>();

    private RemoteItemClickCallBack itemClickCallBackRemoteViewer;


    /**
     * Static, so every instance shares them: init resets them from the newest watch-land entry,
     * and onPageSelected sets the type to the selected position.
     */
    public static int oldShowRemoteType=0;
    public static int oldRemotePostion=0;
    public static String oldRemoteDate;
    public static String oldRemoteSatelliteCode ="";
    private RemotePage page_watchland_guide;
    private RemotePage page_cropGrowth_ndvi;
    private RemotePage page_remoteImageList;
    private RemotePage page_NitrogenMonitoring;
    private boolean showNitrogen;

    /**
     * Valid only after init ran with showNitrogen true, because the nitrogen page is created
     * there; otherwise page_NitrogenMonitoring is null. Unlike the other setters, it also pushes
     * the list into the existing page and refreshes it.
     */
    public void setRemoteNitrogenMonitoring(List<AppGroupRemoteImageBean> remoteNitrogenMonitoring) {
        this.remoteNitrogenMonitoring = remoteNitrogenMonitoring;
        page_NitrogenMonitoring.setRemoteImageList(remoteNitrogenMonitoring);
        page_NitrogenMonitoring.notifyDataSetChanged();
    }

    public RemoteViewer(@NonNull Context context) {
        super(context);
    }

    public RemoteViewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteViewer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public RemoteViewerBinding bindingView;

    /**
     * Builds the pages in a fixed order so their indexes equal the TYPE_ constants; the nitrogen
     * page is appended last, giving three or four pages.
     */
    private void initPagesTitle(Context context) {
        mPages = new ArrayList<>();
        page_watchland_guide = new RemotePage(context,TYPE_WATCHLANDGUIDE,this,remoteWatchLandGuidancethList,"长势诊断");
        page_cropGrowth_ndvi = new RemotePage(context,TYPE_CROPGROWTH_NDVI,this,remoteCropgrowthList,"作物长势");
        if(showMode == 1){
            page_remoteImageList = new RemotePage(context, TYPE_IMAGE,this,remoteImageList,"原始影像");
        }else {
            page_remoteImageList = new RemotePage(context, TYPE_IMAGE,this,remoteImageList,"冠层含水");
        }
        mPages.add(page_watchland_guide);
        mPages.add(page_cropGrowth_ndvi);
        mPages.add(page_remoteImageList);
        if (showNitrogen) {
            page_NitrogenMonitoring = new RemotePage(context, TYPE_NITROGEN, this, remoteNitrogenMonitoring, "氮营养诊断");
            mPages.add(page_NitrogenMonitoring);
        }
    }


    /**
     * Pages call this when an item is tapped; when no callback is set, the tap is ignored.
     */
    @Override
    public void OnItemClick(AppGroupRemoteImageBean remoteImageBean) {
        if(itemClickCallBackRemoteViewer!=null){
            itemClickCallBackRemoteViewer.OnItemClick(remoteImageBean);
        }
    }

    /**
     * Drops any pending delayed refresh so it cannot run against the view after the owning
     * fragment is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Precondition: the watch-land list must be set and non-empty, because its last entry seeds
     * the static fields. For a list of 5 entries, oldRemotePostion becomes 4, and the date and
     * satellite code are taken from index 4.
     */
    public void init(Fragment fragment, RemoteItemClickCallBack remoteItemClickCallBack,boolean showNitrogen,int showMode){
        fragment.getLifecycle().addObserver(this);
        // Inflating only once keeps a repeated init from attaching a second copy of the layout to
        // this view.
        if (bindingView == null) {
            bindingView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.remote_viewer, this, true);
        }
        oldShowRemoteType =0;
        oldRemoteDate =remoteWatchLandGuidancethList.get(remoteWatchLandGuidancethList.size()-1).imageDate;
        oldRemoteSatelliteCode =remoteWatchLandGuidancethList.get(remoteWatchLandGuidancethList.size()-1).satelliteCode;
        oldRemotePostion =remoteWatchLandGuidancethList.size()-1;
        itemClickCallBackRemoteViewer = remoteItemClickCallBack;
        // Both flags are stored before initPagesTitle runs, because it reads them to choose the
        // image page's title and whether to add the nitrogen page.
        this.showNitrogen = showNitrogen;
        this.showMode = showMode;



        initPagesTitle(fragment.getContext());


        RemotePagerAdapter viewpagerAdapter = new RemotePagerAdapter(mPages);
        bindingView.viewpager.setAdapter(viewpagerAdapter);
        bindingView.tab.setupWithViewPager(bindingView.viewpager);
        // The slider indicator receives the page count, 3 or 4.
        bindingView.sl.setTotalNum(mPages.size());

        //增加切换指示器
        bindingView.viewpager.clearOnPageChangeListeners();
        // The listeners were cleared just before, so calling init again does not stack duplicate
        // handlers; this listener keeps the tab strip and slider in step with the pager.
        bindingView.viewpager.addOnPageChangeListener( new SliderLayout.SliderOnPageChangeListener(bindingView.tab, bindingView.sl));
        bindingView.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stores the position, which equals the page type because the page order is fixed.
                oldShowRemoteType =i;
                switch (i){
                    case TYPE_WATCHLANDGUIDE:
                        StatisticsEvent.onRemoteEvent("watch_land_guidance");
                        UMClickTracker.onOtherPageClick("遥感页面“巡田指导”按钮");
                        UMEvent.evButtonClick("btn_problemdiagnosis");
                        break;
                    case TYPE_CROPGROWTH_NDVI:
                        StatisticsEvent.onRemoteEvent("growth");
                        UMClickTracker.onOtherPageClick("遥感页面“作物长势”按钮");
                        UMEvent.evButtonClick("btn_gropgrowth");
                        break;
                    case TYPE_IMAGE:
                        StatisticsEvent.onRemoteEvent("original_image");
                        UMClickTracker.onOtherPageClick("遥感页面“原始影像”按钮");
                        UMEvent.evButtonClick("btn_canopywater");

                        break;
                    case TYPE_NITROGEN:
                        StatisticsEvent.onRemoteEvent("nitrogen");
                        UMEvent.evButtonClick("btn_Nelementtopic");
                        break;
                }
                // The callback receives null on every page switch, so it must handle a null bean.
                if(itemClickCallBackRemoteViewer !=null) {
                    itemClickCallBackRemoteViewer.OnItemClick(null);
                }
                // Each switch posts another refresh 2.5 seconds later, so quick swipes queue
                // several; onDestroy clears any still pending.
                mHandler.postDelayed(() -> updateAllAdapter(), 2500);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        bindingView.executePendingBindings();
        // Refreshes the first page and selects its tab so the view opens on position 0.
        mPages.get(0).notifyDataSetChanged();
        bindingView.tab.getTabAt(0).select();
    }

    /**
     * Requires init to have run, because the pages are created there; the nitrogen page is skipped
     * when it is not shown.
     */
    public void updateAllAdapter(){
        page_remoteImageList.notifyDataSetChanged();
        page_cropGrowth_ndvi.notifyDataSetChanged();
        page_watchland_guide.notifyDataSetChanged();
        if(showNitrogen){
            page_NitrogenMonitoring.notifyDataSetChanged();
        }
    }

    /**
     * Replaces only the field. Call it before init, because a page built earlier keeps the list it
     * was given.
     */
    public void setRemoteCropgrowthList(List<AppGroupRemoteImageBean> remoteCropgrowthList) {
        this.remoteCropgrowthList = remoteCropgrowthList;
    }

    public void setRemoteImageList(List<AppGroupRemoteImageBean> remoteImageList) {
        this.remoteImageList = remoteImageList;
    }


    /**
     * Same rule as the other setters: it must run before init, which also reads this list's last
     * entry.
     */
    public void setRemoteWatchLandGuidancethList(List<AppGroupRemoteImageBean> remoteWatchLandGuidancethList){
        this.remoteWatchLandGuidancethList=remoteWatchLandGuidancethList;
    }
}
