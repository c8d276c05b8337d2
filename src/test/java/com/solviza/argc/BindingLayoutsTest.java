package com.solviza.argc;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view binding class in the build inflates the layout it reads and finds each view it binds: a layout that lacks
 * a view, or holds one of the wrong type, fails here. (Data bindings reach their Impl through the mappers, which come
 * into the build once every Impl compiles.) The manifest's Application is not in the build yet, so a plain one hosts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Fresco.initialize(context); // as the people screens do before they inflate their drawee views
        List<String> classes = new ArrayList<>();
        collect(new File("target/classes"), "", classes);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : classes) {
            Class<?> type = Class.forName(name, false, getClass().getClassLoader());
            if (!ViewBinding.class.isAssignableFrom(type) || type.isInterface()) {
                continue;
            }
            if (ViewDataBinding.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) {
                continue;
            }
            checked++;
            try {
                FrameLayout parent = new FrameLayout(context);
                Object binding = inflate(type, inflater, parent);
                if (!type.isInstance(binding) || ((ViewBinding) binding).getRoot() == null) {
                    failures.add(name + ": inflated " + binding);
                }
            } catch (Throwable e) {
                if (!needsDataBindingMappers(e)) {
                    failures.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
                }
            }
        }
        assertTrue("no binding class was found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** A view that inflates a data-binding layout itself waits for the mappers to come into the build. */
    private static boolean needsDataBindingMappers(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof NoClassDefFoundError && String.valueOf(t.getMessage()).contains("DataBinderMapperImpl")) {
                return true;
            }
        }
        return false;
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
