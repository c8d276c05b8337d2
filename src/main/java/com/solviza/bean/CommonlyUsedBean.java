package com.solviza.bean;

/**
 * 常用功能 返回实体
 */
public class CommonlyUsedBean implements Comparable<CommonlyUsedBean> {

    /**
     * 功能编码
     */
    public String functionCode;
    /**
     * 0 : 隐藏 1 : 显示
     */
    public int showStatus;
    /**
     * 服务端 排序
     */
    public int functionNum;

    /**
     * 按 functionNum 升序排列
     */
    @Override
    public int compareTo(CommonlyUsedBean o) {
        // Ascending by functionNum. Equal values compare as 0, so a stable sort keeps their input
        // order.
        return this.functionNum - o.functionNum;
    }
}
