/*
 * Shows a document photo with four draggable crop corners and keeps an RCOcrResultBean in step
 * with each edit. setData must run first: it stores the bean, rebuilds the bitmap from the
 * original file through filter and rotation, and places the saved or detected corners. Touches,
 * filter changes, rotations and crop-mode switches then write normalized points, filter, rotation
 * and isCropAll back to the bean and clear its taskTag. Each operation posts to the UI thread and
 * launches a coroutine in the view tree's lifecycleScope; the three Job fields let a new operation
 * cancel older work first.
 */
package com.solnero.androidpdfchanger.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.solnero.androidpdfchanger.model.bean.RCFilter
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.BitmapUtils
import com.solnero.androidpdfchanger.utils.Dimens
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.pqpo.smartcropperlib.view.CropImageView
import java.util.concurrent.CancellationException

class SmartCropImageView : CropImageView {
    companion object {
        var handleSize: Int = Dimens.dp(20f)
        /**
         * Each operation cancels the other two kinds of job (a filter load also the filter load
         * before it) before launching its own, so work started by an earlier operation cannot
         * overwrite its bitmap or points.
         */
        fun cancelJob(view: SmartCropImageView, job: Job?) {
            // A null job means nothing is running for that kind, so the call does nothing.
            job?.run {
                try {
                    cancel(CancellationException("取消"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * When true, onDrawCropPoint skips drawing the corners.
     */
    var hideCropPoints: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * The bean holding this image's edits. Touch, setCropPoints, setFilter and rotation all read
     * or write it, so setData must be called before any of them.
     */
    private lateinit var data: RCOcrResultBean
    private var rotateJob: Job? = null
    private var filterJob: Job? = null
    private var cropJob: Job? = null
    /**
     * Set from data.isCropAll in setData and flipped by toggleCropMode.
     */
    private var cropMode = CropMode.SMART
    var onCropModeChange: ((CropMode) -> Unit)? =
        null
    var onTouchUp: (() -> Unit)? = null
    var onTouchDown: (() -> Unit)? = null
    var loading = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Events are ignored while loading is true or when the parent view does not handle them;
        // returning false then leaves the gesture unconsumed.
        if (!loading && super.onTouchEvent(event)) {
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    // A finished drag means the corners were placed by hand, so the mode always
                    // drops back to SMART and isCropAll becomes false.
                    cropMode = CropMode.SMART
                    onCropModeChange?.invoke(cropMode)
                    data.isCropAll = (cropMode == CropMode.FULL)
                    onTouchUp?.invoke()
                    // Stores the dragged corners as fractions of the bitmap size.
                    data.points = cropPointF
                    data.taskTag = ""
                }

                else -> onTouchDown?.invoke()
            }
            return true
        } else {
            return false
        }
    }


    fun setIsMoreCorp(show: Boolean) {

    }

    /**
     * Every path that moves the corners goes through here, so the bean's points always follow what
     * is on screen.
     */
    override fun setCropPoints(cropPoints: Array<out Point?>?) {
        super.setCropPoints(cropPoints)
        data.points = cropPointF
    }

    /**
     * Divides each corner by the current bitmap's size, giving values from 0 to 1 that stay valid
     * for any bitmap scale. Example: corner (50, 100) on a 200×400 bitmap becomes (0.25, 0.25).
     */
    private val cropPointF: List<PointF>
        get() {
            val points = getCropPoints()
            val bitmap = bitmap
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            return points.map { PointF(it.x * 1.0f / width, it.y * 1.0f / height) }
        }

    /**
     * Records the mode on the bean first, then recomputes the corners from the bitmap in the
     * background.
     */
    private fun setCropMode(mode: CropMode) {
        cropMode = mode
        onCropModeChange?.invoke(mode)
        data.isCropAll = (mode == CropMode.FULL)
        data.taskTag = ""
        post {
            cancelJob(this, rotateJob)
            cancelJob(this, filterJob)
            cropJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                try {
                    val bitmap = bitmap
                    val isAll = mode == CropMode.FULL
                    // Passing null as the known points makes BitmapUtils work out the corners only
                    // from the bitmap and the isAll flag.
                    val points = BitmapUtils.getCropPoints(bitmap, isAll, null, true)
                    setCropPoints(points)
                } catch (e: Throwable) {
                    Log.e("SmartCropImageView", "setPath: ", e)
                }
            }
        }
    }

    /**
     * Exceptions from the parent's drawing are printed and swallowed, so one bad frame does not
     * crash the view.
     */
    override fun onDraw(canvas: Canvas?) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDrawCropPoint(canvas: Canvas?) {
        if (hideCropPoints) {
            return
        }
        super.onDrawCropPoint(canvas)
    }

    fun setData(data: RCOcrResultBean) {
        this.data = data
        // Posting lets findViewTreeLifecycleOwner find an owner once the view is attached; with no
        // owner the launch is skipped and filterJob becomes null.
        post {
            cancelJob(this, rotateJob)
            cancelJob(this, cropJob)
            cancelJob(this, filterJob)
            filterJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                try {
                    // Always starts from the original file, so the filter and the saved rotation
                    // are applied fresh rather than stacked on an already edited bitmap.
                    val bitmap = BitmapUtils.getBitmapFromPath(data.originalFile)
                    val filtered = BitmapUtils.filterBitmap(data.filter, bitmap)
                    val b = BitmapUtils.rotateBitmap(
                        filtered, data.rotate
                    )
                    setImageBitmap(b)
                    // Saved points on the bean are handed to BitmapUtils, which may use them
                    // instead of detecting the corners again.
                    val points = BitmapUtils.getCropPoints(b, data.isCropAll, data.points, true)
                    setCropPoints(points)
                    cropMode = if (data.isCropAll) CropMode.FULL else CropMode.SMART
                    onCropModeChange?.invoke(cropMode)
                } catch (e: Throwable) {
                    Log.e("SmartCropImageView", "setData1: ", e)
                }
            }
        }
    }

    /**
     * Only the image is rebuilt; the crop corners are left as they are.
     */
    fun setFilter(filter: RCFilter) {
        data.filter = filter
        data.taskTag = ""
        // The local copy fixes which bean the posted block uses, even if setData swaps in another
        // bean first.
        val data = data
        post {
            cancelJob(this, rotateJob)
            cancelJob(this, cropJob)
            cancelJob(this, filterJob)
            filterJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                try {
                    val bitmap = BitmapUtils.getBitmapFromPath(data.originalFile)
                    val filtered = BitmapUtils.filterBitmap(data.filter, bitmap)
                    val b = BitmapUtils.rotateBitmap(
                        filtered, data.rotate
                    )
                    setImageBitmap(b)
                } catch (e: Throwable) {
                    Log.e("SmartCropImageView", "setData1: ", e)
                }
            }
        }
    }

