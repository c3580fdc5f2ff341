package com.solnero.androidpdfchanger.ui.dialog

import android.widget.SeekBar

/** Hands the alpha (progress / max, 0 to 1) to the dialog's listener. */
class AlphaSeekListener(private val dialog: WaterMarkSettingDialog) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (seekBar.max > 0) dialog.listener?.onAlphaChanged(progress / seekBar.max.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}

/** Hands the text size (progress + 6) to the dialog's listener. */
class SizeSeekListener(private val dialog: WaterMarkSettingDialog) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        dialog.listener?.onSizeChanged(progress + 6.0F)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
