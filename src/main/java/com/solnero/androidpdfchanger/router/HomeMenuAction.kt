/*
 * Turns a tapped home-screen menu entry into navigation. Calling a HomeMenuAction reads the
 * HomeMenu's ocrType. When ocrType is null, it dispatches on the menu's resource id; otherwise it
 * dispatches on the ordinal of the ocrType. Each matched case does one of four things: builds an
 * ARouter path with extras, hands the activity to a RouterUtils flow with a callback that holds
 * this action, posts a LiveEventBus event, or starts an activity directly. The held activity is
 * the only navigation context used.
 */
package com.solnero.androidpdfchanger.router

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.hd.trans.ui.activity.SimulHomeActivity
import com.hd.trans.ui.activity.VoiceHomeActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.CETSpecInfo
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.OneInchSpecInfo
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.ResumeSpecInfo
import com.solnero.androidpdfchanger.model.bean.TwoInchSpecInfo
import com.solnero.androidpdfchanger.pdfConverter.aty.paper.PaperCheckAty
import com.solnero.androidpdfchanger.ui.listener.TranslateLimitListener
import com.solnero.androidpdfchanger.utils.PermissionHelper.showPermissionDescriptionDialog
import com.solnero.androidpdfchanger.router.ScanQRCodeAction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.ui.dialog.BottomPermissionDialog
import com.solnero.androidpdfchanger.AppHelper

/**
 * Implements () -> Unit so it can be stored and run wherever a plain no-argument callback is
 * expected. The menu and activity are fixed at construction, so every invoke repeats the same
 * routing decision.
 */
