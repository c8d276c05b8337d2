/*
 * A single callback that hands the clicked View itself to the receiver.
 */
package com.solviza.interfac;

import android.view.View;

public interface OnViewClickListener {

    void onViewClick(View v);
}
