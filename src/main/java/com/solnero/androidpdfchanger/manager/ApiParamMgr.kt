/*
 * Builds the request parameter maps for a remote file-conversion, translation, OCR, paper-check,
 * account and payment API, and signs most of them. Each public builder starts from a fresh base
 * map from one of three getters (commonParams, commonParamsV4 or commonParamsForPay) and adds its
 * endpoint fields. It adds the current user's account and token when required, either always or
 * only when PreferenceMgr reports a login. It then copies the map into key-sorted order with
 * sortMapByKey and joins it with getFormatParams. Finally it stores the MD5 of that string under
 * "datasign". Only keys present before that step are signed, so anything added afterwards, such as
 * "fileopenpwd", is sent unsigned.
 */
package com.solnero.androidpdfchanger.manager

import android.os.Build
import android.text.TextUtils
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.OcrOperate
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.model.localbean.VoiceOperate
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.utils.ProjectUtil
import com.solnero.filemanager.bean.FileEntityV2
import java.util.Comparator
import java.util.TreeMap

/**
 * Stateless singleton; all per-request state lives in the maps the builders return, and user data
 * is read fresh from UserManager on each use.
 */
object ApiParamMgr {

    /**
     * Secret suffix appended by getFormatParams to the joined parameter string before hashing, so
     * the same value must be used by whoever checks datasign.
     */
    private const val CHECK_CODE = "YOUR_CHECK_CODE"
    /**
     * A getter, not a stored value, so every access asks UserManager.userHolder for the current
     * user again; each warpUser* call therefore sees whoever is logged in at that moment.
     */
    val liveUser get() = UserManager.userHolder.getUser()



    /**
     * Base map for the file-task endpoints; a new LinkedHashMap is built on every access, so
     * builders can mutate their copy without affecting other calls.
     */
    val commonParams: MutableMap<String, Any>
        get() {
            val params = LinkedHashMap<String, Any>()
            params["timestamp"] = ProjectUtil.getServerTime()
            params["productid"] = "33"
            params["softname"] = ProjectUtil.getAppName()
            params["softversion"] = "4.7.0"
            params["machineid"] = ProjectUtil.getDeviceId()
            return params
        }

    /**
     * Smaller base map for the newer endpoints: timestamp, product info and device id only; also
     * rebuilt on every access.
     */
    val commonParamsV4: MutableMap<String, Any>
        get() {
            val params = LinkedHashMap<String, Any>()
            params["timestamp"] = ProjectUtil.getServerTime()
            params["productinfo"] = "YOUR_PRODUCT_INFO"
            params["deviceid"] = ProjectUtil.getDeviceId()
            return params
        }

    /**
     * Base map for order requests; unlike the other two bases it already includes the user's
     * account (but no token).
     */
    val commonParamsForPay: MutableMap<String, Any>
        get() {
            val params = LinkedHashMap<String, Any>()
            params["deviceid"] = ProjectUtil.getDeviceId()
            params["devicetype"] = "android"
            params["deviceos"] = Build.VERSION.RELEASE
            params["softname"] = ProjectUtil.getAppName()
            params["softversion"] = "4.7.0"
            params["language"] = "zh-cn"
            params["timestamp"] = ProjectUtil.getServerTime()
            warpUserAccount(params)
            return params
        }

