package com.solviza.activity.bridge;

public class BankingCameraInfo {

    /**
     * ocr拍摄的照片
     */
    public String file;
    /**
     * ocr拍摄照片的名称，根据此名称拿到真正的路径
     */
    public String fileName;
    /**
     * 身份证的类型   0表示 身份证正面  1 表示身份证反面
     */
    public String idType;

    public boolean isBack;
}
