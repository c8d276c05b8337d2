/*
 * A vertical LinearLayout that renders observation records as rows and shows a placeholder view
 * until the first row is added. addItems replaces each record by its parent, which carries the
 * record's children, and groups the parents by id. Each group becomes either a collapsible header
 * over a nested instance of this class, with one entry per sample point, or plain rows.
 * addNonPointItem dispatches on showMethod to the title, text, progress, radio, grass, nutrient
 * and disease builders, recursing through children for plain titles. Colors and type must be set
 * before addItems, because the builders read them while inflating.
 */
package com.solviza.argc.farming.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.NutrientObserverAdapter;
import com.solviza.bean.ObservableType;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemGrassInfoBinding;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthDiseaseBinding;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthLineProgressBinding;
import com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthRadioBinding;
import com.solviza.argc.farming.util.Utils;

import java.util.List;
import java.util.Map;

public class ObserverDetailContainerView extends LinearLayout {


    /**
     * TYPE_CROP centers title labels in 48 dp rows; TYPE_GROWTH restyles radio labels as
     * left-aligned 16sp text.
     */
    public static final int TYPE_CROP = 2;

    public static final int TYPE_GROWTH = 1;


    /**
     * Placeholder created by init. It is removed when addItems gets a non-empty list or when any
     * non-null row goes through addNonPointItem.
     */
    private View mEmptyView;

    /**
     * Used by title rows and multi-point headers; childBackgroundColor is used by text, progress
     * and radio rows.
     */
    private int titleBackgroundColor = Color.WHITE;

    private int childBackgroundColor = Color.WHITE;

    /**
     * Defaults to 0, which matches neither constant, so neither the crop title nor the growth
     * radio styling applies.
     */
    private int type;


