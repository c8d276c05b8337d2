/* Stand-in for BannerViewPager (com.zhpan.bannerview): BaseBannerAdapter (not served by the registry). */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a BannerViewPager. With looping on, it reports a large item count and maps each
 * adapter position onto the real page (position modulo the page count).
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    static final int MAX_VALUE = 500;

    protected List<T> mList = new ArrayList<>();
    private boolean isCanLoop;
    private View.OnClickListener mPageClickListener;
    private PageClickListener mInnerPageClickListener;

    interface PageClickListener {
        void onPageClick(View clickView, int position);
    }

    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager.
        ViewGroup.LayoutParams lp = inflate.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        inflate.setLayoutParams(lp);
        return createViewHolder(parent, inflate, viewType);
    }

    public BaseViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        final int realPosition = getRealPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (mInnerPageClickListener != null) {
                mInnerPageClickListener.onPageClick(v, realPosition);
            }
        });
        bindData(holder, mList.get(realPosition), realPosition, getListSize());
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(getRealPosition(position));
    }

    @Override
    public final int getItemCount() {
        if (isCanLoop && getListSize() > 1) {
            return MAX_VALUE;
        }
        return getListSize();
    }

    public int getRealPosition(int position) {
        int size = getListSize();
        return size == 0 ? 0 : (position + size) % size;
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    boolean isCanLoop() {
        return isCanLoop;
    }

    void setPageClickListener(PageClickListener pageClickListener) {
        mInnerPageClickListener = pageClickListener;
    }

    public int getListSize() {
        return mList.size();
    }

    protected int getViewType(int position) {
        return 0;
    }

    /** Binds page data at realPosition (0..pageSize-1). */
    protected abstract void bindData(BaseViewHolder holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
