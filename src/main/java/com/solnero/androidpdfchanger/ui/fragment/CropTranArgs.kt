package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType

/** The route's arguments of this page. */
fun Fragment.getArgsData(): Bundle = arguments ?: Bundle()

/** The page a crop screen works on: the first picture of the route's "paramOne", of the type "paramTwo". */
fun getOcrResultFromArgs(args: Bundle): RCOcrResultBean? {
    val type = args.getSerializable("paramTwo") as? RCOcrType ?: RCOcrType.CameraTranslate
    return args.getStringArrayList("paramOne")?.firstOrNull()?.let { RCOcrResultBean(ocrType = type, originalFile = it) }
}
