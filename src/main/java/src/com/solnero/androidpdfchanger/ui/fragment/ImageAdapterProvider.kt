package com.solnero.androidpdfchanger.ui.fragment

import UiHelper.AlbumAdapter.AlbumAdapter.AlbumAdapter.adapter.ImageAdapter

object ImageAdapterProvider : Function0<ImageAdapter> {
    override fun invoke(): ImageAdapter {
        // Each call builds a fresh adapter; nothing is cached here.
        return ImageAdapter()
    }
}
