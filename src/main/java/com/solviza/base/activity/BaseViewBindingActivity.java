/*
 * Inflates the view binding named by the subclass's generic type argument and makes its root the
 * content view before calling initLogic.
 */
package com.solviza.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ReflectUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseViewBindingActivity<T extends ViewBinding> extends BaseActivity {

    protected T mViewBinding;

    public abstract void initLogic();

    protected void initLayout() {
        // Walks up the hierarchy until a superclass is declared with type arguments. For class Foo
        // extends BaseViewBindingActivity<FooBinding>, the first step already matches, and the
        // first argument is FooBinding.
        Type superClass = getClass().getGenericSuperclass();
        Class<?> superSuperClass = getClass().getSuperclass();
        while (superSuperClass != null && !(superClass instanceof ParameterizedType)) {
            superClass = superSuperClass.getGenericSuperclass();
            superSuperClass = superSuperClass.getSuperclass();
        }

        if (superClass instanceof ParameterizedType) {
            try {
                ParameterizedType pt = (ParameterizedType) superClass;
                if (pt != null) {
                    Class<?> cls = (Class<?>) pt.getActualTypeArguments()[0];
                    // Calls the binding class's static inflate(LayoutInflater) through reflection;
                    // any failure is printed and mViewBinding stays null.
                    mViewBinding = (T) ReflectUtils.reflect(cls).method("inflate", getLayoutInflater()).get();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLayout();
        // Without a binding, no content view is set here, but initLogic still runs.
        if (mViewBinding != null) {
            setContentView(mViewBinding.getRoot());
        }
        initLogic();
    }


}
