/*
 * A searchable, paged list of agricultural news items. Data comes from the farmer-show repository
 * through the shared request object `httpJson`. The search bar writes its keyword into that object
 * and then calls `onRefresh()`, so the reload sends the new keyword. Rows are drawn by a
 * two-layout adapter, and each row opens its detail through `NyxwItemClick`. When the tab is
 * selected it calls `init()`, and when it is deselected it stops any scrolling.
 */
package com.solviza.fragment.tab;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.adapter.hn.IBaseMultiItemQuickAdapter;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.resp.AgriculturalResp;
import com.solviza.widget.comm.search.CommSearchFunLayout;

import java.util.ArrayList;
import java.util.List;

public class NyxwListPage extends CommListPage<AgriculturalResp> {

    /**
     * Callers may run before the adapter exists. In that case they get a new empty list rather
     * than null.
     */
    @Override
    public List<AgriculturalResp> getData() {
        if (mAdapter == null) {
            return new ArrayList<>();
        }
        return mAdapter.getData();
    }

    @Override
    protected void setupAdapt(Context context, boolean isdata) {
        super.setupAdapt(context, isdata);
        // The search bar is added only once an adapter exists.
        if (mAdapter != null) {
            mAdapter.setHeaderFooterEmpty(true, true);
            // The container is cleared first, so repeated `setupAdapt` calls leave exactly one
            // search bar.
            mView.theContainer.removeAllViews();
            mView.theContainer.addView(new CommSearchFunLayout(context, "btn_nyxw_search") {

                @Override
                public void onSearchAction(String value) {
                    super.onSearchAction(value);
                    // The keyword stays in `httpJson` until it is changed, so every later page
                    // load and refresh keeps filtering by it.
                    httpJson.keyword = value;
                    onRefresh();
                }
            });
        }

    }

    public NyxwListPage(Context context) {
        super(context, ShowType.NYXW);
    }

    @Override
    public String getTitle() {
        return "农业新闻";
    }

    @Override
    protected BaseQuickAdapter<AgriculturalResp, ?> newAdaptInstance() {
        // Two item types, 0 and 1, map to two row layouts. The same views are looked up in both,
        // so each layout must contain all four ids.
        return new IBaseMultiItemQuickAdapter<AgriculturalResp, BaseViewHolder>(new ArrayList<>()) {
            {
                addItemType(0, R.layout.item_nyxw_style01);
                addItemType(1, R.layout.item_nyxw_style02);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, AgriculturalResp item) {
                ShapeableImageView nyxw_iv = holder.getView(R.id.nyxw_iv);
                TextView nyxw_content_tv = holder.getView(R.id.nyxw_content_tv);
                TextView nyxw_date_tv = holder.getView(R.id.nyxw_date_tv);
                TextView nyxw_address_tv = holder.getView(R.id.nyxw_address_tv);
                String photoPath = item.getPhotoPath();
                // Rows are recycled, so visibility is set on both branches. Otherwise a row
                // without a photo could show a stale image from an earlier item.
                if (ObjectUtils.isEmpty(photoPath)) {
                    nyxw_iv.setVisibility(View.GONE);
                } else {
                    nyxw_iv.setVisibility(View.VISIBLE);
                    GlideUtil.loadx(nyxw_iv, photoPath, nyxw_iv);
                }
                nyxw_address_tv.setText(item.getArea());
                nyxw_content_tv.setText(item.getName());
                nyxw_date_tv.setText(item.getReleaseTime());
                // A new listener is set on every bind, replacing the one from the item this
                // recycled row showed before.
                holder.itemView.setOnClickListener(new NyxwItemClick(this, item));
            }

        };
    }

    @Override
    protected LiveData<Resource<PagedData<AgriculturalResp>>> obtainDataSource(ShowType showType) {
        return mFarmerShowRepository.agriculturalNewx(httpJson);
    }


    @Override
    public void onSelected() {
        init();
    }

    @Override
    public void onDeselected() {
        stopScroll();
    }

    @Override
    public String obtainTag() {
        // This page supplies no tag.
        return null;
    }
}
