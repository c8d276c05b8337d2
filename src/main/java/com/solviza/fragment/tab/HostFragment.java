/*
 * Child tab host that builds its tabs once its view exists and switches between them through a
 * LiveData of SHOW_* codes. init starts observing that LiveData, then adds one content tab chosen
 * by the activity intent's "type" extra, plus the "show" tab. After that, an in-memory cache entry
 * may request the remote tab, and a sticky IndexTabShowEvent may request another tab. showFragment
 * is the entry point for switching from any thread, and onTabChanged maps each code to a tab tag.
 */
package com.solviza.fragment.tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.R;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.FarmerShowUserInfo;
import com.solviza.event.FragTabShowEvent;
import com.solviza.event.IndexTabShowEvent;
import com.solviza.util.LoadingIndicator;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class HostFragment extends Fragment {
    private static final String TAG = "HostFragment";
    /**
     * SHOW_* codes pick a tab through showFragment, while TYPE_* codes match the intent's "type"
     * extra in addFragment. The two sets overlap in value: SHOW_WATCH_LAND and TYPE_WATCH_LAND are
     * both 1.
     */
    public static final int SHOW_WATCH_LAND = 1;
    public static final int SHOW_MAP_LAND = 2;
    public static final int SHOW_PLANTING = 3; // 作物长势种植区
    public static final int SHOW_FARM = 4;
    public static final int SHOW_SHOW = 5;
    public static final int SHOW_REMOTE = 6;
    public static final int TYPE_WATCH_LAND = 1;
    public static final int TYPE_PLANTING = 2;
    public static final int TYPE_FARM_INFO = 3;
    public static final int SHOW_IRR = 7; // 灌溉
    public FragmentTabHost tabhost;

    /**
     * Holds the last requested SHOW_* code. Because it is observed with the view lifecycle,
     * requests made before the view starts are delivered once it starts, and only the latest one.
     */
    private MutableLiveData<Integer> tabLiveData = new MutableLiveData<>();
    public int currentType = SHOW_MAP_LAND;
    public LatLng latLng;
    public float zoom = 14;
    /**
     * Counts add calls; the clearAllTabs in addFragment does not reset it.
     */
    public int count = 0;
    private Call<ApiResponse<FarmerShowUserInfo>> mCheckShowUserCall;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root element's layout parameters from XML are not
        // applied.
        return inflater.inflate(R.layout.tab_host_fragment, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCheckShowUserCall != null && !mCheckShowUserCall.isCanceled()) {
            mCheckShowUserCall.cancel();
        }
        if (mLoadingIndicator != null) {
            mLoadingIndicator.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // FragmentTabHost must be set up with the child fragment manager and the content id before
        // any tab is added, so init comes after it.
        tabhost = view.findViewById(android.R.id.tabhost);
        tabhost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);
        init();
    }

    /**
     * Each code selects a tab by tag, and only tags added through add exist: addFragment adds at
     * most one of watchland, planting and farm, and checkShowUser adds show.
     */
    private void onTabChanged(Integer type) {
        if (type == null) return;
        CameraPosition cameraPos;
        switch (type) {
            case SHOW_IRR: // 灌溉
                tabhost.setCurrentTabByTag("irr");
                break;
            case SHOW_FARM:
                //农场
                tabhost.setCurrentTabByTag("farm");
                break;
            case SHOW_PLANTING:
                //作物长势区域
                tabhost.setCurrentTabByTag("planting");
                break;
            case SHOW_WATCH_LAND:
                //我的巡田
                tabhost.setCurrentTabByTag("watchland");
                break;
            case SHOW_SHOW:
                //田间秀
                tabhost.setCurrentTabByTag("show");
                break;
            case SHOW_REMOTE:
                // The position is read before switching and applied afterwards, because
                // setCameraPosition targets whichever tab is current.
                cameraPos = getCameraPositionInIrr();
                tabhost.setCurrentTabByTag("remote");
                setCameraPosition(cameraPos);
                break;
            case SHOW_MAP_LAND:
                cameraPos = getCameraPositionInIrr();
                tabhost.setCurrentTabByTag("land");
                setCameraPosition(cameraPos);
                break;
            default:
                break;
        }
    }

    /**
     * 设置地图视野
     *
     * @param cameraPosition camera position
     */
    private void setCameraPosition(CameraPosition cameraPosition) {
        // Replaces the current tab fragment's arguments with a bundle holding only
        // "camera_position". A null position, or a tab with no fragment yet, changes nothing.
        if (cameraPosition == null) return;
        String tag = tabhost.getCurrentTabTag();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("camera_position", cameraPosition);
            fragment.setArguments(bundle);
        }
    }

    private CameraPosition getCameraPositionInIrr() {
        return null;
    }

    public void init() {
        // Tabs are created before checkShowRemote and checkTabShowEvent request one. When both
        // request a tab, only the later value reaches onTabChanged.
        tabLiveData.observe(getViewLifecycleOwner(), this::onTabChanged);
        addFragment();
        checkShowUser();
        checkShowRemote();
        checkTabShowEvent();
    }

    private void checkShowRemote() {
        String remoteUrl = (String) CacheMemoryUtils.getInstance().get("out_land_remote_key");
        // A missing or blank cache entry leaves the choice to the sticky-event check.
        if (!StringUtils.isTrimEmpty(remoteUrl)) {
            showFragment(SHOW_REMOTE);
        }
    }

    private LoadingIndicator mLoadingIndicator;

    private void checkShowUser() {
        Context context = getContext();
        // The indicator is created even with a null context, but the show tab is added only when a
        // context exists.
        mLoadingIndicator = new LoadingIndicator(context);
        if (context != null) {
            add("show", "田间秀", FarmerShowListFragment.class);
        }
    }

    public void checkTabShowEvent() {
        IndexTabShowEvent tabHeadEvent = EventBus.getDefault().getStickyEvent(IndexTabShowEvent.class);
        // Only events aimed at TARGET_INDEX are handled, and each is removed so it takes effect
        // once.
        if (tabHeadEvent == null || tabHeadEvent.target != IndexTabShowEvent.TARGET_INDEX)
            return;
        EventBus.getDefault().removeStickyEvent(tabHeadEvent);
        LogUtils.d("onTabShowEvent = mainTab: " + tabHeadEvent.manTab + ", subTab: " + tabHeadEvent.subTab);
        // Mapping: main tab 0 opens the remote tab for sub 1 and the land tab otherwise. Main tab
        // 2 opens planting and, for sub 1, also posts a sticky FragTabShowEvent with 1. Main tab 1
        // opens watchland, and any other main value changes nothing.
        if (tabHeadEvent.manTab == 0) {
            if (tabHeadEvent.subTab == 1) {
                showFragment(SHOW_REMOTE);
            } else {
                showFragment(SHOW_MAP_LAND);
            }
        } else if (tabHeadEvent.manTab == 2) {
            if (tabHeadEvent.subTab == 1) {
                // 切换
                showFragment(SHOW_PLANTING);
                FragTabShowEvent.postSticky(1);
            } else {
                showFragment(SHOW_PLANTING);
            }
        } else if (tabHeadEvent.manTab == 1) {
            showFragment(SHOW_WATCH_LAND);
        }
    }

    /**
     * 去除所有的tab并创建需要的tab
     */
    public void addFragment() {
        tabhost.clearAllTabs();
        // A missing extra defaults to 1, which adds the watchland tab; a value outside 1 to 3 adds
        // no content tab. Example: type 2 matches TYPE_PLANTING and adds the planting tab.
        int pos = getActivity().getIntent().getIntExtra("type", 1);
        if (SHOW_WATCH_LAND == pos) {
            add("watchland", "巡田", XunTianListFragment.class);
        } else if (TYPE_PLANTING == pos) {
            add("planting", "种植", PlantingFragment.class);
        } else if (TYPE_FARM_INFO == pos) {
            add("farm", "农场", FarmFragment.class);
        }
    }

    public void add(String tag, String tap, Class fragment) {
        // FragmentTabHost creates the tab's fragment from the class, with null arguments.
        tabhost.addTab(tabhost.newTabSpec(tag).setIndicator(tap), fragment, null);
        count++;
    }

    /**
     * 显示哪个fragment
     */
    public void showFragment(int pos) {
        if (tabLiveData == null) return;
        // setValue may only run on the main thread. From other threads postValue queues the
        // change, and several posts made before it runs collapse into the last one.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            tabLiveData.setValue(pos);
        } else {
            tabLiveData.postValue(pos);
        }
    }
}
