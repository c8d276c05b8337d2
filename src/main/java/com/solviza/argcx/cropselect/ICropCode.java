/*
 * String codes: two rice codes nested in Code, two category codes, and the type keys "0" and "1".
 */
package com.solviza.argcx.cropselect;

public interface ICropCode {
    interface Code {
        String CODE_XIANDAO = "indica_rice";
        String CODE_JINGDAO = "japonica_rice";
    }

    String LZ_CODE = "grain_crops";
    String JZ_CODE = "economic_crops";
    String KEY_TYPE_LZ = "0";
    String KEY_TYPE_JZ = "1";

}
