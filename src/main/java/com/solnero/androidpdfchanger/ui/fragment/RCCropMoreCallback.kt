package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.bean.RCFilter
import com.solnero.androidpdfchanger.model.bean.RCLangType

/**
 * What a screen that pages through crop pages (CropMoreFragment, TicketCropFragment) offers the
 * page fragments inside it (RCCropImageInnerFragment): shared states, the page shown, a filter for
 * every page. Each screen implements what it uses.
 */
interface RCCropMoreCallback {
    /** True while a finger is on the crop view of the page shown. */
    val touchState: MutableLiveData<Boolean>? get() = null

    /** Whether the page shown is cropped whole. */
    val cropAllLive: MutableLiveData<Boolean>? get() = null

    /** True while the page shown is being cropped. */
    val isCroppingLive: MutableLiveData<Boolean>? get() = null

    /** A page's filter was applied to all pages. */
    fun onFilterApplied(filter: RCFilter) = applyFilter(filter)

    /** A page became the one shown. */
    fun onCropResume(fragment: RCCropImageInnerFragment) = setCropImageFragment(fragment)

    fun applyFilter(filter: RCFilter) {}

    /** Shows the recognition language chosen (its name, and every page is to be recognised again). */
    fun showLangType(langType: RCLangType) {}

    fun setCropImageFragment(cropImageFragment: RCCropImageInnerFragment) {}

    fun getBackLiveData(): MutableLiveData<Boolean>? = null

    fun getSaveLiveData(): MutableLiveData<Boolean>? = null

    fun getBottomMoreLiveData(): MutableLiveData<Boolean>? = null

    fun getShowLiveData(): MutableLiveData<Boolean>? = null

    fun getPageLockLiveData(): MutableLiveData<Boolean>? = null

    fun getFinishLiveData(): MutableLiveData<Boolean>? = null

    /** Stops a recognition that is running. */
    fun cancelRecognize() {}
}
