package com.solnero.androidpdfchanger.ui.adapter

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.ui.fragment.RCCropImageInnerFragment

/**
 * The pages of the crop screens: one crop page per picture of [ocrResultList]; after the list
 * changes, notifyDataSetChanged rebuilds the pages.
 */
class CropPageAdapter(
    fm: FragmentManager,
    val ocrResultList: MutableList<RCOcrResultBean>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** The pages on screen (and beside it), so that getItem gives the page the user sees. */
    private val pages = SparseArray<Fragment>()

    override fun getCount(): Int = ocrResultList.size

    override fun getItem(position: Int): Fragment = pages[position] ?: RCCropImageInnerFragment().apply {
        arguments = Bundle().apply {
            putParcelable("result", ocrResultList[position])
            putInt("index", position)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { pages.put(position, it as Fragment) }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        pages.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
