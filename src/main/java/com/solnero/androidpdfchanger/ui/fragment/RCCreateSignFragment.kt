/*
 * Runs a screen for drawing a handwritten signature on graffitiView, with undo, redo, clear,
 * colour and stroke-width controls, then saves it through a ViewModel scoped to the host activity.
 * Undo and redo move the last stroke between the view's paths and redoPaths lists, and every edit
 * then calls redraw and invalidate. Both popups are built on first tap and reused. Saving is
 * ignored unless tvSave is fully opaque; once the insert callback runs, the activity returns
 * RESULT_OK and finishes.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.view.Gravity
import android.view.View

import androidx.fragment.app.activityViewModels

import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.databinding.CreateSignBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.obrodex.frame.base.BaseBindingFragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.ui.viewmodel.BaseSignViewModel

/**
 * ARouter uses this path to locate and create the fragment.
 */
@Route(path = "/app/createSign")
class RCCreateSignFragment : BaseBindingFragment<CreateSignBinding>() {

    /**
     * Scoped to the host activity, so the fragment and its activity share one instance.
     */
    private val createSignViewModel by activityViewModels<CreateSignViewModel>()

    /** 颜色选择弹框 */
    private val colorPopupLazy = lazy {
        ColorPopup(mActivity).apply {
            // Sets both the paint in use and paintColor so the two stay in step; paint must be
            // non-null here or the !! throws.
            onSelected = {
                mDataBinding.graffitiView.apply {
                    paint!!.color = it
                    paintColor = it
                }
            }
        }
    }

    /** 笔触宽度选择弹框 */
    private val strokePopupLazy = lazy {
        StrokePopup(mActivity).apply {
            // The picked width is stored as an Int and copied to the paint as a Float, e.g. 5
            // becomes 5.0f.
            onSelected = {
                mDataBinding.graffitiView.apply {
                    strokeWidth = it
                    paint!!.strokeWidth = it.toFloat()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.create_sign

    override fun initView(dataBinding: CreateSignBinding) {
        dataBinding.fragment = this

        dataBinding.graffitiView.setOnPathChangeListener(PathChangeListener(dataBinding))
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not only on the first display.
        DialogHelper.show(moduleName = "创建签名-添加手写签名")
    }

    override fun onViewClick(view: View) {
        when(view){
            mDataBinding.btnClose -> mActivity.finish()
            mDataBinding.btnUndo -> {
                DialogHelper.click(moduleName = "创建签名页", buttonName = "撤销")
                val graffitiView = mDataBinding.graffitiView
                // 撤销：把最后一笔移到重做列表
                val paths = graffitiView.paths
                // With three strokes, the third is copied to redoPaths before removal, leaving
                // two.
                if (paths != null && paths.size >= 1) {
                    graffitiView.redoPaths!!.add(paths[paths.size - 1])
                    paths.removeAt(paths.size - 1)
                    graffitiView.redraw()
                    graffitiView.invalidate()
                }
            }
            mDataBinding.btnRedo -> {
                DialogHelper.click(moduleName = "创建签名页", buttonName = "重做")
                val graffitiView = mDataBinding.graffitiView
                // 重做：把重做列表的最后一笔放回
                val redoPaths = graffitiView.redoPaths
                // Mirrors undo: the newest redo entry goes back to the end of paths.
                if (redoPaths != null && !redoPaths.isEmpty()) {
                    graffitiView.paths!!.add(redoPaths[redoPaths.size - 1])
                    redoPaths.removeAt(redoPaths.size - 1)
                    graffitiView.redraw()
                    graffitiView.invalidate()
                }
            }
            mDataBinding.btnDelete -> {
                DialogHelper.click(moduleName = "创建签名页", buttonName = "删除")
                val graffitiView = mDataBinding.graffitiView
                graffitiView.paths?.clear()
                // Clearing redoPaths as well means deleted strokes cannot be brought back with
                // redo.
                graffitiView.redoPaths?.clear()
                graffitiView.redraw()
                graffitiView.invalidate()
            }
            mDataBinding.btnColor -> {
                DialogHelper.click(moduleName = "创建签名页", buttonName = "字体颜色")
                colorPopupLazy.value.run {
                    // The popup opens below anchorView, raised by the dp_30 dimension.
                    showAsDropDown(mDataBinding.anchorView, 0, -resources.getDimensionPixelOffset(R.dimen.dp_30), Gravity.NO_GRAVITY)
                }
            }
            mDataBinding.btnStroke -> {
                DialogHelper.click(moduleName = "创建签名页", buttonName = "字体大小")
                strokePopupLazy.value.run {
                    showAsDropDown(mDataBinding.anchorView, 0, -resources.getDimensionPixelOffset(R.dimen.dp_30), Gravity.NO_GRAVITY)
                }
            }
            mDataBinding.tvSave -> {
                // Alpha acts as the enabled flag; any value other than exactly 1.0f ignores the
                // tap.
                if(mDataBinding.tvSave.alpha != 1.0f){
                    return
                }
                // The lambda runs when insertSign invokes it, and reports success to the caller.
                createSignViewModel.insertSign(mDataBinding.graffitiView){
                    mActivity.setResult(Activity.RESULT_OK)
                    mActivity.finish()
                }
            }
        }
    }

    /**
     * 创建签名页面与所在 Activity 共享的 ViewModel
     */
    class CreateSignViewModel(mLocalRepository: LocalRepository) : BaseSignViewModel(mLocalRepository) {}
}
