/*
 * Hooks views and contexts up to the course detail screen. The jump overloads set a click listener
 * on a view. The tryJump overloads pass straight through to CourseDetailActivity.start, and the
 * four-argument forms send a null CommMsg.
 */
package com.solviza.helper.hn;

import android.content.Context;
import android.view.View;

import com.solviza.activity.hn.CourseDetailActivity;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.event.hn.CommMsg;

public class CourseDetailEntryHelper {

    public static void jump(View target, int id, String curriculumId, String source) {
        jump(target, id, curriculumId, source, null);
    }

    public static void tryJump(Context context, int id, String curriculumId, String source) {
        tryJump(context, id, curriculumId, source, null);
    }

    /**
     * 点击后打开课程详情，传入 onClickListener 时改由其处理点击
     *
     * @param target            点击的控件
     * @param id                类型
     * @param curriculumId      课程id
     * @param source
     * @param onClickListener
     */
    public static void jump(View target, int id, String curriculumId, String source, View.OnClickListener onClickListener) {
        // A null view is ignored. Setting the listener replaces any click listener the view
        // already had.
        if (target == null) return;
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // A supplied listener takes the place of the default navigation, so no course
                // detail screen is opened for that click. Without one, the clicked view's own
                // context starts the screen.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                } else {
                    tryJump(v.getContext(), id, curriculumId, source);
                }
            }
        });
    }

    public static <T> void tryJump(Context context, int id, String curriculumId, String source, CommMsg<T> extroOperate) {
        CourseDetailActivity.start(context, id, curriculumId, source, extroOperate);
    }

}
