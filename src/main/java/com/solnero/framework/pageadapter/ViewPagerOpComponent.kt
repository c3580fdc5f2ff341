/*
 * Tracks which page object is live at each position and marks objects whose pages must be rebuilt.
 * instantiateItem and destroyItem keep mCachedObjects in step with the pager. The notify methods
 * copy affected cached objects into mObsoleteObjects, and getItemPosition consumes each mark once.
 */
package com.solnero.framework.pageadapter

import android.util.SparseArray

import androidx.viewpager.widget.PagerAdapter

import java.util.HashSet

class ViewPagerOpComponent : OperatorComponent {
    private var mObsoleteObjects = HashSet<Any>()
    /**
     * PagerAdapter实例化方法中创建的数据，会存在该列表中。
     */
    private var mCachedObjects = SparseArray<Any>()

    override fun notifyItemChanged(position: Int) {
        notifyItemChanged(position, 1)
    }

    override fun notifyItemRemoved(position: Int) {
        notifyItemRemoved(position, 1)
    }

    override fun notifyItemInserted(position: Int) {
        notifyItemInserted(position, 1)
    }

    /**
     * Example: positionStart 2 and itemCount 3 mark the cached objects at 2, 3 and 4; positions
     * with no cached page are skipped.
     */
    override fun notifyItemChanged(positionStart: Int, itemCount: Int) {
        for (i in 0 until itemCount) {
            val key = positionStart + i
            val obj = mCachedObjects.get(key)
            if (obj != null) {
                mObsoleteObjects.add(obj)
            }
        }
    }

    /**
     * Every cached page at or after positionStart is marked, because a removal shifts all later
     * positions.
     */
    override fun notifyItemRemoved(positionStart: Int, itemCount: Int) {
        val len = mCachedObjects.size()
        for (i in 0 until len) {
            val pos = mCachedObjects.keyAt(i)
            if (pos >= positionStart) {
                val obj = mCachedObjects.get(pos)
                mObsoleteObjects.add(obj)
            }
        }
    }


    override fun notifyItemInserted(positionStart: Int, itemCount: Int) {
        val len = mCachedObjects.size()
        for (i in 0 until len) {
            val pos = mCachedObjects.keyAt(i)
            if (pos >= positionStart) {
                val obj = mCachedObjects.get(pos)
                mObsoleteObjects.add(obj)
            }
        }
    }


    override fun notifyListChanged() {
        val len = mCachedObjects.size()
        for (i in 0 until len) {
            val pos = mCachedObjects.keyAt(i)
            val obj = mCachedObjects.get(pos)
            mObsoleteObjects.add(obj)
        }
    }

    fun getItemPosition(`object`: Any?): Int {
        // A mark is removed once read, so a page is reported as gone only one time.
        if (mObsoleteObjects.contains(`object`)) {
            mObsoleteObjects.remove(`object`)
            return PagerAdapter.POSITION_NONE
        } else {
            return PagerAdapter.POSITION_UNCHANGED
        }
    }

    fun destroyItem(position: Int, obj: Any?) {
        mCachedObjects.remove(position)
    }

    fun instantiateItem(position: Int, obj: Any) {
        mCachedObjects.put(position, obj)
    }

}
