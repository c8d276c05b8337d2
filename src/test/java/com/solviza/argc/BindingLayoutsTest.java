package com.solviza.argc;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class in the build inflates the layout it reads and finds each view it binds: a layout that lacks a
 * view, or holds one of the wrong type, fails here. A view binding inflates itself; a data binding's static inflate goes
 * through DataBindingUtil and the mappers to its Impl, so a layout the mappers miss fails too. Each inflated layout is
 * then measured and laid out in a phone-sized frame, where a Guideline with no orientation or a view nested under a
 * parent it can't live in fails.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // hosted by an activity, as a screen's views are when it sets its content in onCreate: AppCompat's widgets for
        // the framework's tags, a lifecycle not yet created (views that observe it get ON_CREATE later), and, for a
        // layout that holds a fragment, the fragment manager that the created activity has
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        ActivityController<AppCompatActivity> created = Robolectric.buildActivity(AppCompatActivity.class);
        created.get().setTheme(R.style.AppTheme);
        created.create();
        Context context = host.get();
        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutInflater fragmentInflater = LayoutInflater.from(created.get());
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
            boolean data = ViewDataBinding.class.isAssignableFrom(type);
            if (data != Modifier.isAbstract(type.getModifiers())) {
                continue; // a data binding is inflated through its abstract base, which the mappers resolve to the Impl
            }
            checked++;
            String failure = inflateAndLayOut(type, inflater);
            if (failure != null && inflateAndLayOut(type, fragmentInflater) != null) {
                failures.add(name + ": " + failure);
            }
        }
        assertTrue("no binding class was found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** Inflates the binding's layout, measures it and lays it out: null, or what went wrong. */
    private static String inflateAndLayOut(Class<?> type, LayoutInflater inflater) {
        try {
            FrameLayout parent = new FrameLayout(inflater.getContext());
            Object binding = inflate(type, inflater, parent);
            if (!type.isInstance(binding) || ((ViewBinding) binding).getRoot() == null) {
                return "inflated " + binding;
            }
            layOut(((ViewBinding) binding).getRoot(), parent);
            return null;
        } catch (Throwable e) {
            Throwable root = e;
            while (root.getCause() != null) {
                root = root.getCause();
            }
            return String.valueOf(root);
        }
    }

    /** Measures and lays out the inflated views in a phone's screen (1080x2340), as a screen's first layout pass does. */
    private static void layOut(View root, FrameLayout parent) {
        if (root != parent && root.getParent() == null) { // a <merge> binding's root is the parent itself
            parent.addView(root);
        }
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 2340);
    }

    private static Object inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                return m.invoke(null, inflater, parent, false);
            } catch (java.lang.reflect.InvocationTargetException e) {
                if (!String.valueOf(e.getCause()).contains("<merge />")) {
                    throw e;
                }
                return m.invoke(null, inflater, parent, true); // a <merge> layout inflates into its parent
            }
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
            } else if (f.getName().endsWith(".class") && !f.getName().contains("$") && pkg.contains("databinding.")
                    && (pkg.startsWith("com.solviza.") || pkg.startsWith("com.map.") || pkg.startsWith("com.lanlanix."))) {
                out.add(pkg + f.getName().substring(0, f.getName().length() - ".class".length()));
            }
        }
    }
}
