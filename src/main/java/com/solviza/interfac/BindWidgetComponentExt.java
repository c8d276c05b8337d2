package com.solviza.interfac;

import android.view.View;

/**
 * A component that is handed a view of its host to work with (e.g. a refresh header and the page
 * toolbar it moves with).
 */
public interface BindWidgetComponentExt {

    void bindWidget(View widget);
}
