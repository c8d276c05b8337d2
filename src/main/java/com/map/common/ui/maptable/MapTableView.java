/*
 * Builds a table widget by inflating a layout with a header area and a RecyclerView into this
 * FrameLayout, then filling the list through initData. Each constructor calls initView, which
 * caches both child views that initData later uses. The type given to initData picks the header
 * background and is passed on to the adapter for row styling.
 */
package com.map.common.ui.maptable;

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

import com.map.common.ui.R;

import java.util.List;

public class MapTableView extends FrameLayout {

    private RecyclerView rvStep;
    private ConstraintLayout constraintLayout;

    public MapTableView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Each call creates a new layout manager and a new adapter and replaces the ones set before.
     * The list is handed over as is, not copied.
     */
    public void initData(List<MapTableInfoBean> mData, int type) {

        if(type==0){
            constraintLayout.setBackgroundResource(R.drawable.ui_background_rectangle_white_title_border);
        }else {
            constraintLayout.setBackgroundResource(R.drawable.ui_background_rectangle_gray_8_have_border);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvStep.setLayoutManager(linearLayoutManager);

        // Uses the raw type because the adapter casts each element to MapTableInfoBean itself.
        MapTableAdapter adapter = new MapTableAdapter();
        adapter.setSelectAdapter(mData, getContext(), type);

        adapter.setOnItemClickListener(new MapTableAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        rvStep.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    public MapTableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing this as the root attaches the layout as a child, so the returned view is this
        // frame and the lookups below search its descendants.
        View view = LayoutInflater.from(context).inflate(R.layout.ui_layout_table_list, this);
        rvStep = view.findViewById(R.id.rv_table_list);
        constraintLayout = view.findViewById(R.id.cl_top_table_title);

    }

    public MapTableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
