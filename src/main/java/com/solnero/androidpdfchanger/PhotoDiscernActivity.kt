/*
 * Shows text passed in by intent in an editable field and can hand that text to FileDownloader,
 * which replaces it with the string the download callback returns. The tasktype extra decides
 * whether the translate button is hidden and which title the toolbar shows.
 */
package com.solnero.androidpdfchanger

import android.os.Bundle
import android.view.View

import com.solnero.androidpdfchanger.api.FileDownloader
import com.solnero.androidpdfchanger.base.BaseActivity

import kotlinx.android.synthetic.main.activity_photo_discern.*

class PhotoDiscernActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_photo_discern
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun initView(bundle: Bundle?) {
        app_toolbar.setLeftButton(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@PhotoDiscernActivity.finish()
            }
        })
        // The title and the button visibility are picked together. A missing extra is null, which
        // is never equal to a string, so it takes the else branch.
        app_toolbar.setApp_title(if(intent.getStringExtra("tasktype")==""){
            btn_translate.visibility = View.GONE
            ""
        } else {
             "拍照识别文字"
        })
        text_content.setText(intent.getStringExtra("text"))
        btn_translate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The current field text, including any user edits, is passed as the download url.
                val url = text_content.text.toString()
                FileDownloader(url, this@PhotoDiscernActivity, "").setDownloadCallback(object : FileDownloader.DownloadCallback {
                    override fun onDownloaded(downloadFile: String) {
                        text_content.setText(downloadFile)
                    }

                })
            }
        })
    }
}
