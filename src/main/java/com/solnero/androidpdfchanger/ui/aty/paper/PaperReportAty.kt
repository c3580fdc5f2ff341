/*
 * Shows the user's paper-check reports in a pull-to-refresh, pageable list, with a demo report
 * that can be shown first and removed locally. Setup wires the toolbar and list, then autoRefresh
 * drives onRefresh into executeRefresh, which loads page 1; onLoadMore drives executeLoadMore,
 * which fetches the next page. currentPage and mAdapter's data are shared by these paths, and
 * checkEmpty swaps the empty view and the list after refreshes and deletions. Item taps open a web
 * report or the checking screen, whose OK result triggers a refresh, and deletions go through a
 * confirmation dialog first.
 */
package com.solnero.androidpdfchanger.ui.aty.paper

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.constant.UrlConstant
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyPaperReportBinding
import com.solnero.androidpdfchanger.model.localbean.PaperReportBean
import com.solnero.androidpdfchanger.net.NetDisposableObserver
import com.solnero.androidpdfchanger.net.api.PaperCheckApi
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.PaperReportResponse
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.PaperReportAdapter
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.ui.dialog.TipsNormalDlg
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.ToastUtils
import com.solnero.user.login.HdLiveUser
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * PaperReportAty
 * <p>
 * List->查重报告列表
 */

