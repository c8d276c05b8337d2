/*
 * Shows a list of MediaBean items in a RecyclerView inflated by ViewBase. Each setData call builds
 * a new adapter and collects the item urls.
 */
package com.solviza.pro.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.pro.adapter.PhotoAndMediaAdapter;
import com.solviza.pro.utils.RecyclerViewHelper;
import com.solviza.ui.pro.patrol.bean.MediaBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoAndMediaView extends ViewBase {
    /**
     * Has no field initializer, because it is assigned in init while the ViewBase constructor
     * runs.
     */
    RecyclerView imgRv;
    private MediaBean mediaBean;
    private PhotoAndMediaAdapter photoAndMediaAdapter;
    /**
     * Collects each item's url in list order, adding to what earlier setData calls left in place.
     */
    private List<String> urls = new ArrayList<>();
    private Context context;

    public PhotoAndMediaView(Context context) {
        super(context);
        this.context = context;
    }


    public PhotoAndMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public int getViewId() {
        return R.layout.view_choice_photo;
    }

    @Override
    public void init() {
        initViews();
    }

    public void initViews() {
        imgRv = findViewById(R.id.rv_image);
        // Stops the recycler from taking part in nested scrolling with an enclosing scroller.
        imgRv.setNestedScrollingEnabled(false);

    }

    /**
     * list must not be null. date is passed unchanged to the adapter.
     */
    public void setData(String date, List<MediaBean> list) {

        photoAndMediaAdapter = new PhotoAndMediaAdapter(date, list);
        RecyclerViewHelper.initRecyclerViewG(getContext(), imgRv, false, photoAndMediaAdapter, 3, 15);
        imgRv.setAdapter(photoAndMediaAdapter);
        photoAndMediaAdapter.setNewData(list);
        for (int i = 0; i < list.size(); i++) {
            urls.add(list.get(i).getUrl());
        }

    }

}
