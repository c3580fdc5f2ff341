package com.solnero.androidpdfchanger.manager

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.RCWaterMarkColor
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.bean.RcUserVipType

/**
 * Holds the signed-in user (shown through [RCLiveUser]) and keeps it across starts once [init]
 * has given it a context.
 */
object UserManager {

    private const val PREFS = "preference.user"
    private const val KEY_USER = "user"
    private const val KEY_LOGIN_TYPE = "loginType"
    private const val KEY_VIP_TYPE = "vipType"

    private var prefs: SharedPreferences? = null

    @JvmStatic
    @get:JvmName("instanceValue")
    val instance: UserManager
        get() = this

    @JvmStatic
    fun getInstance(): UserManager = this

    /** The holder of the signed-in user (this manager). */
    val userHolder: UserManager
        get() = this

    /** Loads the user saved by an earlier run. */
    @JvmStatic
    fun init(context: Context) {
        val p = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs = p
        p.getString(KEY_USER, null)?.let { json ->
            runCatching { Gson().fromJson(json, RCUser::class.java) }.getOrNull()?.let {
                RCLiveUser.instance.postValue(it)
            }
        }
    }

    /** The signed-in user, a blank one when nobody is signed in. */
    @JvmStatic
    @get:JvmName("userValue")
    val user: RCUser
        get() = RCLiveUser.instance.value

    @JvmStatic
    fun getUser(): RCUser = user

    @JvmStatic
    fun getUserInfo(): RCUser = user

    @JvmStatic
    fun userInfo(): RCUser = user

    @JvmStatic
    fun currentUser(): RCUser = user

    /** The watermark settings last confirmed (alpha, text size, colour), the defaults of a new mask. */
    @JvmStatic
    var waterMarkAlpha: Float
        get() = prefs?.getFloat("waterMarkAlpha", 1f) ?: 1f
        set(value) {
            prefs?.edit()?.putFloat("waterMarkAlpha", value)?.apply()
        }

    @JvmStatic
    var waterMarkTextSize: Float
        get() = prefs?.getFloat("waterMarkTextSize", 14f) ?: 14f
        set(value) {
            prefs?.edit()?.putFloat("waterMarkTextSize", value)?.apply()
        }

    @JvmStatic
    var waterMarkTextColor: RCWaterMarkColor
        get() = RCWaterMarkColor.valueOf(prefs?.getString("waterMarkTextColor", null) ?: RCWaterMarkColor.BLACK.name)
        set(value) {
            prefs?.edit()?.putString("waterMarkTextColor", value.name)?.apply()
        }

    /** The watermark text last confirmed. */
    @JvmStatic
    var waterMarkText: String
        get() = prefs?.getString("waterMarkText", "") ?: ""
        set(value) {
            prefs?.edit()?.putString("waterMarkText", value)?.apply()
        }

    @JvmStatic
    var waterMarkColor: RCWaterMarkColor
        get() = waterMarkTextColor
        set(value) {
            waterMarkTextColor = value
        }

    @JvmStatic
    var waterMarkSize: Float
        get() = waterMarkTextSize
        set(value) {
            waterMarkTextSize = value
        }

    @JvmStatic
    fun getWatermarkText(): String = waterMarkText

    @JvmStatic
    fun getWatermarkColor(): Int = waterMarkTextColor.color

    @JvmStatic
    fun getWatermarkAlpha(): Float = waterMarkAlpha

    @JvmStatic
    fun getWatermarkSize(): Float = waterMarkTextSize

    /** The stored watermark settings as a page takes them (colour as ARGB). */
    val watermarkAlpha: Float
        @JvmName("watermarkAlphaValue") get() = waterMarkAlpha
    val watermarkTextColor: Int
        @JvmName("watermarkTextColorValue") get() = waterMarkTextColor.color
    val watermarkTextSize: Float
        @JvmName("watermarkTextSizeValue") get() = waterMarkTextSize
    val watermarkText: String
        @JvmName("watermarkTextValue") get() = waterMarkText

