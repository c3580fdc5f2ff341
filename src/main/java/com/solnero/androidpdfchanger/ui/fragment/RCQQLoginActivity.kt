/*
 * Runs QQ login in its own screen: onCreate starts it through LoginViewModel, with this activity
 * as the Tencent listener, and shows a loading dialog. Results come back through onActivityResult
 * to the IUiListener callbacks here. A completed response goes to the view model, while cancel or
 * error posts KEY_QQ_LOGIN_FAIL, sets result 9999 and finishes. On KEY_LOGIN_SUCCESS the user is
 * re-posted under KEY_QQ_LOGIN_SUCCESS and the screen finishes with result 8888.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.pdfConverter.tencent.TencentMgr
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.solnero.androidpdfchanger.utils.observeOn
import com.solnero.framework.base.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description qq登录
 */
@Route(path = "/app/LoginQQ")
@AndroidEntryPoint
class RCQQLoginActivity : Hilt_RCQQLoginActivity(),IUiListener {
    val viewModel by viewModels<LoginViewModel>()
    val mLoadingDialog by lazy{     LoadingDialog(this) }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The receiver registered here is unregistered in onDestroy, so the two calls stay paired
        // over the activity's life.
        viewModel.registerWeChatReceiver()
        viewModel.qqLogin(this,this,false )
        mLoadingDialog.show()

        LiveEventBus.get("KEY_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java).observeOn(this) {

            LiveEventBus.get<RCEvent.LoginSuccess>("KEY_QQ_LOGIN_SUCCESS").post(RCEvent.LoginSuccess(user = it.user))
            mLoadingDialog.dismiss()

            viewModel.hideLoading()
            setResult(8888)
            finish()

        }
    }
    override fun onDestroy() {
        super.onDestroy()
        viewModel.unregisterWeChatReceiver()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the SDK's result data to this activity as the listener, which is how onComplete,
        // onCancel and onError get reached.
        Tencent.onActivityResultData(requestCode, resultCode, data, this)

    }
    override fun onCancel() {
        viewModel.hideLoading()

        LiveEventBus.get<RCEvent.QQLogin>("KEY_QQ_LOGIN_FAIL").post(RCEvent.QQLogin())
        setResult(9999)
        finish()

    }

    override fun onComplete(response: Any?) {
        mLoadingDialog.show()
        // A null response throws at the force-unwrap before it reaches the view model.
        viewModel.onQqLoginComplete(this,TencentMgr.getQQInstance(),response!!)

    }

    override fun onError(error: UiError?) {
        viewModel.hideLoading()

        LiveEventBus.get<RCEvent.QQLogin>("KEY_QQ_LOGIN_FAIL").post(RCEvent.QQLogin())
        setResult(9999)
        finish()
    }

    override fun onWarning(code: Int) {
    }

    override fun onPause() {
        super.onPause()
        // The dialog closes whenever the screen pauses, such as when another screen covers it, and
        // onComplete shows it again.
        mLoadingDialog.dismiss()

    }
}
