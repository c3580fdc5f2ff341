/*
 * Base screen for view-binding activities. onCreate registers the result and permission launchers,
 * creates the loading dialog and handler, sets the binding's root as content, then calls
 * preInitViews and initViewsAndEvents in that order. Subclasses supply getBinding and
 * initViewsAndEvents. The request and launch helpers below rely on the launchers registered in
 * onCreate, and onDestroy clears the handler's queue and hides the loading dialog.
 */
package com.solnero.framework.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.viewbinding.ViewBinding

import com.gyf.barlibrary.ImmersionBar
import com.solnero.framework.activityresult.permission.MultiPermissionLauncher
import com.solnero.framework.activityresult.permission.PermissionBuilder
import com.solnero.framework.activityresult.permission.PermissionLauncher
import com.solnero.framework.component.MyLoadingDlgComponent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class BaseActivity<T : ViewBinding> : RxAppCompatActivity() {

    var mXHandler: Handler? = null
    var TAG = this.javaClass.simpleName
        protected set
    private lateinit var mLoadingDlgComponent: MyLoadingDlgComponent

    /**
     * Public because the public inline launchActivity reads it, and Kotlin forbids public inline
     * functions from touching non-public members.
     */
    val activityLauncher by lazy { com.obrodex.frame.base.ActivityResultLauncher() }
    private val multiPermissionLauncher by lazy { MultiPermissionLauncher() }
    private val permissionLauncher by lazy { PermissionLauncher() }

    /**
     * True from onPause until the next onResume.
     */
    var isPaused = false //画面是否已经不可见

    protected var mMenuItemLongClickListener = View.OnLongClickListener { true }

    lateinit var viewBinding: T
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching each lazy launcher here creates and registers it during onCreate, so it is
        // ready before any request helper uses it.
        activityLauncher.apply { registerForActivityResult(getActivity()) }
        permissionLauncher.apply { registerForActivityResult(getActivity()) }
        multiPermissionLauncher.apply { registerForActivityResult(getActivity()) }
        mLoadingDlgComponent = MyLoadingDlgComponent(this)
        if (null == mXHandler) {
            mXHandler = Handler()
        }

        // If getBinding returns null, no content view is set and viewBinding stays uninitialized,
        // so reading it later throws.
        getBinding()?.apply {
            viewBinding = this
            setContentView(root)
        }

        // onDestroy checks immersionBarEnabled again, so an override should return the same value
        // both times for init and destroy to pair up.
        if (immersionBarEnabled()) initImmersionBar()

        preInitViews(savedInstanceState)
        initViewsAndEvents(savedInstanceState)
    }

    protected abstract fun getBinding(): T?

    protected open fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    protected open fun immersionBarEnabled() = true

    protected open fun preInitViews(savedInstanceState: Bundle?) {

    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mXHandler != null) {
            // Passing null removes every pending callback and message, so work posted with a delay
            // does not run after destroy.
            mXHandler!!.removeCallbacksAndMessages(null)
        }
        mXHandler = null
        mLoadingDlgComponent.hideLoadDialog()
        if (immersionBarEnabled()) {
            ImmersionBar.with(this).destroy()
        }
    }

    protected abstract fun initViewsAndEvents(savedInstanceState: Bundle?)
    fun getActivity(): BaseActivity<T> {
        return this
    }

    fun requestPermissions(
        permissions: Array<String>,
        denied: (List<String>) -> Unit = {},
        explained: (List<String>) -> Unit = {},
        granted: () -> Unit = {}
    ) {
        multiPermissionLauncher.launch(permissions, denied, explained, granted)
    }

    fun requestPermission(
        permission: String,
        builderPermission: PermissionBuilder.() -> Unit
    ) {
        permissionLauncher.launch(permission, builderPermission)
    }

    /**
     * The reified T lets callers write launchActivity<Target>(). An intent is built for T and
     * passed to setIntent for extras, and the result callback is set before the launch.
     */
    inline fun <reified T : Activity> launchActivity(
        setIntent: (Intent) -> Unit = {},
        noinline onActivityResult: (ActivityResult?) -> Unit = {}
    ) {
        activityLauncher.apply {
            setOnActivityResult(onActivityResult)
            val intent = android.content.Intent(activity, T::class.java)
            setIntent(intent)
            launcher.launch(intent)
        }
    }

    fun launchActivity(
        intent: Intent,
        onActivityResult: (ActivityResult?) -> Unit = {}
    ) {
        activityLauncher.launch(intent, onActivityResult)
    }

    fun showLoadDialog(resId: Int) {
        mLoadingDlgComponent.showLoadDialog( getString(resId))
    }

    //显示加载loading action
    fun showLoadDialog(text: String) {
        mLoadingDlgComponent.showLoadDialog(text)
    }

    fun hideLoadDialog() {
        mLoadingDlgComponent.hideLoadDialog()
    }

    /**
     * Unlike the other dialog helpers, this one posts to the UI thread, so it can be called from
     * background work.
     */
    fun setLoadingTips(text: String) {
        runOnUiThread { mLoadingDlgComponent.setLoadingTips(text) }
    }
}
