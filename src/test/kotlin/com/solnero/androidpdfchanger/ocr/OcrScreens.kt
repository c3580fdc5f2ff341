package com.solnero.androidpdfchanger.ocr

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.solnero.androidpdfchanger.ProgramStart

/** Navigates [route] from [from] as the program does, and returns the [type] screen the started container shows. */
fun <T : Fragment> open(from: FragmentActivity, route: Postcard, type: Class<T>): T {
    route.navigation(from)
    return ProgramStart.fragment(ProgramStart.next(from) as FragmentActivity, type)!!
}
