package com.solnero.androidpdfchanger.ui.fragment

import android.widget.SeekBar
import com.solnero.androidpdfchanger.databinding.ImageConvertBinding

/** The quality bar: every picture is written at the quality chosen (1 to 100). */
class SeekBarChangeListener(
    private val binding: ImageConvertBinding,
    private val fragment: ImageConvertFragment,
    private val dataBinding: ImageConvertBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        fragment.quality = progress.coerceIn(1, 100)
        fragment.imageVm.imageList.forEach { it.quality = fragment.quality }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
