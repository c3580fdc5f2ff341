/*
 * Groups the two payment-method string keys; source retention means the annotation is not kept in
 * class files.
 */
package com.solnero.androidpdfchanger.pdfConverter.payh5.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnPayMethodKey {

    String PAY_METHOD_WECHAT = "weixinpay";

    String PAY_METHOD_ALI = "alipay";
}
