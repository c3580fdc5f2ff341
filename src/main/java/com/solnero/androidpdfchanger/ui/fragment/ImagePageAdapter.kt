/*
 * Feeds a pager one image page per RCOcrResultBean, with a placeholder until each bean's display
 * image loads. Every change rebuilds all pages, so addAll and updateItem only edit the shared
 * beans list and notify; tapping a page opens the multi-image preview at that index.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.support.v4.app.ActivityOptionsCompat
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.image.ImageLoader
import com.solnero.androidpdfchanger.utils.setOnClick

class ImagePageAdapter(var activity: Activity) : PagerAdapter() {
    val beans = ArrayList<RCOcrResultBean>()

    override fun getCount() = beans.size
    /**
     * instantiateItem returns the ImageView itself as the page key, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj
    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val itemView = ImageView(parent.context)
        ImageLoader.loadImage(itemView, beans[position].displayImage, R.mipmap.resource_loadig)
        parent.addView(itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Passes the whole list and this position, shares itemView under the transition name
        // "share", and starts for a result with request code 1000.
        itemView.setOnClick {
            ARouter
                    .getInstance()
                    .build("/app/MultipleFullImagePreview")
                    .withParcelableArrayList("list", beans)
                    .withInt("index", position)
                    .withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(activity, itemView, "share"))
                    .navigation(activity, 1000)
        }
        return itemView
    }

    override fun destroyItem(parent: ViewGroup, position: Int, obj: Any) {
        parent.removeView(obj as View)
    }

    fun updateItem(ocrResultBean: RCOcrResultBean) {
        // Finds the bean by equals; a bean not in the list is ignored, not added.
        val indexOf = beans.indexOf(ocrResultBean)
        if (indexOf == -1) return
        beans[indexOf] = ocrResultBean
        notifyDataSetChanged()
    }

    /** Shows [list] (a reload replaces the pages shown before). */
    fun addAll(list: List<RCOcrResultBean>) {
        beans.clear()
        beans.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Gives null instead of throwing for an out-of-range index such as -1 or size.
     */
    fun getItem(i: Int) = if (i < 0 || beans.size <= i) null else beans[i]

    // Makes the pager rebuild every page on notifyDataSetChanged
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
