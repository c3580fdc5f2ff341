package com.solnero.androidpdfchanger.ui.view.sign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.solnero.androidpdfchanger.model.bean.RCSignBean

/**
 * A signature picture laid over a page: while in edit it is framed and follows the finger; its
 * [signMatrix] maps the picture (at the bean's width × height) into this view.
 */
class SignView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface SignViewListener {
        fun onDeleteClick()
        fun onTouchOutSide()
        fun onEditModeChanged(isEditMode: Boolean)
    }

    var data: RCSignBean? = null
        private set
    var listener: SignViewListener? = null
    val signMatrix = Matrix()
    private var picture: Bitmap? = null
    private var isInEdit = false
    private var lastX = 0f
    private var lastY = 0f
    private val frame = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#6F75FF")
        strokeWidth = 3f
    }

    /** Shows bean's picture: where it was placed (its matrix values), or at the top left. */
    fun setData(bean: RCSignBean) {
        data = bean
        picture = BitmapFactory.decodeFile(bean.path)
        signMatrix.reset()
        bean.floatArray?.let { signMatrix.setValues(it) }
        invalidate()
    }

    fun setInEdit(edit: Boolean) {
        if (isInEdit == edit) return
        isInEdit = edit
        invalidate()
        listener?.onEditModeChanged(edit)
    }

    fun isInEdit(): Boolean = isInEdit

    /** The picture's frame in this view's coordinates. */
    fun signBounds(): RectF {
        val bean = data ?: return RectF()
        val box = RectF(0f, 0f, bean.width.toFloat(), bean.height.toFloat())
        signMatrix.mapRect(box)
        return box
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bean = data ?: return
        val bitmap = picture ?: return
        canvas.save()
        canvas.concat(signMatrix)
        canvas.scale(bean.width.toFloat() / bitmap.width, bean.height.toFloat() / bitmap.height)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.restore()
        if (isInEdit) canvas.drawRect(signBounds(), frame)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!signBounds().contains(event.x, event.y)) {
                    listener?.onTouchOutSide()
                    return false
                }
                setInEdit(true)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                signMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        return true
    }
}
