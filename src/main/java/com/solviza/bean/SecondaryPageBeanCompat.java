/*
 * Holds a menu node as received, with its child nodes, and flattens a list of nodes into
 * SecondaryPageBean entries. convertTo expands a node whose id is "1" into its children and passes
 * every other node through as itself. Each result is built with widthType 1 from the empty-safe
 * getters, so its strings are "" rather than null.
 */
package com.solviza.bean;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondaryPageBeanCompat {
    public String icon;
    public String id;
    public String title;
    public String url;
    public int showStatus;

    public List<SecondaryPageBeanCompat> childList;

    /**
     * Lazily creates the list, so callers always get a non-null list.
     */
    public List<SecondaryPageBeanCompat> getChildList() {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        return childList;
    }

    /**
     * For example, [A(id "1", children B, C), D(id "5")] gives [B, C, D] with input order kept. A
     * null list gives an empty list, null entries are skipped, and an id-"1" node without children
     * contributes nothing.
     */
    public static List<SecondaryPageBean> convertTo(List<SecondaryPageBeanCompat> list) {
        List<SecondaryPageBean> temp = new ArrayList<>();
        Stream.ofNullable(Stream.ofNullable(list)
                .filter(ObjectUtils::isNotEmpty)
                .map(data -> {
                    List<SecondaryPageBean> beanResultCompats = new ArrayList<>();
                    // Only one level is expanded: the children's own childList is never read.
                    if (ObjectUtils.equals("1", data.id)) {
                        List<SecondaryPageBeanCompat> secondPageBean = data.getChildList();
                        if (ObjectUtils.isNotEmpty(secondPageBean))
                            Stream.ofNullable(secondPageBean)
                                    .filter(ObjectUtils::isNotEmpty)
                                    .forEach(beanResultCompat -> {
                                        beanResultCompats.add(new SecondaryPageBean(beanResultCompat.getIcon(),
                                                beanResultCompat.getTitle(),
                                                beanResultCompat.getUrl(), beanResultCompat.getId(), 1, beanResultCompat.showStatus));
                                    });
                    } else {
                        beanResultCompats.add(new SecondaryPageBean(data.getIcon(),
                                data.getTitle(),
                                data.getUrl(), data.getId(), 1, data.showStatus));
                    }
                    return beanResultCompats;
                })
        .toList()).forEach(temps -> {
            temp.addAll(temps);
        });
        return temp;
    }

    public String getId() {
        return ObjectUtils.isEmpty(id) ? "" : id;
    }

    public String getIcon() {
        return ObjectUtils.isEmpty(icon) ? "" : icon;
    }

    public String getTitle() {
        return ObjectUtils.isEmpty(title) ? "" : title;
    }

    public String getUrl() {
        return ObjectUtils.isEmpty(url) ? "" : url;
    }

    public void setChildList(List<SecondaryPageBeanCompat> childList) {
        this.childList = childList;
    }

    public String parentId;
    public String remark;
    public String delFlag;
    public String sort;
    public String code;
    public String qdId;

}
