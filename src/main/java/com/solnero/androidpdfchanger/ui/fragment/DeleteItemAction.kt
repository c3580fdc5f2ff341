/*
 * Drops the page the preview pager is showing from the adapter's list, refreshes the pager and its
 * "current/total" label, and routes to the main page once no pages remain.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.router.RouteHelper
import com.obrodex.frame.base.BetterBaseActivity

class DeleteItemAction(val fragment: RCMultipleImagePreviewFragment) : () -> Unit {
   override fun invoke() {
      val adapter = fragment.adapter
      val position = fragment.mDataBinding.viewpager.currentItem
      // The pager's current index chooses which bean to remove, so it must be a valid index into
      // beans.
      adapter.beans.removeAt(position)
      adapter.notifyDataSetChanged()
      fragment.mDataBinding.tvText.text = "${fragment.mDataBinding.viewpager.currentItem + 1}/${fragment.adapter.count}"
      if (fragment.adapter.count == 0) {
         // nothing left to preview: go back to the main page
         val mActivity: BetterBaseActivity = fragment.mActivity
         RouteHelper.navigate(mActivity, "context", "/app/main", mActivity)
      }

   }
}
