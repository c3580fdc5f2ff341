/*
 * The profile tab screen shows the signed-in user's name and avatar and sends taps to the about,
 * feedback, login and settings screens. initViewsAndEvents sizes the header to the status bar,
 * subscribes to HdLiveUser and wires the click targets. Each user update goes through
 * onUserInfoChanged, which uses the login flag in PreferenceMgr to pick between the user's details
 * and a sign-in prompt. onClick routes each tap by view id, and most targets open through the
 * shared activityLauncher.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.activity.AboutActivity
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.constant.UrlConstant
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.FragMineBinding
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.aty.SettingActivity
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.ui.aty.login.LoginDefaultAty
import com.solnero.framework.click.setOnFastClick
import com.solnero.user.bean.HdUser
import com.solnero.user.login.HdLiveUser
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MineFrag : BaseHdFrag<FragMineBinding>(), View.OnClickListener {
    var liveUser: HdLiveUser = HdLiveUser.getInstance()

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragMineBinding {
        return FragMineBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViewsAndEvents(bundle: Bundle?) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
        viewBinding.lyStatus.layoutParams.height = statusBarHeight
        // The header background is a fixed dimension plus the status bar height. For example,
        // 420px plus 72px gives 492; the float sum is truncated by toInt.
        viewBinding.bgTop.layoutParams.height = (resources.getDimension(R.dimen.dimens_140) + statusBarHeight).toInt()
        // The fragment is passed as the lifecycle owner, so the observer is tied to this
        // fragment's lifecycle.
        liveUser.observe(
            this,
            Observer { hdUser -> onUserInfoChanged(hdUser) }
        )
        initListener()
    }

    fun initListener() {
        viewBinding.headIco.setOnFastClick(this)
        viewBinding.tvUser.setOnFastClick(this)
        viewBinding.headRight.setOnFastClick(this)
        viewBinding.aboutMy.setOnFastClick(this)
        viewBinding.feedbookMine.setOnFastClick(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.about_my -> {
                SensorsMgr.trackTask("关于我们点击")
                // An empty result callback is set before launching, so whatever AboutActivity
                // returns is ignored.
                activityLauncher.setOnActivityResult {
                }
                val intent = Intent(activityLauncher.activity, AboutActivity::class.java)
                activityLauncher.launcher.launch(intent)
            }
            R.id.feedbook_mine -> {
                SensorsMgr.trackTask("意见反馈点击")
                // Feedback opens with a plain startActivity rather than the launcher. The URL is
                // built from the app name, and the page title comes from the feedback string.
                this.startActivity(WebAty.newIntent(requireActivity(), UrlConstant.getFeedbackUrl(getString(R.string.app_name)), resources.getString(R.string.feedback)))
            }
            R.id.head_ico, R.id.tvUser -> {
                activityLauncher.setOnActivityResult {

                }
                val intent = Intent(activityLauncher.activity, LoginDefaultAty::class.java)
                activityLauncher.launcher.launch(intent)
            }
            R.id.head_right -> {
                // 设置按钮点击
                SensorsMgr.trackTask("设置按钮点击")
                activityLauncher.setOnActivityResult {
                }
                val intent = Intent(activityLauncher.activity, SettingActivity::class.java)
                activityLauncher.launcher.launch(intent)
            }
        }

        // This runs after every click, including ids that matched no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onAttachToContext(context: Context) {
    }

    /**
     * The hdUser argument is unused. The fields are read from liveUser's current value, and the !!
     * throws if that value is null while the login flag is set.
     */
    private fun onUserInfoChanged(hdUser: HdUser) {
        if (PreferenceMgr.getInstance().isLogin()) {

            val head_portrait = liveUser.getValue()!!.head_portrait
            val nickName = liveUser.getValue()!!.nickName
            // TextUtils.isEmpty covers both null and an empty string, so either case falls back to
            // the username.
            if (!TextUtils.isEmpty(nickName)) {
                viewBinding.tvUser?.text = nickName
            } else {
                viewBinding.tvUser?.text = liveUser.getValue()!!.username
            }
            val options = RequestOptions.circleCropTransform()
            // An empty head_portrait loads the bundled placeholder instead. Either image is
            // cropped to a circle.
            Glide.with(this)
                    .load(if (head_portrait.isEmpty()) R.mipmap.pic_mine_icon else head_portrait)
                    .apply(options)
                    .into(viewBinding.headIco!!)
        } else {
            // When logged out, the text and the avatar are both reset, so nothing from a previous
            // user stays on screen.
            viewBinding.tvUser?.text = getString(R.string.string_please_login)
            viewBinding.headIco?.setImageResource(R.mipmap.pic_mine_icon)
        }
    }
}
