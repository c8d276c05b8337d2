/*
 * Adds layout inflation to the logging base. onCreateView inflates the resource returned by
 * bindLayout, or uses createView when that id is zero or less, and caches the view in
 * mContentView. onViewCreated then calls initView and then initData, and onDestroyView detaches
 * and clears the cached view. This class declares its own mContentView and isLazyLoad, which hide
 * the base fields of the same names.
 */
package com.solviza.fragment.hn;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.base.manager.LogUtils;

/**
 * @function：开启xml布局文件解析
 * @usage：1.bindLayout()绑定 xml布局文件
 */
public abstract class PrintLifeCircleFragmentX extends PrintLifeCircleFragment {

    public boolean isLazyLoad;
    public View mContentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(LogUtils.isShow){

            LogUtils.e(TAG, TAG+"=onCreate savedInstanceState=["+savedInstanceState+"]");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the cached view if onCreateView runs again before onDestroyView cleared it;
        // tryBindLayout still runs each time.
        if (mContentView != null) {
            tryBindLayout();
            return mContentView;
        }
        //解析xml布局文件
        int layout = bindLayout();
        if (layout <= 0) {
            mContentView = createView();
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mContentView = inflater.inflate(layout, container, false);
        }
        tryBindLayout();
        return mContentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void tryBindLayout(){

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }



    //XML布局文件ID
    @LayoutRes
    public abstract int bindLayout();

    //代码控件初始化
    public abstract void initView();

    //代码初始化数据相关
    public abstract void initData();

    @Override
    public View createView() {
        return new View(getActivity());
    }

    @Override
    public void onDestroyView() {
        // super clears the base class's mContentView; the lines below clear this class's own
        // field.
        super.onDestroyView();
        try {
            if (mContentView != null) {
                ViewParent parent = mContentView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mContentView);
                }
                mContentView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.e(TAG, TAG + ":" + e);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data setup can rely on views that are already
        // initialised.
        initView();
        initData();
    }

}
