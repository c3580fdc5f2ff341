/*
 * Shows a signature bitmap over its own view that the user can drag, rotate and scale. setData
 * must run first: after layout it loads the bitmap from an RCSignBean's path and derives scale
 * limits from the view width. It then either centers the bitmap in the view or restores a saved
 * 3x3 matrix. A single Matrix holds the whole transform. onDraw maps the bitmap's corners through
 * it to draw the edit frame and to place the delete and rotate button rects, which onTouchEvent
 * hit-tests. Every accepted drag, rotate or scale writes the matrix values back into the bean, and
 * an OperationListener is told of deletes, edit-mode toggles and moves.
 */
package com.solnero.androidpdfchanger.ui.view.sign

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.model.local.BitmapUtils
import com.mobile.auth.R
import kotlinx.coroutines.launch

class NewSignView : AppCompatImageView {

    /**
     * Stroke paint for the four frame lines drawn in edit mode; it is created in initViews, so
     * every constructor sets it up before onDraw uses it.
     */
    private var paint: Paint? = null
    /**
     * Edit mode flag. onDraw reads it to draw the frame and buttons, and onTouchEvent acts on
     * ACTION_MOVE and the delete button only while it is true.
     */
    private var inEdit = false

    /**
     * Distance from center to the finger at the last accepted scale step; each move's scale factor
     * is the new distance divided by this one.
     */
    private var lastDistance = 0f
    /**
     * Angle in degrees of the finger around the bitmap's transformed top-left corner at the
     * previous rotate step.
     */
    private var lastAngle = 0f
    /**
     * Pivot for both rotation and scaling. It is fixed at ACTION_DOWN on the rotate handle, as the
     * midpoint between the transformed top-left corner and the finger.
     */
    private val center = PointF()
    private var isRotating = false
    private var isMoving = false
    private var operationListener: OperationListener? = null
    private var lastX = 0f   // 触点X坐标
    /**
     * Readable outside the class: it holds the target Y from setData's initial placement, or the
     * finger Y at ACTION_DOWN or the latest accepted drag.
     */
    var lastY = 0f
        private set
    private var deleteWidth = 0
    private var deleteHeight = 0
    private var rotateWidth = 0
    private var rotateHeight = 0
    /**
     * Both limits are replaced in setData from the bitmap and view sizes. During rotation they
     * bound the finger-distance to halfDiagonal ratio, not currentScale.
     */
    private var minScale = 0.5f //最小缩放比例
    private var maxScale = 1.2f //最大缩放比例
    /**
     * Used only as the starting scale when the bean has no saved matrix; gestures never update it.
     */
    private var currentScale = 0.3f // 当前缩放比例
    /**
     * Set in setData to the same object as signBean, so matrix values written by syncMatrixToBean
     * are visible through it too.
     */
    lateinit var oldSignBean: RCSignBean
    private var signBean: RCSignBean? = null
    var canTouch = true
    /**
     * Queried each time edit mode is entered; when it is null, elevation falls back to 1.
     */
    var elvProvider: ElevationProvider? = null
    /**
     * Half the unscaled bitmap diagonal. Dividing a finger-to-center distance by it gives the
     * rough current scale used against minScale and maxScale.
     */
    private var halfDiagonal = 0.0
    /**
     * Screen rects of the delete and rotate buttons, centered on the transformed top-left and
     * bottom-right corners and refreshed in onDraw.
     */
    private var deleteRect: Rect? = null
    private var rotateRect: Rect? = null

    private var signBitmap: Bitmap? = null
    private var deleteBitmap: Bitmap? = null
    private var rotateBitmap: Bitmap? = null

    private val matrix = Matrix()//控制缩放、旋转、移动的Matrix

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Time of ACTION_DOWN; ACTION_UP compares it with the current time to detect a tap.
     */
    private var downTime = 0L

