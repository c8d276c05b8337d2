/* Stand-in for the Sophix hot-fix SDK (com.aliyun.ams:alicloud-android-hotfix): names the real Application (not served by the registry). */
package com.taobao.sophix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a class nested in a {@link SophixApplication} subclass; the value is the app's real
 * Application class, which the SophixApplication creates and hands the app on to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<?> value();
}
