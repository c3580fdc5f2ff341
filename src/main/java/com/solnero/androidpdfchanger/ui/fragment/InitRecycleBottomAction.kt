/*
 * Handles a CropBottomType selection by its ordinal, acting on the owning CropMoreFragment and its
 * current crop child fragment. Five of the eight handled ordinals first show a confirmation
 * dialog. The ordinals then reset the crop, open the image-update route, rotate, prepare the
 * filter dialog, ask about deletion, or finish with a result.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.CropBottomType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.obrodex.frame.base.BetterBaseActivity
import com.obrodex.frame.base.BetterBaseFragment
import me.pqpo.smartcropperlib.view.CropImageView
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.fragment.ResultHolder

internal class InitRecycleBottomAction(private val fragment: CropMoreFragment) : (CropBottomType, Int, Int) -> Unit {




  override fun invoke(type: CropBottomType, position: Int, index: Int) {
    // Branches follow the declaration order of CropBottomType
    when (type.ordinal) {
      // Ordinals 0 and 1 behave the same: show the dialog, then reset the crop only if a crop
      // child fragment exists.
      0 ->  {
        DialogHelper.showDialog("识别内容确认", buttonText = "裁剪", style = 0, result = ResultHolder.VoidResult)
        val cropFragment = fragment.cropImageFragment
        cropFragment?.resetCrop()
      }
      1 ->  {
        DialogHelper.showDialog("识别内容确认", buttonText = "裁剪", style = 0, result = ResultHolder.VoidResult)
        val cropFragment = fragment.cropImageFragment
        cropFragment?.resetCrop()
      }
      // After the dialog call, ordinal 2 routes to the image-update screen using the fragment's
      // host activity.
      2 ->  {
        DialogHelper.showDialog("识别内容确认", buttonText = "重拍", style = 0, result = ResultHolder.VoidResult)

        val base: BetterBaseFragment = fragment
        val requestCode = CropMoreFragment.defaultIndex
        val activity: BetterBaseActivity = base.mActivity
        RouterUtils.toUpdateImage(activity)
      }
      // Rotations are skipped silently when no crop child fragment is present.
      3 ->  {
        val cropFragment = fragment.cropImageFragment
        if (cropFragment != null) {
          cropFragment.mDataBinding.cropView.rotateLeft()
        }
      }
      4 ->  {
        val cropFragment = fragment.cropImageFragment
        if (cropFragment != null) {
          cropFragment.mDataBinding.cropView.rotateRight()
        }
      }
      // Before filtering, the current bitmap is captured, and the page's saved filter becomes both
      // the pending and the preselected filter, so the dialog opens on the existing choice.
      5 ->  {
        DialogHelper.showDialog("识别内容确认", buttonText = "滤镜", style = 0, result = ResultHolder.VoidResult)
        val cropFragment = fragment.cropImageFragment
        if (cropFragment != null) {
          val cropImageView: CropImageView = cropFragment.mDataBinding.cropView
          cropFragment.cropBitmap = cropImageView.bitmap
          cropFragment.pendingFilter = cropFragment.getOcrResult().filter
          cropFragment.filterDialog.selectFilter(cropFragment.getOcrResult().filter)
        }
      }
      6 ->  {
      DialogHelper.showDialog("识别内容确认", buttonText = "删除", style = 0, result = ResultHolder.VoidResult)
      // The delete message depends on whether this deletion would leave no pages.
      if (fragment.adapter.count == 1) {
        fragment.showDeleteDialog(R.string.last_delete)
      } else {
        fragment.showDeleteDialog(R.string.delete_dialog)
      }
    }
      // Ordinal 7 finishes with the result directly, without showing any dialog.
      7 ->  {
        val index = CropMoreFragment.defaultIndex
        fragment.finishWithResult()
      }
      else ->  {

      }
    }
  }
}
