/*
 * Callback that takes the clicked View and a landiId string.
 */
package com.solviza.event;

import android.view.View;

public interface CropPlanMoreListener {
    void cropPlanMoreClick(View v,String landiId);
}
