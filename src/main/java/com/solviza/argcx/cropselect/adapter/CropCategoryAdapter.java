/*
 * Shows crops grouped by category: each row has a title and a four-column grid backed by its own
 * ChooseCropAdapter with both marks hidden. A tap inside a grid first runs this adapter's callback
 * to clear selections across all groups, then selects the crop in its grid. The groups given to
 * the constructor are also kept in iDataList, so clearing a search can bring the starting groups
 * back. findSelectByCropId finds and marks a crop by its code across the groups.
 * displaySearchByKey filters the shown groups by crop name.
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
import com.annimon.stream.function.IndexedPredicate;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.utils.PairCompat;

import java.util.ArrayList;
import java.util.List;

public class CropCategoryAdapter extends BaseQuickAdapter<PairCompat<String, List<DictCropBean>>, BaseViewHolder> {
    public static final int SPAN_COUNT = 4;
    /**
     * Filled only by the constructor that takes data. After the no-argument constructor it stays
     * empty, so an empty search key then shows no groups.
     */
    public List<PairCompat<String, List<DictCropBean>>> iDataList = new ArrayList<>();

    public CropCategoryAdapter() {
        super(R.layout.argcxlib_cropselect_item_crop_content);
    }

    public CropCategoryAdapter(@Nullable List<PairCompat<String, List<DictCropBean>>> data) {
        // Both arguments are new lists built from data. The snapshot kept for search is made with
        // PairCompat.deepCopy.
        super(R.layout.argcxlib_cropselect_item_crop_content, Stream.ofNullable(data).toList());
        iDataList = PairCompat.deepCopy(Stream.ofNullable(data).toList());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PairCompat<String, List<DictCropBean>> bean) {
        TextView cropCategroy = helper.getView(R.id.iCropCategroyTv);
        RecyclerView cropCotent = helper.getView(R.id.iCropContent);
        cropCategroy.setText(bean.first);
        // A new layout manager and grid adapter are built on every bind, so any state held by the
        // grid adapter does not outlive a rebind.
        cropCotent.setLayoutManager(new GridLayoutManager(cropCotent.getContext(), SPAN_COUNT));
        cropCotent.setAdapter(new ChooseCropAdapter(bean.second, false) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DictCropBean crop) {
                super.convert(helper, crop);
                // Replaces the listener set by the base convert, because with dialog style false
                // that listener's callback would do nothing.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // The outer reset runs first, and touch then marks this crop in its grid,
                        // so the new selection is not wiped by the reset.
                        CropCategoryAdapter.this.callback(crop);
                        touch(crop);
                    }
                });
            }
        });
    }

    /**
     * Goes through each group's deepCopy, skipping groups whose crop list is null and clearing the
     * flag on the crops it holds, then rebinds every row.
     */
    public void callback(DictCropBean bean) {
        List<PairCompat<String, List<DictCropBean>>> list = getData();
        for (PairCompat<String, List<DictCropBean>> pair : list) {
            PairCompat<String, List<DictCropBean>> pCompat = pair.deepCopy();
            List<DictCropBean> crops = pCompat.second;
            if (crops == null) {
                continue;
            }
            for (DictCropBean crop : crops) {
                crop.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public IntPair<DictCropBean> findSelectByCropId(String cropId) {
        return findSelectByCropId(cropId, false);
    }

    /**
     * Returns null when cropId is empty or no group has crops. Otherwise it returns the index and
     * bean of the first crop, in group order, whose code equals cropId, and marks that crop
     * selected. When nothing matches, it returns index -1 with a blank bean. With isNotify true,
     * every selection is cleared before the search.
     */
    public IntPair<DictCropBean> findSelectByCropId(String cropId, boolean isNotify) {
        IntPair<DictCropBean> findIndexed = null;
        if (ObjectUtils.isNotEmpty(cropId)) {
            List<PairCompat<String, List<DictCropBean>>> list = getData();
            if (isNotify) {
                for (PairCompat<String, List<DictCropBean>> item : list) {
                    List<DictCropBean> second = item.second;
                    if (second == null) {
                        continue;
                    }
                    for (DictCropBean dcs : second) {
                        dcs.setSelected(false);
                    }
                }
            }
            for (PairCompat<String, List<DictCropBean>> item : list) {
                List<DictCropBean> second = item.second;
                if (!ObjectUtils.isNotEmpty(second)) {
                    continue;
                }
                findIndexed = Stream.ofNullable(second).findIndexed(new IndexedPredicate<DictCropBean>() {

                    @Override
                    public boolean test(int index, DictCropBean value) {
                        return cropId.equals(value.getCropCode());
                    }
                }).orElse(new IntPair<>(-1, new DictCropBean()));
                int index = findIndexed.getFirst();

                if (index == -1) {
                    continue;
                }
                findIndexed.getSecond().setSelected(true);
                break;
            }
            // The list is redrawn only on a hit, so a failed lookup changes nothing on screen
            // unless isNotify cleared the selections.
            if (findIndexed != null && findIndexed.getFirst() != -1) {
                notifyDataSetChanged();
            }

        }
        return findIndexed;
    }

    /**
     * An empty key shows a copy of iDataList. Otherwise each shown group keeps only the
     * non-function crops whose name contains the key, and groups left empty are dropped. For
     * example, groups A[Rice, Wheat] and B[Corn] with the key "Ri" leave only A[Rice]. The filter
     * works on the groups shown now, not on iDataList.
     */
    public void displaySearchByKey(String search) {
        List<PairCompat<String, List<DictCropBean>>> showStr = new ArrayList<>();
        if (ObjectUtils.isEmpty(search)) {
            showStr = new ArrayList<>(iDataList);
        } else {
            List<PairCompat<String, List<DictCropBean>>> list = getData();
            for (PairCompat<String, List<DictCropBean>> pair : list) {
                PairCompat<String, List<DictCropBean>> pCompat = pair.deepCopy();
                pCompat.second = Stream.ofNullable(pCompat.second).filter(crop -> ObjectUtils.isNotEmpty(crop.getContent())).filter(crop -> !crop.isFunc).filter(crop -> crop.getContent().contains(search)).toList();
                if (ObjectUtils.isNotEmpty(pCompat.second)) {
                    showStr.add(pCompat);
                }
            }
        }
        setNewInstance(showStr);
    }

}
