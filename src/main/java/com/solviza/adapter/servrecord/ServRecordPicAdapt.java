/*
 * Shows a record's media urls as a grid of at most four thumbnails. Videos get a badge, and the
 * last cell carries a count of the hidden items. setNewData stores the list and computes
 * remaindSize, and getItemCount caps the number of visible cells. convert chooses between a
 * video-frame load and an image load and attaches a viewer click listener.
 */
package com.solviza.adapter.servrecord;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ServRecordItemPicBinding;
import com.solviza.base.manager.GlideUtil;

import java.util.List;

public class ServRecordPicAdapt extends BaseDataBindingAdapter<String, ServRecordItemPicBinding> {

    public static final int MAX_SIZE = 4;
    public static final String VIDEO_POSTFIX = "mp4";

    public ServRecordPicAdapt(List<String> data) {
        super(R.layout.item_serv_record_pics);
        setNewData(data);
    }

    @Override
    public int getItemCount() {
        // With seven urls the count drops to four; the other three stay in getData for the viewer.
        int count = getData().size();
        if (count > MAX_SIZE) {
            count = MAX_SIZE;
        }
        return count;
    }

    public void setupEmpty(boolean isEmpty) {

    }

    @Override
    public void setNewData(@Nullable List<String> data) {
        super.setNewData(data);
        setupEmpty(ObjectUtils.isEmpty(data));

        // Counts the urls beyond the four shown: seven urls give 3, four give 0 and two give -2.
        // Only positive values are displayed.
        remaindSize = (data == null ? 0 : data.size()) - MAX_SIZE;
    }

    public int remaindSize = 0;

    @Override
    protected void convert(DataBindViewHolder<ServRecordItemPicBinding> helper, String item) {
        final String url = "" + item;
        // A url counts as a video only if it ends in mp4. A null item becomes the text null and is
        // treated as an image.
        boolean isVideo = url.endsWith(VIDEO_POSTFIX);
        helper.binding.isVideo.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);

        int position = helper.getLayoutPosition();


        // Only the last visible cell can show the overflow count, and where it does, the count
        // replaces the video badge.
        if (position == MAX_SIZE - 1) {
            if (remaindSize <= 0) {
                helper.binding.numtv.setVisibility(View.INVISIBLE);
            } else {
                helper.binding.isVideo.setVisibility(View.INVISIBLE);
                helper.binding.numtv.setVisibility(View.VISIBLE);
                helper.binding.numtv.setText("+" + remaindSize);
            }

        } else {
            helper.binding.numtv.setVisibility(View.INVISIBLE);
        }

        if (isVideo) {
            // Glide decodes the video's first frame as the thumbnail and shows the same default
            // image while loading and on failure.
            RequestOptions requestOptions = new RequestOptions()
                    .frame(0)
                    .error(farwolf.com.amap.R.mipmap.default_img)
                    .placeholder(farwolf.com.amap.R.mipmap.default_img);
            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(helper.binding.ivPicture);

        } else {
            GlideUtil.loadx(mContext, url, helper.binding.ivPicture);
        }

        helper.itemView.setOnClickListener(new ServRecordPicAdapt$1(this, position));
    }
}
