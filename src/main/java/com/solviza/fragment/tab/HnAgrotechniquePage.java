/*
 * Shows one crop's list as a pull-to-refresh list, with a filter header and a loading overlay. The
 * header's startFetch rebuilds the request object json from the crop id plus one filter chosen by
 * its typeExt, then starts a refresh. An id equal to ALL_IDS leaves out the navigation-id filter
 * both there and in setupParams. beginSearch puts a keyword into json and refreshes. init, which
 * also runs on each selection, asks the header to fetch by id before the superclass init.
 */
package com.solviza.fragment.tab;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.adapter.HnFarmerShowAdapt;
import com.solviza.bean.FarmerShow;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.widget.loading.PageLoading;
import com.solviza.widget.nocontent.NoContentLayout;
import com.solviza.widget.tab.HnAgrotechHeaderLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学农技
 */
public class HnAgrotechniquePage extends FarmerShowListPage {
    /**
     * Sentinel id: when the page id equals it, no navigation ids are added to the request.
     */
    public static final String ALL_IDS = "999999";
    public static final String RECOMMEND = "推荐";
    public static final String ALL = "全部";
    public HnAgrotechHeaderLayout mHnAgrotechHeaderLayout;
    public final Fragment app;

    public HnAgrotechniquePage(Context context, Fragment app, String id) {
        super(context, ShowType.HN_AGROTECHNIQUE, false, id);
        this.app = app;
    }

    /**
     * Any exception is printed and the refresh is skipped.
     */
    public void beginSearch(String keyword) {
        try {
            json.search = keyword;
            mView.ptr.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        // The header exists only after setupAdapt has run; without it only the superclass init
        // happens.
        if (mHnAgrotechHeaderLayout != null) {
            mHnAgrotechHeaderLayout.init(app).fetchById(id);
        }
        super.init();
    }


    @Override
    protected void setupAdapt(Context context, boolean search) {
        mAdapter = new HnFarmerShowAdapt(context);
        NoContentLayout mNoContentLayout = new NoContentLayout(context);
        mAdapter.setEmptyView(mNoContentLayout);
        mAdapter.setHeaderFooterEmpty(true, true);
        mView.rvShow.setLayoutManager(new WrapContentLinearLayoutManager(context));
        mView.rvShow.setAdapter(mAdapter);


        mView.rvShow.setPadding(0, 0, 0, 0);
        // Emptied so the container holds only this page's header.
        mView.theContainer.removeAllViews();

        mHnAgrotechHeaderLayout = new HnAgrotechHeaderLayout(context) {
            @Override
            public void startFetch() {
                super.startFetch();
                // Each fetch starts from a reset request, so at most one of the filters below is
                // set per fetch. For example, typeExt "地区" sends typeId as the address.
                json.reset();
                if (!ObjectUtils.equals(ALL_IDS, id)) {
                    ArrayList<String> mS = new ArrayList<>();
                    mS.add(String.valueOf(id));
                    json.setNavigationIds(mS);
                }
                // An empty or unmatched typeExt adds no filter beyond the navigation id.
                if (!TextUtils.isEmpty(typeExt)) {
                    if (typeExt.equals("品种")) {
                        /*品种id*/
                        json.setVarietyIds(typeId);
                    } else if (typeExt.equals("技术")) {
                        /*技术Id*/
                        json.setSkillIds(typeId);
                    } else if (typeExt.equals("地区")) {
                        /*地区*/
                        json.setAddress(typeId);
                    } else if (typeExt.equals("季节")) {
                        /*季节*/
                        json.setSeasonValues(typeId);
                    } else if (typeExt.equals("生育期")) {
                        /*生育期*/
                        json.setGenerativeIds(typeId);
                    }
                }
                mView.ptr.autoRefresh();
            }
        };
        mView.theContainer.addView(mHnAgrotechHeaderLayout);
    }

    @Override
    public void setupParams() {
        super.setupParams();
        if (!ObjectUtils.equals(ALL_IDS, id)) {
            // ofNullable gives an empty list for a null id and a one-item list otherwise, e.g.
            // "12" gives ["12"]. A null id never equals ALL_IDS, so it sets an empty list.
            json.setNavigationIds(Stream.ofNullable(id).toList());
        }
    }

    @Override
    public void setupUI() {
        super.setupUI();
        View mTab1Page = getPageView();
        // The loading overlay is attached only when the page view is a ViewGroup, and it tracks
        // showSource.
        if (mTab1Page instanceof ViewGroup) {
            PageLoading mLoading = new PageLoading(mTab1Page.getContext());
            mLoading.attach((ViewGroup) mTab1Page, -1, -1)
                    .addSource(showSource);
        }
    }

    @Override
    public String obtainTag() {
        return null;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public List<FarmerShow> getData() {
        return mAdapter.getData();
    }

    @Override
    public void onDeselected() {
        stopScroll();
    }

    @Override
    public void onSelected() {
        // Selecting the page runs init again, which refetches the header by id and re-inits the
        // list.
        init();
    }

    @Override
    public void setupMapLocation(AMapLocation location) {
        super.setupMapLocation(location);
    }
}