    /**
     * Builds the signed "verify" request for a file-conversion task. limitsize is 10240 for PDF
     * compression, and otherwise 51200 when PreferenceMgr says the user is authorized and 20480
     * when not.
     */
    fun getVerifyFileParams(fileOperate: FileOperate, fileEntry: FileEntityV2): MutableMap<String, Any> {
        val params = commonParams
        val fileType = fileEntry.type
        // The !! throws NullPointerException if the operation has no task type, before any other
        // field is set.
        params["tasktype"] = fileOperate.taskType!!
        if (fileOperate.isPdfCompress()) {
            params["limitsize"] = 10240
        } else {
            if (PreferenceMgr.getInstance().isAuth) {
                params["limitsize"] = 51200
            } else {
                params["limitsize"] = 20480
            }
        }

        // Keeps the file's own extension if any accepted type of the operation contains it;
        // otherwise uses the default type of the first accepted type, which requires
        // getOpFileTypes() to be non-empty. For example, a file whose type none of the accepted
        // types contains gets a name like "<current millis>.<first type's default>".
        var isCorrectType = false
        for (type in fileOperate.getOpFileTypes()) {
            if (type.containsType(fileType)) {
                isCorrectType = true
            }
        }
        val type = if (isCorrectType) fileType else fileOperate.getOpFileTypes()[0].getDefaultType()

        // The server-side file name is the current time in milliseconds plus the chosen extension,
        // so the local file name is never sent.
        params["filename"] = System.currentTimeMillis().toString() + "." + type
        params["filecount"] = 1
        params["isshare"] = 0
        if (PreferenceMgr.getInstance().isLogin) {
            warpUserAccountAndToken(params)
        }
        // Compression requests carry neither pagerange nor outputfileextension; for other tasks,
        // unauthorized users are limited to pages 1 to 5.
        if (!fileOperate.isPdfCompress()) {
            if (!PreferenceMgr.getInstance().isAuth) {
                params["pagerange"] = "appoint,1-5"
            } else {
                params["pagerange"] = "all"
            }
            params["outputfileextension"] = fileOperate.getOutFileExtension()
        }
        if ("ocr" == fileOperate.taskType) {
            params["fileversion"] = 1
        }
        // Signing happens here, after every field except the password, so datasign covers all keys
        // set above.
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        // The password is wrapped in a one-element array and added after signing, so it is
        // excluded from datasign.
        if (!TextUtils.isEmpty(fileEntry.pwd)) {//PDF文档密码
            params["fileopenpwd"] = arrayOf(fileEntry.pwd)
        }
        return params
    }

    /**
     * Same flow as getVerifyFileParams but for document translation: the output extension equals
     * the input type, and the direction flag picks zh-CHS→en or en→zh-CHS.
     */
    fun getVerifyForFileTranslate(
        isCn2En: Boolean,
        taskType: String,
        fileEntry: FileEntityV2
    ): MutableMap<String, Any> {
        val params = commonParams
        val fileType = fileEntry.type
        params["tasktype"] = taskType
        if (PreferenceMgr.getInstance().isAuth) {
            params["limitsize"] = 51200
        } else {
            params["limitsize"] = 20480
        }
        params["filename"] = System.currentTimeMillis().toString() + "." + fileType
        params["filecount"] = 1
        params["isshare"] = 0
        // Authorized users get pagerange "all"; others get no pagerange but a parainfo limit
        // string instead.
        if (PreferenceMgr.getInstance().isAuth) {
            params["pagerange"] = "all"
        } else {
            params["parainfo"] = "maxlimit:char500page0"
        }
        if (PreferenceMgr.getInstance().isLogin) {
            warpUserAccountAndToken(params)
        }
        if (isCn2En) {
            params["fanyi_from"] = "zh-CHS"
            params["fanyi_to"] = "en"
        } else {
            params["fanyi_from"] = "en"
            params["fanyi_to"] = "zh-CHS"
        }
        params["outputfileextension"] = fileType
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        if (!TextUtils.isEmpty(fileEntry.pwd)) {//PDF文档密码
            params["fileopenpwd"] = arrayOf(fileEntry.pwd)
        }
        return params
    }

    /**
     * Delegates to getVerifyForVoiceOrOcr, passing the OCR operation's translate flag.
     */
    fun getVerifyForOcrParams(
        isCn2En: Boolean,
        ocrOperate: OcrOperate,
        fileEntry: FileEntityV2
    ): MutableMap<String, Any> {
        return getVerifyForVoiceOrOcr(
            isCn2En,
            ocrOperate.taskType,
            fileEntry,
            ocrOperate.isTranslate()
        )
    }

    /**
     * Delegates to getVerifyForVoiceOrOcr, passing the voice operation's translate flag.
     */
    fun getVerifyForVoiceParams(
        isCn2En: Boolean,
        voiceOperate: VoiceOperate,
        fileEntry: FileEntityV2
    ): MutableMap<String, Any> {
        return getVerifyForVoiceOrOcr(
            isCn2En,
            voiceOperate.taskType,
            fileEntry,
            voiceOperate.isVoiceTranslate()
        )
    }

