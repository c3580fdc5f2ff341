/*
 * Shows the landing screen for one conversion type and sends the user either to a quick sample
 * conversion or to file selection. The type is read lazily from the "paramTwo" argument. initView
 * sets the binding's click target and the titles, fills the feature rows and header through initUi
 * and setUi, and builds a four-column grid of other features. The eight PDF-to-other types,
 * Pdf2CAD and PDF2LONGIMAGE included, form one group with the free-convert button enabled. Every
 * other type shares a second layout with it disabled. Before navigating, the free-convert path
 * makes sure UserManager.userHolder.pdfPath names an existing file.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.pdfConverter.utils.StatusBarUtils
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.QuickToast
import dagger.hilt.android.AndroidEntryPoint
import com.solnero.androidpdfchanger.databinding.QuickPdfHomeBinding
import com.solnero.androidpdfchanger.ui.fragment.home.HomeMenuVm
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper

@Route(path = "/app/QuickPdfHome")
@AndroidEntryPoint
class QuickPdfHomeFragment : Hilt_QuickPdfHomeFragment<QuickPdfHomeBinding>(), PdfQuickClickEvents {
    /**
     * Falls back to Pdf2Word when arguments are null or hold no RCOcrType under "paramTwo", so
     * opening the route without extras shows the Word layout. Being lazy, the first read fixes the
     * type for the fragment's lifetime.
     */
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.Pdf2Word
    }

    lateinit var toast: QuickToast
    /**
     * Built on first use from initRecyclerView, so mActivity must already be set. The eight
     * PDF-to-other types get the first label and all others the second. Both branches load the
     * same UIDataProvider.otherFeatures() list, so only the label differs.
     */
    private val otherFeaturesVm by lazy {
        when (ocrType) {
            RCOcrType.Pdf2PPT,
            RCOcrType.Pdf2Word,
            RCOcrType.Pdf2Excel,
            RCOcrType.Pdf2Txt,
            RCOcrType.Pdf2Html,
            RCOcrType.Pdf2Image,
            RCOcrType.Pdf2CAD,
            RCOcrType.PDF2LONGIMAGE -> {
                HomeMenuVm(mActivity, "PDF转其他").apply {
                    setList(UIDataProvider.otherFeatures())
                }
            }

            else -> {
                HomeMenuVm(mActivity, "其他转PDF").apply {
                    setList(UIDataProvider.otherFeatures())
                }
            }
        }
    }

    private fun initRecyclerView() {
        mDataBinding.recyclerOtherFeatures.layoutManager = GridLayoutManager(mActivity, 4)
        val imageConvertAdapter = ImageConvertAdapter(otherFeaturesVm)
        mDataBinding.recyclerOtherFeatures.adapter = imageConvertAdapter
    }

    /**
     * Works in two passes. The first picks the feature-row icons, texts and btnLayoutFree state by
     * group. The second picks the header images and status bar colour by exact type. The passes
     * touch different views, so their order does not matter.
     */
    private fun initUi() {
        ocrType.apply {
            when (ocrType) {
                RCOcrType.Pdf2PPT,
                RCOcrType.Pdf2Word,
                RCOcrType.Pdf2Excel,
                RCOcrType.Pdf2Image,
                RCOcrType.Pdf2Html,
                RCOcrType.Pdf2Txt,
                RCOcrType.Pdf2CAD,
                RCOcrType.PDF2LONGIMAGE -> {
                    AppHelper.run { setViewEnabled(mDataBinding.btnLayoutFree, true) }
                    mDataBinding.ivFeatureIcon2.setImageResource(2131624592)
                    mDataBinding.ivFeatureIcon3.setImageResource(2131624593)

                    // Within the PDF-to-other group only the first feature row varies. Pdf2CAD and
                    // PDF2LONGIMAGE each get their own text, and Pdf2CAD reuses the icon of the
                    // remaining types.
                    when (ocrType) {
                        RCOcrType.Pdf2CAD -> {
                            mDataBinding.ivFeatureIcon1.setImageResource(2131624589)
                            mDataBinding.tvFeatures1.text = resources.getText(2131821492)
                        }
                        RCOcrType.PDF2LONGIMAGE -> {
                            mDataBinding.ivFeatureIcon1.setImageResource(2131624591)
                            mDataBinding.tvFeatures1.text = resources.getText(2131821493)
                        }

                        else -> {
                            mDataBinding.ivFeatureIcon1.setImageResource(2131624589)
                            mDataBinding.tvFeatures1.text = resources.getText(2131821490)
                        }
                    }
                    mDataBinding.tvFeatures2.text = resources.getText(2131821494)
                    mDataBinding.tvFeatures3.text = resources.getText(2131821495)
                }

                else -> {
                    // The first row uses its own icon and text here. Rows two and three match the
                    // PDF-to-other group.
                    AppHelper.run { setViewEnabled(mDataBinding.btnLayoutFree, false) }
                    mDataBinding.ivFeatureIcon1.setImageResource(2131624590)
                    mDataBinding.ivFeatureIcon2.setImageResource(2131624592)
                    mDataBinding.ivFeatureIcon3.setImageResource(2131624593)
                    mDataBinding.tvFeatures1.text = resources.getText(2131821491)
                    mDataBinding.tvFeatures2.text = resources.getText(2131821494)
                    mDataBinding.tvFeatures3.text = resources.getText(2131821495)
                }
            }
        }

        // Header icon, background image and status bar color per conversion type
        ocrType.apply {
            // Some types share arguments. Pdf2Word and Word2Pdf differ only in the first argument,
            // and Pdf2Image and PDF2LONGIMAGE pass identical values. Any type not listed hits the
            // empty else and keeps the layout's default header.
            when (this) {
                RCOcrType.Pdf2PPT -> {
                    setUi(2131231276, 2131231235, 2131099777)
                }
                RCOcrType.Pdf2Word -> {
                    setUi(2131231278, 2131231237, 2131099774)
                }
                RCOcrType.Pdf2Excel -> {
                    setUi(2131231273, 2131231231, 2131099773)
                }
                RCOcrType.Pdf2Image -> {
                    setUi(2131231275, 2131231233, 2131099778)
                }
                RCOcrType.Pdf2Txt -> {
                    setUi(2131231277, 2131231236, 2131099775)
                }
                RCOcrType.Pdf2Html -> {
                    setUi(2131231274, 2131231232, 2131099776)
                }
                RCOcrType.Word2Pdf -> {
                    setUi(2131231280, 2131231237, 2131099774)
                }
                RCOcrType.Ppt2Pdf -> {
                    setUi(2131231279, 2131231235, 2131099777)
                }
                RCOcrType.Excel2Pdf -> {
                    setUi(2131231270, 2131231231, 2131099773)
                }
                RCOcrType.Pdf2CAD -> {
                    setUi(2131231272, 2131231229, 2131099772)
                }
                RCOcrType.Cad2Pdf -> {
                    setUi(2131231181, 2131231229, 2131099772)
                }
                RCOcrType.OFD2Pdf -> {
                    setUi(2131231271, 2131231234, 2131099766)
                }
                RCOcrType.CAJ2Pdf -> {
                    setUi(2131231182, 2131231230, 2131099756)
                }
                RCOcrType.WPS2Pdf -> {
                    setUi(2131231183, 2131231238, 2131099766)
                }
                RCOcrType.PDF2LONGIMAGE -> {
                    setUi(2131231275, 2131231233, 2131099778)
                }
                else -> {
                }
            }
        }
    }

    /**
     * All three arguments are resource ids: two drawables and one colour. The colour is resolved
     * without a theme. requireActivity throws if the fragment is detached, so call this only while
     * it is attached.
     */
    private fun setUi(octTypeImage: Int, imageBg: Int, barColor: Int) {
        mDataBinding.ivOcrType.setImageResource(octTypeImage)
        mDataBinding.ivImageBg.setImageResource(imageBg)
        StatusBarUtils.setColor(requireActivity(), requireActivity().resources.getColor(barColor, null))
    }

    override fun getLayoutId(): Int = R.layout.quick_pdf_home

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return getColor(2131099737)
    }

    /**
     * Finishes the hosting activity instead of popping the fragment, like onBackPressed below.
     */
    override fun back() {
        mActivity.finish()
    }

    /**
     *  打点：功能入口
     */
    fun TrackerClick() {
        // The prefix is the same for every type, including the types in the second group. The
        // dialog is shown on each free-convert tap before navigation.
        val featureTitle = "PDF转其他-" + ocrType.des
        DialogHelper.showFeatureDialog(
            featureTitle,
            clickName = "免费转换",
            source = "功能入口"
        )
    }


    /**
     * Order matters. Tracking fires first, then the sample PDF is copied if pdfPath is missing,
     * and only then is pdfPath read for navigation. The quick transform gets an empty string, AUTO
     * source and EN target languages, and fromQuickHome set to true.
     */
    fun toConvert() {
        TrackerClick()
        if (!FileUtils.isFileExists(UserManager.userHolder.pdfPath)) {
            copyXunJieGuidePdf()
        }
        RouterUtils.navigateToQuickTransform(
            mActivity,
            ocrType,
            UserManager.userHolder.pdfPath,
            "",
            RCTranLangType.AUTO,
            RCTranLangType.EN,
            fromQuickHome = true
        )

    }

    override fun toSelectFile() {
        // Returns silently when there is no network. Otherwise the file picker opens for this
        // ocrType with an empty preselection, but only once permission is granted.
        if (!AppHelper.checkNetwork()) return
        PermissionHelper.requestPermission(
            mActivity,
            granted = {
                RouterUtils.navigateToSelectFile(
                    mActivity,
                    ocrType,
                    arrayListOf()
                )
            },
            canAskAgain = true
        )

    }

    /**
     * Copies a bundled asset to a fixed name in the download directory and records that path in
     * the shared user holder. toConvert checks existence again each time, so a deleted copy is
     * restored on the next tap.
     */
    fun copyXunJieGuidePdf(){
        val saveFile = FileUtils.getDownloadDir().absolutePath + "/示例PDF转换器示例文档.pdf"
        FileUtils.copyAssetToFile(AppHelper.appContext,"xunjieGuide.pdf",saveFile)
        UserManager.userHolder.pdfPath = saveFile
    }

    /**
     * Runs on every return to the page, so the entry event fires each time it becomes visible.
     * imageFreeOne is re-evaluated here so it reflects free uses consumed elsewhere. For example,
     * Pdf2Html with freeCount 0 leaves it disabled, and any other type leaves it disabled whatever
     * the count.
     */
    override fun onResume() {
        super.onResume()
        // 打点：功能入口
        val featureTitle = "功能入口-" + ocrType.des
        DialogHelper.showEntryDialog(
            pageTitle = featureTitle
        )
        AppHelper.run {
            setViewEnabled(
                mDataBinding.imageFreeOne,
                ocrType == RCOcrType.Pdf2Html && UserManager.userHolder.freeCount > 0
            )
        }
    }

    override fun initView(dataBinding: QuickPdfHomeBinding) {
        // clickEvents is set first so the layout's bound clicks reach this fragment. btnLayoutFree
        // gets a debounced listener so rapid taps do not start several conversions.
        dataBinding.clickEvents = this
        dataBinding.tvTitle.text = ocrType.des
        dataBinding.tvOcrTypeDes.text = ocrType.des
        initUi()
        initRecyclerView()
        AppHelper.setOnClickDebounced(mDataBinding.btnLayoutFree) {
            toConvert()
        }
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // Writes the flag into the shared UserManager.userHolder, so the value outlives this
        // fragment and is visible to other screens.
        val isBackHomeShowVip = arguments?.getBoolean("isBackHomeShowVip")
        UserManager.userHolder.apply {
            showVip = isBackHomeShowVip!!
        }
    }

    /**
     * Finishes the activity and returns true for every back press.
     */
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }

}
