/*
 * Shows the signatures saved in the "pspdfkit_db" signature storage as a vertical list and lets
 * the user pick or delete one. initList creates the adapter, wires its item and menu listeners,
 * then fills it from storage. Picking an item writes it into the launching intent under the same
 * extra key used by PdfSignatureAddAty and returns RESULT_OK; deleting removes it from storage and
 * from the adapter. Storage is opened lazily and shared by both actions.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.databinding.FragPdfSignatureListBinding
import com.solnero.androidpdfchanger.ui.adapter.PdfSignatureAdapter
import com.solnero.framework.click.setOnFastClick
import com.orhanobut.logger.Logger
import com.pspdfkit.signatures.Signature
import com.pspdfkit.signatures.storage.DatabaseSignatureStorage
import com.pspdfkit.signatures.storage.SignatureStorage

/**
 *  PDF签名列表
 */
class PdfSignatureListAty : BaseHdAty<FragPdfSignatureListBinding>(),
    OnItemClickListener, PdfSignatureAdapter.OnMenuClickListener {

    private var signatureStorage: SignatureStorage? = null
    /**
     * Null until initList runs; item and menu callbacks rely on it having been set.
     */
    private var mAdapter: PdfSignatureAdapter?= null

    companion object{
        private const val EXTRA_SIGNATURE = "extra_signature"

        /**
         * Both activities' companions use the same literal key, so either one's getPickedSignature
         * decodes the other's result.
         */
        fun getPickedSignature(intent: Intent): Signature {
            return intent.getParcelableExtra(EXTRA_SIGNATURE)
        }

    }

    override fun getBinding(): FragPdfSignatureListBinding = FragPdfSignatureListBinding.inflate(layoutInflater)

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        Logger.i("=========PdfSignatureAddAty======initViewsAndEvents ")
        // The on-screen back button leaves without a result, giving the caller a cancelled result.
        viewBinding.btnBackForList.setOnFastClick {
            this@PdfSignatureListAty.onBackPressed()
        }
       initList()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary) //状态栏颜色
            .statusBarDarkFont(false)
            .init()
    }

    override fun getPageName(): String = "PDF签名列表"

    override fun onDestroy() {
        super.onDestroy()

    }

    private fun initList() {
        viewBinding.recyclerViewList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter starts empty and is filled by setNewInstance below; with no stored
        // signatures the list stays empty.
        mAdapter = PdfSignatureAdapter(ArrayList())
        viewBinding.recyclerViewList.adapter = mAdapter
        mAdapter?.setOnItemClickListener(this)
        mAdapter?.setOnMenuClickListener(this)
        val signatures = getSignatureStorage().getSignatures()
        mAdapter?.setNewInstance(signatures)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position comes from the click callback and indexes the adapter's current data, which
        // tracks deletions made in onMenuDelete.
        intent.putExtra(EXTRA_SIGNATURE, mAdapter!!.getItem(position))
        setResult(RESULT_OK, intent)
        onBackPressed()
    }

    override fun onMenuDelete(v: View, item: Signature, position: Int) {
        // Storage is updated first, then the row is removed by position, so the list and the
        // database stay in step only while position still points at item.
        getSignatureStorage().removeSignature(item)
        mAdapter?.remove(position)
    }

    /**
     * Opens the same named database as PdfSignatureAddAty, so signatures created there are listed
     * here.
     */
    private fun getSignatureStorage(): SignatureStorage {
        if (signatureStorage == null) {
            signatureStorage = DatabaseSignatureStorage.withName(this, "pspdfkit_db")
        }
        return signatureStorage!!
    }
}