    /**
     * 旋转90度
     */
    fun rotateBy90() {
        var degree = 90
        post {
            cancelJob(this, cropJob)
            cancelJob(this, filterJob)
            rotateJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                // No bitmap yet means there is nothing to rotate, so neither the points nor
                // data.rotate change.
                val bitmap = this@SmartCropImageView.bitmap ?: return@launch
                // The size is read before rotating because the corner mapping needs the old width
                // and height.
                val bWidth = bitmap.width
                val bHeight = bitmap.height
                val b = BitmapUtils.rotateBitmap(bitmap, degree)
                setImageBitmap(b)
                val points = cropPoints
                if (points == null) {
                    setFullImgCrop()
                } else {
                    val newPoints = arrayOfNulls<Point>(4)
                    // Clockwise: (x, y) becomes (bHeight − y, x), and corner i moves to slot (i +
                    // 1) % 4. Example with bHeight 200: (10, 30) becomes (170, 10).
                    if (degree > 0) {
                        for (i in 0..3) {
                            newPoints[(i + 1) % 4] = points[i]
                            newPoints[(i + 1) % 4]?.apply {
                                val j = x
                                x = bHeight - y
                                y = j
                            }
                        }
                    } else {
                        // Counter-clockwise: slot i takes corner (i + 1) % 4, and (x, y) becomes
                        // (y, bWidth − x). Example with bWidth 100: (10, 30) becomes (30, 90).
                        for (i in 0..3) {
                            newPoints[i] = points[(i + 1) % 4]
                            newPoints[i]?.apply {
                                val j = x
                                x = y
                                y = bWidth - j
                            }
                        }
                    }
                    setCropPoints(newPoints)
                }
                // Keeps the total rotation below 360 so setData can apply it again: 270 + 90 gives
                // 0.
                data.rotate = (data.rotate + degree) % 360
                data.taskTag = ""
            }
        }
    }

    /**
     * 旋转图片
     */
    fun rotateByMinus90() {
        // Same steps as rotateBy90 with −90, so the point mapping takes the second branch.
        var degree = -90
        post {
            cancelJob(this, cropJob)
            cancelJob(this, filterJob)
            rotateJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val bitmap = this@SmartCropImageView.bitmap ?: return@launch
                val bWidth = bitmap.width
                val bHeight = bitmap.height
                val b = BitmapUtils.rotateBitmap(bitmap, degree)
                setImageBitmap(b)
                val points = cropPoints
                if (points == null) {
                    setFullImgCrop()
                } else {
                    val newPoints = arrayOfNulls<Point>(4)
                    if (degree > 0) {
                        for (i in 0..3) {
                            newPoints[(i + 1) % 4] = points[i]
                            newPoints[(i + 1) % 4]?.apply {
                                val j = x
                                x = bHeight - y
                                y = j
                            }
                        }
                    } else {
                        for (i in 0..3) {
                            newPoints[i] = points[(i + 1) % 4]
                            newPoints[i]?.apply {
                                val j = x
                                x = y
                                y = bWidth - j
                            }
                        }
                    }
                    setCropPoints(newPoints)
                }
                // Kotlin's % keeps the sign of the left side, so from 0 this stores −90 and from
                // −270 it stores 0.
                data.rotate = (data.rotate + degree) % 360
                data.taskTag = ""
            }
        }
    }

    /**
     * 切换智能和全图裁边
     */
    fun toggleCropMode(): CropMode {
        // Flips the mode here, then setCropMode saves it to the bean and recomputes the corners
        // for the new mode.
        cropMode = when (cropMode) {
            CropMode.SMART -> CropMode.FULL
            CropMode.FULL -> CropMode.SMART
        }
        setCropMode(cropMode)
        return cropMode
    }

    fun setMoreCrop(moreCrop: Boolean) {}
}
