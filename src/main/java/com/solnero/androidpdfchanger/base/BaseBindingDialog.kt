package com.solnero.androidpdfchanger.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment that shows [layoutId] and hands its views to subclasses as [binding];
 * [initView] runs once the views exist.
 */
abstract class BaseBindingDialog<B : ViewBinding>(@LayoutRes private val layoutId: Int) : DialogFragment() {

    private var _binding: B? = null
    val binding: B get() = _binding!!
    val dataBinding: B get() = binding

    /** The dialog window of this fragment once it is created. */
    val currentJob: Dialog? get() = dialog

    /** A touch outside the dialog closes it. */
    var showHide: Boolean = true

    /**
     * Most of the screen's width. The dialog theme (the platform's dialog overlay) gives the window no minimum width,
     * and a WRAP_CONTENT window is only as wide as the layout's wrap_content views: match_parent ones add nothing.
     */
    open val dialogWidth: Int get() = resources.displayMetrics.widthPixels * 85 / 100
    open val layoutHeight: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT
    open val dialogHeight: Int get() = layoutHeight
    open val dimAmount: Float get() = 0.5f
    open val isFullscreen: Boolean get() = false
    open val shouldShowTitle: Boolean get() = false

    open fun isFullScreen(): Boolean = isFullscreen

    open fun shouldShowTitle(): Boolean = shouldShowTitle
    open fun isCancelOnTouchOutside(): Boolean = true
    open fun isCancelableOnTouchOutside(): Boolean = isCancelOnTouchOutside()

    /** Return true to keep the dialog open when back is pressed. */
    open fun onBackPressed(): Boolean = false
    open fun shouldInterceptBack(): Boolean = onBackPressed()

    open fun initView() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (!shouldShowTitle()) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && shouldInterceptBack()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutId, container, false)
        _binding = bindByTypeArgument(this, BaseBindingDialog::class.java, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (isFullScreen()) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                window.setLayout(dialogWidth, dialogHeight)
            }
            window.setDimAmount(dimAmount)
        }
        dialog?.setCanceledOnTouchOutside(showHide && isCancelableOnTouchOutside())
    }

    fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager)

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

}
