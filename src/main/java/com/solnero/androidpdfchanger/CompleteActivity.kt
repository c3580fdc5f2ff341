/*
 * Shows the result of a finished conversion from the "filePath" and "title" extras: an icon for
 * the output's extension, then one of two button setups chosen by auth. Members can start another
 * conversion with the same tasktype and title. Others are sent to LoginActivity when userId is
 * empty, or to OpenVipActivity otherwise, from both the button and the banner. The open button
 * hands the file to another app through FileOpenHelper.
 */
package com.solnero.androidpdfchanger

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import com.solnero.androidpdfchanger.base.BaseActivity
import com.solnero.androidpdfchanger.common.state.AppState
import com.solnero.androidpdfchanger.util.FileOpenHelper
import kotlinx.android.synthetic.main.activity_complete.*

/**
 * 完成后返回页面的封装类
 */
class CompleteActivity : BaseActivity() {

    // Lint is silenced because the file-name message is built by string concatenation.
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        app_toolbar.app_title = intent.getStringExtra("title")
        app_toolbar.setLeftButton({
            finish()
        })
        val mImagefilePath = intent.getStringExtra("filePath")
        // Last non-empty path segment, so a trailing slash as in "out/a.pdf/" still gives "a.pdf".
        val name = mImagefilePath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.last()
        val split = name.split(".")
        // Text after the last dot of the name; with no dot it is the whole name and matches no
        // icon.
        val type = split.last()

        // Extensions are compared ignoring case, so "PDF" and "pdf" get the same icon; an unlisted
        // extension leaves the layout's default image.
        when {
            type.equals("pdf",true) -> iv_changer_imager.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.changer_pdf))
            type.equals("doc",true) || type.equals("docx",true)-> iv_changer_imager.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.changer_word))
            type.equals("xls",true) || type.equals("xlsx",true)-> iv_changer_imager.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.changer_xls))
            type.equals("ppt",true) || type.equals("pptx",true)-> iv_changer_imager.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.changer_ppt))
            type.equals("txt",true)-> iv_changer_imager.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.changer_txt))
            type.equals("zip",true)-> iv_changer_imager.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.changer_zip))
            type.equals("jpg",true) || type.equals("png",true)||type.equals("bmp",true)-> iv_changer_imager.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.changer_pic))
        }
        // Only auth "1" counts as a member; any other value shows the membership prompt instead of
        // the success text.
        if(auth=="1") {
            tv_file_name.text = "成功为您转换 《" + name + "》文件"
            btn_changer.setOnClickListener {
                val intent = Intent(this, ChangerActivity::class.java)
                intent.putExtra("tasktype",this.intent.getStringExtra("tasktype"))
                intent.putExtra("title",this.intent.getStringExtra("title"))
                startActivity(intent)
                finish()
            }
        }
        else{
            btn_changer.background = ContextCompat.getDrawable(this,R.drawable.yellow_button_shape)
            btn_changer.text = "开通会员"
            tv_changer.text = "会员可转换更多"
            tv_file_name.text = "由于未开通会员，只享受前5页转换"
            tv_changer.setTextColor(ContextCompat.getColor(this,R.color.red))
            iv_advertisement.visibility = View.VISIBLE
            imageView3.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ico_warn))
            if(userId.isEmpty()){
                btn_changer.setOnClickListener {
                    // Sets the AppState login-redirect flag before opening LoginActivity; the
                    // banner below does the same.
                    AppState.setLoginRedirect(true)
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                iv_advertisement.setOnClickListener {
                    AppState.setLoginRedirect(true)
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }else{
                btn_changer.setOnClickListener {
                    val intent = Intent(this, OpenVipActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                iv_advertisement.setOnClickListener {
                    val intent = Intent(this, OpenVipActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }

        // Only ActivityNotFoundException is caught, which startActivity throws when no installed
        // app handles the intent; the type that chose the icon also chooses the intent.
        btn_open_file.setOnClickListener {
            try {
                val intent =  FileOpenHelper.getOpenIntent(type, mImagefilePath)
                startActivity(intent)
            } catch (e1: ActivityNotFoundException) {
                showToast("手机里没有打开此文件类型的软件")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_complete
    override fun getTitleText(): String? {
        return "转换完成页面"
    }
}