    public void setTitleBackgroundColor(int titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public void setChildBackgroundColor(int childBackgroundColor) {
        this.childBackgroundColor = childBackgroundColor;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ObserverDetailContainerView(Context context) {
        super(context);
        init();
    }

    public ObserverDetailContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ObserverDetailContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each record must have a non-null parent, since the map step dereferences it; that parent's
     * sonList is overwritten with the record's own children.
     */
    public void addItems(List<ObservableType> dataList) {
        if(ObjectUtils.isNotEmpty(dataList)){
            removeView(mEmptyView);
        }
        // Example: records A and B whose parents both have id 5 become one group holding both
        // parents, each carrying its record's children.
        List<Map.Entry<Integer, List<ObservableType>>> groupPointList = Stream.ofNullable(dataList)
                .map(e -> {
                    e.parent.sonList = e.sonList;
                    return e.parent;
                })
                .groupBy(e -> e.id)
                .toList();
        Stream.of(groupPointList).forEachIndexed((index, entry) -> {
            // Only the last group is drawn without a trailing divider; every earlier group passes
            // true.
            boolean isLast = index == groupPointList.size() - 1;
            List<ObservableType> groupItems = entry.getValue();
            ObservableType o = groupItems.get(0);
            // The group's first entry alone decides whether the whole group is drawn as a
            // multi-point header.
            if (o.hasMultiPoint()) {
                // A deep copy made through a JSON round trip. Clearing the header's values
                // therefore leaves the entries in groupItems intact, and those entries are rendered
                // with their values in the child container.
                ObservableType data = JSON.parseObject(JSON.toJSONString(o), ObservableType.class);
                // The header copy has its own and its children's values blanked. Only its display
                // name, multiValue and customize are read afterwards.
                data.observeValue = "";
                Stream.ofNullable(data.sonList).forEach(e -> {
                    e.observeValue = "";
                });
                Stream.of(groupItems).forEach(e -> {
                    // The point label comes from the first child's groupOrder, falling back to the
                    // entry's own. For example, a first child with groupOrder 2 sets the entry to
                    // 2 and names it "样点2".
                    int groupOrder = Stream.ofNullable(e.sonList)
                            .findFirst()
                            .mapToInt(f -> f.groupOrder)
                            .orElse(e.groupOrder);
                    e.groupOrder = groupOrder;
                    e.pointName = "样点" + groupOrder;
                });
                addMultiPointItem(data, groupItems, !isLast);
            } else {
                Stream.of(groupItems).forEach(e -> addNonPointItem(e, !isLast));
            }

        });
    }

    /**
     * Rows are dropped and the placeholder is rebuilt; type and colors are kept for the next
     * addItems.
     */
    public void reset() {
        removeAllViews();
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.argclib_farming_item_empty, this, false);
        addView(mEmptyView);
        mEmptyView.setPadding(SizeUtils.dp2px(15), 0, 0, 0);
    }

    /**
     * Builds a header row with a dropdown icon and puts the per-point entries into a hidden nested
     * container inside it. A tap on the header toggles that container.
     */
    private void addMultiPointItem(ObservableType parent, List<ObservableType> dataList, boolean isNeedDivider) {
        GrowthInputItemView itemView = (GrowthInputItemView) LayoutInflater.from(getContext())
                .inflate(R.layout.argclib_farming_item_growth_input, this, false);
        itemView.setBackgroundColor(titleBackgroundColor);
        itemView.setValueIcon(R.drawable.argclib_farming_ic_growth_dropdown);
        itemView.setValueIconVisible(true);
        itemView.setDividerVisible(isNeedDivider);
        itemView.setDividerGoneLeftMargin(0);
        ImageView ivValueIcon = itemView.getBinding().ivValueIcon;
        itemView.setLabelText(parent.getDisplayName());


        //子View
        ObserverDetailContainerView childObserverContainerView = new ObserverDetailContainerView(getContext());
        // The nested container receives the type but not the colors, so its rows use the default
        // white backgrounds. It starts hidden until the header is tapped.
        childObserverContainerView.setVisibility(GONE);
        childObserverContainerView.setType(type);
        // Each entry and its children inherit the header's multiValue and customize before
        // rendering. Only the last entry gets a divider, and only when the header itself needs
        // one.
        Stream.of(dataList).forEachIndexed((index, e) -> {
            e.multiValue = parent.multiValue;
            e.customize = parent.customize;
            Stream.ofNullable(e.sonList).forEach(f -> {
                f.multiValue = e.multiValue;
                f.customize = e.customize;
            });
            childObserverContainerView.addNonPointItem(e, isNeedDivider && index == dataList.size() - 1);
        });
        itemView.addView(childObserverContainerView,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // When the container is GONE it becomes visible, the header divider shows and the icon
        // rotates to -180. When it is visible it hides, the divider falls back to isNeedDivider
        // and the icon returns to 0.
        itemView.getBinding().getRoot().setOnClickListener(e -> {
            int visibility = childObserverContainerView.getVisibility();
            childObserverContainerView.setVisibility(visibility == VISIBLE ? GONE : VISIBLE);
            itemView.setDividerVisible(visibility != VISIBLE || isNeedDivider);
            ivValueIcon.animate().rotation(visibility == GONE ? -180 : 0).start();
        });

        addView(itemView);
    }

    /**
     * A null record is ignored. showMethod must be non-null, because switching on a null string
     * throws NullPointerException; unknown values add nothing beyond removing the placeholder.
     */
    private void addNonPointItem(ObservableType data, boolean isNeedDivider) {
        if (data == null) {
            return;
        }
        removeView(mEmptyView);
        String showMethod = data.showMethod;
        switch (showMethod) {
            // The header row comes first, then the children through a special builder or by
            // recursion. Recursion passes a divider only to the last child: with three children
            // and isNeedDivider true, only index 2 gets true.
            case "title":
                addTitleView(data);
                if (ObjectUtils.isEmpty(data.sonList)) {
                    break;
                }
                if (data.isGrassInfoItem()) {
                    addGrassInfoView(data, isNeedDivider);
                } else if (data.isNutrientItem()) {
                    addNutrientView(data);
                } else if (data.isOtherDiseaseOrInsectItem()) {
                    addOtherDiseaseView(data, isNeedDivider);
                } else {
                    for (int i = 0; i < data.sonList.size(); i++) {
                        ObservableType it = data.sonList.get(i);
                        addNonPointItem(it, isNeedDivider && i == data.sonList.size() - 1);
                    }
                }
                break;
            case "text":
                addTextView(data, isNeedDivider);
                break;
            case "line_progress_bar":
                addProgressView(data, isNeedDivider);
                break;
            case "radio":
                addRadioView(data, isNeedDivider);
                break;
            default:
                break;

        }
    }

    /**
     * The layout is attached directly, and the i-th child of its root is filled from the i-th
     * sonList entry, so sonList must not outnumber those children. A blank value shows "无".
     * Otherwise the value is parsed as a float, so non-numeric text throws NumberFormatException,
     * and the number is shown with pattern "#.##" plus a percent sign.
     */
    private void addGrassInfoView(ObservableType parent,boolean isNeedDivider) {
        ArgclibFarmingItemGrassInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.argclib_farming_item_grass_info, this, true);
        binding.viewDivider.setVisibility(isNeedDivider?VISIBLE:INVISIBLE);
        Stream.of(parent.sonList)
                .forEachIndexed((index, data) -> {
                    ViewGroup itemView = (ViewGroup) ((ViewGroup) binding.getRoot())
                            .getChildAt(index);
                    TextView tvLabel = itemView.findViewById(R.id.tv_label);
                    GrowthCircleProgressBar progressBar = itemView.findViewById(R.id.progress);
                    tvLabel.setText(data.getDisplayName());
                    if (StringUtils.isTrimEmpty(data.observeValue)) {
                        progressBar.setText("无");
                    } else {
                        float progress = Float.parseFloat(data.observeValue);
                        progressBar.setProgress(progress);
                        progressBar.setText(String.format("%s%%", Utils.format("#.##", progress)));
                    }
                });
    }

    /**
     * A two-column staggered grid with nested scrolling disabled, so it moves with the outer page.
     * Its background is always white, regardless of childBackgroundColor.
     */
    private void addNutrientView(ObservableType data) {
        RecyclerView rv = new RecyclerView(getContext());
        rv.setNestedScrollingEnabled(false);
        rv.setBackgroundColor(Color.WHITE);
        rv.setAdapter(new NutrientObserverAdapter(data.sonList));
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setPadding(SizeUtils.dp2px(15),
                SizeUtils.dp2px(8),
                SizeUtils.dp2px(15),
                SizeUtils.dp2px(25));
        addView(rv);
    }

    /**
     * The first child is shown as a plain label/value row, and the remaining children are rendered
     * recursively. The index restarts at 0 after filtering, so the last remaining child has i ==
     * size - 2. For example, with four children, indices 1..3 get i 0..2 and only i 2 may take the
     * divider.
     */
    private void addOtherDiseaseView(ObservableType parent, boolean isNeedDivider) {
        LayoutInflater from = LayoutInflater.from(getContext());
        ObservableType child = parent.sonList.get(0);
        ArgclibFarmingItemGrowthDiseaseBinding otherBinding = DataBindingUtil.inflate(from,
                R.layout.argclib_farming_item_growth_disease, this, false);
        otherBinding.tvLabel.setText(child.getDisplayName());
        otherBinding.tvValue.setText(StringUtils.null2Length0(child.observeValue));
        addView(otherBinding.getRoot());
        Stream.of(parent.sonList).filterIndexed(((index, data) -> index >= 1)).forEachIndexed((i, data) -> addNonPointItem(data, isNeedDivider && i == parent.sonList.size() - 2));
    }

    @SuppressLint("RtlHardcoded")
    private void addRadioView(ObservableType data, boolean isNeedDivider) {
        ArgclibFarmingItemGrowthRadioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.argclib_farming_item_growth_radio, this, false);
        binding.getRoot().setBackgroundColor(childBackgroundColor);
        binding.tvLabel.setText(data.getDisplayName());
        binding.viewDivider.setVisibility(isNeedDivider ? VISIBLE : INVISIBLE);
        if (type == TYPE_GROWTH) {
            binding.tvLabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.tvLabel.setTextColor(0xFF1A1A1A);
            binding.tvLabel.setTextSize(16);
            binding.tvLabel.setPadding(SizeUtils.dp2px(16), 0, 0, 0);
        }

        // Options fill the last slots of vgOptions. For example, four option views and two options
        // give offset 2, filling views 2 and 3. If there are more options than views, the offset
        // turns negative; getChildAt then returns null for negative indices and those options are
        // skipped. Only an option exactly equal to observeValue is selected.
        String[] options = data.chooseValue.split(",");
        int offset = binding.vgOptions.getChildCount() - options.length;
        Stream.of(options).forEachIndexed((i, option) -> {
            TextView optionView = (TextView) binding.vgOptions.getChildAt(offset + i);
            if (optionView != null) {
                optionView.setVisibility(VISIBLE);
                optionView.setText(option);
                if (ObjectsCompat.equals(option, data.observeValue)) {
                    optionView.setSelected(true);
                }
            }
        });
        addView(binding.getRoot());
    }

