/*
 * Reports the clicked view and its position to a RecyclerView item listener.
 */
package com.solviza.pro.interfac;

import android.view.View;

public interface OnRecyclerViewItemClickListener {

    void onItemClick(View v, int position);

}
