/*
 * Centralizes the app's page navigation: each helper builds an ARouter postcard, attaches extras
 * and navigates, some only after a permission request through PermissionHelper or a login check.
 * Several helpers write shared mutable state before navigating: CashierSource fields read by
 * cashier tracking, AlbumHelper.selectionCallback that receives album and camera picks, and the
 * global RCRecordConstant.IS_VERTICAL_WORDS flag. toPreviewRecord and toFunction are dispatchers
 * that pick a destination from an RCOcrType ordinal or a menu and fan out to the other helpers.
 * Records always travel in their asLite() parcelable form, never as the full bean.
 */
package com.solnero.androidpdfchanger.router

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierSource
import com.solnero.androidpdfchanger.ui.dialog.BottomPermissionDialog
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.model.bean.RCLongImagePageSizeType
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCRecordConstant
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.bean.RCFuncOtherType
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.ui.dialog.InputPwdDialog
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.showToast
import com.obrodex.album.AlbumHelper
import com.obrodex.album.MimeType
import com.pspdfkit.document.PdfDocumentLoader
import java.io.File
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Each helper builds an ARouter route and puts its arguments as extras under fixed string
 * keys; several pages share "paramOne" and "paramTwo", so the key, not the argument name, decides
 * what a page receives.
 */
object RouterUtils {
    /**
     * Returns a postcard that has not navigated yet; the caller must add any extras and call
     * navigation itself.
     */
    fun build(path: String) = ARouter.getInstance().build(path)

    /**
     * Runs [block] only when the current user needs no virtual binding; otherwise it opens login
     * and [block] is dropped rather than queued, so the action has to be triggered again after
     * login.
     */
    fun requireBindVirtual(context: Context, block: () -> Unit) {
        if (UserManager.getUser().needBindVirtual()) {
            navigateToLogin(context)
        } else {
            block()
        }
    }

    /**
     * Opens the login route with no extras; requireBindVirtual sends users here.
     */
    fun navigateToLogin(context: Context) {
        ARouter.getInstance().build("/app/login")
            .navigation(context)
    }

    /**
     * Returns the tracking category of a menu; the OCR type decides first, and only a menu without
     * one reaches the id check. Example: ordinal 26 lies in 25..27 and yields "PDF转其他". An OCR
     * type that matches no branch returns an empty string straight away, so the id check is never
     * reached for it.
     */
    fun getMenuTypeName(homeMenu: HomeMenu): String {
        homeMenu.ocrType?.let { ocrType ->
            // Category of the menu's OCR type, keyed by the enum's position
            return when (ocrType.ordinal) {
                // These ordinals follow RCOcrType's declaration order, so adding or reordering
                // enum constants moves menus between categories without any compile error.
                14, 15, 16, in 25..27, 90, 96 -> "PDF转其他"
                in 28..30, 91, 92, 94, 95 -> "其他转PDF"
                in 31..36 -> "PDF处理"
                51, in 79..81 -> "计数"
                82, 83, in 87..89 -> "PDF阅读"
                else -> ""
            }
        }
        // Reached only when ocrType is null; the two identity menu ids return "拍证件照", and any
        // other id returns an empty string.
        when (homeMenu.id) {
            R.id.itemIdentity, R.id.itemIdentityXiaoQukuai -> {
                return "拍证件照"
            }
        }
        return ""
    }

    /**
     * The lite record goes under "paramOne" and the from-OCR-result flag under "paramTwo";
     * toPreviewRecord calls this with false.
     */
    fun navigateToOfficePreview(context: Context, bean: RCOcrRecordBean, fromOcrResult: Boolean) {
        ARouter.getInstance().build("/app/officePreview")
            .withParcelable("paramOne", bean.asLite())
            .withBoolean("paramTwo", fromOcrResult)
            .navigation(context)
    }

    /**
     * isPictureConvertTo travels under the key "backToHome", so the page reads a key that differs
     * from the parameter name; toPreviewRecord passes false for it.
     */
    fun navigateToPdfImagePreview(context: Context, ocrRecordBean: RCOcrRecordBean, isPictureConvertTo: Boolean = true,
                                  idList: ArrayList<String> = ArrayList(), isShowDialog: Boolean = true) {
        ARouter.getInstance().build("/app/pdfImagePreView")
            .withParcelable("record", ocrRecordBean.asLite())
            .withBoolean("backToHome", isPictureConvertTo)
            .withBoolean("isShowDialog", isShowDialog)
            .withStringArrayList("idList", idList)
            .navigation(context)
    }

