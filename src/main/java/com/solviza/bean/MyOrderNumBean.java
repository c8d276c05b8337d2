/*
 * Maps a fastjson object whose keys are the digits "0" to "4" onto five int counters, one for each
 * order state named in the field comments.
 */
package com.solviza.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MyOrderNumBean {
    /**
     * 全部
     */
    @JSONField(name = "0")
    private int zero;
    /**
     * 审核中
     */
    @JSONField(name = "1")
    private int one;
    /**
     * 待履约
     */
    @JSONField(name = "2")
    private int two;
    /**
     * 履约完成（必须完全履约完成）
     */
    @JSONField(name = "3")
    private int three;
    /**
     * 已完结（除了取消的、审核不通过的）
     */
    @JSONField(name = "4")
    private int four;

    /**
     * Getters only return the counts; nothing checks that the "0" count matches the sum of the
     * other four.
     */
    public int getFour() {
        return four;
    }

    public int getOne() {
        return one;
    }

    public int getThree() {
        return three;
    }

    public int getTwo() {
        return two;
    }

    public int getZero() {
        return zero;
    }

    public void setFour(int four) {
        this.four = four;
    }

    public void setOne(int one) {
        this.one = one;
    }

    public void setThree(int three) {
        this.three = three;
    }

    public void setTwo(int two) {
        this.two = two;
    }

    public void setZero(int zero) {
        this.zero = zero;
    }
}
