/*
 * Shows a share panel for a scanned record and sends the record out in the format the user taps.
 * Arguments set the record, the id list and a page mode. The mode picks which hint, title and
 * preview rows are shown. Each tap goes through shareByType to an activity-scoped ShareViewModel.
 * Results return either through a callback or through the shareResult observer, and both end in
 * handleShareResult, which acts on the result and then finishes the host activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.FragmentShareBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.utils.ViewTools2
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCShareBean
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.router.RouteBuilder

class ShareFragment : BaseBindingFragment<FragmentShareBinding>() {

    /**
     * Set in initArgs and replaced whenever localRecord emits a non-null value. All later share
     * calls read the latest value.
     */
    lateinit var recordBean: RCOcrRecordBean
    lateinit var idList: ArrayList<String>
    var pageMode: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_share
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // A missing PAGE_MODE reads as 0. A missing RECORD makes the !! throw, while a missing
        // ID_LIST gives an empty list.
        pageMode = args.getInt(PAGE_MODE)
        recordBean = args.getParcelable(RECORD)!!
        idList = args.getStringArrayList(ID_LIST) ?: ArrayList()
    }

    override fun initView(dataBinding: FragmentShareBinding) {
        // Fit the share panel to the visible window height
        if (mActivity is ShareActivity) {
            // Posted so the decor view has been laid out before its heights are read. Reading them
            // sooner could give zero.
            mDataBinding.rlRoot.post(initViewTask@{
                if (mActivity.isFinishing) {
                    return@initViewTask
                }
                val decorView = mActivity.window.decorView
                val mainHideRect = Rect()
                decorView.getWindowVisibleDisplayFrame(mainHideRect)
                // The height comes from the visible window frame, not from decorView.height, which
                // is only logged. Example: a frame with top 80 and bottom 2280 gives 2200, and the
                // panel becomes 2156 px tall.
                val mainHeight = mainHideRect.bottom - mainHideRect.top
                val parentHeight = decorView.height

                Log.v("multiple", "mainHeight:$mainHeight")
                Log.v("multiple", "decorView.getHeight:" + parentHeight)
                val layoutParams = mDataBinding.rlRoot.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 0
                layoutParams.height = (mainHeight * 0.98).toInt()
                mDataBinding.rlRoot.layoutParams = layoutParams
            })
        }

        mDataBinding.imgCopyTxtSharePop.setVisible(false)
        mDataBinding.clickHandler = this
        // Observers are registered before getRecordById is called, so values that call emits reach
        // them.
        shareViewModel.apply {
            observe(shareViewModel)
            observe(localRecord) {
                // A null emission keeps the record passed in the arguments.
                recordBean = it ?: recordBean
            }

            observe(shareResult) {
                Log.v("multiple", "it:${it.type}  it.path:${it.path}")
                handleShareResult(this@ShareFragment, it)
            }

            getRecordById(recordBean.id, idList = idList)
        }

        // Mode 0 sets all three rows to true. Mode 1 changes only the hint to false, mode 2
        // changes info and title to false, and mode 3 sets all three to false. Any other value
        // leaves the layout defaults.
        when (pageMode) {
            0 -> {
                updateInfoVisibility(true)
                updatePicTxtHint(true)
                updateTitleText(true)
            }
            1 -> {
                updateInfoVisibility(true)
                updatePicTxtHint(false)
                updateTitleText(true)
            }
            2 -> {
                updateInfoVisibility(false)
                updatePicTxtHint(true)
                updateTitleText(false)
            }

            3 -> {
                updateInfoVisibility(false)
                updatePicTxtHint(false)
                updateTitleText(false)
            }
        }
    }

    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance. The
     * delegate resolves lazily, so initView can use it even though it is declared below.
     */
    val shareViewModel by activityViewModels<ShareViewModel>()
    override fun onViewClick(view: View) {
        if (view == mDataBinding.shareWechat) {
            DialogHelper.showShareDialog(ViewTools2.CLICK, elementName = "微信", pageName = "分享")
            shareByType(RCShareType.WECHAT)
        } else if (view == mDataBinding.shareQq) {
            DialogHelper.showShareDialog(ViewTools2.CLICK, elementName = "QQ", pageName = "分享")
            shareByType(RCShareType.QQ)
        } else if (view == mDataBinding.shareMore) {
            DialogHelper.showShareDialog(ViewTools2.CLICK, elementName = "更多", pageName = "分享")
            shareByType(RCShareType.SYSTEM)
        } else if (view == mDataBinding.shareTxt) {
            // Unlike the other buttons, this one makes no showShareDialog call before sharing.
            shareByType(RCShareType.TXT)
        } else if (view == mDataBinding.shareWord) {
            // Non-VIP users are routed to the cashier screen and nothing is shared.
            if (UserManager.user.isVip) {
                DialogHelper.showShareDialog(ViewTools2.CLICK, elementName = "以word分享", pageName = "分享")
                shareByType(RCShareType.WORD)
            } else {
                RouterUtils.navigateToYearCashier(mActivity,"拍照扫描结果-以Word分享")
            }

        } else if (view == mDataBinding.sharePdf || view == mDataBinding.sharePdf2) {
            DialogHelper.showShareDialog(ViewTools2.CLICK, elementName = "以PDF分享", pageName = "分享")
            shareByType(RCShareType.PDF)
        } else if (view == mDataBinding.sharePreview2 || view == mDataBinding.rlPdfPreview) {
            DialogHelper.showShareDialog(ViewTools2.CLICK, elementName = "预览", pageName = "分享")
            shareByType(RCShareType.PDFPREVIEW)
        } else if (view == mDataBinding.shareLongPic) {
            when (pageMode) {
                1 -> {
                    DialogHelper.showShareDialog(ViewTools2.CLICK, elementName = "以长图分享", pageName = "分享")
                    shareByType(RCShareType.LONGPIC)
                }

                // In modes 0 and 2 the image is opened directly without the view model. The
                // activity closes at once, and the !! throws if the record has no first result.
                0, 2 -> {
                    DialogHelper.showShareDialog(ViewTools2.CLICK, elementName = "以原图分享", pageName = "分享")
                    AppHelper.openFile(
                        mActivity,
                        recordBean.firstResult!!.displayImage
                    )
                    mActivity.finish()
                }

                3 -> {
                    DialogHelper.showShareDialog(ViewTools2.CLICK, elementName = "以长图分享", pageName = "分享")
                    shareByType(RCShareType.LONGPIC)
                }
            }

        } else if (view == mDataBinding.cancel) {
            DialogHelper.showShareDialog(ViewTools2.CLICK, elementName = "取消", pageName = "分享")
            mActivity.finish()
        }
    }

    fun updatePicTxtHint(b: Boolean) {
        if (b){
            mDataBinding.txtPicTxtSharePop.text = resources.getString(R.string.pic_txt_hint)
        }else{
            mDataBinding.txtPicTxtSharePop.text = resources.getString(R.string.pic_txt_hint2)
        }

    }

    fun updateTitleText(b: Boolean) {
        if (b){
            mDataBinding.txtTitleTxtSharePop.text = resources.getString(R.string.export_result)
        }else{
            mDataBinding.txtTitleTxtSharePop.text = resources.getString(R.string.export)
        }

    }

    /**
     * The info text depends only on VIP status, not on b. b switches between the text-and-preview
     * rows and rlPdfTxtSharePop, so exactly one side is visible.
     */
    fun updateInfoVisibility(b: Boolean) {
        if (UserManager.user.isVip){
            mDataBinding.txtInfoTxtSharePop.text = resources.getString(R.string.info_share_pop_hint3)
        }else{
            mDataBinding.txtInfoTxtSharePop.text = resources.getString(R.string.info_share_pop_hint2)
        }
        mDataBinding.txtInfoTxtSharePop.setVisible(!b)
        mDataBinding.rlPdfPreview.setVisible(!b)
        mDataBinding.rlPdfTxtSharePop.setVisible(b)
    }


    fun shareByType(type: RCShareType) {
        // Branches are chosen by the ordinal of RCShareType
        when (type.ordinal) {
            // These four ordinals share one conversion. The callback wraps the returned path with
            // the tapped type, so handleShareResult then branches on that same type.
            0, 1, 2, 5 -> {

                shareViewModel.picToPDF(
                    recordBean
                ) {
                    handleShareResult(
                        this,
                        RCShareBean(type, it))
                }

            }
            4 -> {
                // No callback is passed here, unlike the picToPDF and image2Pdf branches.
                shareViewModel.toWord(recordBean, type)
            }
            6 -> {
                // After conversion this opens the image preview route, passing the current record
                // and id list. The activity is not finished here.
                shareViewModel.image2Pdf(
                    recordBean
                ) {

                    RouteBuilder.build("/app/pdfImagePreView")
                        .withParcelable("record", recordBean)
                        .withBoolean("backToHome", false)
                        .withBoolean("isShowDialog", true)
                        .withStringArrayList("idList", idList)
                        .navigation(mActivity)


                }

            }
            7 -> {
                // The safe call means a record without a first result passes null to openFile.
                AppHelper.openFile(mActivity, recordBean.firstResult?.originalFile)
            }
            8 -> {
                shareViewModel.shareToLongPic(type, recordBean)
            }
        }
    }


    /**
     * These keys are the argument names initArgs reads, so callers must build the bundle with
     * them.
     */
    companion object {
        const val RECORD = "paramOne"
        const val PAGE_MODE = "paramTwo"
        const val ID_LIST = "listIds"

        /**
         * Kept in the companion so both the observer and the picToPDF callback can call it with
         * the fragment passed in.
         */
        fun handleShareResult(shareFragment: ShareFragment, it: RCShareBean) {
            Log.v("multiple", "it:${it.type}  it.path:${it.path}")
            shareFragment.shareViewModel.hideLoading()
            // Branches are chosen by the ordinal of RCShareType
            when (it.type.ordinal) {
                0 -> AppHelper.shareToWeChat(shareFragment.mActivity, it.path)
                1 -> AppHelper.shareToQQ(shareFragment.mActivity, it.path)
                2, 4, 5, 8 -> AppHelper.openFile(
                    shareFragment.mActivity,
                    it.path
                )
                // The keys are literal strings. Here "paramOne" carries the result path, while in
                // this fragment the same key carries the record.
                6 -> RouteBuilder.build("/app/pdfPreview")
                    .withString("paramOne", it.path)
                    .withParcelable("paramTwo", shareFragment.recordBean)
                    .withStringArrayList("listIds", shareFragment.idList)
                    .navigation(shareFragment.mActivity)
            }

            // Runs for every result type, so any share closes the panel, including one that only
            // opens a preview.
            shareFragment.mActivity.finish()

        }
    }


}
