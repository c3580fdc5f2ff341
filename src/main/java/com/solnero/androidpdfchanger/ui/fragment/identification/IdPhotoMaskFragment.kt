/*
 * Shows an ID photo mask over the screen, picks which of two mask images is visible from the
 * current photo spec, and hosts a child menu for choosing that spec. initArgs turns the incoming
 * "ocrType" argument into a menu index; onResume then rebuilds the menu at that index, refreshes
 * the masks and starts orientation tracking, which onPause stops. Picking one of the four fixed
 * sizes writes it into the injected IDPhotoConfig and refreshes the masks, while the other spec
 * entries open routed screens instead. The orientation listener turns the mask image to match the
 * device angle.
 */
package com.solnero.androidpdfchanger.ui.fragment.identification

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.solnero.androidpdfchanger.databinding.FragmentIdPhotoMaskBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ui.fragment.MenuFragment
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.CETSpecInfo
import com.solnero.androidpdfchanger.model.bean.IDPhotoConfig
import com.solnero.androidpdfchanger.model.bean.Menu
import com.solnero.androidpdfchanger.model.bean.OneInchSpecInfo
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.ResumeSpecInfo
import com.solnero.androidpdfchanger.model.bean.TwoInchSpecInfo
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.pdfConverter.utils.MyOrientationEventListener
import com.solnero.androidpdfchanger.utils.QuickToast
import com.obrodex.frame.base.BaseViewModel
import com.alibaba.android.arouter.launcher.ARouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the ID photo mask overlay together with the photo spec menu.
 */
@AndroidEntryPoint
class IdPhotoMaskFragment : Hilt_IdPhotoMaskFragment() {
    @Inject
    lateinit var loadingLive: QuickToast
    @Inject
    lateinit var idPhotoConfig: IDPhotoConfig
    /**
     * Menu taps never write back here, so every resume reopens the menu on the entry that was
     * chosen from the arguments.
     */
    var selectedIndex: Int = 0
    private val menus= UIDataProvider.getIdPhotoMenu()
    /**
     * activityViewModels scopes this instance to the host activity rather than to this fragment.
     */
    private val viewModel: IdPhotoMaskViewModel by activityViewModels()


    override fun getLayoutId(): Int {
        return R.layout.fragment_id_photo_mask
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // A missing or null "ocrType" falls back to IdPhotoOneInch, so the one-inch entry is
        // selected if it is in the menu.
        val ocrType: RCOcrType =
            args.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.IdPhotoOneInch
        // This keeps the index of the last menu entry whose type matches. If none match,
        // selectedIndex stays 0.
        menus.forEachIndexed { index, menu ->
            if (menu.ocrType == ocrType) this.selectedIndex = index
        }
    }

    override fun initView(dataBinding: FragmentIdPhotoMaskBinding) {
    }

