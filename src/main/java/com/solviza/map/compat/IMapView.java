package com.solviza.map.compat;

import android.os.Bundle;
import android.view.View;

import com.solviza.map.impl.MapManager;

/**
 * A provider map view with its MapManager, and the host lifecycle calls it must receive.
 * MapViewCreator builds one; AmapView shows its view.
 */
public interface IMapView {

    /**
     * Null after onDestroy.
     */
    MapManager getMapManager();

    View getView();

    void onCreate(Bundle state);

    void onResume();

    void onPause();

    void onLowMemory();

    void onSaveInstanceState(Bundle bundle);

    void onDestroy();
}
