package com.solnero.androidpdfchanger.router

/** Holds the route helper for the pages that reach it through this name. */
object ARouterUtilsKit {
    @JvmField
    val AlbumAdapter = com.solnero.androidpdfchanger.router.AlbumAdapter
}
