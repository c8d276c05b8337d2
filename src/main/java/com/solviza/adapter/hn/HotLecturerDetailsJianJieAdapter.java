/*
 * Shows a list of image paths as full-screen-width pictures that keep their aspect ratio. Each
 * path is loaded through Glide as a Bitmap. On arrival the view's LinearLayout height is set from
 * the bitmap's proportions and the screen width. dip2px converts dp to pixels using the display
 * density.
 */
package com.solviza.adapter.hn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;

import java.util.List;

/**
 * 讲师简介图片
 */
public class HotLecturerDetailsJianJieAdapter extends IBaseQuickAdapter<String, BaseViewHolder> {

    public HotLecturerDetailsJianJieAdapter() {
        super(R.layout.hot_lecturer_details_jianjie_item);
    }

    public HotLecturerDetailsJianJieAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.hot_lecturer_details_jianjie_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
        final ImageView imageView = helper.getView(R.id.img_path);
        // Loading as a Bitmap into a SimpleTarget gives access to the decoded width and height,
        // which the row height is computed from.
        Glide.with(mContext).asBitmap()
                .load(GlideUtil.matchUrl(path))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            imageView.setImageBitmap(resource);
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            // mContext must be an Activity; otherwise the cast throws and the
                            // catch below leaves the image at its default size.
                            int screenWidth = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
                            // Guards the division; e.g. a 400x300 bitmap on a 1080-pixel-wide
                            // screen gives 300*1080/400 = 810 pixels of height.
                            if (width != 0) {
                                int scaleHeight = height * screenWidth / width;
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        screenWidth,
                                        scaleHeight);
                                // LinearLayout.LayoutParams assumes the ImageView's parent is a
                                // LinearLayout.
                                imageView.setLayoutParams(layoutParams);
                                // With 0 dp the result is (0*scale+0.5) truncated to 0, so all
                                // four paddings are cleared.
                                int padding = dip2px(mContext, 0);
                                imageView.setPadding(padding, dip2px(mContext, 0), padding, dip2px(mContext, 0));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*dp 转 px*/
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: 8 dp at density 2.0 gives 16.5,
        // truncated to 16.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
