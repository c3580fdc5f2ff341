/*
 * Provides a flash-mode picker that shows the current mode's icon and, when tapped, expands to
 * reveal the other modes. A list of modes is kept in step with four image views, with index 0 as
 * the current mode; picking another mode moves it to the front and redraws every icon. Expanding
 * and collapsing toggle the last three icons inside a delayed transition, and the card's corner
 * radius is recomputed after the next layout. The expanded flag survives state saving through
 * SavedState, and each mode pick is reported to an optional listener.
 */
package com.solnero.androidpdfchanger.ui.view.expandbutton

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.solnero.androidpdfchanger.R
import com.obrodex.album.camerax.CameraLightMode
import com.solnero.androidpdfchanger.databinding.FlushModeButtonBinding
import com.solnero.androidpdfchanger.utils.setOnClick

/** A mode icon of the menu shows only while the menu is expanded. */
fun ImageView.setIconExpanded(expanded: Boolean) {
    // GONE rather than INVISIBLE, so hidden icons take no space and the card shrinks around the
    // visible one.
    visibility = if (expanded) View.VISIBLE else View.GONE
}

@SuppressLint("CustomViewStyleable")
class FlushModeButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int): FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Reads by position in the current order, so the index matches the icon in that slot; with
         * [OPEN, AUTO, CLOSE, ALWAYS], index 2 gives CLOSE, and setFlashMode reorders the list to
         * [CLOSE, OPEN, AUTO, ALWAYS] before the listener is told.
         */
        private fun selectModeAt(button: FlushModeButton, index: Int) {
            val mode = button.modes[index]
            button.setFlashMode(mode)
            button.flashModeChangeListener?.onFlashModeChanged(mode)
        }

        private fun collapse(button: FlushModeButton, animate: Boolean = true) {
            // Acts only when expanded, so calling it while collapsed starts no transition.
            if (button.isExpanded) {
                button.isExpanded = false
                button.animateViews(animate)
            }
        }
    }

    private val binding: FlushModeButtonBinding

    /**
     * Order here mirrors the slots in views, and setFlashMode keeps reordering it in place.
     */
    private var modes: ArrayList<CameraLightMode> = arrayListOf(CameraLightMode.OPEN, CameraLightMode.AUTO, CameraLightMode.CLOSE, CameraLightMode.ALWAYS)

    private val views: ArrayList<ImageView> = arrayListOf()

    /**
     * Zero until init reads the styled attribute.
     */
    private var duration: Long = 0L

    private val transition: Transition

    var flashModeChangeListener: FlashModeChangeListener? = null

    private var isExpanded: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.flush_mode_button, this, true)

        // Attributes are read by raw index: 0 is the card color, 1 the duration (default 100), 2
        // the initial expanded flag (default true) and 3 the inner padding.
        context.obtainStyledAttributes(attrs, R.styleable.FloatingActionButtonExpandable, 0, 0).apply {
            duration = getInteger(1, 100).toLong()
            val backroundColor = getColor(0, ContextCompat.getColor(context, R.color.blue))
            val padding = getDimensionPixelSize(3, this@FlushModeButton.resources.getDimensionPixelSize(R.dimen.padding_button))
            val boolean = getBoolean(2, true)
            recycle()

            binding.cardView.setCardBackgroundColor(backroundColor)
            binding.container.setPadding(padding, padding, padding, padding)
            transition = TransitionInflater.from(context).inflateTransition(R.transition.expland_button_toggle)
            // Sets the initial state without a transition.
            setExpanded(boolean)
            updateCornerRadius()
        }

        // Insertion order defines the slot indices that setFlashMode and selectModeAt rely on.
        views.clear()
        views.add(binding.iv1)
        views.add(binding.iv2)
        views.add(binding.iv3)
        views.add(binding.iv4)

        // The first slot shows the current mode, so tapping it only toggles expansion and never
        // changes the mode.
        binding.iv1.setOnClick {
            isExpanded = !isExpanded
            animateViews(true)
        }

        binding.iv2.setOnClick {
            // The fixed index equals this view's slot in views.
            collapse(this)
            selectModeAt(this, 1)
        }

        binding.iv3.setOnClick {
            collapse(this)
            selectModeAt(this, 2)
        }

        binding.iv4.setOnClick {
            collapse(this)
            selectModeAt(this, 3)
        }
    }

    /**
     * Changes visibility directly, without a transition and without updating the corner radius.
     */
    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        binding.iv2.setIconExpanded(expanded)
        binding.iv3.setIconExpanded(expanded)
        binding.iv4.setIconExpanded(expanded)
    }

    fun setFlashMode(mode: CameraLightMode) {
        // Move-to-front: after removing the mode, inserting it at 0 makes it the icon shown in the
        // first slot.
        modes.remove(mode)
        modes.add(0, mode)
        // Icons are redrawn only when the list has exactly one entry per slot.
        if(modes.size != views.size) return
        modes.forEachIndexed{ idx, flashMode ->
            // icon chosen by the mode's declaration order
            views[idx].setImageResource(when(flashMode.ordinal) {
                0 -> 2131624007
                1 -> 2131624012
                2 -> 2131624009
                3 -> 2131624005
                else -> throw NoWhenBranchMatchedException()
            })
        }
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? SavedState)?.also {
            super.onRestoreInstanceState(it.superState)
            // Animates only when the restored flag differs from the current one.
            if (isExpanded != it.expanded) {
                isExpanded = !isExpanded
                animateViews(true)
            }
        } ?: super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.expanded = isExpanded
        return savedState
    }

    fun setBackgroundButtonColor(@ColorInt color: Int){
        binding.cardView.setCardBackgroundColor(color)
    }

    fun setPaddingInsideButton(padding : Int){
        binding.container.setPadding(padding, padding, padding, padding)
        updateCornerRadius()
    }

    fun animateViews(animate: Boolean) {
        // With animate false the duration is 0, so changes apply at once while still going through
        // TransitionManager.
        transition.duration = if (animate) duration else 0
        TransitionManager.beginDelayedTransition(binding.root.parent as ViewGroup, transition)
        updateCornerRadius()
        binding.iv2.setIconExpanded(isExpanded)
        binding.iv3.setIconExpanded(isExpanded)
        binding.iv4.setIconExpanded(isExpanded)
    }

    fun updateCornerRadius() {
        // The listener removes itself on its first callback, so each call sets the radius once
        // from the laid-out height; a height of 96 px gives a radius of 48, rounding the card
        // fully.
        binding.cardView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.cardView.radius = (height / 2).toFloat()
            }
        })
    }

    interface FlashModeChangeListener {
        fun onFlashModeChanged(flashMode: CameraLightMode)
    }

    class SavedState : View.BaseSavedState {
        var expanded: Boolean = false

        constructor(source: Parcel) : super(source) {
            // Any nonzero byte means expanded, matching the 1 or 0 written by writeToParcel.
            expanded = source.readByte() != 0.toByte()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte(if (expanded) 1 else 0)
        }

        companion object {
            /**
             * Exposes CREATOR as a static Java field, which Parcelable requires.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
