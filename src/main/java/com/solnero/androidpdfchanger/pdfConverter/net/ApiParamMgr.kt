/*
 * Builds the request parameter maps for the app's server calls. Most public builders start from
 * getCommonParamsV4, which holds a timestamp, product info and a hashed device id. They add their
 * own fields and, where needed, the account or token taken from liveUser, then sign the map:
 * sortMapByKey orders the keys, getFormatParams joins them and appends CHECK_CODE, and the
 * ProjectUtil.getMD5 result is stored as datasign. The pay order builder starts from
 * getCommonParamsForPay instead, and the upload builders return unsigned String maps built from a
 * VerifyResponse. Each builder returns a new map, so the builders share no state except liveUser.
 */
package com.solnero.androidpdfchanger.pdfConverter.net

import android.os.Build
import android.text.TextUtils

import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.pdfConverter.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.constant.ProjectUtil
import com.solnero.sensors.utils.SensorsUtil

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeMap

import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper

object ApiParamMgr {
    /**
     * Captured from UserManager.userHolder.getUser() once, when the object is first initialised.
     * The helpers read username and usertoken from it on every call, so reassigning this var
     * changes the identity sent by every later request.
     */
    var liveUser: RCUser = UserManager.userHolder.getUser()
    /**
     * Appended to the joined parameter string before hashing, so it is part of the hashed text but
     * is never placed in the map itself.
     */
    private const val CHECK_CODE = "YOUR_CHECK_CODE"

    /**
     * Each wrap helper changes the given map in place and returns that same instance, so the
     * builders here ignore the return value. Any existing account or usertoken key is overwritten.
     */
    private fun warpUserAccount(params: MutableMap<String, Any>): MutableMap<String, Any> {
        params["account"] = liveUser.username
        return params
    }

    /**
     * Must run before sorting in every builder that uses it, so that both the account and the
     * usertoken are covered by datasign.
     */
    private fun warpUserAccountAndToken(params: MutableMap<String, Any>): MutableMap<String, Any> {
        params["account"] = liveUser.username
        params["usertoken"] = liveUser.usertoken
        return params
    }

    private fun warpUserToken(params: MutableMap<String, Any>): MutableMap<String, Any> {
        params["usertoken"] = liveUser.usertoken
        return params
    }

