/*
 * Runs a camera screen whose pager switches between photo functions, each handled by a PageHelper
 * created on first use and cached per function. Arguments passed in pick the starting page, any
 * preloaded photos, album limits and the OCR type. Button clicks and camera callbacks go to
 * whichever helper is current: the shutter disables input until the CameraFragment reports back
 * through photoCallback, and album or activity results replace the helper's pages. The camera
 * child fragment and orientation listener are attached in onStart and detached in onStop, so the
 * camera exists only while the screen is visible.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.FragmentPageBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.ui.fragment.PagesAdapter
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.ui.dialog.CropPhotoDialog
import com.solnero.androidpdfchanger.ui.dialog.TipPopup
import com.obrodex.album.camerax.PhotoListener
import com.solnero.androidpdfchanger.utils.StatusBarHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.model.bean.RCFuncBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCRecordConstant
import com.solnero.androidpdfchanger.pdfConverter.utils.MyOrientationEventListener
import com.solnero.androidpdfchanger.pdfConverter.widget.CameraLightPopWindow
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.QuickToast
import com.obrodex.album.camerax.CameraFragment
import kotlinx.coroutines.launch

//@formatter:off
@Route(path = "/app/ocr")
class MainFunctionFragment : BaseBindingFragment<FragmentPageBinding>() {
    /**
     * Replaced through createHelper on every pager selection; every click, result and back press
     * goes to it with null-safe calls, so with no helper those actions do nothing.
     */
    var currentHelper: PageHelper? = null // 当前功能辅助工具
    lateinit var toast: QuickToast
    /**
     * Set from the "isImg2ADD" argument in initView; when true the album opens with diyNumber as
     * its limit instead of the helper's albumMaxCount(), and the flag is also passed to
     * PicToPdfHelper.
     */
    var isImg2Add = false

    /**
     * One instance for the fragment's life: added to the child manager in onStart, removed in
     * onStop, with its listener set in initView and cleared in onDestroy.
     */
    val mCameraFragment: CameraFragment by lazy {
        CameraFragment()
    }

    /**
     * Null when there are no arguments or no "ocrType" entry; the IDPhoto branch of createHelper
     * uses it with !! and throws in that case.
     */
    val initOcrType: RCOcrType? by lazy {
        arguments?.getSerializable("ocrType") as RCOcrType?
    }

    /**
     * Falls back to 50 both when the key is missing and when arguments is null.
     */
    val diyNumber by lazy {
        arguments?.getInt("diyNumber", 50) ?: 50
    }

    /**
     * Keyed by function, so a helper and its photos survive swiping away and back; the
     * LinkedHashMap keeps helpers in order of first use.
     */
    val helperCache: MutableMap<RCFuncBean, PageHelper> = LinkedHashMap()
    /**
     * Filled from the "photoList" argument, but only handed to a helper when the starting index is
     * 10.
     */
    var photoPaths = ArrayList<String>()
    /**
     * Camera callbacks post their UI work here; onDestroy drops anything still queued.
     */
    val handler = Handler()
    val undoPop by lazy { TipPopup(mActivity, 2131820857) }
    val nextPop by lazy { TipPopup(mActivity, 2131820858) }
    val mCommonDialog by lazy { ConfirmDialog(mActivity, 2131821246) }
    /**
     * The callback passed in is empty; the listener is only enabled and disabled with the
     * lifecycle.
     */
    val myOrientationEventListener by lazy { MyOrientationEventListener(mActivity) { } }

    /**
     * Both outcomes call enableButtons, undoing the lock the shutter branch of onViewClick puts on
     * the buttons and pager.
     */
    val photoCallback: PhotoListener = object : PhotoListener {
        override fun onPhotoSaved(photoPath: String, photoUri: Uri) {
            handler.post {
                enableButtons()
                // Tips appear only in single-shot mode (toggle off) and never on the ID scan page.
                if (!mDataBinding.toggle.switchState &&
                    currentHelper?.tag != RCFuncBean.OCR_ID_SCAN.des) {
                    // 首次拍照后依次提示撤销与下一步
                    if (!UserManager.undoTipShown) {
                        // The flag is set before showing, so each tip appears at most once across
                        // sessions.
                        UserManager.undoTipShown = true
                        undoPop.showAsDropDown(mDataBinding.cameraRoll,
                            -resources.getDimensionPixelSize(2131166622),
                            -resources.getDimensionPixelSize(2131166788), Gravity.START)
                    }
                    if (!UserManager.nextTipShown) {
                        UserManager.nextTipShown = true
                        nextPop.showAsDropDown(mDataBinding.nextButton,
                            -resources.getDimensionPixelSize(2131166622),
                            -resources.getDimensionPixelSize(2131166788), Gravity.START)
                    }
                }
                // The photo is added after any tips, so the tips point at controls that already
                // exist when the first photo arrives.
                currentHelper?.addPhoto(photoPath, mActivity)
            }
        }

        override fun onPhotoError(e: Exception) {
            handler.post {
                enableButtons()
            }
        }
    }

