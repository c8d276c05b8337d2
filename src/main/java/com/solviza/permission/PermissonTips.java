/*
 * Holds a permission tip's title, subtitle and icon resource id. The getters return an empty
 * string in place of null or empty text. Equality covers all three fields, so duplicate tips can
 * be removed, as buildPermInfo does with distinct().
 */
package com.solviza.permission;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.Objects;

public class PermissonTips {
    public String title;
    public String subTitle;

    public int resId;

    public PermissonTips() {}

    public PermissonTips(String title, String subTitle, int resId){
        this.title = title;
        this.subTitle = subTitle;
        this.resId = resId;
    }

    /**
     * resId stays 0 here, so two iconless tips with the same text are equal.
     */
    public PermissonTips(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getSubTitle() {
        return ObjectUtils.isEmpty(subTitle) ? "" : subTitle;
    }

    public String getTitle() {
        return ObjectUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subTitle, resId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PermissonTips that = (PermissonTips) o;
        return resId == that.resId && Objects.equals(title, that.title) && Objects.equals(subTitle, that.subTitle);
    }
}
