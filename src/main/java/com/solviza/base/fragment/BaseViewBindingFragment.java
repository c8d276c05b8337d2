/*
 * Creates a view binding by reflection in onCreate, returns its root as the fragment's view and
 * calls the subclass's initLogic once that view exists. Every lifecycle callback logs the class
 * name and iPosition when ApiCenter.debug is set. The binding is built once per instance, so
 * onCreateView returns the same root each time it runs.
 */
package com.solviza.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ReflectUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.base.manager.CommConstant;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseViewBindingFragment<T extends ViewBinding> extends Fragment {

    /**
     * Uses the runtime subclass name, so log lines identify the concrete fragment.
     */
    private final String TAG = getClass().getSimpleName();
    public T iBinding;

    /**
     * Only appears in the debug log lines here; it is never assigned in this class.
     */
    public int iPosition;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(ApiCenter.debug){
            Log.i(TAG, TAG + "[onAttach]" + iPosition);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(ApiCenter.debug){
            Log.i(TAG, TAG + "[onCreate]" + iPosition);
        }
        // Runs in onCreate, before onCreateView, so iBinding is ready when the view is requested.
        initLayout();
    }

    protected void initLayout() {
        Type superclass = getClass().getGenericSuperclass();
        Class p = getClass().getSuperclass();
        // Finds the first parameterized superclass; its first type argument is taken as the
        // binding class.
        while (p != null && !(superclass instanceof ParameterizedType)) {
            superclass = p.getGenericSuperclass();
            p = p.getSuperclass();
        }
        if (superclass instanceof ParameterizedType) {
            try {
                ParameterizedType type = (ParameterizedType) superclass;
                if (type != null) {
                    // Calls the binding's static method named by CommConstant.Ref.KEY; any
                    // exception is printed and leaves iBinding null.
                    iBinding = ReflectUtils.reflect((Class) type.getActualTypeArguments()[0])
                            .method(CommConstant.Ref.KEY, getLayoutInflater()).get();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // When reflection failed, the default Fragment view creation is used instead, and
        // initLogic is only reached if that produces a view.
        if (null != iBinding) {
            return iBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(ApiCenter.debug){
            Log.i(TAG, TAG + "[onViewCreated]" + iPosition);
        }
        // The subclass gets the saved state after the view and binding root exist.
        initLogic(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(ApiCenter.debug){
            Log.i(TAG, TAG + "[onResume]" + iPosition);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(ApiCenter.debug){
            Log.i(TAG, TAG + "[onDestroyView]" + iPosition);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(ApiCenter.debug){
            Log.i(TAG, TAG + "[onDetach]" + iPosition);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(ApiCenter.debug){
            Log.i(TAG, TAG + "[onDestroy]" + iPosition);
        }
    }

    public abstract void initLogic(Bundle savedInstanceState);
}
