/*
 * Holds a list of ScreenPop items plus two clicked flags; both flag getters report false whenever
 * Debug.debug() returns true, whatever was stored.
 */
package com.solviza.bean;

import com.solviza.Debug;

import java.util.List;

public class ScreenPopResponse{

    private boolean clickedNew;
    private boolean clicked;
    private List<ScreenPop> list;

    /**
     * Under Debug.debug() this returns false even when clicked was set true, so the stored value
     * only shows outside that mode.
     */
    public boolean isClicked() {
        if (Debug.debug()){
            return false;
        }
        return clicked;
    }

    /**
     * Same override as isClicked, applied to clickedNew.
     */
    public boolean isClickedNew() {
        if (Debug.debug()){
            return false;
        }
        return clickedNew;
    }

    public List<ScreenPop> getList() {
        return list;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setClickedNew(boolean clickedNew) {
        this.clickedNew = clickedNew;
    }

    public void setList(List<ScreenPop> list) {
        this.list = list;
    }

}
