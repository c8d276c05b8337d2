/*
 * Base screen that builds a fixed frame before the shared lifecycle runs: onCreate sets a layout
 * holding a title ViewStub and a content FrameLayout, then super.onCreate calls initBinding and
 * initView. initBinding takes its content from the ViewBinding type argument, else from
 * layoutId(), else from generateContentView(), and either adds it to the frame or replaces the
 * whole content. In append mode, initView inflates the title bar from the stub and paints it with
 * the theme's colorPrimary.
 */
package com.solviza.argcx.evvilor.sdk.base.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.solviza.argcx.evvilor.sdk.R;
import com.solviza.argcx.evvilor.sdk.widget.EvvilorAppCommTitleBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基础 界面树
 */

public class EvvilorBaseActivity<V extends ViewBinding> extends EvvilorArgcBaseActivity{
    public V mBinding;
    //进行界面扩展
    protected boolean isAppendModel = true;

    protected View mContentView;
    // 标题栏占位
    protected ViewStub mTitleFuncViewStub;
    protected EvvilorAppCommTitleBar mAppCommTitleBar;
    protected FrameLayout mActivityBaseContentLayout;

    @Override
    public void initBinding() {
        // Defaults to append mode, which keeps the base frame and the title bar.
        initBinding(true);
    }
    public void initBinding(boolean appendModel) {
        this.isAppendModel = appendModel;
        // get View binding
        Type type = getClass().getGenericSuperclass();

        //遍历父类，查找父类对应泛型参数的实参是什么
        if (type != null) {
            Class<?> childType = getClass();
            Class<?> superClass = childType.getSuperclass();
            while (superClass != null) {
                if (type instanceof ParameterizedType) {
                    break;
                }
                type = superClass.getGenericSuperclass();
                childType = superClass;
                superClass = childType.getSuperclass();
            }
        }

        Class<V> genericClass;
        if (type instanceof ParameterizedType) {
            try {
                // Takes the first type argument, so EvvilorBaseActivity<FooBinding> yields
                // FooBinding, whose static inflate builds the binding.
                genericClass = (Class<V>)((ParameterizedType) type).getActualTypeArguments()[0];
                if (genericClass != null) {
                    // viewbinding
                    mBinding = ReflectUtils.reflect(genericClass)
                            .method("inflate", getLayoutInflater())
                            .get();
                }
            }
            catch (Exception e) {
                // Failures are only printed; mBinding stays null and the layout fallbacks below
                // take over.
                e.printStackTrace();
            }
        }
        // Needs mActivityBaseContentLayout from onCreate; clearing it makes a repeated call
        // replace the old content instead of stacking it.
        mActivityBaseContentLayout.removeAllViews();

        if (mBinding != null) {
            mContentView = mBinding.getRoot();
        }
        else {
            // With the default layoutId() of 0, an empty FrameLayout from generateContentView() is
            // used.
            int layoutId = layoutId();
            if (layoutId > 0) {
                mContentView = View.inflate(this, layoutId, null);
            } else {
                mContentView = generateContentView();
            }
        }

        if (null != mContentView) {
            if (appendModel) {
                mActivityBaseContentLayout.addView(mContentView);
            } else {
                setContentView(mContentView);
            }
        }

    }

    @Override
    public void initView() {
        if (isAppendModel) {
            if (mTitleFuncViewStub != null && mAppCommTitleBar == null) {
                mAppCommTitleBar = (EvvilorAppCommTitleBar) (mTitleFuncViewStub.inflate());
                // A ViewStub can inflate only once, so the stub reference is dropped and the
                // inflated bar is kept instead.
                mTitleFuncViewStub = null;
            }
            if (mAppCommTitleBar != null) {
                TypedValue typedValue = new TypedValue();
                // References are resolved, so a plain color lands in data and other values are
                // used through resourceId.
                getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
                // isColorType needs API 29. On older versions the type range is checked directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (typedValue.isColorType()) {
                        mAppCommTitleBar.setBackgroundColor(typedValue.data);
                    } else {
                        Drawable drawable = ResourceUtils.getDrawable(typedValue.resourceId);
                        mAppCommTitleBar.setBackground(drawable);
                    }
                } else if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                        && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    mAppCommTitleBar.setBackgroundColor(typedValue.data);
                } else {
                    Drawable drawable = ResourceUtils.getDrawable(typedValue.resourceId);
                    mAppCommTitleBar.setBackground(drawable);
                }
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The frame views must exist before super.onCreate, because the initBinding and initView
        // calls it makes use them.
        setContentView(R.layout.argcxlib_evvilor_activity_base_layout);
         mTitleFuncViewStub = findViewById(R.id.TitleFuncViewStub);
         mActivityBaseContentLayout = findViewById(R.id.activity_base_content_layout);

        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return 0;
    }
    protected View generateContentView() {
        // Override to supply content when neither a binding nor a layout id is given.
        return new FrameLayout(this);
    }

    /**
     * Overloads Activity.setTitle instead of overriding it, so only calls with a String argument
     * arrive here, and they take effect only after the title bar was inflated.
     */
    public void setTitle(String title) {
            if (mAppCommTitleBar != null) {
                mAppCommTitleBar.setTitle(title);
                }
    }

}
