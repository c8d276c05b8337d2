/* Stand-in for Capacitor (com.capacitorjs:core): marks a plugin class and its name (not served by the registry). */
package com.getcapacitor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CapacitorPlugin {
    /** The name the web page calls the plugin by. */
    String name() default "";
}
