package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/** The file page of a ticket record: its A4 image, fitted to the page. */
class ZoomA4ImageViewModel : BaseViewModel2<RCOcrRecordBean, ViewBinding>(1) {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return ViewBinding { view }
    }

    override fun onBindData(dataBinding: ViewBinding, data: RCOcrRecordBean, position: Int, layoutPosition: Int) {
        (dataBinding.root as ImageView).setImageBitmap(BitmapFactory.decodeFile(data.a4Image.imagePath))
    }

    /** Shows the A4 image again once it has been made anew. */
    fun setLoading(loading: Boolean) = notifyItemChanged(0)
}
