package com.hd.rectificationlib.util

import com.hd.rectificationlib.config.AppConfig
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.pdfConverter.net.ApiParamMgr

object ProjectUtil {
    /**
     * The request's own fields joined to the program's v4 common fields, with the timestamp on the
     * server's clock, signed under "datasign" as ApiParamMgr signs the v4 calls.
     */
    @JvmStatic
    fun initParam(map: Map<String, Any>): MutableMap<String, Any> {
        val params = ApiParamMgr.getCommonParamsV4()
        params["timestamp"] = System.currentTimeMillis() / 1000 + AppConfig.timeDifference
        params.putAll(map)
        val sign = com.solnero.androidpdfchanger.pdfConverter.constant.ProjectUtil.getMD5(
            ApiParamMgr.getFormatParams(ApiParamMgr.sortMapByKey(params))
        )
        params["datasign"] = sign
        return params
    }

    /** False for a click that comes too soon after the one before. */
    @JvmStatic
    fun isNotFastClick(): Boolean = AppHelper.canClick()
}
