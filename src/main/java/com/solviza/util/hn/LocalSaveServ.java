package com.solviza.util.hn;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.User;
import com.solviza.hn.IParams;
import com.solviza.manager.UserManager;

/**
 * What the course (hn) pages report about the user: id, mobile and whether the user plants.
 */
public final class LocalSaveServ {

    private LocalSaveServ() {
    }

    public static String getUserId(Context context) {
        return UserManager.getInstance().getUserId(context);
    }

    /**
     * The logged-in user's mobile; "" without a user.
     */
    public static String getMobile(Context context) {
        User user = UserManager.getInstance().getUser(context);
        return user == null || user.getMobile() == 0 ? "" : String.valueOf(user.getMobile());
    }

    /**
     * "1" for a farmer, "0" otherwise, as stored when the user's role was fetched.
     */
    public static String userPlantingtag() {
        Object tag = SPUtil.getParam(Utils.getApp(), IParams.KEY_USER_PLANTINGTAG, "0");
        return tag == null ? "0" : String.valueOf(tag);
    }
}
