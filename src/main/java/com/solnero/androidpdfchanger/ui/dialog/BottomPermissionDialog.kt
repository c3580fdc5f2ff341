package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.solnero.androidpdfchanger.R

/**
 * A dialog at the bottom of the screen that names the permissions a feature needs before the
 * system asks for them: "go" runs [onReload] (which makes the request), cancel runs [onCancel].
 */
class BottomPermissionDialog(
    private val activity: Activity,
    private val permissions: Array<String>,
    val isReload: Boolean,
    private val onReload: () -> Unit,
    private val onCancel: (() -> Unit)?
) {
    companion object {
        /** True while one of these dialogs is on screen. */
        @JvmStatic
        var isShown: Boolean = false
            private set

        /** The step of the conversion running behind the dialog (-1 failed, 100 done). */
        @JvmStatic
        val ocrStepLive = androidx.lifecycle.MutableLiveData<Int>()
    }

    private val dialog = Dialog(activity)

    fun showFromBottom() {
        if (activity.isFinishing) return
        val density = activity.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
            addView(TextView(activity).apply {
                setText(R.string.widgets_permission_title)
                textSize = 16f
                setTextColor(Color.BLACK)
            })
            permissionLabels().forEach { label ->
                addView(TextView(activity).apply {
                    text = label
                    setPadding(0, pad / 2, 0, 0)
                })
            }
            val buttons = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, pad, 0, 0)
                addView(Button(activity).apply {
                    setText(R.string.cancel)
                    setOnClickListener {
                        dialog.dismiss()
                        onCancel?.invoke()
                    }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(activity).apply {
                    setText(R.string.widgets_permission_go)
                    setOnClickListener {
                        dialog.dismiss()
                        onReload()
                    }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(buttons)
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(content)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { onCancel?.invoke() }
        dialog.setOnDismissListener { isShown = false }
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
        isShown = true
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    /** The system's name of each permission, once each. */
    private fun permissionLabels(): List<CharSequence> {
        val pm = activity.packageManager
        return permissions.distinct().map {
            try {
                pm.getPermissionInfo(it, 0).loadLabel(pm)
            } catch (e: PackageManager.NameNotFoundException) {
                it
            }
        }
    }
}
