/*
 * Shows the account screen and routes its buttons to login, membership purchase, the about page, a
 * help web page, a contact dialog and an in-app consult service. initView wires the buttons and
 * sends a pay-status request, and onResume redraws the header from userId, nickname, headimgurl
 * and auth each time the screen comes back. Logging out clears those four values, so the next
 * onResume shows the logged-out layout. checkVipStatus stores the server's auth value and updates
 * the VIP badge only while the view still exists.
 */
package com.solnero.androidpdfchanger.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solnero.androidpdfchanger.AboutActivity
import com.solnero.androidpdfchanger.LoginActivity
import com.solnero.androidpdfchanger.OpenVipActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.WebActivity
import com.solnero.androidpdfchanger.net.HttpClient
import com.solnero.androidpdfchanger.util.config.AppConfig
import com.solnero.androidpdfchanger.base.BaseFragment
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

import java.util.regex.Pattern

import org.json.JSONObject

class MyFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initView(saveInstanceState: Bundle?, rootView: View) {
        rootView.findViewById<TextView>(R.id.open_vip).setOnClickListener {
            // An empty userId means nobody is logged in, so the membership button sends the user
            // to log in first.
            val goIntent = if (userId.isEmpty()) {
                Intent(context, LoginActivity::class.java)
            } else {
                Intent(context, OpenVipActivity::class.java)
            }
            startActivity(goIntent)
        }
        rootView.findViewById<TextView>(R.id.login_btn).setOnClickListener {
            startActivity(Intent(context, LoginActivity::class.java))
        }
        rootView.findViewById<TextView>(R.id.about_my).setOnClickListener {
            startActivity(Intent(context, AboutActivity::class.java))
        }

        rootView.findViewById<TextView>(R.id.open_help).setOnClickListener {
            val intent   = Intent(context, WebActivity::class.java)
            intent.putExtra("web_title", "帮助中心")
            intent.putExtra("url", "http://www.converter.example/surpport")
            startActivity(intent)
        }
        rootView.findViewById<TextView>(R.id.open_service).setOnClickListener {
            displayContactDialog()
        }

        rootView.findViewById<ImageView>(R.id.btn_zixun).setOnClickListener {
            openConsultService()
        }

        rootView.findViewById<TextView>(R.id.btn_close_login).setOnClickListener {
            // Clearing all four values makes onResume take its empty-userId branch when this
            // screen is shown again.
            userId = ""
            auth = ""
            headimgurl = ""
            nickname = ""
            startActivity(Intent(activity, LoginActivity::class.java))
        }

        // Runs once per view creation, not on every resume, so the badge set in onResume can lag
        // until this reply arrives.
        checkVipStatus()

    }

    private fun openConsultService() {
        // The source is built with three nulls and filled field by field before it is handed to
        // openServiceActivity.
        val consultSource = ConsultSource(null, null, null)
        consultSource.productDetail = null
        consultSource.groupId = 1049844
        consultSource.robotId = 170049
        consultSource.robotFirst = true
        Unicorn.openServiceActivity(context, "客服咨询", consultSource)
    }

    private fun displayContactDialog() {
        val dialog = Dialog(context, R.style.dialog_style_main)
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.dialog_custom_service, null)
        root.findViewById<TextView>(R.id.cancel_btn).setOnClickListener(DismissClickListener(dialog))
        // If no app can handle the chat link, startActivity throws; the catch shows a toast, and
        // the dialog still closes afterwards.
        root.findViewById<TextView>(R.id.show_body).setOnClickListener({
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=crm&uin=123456789&version=1&src_type=web&web_src=http:://wpa.b.qq.com"))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("请检查是否安装QQ")
            }

            dialog.dismiss()
        })
        root.findViewById<TextView>(R.id.btn_phone).setOnClickListener({
            val intent = Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:4000000000")
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            dialog.dismiss()
        })
        dialog.setContentView(root)
        // With cancelling off, back and outside taps do nothing, so only the three buttons close
        // the dialog.
        dialog.setCancelable(false)
        dialog.show()
        // The width is set after show() and is 80% of the display, e.g. 1080 px gives 864 px.
        val dm = activity!!.windowManager.defaultDisplay
        val attributes = dialog.window!!.attributes
        attributes.width = (dm.width * 0.8).toInt()
        dialog.window!!.attributes = attributes
    }

    /**
     * Holds the dialog it closes; the cancel button uses it so that a tap only dismisses.
     */
    private class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Redrawing on every resume lets the header reflect a login or logout done in another
     * activity.
     */
    override fun onResume() {
        super.onResume()
        val rootView = requireView()
        if (userId.isEmpty()) {
            rootView.findViewById<TextView>(R.id.user_name).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.login_btn).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.btn_close_login).visibility = View.GONE

            rootView.findViewById<ImageView>(R.id.image_vip).visibility = View.GONE
            Glide.with(this).load(R.drawable.ico_motou)
                    .apply(RequestOptions.a())
                    .into(rootView.findViewById<ImageView>(R.id.imageView4))

            // The early return keeps the logged-out layout and skips the logged-in visibility
            // settings below.
            return
        }
        // ids containing letters show the nickname and the avatar url
        val matcher = Pattern.compile(".*[a-zA-Z]+.*").matcher(userId)
        // matches() needs the whole id to fit, so "abc123" takes the nickname branch while an
        // all-digit id is shown as-is with the default avatar.
        if (matcher.matches()) {

            rootView.findViewById<TextView>(R.id.user_name).text = nickname
            Glide.with(this).load(headimgurl)
                    .apply(RequestOptions.a())
                    .into(rootView.findViewById<ImageView>(R.id.imageView4))
        } else {

            rootView.findViewById<TextView>(R.id.user_name).text = userId
            Glide.with(this).load(R.drawable.ico_motou)
                    .apply(RequestOptions.a())
                    .into(rootView.findViewById<ImageView>(R.id.imageView4))
        }

        rootView.findViewById<TextView>(R.id.user_name).visibility = View.VISIBLE
        // INVISIBLE keeps the login button's space in the layout, where GONE would let the views
        // around it shift.
        rootView.findViewById<TextView>(R.id.login_btn).visibility = View.INVISIBLE
        rootView.findViewById<TextView>(R.id.btn_close_login).visibility = View.VISIBLE

        // Only the exact string "1" shows the badge; any other value, including empty, hides it.
        rootView.findViewById<ImageView>(R.id.image_vip).visibility = if (auth == "1") View.VISIBLE else View.GONE

    }

    /**
     * Logged-out users send no request, so auth keeps whatever value it already had.
     */
    private fun checkVipStatus(){
        if (userId.isNotEmpty()) {
            HttpClient
                    .getInstance()
                    .request(object : HttpClient.ApiCallback {
                        @SuppressLint("SetTextI18n")
                        override fun onSuccess(message: String) {
                            // auth is stored before the view check, so a reply that arrives after
                            // the view is gone still reaches the next onResume.
                            auth = JSONObject(message).getString("auth")
                            val rootView = this@MyFragment.view ?: return
                            rootView.findViewById<ImageView>(R.id.image_vip).setVisibility(if (auth == "1") View.VISIBLE else View.GONE)

                        }

                        // Failures are ignored, leaving auth and the badge unchanged.
                        override fun onError(e: Exception) {
                        }
                    }, AppConfig.baseUrl() + "/ver2/checkPayStatus/" + userId + "/33/" +  AppConfig.channel(context))
        }

    }
}
