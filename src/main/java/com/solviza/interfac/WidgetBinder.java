package com.solviza.interfac;

/**
 * The default of {@link BindWidgetComponent#bindWidget}: a component that keeps the host's widget
 * itself has nothing more to do with it.
 */
public final class WidgetBinder {

    private WidgetBinder() {
    }

    public static <T> void bindComponent(BindWidgetComponent<T> component, T widget) {
    }
}
