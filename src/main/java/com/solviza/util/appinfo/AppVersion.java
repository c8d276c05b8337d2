/*
 * Supplies the app's version code and version name, both as strings.
 */
package com.solviza.util.appinfo;

public interface AppVersion {

    String appVersionCode();

    String appVersionName();
}
