/*
 * Builds a vertical, read-only display of observation rows from a list of ObservableType. addItems
 * regroups each entry under its parent's id and sends each group to addMultiPointItem or
 * addNonPointItem. addMultiPointItem makes a collapsible header over a nested container, and
 * addNonPointItem picks a title, text, radio or progress builder from showMethod, recursing into
 * sonList. type and the two background colours are read only when a row is built, so the setters
 * must run before addItems. init adds an empty placeholder that is removed once content arrives,
 * and reset clears all rows and adds the placeholder again.
 */
package com.solviza.view;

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
import com.solviza.adapter.NutrientObserverAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemGrassInfoBinding;
import com.solviza.argc.databinding.ItemGrowthDiseaseBinding;
import com.solviza.argc.databinding.ItemGrowthLineProgressBinding;
import com.solviza.argc.databinding.ItemGrowthRadioBinding;
import com.solviza.bean.ObservableType;
import com.solviza.util.DecimalFormatUtil;

import java.util.List;
import java.util.Map;

/**
 * 长势监测报告条目详情视图容器
 */
public class ObserverDetailContainerView extends LinearLayout {

    /**
     * TYPE_GROWTH restyles radio labels and TYPE_CROP centres title labels at a 48dp height; any
     * other value, including the default 0, gets neither.
     */
    public static final int TYPE_GROWTH = 1; // 长势
    public static final int TYPE_CROP = 2;  // 作物

    private int type;

    /**
     * Both colours are read when each row is inflated, so changing them later leaves rows already
     * added unchanged.
     */
    private int titleBackgroundColor = Color.WHITE;
    private int childBackgroundColor = Color.WHITE;

    private View mEmptyView;

    public ObserverDetailContainerView(Context context) {
        super(context);
        // Every constructor runs init, so a fresh container always starts with only the
        // placeholder.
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

    public void setChildBackgroundColor(int childBackgroundColor) {
        this.childBackgroundColor = childBackgroundColor;
    }

    public void setTitleBackgroundColor(int titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 添加草情表现型(特殊样式)
     */
    private void addGrassInfoView(ObservableType bean, boolean showDivider) {
        // Inflated with attachToRoot true, so this layout joins the container at once, unlike the
        // other builders, which call addView themselves.
        ItemGrassInfoBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_grass_info, this, true);

        binding.viewDivider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);

        Stream.of(bean.sonList)
                .forEachIndexed((index, son) -> {
                    // The i-th direct child of the inflated root shows the i-th son, so the layout
                    // needs at least as many children as sonList has entries; otherwise getChildAt
                    // returns null and the lookups below throw.
                    ViewGroup itemView = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(index);
                    TextView tvLabel = itemView.findViewById(farwolf.com.amap.R.id.tv_label);
                    GrowthCircleProgressBar progress = itemView.findViewById(farwolf.com.amap.R.id.progress);

                    tvLabel.setText(son.getDisplayName());
                    // A blank value shows "无" and leaves the progress untouched; otherwise
                    // "33.333" sets progress 33.333 and text "33.33%", and "12.0" gives "12%". A
                    // non-numeric value makes parseFloat throw NumberFormatException.
                    if (StringUtils.isTrimEmpty(son.observeValue)) {
                        progress.setText("无");
                    } else {
                        float value = Float.parseFloat(son.observeValue);
                        progress.setProgress(value);
                        progress.setText(String.format("%s%%", DecimalFormatUtil.format("#.##", value)));
                    }
                });
    }

