/*
 * Shows a list of local files, checks a tapped file, and hands the chosen file to a host through
 * DomainProvider according to the host's operation type. The host pushes files in with updateList,
 * which also switches the loading and empty views. initView sets up the scanning animation, the
 * list and the import button. A tap goes through a path check, PdfFileChecker and an attempt to
 * open the PDF, with a password prompt if needed, and then reaches toTrans, which calls meragePdf
 * or selectFile. The mSelectPosition and mTagPosition fields are passed along in those calls.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.pdfConverter.adapter.PdfQuickFileItemAdapter
import com.solnero.androidpdfchanger.ui.dialog.AlertDialog
import com.solnero.androidpdfchanger.ui.dialog.InputPwdDialog
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.utils.LocalFileLoader.LocalFileItem
import com.solnero.androidpdfchanger.utils.QuickToast
import com.pspdfkit.document.PdfDocumentLoader
import com.pspdfkit.exceptions.InvalidPasswordException
import com.pspdfkit.exceptions.PSPDFKitNotInitializedException
import com.solnero.androidpdfchanger.databinding.QuickPdfFileGroupBinding
import com.solnero.androidpdfchanger.pdfConverter.frag.PdfFileChecker
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.router.Router
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class QuickPdfFileGroupFragment : Hilt_QuickPdfFileGroupFragment<QuickPdfFileGroupBinding>() {
    /**
     * Stays null until initRecycleView runs, so an updateList before then only stores the items.
     */
    private var fileItemAdapter: PdfQuickFileItemAdapter? = null
    /**
     * The click handler uses this with !!, so it must be set before any tap. initRecycleView reads
     * it with ?., so if it is null the adapter gets a null OCR type.
     */
    var domainProvider: DomainProvider? = null
    /**
     * Holds -1 until a tap passes the checks. The password dialog callbacks read it later, not a
     * captured copy.
     */
    var mSelectPosition = -1
    /**
     * Passed unchanged to every meragePdf and selectFile call.
     */
    var mTagPosition = 0
    var mList = ArrayList<LocalFileItem>()

    @Inject
    lateinit var toast: QuickToast
    override fun getLayoutId()= R.layout.quick_fragment_scan_pdf
    /**
     * The host supplies the operation type and receives the file the user picked, with its
     * password and selection state.
     */
    interface DomainProvider {
        fun domainOcrType():  RCOcrType
        fun domainPreDocumentTranslateLanguage(): RCTranLangType?
        fun domainPostDocumentTranslateLanguage(): RCTranLangType?
        fun meragePdf(selectPosition:Int, pdfOptions: PdfOptions, tagPosition: Int, isCheck:Boolean)
        fun pdfEdit(path: String, pwd: String, ocrType: RCOcrType)
        fun selectFile(info: LocalFileLoader.LocalFileItem, selectPosition: Int, pwd: String, tagPosition: Int, isCancel: Boolean)
    }
    fun setTagPosition( position:Int){
        this.mTagPosition = position
    }
    /**
     * Replaces the contents of mList rather than its reference, so the adapter refreshes from the
     * fragment's own list.
     */
    fun updateList( list:MutableList<LocalFileItem> ){
        this.mList.clear()
        this.mList.addAll(list)
        if (fileItemAdapter!=null){
            fileItemAdapter?.refresh(mList)
        }
        // If the binding is not available yet, the !! throws and the catch only logs it, so the
        // visibility change is skipped.
        try {
            if (mList.isEmpty()){
                mDataBinding!!.llLoadingItemScanPdf.visibility = View.GONE
                mDataBinding!!.llNothingItemScanPdf.visibility = View.VISIBLE
            }else{
                mDataBinding!!.llLoadingItemScanPdf.visibility = View.GONE
                mDataBinding!!.llNothingItemScanPdf.visibility = View.GONE
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Loops the scanning.json animation, which loads its images from the images/ assets folder.
     */
    private fun initLottie() {
        mDataBinding.lvScaningItemScanPdf.imageAssetsFolder = "images/"
        mDataBinding.lvScaningItemScanPdf.setAnimation("scaning.json")
        mDataBinding.lvScaningItemScanPdf.loop(true)
        mDataBinding.lvScaningItemScanPdf.playAnimation()
    }
    private fun initRecycleView() {
        fileItemAdapter = PdfQuickFileItemAdapter( mActivity)
        fileItemAdapter!!.setOcrType(domainProvider?.domainOcrType())
        mDataBinding.rclItemScanPdf.layoutManager = LinearLayoutManager(mActivity)
        mDataBinding.rclItemScanPdf.adapter = fileItemAdapter
        fileItemAdapter?.setOnItemClickListener(object : PdfQuickFileItemAdapter.OnItemClickListener {
            override fun OnItemClick( item: LocalFileItem, position: Int, isCancel: Boolean) {
                // An empty path and a missing file both give the same error toast.
                if (TextUtils.isEmpty(item.path)) {
                    toast.showTextRes(R.string.file_path_is_error)
                    return
                }
                if (!File(item.path).exists()) {
                    toast.showTextRes(R.string.file_path_is_error)
                    return
                }
                // A non-null errorRes means the file cannot be used for the current operation
                // type, and its message is shown.
                val pathOfFileIsNoSupport = PdfFileChecker.checkPdf(item.path,domainProvider!!.domainOcrType())
                if (pathOfFileIsNoSupport.errorRes != null) {
                    toast.showTextRes(pathOfFileIsNoSupport.errorRes!!)
                    return
                }
                // Set before the open attempt so the password dialog callbacks below use this
                // tap's position.
                mSelectPosition = position
                if (FileUtils.isPdfFile(item.path)) {
                    // Opening the document tells whether it needs a password or the PDF library is unusable
                    var isOpen = false
                    try {
                        val context = AppHelper.context
                        val file = File(item.path)
                        // Above API 23 the file is passed as a content URI under this FileProvider
                        // authority; older versions use a plain file URI.
                        val uriForFile: Uri = if (Build.VERSION.SDK_INT > 23) {
                            FileProvider.getUriForFile(context, "com.solnero.androidpdfchanger.fileprovider", file)
                        } else {
                            Uri.fromFile(file)
                        }
                        // Reaching the next line means the document opened, and then no password
                        // prompt follows.
                        PdfDocumentLoader.openDocument(context, uriForFile, null)
                        isOpen = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The error is kept in this shared static field, and it is read and
                        // cleared right below.
                        LocalPicToPDF.lastException = e
                    }
                    // If the open fails but isCancel is false, no prompt or error dialog appears.
                    // The tap falls through and is selected with an empty password.
                    if (!isOpen && isCancel) {
                        val ex = LocalPicToPDF.lastException
                        LocalPicToPDF.lastException = null
                        if (ex is InvalidPasswordException) {
                            InputPwdDialog().apply {
                                this.onConfirm = { pwd ->
                                    if (LocalPicToPDF.getPageCount(item.path, pwd) == -1) {
                                        toast.showText(getString(R.string.pdf_password_err))
                                    } else {
                                        fileItemAdapter!!.setSelect(position, item)
                                        toTrans(item.path, pwd,item, isCancel)
                                    }
                                }
                                // Cancelling still reports the file with an empty password. Merge
                                // gets isCheck false, and the other operations get selectFile with
                                // isCancel true.
                                this.onCancel = { pwd ->
                                    if (domainProvider!!.domainOcrType()==RCOcrType.PdfMerge){
                                        domainProvider!!.meragePdf( mSelectPosition, PdfOptions(
                                                FileUtils.getFileName(item.path),
                                                item.path,
                                                "",
                                                File(item.path).length(),
                                                System.currentTimeMillis()
                                            ), mTagPosition,false)
                                    }else{
                                        domainProvider!!.selectFile(item, mSelectPosition, "",mTagPosition, true)
                                    }
                                }
                            }.show(mActivity)
                            return
                        } else if (ex is PSPDFKitNotInitializedException) {
                            showLicenseInvalidDialog()
                            return
                        } else {
                            showLicenseInvalidDialog()
                            return
                        }
                    }
                }
                // Non-PDF files and PDFs that opened reach here and are selected with an empty
                // password.
                fileItemAdapter!!.setSelect(position, item)
                toTrans(item.path,"",item, isCancel)
            }

        })
    }

    fun showLicenseInvalidDialog() {
        AlertDialog().show(mActivity)
    }

    /**
     * Routes the file by operation type. Decryption with an empty password shows a toast and
     * reports isCancel true. Split checks the page count: a one-page file gives getPageCount 1,
     * which is ≤ 1, so it is refused the same way. Otherwise merge gets PdfOptions built from the
     * name, path, password, file size and current time, and other types get selectFile with
     * isCancel false.
     */
    fun toTrans(path: String,  password: String ="",info:LocalFileItem,isCheck:Boolean) {
        if (domainProvider?.domainOcrType()== RCOcrType.PdfDecryption&&TextUtils.isEmpty(password)){
            toast.showText(getString(R.string.no_need_decryption))
            domainProvider!!.selectFile(info, mSelectPosition, "",mTagPosition, true)
        }else if (domainProvider?.domainOcrType()== RCOcrType.PdfSplit&&LocalPicToPDF.getPageCount(path, password)<=1){
            toast.showText(getString(R.string.not_support_only_one_page))
            domainProvider!!.selectFile(info, mSelectPosition, "",mTagPosition, true)
        } else{
            if (domainProvider!!.domainOcrType()==RCOcrType.PdfMerge){
                domainProvider!!.meragePdf( mSelectPosition, PdfOptions(
                    FileUtils.getFileName(path),
                    path,
                    password,
                    File(path).length(),
                    System.currentTimeMillis()
                ), mTagPosition,isCheck)
            }else{
                domainProvider!!.selectFile(info, mSelectPosition, password,mTagPosition,false)
            }

        }

    }

    /**
     * Runs initRecycleView after initLottie; the import button routes to the file import guide
     * screen.
     */
    override fun initView(
        dataBinding: QuickPdfFileGroupBinding
    ) {
        initLottie()
        initRecycleView()
        AppHelper.setOnClick(mDataBinding.btnImportFile) {
             Router.navigate(mActivity,"context","/app/FileImportGuideAty",mActivity)
        }
    }

    override fun needShowStatus(): Boolean {
        return false
    }


}
