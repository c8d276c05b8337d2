/*
 * Builds the fragment's content inside a shared base layout. The content comes from the
 * bindLayouts() id when it is positive, or from createView() otherwise. That content is added at
 * full size to the container found in mContentView, and the title stub is looked up. Then
 * tryResetConfig, tryBindLayout and initViews run in that order, so configuration hooks finish
 * before binding and subclass view setup.
 */
package com.solviza.fragment.hn;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.solviza.argc.R;

public abstract class BaseFragmentX extends PrintLifeCircleFragmentX {
    public ViewStub mTitleFuncViewStub;
    public ViewGroup mViewContainerLayout;

    @Override
    public void initView() {
        View containerView = null;
        int resId = bindLayouts();
        // An id of 0 or below means no layout id, so createView supplies the view.
        if (resId > 0) {
            containerView = View.inflate(getActivity(), resId, null);
        } else {
            containerView = createView();
        }
        mViewContainerLayout = mContentView.findViewById(R.id.activity_base_content_layout);

        if (mContentView != null) {
            mViewContainerLayout.addView(containerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mTitleFuncViewStub = mContentView.findViewById(R.id.TitleFuncViewStub);
        // Runs before tryBindLayout, so subclasses can change configuration, such as inflating the
        // title bar, before binding.
        tryResetConfig();

        tryBindLayout();

        initViews();
    }

    public void tryResetConfig() {

    }

    /**
     * 子类应该只返回 layout ID
     * 如果子类不为默认布局，且有自定义,则通过createView()返回View
     */
    @Override
    public int bindLayout() {
        // Always returns the base layout holding the content container and the title stub.
        // Subclass content comes from bindLayouts instead.
        return R.layout.activity_base_layout;
    }

    /**
     * 布局，填充实例
     */
    public abstract int bindLayouts();

    public abstract void initViews();
}
