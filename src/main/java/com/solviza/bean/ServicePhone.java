/*
 * Plain holder of a service phone entry: a type code, a title and the number.
 */
package com.solviza.bean;

public class ServicePhone {
    public int type;
    public String title;
    public String phone;
}
