/*
 * Holds a name and id string pair; the no-argument constructor leaves both null.
 */
package com.solviza.bean;

public class Goods {
    public String name;
    public String id;

    public Goods () {

    }

    public Goods (String name, String id) {
        this.name = name;
        this.id = id;
    }
}
