/*
 * Fills a home-screen grid with service entries and binds each one into a card, either as a
 * stretched image or as a calendar entry view. resetupUI picks one of two fixed entry lists by the
 * convenient-tools flag and loads it with setNewInstance; convert then reads that same flag to
 * choose which calendar layout to build. The calendar views created while binding are kept in
 * fields so that refreshData can reach them later.
 */
package com.solviza.widget.home;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.bean.home.HomeServiceAreaBean;
import com.solviza.manager.UserRoleManager;
import com.solviza.view.ncalendar.HomePageNcalendarEntryFuncLayout;
import com.solviza.view.ncalendar.HomePageNcalendarEntryFuncLayout2;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveAdapter extends BaseQuickAdapter<HomeServiceAreaBean, BaseViewHolder> {

    /**
     * Set only by resetupUI; convert reads it when an item's cmd is "1028", so changing it without
     * calling resetupUI leaves already-bound cards showing the other calendar layout until they
     * are bound again.
     */
    public boolean iIsConvenientTools;

    public HomeLiveAdapter() {
        super(R.layout.item_home_service_area);
        // Loading the list here means the adapter holds data as soon as it is constructed, with no
        // separate setup call.
        resetupUI(false);
    }

    public HomeLiveAdapter(boolean isConvenientTools) {
        super(R.layout.item_home_service_area);
        resetupUI(isConvenientTools);
    }

    @NonNull
    public ImageView getImageView() {
        ImageView imageView = new ImageView(getContext());
        // Every image card is full width and 80dp tall, the same size given to the calendar
        // layouts, and FIT_XY stretches the picture to fill it.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(80)));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    public HomePageNcalendarEntryFuncLayout mHomePageNcalendarEntryFuncLayout;
    public HomePageNcalendarEntryFuncLayout2 mHomePageNcalendarEntryFuncLayout2;

    public void resetupUI() {
        resetupUI(false);
    }

    /**
     * Both fields stay null until a "1028" card has been bound, and each bind replaces the field
     * with a new view, so only the most recently bound calendar view of each kind is refreshed.
     */
    public void refreshData() {
        if (mHomePageNcalendarEntryFuncLayout != null) {
            mHomePageNcalendarEntryFuncLayout.refreshData();
        }
        if (mHomePageNcalendarEntryFuncLayout2 != null) {
            mHomePageNcalendarEntryFuncLayout2.refreshData();
        }
    }

    /**
     * The list is rebuilt on every call and handed to setNewInstance, which replaces whatever data
     * the adapter held. For example, with the flag false and switch "11" on, the list is 1051,
     * 1053, 1054, 1028 (four items); with the switch off it is 1051, 1028 (two items).
     */
    public void resetupUI(boolean isConvenientTools) {
        this.iIsConvenientTools = isConvenientTools;
        List<HomeServiceAreaBean> list = new ArrayList<>();
        if (isConvenientTools) {
            list.add(new HomeServiceAreaBean("1027", R.mipmap.ic_home_map_live_skd));
            list.add(new HomeServiceAreaBean("1028", R.mipmap.ic_home_map_live_lhl));
            list.add(new HomeServiceAreaBean("1050", R.mipmap.ic_home_map_live_fjp));
            list.add(new HomeServiceAreaBean("1049", R.mipmap.ic_home_map_live_hcp));
        } else {
            list.add(new HomeServiceAreaBean("1051", R.mipmap.ic_home_map_live_nyhq));
            if (UserRoleManager.findFuncSwitchByCmd("11")) {
                list.add(new HomeServiceAreaBean("1053", R.mipmap.ic_home_map_live_nyzc));
                list.add(new HomeServiceAreaBean("1054", R.mipmap.ic_home_map_live_nyxw));
            }
            list.add(new HomeServiceAreaBean("1028", R.mipmap.ic_home_map_live_lhl));
        }
        setNewInstance(list);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HomeServiceAreaBean item) {
        FrameLayout flContent = baseViewHolder.getView(R.id.flContent);
        // Held views are recycled, so the old child is cleared before a new one is added; without
        // this, cards would stack views from earlier binds.
        flContent.removeAllViews();
        // Concatenating with "" turns a null cmd into the text "null", which is then written back
        // and falls to the default branch.
        String cmd = item.cmd + "";
        item.cmd = cmd;
        switch (cmd) {
            // the "1028" item shows the calendar entry layout instead of an image
            case "1028":
                if (iIsConvenientTools) {
                    mHomePageNcalendarEntryFuncLayout2 = new HomePageNcalendarEntryFuncLayout2(flContent.getContext());
                    mHomePageNcalendarEntryFuncLayout2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(80)));
                    flContent.addView(mHomePageNcalendarEntryFuncLayout2);
                } else {
                    mHomePageNcalendarEntryFuncLayout = new HomePageNcalendarEntryFuncLayout(flContent.getContext());
                    mHomePageNcalendarEntryFuncLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(80)));
                    flContent.addView(mHomePageNcalendarEntryFuncLayout);
                }

                break;
            default:
                ImageView imageView = getImageView();
                imageView.setImageResource(item.resId);
                flContent.addView(imageView);

                break;
        }
    }
}
