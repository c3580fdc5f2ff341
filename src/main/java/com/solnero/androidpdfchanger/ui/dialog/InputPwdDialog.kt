/*
 * A password prompt dialog that hands the typed text back through two callbacks, which the caller
 * sets before showing it. The right button confirms only when the field is non-empty. Otherwise it
 * shows an inline message, and the next edit hides that message again. The left button always
 * closes the dialog and reports an empty string to onCancel.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.hideKeyboard
import com.solnero.androidpdfchanger.utils.onClick
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.databinding.InputPwdBinding
import com.solnero.androidpdfchanger.base.BaseBindingDialog

//输入密码弹窗
internal class InputPwdDialog : BaseBindingDialog<InputPwdBinding>(R.layout.input_pwd) {
    //确认按钮回调
    var onConfirm: ((String) -> Unit)? = null
    //取消按钮回调
    var onCancel: ((String) -> Unit)? = null

    companion object{
        const val DEFAULT_FLAG = 0
    }


    //重写父类OnViewCreated方法
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置显示隐藏
        showHide = false
        //设置可取消性
        currentJob?.setCancelable(false)
        dataBinding.apply {
            //输入变化时隐藏提示
            etPwd.addTextChangedListener(object : TextWatcher {
                @SuppressLint("UseCompatLoadingForDrawables")
                override fun afterTextChanged(s: Editable) {
                    // Any edit hides the message, so the error from an empty submit goes away as
                    // soon as the user types. INVISIBLE keeps the view's space, so the layout does
                    // not shift.
                    tvMsg.visibility = View.INVISIBLE
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            //左按钮的点击事件
            btnLeft.onClick {
                //隐藏键盘
                etPwd.hideKeyboard()
                //取消时回传空字符串
                onCancel?.invoke("")
                dismissDialog()
            }

            //拿到右按钮的点击事件
            btnRight.onClick {
                //拿到输入的密码
                val s = etPwd.text.toString()
                // isEmpty is true only for zero length, so an input of spaces such as "  " passes
                // and is confirmed.
                if (TextUtils.isEmpty(s)){
                    dataBinding.tvMsg.setVisible(true)
                    dataBinding.tvMsg.text = "密码不能为空"

                }else{
                    etPwd.hideKeyboard()
                    dismissDialog()
                    // The text was read before dismissal, so it is still delivered. It is never
                    // empty, so a handler shared with onCancel can treat "" as a cancel.
                    onConfirm?.invoke(s)
                }
            }
        }

    }

    override fun isFullScreen(): Boolean {
        return false
    }

}
