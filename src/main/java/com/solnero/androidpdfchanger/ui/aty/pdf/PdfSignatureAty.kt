/*
 * Lets the user place stored handwritten signatures onto an opened PDF and save the result. The
 * file entity from the intent goes into PdfSignatureModel, and a PdfFragment shows it with
 * autosave turned off. A document listener keeps touchedPageIndex and touchedPoint on the visible
 * page, and each signature picked from the list or add screens becomes a tagged ink annotation at
 * that point. The model's pageState, set by page taps, editing mode and result callbacks, slides
 * the title bar in and out. Saving writes the document, then copies or records the file in the
 * database off the main thread, with isAuth deciding which dialogs appear.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyPdfSignatureBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.filemanager.FileProviderUtil
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.ui.dialog.VipTipsDlg
import com.solnero.androidpdfchanger.ui.model.PdfSignatureModel
import com.solnero.androidpdfchanger.ui.widget.MenuPopWindow
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.ToastUtils
import com.orhanobut.logger.Logger
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.InkAnnotation
import com.pspdfkit.configuration.PdfConfiguration
import com.pspdfkit.configuration.page.PageFitMode
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.page.PageScrollMode
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.forms.FormElement
import com.pspdfkit.forms.FormType
import com.pspdfkit.listeners.SimpleDocumentListener
import com.pspdfkit.signatures.Signature
import com.pspdfkit.signatures.storage.DatabaseSignatureStorage
import com.pspdfkit.signatures.storage.SignatureStorage
import com.pspdfkit.ui.PdfFragment
import com.pspdfkit.ui.inspector.annotation.AnnotationEditingInspectorController
import com.pspdfkit.ui.inspector.annotation.DefaultAnnotationEditingInspectorController
import com.pspdfkit.ui.signatures.SignaturePickerFragment
import com.pspdfkit.ui.special_mode.controller.AnnotationEditingController
import com.pspdfkit.ui.special_mode.controller.AnnotationSelectionController
import com.pspdfkit.ui.special_mode.manager.AnnotationManager
import com.pspdfkit.ui.special_mode.manager.FormManager
import com.pspdfkit.ui.toolbar.AnnotationEditingToolbar
import com.pspdfkit.ui.toolbar.ContextualToolbar
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.EnumSet

class PdfSignatureAty :
    BaseHdAty<AtyPdfSignatureBinding>(),
    AnnotationManager.OnAnnotationEditingModeChangeListener,
    View.OnClickListener,
    AnnotationManager.OnAnnotationSelectedListener {

    /**
     * Tag used to find a fragment the FragmentManager has restored after recreation, so a second
     * PdfFragment is not stacked into the same container.
     */
    private val TagFragPDF: String = "signatures.pdf.FRAGMENT_TAG"
    /**
     * Bundle keys for the drop page and point, written in onSaveInstanceState and read back in
     * initViewsAndEvents.
     */
    private val STATE_TOUCHED_PAGE_INDEX: String = "STATE_TOUCHED_PAGE_INDEX"
    private val STATE_TOUCHED_POINT: String = "STATE_TOUCHED_POINT"
    /**
     * Assigned in the init block at construction, so it is ready before initViewsAndEvents hands
     * it to PdfFragment.newInstance.
     */
    private val config: PdfConfiguration
    var pdfFragment: PdfFragment? = null
    private var annotationEditingInspectorController: AnnotationEditingInspectorController? = null
    private var annotationEditingToolbar: AnnotationEditingToolbar? = null
    /**
     * Checked by setSignatureCreationModeActive so that repeated calls with the current value
     * return early.
     */
    private var annotationSignatureCreationActive: Boolean = false
    private var documentListener: SimpleDocumentListener? = null
    private var signatureStorage: SignatureStorage? = null
    /**
     * Page and page-space point where the next picked signature is placed by onSignaturePicked.
     */
    private var touchedPageIndex: Int = 0
    private var touchedPoint: PointF? = null

    private var menuPopWin: MenuPopWindow? = null
    /**
     * Set once the upgrade dialog has been shown, so the next back press without isAuth finishes
     * at once.
     */
    private var isVipTipsDlgShowed: Boolean = false

    lateinit var mDataModel: PdfSignatureModel

    override fun getBinding(): AtyPdfSignatureBinding? {
        return AtyPdfSignatureBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        Logger.i("==========PdfSignatureAty=====initViewsAndEvents ")
        // The model is scoped to this activity, so pageState and the file survive configuration
        // changes.
        mDataModel = ViewModelProviders.of(this).get(PdfSignatureModel::class.java)
        // Starts at 1 before the observer attaches, so the first emission shows the title bar.
        mDataModel.setPageState(1)
        mDataModel.getPageState().observe(this, Observer { integer -> onPageStateChanged(integer!!) })
        // The entity must come through newIntent under argFileEntity; the later value!! calls fail
        // if it is missing.
        mDataModel.setFileOrig(intent.getParcelableExtra(argFileEntity))

        // The file path becomes a provider Uri that the PDF fragment opens.
        val uri: Uri =
            FileProviderUtil.createFileUri(this, File(mDataModel.getFileOrig().value!!.path))


        // On a fresh start the lookup returns null and a new fragment is added; after recreation
        // the restored one is reused.
        pdfFragment = getSupportFragmentManager().findFragmentByTag(TagFragPDF) as PdfFragment?
        if (pdfFragment == null) {

            // The stored password goes with the Uri, so encrypted files can be opened.
            pdfFragment = PdfFragment.newInstance(uri, mDataModel.getFileOrig().value!!.pwd, config)
            getSupportFragmentManager().beginTransaction().add(
                R.id.fragmentContainer, pdfFragment!!,
                TagFragPDF
            )
                .commit()
        }
        setSupportActionBar(null)
        // Created once and bound to a controller only while annotation editing mode is active.
        annotationEditingToolbar = AnnotationEditingToolbar(this)

        annotationEditingInspectorController = DefaultAnnotationEditingInspectorController(
            this,
            viewBinding!!.inspectorCoordinatorLayout
        )

        // Keeps the drop point in step with the document and turns taps on the page into title bar
        // toggles.
        documentListener = object : SimpleDocumentListener() {
            override fun onDocumentLoaded(document: PdfDocument) {
                touchedPageIndex = 0

                // This is just an estimation based on the PDF document size:
                val pageSize = document.getPageSize(0)
                val metrics = DisplayMetrics()
                this@PdfSignatureAty.windowManager.defaultDisplay.getMetrics(metrics)
                // x is half the page width; y is the page height minus
                // width*screenHeight/(2*screenWidth). For a 612x792 page on a 1080x1920 screen:
                // ratio 0.5625, 612/1.125 = 544, y = 792 - 544 = 248, giving (306, 248).
                touchedPoint = PointF(
                    pageSize.width / 2,
                    pageSize.height - pageSize.width / (2 * (metrics.widthPixels.toFloat() / metrics.heightPixels.toFloat()))
                )
                super.onDocumentLoaded(document)
            }

            override fun onPageChanged(document: PdfDocument, pageIndex: Int) {
                // Each page change moves the drop target to the newly shown page and recomputes
                // the point from that page's size.
                touchedPageIndex = pageIndex

                // This is just an estimation based on the PDF document size:
                val pageSize = document.getPageSize(pageIndex)
                val metrics = DisplayMetrics()
                this@PdfSignatureAty.windowManager.defaultDisplay.getMetrics(metrics)
                touchedPoint = PointF(
                    pageSize.width / 2,
                    pageSize.height - pageSize.width / (2 * (metrics.widthPixels.toFloat() / metrics.heightPixels.toFloat()))
                )
                super.onPageChanged(document, pageIndex)
            }

            override fun onPageClick(
                document: PdfDocument,
                pageIndex: Int,
                event: MotionEvent?,
                pagePosition: PointF?,
                clickedAnnotation: Annotation?
            ): Boolean {
                // A null pagePosition means the tap missed the page, so the bar is left as it is;
                // super's result is returned, so the tap is not consumed here.
                if (null != pagePosition) {
                    this@PdfSignatureAty.togglePageSate()
                }
                return super.onPageClick(
                    document,
                    pageIndex,
                    event,
                    pagePosition,
                    clickedAnnotation
                )
            }
        }

        pdfFragment!!.addDocumentListener(documentListener!!)
        pdfFragment!!.addOnAnnotationEditingModeChangeListener(this)
        pdfFragment!!.addOnAnnotationSelectedListener(this)

        // Restores the drop target saved before recreation, after the listeners are attached.
        if (null != savedInstanceState) {
            touchedPageIndex = savedInstanceState.getInt(STATE_TOUCHED_PAGE_INDEX)
            touchedPoint = savedInstanceState.getParcelable(STATE_TOUCHED_POINT)
        }
        pdfFragment!!.addOnFormElementClickedListener(object : FormManager.OnFormElementClickedListener {
            override fun isFormElementClickable(formElement: FormElement): Boolean {
                Logger.i("===============isFormElementClickable " + formElement.type + " ")
                // Signature form fields report not clickable; every other type stays clickable,
                // and onFormElementClicked returns false so default handling still runs.
                return !(formElement.type === FormType.SIGNATURE)
            }

            override fun onFormElementClicked(formElement: FormElement): Boolean {
                Logger.i("===============onFormElementClicked " + formElement.type + " ")
                return false
            }
        })
        // The popup is built once and reused; its menu is re-initialised on each tap of the add
        // button.
        menuPopWin = MenuPopWindow.newPopWindowForPdfSignature(this)

        viewBinding!!.btnBack.setOnFastClick(this)
        viewBinding!!.btnAdd.setOnFastClick(this)
        viewBinding!!.btnSave.setOnFastClick(this)
    }

    override fun onClick(v: View) {
        if (v == viewBinding!!.btnBack) {
            onBackPressed()
        } else if (v == viewBinding!!.btnAdd) {
            // Only the number of stored signatures goes to the popup; the list itself is read
            // again by the list screen.
            var signatures = getSignatureStorage().getSignatures()
            menuPopWin!!.initMenuListForPdfSignature(signatures.size,
                object : MenuPopWindow.OnMenuSignClickListener {
                    override fun onClickMenuList() {
                        gotoSignList()
                    }

                    override fun onClickMenuAdd() {
                        gotoAddSign()
                    }

                })

            // Negative offsets shift the popup left and up from the button's lower-left corner, by
            // dimension resources.
            menuPopWin!!.showAsDropDown(
                v,
                resources.getDimensionPixelSize(R.dimen.dimens_45) * -1,
                resources.getDimensionPixelSize(R.dimen.dimens_5) * -1
            )
        } else if (v == viewBinding!!.btnSave) {
            executeSave()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * pdfFragment is non-null here because initViewsAndEvents always assigns it.
     */
    override fun onDestroy() {
        super.onDestroy()
        pdfFragment!!.removeOnAnnotationEditingModeChangeListener(this)
        if (null != documentListener) {
            pdfFragment!!.removeDocumentListener(documentListener!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // touchedPoint may be null; putParcelable accepts null, and the restore then leaves the
        // point null.
        outState.putInt(STATE_TOUCHED_PAGE_INDEX, touchedPageIndex)
        outState.putParcelable(STATE_TOUCHED_POINT, touchedPoint)
    }

    // 1 shows the title bar, 2 slides it out of view
    private fun onPageStateChanged(pageState: Int) {
        when (pageState) {
            1 -> {
                viewBinding!!.lyTitleBarSign.visibility = View.VISIBLE
                viewBinding!!.lyTitleBarSign.animate()
                    .translationY(0f)
                    .setDuration(250)
                    .start()
            }
            2 -> {
                // Translating by minus the height moves the bar fully above its resting spot; it
                // becomes INVISIBLE only after the slide, so it keeps its layout space.
                viewBinding!!.lyTitleBarSign.animate()
                    .translationY(-viewBinding!!.lyTitleBarSign.height.toFloat())
                    .setDuration(250)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            viewBinding!!.lyTitleBarSign.visibility = View.INVISIBLE
                            // The ViewPropertyAnimator keeps its listener across animations, so it
                            // is cleared here; otherwise a later slide-in for state 1 would hide
                            // the bar when it ends.
                            viewBinding!!.lyTitleBarSign.animate()
                                .setListener(null)
                        }
                    }).start()
            }
        }
    }

    private fun togglePageSate() {
        val pageState = mDataModel.getPageState().value
        // A null or any value other than 1 becomes 1, so 1 goes to 2 and 2 goes back to 1.
        if ((null == pageState) || (pageState != 1)) {
            mDataModel.setPageState(1)
        } else {
            mDataModel.setPageState(2)
        }
    }

    fun gotoAddSign() {
        // activityLauncher is shared with gotoSignList, so each call replaces the result callback;
        // the last screen launched decides how its result is handled.
        val resultLauncher = activityLauncher
        resultLauncher.setOnActivityResult { result: ActivityResult? ->
            this.setSignatureCreationModeActive(false)
            this.mDataModel.setPageState(1)
            val data: Intent? = result?.data
            if (data != null && result?.resultCode == Activity.RESULT_OK) {
                val pickedSignature = PdfSignatureAddAty.getPickedSignature(data)
                this.onSignaturePicked(pickedSignature)
            }
        }
        resultLauncher.launcher.launch(Intent(resultLauncher.activity, PdfSignatureAddAty::class.java))
    }

    private fun gotoSignList() {
        val resultLauncher = activityLauncher
        resultLauncher.setOnActivityResult { result: ActivityResult? ->
            this.setSignatureCreationModeActive(false)
            this.mDataModel.setPageState(1)
            val data: Intent? = result?.data
            if (data != null && result?.resultCode == Activity.RESULT_OK) {
                // Same handling as gotoAddSign, but the signature is read with the list screen's
                // own accessor.
                val pickedSignature = PdfSignatureListAty.getPickedSignature(data)
                this.onSignaturePicked(pickedSignature)
            }
        }
        resultLauncher.launcher.launch(Intent(resultLauncher.activity, PdfSignatureListAty::class.java))
    }

    /**
     * Turns the signature into an ink annotation at the current drop target. Nothing happens if
     * the document is not loaded or touchedPoint is still null.
     */
    private fun onSignaturePicked(signature: Signature) {
        val fragment = pdfFragment
        if (fragment!!.document != null && touchedPoint != null) {
            val inkAnnotation = signature.toInkAnnotation(
                fragment.document!!, touchedPageIndex,
                touchedPoint!!
            )
            // This creator string is the tag that onPrepareAnnotationSelection and
            // getFirstSignPageIndex look for; annotations without it are treated as not added
            // here.
            inkAnnotation.creator = "SolneroSignatureAnnotation"
            // The true flag has the fragment select the new annotation, which lets the user move
            // or resize it at once.
            fragment.addAnnotationToPage(inkAnnotation, true)
        }
    }

    private fun setSignatureCreationModeActive(
        isActive: Boolean
    ) {
        if (annotationSignatureCreationActive == isActive) {
            return
        }
        annotationSignatureCreationActive = isActive
        if (isActive) {
            // Switching on leaves any active mode first; switching off dismisses a signature
            // picker that may be open in the fragment manager.
            pdfFragment!!.exitCurrentlyActiveMode()
        } else {
            SignaturePickerFragment.dismiss(getSupportFragmentManager())
        }
    }

    // Only signature ink annotations added by this screen can be selected
    override fun onPrepareAnnotationSelection(
        controller: AnnotationSelectionController,
        annotation: Annotation,
        annotationCreated: Boolean
    ): Boolean {
        return annotation is InkAnnotation && annotation.creator == "SolneroSignatureAnnotation"
    }

    override fun onAnnotationSelected(annotation: Annotation, annotationCreated: Boolean) {
    }

    /**
     * Undoes onEnterAnnotationEditingMode: the bar returns, the contextual toolbar is removed, and
     * both toolbar and inspector drop the controller.
     */
    override fun onExitAnnotationEditingMode(controller: AnnotationEditingController) {
        mDataModel.setPageState(1)
        viewBinding!!.toolbarCoordinatorLayout.removeContextualToolbar(true)
        annotationEditingToolbar?.unbindController()
        annotationEditingInspectorController?.unbindAnnotationEditingController()
        Logger.i("===============onExitAnnotationEditingMode  ")
    }

    override fun onChangeAnnotationEditingMode(controller: AnnotationEditingController) {
        Logger.i("===============onChangeAnnotationEditingMode  ")
    }

    override fun onEnterAnnotationEditingMode(controller: AnnotationEditingController) {
        // The title bar slides away while editing; the inspector and toolbar are bound to the
        // controller before the toolbar is shown.
        mDataModel.setPageState(2)
        annotationEditingInspectorController?.bindAnnotationEditingController(controller)
        annotationEditingToolbar?.bindController(controller)
        viewBinding!!.toolbarCoordinatorLayout
            .displayContextualToolbar(annotationEditingToolbar as ContextualToolbar, true)
        Logger.i("===============onEnterAnnotationEditingMode  ")
    }

    /**
     * Created on first use and reused; the database name picks which stored signatures are counted
     * for the popup.
     */
    private fun getSignatureStorage(): SignatureStorage {
        if (signatureStorage == null) {
            signatureStorage =
                DatabaseSignatureStorage.withName(this, "pspdfkit_db")
        }
        return signatureStorage!!
    }

    @SuppressLint("CheckResult")
    override fun onBackPressed() {
        // The save prompt appears only if the document is loaded, has unsaved changes and holds at
        // least one tagged signature; anything else goes straight to the default back behaviour.
        if ((null != pdfFragment) && (null != pdfFragment!!.document)
            && (pdfFragment!!.document!!.wasModified()) && (getFirstSignPageIndex() != -1)
        ) {
            // isAuth selects the save prompt; without it the upgrade dialog path is taken.
            if (PreferenceMgr.getInstance().isAuth) {
                processVipBackPress()
            } else {
                processUnVipBackPress()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun processVipBackPress() {
        // The dialog cannot be dismissed by cancel or outside taps, so the user must choose to
        // save or to leave.
        val tipsDlg = TipsNormalDlg.newInstance(
            TipsNormalDlg.TipsDlgData.Builder()
                .okStr(getString(R.string.string_savetxt))
                .cancelStr(getString(R.string.save_not))
                .content(getString(R.string.title_save_pdf))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build()
        )
            .setOnPositiveClick(object : OnPositiveClickListener {
                @SuppressLint("CheckResult")
                override fun onPositiveClick() {
                    // Writes the document, then runs processFilePrepare on an io thread, ignoring
                    // whether anything was written. bindUntilEvent stops the chain when the
                    // activity is destroyed, and results arrive on the main thread. On error only
                    // a toast appears and the screen stays open.
                    pdfFragment!!.document!!.saveIfModifiedAsync()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(object : Function<Boolean, SingleSource<out Boolean>> {
                            @Throws(Throwable::class)
                            override fun apply(t: Boolean): SingleSource<out Boolean> {
                                return processFilePrepare(
                                    mDataModel.getFileOrig().value!!.path,
                                    mDataModel.getFileOrig().value!!.pwd
                                )
                            }
                        }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : DisposableSingleObserver<Boolean>() {
                            override fun onSuccess(value: Boolean) {
                                ToastUtils.showNormal(R.string.tips_save_success)
                                finish()
                            }

                            override fun onError(e: Throwable) {
                                ToastUtils.showNormal(R.string.error_save_failed)
                            }
                        })
                }
            })
            .setOnNegativeClick(object : OnNegativeClickListener {
                // Leaving discards the changes, since autosave is disabled in config.
                override fun onNegativeClick() {
                    finish()
                }
            })
        tipsDlg.show(getSupportFragmentManager(), "__tips_vip_back_dlg__")
    }

    private fun processUnVipBackPress() {
        // The first back press shows the upgrade dialog; a later one, or onProcess in the dialog,
        // finishes the screen.
        if (!isVipTipsDlgShowed) {
            val pdfSignDlg = VipTipsDlg.newInstance(FileOperate.OperateModule.PDF_SIGNATURE)
                .setOnTipsVipListener(object : VipTipsDlg.OnTipsVipListener {
                    override fun onProcess() {
                        finish()
                    }

                    override fun onCashierShow() {
                    }
                })
            pdfSignDlg.show(
                getSupportFragmentManager(),
                "__file_vip_pdf_sign_dlg__"
            )
            isVipTipsDlgShowed = true
        } else {
            finish()
        }
    }

    /**
     * Returns true when isAuth is set. Otherwise it shows the upgrade dialog, marks it shown, and
     * returns false so innerSave does nothing.
     */
    private fun checkVip(): Boolean {
        val isAuth = PreferenceMgr.getInstance().isAuth
        if (!isAuth) {
            val pdfSignDlg = VipTipsDlg.newInstance(FileOperate.OperateModule.PDF_SIGNATURE)
                .setOnTipsVipListener(object : VipTipsDlg.OnTipsVipListener {
                    override fun onProcess() {
                    }

                    override fun onCashierShow() {
                    }
                })
            pdfSignDlg.show(
                supportFragmentManager,
                "__file_vip_pdf_sign_dlg__"
            )
            isVipTipsDlgShowed = true
            return false
        }
        return true
    }

    /**
     * Scans every ink annotation in the loaded document and returns the page of the first one
     * carrying the tag, or -1 if none has it. It requires pdfFragment and its document to be
     * non-null.
     */
    fun getFirstSignPageIndex(): Int {
        val annotations: List<Annotation> = pdfFragment!!.document!!.annotationProvider
            .getAllAnnotationsOfType(
                EnumSet.of(AnnotationType.INK)
            )
        for (a in annotations) {
            if (a.creator == "SolneroSignatureAnnotation") {
                return a.pageIndex
            }
        }
        return -1
    }

    @SuppressLint("CheckResult")
    private fun executeSave() {
        // With no tagged signature the user is asked first; confirming still saves through
        // innerSave.
        if ((null != pdfFragment) && (null != pdfFragment!!.document)) {
            if (getFirstSignPageIndex() != -1) {
                innerSave()
            } else {
                val tipsDlg = TipsNormalDlg.newInstance(
                    TipsNormalDlg.TipsDlgData.Builder()
                        .okStr(getString(R.string.string_savetxt))
                        .cancelStr(getString(R.string.save_not))
                        .content(getString(R.string.title_save_pdf_none))
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .build()
                )
                    .setOnPositiveClick(object : OnPositiveClickListener {
                        override fun onPositiveClick() {
                            innerSave()
                        }
                    })
                tipsDlg.show(getSupportFragmentManager(), "__tips_save_none_dlg__")
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun innerSave() {
        if (checkVip()) {
            // Same write-then-prepare chain as processVipBackPress, but success opens a follow-up
            // dialog instead of finishing.
            pdfFragment!!.document!!.saveIfModifiedAsync()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(object : Function<Boolean, SingleSource<out Boolean>> {
                    @Throws(Throwable::class)
                    override fun apply(t: Boolean): SingleSource<out Boolean> {
                        return processFilePrepare(
                            mDataModel.getFileOrig().value!!.path,
                            mDataModel.getFileOrig().value!!.pwd
                        )
                    }
                }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(value: Boolean) {
                        // Preview opens the saved file in the viewer with its password and closes
                        // this screen; the other button opens the add-signature screen again to
                        // place another signature.
                        var tipsDlg = TipsNormalDlg.newInstance(
                            TipsNormalDlg.TipsDlgData.Builder()
                                .okStr(getString(R.string.string_preview))
                                .cancelStr(getString(R.string.add_continue))
                                .content(getString(R.string.title_save_pdf_success))
                                .cancelable(false)
                                .canceledOnTouchOutside(false)
                                .build()
                        )
                            .setOnPositiveClick(object : OnPositiveClickListener {
                                override fun onPositiveClick() {
                                    PSPDFKitMgr.launchPdfActivity(
                                        this@PdfSignatureAty,
                                        File(mDataModel.getFileOrig().value!!.path),
                                        mDataModel.getFileOrig().value!!.pwd, false, null
                                    )
                                    finish()
                                }
                            })
                            .setOnNegativeClick(object : OnNegativeClickListener {
                                override fun onNegativeClick() {
                                    gotoAddSign()
                                }
                            })
                        tipsDlg.show(getSupportFragmentManager(), "__tips_save_ok_dlg__")
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showNormal(R.string.error_save_failed)
                    }
                })
        }
    }

    // Files outside the app directory are copied first; the record always goes to the database
    fun processFilePrepare(filePath: String, pwd: String?): Single<Boolean> {
        // It runs on the thread the chain subscribes on (io in both callers); an exception thrown
        // in subscribe reaches the subscriber as onError.
        return Single.create(object : SingleOnSubscribe<Boolean> {
            @Throws(Throwable::class)
            override fun subscribe(emitter: SingleEmitter<Boolean>) {
                if (!AppDirMgr.isFileFromApp(filePath)) {
                    // The copy gets its name from AppFileNameMgr, and the database record then
                    // points at the copy instead of the source path.
                    var copyFileName: String = AppFileNameMgr.getFileCopyName(File(filePath))
                    FileUtils.copyFile(filePath, copyFileName)
                    saveFileToDB(File(copyFileName), pwd)
                } else {
                    saveFileToDB(File(filePath), pwd)
                }
                emitter.onSuccess(true)

            }
        })
    }

    /**
     * Builds a record from the file on disk: name, size, absolute path, time from the stored
     * server timestamp, and suffix. It is flagged as new and as encrypted whenever a password was
     * passed.
     */
    private fun saveFileToDB(outFile: File, pwd: String?) {
        val file = SolneRoFile()
        file.setName(outFile.getName())
        file.setSize(outFile.length())
        file.setPath(outFile.getAbsolutePath())
        file.setTime(PreferenceMgr.getInstance().serverTimeStamp)
        file.setType(com.solnero.androidpdfchanger.utils.FileUtils.getFileSuffix(outFile.name))
        file.setIsNew(true)
        file.setOpType(15)
        file.setIsEncrypt(pwd != null)
        DataBaseMgr.getInstance().addFile(file)
    }

    override fun getPageName(): String? {
        return "PDF签名"
    }

    companion object {
        /**
         * Shared key between newIntent and the getParcelableExtra call in initViewsAndEvents.
         */
        private const val argFileEntity = "arg_file_entity"
        fun newIntent(context: Context, fileEntity: FileEntityV2): Intent {
            val intent = Intent(context, PdfSignatureAty::class.java)
            intent.putExtra(argFileEntity, fileEntity)
            return intent
        }
    }

    init {
        // Vertical continuous scrolling fitted to width; autosave is off, so changes reach the
        // file only through saveIfModifiedAsync in the save paths.
        config = PdfConfiguration.Builder()
            .scrollDirection(PageScrollDirection.VERTICAL)
            .scrollMode(PageScrollMode.CONTINUOUS)
            .layoutMode(PageLayoutMode.AUTO)
            .fitMode(PageFitMode.FIT_TO_WIDTH)
            .autosaveEnabled(false)
            .build()
    }


}