    /**
     * Maps the OCR type's ordinal to a camera mode, sets the global vertical-words flag, then
     * requests camera permissions: on grant it opens the camera, on denial it does not, and
     * importFlags runs on both paths. Example: an ordinal of 45 lies in 42..50 and sends
     * cameraType 15; any ordinal matching no branch sends 10.
     */
    fun toOcr(
        activity: AppCompatActivity, ocrType: RCOcrType = RCOcrType.PicToPDF,
        sortOrienation: Boolean = false,
        isMultiple: Boolean = false, isMulSort: Boolean = false,
        importFlags: (() -> Unit)? = null
    ) {
        // Capture mode for each OCR type, keyed by the enum's position
        val sortFlags = when (ocrType.ordinal) {
            2 -> 8
            3 -> 9
            4 -> 13
            5 -> 12
            6 -> 14
            13 -> 7
            19 -> 0
            20 -> 1
            21 -> 2
            22 -> 3
            23 -> 4
            24 -> 5
            in 42..50 -> 15
            51, in 72..81 -> 6
            52 -> 11
            60 -> 16
            61 -> 17
            62 -> 18
            63 -> 19
            64 -> 20
            else -> 10
        }
        // Written before the permission request, so the flag is set even when permission is
        // refused, and it keeps its value until the next toOcr call overwrites it.
        RCRecordConstant.IS_VERTICAL_WORDS = isMultiple
        // The first lambda is the grant path; the second runs the callback alone, without
        // navigating.
        PermissionHelper.requestOcrCameraPermissions(
            activity,
            {
                ARouter.getInstance().build("/app/camera")
                    .withInt("cameraType", sortFlags)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("sortOrienation", sortOrienation)
                    .withBoolean("isMulSort", isMulSort)
                    .navigation(activity)
                // Runs right after navigation is requested, not when the camera page returns, so
                // callers learn only that the launch step finished.
                importFlags?.invoke()
            },
            { importFlags?.invoke() }
        )
    }

    /**
     * Stores [func] in AlbumHelper.selectionCallback only after photo permission is granted, then
     * opens the album with the limits and filters as extras. The callback is one shared slot, so
     * any later album or camera launch replaces it. Either MIME list may be null and is sent as
     * given.
     */
    fun toSelectPhoto(
        activity: AppCompatActivity,
        maxSelectCount: Int,
        checkList: ArrayList<String> = ArrayList(),
        actionSize: Int = 1,
        sortOrienation: Boolean = false,
        isMultiple: Boolean = false,
        isMulSort: Boolean = false,
        fileTypeList: ArrayList<MimeType>? = null,
        excludeFileTypeList: ArrayList<MimeType>? = null,
        func: (Activity, ArrayList<String>, Boolean) -> Unit
    ) {
        PermissionHelper.requestPhotoPermission(
            activity, {
                // Assigned before navigation, so the callback is already in place when the album
                // page starts.
                AlbumHelper.selectionCallback = func
                ARouter.getInstance().build("/app/album")
                    .withInt("maxSelectCount", maxSelectCount)
                    .withStringArrayList("checkList", checkList)
                    .withInt("actionSize", actionSize)
                    .withBoolean("sortOrienation", sortOrienation)
                    .withBoolean("isMultiple", isMultiple)
                    .withBoolean("isMulSort", isMulSort)
                    .withSerializable("fileTypeList", fileTypeList)
                    .withSerializable("excludeFileTypeList", excludeFileTypeList)
                    .navigation(activity)
            }, null, false)
    }

    /** The album picker: [func] gets the paths picked (photo4: picture repair). */
    fun navigateToAlbumSelect(
        activity: AppCompatActivity, max: Int, checkList: ArrayList<String> = ArrayList(), min: Int = 1,
        all: Boolean = true, isPdfSign: Boolean = false, showCamera: Boolean = false,
        mimeTypes: Set<MimeType>? = null, excludeMimeTypes: Set<MimeType>? = null,
        func: (Activity, ArrayList<String>, Boolean) -> Unit
    ) {
        // Packs every argument into a SelectPhotoAction and hands it to the permission request.
        // The MIME sets are copied into ArrayLists, and a null set stays null.
        PermissionHelper.requestPhotoPermission(activity, SelectPhotoAction(max, activity, checkList, min, all, isPdfSign,
            showCamera, mimeTypes?.let { ArrayList(it) }, excludeMimeTypes?.let { ArrayList(it) }, func))
    }

    /**
     * 选择PNG图片
     */
    fun selectPngPhotos(
        activity: AppCompatActivity, checkList: ArrayList<String>,
        func: (Activity, ArrayList<String>, Boolean) -> Unit
    ) {
        // Limits the album to PNG with at most 9 picks and orientation sorting on; checkList is
        // passed through unchanged.
        RouterUtils.toSelectPhoto(
            activity = activity,
            maxSelectCount = 9,
            checkList = checkList,
            sortOrienation = true,
            fileTypeList = arrayListOf(MimeType.PNG),
            func = func
        )
    }

    /**
     * 选择JPEG图片
     */
    fun selectJpegPhotos(
        activity: AppCompatActivity, checkList: ArrayList<String>,
        func: (Activity, ArrayList<String>, Boolean) -> Unit
    ) {
        // Same limits as the PNG picker, but for JPEG only.
        RouterUtils.toSelectPhoto(
            activity = activity,
            maxSelectCount = 9,
            checkList = checkList,
            sortOrienation = true,
            fileTypeList = arrayListOf(MimeType.JPEG),
            func = func
        )
    }

