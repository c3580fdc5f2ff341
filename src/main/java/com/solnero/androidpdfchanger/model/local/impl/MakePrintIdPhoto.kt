/*
 * Tiles one decoded image as many times as fits onto a white 1200 by 1800 sheet, turned portrait
 * or landscape. It centres the grid, saves it through FileUtils and returns the path, or an empty
 * string.
 */
package com.solnero.androidpdfchanger.model.local.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color

import com.solnero.androidpdfchanger.utils.FileUtils

/**
 * 制作证件照
 * 将图片放满4*6证件照
 *
 */
suspend fun makePrintIdPhoto(path: String): String {
    val space = 36//间距

    val bm1 = BitmapFactory.decodeFile(path)
    val bWidth = bm1.width
    val bHeight = bm1.height
    // Each tile takes its bitmap size plus one gap, so a 300x400 image gives 336x436.
    val itemWidth = bWidth + space
    val itemHeight = bHeight + space
    val whiteWidth = 1200
    val hiteHeigt = 1800
    val contentWidth = whiteWidth - space
    val contentHeight = hiteHeigt - space

    val x1 = contentWidth / itemWidth
    val y1 = contentHeight / itemHeight

    val x2 = contentWidth / itemHeight
    val y2 = contentHeight / itemWidth

    //竖版排列是否比横版排列放得更多
    val type1 = x1 * y1 > x2 * y2

    val pixWidth = if (type1) {
        1200
    } else {
        1800
    }

    val pixHeigth = if (type1) {
        1800
    } else {
        1200
    }

    val x = if (type1) {
        x1;
    } else {
        y2;
    }

    val y = if (type1) {
        y1;
    } else {
        x2;
    }

    val bitmal = Bitmap.createBitmap(pixWidth, pixHeigth, Bitmap.Config.ARGB_8888)
    val temp = Canvas(bitmal)
    temp.drawColor(Color.parseColor("#ffffff"))


    // Centres the grid: 36 + (1800 - (4*436+36))/2 = 46. The column start uses the same formula
    // and gives 114.
    var tempY = space + (pixHeigth - (y * itemHeight + space)) / 2

    // When no row fits, nothing is drawn or saved.
    if (y == 0) return ""

    for (y1 in 0 until y) {

        var tempX = space + (pixWidth - (x * itemWidth + space)) / 2

        for (x1 in 0 until x) {
            temp.drawBitmap(bm1, tempX.toFloat(), tempY.toFloat(), null)
            tempX += bWidth + space
        }

        tempY += bHeight + space
    }

    val path = FileUtils.saveBitmap(bitmal)

    return path ?: ""
}
