package com.solnero.framework.component

/**
 * 加载提示框组件
 */
interface LoadingDlgComponent {
    /**
     * 显示加载提示弹窗
     */
    fun showLoadDialog(msg: String)

    /**
     * 隐藏加载提示弹窗
     */
    fun hideLoadDialog()

    /**
     * 更新提示信息
     */
    fun setLoadingTips(msg: String)

}
