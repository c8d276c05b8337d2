package com.solviza.bean;

/**
 * The envelope a web page receives back from a bridge call: a code, a message and the data.
 */
public class ArgcResponse<T> {
    public int code;
    public String message;
    public T data;
}
