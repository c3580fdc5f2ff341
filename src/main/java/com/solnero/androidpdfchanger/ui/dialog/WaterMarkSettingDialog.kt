/*
 * Shows a dialog for editing a watermark's text, colour, opacity and size. It loads the saved
 * values from UserManager the first time it starts and writes them back only when the user
 * confirms. The chosen colour is held as an index in a view model scoped to the activity. An
 * observer on that index swaps the five swatch images, and the same index picks the entry from
 * colorList. Layout clicks come in through ActionListener, and the host hears about previews and
 * the final result through TextInputListener; cancelling leaves the stored settings unchanged.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.DialogWaterMarkSettingBinding
import com.solnero.androidpdfchanger.base.BaseBindingDialog
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCWaterMarkColor
import com.obrodex.frame.base.BaseViewModel

/**
 * 添加水印弹窗
 *
 */
class WaterMarkSettingDialog : BaseBindingDialog<DialogWaterMarkSettingBinding>(R.layout.dialog_water_mark_setting) {
    /**
     * Because the view model is scoped to the activity, the selected index is shared with the
     * activity rather than owned by this dialog instance.
     */
    val viewModel: WaterSettingViewModel by activityViewModels()
    /**
     * The order here must match the indices used by the observer, the when mapping and the select
     * methods: 0 black, 1 white, 2 blue, 3 orange, 4 red.
     */
    val colorList = listOf(
            RCWaterMarkColor.BLACK,
            RCWaterMarkColor.WHITE,
            RCWaterMarkColor.BLUE,
            RCWaterMarkColor.ORANGE,
            RCWaterMarkColor.RED,
    )
    var initialText: String = ""

    /**
     * Makes the setup in onStart run only once per instance, so restarting the dialog does not add
     * a second observer or overwrite unsaved edits with the stored values.
     */
    private var settingsLoaded = false

    override fun initView() {
    }

    override fun shouldShowTitle(): Boolean {
        return false
    }

