/*
 * Turns a zero-based pager position into a one-based "current/total" label, reading the total from
 * the fragment's adapter on each call.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.FragmentCropMoreBinding
/**
 * Shows the current page number and the page count.
 */
class CropMoreFragmentPageNumber (val binding: FragmentCropMoreBinding, val fragment: CropMoreFragment) : (Any?) -> Unit {
     override fun invoke(position: Any?) {
         val pos = (position as Number).toInt()
         // For example, position 0 with 5 pages in the adapter shows 1/5.
         binding.txtPageCropMore.text = StringBuilder()
             .append(pos + 1)
             .append('/')
             .append(fragment.adapter.count).toString()
     }
}
