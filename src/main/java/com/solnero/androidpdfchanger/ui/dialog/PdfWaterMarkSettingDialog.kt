/*
 * A dialog for editing a watermark's text, size, transparency and color, which reports every
 * change to `callback` as it happens. `setMask` must run before the controls do anything. It keeps
 * a copy of the incoming mask for cancel and edits the passed object itself, or a new default one,
 * through `currentMask`. Confirm reports the edited mask with both flags true and saves its alpha,
 * size and color in `UserManager`. Cancel reports the saved copy instead.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.DialogWaterMarkSettingBinding
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCMask
import com.solnero.androidpdfchanger.model.bean.RCWaterMarkColor

/**
 * The callback gets the mask, a flag that is true only on confirm, and a flag that is true when
 * the dialog is closing.
 */
class PdfWaterMarkSettingDialog(
    context: AppCompatActivity,
    private val scale: Float = 1f,
    private val callback: (RCMask?, Boolean, Boolean) -> Unit,
) :
    BaseBindingDialog<DialogWaterMarkSettingBinding>(context, LayoutInflater.from(context).inflate(R.layout.dialog_water_mark_setting, null), false), ColorSelectListener {
    private val activity = context
    /**
     * Holds an index into `colorList` (0 to 4), and the observer below redraws the five color
     * icons from it.
     */
    val selectedIndex = MutableLiveData<Int>()
    var originalMask : RCMask? = null
    private var currentMask : RCMask? = null


    companion object {
        /**
         * The order here must match the indices used by the select methods and by the `when` in
         * `setMask`.
         */
        val colorList = listOf(
            RCWaterMarkColor.BLACK,
            RCWaterMarkColor.WHITE,
            RCWaterMarkColor.BLUE,
            RCWaterMarkColor.ORANGE,
            RCWaterMarkColor.RED,
        )
    }


    init {
        mDataBinding.listener = this



        // With max 30 and offset 6, text sizes run from 6 to 36.
        var max = 30
        // Seek bar progress is the text size minus this offset
        var min = 6
        mDataBinding.sizeSeekBar.max = max


        // Bound to the activity's lifecycle rather than the dialog's.
        selectedIndex.observe(context) {
            mDataBinding.ivBlack.setImageResource(if (it == 0) R.drawable.ic_black_selected else R.drawable.ic_black)
            mDataBinding.ivWhite.setImageResource(if (it == 1) R.drawable.ic_white_selected else R.drawable.ic_white)
            mDataBinding.ivBlue.setImageResource(if (it == 2) R.drawable.ic_blue_selected else R.drawable.ic_blue)
            mDataBinding.ivOrange.setImageResource(if (it == 3) R.drawable.ic_orange_selected else R.drawable.ic_orange)
            mDataBinding.ivRed.setImageResource(if (it == 4) R.drawable.ic_red_selected else R.drawable.ic_red)
        }

        // For example, progress 10 gives text size 16.
        mDataBinding.sizeSeekBar.bindProgress { progress ->
            currentMask?.textSize = progress + min * 1.0f
            callback(currentMask,false, false)
        }

        // The alpha seek bar shows transparency, so its progress is inverted
        mDataBinding.alphaSeekBar.bindProgress { progress ->
            currentMask?.alpha = (mDataBinding.alphaSeekBar.max - progress).toFloat() / mDataBinding.alphaSeekBar.max.toFloat()
            callback(currentMask, false, false)
        }

        mDataBinding.tvText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                currentMask?.text = s.toString()
                callback(currentMask, false, false)
            }
        })

    }


    override fun confirm() {
        callback(currentMask, true, true)
        dismiss()
        // Preferences are written from `currentMask`, which on this path is the edited mask and
        // not `originalMask`.
        currentMask?.apply {
            UserManager.waterMarkAlpha = this.alpha
            UserManager.waterMarkTextSize = this.textSize
            UserManager.waterMarkTextColor = this.textColor
        }
    }

    override fun selectOrange() {
        selectColor(3)
    }

    override fun selectBlack() {
        selectColor(0)
    }

    override fun selectBlue() {
        selectColor(2)
    }

    private fun selectColor(index: Int) {
        selectedIndex.value = index
        currentMask?.textColor = colorList[index]
        callback(currentMask, false, false)
    }

    override fun selectRed() {
        selectColor(4)
    }

    override fun selectWhite() {
        selectColor(1)
    }

    fun setMask(mask: RCMask?) {


        // The copy is taken before any edits so that cancel can hand back the untouched values.
        originalMask = mask?.copy()
        currentMask = mask ?: RCMask(scale = scale)
        showFull()

        // A newly created default mask is reported at once so the caller has a mask to draw; a
        // passed-in mask is not re-sent here.
        if (mask== null){
            callback(currentMask, false, false)
        }


        currentMask!!.apply {
            mDataBinding.tvText.text = text
            // This reverses the size offset, and `toInt` truncates, so a size of 16.7 sets
            // progress 10.
            mDataBinding.sizeSeekBar.progress = (textSize - 6).toInt()
            mDataBinding.alphaSeekBar.progress = ((1 - alpha) * mDataBinding.alphaSeekBar.max).toInt()
            // Any color other than the first four maps to index 4 (red).
            val colorIndex = when (textColor) {
                RCWaterMarkColor.BLACK -> {
                    0
                }
                RCWaterMarkColor.WHITE -> {
                    1
                }
                RCWaterMarkColor.BLUE -> {
                    2
                }
                RCWaterMarkColor.ORANGE -> {
                    3
                }
                else -> {
                    4
                }
            }
            selectedIndex.value = colorIndex
        }
    }

    override fun onCancel() {
        // Sends the pre-edit copy with the closing flag set, so the caller can undo the live
        // previews.
        callback(originalMask, false, true)
        dismiss()
    }
}
