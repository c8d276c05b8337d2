/*
 * Single-method callback through which an implementer refreshes its UI from a farm-presence flag.
 */
package com.solviza.main.vip;

public interface VipComponent {
    void updateUI(boolean isHaveFarm);
}
