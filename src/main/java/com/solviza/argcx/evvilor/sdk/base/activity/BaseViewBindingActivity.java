/*
 * View-binding base screen: initBinding finds the binding class from the first type argument of
 * the nearest parameterized superclass, calls its static inflate, and sets the binding root as
 * content.
 */
package com.solviza.argcx.evvilor.sdk.base.activity;

import android.util.Log;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ReflectUtils;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseViewBindingActivity<V extends ViewBinding> extends EvvilorArgcBaseActivity {
    public V mBinding;
    @Override
    public int layoutId() {
        // Zero, since the content comes from the binding class rather than from a layout id.
        return 0;
    }

    @Override
    public void initBinding() {
        super.initBinding();
        // get View binding
        Type type = getClass().getGenericSuperclass();
        //遍历父类，查找父类对应泛型参数的实参是什么
        if (type != null) {
            Class<?> childType = getClass();
            Class<?> superClass = childType.getSuperclass();
            // Walks upward until a parameterized superclass is found; for Bar extends Foo extends
            // BaseViewBindingActivity<FooBinding>, it moves from Foo to the base and yields
            // FooBinding.
            while (superClass != null) {
                if (type instanceof ParameterizedType) {
                    break;
                }
                type = superClass.getGenericSuperclass();
                childType = superClass;
                superClass = childType.getSuperclass();
            }
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }

        Class<V> genericClass;
        try {
            // A first argument that is not a Class fails here or in the reflection and is caught,
            // which leaves mBinding null.
            genericClass =  (Class<V>) type;
            if (genericClass != null) {
                // viewbinding
                mBinding = ReflectUtils.reflect(genericClass)
                        .method("inflate", getLayoutInflater()).get();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No fallback layout exists, so a failed lookup stops creation here.
        if (mBinding == null) {
            throw new RuntimeException("mBinding is null! please check you code!!!");
        }
        setContentView(mBinding.getRoot());
        if(MapEvvilorDebugConfig.debug()){
            long endMs = System.currentTimeMillis();
            Log.e("耗时","[" + TAG + "][initBinding]=>程序运行时间："+((endMs - mStartTime)) + "毫秒");
        }
    }


}
