/*
 * A searchable, paged list of agricultural policy items. It is built on the same repository call
 * as the news list, but narrows the request by setting a type on it. The search bar stores its
 * keyword in the shared `httpJson` and reloads through `onRefresh()`. Each row shows a title,
 * subtitle and release date and opens its detail through `NyzcItemClick`. When the tab is selected
 * the page calls `init()`.
 */
package com.solviza.fragment.tab;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.req.AgriculturalListReq;
import com.solviza.bean.hn.resp.AgriculturalResp;
import com.solviza.widget.comm.search.CommSearchFunLayout;

import java.util.ArrayList;
import java.util.List;

public class NyzcListPage extends CommListPage<AgriculturalResp> {

    @Override
    public List<AgriculturalResp> getData() {
        // This avoids a null result before the adapter has been created.
        if (mAdapter == null) {
            return new ArrayList<>();
        }
        return mAdapter.getData();
    }

    @Override
    protected LiveData<Resource<PagedData<AgriculturalResp>>> obtainDataSource(ShowType showType) {
        // `listReq` is the same object as `httpJson`, not a copy. Setting the type here changes
        // `httpJson` itself, and it is set again before every load.
        AgriculturalListReq listReq = httpJson;
        listReq.type = "POLICY";
        return mFarmerShowRepository.agriculturalNewx(listReq);
    }


    @Override
    protected void setupAdapt(Context context, boolean isdata) {
        super.setupAdapt(context, isdata);
        // The search bar is added only when an adapter was created.
        if (mAdapter != null) {
            mAdapter.setHeaderFooterEmpty(true, true);
            // Clearing first keeps a single search bar even if this method runs more than once.
            mView.theContainer.removeAllViews();
            mView.theContainer.addView(new CommSearchFunLayout(context, "btn_nyzc_search") {

                @Override
                public void onSearchAction(String value) {
                    super.onSearchAction(value);
                    // The keyword is kept on the request object, so later loads and pages keep
                    // using it until another search replaces it.
                    httpJson.keyword = value;
                    onRefresh();
                }
            });
        }

    }

    public NyzcListPage(Context context) {
        super(context, ShowType.NYZC);
    }

    @Override
    public String getTitle() {
        return "农业政策";
    }

    @Override
    protected BaseQuickAdapter<AgriculturalResp, ?> newAdaptInstance() {
        // A single row layout is used for every item.
        return new BaseQuickAdapter<AgriculturalResp, BaseViewHolder>(R.layout.item_nyzc) {

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, AgriculturalResp agriculturalResp) {
                TextView zyzc_title_tv = baseViewHolder.getView(R.id.zyzc_title_tv);
                TextView zyzc_content_tv = baseViewHolder.getView(R.id.zyzc_content_tv);
                TextView zyzc_date_tv = baseViewHolder.getView(R.id.zyzc_date_tv);
                zyzc_title_tv.setText(agriculturalResp.getName());
                zyzc_content_tv.setText(agriculturalResp.getSubTitle());
                zyzc_date_tv.setText(agriculturalResp.getReleaseTime());
                // Each bind installs a fresh listener, so a recycled row always opens the item it
                // currently shows.
                baseViewHolder.itemView.setOnClickListener(new  NyzcItemClick(this,agriculturalResp));

            }
        };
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
        // No tag is provided for this page.
        return null;
    }
}