    /**
     * Shared verify builder for OCR and voice tasks. limitsize is fixed at 20480 regardless of
     * authorization, and pagerange is always "all". A translate task sends the language pair; a
     * non-translate task instead asks for "txt" output. No password field is added here.
     */
    private fun getVerifyForVoiceOrOcr(
        isCn2En: Boolean,
        taskType: String,
        fileEntry: FileEntityV2,
        isTranslate: Boolean
    ): MutableMap<String, Any> {
        val params = commonParams
        params["tasktype"] = taskType
        params["limitsize"] = 20480
        params["filename"] = System.currentTimeMillis().toString() + "." + fileEntry.type
        params["filecount"] = 1
        params["isshare"] = 0
        if (PreferenceMgr.getInstance().isLogin) {
            warpUserAccountAndToken(params)
        }
        params["pagerange"] = "all"
        if (isTranslate) {
            if (isCn2En) {
                params["fanyi_from"] = "zh-CHS"
                params["fanyi_to"] = "en"
            } else {
                params["fanyi_from"] = "en"
                params["fanyi_to"] = "zh-CHS"
            }
        } else {
            params["outputfileextension"] = "txt"
        }
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * Single-piece upload: the same as the chunked form with one chunk at index 0.
     */
    fun getUploadFileParams(verify: VerifyResponse, fileIndex: Int): MutableMap<String, String> {
        return getUploadFileByChunkParams(verify, fileIndex, 1, 0)
    }

    /**
     * Upload parameters come entirely from the earlier VerifyResponse plus indices, as strings; no
     * common fields, user data or datasign are added. The !! calls throw if the verify response
     * lacks tasktag or tasktoken.
     */
    fun getUploadFileByChunkParams(
        verify: VerifyResponse,
        fileIndex: Int,
        chunkCount: Int,
        chunkIndex: Int
    ): MutableMap<String, String> {
        val params = LinkedHashMap<String, String>()
        params["tasktag"] = verify.tasktag!!
        params["timestamp"] = verify.timestamp.toString()
        params["tasktoken"] = verify.tasktoken!!
        params["fileindex"] = fileIndex.toString()
        params["chunks"] = chunkCount.toString()
        params["chunk"] = chunkIndex.toString()
        return params
    }

    /**
     * Status-poll request for a task; ifshowtxt is only present when showText is true, so false
     * and absent are the same to the signature.
     */
    fun getConvertStateParams(taskTag: String, showText: Boolean): MutableMap<String, Any> {
        val params = commonParamsV4
        if (PreferenceMgr.getInstance().isLogin) {
            warpUserAccountAndToken(params)
        }
        params["tasktag"] = taskTag
        if (showText) {
            params["ifshowtxt"] = 1
        }
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * Signed request for a task's download link; downtype is fixed at 2.
     */
    fun getDownloadUrlParams(taskTag: String): MutableMap<String, Any> {
        val params = commonParamsV4
        if (PreferenceMgr.getInstance().isLogin) {
            warpUserAccountAndToken(params)
        }
        params["tasktag"] = taskTag
        params["downtype"] = 2
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * 获取分享链接
     *
     * @param taskTag
     * @param fileName
     */
    fun getFileShareUrlParams(taskTag: String, fileName: String): MutableMap<String, Any> {
        // Share request for a converted file; sharehours is 24 * 7 = 168. User fields are added
        // before signing, so they are covered by datasign.
        val params = commonParamsV4
        params["tasktag"] = taskTag
        params["filename"] = fileName
        params["filetype"] = 20000
        params["sharemode"] = 1
        params["sharehours"] = 24 * 7
        params["isapp"] = 1
        if (PreferenceMgr.getInstance().isLogin) {
            warpUserAccountAndToken(params)
        }
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)

        return params
    }

    /**
     * 获取拍照识别ocr参数
     * @param fileEntry
     * @return
     */
    fun getPhotoOcrParams(fileEntry: FileEntityV2): MutableMap<String, Any> {
        val params = commonParamsV4
        params["filename"] = System.currentTimeMillis().toString() + "." + fileEntry.type
        params["ocrtype"] = "ocr"
        if (PreferenceMgr.getInstance().isLogin) {
            // Only the token is added here, not the account, unlike the other logged-in builders.
            warpUserToken(params)
        }
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /***************************************论文查重***************************************/

    /**
     * 上传文件
     */
    fun getVerifyForPaperParams(): MutableMap<String, Any> {
        // Adds account and token unconditionally, without the isLogin check used elsewhere, so it
        // expects a user to be present.
        val params = commonParamsV4
        warpUserAccountAndToken(params)
        // maxwords is sent as the string "3000", not as a number; the signed text is the same
        // either way because getFormatParams appends values by their string form.
        val maxSize = 3000
        params["maxwords"] = maxSize.toString()
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * 执行查重任务
     * @param verify
     * @param paperData
     * @return
     */
    fun getPaperTaskParams(
        verify: VerifyResponse,
        paperData: PaperData
    ): MutableMap<String, Any> {
        // Submits a paper-check job using the tasktag and tasktoken from the verify step; title
        // and author must be non-null or !! throws. No account or token is added.
        val params = commonParamsV4
        params["tasktag"] = verify.tasktag!!
        params["tasktoken"] = verify.tasktoken!!
        params["papertitle"] = paperData.title!!
        params["paperauthor"] = paperData.author!!
        // Text submissions carry the body inline with filetype "1"; otherwise filetype "2" is sent
        // without papertxt.
        if (paperData.isText) {
            params["papertxt"] = paperData.text!!
            params["filetype"] = "1"
        } else {
            params["filetype"] = "2"
        }
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * 获取报告完成状态
     * @param taskTag
     * @return
     */
    fun getPaperStateParams(taskTag: String): MutableMap<String, Any> {
        // Account and token are always added for paper status, list and delete, again without
        // checking isLogin.
        val params = commonParamsV4
        warpUserAccountAndToken(params)
        params["tasktag"] = taskTag
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * 分页获取论文列表
     * @param pageIndex
     * @param pageSize
     * @return
     */
    fun getPaperListParams(pageIndex: Int, pageSize: Int): MutableMap<String, Any> {
        val params = commonParamsV4
        params["page"] = pageIndex
        params["pagesize"] = pageSize
        warpUserAccountAndToken(params)
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * 删除论文
     * @param taskid
     * @return
     */
    fun getDeletePaperReportParams(taskid: String): MutableMap<String, Any> {
        val params = commonParamsV4
        params["tasktag"] = taskid
        warpUserAccountAndToken(params)
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**************************account api**************************/
    /**
     * 获取验证码
     * @return
     */
    fun getImageCodeParams(): MutableMap<String, Any> {
        // Captcha image request; fontsize, height, width and length are fixed values sent as
        // given.
        val params = commonParamsV4

        params["fontsize"] = 15
        params["height"] = 30
        params["width"] = 80
        params["length"] = 4
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * An empty imageCode omits imgcode entirely rather than sending an empty value, which also
     * keeps it out of the signed string.
     */
    fun getSmsCodeParams(account: String, imageCode: String): MutableMap<String, Any> {
        val params = commonParamsV4
        params["account"] = account
        if (!TextUtils.isEmpty(imageCode)) {
            params["imgcode"] = imageCode
        }
        params["verifytype"] = "quicklogin"
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * 手机号登录
     * @param account
     * @param imageCode
     * @return
     */
    fun getLoginPhoneParams(account: String, imageCode: String, smsCode: String): MutableMap<String, Any> {
        // Login by account and SMS code; imgcode follows the same omit-if-empty rule as
        // getSmsCodeParams.
        val params = commonParamsV4
        params["account"] = account
        if (!TextUtils.isEmpty(imageCode)) {
            params["imgcode"] = imageCode
        }
        params["smscode"] = smsCode
        params["showvip"] = 1
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * 登录认证
     * @param authToken
     * @return
     */
    fun getLoginAuthParams(authToken: String): MutableMap<String, Any> {
        // The login builders here send no account or token of the stored user; identity comes from
        // the supplied code or token.
        val params = commonParamsV4
        params["accesstoken"] = authToken
        params["showvip"] = 1
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * qq authorize 三方登录
     * @param openid
     * @param nickname
     * @param headportrait
     * @return
     */
    fun getLoginQQParams(openid: String, nickname: String, headportrait: String): MutableMap<String, Any> {
        val params = commonParamsV4
        params["showvip"] = 1
        params["headportrait"] = headportrait
        params["nickname"] = nickname
        params["openid"] = openid
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * 微信authorize 三方登录
     * @param wechatcode
     * @return
     */
    fun getLoginWXParams(wechatcode: String): MutableMap<String, Any> {
        val params = commonParamsV4
        params["showvip"] = 1
        params["wechatcode"] = wechatcode
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * Google authorize 三方登录
     * @param idToken
     * @return
     */
    fun getLoginGoogleParams(idToken: String): MutableMap<String, Any> {
        val params = commonParamsV4
        params["showvip"] = 1
        params["accesstoken"] = idToken
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * 获取用户信息
     * @return
     */
    fun getUserInfoParams(): MutableMap<String, Any> {
        val params = commonParamsV4
        warpUserAccountAndToken(params)
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /*****************************order api****************************************/
    /**
     * 下单
     * @param orderpackinfo
     * @param paymethod
     * @return
     */
    fun getPayOrderParams(orderpackinfo: String, paymethod: String): MutableMap<String, Any> {
        // The base already holds the account, so the order request is signed over device info,
        // account, package info and pay method.
        val params = commonParamsForPay
        params["orderpackinfo"] = orderpackinfo
        params["paymethod"] = paymethod
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * 获取处理状态
     * @param orderNum
     * @return
     */
    fun getPayResultParams(orderNum: String): MutableMap<String, Any> {
        // Payment-result poll adds only the account, not the token.
        val params = commonParamsV4
        warpUserAccount(params)
        params["orderno"] = orderNum
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * Writes into and returns the same map it was given; the return value is only for chaining.
     * Each property read goes through liveUser, so username and token come from the current user
     * at call time.
     */
    private fun warpUserAccountAndToken(params: MutableMap<String, Any>): MutableMap<String, Any> {
        params["account"] = liveUser.username
        params["usertoken"] = liveUser.usertoken
        return params
    }

    private fun warpUserAccount(params: MutableMap<String, Any>): MutableMap<String, Any> {
        params["account"] = liveUser.username
        return params
    }

    private fun warpUserToken(params: MutableMap<String, Any>): MutableMap<String, Any> {
        params["usertoken"] = liveUser.usertoken
        return params
    }

    /**
     * Signed request made only of the V4 common fields.
     */
    fun getCommonParamsForWxId(): MutableMap<String, Any> {
        val params = commonParamsV4
        val formatParams = getFormatParams(sortMapByKey(params))
        params["datasign"] = ProjectUtil.getMD5(formatParams)
        return params
    }

    /**
     * Joins entries as key=value pairs separated by '&' in the map's own iteration order, then
     * replaces the trailing '&' with CHECK_CODE. For example, {a=1, b=2} yields "a=1&b=2" followed
     * by CHECK_CODE. A null or empty map yields "" with no check code.
     */
    fun getFormatParams(params: Map<String, Any>?): String {
        val sb = StringBuilder()

        // sortMapByKey returns null for an empty map, and this check turns that into "" instead of
        // failing.
        if (params != null && !params.isEmpty()) {

            for ((key, value) in params) {
                sb.append(key).append("=").append(value).append("&")
            }

            var signString = sb.toString()


            // length counts the trailing '&', so substring(0, length - 1) removes exactly that one
            // character.
            val length = sb.toString().length
            signString = signString.substring(0, length - 1) + CHECK_CODE

            return signString
        }
        return ""

    }

    /**
     * 使用 Map按key进行排序
     *
     * @param map
     * @return
     */
    fun sortMapByKey(map: Map<String, Any>?): Map<String, Any>? {
        // Copies the entries into a TreeMap so iteration follows ascending key order regardless of
        // insertion order. For example, {timestamp, deviceid, account} becomes account, deviceid,
        // timestamp. Returns null for null or empty input.
        var map = map
        if (map == null || map.isEmpty()) {
            return null
        }

        val sortMap = TreeMap<String, Any>(MapKeyComparator())

        // putAll copies the entries, so the caller's map is left unchanged and datasign can be
        // added to it afterwards without reordering it.
        sortMap.putAll(map)

        map = sortMap
        return map
    }

    /**
     * Orders keys by String.compareTo, which compares UTF-16 code units, so uppercase letters sort
     * before lowercase ones; this matches TreeMap's natural ordering.
     */
    class MapKeyComparator : Comparator<String> {
        override fun compare(str1: String, str2: String): Int {
            return str1.compareTo(str2)
        }
    }

}
