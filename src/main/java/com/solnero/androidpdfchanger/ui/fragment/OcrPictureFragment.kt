package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/** A picture page of the OCR result page: the page's image (argument "paramOne"). */
class OcrPictureFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ImageView(inflater.context)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        arguments?.getParcelable<RCOcrResultBean>("paramOne")?.let { view.setImageBitmap(BitmapFactory.decodeFile(it.displayImage)) }
        return view
    }
}
