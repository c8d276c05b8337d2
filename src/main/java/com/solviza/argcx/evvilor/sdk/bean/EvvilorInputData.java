/*
 * Generic input-field description that pairs a label, a hint and a typed value with an editable
 * flag and a length limit.
 */
package com.solviza.argcx.evvilor.sdk.bean;

/**
 * 输入信息
 */
public class EvvilorInputData<T> {
    public String label;
    public T value;
    public String hint;
    public boolean editable;
    public int maxLength;

    public EvvilorInputData(String label, T value, String hint, boolean editable, int maxLength) {
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.editable = editable;
        this.maxLength = maxLength;
    }

    /**
     * The no-argument form caps length at 50; the full constructor stores maxLength without any
     * check.
     */
    public EvvilorInputData() {
        this.maxLength = 50;
    }
}
