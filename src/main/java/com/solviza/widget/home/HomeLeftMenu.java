/*
 * A RecyclerView inside a left DrawerLayout that lists the user's farms and lets one be made the
 * current home farm. init connects it to the activity's MainViewModel. Farm-list results fill
 * iDataList and go through setupUI. Home-choice results, requested after a row tap stored
 * iTouchHomeFarmExt, mark that farm as the default, save it, publish it on the view model and
 * toggle the drawer shut. bindWidget must be called before the drawer can be toggled, and opening
 * the drawer fetches the list again unless onFetch(farm) ran since the last open. The other
 * task-lifecycle overrides delegate to HttpTaskHelper.
 */
package com.solviza.widget.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.adapter.hn.IBaseQuickAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.bean.PagedData;
import com.solviza.bean.farm.HomeFarmExt;
import com.solviza.interfac.BindWidgetComponent;
import com.solviza.interfac.WidgetBinder;
import com.solviza.manager.UserManager;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.vm.MainViewModel;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

/**
 * 首页左边侧拉菜单
 */
public class HomeLeftMenu extends RecyclerView implements IHttpTask, BindWidgetComponent<DrawerLayout> {

    /**
     * Stays null unless init finds a live AppCompatActivity, which is also the only case in which
     * both observers are registered. onFetch checks for null before using it.
     */
    public MainViewModel iMainViewModel;

    public ArgcxLoadingIndicator iArgcxLoadingIndicator;

    public DrawerLayout iDrawerLayout;

    /**
     * onFetch(farm) sets this and every drawer open clears it, so the first open after an explicit
     * fetch skips a duplicate request.
     */
    public boolean iHttpExecuted;

