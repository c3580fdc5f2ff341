package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.CreateSignBinding
import com.solnero.androidpdfchanger.ui.view.graffiti.GraffitiView

/** Save is enabled (full alpha) only while something is written on the board. */
class PathChangeListener(private val binding: CreateSignBinding) : GraffitiView.OnPathChangeListener {
    init {
        binding.tvSave.alpha = 0.5f
    }

    override fun onPathChanged(paths: List<GraffitiView.Stroke>) {
        binding.tvSave.alpha = if (paths.isEmpty()) 0.5f else 1.0f
    }
}
