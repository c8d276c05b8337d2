/*
 * Renders FarmingCreateBean items as selectable icon-and-label cells and tracks their selection,
 * either one at a time or several at once depending on isMutipleModel. Both update variants do the
 * same steps: in single mode they clear every selection first, then they toggle the chosen item
 * and redraw all rows. convert then paints each row from the bean's isSelect flag.
 */
package com.solviza.argc.farming.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.FarmingCreateBean;
import com.solviza.argc.farming.widget.FarmingText;

import java.util.List;

public class FarmingCreateAdapter extends BaseQuickAdapter<FarmingCreateBean, BaseViewHolder> {

    /**
     * Multi-select is on when this is true. The two-argument constructor sets it, and it is false
     * otherwise. Changing it later shows only on the next update or redraw.
     */
    public boolean isMutipleModel;

    public FarmingCreateAdapter(@Nullable List<FarmingCreateBean> data) {
        super(R.layout.argclib_farming_item_fragment_farming_create, data);
    }

    /**
     * In single mode the clear runs before the toggle, so the chosen bean always ends selected,
     * even if it was already selected. A null bean just clears everything. In multi mode only that
     * bean flips.
     */
    public void update(FarmingCreateBean bean) {

        if (null == mData) {
            return;
        }

        if (!isMutipleModel) {
            for (FarmingCreateBean data : mData) {
                data.isSelect = false;
            }
        }

        if (null != bean) {
            bean.isSelect = !bean.isSelect;
        }
        notifyDataSetChanged();
    }

    public FarmingCreateAdapter(@Nullable List<FarmingCreateBean> data, boolean isMutipleModel) {
        super(R.layout.argclib_farming_item_fragment_farming_create, data);
        this.isMutipleModel = isMutipleModel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FarmingCreateBean data) {
        // The layout's root view must be a FarmingText, since the whole item view is cast to it.
        FarmingText itemView = (FarmingText) helper.itemView;
        if (isMutipleModel) {
            // setQita is called only in multiple mode, with whether the type equals 10008611.
            itemView.setQita(10008611 == data.type);
        }
        itemView.setText(data.title);
        // The icon is drawn above the text: selectResId when selected, resId otherwise.
        itemView.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(data.isSelect ? data.selectResId : data.resId), null, null);
        // The bean is stored as the view tag so a click handler can read it back from the view.
        itemView.setTag(data);
        itemView.setTextColor(ColorUtils.getColor(data.isSelect ? R.color.color_13C26B : R.color.color_6c768e));
    }

    /**
     * 根据类型刷新数据,会处理状态
     */
    public void update(int type) {

        if (null == mData) {
            return;
        }

        if (!isMutipleModel) {
            for (FarmingCreateBean data : mData) {
                data.isSelect = false;
            }
        }

        // Only the first bean whose type matches is toggled. With no match, single mode ends with
        // nothing selected and multi mode leaves everything as it was.
        FarmingCreateBean farmingCreateBean = Stream.ofNullable(mData)
                .filter(value -> value.type == type)
                .findFirst().orElse(null);

        if (null != farmingCreateBean) {
            farmingCreateBean.isSelect = !farmingCreateBean.isSelect;
        }
        notifyDataSetChanged();
    }
}
