package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/** One page of a result's original pictures ("paramOne": the result, whose picture it shows). */
class PictureFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val result = arguments?.getParcelable<RCOcrResultBean>("paramOne") ?: return
        Glide.with(this).load(result.displayImage).into(view as ImageView)
    }
}
