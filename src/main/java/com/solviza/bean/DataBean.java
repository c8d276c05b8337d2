/*
 * The constructor sets only id and name; type stays null and code 0.
 */
package com.solviza.bean;

public class DataBean {
    public String id;
    public String name;
    public String type;
    public int code;

    public DataBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
