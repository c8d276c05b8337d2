package com.solviza.vip;

public interface VipCmd
{
    /**
     * Commands are decimal strings compared as text, matching TaskParam.taskCmd.
     */
    String VIP_CMD_USER_SEX = "0"; // 填写性别得奖励
    String VIP_CMD_USER_AGE = "1"; // 填写年龄得奖励
    String VIP_CMD_USER_BIRTHDAY = "2"; // 填写生日得奖励
    String VIP_CMD_FARM_LOCATION = "3"; // 添加农田所在位置奖励
    String VIP_CMD_FARM_CROP = "4"; // “定制化需求/我来定”指定作物得奖励（页面新增年份）
    String VIP_CMD_DRAW_LAND = "5"; // “定制服务”里的：“绘制地块”和“圈选部分”任务得奖励
    String VIP_CMD_RECORD_FARM = "6"; // “服务记录”里的：“我的记录”任务得奖励
    String VIP_CMD_PUBLISH_FARMER_SHOW = "7"; // 发布：“农友秀”得奖励
    String VIP_CMD_KEEP_ACCOUNTS = "8"; // 农技记账：“农技记账”任务得奖励（买方版）
    String VIP_CMD_REMOTE = "9"; // 发布一次“病虫监测”内容-买方版
    String VIP_CMD_FINANCE = "10"; //金融产品：信用订单（100亩）、贷款随借随还流程（120亩）、订单收货流程（150亩）
    String VIP_CMD_FUNCTION = "11"; // id 11： 功能
    String VIP_CMD_OTHER = "10086"; // 其他： 包括日常性任务： 签到，app 启动，另外还有会员日
}
