/*
 * Shows crops as a grid of icon-and-name cells with a selection marker, either as a plain list or,
 * when isNewAdapt is set, as a list that keeps every real crop in mRealList. In that mode it
 * displays either the first seven crops or all of them, plus one toggle row. Taps go through
 * callback, which either flips the expansion and rebuilds from mRealList or selects one crop here
 * and clears the selection in an optionally bound sibling adapter. Selection is copied onto
 * mRealList by matching code or content, so it outlasts rebuilds and searches.
 */
package com.solviza.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.DictCropBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCropAdapter extends BaseQuickAdapter<DictCropBean, BaseViewHolder> {


    /**
     * Turns on the toggle row, tap handling in callback and key search; when false, setNewData
     * passes data through unchanged.
     */
    public boolean isNewAdapt;

    public ChooseCropAdapter( ) {
        super(R.layout.choose_crop_item_view);
    }
    public ChooseCropAdapter(boolean isNewAdapt) {
        super(R.layout.choose_crop_item_view);
        this.isNewAdapt = isNewAdapt;
    }

    /**
     * Whether all real crops are shown; flipped only by tapping the toggle row and read by
     * setNewData.
     */
    public boolean isExpand = false;
    /**
     * Real crops without toggle rows, replaced by each setNewData in new mode; selection sync and
     * search work on it rather than on the shown rows.
     */
    public List<DictCropBean> mRealList = new ArrayList<>();
    /**
     * Null unless the list constructor ran; null draws the inline tick, while any non-null value
     * draws the dialog marker and enables taps in convert.
     */
    public Boolean isDialogStyle;

    public ChooseCropAdapter(@Nullable List<DictCropBean> data) {
        super(R.layout.choose_crop_item_view, data);
        isDialogStyle = true;
    }

    /**
     * Sibling adapter whose selection is cleared when a crop here is picked, so only one of the
     * two shows a choice.
     */
    ChooseCropAdapter mBindAdapt;

    public void bindAdapt(ChooseCropAdapter adapt) {
        mBindAdapt = adapt;
    }


    /**
     * Does nothing unless isNewAdapt. A toggle row flips isExpand and re-runs setNewData on
     * mRealList, which drops any old toggle row and adds the one for the new state.
     */
    public void callback(DictCropBean item) {
        if (isNewAdapt) {
            if (item.isFunc) {
                isExpand = !isExpand;
                setNewData(mRealList);
            } else {
                handCallback(item);

            }

        }
    }

    /**
     * Clears the bound adapter first, both its real crops and, through touch(null), its shown
     * rows, then selects the item here.
     */
    public void handCallback(DictCropBean item) {
        if (mBindAdapt != null) {
            for (DictCropBean dictCropBean : mBindAdapt.mRealList) {
                dictCropBean.setSelected(false);
            }
            mBindAdapt.touch(null);
        }

        touch(item);

    }

    /**
     * A null item clears the shown rows without selecting anything, and resetupByItem then skips
     * syncing, so mRealList keeps its flags.
     */
    public void touch(DictCropBean item) {
        for (DictCropBean dictCropBean : getData()) {
            dictCropBean.setSelected(false);
        }
        if (item != null) item.setSelected(true);

        resetupByItem(item);
        notifyDataSetChanged();

    }

    /**
     * Marks each real crop whose code or content equals the item's and clears the rest, so equal
     * codes or names can select several at once. Example: picking a shown crop with code A also
     * selects a hidden eighth crop that has code A.
     */
    public void resetupByItem(DictCropBean item) {

        if (item != null) {
            Stream.ofNullable(mRealList).forEachIndexed((index, valueq) -> {
                if (TextUtils.equals(item.getCode(), valueq.getCode()) || TextUtils.equals(item.getContent(), valueq.getContent())) {
                    valueq.setSelected(true);
                } else {
                    valueq.setSelected(false);
                }
            });
        }

    }

    /**
     * Clears only rows in getData(); real crops hidden by the collapsed view keep their flags.
     */
    public void clearSelect() {
        for (DictCropBean dictCropBean : getData()) {
            dictCropBean.setSelected(false);
        }
        notifyDataSetChanged();
    }


    public boolean find(String q) {
        return find(q, true);
    }

    /**
     * Content must match exactly; a null q becomes the text "null" through the string
     * concatenation.
     */
    public boolean find(String q, boolean isReal) {

        return Stream.ofNullable(isReal ? mRealList : getData()).filter(f -> (q + "").equals(f.getContent())).findFirst().isPresent();
    }

    /**
     * Does nothing unless isNewAdapt. An empty key restores the collapsed or expanded view;
     * otherwise it shows real crops whose non-empty name contains the key, case-sensitively, with
     * no toggle row.
     */
    public void displaySearchByKey(String key) {
        if (isNewAdapt) {
            if (ObjectUtils.isEmpty(key)) {

                setNewData(mRealList);

            } else {
                // syncSetNewData bypasses the override, so mRealList stays the full list and the
                // filtered rows are shown as they are.
                syncSetNewData(Stream.ofNullable(mRealList)
                        .filter(u -> ObjectUtils.isNotEmpty(u.getContent()))
                        .filter(u -> !u.isFunc)
                        .filter(u -> u.getContent().contains(key))
                        .toList());


            }
        }
    }

    /**
     * Selects the items matching the given code or content, reports each match to the item click listener
     * and refreshes every item.
     */
    public void notifyItemChangedByData(String code, String content) {
        Stream.ofNullable(mData).forEachIndexed((index, value) -> {
            if (TextUtils.equals(code, value.getCode()) || TextUtils.equals(content, value.getContent())) {
                value.setSelected(true);
                OnItemClickListener listener = getOnItemClickListener();
                if (listener != null) {
                    // The view argument is null here; index is the row's position in mData.
                    listener.onItemClick(this, null, index);
                }
            } else {
                value.setSelected(false);
            }
            notifyItemChanged(index);
        });
    }


    /**
     * Example: 10 real crops collapsed give the first 7 plus a toggle row, 8 rows, and expanded
     * give 11; even 3 crops get the toggle row, making 4.
     */
    @Override
    public void setNewData(@Nullable List<DictCropBean> data) {
        if (isNewAdapt) {
            List<DictCropBean> list = Stream.ofNullable(data).filter(f -> !f.isFunc).toList();
            this.mRealList = list;
            List<DictCropBean> finalList;
            if (isExpand) {
                finalList = Stream.ofNullable(list).toList();
                finalList.add(new DictCropBean(R.drawable.ic_crop_expand, "收起"));
            } else {
                finalList = Stream.ofNullable(list).limit(7).toList();
                finalList.add(new DictCropBean(R.drawable.ic_crop_shrink, "更多"));
            }

            super.setNewData(finalList);
        } else {
            super.setNewData(data);
        }

    }

    public void syncSetNewData(@Nullable List<DictCropBean> data) {

        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DictCropBean item) {
        ShapeableImageView iv_crop = helper.getView(R.id.iv_crop);
        TextView tv_crop = helper.getView(R.id.tv_crop);
        ImageView iv_crop_flag = helper.getView(R.id.iv_crop_flag);
        ImageView iv_dialog_crop_flag = helper.getView(R.id.iv_dialog_crop_flag);

        // INVISIBLE keeps the dialog marker's space while hidden, whereas the inline tick uses
        // GONE when unselected.
        if (isDialogStyle == null) {
            iv_dialog_crop_flag.setVisibility(View.INVISIBLE);
            iv_crop_flag.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        } else {
            iv_dialog_crop_flag.setVisibility(View.VISIBLE);
            iv_dialog_crop_flag.setImageResource(item.isSelected() ? R.drawable.icon_crop_selc : R.drawable.icon_crop_unselc);
        }
        tv_crop.setText(item.getContent());
        // A non-empty URL wins over the bundled icon resource.
        if (ObjectUtils.isNotEmpty(item.getUrl())) {
            GlideUtil.loadx(iv_crop, item.getUrl(), iv_crop);

        } else {
            iv_crop.setImageResource(item.getCropIcon());
        }

        // The listener is set again on every bind, so a recycled view always calls back with its
        // current item.
        if (isNewAdapt || isDialogStyle != null) {
            helper.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        @SingleClick
                        public void onClick(View v) {
                            callback(item);
                        }
                    }
            );
        }

    }
}
