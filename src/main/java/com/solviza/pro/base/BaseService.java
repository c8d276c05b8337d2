/*
 * Stores the Context given at construction for subclasses to reach, and offers a short-toast
 * helper that uses ToastUtils.
 */
package com.solviza.pro.base;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 服务层存放的父类
 *
 */

public class BaseService {

    public Context mContext;

    public BaseService(Context mContext) {
        this.mContext = mContext;
    }

    public Context getContext() {
        return mContext;
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }
}
