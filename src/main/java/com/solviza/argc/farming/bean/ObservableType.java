/*
 * Describes one observable item, which can sit under a parent through parentId, parent and
 * sonList, with string constants that classify how it is shown and what kind of value it takes.
 * The predicate methods compare showMethod, valueType or name against those constants. equals and
 * hashCode both use only id, parentId and groupOrder, so two items that differ only in other
 * fields count as the same entry in sets and maps.
 */
package com.solviza.argc.farming.bean;

import androidx.core.util.ObjectsCompat;

import java.util.List;

/**
 * 可观测项的类型
 */
public class ObservableType {
    public static final String SHOW_METHOD_RADIO = "radio";
    public static final String SHOW_METHOD_TEXT = "text";
    public static final String SHOW_METHOD_CIRCLE_PROGRESS_BAR = "circle_progress_bar";
    public static final String SHOW_METHOD_LINE_PROGRESS_BAR = "line_progress_bar";
    public static final String SHOW_METHOD_TITLE = "title";

    public static final String VALUE_TYPE_RADIO = "radio";
    public static final String VALUE_TYPE_SECOND_RADIO = "second_radio";
    public static final String VALUE_TYPE_DATE = "date";
    public static final String VALUE_TYPE_SECOND_DATE = "second_date";
    public static final String VALUE_TYPE_TEXT = "text";
    public static final String VALUE_TYPE_SECOND_TEXT = "second_text";
    public static final String VALUE_TYPE_DOUBLE = "double";
    public static final String VALUE_TYPE_SECOND_DOUBLE = "second_double";
    public static final String VALUE_TYPE_RATIO = "ratio";
    public static final String VALUE_TYPE_SECOND_RATIO = "second_ratio";
    public static final String VALUE_TYPE_INT = "int";
    public static final String VALUE_TYPE_SECOND_INT = "second_int";
    public static final String VALUE_TYPE_FIRST_LEVEL_TEXT = "first_level_text";

    public int id;
    public int parentId;
    public String name;
    public String chooseValue;
    public String showMethod;
    public ObservableType parent;
    public boolean customize;
    public String valueType;
    /**
     * unit and observeValue start as empty strings rather than null, so they can be concatenated
     * or compared without a null check unless a caller assigns null.
     */
    public String unit = "";
    public String pointName;
    public int multiValue;
    public int growthPeriodId;
    public String cropCode;


    public String placeholder;
    public String observeValue = "";

    public static final int MULTI_VALUE = 1;
    /**
     * Defaults to 1 and takes part in equals and hashCode, so items with the same id and parentId
     * but a different groupOrder count as separate entries.
     */
    public int groupOrder = 1;

    public List<ObservableType> sonList;

    // 作物养分
    public static final String CROP_NUTRIENT_TITLE = "作物养分";
    // 土壤养分
    public static final String SOIL_NUTRIENT_TITLE = "土壤养分";
    // 籽粒养分
    public static final String SEED_NUTRIENT_TITLE = "籽粒养分";
    // 草相
    public static final String GRASS_INFO_TITLE = "草相";
    // 其它病害
    public static final String OTHER_DISEASE_TITLE = "其它病害";
    // 其它虫害
    public static final String OTHER_INSECT_TITLE = "其它虫害";

    public boolean isTitle() {
        return SHOW_METHOD_TITLE.equals(showMethod);
    }

    /**
     * 区分“作物养分”、“土壤养分”、“籽粒养分”
     *
     * @return 如果是“作物养分”、“土壤养分”、“籽粒养分”，返回true
     */
    public boolean isNutrientItem() {
        // Uses startsWith, so a name that begins with one of the three titles and continues with
        // more text also matches; a null name returns false.
        return name != null && (name.startsWith(CROP_NUTRIENT_TITLE)
                || name.startsWith(SOIL_NUTRIENT_TITLE) || name.startsWith(SEED_NUTRIENT_TITLE));
    }

    public boolean isOtherDiseaseOrInsectItem() {
        // Exact match only, unlike isNutrientItem; the constant is the receiver, so a null name
        // yields false.
        return OTHER_DISEASE_TITLE.equals(name) || OTHER_INSECT_TITLE.equals(name);
    }

    public boolean isSelectableType() {
        // True for just four value types, radio and date in their first and second forms; text,
        // double, ratio, int, first_level_text and a null valueType all give false.
        return VALUE_TYPE_RADIO.equals(valueType) || VALUE_TYPE_SECOND_RADIO.equals(valueType)
                || VALUE_TYPE_DATE.equals(valueType) || VALUE_TYPE_SECOND_DATE.equals(valueType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObservableType)) {
            return false;
        }

        ObservableType otherObj = (ObservableType) obj;
        // Example: two items with id 5, parentId 2 and groupOrder 1 are equal even if their names
        // differ; ObjectsCompat.equals boxes the two ints and compares their values.
        return id == otherObj.id &&
                parentId == otherObj.parentId &&
                ObjectsCompat.equals(groupOrder, otherObj.groupOrder);
    }

    public String getDisplayName() {
        // Prefers pointName and falls back to name only when pointName is null, so an empty
        // pointName is returned as is.
        return pointName == null ? name : pointName;
    }

    public boolean hasMultiPoint() {
        // True only when multiValue equals MULTI_VALUE (1) and customize is false; any other
        // multiValue, such as 0 or 2, gives false.
        return multiValue == MULTI_VALUE && !customize;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always produce the
        // same hash.
        return ObjectsCompat.hash(id, parentId, groupOrder);
    }

    /**
     * 是否是“草相”项
     *
     * @return 如果是，返回true
     */
    public boolean isGrassInfoItem() {
        return GRASS_INFO_TITLE.equals(name);
    }
}
