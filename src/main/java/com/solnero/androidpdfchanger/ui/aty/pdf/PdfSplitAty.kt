/*
 * Shows the pages of a PDF in a three-column grid where they can be selected and dragged, rotates
 * the selected pages, and writes the selected pages to a new PDF. Setup runs in a fixed order: the
 * model gets the source file and module, the grid is built, and then storage permissions are
 * requested. Only after permission is granted is an output path worked out on an IO thread, and
 * only after that are the pages loaded through HdPdfProcessComp. Rotation and export both work on
 * the adapter's selectedDatas and the loaded PdfDocument. When export succeeds, the result screen
 * opens at once, or on the next onResume if the activity is paused at that moment.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyPdfSplitBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.filemanager.FileConvertUtil
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfPagesCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfProcessCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp
import com.solnero.androidpdfchanger.listener.DragInterface
import com.solnero.androidpdfchanger.listener.ItemDragCallback
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfPage
import com.solnero.androidpdfchanger.sensors.AppSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.PdfPageAdapter
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileConvertResultAty
import com.solnero.androidpdfchanger.ui.dialog.VipTipsDlg
import com.solnero.androidpdfchanger.ui.model.FileConvertModel
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.AppManager
import com.solnero.framework.utils.ToastUtils
import com.pspdfkit.document.PdfDocument
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * PDF 拆分
 */
class PdfSplitAty : BaseHdAty<AtyPdfSplitBinding>(), OnItemClickListener, View.OnClickListener {

    companion object {
        /**
         * initViewsAndEvents reads the entity back with getParcelableExtra under the same key, so
         * it has to arrive as a Parcelable.
         */
        fun newIntent(context: Context, fileEntity: FileEntityV2): Intent {
            val intent = Intent(context, PdfSplitAty::class.java)
            intent.putExtra(argFileEntity, fileEntity)
            return intent
        }

        private const val argFileEntity = "arg_file_entity"
    }

    override fun getPageName(): String {
        return "PDF拆分页"
    }

    /**
     * Set only when page loading succeeds. rotatePdf calls it through ?. and so skips the document
     * update while it is null, but exportPdf dereferences it with !!.
     */
    private var mDocument: PdfDocument? = null
    private var mAdapter: PdfPageAdapter? = null
    private var mHdPdfProcessComp: HdPdfProcessComp? = null
    private lateinit var mDataModel: FileConvertModel
    /**
     * Set by export success only when the activity is paused, together with mResultIntent.
     * onResume reads both to open the result screen later.
     */
    private var needGotoResultPage = false
    private var mResultIntent: Intent? = null

    private val requestCodePermissionFile = 99_32

    override fun getBinding(): AtyPdfSplitBinding {
        return  AtyPdfSplitBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        // The component is added as an observer of this activity's lifecycle, so it receives the
        // same lifecycle events as the activity.
        mHdPdfProcessComp = HdPdfProcessComp().also {
            lifecycle.addObserver(it)
        }

        // The model is scoped to this activity. The operate module set here picks the output
        // folder in initOutFile and supplies the name used for tracking and the VIP dialog.
        mDataModel = ViewModelProviders.of(this).get(FileConvertModel::class.java)
        mDataModel.setFileOrig(intent.getParcelableExtra(argFileEntity))
        mDataModel.setOperateModule(FileOperate.OperateModule.PDF_SPLIT)
        mDataModel.setIsFromShare(false)

        initList()

        viewBinding.tvRotate.setOnClickListener(this)
        viewBinding.btnExport.setOnClickListener(this)

        viewBinding.titleBar.setTitle(R.string.pdf_split)
        viewBinding.titleBar.setOnLeftClickListener {
            if (XClickUtil.isFastDoubleClick(it)) return@setOnLeftClickListener
            onBackPressed()
        }
        // Toggles select-all and then refreshes the button states and the label, because the
        // adapter change alone does not update them.
        viewBinding.titleBar.setOnRightClickListener {
            if (XClickUtil.isFastDoubleClick(it)) return@setOnRightClickListener
            mAdapter?.toggleSelectAll()
            onItemStateChanged()
        }

        // Called last, so the grid and adapter already exist before any pages can arrive.
        checkPermissionFile()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
    }

