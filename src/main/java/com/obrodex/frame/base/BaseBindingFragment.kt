package com.obrodex.frame.base

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.solnero.androidpdfchanger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the fragments built from a data-binding layout: inflates getLayoutId(), hands the
 * arguments to initArgs and the binding to initView, and routes clicks on the layout's clickable
 * views to onViewClick.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : BetterBaseFragment(), View.OnClickListener {
    lateinit var mDataBinding: T

    private var loadingDialog: Dialog? = null

    abstract fun getLayoutId(): Int

    open fun initArgs(args: Bundle) {}

    open fun initView(dataBinding: T) {}

    open fun onViewClick(view: View) {}

    /** The title bar shown above the layout; null shows none. */
    open fun getTitleConfig(): TitleConfig? = null

    /** The shown title bar (null when the screen has none). */
    var mTitleRootView: View? = null

    /** The back button of the screen's title bar. */
    open fun leftClick() {
        mActivity.onBackPressed()
    }

    /** The right button of the screen's title bar. */
    open fun rightClick() {}

    /** Whether the screen keeps room for the status bar. */
    open fun needShowStatus(): Boolean = true

    open fun getStatusBarColor(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { initArgs(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        val config = getTitleConfig() ?: return mDataBinding.root
        val titleView = TitleView(inflater.inflate(R.layout.base_title_bar, container, false))
        titleView.bind(config)
        titleView.backView.setOnClickListener { leftClick() }
        titleView.rightView.setOnClickListener { rightClick() }
        mTitleRootView = titleView.root
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView.root)
            addView(mDataBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(mDataBinding)
        bindClicks(view)
    }

    /** Clickable views with an id and no listener of their own report to onViewClick. */
    private fun bindClicks(view: View) {
        if (view.id != View.NO_ID && view.isClickable && !view.hasOnClickListeners()) {
            view.setOnClickListener(this)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) bindClicks(view.getChildAt(i))
        }
    }

    override fun onClick(v: View) = onViewClick(v)

    /** Shows the view model's loading state as a progress dialog. */
    fun observe(viewModel: BaseViewModel) {
        viewModel.loadingLive.observe(viewLifecycleOwner, Observer { if (it == true) showLoading() else hideLoading() })
    }

    fun <V> observe(liveData: LiveData<V>, block: (V) -> Unit) {
        liveData.observe(viewLifecycleOwner, Observer { block(it) })
    }

    /** Runs [block] with each value while the screen's view lives. */
    @JvmName("observeValues")
    fun <V> LiveData<V>.observe(block: (V) -> Unit) = observe(this, block)

    open fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(mActivity).setView(ProgressBar(mActivity)).setCancelable(false).create()
        }
        loadingDialog?.show()
    }

    open fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun getColor(id: Int): Int = ContextCompat.getColor(mActivity, id)

    fun toast(message: String?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        mTitleRootView = null
        super.onDestroyView()
    }
}