class PaperReportAty : BaseHdAty<AtyPaperReportBinding>(), PaperReportAdapter.OnItemClickListener,
    PaperReportAdapter.OnMenuClickListener, OnRefreshListener, OnLoadMoreListener {

    override fun getBinding(): AtyPaperReportBinding = AtyPaperReportBinding.inflate(layoutInflater)

    /**
     * Created in initList; every use goes through ?. calls, so nothing happens on it before the
     * list is set up.
     */
    private var mAdapter: PaperReportAdapter? = null

    /**
     * Sent as the page size on every getPaperList call and also used as the threshold for deciding
     * whether more pages may exist.
     */
    val pageSize = 10
    /**
     * One-based page index: reset to 1 by refresh, raised before each load-more request and
     * lowered again when that request fails, so a retry asks for the same page.
     */
    private var currentPage = 1

    private val requestCodeQuery = 8822

    override fun getPageName() = "查重报告页面"

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        initToolBar()
        initList()
        // Triggers the refresh header, which calls onRefresh, so the first data load goes through
        // executeRefresh rather than a separate path.
        viewBinding.refreshLayout.autoRefresh()
    }

    private fun initToolBar() {
        // The toolbar's own title is blanked so only the custom tvTitle text set below is shown.
        viewBinding.layoutToolbar.toolbar.setTitle("")
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            SensorsMgr.trackTask("查重报告_返回按钮点击")
            onBackPressed()
        }
        viewBinding.layoutToolbar.tvTitle.text = getString(R.string.paper_report)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
        }.init()
    }

    private fun initList() {
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.refreshLayout.setOnLoadMoreListener(this)
        viewBinding.refreshLayout.setEnableOverScrollBounce(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Starts with no data; the list is filled by setNewInstance in executeRefresh.
        mAdapter = PaperReportAdapter(null)
        viewBinding.recyclerView.adapter = mAdapter
        mAdapter?.setMyOnItemClickListener(this)
        mAdapter?.setOnMenuClickListener(this)
    }

    override fun onItemClick(v: View, item: PaperReportBean, position: Int) {
        // Rapid repeated taps on the same position are ignored, so the target screen is not opened
        // twice.
        if (XClickUtil.isFastDoubleItemClick(v, position)) {
            return
        }

        // Three routes: the demo opens a fixed demo page, a finished report (isOk) opens its
        // result page built from reporttag, and any other report opens the checking screen for its
        // taskid.
        if (item.isDemo) {
            SensorsMgr.trackTask("查重报告_示例报告点击")
            startActivity(WebAty.newIntent(this, "http://paper.example/paperapp/paperdemo.html", "报告详情"))
        } else {
            if (item.isOk) {
                startActivity(WebAty.newIntent(this, UrlConstant.getPaperCheckResult(item.reporttag), "报告详情"))
            } else {
                launchActivity(PaperCheckingAty.newIntent(this, item.taskid, false)) {
                    // The list reloads only when the checking screen returns RESULT_OK with a
                    // non-null result Intent; any other return leaves the list as it is.
                    if (it?.data != null && it.resultCode == Activity.RESULT_OK) {
                        // 刷新列表
                        executeRefresh()
                    }
                }
            }
        }
    }

    override fun onMenuDelete(v: View, item: PaperReportBean, position: Int) {
        SensorsMgr.trackTask("查重报告_文件删除按钮点击")
        //删除确认窗口
        val dialog = TipsNormalDlg.newInstance(
            TipsNormalDlg.TipsDlgData.Builder()
                .okStr(getString(R.string.str_ok))
                .cancelStr(getString(R.string.str_cancel))
                .content(getString(R.string.tips_delete_report))
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .build()
        ).setOnPositiveClick(object : OnPositiveClickListener {
            override fun onPositiveClick() {
                // position is the index captured when the menu was tapped, and executeDelete
                // removes the adapter row at that index.
                executeDelete(item, position)
            }
        })
        dialog.show(supportFragmentManager, "__tips_delete_dlg__")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        executeRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        executeLoadMore()
    }

    //执行删除查重报告
    private fun executeDelete(item: PaperReportBean, position: Int) {
        // The demo has no server record, so it is removed locally and its per-user flag is cleared
        // so later refreshes stop adding it. Guests use the fixed guest key, the same key the
        // guest branch of executeRefresh reads.
        if (item.isDemo) {
            //不需要请求，直接删除
            mAdapter?.remove(position)
            checkEmpty()
            val username = if (HdLiveUser.instance.value.isLogin) HdLiveUser.instance.value.username else "solnero_pdf_guest_account"
            PreferenceMgr.getInstance().usagePreference.saveNeedPaperReport(username, false)
        } else {
            // The loading dialog is hidden in both the response and error callbacks.
            showLoadDialog()
            val api = PaperCheckApi()
            api.deletePaperReport(item.taskid)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<DataResponse> {
                    override fun onResponse(response: DataResponse) {
                        hideLoadDialog()
                        if (response.isResponseSuccess) {
                            // The row is removed only after the server reports success; on failure
                            // the list is left intact and a toast is shown.
                            mAdapter?.remove(position)
                            checkEmpty()
                        } else {
                            ToastUtils.showNormal(R.string.error_delete_failed)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        hideLoadDialog()
                        ToastUtils.showNormal(R.string.error_delete_failed)
                    }
                }))
        }
    }

    private fun executeRefresh() {
        // The page is reset before any request, so a refresh always replaces the adapter data
        // starting from page 1.
        currentPage = 1
        if (PreferenceMgr.getInstance().isLogin) {
            PaperCheckApi().getPaperList(currentPage, pageSize)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<PaperReportResponse> {
                    override fun onResponse(response: PaperReportResponse) {
                        Logger.i("=========getPaperList====onResponse $response ")
                        if (response.isResponseSuccess) {
                            viewBinding.refreshLayout.finishRefresh()
                            // When the current user's demo flag is still set, the demo is inserted
                            // at index 0 of the server list before it reaches the adapter.
                            if (PreferenceMgr.getInstance().usagePreference.isNeedPaperReport(HdLiveUser.instance.value.username)) {
                                //示例报告未被删除，放在列表首位
                                response.paperlist.add(0, PaperReportBean.newDemo())
                            }
                            mAdapter?.setNewInstance(response.paperlist)
                            // 当前展示的数据为空，显示空页面
                            checkEmpty()
                            // The demo is excluded from the count so it cannot make a short page
                            // look full. Example: 9 server reports plus the demo give 10 rows but
                            // a count of 9, which is below 10, so no more data is set; 10 server
                            // reports leave load-more enabled.
                            if (response.paperlist != null && response.paperlist.count { !it.isDemo } >= pageSize) {
                                viewBinding.refreshLayout.setNoMoreData(false)
                            } else {
                                viewBinding.refreshLayout.setNoMoreData(true)
                            }
                        } else if (34000 == response.code) {
                            //没有查重记录，直接添加DEMO在展示的列表里
                            viewBinding.refreshLayout.finishRefresh()
                            // For this code the list is replaced by the demo alone or by an empty
                            // list, and checkEmpty then decides what is visible.
                            if (PreferenceMgr.getInstance().usagePreference.isNeedPaperReport(HdLiveUser.instance.value.username)) {
                                val data = arrayListOf<PaperReportBean>()
                                data.add(PaperReportBean.newDemo())
                                mAdapter?.setNewInstance(data)
                            } else {
                                mAdapter?.setNewInstance(arrayListOf<PaperReportBean>())
                            }
                            // 当前展示的数据为空，显示空页面
                            checkEmpty()
                        } else {
                            // Any other code marks the refresh as failed and keeps whatever rows
                            // were already shown.
                            viewBinding.refreshLayout.finishRefresh(false)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        Logger.i("=========getPaperList====onError $msg ")
                        viewBinding.refreshLayout.finishRefresh(false)
                        ToastUtils.showNormal(msg)
                    }
                }))
        } else {
            // Guests make no request; the demo is shown only while the guest flag is set.
            if (PreferenceMgr.getInstance().usagePreference.isNeedPaperReport("solnero_pdf_guest_account")) {
                val data = arrayListOf<PaperReportBean>()
                data.add(PaperReportBean.newDemo())
                mAdapter?.setNewInstance(data)
            }
            // The refresh finishes after a 500 ms delay, and checkEmpty is posted at 550 ms so it
            // runs after that delay has passed.
            viewBinding.refreshLayout.finishRefresh(500)
            mXHandler?.postDelayed({
                // 当前展示的数据为空，显示空页面
                checkEmpty()
            }, 550)
        }
    }

    private fun executeLoadMore() {
        // Raised before the request, so it names the page being fetched, for example 2 after the
        // first refresh.
        currentPage++
        viewBinding.refreshLayout?.setEnableRefresh(false)
        if (PreferenceMgr.getInstance().isLogin) {
            PaperCheckApi().getPaperList(currentPage, pageSize)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<PaperReportResponse> {
                    override fun onResponse(response: PaperReportResponse) {
                        Logger.i("=========getPaperList====onResponse $response ")
                        if (response.isResponseSuccess) {
                            // New rows are appended. A null list or a page shorter than pageSize
                            // finishes with no more data; for example, 7 rows against 10 ends
                            // paging.
                            mAdapter?.addData(response.paperlist)
                            viewBinding.refreshLayout?.finishLoadMore(200, true, response.paperlist == null || response.paperlist.size < pageSize)
                            // Refresh is re-enabled 210 ms later, just after the 200 ms delayed
                            // finish of the load-more footer.
                            mXHandler?.postDelayed({
                                viewBinding.refreshLayout?.setEnableRefresh(true)
                            }, 210)
                        } else if (34000 == response.code) {
                            //没有查重记录
                            viewBinding.refreshLayout?.finishLoadMore(200, true, true)
                            mXHandler?.postDelayed({
                                viewBinding.refreshLayout?.setEnableRefresh(true)
                            }, 210)
                        } else {
                            // The page increment is undone so the next load-more requests the same
                            // page again.
                            currentPage--
                            viewBinding.refreshLayout?.finishLoadMore(false)
                            viewBinding.refreshLayout?.setEnableRefresh(true)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        Logger.i("=========getPaperList====onError $msg ")
                        currentPage--
                        viewBinding.refreshLayout?.finishLoadMore(false)
                        viewBinding.refreshLayout?.setEnableRefresh(true)
                    }
                }))
        } else {
            // Guests have no server pages, so load-more ends as failed and refresh is re-enabled
            // at once.
            viewBinding.refreshLayout.finishLoadMore(false)
            viewBinding.refreshLayout.setEnableRefresh(true)
        }
    }

    //检测当前数据列表是否为空数据
    private fun checkEmpty() {
        // The empty view is shown only when the adapter's data exists and has zero rows; null data
        // keeps the list visible.
        if (mAdapter?.data != null && mAdapter?.data!!.size == 0) {
            viewBinding.lyEmpty.emptyView.visibility = View.VISIBLE
            viewBinding.refreshLayout.visibility = View.GONE
        } else {
            viewBinding.lyEmpty.emptyView.visibility = View.GONE
            viewBinding.refreshLayout.visibility = View.VISIBLE
        }
    }
}
