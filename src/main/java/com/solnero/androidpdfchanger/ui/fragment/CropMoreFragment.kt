/*
 * Shows a batch of images in a swipeable pager with a page counter, a bottom toolbar of edit
 * actions and a language row, then hands the batch to saving, PDF export or text recognition
 * depending on ocrType. initView wires everything: it observes the activity-scoped
 * CropMoreViewModel and three local LiveData flags, builds the pager adapter over dataList, and
 * fills the toolbar list before attaching its RecyclerView. Deletes and filters act on the shared
 * page lists, and finishWithResult returns the remaining original file paths to the calling
 * activity. The save click reads showPageCount and isObjectRecognition, which initView sets, so
 * clicks rely on initView having run first.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.CropBottomType
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCFilter
import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ui.activity.qrcode.buildOcrTypeName
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.databinding.FragmentCropMoreBinding
import com.solnero.androidpdfchanger.utils.addPageChangeListener
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.adapter.CropBottomAdapter
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.ui.adapter.CropPageAdapter
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.router.RouteExtras
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.router.RouteBuilder

@Route(path = "/app/cropMore")
class CropMoreFragment : RCBaseCropFragment<FragmentCropMoreBinding>(), RCCropMoreCallback {

    /**
     * Built lazily, so scaleValue is read only on first access and later changes to it do not
     * alter an animator that has already been built; mDataBinding must already be bound at that
     * point.
     */
    private val animBig by lazy {
        val animGoneY = ObjectAnimator.ofFloat(mDataBinding.animBig, "scaleY", scaleValue, 1f)
        val animGoneX = ObjectAnimator.ofFloat(mDataBinding.animBig, "scaleX", scaleValue, 1f)
        //组合动画
        AnimatorSet().apply {
            playTogether(animGoneX, animGoneY)
            duration = 150L
        }
    }
    private val animSmall by lazy {
        val animGoneY = ObjectAnimator.ofFloat(mDataBinding.animBig, "scaleY", 1f, scaleValue)
        val animGoneX = ObjectAnimator.ofFloat(mDataBinding.animBig, "scaleX", 1f, scaleValue)
        //组合动画
        AnimatorSet().apply {
            playTogether(animGoneX, animGoneY)
            duration = 150L
        }
    }

    /**
     * Start or end scale for both animators; it stays 1f unless assigned before the animators are
     * first used.
     */
    private var scaleValue = 1f

    /**
     * Scoped to the activity, so every fragment of the same activity using activityViewModels gets
     * this same instance and its LiveData.
     */
    private val cropMoreViewModel by activityViewModels<CropMoreViewModel>()
    val viewModel: CropMoreViewModel
        get() {
            return cropMoreViewModel
        }
    /**
     * These three flags are observed in initView and handed out through the RCCropMoreCallback
     * getters: true or false on the first one shows or hides the toolbar, any value on the second
     * finishes the screen, any value on the third hides the toolbar.
     */
    private val bottomMoreLiveData = MutableLiveData<Boolean>()
    private val backLiveData = MutableLiveData<Boolean>()
    private val saveLiveData = MutableLiveData<Boolean>()

    /**
     * Set in initView from ocrType.ocr and read by the save click to choose the recognition
     * branch.
     */
    private var isObjectRecognition = false

    var ocrRecordBean: RCOcrRecordBean? = null

    private var cropImageFragment: RCCropImageInnerFragment? = null

    lateinit var adapter: CropPageAdapter

    override fun getLayoutId(): Int = R.layout.fragment_crop_more

    private var showPageCount: Boolean = false

    override fun initView(dataBinding: FragmentCropMoreBinding) {
        DialogHelper.filterImage(page = ocrType.des + "编辑页面")

        observe(viewModel)

        observe(bottomMoreLiveData) {
            dataBinding.bottomMoreRecycler.visibility = if (it) View.VISIBLE else View.GONE
        }

        observe(backLiveData) {
            onBackPressed()
        }

        observe(viewModel.ocrStepLive) {
        }

        observe(viewModel.loadingLiveData) {
        }

        // A saved record is kept in ocrRecordBean so a later batchOcr call updates it instead of
        // starting a new one.
        observe(viewModel.recordResultLive) {
            ocrRecordBean = it
            // A saved record goes on to its result screen (CropMoreFragmentRecordSaved held this part).
            if (!checkAddImage()) {
                DialogHelper.showMessage("核心功能使用完成次数")
            }
            // checkAddImage is called again here, so isFromEdit takes its value at navigation
            // time, not the value from the check above.
            navigateAfterOcr(isFromEdit = checkAddImage(), record = it)
        }

        observe(saveLiveData) {
            mDataBinding.bottomMoreRecycler.visibility = View.GONE
        }

        // Any remake-photo event redraws every page, since the event does not say which page
        // changed.
        val observable = LiveEventBus.get("KEY_REMAKE_PHOTO", RCEvent.RemakeImage::class.java)
        observable.observeEvent(this) {
            adapter.notifyDataSetChanged()
        }

        mDataBinding.run {
            cropMoreCallback = this@CropMoreFragment

            DialogHelper.defaultIndex = "多张"
            // The pager adapter is built over dataList, while edits, saves and the returned paths
            // read adapter.ocrResultList.
            this@CropMoreFragment.adapter = CropPageAdapter(childFragmentManager, dataList)
            vpCropMore.adapter = this@CropMoreFragment.adapter
            // The counter is 1-based; with 5 pages, swiping to position 2 shows "3/5". The text is
            // set only on creation and on page change, so a delete does not refresh it.
            txtPageCropMore.text = "1/" + this@CropMoreFragment.adapter.count
            vpCropMore.addPageChangeListener { position, _, _ ->
                txtPageCropMore.text = "" + (position + 1) + "/" + this@CropMoreFragment.adapter.count
            }
            showLangType(langType)
            val isValid = (ocrType == RCOcrType.CameraScan)
            isObjectRecognition = ocrType.ocr == "objectRecognition"
            // True only for non-CameraScan types whose ocr is "ocr" or "handwriting" while cloud
            // control is off; for example an "ocr" type with cloud control on gives false, which
            // sends the save click to the plain-save branch.
            showPageCount = !isValid && !UserManager.isCloudControlOpen() && (ocrType.ocr == "ocr" || ocrType.ocr == "handwriting") && !isObjectRecognition
            // The six scan types always show the language row, whatever showPageCount says; every
            // other type shows it only when showPageCount is true.
            if (ocrType == RCOcrType.CameraScan || ocrType == RCOcrType.BillScan || ocrType == RCOcrType.ContractScan || ocrType == RCOcrType.PhotoScan || ocrType == RCOcrType.TestPaperScan || ocrType == RCOcrType.NoteScan) {
                setVisible(llLang, true)
            } else {
                setVisible(llLang, showPageCount)
            }
            tvSave.text = UIDataProvider.getCropPageButtonText(ocrType)
            // Posted so it runs later on the UI thread, after the pager has its adapter; the safe
            // cast skips pages that are not RCCropImageInnerFragment.
            vpCropMore.post {
                (this@CropMoreFragment.adapter.getItem(vpCropMore.currentItem) as? RCCropImageInnerFragment)?.let {
                    setCropImageFragment(it)
                }
            }
        }
        // One upload event is logged per image, so 3 images log it 3 times.
        for (item in dataList) {
            DialogHelper.logEvent("上传图片")
        }
        // The toolbar list is filled before initRecycleBottom attaches the adapter, so the first
        // layout already has all seven buttons.
        updateBottomTypes(true)
        initRecycleBottom()
    }

    /**
     * pos is the pager's current page when the toolbar delete is tapped.
     */
    private fun deleteDialog(pos: Int) {
        val dialog = ConfirmDialog(mActivity, pos, R.string.cancel, 2131820923, textColor = resources.getColor(2131099733))
        dialog.show()
        // Removes the entry at the index the dialog passes back; deleting the last page finishes
        // the activity without setting a result.
        dialog.onConfirm = { index: Int ->
            adapter.ocrResultList.removeAt(index)
            adapter.notifyDataSetChanged()
            if (adapter.ocrResultList.isEmpty()) {
                mActivity.finish()
            }
        }
    }

    private fun initRecycleBottom() {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.HORIZONTAL
        mDataBinding.bottomMoreRecycler.layoutManager = layoutManager
        mDataBinding.bottomMoreRecycler.adapter = ImageConvertAdapter(cropBottomVm)
        // Zero change duration makes the toolbar redraw at once when setList swaps AUTO for All,
        // with no cross-fade.
        mDataBinding.bottomMoreRecycler.itemAnimator?.changeDuration = 0
        // The first button toggles: tapping AUTO rebuilds the list with All first, and tapping All
        // brings AUTO back. DELECT deletes the current page; the other buttons do nothing here.
        cropBottomVm.setOnModuleItemClickListener { _, _, position ->
            when (cropBottomVm.data[position]) {
                CropBottomType.AUTO -> {
                    updateBottomTypes(true)
                }

                CropBottomType.All -> {
                    updateBottomTypes(false)
                }

                CropBottomType.DELECT -> {
                    deleteDialog(mDataBinding.vpCropMore.currentItem)
                }
                else -> Unit
            }
        }
    }

    private val bottomTypes = ArrayList<CropBottomType>()
    val cropBottomVm by lazy { CropBottomAdapter() }

    /**
     * Always seven entries, and only the first one depends on the flag; true gives AUTO, REMAKE,
     * ADDCROP, TURNLEFT, TURNRIGHT, FILTER, DELECT.
     */
    fun updateBottomTypes(isCropAuto: Boolean) {
        bottomTypes.clear()

        if (isCropAuto) {
            bottomTypes.add(CropBottomType.AUTO)
        } else {
            bottomTypes.add(CropBottomType.All)
        }
        bottomTypes.add(CropBottomType.REMAKE)
        bottomTypes.add(CropBottomType.ADDCROP)
        bottomTypes.add(CropBottomType.TURNLEFT)
        bottomTypes.add(CropBottomType.TURNRIGHT)
        bottomTypes.add(CropBottomType.FILTER)
        bottomTypes.add(CropBottomType.DELECT)
        cropBottomVm.setList(bottomTypes)
    }

    override fun onLangTypeChanged(langType: RCLangType) = showLangType(langType)

    /**
     * Sets the label from the language's string resource and clears taskTag on every page, so a
     * language change runs over the whole batch.
     */
    override fun showLangType(langType: RCLangType) {
        mDataBinding.cropImageFragment.setText(langType.nameRes)
        adapter.ocrResultList.forEach {
            it.taskTag = ""
        }
    }

    /**
     * Sets the same filter on every item of dataList; nothing here redraws the pages.
     */
    override fun applyFilter(filter: RCFilter) {//全局图片应用滤镜
        dataList.forEach {
            it.filter = filter
        }
    }

    override fun setCropImageFragment(cropImageFragment: RCCropImageInnerFragment) {
        this.cropImageFragment = cropImageFragment
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.backLiveData -> {
                DialogHelper.show(
                    "识别内容确认",
                    button = "返回",
                    page = DialogHelper.defaultIndex
                )
                finishWithResult()
            }

            // Two branches: plain save or PDF export when the type is neither object recognition
            // nor a showPageCount type, and otherwise recognition, which is gated on access first.
            mDataBinding.saveLiveData -> {
                DialogHelper.clickSave(
                    ocrType,
                    mDataBinding.tvSave.text.toString().trim()
                )
                // PicToPDF saves the batch as a PDF and opens its preview with the record, its id
                // list and backToHome set; every other plain type goes to batchSaveImage.
                if (!isObjectRecognition && !showPageCount) {
                    if (ocrType == RCOcrType.PicToPDF) {
                        DialogHelper.show("图片转PDF", button = "导出PDF", page = "编辑页")
                        viewModel.batchSaveImage2Pdf(adapter.ocrResultList) {
                            val idList = RouteExtras.buildIdList(mActivity, "context", it, "ocrRecordBean", "idList")
                            RouteExtras.withRecord(it, RouteBuilder.build("/app/pdfImagePreView"), "record", "backToHome", true)
                                .withBoolean("isShowDialog", true)
                                .withStringArrayList("idList", idList)
                                .navigation(mActivity)
                        }
                    } else {
                        viewModel.batchSaveImage(adapter.ocrResultList, !UserManager.isCloudControlOpen())
                    }
                } else {
                    // OCR functions need membership, the free camera-words offer or a remaining free use
                    if (!UserManager.userInfo().isVip
                        && (!UserManager.isCameraWordsFree() || ocrType != RCOcrType.CameraWords)
                        && !Config.hasFreeTimes(ocrType)
                    ) {
                        // For example, a member passes; a non-member on CameraWords passes while
                        // the camera-words offer is on; a non-member on any other type with no
                        // free times left is sent to the cashier instead.
                        RouterUtils.navigateToYearCashier(mActivity, AppHelper.buildOcrTypeName(ocrType))
                    } else {
                        // This runs for everyone who passes the gate, members included.
                        Config.consumeFreeTime(ocrType)
                        if (ocrType == RCOcrType.Image2Word) {
                            // Image2Word skips batchOcr and hands a copy of the page list to the
                            // quick-transform screen.
                            RouteBuilder.build("/app/quickTransforme").withParcelableArrayList(
                                "ocrResultList", ArrayList(adapter.ocrResultList)
                            ).navigation(mActivity)
                        } else {
                            // The last argument is true only when a record was already saved, so
                            // repeated recognition reuses that record.
                            viewModel.batchOcr(adapter.ocrResultList, ocrRecordBean, ocrRecordBean != null)
                        }
                    }
                }
            }

            mDataBinding.llLang -> {
                DialogHelper.show(
                    "识别内容确认",
                    button = "语种选择",
                    page = DialogHelper.defaultIndex
                )
                // Shown on the activity's fragment manager; onLangTypeChanged refreshes the label
                // after a choice.
                mSelectLangDialog.show(mActivity.supportFragmentManager)
            }

            else -> {}
        }
    }

    /**
     * Returns the originalFile of each page still in the list under "checkList" with RESULT_OK; if
     * every page was deleted the list is empty.
     */
    fun finishWithResult() {
        val intent = Intent()
        val paths = adapter.ocrResultList.map { it.originalFile }.toCollection(ArrayList())
        intent.putStringArrayListExtra("checkList", paths)
        mActivity.setResult(android.app.Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    /**
     * Returns true so the back press counts as handled and goes through finishWithResult.
     */
    override fun onBackPressed(): Boolean {
        finishWithResult()
        return true
    }

    /**
     * This is the same instance observed in initView, so any value posted to it finishes the
     * screen.
     */
    override fun getBackLiveData(): MutableLiveData<Boolean> {
        return backLiveData
    }

    override fun getSaveLiveData(): MutableLiveData<Boolean> {
        return saveLiveData
    }

    override fun getBottomMoreLiveData(): MutableLiveData<Boolean> {
        return bottomMoreLiveData
    }

    /**
     * Delegates to the shared view model, so it cancels recognition started through batchOcr on
     * that same model.
     */
    override fun cancelRecognize() {
        viewModel.cancelOcr()
    }
}
