/*
 * Carries a Farmer and a type code; only 1, for removal, is defined.
 */
package com.solviza.event;

import com.solviza.bean.Farmer;

public class FarmerEvent {

    public static final int TYPE_REMOVE = 1;

    public int type;
    public Farmer farmer;
}
