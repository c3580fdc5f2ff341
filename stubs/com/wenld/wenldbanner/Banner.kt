// Stand-in for WenldBanner: Banner, a pager of pages made by a BannerPageHolder, with an indicator view and page clicks.
package com.wenld.wenldbanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.wenld.wenldbanner.holder.BannerPageHolder

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The pager. */
    val viewPager: BannerViewPager = BannerViewPager(context)

    /** The indicator view inside the banner; assigning it leaves the indicator's dots as they are. */
    var indicatorView: View? = null
    /** The indicator view; assigning it also gives the indicator the page count and the selected page. */
    var indicator: View?
        get() = indicatorView
        set(value) {
            indicatorView = value
            syncIndicator()
        }

    private var pages: List<Any?> = emptyList()
    private var pageClick: ((Int) -> Unit)? = null

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                (indicatorView as? DefaultPageIndicator<*>)?.onPageSelected(position)
            }
        })
    }

    fun <T> setPages(holder: BannerPageHolder<T>, data: List<T>): Banner {
        pages = data
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = data.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val vh = holder.createView(container.context, container, position, holder.getViewType(position))
                holder.UpdateUI(container.context, vh, position, data[position])
                vh.itemView.setOnClickListener { pageClick?.invoke(position) }
                container.addView(vh.itemView)
                return vh.itemView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        syncIndicator()
        return this
    }

    fun setIndicator(view: View?): Banner {
        indicator = view
        return this
    }

    /** Bottom and side margins of the indicator, in px. */
    fun setIndicatorMargins(horizontal: Int, bottom: Int): Banner {
        val v = indicatorView ?: return this
        val lp = (v.layoutParams as? LayoutParams)
            ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL)
        lp.setMargins(horizontal, 0, horizontal, bottom)
        v.layoutParams = lp
        return this
    }

    fun setOnItemClickListener(listener: (Int) -> Unit): Banner {
        pageClick = listener
        return this
    }

    fun setOnItemClickListener(listener: OnPageClickListener<*>): Banner {
        @Suppress("UNCHECKED_CAST")
        val l = listener as OnPageClickListener<Any?>
        pageClick = { pos -> l.onPageClick(this, pos, pages.getOrNull(pos)) }
        return this
    }

    private fun syncIndicator() {
        (indicatorView as? DefaultPageIndicator<*>)?.apply {
            setCount(pages.size)
            onPageSelected(viewPager.currentItem)
        }
    }
}
