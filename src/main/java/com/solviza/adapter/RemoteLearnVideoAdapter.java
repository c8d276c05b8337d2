/*
 * Shows remote-learning videos in a staggered grid with three row kinds: a full-width first item,
 * then portrait or landscape cards chosen by each bean's direction. onBindViewHolder flags the
 * first bean, bumps the read count on partial updates and calls setupItem. setupItem fills the
 * read count and title and loads the cover. The first cover is fetched as a bitmap, and the view
 * is resized to screen width by the bitmap's aspect ratio. Other covers load a resized thumbnail
 * URL straight into the view.
 */
package com.solviza.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.RemoteLearnVideoData;
import com.solviza.service.OssService;

import java.util.List;

public class RemoteLearnVideoAdapter extends BaseListAdapter<RemoteLearnVideoData.RemoteLearnVideoBean, BaseViewHolder> {
    static final int LAND_ITEM = 1;
    static final int PORT_ITEM = 2;
    static final int FIRST_ITEM = 3;


    /**
     * Thumbnail width in pixels for 100dp, computed once when the class loads.
     */
    public static final int THUMBNAIL_WIDTH = SizeUtils.dp2px(100);
    private Context context;

    public RemoteLearnVideoAdapter(Context context) {
        super(null);
        this.context = context;
    }


    private void loadThumbnail(@NonNull BaseViewHolder holder, RemoteLearnVideoData.RemoteLearnVideoBean bean) {
        String imgUrl = GlideUtil.matchUrl(bean.getCoverImg());
        String targetUrl = OssService.setSize(imgUrl, THUMBNAIL_WIDTH);
        ImageView ivShow = holder.getView(R.id.ivShow);

        // isFirst is set in onBindViewHolder just before setupItem, so it reflects the current
        // position.
        if (bean.isFirst()) {
            // submit() delivers the bitmap to a future rather than to the ImageView, so the
            // listener applies it by hand. Returning true from both callbacks ends handling there,
            // and a failed load leaves the view unchanged.
            Glide.with(context).asBitmap()
                    .load(imgUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource != null)
                                ArgcApplicationDelegate.EXECUTORS.mainThread().execute(() -> setImageViewMathParent(ivShow, resource));
                            return true;
                        }
                    }).submit();
        } else {
            Glide.with(ivShow)
                    .load(targetUrl)
                    .into(ivShow);

        }
    }

    private void setImageViewMathParent(ImageView ivShow, Bitmap resource) {
        ViewGroup.LayoutParams lp = ivShow.getLayoutParams();
        float height = resource.getHeight();
        float width = resource.getWidth();
        float ratio = width / height;
        float scrrenWidth = ScreenUtils.getScreenWidth();
        lp.width = (int) scrrenWidth;
        // Height keeps the bitmap's aspect ratio at full screen width: a 1200x800 bitmap has ratio
        // 1.5, so on a 1080-pixel-wide screen the height is 720.
        lp.height = (int) (scrrenWidth / ratio);
        ivShow.setLayoutParams(lp);
        ivShow.setImageBitmap(resource);
    }

    @Override
    public int getItemViewType(int position) {
        RemoteLearnVideoData.RemoteLearnVideoBean data = getItem(position);
        // Position 0 always gets its own type whatever its direction, so holders built for it are
        // never rebound at other positions. Other items are landscape only for direction "1", and
        // a null item also falls to LAND_ITEM.
        if (position==0){
            return FIRST_ITEM;
        }
        return data != null && !"1".equals(data.getDirection()) ? PORT_ITEM : LAND_ITEM;
    }


    public void setupItem(@NonNull BaseViewHolder holder, RemoteLearnVideoData.RemoteLearnVideoBean bean) {
        //阅读数
        TextView tvReadNum = holder.getView(R.id.tvReadNum);
        tvReadNum.setText(String.valueOf(bean.getReadNum()));
        //图片预览
        loadThumbnail(holder, bean);
        //标题
        TextView tvTitle = holder.getView(farwolf.com.amap.R.id.tvTitle);
        tvTitle.setText(bean.getTitle());

    }

    @Override
    protected boolean areContentsTheSame(RemoteLearnVideoData.RemoteLearnVideoBean oldItem, RemoteLearnVideoData.RemoteLearnVideoBean newItem) {
        return super.areContentsTheSame(oldItem, newItem);
    }

    @Override
    protected boolean areItemsTheSame(RemoteLearnVideoData.RemoteLearnVideoBean oldItem, RemoteLearnVideoData.RemoteLearnVideoBean newItem) {
        // Items are matched by id with a null-tolerant equality check.
        return ObjectUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {

        // Makes the first row span every grid column at full width, with a negative 2dp right
        // margin.
        if (position==0){
            StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0,0,-SizeUtils.dp2px(2),0);
            lp.setFullSpan(true);
            holder.itemView.setLayoutParams(lp);

        }

        RemoteLearnVideoData.RemoteLearnVideoBean item = getItem(position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(RemoteLearnVideoAdapter.this, holder.itemView, position));
        }
        // Must run before setupItem, because loadThumbnail branches on isFirst.
        item.setFirst(position == 0);
        // Any non-empty payload raises the read count on the bean itself by one, so a bean at 5
        // shows 6 after one partial update.
        if (ObjectUtils.isNotEmpty(payloads)) {
            item.setReadNum(item.getReadNum() + 1);
        }
        setupItem(holder, item);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        BaseViewHolder holder;
        if (viewType==FIRST_ITEM){
            View view = inflater.inflate(R.layout.item_remote_learn_fist, parent, false);
            holder = new ViewHolderFisrt(view);
        }else if (viewType == LAND_ITEM) {
            View view = inflater.inflate(R.layout.item_remote_learn_land, parent, false);
            // LAND_ITEM inflates the land layout into ViewHolderPort, and PORT_ITEM inflates the
            // port layout into ViewHolderLand. None of the holder classes adds anything to
            // BaseViewHolder.
            holder = new ViewHolderPort(view);
        } else {
            View view = inflater.inflate(R.layout.item_remote_learn_port, parent, false);
            holder = new ViewHolderLand(view);
        }
        return holder;
    }

    @Override
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        // Kept in this class's own field because clicks are wired in onBindViewHolder here, using
        // the position from that bind.
        this.onItemClickListener = listener;
    }

    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    static class ViewHolderPort extends BaseViewHolder {

        ViewHolderPort(View itemView) {
            super(itemView);
        }
    }

    static class ViewHolderLand extends BaseViewHolder {

        ViewHolderLand(View itemView) {
            super(itemView);
        }
    }

    static class ViewHolderFisrt extends BaseViewHolder {

        ViewHolderFisrt(View itemView) {
            super(itemView);
        }
    }
}