    /**
     * An unsigned base set with a fixed product id and version. Here the device hash goes under
     * machineid, whereas the pay and V4 sets use deviceid.
     */
    fun getCommonParams(): MutableMap<String, Any> {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["timestamp"] = ProjectUtil.getServerTime()
        params["productid"] = "33"
        params["softname"] = ProjectUtil.getAppName()
        params["softversion"] = "6.15.0.0"
        var deviceId: String
        val androidId = SensorsUtil.getAndroidId(AppHelper.context)
        // Hex-encodes the MD5 digest of the Android id: each of the 16 bytes becomes two lowercase
        // hex digits, giving 32 characters. If MD5 is unavailable, the id falls back to an empty
        // string.
        deviceId = try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(androidId.toByteArray())
            val hexString = StringBuffer()
            val digest = md5.digest()
            for (i in digest.indices) {
                var h = digest[i].toInt()
                // Kotlin bytes are signed, so a byte of -1 is shifted to 255 and printed as ff.
                if (h < 0) {
                    h += 256
                }
                // Pads single-digit values, for example 10 becomes 0a rather than a, so every byte
                // takes exactly two characters.
                if (h < 16) {
                    hexString.append("0")
                }
                hexString.append(Integer.toHexString(h))
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        params["machineid"] = deviceId
        return params
    }
    /**
     * The pay base set uses the same device hash under deviceid and adds the OS version, language
     * and the user's account, but no product info. It stays unsigned until getPayOrderParams signs
     * it.
     */
    fun getCommonParamsForPay(): MutableMap<String, Any> {
        val params: MutableMap<String, Any> = LinkedHashMap()
        var deviceId: String
        val androidId = SensorsUtil.getAndroidId(AppHelper.context)
        deviceId = try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(androidId.toByteArray())
            val hexString = StringBuffer()
            val digest = md5.digest()
            for (i in digest.indices) {
                var h = digest[i].toInt()
                if (h < 0) {
                    h += 256
                }
                if (h < 16) {
                    hexString.append("0")
                }
                hexString.append(Integer.toHexString(h))
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        params["deviceid"] = deviceId
        params["devicetype"] = "android"
        params["deviceos"] = Build.VERSION.RELEASE.toString()
        params["softname"] = ProjectUtil.getAppName()
        params["softversion"] = "6.15.0.0"
        params["language"] = "zh-cn"
        params["timestamp"] = ProjectUtil.getServerTime()
        warpUserAccount(params)
        return params
    }
    /**
     * Signs the bare V4 set. datasign is added after hashing, so it is never part of its own
     * input.
     */
    fun getCommonParamsForWxId(): MutableMap<String,Any> {
        val params = getCommonParamsV4()
        val sortMap = sortMapByKey(params)
        val param = getFormatParams(sortMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }
    /**
     * Holds only timestamp, productinfo and deviceid. Callers add their own fields and compute
     * datasign themselves.
     */
    fun getCommonParamsV4(): MutableMap<String,Any>{
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["timestamp"] = ProjectUtil.getServerTime()
        params["productinfo"] = "YOUR_PRODUCT_INFO"
        var deviceId: String
        val androidId = SensorsUtil.getAndroidId(AppHelper.context)
        deviceId = try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(androidId.toByteArray())
            val hexString = StringBuffer()
            val digest = md5.digest()
            for (i in digest.indices) {
                var h = digest[i].toInt()
                if (h < 0) {
                    h += 256
                }
                if (h < 16) {
                    hexString.append("0")
                }
                hexString.append(Integer.toHexString(h))
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        params["deviceid"] = deviceId
        return params
    }
    /**
     * taskid is sent under the tasktag key. The account and usertoken are added before sorting so
     * they are covered by the signature.
     */
    fun getDeletePaperReportParams(taskid: String): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        params["tasktag"] = taskid
        warpUserAccountAndToken(params)
        // Sorting copies the entries into a TreeMap, so the signed order is alphabetical. The
        // returned LinkedHashMap keeps insertion order, with datasign last.
        val sortedMap = sortMapByKey(params)
        val param = getFormatParams(sortedMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }
    /**
     * Joins the entries in the map's iteration order as key=value with & between them, using each
     * value's toString without URL-encoding, then appends CHECK_CODE. For {a=1, b=x} the result is
     * a=1&b=x followed by CHECK_CODE. A null or empty map gives an empty string with no check
     * code, which is what a null result from sortMapByKey leads to.
     */
    fun getFormatParams(params: Map<String, Any>?): String {
        var sign = ""
        if (params != null && !params.isEmpty()) {
            val stringBuilder = StringBuilder()
            for ((key, value) in params) {
                stringBuilder.append(key).append("=").append(value).append("&")
            }
            // drop the trailing "&" before appending the check code
            sign = stringBuilder.toString().substring(0, stringBuilder.length - 1) + CHECK_CODE
        }
        return sign
    }

    fun getImageCodeParams(): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        // Int values enter the signed text in decimal form, for example fontsize=15.
        params["fontsize"] = 15
        params["height"] = 30
        params["width"] = 80
        params["length"] = 4
        val sortedMap = sortMapByKey(params)
        val param = getFormatParams(sortedMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }

    /**
     * The order of the put calls does not affect datasign, because signing sorts the keys first.
     * The same holds for every signed builder below.
     */
    fun getLoginAuthParams(authToken: String): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        params["accesstoken"] = authToken //授权码
        params["showvip"] = 1 //是否返回VIP信息
        val sortedMap = sortMapByKey(params)
        val param = getFormatParams(sortedMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }

    fun getLoginGoogleParams(idToken: String): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        params["showvip"] = 1 //是否返回VIP信息
        params["accesstoken"] = idToken
        val sortedMap = sortMapByKey(params)
        val param = getFormatParams(sortedMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }

    fun getLoginPhoneParams(account:String,imageCode:String,smsCode:String): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        params.put("account",account) //手机号
        // imgcode is left out entirely, rather than sent empty, when imageCode is null or empty,
        // so it only enters the signature when present.
        if(!TextUtils.isEmpty(imageCode)) //图片验证码
            params.put("imgcode",imageCode)
        params.put("smscode",smsCode)  //短信验证码
        params.put("showvip",1)   //是否返回VIP信息
        val sortedMap = sortMapByKey(params)
        val param = getFormatParams(sortedMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }

    fun getLoginQQParams(openid:String,nickname:String,headportrait:String): MutableMap<String,Any> {
        val params = getCommonParamsV4()
        params.put("showvip",1)  //是否返回VIP信息
        params.put("headportrait",headportrait) //用户头像
        params.put("nickname",nickname)  //用户昵称
        params.put("openid",openid)  //QQ用户的OpenID
        val sortedMap = sortMapByKey(params)
        val param = getFormatParams(sortedMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }

    fun getLoginWXParams(wechatcode:String): MutableMap<String,Any> {
        val params = getCommonParamsV4()
        params.put("showvip", 1) //是否返回VIP信息
        params.put("wechatcode",wechatcode)
        val sortedMap = sortMapByKey(params)
        val param = getFormatParams(sortedMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }

    /**
     * pageIndex and pageSize are signed as decimal text, and no range check is made here.
     */
    fun getPaperListParams(pageIndex:Int,pageSize:Int): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        params.put("page",pageIndex) //页码
        params.put("pagesize",pageSize)  //每页记录数
        warpUserAccountAndToken(params)
        val sortMap = sortMapByKey(params)
        val param = getFormatParams(sortMap)
        val sign = ProjectUtil.getMD5(param)
        params.put("datasign",sign)
        return params
    }

    fun getPaperStateParams(taskTag:String): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        warpUserAccountAndToken(params)
        params.put("tasktag",taskTag)
        val sortMap = sortMapByKey(params)
        val param = getFormatParams(sortMap)
        val sign = ProjectUtil.getMD5(param)
        params.put("datasign",sign)
        return params
    }

    fun getPaperTaskParams(verify: VerifyResponse,paperData:PaperData): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        params.put("tasktag", verify.tasktag)  //文件任务标识
        params.put("tasktoken", verify.tasktoken) //文件任务令牌
        params.put("papertitle",paperData.title)  //文件标题
        params.put("paperauthor",paperData.author) //文件作者
        // Text papers send the body in papertxt with filetype 1. Other papers send only filetype 2
        // and no text. The full paper text is concatenated into the signed string as it is.
        if(paperData.isText){
            params.put("papertxt", paperData.text) //文件文字内容
            params.put("filetype","1")  //1文字稿件
        } else {
            params.put("filetype","2")  //非文字稿件
        }
        val sortedMap = sortMapByKey(params)
        val param = getFormatParams(sortedMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }
    fun getPayOrderParams(orderpackinfo:String, paymethod:String): MutableMap<String,Any>{
        // Built on the pay base rather than V4, so the account comes from that set and no
        // usertoken is sent.
        val params = getCommonParamsForPay()
        params.put("orderpackinfo",orderpackinfo) //商品包标识
        params.put("paymethod",paymethod)
        val sortedMap = sortMapByKey(params)
        val param = getFormatParams(sortedMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }
    fun getPayResultParams(orderNum:String): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        // Adds only the account, not the usertoken, before signing.
        warpUserAccount(params)
        params.put("orderno",orderNum)
        val sortedMap = sortMapByKey(params)
        val param = getFormatParams(sortedMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }
    fun getSmsCodeParams(account:String,imageCode:String): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        params.put("account",account)
        if(!TextUtils.isEmpty(imageCode)) //图片验证码
            params.put("imgcode",imageCode)
        // verifytype is fixed to quicklogin, and imgcode follows the same omit-when-empty rule as
        // phone login.
        params.put("verifytype","quicklogin")
        val sortedMap = sortMapByKey(params)
        val param = getFormatParams(sortedMap)
        val sign = ProjectUtil.getMD5(param)
        params["datasign"] = sign
        return params
    }

    /**
     * 上传文件分片的参数
     */
    fun getUploadFileByChunkParams(verify: VerifyResponse, fileIndex: Int, chunkCount: Int, chunkIndex: Int): MutableMap<String,String>{
        // Unlike the other builders, this map is unsigned and String-valued. Its timestamp comes
        // from the VerifyResponse rather than from server time, so every chunk repeats the values
        // from that one verify response.
        val params: MutableMap<String,String> = LinkedHashMap()
        params.put("tasktag", verify.tasktag)
        params.put("timestamp", verify.timestamp.toString())
        params.put("tasktoken", verify.tasktoken)
        params.put("fileindex", fileIndex.toString())
        params.put("chunks",chunkCount.toString())
        // chunk is this piece's index out of chunkCount. The single-chunk call below passes 0 with
        // a count of 1, so indexes start at 0.
        params.put("chunk", chunkIndex.toString())
        return params
    }
    /**
     * 上传文件（单个分片）的参数
     */
    fun getUploadFileParams(verify: VerifyResponse, fileIndex: Int): MutableMap<String,String>{
        // Treats the whole file as one chunk: chunks=1, chunk=0.
        return getUploadFileByChunkParams(verify, fileIndex, 1, 0)
    }

    /**
     * A signed request carrying identity only: the V4 base plus the account and usertoken.
     */
    fun getUserInfoParams(): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        warpUserAccountAndToken(params)
        val sortMap = sortMapByKey(params)
        val param = getFormatParams(sortMap)
        val sign = ProjectUtil.getMD5(param)
        params.put("datasign",sign)
        return params
    }

    fun getVerifyForPaperParams(): MutableMap<String,Any>{
        val params = getCommonParamsV4()
        warpUserAccountAndToken(params)
        // maxwords goes in as the string 3000. That hashes the same as the Int 3000 would, since
        // getFormatParams uses toString.
        params.put("maxwords", 3000.toString()) //稿件文字信息长度
        val sortMap = sortMapByKey(params)
        val param = getFormatParams(sortMap)
        val sign = ProjectUtil.getMD5(param)
        params.put("datasign",sign)
        return params
    }

    /**
     * Returns null rather than an empty map for null or empty input, and getFormatParams turns
     * that null into an empty string. The TreeMap is a copy, so adding datasign to the source map
     * afterwards does not change it.
     */
    fun sortMapByKey(map: Map<String, Any>?): MutableMap<String, Any>? {
        if (map == null || map.isEmpty()) {
            return null
        }
        val sortedMap = TreeMap<String, Any>(MapKeyComparator())
        sortedMap.putAll(map)
        return sortedMap
    }

    /**
     * Gives plain String natural order, comparing UTF-16 code units, so uppercase sorts before
     * lowercase. For example, accesstoken sorts before account because e precedes o at the fourth
     * letter.
     */
    class MapKeyComparator : Comparator<String> {
        override fun compare(str1: String, str2: String): Int {
            return str1.compareTo(str2)
        }
    }
}
