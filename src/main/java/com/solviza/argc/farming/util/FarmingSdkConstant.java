/*
 * Holds integer codes shared by the farming code: record step states, local farm-work type codes,
 * and a few numeric codes used with HTTP.
 */
package com.solviza.argc.farming.util;

public interface FarmingSdkConstant {

    /**
     * STEP_NONE is -1 beside 0 and 1, so a negative value marks the absence of a step.
     */
    int STEP_CREATE = 0;
    int STEP_EDIT = 1;
    int STEP_NONE = -1;

    public static final int FARMING_TYPE_NONE = -1;
    /**
     * The local type codes skip 2, 4 and 8, so they cannot be used as contiguous array indexes.
     */
    public interface LocalFarmingType{
        int LOCAL_FARMING_TYPE_ZHENGDI = 0;//整地
        int LOCAL_FARMING_TYPE_BOZHONG = 1;//播种
        int LOCAL_FARMING_TYPE_DAYAO = 3;//打药
        int LOCAL_FARMING_TYPE_SHOUGE = 5;// 收割
        int LOCAL_FARMING_TYPE_HONGGANCHUNCHU = 6;//烘干储存
        int LOCAL_FARMING_TYPE_EXCEPTION = 7;//异常工作
        int LOCAL_FARMING_TYPE_CHUCAO = 9;//除草
        int LOCAL_FARMING_TYPE_ZHONGGENG = 10;//中耕
        int LOCAL_FARMING_TYPE_CUSTOM = 11;//自定义
        /**
         * Local code 12 equals TYPE_FEIFANG, while TYPE_FEIFANG_HTTP_CODE is 29, so local and HTTP
         * codes are not interchangeable.
         */
        int LOCAL_FARMING_TYPE_FEIFANG = 12;//飞防
    }

    public static final int TYPE_JZ_HTTP_CODE_INT = 10086;
    public static final int TYPE_FEIFANG_HTTP_CODE = 29;

    /**
     * 飞防作业类型
     */
    public static final int TYPE_FEIFANG = 12;
}
