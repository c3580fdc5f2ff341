/*
 * Builds the SignVm used by RCSetSignNewFragment and ties its two callbacks to the fragment's page
 * list, signature views and scroll state. Removing an item empties that page's signatures and
 * clears its flag in setSignVm. Clicking a module signature on the current page passes the data of
 * mNewSignView to addSignToPdf and turns scrolling off. It then either shows a limit toast or adds
 * a new editable signature view below the visible area.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignNewFragment.SignVm
import com.solnero.androidpdfchanger.ui.view.sign.NewSignView
import com.solnero.androidpdfchanger.utils.EventTracker

class RCSetSignNewFragmentSignVm2(private val fragment: RCSetSignNewFragment) : Function0<SignVm> {
    override fun invoke(): SignVm {
        val vm = SignVm().also {
            it.onItemRemoved = { position ->
                fragment.apply {
                    // The same position indexes both record.ocrResult and setSignVm, so the two
                    // lists must stay aligned.
                    val bean = record.ocrResult[position]
                    bean.signList.clear()
                    setSignVm.set(position, false)
                }
            }
            it.onModuleItemClickListener = { sign, _, _ ->
                fragment.apply {
                    // The bounds check uses setSignVm's size while the page is read from
                    // record.ocrResult, so both are expected to have equal length.
                    if (currentIndex >= 0 && currentIndex < setSignVm.size) {
                        val pageData = record.ocrResult[currentIndex]
                        if (pageData.canAddSign()) {
                            EventTracker.track("签名页", action = "添加签名")
                            mNewSignView?.let {
                                fragment.addSignToPdf(
                                    it.data
                                )
                            }
                            mDataBinding.scrollView.setScrollingEnabled(false)
                            // Checked again because the call to addSignToPdf can change the page,
                            // so the page may now be full.
                            if (!pageData.canAddSign()) {
                                toast.show(R.string.max_sign_cannot_add_one)

                            } else {
                                // The id joins sign.id and mSignSizeIndex as text, e.g. id 7 with
                                // index 2 gives "72".
                                RCSignBean(
                                    sign.id.toString() + mSignSizeIndex,
                                    sign.path,
                                    sign.width,
                                    sign.height,
                                    pageHeight = pageHeight,
                                    pageWidth = pageWidth,
                                    isNew = true
                                ).also {
                                    mRCSignBean = it
                                    // Only the new signature stays editable.
                                    mSignViewList?.forEach {
                                        (it as NewSignView).inEdit = false
                                    }

                                    // Offset the new signature 30 further down for each existing index
                                    var y1 = marginToHeight
                                    // Adds 30 once per index plus one, e.g. index 0 gives
                                    // marginToHeight + 30 and index 2 gives marginToHeight + 90.
                                    repeat(mSignSizeIndex + 1) {
                                        y1 += 30
                                    }
                                    addParentSignView(
                                        mRCSignBean!!,
                                        mmRvScrollY + y1,
                                        0f
                                    )
                                }

                            }

                        } else {
                            toast.show(R.string.max_sign_cannot_add_one)
                        }
                    }
                }
            }
        }
        return vm
    }
}
