package com.solviza.activity.bridge;

import java.io.Serializable;

/**
 *   转接ocr
 */
public class BankingTransformer implements Serializable {

    /**
     *  标题
     */
    public String title;
    /**
     *  帐户的pid
     */
    public String pid;
    /**
     *  跳转的界面   0 表示身份证正面  1 表示身份证反面
     */
    public String ocrPage;
}
