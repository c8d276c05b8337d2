package com.solviza.argc;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class in the build inflates the layout it reads: a view binding finds each view it binds, a data
 * binding reaches its Impl through the mappers. A layout that lacks a view, or holds one of the wrong type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> classes = new ArrayList<>();
        collect(new File("target/classes"), "", classes);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : classes) {
            Class<?> type = Class.forName(name, false, getClass().getClassLoader());
            if (!ViewBinding.class.isAssignableFrom(type) || type.isInterface()) {
                continue;
            }
            boolean dataBinding = ViewDataBinding.class.isAssignableFrom(type);
            if (dataBinding != Modifier.isAbstract(type.getModifiers())) {
                continue; // a data binding is checked through its abstract base, a view binding through itself
            }
            checked++;
            try {
                FrameLayout parent = new FrameLayout(context);
                Object binding = inflate(type, inflater, parent);
                if (!type.isInstance(binding) || ((ViewBinding) binding).getRoot() == null) {
                    failures.add(name + ": inflated " + binding);
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertTrue("no binding class was found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static Object inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return m.invoke(null, inflater, parent);
        }
    }

    private static void collect(File dir, String pkg, List<String> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, pkg + f.getName() + ".", out);
            } else if (f.getName().endsWith("Binding.class") && pkg.contains("databinding.")
                    && (pkg.startsWith("com.solviza.") || pkg.startsWith("com.map.") || pkg.startsWith("com.lanlanix."))) {
                out.add(pkg + f.getName().substring(0, f.getName().length() - ".class".length()));
            }
        }
    }
}