    override val dimAmount: Float get() = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "text" argument is optional; when it is absent the text starts out empty.
        initialText = arguments?.getString("text", "") ?: ""
    }

    override fun onStart() {
        super.onStart()
        if (settingsLoaded) return
        settingsLoaded = true
        dataBinding.run {
            setListener(actionListener)
            viewModel.selectIndex.observe(this@WaterMarkSettingDialog) {
                ivBlack.setImageResource(if (it == 0) R.drawable.color_dark_selected else R.drawable.color_dark_unselected)
                ivWhite.setImageResource(if (it == 1) R.drawable.color_white_selected else R.drawable.color_white_unselected)
                ivBlue.setImageResource(if (it == 2) R.drawable.color_blue_selected else R.drawable.color_blue_unselected)
                ivOrange.setImageResource(if (it == 3) R.drawable.color_orange_selected else R.drawable.color_orange_unselected)
                ivRed.setImageResource(if (it == 4) R.drawable.color_red_selected else R.drawable.color_red_unselected)
            }
            val waterMarkColor = UserManager.waterMarkColor
            // Any stored colour other than the first four falls through to red, index 4.
            val selectIndex = when (waterMarkColor) {
                RCWaterMarkColor.BLACK -> blackIndex
                RCWaterMarkColor.WHITE -> 1
                RCWaterMarkColor.BLUE -> 2
                RCWaterMarkColor.ORANGE -> 3
                else -> 4
            }
            viewModel.setSelectIndex(selectIndex)
            if (TextUtils.isEmpty(initialText)) {
                tvText.hint = getString(R.string.No_water_marks_added_yet)
            }
            tvText.text = initialText

            alphaSeekBar.setOnSeekBarChangeListener(AlphaSeekListener(this@WaterMarkSettingDialog))
            val waterMarkAlpha = UserManager.waterMarkAlpha
            // The stored alpha is a fraction of the bar's maximum, truncated; for example, with a
            // max of 100, an alpha of 0.5 gives progress 50.
            alphaSeekBar.progress = (waterMarkAlpha * alphaSeekBar.max).toInt()

            // With a max of 30 and an offset of 6, the selectable text size runs from 6 to 36.
            sizeSeekBar.max = 30
            sizeSeekBar.setOnSeekBarChangeListener(SizeSeekListener(this@WaterMarkSettingDialog))
            // The size seek bar's progress is the text size minus 6
            val waterMarkSize = (UserManager.waterMarkSize - 6.0F).toInt()
            sizeSeekBar.progress = waterMarkSize
        }
    }

    var listener: TextInputListener? = null

    /**
     * Bound to the layout through setListener in onStart, so these methods run on user clicks.
     */
    var actionListener: ActionListener = object : ActionListener {
        override fun confirm() {
            val newText = dataBinding.tvText.text.toString().trim()
            UserManager.waterMarkText = newText

            // Reverses the mapping from onStart; for example, progress 50 of 100 is saved as 0.5.
            val alph = dataBinding.alphaSeekBar.progress / dataBinding.alphaSeekBar.max.toFloat()
            UserManager.waterMarkAlpha = alph

            val text = dataBinding.sizeSeekBar.progress + 6.0F
            UserManager.waterMarkSize = text

            // Expects onStart to have set the index already, because the LiveData starts with no
            // value.
            UserManager.waterMarkColor = colorList[viewModel.selectIndex.value!!]
            listener?.onTextChanged(dataBinding.tvText.text.toString().trim())
            dismissDialog()
        }

        override fun selectOrange() {
            // Only previews the colour; nothing is saved until confirm.
            viewModel.setSelectIndex(3)
            listener?.onColorSelected(colorList[3].color)
        }

        override fun selectBlack() {
            viewModel.setSelectIndex(blackIndex)
            listener?.onColorSelected(colorList[blackIndex].color)
        }

        override fun selectBlue() {
            viewModel.setSelectIndex(2)
            listener?.onColorSelected(colorList[2].color)
        }

        override fun selectRed() {
            viewModel.setSelectIndex(4)
            listener?.onColorSelected(colorList[4].color)
        }

        override fun editText() {
            val text = dataBinding.tvText.text.toString().trim()
            // The current trimmed text goes in as "default". The edited result is passed to the
            // host and shown in tvText, but it is saved only on confirm.
            val fragment = TextEditDialog().apply {
                arguments = bundleOf("default" to text)
                listener = object : TextEditDialog.TextInputListener {
                    override fun onTextChanged(text: String) {
                        this@WaterMarkSettingDialog.listener?.onTextEdited(text)
                        this@WaterMarkSettingDialog.dataBinding.tvText.text = text
                    }
                }
            }
            fragment.show(childFragmentManager, "edit_content")
        }

        override fun selectWhite() {
            viewModel.setSelectIndex(1)
            listener?.onColorSelected(colorList[1].color)
        }

        override fun cancel() {
            // Closes without writing anything to UserManager.
            listener?.onCancel()
            dismissDialog()
        }

    }

    interface ActionListener {
        fun confirm()
        fun selectOrange()
        fun selectBlack()
        fun selectBlue()
        fun selectRed()
        fun editText()
        fun selectWhite()
        fun cancel()
    }

    class WaterSettingViewModel : BaseViewModel() {
        /**
         * Has no value until setSelectIndex is first called.
         */
        val mutableSelectIndex = MutableLiveData<Int>()
        val selectIndex: LiveData<Int> = mutableSelectIndex
        fun setSelectIndex(index: Int) {
            mutableSelectIndex.value = index
        }
    }

    interface TextInputListener {
        fun onColorSelected(color: Int)
        fun onAlphaChanged(alpha: Float)
        fun onSizeChanged(size: Float)
        fun onTextChanged(text: String)
        fun onCancel()
        fun onTextEdited(text: String)
    }

    companion object {
        /**
         * Matches BLACK's position in colorList.
         */
        const val blackIndex = 0
    }
}
