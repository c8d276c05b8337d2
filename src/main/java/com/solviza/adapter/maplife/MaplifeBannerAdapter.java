/*
 * Shows a banner whose pages are each a list of home panel entries, laid out as a five-column grid
 * inside a nested RecyclerView. Each bind creates a MaplifeBannerPanelAdapter that keeps a
 * reference back to this adapter, so a tap on an entry returns here through onClick. onClick finds
 * the top activity and, if it is a live FragmentActivity, passes the entry's action to
 * FuncJumpFactory with a "LIFE" secondary page bean and a new Farm.
 */
package com.solviza.adapter.maplife;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argcx.adapter.BannerAdapter;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.home.HomePanelBean;
import com.solviza.function.FuncJumpFactory;
import com.solviza.widget.WrapContentGridLayoutManager;

import java.util.List;

public class MaplifeBannerAdapter extends BannerAdapter<List<HomePanelBean>, MaplifeBannerAdapter.ViewHolder> {

    public MaplifeBannerAdapter(List<List<HomePanelBean>> data) {
        super(data);
    }

    @Override
    public void onBindView(ViewHolder holder, List<HomePanelBean> data, int position, int size) {
        RecyclerView iRecyclerView = holder.iRecyclerView;
        // Padding is reset on every bind, so the grid starts at the page edges.
        iRecyclerView.setPadding(0, 0, 0, 0);
        // A new panel adapter is built on each bind, so a recycled holder does not keep the
        // previous page's entries.
        MaplifeBannerPanelAdapter adapter = new MaplifeBannerPanelAdapter(this, R.layout.item_pannel_layout_style3, data);

        // Five columns per row: a page of 10 entries shows as two rows.
        iRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(iRecyclerView.getContext(), 5));
        iRecyclerView.setAdapter(adapter);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView iRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iRecyclerView = itemView.findViewById(farwolf.com.amap.R.id.mRecyclerView);
        }
    }

    /**
     * Null entries are ignored. The jump runs only when the top activity is alive and is a
     * FragmentActivity, because handOnItemClick needs that type.
     */
    public void onClick(HomePanelBean data) {
        Activity activity = ActivityUtils.getTopActivity();

        if (data != null) {
            if (ActivityUtils.isActivityAlive(activity)&&activity instanceof FragmentActivity) {
                FuncJumpFactory.obtainFuncJumpByCmd(data.action).handOnItemClick((FragmentActivity) activity, new SecondaryPageBean("LIFE"), new Farm());
            }
        }
    }

}
