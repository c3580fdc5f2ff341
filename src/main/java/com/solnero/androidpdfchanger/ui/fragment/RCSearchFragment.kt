/*
 * Runs a record search screen: it restores the saved keyword into the search box, pushes each list
 * from viewModel.results into a RecordVm that backs the list adapter, and opens a tapped record. A
 * tap first checks needBindVirtual and routes to login if it is set. Otherwise it opens the record
 * once write-storage permission is held, and asks through a bottom dialog when it is not. Tapping
 * backView clears the saved keyword before leaving.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.vm.HandlerType
import com.solnero.androidpdfchanger.ui.vm.RecordVm
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.databinding.RcSearchBinding
import com.solnero.androidpdfchanger.ui.dialog.BottomPermissionDialog
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.fragment.SearchInputRunnable
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.router.RouteHelper

@Route(path = "/app/SearchRecord")
class RCSearchFragment : BaseBindingFragment<RcSearchBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    val viewModel: RCSearchViewModel by activityViewModels()

    /**
     * Lazy, so it is built on first access in initView, when mActivity and the activity-scoped
     * viewModel are available.
     */
    val recordVm: RecordVm by lazy {
        RecordVm(mActivity, viewModel, HandlerType.SHOW, null)
    }
    private val parentId: String by lazy {
        arguments?.getString("parentId") ?: ""
    }

    override fun initView(dataBinding: RcSearchBinding) {
        dataBinding.setFragment(this)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        dataBinding.recyclerView.adapter = ImageConvertAdapter(recordVm)
        // The watcher is attached before setText, so restoring the saved keyword on the next line
        // also reaches the watcher.
        dataBinding.etSearch.addTextChangedListener(RCSearchTextWatcher(this))
        dataBinding.etSearch.setText(UserManager.searchKeyword)
        // Puts the cursor after the restored text; for a saved keyword "abc" the selection index
        // is 3.
        dataBinding.etSearch.setSelection(dataBinding.etSearch.text.length)
        // The runnable gets the binding and runs 60 ms later on the search box's message queue,
        // after initView returns.
        dataBinding.etSearch.postDelayed(SearchInputRunnable(dataBinding), 60L)
        observe(viewModel)
        // Each emitted list replaces the rows shown, through recordVm.setList.
        observe(viewModel.results) {
            recordVm.setList(it)
        }
        recordVm.setOnModuleItemClickListener { bean, _, _ ->
            val permissions = arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            // One closure serves both the direct path and the dialog callback, so each opens the
            // same record.
            val block = { RouterUtils.openRecord(mActivity, bean) }
            if (UserManager.user.needBindVirtual()) {
                RouteHelper.navigate(mActivity, "context", "/app/login", mActivity)
            } else {
                if (permissions.all { ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_GRANTED }) {
                    block.invoke()
                } else {
                    BottomPermissionDialog(
                        mActivity,
                        permissions,
                        false,
                        {
                            // called back by the dialog: open the record once the permissions are granted
                            if (permissions.all { ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_GRANTED }) {
                                block.invoke()
                            }
                        },
                        null
                    ).showFromBottom()
                }
            }
        }
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.backView) {
            // Only leaving through backView resets the stored keyword, so the next visit starts
            // with an empty search box.
            UserManager.searchKeyword = ""
            mActivity.onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.rc_search

}
