/*
 * Shows crop categories, each as a heading above a four-column grid of its third-level crops, and
 * filters those categories by text. iDataList holds the unfiltered categories, filled by the
 * constructor or by setDataList, and displaySearchByKey rebuilds the shown list from it. A tap on
 * a crop in any grid first goes through callback, which clears selection in every grid, and then
 * reaches the inner adapter's touch.
 */
package com.solviza.argcx.cropselect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.bean.DictCropBean;

import java.util.ArrayList;
import java.util.List;

public class CropCategoryAdapterII extends BaseQuickAdapter<DictCropBean, BaseViewHolder> {
    /**
     * Unfiltered source read by displaySearchByKey; the displayed list is set separately through
     * setNewInstance.
     */
    public List<DictCropBean> iDataList = new ArrayList<>();
    /**
     * Column count of each category's grid.
     */
    public static final int SPAN_COUNT = 4;

    public CropCategoryAdapterII() {
        super(R.layout.argcxlib_cropselect_item_crop_content);
    }

    public CropCategoryAdapterII(@Nullable List<DictCropBean> data) {
        // Null data gives an empty list for both the display and the search source.
        super(R.layout.argcxlib_cropselect_item_crop_content, Stream.ofNullable(data).toList());
        iDataList = Stream.ofNullable(data).toList();
    }


    public IntPair<DictCropBean> findSelectByCropCode(String cropCode) {
        return findSelectByCropCode(cropCode, false);
    }

    public IntPair<DictCropBean> findSelectByCropCode(String cropCode, boolean ignoreSelected) {
        // Lookup is not implemented; always returns null.
        return null;
    }

    /**
     * Clears selected on every third-level crop of every shown category, then redraws all rows;
     * data and item are not read.
     */
    public void callback(DictCropBean data, DictCropBean item) {
        for (DictCropBean bean : getData()) {
            for (int pos = 0; pos < bean.getThreeCropList().size(); ++pos) {
                DictCropBean temp = bean.getThreeCropList().get(pos);
                temp.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DictCropBean parent) {
        TextView categoryView = helper.getView(R.id.iCropCategroyTv);
        RecyclerView contentView = helper.getView(R.id.iCropContent);
        categoryView.setText(parent.cropName);

        // A fresh layout manager and inner adapter are attached on each bind, so a recycled row
        // shows the grid of its new category.
        contentView.setLayoutManager(new GridLayoutManager(contentView.getContext(), SPAN_COUNT));
        contentView.setAdapter(new ChooseCropAdapter(parent.getThreeCropList(), false) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DictCropBean item) {
                super.convert(helper, item);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // Clearing runs before touch, so whatever touch sets on the item is not
                        // wiped by this clear.
                        CropCategoryAdapterII.this.callback(parent, item);
                        touch(item);
                    }
                });
            }
        });
    }


    public void displaySearchByKey(String text) {
        List<DictCropBean> temp = new ArrayList<>();
        // Empty or null text restores every category.
        if (ObjectUtils.isEmpty(text)) {
            temp = new ArrayList<>(iDataList);
        } else {
            // A category is kept whole when at least one child matches: text "rice" keeps a
            // category with children "rice" and "corn", and both are shown.
            for (DictCropBean parent : new ArrayList<>(iDataList)) {
                // Children with empty content are dropped before contains is called, and children
                // with isFunc set never match.
                List<DictCropBean> child = Stream.ofNullable(parent.getThreeCropList())
                        .filter(bean -> ObjectUtils.isNotEmpty(bean.getContent()))
                        .filter(bean -> !bean.isFunc)
                        .filter(bean -> bean.getContent().contains(text))
                        .toList();
                if (ObjectUtils.isNotEmpty(child)) {
                    temp.add(parent);
                }
            }
        }
        setNewInstance(temp);
    }

    /**
     * Replaces only the search source with the deepCopy result of each bean, dropping null
     * results; null input gives an empty source. Returns this so setNewInstance can be chained.
     */
    public CropCategoryAdapterII setDataList(List<DictCropBean> dataList) {
        List<DictCropBean> copy = new ArrayList<>();
        for (DictCropBean bean :
                Stream.ofNullable(dataList)
                        .toList()) {
            bean = bean.deepCopy();
            if (null != bean) {
                copy.add(bean);
            }
        }
        iDataList = new ArrayList<>(copy);
        return this;
    }
}
