/*
 * Holds the parameters of one share action as public fields. type starts as
 * ShareActionType.WxType.TYPE_VALUE, and the File constructor sets only file, leaving the other
 * fields at their defaults.
 */
package com.solviza.argc.order.data;

import java.io.File;

public class ShareActionParam {
    /**
     * type : 1
     * title :
     * desc :
     * userName :
     * path :
     * miniprogramType :
     * miniProgram :
     * link : 小程序分享必填
     * imgUrl :
     */
    public String type = ShareActionType.WxType.TYPE_VALUE;
    public String title;
    public String desc;
    public String userName;
    public String path;
    public int miniprogramType;
    public boolean miniProgram;
    public String link;
    public String imgUrl;
    /**
     * 文件
     */
    public File file;

    public ShareActionParam() {
    }

    public ShareActionParam(File file) {
        this.file = file;
    }
}
