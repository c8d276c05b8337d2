/*
 * Contract for a loading indicator that can be shown and dismissed at once.
 */
package com.solviza.util;

public interface ILoadingIndicator {
    void show();

    void immediatelyDismiss();
}
