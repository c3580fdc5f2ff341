package com.solnero.androidpdfchanger.ui.fragment.home

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ItemHomeModuleBinding
import com.solnero.androidpdfchanger.model.bean.RecommendAppBean

/**
 * The tools tab's recommended apps, four to a row: a tap opens the app, or its page in the app
 * market when it isn't installed.
 */
class RecommendAppVm(private val activity: AppCompatActivity) :
    BaseViewModel2<RecommendAppBean, ItemHomeModuleBinding>(R.layout.item_home_module) {

    init {
        setOnModuleItemClickListener { app, _, _ ->
            activity.startActivity(activity.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)))
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemHomeModuleBinding =
        ItemHomeModuleBinding.inflate(inflater, parent, false)

    override fun getSpanCount(): Int = 4

    override fun onBindData(dataBinding: ItemHomeModuleBinding, data: RecommendAppBean, position: Int, layoutPosition: Int) {
        dataBinding.lyItem.id = data.id
        dataBinding.icon.setImageResource(data.icon)
        dataBinding.tvName.setText(data.name)
        dataBinding.ivTipsVip.visibility = View.GONE
        dataBinding.ivTipsNew.visibility = View.GONE
        dataBinding.ivTipsFree.visibility = View.GONE
    }
}
