package com.solviza.argc.remote.bean;

/**
 * A crop nitrogen monitoring supports, as the monitoring screens receive it; the same item as the
 * map's com.solviza.argc.map.bean.NitrogenCropBean.
 */
public class NitrogenCropBean extends com.solviza.argc.map.bean.NitrogenCropBean {
}