    override fun onResume() {
        super.onResume()
        if (needGotoResultPage) {
            // The flag is cleared first so a later resume does not open the result screen again.
            // Any FileConvertResultAty already open is finished so only the new one stays.
            needGotoResultPage = false
            AppManager.getInstance().finishActivity(FileConvertResultAty::class.java)
            startActivity(mResultIntent)
            finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(view, position)) return
        // Flips the page's selection. If getItem returns null nothing is flipped, but the row is
        // still redrawn and the button states recomputed.
        mAdapter?.getItem(position)?.isSelect?.let {
            mAdapter?.getItem(position)?.isSelect = !it
        }
        mAdapter?.notifyItemChanged(position)
        onItemStateChanged()
    }

    override fun onClick(v: View) {
        if (XClickUtil.isFastDoubleClick(v)) return
        when (v) {
            viewBinding.tvRotate -> {
                rotatePdf()
            }
            viewBinding.btnExport -> {
                checkVip()
            }
        }
    }

    private fun initList() {
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mAdapter = PdfPageAdapter(null)
        mAdapter?.setEditMode(true)
        viewBinding.recyclerView.adapter = mAdapter

        // The cast requires PdfPageAdapter to implement DragInterface; the callback drives drag
        // reordering of the grid through it.
        val callback: ItemTouchHelper.Callback = ItemDragCallback(mAdapter!! as DragInterface)
        ItemTouchHelper(callback).attachToRecyclerView(viewBinding.recyclerView)

        // The adapter is still empty here. This only sets the first button and label state, and
        // selection is applied again in showPdf once pages exist.
        mAdapter?.selectAll()
        onItemStateChanged()
        mAdapter?.setOnItemClickListener(this)
    }

    private fun onItemStateChanged() {
        // Export and rotate are enabled only while at least one page is selected. The !! depends
        // on initList having created the adapter.
        viewBinding.btnExport.isEnabled = mAdapter?.hasSelect()!!
        viewBinding.tvRotate.isEnabled = mAdapter?.hasSelect()!!

        // When everything is selected, the right button switches to "select none" and is marked
        // selected; otherwise it offers select-all.
        if (mAdapter?.isSelectAll!!) {
            viewBinding.titleBar.tvRight.isSelected = true
            viewBinding.titleBar.tvRight.setText(R.string.string_select_none)
        } else {
            viewBinding.titleBar.tvRight.isSelected = false
            viewBinding.titleBar.tvRight.setText(R.string.string_all_select)
        }
    }

    private fun checkPermissionFile() {
        // The first lambda runs when permission is refused and closes the screen. The second runs
        // when it is granted and starts output setup.
        appRequestPermissions(
                arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                {
                    finish()
                },
                {
                    initOutFile()
                }
        )
    }

