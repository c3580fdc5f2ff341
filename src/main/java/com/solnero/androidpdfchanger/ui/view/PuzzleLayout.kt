/*
 * Lays out a vertical stack of A4-shaped pages (PuzzlePageView), each holding a grid of image
 * paths sized by mode, and lets the user lift an image out of a page, drag it, and drop it onto
 * the page whose vertical centre is nearest. setData or a mode change clears every child and
 * rebuilds the pages through populatePages, which sets pageCount. onMeasure derives the total
 * height from pageCount plus blankPageCount, and onLayout stacks the children only when
 * needsLayout or blankPageAdded is set. While an image is lifted it is a direct child of this
 * layout, selectedView points at it and the parent CustomScrollView stops scrolling;
 * dropSelectedView hands it back to a page.
 */
package com.solnero.androidpdfchanger.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCPdfSize
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.utils.ScreenUtils
import kotlin.math.abs

class PuzzleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * Images per page are vNum times hNum, so Mode2x3 holds 6 and Mode8x1 holds 8.
     */
    enum class Mode(val vNum: Int, val hNum: Int, val title: String, val icon: Int) {
        Mode2x1(2, 1, "2x1", R.drawable.b_pt_pt2x1tc),
        Mode1x2(1, 2, "1x2", R.drawable.b_pt_pt1x2),
        Mode2x2(2, 2, "2x2", R.drawable.b_pt_pt2x2),
        Mode2x3(2, 3, "2x3", R.drawable.b_pt_pt2x3),
        Mode3x2(3, 2, "3x2", R.drawable.b_pt_pt3x2),
        Mode3x3(3, 3, "3x3", R.drawable.b_pt_pt3x3),
        Mode8x1(8, 1, "8x1", R.drawable.b_pt_pt2x1)
    }

    var mode = Mode.Mode2x1
        set(value) {
            // The order matters: a lifted image is first dropped back into a page, then
            // removeAllViews discards every page, and the lists are cleared so they match the
            // rebuilt children.
            field = value
            dropSelectedView()
            needsLayout = true
            removeAllViews()
            pageViews.clear()
            waterMarkViews.clear()
            populatePages()
        }
    private val waterMarkViews = ArrayList<WaterMarkView>()
    val pageViews = ArrayList<PuzzlePageView>()
    /**
     * Set in onMeasure and read by onLayout; stays 0 until the first measure pass.
     */
    private var pageHeight = 0
    /**
     * One-shot flag that onLayout clears, so children are placed only after a rebuild.
     */
    private var needsLayout = false
    var data: ArrayList<String> = ArrayList()
    /**
     * Pixel gap around and between pages; onMeasure and onLayout both use it, so the measured
     * height fits the laid-out pages.
     */
    private val pageMargin = 46
    var isDragging = false
    var showWaterMark = false
    /**
     * Number of image pages, which is data.size divided by images per page and rounded up.
     */
    private var pageCount = 0
    /** Set when a blank page was added, so the next layout pass places it. */
    var blankPageAdded = false
    /** Blank pages added after the image pages; dropped when the pages are rebuilt. */
    var blankPageCount = 0
    /**
     * The image currently lifted out of its page; at most one at a time.
     */
    private var selectedView: View? = null

    init {
        setOnTouchListener(this)
        setBackgroundColor(Color.parseColor("#F5F5F5"))
    }

    /**
     * A touch on the layout outside any lifted image drops that image and re-enables scrolling;
     * returning true consumes the event.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        dropSelectedView()
        (parent as CustomScrollView).canScroll = true
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(list: List<String>) {
        // The lifted image is dropped before removeAllViews so it goes back into a page first.
        if (selectedView != null) {
            dropSelectedView()
            (parent as? CustomScrollView)?.canScroll = true
        }
        needsLayout = true
        removeAllViews()
        pageViews.clear()
        waterMarkViews.clear()
        data.clear()
        data.addAll(list)
        populatePages()
    }

    // 页数少于图片数时，至少有一页拼接了多张图片
    fun hasMergedPages(): Boolean {
        // For example, 5 images in Mode2x2 make 2 pages, and 2 < 5, so this returns true; empty
        // data returns false.
        return data.isNotEmpty() && pageCount < data.size
    }

    /** Whether another (blank) page may be added: fewer than MAX_PAGE_COUNT pages so far. */
    fun hasMorePages(): Boolean = pageViews.size < MAX_PAGE_COUNT

    fun setWatermarkAlpha(alpha: Float) {
        pageViews.forEach {
            it.setTextAlpha(alpha)
        }
    }

    fun setWatermarkText(text: String) {
        pageViews.forEach {
            it.setText(text)
        }
    }

    fun setWatermarkTextColor(color: Int) {
        pageViews.forEach {
            it.setTextColor(color)
        }
    }

    fun setWatermarkTextSize(textSize: Float) {
        pageViews.forEach {
            it.setTextSize(textSize)
        }
    }

    fun createPageView(): PuzzlePageView {
        // Each new page copies the current mode and showWaterMark; its callback lifts an image out
        // of the page into this layout.
        val pageView = PuzzlePageView(context, null, 0)
        pageView.mode = mode
        pageView.showWaterMark = showWaterMark
        pageView.callBack = object : PuzzlePageView.AlbumAdapter {
            override fun onItemMoved(parent: ViewGroup, view: View, item: String) {
                view.setOnClickListener(null)
                // The page's left and top are added because after re-parenting the image is placed
                // in this layout's coordinates; an image at top 100 in a page whose top is 46 ends
                // up at toY 146.
                val left = view.left
                val top = view.top
                val width = view.width
                val height = view.height
                parent.removeView(view)
                val parentLeft = parent.left
                val parentTop = parent.top
                val toX = parentLeft + left
                val toY = parentTop + top
                // addView appends after the pages, so the lifted image draws above them.
                addView(view)
                (view as DragView).apply {
                    val dragView = this as DragView
                    dragView.isMoved = true
                    dragView.hasBounds = pageViews.isNotEmpty()
                    dragView.invalidate()
                }
                view.layout(toX, toY, toX + width, toY + height)
                // The listener gets the item's height and width and a vertical limit: page height
                // plus 200 when there is one page, otherwise screen height minus 200.
                val dragTouchListener = DragTouchListener(
                    height, width, if (pageCount == 1) parent.height + 200 else ScreenUtils.screenHeight - 200
                )
                dragTouchListener.dragCallback = object : DragTouchListener.DragCallback {
                    override fun onDragStart() {
                        isDragging = true
                    }

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onItemTouch(v: View, event: MotionEvent) {
                        var isDelete = false
                        // 删除区域判断
                        (v as DragView).also {
                            if (it.hasBounds) {
                                val bounds = it.bounds
                                val l = bounds.left
                                val r = bounds.right
                                val t = bounds.top
                                val b = bounds.bottom
                                // Pointer 0 is tested against the DragView's bounds, edges
                                // included, in coordinates relative to the dragged view because
                                // the listener is attached to it; a hit asks before deleting, a
                                // miss drops the image.
                                isDelete =
                                    (l..r).contains(event.getX(0)) && ((t..b).contains(event.getY(0)))
                            } else {
                                isDelete = false
                            }
                        }
                        if (isDelete) {
                            val dialog = ConfirmDialog(context, 2131821209, com.hd.trans.R.string.cancel, R.string.delete_page_msg)
                            dialog.onCancel = {
                                dialog.dismiss()
                            }
                            dialog.onConfirm = {
                                DialogHelper.showDialog("拼图", action = "删除图片")
                                dialog.dismiss()
                                selectedView = null
                                removeView(v)
                                data.remove((v as DragView).tag)
                                Unit
                            }
                            dialog.show()
                        } else {
                            dropSelectedView()
                        }
                    }
                }

                view.setOnTouchListener(dragTouchListener)
                // Only one image is lifted at a time, so any previous one goes back to a page
                // before this one is selected.
                if (selectedView != null) {
                    dropSelectedView()
                }
                // Scrolling is turned off so drag moves move the image instead of the scroll view.
                selectedView = view
                (this@PuzzleLayout.parent as CustomScrollView).canScroll = false
            }
        }
        return pageView
    }

    fun addPageView(pageView: PuzzlePageView) {
        // The layout params are only nominal: onLayout sets each page's real bounds.
        addView(pageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        pageView.setBackgroundColor(resources.getColor(R.color.white))
        // Watermark settings are read from UserManager.userHolder when the page is created;
        // pageViews then drives the watermark setters and the drop-target search.
        pageView.setWatermarkParams(
            UserManager.userHolder.watermarkAlpha,
            UserManager.userHolder.watermarkTextColor,
            UserManager.userHolder.watermarkTextSize,
            UserManager.userHolder.watermarkText)
        pageViews.add(pageView)
    }


    fun refreshWaterMark() {
        // When showing, current settings are read again so pages pick up changes; hiding only
        // turns the watermark off and keeps the stored settings.
        if (showWaterMark) {
           pageViews.forEach {
               it.setWatermarkParams(
                   UserManager.userHolder.watermarkAlpha,
                   UserManager.userHolder.watermarkTextColor,
                   UserManager.userHolder.watermarkTextSize,
                   UserManager.userHolder.watermarkText)
                it.watermarkVisible = true
                it.invalidate()
            }
        } else {
           pageViews.forEach {
                it.watermarkVisible = false
                it.invalidate()
            }
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Page i gets top = margin + i * (pageHeight + margin); with pageHeight 1000, page 1 spans
        // 1092 to 2092. Pages fill the width less both margins. When neither flag is set, nothing
        // moves, so manually placed lifted images keep their position.
        if (needsLayout || blankPageAdded) {
            needsLayout = false
            blankPageAdded = false
            val childWidth = measuredWidth - pageMargin * 2
            val childHeight = pageHeight
            (0..childCount).forEach { index ->
                getChildAt(index)?.let { pageView ->
                    pageView.layout(
                        pageMargin,
                        pageMargin + index * (childHeight + pageMargin),
                        pageMargin + childWidth,
                        pageMargin + index * (childHeight + pageMargin) + childHeight
                    )
                }
            }
        }
    }

    private fun populatePages() {
        if (data.isEmpty()) {
            pageCount = 0
            blankPageCount = 0
            return
        }
        val pageItemCount = mode.vNum * mode.hNum
        // Rounds up: 7 images in Mode2x2 give 7 / 4 = 1 with remainder 3, so 2 pages, and the
        // second page gets items 4 to 6.
        var pages = data.size / pageItemCount
        if (data.size % pageItemCount > 0) {
            pages++
        }
        pageCount = pages
        // A rebuild leaves only image pages, so the blank-page count goes back to 0.
        blankPageCount = 0
        for (i in 0 until pageCount) {
            val pageView = createPageView()
            addPageView(pageView)
            val start = i * pageItemCount
            val end = start + pageItemCount
            if (start > data.size) {
                break
            }
            // end is capped at data.size, so the last page may be partly filled.
            val list = data.subList(start, if (end > data.size) data.size else end)
            pageView.setData(list)
        }
        invalidate()
    }

    // 将选中的图片放回与其中心距离最近的页面
    fun dropSelectedView() {
        if (selectedView != null) {
            // The centre uses y, which includes translation, plus half the height. The nearest
            // page is found by absolute distance between vertical centres, and because the test
            // uses strict <, a tie keeps the earlier page. With no pages nothing happens and the
            // image stays selected.
            val centerY =
                selectedView!!.y + ((selectedView!!.bottom - selectedView!!.top) / 2).toFloat()

            var distance = -1
            var closestChild: PuzzlePageView? = null
            pageViews.forEach {
                val childCenterY = it.top + (it.bottom - it.top) / 2
                val currentDistance = abs(childCenterY - centerY).toInt()
                if (distance == -1 || currentDistance < distance) {
                    distance = currentDistance
                    closestChild = it
                }
            }

            // A local copy keeps the reference while the property is cleared at the end.
            val selectedView = selectedView
            if (closestChild != null) {
                val left = closestChild!!.left
                val top = closestChild!!.top
                val bounds = Rect()
                // Subtracting the page's left and top turns layout coordinates into page-local
                // ones, the reverse of onItemMoved.
                bounds.left = selectedView!!.left - left
                bounds.right = selectedView.right - left
                bounds.top = selectedView.top - top
                bounds.bottom = selectedView.bottom - top
                removeView(selectedView)
                // The drag listener is removed so the image is no longer dragged once it is back
                // in a page.
                selectedView.setOnTouchListener(null)
                closestChild!!.addItemView(selectedView, bounds)
                this.selectedView = null
            }
        }
    }

    // 计算 PuzzleLayout 的总高度
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec).toFloat()

        // 根据宽度计算单个页面的高度，使用A4纸的比例
        pageHeight = (width * RCPdfSize.A4.height / RCPdfSize.A4.width).toInt()

        // 计算 PuzzleLayout 的总高度
        val totalHeight = pageHeight * (pageCount + blankPageCount) + pageMargin * (pageCount + blankPageCount + 1)
        val heightSpec = MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY)

        // 调用 super.onMeasure 设置测量结果
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    companion object {
        /** The most pages a puzzle holds. */
        const val MAX_PAGE_COUNT = 20
    }
}
