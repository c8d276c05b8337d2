/*
 * Builds a vertical form of observation rows and keeps the list `data` of ObservableType objects
 * in step with those rows. addItems groups its input by parent id. Types with several sample
 * points become a card whose RecyclerView lists every point and its children. Other types become
 * GrowthInputItemView rows: a title row followed by its child rows, or a single input or choice
 * row. Text watchers copy each edit into the row's ObservableType.observeValue, and every add or
 * remove of a view goes through overrides that notify the item-count listener.
 */
package com.solviza.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.activity.plant.GrowthPointsInputActivity;
import com.solviza.adapter.ObservePointAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.VgAddObservePointBinding;
import com.solviza.bean.ObservableType;
import com.solviza.util.LimitDecimalInputTextWatcher;
import com.solviza.util.LimitTextInputTextWatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

@SuppressWarnings("All")
public class ObserverInputContainerView extends LinearLayout {
    /**
     * Selects the request code in navToUpdateMultiPointItem: 112 for this value, 113 for
     * TYPE_CROP.
     */
    public static final int TYPE_GROWTH = 1;
    public static final int TYPE_CROP = 2;
    /**
     * Unit that makes a double row take the same 0 to 100 bounds as a ratio row.
     */
    private static final String FRACTION_UNIT = "%";
    /**
     * Holds top-level types in row order, with each multi-point type stored as its point entries.
     * Son rows of a title are not added here. The list is replaced by a new one on update and
     * delete, so a list taken earlier from getData can go stale.
     */
    private List<ObservableType> data = new ArrayList<>();

    /**
     * The styling fields below are read only when rows are built, so set them before adding items
     * to affect those rows.
     */
    private boolean titleDividerVisible = true;
    private @ColorInt
    int titleBackgroundColor;
    private @ColorInt
    int childBackgroundColor;
    private boolean lastChildDividerVisible = false;
    private OnFocusChangeListener onFocusChangeListener;
    private OnItemCountChangedListener onItemCountChangedListener;
    /**
     * Stored in pixels, already converted by setItemMargin.
     */
    private int itemMargin;
    /**
     * Left at 0 unless setType is called, and then navToUpdateMultiPointItem starts no activity.
     */
    private int type;

    public ObserverInputContainerView(Context context) {
        super(context);
        init();
    }

    public ObserverInputContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ObserverInputContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    /**
     * Stores the whole current text as the type's value, with no parsing or trimming.
     */
    public static void updateInputValue(ObservableType type, Editable editable) {
        type.observeValue = editable.toString();
    }

    public static void updateSelectableValue(ObservableType type, Editable editable) {
        type.observeValue = editable.toString();
    }

    /**
     * The row is added before its listeners are set. The value watcher is attached before the
     * initial text is set, so it writes the same value back. The limit watchers are attached
     * after, so they act only on later edits.
     */
    private void addInputView(ObservableType type, GrowthInputItemView itemView) {
        addView(itemView);
        EditText editText = itemView.getBinding().etInput;
        editText.addTextChangedListener(new ObservableInputWatcher(type));
        editText.setOnFocusChangeListener(onFocusChangeListener);
        itemView.setInputVisible(true);
        itemView.setValueIconVisible(false);
        itemView.setInputHint(type.placeholder);
        itemView.setInputText(type.observeValue);
        // A valueType not listed here gets only the value watcher and the default input type.
        switch (type.valueType) {
            case "second_int": //第2行 整数
            case "int": //整数
                editText.addTextChangedListener(new LimitDecimalInputTextWatcher(editText, 9, 0));
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case "second_ratio":   //第2行百分比
            case "ratio": //百分比
                // Ratios are bounded to 0 to 100 whatever their unit.
                LimitDecimalInputTextWatcher watcher = new LimitDecimalInputTextWatcher(editText, 9, 2);
                watcher.setMinValue(0.0d);
                watcher.setMaxValue(100.0d);
                editText.addTextChangedListener(watcher);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case "second_double":   //第2行浮点
            case "double": //浮点
                LimitDecimalInputTextWatcher decimalCheck = new LimitDecimalInputTextWatcher(editText, 9, 2);
                // A double with unit "%" is bounded like a ratio; other doubles keep only the
                // digit limits.
                if (FRACTION_UNIT.equals(type.unit)) { //百分比
                    decimalCheck.setMinValue(0.0d);
                    decimalCheck.setMaxValue(100.0d);
                }
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                editText.addTextChangedListener(decimalCheck);
                break;
            case "second_text": //第2行文本
            case "text":
                editText.addTextChangedListener(new LimitTextInputTextWatcher(editText));
                break;
        }
    }

