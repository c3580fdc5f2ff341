/*
 * Drives the login screen, which offers phone login with a picture captcha and SMS code, plus QQ
 * and WeChat login. Clicks arrive in onClick, which validates input, checks that READ_PHONE_STATE
 * is held and then calls one of the request methods. If the permission is missing, onClick stores
 * the chosen action in pendingPermissionAction, and onPermissionsGranted replays it once
 * EasyPermissions reports the grant. Server calls go through HttpClient with every parameter
 * packed into the URL path, including a device id from Base64String.getDeviceId. QQ results come
 * back through onActivityResult into the IUiListener callbacks, then go through a server exchange
 * and a profile fetch before the screen closes.
 */
package com.solnero.androidpdfchanger

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import com.solnero.androidpdfchanger.base.BaseActivity
import com.solnero.androidpdfchanger.config.AppState
import com.solnero.androidpdfchanger.config.Base64String
import com.solnero.androidpdfchanger.net.HttpClient
import com.solnero.androidpdfchanger.net.HttpClient.ApiCallback
import com.solnero.androidpdfchanger.net.HttpClient.ImageCallback
import com.solnero.androidpdfchanger.util.SmsCountDownTimer
import com.tencent.connect.UserInfo
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_login.*
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as its own click listener, QQ login listener and permission callback, so one instance
 * receives all three kinds of events.
 */
class LoginActivity : BaseActivity(), View.OnClickListener, IUiListener, EasyPermissions.PermissionCallbacks {

    // Action to resume once READ_PHONE_STATE has been granted
    private var pendingPermissionAction = 1
    /**
     * Holds the most recently decoded captcha image so onDestroy can recycle it; it stays null
     * until the first image arrives.
     */
    var verificationBitmap: Bitmap? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getTitleText(): String = "登录页面"

    /**
     * Wires the toolbar back button, fetches the first captcha image and routes all five clickable
     * views to onClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        app_toolbar.setLeftButton(View.OnClickListener {
            finish()
        })
        loadPictureVerification()
        tencent_login.setOnClickListener(this)
        wechat_login.setOnClickListener(this)
        picture_verification.setOnClickListener(this)
        tv_get_the_verifying_code.setOnClickListener(this)
        btn_login.setOnClickListener(this)
        //验证手机号码
        ed_please_enter_the_mobile_number.onFocusChangeListener = object : View.OnFocusChangeListener {
            // Checks the number only when the field loses focus: it passes only if it is 11
            // characters long and starts with '1'. An 11-digit entry starting with 1 leaves the
            // warning empty, while a 10-character entry or one starting with 2 shows it. Gaining
            // focus clears any earlier warning.
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {// 此处为得到焦点时的处理内容
                    text_warn.text = ""
                } else {// 此处为失去焦点时的处理内容
                    if (ed_please_enter_the_mobile_number.text == null) return
                    if (ed_please_enter_the_mobile_number.length() == 11 && ed_please_enter_the_mobile_number.text[0] == '1')
                        return
                    text_warn.text = "您输入的手机号码有误"
                }
            }
        }
    }

    /**
     * Downloads a fresh captcha image from the verify endpoint and shows it. It is called on
     * start, on tapping the image and after a rejected SMS request.
     */
    private fun loadPictureVerification() {
        HttpClient.getInstance().getBitmap(object : ImageCallback {
            override fun callBackStr(result: String?) {

            }

            // Only the byte callback is used; the decoded bitmap replaces verificationBitmap
            // before it is displayed.
            override fun callBackByte(result: ByteArray?) {
                verificationBitmap = BitmapFactory.decodeByteArray(result!!, 0, result.size)
                picture_verification.setImageBitmap(verificationBitmap)
            }

        }, Base64String.weburl + "/ver2/verify")
    }

    /**
     * Logs in with the phone number and SMS code. The URL path carries the phone number, an
     * app-name segment, the SMS code, the literal 33 and the device id, in that order.
     */
    private fun loginWithPhone() {
        HttpClient.getInstance().sendPost(object : ApiCallback {
            override fun callBack(result: String?) {
                val jsonObject = JSONObject(result)
                val msg = jsonObject.getString("msg")
                val auth = jsonObject.getString("auth")
                // A msg of "success" stores the phone number as userId along with the returned
                // auth, then closes the screen; any other msg blanks both fields.
                if (msg == "success") {
                    showToast("登录成功")
                    userId = ed_please_enter_the_mobile_number.text.toString()
                    this@LoginActivity.auth = auth
                    finish()
                    // Clearing the flag before starting OpenVipActivity means a later login does
                    // not reopen it unless something sets the flag again.
                    if (AppState.加载PDF) {
                        AppState.加载PDF = false
                        startActivity(Intent(this@LoginActivity, OpenVipActivity::class.java))
                    }
                } else {
                    showToast("输入有误")
                    userId = ""
                    this@LoginActivity.auth = ""
                }
            }

            override fun callBack(exception: Exception?) {
                showToast("登录失败")
            }
        }, Base64String.weburl + "/ver2/login/" + ed_please_enter_the_mobile_number.text.toString() + "/迅捷PDF转换器/" + ed_please_sms.text + "/33/" + Base64String.getDeviceId(this))
    }


