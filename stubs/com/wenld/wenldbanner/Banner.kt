// Stand-in for WenldBanner: Banner, a pager of pages made by a BannerPageHolder, with an indicator view and page clicks (obfuscated names the callers use kept beside the plain ones).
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
    /** The pager (obfuscated name the callers use). */
    val 焮縂: BannerViewPager = BannerViewPager(context)
    val viewPager: BannerViewPager get() = 焮縂

    /** The indicator view inside the banner (obfuscated name the callers use). */
    var 滀皥椋嬴姷饭阽哏貊冲: View? = null
    var indicator: View?
        get() = 滀皥椋嬴姷饭阽哏貊冲
        set(value) {
            滀皥椋嬴姷饭阽哏貊冲 = value
            syncIndicator()
        }

    private var pages: List<Any?> = emptyList()
    private var pageClick: ((Int) -> Unit)? = null

    init {
        addView(焮縂, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        焮縂.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                (滀皥椋嬴姷饭阽哏貊冲 as? DefaultPageIndicator<*>)?.onPageSelected(position)
            }
        })
    }

    fun <T> setPages(holder: BannerPageHolder<T>, data: List<T>): Banner {
        pages = data
        焮縂.adapter = object : PagerAdapter() {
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

    fun <T> 賍螠稺抬郺譈见覿蚞迻鸵沘(holder: BannerPageHolder<T>, data: List<T>) = setPages(holder, data)

    fun setIndicator(view: View?): Banner {
        indicator = view
        return this
    }

    fun 愖辳薡煜梠緒赢(view: View?) = setIndicator(view)

    /** Bottom and side margins of the indicator, in px. */
    fun setIndicatorMargins(horizontal: Int, bottom: Int): Banner {
        val v = 滀皥椋嬴姷饭阽哏貊冲 ?: return this
        val lp = (v.layoutParams as? LayoutParams)
            ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL)
        lp.setMargins(horizontal, 0, horizontal, bottom)
        v.layoutParams = lp
        return this
    }

    fun 捁媎誨藍卬奾纜摻撃罜璺狻(horizontal: Int, bottom: Int) = setIndicatorMargins(horizontal, bottom)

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
        (滀皥椋嬴姷饭阽哏貊冲 as? DefaultPageIndicator<*>)?.apply {
            setCount(pages.size)
            onPageSelected(焮縂.currentItem)
        }
    }
}
