/*
 * Lists the cashier modes as Int constants 1 to 4 inside a marker annotation. SOURCE retention
 * drops the annotation after compilation, so only the constant values remain at runtime.
 */
package com.solnero.androidpdfchanger.model.bean

@Retention(AnnotationRetention.SOURCE)
annotation class CashierMode {
    companion object {
        /**
         * 常规收银台，周年庆
         */
        const val normal = 1

        /**
         * 长期蓝色收银台
         */
        const val blueForever = 2
        /**
         * 赠送1年模式
         */
        const val twoYear=3
        /**
         * 新人模式
         */
        const val newUser = 4
    }
}
