/*
 * Describes one observation item for a field point as a node in a tree, where parent links upward
 * and sonList holds the children. String constants give the accepted showMethod and valueType
 * values, and the boolean helpers classify an item from its name, valueType, showMethod,
 * multiValue and customize fields. equals and hashCode use only id, parentId and groupOrder, so
 * name, observeValue and the tree links do not affect set or map lookups.
 */
package com.solviza.bean;

import androidx.core.util.ObjectsCompat;

import java.util.List;

/**
 * 记录田间点位的类型：杂草，虫害，病害等
 */
public class ObservableType {
    /**
     * Some valueType and showMethod constants share text: "radio" is both SHOW_METHOD_RADIO and
     * VALUE_TYPE_RADIO, and "text" is both SHOW_METHOD_TEXT and VALUE_TYPE_TEXT, so compare a
     * value only against the field it belongs to.
     */
    public static final String VALUE_TYPE_DOUBLE = "double";
    public static final String SHOW_METHOD_RADIO = "radio";
    /**
     * SHOW_METHOD_* values are compared against showMethod; in this class only isTitle tests one
     * of them.
     */
    public static final String SHOW_METHOD_TITLE = "title";
    /** 用得少，展示样式和{@link #VALUE_TYPE_DOUBLE}一样，输入框不同 */
    public static final String VALUE_TYPE_INT = "int";
    /** ratio 和 double 一模一样*/
    public static final String VALUE_TYPE_RATIO = "ratio";
    /** 和{@link #VALUE_TYPE_SECOND_DOUBLE} 样式一样*/
    public static final String VALUE_TYPE_SECOND_INT = "second_int";

    public static final String SHOW_METHOD_CIRCLE_PROGRESS_BAR = "circle_progress_bar";

    public static final String SHOW_METHOD_LINE_PROGRESS_BAR = "line_progress_bar";

    /** 展示为：文本框文字，第二级页面需要录入一个文本*/
    public static final String SHOW_METHOD_TEXT = "text";

    /**
     * 等于{@link #SHOW_METHOD_RADIO} ，不同的是第二级，下面都是单选可单选，第二级页面不用录入一个文本
     * valueType 为：
     * VALUE_TYPE_DATE 为：{@link #VALUE_TYPE_SECOND_DATE}
     * VALUE_TYPE_RADIO 为：{@link #VALUE_TYPE_SECOND_RADIO}
     * VALUE_TYPE_TEXT 为：{@link #VALUE_TYPE_SECOND_TEXT}
     * VALUE_TYPE_DOUBLE 为：{@link #VALUE_TYPE_SECOND_DOUBLE}
     * VALUE_TYPE_RATIO 为：{@link #VALUE_TYPE_SECOND_RATIO}
     * VALUE_TYPE_INT 为:{@link #VALUE_TYPE_SECOND_INT}
     *
     * @see #VALUE_TYPE_SECOND_DATE
     * @see #VALUE_TYPE_SECOND_RADIO
     * @see #VALUE_TYPE_SECOND_TEXT
     * @see #VALUE_TYPE_SECOND_DOUBLE
     * @see #VALUE_TYPE_SECOND_RATIO
     * @see #VALUE_TYPE_SECOND_INT
     */
    public static final String VALUE_TYPE_FIRST_LEVEL_TEXT = "first_level_text";

    /**
     * 用得少，不管是多选，标题，还是其它方式，只要是这种定义的 valueType 为radio的认为 VALUE_TYPE_SECOND_RADIO
     */
    public static final String VALUE_TYPE_SECOND_RADIO = "second_radio";
    /**
     * The second_* values mark two-level items; isSelectableType counts second_radio and
     * second_date as selectable, but not second_double, second_ratio, second_text or second_int.
     */
    public static final String VALUE_TYPE_SECOND_DATE = "second_date";
    public static final String VALUE_TYPE_SECOND_DOUBLE = "second_double";
    public static final String VALUE_TYPE_SECOND_RATIO = "second_ratio";
    public static final String VALUE_TYPE_SECOND_TEXT = "second_text";

    /**
     * 文本单选的一个枚举，可单选，也可多选
     */
    public static final String VALUE_TYPE_RADIO = "radio";

    /**
     * 为{@link #SHOW_METHOD_TEXT} 单选，要编辑 可能是日期样式，可能是文本样式，可能是数字样式（录入数字就是了）
     */
    public static final String VALUE_TYPE_TEXT = "text";
    /**
     * Counted by isSelectableType, together with radio and the two second-level selectable types.
     */
    public static final String VALUE_TYPE_DATE = "date";

    /**
     * multiValue 为多个点位时的值
     */
    public static final int MULTI_VALUE = 1;

