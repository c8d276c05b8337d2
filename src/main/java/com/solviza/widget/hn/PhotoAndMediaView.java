/*
 * setData copies the usable beans into the adapter's list, refreshes the grid and hides the whole
 * view when none are left. The adapter builds one ImageView per cell, sized from the grid's width,
 * and loads it through GlideUtil. Its click goes to open, which picks the viewer by the bean's
 * urlType and passes the corrected path.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.activity.ShowImageActivity;
import com.solviza.activity.ShowVideoActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.helper.MediaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of three columns of a record's pictures and videos (square thumbnails). Tapping a picture
 * opens it full screen, tapping a video plays it.
 */
public class PhotoAndMediaView extends FrameLayout {

    private final RecyclerView mRecyclerView;
    private final MediaAdapter mAdapter = new MediaAdapter();

    public PhotoAndMediaView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoAndMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Nested scrolling is off so the grid does not join nested scrolling with a scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the media; null or empty hides the grid. */
    public void setData(@Nullable List<MediaBean> list) {
        // Each call replaces the previous items.
        mAdapter.items.clear();
        if (list != null) {
            for (MediaBean bean : list) {
                // Drops null beans and null or blank urls; a url of three spaces, for example, is
                // dropped.
                if (bean != null && bean.url != null && !bean.url.trim().isEmpty()) {
                    mAdapter.items.add(bean);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        setVisibility(mAdapter.items.isEmpty() ? GONE : VISIBLE);
    }

    private void open(MediaBean bean) {
        // Any urlType but TYPE_VIDEO, null included, opens the picture viewer. Calling equals on
        // the constant avoids a null pointer.
        boolean video = MediaBean.TYPE_VIDEO.equals(bean.urlType);
        Intent intent = new Intent(getContext(), video ? ShowVideoActivity.class : ShowImageActivity.class);
        intent.putExtra("image", GlideUtil.correctMediaPath(bean.url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    private final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<MediaBean> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, parent.getResources().getDisplayMetrics());
            // Example: a 1080-pixel grid with a 12-pixel gap gives 1080 / 3 - 24 = 336. The cell
            // is 360 wide less two 12-pixel margins, also 336, so it is square. Math.max keeps the
            // height at 1 or more.
            int side = Math.max(1, parent.getWidth() / 3 - gap * 2);
            // Before the grid is laid out its width is 0, so the height falls back to
            // WRAP_CONTENT.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    parent.getWidth() > 0 ? side : ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, gap, gap, gap);
            image.setLayoutParams(lp);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MediaBean bean = items.get(position);
            ImageView image = (ImageView) holder.itemView;
            GlideUtil.load(image.getContext(), GlideUtil.correctMediaPath(bean.url), image);
            // Set on every bind, so a recycled view opens the bean it shows now.
            image.setOnClickListener(v -> open(bean));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
