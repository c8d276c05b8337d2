/*
 * Describes a bean class and its optional customizer class, naming the feature after the class's
 * simple name.
 */
package com.solviza.argc.beans;

import java.util.Objects;

public class BeanDescriptor extends FeatureDescriptor {

    private Class<?> beanClass;
    private Class<?> customizerClass;

    public BeanDescriptor(final Class<?> beanClass,
                          final Class<?> customizerClass) {
        super();
        // A null bean class throws NullPointerException before any state is set.
        Objects.requireNonNull(beanClass);
        setName(getShortClassName(beanClass));
        this.beanClass = beanClass;
        this.customizerClass = customizerClass;
    }

    /**
     * Strips only the package: "a.b.Widget" gives "Widget", a nested "a.Outer$Inner" gives
     * "Outer$Inner", and a class without a package keeps its name.
     */
    private String getShortClassName(Class<?> cls) {
        String className = cls == null ? null : cls.getName();
        if (className != null) {
            int lastDotPos = className.lastIndexOf(".");
            // if there is a dot, keep the string after the dot
            if (lastDotPos != -1) {
                className = className.substring(lastDotPos + 1);
            }
        }
        return className;
    }

    public BeanDescriptor(final Class<?> beanClass) {
        this(beanClass, null);
    }

    public Class<?> getBeanClass() {
        return this.beanClass;
    }

    public Class<?> getCustomizerClass() {
        return this.customizerClass;
    }

}
