/*
 * Contract for one page in a set of list pages over items of type T. It lets a holder feed the
 * page data, tell it when it gains or loses selection, attach scroll and item-click listeners, and
 * read its view, paging state and identity.
 */
package com.solviza.fragment.tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public interface IListPage<T> {
    void setup(List<T> data, int position, int size);

    void onSelected();
    void onDeselected();
    String obtainTag();
    void addOnScrollListener(RecyclerView.OnScrollListener listener);

    AMapLocation getLocation();

    int getCurrentPage();

    boolean isRefresh();

    void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener);

    void onDestroy();

    List<T> getData();

    View getPageView();

    ShowType getType();

    String getTitle();

    void uploadShowLog();
}
