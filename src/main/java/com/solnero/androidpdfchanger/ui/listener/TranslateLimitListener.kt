/*
 * Implements Limit4UseListenner so that rule decides whether a limited feature may run and
 * intercept opens the yearly cashier screen when it may not. One instance is created lazily and
 * shared. rule reads the current user's VIP flag, and intercept needs AppHelper.currentJob to be
 * set.
 */
package com.solnero.androidpdfchanger.ui.listener

import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.manager.UserManager
import com.hd.trans.limit4Use.Limit4UseListenner
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import kotlin.LazyThreadSafetyMode

/**
 * 限制使用监听器
 */
class TranslateLimitListener private constructor() : Limit4UseListenner {

    companion object {
        val instance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TranslateLimitListener()
        }
    }
    /**
     * 检查是否限制使用
     * @param code 超限接口标志
     * @return true 未超限 | false 应该限制
     */
    override fun rule(code: Int): Boolean {
        // Codes 1027 and 1033 pass only for VIP users; any other code always passes.
        return when(code) {
            1027 ->{
                UserManager.user.isVip
            }
            1033 ->{
                UserManager.user.isVip
            }
            else -> {
                true
            }
        }
    }
    /**
     * 拦截到请求限制响应
     * @param code 超限接口标志
     */
    override fun intercept(code: Int) {
        // Code 1033 maps to SimultaneousInterpretation and every other code, 1027 included, to
        // VoiceTranslate; the !! throws if there is no current job.
        RouterUtils.navigateToYearCashier(AppHelper.currentJob!!, AppHelper.getCashierSource(when(code) {
            1033 -> RCOcrType.SimultaneousInterpretation
            else -> RCOcrType.VoiceTranslate
        }))
    }


    override fun success(id1: Int, id2: Int, id3: Long) {

    }

}
