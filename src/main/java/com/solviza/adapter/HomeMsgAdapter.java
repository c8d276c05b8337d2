/*
 * Feeds a message strip that loops without end: the item count is Integer.MAX_VALUE, and getItem
 * and getItemViewType wrap each position around the real data. Every bound row gets wrap-content
 * width, the short flag, and a left padding that is worked out once and then reused for all rows.
 */
package com.solviza.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemHomeMsgBinding;
import com.solviza.bean.HomeMsg;

import java.util.List;

public class HomeMsgAdapter extends BaseDataBindingAdapter<HomeMsg, ItemHomeMsgBinding> {

    private Context mContext;
    /**
     * A value of -1 means not yet computed; the first bind in convert fills it and it is never
     * recomputed afterwards.
     */
    private int itemViewLeftPading = -1;
    public static final HomeMsg MSG_PLACEHOLDER = new HomeMsg();

    public HomeMsgAdapter() {
        super(R.layout.item_home_msg);
    }

    @Override
    public int getItemViewType(int position) {
        // Maps a wrapped position back into headers, data and footers. For example, with 1 header
        // and 4 messages, position 12 becomes 12 % 5 = 2; the guard avoids dividing by zero when
        // all are empty.
        int count = getHeaderLayoutCount() + getData().size() + getFooterLayoutCount();
        int viewTypePosition = position % (count <= 0 ? 1 : count);
        return super.getItemViewType(viewTypePosition);
    }

    private boolean isShortImm = false;

    /**
     * Rebinds every row so the new flag reaches each binding.
     */
    public void setShortImm(boolean is) {
        this.isShortImm = is;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(DataBindViewHolder<ItemHomeMsgBinding> helper, HomeMsg item) {
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        helper.binding.tvTitle.getTextSize();
        helper.binding.setMsg(item);

        helper.binding.setShortImm(isShortImm);
        helper.binding.executePendingBindings();
        helper.itemView.setLayoutParams(params);
        //动态设置父类的左边距
        if (itemViewLeftPading == -1) {
            itemViewLeftPading = setTextViewParentLeftPading(helper.itemView.getPaddingLeft(), helper.binding.tvTitle);
        }

        // Applies the cached left padding and sets top, right and bottom padding to zero on every
        // row.
        helper.itemView.setPadding(itemViewLeftPading,
                0,
                0,
                0);

    }

    /**
     * Returns true only when exactly one message has a non-empty title; a null or empty list gives
     * false.
     */
    private boolean isOneStrInList(List<HomeMsg> msgList) {
        int size = 0;
        if (msgList != null && msgList.size() > 0) {
            for (int i = 0; i < msgList.size(); i++) {
                HomeMsg homeMsg = msgList.get(i);
                if (!TextUtils.isEmpty(homeMsg.messageTitle)) {
                    size += 1;
                }

            }
        }
        return size == 1;
    }

    /**
     * 根据开始移动的距离 动态设置左边距
     */
    private int setTextViewParentLeftPading(int itemViewLeftPading, TextView tvTitle) {

        if (mContext != null && !TextUtils.isEmpty(tvTitle.getText().toString())) {
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            float textWidth = new Paint().measureText(tvTitle.getText().toString().substring(0));
            itemViewLeftPading = width / 4 * 3;
        }
        return itemViewLeftPading;
    }

    /**
     * 根据开始移动的距离 动态设置右边距
     */
    private int setTextViewParentRightpading(int itemViewLeftPading, TextView tvTitle) {

        if (mContext != null && !TextUtils.isEmpty(tvTitle.getText().toString())) {
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            float textWidth = new Paint().measureText(tvTitle.getText().toString().substring(0));
            return width - itemViewLeftPading - (int) textWidth * 2;
        }
        return itemViewLeftPading;
    }

    @Nullable
    @Override
    public HomeMsg getItem(int position) {
        // With 3 messages, positions 0, 3 and 6 all return the first message; with no data, the
        // base class decides.
        int size = getData().size();
        if (size > 0) {
            return getData().get(position % size);
        } else {
            return super.getItem(position);
        }
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public void setMContext(Context mContext) {
        this.mContext = mContext;
    }
}