    /**
     * 添加非点样式
     * 非点的样式应该是从上到下排列的, 所以直接按顺序添加
     */
    private void addNonPointItem(ObservableType bean, boolean showDivider) {
        // A null bean or showMethod adds nothing, and since the switch has no default, an unknown
        // showMethod adds nothing either.
        if (bean == null || bean.showMethod == null) return;

        // 确保空数据的视图移除
        removeView(mEmptyView);

        switch (bean.showMethod) {
            case "title":
                addTitleView(bean);

                // A title with a null or empty sonList shows only the title row.
                if (ObjectUtils.isNotEmpty(bean.sonList)) {
                    if (bean.isGrassInfoItem()) {
                        addGrassInfoView(bean, showDivider);
                    } else if (bean.isNutrientItem()) {
                        addNutrientView(bean);
                    } else if (bean.isOtherDiseaseOrInsectItem()) {
                        addOtherDiseaseView(bean, showDivider);
                    } else {
                        for (int i = 0; i < bean.sonList.size(); i++) {
                            // Only the last son inherits the divider; with three sons and
                            // showDivider true, indexes 0 and 1 get false and index 2 gets true.
                            addNonPointItem(bean.sonList.get(i), showDivider && i == bean.sonList.size() - 1);
                        }
                    }
                }

                break;
            case "text":
                addTextView(bean, showDivider);
                break;
            case "radio":
                addRadioView(bean, showDivider);
                break;
            case "line_progress_bar":
                addProgressView(bean, showDivider);
                break;
        }
    }

    /**
     * 添加营养诊断视图
     */
    private void addNutrientView(ObservableType bean) {
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // an enclosing scroll container; the sons are laid out in a two-column vertical staggered
        // grid.
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setAdapter(new NutrientObserverAdapter(bean.sonList));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setPadding(SizeUtils.dp2px(15F), SizeUtils.dp2px(8F),
                SizeUtils.dp2px(15F), SizeUtils.dp2px(25F));
        addView(recyclerView);
    }