    /**
     * Collects a validation message in e and shows it once at the end. A missing permission
     * returns from onClick directly and skips the toast, because the permission dialog takes over
     * and onPermissionsGranted resumes the action later.
     */
    override fun onClick(v: View) {
        var e: String? = null
        run {
            when (v.id) {
                R.id.picture_verification -> {
                    loadPictureVerification()
                }
                R.id.tv_get_the_verifying_code -> {
                    if (ed_please_enter_the_mobile_number.text.isEmpty()) {
                        e = "请输入手机号"
                    } else if (ed_please_enter_the_mobile_number.text.length < 11) {
                        e = "手机号格式错误"
                    } else if (ed_please_picture.text.isEmpty()) {
                        e = "请输入图片验证码"
                    } else {
                        // All four permission requests share code 151, so pendingPermissionAction
                        // is the only thing that tells onPermissionsGranted which action to
                        // resume. A second tap before the user answers overwrites the first
                        // choice.
                        if (!EasyPermissions.hasPermissions(this@LoginActivity, Manifest.permission.READ_PHONE_STATE)) {
                            EasyPermissions.requestPermissions(this@LoginActivity, "需要电话ID", 151, Manifest.permission.READ_PHONE_STATE)
                            pendingPermissionAction = Base64String.应请求手机验证码
                            return
                        }
                        requestSmsCode()
                    }
                }
                R.id.wechat_login -> {
                    if (!EasyPermissions.hasPermissions(this@LoginActivity, Manifest.permission.READ_PHONE_STATE)) {
                        EasyPermissions.requestPermissions(this@LoginActivity, "需要电话ID", 151, Manifest.permission.READ_PHONE_STATE)
                        pendingPermissionAction = Base64String.应发起微信登录
                        return
                    }
                    // Records the chosen login method with the analytics SDK before checking that
                    // WeChat is installed.
                    MobclickAgent.onEventValue(this@LoginActivity, "event_register", mapOf("登录方式" to "微信"), 0)

                    if (Base64String.isWeChatInstalled(this@LoginActivity)) {
                        requestWechatLogin()
                    } else {
                        e = "当前手机未安装微信客户端"
                    }
                }
                R.id.tencent_login -> {
                    if (!EasyPermissions.hasPermissions(this@LoginActivity, Manifest.permission.READ_PHONE_STATE)) {
                        EasyPermissions.requestPermissions(this@LoginActivity, "需要电话ID", 151, Manifest.permission.READ_PHONE_STATE)
                        pendingPermissionAction = Base64String.应发起QQ登录
                        return
                    }
                    MobclickAgent.onEventValue(this@LoginActivity, "event_register", mapOf("登录方式" to "QQ"), 0)
                    // Starts QQ login with scope "all". The result returns via onActivityResult
                    // and lands in this activity's onComplete, onError or onCancel.
                    BaseActivity.getmTencent().login(this@LoginActivity, "all", this)
                }

                R.id.btn_login -> {
                    val phoneNo = ed_please_enter_the_mobile_number.text
                    val imageNo = ed_please_picture.text
                    val smsNo = ed_please_sms.text
                    // return@run leaves only this inner block, so the first failing check sets e
                    // and control falls through to the toast at the end. The checks run in the
                    // order phone, length, picture code, SMS code, so with both codes empty only
                    // the picture-code message shows.
                    run {
                        if (phoneNo.isEmpty()) {
                            e = "请输入手机号"
                            return@run
                        }
                        if (phoneNo.length < 11) {
                            e = "手机号格式错误"
                            return@run
                        }
                        if (imageNo.isEmpty()) {
                            e = "请输入图片验证码"
                            return@run
                        }
                        if (smsNo.isEmpty()) {
                            e = "请输入短信验证码"
                            return@run
                        }
                        if (!EasyPermissions.hasPermissions(this@LoginActivity, Manifest.permission.READ_PHONE_STATE)) {
                            EasyPermissions.requestPermissions(this@LoginActivity, "需要电话ID", 151, Manifest.permission.READ_PHONE_STATE)
                            pendingPermissionAction = Base64String.应登录
                            return
                        }
                        loginWithPhone()
                    }
                }
            }
        }
        if (e != null) {
            showToast(e!!)
        }
    }

    /**
     * Asks the server to send an SMS code, passing the phone number and the typed picture code.
     * Success starts a 60000 ms SmsCountDownTimer on the get-code button, while a rejection
     * reloads the captcha so the user gets a new picture to type. Network failures are ignored
     * without a message.
     */
    private fun requestSmsCode() {
        HttpClient.getInstance().sendPost(object : ApiCallback {
            override fun callBack(result: String?) {
                val jsonObject = JSONObject(result)
                val msg = jsonObject.getString("msg")
                if (msg == "success") {
                    showToast("发送成功")
                    val el_downTimerCount = SmsCountDownTimer(60000L, tv_get_the_verifying_code)
                    el_downTimerCount.start()// 开始计时
                } else {
                    showToast("输入有误")
                    loadPictureVerification()
                }
            }

            override fun callBack(exception: Exception?) {}
        }, Base64String.weburl + "/ver2/getSMS/" + ed_please_enter_the_mobile_number.text.toString() + "/迅捷PDF转换器/" + ed_please_picture.text + "/33/" + Base64String.getDeviceId(this))

    }

