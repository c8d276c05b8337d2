package com.solviza.argc.http.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keys of the hosts that {@link com.solviza.argc.http.ApiCenter} knows. Their addresses are set
 * per environment by {@code ComponentManagerImpl.setCurrentEnvironment} from
 * {@code argccfg/env_*.properties} (znHost, hnHost, iotHost, rgmHost, rgmHost2, gateway, zfHost,
 * omHost).
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({HttpURL.ZN, HttpURL.HN, HttpURL.IOT, HttpURL.RGM, HttpURL.RGM2, HttpURL.GATEWAY, HttpURL.ZF, HttpURL.OM})
public @interface HttpURL {
    String ZN = "zn";
    String HN = "hn";
    String IOT = "iot";
    String RGM = "rgm";
    String RGM2 = "rgm2";
    String GATEWAY = "gateway";
    String ZF = "zf";
    String OM = "om";
}