    /**
     * Recursive: a title adds its own row, then each son with labelIconVisible false. So son rows
     * get no delete icon and no top margin, and only top-level types reach data through
     * addNonPointItem.
     */
    private void addNonPointItemView(ObservableType type, boolean labelIconVisible) {
        GrowthInputItemView itemView = (GrowthInputItemView) LayoutInflater.from(getContext()).inflate(R.layout.item_growth_input, this, false);
        itemView.setTag(type);
        itemView.setLabelText(type.getDisplayName());
        itemView.setValueText(type.unit);
        itemView.setDividerVisible(false);
        itemView.setLabelIconVisible(labelIconVisible);
        itemView.getBinding().ivLabelIcon.setOnClickListener(view -> removeItem(itemView));
        // Runs before this row is added, so changeDividerVisible still sees the previous row as
        // the last child. The first row of the container gets neither a divider change nor a
        // margin.
        if (getChildCount() > 0) {
            changeDividerVisible(type);
            if (labelIconVisible) {
                // The params come from inflating with this view as parent, so they are this
                // layout's LayoutParams.
                LayoutParams layoutParams = (LayoutParams) itemView.getLayoutParams();
                layoutParams.topMargin = itemMargin;
                itemView.setLayoutParams(layoutParams);
            }
        }
        if (type.isTitle()) {
            addTitleView(type, itemView);
            Stream.ofNullable(type.sonList).forEach(sonType -> addNonPointItemView(sonType, false));
        } else {
            itemView.setBackgroundColor(childBackgroundColor);
            if (type.isSelectableType()) {
                addSelectableView(type, itemView);
            } else {
                addInputView(type, itemView);
            }
        }
    }

    /**
     * Choices write only to the value TextView; the attached watcher then copies the shown text
     * into observeValue.
     */
    private void addSelectableView(ObservableType type, GrowthInputItemView itemView) {
        addView(itemView);
        TextView tvValue = itemView.getBinding().tvValue;
        tvValue.addTextChangedListener(new ObservableSelectableWatcher(type));
        itemView.setValueHint(type.placeholder);
        itemView.setInputVisible(false);
        itemView.setValueIconVisible(true);
        itemView.setValueText(type.observeValue);
        switch (type.valueType) {
            case "radio": //单选
            case "second_radio": { //第2行单选
                itemView.setOnClickListener((view) -> {
                    // chooseValue is a comma-separated list, so "A,B,C" gives three dialog items
                    // and picking the second shows "B".
                    List<String> list = Stream.of(type.chooseValue.split(",")).toList();
                    String[] items = list.toArray(new String[0]);
                    new AlertDialog.Builder(getContext())
                            .setItems(items, (dialog, which) -> itemView.setValueText(items[which]))
                            .show();
                });
                break;
            }
            case "date": //日期
            case "second_date": { //第2行日期
                itemView.setOnClickListener(view -> {
                    Calendar calendar = Calendar.getInstance();
                    // An existing value in yyyy-MM-dd form presets the dialog; with no value the
                    // dialog opens on today. Calendar months and DatePicker months are both
                    // zero-based, so month passes through unchanged.
                    if (!TextUtils.isEmpty(type.observeValue)) {
                        calendar.setTime(TimeUtils.string2Date(type.observeValue, "yyyy-MM-dd"));
                    }
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), farwolf.com.amap.R.style.MyDatePickerDialogTheme, (datePicker, year, month, dayOfMonth) -> {
                        calendar.set(year, month, dayOfMonth);
                        itemView.setValueText(DateFormatUtils.format(calendar.getTime(), "yyyy-MM-dd"));
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                });
                break;
            }
        }
    }

