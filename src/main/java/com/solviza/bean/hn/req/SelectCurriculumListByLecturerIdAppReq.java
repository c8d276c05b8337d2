package com.solviza.bean.hn.req;

import com.solviza.bean.hn.BaseReq;

/**
 * @Description: 根据导航栏Id获取精品课程参数
 * ## 按照导航,作物期获取课程列表
 *         /IntelligentService/SelectCurriculumListByLecturerIdApp/{导航栏Id}
 * 首页 导航栏Id 为 HOMEPAGE
 * 精品课程 导航栏Id 为 MUSTREAD
 * 匹配标签栏填 导航栏id
 * 变量：navigateIds
 * 方式：post
 */
public class SelectCurriculumListByLecturerIdAppReq extends BaseReq {
}