    /**
     * Sends a WeChat authorization request for snsapi_userinfo through the shared api; no reply to
     * it is handled in this activity.
     */
    private fun requestWechatLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_login"
        BaseActivity.api.sendReq(req)
    }

    /**
     * Called by EasyPermissions after a grant. Only code 151 is handled, and it runs the action
     * that onClick stored before asking.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == 151) {
            when (pendingPermissionAction) {
                Base64String.应登录 -> loginWithPhone()
                Base64String.应请求手机验证码 -> requestSmsCode()
                Base64String.应发起微信登录 -> requestWechatLogin()
                Base64String.应发起QQ登录 -> BaseActivity.getmTencent().login(this@LoginActivity, "all", this)
            }
        }
    }

    /**
     * Only the shared request code 151 produces the refusal toast, and nothing is retried.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode != 151) return
        showToast("你拒绝了访问电话ID，无法获取验证")
    }

    /**
     * Belongs to the QQ login started from onClick; the profile fetch in loadQQInfo uses its own
     * listener.
     */
    override fun onCancel() {
        showToast("取消了QQ登录")
    }

    /**
     * Receives the QQ login result, sets the openid as userId and installs openid and token on the
     * shared Tencent instance so UserInfo can use them later. It then trades the openid for the
     * server's auth: code 1 stores auth and fetches the profile, while any other code or a network
     * error clears userId.
     */
    override fun onComplete(o: Any?) {
        val jsonObject = o as JSONObject
        val openid = jsonObject.getString("openid")
        userId = openid
        BaseActivity.getmTencent().openId = openid
        BaseActivity.getmTencent().setAccessToken(jsonObject.getString("access_token"), jsonObject.getString("expires_in"))
        HttpClient.getInstance().sendPost(object : ApiCallback {
            override fun callBack(result: String?) {
                val jsonObject = JSONObject(result)
                if (jsonObject.getInt("code") == 1) {
                    showToast("登录成功")
                    val object1 = jsonObject.getJSONObject("responseData")
                    auth = object1.getString("auth")
                    loadQQInfo()
                } else {
                    showToast("登录失败")
                    userId = ""
                }
            }

            override fun callBack(exception: Exception?) {
                showToast("登录失败")
                userId = ""
            }
        }, Base64String.weburl + "/ver2/AuthQQ/33/" + Base64String.getDeviceId(this) + "/" + openid)

    }

    /**
     * Disables the interactive views while the QQ profile is fetched. Success stores the nickname
     * and avatar URL and closes the screen, opening OpenVipActivity once if AppState.加载PDF is set.
     * Error or cancel re-enables the views.
     */
    private fun loadQQInfo() {
        setLoginButtonsEnabled(false)
        val userInfo = UserInfo(this, BaseActivity.getmTencent().getQQToken())
        userInfo.getUserInfo(object : IUiListener {
            override fun onComplete(o: Any) {
                val jsonObject = o as JSONObject
                nickname = jsonObject.getString("nickname")
                headimgurl = jsonObject.getString("figureurl_qq_2")
                finish()
                if (AppState.加载PDF) {
                    AppState.加载PDF = false
                    startActivity(Intent(this@LoginActivity, OpenVipActivity::class.java))
                }

            }

            override fun onError(uiError: UiError) {
                showToast("获取QQ信息失败")
                setLoginButtonsEnabled(true)
            }

            override fun onCancel() {
                setLoginButtonsEnabled(true)
            }
        })
    }

    /**
     * Toggles the WeChat, phone-login, captcha and SMS-code views plus the toolbar's right image;
     * the QQ button is not touched.
     */
    private fun setLoginButtonsEnabled(enabled: Boolean) {
        wechat_login.isEnabled = enabled
        btn_login.isEnabled = enabled
        picture_verification.isEnabled = enabled
        tv_get_the_verifying_code.isEnabled = enabled
        app_toolbar.rightImage.isEnabled = enabled
    }

    /**
     * Only logs QQ login errors, so the user sees no message.
     */
    override fun onError(u: UiError?) {
        Log.e("Tencent", "onError:" + "code:" + u?.errorCode + ", msg:"
                + u?.errorMessage + ", detail:" + u?.errorDetail)
    }

    /**
     * Forwards QQ login results to the Tencent SDK, which then calls this activity's IUiListener
     * methods; other request codes go only to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Frees the pixel memory of the captcha bitmap still held in verificationBitmap.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (verificationBitmap != null) {
            verificationBitmap!!.recycle()
        }
    }

    /**
     * Hands the permission result to EasyPermissions, which turns it into onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
