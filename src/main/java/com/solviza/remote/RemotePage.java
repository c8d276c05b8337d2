/*
 * Builds one ViewPager page: a horizontal RecyclerView of grouped remote images backed by a
 * RemotePageAdapter. The page keeps the same list reference as its adapter, and while scrolling it
 * writes the year of the first visible item into a title view. When the page view is attached and
 * detached, it times how long it was on screen and reports that duration under an event name
 * chosen by page type. notifyDataSetChanged scrolls back to the position stored in the shared
 * RemoteViewer state.
 */
package com.solviza.remote;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.bean.AppGroupRemoteImageBean;
import com.solviza.umeng.UMEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 函数功能: 遥感数据列表数据初始化 用于显示分页滚动的ViewPager
 */
public class RemotePage {
    private Context mContext;
    /**
     * Page type selects the analytics event name and is passed to the adapter as its page index
     * for matching the selected item.
     */
    private final int mPageType;
    private View pageView;
    /**
     * Same list instance the adapter binds, so the scroll listener's lookups match the adapter's
     * positions.
     */
    private List<AppGroupRemoteImageBean> remoteImageList = new ArrayList<>();
    private RemotePageAdapter mRemotePageAdapter;
    private String pageTitle;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private TextView title;

    public RemotePage(Context context, int pageType, RemoteItemClickCallBack remoteItemClickCallBack,
                      List<AppGroupRemoteImageBean> list, String pageTitle) {
        this.mContext = context;
        this.remoteImageList = list;
        // Inflated without a parent; the pager adapter adds it to the ViewPager later.
        this.pageView = LinearLayout.inflate(context, R.layout.remote_page_view, null);
        title = pageView.findViewById(com.necer.R.id.title);
        this.pageTitle = pageTitle;
        this.mPageType = pageType;
        mRemotePageAdapter = new RemotePageAdapter(remoteItemClickCallBack, pageType);
        mRemotePageAdapter.setImageList(remoteImageList);
        recyclerView = pageView.findViewById(farwolf.com.amap.R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(mContext);
        // Items scroll sideways within the page.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mRemotePageAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                int firstCompletelyPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                int postion = linearLayoutManager.findFirstVisibleItemPosition();
                // 列表为空时没有可见项
                if (postion == RecyclerView.NO_POSITION) {
                    return;
                }
                // Shows the first four characters of the first visible item's date as the page
                // title.
                title.setText(remoteImageList.get(postion).imageDate.substring(0, 4));
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        pageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Reset on every attach, so each time the page is on screen is measured separately.
            private long subPageStartTime;
            @Override
            public void onViewAttachedToWindow(View v) {
                subPageStartTime = System.currentTimeMillis();
            }
            @Override
            public void onViewDetachedFromWindow(View v) {
                // Whole seconds, rounded down; for example 2500 ms gives 2.
                long subPageDuration = (System.currentTimeMillis() - subPageStartTime) / 1000;
                String sub_page_btn_click = null;
                // Types 0-3 map to event names. Any other type leaves the name null, which is
                // passed through as is.
                switch (mPageType) {
                    case 0: {
                        sub_page_btn_click = "btn_problemdiagnosis";
                    }
                    break;
                    case 1: {
                        sub_page_btn_click = "btn_gropgrowth";
                    }
                    break;
                    case 2: {
                        sub_page_btn_click = "btn_canopywater";
                    }
                    break;
                    case 3: {
                        sub_page_btn_click = "btn_Nelementtopic";
                    }
                    break;
                }
                UMEvent.evSubPageDuration(sub_page_btn_click, subPageDuration);
            }
        });
    }


    /**
     * Scrolls only when the stored position is below the item count; for example, stored position
     * 5 with 3 items leaves the scroll where it is.
     */
    public void notifyDataSetChanged() {
        mRemotePageAdapter.notifyDataSetChanged();
        //滑动到选定的卫星点
        if (RemoteViewer.oldRemotePostion < mRemotePageAdapter.getItemCount()){
            recyclerView.scrollToPosition( RemoteViewer.oldRemotePostion);
        }
    }

    /**
     * Updates both references so the scroll listener and adapter stay on the same list. The
     * adapter refreshes itself inside setImageList.
     */
    public void setRemoteImageList(List<AppGroupRemoteImageBean> data) {
        this.remoteImageList = data;
        mRemotePageAdapter.setImageList(data);
    }

    public View getSelfPageView() {
        return pageView;
    }

    public String getTitle() {
        return pageTitle;
    }
}
