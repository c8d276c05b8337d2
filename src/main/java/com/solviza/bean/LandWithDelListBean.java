package com.solviza.bean;

import java.util.List;

/**
 * A farm's lands, deleted ones included, and whether any land is deleted.
 */
public class LandWithDelListBean<T> {
    /** 是否有已删除的地块 */
    public boolean isHaveDel;
    public List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
