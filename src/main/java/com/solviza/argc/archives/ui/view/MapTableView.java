/*
 * Frame layout that inflates a table layout and shows a list of goods rows in its RecyclerView.
 * Every constructor calls initView to inflate the layout and find the child views, and initData
 * must be called afterward to attach a fresh MapDeliveryTableAdapter for the given list.
 */
package com.solviza.argc.archives.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.archives.R;
import com.solviza.argc.archives.data.service.response.GoodsInfo;
import com.solviza.argc.archives.ui.adapter.MapDeliveryTableAdapter;

import java.util.List;

public class MapTableView extends FrameLayout {
    private RecyclerView rvStep;
    private ConstraintLayout constraintLayout;

    public MapTableView(@NonNull Context context) {
        super(context);
        initView(context, null);

    }

    public void initData(List<GoodsInfo> listDataInfoNews, int type) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvStep.setLayoutManager(linearLayoutManager);
        // A new layout manager and adapter are built on each call, replacing any earlier ones, and
        // the adapter keeps a reference to the passed list rather than a copy.
        MapDeliveryTableAdapter mAdapter = new MapDeliveryTableAdapter();
        mAdapter.setSelectAdapter(listDataInfoNews, getContext(), type);
        mAdapter.setOnItemClickListener(new MapDeliveryTableAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        rvStep.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    public void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing this as root attaches the inflated layout to the frame, so the returned view is
        // this MapTableView and the lookups search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.delivery_layout_table_list, this);
        rvStep = view.findViewById(R.id.rv_table_list);
        constraintLayout = view.findViewById(R.id.cl_top_table_title);

    }

    public MapTableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MapTableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