    /**
     * Each constructor runs initViews, so the paint and the button rects exist before the first
     * draw or touch.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * A scale of 0 means the default 0.3, and a marginTop of 0 means the vertical middle of the
     * view; both apply only when the bean has no saved matrix.
     */
    fun setData(
        signBean: RCSignBean,
        marginTop: Int = 0,
        scale: Float = 0f
    ) {
        // post defers the work until after layout, so width and height are real values. The
        // coroutine runs only if a lifecycle owner is found in the view tree.
        this.post {
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                this@NewSignView.signBean = signBean
                oldSignBean = signBean
                val path = signBean.path
                val bitmap = BitmapUtils.getBitmapFromPath(path)
                viewWidth = this@NewSignView.width
                viewHeight = this@NewSignView.height
                matrix.reset()
                signBitmap = bitmap
                // This 40 px is subtracted from both translation components, so the bitmap center
                // lands 40 px left of and above the target point.
                val bannerBottomSize = 40f

                val bannerWidth = signBitmap!!.width
                val bannerHeight = signBitmap!!.height

                // Example: for a 400x200 bitmap, hypot gives about 447.2, so halfDiagonal is about
                // 223.6.
                halfDiagonal = Math.hypot(
                    signBitmap!!.width.toDouble(),
                    signBitmap!!.height.toDouble()
                ) / 2
                // Only the longer side is compared, and always against the view width, even for
                // tall bitmaps. For 400x200 in a 1080 px view, integer viewWidth / 8 is 135, so
                // minScale = 135/400 = 0.3375 and maxScale = 1080/400 = 2.7.
                if (signBitmap!!.width >= signBitmap!!.height) {
                    minScale =
                        if (signBitmap!!.width < viewWidth / 8) 1f else viewWidth / 8 * 1.0f / signBitmap!!.width
                    maxScale =
                        if (signBitmap!!.width > viewWidth) 1f else 1.0f * viewWidth / signBitmap!!.width
                } else {
                    minScale =
                        if (signBitmap!!.height < viewWidth / 8) 1f else viewWidth / 8 * 1.0f / signBitmap!!.height
                    maxScale =
                        if (signBitmap!!.height > viewWidth) 1f else 1.0f * viewWidth / signBitmap!!.height
                }
                // The icons are decoded again on each setData call, and their pixel sizes become
                // the button rect sizes.
                deleteBitmap = BitmapFactory.decodeResource(
                    this@NewSignView.resources,
                    R.mipmap.icon_btn_delete_sign
                )
                rotateBitmap = BitmapFactory.decodeResource(
                    this@NewSignView.resources,
                    R.mipmap.icon_btn_rotate_sign
                )
                deleteBitmap?.let {
                    deleteWidth = (it.width * 1.0f).toInt()
                    deleteHeight = (it.height * 1.0f).toInt()
                }
                rotateBitmap?.let {
                    rotateWidth = (it.width * 1.0f).toInt()
                    rotateHeight = (it.height * 1.0f).toInt()
                }
                // Without a saved matrix a fresh placement is built. Otherwise the bean's nine
                // values are restored as they are, and the listener gets no onMove.
                if (signBean.floatArray == null) {
                    val positionX = bannerWidth / 2f
                    val positionY = bannerHeight / 2f
                    currentScale = if (scale == 0f) 0.3f else scale
                    // Scaling about the bitmap center keeps that point fixed, so the translation
                    // below moves the center straight to the target. For 400x200 at 0.3 with
                    // viewWidth 1080 and y = 600, the translation is (540-200-40, 600-100-40) =
                    // (300, 460), putting the center at (500, 560).
                    matrix.postScale(
                        currentScale,
                        currentScale,
                        positionX,
                        positionY
                    )
                    var y = marginTop
                    if (marginTop == 0) {
                        y = viewHeight.div(2)
                    }
                    lastY = y.toFloat()
                    // The listener gets the target point, not the 40 px shifted bitmap center.
                    operationListener?.onMove((viewWidth / 2).toFloat(), lastY)
                    matrix.postTranslate(
                        viewWidth / 2 - positionX - bannerBottomSize,
                        y - positionY - bannerBottomSize
                    )
                    // Writing the matrix back means a later setData with this same bean takes the
                    // restore branch.
                    syncMatrixToBean()
                } else {
                    matrix.setValues(signBean.floatArray)
                }
                // The view becomes visible only once the bitmap, the buttons and the matrix are
                // ready.
                visibility = VISIBLE
                invalidate()
            }
        }
    }

    /**
     * 原图片高度
     */
    fun getBitmapHeight(): Int {
        // Throws until setData's coroutine has loaded the bitmap.
        return signBitmap!!.height
    }

    /**
     * Throws until setData's coroutine has assigned signBean.
     */
    val data: RCSignBean get() = signBean!!

    fun setOperationListener(operationListener: OperationListener?) {
        this.operationListener = operationListener
    }

    /**
     * Entering edit mode raises the elevation to the provider's value and copies it into the
     * bean's elf. Leaving edit mode only redraws, so the frame and buttons disappear.
     */
    var isInEdit: Boolean
        get() = inEdit
        set(isInEdit) {
            inEdit = isInEdit
            if (isInEdit) {
                elevation = elvProvider?.elv ?: 1f
                signBean?.elf = elevation
            } else {
                invalidate()
            }
        }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn, and the button rects stay empty, until a bitmap is loaded.
        signBitmap?.let {
            // The corners below are the bitmap points (0,0), (w,0), (0,h) and (w,h) mapped as x' =
            // p0*u + p1*v + p2 and y' = p3*u + p4*v + p5. The matrix's bottom row is not used.
            val p = FloatArray(9)
            matrix.getValues(p)
            //坐标轴解释
            //平移
            //|1 0 x|            x轴 正数右边，负数左边
            //|0 1 y|            y轴 正数下边，负数上边
            //|0 0 1|
            //缩放并平移
            //|x 0 y|            x轴缩放
            //|0 x y|            y轴缩放
            //|0 0 1|
            //双坐标轴旋转加缩放
            //|cosx -sinx  x0|            x轴旋转值
            //|sinx cosx   y0|            y轴旋转值
            //|00   0      1 |
            //参数轴解释
            //0,1,2
            //3,4,5
            //6,7,8

            // 原点X
            val x1 = p[0] * 0 + p[1] * 0 + p[2]
            // 原点Y
            val y1 = p[3] * 0 + p[4] * 0 + p[5]
            // 右上角X
            val x2 = p[0] * it.width + p[1] * 0 + p[2]
            // 右上角Y
            val y2 = p[3] * it.width + p[4] * 0 + p[5]
            // 左下角X
            val x3 = p[0] * 0 + p[1] * it.height + p[2]
            // 左下角Y
            val y3 = p[3] * 0 + p[4] * it.height + p[5]
            // 右下角X（旋转缩放按钮）
            val x4 = p[0] * it.width + p[1] * it.height + p[2]
            // 右下角Y（旋转缩放按钮）
            val y4 = p[3] * it.width + p[4] * it.height + p[5]

            canvas.save()
            // The bitmap is drawn through the matrix, while the frame uses the view coordinates
            // computed above, so the two line up.
            canvas.drawBitmap(it, matrix, null)

            // The button rects are refreshed on every draw, even outside edit mode. Touch hit
            // tests therefore use positions from the last frame, and the rotate hit test on
            // ACTION_DOWN does not depend on inEdit.
            deleteRect!!.left = (x1 - deleteWidth / 2).toInt()
            deleteRect!!.right = (x1 + deleteWidth / 2).toInt()
            deleteRect!!.top = (y1 - deleteHeight / 2).toInt()
            deleteRect!!.bottom = (y1 + deleteHeight / 2).toInt()
            rotateRect!!.left = (x4 - rotateWidth / 2).toInt()
            rotateRect!!.right = (x4 + rotateWidth / 2).toInt()
            rotateRect!!.top = (y4 - rotateHeight / 2).toInt()
            rotateRect!!.bottom = (y4 + rotateHeight / 2).toInt()
            // The frame is drawn as top edge, right edge, bottom edge, then left edge. The icons
            // are then scaled into their rects.
            if (inEdit) {
                canvas.drawLine(
                    x1,
                    y1,
                    x2,
                    y2,
                    paint!!
                ) // 画线
                canvas.drawLine(
                    x2,
                    y2,
                    x4,
                    y4,
                    paint!!
                ) // 画线
                canvas.drawLine(
                    x3,
                    y3,
                    x4,
                    y4,
                    paint!!
                ) // 画线
                canvas.drawLine(
                    x3,
                    y3,
                    x1,
                    y1,
                    paint!!
                ) // 画线
                canvas.drawBitmap(
                    deleteBitmap!!,
                    null,
                    deleteRect!!,
                    null
                ) // 画按钮
                canvas.drawBitmap(rotateBitmap!!, null, rotateRect!!, null) // 画按钮
            }
            canvas.restore()
        }
    }

    /**
     * Returning true for ACTION_DOWN claims the gesture. A down that misses the delete button, the
     * rotate handle and the bitmap returns false, so the rest of that gesture is not delivered
     * here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var canHandle = false
        // When canTouch is false no event is handled: none of ACTION_DOWN's side effects run, and
        // later events of the gesture are not delivered.
        if (!canTouch) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                //记录点击时的时间戳
                downTime = System.currentTimeMillis()

                //点击移除按钮
                if (inEdit && event.getX(0) >= deleteRect!!.left && event.getX(0) <= deleteRect!!.right //点x
                    && event.getY(0) >= deleteRect!!.top && event.getY(0) <= deleteRect!!.bottom) { //点y
                    //点击删除按钮
                    operationListener?.onDeleteClick()
                    // The delete test uses the exact rect, while the rotate test below adds a 20
                    // px margin and comes first for overlapping points.
                    canHandle = true
                } else if (isTouchingRotateHandle(event)) {
                    //点击旋转或者缩放按钮
                    isRotating = true
                    // The angle is measured around the transformed top-left corner, but the
                    // rotation itself pivots on center.
                    lastAngle = getTouchAngle(event)
                    val p = FloatArray(9)
                    matrix.getValues(p)
                    // 获取原点X
                    val x1 = p[2] + (p[0] * 0 + p[1] * 0)
                    // 获取原点Y
                    val y1 = p[5] + (p[3] * 0 + p[4] * 0)
                    // 中心点取原点与触点连线的中点
                    center[(x1 + event.getX(0)) / 2] = (y1 + event.getY(0)) / 2
                    // Since center is the midpoint, this is half the corner-to-finger distance. On
                    // the bottom-right handle that is about half the scaled diagonal, so the ratio
                    // to halfDiagonal starts near the current scale.
                    lastDistance = getTouchDistance(event)
                    canHandle = true
                } else if (isTouchImgArea(event)) { //点到图片所在的矩形内部时
                    // isMoving also marks the gesture as a possible tap for ACTION_UP, even
                    // outside edit mode.
                    isMoving = true
                    lastX = event.getX(0)
                    lastY = event.getY(0)
                    canHandle = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Outside edit mode a move changes nothing and returns false.
                if (inEdit) {
                    canHandle = true
                    when {
                        isRotating -> {
                            var scale = getTouchDistance(event) / lastDistance // 缩放倍数
                            val degree = (getTouchAngle(event) - lastAngle) * 2 // 旋转角度
                            // Example: if the finger's angle goes from 30° to 35°, the bitmap
                            // turns 10° about center. A distance change from 100 to 110 gives a
                            // scale of 1.1.
                            matrix.postRotate(degree, center.x, center.y)
                            lastAngle = getTouchAngle(event)//更新旋转角度
                            // Example with halfDiagonal 223.6 and minScale 0.3375: a distance of
                            // 70 gives 0.313, so shrinking is cancelled while enlarging still goes
                            // through.
                            if ((getTouchDistance(event) / halfDiagonal <= minScale && scale < 1)
                                ||
                                (getTouchDistance(event) / halfDiagonal >= maxScale && scale > 1)
                            ) {
                                // 超过了最大或最小倍数
                                scale = 1f
                                // After a limit is hit, leaving the handle area as drawn in the
                                // last frame ends rotation for the rest of the gesture.
                                if (!isTouchingRotateHandle(event)) { //手指离开旋转缩放区域时
                                    isRotating = false
                                }
                            } else {
                                // lastDistance advances only on accepted steps, so after a clamp
                                // the next ratio is measured from the last accepted distance.
                                lastDistance = getTouchDistance(event)
                            }
                            // Applied after the rotation and about the same pivot, including when
                            // the scale is 1.
                            matrix.postScale(scale, scale, center.x, center.y)
                            syncMatrixToBean()
                            invalidate()
                        }
                        isMoving -> {
                            val x = event.getX(0)
                            val y = event.getY(0)
                            // The margin is half the delete icon width, using integer division.
                            val halfBtnSize = deleteWidth / 2

                            // XY超限检查，如果用户尝试将图片拖到屏幕外，不进行处理
                            if (x > halfBtnSize && x <= viewWidth - halfBtnSize
                                && y > halfBtnSize && y <= viewHeight - halfBtnSize
                            ) {
                                matrix.postTranslate(
                                    x - lastX,
                                    y - lastY
                                )//实时拖动
                                lastX = x //更新移动中的X坐标
                                lastY = y //更新移动中的Y坐标
                                // onMove gets the raw finger position, not the bitmap's position.
                                operationListener?.onMove(x, y)
                                syncMatrixToBean()
                                invalidate()
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                canHandle = true
                //快速点击图片时切换编辑状态
                if ((System.currentTimeMillis() - downTime) < 100 && isMoving) {
                    isInEdit = !inEdit
                    operationListener?.onEditModeChanged(inEdit)
                    invalidate()
                }
                isRotating = false
                isMoving = false

            }
            // Cancel clears the gesture flags without the tap check.
            MotionEvent.ACTION_CANCEL -> {
                canHandle = true
                isRotating = false
                isMoving = false
            }
            else -> {
                // Other actions, such as extra pointers going down or up, are consumed without
                // effect; only pointer index 0 is read anywhere.
                canHandle = true
            }
        }
        return canHandle
    }

    /**
     * Only index 5, the Y translation, is replaced by relativeY, so scale, rotation and X stay.
     * The bean is updated, but the view is not invalidated here.
     */
    fun setFloatArray(relativeY: Float) {
        val array = FloatArray(9)
        matrix.getValues(array)
        array[0] = array[0]
        array[1] = array[1]
        array[2] = array[2]

        array[3] = array[3]
        array[4] = array[4]
        array[5] = relativeY

        array[6] = array[6]
        array[7] = array[7]
        array[8] = array[8]
        matrix.setValues(array)
        syncMatrixToBean()
    }


    /**
     * Creates the button rects and a 2 px anti-aliased stroke paint in the colorPrimary resource
     * color.
     */
    private fun initViews() {
        deleteRect = Rect()
        rotateRect = Rect()
        paint = Paint()//初始化画笔
        paint!!.color = resources.getColor(R.color.colorPrimary)
        paint!!.isAntiAlias = true
        paint!!.isDither = true
        paint!!.style = Paint.Style.STROKE
        paint!!.strokeWidth = (2).toFloat()
    }

    /**
     * 判断是否触摸到图片区域
     */
    private fun isTouchImgArea(event: MotionEvent): Boolean {
        val bitmap = signBitmap ?: return false
        val p = FloatArray(9)
        matrix.getValues(p)
        // 获取原点x
        val x = p[2] + (p[0] * 0 + p[1] * 0)
        // 获取原点y
        val y = p[5] + (p[3] * 0 + p[4] * 0)
        // 右上角x
        val x1 = p[0] * bitmap.width + p[1] * 0 + p[2]
        // 右上角y
        val y1 = p[3] * bitmap.width + p[4] * 0 + p[5]
        // 左下角x
        val x2 = p[0] * 0 + p[1] * bitmap.height + p[2]
        // 左下角y
        val y2 = p[3] * 0 + p[4] * bitmap.height + p[5]
        // 右下角x
        val x4 = p[0] * bitmap.width + p[1] * bitmap.height + p[2]
        // 右下角y
        val y4 = p[3] * bitmap.width + p[4] * bitmap.height + p[5]

        // The corners are ordered top-left, top-right, bottom-right, bottom-left, so consecutive
        // pairs are the four edges.
        val mMatrixValues = floatArrayOf(x, x1, x4, x2)
        val mMatrixValuesY = floatArrayOf(y, y1, y4, y2)
        val touchX = event.getX(0)
        val touchY = event.getY(0)

        // 图片4条边的长度
        val a = Math.hypot(
            (mMatrixValues[0] - mMatrixValues[1]).toDouble(),
            (mMatrixValuesY[0] - mMatrixValuesY[1]).toDouble()
        )
        val b = Math.hypot(
            (mMatrixValues[1] - mMatrixValues[2]).toDouble(),
            (mMatrixValuesY[1] - mMatrixValuesY[2]).toDouble()
        )
        val c = Math.hypot(
            (mMatrixValues[3] - mMatrixValues[2]).toDouble(),
            (mMatrixValuesY[3] - mMatrixValuesY[2]).toDouble()
        )
        val d = Math.hypot(
            (mMatrixValues[0] - mMatrixValues[3]).toDouble(),
            (mMatrixValuesY[0] - mMatrixValuesY[3]).toDouble()
        )

        // 点击位置与图片4个顶点的距离
        val a2 = Math.hypot(
            (touchX - mMatrixValues[0]).toDouble(),
            (touchY - mMatrixValuesY[0]).toDouble()
        )
        val b2 = Math.hypot(
            (touchX - mMatrixValues[1]).toDouble(),
            (touchY - mMatrixValuesY[1]).toDouble()
        )
        val c2 = Math.hypot(
            (touchX - mMatrixValues[2]).toDouble(),
            (touchY - mMatrixValuesY[2]).toDouble()
        )
        val d2 = Math.hypot(
            (touchX - mMatrixValues[3]).toDouble(),
            (touchY - mMatrixValuesY[3]).toDouble()
        )

        // 点击位置与每条边组成的三角形的半周长
        val trianglePointA = (a + a2 + b2) / 2
        val trianglePointB = (b + b2 + c2) / 2
        val trianglePointC = (c + c2 + d2) / 2
        val trianglePointD = (d + d2 + a2) / 2
        // 海伦公式求三角形面积
        val aArea = Math.sqrt(
            trianglePointA * (trianglePointA - a) * (trianglePointA - a2) * (trianglePointA - b2)
        )
        val bArea = Math.sqrt(
            trianglePointB * (trianglePointB - b) * (trianglePointB - b2) * (trianglePointB - c2)
        )
        val cArea = Math.sqrt(
            trianglePointC * (trianglePointC - c) * (trianglePointC - c2) * (trianglePointC - d2)
        )
        val dArea = Math.sqrt(
            trianglePointD * (trianglePointD - d) * (trianglePointD - d2) * (trianglePointD - a2)
        )
        // Rotation and uniform scaling keep the quad a rectangle, so a*b is its area. Example: for
        // a 100x50 rectangle, a center point gives two 1250 triangles on the long edges and two
        // 1250 on the short ones, summing to 5000. An outside point gives a larger sum.
        val sumArea = aArea + bArea + cArea + dArea  // 三角形面积和
        // 触点在图片内时，四个三角形面积和等于图片面积
        return Math.abs(a * b - sumArea) < 0.5
    }


    /**
     * 获取触点相对原点的角度
     */
    private fun getTouchAngle(event: MotionEvent): Float {
        // atan2 gives -180..180 degrees, and with screen y pointing down, clockwise motion
        // increases the angle.
        val p = FloatArray(9)
        matrix.getValues(p)
        // 获取原点X
        val x1 = p[2] + (p[0] * 0 + p[1] * 0)
        // 获取原点Y
        val y1 = p[5] + (p[3] * 0 + p[4] * 0)
        val y = (event.getY(0) - y1).toDouble()
        val x = (event.getX(0) - x1).toDouble()
        return Math.toDegrees(
            Math.atan2(y, x)
        ).toFloat()
    }

    /**
     * 将matrix同步到bean
     */
    private fun syncMatrixToBean() {
        // Does nothing until setData has set signBean. A new array is assigned each time, so
        // arrays read from the bean earlier keep their old values.
        signBean?.let { bean ->
            val p = FloatArray(9)
            matrix.getValues(p)
            bean.floatArray = p
        }
    }

    /**
     * 获取触点到中心点的距离
     */
    private fun getTouchDistance(event: MotionEvent): Float {
        // Measured to center, which only the last ACTION_DOWN on the rotate handle sets.
        return Math.hypot(
            (event.getX(0) - center.x).toDouble(),
            (event.getY(0) - center.y).toDouble()
        ).toFloat()
    }

    /**
     * 是否点击了旋转缩放区域
     */
    private fun isTouchingRotateHandle(event: MotionEvent): Boolean {
        // The margin is 20 px on each side, using the rect from the last onDraw.
        val minX = rotateRect!!.left - 20
        val minY = rotateRect!!.top - 20
        val maxX = rotateRect!!.right + 20
        val maxY = rotateRect!!.bottom + 20
        return event.getX(0) >= minX && event.getX(0) <= maxX && event.getY(0) >= minY && event.getY(
            0
        ) <= maxY
    }

    /**
     * Supplies the elevation applied when edit mode is entered.
     */
    interface ElevationProvider {
        val elv: Float
    }

    /**
     * onDeleteClick fires on ACTION_DOWN inside the delete rect, not on release. onMove receives
     * finger coordinates from drags and the target point of the initial placement.
     */
    interface OperationListener {

        fun onDeleteClick()

        fun onEditModeChanged(inEdit: Boolean)

        fun onMove(x: Float, y: Float)
    }


}
