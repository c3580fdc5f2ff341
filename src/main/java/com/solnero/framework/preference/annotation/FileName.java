/*
 * Names the SharedPreferences file for a proxied interface; an empty value falls back to the
 * default name based on the interface.
 */
package com.solnero.framework.preference.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 文件配置
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FileName {
    String value() default "";
}
