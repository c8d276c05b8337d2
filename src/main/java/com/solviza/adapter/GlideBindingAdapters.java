/*
 * Data-binding adapter for an imageUrl attribute: a null or empty URL hides the ImageView, and any
 * other URL shows it and loads it with Glide after GlideUtil.matchUrl has rewritten it.
 */
package com.solviza.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solviza.base.manager.GlideUtil;

public class GlideBindingAdapters{
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            // Visibility is set back to VISIBLE because an earlier call on the same view with an
            // empty URL may have left it GONE.
            view.setVisibility(View.VISIBLE);
            Glide.with(view.getContext())
                    .load(GlideUtil.matchUrl(url))
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(view);
        }
    }

}
