/*
 * Holds an image list, an index, the status bar height and picker settings that default to choose
 * type 0, limit 1 and upload type 1.
 */
package com.solviza.argcx.keepaccounts.contract;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * 与h5 交互
 */
public class HtmlTransform {

    public List<String> imageArr;

    public int index;
    public int statusBarHeight;

    public int chooseType = 0;

    public int limit = 1;

    public int uploadType = 1;

    /**
     * Returns null, not an empty array, when imageArr is null or empty.
     */
    public String[] toArray() {
        if (ObjectUtils.isNotEmpty(imageArr)) {
            return imageArr.toArray(new String[imageArr.size()]);
        }
        return null;
    }
}
