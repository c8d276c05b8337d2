/*
 * Shows crop items as list rows, each with a name, a picture and a selection mark. The picture
 * comes from a URL when the item has one, else from its icon resource. isDialogStyle picks how the
 * mark is drawn. isNewAdapt turns on a mode where setNewInstance stores the full list in mRealList
 * and shows a trimmed list with a toggle row, and taps go through callback, handCallback and
 * touch. touch clears the selection, marks the tapped bean and syncs mRealList by crop code or
 * name. An adapter linked with bindAdapt has its own selection cleared first. matchUrl turns
 * relative media paths into full URLs with the configured OSS prefix.
 */
package com.solviza.argcx.cropselect.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.listener.OnItemClickListener;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.bean.DictCropBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCropAdapter extends BaseQuickAdapter<DictCropBean, BaseViewHolder> {
    /**
     * Linked adapter whose selection handCallback clears before this adapter selects, so only one
     * of the two shows a chosen crop.
     */
    public ChooseCropAdapter mBindAdapt;
    /**
     * Three states: null shows iv_crop_flag only on selected items, true shows the mini selected
     * or unselected icon on every item, and false hides both marks. The no-argument and boolean
     * constructors leave it null.
     */
    public Boolean isDialogStyle;
    public boolean isNewAdapt;
    /**
     * Read by setNewInstance to choose between the full and the trimmed list, and flipped by
     * callback when a function item is tapped.
     */
    public boolean isExpand = false;
    /**
     * Every non-function bean from the last setNewInstance call in new mode, including those
     * hidden while collapsed. Search, find(name, true) and resetupByItem work on this list rather
     * than on the shown data.
     */
    public List<DictCropBean> mRealList = new ArrayList<>();
    /**
     * With 10 crops, the collapsed view shows 7 plus the MORE row (8 rows) and the expanded view
     * shows all 10 plus the SHRINK row (11 rows). Lists of 7 or fewer get no toggle row.
     */
    public static final int CASH_CROP_MAX_SHOW_SIZE = 7;
    public static final String MORE = "更多";
    public static final String SHRINK = "收起";

    /**
     * Sets dialog style to true, so convert shows the mini selection icons and wires item clicks.
     */
    public ChooseCropAdapter(@Nullable List<DictCropBean> data) {
        super(R.layout.argcxlib_cropselect_item_choose_crop_view, data);
        this.isDialogStyle = true;
    }

    public ChooseCropAdapter(@Nullable List<DictCropBean> data, Boolean isDialogStyle) {
        super(R.layout.argcxlib_cropselect_item_choose_crop_view, data);
        this.isDialogStyle = isDialogStyle;
    }

    /**
     * Leaves isDialogStyle null and isNewAdapt false, so convert attaches no click listener.
     */
    public ChooseCropAdapter() {
        super(R.layout.argcxlib_cropselect_item_choose_crop_view);
    }

    /**
     * isDialogStyle stays null, but isNewAdapt being true still wires clicks and turns on the
     * collapse and search behaviour.
     */
    public ChooseCropAdapter(boolean isNewAdapt) {
        super(R.layout.argcxlib_cropselect_item_choose_crop_view);
        this.isNewAdapt = isNewAdapt;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DictCropBean bean) {
        ShapeableImageView cropPic = helper.getView(R.id.iv_crop);
        TextView cropName = helper.getView(R.id.tv_crop);
        ImageView cropFlag = helper.getView(R.id.iv_crop_flag);
        ImageView cropFlagForDialog = helper.getView(R.id.iv_dialog_crop_flag);
        if (isDialogStyle == null) {
            cropFlagForDialog.setVisibility(View.INVISIBLE);
            cropFlag.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
        } else if (isDialogStyle) {
            cropFlagForDialog.setVisibility(View.VISIBLE);
            if (bean.isSelected()) {
                cropFlagForDialog.setImageResource(R.drawable.argcxlib_cropselect_icon_crop_mini_selc);
            } else {
                cropFlagForDialog.setImageResource(R.drawable.argcxlib_cropselect_icon_crop_mini_unselc);
            }
        } else {
            cropFlagForDialog.setVisibility(View.INVISIBLE);
            cropFlag.setVisibility(View.INVISIBLE);
        }
        cropName.setText(bean.getContent());
        if (ObjectUtils.isNotEmpty(bean.getUrl())) {
            // matchUrl resolves relative paths first. On a failed load, the grey colour resource
            // is shown.
            Glide.with(cropPic).load(matchUrl(bean.getUrl())).error(R.color.argcxlib_cropselect_color_c6cad3).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(cropPic);
        } else {
            // A resource id of 0 means the bean has no icon, so a grey colour drawable is shown in
            // its place.
            int resId = bean.getCropIcon();
            if (resId == 0) {
                cropPic.setImageDrawable(new ColorDrawable(ColorUtils.getColor(R.color.argcxlib_cropselect_color_c6cad3)));
            } else {
                cropPic.setImageResource(resId);
            }
        }
        // The listener is set in new mode or whenever a dialog style is given. callback acts only
        // in new mode, so a tap on an adapter that is not in new mode does nothing here.
        if (isNewAdapt || isDialogStyle != null) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    callback(bean);
                }
            });
        }
    }

    /**
     * A bean flagged isFunc flips isExpand and rebuilds the shown list from mRealList. Any other
     * bean becomes the single selection through handCallback.
     */
    public void callback(DictCropBean bean) {
        if (isNewAdapt) {
            if (bean.isFunc) {
                isExpand = !isExpand;
                setNewInstance(mRealList);
            } else {
                handCallback(bean);
            }
        }
    }
    /**
     * An empty key restores the collapsed or expanded view. A non-empty key uses syncSetNewData,
     * so every match is shown untrimmed, with no toggle row, and mRealList is left as it is.
     * Matching is a case-sensitive substring test on the content.
     */
    public void displaySearchByKey(String search) {
        if (isNewAdapt) {
            if (ObjectUtils.isEmpty(search)) {
                setNewInstance(mRealList);
            } else {
                syncSetNewData(Stream.ofNullable(mRealList).filter(v -> ObjectUtils.isNotEmpty(v.getContent())).filter(v -> !v.isFunc).filter(v -> v.getContent().contains(search)).toList());
            }
        }
    }

    public boolean find(String name) {
        return find(name, true);
    }

    /**
     * true searches the full mRealList and false searches only the rows now shown. Matching is
     * exact on the content, and a null name is turned into the text "null" by the concatenation.
     */
    public boolean find(String name, boolean isAbsoluteTags) {
        return Stream.ofNullable(isAbsoluteTags ? mRealList : getData()).filter(v -> ("" + name).equals(v.getContent())).findFirst().isPresent();
    }

    /**
     * Clears the flag on every bean in the linked adapter's full list, and touch(null) refreshes
     * that adapter. This adapter's selection is then set.
     */
    public void handCallback(DictCropBean bean) {
        if (mBindAdapt != null) {
            for (DictCropBean item : mBindAdapt.mRealList) {
                item.setSelected(false);
            }
            mBindAdapt.touch(null);
        }
        touch(bean);
    }

    /**
     * Only the shown beans are reset. Crops hidden by the collapsed view keep their flag.
     */
    public void clearSelect() {
        List<DictCropBean> list = getData();
        for (DictCropBean item : list) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the shown beans and marks the given one. resetupByItem then syncs the full list, and
     * the whole list is redrawn. A null bean only clears the shown items.
     */
    public void touch(DictCropBean bean) {
        List<DictCropBean> list = getData();
        for (DictCropBean item : list) {
            item.setSelected(false);
        }
        if (bean != null) {
            bean.setSelected(true);
        }
        resetupByItem(bean);
        notifyDataSetChanged();
    }

    public void bindAdapt(ChooseCropAdapter adapter) {
        this.mBindAdapt = adapter;
    }

    /**
     * The context argument is not read; the prefix comes from the app config holder.
     */
    public static String getOssPath(Context context) {
        return AppConfigHolder.getInstance().getConfig().getUsableOssPath();
    }

    /**
     * A relative path that contains both "null" and "sf/" is cut to start at "sf/". For example,
     * "nullsf/a.png" becomes "sf/a.png". null, local files and other paths are returned unchanged.
     */
    public static String correctMediaPath(String path) {
        if (path == null) {
            return null;
        }
        if (isLocalFile(path)) {
            return path;
        }
        if (!path.startsWith("http") && path.contains("null") && path.contains("sf/")) {
            return path.substring(path.indexOf("sf/"));
        }
        return path;
    }

    /**
     * A path counts as local when it starts with one of the device storage prefixes or names an
     * existing file.
     */
    public static boolean isLocalFile(String path) {
        if (path == null) {
            return false;
        }
        return 
                path.startsWith("/storage/emulated") ||
                path.startsWith("/data/") ||
                FileUtils.isFileExists(path)
                ;
    }

    public static String matchUrl(String path) {
        if (isLocalFile(path)) {
            return path;
        }
        String outPath = correctMediaPath(path);
        if (outPath != null && !outPath.startsWith("http")) {
            outPath = getOssPath(Utils.getApp()) + outPath;
        }
        return outPath;
    }

    /**
     * Any row whose crop code equals cropPrefix or whose content equals crop is selected, and the
     * item click listener is called for it with a null view and its index. Several matches call
     * the listener several times. Every row is refreshed on its own.
     */
    public void notifyItemChangedByData(String cropPrefix, String crop) {
        Stream.ofNullable(getData()).forEachIndexed((index, value) -> {
            if (TextUtils.equals(cropPrefix, value.getCropCode()) || TextUtils.equals(crop, value.getContent())) {
                value.setSelected(true);
                OnItemClickListener clickListener = getOnItemClickListener();
                if (clickListener != null) {
                    clickListener.onItemClick(ChooseCropAdapter.this, null, index);
                }
            } else {
                value.setSelected(false);
            }
            notifyItemChanged(index);
        });
    }

    /**
     * Selects every bean in mRealList whose code or content equals the given bean's.
     * TextUtils.equals counts two nulls as equal, so beans with no code all match one another.
     */
    public void resetupByItem(DictCropBean bean) {
        if (bean != null) {
            Stream.ofNullable(mRealList).forEachIndexed((index, value) -> {
                if (TextUtils.equals(bean.getCropCode(), value.getCropCode()) || TextUtils.equals(bean.getContent(), value.getContent())) {
                    value.setSelected(true);
                } else {
                    value.setSelected(false);
                }
            });
        }
    }

    // In the new style, long lists are collapsed and followed by an expand/collapse item
    @Override
    public void setNewInstance(@Nullable List<DictCropBean> list) {
        if (isNewAdapt) {
            // Function rows are dropped first, so passing in the shown data, which already holds a
            // toggle row, does not produce a second one.
            List<DictCropBean> realList = Stream.ofNullable(list).filter(v -> !v.isFunc).toList();
            mRealList = realList;
            List<DictCropBean> rendLstt;
            if (realList.size() > CASH_CROP_MAX_SHOW_SIZE) {
                if (isExpand) {
                    // Built as a fresh list, so adding the toggle row leaves mRealList without it.
                    rendLstt = Stream.ofNullable(realList).toList();
                    rendLstt.add(new DictCropBean(R.drawable.argcxlib_cropselect_ic_crop_expand, SHRINK));
                } else {
                    rendLstt = Stream.ofNullable(realList).limit(CASH_CROP_MAX_SHOW_SIZE).toList();
                    rendLstt.add(new DictCropBean(R.drawable.argcxlib_cropselect_ic_crop_shrink, MORE));
                }
            } else {
                rendLstt = Stream.ofNullable(realList).toList();
            }
            // The shown data is the trimmed or full list, while mRealList keeps the unfiltered
            // crops.
            super.setNewInstance(rendLstt);
        } else {
            super.setNewInstance(list);
        }
    }

    /**
     * Shows the list exactly as given, skipping the trimming, the toggle row and the update to
     * mRealList.
     */
    public void syncSetNewData(@Nullable List<DictCropBean> list) {
        super.setNewInstance(list);
    }
}
