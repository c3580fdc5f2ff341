/*
 * Base dialog fragment whose setters store click and dismiss listeners and return the dialog, so
 * calls can be chained. Dismiss and cancel events reach an optional OnDismissListener after the
 * framework handles them. Attachment is funnelled into one onAttachToContext hook across API
 * levels. Showing and dismissing go through state-loss-tolerant transactions. Activity launches go
 * through an ActivityResultLauncher registered in onCreate, so launches should come after
 * onCreate.
 */
package com.solnero.framework.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obrodex.frame.base.ActivityResultLauncher
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.utils.ExceptionUtil
import com.trello.rxlifecycle3.components.support.RxDialogFragment

abstract class BaseDialogV2 : RxDialogFragment() {

    private val TAG = "BaseDialogV2"
    protected var positiveClickListener: OnPositiveClickListener? = null
    protected var negativeClickListener: OnNegativeClickListener? = null
    private var onDismissListener: OnDismissListener? = null
    /**
     * Created on first use; onCreate registers it, and both launchActivity overloads use it.
     */
    val activityLauncher by lazy { ActivityResultLauncher() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration runs during creation, before the fragment starts, which the activity-result
        // API requires.
        activityLauncher.registerForActivityResult(this)
    }

    fun setOnPositiveClick(listener: OnPositiveClickListener?): BaseDialogV2 {
        this.positiveClickListener = listener
        return this
    }

    fun setOnNegativeClick(listener: OnNegativeClickListener?): BaseDialogV2 {
        this.negativeClickListener = listener
        return this
    }

    protected open fun onAttachToContext(context: Context) {

    }

    protected open fun inflateContentView(id: Int): View {
        // A null root means layout_* attributes on the layout's root view are not applied until a
        // parent adds the view; activity must be attached here.
        return LayoutInflater.from(activity).inflate(id, null)
    }

    open fun setOnDismissListener(onDismissListener: OnDismissListener?): BaseDialogV2 {
        this.onDismissListener = onDismissListener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissListener?.onCancel()
    }

    protected open fun dp2px(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }

    //兼容api23以下版本回调
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Makes the hook run once per attach: from this overload on API 23+ or when the host is
        // not an activity, and from the Activity overload below API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || activity == null) {
            onAttachToContext(context)
        }
    }

    //兼容api23以下版本回调
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        //通过反射设置DialogFragment的内部显示状态,以便使用commitAllowingStateLoss提交
        try {
            // These private fields are what super.show would set; setting them here lets the
            // dialog commit its own transaction while the framework still treats it as shown. If a
            // field cannot be found or set, it falls back to super.show.
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(this@BaseDialogV2, false)

            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(this@BaseDialogV2, true)
        } catch (e: Exception) {
            ExceptionUtil.printException(e, TAG, "show")
            return super.show(manager, tag)
        }

        // commitAllowingStateLoss lets show run after the host saved its state without throwing,
        // but the dialog may be missing after a restore.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun dismiss() {
        // A dialog that is not attached to a manager returns here instead of dismissing.
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    open fun setTargetFragment2(fragment: Fragment?, requestCode: Int): BaseDialogV2 {
        super.setTargetFragment(fragment, requestCode)
        return this
    }

    interface OnDismissListener {
        fun onDismiss()
        fun onCancel()
    }

    /**
     * Reified T names the activity class; setIntent adds extras to the Intent before launch, and
     * the result callback is handed to the launcher first.
     */
    inline fun <reified T : Activity> launchActivity(noinline setIntent: Intent.() -> Unit = {}, noinline onActivityResult: (ActivityResult) -> Unit = {}) {
        activityLauncher.setOnActivityResult(onActivityResult)
        val intent = Intent(activityLauncher.activity, T::class.java)
        intent.setIntent()
        activityLauncher.launcher.launch(intent)
    }

    /**
     * For a prebuilt Intent, this passes the Intent and the callback to the launcher in one call.
     */
    fun launchActivity(intent: Intent, onActivityResult: (ActivityResult) -> Unit = {}) {
        activityLauncher.launch(intent, onActivityResult)
    }

}
