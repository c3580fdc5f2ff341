package com.solnero.androidpdfchanger.router

import android.app.Activity
import com.obrodex.album.AlbumHelper

/**
 * Result of a home menu's picture flow (RouterUtils.navigateToFlowA–E): the picker closes and the
 * pictures go to the crop pages from the menu's screen.
 */
class HomeMenuCallback(private val action: HomeMenuAction) : (Activity, ArrayList<String>, Boolean) -> Unit {
    override fun invoke(picker: Activity, photos: ArrayList<String>, fromCamera: Boolean) {
        AlbumHelper.exitActivity(picker)
        ExportImageForScanAction(action.activity).invoke(action.activity, photos, fromCamera)
    }
}

typealias HomeMenuCallback1 = HomeMenuCallback
typealias HomeMenuCallback2 = HomeMenuCallback
typealias HomeMenuCallback3 = HomeMenuCallback
typealias HomeMenuCallback4 = HomeMenuCallback
typealias HomeMenuCallback5 = HomeMenuCallback
typealias HomeMenuCallback6 = HomeMenuCallback