//==========================================================================//
//                                  初始化                                   //
//==========================================================================//

    override fun getLayoutId(): Int {
        return R.layout.fragment_page
    }

    /**
     * Order matters: the adapter must be set before adapter.items is indexed, and the helper is
     * created before its views are bound; for example, with no "index" argument, page 3 is
     * selected and bound.
     */
    override fun initView(dataBinding: FragmentPageBinding) {
        toast = QuickToast(mActivity)
        EventTracker.setPhotoBtn(zh_CN = "拍照")
        StatusBarHelper.setLightMode(mActivity, false)
        // Resets the shared photo counter each time this screen opens.
        UserManager.cameraPhotoCount = 0
        mDataBinding.run {
            setOwner(this@MainFunctionFragment)
            mCameraFragment.photoListener = photoCallback
            val adapter = PagesAdapter(mActivity)
            viewPager.adapter = adapter
            val tempList = arguments?.getStringArrayList("photoList")
            photoPaths.clear()
            // Throws if the "photoList" argument is absent.
            photoPaths.addAll(tempList!!)
            val index = arguments?.getInt("index", 3) ?: 3
            // getBoolean already returns false for a missing key, so !! fails only when arguments
            // itself is null.
            isImg2Add = arguments?.getBoolean("isImg2ADD", false)!!
            currentHelper = createHelper(adapter.items[index])
            viewPager.defaultSelectedIndex = index
            currentHelper?.bindViews()
            if (index == 10) {
                currentHelper?.updatePages(photoPaths)
            }
            // 切换功能页时取出对应的辅助工具
            viewPager.selectListener = { position ->
                currentHelper = createHelper(adapter.items[position])
                currentHelper?.bindViews()
            }
            toggle.setOnToggleListener { }
            val batchOcr = arguments?.getBoolean("batchOcr", false) ?: false
            toggle.switchState = batchOcr
            // The crop guide is skipped only when UserManager.isVerticalWords is on, the index is
            // 3, batch mode is off and RCRecordConstant.IS_VERTICAL_WORDS is false; otherwise it
            // still also needs showCropGuide.
            if (!UserManager.isVerticalWords ||
                index != 3 ||
                batchOcr ||
                index == 11 ||
                RCRecordConstant.IS_VERTICAL_WORDS) {
                if (UserManager.showCropGuide) {
                    CropPhotoDialog(mActivity).show()
                }
            }
            AppHelper.setOnClick(btnFacing) {
                mCameraFragment.switchCamera()
                // Flash button visibility is recomputed after every switch, the same check
                // onResume makes.
                AppHelper.setVisible(flashButton, !mCameraFragment.isBackCamera())
            }
            // Throws if the fragment was created without arguments.
            UserManager.showVip = arguments?.getBoolean("isBackHomeShowVip")!!
        }
    }

    override fun needShowStatus(): Boolean {
        return false
    }

