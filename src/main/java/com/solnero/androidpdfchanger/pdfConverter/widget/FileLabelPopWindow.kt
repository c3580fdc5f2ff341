/*
 * Shows a full-width popup that lists FileLabelBean labels in two RecyclerViews: a horizontal row
 * built from the head of one caller list and a second list built from the tail of another.
 * Construction inflates the layout and registers item-click listeners on both view models. Any
 * clicked label goes to the callback, and the popup then dismisses. Callers fill each list through
 * setStart or setMoreLabelList, and until these run neither RecyclerView has an adapter. Tapping
 * the background view or the close image also dismisses the popup.
 */
package com.solnero.androidpdfchanger.pdfConverter.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.utils.click
import com.solnero.androidpdfchanger.ui.adapter.SpaceVm
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.FileLabelBean
import com.solnero.androidpdfchanger.ui.fragment.home.FileLabelVm
import com.solnero.androidpdfchanger.pdfConverter.widget.RecyclerItemAnimator

class FileLabelPopWindow(context: Context?, callback: (FileLabelBean) -> Unit) : PopupWindow(context) {
    var bgView: View? = null
    private var mCloseImage: AppCompatImageView? = null
    private var mRecyclerView: RecyclerView? = null
    private var mStartLabelRecyclerView: RecyclerView? = null
    var mStartList = arrayListOf<FileLabelBean>()
    var mMoreLabelList = arrayListOf<FileLabelBean>()
    private val startLabelVm by lazy { FileLabelVm() }
    private val fileLabelVm by lazy { FileLabelVm() }
    var mContext: Context? = null

    init {
        // Must come before initViewForBookLib, because the layout manager and item decorations
        // there read mContext rather than the parameter.
        this.mContext = context
        // A null context passes the nullable parameter type but throws here.
        initViewForBookLib(context!!)
        // Both listeners act the same way, so a label picked from either list reaches the callback
        // exactly once before the popup closes.
        startLabelVm.setOnModuleItemClickListener { t, _, _ ->
            callback(t)
            dismiss()
        }
        fileLabelVm.setOnModuleItemClickListener { t, _, _ ->
            callback(t)
            dismiss()
        }
    }

    private fun initMoreLabel() {
        // Passes the field itself, which setMoreLabelList has just cleared and refilled.
        fileLabelVm.setList(mMoreLabelList)
        // Each call builds a new layout manager and adapter, replacing whatever the previous call
        // attached.
        val layoutManager = FlowLayoutManager(mContext, true)
        mRecyclerView!!.layoutManager = layoutManager
        mRecyclerView!!.itemAnimator = RecyclerItemAnimator()
        val adapter = ImageConvertAdapter(fileLabelVm, SpaceVm(mContext!!.resources.getDimensionPixelSize(R.dimen.dp_15)))
        mRecyclerView!!.adapter = adapter
    }

    private fun initStartLabel() {
        startLabelVm.setList(mStartList)
        val adapter = ImageConvertAdapter(startLabelVm)
        mStartLabelRecyclerView!!.adapter = adapter
        // The safe call skips this when the RecyclerView has no item animator. Otherwise a zero
        // change duration makes updates to the row appear without a change animation.
        mStartLabelRecyclerView!!.itemAnimator?.changeDuration = 0
    }

    private fun initViewForBookLib(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val linearLayout = inflater.inflate(R.layout.widget_file_label_popwindow, null, false)
        contentView = linearLayout
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        mRecyclerView = linearLayout.findViewById(R.id.rv_file_label)
        mStartLabelRecyclerView = linearLayout.findViewById(R.id.rv_start_file_label)
        bgView = linearLayout.findViewById(R.id.bgView)
        mCloseImage = linearLayout.findViewById(R.id.close_image)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mStartLabelRecyclerView!!.layoutManager = layoutManager
        mStartLabelRecyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every item gets this right offset, the last item included.
                outRect.right = mContext!!.resources.getDimensionPixelSize(R.dimen.dp_10)
            }
        })
        mRecyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = mContext!!.resources.getDimensionPixelSize(R.dimen.dp_10)
                // The bottom offset separates wrapped rows as well as items.
                outRect.bottom = mContext!!.resources.getDimensionPixelSize(R.dimen.dp_20)
            }
        })
        bgView!!.click {
            dismiss()
        }
        mCloseImage!!.click {
            dismiss()
        }
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
    }

    // Keeps the labels from lastPosition to the end of the list
    fun setMoreLabelList(moreList: ArrayList<FileLabelBean>, lastPosition: Int) {
        mMoreLabelList.clear()
        // For a list of size 5 with lastPosition 3, indices 3 and 4 are copied. A lastPosition of
        // 5 or more leaves the list empty.
        if (lastPosition < moreList.size) {
            for (index in lastPosition until moreList.size) {
                mMoreLabelList.add(moreList[index])
            }
        }
        initMoreLabel()
    }

    // Keeps the labels before lastPosition
    fun setStart(startList: ArrayList<FileLabelBean>, lastPosition: Int) {
        mStartList.clear()
        // For a list of size 5 with lastPosition 3, indices 0 to 2 are copied, and lastPosition 5
        // copies all of them. A lastPosition above the size leaves the list empty instead of
        // copying everything.
        if (lastPosition <= startList.size) {
            for (index in 0 until lastPosition) {
                mStartList.add(startList[index])
            }
        }
        initStartLabel()
    }

}
