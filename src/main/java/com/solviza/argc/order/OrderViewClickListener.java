/*
 * Callback that receives the id of the view clicked inside OrderBannerView.
 */
package com.solviza.argc.order;

public interface OrderViewClickListener {
    void onOrderViewClick(int id);
}
