/*
 * Source-only annotation that groups the string keys identifying the Alipay and WeChat payment
 * methods.
 */
package com.solnero.androidpdfchanger.payh5.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnPayMethodKey {
    String PAY_METHOD_ALI = "alipay";
    String PAY_METHOD_WECHAT = "weixinpay";
}
