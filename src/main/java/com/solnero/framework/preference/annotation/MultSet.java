/*
 * Lists the base key names written together in one commit; parameters are matched to these names
 * by @MultSetParam and @MultSetKeyExtension.
 */
package com.solnero.framework.preference.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 多参数操作
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MultSet {
    String[] value();
}
