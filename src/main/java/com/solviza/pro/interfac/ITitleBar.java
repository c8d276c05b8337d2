/*
 * Lets callers close the title bar or change its text.
 */
package com.solviza.pro.interfac;

public interface ITitleBar {

    void close();

    void setTitle(String title);
}
