/*
 * Adds event ids, page codes, button codes and keys, grouped by screen in nested interfaces.
 * Because it extends StatisticEvent, every base constant is reachable through it too. scene_id is
 * a parameter key whose values are scene_id_1 to scene_id_5.
 */
package com.solviza.umeng.hn;

public interface V372StatisticEvent extends StatisticEvent {
    String scene_id = "scene_id";
    String scene_id_1 = "1";
    String scene_id_2 = "2";
    String scene_id_3 = "3";
    String scene_id_4 = "4";
    String scene_id_5 = "5";

    /**
     * 首页
     */
    interface HomePage {
        /**
         * app首页
         */
        String btn_home_recnavigation = "btn_home_recnavigation";
        /**
         * app首页-课程列表
         */
        String item_home_reccourse = "item_home_reccourse";
        /**
         * app首页 消息回执(开屏/切后台)：
         */
        String btn_msg = "btn_msg";
        String btn_msgclose = "btn_msgclose";

        /**
         * 推荐页
         */
        interface RecommendClassList {
            String page_recommend = "page_recommend";
            String item_list_reccourse = "item_list_reccourse";
        }
    }

    /**
     * 学习新技术
     */
    interface StudyTechnology {
        String btn_navigation = "btn_navigation";
        String btn_first_label = "btn_first_label";
        /**
         * Same value as StatisticEvent.BTN_SECOND_LABEL.
         */
        String btn_second_label = "btn_second_label";
    }

    interface OneClicklogin {
        String btn_agreement = "btn_agreement";
        String btn_agreementwindow = "btn_agreementwindow";
    }

    /**
     * 课程详情/点赞
     */
    interface CourseDetails {
        /**
         * 收藏(页面&按钮)
         */
        String btn_collect = "btn_collect";
        String btn_collect_look = "btn_collect_look";
        String btn_course_more = "btn_course_more";
        String btn_course_all = "btn_course_all";

        /**
         * * 收藏上报（放在我的收藏文件夹name）
         * 提交收藏
         */
        String item_counts_course = "item_counts_course";
        String ev_collect = "ev_collect";
        String collect_content = "collect_content";
        /**
         * * 收藏上报（放在我的收藏文件夹id的后面）
         */
        String collect_content_id = "collect_content_id";
    }

    /**
     * 全部课程列表页触摸事件接口
     */
    interface AllCourseListPage {
        /**
         * Same value as StatisticEvent.page_allcourse; inside AllCourseListPage this field hides
         * the inherited one.
         */
        String page_allcourse = "page_allcourse";
        /**
         * *********课程列表-分类级别选择***********
         */
        //课程列表第一级分类（上部分横向导航）
        String btn_allcourse_navigation = "btn_allcourse_navigation";
        //课程列表左侧二级分类(筛选)
        String btn_allcourse_firstlabel = "btn_allcourse_firstlabel";
        //课程列表右侧三级分类（筛选）
        String btn_allcourse_secondlabel = "btn_allcourse_secondlabel";
        //课程列表-课程
        String item_allcourse_course = "item_allcourse_course";
    }

    /**
     * 我的收藏
     */
    interface MyCollect {
        String page_mycollect = "page_mycollect";
        String item_mycollect_course = "item_mycollect_course";
    }

    /**
     * 我的页面
     */
    interface MyPage {
        String btn_mycollect = "btn_mycollect";
    }

    /**
     * 触摸事件接口，table-统一格式变量名（全）
     */
    interface TouchKeyEvent {
        /**
         * These three alias StatisticEvent constants, so they compare equal and get the same
         * special handling in UMEventUtil.handleEvent. EV_COURSE_CLICK and EV_COURSE_VIEW match no
         * case there and fall to the default branch, which stores the code under its own text, the
         * event id and button_code.
         */
        String EV_PAGE_VIEW = StatisticEvent.EV_PAGE_VIEW;
        String EV_PAGE_DURATION = StatisticEvent.EV_PAGE_DURATION;
        //暂时没有单独的使用场景
        String EV_BUTTON_CLICK = StatisticEvent.EV_BUTTON_CLICK;
        String EV_COURSE_CLICK = "ev_course_click";
        String EV_COURSE_VIEW = "ev_course_view";
    }
}
