package com.obrodex.album.camerax

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.solnero.androidpdfchanger.R

/** The focus frame shown where the preview is tapped: focusing, then succeeded or failed. */
class FocusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    var focusImageRes: Int = R.drawable.camera_focus
    var focusSucceedRes: Int = R.drawable.camera_focus_succeed
    var focusFailedRes: Int = R.drawable.camera_focus_failed
    val focusHandler = Handler(Looper.getMainLooper())
    val focusAnimation: Animation = ScaleAnimation(
        1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply { duration = 300 }
}
