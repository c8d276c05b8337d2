/*
 * Declares string constants naming a button-click event and one button identifier.
 */
package com.solviza.argc.land.creator.event;

public interface EventAction {
    String ev_button_click = "ev_button_click";
    String btn_ai_land_Identification = "btn_ai_land_Identification";
}
