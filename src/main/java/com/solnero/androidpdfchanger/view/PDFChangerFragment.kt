/*
 * Offers six PDF conversion targets that share one click listener. The listener first makes sure
 * storage and phone-state permissions are granted. It then maps the tapped button to a task type
 * string and opens ChangerActivity or AddFileListActivity depending on AppState.isPaid(), passing
 * the type as the "tasktype" extra.
 */
package com.solnero.androidpdfchanger.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.solnero.androidpdfchanger.AddFileListActivity
import com.solnero.androidpdfchanger.ChangerActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.util.state.AppState
import com.solnero.androidpdfchanger.base.BaseFragment

import pub.devrel.easypermissions.EasyPermissions

public class PDFChangerFragment : BaseFragment() {

    var taskType = "pdf2wrod"
    /**
     * If any of the three permissions is missing, it requests them with code 150 and returns
     * without starting anything, so the user has to tap again after granting.
     */
    private val typeClickListener = View.OnClickListener { view ->
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
            EasyPermissions.requestPermissions(this@PDFChangerFragment, "需要读写权限", 150, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
            return@OnClickListener
        }
        // Each known id sets its type; an id not listed here leaves taskType at its previous
        // value.
        if (view.id == R.id.rb_word) {
            taskType = "pdf2word"
        }
        if (view.id == R.id.rb_excel) {
            taskType = "pdf2excel"
        }
        if (view.id == R.id.rb_ppt) {
            taskType = "pdf2ppt"
        }
        if (view.id == R.id.rb_html) {
            taskType = "pdf2html"
        }
        if (view.id == R.id.rb_txt) {
            taskType = "pdf2txt"
        }
        if (view.id == R.id.rb_picture) {
            taskType = "pdf2jpg"
        }
        var intent: Intent
        // Paid users go straight to the converter, all others go to the file list screen; both
        // receive the same extra.
        if (AppState.isPaid()){
            intent = Intent(context, ChangerActivity::class.java)
        } else {
            intent = Intent(context, AddFileListActivity::class.java)
        }
        intent.putExtra("tasktype", taskType)
        activity!!.startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdf_changer
    }

    /**
     * All six buttons share one listener, which tells them apart by view id.
     */
    override fun initView(saveInstanceState: Bundle?, rootView: View) {
        rootView.findViewById<TextView>(R.id.rb_word)
                .setOnClickListener(typeClickListener)
        rootView.findViewById<TextView>(R.id.rb_excel)
                .setOnClickListener(typeClickListener)
        rootView.findViewById<TextView>(R.id.rb_ppt)
                .setOnClickListener(typeClickListener)
        rootView.findViewById<TextView>(R.id.rb_html)
                .setOnClickListener(typeClickListener)
        rootView.findViewById<TextView>(R.id.rb_txt)
                .setOnClickListener(typeClickListener)
        rootView.findViewById<TextView>(R.id.rb_picture)
                .setOnClickListener(typeClickListener)

    }




}
