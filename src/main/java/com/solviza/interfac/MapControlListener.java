package com.solviza.interfac;

/**
 * The map control buttons: my location, zoom out, zoom in.
 */
public interface MapControlListener {

    void showMyLocationClick();

    void zoomSmallClick();

    void zoomLargeClick();
}
