/*
 * Carries a page number, an action flag and an arbitrary payload object. The no-argument
 * constructor leaves these at 0, false and null.
 */
package com.solviza.event;

public class MainPageEvent {

    public int page;
    public boolean action;
    public Object obj;



    public MainPageEvent() {
    }

    public MainPageEvent(int page, boolean action) {
        this.page = page;
        this.action = action;
    }
}