    /**
     * Same limits as the PNG and JPEG pickers, but for HEIC only.
     */
    fun selectHeicPhotos(
        activity: AppCompatActivity, checkList: ArrayList<String>,
        func: (Activity, ArrayList<String>, Boolean) -> Unit
    ) {
        RouterUtils.toSelectPhoto(
            activity = activity,
            maxSelectCount = 9,
            checkList = checkList,
            sortOrienation = true,
            fileTypeList = arrayListOf(MimeType.HEIC),
            func = func
        )
    }

    /**
     * Allows exactly one pick from the camera raw formats listed. selectPhotos excludes this same
     * list, so the two pickers cover complementary sets only while both lists stay identical.
     */
    fun selectRawPhoto(
        activity: AppCompatActivity, checkList: ArrayList<String>,
        func: (Activity, ArrayList<String>, Boolean) -> Unit
    ) {
        RouterUtils.toSelectPhoto(
            activity = activity,
            maxSelectCount = 1,
            checkList = checkList,
            sortOrienation = true,
            fileTypeList = arrayListOf(
                MimeType.ARW, MimeType.RW2, MimeType.CR2, MimeType.CRW, MimeType.DCR, MimeType.DNG,
                MimeType.DNG2, MimeType.DNG3, MimeType.ERF, MimeType.K25, MimeType.KDC, MimeType.MRW,
                MimeType.NEF, MimeType.ORF, MimeType.PEF, MimeType.RAF, MimeType.RAW, MimeType.RAW2,
                MimeType.SR2, MimeType.SRF, MimeType.X3F
            ),
            func = func
        )
    }

    /**
     * The general picker accepts any type except the raw formats, up to maxCount (default 9), with
     * orientation sorting on.
     */
    fun selectPhotos(
        activity: AppCompatActivity, checkList: ArrayList<String> = ArrayList(),
        maxCount: Int = 9,
        func: (Activity, ArrayList<String>, Boolean) -> Unit
    ) {
        RouterUtils.toSelectPhoto(
            activity = activity,
            maxSelectCount = maxCount,
            checkList = checkList,
            sortOrienation = true,
            excludeFileTypeList = arrayListOf(
                MimeType.ARW, MimeType.RW2, MimeType.CR2, MimeType.CRW, MimeType.DCR, MimeType.DNG,
                MimeType.DNG2, MimeType.DNG3, MimeType.ERF, MimeType.K25, MimeType.KDC, MimeType.MRW,
                MimeType.NEF, MimeType.ORF, MimeType.PEF, MimeType.RAF, MimeType.RAW, MimeType.RAW2,
                MimeType.SR2, MimeType.SRF, MimeType.X3F
            ),
            func = func
        )
    }

    /** The camera in [cameraDataType] mode; the taken pictures go to [callback]. */
    fun navigateToScan(activity: AppCompatActivity, cameraDataType: Int,
                       callback: (Activity, ArrayList<String>, Boolean) -> Unit) {
        // Passes no denial callback, and the callback is stored only after camera permission is
        // granted; the mode goes as "cameraType", just as toOcr sends it.
        PermissionHelper.requestOcrCameraPermissions(activity, {
            AlbumHelper.selectionCallback = callback
            ARouter.getInstance().build("/app/camera").withInt("cameraType", cameraDataType).navigation(activity)
        })
    }

    /** The home menus' picture flows: pictures picked from the album ([checkList] checked) go to [callback]. */
    fun navigateToFlowA(activity: AppCompatActivity, checkList: ArrayList<String>,
                        callback: (Activity, ArrayList<String>, Boolean) -> Unit) = selectPhotos(activity, checkList, func = callback)

    /**
     * Same call as navigateToFlowA; flows A to D differ only in name, each being selectPhotos with
     * the default count of 9.
     */
    fun navigateToFlowB(activity: AppCompatActivity, checkList: ArrayList<String>,
                        callback: (Activity, ArrayList<String>, Boolean) -> Unit) = selectPhotos(activity, checkList, func = callback)

    fun navigateToFlowC(activity: AppCompatActivity, checkList: ArrayList<String>,
                        callback: (Activity, ArrayList<String>, Boolean) -> Unit) = selectPhotos(activity, checkList, func = callback)

    fun navigateToFlowD(activity: AppCompatActivity, checkList: ArrayList<String>,
                        callback: (Activity, ArrayList<String>, Boolean) -> Unit) = selectPhotos(activity, checkList, func = callback)

    /** The camera flow of the ID-photo menus, in mode [type]. */
    fun navigateToFlowE(activity: AppCompatActivity, type: Int = 0,
                        callback: (Activity, ArrayList<String>, Boolean) -> Unit) = navigateToScan(activity, type, callback)

