/* Stand-in for Capacitor (com.capacitorjs:core): registers plugins and calls their methods (not served by the registry). */
package com.getcapacitor;

import android.app.Activity;
import android.content.Context;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Connects the web page of an activity to the native plugins: a plugin class is registered
 * under the name of its {@link CapacitorPlugin}, and a call names the plugin and one of its
 * {@link PluginMethod} methods.
 */
public class Bridge {

    private final Activity activity;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();

    public Bridge(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    /**
     * Creates the plugin, loads it and registers it under its annotation's name (the class's
     * simple name when the annotation gives none).
     */
    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        CapacitorPlugin annotation = pluginClass.getAnnotation(CapacitorPlugin.class);
        String name = annotation != null && !annotation.name().isEmpty()
                ? annotation.name() : pluginClass.getSimpleName();
        Plugin plugin;
        try {
            plugin = pluginClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create plugin " + pluginClass.getName(), e);
        }
        plugin.setBridge(this);
        plugin.load();
        plugins.put(name, plugin);
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /**
     * Runs the call on the plugin it names; an unknown plugin or method is rejected.
     */
    public void callPluginMethod(PluginCall call) {
        Plugin plugin = plugins.get(call.getPluginId());
        if (plugin == null) {
            call.reject("Plugin " + call.getPluginId() + " is not registered");
            return;
        }
        Method method;
        try {
            method = plugin.getClass().getMethod(call.getMethodName(), PluginCall.class);
        } catch (NoSuchMethodException e) {
            method = null;
        }
        if (method == null || !method.isAnnotationPresent(PluginMethod.class)) {
            call.reject("Method " + call.getMethodName() + " of plugin " + call.getPluginId() + " is not implemented");
            return;
        }
        try {
            method.invoke(plugin, call);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            call.reject(String.valueOf(cause));
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
        } catch (IllegalAccessException e) {
            call.reject("Method " + call.getMethodName() + " is not accessible");
        }
    }
}
