/*
 * Shows the user's paper check reports in a paged list with pull-to-refresh and manual load-more,
 * and lets each report be opened, resumed or deleted. Refresh resets currentPage to 1 and replaces
 * the adapter data, while load-more advances currentPage and appends, stepping it back on failure.
 * Both ask PaperCheckApi for pageSize rows, and only for a logged-in user. A local demo row goes
 * at the top while the usage preference flags it as needed for the current or guest username, and
 * deleting it clears that flag instead of calling the server. checkEmpty switches between the
 * empty view and the list after data changes, and startup triggers the refresh layout directly so
 * the first page arrives through onRefresh.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty.paper

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.AtyPaperReportBinding
import com.solnero.androidpdfchanger.pdfConverter.utils.SystemUtils
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.Api.PaperCheckApi
import com.solnero.androidpdfchanger.pdfConverter.adapter.PaperReportAdapter
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.pdfConverter.bean.PaperReportBean
import com.solnero.androidpdfchanger.pdfConverter.bean.PaperReportResponse
import com.solnero.androidpdfchanger.pdfConverter.constant.UrlConstant
import com.solnero.androidpdfchanger.pdfConverter.dialog.TipsNormalDlg
import com.solnero.androidpdfchanger.pdfConverter.net.NetDisposableObserver
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.utils.LogUtil
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The activity implements the adapter's item and menu callbacks and the layout's refresh and
 * load-more listeners, and initList registers it for all four.
 */
