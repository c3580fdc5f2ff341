/*
 * Holds four nullable string fields in a Serializable bean. The companion factory sets all four at
 * once from non-null arguments.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean

import java.io.Serializable

class InfosBean : Serializable {

    var k: String? = null
    var v: String? = null
    var p: String? = null
    var s: String? = null


    override fun toString(): String {
        return "InfosBean(k=$k, v=$v" + " ,p=" + p + ", s=" + s + ")"
    }

    companion object {
        /**
         * Returns a new instance on each call. The fields stay var, so callers can still change
         * them afterwards.
         */
        fun getInstance(k: String, v: String, p: String, s: String): InfosBean {
            val bean = InfosBean()
            bean.k = k
            bean.v = v
            bean.p = p
            bean.s = s
            return bean
        }
    }

}
