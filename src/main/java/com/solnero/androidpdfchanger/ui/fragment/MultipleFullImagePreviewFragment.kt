package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.frame.base.BetterBaseFragment
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.PageIndicatorBinding
import com.solnero.androidpdfchanger.image.ImageLoader
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.utils.onPageSelected

/**
 * The pages of a record full screen ("/app/MultipleFullImagePreview", opened from ImagePageAdapter with
 * "list" and "index"): swiping shows the page number and tells the preview behind it which page is shown
 * (ImagePageChangeListener).
 */
@Route(path = "/app/MultipleFullImagePreview")
class MultipleFullImagePreviewFragment : BetterBaseFragment() {

    val resultBeanList = ArrayList<RCOcrResultBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        resultBeanList.addAll(args.getParcelableArrayList<RCOcrResultBean>("list") ?: arrayListOf())
        val index = args.getInt("index", 0)
        val root = FrameLayout(inflater.context)
        val pager = ViewPager(inflater.context).apply { id = R.id.viewpager }
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val indicator = PageIndicatorBinding.inflate(inflater, root, false)
        root.addView(indicator.root, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = resultBeanList.size
            override fun isViewFromObject(view: View, obj: Any) = view == obj
            override fun instantiateItem(parent: ViewGroup, position: Int): Any {
                val itemView = ImageView(parent.context)
                ImageLoader.loadImage(itemView, resultBeanList[position].displayImage, R.mipmap.resource_loadig)
                // A tap closes the preview.
                itemView.setOnClickListener { mActivity.finish() }
                parent.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return itemView
            }

            override fun destroyItem(parent: ViewGroup, position: Int, obj: Any) = parent.removeView(obj as View)
        }
        val pageChanged = ImagePageChangeListener(indicator, this)
        pager.onPageSelected(pageChanged)
        pager.setCurrentItem(index, false)
        pageChanged(pager.currentItem)
        return root
    }
}
