/*
 * Carries an error's code, message and remark as plain public text fields.
 */
package com.solviza.bean;

public class ErrorMessage {
    public String errorCode;
    public String message;
    public String remark;
}
