package com.solnero.androidpdfchanger.router

import com.alibaba.android.arouter.facade.Postcard

/** Route helper under the name RouterUtils and the pages around it call it by. */
object AlbumAdapter {
    fun build(path: String): Postcard = routeTo(path)

    fun route(path: String): Postcard = routeTo(path)
}
