package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/** A page takes at most 20 signs, as many as can be saved. */
fun RCOcrResultBean.canAddSign(): Boolean = signs.size < 20