class HomeMenuAction(private val homeMenu: HomeMenu, val activity: AppCompatActivity) :
    () -> Unit {

    override fun invoke() {
        when (homeMenu.ocrType) {
            null -> {
                // This inner when has no else branch, so a menu with a null ocrType and an id
                // outside the listed cases does nothing when invoked.
                when (homeMenu.id) {
                    R.id.id_card -> {
                        // The "/app/idPhotoSpecs" route is reached from four ids that differ only
                        // in the int "paramOne": 0 here, 1 for id_photo_spec_two, 2 for
                        // id_photo_spec_one_inch and 3 for photo_edit.
                        ARouter.getInstance().build("/app/idPhotoSpecs").withInt("paramOne", 0)
                            .navigation(activity)
                    }
                    R.id.passport -> {
                        RouterUtils.navigateToScan(
                            activity,
                            cameraDataType = 30,
                            callback = ExportImageForScanAction(activity)
                        )
                    }
                    R.id.print_note -> {
                        // The callback receives this action itself, giving it access to the menu
                        // and activity. The flow starts with an empty list.
                        RouterUtils.navigateToFlowD(activity, arrayListOf(), HomeMenuCallback4(this))
                    }
                    R.id.menu_text_translate_icon -> {
                        ARouter.getInstance().build("/app/textTranslate")
                            .navigation(activity)
                    }
                    R.id.idphoto_custom_tv -> {
                        ARouter.getInstance().build("/app/setIdPhotoSpec").navigation(activity)
                    }
                    // Two of the matched ids are raw integers rather than R constants, so they
                    // match only when homeMenu.id equals those exact values.
                    R.id.set_custom_two_layout, 2131296910, 2131296922 -> {
                        RouterUtils.navigateToFlowE(activity,
                            callback = HomeMenuCallback5(this))
                    }
                    // Uses the same flow as the case above, but with type 1 and a different
                    // callback object.
                    R.id.set_id_photo_spec_two_btn, R.id.sign_card -> {
                        RouterUtils.navigateToFlowE(activity,
                            type= 1,
                            callback = HomeMenuCallback6(this))
                    }
                    R.id.scan_file -> {
                        RouterUtils.navigateToFlowB(
                            activity,
                            arrayListOf(),HomeMenuCallback2(this))
                    }
                    R.id.id_photo_spec_two -> {
                        ARouter.getInstance().build("/app/idPhotoSpecs")
                            .withInt("paramOne", 1).navigation(activity)
                    }
                    R.id.id_photo_spec_one_inch -> {
                        ARouter.getInstance().build("/app/idPhotoSpecs")
                            .withInt("paramOne", 2).navigation(activity)
                    }
                    R.id.id_card_a4 -> {
                        RouterUtils.navigateToFlowC(activity,
                            arrayListOf(),
                            callback = HomeMenuCallback1(this))
                    }
                    R.id.photo_edit -> {
                        ARouter.getInstance().build("/app/idPhotoSpecs")
                            .withInt("paramOne", 3).navigation(activity)
                    }
                    R.id.fast_ppt_layout -> {
                        RouterUtils.navigateToFlowA(activity,
                            arrayListOf(),
                            HomeMenuCallback3(this))
                    }
                    R.id.tabs -> {
                        // Does not navigate. It posts RCEvent.Home2Tools on the "KEY_TO_TOOLS"
                        // channel, so any resulting screen change is left to observers of that
                        // key.
                        LiveEventBus.get<Any>("KEY_TO_TOOLS")
                            .post(RCEvent.Home2Tools)
                    }
                    R.id.idphoto_resume -> {//简历证件照点击事件
                        // The four spec-info entries share the "/app/specInfo" route and differ
                        // only in the parcelable object passed as "paramOne".
                        ARouter.getInstance().build("/app/specInfo")
                            .withParcelable("paramOne", ResumeSpecInfo)
                            .navigation(activity)
                    }
                    R.id.idphoto_one -> {//一寸
                        ARouter.getInstance().build("/app/specInfo")
                            .withParcelable("paramOne", OneInchSpecInfo)
                            .navigation(activity)
                    }
                    R.id.idphoto_six -> {//二寸
                        ARouter.getInstance().build("/app/specInfo")
                            .withParcelable("paramOne", TwoInchSpecInfo)
                            .navigation(activity)
                    }

                    R.id.tv_spec_cet -> {//四六级
                        ARouter.getInstance().build("/app/specInfo")
                            .withParcelable("paramOne", CETSpecInfo)
                            .navigation(activity)
                    }
                }
            }
            else -> {
                // Branches on the ordinal of the menu's RCOcrType
                when (homeMenu.ocrType?.ordinal) {
                    // Dispatch here depends on RCOcrType declaration order: inserting or
                    // reordering enum constants shifts these ordinals and sends entries to
                    // different screens. These ordinals open the quick PDF home, with the type as
                    // "paramTwo" and isBackHomeShowVip false.
                    14, 15, 16,
                    25, 26, 27, 28, 29, 30,
                    90, 91, 92,
                    94, 95, 96 -> {
                        ARouter.getInstance().build("/app/QuickPdfHome")
                            .withSerializable("paramTwo", homeMenu.ocrType!!)
                            .withBoolean("isBackHomeShowVip", false)
                            .navigation(activity)
                    }
                    31, 32, 33, 34, 35, 36,
                    65, 67, 68,
                    82, 83,
                    87, 88, 89 -> {
                        // These ordinals go straight to file selection with an empty preselected
                        // list.
                        RouterUtils.toQuickPdfSelectFile(activity, homeMenu.ocrType!!, arrayListOf())
                    }
                    37, 38, 39, 40, 41 -> {
                        // Upload-to-translate receives the type under "paramTwo", the same key the
                        // quick PDF home uses.
                        ARouter.getInstance().build("/app/uploadDoc2Translate")
                            .withSerializable("paramTwo", homeMenu.ocrType!!)
                            .navigation(activity)
                    }
                    54 -> {
                        // The cashier opens only when both checks fail. For example, a VIP with no
                        // free times still goes to the camera path, and so does a non-VIP with
                        // free times left. Only a non-VIP with none left is sent to the yearly
                        // cashier, keyed by AppHelper.getOcrTypeKey for this type.
                        if (!UserManager.getInstance().isVip() && !Config.hasFreeTimes(homeMenu.ocrType!!)) {
                            RouterUtils.navigateToYearCashier(
                                activity,
                                AppHelper.getOcrTypeKey(homeMenu.ocrType!!)
                            )
                        } else {
                            //打开相机
                            val call = ScanQRCodeAction
                            val permissions = arrayOf(Manifest.permission.CAMERA)
                            // The array has one element, so this is true only when CAMERA is
                            // already granted, and in that case ScanQRCodeAction runs at once.
                            if (permissions.all {
                                    ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                                }) {
                                call.invoke()
                            } else {
                                // Otherwise a bottom permission dialog is shown.
                                // showPermissionDescriptionDialog is evaluated here, before the
                                // dialog appears, and its result is handed to the dialog together
                                // with the same permission array.
                                BottomPermissionDialog(
                                    activity, permissions, false,
                                    showPermissionDescriptionDialog(activity, call, permissions, null), null
                                ).showFromBottom()
                            }
                        }
                    }
                    55, 56, 57, 58 -> {
                        // Picture processing takes the type under "paramOne", unlike the quick PDF
                        // and translate routes, which use "paramTwo".
                        ARouter.getInstance().build("/app/pictureProcessingHome")
                            .withSerializable("paramOne", homeMenu.ocrType!!)
                            .navigation(activity)
                    }
                    59 -> {
                        ARouter.getInstance().build("/app/createQRCode").navigation(activity)
                    }
                    66 -> {
                        ARouter.getInstance().build("/app/mergePdf").navigation(activity)
                    }
                    69 -> {
                        // The voice and simultaneous translation screens open through their own
                        // open methods, each given the value held by
                        // TranslateLimitListener.instance at the moment of the tap.
                        VoiceHomeActivity.open(
                            activity,
                            TranslateLimitListener.instance.value
                        )
                    }
                    70 -> {
                        SimulHomeActivity.open(
                            activity,
                            TranslateLimitListener.instance.value
                        )
                    }
                    79 -> {
                        // Ordinals 79, 80 and 81 map to "paramOne" values 0, 1 and 2 on the same
                        // route.
                        ARouter.getInstance().build("/app/imageCountModels")
                            .withInt("paramOne", 0).navigation(activity)
                    }
                    80 -> {
                        ARouter.getInstance().build("/app/imageCountModels")
                            .withInt("paramOne", 1).navigation(activity)
                    }
                    81 -> {
                        ARouter.getInstance().build("/app/imageCountModels")
                            .withInt("paramOne", 2).navigation(activity)
                    }
                    84 -> {
                        ARouter.getInstance().build("/app/FileImportGuideAty").navigation(activity)
                    }
                    85 -> {
                        // Started with a plain Intent instead of ARouter, so no extras are passed.
                        activity.startActivity(Intent(activity, PaperCheckAty::class.java))
                    }
                    else -> {
                        // Any other non-null type, including every ordinal not listed above, falls
                        // back to the generic OCR entry.
                        RouterUtils.toOcr(activity, homeMenu.ocrType!!)
                    }
                }
            }
        }
    }
}
