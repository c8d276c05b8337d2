/*
 * Drives the full-screen show detail pages. Each row's itemView is a FarmerShowDetailView, which
 * is initialised with the view model and lifecycle owner when its holder is created and then
 * receives data plus a ChangedFields set on every bind. update follows the same copy-and-replace
 * path as the list adapter, and compare supplies the diff payloads. A full bind near the end of
 * the list asks the view model's page to load more. The attach and detach callbacks count
 * attachments and report a play step to UMEvent when a row other than the last attached one
 * detaches.
 */
package com.solviza.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.activity.show.FarmerShowDetailView;
import com.solviza.activity.show.FarmerShowDetailViewModel;
import com.solviza.argc.R;
import com.solviza.bean.FarmerShow;
import com.solviza.umeng.UMEvent;

import java.util.ArrayList;
import java.util.List;

public class FarmerShowDetailAdapter extends BaseListAdapter<FarmerShow, BaseViewHolder> {
    private final FarmerShowDetailViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;

    public FarmerShowDetailAdapter(FarmerShowDetailViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(R.layout.item_farmer_show_detail);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * 刷新指定item，仅在界面至少处于STARTED状态时保留点赞动画
     *
     * @param farmerShow 需要刷新的数据
     */
    public void update(FarmerShow farmerShow) {
        farmerShow = farmerShow.clone();
        // The like animation is kept only while the owner is at least STARTED. The &= can only
        // clear the flag and never sets it.
        farmerShow.animateLike &= lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        List<FarmerShow> farmerShows = getData();
        for (int i = 0; i < farmerShows.size(); i++) {
            FarmerShow oldShow = farmerShows.get(i);
            if (oldShow._id != farmerShow._id) {
                continue;
            }
            List<FarmerShow> newData = new ArrayList<>(farmerShows);
            farmerShow.distance = oldShow.distance;
            newData.set(i, farmerShow);
            replace(newData);
            break;
        }
    }

    @Override
    protected boolean areItemsTheSame(@NonNull FarmerShow oldItem, @NonNull FarmerShow newItem) {
        return oldItem._id == newItem._id;
    }

    @Override
    protected boolean areContentsTheSame(@NonNull FarmerShow oldItem, @NonNull FarmerShow newItem) {
        return oldItem.equals(newItem);
    }

    @Nullable
    @Override
    protected Object getChangePayload(FarmerShow oldItem, FarmerShow newItem) {
        // Equal items produce no payload.
        if (oldItem.equals(newItem)) {
            return null;
        }
        return oldItem.compare(newItem);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        FarmerShow farmerShow = getItem(position);
        if (farmerShow == null) {
            return;
        }
        FarmerShowDetailView showDetailView = (FarmerShowDetailView) holder.itemView;
        if (!payloads.isEmpty()) {
            for (FarmerShow.ChangedFields changedFields : (List<FarmerShow.ChangedFields>) (List) payloads) {
                showDetailView.setData(farmerShow, changedFields, holder.getBindingAdapterPosition());
            }
        } else {
            showDetailView.setData(farmerShow, FarmerShow.ChangedFields.ALL, holder.getBindingAdapterPosition());
            // 加载后续数据
            if (!viewModel.fixedData && getItemCount() - position <= 2) {
                viewModel.showPage.loadMore();
            }
        }
    }

    /**
     * Counts every attach since this adapter was created; nothing here resets it.
     */
    int step = 0;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // init runs once for each created holder and before its first bind, so each detail view
        // has the view model and lifecycle before it receives data.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ((FarmerShowDetailView) holder.itemView).init(viewModel, lifecycleOwner);
        return holder;
    }

    private int attachPosition;


    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only the position of the most recent attach is kept.
        attachPosition = holder.getBindingAdapterPosition();
        step++;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int position = holder.getBindingAdapterPosition();
        // A detach of the last attached position reports nothing. Any other row reports its id
        // with step / 2 using integer division, so a step of 5 gives 2.
        if (attachPosition != position) {
            FarmerShow farmerShow = getItem(position);
            if (farmerShow == null) {
                return;
            }
            Log.d(BaseQuickAdapter.TAG, "onViewDetachedFromWindow: farmerShow is " + farmerShow.id);
            UMEvent.evVideoPlayStep(farmerShow.id, step / 2);
        }
    }
}
