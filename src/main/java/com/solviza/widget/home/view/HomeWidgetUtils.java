package com.solviza.widget.home.view;

public final class HomeWidgetUtils {

    public static void switchToMapLife(HomeWidget widget) {
        // Default behaviour: nothing to do
    }
}
