/*
 * Contract for an object that holds a page code it can report and replace.
 */
package com.solviza.umeng;

/**
 * 为友盟设置PageCode
 */
public interface Umeng {

    String getUmPageCode();

    void setUmPageCode(String pageCode);
}
