/*
 * Click handler that reports an event through DialogHelper.trackEvent and then copies a ticket's
 * content, followed by a resource string and the ticket title, to the clipboard.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.Context
import android.text.ClipboardManager
import android.text.TextUtils
import com.solnero.androidpdfchanger.databinding.ContentItemBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCTicketInfo
import kotlin.jvm.internal.Lambda

class ContentItemVmCopyClick(val dataBinding: ContentItemBinding, val data: RCTicketInfo) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        DialogHelper.trackEvent(
            "\u8bc1\u4ef6\u7ed3\u679c\u9875",
            action = "\u590d\u5236",
            tab = "\u4fe1\u606ftab"
        )
        // The context for the clipboard service and string lookup is taken from the bound content
        // view.
        val content = dataBinding.tvContent
        val  clipboard =
            content.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Content alone is copied first; the later assignment replaces it whenever the built title
        // is non-empty.
        clipboard.text = data.content

        val title = content.getContext()
            .getString(R.string.panxian) + data.title
        if (!TextUtils.isEmpty(title)) {
            // A null content is treated as empty, so the clipboard then holds only the prefix and
            // title.
            clipboard.text = TextUtils.concat(data.content ?: "", title)
        }
    }
}
