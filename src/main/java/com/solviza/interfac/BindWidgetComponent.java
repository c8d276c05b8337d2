package com.solviza.interfac;

/**
 * A component that is handed a widget of its host to work with (e.g. the main page's drawer).
 */
public interface BindWidgetComponent<T> {

    default void bindWidget(T widget) {
        WidgetBinder.bindComponent(this, widget);
    }
}
