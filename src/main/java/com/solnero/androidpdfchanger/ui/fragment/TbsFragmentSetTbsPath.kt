/*
 * Path callback that keeps the given TBS path on the fragment and shows it as the name text.
 */
package com.solnero.androidpdfchanger.ui.fragment

/**
 * 保存 Tbs 文件路径并显示在界面上
 */
class TbsFragmentSetTbsPath(private val fragment: TbsFragment):
    ((String) -> Unit) {
    override fun invoke(tbsPath: String) {
        fragment.tbsPath = tbsPath
        fragment.mDataBinding.tvName.text = tbsPath
    }
}
