/*
 * Base for dialog fragments that build one Dialog, pin it to the bottom of the screen, and let
 * subclasses fill it in. onCreateDialog makes or reuses mDlg with the animation style, sets its
 * gravity, calls the subclass's initDialog, then applies the stored touch-outside flag. Fluent
 * setters store click, dismiss and cancel callbacks, which onDismiss and onCancel pass on to
 * OnDismissListener. Activity launches go through activityLauncher, which onCreate registers
 * before either launchActivity overload can use it.
 */
package com.solnero.framework.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solnero.framework.R
import com.obrodex.frame.base.ActivityResultLauncher
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.utils.ExceptionUtil
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import java.lang.reflect.Field

abstract class BaseDialog : RxDialogFragment() {

    private val TAG = "BaseDialog"

    protected var positiveClickListener: OnPositiveClickListener? = null

    protected var negativeClickListener: OnNegativeClickListener? = null

    private var onDismissListener: OnDismissListener? = null

    /**
     * Read only in onCreateDialog, so setCanceledOnTouchOutside must run before the dialog is
     * created to have any effect.
     */
    private var canceledOnTouchOutside = true

    /**
     * Set once by createDialog and then reused. The window helpers dereference it with !!, so they
     * work only once onCreateDialog has run.
     */
    protected var mDlg: Dialog? = null

    val activityLauncher by lazy {
        ActivityResultLauncher()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLauncher.registerForActivityResult(this)
    }

    fun setOnPositiveClick(listener: OnPositiveClickListener?): BaseDialog {
        this.positiveClickListener = listener
        return this
    }

    fun setOnNegativeClick(listener: OnNegativeClickListener?): BaseDialog {
        this.negativeClickListener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = createDialog()
        // This relies on mDlg having been set on the line above. Because initDialog runs next, a
        // subclass can call setDialogGravity there to replace BOTTOM.
        setDialogGravity(Gravity.BOTTOM)
        initDialog(dlg)
        // This runs after initDialog, so a call to dlg.setCanceledOnTouchOutside inside initDialog
        // is overwritten by the stored field.
        dlg.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return dlg
    }

    protected open fun setDialogGravity(gravity: Int) {
        val window = mDlg!!.window!!
        window.setGravity(gravity)
    }

    protected abstract fun initDialog(dlg: Dialog)

    protected open fun getAnimStyle(): Int {
        return R.style.BaseDialogStyle
    }

    private fun createDialog(): Dialog {
        if (mDlg == null) {
            val style = getAnimStyle()
            // A style of 0 means no theme is passed, so the Dialog gets its context's default
            // theme.
            if (style == 0) {
                mDlg = Dialog(requireContext())
            } else {
                mDlg = Dialog(requireContext(), style)
            }
        }
        return mDlg!!
    }

    protected open fun inflateContentView(id: Int): View {
        // With a null parent, the layout params on the XML root are not applied.
        return LayoutInflater.from(activity).inflate(id, null)
    }

    protected open fun setWidthFull() {
        val window = mDlg!!.window!!
        val layoutParams = window.attributes
        val metrics = DisplayMetrics()
        val windowMgr = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowMgr.defaultDisplay.getMetrics(metrics)
        layoutParams.width = metrics.widthPixels
        window.attributes = layoutParams
    }

    /**
     *
     * @param heightRadio 0.0 - 1.0
     */
    protected open fun setWidthFullHeight(heightRadio: Float) {
        val window = mDlg!!.window!!
        val layoutParams = window.attributes
        val metrics = DisplayMetrics()
        val windowMgr = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowMgr.defaultDisplay.getMetrics(metrics)
        layoutParams.width = metrics.widthPixels
        // The height is a fraction of the display height plus one pixel. For example, 2000 px at
        // 0.5 gives 1000 + 1 = 1001 px.
        layoutParams.height = (metrics.heightPixels * heightRadio).toInt() + 1
        window.attributes = layoutParams
    }

    open fun setOnDismissListener(onDismissListener: OnDismissListener?): BaseDialog {
        this.onDismissListener = onDismissListener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only the most recently set listener is called.
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss()
        }
    }

    open fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        this.canceledOnTouchOutside = canceledOnTouchOutside
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (onDismissListener != null) {
            onDismissListener!!.onCancel()
        }
    }

    /**
     * 像素转换 dp到px
     */
    protected open fun dp2px(dp: Int): Int {
        // The result is truncated toward zero. For example, 16 dp at density 3.0 gives 48 px, and
        // 1 dp at density 1.5 gives 1 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
                resources.displayMetrics).toInt()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Before API 23 this is skipped while an activity exists, and onAttach(Activity) calls the
        // hook instead, so onAttachToContext runs once per attach.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || activity == null) {
            onAttachToContext(context)
        }
    }

    protected open fun onAttachToContext(context: Context) {

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity)
        }
    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe flags the same way super.show does.
     * It then adds the fragment with commitAllowingStateLoss, so showing after the state is saved
     * does not throw. If the reflection fails, it falls back to the normal super.show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val dismissed: Field
        val shownByMe: Field

        try {
            dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
            shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe.set(this, true)
        } catch (e: Exception) {
            ExceptionUtil.printException(e, TAG, "show")
            super.show(manager, tag)
            return
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun dismiss() {
        // Does nothing when not attached to a FragmentManager. The state-loss variant avoids
        // throwing when the dialog is dismissed after the state is saved.
        if (fragmentManager == null) return
        super.dismissAllowingStateLoss()
    }

    /**
     * Wraps setTargetFragment and returns this dialog, so the call can be chained with the other
     * setters.
     */
    open fun setTargetFragment2(fragment: Fragment?, requestCode: Int): BaseDialog {
        super.setTargetFragment(fragment, requestCode)
        return this
    }

    inline fun <reified T : Activity> launchActivity(
        setIntent: Intent.() -> Unit = {},
        noinline onActivityResult: (ActivityResult) -> Unit = {},
    ) {
        // The callback is stored before launching so that the result reaches it. Each call
        // replaces the previous callback.
        activityLauncher.setOnActivityResult(onActivityResult)
        val intent = Intent(activityLauncher.activity, T::class.java)
        intent.run(setIntent)
        activityLauncher.launcher.launch(intent)
    }

    /**
     * Delegates both the launch and the result callback to activityLauncher.
     */
    fun launchActivity(intent: Intent, onActivityResult: (ActivityResult) -> Unit = {}) {
        activityLauncher.launch(intent, onActivityResult)
    }

    /**
     * onDismiss is called from this fragment's onDismiss, and onCancel is called from its
     * onCancel.
     */
    interface OnDismissListener {
        /**
         * 控件消失
         */
        fun onDismiss()

        /**
         * 控件取消
         */
        fun onCancel()
    }
}