    /** Whether someone is signed in (the user carries a token). */
    @JvmStatic
    fun isLogin(): Boolean = !user.usertoken.isNullOrEmpty()

    /** Replaces the signed-in user (a blank RCUser signs out) and saves it. */
    @JvmStatic
    fun setUser(newUser: RCUser) {
        RCLiveUser.instance.postValue(newUser)
        prefs?.edit()?.putString(KEY_USER, Gson().toJson(newUser))?.apply()
    }

    /** Signs out: nobody is signed in any more (a blank user), with no sign-in kind or membership. */
    @JvmStatic
    fun logout() {
        setUser(RCUser())
        loginType = RCLoginType.NONE
        VipType.setVipType(RcUserVipType.NOTVIP)
    }

    /** The A/B group the account server put this user in (the cashier shown depends on it). */
    @JvmStatic
    fun getAbConfig(): com.solnero.androidpdfchanger.model.bean.RcAbBean =
        com.solnero.androidpdfchanger.base.pref.AppSettings.abBean

    /** Whether the signed-in user is a VIP (as the server last said). */
    @JvmStatic
    fun isVip(): Boolean = user.isVip

    /** How the user signed in last; kept with the user. */
    @JvmStatic
    var loginType: RCLoginType = RCLoginType.NONE
        get() = prefs?.getString(KEY_LOGIN_TYPE, null)?.let { runCatching { RCLoginType.valueOf(it) }.getOrNull() }
            ?: field
        set(value) {
            field = value
            prefs?.edit()?.putString(KEY_LOGIN_TYPE, value.name)?.apply()
        }

    /** The WeChat id of a WeChat sign-in. */
    @JvmStatic
    fun weChatId(): String = user.openid

    @JvmStatic
    fun getVipType(): RcUserVipType = VipType.getVipType()

    /** The kind of membership the user holds (year, month, lifelong), set from the server's answer. */
    object VipType {
        private var current = RcUserVipType.NOTVIP

        @JvmStatic
        fun setVipType(type: RcUserVipType) {
            current = type
            prefs?.edit()?.putString(KEY_VIP_TYPE, type.name)?.apply()
        }

        @JvmStatic
        fun getVipType(): RcUserVipType =
            prefs?.getString(KEY_VIP_TYPE, null)?.let { runCatching { RcUserVipType.valueOf(it) }.getOrNull() } ?: current
    }

    private var privacyAccepted = false
    private var analyticsEnabled = true

    /** Recorded once the user has accepted the protocol (RecognizeApp.initAnalytics). */
    @JvmStatic
    fun setPrivacyAccepted(accepted: Boolean) {
        privacyAccepted = accepted
    }

