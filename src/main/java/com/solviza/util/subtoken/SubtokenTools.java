/*
 * Pushes a non-empty subtoken into AuthManagerHelper, Locate and TileInitialize, then reports it
 * through ReportTools, tagged either as a simulated change with its count or as a refresh hit. An
 * empty value skips propagation and is only reported, and also logged when Debug.debug() is true.
 */
package com.solviza.util.subtoken;

import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.argc.auth.AuthManagerHelper;
import com.solviza.argc.map.tile.TileInitialize;
import com.solviza.base.manager.ITools;
import com.solviza.map.locate.Locate;
import com.solviza.report.ReportTools;

/**
 * subtoken 设置工具类
 */
public class SubtokenTools implements ITools {

    /**
     * Numbers simulated changes in the report text. The first simulated change reports 1 and the
     * next reports 2, because the value is bumped after each report.
     */
    public static int COUNT = 1;

    public static void setupSubtoken(String subtoken, boolean simulate) {
        // ObjectUtils.isNotEmpty treats both null and an empty string as empty, so neither reaches
        // the modules.
        if (ObjectUtils.isNotEmpty(subtoken)) {
            //同步认证模块
            AuthManagerHelper.getInstance().setSubToken(subtoken);

            //同步地图模块tile,locate
            Locate.setSubToken(subtoken);

            TileInitialize.setSubToken(subtoken);

            //subtoken单独上报
            if (simulate) {
                ReportTools.reportMessage("[subtoken][模拟更改subtoken][" + subtoken + "]当前第[" + COUNT + "]次");
                COUNT += 1;
            } else {
                ReportTools.reportMessage("[subtoken][刷新命中][" + subtoken + "]");
            }
        } else {
            if (Debug.debug()) {
                Log.i("上报", "上报信息[subtoken][不可达异常]subtoken为空[" + subtoken + "]");
            }
            ReportTools.reportMessage("[subtoken][不可达异常]subtoken为空[" + subtoken + "]");
        }
    }

    public static void setupSubtoken(String subtoken) {
        setupSubtoken(subtoken, false);
    }

}