    /**
     * 添加其他病虫害样式
     */
    private void addOtherDiseaseView(ObservableType bean, boolean showDivider) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The first son becomes the label and value row; the caller has already checked that
        // sonList is not empty.
        ObservableType firstSon = bean.sonList.get(0);
        ItemGrowthDiseaseBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_growth_disease, this, false);
        binding.tvLabel.setText(firstSon.getDisplayName());
        binding.tvValue.setText(StringUtils.null2Length0(firstSon.observeValue));

        addView(binding.getRoot());

        // filterIndexed drops the first son, and forEachIndexed then counts the rest from 0. With
        // four sons, the remaining three get indexes 0 to 2, and only index 2 (size minus 2)
        // receives the divider.
        Stream.of(bean.sonList)
                .filterIndexed((i, it) -> i >= 1)
                .forEachIndexed((index, son) ->
                        addNonPointItem(son, showDivider && index == bean.sonList.size() - 2));
    }

    private void addProgressView(ObservableType bean, boolean showDivider) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        ItemGrowthLineProgressBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_growth_line_progress, this, false);
        binding.getRoot().setBackgroundColor(childBackgroundColor);
        binding.tvLabel.setText(bean.getDisplayName());
        // The value shows as "value unit": "35" with unit "cm" gives "35 cm", and a null unit
        // leaves a trailing space. A whitespace-only value is shown as text, but the isTrimEmpty
        // check below stops it from being parsed.
        if (!TextUtils.isEmpty(bean.observeValue)) {
            binding.tvValue.setText(String.format("%s %s", bean.observeValue, StringUtils.null2Length0(bean.unit)));
        }
        binding.viewDivider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);
        if (!StringUtils.isTrimEmpty(bean.observeValue)) {
            // A non-numeric observeValue makes parseFloat throw here.
            binding.progress.setProgress(Float.parseFloat(bean.observeValue));
        }

        addView(binding.getRoot());
    }

    @SuppressLint("RtlHardcoded")
    private void addRadioView(ObservableType bean, boolean showDivider) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        ItemGrowthRadioBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_growth_radio, this, false);
        binding.getRoot().setBackgroundColor(childBackgroundColor);
        binding.tvLabel.setText(bean.getDisplayName());
        binding.viewDivider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);

        // 长势界面特殊处理
        if (type == TYPE_GROWTH) {
            binding.tvLabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.tvLabel.setTextColor(0xFF1A1A1A);
            binding.tvLabel.setTextSize(16F);
            binding.tvLabel.setPadding(SizeUtils.dp2px(16F), 0, 0, 0);
        }

        // 计算偏移
        String[] split = bean.chooseValue.split(",");
        // Options fill the last slots of vgOptions. With five slots and "A,B,C", startOffset is 2,
        // so slots 2 to 4 show A to C. With more options than slots the offset is negative,
        // getChildAt returns null for those indexes, and the leading options are skipped by the
        // null check below.
        int startOffset = binding.vgOptions.getChildCount() - split.length;

        Stream.of(split)
                .forEachIndexed((index, s) -> {
                    TextView textView = (TextView) binding.vgOptions.getChildAt(startOffset + index);
                    if (textView != null) {
                        textView.setVisibility(VISIBLE);
                        textView.setText(s);
                        // An option is marked selected only on an exact string match with
                        // observeValue.
                        if (ObjectsCompat.equals(s, bean.observeValue)) {
                            textView.setSelected(true);
                        }
                    }
                });

        addView(binding.getRoot());
    }

    private void addTextView(ObservableType bean, boolean showDivider) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The cast requires the root of item_growth_input to be a GrowthInputItemView.
        GrowthInputItemView inputItemView = (GrowthInputItemView) layoutInflater
                .inflate(R.layout.item_growth_input, this, false);
        inputItemView.setBackgroundColor(childBackgroundColor);
        inputItemView.setLabelText(bean.getDisplayName());
        if (!TextUtils.isEmpty(bean.observeValue)) {
            inputItemView.setValueText(bean.observeValue + " " + StringUtils.null2Length0(bean.unit));
        }

        TextView tvValue = inputItemView.getBinding().tvValue;
        tvValue.setTextColor(0xFF666666);

        // When hasMultiPoint() is true, the row gets a greyer label, 14sp text and a 45dp height.
        if (bean.hasMultiPoint()) {
            TextView tvLabel = inputItemView.getBinding().tvLabel;
            tvLabel.setTextColor(0xFF8B8B8D);

            tvValue.setTextSize(14F);
            tvLabel.setTextSize(14F);
            inputItemView.setInternalHeight(SizeUtils.dp2px(45));
        }

        View viewDivider = inputItemView.getBinding().viewDivider;
        // 分割线从左侧0的位置开始
        inputItemView.setDividerGoneLeftMargin(0);
        viewDivider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);

        addView(inputItemView);
    }

    private void addTitleView(ObservableType bean) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        GrowthInputItemView inputItemView = (GrowthInputItemView) layoutInflater
                .inflate(R.layout.item_growth_input, this, false);
        inputItemView.setBackgroundColor(titleBackgroundColor);

        // The label is constrained to both parent edges so it is centred. getLayoutParams is
        // non-null only because the inflate call above passed this as root without attaching,
        // which makes the inflater build the params.
        if (type == TYPE_CROP) {
            TextView tvLabel = inputItemView.getBinding().tvLabel;
            tvLabel.setGravity(Gravity.CENTER);

            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) tvLabel.getLayoutParams();
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            tvLabel.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams lp = inputItemView.getLayoutParams();
            lp.height = SizeUtils.dp2px(48);
            inputItemView.setLayoutParams(lp);
        }

        inputItemView.setLabelText(bean.getDisplayName());
        // Title rows never show a divider; the rows below them draw it.
        inputItemView.setDividerVisible(false);

        addView(inputItemView);
    }

    /**
     * 添加点的样式
     */
    private void addMultiPointItem(ObservableType parent,
                                   List<ObservableType> children, boolean showDivider) {
        // The header uses the title background and a dropdown icon, and its children go into a
        // nested container that starts hidden.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        GrowthInputItemView inputItemView = (GrowthInputItemView) layoutInflater
                .inflate(R.layout.item_growth_input, this, false);
        inputItemView.setBackgroundColor(titleBackgroundColor);
        inputItemView.setValueIcon(R.drawable.ic_growth_dropdown);
        inputItemView.setValueIconVisible(true);
        inputItemView.setDividerVisible(showDivider);
        inputItemView.setDividerGoneLeftMargin(0);

        ImageView ivValueIcon = inputItemView.getBinding().ivValueIcon;

        inputItemView.setLabelText(parent.getDisplayName());

        // The nested container copies type but not the colours, so its rows use the default white
        // backgrounds.
        ObserverDetailContainerView containerView = new ObserverDetailContainerView(getContext());
        containerView.setVisibility(GONE);
        containerView.setType(type);

        Stream.of(children)
                .forEachIndexed((index, it) -> {
                    // multiValue and customize are copied from the parent onto each child and its
                    // sons, mutating the objects passed in, before their rows are built.
                    it.multiValue = parent.multiValue;
                    it.customize = parent.customize;

                    Stream.ofNullable(it.sonList)
                            .forEach(son -> {
                                son.multiValue = it.multiValue;
                                son.customize = it.customize;
                            });

                    // Only the last child gets the divider, and only when the header itself has
                    // one.
                    containerView.addNonPointItem(it, showDivider && index == children.size() - 1);
                });

        // The container is added inside the header view, so expanding it makes the header row grow
        // downward.
        inputItemView.addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        inputItemView.getBinding().getRoot()
                .setOnClickListener(v -> {
                    // A visible container collapses to GONE and keeps its divider only if
                    // showDivider is set. A hidden one expands, always shows the divider, and
                    // turns the icon to -180 degrees, and collapsing turns it back to 0.
                    int visibility = containerView.getVisibility();
                    boolean collapse = visibility == VISIBLE;
                    containerView.setVisibility(collapse ? GONE : VISIBLE);
                    inputItemView.setDividerVisible(!collapse || showDivider);
                    ivValueIcon.animate().rotation(visibility == GONE ? -180 : 0).start();
                });

        addView(inputItemView);
    }

    /**
     * reset calls this again after removeAllViews, so each call inflates and adds a new
     * placeholder as the first row.
     */
    private void init() {
        setOrientation(VERTICAL);
        mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty, this, false);
        addView(mEmptyView);
        mEmptyView.setPadding(SizeUtils.dp2px(15F), 0, 0, 0);
    }

    /**
     * A null or empty list leaves the placeholder in place. Each entry's parent must be non-null,
     * because it is dereferenced below.
     */
    public void addItems(List<ObservableType> list) {
        if (ObjectUtils.isNotEmpty(list)) {
            removeView(mEmptyView);
        }

        List<Map.Entry<Integer, List<ObservableType>>> streams =
                Stream.ofNullable(list)
                        .map(it -> {
                            // 以 parent 作为条目, 并把当前的 sonList 挂到 parent 上
                            ObservableType parent = it.parent;
                            // The parent object is mutated to carry this entry's sonList, and the
                            // parent, not the entry, becomes the grouped item.
                            parent.sonList = it.sonList;
                            return parent;
                        })
                        .groupBy(it -> it.id)
                        .toList();

        Stream.of(streams)
                .forEachIndexed((i, it) -> {
                    // Every group except the last gets a divider.
                    boolean showDivider = i != streams.size() - 1;
                    List<ObservableType> valueStreams = it.getValue();
                    ObservableType first = valueStreams.get(0);
                    if (first.hasMultiPoint()) {
                        // 点的样式需要重组一下
                        ObservableType parent = JSON.parseObject(JSON.toJSONString(first), ObservableType.class);
                        parent.observeValue = "";
                        // 父级显示的时候, sonList 中的值置空
                        Stream.ofNullable(parent.sonList)
                                .forEach(my -> my.observeValue = "");

                        Stream.of(valueStreams)
                                .forEach(sl -> {
                                    // 取第一个子项的 groupOrder 作为样点序号
                                    sl.groupOrder = Stream.ofNullable(sl.sonList)
                                            .findFirst()
                                            .mapToInt(son -> son.groupOrder)
                                            .orElse(sl.groupOrder);

                                    sl.pointName = "样点" + sl.groupOrder;
                                });

                        // The blanked copy is the collapsible header, and the group's entries
                        // become its children.
                        addMultiPointItem(parent, valueStreams, showDivider);
                    } else {
                        // 非点直接遍历
                        Stream.of(valueStreams)
                                .forEach(is -> addNonPointItem(is, showDivider));
                    }
                });
    }

    /**
     * 重置数据
     */
    public void reset() {
        // The rows are rebuilt from a single placeholder, while type and both colours keep their
        // current values.
        removeAllViews();
        init();
    }

}
