package com.solnero.androidpdfchanger.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.util.Base64
import com.solnero.androidpdfchanger.AppHelper
import kotlin.math.hypot
import kotlin.math.max

object BitmapUtils {

    suspend fun getBitmapFromBase64(
        data: String
    ): Bitmap = AppHelper.ioExecute (
        block = {
            val decodedString: ByteArray = Base64.decode(data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        }
    )

    /**
     * Needs at least four points; fewer fail the destructuring. The output size uses the longer of
     * each pair of opposite edges, at least 1 pixel.
     */
    suspend fun cropBitmap(
        bitmap: Bitmap,
        srcPoints: Array<Point>
    ): Bitmap = AppHelper.ioExecute (
        block = {
            fun distance(a: Point, b: Point): Float =
                hypot((a.x - b.x).toFloat(), (a.y - b.y).toFloat())

            // Points are expected as top-left, top-right, bottom-right, bottom-left;
            // the quadrilateral is mapped onto an upright rectangle.
            val (topLeft, topRight, bottomRight, bottomLeft) = srcPoints
            val width = max(distance(topLeft, topRight), distance(bottomLeft, bottomRight))
                .toInt().coerceAtLeast(1)
            val height = max(distance(topLeft, bottomLeft), distance(topRight, bottomRight))
                .toInt().coerceAtLeast(1)
            val src = floatArrayOf(
                topLeft.x.toFloat(), topLeft.y.toFloat(),
                topRight.x.toFloat(), topRight.y.toFloat(),
                bottomRight.x.toFloat(), bottomRight.y.toFloat(),
                bottomLeft.x.toFloat(), bottomLeft.y.toFloat()
            )
            val dst = floatArrayOf(
                0f, 0f,
                width.toFloat(), 0f,
                width.toFloat(), height.toFloat(),
                0f, height.toFloat()
            )
            val matrix = Matrix()
            matrix.setPolyToPoly(src, 0, dst, 0, 4)
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { cropped ->
                Canvas(cropped).drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
            }
        }
    )

    /**
     * Scales the bitmap into width x height, keeping its aspect ratio, and centres it. Without
     * fill the scale stays 1, so the bitmap is only centred and overflows if larger. Example:
     * 400x200 into 200x200 gives ratios 2 > 1, scale 0.5, size 200x100, offset (0, 50).
     */
    fun createFitMatrix(
        bitmap: Bitmap,
        width: Int,
        height: Int,
        fill: Boolean,
    ): Matrix {
        val matrix = Matrix()
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        var scale = 1f
        if (fill) {
            val bitmapSize = bitmapWidth / bitmapHeight.toFloat()
            val targetSize = width / height.toFloat()
            // The side that is relatively longer sets the scale, so the whole bitmap fits inside
            // the target.
            if (bitmapSize > targetSize) {
                scale = width.toFloat() * 1f / bitmapWidth
            } else {
                scale = height.toFloat() * 1f /bitmapHeight
            }
        }
        val bitmapRealWidth = bitmapWidth * scale
        val bitmapRealHeight = bitmapHeight * scale
        matrix.postScale(scale, scale)
        matrix.postTranslate((width - bitmapRealWidth) / 2, (height - bitmapRealHeight) /2)
        return matrix
    }

    /**
     * Text up to the first comma, such as a data-URI header, is dropped; without a comma the whole
     * string is decoded.
     */
    suspend fun getImageCodeBitmapFromString(
        imageCodeString: String
    ): Bitmap = AppHelper.ioExecute (
        block = {
            val bitmapArray: ByteArray =
                Base64.decode(imageCodeString.substringAfter(","), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        }
    )

    suspend fun getCropPoints(
        bitmap: Bitmap,
        reverseImageUVLG: Boolean = false,
        corners: List<PointF> = arrayListOf(),
        needCheckBoundaries: Boolean = false
    ): Array<Point> = AppHelper.ioExecute (
        block = {
            val width = bitmap.width
            val height = bitmap.height
            if (corners.isEmpty()) {
                // Full-image corners in the top-left, top-right, bottom-right, bottom-left order
                // that cropBitmap expects.
                arrayOf(
                    Point(0, 0),
                    Point(width, 0),
                    Point(width, height),
                    Point(0, height)
                )
            } else {
                corners.map { corner ->
                    var x = (if (reverseImageUVLG) corner.y else corner.x).toInt()
                    var y = (if (reverseImageUVLG) corner.x else corner.y).toInt()
                    if (needCheckBoundaries) {
                        // Clamped to 0..width inclusive, matching the default corners that lie on
                        // the right and bottom edges.
                        x = x.coerceIn(0, width)
                        y = y.coerceIn(0, height)
                    }
                    Point(x, y)
                }.toTypedArray()
            }
        }
    )

    suspend fun rotateBitmap(
        bitmap: Bitmap,
        rotate: Int
    ): Bitmap {
        // Zero returns the same instance; any other angle yields a new bitmap, enlarged to hold
        // the rotated bounds for angles that are not right angles.
        if (rotate == 0) {
            return bitmap
        }
        val bitmapRotate = AppHelper.ioExecute (
            block = {
                val matrix = Matrix()
                matrix.postRotate(rotate.toFloat())
                Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                )
            }
        )
        return bitmapRotate
    }

    suspend fun getBitmap(
        name: String,
    ): Bitmap = AppHelper.ioExecute (
        block = {
            BitmapFactory.decodeFile(name)
        }
    )

    suspend fun getBitmapFromPath(
        path: String,
    ): Bitmap = AppHelper.ioExecute (
        block = {
            BitmapFactory.decodeFile(path)
        }
    )
}
