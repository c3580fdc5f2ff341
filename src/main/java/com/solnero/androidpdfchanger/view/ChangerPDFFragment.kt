/*
 * Offers the conversion choices (Word, Excel, PowerPoint, picture). Once storage and phone-state
 * permissions are held, it starts the next screen with the chosen task type in the "tasktype"
 * extra. AppState.isDirectMode decides whether that screen is ChangerActivity or a file-list
 * screen. taskType keeps the last choice so that onActivityResult can forward returned data to
 * ChangerActivity along with it.
 */
package com.solnero.androidpdfchanger.view

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solnero.androidpdfchanger.AddFileListActivity
import com.solnero.androidpdfchanger.ChangerActivity
import com.solnero.androidpdfchanger.Main2Activity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseFragment
import com.solnero.androidpdfchanger.config.AppState
import pub.devrel.easypermissions.EasyPermissions

class ChangerPDFFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_changer_pdf
    }

    /**
     * Shared by the Word, Excel and PowerPoint buttons: the view id picks taskType, then direct
     * mode picks the target activity. Without all three permissions it requests them with code 150
     * instead.
     */
    private val clickListener =
        View.OnClickListener { v ->
            if (EasyPermissions.hasPermissions(context, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_PHONE_STATE)) {
                when (v.id) {
                    R.id.rb_word -> taskType = "word2pdf"
                    R.id.rb_excel -> taskType = "excel2pdf"
                    R.id.rb_picture -> taskType = "jpg2pdf"
                    R.id.rb_ppt -> taskType = "ppt2pdf"
                }

                if (AppState.isDirectMode()) {
                    activity!!.startActivity(Intent(context, ChangerActivity::class.java).apply {
                        putExtra("tasktype", taskType)
                    })
                }
                else {
                    activity!!.startActivity(Intent(context, AddFileListActivity::class.java).apply {
                        putExtra("tasktype", taskType)
                    })
                }
            } else {
                EasyPermissions.requestPermissions(this, "需要读写权限", 150, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_PHONE_STATE)
            }
        }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

        view!!.findViewById<TextView>(R.id.rb_word).setOnClickListener(clickListener)
        view!!.findViewById<TextView>(R.id.rb_excel).setOnClickListener(clickListener)
        view!!.findViewById<TextView>(R.id.rb_ppt).setOnClickListener(clickListener)
        // The picture button has its own handler. In direct mode it sets jpg2pdf and opens
        // ChangerActivity. Otherwise it opens Main2Activity with taskType as it stands, which is
        // "word2pdf" until another choice is made.
        view!!.findViewById<TextView>(R.id.rb_picture).setOnClickListener {
            if (EasyPermissions.hasPermissions(context, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_PHONE_STATE)) {
                if (AppState.isDirectMode()) {
                    taskType = "jpg2pdf"
                    activity!!.startActivity(Intent(context, ChangerActivity::class.java).apply {
                        putExtra("tasktype", taskType)
                    })
                }
                else {
                    activity!!.startActivity(Intent(context, Main2Activity::class.java).apply {
                        putExtra("tasktype", taskType)
                    })
                }
            } else {
                EasyPermissions.requestPermissions(this, "需要设置获取你的权限", 150, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_PHONE_STATE)
            }
        }

    }

    /**
     * Holds the latest chosen task, read by the launch handlers and by onActivityResult.
     */
    var taskType = "word2pdf"


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-null result is forwarded regardless of requestCode and resultCode, wrapped as
        // the "data" extra with the current taskType and request code 52.
        if (null != data) {
            val intent = Intent(context, ChangerActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("title", "其他转为PDF")
            intent.putExtra("tasktype", taskType)
            intent.putExtra("requestCode", 52);
            startActivity(intent)
        }
    }

    override fun clearViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
