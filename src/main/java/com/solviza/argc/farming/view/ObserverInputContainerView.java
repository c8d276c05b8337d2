/*
 * A vertical list that builds one row per ObservableType and keeps the items in the list returned
 * by getData(). Title items add a header row followed by their sons. Leaf items become either a
 * text input, whose accepted characters depend on valueType, or a value that is picked from a list
 * or a date dialog. Multi-point groups become a card with a RecyclerView of points plus update and
 * delete buttons; update starts GrowthPointsInputActivity for a result. Colours, margin, divider
 * flags and the focus listener are read when rows are built, so they must be set before items are
 * added.
 */
package com.solviza.argc.farming.view;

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
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.ObservePointAdapter;
import com.solviza.bean.ObservableType;
import com.solviza.argc.farming.databinding.ArgclibFarmingVgAddObservePointBinding;
import com.solviza.argc.farming.ui.GrowthPointsInputActivity;
import com.solviza.argc.farming.util.LimitDecimalInputTextWatcher;
import com.solviza.argc.farming.util.LimitTextInputTextWatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ObserverInputContainerView extends LinearLayout {

    /**
     * The type decides the request code in navToUpdateMultiPointItem: 112 for TYPE_GROWTH, 113 for
     * TYPE_CROP; with any other value no activity is started.
     */
    public static final int TYPE_CROP = 2;
    public static final int TYPE_GROWTH = 1;
    /**
     * Double-valued items whose unit equals this string are limited to 0–100, like ratios.
     */
    private static final String FRACTION_UNIT = "%";
    private int childBackgroundColor;
    /**
     * Items in display order; a multi-point group appears here as its child list.
     * deleteMultiPointItem and the update path of addOrUpdateMultiPointItem replace this list
     * rather than changing it, so a list obtained earlier from getData() no longer follows the
     * view.
     */
    private List<ObservableType> data = new ArrayList<>();
    private int itemMargin;
    /**
     * Applied to the last row of a group when a new title row follows it.
     */
    private boolean lastChildDividerVisible = false;
    private View.OnFocusChangeListener onFocusChangeListener;
    private OnItemCountChangedListener onItemCountChangedListener;
    private int titleBackgroundColor;
    private boolean titleDividerVisible = true;
    private int type;

    /**
     * Adds the row, wires the value watcher and the focus listener, then picks the input type and
     * a limiting watcher from valueType. A "second_" valueType is handled like its plain form. An
     * unknown valueType gets no limiting watcher and keeps the layout's input type.
     */
    private void addInputView(ObservableType observableType, GrowthInputItemView inputItemView) {
        addView(inputItemView);

        EditText etInput = inputItemView.getBinding().etInput;
        etInput.addTextChangedListener(new ObservableTypeWatcher(observableType));
        etInput.setOnFocusChangeListener(this.onFocusChangeListener);
        inputItemView.setInputVisible(true);
        inputItemView.setValueIconVisible(false);

        inputItemView.setInputHint(observableType.placeholder);
        inputItemView.setInputText(observableType.observeValue);
        switch (observableType.valueType) {
            case "double":
            case "second_double": {
                LimitDecimalInputTextWatcher inputTextWatcher =
                        new LimitDecimalInputTextWatcher(etInput, 9, 2);
                // For "double" the 0–100 range applies only to percentage units; "ratio" below
                // always gets it.
                if (FRACTION_UNIT.equals(observableType.unit)) {
                    inputTextWatcher.setMinValue(0.0);
                    inputTextWatcher.setMaxValue(100.0);
                }
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etInput.addTextChangedListener(inputTextWatcher);
                break;
            }
            case "ratio":
            case "second_ratio": {
                LimitDecimalInputTextWatcher inputTextWatcher =
                        new LimitDecimalInputTextWatcher(etInput, 9, 2);
                inputTextWatcher.setMinValue(0.0);
                inputTextWatcher.setMaxValue(100.0);
                etInput.addTextChangedListener(inputTextWatcher);
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            }
            case "int":
            case "second_int":
                // Same watcher with 0 as the last argument, and a number input type without the
                // decimal flag.
                etInput.addTextChangedListener(new LimitDecimalInputTextWatcher(etInput, 9, 0));
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case "text":
            case "second_text":
                etInput.addTextChangedListener(new LimitTextInputTextWatcher(etInput));
                break;
        }
    }

    /**
     * Inflates a row and tags it with its ObservableType; changeDividerVisible, removeItem and
     * updateItemTitle all read that tag. labelIconVisible is true only for top-level items from
     * addNonPointItem. Sons are built with false, so they get no remove icon and no top margin.
     */
    private void addNonPointItemView(ObservableType observableType, boolean labelIconVisible) {
        GrowthInputItemView inputItemView = (GrowthInputItemView) LayoutInflater.from(getContext()).inflate(R.layout.argclib_farming_item_growth_input, this, false);
        inputItemView.setTag(observableType);
        inputItemView.setLabelText(observableType.getDisplayName());
        inputItemView.setValueText(observableType.unit);
        inputItemView.setDividerVisible(false);
        inputItemView.setLabelIconVisible(labelIconVisible);
        inputItemView.getBinding().ivLabelIcon.setOnClickListener(v -> removeItem(inputItemView));
        // Before the new row is attached, the current last child is the row just above it, so its
        // divider is set from how the two items relate. The extra top margin is applied only to
        // top-level rows that are not first.
        if (getChildCount() > 0) {
            changeDividerVisible(observableType);
            if (labelIconVisible) {
                LayoutParams layoutParams = (LayoutParams) inputItemView.getLayoutParams();
                layoutParams.topMargin = itemMargin;
                inputItemView.setLayoutParams(layoutParams);
            }
        }

        // The title row is attached before its sons, so the sons sit directly after it. removeItem
        // relies on this layout to delete them by index.
        if (observableType.isTitle()) {
            addTitleView(observableType, inputItemView);

            Stream.ofNullable(observableType.sonList).forEach(sonType -> addNonPointItemView(sonType, false));
        } else {
            inputItemView.setBackgroundColor(childBackgroundColor);
            if (observableType.isSelectableType()) {
                addSelectableView(observableType, inputItemView);
            } else {
                addInputView(observableType, inputItemView);
            }
        }
    }

    /**
     * The value is shown in tvValue with an arrow icon, and the input box is hidden. Tapping the
     * row opens a picker that writes its choice through setValueText.
     */
    private void addSelectableView(ObservableType observableType, GrowthInputItemView inputItemView) {
        addView(inputItemView);

        TextView tvValue = inputItemView.getBinding().tvValue;
        tvValue.addTextChangedListener(new ObservableTypeAltWatcher(observableType));
        inputItemView.setValueHint(observableType.placeholder);
        inputItemView.setInputVisible(false);
        inputItemView.setValueIconVisible(true);
        inputItemView.setValueText(observableType.observeValue);

        switch (observableType.valueType) {
            case "radio":
            case "second_radio": {
                inputItemView.setOnClickListener(v -> {
                    // Options come from chooseValue split on commas. For example, "A,B,C" gives
                    // three entries, and tapping the second sets "B".
                    String[] options = Stream.of(observableType.chooseValue.split(",")).toList().toArray(new String[0]);
                    new AlertDialog.Builder(getContext()).setItems(options, (dialog, which) -> {
                        inputItemView.setValueText(options[which]);
                    }).show();
                });
                break;
            }
            case "date":
            case "second_date": {
                inputItemView.setOnClickListener(v -> {
                    // A new Calendar is built per tap. It starts at observeValue parsed as
                    // yyyy-MM-dd, or today when observeValue is empty. The dialog's month is
                    // zero-based, like Calendar.set.
                    Calendar calendar = Calendar.getInstance();
                    if (!TextUtils.isEmpty(observableType.observeValue)) {
                        calendar.setTime(TimeUtils.string2Date(observableType.observeValue, "yyyy-MM-dd"));
                    }

                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.MyDatePickerDialogTheme, (view, year, month, dayOfMonth) -> {
                        calendar.set(year, month, dayOfMonth);
                        inputItemView.setValueText(TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd"));
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                });
                break;
            }
        }
    }

    private void addTitleView(ObservableType observableType, GrowthInputItemView inputItemView) {
        addView(inputItemView);
        inputItemView.setLabelText(observableType.getDisplayName());
        inputItemView.setInputVisible(false);
        inputItemView.setValueIconVisible(false);
        inputItemView.setBackgroundColor(titleBackgroundColor);
        inputItemView.setDividerVisible(titleDividerVisible);
    }

    /**
     * Must only be called when a child exists, and every child must carry an ObservableType tag;
     * cards are tagged too. A title above the new row takes titleDividerVisible. A new title
     * closes the previous group with lastChildDividerVisible. Otherwise the divider shows when the
     * new item is a son of the row above or a sibling with the same nonzero parentId. For example,
     * the row above has id 5 and the new parentId is 5, so isFather is true. Rows that are not
     * GrowthInputItemView are left alone.
     */
    private void changeDividerVisible(ObservableType observableType) {
        View childAt = getChildAt(getChildCount() - 1);
        ObservableType tag = (ObservableType) childAt.getTag();
        if (tag.isTitle()) {
            if (childAt instanceof GrowthInputItemView) {
                GrowthInputItemView childInputItemView = (GrowthInputItemView) childAt;
                childInputItemView.setDividerVisible(titleDividerVisible);
            }
        } else if (observableType.isTitle()) {
            if (childAt instanceof GrowthInputItemView) {
                GrowthInputItemView childInputItemView = (GrowthInputItemView) childAt;
                childInputItemView.setDividerVisible(lastChildDividerVisible);
            }
        } else {
            if (childAt instanceof GrowthInputItemView) {
                GrowthInputItemView childInputItemView = (GrowthInputItemView) childAt;
                boolean isFather = observableType.parentId == tag.id;
                boolean isSon = observableType.parentId == tag.parentId && observableType.parentId != 0;
                if (isFather || isSon) {
                    childInputItemView.setDividerVisible(true);
                }
            }
        }
    }

    /**
     * Drops every data entry with the parent's id and removes the card. The first remaining child
     * loses its top margin, in case the card had been first.
     */
    private void deleteMultiPointItem(ObservableType parentType, View rootView) {
        data = Stream.of(data).filter(e -> e.id != parentType.id).toList();

        removeView(rootView);

        if (getChildCount() > 0) {
            View childAt = getChildAt(0);
            MarginLayoutParams layoutParams = (MarginLayoutParams) childAt.getLayoutParams();
            layoutParams.topMargin = 0;
            childAt.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sends the parent and its current points as JSON extras. The activity is resolved from the
     * view's context.
     */
    private void navToUpdateMultiPointItem(ObservableType parentType) {
        List<ObservableType> observableTypes = Stream.of(data).filter(e -> e.id == parentType.id).toList();
        Intent intent = new Intent(getContext(), GrowthPointsInputActivity.class);
        intent.putExtra("extra_observable_type", JSON.toJSONString(parentType));
        intent.putExtra("extra_observe_types", JSON.toJSONString(observableTypes));
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (type == TYPE_GROWTH) {
            activity.startActivityForResult(intent, 112);
        } else if (type == TYPE_CROP) {
            activity.startActivityForResult(intent, 113);
        }
    }

    /**
     * The position is read before removal, so the code can tell whether the item was first or last
     * in data.
     */
    private void removeItem(GrowthInputItemView inputItemView) {
        ObservableType tag = (ObservableType) inputItemView.getTag();
        int position = data.indexOf(tag);
        boolean lastItem = position == data.size() - 1;
        boolean firstItem = position == 0;
        data.remove(tag);

        int index = indexOfChild(inputItemView);
        if (tag.isTitle()) {
            Stream.ofNullable(tag.sonList).forEachIndexed((i, e) -> removeViewAt(index + tag.sonList.size() - i));
        }

        removeViewAt(index);

        // If the last item was removed, the new last row hides its divider.
        if (lastItem && getChildCount() > 0) {
            View childAt = getChildAt(getChildCount() - 1);
            if (childAt instanceof GrowthInputItemView) {
                ((GrowthInputItemView) childAt).setDividerVisible(false);
            }
        }

        // If the first item was removed, the new first row drops its top margin.
        if (firstItem && getChildCount() > 0) {
            View childAt = getChildAt(0);
            LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
            layoutParams.topMargin = 0;
            childAt.setLayoutParams(layoutParams);
        }
    }

    /**
     * Each entry's parent takes that entry's sonList, and the parents are grouped by id. A
     * multi-point group uses a JSON deep copy of its first parent, with all values cleared, as the
     * card template, so edits to the template do not touch the points. The points keep their own
     * values.
     */
    public void addItems(List<ObservableType> allChildList) {
        Stream.ofNullable(allChildList).map(e -> {
            e.parent.sonList = e.sonList;
            return e.parent;
        }).groupBy(e -> e.id).forEach(e -> {
            List<ObservableType> value = e.getValue();
            ObservableType firstItem = value.get(0);
            if (firstItem.hasMultiPoint()) {
                ObservableType parentTypeTemp = JSON.parseObject(JSON.toJSONString(firstItem), ObservableType.class);

                parentTypeTemp.observeValue = "";
                Stream.ofNullable(parentTypeTemp.sonList).forEach(sonType -> {
                    sonType.observeValue = "";
                });

                Stream.of(value).forEachIndexed((eachIndex, item) -> {
                    // A point's order is taken from its first son, falling back to its own. For
                    // example, groupOrder 3 gives a pointName of the fixed prefix followed by 3.
                    item.groupOrder = Stream.ofNullable(item.sonList).findFirst().mapToInt(sonType -> sonType.groupOrder).orElse(item.groupOrder);
                    item.pointName = "样点" + item.groupOrder;
                });

                addOrUpdateMultiPointItem(parentTypeTemp, value);
            } else {
                for (ObservableType observableType : value) {
                    addNonPointItem(observableType);
                }
            }
        });
    }

    public void addNonPointItem(ObservableType observableType) {
        data.add(observableType);
        addNonPointItemView(observableType, true);
    }

    /**
     * Looks for a card tagged with the parent's id. If there is none, a new card is inflated and
     * attached; otherwise the old card is reused, and its data entries are removed so the new
     * childList takes their place.
     */
    public void addOrUpdateMultiPointItem(ObservableType parentType, List<ObservableType> childList) {
        ArgclibFarmingVgAddObservePointBinding binding = null;
        ObservePointAdapter adapter;
        // Defaults to the end of data. On update it becomes the index of the group's first entry.
        // For example, data [A, P1, P2, B] with P1 and P2 in the group gives index 1 and temp [A,
        // B], and addAll then yields [A, new…, B].
        int index = data.size();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            Object tag = childAt.getTag();
            if (tag instanceof ObservableType && ((ObservableType) tag).id == parentType.id) {
                binding = DataBindingUtil.getBinding(getChildAt(i));
                break;
            }
        }

        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_farming_vg_add_observe_point, this, true);
            View rootView = binding.getRoot();
            // The card is already attached here, so a count above 1 means another row precedes it.
            if (getChildCount() > 1) {
                LayoutParams layoutParams = (LayoutParams) rootView.getLayoutParams();
                layoutParams.topMargin = itemMargin;
                rootView.setLayoutParams(layoutParams);
            }
            rootView.setTag(parentType);

            binding.tvTitle.setText(parentType.getDisplayName());

            adapter = new ObservePointAdapter();
            binding.rvPoints.setNestedScrollingEnabled(false);
            binding.rvPoints.setItemAnimator(null);
            binding.rvPoints.setAdapter(adapter);

            binding.setOnClickListener(v -> {
                int id = v.getId();
                if (id == R.id.btn_update) {
                    navToUpdateMultiPointItem(parentType);
                } else if (id == R.id.btn_delete) {
                    deleteMultiPointItem(parentType, rootView);
                }
            });
        } else {
            adapter = (ObservePointAdapter) binding.rvPoints.getAdapter();

            ArrayList<ObservableType> temp = new ArrayList<>();
            for (int j = 0; j < data.size(); j++) {
                ObservableType observableType = data.get(j);
                if (observableType.id == parentType.id) {
                    if (index == data.size()) index = j;
                } else {
                    temp.add(observableType);
                }
            }
            data = temp;
        }
        // Each point is followed by its sons. For example, 2 points with 3 sons each give 8
        // adapter rows.
        List<ObservableType> adapterList = Stream.ofNullable(childList)
                .flatMap(sf -> Stream.concat(Stream.of(sf), Stream.ofNullable(sf.sonList)))
                .toList();
        // An empty list removes the card. On update, its data entries were already removed above,
        // so the whole group disappears.
        if (adapterList.size() == 0) {
            removeView(binding.getRoot());
        } else {
            adapter.syncSetNewData(adapterList);
            data.addAll(index, childList);
            if (onItemCountChangedListener != null) {
                onItemCountChangedListener.onChanged();
            }
        }
    }

    /**
     * These overrides notify after each single add or remove. clear notifies on its own after
     * removeAllViews.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        if (onItemCountChangedListener != null) {
            onItemCountChangedListener.onChanged();
        }
    }

    public void clear() {
        data.clear();
        removeAllViews();
        if (onItemCountChangedListener != null) {
            onItemCountChangedListener.onChanged();
        }
    }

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

    /**
     * Matching is by reference, so the caller must pass the same instance that was used as the
     * row's tag. Only GrowthInputItemView rows are checked, and the loop stops at the first match.
     */
    public void updateItemTitle(ObservableType parentTypeTemp) {
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof GrowthInputItemView) {
                GrowthInputItemView itemView = (GrowthInputItemView) childAt;
                if ((ObservableType) itemView.getTag() == parentTypeTemp) {
                    itemView.setLabelText(parentTypeTemp.getDisplayName());
                    return;
                }
            }
        }
    }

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

    /**
     * Copies the edited text into observeValue. bindSelectableValue performs the same assignment.
     */
    public static void bindInputValue(ObservableType observableType, Editable editable) {
        setInputObserveValue(observableType, editable);
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    private static void setInputObserveValue(ObservableType observableType, Editable editable) {
        observableType.observeValue = editable.toString();
    }

    public static void bindSelectableValue(ObservableType observableType, Editable editable) {
        setSelectableObserveValue(observableType, editable);
    }

    private static void setSelectableObserveValue(ObservableType observableType, Editable editable) {
        observableType.observeValue = editable.toString();
    }

    public List<ObservableType> getData() {
        return data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChildBackground(@ColorInt int colorInt) {
        childBackgroundColor = colorInt;
    }

    /**
     * Takes dp and stores pixels, which are used later as top margins.
     */
    public void setItemMargin(int itemMarginDp) {
        this.itemMargin = SizeUtils.dp2px(itemMarginDp);
    }

    public void setLastChildDividerVisible(boolean lastChildDividerVisible) {
        this.lastChildDividerVisible = lastChildDividerVisible;
    }

    /**
     * Does not call super. The listener is stored and attached only to input boxes built
     * afterwards, not to the container itself.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    public void setOnItemCountChangedListener(OnItemCountChangedListener onItemCountChangedListener) {
        this.onItemCountChangedListener = onItemCountChangedListener;
    }

    public void setTitleBackground(@ColorInt int colorInt) {
        titleBackgroundColor = colorInt;
    }

    public void setTitleDividerVisible(boolean titleDividerVisible) {
        this.titleDividerVisible = titleDividerVisible;
    }

    public interface OnItemCountChangedListener {
        void onChanged();
    }
}