    /**
     * The record goes under "paramOne"; fromOcrResult, fromMainProcess and idList go under keys
     * that match their names.
     */
    fun navigateToTranslationResult(context: Context, path: RCOcrRecordBean,
                                    fromOcrResult: Boolean = false, fromMainProcess: Boolean = false,
                                    idList: ArrayList<String> = ArrayList()) {
        ARouter.getInstance().build("/app/translationResult")
            .withParcelable("paramOne", path.asLite())
            .withBoolean("fromOcrResult", fromOcrResult)
            .withBoolean("fromMainProcess", fromMainProcess)
            .withStringArrayList("idList", idList)
            .navigation(context)
    }

    /**
     * Keys differ from parameter names: ocrStep is sent as "index", resultIds as "listIds",
     * showPdfConvertDialog as "preview" and sortList as "boxMode". toPreviewRecord calls this with
     * showPdfConvertDialog set to true.
     */
    fun navigateToOcrResult(
        context: Context, path: RCOcrRecordBean,
        ocrStep: Int = 0,
        resultIds: ArrayList<String> = ArrayList(),
        showPdfConvertDialog: Boolean = false,
        sortList: Boolean = false,
        backToHome: Boolean = true
    ) {
        ARouter.getInstance().build("/app/ocrResult")
            .withParcelable("paramOne", path.asLite())
            .withInt("index", ocrStep)
            .withStringArrayList("listIds", resultIds)
            .withBoolean("preview", showPdfConvertDialog)
            .withBoolean("boxMode", sortList)
            .withBoolean("backToHome", backToHome)
            .navigation(context)
    }

    /**
     * context must be an Activity, because it is cast to one so the crop result returns with
     * request code 1; a non-activity context throws ClassCastException.
     */
    fun navigateToCropOne(
        context: Context,
        path: ArrayList<String>,
        type: RCOcrType,
        fromCamera: Boolean = false, isExam: Boolean = false
    ) {
        ARouter.getInstance().build("/app/cropOne")
            .withStringArrayList("paramOne", path)
            .withBoolean("fromCamera", fromCamera)
            .withBoolean("isExam", isExam)
            .withSerializable("paramTwo", type)
            .navigation(context as Activity, 1)
    }

    /** Retakes the photo of the page shown ("/app/UpdateImage"); the new photo comes back as KEY_REMAKE_PHOTO. */
    fun toUpdateImage(activity: Activity) {
        ARouter.getInstance().build("/app/UpdateImage").navigation(activity)
    }

    /**
     * Like navigateToCropOne, context must be an Activity and the result returns with request code
     * 1. isAdd is true when toAlbum adds pictures to an existing record.
     */
    fun navigateToCropMore(
        context: Context,
        path: ArrayList<String>,
        type: RCOcrType,
        isAdd: Boolean = false
    ) {
        ARouter.getInstance().build("/app/cropMore")
            .withStringArrayList("paramOne", path)
            .withSerializable("paramTwo", type)
            .withBoolean("isAdd", isAdd)
            .navigation(context as Activity, 1)
    }

    /**
     * Opens the camera for ocrType with every other toOcr default; callback runs after either the
     * grant path or the denial path.
     */
    fun startOcr(activity: AppCompatActivity, ocrType: RCOcrType, callback: (() -> Unit)?) {
        toOcr(activity, ocrType, importFlags = callback)
    }

