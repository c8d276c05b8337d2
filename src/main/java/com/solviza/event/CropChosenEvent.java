/*
 * Wraps one FarmCrop in a public field that the constructor leaves null.
 */
package com.solviza.event;

import com.solviza.bean.FarmCrop;

public class CropChosenEvent {

    public FarmCrop crop;

    public CropChosenEvent(){
    }
}