    private void addProgressView(ObservableType data, boolean isNeedDivider) {
        LayoutInflater from = LayoutInflater.from(getContext());
        ArgclibFarmingItemGrowthLineProgressBinding progressBinding = DataBindingUtil.inflate(from,
                R.layout.argclib_farming_item_growth_line_progress, this, false);
        progressBinding.getRoot().setBackgroundColor(childBackgroundColor);
        progressBinding.tvLabel.setText(data.getDisplayName());
        // The text appears for any non-empty value, but the bar is set only when the trimmed value
        // is non-empty. A whitespace-only value therefore shows text with no progress, and
        // non-numeric text throws in parseFloat.
        if (!TextUtils.isEmpty(data.observeValue)) {
            progressBinding.tvValue.setText(String.format("%s %s", data.observeValue, StringUtils.null2Length0(data.unit)));
        }
        progressBinding.viewDivider.setVisibility(isNeedDivider ? VISIBLE : INVISIBLE);
        if (!StringUtils.isTrimEmpty(data.observeValue)) {
            progressBinding.progress.setProgress(Float.parseFloat(data.observeValue));
        }
        addView(progressBinding.getRoot());
    }

    /**
     * Entries that have multiple points are drawn more compactly: grey label, 14sp text and a 45
     * dp row height.
     */
    private void addTextView(ObservableType data, boolean isNeedDivider) {
        LayoutInflater from = LayoutInflater.from(getContext());
        GrowthInputItemView itemView = (GrowthInputItemView) from.inflate(R.layout.argclib_farming_item_growth_input, this, false);
        itemView.setBackgroundColor(childBackgroundColor);
        itemView.setLabelText(data.getDisplayName());
        if (!TextUtils.isEmpty(data.observeValue)) {
            itemView.setValueText(data.observeValue + ' ' + StringUtils.null2Length0(data.unit));
        }
        TextView tvValue = itemView.getBinding().tvValue;
        tvValue.setTextColor(0xFF666666);
        if (data.hasMultiPoint()) {
            TextView tvLabel = itemView.getBinding().tvLabel;
            tvLabel.setTextColor(0xFF8B8B8D);
            tvValue.setTextSize(14);
            tvLabel.setTextSize(14);
            itemView.setInternalHeight(SizeUtils.dp2px(45));
        }
        View dividerView = itemView.getBinding().viewDivider;
        itemView.setDividerGoneLeftMargin(0);
        dividerView.setVisibility(isNeedDivider ? VISIBLE : INVISIBLE);
        addView(itemView);
    }

    /**
     * For TYPE_CROP the label is constrained to both parent edges and centered, and the row is set
     * to 48 dp. The divider is always hidden, whatever the type.
     */
    private void addTitleView(ObservableType data) {
        GrowthInputItemView itemView = (GrowthInputItemView) LayoutInflater.from(getContext())
                .inflate(R.layout.argclib_farming_item_growth_input, this, false);
        itemView.setBackgroundColor(titleBackgroundColor);
        if (type == TYPE_CROP) {
            TextView tvLabel = itemView.getBinding().tvLabel;
            tvLabel.setGravity(Gravity.CENTER);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvLabel.getLayoutParams();
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            tvLabel.setLayoutParams(params);
            ViewGroup.LayoutParams lpContainer = itemView.getLayoutParams();
            lpContainer.height = SizeUtils.dp2px(48);
            itemView.setLayoutParams(lpContainer);
        }
        itemView.setLabelText(data.getDisplayName());
        itemView.setDividerVisible(false);
        addView(itemView);

    }

}