    /**
     * Title rows take no input and use the title background and divider settings.
     */
    private void addTitleView(ObservableType type, GrowthInputItemView itemView) {
        addView(itemView);
        itemView.setLabelText(type.getDisplayName());
        itemView.setInputVisible(false);
        itemView.setValueIconVisible(false);
        itemView.setBackgroundColor(titleBackgroundColor);
        itemView.setDividerVisible(titleDividerVisible);
    }

    /**
     * Each entry must have a non-null parent. That parent replaces the entry and takes over the
     * entry's sonList, and the parents are then grouped by id.
     */
    public void addItems(List<ObservableType> data) {
        Stream.ofNullable(data)
                .map(sibling -> {
                    ObservableType parent = sibling.parent;
                    parent.sonList = sibling.sonList;
                    return parent;
                })
                .groupBy(type -> type.id)
                .forEach(entry -> {
                    List<ObservableType> value = entry.getValue();
                    ObservableType type = value.get(0);
                    // The JSON round trip makes a separate template whose value and son values are
                    // cleared. This template becomes the card's tag and is passed on when the card
                    // opens the points editor.
                    if (type.hasMultiPoint()) {
                        ObservableType observableType = JSON.parseObject(JSON.toJSONString(type), ObservableType.class);
                        observableType.observeValue = "";
                        Stream.ofNullable(observableType.sonList).forEach(observableType1 -> observableType1.observeValue = "");
                        Stream.of(value)
                                .forEachIndexed((index, item2) -> {
                                    // A point takes the groupOrder of its first son when it has
                                    // sons. For example, a first son with groupOrder 2 makes the
                                    // point name "样点2".
                                    item2.groupOrder = Stream.ofNullable(item2.sonList).findFirst().mapToInt(sbl -> sbl.groupOrder).orElse(item2.groupOrder);
                                    item2.pointName = "样点" + item2.groupOrder;
                                });
                        addOrUpdateMultiPointItem(observableType, value);
                    } else {
                        for (ObservableType item2 : value) {
                            addNonPointItem(item2);
                        }
                    }
                });
    }

    /**
     * Appends to data and to the rows in the same order, which keeps removeItem's data positions
     * matching the rows.
     */
    public void addNonPointItem(ObservableType type) {
        data.add(type);
        addNonPointItemView(type, true);
    }

    /**
     * Finds an existing card by matching the child tag's id against the template id. Defaults to
     * appending at the end of data when there is no earlier entry.
     */
    public void addOrUpdateMultiPointItem(ObservableType type, List<ObservableType> pointsData) {
        int firstDeleteIndex = data.size();
        VgAddObservePointBinding binding = null;
        for (int i = 0; i < getChildCount(); i++) {
            Object tag = getChildAt(i).getTag();
            if (tag instanceof ObservableType && ((ObservableType) tag).id == type.id) {
                binding = DataBindingUtil.getBinding(getChildAt(i));
                break;
            }

        }
        ObservePointAdapter adapter;

        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vg_add_observe_point, this, true);

