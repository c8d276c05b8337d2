package com.solviza.widget.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.home.HomePanelBean;
import com.solviza.manager.UserManager;

import java.util.List;

public class HomePanelAdapt extends BaseQuickAdapter<HomePanelBean, BaseViewHolder> {
    public HomePanelAdapt(@Nullable List<HomePanelBean> data) {
        this(R.layout.item_pannel_layout, data);
    }

    public HomePanelAdapt(@LayoutRes int layoutResId, @Nullable List<HomePanelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final HomePanelBean homePanelBean) {
        ImageView icon = (ImageView) helper.getView(cn.jzvd.R.id.icon);
        TextView content = (TextView) helper.getView(cn.jzvd.R.id.content);
        ImageView new_icon = (ImageView) helper.getView(R.id.iv_new);
        // A non-empty remote icon URL takes priority over the local icon resource.
        if (ObjectUtils.isNotEmpty(homePanelBean.iconUrl)) {
            GlideUtil.loadx(icon, homePanelBean.iconUrl, icon);
        } else {
            icon.setImageResource(homePanelBean.icon);
        }
        content.setText(homePanelBean.content);

        // Only these two actions can show the badge, and only when UserManager says so. Every
        // branch sets visibility explicitly, so a recycled view never keeps a badge from an
        // earlier item.
        if("-1004".equals(homePanelBean.action) || "-1006".equals(homePanelBean.action)){
            if (UserManager.getInstance().needShowNewIcon(homePanelBean.action)) {
                new_icon.setVisibility(View.VISIBLE);
            } else {
                new_icon.setVisibility(View.GONE);
            }
        }else{
            new_icon.setVisibility(View.GONE);
        }

        // A new listener is set on each bind and captures this bound item, so a recycled row
        // reports the item it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallback(homePanelBean);
            }
        });

    }

    /**
     * Does nothing here; subclasses override it to handle taps.
     */
    public void onCallback(HomePanelBean homePanelBean) {
    }
}
