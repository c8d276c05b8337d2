/*
 * Toggles the drawer that holds the menu when the list's header image is tapped, by calling the
 * menu's touchDrawerLayout.
 */
package com.solviza.widget.home;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;

class HeaderCloseClickListener implements View.OnClickListener {
    final HomeLeftMenu menu;

    HeaderCloseClickListener(HomeLeftMenu menu) {
        this.menu = menu;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        menu.touchDrawerLayout();
    }
}