    /**
     * Builds the navigation as a lambda and, on Android 11 and later, wraps it with the
     * manage-storage step. If both legacy storage permissions are granted it runs the lambda at
     * once; otherwise it first shows a bottom permission dialog. importFlags runs after
     * navigation, and the denied lambda invokes it too.
     */
    fun toQuickPdfSelectFile(
        activity: AppCompatActivity, ocrType: RCOcrType = RCOcrType.Pdf2Word, pdfOptionList: ArrayList<PdfOptions>,
        isMultiple: Boolean = false, importFlags: (() -> Unit)? = null
    ) {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Declared var because the Android 11+ branch below replaces it with a wrapped version.
        var call: () -> Unit = {
            ARouter.getInstance().build("/app/selectFile")
                .withSerializable("paramTwo", ocrType)
                .withParcelableArrayList("pdfOptions", pdfOptionList)
                .withBoolean("isMultiple", isMultiple)
                .navigation(activity)
            importFlags?.invoke()
        }
        val denied: () -> Unit = { importFlags?.invoke() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The wrapped lambda replaces call, so both the immediate path and the dialog path go
            // through the manage-storage step.
            call = PermissionHelper.appendManagerStorePermission(call, activity, denied)
        }
        // Checks only READ and WRITE external storage; any manage-storage step happens inside call
        // itself.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            call.invoke()
        } else {
            // The fourth argument is evaluated now, while the dialog is built: it is whatever
            // showPermissionDescriptionDialog returns for call, permissions and denied.
            val dialog = BottomPermissionDialog(
                activity,
                permissions,
                false,
                PermissionHelper.showPermissionDescriptionDialog(activity, call, permissions, denied),
                denied
            )
            dialog.showFromBottom()
        }
    }

    /** The cashier, entered from [source] (a share or export only members may do). */
    fun toPayPage(activity: Activity, source: String) = navigateToYearCashier(activity, source)

    /** The PDF picker for [pdfType]; the files picked come back to the caller's onActivityResult (request 200, "paramOne"). */
    fun navigateToPdfSelect(activity: Activity, pdfType: RCOcrType, fileList: ArrayList<PdfOptions>) {
        // Multiple selection is always on, and request code 200 lets the caller tell this result
        // apart in onActivityResult.
        ARouter.getInstance().build("/app/selectFile")
            .withSerializable("paramTwo", pdfType)
            .withParcelableArrayList("pdfOptions", fileList)
            .withBoolean("isMultiple", true)
            .navigation(activity, 200)
    }

    /**
     * Stores entrance in CashierSource.ocrStep and clears its title. When the entrance is
     * non-empty it reports a page name chosen by VIP type, then always opens the default cashier
     * route. Example: a VIP type with ordinal 1 reports "年会员福利收银台"; ordinals other than 1 and 2
     * report "页面收银台".
     */
    fun navigateToCashierDefault(context: Context, entrance: String = "", isCancelUpdateVipGoToHome: Boolean = false,
                                 isVipHasOpenedLayout: Boolean = false, isStartUpCashier: Boolean = false) {
        CashierSource.ocrStep = entrance
        CashierSource.title = ""
        val pageName = when (UserManager.getVipType().ordinal) {
            1 -> "年会员福利收银台"
            2 -> "月会员福利收银台"
            else -> "页面收银台"
        }
        // CashierSource.pageName holds whatever an earlier toFunction call stored, so it may be
        // the name of a previous screen.
        if (!TextUtils.isEmpty(CashierSource.ocrStep)) {
            DialogHelper.ocrStep(pageName, CashierSource.ocrStep, CashierSource.pageName)
        }
        ARouter.getInstance().build("/app/pdfConverterCashier_0")
            .withBoolean("isCancelUpdateVipGoToHome", isCancelUpdateVipGoToHome)
            .withBoolean("isVipHasOpenedLayout", isVipHasOpenedLayout)
            .withBoolean("isStartUpCashier", isStartUpCashier)
            .navigation(context)
    }

    /**
     * Same bookkeeping as navigateToCashierDefault, but the route follows the A/B config: abname
     * equal to exactly "A" opens the plain cashier, and any other value opens the _B variant. The
     * three flags are forwarded identically in both branches.
     */
    fun navigateToYearCashier(context: Context, entrance: String = "", isCancelUpdateVipGoToHome: Boolean = false,
                              isVipHasOpenedLayout: Boolean = false, isStartUpCashier: Boolean = false) {
        CashierSource.ocrStep = entrance
        CashierSource.title = ""
        val pageName = when (UserManager.getVipType().ordinal) {
            1 -> "年会员福利收银台"
            2 -> "月会员福利收银台"
            else -> "页面收银台"
        }
        if (!TextUtils.isEmpty(CashierSource.ocrStep)) {
            DialogHelper.ocrStep(pageName, CashierSource.ocrStep, CashierSource.pageName)
        }
        // The comparison is exact and case-sensitive, so "a" takes the _B route.
        if (UserManager.getAbConfig().abname == "A") {

            ARouter.getInstance().build("/app/pdfConverterCashier")
                .withBoolean("isCancelUpdateVipGoToHome", isCancelUpdateVipGoToHome)
                .withBoolean("isVipHasOpenedLayout", isVipHasOpenedLayout)
                .withBoolean("isStartUpCashier", isStartUpCashier)
                .navigation(context)
        } else {
            ARouter.getInstance().build("/app/pdfConverterCashier_B")
                .withBoolean("isCancelUpdateVipGoToHome", isCancelUpdateVipGoToHome)
                .withBoolean("isVipHasOpenedLayout", isVipHasOpenedLayout)
                .withBoolean("isStartUpCashier", isStartUpCashier)
                .navigation(context)
        }

    }

    fun navigateToPictureResultPreview(context: Context, record: RCOcrRecordBean) {
        ARouter.getInstance().build("/app/pictureProcessingResultPreview")
            .withParcelable("paramOne", record.asLite())
            .navigation(context)
    }

    fun navigateToEnlargedPhotoResult(context: Context, record: RCOcrRecordBean) {
        ARouter.getInstance().build("/app/enlargedPhotoResultPreview")
            .withParcelable("paramOne", record.asLite())
            .navigation(context)
    }

    /**
     * A null bean puts null under "paramOne"; imageList defaults to an empty list, and any
     * Parcelable subtype is accepted.
     */
    fun navigateToTicket(context: Context, bean: RCOcrRecordBean? = null, list: ArrayList<out Parcelable> = ArrayList<Parcelable>(), backToHome: Boolean = false) {
        ARouter.getInstance().build("/app/ticket")
            .withParcelable("paramOne", bean?.asLite())
            .withParcelableArrayList("imageList", list)
            .withBoolean("backToHome", backToHome)
            .navigation(context)
    }


    /**
     * Chooses the route by ocrType: the listed office-to-PDF types and PDF-to-other types go to
     * /app/quickPdfTransforme with longImagePageSize, and every other type goes to
     * /app/quickTransforme without it. Optional extras are added only when non-null. password
     * defaults to an empty string, which is non-null, so it is sent unless the caller passes null.
     */
    fun navigateToQuickTransform(
        context: Context, ocrType: RCOcrType, filePath: String = "", password: String? = "",
        preDocumentTranslateLanguage: RCTranLangType? = null, postDocumentTranslateLanguage: RCTranLangType? = null,
        pageNumbers: ArrayList<Int>? = null, pdfOptions: ArrayList<PdfOptions>? = null,
        longImagePageSize: Int = RCLongImagePageSizeType.Page1.value,
        isFromFree: Boolean = false
    ) {
        // The first two branches build identical postcards; only the else branch targets a
        // different route and omits the page size.
        val postcard = if (ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf
            || ocrType == RCOcrType.Excel2Pdf || ocrType == RCOcrType.Cad2Pdf ||
            ocrType == RCOcrType.OFD2Pdf || ocrType == RCOcrType.CAJ2Pdf ||
            ocrType == RCOcrType.WPS2Pdf) {
            ARouter.getInstance().build("/app/quickPdfTransforme")
                .withSerializable("paramTwo", ocrType)
                .withString("filePath", filePath)
                .withBoolean("isFromFree", isFromFree)
                .withInt("longImagePageSize", longImagePageSize)
        } else if (ocrType == RCOcrType.Pdf2PPT || ocrType == RCOcrType.Pdf2Word || ocrType == RCOcrType.Pdf2Excel ||
            ocrType == RCOcrType.Pdf2Txt || ocrType == RCOcrType.Pdf2Html ||
            ocrType == RCOcrType.Pdf2Image || ocrType == RCOcrType.Pdf2CAD ||
            ocrType == RCOcrType.PDF2LONGIMAGE || ocrType == RCOcrType.PdfSplit ||
            ocrType == RCOcrType.PdfMerge) {
            ARouter.getInstance().build("/app/quickPdfTransforme")
                .withSerializable("paramTwo", ocrType)
                .withString("filePath", filePath)
                .withBoolean("isFromFree", isFromFree)
                .withInt("longImagePageSize", longImagePageSize)
        } else {
            ARouter.getInstance().build("/app/quickTransforme")
                .withSerializable("paramTwo", ocrType)
                .withString("filePath", filePath)
                .withBoolean("isFromFree", isFromFree)
        }
        // Each extra below is skipped when null, so the destination finds the key absent rather
        // than present with a null value.
        password?.let { postcard.withString("password", it) }
        preDocumentTranslateLanguage?.let { postcard.withSerializable("preDocumentTranslateLanguage", it) }
        postDocumentTranslateLanguage?.let { postcard.withSerializable("postDocumentTranslateLanguage", it) }
        pageNumbers?.let { postcard.withIntegerArrayList("pageNumbers", pageNumbers) }
        pdfOptions?.let { postcard.withParcelableArrayList("pdfOptions", pdfOptions) }
        // Navigates once, after every optional extra is attached.
        postcard.navigation(context)
    }

    /**
     * Forwards to the full version with isFromFree false and the defaults for page numbers,
     * options and page size.
     */
    fun navigateToQuickTransform(
        context: Context, ocrType: RCOcrType, filePath: String, password: String?,
        preDocumentTranslateLanguage: RCTranLangType?, postDocumentTranslateLanguage: RCTranLangType?,
        fromQuickHome: Boolean
    ) = navigateToQuickTransform(context, ocrType, filePath, password, preDocumentTranslateLanguage, postDocumentTranslateLanguage, isFromFree = false)

    /** The cashier of a non-member whose quick conversion ([type], its device-side function if any) has no free use left. */
    fun navigateToCropOne(context: Context, type: RCFuncOtherType?) =
        navigateToCashierDefault(context, entrance = type?.name ?: "")

    /** The page an imported [record] opens on, over the activity on top. */
    fun intoNext(record: RCOcrRecordBean, from: String, isBackHomeList: Boolean) {
        // Does nothing when AppHelper.currentJob is null; otherwise it opens the record's preview
        // through toPreviewRecord, using that value as the context.
        AppHelper.currentJob?.let { toPreviewRecord(it, record) }
    }

    /** The quick conversion's file choice (/app/QuickPdfScanFile) for [ocrType], [pdfOptionList] chosen already. */
    fun navigateToSelectFile(activity: AppCompatActivity, ocrType: RCOcrType, pdfOptionList: ArrayList<out Parcelable>) =
        QuickPdfSelectFileAction(ocrType, pdfOptionList, false, activity, null).invoke()

    /**
     * Sends the record under "record", not under "paramOne" as most result pages here expect.
     */
    fun navigateToMultipleImageOcr(context: Context, ocrRecordBean: RCOcrRecordBean, backToHome: Boolean = false) {
        ARouter.getInstance().build("/app/MultipleImageOcr")
            .withParcelable("record", ocrRecordBean.asLite())
            .withBoolean("backToHome", backToHome)
            .navigation(context)
    }

    /**
     * isFromFree is forwarded unchanged; toPreviewRecord passes false.
     */
    fun navigateToQuickTransformResult(context: Context, ocrRecordBean: RCOcrRecordBean, isFromFree: Boolean = false) {
        ARouter.getInstance().build("/app/quickTransformResult")
            .withParcelable("paramOne", ocrRecordBean.asLite())
            .withBoolean("isFromFree", isFromFree)
            .navigation(context)
    }

    /**
     * toPreviewRecord sends most converted-file ordinals here, including the 25..30 and 65..68
     * ranges.
     */
    fun navigateToDecryptionResult(context: Context, ocrRecordBean: RCOcrRecordBean) {
        ARouter.getInstance().build("/app/quickTransformResultDecryption")
            .withParcelable("paramOne", ocrRecordBean.asLite())
            .navigation(context)
    }

    /** Opens a saved record (the folder and search lists' item tap): its preview. */
    fun openRecord(context: Context, recordBean: RCOcrRecordBean) = toPreviewRecord(context, recordBean)

    /** Opens the tool of a menu entry (the tool search's item tap). */
    fun openHomeMenu(activity: AppCompatActivity, homeMenu: HomeMenu, pageName: String) = toFunction(activity, homeMenu, pageName)

    /**
     * Only FILE records open anything; for those, the OCR type's ordinal picks the destination,
     * and ordinals with no branch do nothing. Example: ordinal 26 lies in 25..30 and opens the
     * decryption result, while ordinal 33 lies in 31..36 and first probes whether the PDF opens
     * without a password.
     */
    fun toPreviewRecord(context: Context, recordBean: RCOcrRecordBean) {
        if (recordBean.recordType != RCRecordType.FILE) return
        // Destination for each OCR type, keyed by the enum's position
        when (recordBean.ocrType.ordinal) {
            1, 82, 83, 87, 88, 89, 93 -> {
                // TextUtils.isEmpty is true for null or "", so a record with no stored password
                // opens the viewer with null, and otherwise the stored password is passed.
                if (TextUtils.isEmpty(recordBean.pdfConfig.password)) {
                    PSPDFKitMgr.launchPdfActivity(context,
                        File(recordBean.pdfConfig.pdfPath), null, false, recordBean)
                } else {
                    PSPDFKitMgr.launchPdfActivity(context,
                        File(recordBean.pdfConfig.pdfPath), recordBean.pdfConfig.password, false, recordBean)
                }
            }
            2, 3, 14, 15, 16, in 25..30, 37, in 65..68, 91, 92, 94, 95, 96 -> {
                navigateToDecryptionResult(context, recordBean)
            }
            4, in 19..24, 52, 53 -> {
                navigateToOcrResult(context, recordBean, showPdfConvertDialog = true)
            }
            5, in 60..64 -> {
                navigateToMultipleImageOcr(context, recordBean, false)
            }
            in 6..12 -> {
                navigateToTicket(context, recordBean)
            }
            13, 40, 41 -> {
                navigateToTranslationResult(context, recordBean)
            }
            17 -> {
                navigateToPdfImagePreview(context, recordBean, false)
            }
            in 31..36 -> {
                val pdfPath = recordBean.pdfConfig.pdfPath
                // A PDF that cannot be opened without a password asks for one first
                var isPwd = true
                // Opening the document with no password is the probe: success leaves isPwd true
                // and falls through to the preview below.
                try {
                    val appContext = AppHelper.context
                    val file = File(pdfPath)
                    val uriForFile = if (Build.VERSION.SDK_INT > 23) {
                        FileProvider.getUriForFile(appContext, "com.solnero.androidpdfchanger.fileprovider", file)
                    } else {
                        Uri.fromFile(file)
                    }
                    // The opened document is not used; only whether this call throws matters.
                    PdfDocumentLoader.openDocument(appContext, uriForFile, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure clears isPwd and stores the exception in LocalPicToPDF.lastException.
                    isPwd = false
                    LocalPicToPDF.lastException = e
                }
                // isPwd is false only when the probe threw; the dialog is shown and this branch
                // returns, so the preview then opens only from onConfirm.
                if (!isPwd) {
                    val dialog = InputPwdDialog()
                    dialog.onConfirm = { pwd ->
                        // Only a password that opens the file goes on to the preview.
                        if (LocalPicToPDF.getPageCount(pdfPath, pwd) == -1) {
                            showToast(R.string.pdf_password_err)
                        } else {
                            navigateToPdfImagePreview(context, recordBean, false, isShowDialog = false)
                        }
                    }
                    // context must be a FragmentActivity, since it is cast to one for the fragment
                    // manager.
                    dialog.show((context as FragmentActivity).supportFragmentManager)
                    return
                }
                navigateToPdfImagePreview(context, recordBean, false, isShowDialog = false)
            }
            38, 39 -> {
                navigateToOfficePreview(context, recordBean, false)
            }
            51, in 72..81 -> {
                // Passes backToHome true, unlike the other preview branches.
                navigateToImageCountPreview(context, recordBean, true)
            }
            55, 56, 58 -> {
                navigateToPictureResultPreview(context, recordBean)
            }
            57 -> {
                navigateToEnlargedPhotoResult(context, recordBean)
            }
            85 -> {
                // Opens a web page for the record's paperCheckUrl with a fixed title, through a
                // plain Intent rather than ARouter.
                context.startActivity(WebAty.newIntent(context, recordBean.paperCheckUrl, "报告详情"))
            }
            90 -> {
                navigateToQuickTransformResult(context, recordBean, false)
            }
            else -> Unit
        }
    }

    /**
     * backToHome goes under "paramTwo", the same key other pages use for an OCR type or a flag.
     */
    fun navigateToImageCountPreview(context: Context, bean: RCOcrRecordBean, backToHome: Boolean) {
        ARouter.getInstance().build("/app/imageCountPreview")
            .withParcelable("paramOne", bean.asLite())
            .withBoolean("paramTwo", backToHome)
            .navigation(context)
    }

    /**
     * Stores pageName in CashierSource.pageName for later cashier tracking, reports the menu
     * click, then opens the menu's OCR camera flow only if the user needs no virtual binding. Page
     * "小功能" reports the menu category; "PDF转其他" and "其他转PDF" append the type's des to the tracked
     * page and report "其他功能"; any other page reports the category. A menu without an OCR type is
     * tracked but opens nothing.
     */
    fun toFunction(activity: AppCompatActivity, homeMenu: HomeMenu, pageName: String) {
        CashierSource.pageName = pageName
        val str = activity.getString(homeMenu.nameRes)
        var trackPageName = pageName
        when (pageName) {
            "小功能" -> {
                DialogHelper.trackMenuClick(trackPageName, triggerEntrance = str, third = getMenuTypeName(homeMenu))
            }
            else -> {
                var first = "其他功能"
                if (pageName == "PDF转其他") {
                    // ocrType is asserted non-null here, so these two page names must only ever
                    // come with OCR menus, or this throws.
                    trackPageName = "PDF转其他-" + homeMenu.ocrType!!.des
                } else if (pageName == "其他转PDF") {
                    trackPageName = "其他转PDF-" + homeMenu.ocrType!!.des
                } else {
                    // Clearing first makes the report below fall back to getMenuTypeName.
                    first = ""
                }
                DialogHelper.trackMenuClick(trackPageName, triggerEntrance = str,
                    third = if (TextUtils.isEmpty(first)) getMenuTypeName(homeMenu) else first)
            }
        }
        requireBindVirtual(activity) {
            // Uses toOcr's defaults: one picture, no sort options and no callback.
            homeMenu.ocrType?.let { toOcr(activity, it) }
        }
    }

    /** Picks one video from the album (after the photo permission); [onResult] gets its path. */
    fun toSelectVideo(activity: AppCompatActivity, onResult: ((String) -> Unit)?) {
        // Hands a SelectVideoAction built from the activity and onResult to the photo permission
        // request.
        PermissionHelper.requestPhotoPermission(activity, SelectVideoAction(activity, onResult))
    }

    /** Picks more pictures for a record of [ocrType]; they go to the crop page, which adds them to the record. */
    fun toAlbum(activity: AppCompatActivity, ocrType: RCOcrType) =
        selectPhotos(activity, maxCount = 50) { act, paths, cancel ->
            if (!cancel && paths.isNotEmpty()) navigateToCropMore(act, paths, ocrType, isAdd = true)
        }

    /** The album as the OCR launch opens it: [onSelected] gets the album, the picked paths and the clip flag. */
    fun toAlbum(activity: AppCompatActivity, maxCount: Int, selectType: Int, showOcr: Boolean, onSelected: (Any?, Any?, Any?) -> Unit) =
        selectPhotos(activity, maxCount = maxCount) { act, paths, clip -> onSelected(act, paths, clip) }

    /** The PDF made of [record]'s pages [idList]. */
    fun toPdfPreview(context: Context, record: RCOcrRecordBean, idList: ArrayList<String>) {
        // The PDF path goes under "paramOne" and the record under "paramTwo", the reverse of the
        // pages that expect the record under "paramOne".
        ARouter.getInstance().build("/app/pdfPreview")
            .withString("paramOne", record.pdfConfig.pdfPath)
            .withParcelable("paramTwo", record.asLite())
            .withStringArrayList("listIds", idList)
            .navigation(context)
    }

    /** Opens the file scan for [ocrType] (after the storage permission) with the translation languages. */
    fun toScanFile(activity: AppCompatActivity, ocrType: RCOcrType, pre: RCTranLangType?, post: RCTranLangType?) {
        // Hands a ScanFileAction carrying both languages to the storage permission request;
        // neither language is checked for null here.
        PermissionHelper.requestStoragePermission(activity, ScanFileAction(ocrType, pre, post, activity))
    }
}