//==========================================================================//
//                                 回调函数                                 //
//==========================================================================//

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 delivers a "checkList" of photo paths; a missing list becomes empty.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val ret = data.getStringArrayListExtra("checkList") ?: arrayListOf()
            // The ID scan helper is rebound and stepped back before it receives the new pages.
            if (currentHelper?.tag == RCFuncBean.OCR_ID_SCAN.des) {
                currentHelper?.bindViews()
                currentHelper?.back()
            }
            currentHelper?.updatePages(ret)
            // Pager dispatch is turned off while returned photos exist and back on when the list
            // is empty.
            mDataBinding.viewPager.setIsDispatch(ret.isEmpty())
        }
    }

    /**
     * Returning true consumes the back press; with photos the activity closes only if the dialog
     * is confirmed.
     */
    override fun onBackPressed(): Boolean {
        val helper = currentHelper ?: return false
        if (helper.hasPhotos()) {
            mCommonDialog.confirmCallback = {
                mActivity.finish()
            }
            mCommonDialog.show()
            return true
        }
        return super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops a late photo result from reaching this destroyed fragment.
        mCameraFragment.photoListener = null
        handler.removeCallbacksAndMessages(null)
        // Resets the global flag that initView reads when deciding whether to show the crop guide.
        RCRecordConstant.IS_VERTICAL_WORDS = false
        myOrientationEventListener.disable()
    }

    override fun onResume() {
        super.onResume()
        AppHelper.setVisible(mDataBinding.flashButton, !mCameraFragment.isBackCamera())
    }

    override fun onStart() {
        super.onStart()
        // commitAllowingStateLoss lets the add go ahead even if state was already saved, instead
        // of throwing.
        childFragmentManager.beginTransaction()
            .add(2131296555, mCameraFragment, null)
            .commitAllowingStateLoss()
        val lightMode = UserManager.lightMode
        mCameraFragment.setLightMode(lightMode)
        // Only the first four light-mode ordinals map to an icon; any further mode throws.
        val lightResId = when (lightMode.ordinal) {
            0 -> 2131624007
            1 -> 2131624012
            2 -> 2131624009
            3 -> 2131624005
            else -> throw NoWhenBranchMatchedException()
        }
        mDataBinding.flashButton.setImageResource(lightResId)
        myOrientationEventListener.enable()
    }

    override fun onStop() {
        super.onStop()
        // Paired with the add in onStart so the camera is released while the screen is hidden.
        childFragmentManager.beginTransaction()
            .remove(mCameraFragment)
            .commitAllowingStateLoss()
        myOrientationEventListener.disable()
        // With no helper, toString on null stores the text "null".
        UserManager.cameraTag = currentHelper?.tag.toString()
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.flashButton -> {
                // One selection updates the camera, the saved preference and the button icon
                // together.
                val cameraLightPopWindow = CameraLightPopWindow(requireContext(), UserManager.lightMode) {
                    mCameraFragment.setLightMode(it.caremaLightMode)
                    UserManager.lightMode = it.caremaLightMode
                    mDataBinding.flashButton.setImageResource(it.noSelectIcon)
                }
                cameraLightPopWindow.showAsDropDown(mDataBinding.flashButton)
            }
            mDataBinding.gridButton -> {
                if (mDataBinding.gridLineView.isVisible) {
                    AppHelper.setVisible(mDataBinding.gridLineView, false)
                    mDataBinding.gridButton.setImageResource(2131624504)
                } else {
                    AppHelper.setVisible(mDataBinding.gridLineView, true)
                    mDataBinding.gridButton.setImageResource(2131624505)
                }
            }
            mDataBinding.commonButton -> {
                EventTracker.showMenu(title = "相机", suffix = "关闭")
                mActivity.onBackPressed()
            }
            // The event is logged even when the shot is refused.
            mDataBinding.btnCamera -> {
                currentHelper?.let {
                    EventTracker.showMenu(title = "拍照", suffix = it.tag)
                }
                currentHelper?.let { helper ->
                    if (helper.canAddMore()) {
                        // 拍照期间禁止重复操作
                        mDataBinding.btnNext.isEnabled = false
                        mDataBinding.btnAlbum.isEnabled = false
                        mDataBinding.btnCamera.isEnabled = false
                        mDataBinding.viewPager.setIsDispatch(false)
                        mCameraFragment.takePhoto(FileUtils.getDir("camera"))
                        // Returning here skips the limit toast below.
                        return
                    }
                }
                // Shown when the helper cannot take more photos; with no helper the message uses
                // 30 as the count.
                toast.showText(getString(2131821396, currentHelper?.maxCount ?: 30))
            }
            mDataBinding.recordButton -> {
                lifecycleScope.launch {
                }
            }
            mDataBinding.cameraRoll -> {
                val helper = currentHelper
                // With photos, going back needs confirmation; with none, the helper steps back at
                // once.
                if (helper != null && helper.hasPhotos()) {
                    currentHelper?.let { current ->
                        mCommonDialog.confirmCallback = {
                            current.back()
                        }
                        mCommonDialog.show()
                    }
                } else {
                    currentHelper?.back()
                }
                currentHelper?.let {
                    // Logged on every click, before any confirmation.
                    EventTracker.showMenu(title = "相机", zh_CN = it.tag, suffix = "返回")
                }
            }
            mDataBinding.btnAlbum -> {
                currentHelper?.let { helper ->
                    if (isImg2Add) {
                        // Current selections are preselected, and the result replaces the helper's
                        // pages rather than adding to them.
                        RouterUtils.navigateToAlbumSelect(mActivity, diyNumber,
                            checkList = helper.selectedPhotos(),
                            func = { _, photos, _ ->
                                helper.updatePages(photos)
                                mDataBinding.viewPager.setIsDispatch(photos.isEmpty())
                            })
                    } else {
                        RouterUtils.navigateToAlbumSelect(mActivity, helper.albumMaxCount(),
                            checkList = helper.selectedPhotos(),
                            func = { _, photos, _ ->
                                helper.updatePages(photos)
                                mDataBinding.viewPager.setIsDispatch(photos.isEmpty())
                            })
                    }
                    EventTracker.showMenu(title = "拍照", suffix = "相册导入")
                }
            }
            // What comes next is left entirely to the current helper.
            mDataBinding.btnNext -> currentHelper?.goNext(mActivity)
        }
    }