            View root = binding.getRoot();
            // The new card is already a child, so more than one child means it is not first and
            // gets the top margin.
            if (getChildCount() > 1) {
                LayoutParams layoutParams = (LayoutParams) root.getLayoutParams();
                layoutParams.topMargin = itemMargin;
                root.setLayoutParams(layoutParams);
            }
            root.setTag(type);
            binding.tvTitle.setText(type.getDisplayName());
            adapter = new ObservePointAdapter();
            binding.rvPoints.setNestedScrollingEnabled(false);
            binding.rvPoints.setItemAnimator(null);
            binding.rvPoints.setAdapter(adapter);
            binding.setOnClickListener(v -> {
                int id = v.getId();
                // Delete and update are told apart by the clicked view id.
                if (id == farwolf.com.amap.R.id.btn_delete) {
                    deleteMultiPointItem(type, root);
                } else if (id == R.id.btn_update) {
                    navToUpdateMultiPointItem(type);
                }
            });
        } else {
            // On update, the old entries for this id are dropped from data, and the index of the
            // first one is kept so the new points go back in the same place.
            adapter = (ObservePointAdapter) binding.rvPoints.getAdapter();
            List<ObservableType> tempData = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ObservableType observableType = data.get(i);
                if (observableType.id == type.id) {
                    if (firstDeleteIndex == data.size()) {
                        firstDeleteIndex = i;
                    }
                } else {
                    tempData.add(observableType);
                }
            }
            data = tempData;

        }
        // Flattens each point followed by its sons for the adapter. Two points with three sons
        // each give eight rows.
        List<ObservableType> tempData = Stream.ofNullable(pointsData)
                .flatMap(observableType -> Stream.concat(Stream.of(observableType), Stream.ofNullable(observableType.sonList)))
                .toList();
        // An empty result removes the card. On update, its old data entries have already been
        // dropped above.
        if (tempData.size() == 0) {
            removeView(binding.getRoot());
        } else {
            adapter.syncSetNewData(tempData);
            // Only the point entries go into data, not their sons.
            data.addAll(firstDeleteIndex, pointsData);
            if (onItemCountChangedListener != null) {
                onItemCountChangedListener.onChanged();
            }
        }

    }

    /**
     * Only this one-argument overload notifies; other addView overloads are not overridden.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        if (onItemCountChangedListener != null) {
            onItemCountChangedListener.onChanged();
        }
    }

    /**
     * Clears both data and views and notifies the listener once.
     */
    public void clear() {
        data.clear();
        removeAllViews();
        if (onItemCountChangedListener != null) {
            onItemCountChangedListener.onChanged();
        }
    }

    /**
     * Must run before the new row is added, and it expects the current last child to carry an
     * ObservableType tag. A title before the new row uses the title divider setting. A child row
     * before a new title uses the last-child setting. Otherwise the divider is shown only when the
     * new row is a child of the previous row or a sibling under the same non-zero parent.
     */
    private void changeDividerVisible(ObservableType newType) {
        View preView = getChildAt(getChildCount() - 1);
        ObservableType preType = (ObservableType) preView.getTag();
        if (preType.isTitle()) {
            if (preView instanceof GrowthInputItemView) {
                ((GrowthInputItemView) preView).setDividerVisible(titleDividerVisible);
            }
        } else if (newType.isTitle()) {
            if (preView instanceof GrowthInputItemView) {
                ((GrowthInputItemView) preView).setDividerVisible(lastChildDividerVisible);
            }
        } else if (preView instanceof GrowthInputItemView) {
            boolean parentA = newType.parentId == preType.id;
            boolean parentB = newType.parentId == preType.parentId && newType.parentId != 0;
            if (parentA || parentB) {
                ((GrowthInputItemView) preView).setDividerVisible(true);
            }
        }
    }

    /**
     * Removes every data entry with this id, then removes the card. The new first child then has
     * its top margin reset to zero, since the first row gets no margin.
     */
    private void deleteMultiPointItem(ObservableType type, View root) {
        this.data = Stream.of(data).filter((observableType -> observableType.id != type.id)).toList();
        removeView(root);
        //判断是不是第一个
        if (getChildCount() > 0) {
            View firstChild = getChildAt(0);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) firstChild.getLayoutParams();
            marginLayoutParams.topMargin = 0;
            firstChild.setLayoutParams(marginLayoutParams);
        }
    }

    public List<ObservableType> getData() {
        return data;
    }

    /**
     * Sends the template and the current point entries for this id as JSON strings.
     */
    private void navToUpdateMultiPointItem(ObservableType type) {
        List<ObservableType> list = Stream.of(data).filter(sibling -> sibling.id == type.id).toList();
        Intent intent = new Intent(getContext(), GrowthPointsInputActivity.class);
        intent.putExtra("extra_observable_type", JSON.toJSONString(type));
        intent.putExtra("extra_observe_types", JSON.toJSONString(list));
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (this.type == TYPE_GROWTH) {
            activity.startActivityForResult(intent, 112);
        } else if (this.type == TYPE_CROP) {
            activity.startActivityForResult(intent, 113);
        }
    }

    /**
     * Positions are read before anything is removed. last and first use the data index, which
     * matches the row order only for top-level rows.
     */
    private void removeItem(GrowthInputItemView itemView) {
        ObservableType type = (ObservableType) itemView.getTag();
        int position = data.indexOf(type);
        boolean last = position == data.size() - 1;
        boolean first = position == 0;
        data.remove(type);
        int viewPos = indexOfChild(itemView);
        if (type.isTitle()) { //标题
            // Removes sons from the bottom up so earlier indices stay valid. With three sons,
            // index 0 removes viewPos+3, then viewPos+2, then viewPos+1, and the title itself goes
            // last.
            Stream.ofNullable(type.sonList).forEachIndexed((index, sibing) -> {
                int childCount = type.sonList.size();
                removeViewAt(viewPos + childCount - index);
            });
        }
        removeViewAt(viewPos);
        //如果删除最后一个 则新的最后一个的线要都掉
        if (last && getChildCount() > 0) {
            View child = getChildAt(getChildCount() - 1);
            if (child instanceof GrowthInputItemView) {
                ((GrowthInputItemView) child).setDividerVisible(false);
            }
        }
        //如果删除第一个 则新的第一个的视图 上边界为0
        if (first && getChildCount() > 0) {
            View child = getChildAt(0);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            layoutParams.topMargin = 0;
            child.setLayoutParams(layoutParams);
        }
    }

    /**
     * Both removal overrides notify after each view, so removing a title with three sons notifies
     * four times.
     */
    @Override
    public void removeView(View view) {
        super.removeView(view);
        if (onItemCountChangedListener != null) {
            onItemCountChangedListener.onChanged();
        }
    }

    @Override
    public void removeViewAt(int index) {
        super.removeViewAt(index);
        if (onItemCountChangedListener != null) {
            onItemCountChangedListener.onChanged();
        }
    }

    public void setTitleDividerVisible(boolean titleDividerVisible) {
        this.titleDividerVisible = titleDividerVisible;
    }

    public void setTitleBackground(@ColorInt int titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public void setChildBackground(@ColorInt int childBackgroundColor) {
        this.childBackgroundColor = childBackgroundColor;
    }

    public void setLastChildDividerVisible(boolean lastChildDividerVisible) {
        this.lastChildDividerVisible = lastChildDividerVisible;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    public void setOnItemCountChangedListener(OnItemCountChangedListener onItemCountChangedListener) {
        this.onItemCountChangedListener = onItemCountChangedListener;
    }

    /**
     * Takes dp and stores pixels. Call it before adding items, since margins are applied only when
     * rows are added.
     */
    public void setItemMargin(int itemMargin) {
        this.itemMargin = SizeUtils.dp2px(itemMargin);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Matches by instance identity, not by id, so the caller must pass the object used as the
     * row's tag. Only GrowthInputItemView rows are checked, and the search stops at the first
     * match.
     */
    public void updateItemTitle(ObservableType type) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof GrowthInputItemView) {
                GrowthInputItemView itemView = (GrowthInputItemView) child;
                ObservableType tag = (ObservableType) itemView.getTag();
                if (tag == type) {
                    itemView.setLabelText(type.getDisplayName());
                    break;
                }
            }
        }
    }

    /**
     * Called after each view add or removal, after clear, and after a multi-point card's points
     * are set.
     */
    public interface OnItemCountChangedListener {
        void onChanged();
    }
}
