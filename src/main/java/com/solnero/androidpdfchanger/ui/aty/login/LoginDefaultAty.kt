/*
 * Runs a one-shot Google sign-in. It opens the Google account picker, turns the chosen account's
 * ID token into a Firebase credential, and then sends the same token to LoginApi. The outcome goes
 * to the shared HdLiveUser instance rather than back as an activity result, and every branch ends
 * with finish(). One loading dialog covers the whole chain: configGoogle shows it, the picker
 * callback hides it, firebaseAuthWithGoogle shows it again, and the Firebase failure branch or the
 * login callbacks hide it.
 */
package com.solnero.androidpdfchanger.ui.aty.login

import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdTranslateAty
import com.solnero.androidpdfchanger.net.NetDisposableV2Observer
import com.solnero.androidpdfchanger.net.api.LoginApi
import com.solnero.framework.utils.ToastUtils
import com.solnero.user.bean.ApiUser
import com.solnero.user.bean.HdUser
import com.solnero.user.login.HdLiveUser
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

//点击gmail，跳转到google gmail 账号选择界面，选择账号后，跳转到google 登录验证界面
//说明：Hm的登录信息都保存在liveUser中，本界面只是单纯的获取用户信息，请求hm api登录后，
//将登录信息放到live里面返回
class LoginDefaultAty : BaseHdTranslateAty() {

    private lateinit var auth: FirebaseAuth //google登录鉴权
    private lateinit var googleSignInClient: GoogleSignInClient //google登录客户端
    /**
     * Holds the pending login request so its callbacks and onDestroy can dispose it; null before
     * loginUser runs and after either callback.
     */
    private var mLoginDisposable: Disposable? = null
    /**
     * Writing its value is the only way this screen hands the login outcome to other code.
     */
    var liveUser = HdLiveUser.instance //用户信息登录

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        // configGoogle must run before signIn, because signIn reads googleSignInClient, which
        // configGoogle assigns.
        mXHandler?.post {
            configGoogle()
            signIn()
        }
    }

    /**
     * 注入google相关的配置
     */
    private fun configGoogle() {
        showLoadDialog()
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // Initialize Firebase Auth
        auth = Firebase.auth
    }

    private fun signIn() {
        val signInIntent = googleSignInClient.signInIntent
        // result may be null, so data is read with a safe call before being parsed into the
        // sign-in task.
        launchActivity(signInIntent) { result ->
            hideLoadDialog()
            val task = GoogleSignIn.getSignedInAccountFromIntent(result?.data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)!!
                Logger.i("==========firebaseAuthWithGoogle:" + account.id)
                firebaseAuthWithGoogle(account.idToken!!)
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                Logger.w("==========Google sign in failed:$e")
                ToastUtils.showNormal(R.string.error_login_failed)
                finish()
            }
        }
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        showLoadDialog()
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Logger.i("==========signInWithCredential success")
                    //开始登录
                    loginUser(idToken)
                } else {
                    // If sign in fails, display a message to the user.
                    hideLoadDialog()
                    Logger.w("==========signInWithCredential:failure:" + task.exception)
                    ToastUtils.showNormal(R.string.error_login_failed)
                    finish()
                }
            }
    }

    /**
     * 登录用户
     * @param idToken String
     */
    private fun loginUser(idToken: String) {
        // The request runs on the IO scheduler and its callbacks on the main thread, so the
        // dialog, toast and liveUser writes happen on the UI thread.
        mLoginDisposable = LoginApi().loginGoogle(idToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(NetDisposableV2Observer(object :
                NetDisposableV2Observer.NetCallBack<ApiUser> {

                override fun onResponse(loginData: ApiUser) {
                    hideLoadDialog()
                    Logger.i("==========loginUser $loginData")
                    mLoginDisposable?.dispose()
                    mLoginDisposable = null
                    // Only code 10000 counts as success; any other code replaces the shared user
                    // with a fresh HdUser.
                    if (loginData.code == 10000) {
                        //登录成功
                        liveUser.value = loginData.userinfo
                        finish()
                    } else {
                        //登录失败
                        liveUser.value = HdUser()
                        ToastUtils.showNormal(R.string.error_login_failed)
                        finish()
                    }
                }

                // On error liveUser is not written, so it keeps its earlier value.
                override fun onError(code: Int, msg: String) {
                    hideLoadDialog()
                    ToastUtils.showNormal(R.string.error_login_failed)
                    mLoginDisposable?.dispose()
                    mLoginDisposable = null
                    finish()
                }
            }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing a request that is still pending stops its callbacks from running against a
        // destroyed activity.
        if (mLoginDisposable != null) {
            if (!mLoginDisposable!!.isDisposed) {
                mLoginDisposable?.dispose()
            }
        }
    }

    override fun getPageName(): String {
        return "Google登录页面"
    }
}
