/*
 * Drives a menu of top-level crops whose selected entry decides which second-level categories a
 * bound CropCategoryAdapterII shows. bind has to be called first for the content to follow
 * selection or data changes; until then updateContentListView does nothing. setCurrentItem marks
 * the chosen entry and flags its neighbours so convert can draw joined shapes around it. A
 * separate original list, set by setupOriginalCropList, is handed out as fresh lists through
 * obtainOriginalCropList.
 */
package com.solviza.argcx.cropselect.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.bean.DictCropBean;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<DictCropBean, BaseViewHolder> {
    public CropCategoryAdapterII iCropCategoryAdapterII;
    public List<DictCropBean> iOriginalCropList;

    /**
     * Builds a new list from the deepCopy result of each stored bean, skipping null results;
     * returns an empty list when nothing was stored.
     */
    public List<DictCropBean> obtainOriginalCropList() {
        List<DictCropBean> copy = new ArrayList<>();
        for (DictCropBean bean :
                Stream.ofNullable(iOriginalCropList)
                        .toList()) {
            bean = bean.deepCopy();
            if (null != bean) {
                copy.add(bean);
            }
        }
        return copy;
    }

    public MenuAdapter() {
        super(R.layout.argcxlib_cropselect_item_crop_menu);
    }

    public void setCurrentItem(int position) {
        List<DictCropBean> data = getData();
        if (null != data) {
            for (DictCropBean item : data) {
                item.selected = false;
                item.iSibling = null;
            }
            // This access is not guarded, so a position outside the list throws before the content
            // update and redraw run.
            data.get(position).selected = true;
            // The entry above gets true and the one below gets false; at the first or last
            // position the missing neighbour throws and is ignored, so position 0 only flags item
            // 1.
            try {
                data.get(position - 1).iSibling = true;
            } catch (Exception ignored) {

            }
            try {
                data.get(position + 1).iSibling = false;
            } catch (Exception ignored) {

            }
        }
        updateContentListView(position);
        notifyDataSetChanged();
    }

    @Override
    public void setNewInstance(@Nullable List<DictCropBean> list) {
        // Each new menu list at once shows entry 0's content, or empties the content when the list
        // is empty.
        super.setNewInstance(list);
        //第一项内容列表展示
        updateContentListView(0);
    }

    public void updateContentListView(int position) {
        if (null != iCropCategoryAdapterII) {
            try {
                // An empty menu clears the content list; otherwise the entry's second-level list
                // becomes both the search source and the shown list, and any exception thrown here
                // is swallowed.
                if (getItemCount() == 0) {
                    iCropCategoryAdapterII.setNewInstance(new ArrayList<>());
                } else {
                    List<DictCropBean> twoCropList = getItem(position).getTwoCropList();
                    iCropCategoryAdapterII
                            .setDataList(twoCropList)
                            .setNewInstance(twoCropList);
                }
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DictCropBean item) {
        FrameLayout frameLayout = helper.getView(R.id.iFrameLayout);
        TextView text = helper.getView(R.id.iMenuText);
        ImageView imageView = helper.getView(R.id.iMenuTextIv);
        // INVISIBLE keeps the indicator's space, so the text does not shift between states.
        imageView.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // Null iSibling gives the plain shape, true (entry above the selection) the bottom-sibling
        // shape, and false (entry below) the top-sibling shape.
        if (null != item.iSibling) {
            if (item.iSibling) {
                frameLayout.setBackgroundResource(R.drawable.argcxlib_cropselect_shape_sibling_bottom_menu);
            } else {
                frameLayout.setBackgroundResource(R.drawable.argcxlib_cropselect_shape_sibling_top_menu);
            }
        } else {
            frameLayout.setBackgroundResource(R.drawable.argcxlib_cropselect_shape_menu);
        }
        // The selected state drives the state-based background drawable.
        frameLayout.setSelected(item.selected);
        text.setText(item.getContent());
        text.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.argcxlib_cropselect_selector_text));
    }

    /**
     * Returns this for chaining; without this link menu changes never reach the category list.
     */
    public MenuAdapter bind(CropCategoryAdapterII cropCategoryAdapterII) {
        iCropCategoryAdapterII = cropCategoryAdapterII;
        return this;
    }

    public MenuAdapter setupOriginalCropList(List<DictCropBean> dataList) {
        // Null input is stored as an empty list.
        iOriginalCropList = Stream.ofNullable(dataList).toList();
        return this;
    }
}