class PaperReportAty : BaseHdAty<AtyPaperReportBinding>(), PaperReportAdapter.OnItemClickListener, PaperReportAdapter.OnMenuClickListener,
    OnLoadMoreListener, OnRefreshListener {

    /**
     * Null until initList creates it; every use goes through a safe call, so calls made before
     * then do nothing.
     */
    private var mAdapter: PaperReportAdapter? = null

    /**
     * Rows requested per page; a page with fewer non-demo rows than this is treated as the last
     * one.
     */
    private val pageSize = 10

    /**
     * One-based number of the last page loaded; refresh sets it to 1, and load-more raises it
     * before the request and lowers it again on failure, so a retry asks for the same page.
     */
    private var currentPage = 1

    private val requestCodeQuery = 8822

    /**
     * let runs even when the adapter is null; it is then null and the else branch shows the list,
     * so only a non-null empty list shows the empty view.
     */
    private fun checkEmpty() {
        mAdapter?.data.let {
            if (it != null && it.size == 0) {
                viewBinding.lyEmpty.emptyView.visibility = View.VISIBLE
                viewBinding.refreshLayout.visibility = View.GONE

            } else {
                viewBinding.lyEmpty.emptyView.visibility = View.GONE
                viewBinding.refreshLayout.visibility = View.VISIBLE
            }
        }
    }

    /*删除，执行*/
    private fun executeDelete(item: PaperReportBean, position: Int) {
        // The demo row exists only locally, so it is removed from the adapter and the need-demo
        // flag is stored false under the logged-in username or the fixed guest name, which keeps
        // later refreshes from adding it back.
        if (item.isDemo) {
            mAdapter?.remove(position)
            checkEmpty()
            val username = if (UserManager.getUser().isLogin) UserManager.getUser().username
            else "solnero_pdf_guest_account"
            PreferenceMgr.getInstance().usagePreference.saveNeedPaperReport(username, false)
        } else {
            // Real reports are deleted on the server first; the row leaves the adapter only after
            // a successful response, so any failure keeps the list unchanged and shows a retry
            // toast.
            showLoadDialog()
            // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
            // these callbacks, which touch viewBinding, do not run after that.
            PaperCheckApi().deletePaperReport(item.taskid).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<DataResponse> {
                    override fun onError(code: Int, msg: String) {
                        hideLoadDialog()
                        SystemUtils.toast(R.string.net_err_retry)
                    }

                    override fun onResponse(response: DataResponse) {
                        hideLoadDialog()
                        if (response.isResponseSuccess) {
                            mAdapter?.remove(position)
                            checkEmpty()
                        } else {
                            SystemUtils.toast(R.string.net_err_retry)
                        }
                    }
                }))
        }
    }

    private fun executeLoadMore() {
        // The page is advanced before the request, and every failure path below steps it back.
        currentPage++
        viewBinding.refreshLayout.mEnableRefresh = false
        if (UserManager.getUser().isLogin) {
            PaperCheckApi().getPaperList(currentPage, pageSize).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<PaperReportResponse> {
                    override fun onError(code: Int, msg: String) {
                        LogUtil.i("=========getPaperList====onError $msg ")
                        currentPage--
                        viewBinding.refreshLayout.finishLoadMore(false)
                        viewBinding.refreshLayout.mEnableRefresh = true
                    }

                    override fun onResponse(response: PaperReportResponse) {
                        LogUtil.i("=========getPaperList====onResponse $response ")
                        if (response.isResponseSuccess) {
                            mAdapter?.addData(response.paperlist)
                            // Arguments are a 200 ms delay, success, and no-more-data; a null list
                            // or one shorter than pageSize, such as 7 rows on page 3, ends paging.
                            viewBinding.refreshLayout.finishLoadMore(200, true,
                                response.paperlist == null || response.paperlist.size < pageSize)
                            // Pull-to-refresh stays off while loading more and comes back 210 ms
                            // later, just after the 200 ms finish delay.
                            mXHandler?.postDelayed({
                                viewBinding.refreshLayout.mEnableRefresh = true
                            }, 210)

                        } else {
                            // Code 34000 is handled as the end of the list: the page counter is
                            // kept and the footer is marked as having no more data.
                            if (34000 == response.code) {
                                viewBinding.refreshLayout.finishLoadMore(200, true, true)
                                mXHandler?.postDelayed({
                                    viewBinding.refreshLayout.mEnableRefresh = true
                                }, 210)
                            } else {
                                currentPage--
                                viewBinding.refreshLayout.finishLoadMore(false)
                                viewBinding.refreshLayout.mEnableRefresh = true
                            }
                        }
                    }
                }))
        } else {
            // Guests have no server list, so load-more finishes as failed and refresh is
            // re-enabled at once.
            viewBinding.refreshLayout.finishLoadMore(false)
            viewBinding.refreshLayout.mEnableRefresh = true
        }
    }

    private fun executeRefresh() {
        currentPage = 1
        if (UserManager.getUser().isLogin) {
            PaperCheckApi().getPaperList(currentPage, pageSize).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<PaperReportResponse> {
                    override fun onError(code: Int, msg: String) {
                        LogUtil.i("=========getPaperList====onError $msg ")
                        viewBinding.refreshLayout.finishRefresh(false)
                        // Unlike load-more, which only logs the error, refresh also shows the
                        // message as a toast.
                        SystemUtils.toast(msg)

                    }

                    override fun onResponse(response: PaperReportResponse) {
                        LogUtil.i("=========getPaperList====onResponse $response ")
                        if (response.isResponseSuccess) {
                            viewBinding.refreshLayout.finishRefresh()
                            val username = UserManager.getUser().username
                            val needDemo = PreferenceMgr.getInstance().usagePreference.isNeedPaperReport(username)
                            if (needDemo && response.paperlist != null) {
                                // The demo row goes first; the size check below does not count it.
                                response.paperlist.add(0, PaperReportBean.newDemo())
                            }
                            mAdapter?.setNewInstance(response.paperlist)

                            checkEmpty()
                            // With 10 server rows plus the demo row the count is 10, not below
                            // pageSize, so more pages stay enabled; with 9 server rows paging
                            // ends.
                            if (response.paperlist == null || response.paperlist.count { !it.isDemo } < pageSize) {
                                viewBinding.refreshLayout.setNoMoreData(true)
                            } else {
                                viewBinding.refreshLayout.setNoMoreData(false)
                            }

                        } else {
                            // Under code 34000, the list is replaced by the demo row when it is
                            // needed, and emptied otherwise.
                            if (34000 == response.code) {
                                viewBinding.refreshLayout.finishRefresh()
                                val username = UserManager.getUser().username
                                val needDemo = PreferenceMgr.getInstance().usagePreference.isNeedPaperReport(username)
                                if (needDemo) {
                                    val list = mutableListOf<PaperReportBean>()
                                    list.add(PaperReportBean.newDemo())
                                    mAdapter?.setNewInstance(list)
                                } else {
                                    mAdapter?.setNewInstance(mutableListOf())
                                }
                                checkEmpty()
                            } else {
                                // Other failure codes keep the current list as it was and only
                                // close the header as failed.
                                viewBinding.refreshLayout.finishRefresh(false)
                            }
                        }
                    }
                }))
        } else {
            // Guests are never queried; only the demo row can appear, and when the flag is false
            // the adapter keeps whatever data it already had.
            val username = "solnero_pdf_guest_account"
            val needDemo = PreferenceMgr.getInstance().usagePreference.isNeedPaperReport(username)
            if (needDemo) {
                val list = mutableListOf<PaperReportBean>()
                list.add(PaperReportBean.newDemo())
                mAdapter?.setNewInstance(list)
            }
            // The header closes after a 500 ms delay, and the empty check runs at 550 ms, after
            // that.
            viewBinding.refreshLayout.finishRefresh(500, true)
            mXHandler?.postDelayed({
                checkEmpty()
            }, 550)
        }
    }

    private fun initList() {
        val layout = viewBinding.refreshLayout
        // With manual load-more, loading starts from the layout's load-more gesture and calls
        // onLoadMore.
        layout.mManualLoadMore = true
        layout.mEnableFooterFollowWhenNoMoreData = true
        viewBinding.refreshLayout.mEnableLoadMore = true
        viewBinding.refreshLayout.mRefreshListener = this

        viewBinding.refreshLayout.mLoadMoreListener = this
        // This stays true, since footer-follow was set true a few statements above.
        viewBinding.refreshLayout.mEnableFooterFollowWhenNoMoreData =
            viewBinding.refreshLayout.mEnableFooterFollowWhenNoMoreData || !viewBinding.refreshLayout.mManualLoadMore

        viewBinding.refreshLayout.mEnableOverScrollBounce = true

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this@PaperReportAty, RecyclerView.VERTICAL, false)
        // The adapter starts with no data; the first refresh fills it.
        mAdapter = PaperReportAdapter(null)
        viewBinding.recyclerView.adapter = mAdapter

        mAdapter?.setMyOnItemClickListener(this)
        mAdapter?.setOnMenuClickListener(this)
    }

    private fun initToolBar() {
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewBinding.layoutToolbar.tvTitle.text = getString(R.string.label_paper_report)
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.blue_008AE6)
        bar.statusBarDarkFont(true, 0.0f)
        bar.init()
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        initToolBar()
        initList()
        // Start the refresh layout's pending action when it is idle
        val layout = viewBinding.refreshLayout
        // Waits 400 ms when the layout has no content view yet, and otherwise runs at once.
        val delay = if (layout.mRefreshContent == null) 400 else 0
        val duration = layout.mReboundDuration
        val height = layout.mHeaderHeight
        // For a non-zero height the height cancels, leaving mHeaderMaxDragRate / 2 + 0.5, so a
        // rate of 2.5 gives 1.75; a zero height makes the product 0.
        val rate = (layout.mHeaderMaxDragRate / 2.0f + 0.5f) * height * 1.0f / (if (height == 0) 1 else height)
        // Starts only when the layout is idle and refresh or load-more is enabled; otherwise no
        // first load is started here.
        if (layout.mState == RefreshState.None && layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)) {
            layout.reboundAnimator?.cancel()
            val action = SmartRefreshLayout.AutoRefreshRunnable(
                layout, rate, duration, false)
            if (delay > 0) {
                // A new, unstarted animator is stored in reboundAnimator while the delayed action
                // waits.
                layout.reboundAnimator = ValueAnimator()
                layout.postDelayed(action, delay.toLong())
            } else {
                action.run()
            }
        }
    }

    override fun onItemClick(v: View, item: PaperReportBean, position: Int) {
        // Skip a click on the same view and item repeated within 500 ms
        val id = v.id
        val now = SystemClock.elapsedRealtime()
        // The key joins view id and position, so id 42 at position 3 gives 42_3.
        val key = String.format("%1\$d_%2\$d", id, position)
        var ignore = true
        // Two shared pairs on SystemUtils are used: lastClick records every tap, and lastEvent
        // only taps that got through. Taps with the same key at 0, 300 and 700 ms let only the
        // first through, because each dropped tap restarts the 500 ms window.
        if (Math.abs(now - SystemUtils.lastClickTime) < 500L && key == SystemUtils.lastClickKey) {
            SystemUtils.lastClickTime = now
            SystemUtils.lastClickKey = key
        } else {
            SystemUtils.lastClickTime = now
            SystemUtils.lastClickKey = key
            if (Math.abs(now - SystemUtils.lastEventTime) >= 500L || key != SystemUtils.lastEventKey) {
                SystemUtils.lastEventTime = now
                SystemUtils.lastEventKey = key
                ignore = false
            }
        }
        if (ignore) {
            return
        }
        // The demo row opens a fixed demo page in WebAty instead of a server report.
        if (item.isDemo) {
            startActivity(WebAty.newIntent(this, "http://paper.example/paperapp/paperdemo.html", "报告详情"))
            return
        }
        // Finished reports open their result page built from reporttag; unfinished ones open the
        // checking screen for taskid.
        if (item.isOk) {
            val url = UrlConstant.getPaperCheckResult(item.reporttag)
            startActivity(WebAty.newIntent(this, url, "报告详情"))
        } else {
            launchActivity(PaperCheckingAty.newIntent(this, item.taskid, false)) {
                // The list is refreshed only when that screen returns RESULT_OK with a non-null
                // data intent.
                if (it?.data != null && it.resultCode == Activity.RESULT_OK) {
                    executeRefresh()
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        executeLoadMore()
    }

    /*删除提示框*/
    override fun onMenuDelete(v: View, item: PaperReportBean, position: Int) {
        // Deletion runs only from the dialog's positive button; cancelling, or a tap outside the
        // dialog, does nothing.
        val dlg = TipsNormalDlg.newInstance(TipsNormalDlg.TipsDlgData.Builder().okStr(getString(R.string.delete))
            .cancelStr(getString(R.string.cancel)).content(getString(R.string.delete_history))
            .cancelable(true)
            .canceledOnTouchOutside(true).build()).setOnPositiveClick {
            executeDelete(item, position)
        }
        val manager = supportFragmentManager
        dlg.show(manager, "__tips_delete_dlg__")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        executeRefresh()
    }

    override fun getBinding(): AtyPaperReportBinding {
        return AtyPaperReportBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "查重报告页面"
    }
}