    private fun initOutFile() {
        Observable.create(ObservableOnSubscribe<String> {
            // Runs on an IO thread. It creates the module's output folder if it is missing, then
            // derives the split file name from the source file and passes it through
            // checkOutFilePath.
            val targetDir = mDataModel.getOperateModule().value!!.getOutFileDir()
            val dir = File(targetDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val targetPath = FileUtils.checkOutFilePath(
                    AppFileNameMgr.getPdfSplitName(File(mDataModel.getFileOrig().value!!.path)))
            it.onNext(targetPath)
            it.onComplete()
        }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<String>() {
                    override fun onComplete() {

                    }

                    override fun onNext(t: String) {
                        mDataModel.setTargetFilePath(t)
                        showPdf()
                    }

                    // Errors are swallowed here. If path setup fails, showPdf is not reached and
                    // no pages are shown.
                    override fun onError(e: Throwable) {
                    }
                })
    }

    private fun showPdf() {
        // The source file and the entity's pwd go to the component, which answers through the
        // callback below.
        mHdPdfProcessComp!!.getPdfPages(
            this,
            File(mDataModel.getFileOrig().value!!.path),
            mDataModel.getFileOrig().value!!.pwd, object : PdfPagesCallback {
            override fun onGetPagesSuccess(
                document: PdfDocument,
                pdfPages: ArrayList<PdfPage>
                ) {
                // The document is kept for rotation and export. setNewInstance replaces the list,
                // and every page starts selected.
                mDocument = document
                mAdapter?.setPdfDocument(document)
                mAdapter?.setNewInstance(pdfPages)
                mAdapter?.selectAll()
                onItemStateChanged()
            }

            override fun onGetPagesFailed() {
                ToastUtils.showNormal(R.string.error_operate)
            }
        })
    }

    private fun rotatePdf() {
        viewBinding.tvRotate.isEnabled = false
        // The button stays disabled while the rotation runs, so a second tap cannot rotate the
        // same pages twice; it is re-enabled in onComplete or onError.
        Observable.create(ObservableOnSubscribe<Int> { emit ->
            mAdapter!!.selectedDatas.forEach {
                // Adds a quarter turn and wraps into 0..359. For example, 270 becomes 360 and
                // wraps to 0, and 90 becomes 180. The negative branch only applies if a stored
                // degree was below -90.
                var degree: Int = it.rotateDegree + 90
                if (degree < 0) {
                    degree += 360
                } else if (degree >= 360) {
                    degree -= 360
                }
                it.rotateDegree = degree
                // Passes the new absolute angle, not the 90 step, for the page's index in the
                // document. That index can differ from its grid position after the pages are
                // dragged.
                mDocument?.setRotationOffset(degree, it.pageIndex)
                // Emits the page's position in the adapter list, which onNext uses on the main
                // thread to redraw that one cell.
                emit.onNext(mAdapter!!.data.indexOf(it))
            }
            emit.onComplete()
        }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<Int>() {
                    override fun onComplete() {
                        viewBinding.tvRotate.isEnabled = true
                    }

                    override fun onNext(t: Int) {
                        mAdapter?.notifyItemChanged(t)
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showNormal(R.string.error_operate)
                        viewBinding.tvRotate.isEnabled = true
                    }
                })
    }

    private fun checkVip() {
        // Users without isAuth see the VIP dialog, which gets the total page count rather than the
        // selected count. Its onProcess continues to the same export as authorised users.
        if (!PreferenceMgr.getInstance().isAuth) {
            SensorsMgr.trackTask("${mDataModel.getOperateModule().value!!.name}付费弹窗弹出展示")
            val vipTipsDlg = VipTipsDlg.newInstanceForSplit(
                mDataModel.getOperateModule().value!! as FileOperate, mAdapter!!.data.size)
                .setOnTipsVipListener(object : VipTipsDlg.OnTipsVipListener {
                    override fun onCashierShow() {
                    }

                    override fun onProcess() {
                        exportPdf()
                    }
                })
            vipTipsDlg.show(supportFragmentManager, "__file_vip_dlg__")
        } else {
            exportPdf()
        }
    }

    private fun exportPdf() {
        // Blocks repeat taps until the failure or success callback enables the button again.
        viewBinding.btnExport.isEnabled = false
        AppSensorsUtil.appMainModuleStart("主功能_PDF拆分")
        // Requires a loaded document and a target path, which come from a successful showPdf and
        // initOutFile. Only the selected pages are exported, in their current adapter order and
        // rotation.
        mHdPdfProcessComp!!.pdfExport(mDocument!!, mAdapter!!.selectedDatas, mDataModel.getTargetFilePath().value!!, object : PdfProcessCallback {
            override fun onStart() {
            }

            override fun onProcessProgress(progress: Int) {
            }

            override fun onProcessFailed(code: Int, msg: String) {
                ToastUtils.showNormal(R.string.error_file_convert)
                AppSensorsUtil.appMainModuleFailed()
                viewBinding.btnExport.isEnabled = true
            }

            override fun onProcessSuccess() {
                // Builds the result model from the shared data model and prepares the intent now,
                // so it can also be used later from onResume.
                val convertDataModel = FileConvertUtil.onFileConvertSuccess(this@PdfSplitAty, mDataModel)
                mResultIntent = AppPageUtil.showFileConvertResultIntent(this@PdfSplitAty, convertDataModel)

                AppSensorsUtil.appMainModuleSuccess()
                viewBinding.btnExport.isEnabled = true
                // If the activity is in front, the result screen opens right away; otherwise the
                // flag defers it to onResume.
                if (!this@PdfSplitAty.isPaused) {
                    AppManager.getInstance().finishActivity(FileConvertResultAty::class.java)
                    startActivity(mResultIntent)
                    finish()
                } else {
                    needGotoResultPage = true
                }
            }
        })
    }
}
