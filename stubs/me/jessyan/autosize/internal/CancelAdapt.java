/* Stand-in for AndroidAutoSize (me.jessyan.autosize): marks an activity or fragment that keeps the system density (not served by the registry). */
package me.jessyan.autosize.internal;

/**
 * A marker: screens that implement it are left out of density adaptation. Nothing here adapts
 * density, so every screen keeps the system's, as marked ones would.
 */
public interface CancelAdapt {
}
