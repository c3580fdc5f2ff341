/*
 * Base ViewPager adapter over a list that hands page bookkeeping to a ViewPagerOpComponent.
 * instantiateItem and destroyItem record which object sits at each position, and the notify
 * methods mark affected objects. notifyDataSetChanged then makes ViewPager call getItemPosition,
 * which returns POSITION_NONE for marked pages so they are rebuilt. Subclasses only supply
 * instantiateItemInner.
 */
package com.solnero.framework.pageadapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

abstract class BasePagerAdapter<T>(list: ArrayList<T>) : PagerAdapter(), OperatorComponent {

    private var mList: ArrayList<T>? = list
    private val viewPagerOpComponent = ViewPagerOpComponent()

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are the views themselves, so instantiateItemInner must return the View it adds;
        // destroyItem casts the object back to View before removing it.
        return view == obj
    }

    override fun getCount(): Int {
        return if (mList != null) mList!!.size else 0
    }

    fun getItem(position: Int): T? {
        // Positions at or beyond count return null instead of throwing.
        return if (count <= position) {
            null
        } else mList!![position]
    }

    val data: ArrayList<T>?
        get() = mList

    override fun getItemPosition(`object`: Any): Int {
        return viewPagerOpComponent.getItemPosition(`object`)
    }

    override fun destroyItem(container: ViewGroup,
                             position: Int,
                             obj: Any
    ) {
        viewPagerOpComponent.destroyItem(position, obj)
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup,
                                 position: Int
    ): Any {
        val obj = instantiateItemInner(container, position)
        viewPagerOpComponent.instantiateItem(position, obj)
        return obj
    }

    /**
     * Each notify marks pages in the component before calling notifyDataSetChanged, so the marks
     * are already in place when ViewPager asks getItemPosition.
     */
    override fun notifyItemChanged(position: Int) {
        viewPagerOpComponent.notifyItemChanged(position)
        notifyDataSetChanged()
    }

    override fun notifyItemRemoved(position: Int) {
        viewPagerOpComponent.notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    override fun notifyItemInserted(position: Int) {
        viewPagerOpComponent.notifyItemInserted(position)
        notifyDataSetChanged()
    }

    override fun notifyItemChanged(positionStart: Int, itemCount: Int) {
        viewPagerOpComponent.notifyItemChanged(positionStart, itemCount)
        notifyDataSetChanged()
    }

    override fun notifyItemRemoved(positionStart: Int, itemCount: Int) {
        viewPagerOpComponent.notifyItemRemoved(positionStart, itemCount)
        notifyDataSetChanged()
    }

    override fun notifyItemInserted(positionStart: Int, itemCount: Int) {
        viewPagerOpComponent.notifyItemInserted(positionStart, itemCount)
        notifyDataSetChanged()
    }

    override fun notifyListChanged() {
        viewPagerOpComponent.notifyListChanged()
        notifyDataSetChanged()
    }

    protected abstract fun instantiateItemInner(container: ViewGroup,
                                                position: Int
    ): Any
}
