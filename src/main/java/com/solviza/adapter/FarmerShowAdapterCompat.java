/*
 * Adds card spacing to FarmerShowAdapter: after the inherited setupItem, it sets the top margin of
 * iCardLayout from the row's data index. Data indexes of 1 or less get no top margin, and later
 * rows get 10 dp. In debug builds it also logs the item, header and footer counts together with
 * the row's positions.
 */
package com.solviza.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.bean.FarmerShow;

public class FarmerShowAdapterCompat extends FarmerShowAdapter {
    public FarmerShowAdapterCompat(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    public FarmerShowAdapterCompat(Context context, boolean showTop) {
        super(context, showTop);
    }

    public FarmerShowAdapterCompat(Context context, boolean showTop, boolean isUseNew) {
        super(context, showTop, isUseNew);
    }

    @Override
    public void setupItem(@NonNull BaseViewHolder holder, FarmerShow item, FarmerShow.ChangedFields changedFields) {
        super.setupItem(holder, item, changedFields);
        // Data index of the row. For example, indexes 0 and 1 get a margin of 0, while index 2 and
        // above get 10 dp converted to pixels.
        int iBindingAdapterPosition = holder.getBindingAdapterPosition() - getHeaderLayoutCount();
        int itemCount = getItemCount();
        int headerLayoutCount = getHeaderLayoutCount();
        int footerLayoutCount = getFooterLayoutCount();
        if (Debug.debug()) {
            Log.i("角标", "itemCount-----------------------");
            Log.i("角标", "itemCount=[" + itemCount + "]holder.getBindingAdapterPosition()==" + holder.getBindingAdapterPosition());
            Log.i("角标", "headerLayoutCount=[" + headerLayoutCount + "]iBindingAdapterPosition==" + iBindingAdapterPosition);
            Log.i("角标", "footerLayoutCount=[" + footerLayoutCount + "]iBindingAdapterPosition==" + iBindingAdapterPosition);
        }

        // The cast needs iCardLayout's layout params to be MarginLayoutParams. If any step in the
        // try block throws, the margin is left as it was.
        ViewGroup viewGroup = holder.getView(R.id.iCardLayout);
        try {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
            if (iBindingAdapterPosition <= 1) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = SizeUtils.dp2px(10f);
            }
            // Setting the params again makes the view lay itself out with the new margin.
            viewGroup.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }

    }
}