//==========================================================================//
//                                  内部逻辑                                 //
//==========================================================================//

    /**
     * 按功能取出辅助工具，首次使用时创建并缓存
     */
    fun createHelper(funcItem: RCFuncBean): PageHelper? {
        // Ordinal 6, for example, builds a CropPhotoHelper with RCOcrType.CameraScan, stores it,
        // and later calls return that stored instance.
        if (!helperCache.containsKey(funcItem)) {
            // Ordinals 0 and 4 share the default helper; 6, 14 and 17 to 21 all use CropPhotoHelper
            // with different scan types; ordinals above 21 throw.
            val helper: PageHelper = when (funcItem.ordinal) {
                0, 4 -> PageHelper.DefaultPageHelper(mDataBinding, funcItem.des)
                1 -> PageHelper.CameraTranslateHelper(mDataBinding, funcItem.des)
                2 -> PageHelper.Image2ExcelHelper(mDataBinding, funcItem.des)
                3 -> PageHelper.BaseCropHelper(mDataBinding, funcItem.des)
                5 -> PageHelper.HandWriteHelper(mDataBinding, funcItem.des)
                6 -> PageHelper.CropPhotoHelper(mDataBinding, funcItem.des, RCOcrType.CameraScan)
                7 -> PageHelper.OcrIdScan(mDataBinding, childFragmentManager, funcItem.des, initOcrType)
                8 -> PageHelper.PicToPdfHelper(mDataBinding, funcItem.des, diyNumber, isImg2Add)
                9 -> PageHelper.UniversalRecognitionHelper(mDataBinding, funcItem.des)
                10 -> PageHelper.FlowersRecognitionHelper(mDataBinding, funcItem.des)
                11 -> PageHelper.PlantRecognitionHelper(mDataBinding, funcItem.des)
                12 -> PageHelper.AnimalsRecognitionHelper(mDataBinding, funcItem.des)
                13 -> PageHelper.FruitsRecognitionHelper(mDataBinding, funcItem.des)
                14 -> PageHelper.CropPhotoHelper(mDataBinding, funcItem.des, RCOcrType.VegetablesRecognition)
                // Needs initOcrType; a missing "ocrType" argument throws here.
                15 -> PageHelper.IDPhoto(mDataBinding, funcItem.des, childFragmentManager, initOcrType!!)
                16 -> PageHelper.OcrImageCounter(initOcrType, mDataBinding, childFragmentManager, funcItem.des)
                17 -> PageHelper.CropPhotoHelper(mDataBinding, funcItem.des, RCOcrType.ContractScan)
                18 -> PageHelper.CropPhotoHelper(mDataBinding, funcItem.des, RCOcrType.BillScan)
                19 -> PageHelper.CropPhotoHelper(mDataBinding, funcItem.des, RCOcrType.NoteScan)
                20 -> PageHelper.CropPhotoHelper(mDataBinding, funcItem.des, RCOcrType.TestPaperScan)
                21 -> PageHelper.CropPhotoHelper(mDataBinding, funcItem.des, RCOcrType.PhotoScan)
                else -> throw NoWhenBranchMatchedException()
            }
            helperCache[funcItem] = helper
        }
        // After the insert above the key is always present, so this lookup yields the stored
        // helper.
        return helperCache[funcItem]
    }

    /**
     * 拍照结束后恢复按钮与页面切换
     */
    fun enableButtons() {
        // Undoes exactly the four changes made in the shutter branch of onViewClick.
        mDataBinding.btnNext.isEnabled = true
        mDataBinding.btnAlbum.isEnabled = true
        mDataBinding.btnCamera.isEnabled = true
        mDataBinding.viewPager.setIsDispatch(true)
    }
}
//@formatter:on
