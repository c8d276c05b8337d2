/*
 * Displays MediaBean items as thumbnails that open a full viewer on tap. Items with urlType "0"
 * load as images through GlideUtil.loadx; any other non-empty urlType loads a small video frame
 * and shows a play icon. The constructor also builds urls, one entry per result, taking each URL
 * as-is when the adapter type is "0" and prefixing it with ossPath otherwise.
 */
package com.solviza.pro.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solviza.argc.R;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.base.manager.GlideUtil;
import com.solviza.manager.IntentManager;
import com.solviza.pro.utils.ImageManager;
import com.solviza.ui.pro.patrol.bean.MediaBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoAndMediaAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    private String type;
    /**
     * Filled once in the constructor, in the same order as the results; later data changes do not
     * update it.
     */
    private List<String> urls = new ArrayList<>();

    String ossPath = "https://media-storage.example:443";

    public PhotoAndMediaAdapter(String type, List<MediaBean> mResults) {
        super(R.layout.item_photo_and_media, mResults);
        this.type = type;
        for (int i = 0; i < mResults.size(); i++) {
            // The type is the same on every pass, so either every entry is prefixed or none is.
            if ("0".equals(type)) {
                urls.add(mResults.get(i).getUrl());
            } else {
                urls.add(ossPath + mResults.get(i).getUrl());
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        ImageView img = helper.getView(R.id.img);
        ImageView img_media = helper.getView(R.id.img_media);
        // Items with an empty urlType get no thumbnail, play icon or click handler; any left over
        // from a recycled row are cleared.
        if(!TextUtils.isEmpty(item.getUrlType())) {

            // Any non-empty urlType other than "0" shows the play overlay.
            img_media.setVisibility(item.getUrlType().equals("0") ? View.GONE : View.VISIBLE);
            if (TextUtils.equals(item.getUrlType(), "0")) {
                GlideUtil.loadx(img, ImageManager.matchUrl(item.getUrl()), img);
            } else {
                GlideUtil.loadVideoSmall(img, ImageManager.matchUrl(item.getUrl()));
            }
            // The tapped item's urlType is checked again on click, passing "0" to the viewer for
            // images and "1" for anything else.
            img.setOnClickListener(v -> {
                if (TextUtils.equals(item.getUrlType(), "0")) {
                    IntentManager.goShowImage(getContext(), ImageManager.matchUrl(item.getUrl()), "0");
                } else {
                    IntentManager.goShowImage(getContext(), ImageManager.matchUrl(item.getUrl()), "1");
                }
            });
        } else {
            img.setImageDrawable(null);
            img_media.setVisibility(View.GONE);
            img.setOnClickListener(null);
        }

    }
}