    override fun getStatusBarColor(): Int {
        return 0
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

    /**
     * Lazy creation means mActivity is first read in onResume, once the fragment is attached. Each
     * turn animates from the view's current rotation over 200 ms, so a new turn starts from
     * wherever the last one left the mask.
     */
    val  orientationListener  by lazy {
        MyOrientationEventListener(mActivity) { oritation ->
            when (oritation) {
                // A device angle of 90 is mapped to the opposite sign, so the mask rotates to -90.
                90 -> {
                    mDataBinding.ivMask.run {
                        clearAnimation()
                        ObjectAnimator.ofFloat(
                                this, "rotation", rotation, -90f
                        ).run {
                            duration = 200
                            start()
                        }
                    }
                }
                // Likewise 270 becomes 90 rather than 270, which keeps the turn short.
                270 -> {
                    mDataBinding.ivMask.run {
                        clearAnimation()
                        ObjectAnimator.ofFloat(
                                this, "rotation", rotation, 90f
                        ).run {
                            duration = 200
                            start()
                        }
                    }
                }
                else -> {
                    mDataBinding.ivMask.run {
                        clearAnimation()
                        ObjectAnimator.ofFloat(
                                this, "rotation", rotation, oritation.toFloat()
                        ).run {
                            duration = 200
                            start()
                        }
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with enable() at the end of onResume, so orientation callbacks run only while
        // the fragment is resumed.
        orientationListener.disable()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.apply {
            // This runs on every resume, so a fresh MenuFragment replaces the old one and the
            // selection resets to selectedIndex.
            this@IdPhotoMaskFragment.childFragmentManager.beginTransaction().run {
                val menuFragment = MenuFragment().apply {
                    arguments = bundleOf(
                        Pair("paramOne", menus),
                        Pair("paramTwo", selectedIndex)
                    )

                    // The position argument is ignored; only the entry's ocrType decides the
                    // action, and types not listed below do nothing.
                    onItemSelected = { menu: Menu, position: Int ->
                        when (menu.ocrType) {
                            RCOcrType.IdPhotoOneInch -> {
                                idPhotoConfig.specInfo = OneInchSpecInfo
                                updateMasks()
                            }
                            RCOcrType.IdPhotoTwoInch -> {
                                idPhotoConfig.specInfo = TwoInchSpecInfo
                                updateMasks()
                            }
                            RCOcrType.Resume  -> {
                                idPhotoConfig.specInfo = ResumeSpecInfo
                                updateMasks()
                            }
                            RCOcrType.CET  -> {
                                idPhotoConfig.specInfo = CETSpecInfo
                                updateMasks()
                            }
                            // The four extra specs share one route and differ only in paramOne,
                            // which runs 0 to 3 from XxlSpec_1 to XxlSpec_4.
                            RCOcrType.XxlSpec_1  -> {
                                ARouter.getInstance().build("/app/idPhotoSpecs").withInt(
                                    "paramOne", 0
                                ).navigation(this@IdPhotoMaskFragment.mActivity)
                            }
                            RCOcrType.XxlSpec_2  -> {
                                ARouter.getInstance().build("/app/idPhotoSpecs").withInt(
                                    "paramOne", 1
                                ).navigation(this@IdPhotoMaskFragment.mActivity)
                            }
                            RCOcrType.XxlSpec_3  -> {
                                ARouter.getInstance().build("/app/idPhotoSpecs").withInt(
                                    "paramOne", 2
                                ).navigation(this@IdPhotoMaskFragment.mActivity)
                            }
                            RCOcrType.XxlSpec_4  -> {
                                ARouter.getInstance().build("/app/idPhotoSpecs").withInt(
                                    "paramOne", 3
                                ).navigation(this@IdPhotoMaskFragment.mActivity)
                            }
                            // Custom specs open a separate route that takes no index.
                            RCOcrType.CustomSpec  -> {
                                ARouter.getInstance().build("/app/setIdPhotoSpec").navigation(this@IdPhotoMaskFragment.mActivity)
                            }
                            else -> Unit
                        }
                    }
                }
                // A null tag is passed, and the container's previous MenuFragment is removed by
                // the replace.
                replace(
                    R.id.menuContainer, menuFragment, null
                )
                commit()
            }
        }
        // Refreshing here keeps the masks in step with whatever specInfo holds on return from the
        // routed screens, not only after a menu tap.
        updateMasks()
        orientationListener.enable()
    }



    /**
     * Holds no state of its own; it only provides a BaseViewModel type that this fragment can
     * request.
     */
    class IdPhotoMaskViewModel : BaseViewModel()

    /**
     * Exactly one mask is visible: ivWeddingMsk when the spec's name equals the top_bottom_tailor
     * string, ivMask otherwise. A null specInfo yields a null name, whose equals returns false, so
     * ivMask shows and the wedding mask hides.
     */
    private fun updateMasks(){
        AppHelper.setVisible(mDataBinding.ivMask,
            idPhotoConfig.specInfo?.name.equals(getString(R.string.top_bottom_tailor)).not())

        AppHelper.setVisible(mDataBinding.ivWeddingMsk,
            idPhotoConfig.specInfo?.name.equals(getString(R.string.top_bottom_tailor)))
    }
}
