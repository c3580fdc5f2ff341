/*
 * Base for API results, where isSuccess holds only when code equals 10000.
 */
package com.solnero.androidpdfchanger.model.bean

open class RCApiData{

    open var code: Int =0
    val isSuccess : Boolean get() {
        return code == 10000
    }
    open var message :String = ""
    open var requestUrl :String = ""
}
