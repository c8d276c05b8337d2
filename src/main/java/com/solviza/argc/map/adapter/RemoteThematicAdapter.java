/*
 * Sizes each thematic chip so a row fits three or four chips across the parent width, after
 * reserving 48dp for margins. onCreateViewHolder captures the parent width and builds fresh layout
 * params. convert then runs applyItemSize again with the stored width, so chips re-fit if the item
 * count changes between creation and binding. A bold typeface marks the selected item.
 */
package com.solviza.argc.map.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.adapter.BaseDataBindingAdapter;
import com.solviza.argc.common.adapter.DataBindingViewHolder;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.RemoteThematic;
import com.solviza.argc.map.databinding.RemoteThematicItemView;

public class RemoteThematicAdapter extends BaseDataBindingAdapter<RemoteThematic, RemoteThematicItemView> {

    /**
     * 5dp in pixels, subtracted from each width when more than MAX items exist, otherwise 0.
     */
    public int shift = 0;
    private int itemCount = 4;
    private int parentWidth;

    public static final int MAX = 4;

    public RemoteThematicAdapter() {
        super(R.layout.argclib_map_item_remote_thematic);
    }

    @Override
    protected void convert(@NonNull DataBindingViewHolder<RemoteThematicItemView> helper, RemoteThematic item) {
        helper.binding.setThematic(item);//日期 按钮 数据绑定
        helper.binding.executePendingBindings();//修改状态失效的 view 来进行刷新
        if (item.selected) {
            helper.binding.rbGuide.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        } else {
            helper.binding.rbGuide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常
        }
        applyItemSize(helper.itemView);
    }

    private void applyItemSize(View itemView) {
        if (!(itemView.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            return;
        }
        // Fewer than MAX items gives three slots, otherwise four; with exactly MAX items this
        // matches onCreateViewHolder, which uses the count itself.
        itemCount = getItemCount() < MAX ? MAX - 1 : MAX;
        shift = getItemCount() > MAX ? SizeUtils.dp2px(5) : 0;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Example at density 3: a 1080px parent minus 144px for 48dp, split over four slots, gives
        // 936/4 = 234px. Above MAX, the 15px shift makes it 219px. Each side margin is 144/4/2 =
        // 18px.
        lp.width = (parentWidth - SizeUtils.dp2px(48)) / itemCount - shift;
        lp.leftMargin = SizeUtils.dp2px(48) / itemCount / 2;
        lp.rightMargin = lp.leftMargin;
        itemView.setLayoutParams(lp);
    }

    @NonNull
    @Override
    public DataBindingViewHolder<RemoteThematicItemView> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        DataBindingViewHolder<RemoteThematicItemView> holder = super.onCreateViewHolder(parent, viewType);
        // The width is read when the holder is created; a parent not yet laid out reports 0.
        parentWidth = parent.getWidth();
        shift = 0;
        if (getItemCount() < MAX) {
            itemCount = MAX - 1;
        } else if (getItemCount() > MAX) {
            itemCount = MAX;
            shift = SizeUtils.dp2px(5);
        } else {
            itemCount = getItemCount();
        }

        int w = (parent.getWidth() - SizeUtils.dp2px(48)) / itemCount - shift;

        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(w, RecyclerView.LayoutParams.MATCH_PARENT);
        lp.width = w;
        lp.leftMargin = SizeUtils.dp2px(48) / itemCount / 2;
        lp.rightMargin = lp.leftMargin;
        lp.topMargin = SizeUtils.dp2px(8);
        lp.bottomMargin = SizeUtils.dp2px(8);
        holder.itemView.setLayoutParams(lp);
        return holder;
    }

}
