/*
 * Gives fragments a common base: a subclass supplies a ViewBinding that becomes the root view,
 * then receives hooks for view setup, a once-per-view load, visibility changes and context
 * attachment. onCreate registers the activity-result and permission launchers and builds the
 * loading-dialog component, so the launch, permission and dialog helpers depend on onCreate having
 * run. The isFirstLoad flag ties lazyLoad to the first onResume after each view creation. Back
 * presses go first to interceptBackPressed and then to BackHandlerHelper.
 */
package com.solnero.framework.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.viewbinding.ViewBinding
import com.obrodex.frame.base.ActivityResultLauncher
import com.solnero.framework.activityresult.permission.MultiPermissionLauncher
import com.solnero.framework.activityresult.permission.PermissionBuilder
import com.solnero.framework.activityresult.permission.PermissionLauncher
import com.solnero.framework.backfragment.BackHandlerHelper
import com.solnero.framework.backfragment.FragmentBackHandler
import com.solnero.framework.component.MyLoadingDlgComponent
import com.trello.rxlifecycle3.components.support.RxFragment

/**
 *  Describe: 使用ViewBinding的Fragment的基类
 */
abstract class BaseFragment<T : ViewBinding> : RxFragment(), FragmentBackHandler {

    /**
     * Assigned in onCreateView; being lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: T
        protected set

    /**
     * Holds the same root view that onCreateView returned; stays null until onViewCreated runs.
     */
    var mLayoutView: View? = null

    /**
     * Assigned in onCreate, so the dialog helpers throw if called before then.
     */
    private lateinit var mLoadingDlgComponent: MyLoadingDlgComponent

    protected var TAG: String = javaClass.simpleName

    val activityLauncher: ActivityResultLauncher by lazy { ActivityResultLauncher() }

    private val multiPermissionLauncher: MultiPermissionLauncher by lazy { MultiPermissionLauncher() }

    private val permissionLauncher: PermissionLauncher by lazy { PermissionLauncher() }

    var mXHandler: Handler? = null

    /**
     * True whenever the current view has not yet been resumed; cleared in onResume and set again
     * in onDestroyView.
     */
    private var isFirstLoad = true

    override fun onBackPressed(): Boolean {
        // The || short-circuits, so when interceptBackPressed returns true BackHandlerHelper is
        // never consulted.
        return interceptBackPressed() || BackHandlerHelper.handleBackPress(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each launcher is registered with this fragment here, before launchActivity,
        // requestPermission or requestPermissions can use it.
        activityLauncher.registerForActivityResult(this)
        permissionLauncher.registerForActivityResult(this)
        multiPermissionLauncher.registerForActivityResult(this)
        mLoadingDlgComponent = MyLoadingDlgComponent(this)
        // The null check keeps an existing handler and its queued messages; onDestroy is what sets
        // it back to null.
        if (mXHandler == null) {
            mXHandler = Handler()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.v(TAG, "onCreateView")
        viewBinding = getBinding(inflater, container)
        return viewBinding.root
    }

    /**
     * 保存根布局并初始化视图和事件
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.v(TAG, "onViewCreated")
        mLayoutView = view
        initViewsAndEvents(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.v(TAG, "onDestroyView")
        // Resetting the flag makes the next onResume, once a new view exists, call lazyLoad again.
        isFirstLoad = true
    }

    override fun onResume() {
        super.onResume()
        Log.v(TAG, "onResume")
        // Example: the first resume after a view is created calls lazyLoad and then onVisible;
        // later resumes on that view call only onVisible.
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoad()
        }
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        Log.v(TAG, "onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.v(TAG, "onDestroy")
        mXHandler?.let {
            // Passing null removes every pending callback and message, so nothing posted through
            // mXHandler runs after destroy.
            it.removeCallbacksAndMessages(null)
            mXHandler = null
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.v(TAG, "onHiddenChanged hidden: $hidden")
        // Hidden state changes come from show/hide transactions, which do not pause the fragment,
        // so visibility is reported here as well as in onResume.
        if (hidden) {
            onInvisible()
        } else {
            onVisible()
        }
    }

    /**
     * context上下文方法
     *
     * @param context context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Below API 23 an attached host activity is handled by onAttach(Activity), which super calls.
        if (Build.VERSION.SDK_INT >= 23 || activity == null) {
            onAttachToContext(context)
        }
    }

    /**
     * activity方法
     *
     * @param activity Activity
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Below API 23 this is the path that calls onAttachToContext, so the hook runs once per
        // attach on either side of that level.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity)
        }
    }

    /**
     * Subclasses return true to consume the back press before any child fragment handler sees it.
     */
    open fun interceptBackPressed(): Boolean {
        return false
    }

    protected abstract fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): T

    protected abstract fun initViewsAndEvents(savedInstanceState: Bundle?)

    /**
     * fragment当前可见/不可见,具体由子类实现
     */
    @Synchronized
    protected open fun onVisible() {
        Log.v(TAG, "onVisible")
    }

    protected open fun onInvisible() {
        Log.v(TAG, "onInvisible")
    }

    /**
     * 视图创建后首次Resume时调用一次
     */
    protected abstract fun lazyLoad()

    /**
     * fragment依附于上下文
     *
     * @param context context
     */
    protected abstract fun onAttachToContext(context: Context)


    fun requestPermissions(
        permissions: Array<String>,
        denied: (names: List<String>) -> Unit = {},
        explained: (names: List<String>) -> Unit = {},
        granted: () -> Unit = {}
    ) {
        // Callbacks left out default to empty lambdas, so any outcome can be ignored.
        multiPermissionLauncher.launch(permissions, denied, explained, granted)
    }

    fun requestPermission(permission: String, builderPermission: (PermissionBuilder.() -> Unit)) {
        permissionLauncher.launch(permission, builderPermission)
    }

    /**
     * 开启 [T] ,并设置返回回调
     * @param setIntent ((Intent) -> Unit)
     * @param onActivityResult ((ActivityResult) -> Unit)
     */
    inline fun <reified T : Activity> launchActivity(
        noinline setIntent: (Intent).() -> Unit = {},
        noinline onActivityResult: (ActivityResult) -> Unit = {}
    ) {
        // The callback is stored on the shared launcher first, then the intent is built and
        // launched.
        activityLauncher.setOnActivityResult(onActivityResult)
        activityLauncher.activity.run {
            // The launcher's activity is the Intent's context; setIntent then runs on the new
            // Intent to add extras or flags before launch.
            val intent = Intent(this, T::class.java)
            setIntent(intent)
            activityLauncher.launcher.launch(intent)
        }
    }

    /**
     * 开启 [intent] ,并设置返回回调
     * @param intent Intent
     * @param onActivityResult ((ActivityResult) -> Unit)
     */
    fun launchActivity(
        intent: Intent,
        onActivityResult: (ActivityResult) -> Unit = {}) {
        activityLauncher.launch(intent, onActivityResult)
    }


    fun showLoadDialog(resId: Int) {
        // getString needs the fragment attached to a context to resolve resId.
        mLoadingDlgComponent.showLoadDialog(getString(resId))
    }

    fun showLoadDialog(text: String) {
        mLoadingDlgComponent.showLoadDialog(text)
    }

    fun hideLoadDialog() {
        mLoadingDlgComponent.hideLoadDialog()
    }

    fun setLoadingTips(text: String) {
        mLoadingDlgComponent.setLoadingTips(text)
    }
}