    /** Whether analytics may report; RecognizeApp turns it off at the start. */
    @JvmStatic
    fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled = enabled
    }

    /** The last words typed in the record search, shown again when it reopens. */
    var searchKeyword: String = ""

    /** Set when the old app's files are to be offered once on the home screen (MainViewModel.initDialog). */
    @JvmStatic
    var fileTransferHint: Boolean = false

    // The home screen's state (MainFragment, MainClicksImpl): nothing in the program sets the start
    // cashier, the unpaid order or the jump to the mine tab yet, so they stay off until set.

    /** The A/B group the server put the user in (the red packet's animation follows it). */
    @JvmStatic
    fun abTest(): com.solnero.androidpdfchanger.model.bean.RcAbBean = getAbConfig()

    /** The signed-in user, as the home screen reads its state (isVip, isLogin). */
    @JvmStatic
    fun loginState(): RCUser = user

    /** Whether the membership has ended by the server's time of the last answer (true for who never had one). */
    @JvmStatic
    fun isVipExpired(): Boolean = user.vipendtime <= user.nowtime

    /** Lifelong members as such, other members as VIP, everyone else as NONVIP. */
    @JvmStatic
    fun userVipType(): RcUserVipType = when {
        getVipType() == RcUserVipType.LIFELONGVIP -> RcUserVipType.LIFELONGVIP
        user.isVip -> RcUserVipType.VIP
        else -> RcUserVipType.NONVIP
    }

    /** The tools the user keeps at the top of the tools tab, as the tools editor left them. */
    var recentTools: List<HomeMenu> = ArrayList()

    /** [recentTools], under the name the tools editor uses. */
    var commonTools: List<HomeMenu>
        get() = recentTools
        set(value) {
            recentTools = value
        }
    /** The user's VIP type, as the cashiers read it. */
    @JvmStatic
    fun userVipStatus(): RcUserVipType = getVipType()
    val vipType: RcUserVipType @JvmName("vipType") get() = getVipType()
    val currentUser: RCUser @JvmName("currentUserValue") get() = user
    /** The lifelong package as the server last priced it (id 0 until then). */
    var originAmount: com.solnero.androidpdfchanger.global.VipPackage = com.solnero.androidpdfchanger.global.VipPackage()

    /** The start cashier: on when cloud control allows it and a start is waiting for it. */
    var startCashierEnabled: Boolean = false
    var startCashierPending: Boolean = false
    var isLifeLong: Boolean = false
    private var cloudControlOpen = false

    @JvmStatic
    fun isCloudControlOpen(): Boolean = cloudControlOpen

    /** Cleared when a photo taken with the camera has been handed on or dropped (camera screens). */
    var isShouldCameraRead: Boolean = false

    /** Whether camera words are offered free to this user; no offer reaches this build, so never. */
    @JvmStatic
    fun isCameraWordsFree(): Boolean = false

    @JvmStatic
    fun setIsCloudControlOpen(open: Boolean) {
        cloudControlOpen = open
        startCashierPending = open
    }

    private var updateVipShown = true

    /** Whether the upgrade banner may show; closing it turns this off. */
    @JvmStatic
    fun canShowUpdateVip(): Boolean = updateVipShown

    @JvmStatic
    fun setUpdateVipClosed(canShow: Boolean) {
        updateVipShown = canShow
    }

    /** Lets the upgrade offer show again (a cashier sets it after a month or year purchase). */
    @JvmStatic
    fun setNeedShow(show: Boolean) = setUpdateVipClosed(show)

    /** Set to open the mine tab when the home screen resumes. */
    var jumpToMine: Boolean = false

    /** The unpaid order offered at a discount: when it was made, and whether its dialog is due. */
    private var notPayTime = 0L
    private var showNotPay = false

    @JvmStatic
    fun discountInfo(): Long = notPayTime

    @JvmStatic
    fun isPage(): Boolean = showNotPay

    @JvmStatic
    fun setShowNotPay(show: Boolean) {
        showNotPay = show
        if (show) notPayTime = System.currentTimeMillis()
    }

    /** The floating red packet: when the user closed it, and whether it shows. */
    var closeRpTime: Long = 0
    private var rpVisible = true

    @JvmStatic
    fun setRpVisible(visible: Boolean) {
        rpVisible = visible
    }

    /** The PDF → HTML conversions counted since the last paid result. */
    @JvmStatic
    var pdf2HtmlCount: Int = 0

    /** The conversions a non-member has left: none, as nothing in the code grants any. */
    @JvmStatic
    fun getRemainTimes(): Int = 0

    /** The device's advertising id (OAID) where the device gives one; listed in the personal information. */
    var oaid: String = ""

    /** The PDF path the files tab keeps as its cached example file ("" when none). */
    @JvmStatic
    fun getCachePath(): String = prefs?.getString("cachePath", "") ?: ""

    @JvmStatic
    fun setCachePath(path: String) {
        prefs?.edit()?.putString("cachePath", path)?.apply()
    }

    /** The sort mode the user chose for the record lists (null when none was saved). */
    @JvmStatic
    fun loadSortMode(): com.solnero.androidpdfchanger.model.sort.FileSortModel.ModeItem? {
        val p = prefs ?: return null
        val method = p.getString("sortMethod", null) ?: return null
        return com.solnero.androidpdfchanger.model.sort.FileSortModel.ModeItem(
            p.getInt("sortMode", 0), p.getString("sortName", "") ?: "", true,
            com.solnero.androidpdfchanger.model.sort.ISort.SortMethod.valueOf(method)
        )
    }

    @JvmStatic
    fun getSortMode(): com.solnero.androidpdfchanger.model.sort.FileSortModel.ModeItem =
        loadSortMode() ?: com.solnero.androidpdfchanger.model.sort.FileSortModel.ModeItem()

    @JvmStatic
    fun saveSortMode(item: com.solnero.androidpdfchanger.model.sort.FileSortModel.ModeItem) {
        prefs?.edit()?.putInt("sortMode", item.mode)?.putString("sortName", item.modeName)
            ?.putString("sortMethod", item.method.name)?.apply()
    }

    /** The example PDF the files tab offers a tip for (the cached path). */
    @JvmStatic
    fun getPdfPath(): String = getCachePath()

    /** The example PDF (the cached path) the quick conversion page converts when no file was chosen. */
    @get:JvmName("pdfPathValue")
    @set:JvmName("pdfPathSet")
    var pdfPath: String
        get() = getCachePath()
        set(value) = setCachePath(value)

    /** Whether going back home from the conversion pages shows the VIP offer (the pages' isBackHomeShowVip). */
    var showVip: Boolean = false

    /** The free conversions left (getRemainTimes). */
    @get:JvmName("freeCountValue")
    val freeCount: Int
        get() = getRemainTimes()

    fun getFreeCount(): Int = getRemainTimes()

    /** Sets whether going back home from the conversion pages shows the VIP offer. */
    fun setBackHome(show: Boolean) {
        showVip = show
    }

    /** Whether the import tips of the file choice were shown once. */
    var isImportTipsShown: Boolean
        get() = prefs?.getBoolean("isImportTipsShown", false) ?: false
        set(value) {
            prefs?.edit()?.putBoolean("isImportTipsShown", value)?.apply()
        }

    /** Whether the example-PDF tip may still show; closing the tip turns it off. */
    var notShowExamplePdfDialog: Boolean
        get() = prefs?.getBoolean("notShowExamplePdfDialog", true) ?: true
        set(value) {
            prefs?.edit()?.putBoolean("notShowExamplePdfDialog", value)?.apply()
        }

    /** The OCR result page's one-time tips and the save-result row, each on until turned off. */
    var saveResultEnabled: Boolean
        get() = prefs?.getBoolean("saveResultEnabled", true) ?: true
        set(value) {
            prefs?.edit()?.putBoolean("saveResultEnabled", value)?.apply()
        }

    var errorCorrectionTipEnabled: Boolean
        get() = prefs?.getBoolean("errorCorrectionTipEnabled", true) ?: true
        set(value) {
            prefs?.edit()?.putBoolean("errorCorrectionTipEnabled", value)?.apply()
        }

    var exitTipEnabled: Boolean
        get() = prefs?.getBoolean("exitTipEnabled", true) ?: true
        set(value) {
            prefs?.edit()?.putBoolean("exitTipEnabled", value)?.apply()
        }

    /** The one free error correction of a user without VIP; spent by the first correction. */
    var freeCorrectionAvailable: Boolean
        get() = prefs?.getBoolean("freeCorrectionAvailable", true) ?: true
        set(value) {
            prefs?.edit()?.putBoolean("freeCorrectionAvailable", value)?.apply()
        }

    /** The multi-image OCR screen's long-press tip, shown until closed or the screen is left. */
    var showImageLongPressGuide: Boolean
        get() = prefs?.getBoolean("showImageLongPressGuide", true) ?: true
        set(value) {
            prefs?.edit()?.putBoolean("showImageLongPressGuide", value)?.apply()
        }

    /** The check-text screen's drag tip, shown on the first visit. */
    var showDragTip: Boolean
        get() = prefs?.getBoolean("showDragTip", true) ?: true
        set(value) {
            prefs?.edit()?.putBoolean("showDragTip", value)?.apply()
        }

    /** Whether the free error correction is still to be had. */
    fun isFree(): Boolean = freeCorrectionAvailable

    /** Set when the files tab is left, so its next visit does not count as just signed in. */
    private var loggedInState: Boolean = false

    @JvmStatic
    fun setUserLoggedInState(state: Boolean) {
        loggedInState = state
    }

    /** Server clock minus this device's, in ms (0 until a server says otherwise); signed request timestamps add it. */
    var timeOffset: Long = 0L

    /** Ended (false) when a crop screen is left through its back dialog. */
    private var sessionActive: Boolean = true

    @JvmStatic
    fun setSessionActive(active: Boolean) {
        sessionActive = active
    }

    /** The latest version code the server announced (cloud control); the update check compares with it. */
    var version: Int = 0

    @JvmStatic
    fun getVersionCode(): Int = version

    /** The offers cloud control switches on (their numbers). */
    var preferentialActivities: List<Int> = emptyList()

    /** The uninstall-retention screen (UninstallActivity): opened once, its cashier offer shown, a lifelong member's visit. */
    var isInitialized: Boolean = false
    var isCashierVisible1: Boolean = true
    var uninstallLifelongFlag: Boolean = false

    /** The profile's sex and birthday as the user set them ("/" until set); kept with the user. */
    val sexPreference: StoredPreference<String>
        get() = StoredPreference(profilePrefs(), "sex", "/")

    val birthdayPreference: StoredPreference<String>
        get() = StoredPreference(profilePrefs(), "birthday", "/")

    private fun profilePrefs(): SharedPreferences =
        prefs ?: com.solnero.androidpdfchanger.AppHelper.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The camera's flash mode (camera screens); kept for the next start. */
    var lightMode: com.obrodex.album.camerax.CameraLightMode
        get() = profilePrefs().getString("lightMode", null)
            ?.let { runCatching { com.obrodex.album.camerax.CameraLightMode.valueOf(it) }.getOrNull() }
            ?: com.obrodex.album.camerax.CameraLightMode.CLOSE
        set(value) = profilePrefs().edit().putString("lightMode", value.name).apply()

    /** The camera page (MainFunctionFragment): photos taken, its one-time undo/next tips, crop guide, vertical words, last function. */
    var cameraPhotoCount: Int = 0
    var undoTipShown: Boolean
        get() = profilePrefs().getBoolean("undoTipShown", false)
        set(value) = profilePrefs().edit().putBoolean("undoTipShown", value).apply()
    var nextTipShown: Boolean
        get() = profilePrefs().getBoolean("nextTipShown", false)
        set(value) = profilePrefs().edit().putBoolean("nextTipShown", value).apply()
    var showCropGuide: Boolean
        get() = profilePrefs().getBoolean("showCropGuide", true)
        set(value) = profilePrefs().edit().putBoolean("showCropGuide", value).apply()
    var isVerticalWords: Boolean
        get() = profilePrefs().getBoolean("isVerticalWords", false)
        set(value) = profilePrefs().edit().putBoolean("isVerticalWords", value).apply()
    var cameraTag: String
        get() = profilePrefs().getString("cameraTag", null) ?: ""
        set(value) = profilePrefs().edit().putString("cameraTag", value).apply()

    /** The recognition language the user chose last (crop screens); CHN_ENG until one is chosen. */
    @JvmStatic
    fun defaultLangType(): com.solnero.androidpdfchanger.model.bean.RCLangType =
        profilePrefs().getString("langType", null)
            ?.let { runCatching { com.solnero.androidpdfchanger.model.bean.RCLangType.valueOf(it) }.getOrNull() }
            ?: com.solnero.androidpdfchanger.model.bean.RCLangType.CHN_ENG

    @JvmStatic
    fun applyLangType(type: com.solnero.androidpdfchanger.model.bean.RCLangType) {
        profilePrefs().edit().putString("langType", type.name).apply()
    }
}
