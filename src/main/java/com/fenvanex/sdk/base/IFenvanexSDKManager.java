package com.fenvanex.sdk.base;

import com.fenvanex.sdk.conf.SdkConf;

/**
 * The differential-correction SDK: set up with a config, started and stopped, fed the receiver's
 * position (GGA sentence or coordinates) and the base station's, and torn down. Every call returns
 * the native result code (0 for success; -11 already initialised, -12 not initialised).
 */
public interface IFenvanexSDKManager {

    int sdkInit(SdkConf sdkConf);

    int sdkStart();

    int sdkStop();

    int sdkFinal();

    int sdkSendGGAStr(String gga_str);

    int sdkSendGGA(double lat, double lon, double ghgt);

    int sdkSendGeo(double lat, double lon, int stationTag);

    String sdkGetVer();
}
