/*
 * Four-slot form of the status strip. It inflates its layout into itself, binds the icon, label
 * and time views, and on setCurrentStatus gives the matching slot a reached icon and a bold label.
 * Marks add up across calls because nothing resets the earlier slots.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviza.argc.R;

/**
 * 查看认证状态条
 */
public class StatusBarView extends LinearLayout {

    /**
     * Slot views indexed 1 to 4 by layout position. The index is not the status code.
     */
    private TextView
            iv_status1,
            iv_status2,
            iv_status3,
            iv_status4,
            tv_status1,
            tv_status2,
            tv_status3,
            tv_status4;

    /**
     * Time views bound at inflation but not written by the shown code.
     */
    private TextView
            tv_status_time1,
            tv_status_time2,
            tv_status_time3,
            tv_status_time4;


    private int currentStatus = 0;

    /**
     * The layout is attached to this view as its root, so every id is looked up inside it. An id
     * the layout lacks leaves a null field.
     */
    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_status_bar, this);
        iv_status1 = view.findViewById(R.id.iv_status1);
        iv_status2 = view.findViewById(R.id.iv_status2);
        iv_status3 = view.findViewById(R.id.iv_status3);
        iv_status4 = view.findViewById(R.id.iv_status4);
        tv_status1 = view.findViewById(R.id.tv_status1);
        tv_status2 = view.findViewById(R.id.tv_status2);
        tv_status3 = view.findViewById(R.id.tv_status3);
        tv_status4 = view.findViewById(R.id.tv_status4);

        tv_status_time1 = view.findViewById(R.id.tv_status_time1);
        tv_status_time2 = view.findViewById(R.id.tv_status_time2);
        tv_status_time3 = view.findViewById(R.id.tv_status_time3);
        tv_status_time4 = view.findViewById(R.id.tv_status_time4);

    }

    public StatusBarView(Context context) {
        super(context);
        initViews(context);
    }


    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Code 2 marks slot 4, the last one, and codes 4, 5 and 6 mark slots 1, 2 and 3. Code 1, like
     * any other unlisted value, has no slot here and does nothing.
     */
    public void setCurrentStatus(int currentStatus) {
        switch (currentStatus) {
            case 2:
                iv_status4.setBackground(getResources().getDrawable(R.mipmap.state_yes));
                tv_status4.getPaint().setFakeBoldText(true);
                break;
            case 4:
                iv_status1.setBackground(getResources().getDrawable(R.mipmap.state_yes));
                tv_status1.getPaint().setFakeBoldText(true);
                break;
            case 5:
                iv_status2.setBackground(getResources().getDrawable(R.mipmap.state_yes));
                tv_status2.getPaint().setFakeBoldText(true);
                break;
            case 6:
                iv_status3.setBackground(getResources().getDrawable(R.mipmap.state_yes));
                tv_status3.getPaint().setFakeBoldText(true);
                break;
        }
    }


}