    public HomeLeftMenu(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeLeftMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeLeftMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Replaced by each successful list response and passed to the adapter. It is null until the
     * first response, and the stream lookups handle that through ofNullable.
     */
    public List<HomeFarmExt> iDataList;

    /**
     * Holds the farm last passed to onFetch(farm). The no-argument onFetch reuses it, so nothing
     * is requested before that first call.
     */
    HomeFarmExt iFarm;

    public void onFetch(HomeFarmExt farm) {
        iFarm = farm;
        iHttpExecuted = true;
        onFetch();
    }

    /**
     * Requests the list only when both the view model and a farm are present; otherwise it does
     * nothing and reports nothing.
     */
    @Override
    public void onFetch() {
        if (iMainViewModel != null && iFarm != null) {
            iMainViewModel.fetchHomeFarmList(this.iFarm);
        }
    }

    /**
     * The first setupUI creates this. While it is null, the choice observer ignores success
     * results.
     */
    public IBaseQuickAdapter<HomeFarmExt, ?> iAdapt;

    /**
     * Holds the most recently tapped farm, set by the row click listener before the choice
     * request. On success it replaces the list entry with the same id.
     */
    public HomeFarmExt iTouchHomeFarmExt;

    public void init(Context context) {
        setLayoutManager(new WrapContentLinearLayoutManager(context));
        setBackgroundResource(R.drawable.shape_white_r8_rtop_rbottom_corner);
        // Resolving the activity from the context lets ViewModelProvider scope MainViewModel to
        // that activity, so the menu shares the instance that other users of the activity's
        // provider get.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (ActivityUtils.isActivityAlive(activity)) {
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                iMainViewModel =
                        new ViewModelProvider(appCompatActivity).get(MainViewModel.class);
                iArgcxLoadingIndicator =
                        new ArgcxLoadingIndicator(appCompatActivity);
                // The loading indicator follows only the home-choice request; this code does not
                // attach the list fetch to it.
                iArgcxLoadingIndicator.addSource(iMainViewModel.iHomeChoiceLiveData);
                iMainViewModel.iHomeChoiceLiveData.observe(appCompatActivity, new Observer<Resource<Object>>() {

                    @Override
                    public void onChanged(Resource<Object> result) {
                        // Only ERROR and SUCCESS are handled; any other status passes through
                        // without action.
                        switch (result.status) {
                            case ERROR:
                                ToastUtils.showShort(result.message);
                                break;

                            case SUCCESS:
                                if (iTouchHomeFarmExt != null && iAdapt != null) {
                                    // Finds the first index whose id equals the tapped farm's id.
                                    // If there is no match or the list is null, the fallback pair
                                    // gives index -1 and a blank farm, and that blank farm is only
                                    // read by the debug log.
                                    IntPair findIntPair = Stream.ofNullable(iDataList).findIndexed(new IndexedPredicate<HomeFarmExt>() {
                                        @Override
                                        public boolean test(int value, HomeFarmExt homeFarmExt) {
                                            if (homeFarmExt.getId().equals(iTouchHomeFarmExt.id)) {
                                                return true;
                                            }
                                            return false;
                                        }
                                    }).orElse(new IntPair(-1, new HomeFarmExt()));
                                    int findIndex = findIntPair.getFirst();
                                    if (Debug.debug()) {
                                        Log.i("首页天气", "iFindIndex:" + findIndex);
                                        Log.i("首页天气", "iTouchHomeFarmExt.id:" + iTouchHomeFarmExt.id);
                                        Log.i("首页天气", "iFindIntPair.getSecond:" + ((HomeFarmExt) findIntPair.getSecond()).id);
                                    }

                                    // Example: tapping the farm at list index 2 resets isDefault
                                    // to "0" on every entry, stores the tapped object at index 2
                                    // with "1", and redraws all rows so that only this farm is
                                    // highlighted.
                                    if (findIndex != -1) {
                                        Iterator<HomeFarmExt> itr = iDataList.iterator();
                                        while (itr.hasNext()) {
                                            HomeFarmExt _farm = itr.next();
                                            _farm.isDefault = "0";
                                        }
                                        iTouchHomeFarmExt.isDefault = "1";
                                        iDataList.set(findIndex, iTouchHomeFarmExt);
                                        iAdapt.notifyDataSetChanged();
                                        //保存选择的当前地址
                                        UserManager.getInstance().saveHomeFarmExt(iTouchHomeFarmExt);
                                        // postValue hands the chosen farm to observers of the view
                                        // model's farm data on the main thread. touchDrawerLayout
                                        // only toggles, so it closes the drawer here because the
                                        // drawer is open while a row is tapped.
                                        iMainViewModel.farm.postValue(Resource.success(iTouchHomeFarmExt));

                                        //关闭左侧列表
                                        touchDrawerLayout();
                                    }

                                }
                                break;
                        }
                    }
                });

                // A successful response with data replaces iDataList and refreshes the list. A
                // success with null data keeps the current list on screen.
                iMainViewModel.iHomeFarmListLiveData.observe(appCompatActivity, new Observer<Resource<PagedData<HomeFarmExt>>>() {

                    @Override
                    public void onChanged(Resource<PagedData<HomeFarmExt>> result) {
                        switch (result.status) {
                            case ERROR:
                                ToastUtils.showShort(result.message);
                                break;

                            case SUCCESS:
                                if (result.data != null) {
                                    iDataList = result.data.getList();
                                    setupUI();
                                }
                                break;
                        }
                    }
                });
            }
        }
    }

    public ImageView iHeadView;

    /**
     * The first call builds the adapter together with a close-icon header, and later calls only
     * hand over the new list. In both cases, scrolling to the default farm is queued at the end.
     */
    public void setupUI() {
        if (null == iAdapt) {
            iAdapt = new HomeFarmAdapter(this, R.layout.item_home_left_menu, iDataList);

            iHeadView = new ImageView(getContext());

            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iHeadView.setLayoutParams(params);
            // The 54dp top padding moves the icon down, and the padding on every side makes the
            // tap area larger than the icon.
            iHeadView.setPadding(
                    SizeUtils.dp2px(12),
                    SizeUtils.dp2px(54),
                    SizeUtils.dp2px(12),
                    SizeUtils.dp2px(12));
            iHeadView.setImageResource(farwolf.com.amap.R.drawable.icon_close);
            iHeadView.setImageResource(R.mipmap.icon_home_left_menu_close);
            iHeadView.setColorFilter(ColorUtils.getColor(R.color.color_99a0b0));
            iHeadView.setOnClickListener(new HeaderCloseClickListener(this));

            // The header shifts list entries to later adapter positions, which is why
            // tryScrollToSelectPosition adds getHeaderLayoutCount.
            iAdapt.setHeaderView(iHeadView);
            setAdapter(iAdapt);
        } else {
            iAdapt.setNewData(iDataList);
        }
        tryScrollToSelectPosition();
    }

    /**
     * Maps both null and "" to "", so setText never receives null from here.
     */
    public static String filterEmptyText(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * Formats a temperature string with one decimal place and a degree sign. "23" becomes "23.0°"
     * and "-3.456" becomes "-3.5°". A non-numeric "N/A" fails to parse, goes to the catch, and
     * becomes "N/A°". Null or empty gives "--°". The decimal separator follows the default locale.
     */
    public static String filterEmptyTextx(String text) {
        String result = filterEmptyText(text);
        if (TextUtils.isEmpty(result)) {
            result = "--°";
        } else {
            try {
                DecimalFormat df = new DecimalFormat("#0.0");
                result = df.format(Double.parseDouble(result));
                result = result + "°";
            } catch (Exception e) {
                result = result + "°";
            }
        }
        return result;
    }

    /**
     * Posting runs the lookup later on the UI thread, after setupUI has returned, instead of
     * during the adapter update. It scrolls to the first entry marked "1" and does nothing if no
     * entry is marked.
     */
    public void tryScrollToSelectPosition() {
        post(new Runnable() {
            @Override
            public void run() {
                IntPair findIntPair = Stream.ofNullable(iDataList).findIndexed(new IndexedPredicate<HomeFarmExt>() {
                            @Override
                            public boolean test(int value, HomeFarmExt homeFarmExt) {
                                if ("1".equals(homeFarmExt.isDefault)) {
                                    return true;
                                }
                                return false;
                            }
                        }
                ).orElse(new IntPair(-1, new HomeFarmExt()));
                int findIndex = findIntPair.getFirst();
                if (findIndex != -1) {
                    if (iAdapt != null) {
                        // Adding the header count turns a list index into an adapter position: a
                        // default farm at index 3 with one header scrolls to position 4.
                        int headerCount = iAdapt.getHeaderLayoutCount();
                        scrollToPosition(findIndex + headerCount);
                    }
                }
            }
        });
    }


    /**
     * These task callbacks contain no logic of their own; each one passes this view to the
     * matching HttpTaskHelper method.
     */
    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public Boolean initialized() {
        return HttpTaskHelper.initialized(this);
    }

    @Override
    public void setupInitialized(Boolean initialized) {
        HttpTaskHelper.setupInitialized(this, initialized);
    }

    @Override
    public Boolean initializing() {
        return HttpTaskHelper.initializing(this);
    }

    @Override
    public void onLocateDone(AMapLocation location) {
        HttpTaskHelper.logLocateBegin(this, location);
    }

    @Override
    public void onLocateResult(LocateResult result) {
        HttpTaskHelper.dispatchLocateResult(this, result);
    }

    @Override
    public void onFinish() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public void connect(IHttpTask task) {
        HttpTaskHelper.connect(this, task);
    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.onFinish(this);
    }

    /**
     * Builds a field name from the phenomenon text and reads it from R.drawable through
     * reflection, so type "abc" looks up ic_home_weather_abcx. If the field is missing, the
     * unknown icon is kept, so unrecognised types and a null type (which becomes "null") still
     * return a valid resource.
     */
    public int getHomeWeatherIcon(String type) {
        int id = R.drawable.ic_home_weather_unknownx;
        try {
            String idString = "ic_home_weather_" + type + "x";
            Field field = R.drawable.class.getDeclaredField(idString);
            id = field.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Toggles rather than only closing: with no bound drawer it does nothing, otherwise it opens a
     * closed left drawer and closes an open one.
     */
    public void touchDrawerLayout() {
        if (iDrawerLayout != null) {
            if (iDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                iDrawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                iDrawerLayout.openDrawer(Gravity.LEFT);
            }
        }
    }

    /**
     * Stores the drawer for touchDrawerLayout and listens to its events. A null drawer is still
     * stored, but it gets no listener and no scrim change.
     */
    @Override
    public void bindWidget(DrawerLayout drawerLayout) {
        WidgetBinder.bindComponent(this, drawerLayout);
        iDrawerLayout = drawerLayout;
        if (drawerLayout != null) {
            // A transparent scrim keeps the content behind the open menu from being dimmed.
            drawerLayout.setScrimColor(Color.TRANSPARENT);

            drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                    Activity activity = LeakHelper.getTopActivity();
                    ActivityUtils.isActivityAlive(activity);
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    Activity activity = LeakHelper.getTopActivity();
                    if (ActivityUtils.isActivityAlive(activity)) {
                        // An open right after onFetch(farm) is skipped once, and the flag is then
                        // cleared so the next open fetches again. Before any onFetch(farm) call,
                        // iFarm is null, so the fetch started here does nothing.
                        if (!iHttpExecuted) {
                            //打开左侧列表, 重新请求数据
                            onFetch();
                        } else {
                            if (Debug.debug()) {
                                Log.i("首页天气", "忽略此次请求====");
                            }
                        }
                        iHttpExecuted = false;

                    }
                }

                /**
                 * 当抽屉状态改变时调用
                 */
                @Override
                public void onDrawerStateChanged(int newState) {
                    super.onDrawerStateChanged(newState);

                }
            });
        }
    }
}