    /**
     * id, parentId and groupOrder together form the equality key, so changing any of them while
     * the object is in a HashSet or used as a HashMap key makes it unreachable there.
     */
    public int id;
    public int parentId;
    /**
     * 组别（多个数据单选） 1:组A  2：组B
     */
    public int groupOrder = 1;
    /**
     * 编码
     */
    public String cropCode;
    /**
     * 名称
     */
    public String name;
    /**
     * 名称（多个点位、固定点位该字段标记点位名称（“点位”、“点位A”、“点位B”））
     */
    public String pointName;

    /**
     * {@link #SHOW_METHOD_RADIO}、{@link #SHOW_METHOD_TITLE}、{@link #SHOW_METHOD_LINE_PROGRESS_BAR}、{@link #SHOW_METHOD_CIRCLE_PROGRESS_BAR}
     */
    public String showMethod;

    /**
     * 观测类型编码
     */
    public int growthPeriodId;

    /**
     * 单位
     */
    public String unit = "";
    /**
     * 提示语
     */
    public String placeholder;
    /**
     * 0:固定点位，不能加减 1:多个点位，可选择多个点位观测类型
     */
    public int multiValue;

    /**
     * 用户自定义的
     */
    public boolean customize;
    /**
     * 值
     */
    public String observeValue = "";

    /**
     * VALUE_TYPE_DATE / VALUE_TYPE_RADIO / VALUE_TYPE_DOUBLE / VALUE_TYPE_SECOND_RADIO/VALUE_TYPE_SECOND_DOUBLE
     * {@link #VALUE_TYPE_SECOND_RADIO} ， {@link #VALUE_TYPE_SECOND_DOUBLE} 都是二阶段，前端做法是一模一样的
     */
    public String valueType;

    /**
     * 如果有 第二级，就是多选，里边的都是可单选
     * 否则一级单选
     */
    public String chooseValue;

    /**
     * Upward link; equals and hashCode ignore it and sonList, so the parent-child cycle never
     * recurses through them.
     */
    public ObservableType parent;

    public List<ObservableType> sonList;

    /**
     * True when name starts with any of the three nutrient titles, so a longer name that begins
     * with one of them also matches; a null name returns false.
     */
    public boolean isNutrientItem() {
        return name != null && (name.startsWith(CROP_NUTRIENT_TITLE) || name.startsWith(SOIL_NUTRIENT_TITLE) || name.startsWith(SEED_NUTRIENT_TITLE));
    }
    /**
     * 作物养分
     */
    public static final String CROP_NUTRIENT_TITLE = "作物养分";
    /**
     * 土壤养分
     */
    public static final String SOIL_NUTRIENT_TITLE = "土壤养分";
    /**
     * 籽粒养分
     */
    public static final String SEED_NUTRIENT_TITLE = "籽粒养分";

    /**
     * Requires both multiValue == 1 and a non-custom item; a customized item with multiValue 1
     * returns false.
     */
    public boolean hasMultiPoint() {
        return multiValue == 1 && !customize;
    }

    /**
     * 病虫、病害、杂草下的 "其它"比较特殊，通用处理即可
     */
    public static final String OTHER_DISEASE_TITLE = "其它病害";
    /**
     * These titles are matched exactly, unlike the prefix check in isNutrientItem.
     */
    public static final String OTHER_INSECT_TITLE = "其它虫害";
    public static final String GRASS_INFO_TITLE = "草相";

    /**
     * Calls equals on the constants, so a null name gives false instead of throwing.
     */
    public boolean isOtherDiseaseOrInsectItem() {
        return OTHER_DISEASE_TITLE.equals(name) || OTHER_INSECT_TITLE.equals(name);
    }

    // 是否是草相
    public boolean isGrassInfoItem() {
        return GRASS_INFO_TITLE.equals(name);
    }

    /**
     * A null valueType gives false, because equals is called on the constants.
     */
    public boolean isSelectableType() {
        return VALUE_TYPE_RADIO.equals(valueType)
                || VALUE_TYPE_SECOND_RADIO.equals(valueType)
                || VALUE_TYPE_DATE.equals(valueType)
                || VALUE_TYPE_SECOND_DATE.equals(valueType);
    }

    /**
     * Falls back to name only when pointName is null; an empty pointName is still returned, so ""
     * gives "".
     */
    public String getDisplayName() {
        return pointName == null ? name : pointName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObservableType)) return false;

        ObservableType that = (ObservableType) o;
        // groupOrder is an int, so ObjectsCompat.equals boxes both values before comparing them;
        // for 1 and 2 it returns false, just as == would.
        return this.id == that.id && this.parentId == that.parentId  &&
                ObjectsCompat.equals(groupOrder, that.groupOrder);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always share a hash
        // code.
        return ObjectsCompat.hash(id, parentId, groupOrder);
    }

    /**
     * True only when showMethod is "title"; null gives false.
     */
    public boolean isTitle() {
        return SHOW_METHOD_TITLE.equals(showMethod);
    }
}
