package com.solnero.androidpdfchanger.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.solnero.androidpdfchanger.model.localbean.PdfFileItem
import com.solnero.androidpdfchanger.ui.frag.PhotoPdfPreviewFrag

/** One preview page per image entry of the PDF list. */
class PhotoPdfPreviewAdapter(
    fm: FragmentManager,
    val data: ArrayList<PdfFileItem>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = PhotoPdfPreviewFrag.newInstance(data[position])

    override fun getCount(): Int = data.size

    fun getItemData(position: Int): PdfFileItem = data[position]

    /** Puts the edited entry in place of the one at the same list position. */
    fun updateData(item: PdfFileItem) {
        val index = data.indexOfFirst { it.position == item.position }
        if (index != -1) {
            data[index] = item
        }
    }
}
