/*
 * Holds a public mutable static switch, true by default, for AOP permission handling.
 */
package com.luck.picture.lib;

public class PictureLibConfig {

    /**
     * 是否开启apply的AOP申请权限处理
     */
    public static boolean APPLY_AOP_PERMISSION_LIB = true;
}
