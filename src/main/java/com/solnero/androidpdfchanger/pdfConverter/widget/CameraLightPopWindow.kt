/*
 * A popup that lets the user pick one of four camera flash modes from a four-column grid, with the
 * mode passed in shown as selected. Construction inflates the layout, fills mCameraLightList,
 * hands it to CameraLightVm and sets ImageConvertAdapter over that view model as the grid's
 * adapter. A click flips the selection flags on the same shared list, pushes it back to the view
 * model, reports the clicked bean through callback and closes the popup.
 */
package com.solnero.androidpdfchanger.pdfConverter.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.CaremaLightBean
import com.obrodex.album.camerax.CameraLightMode
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.databinding.ItemCameraLightBinding
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter

class CameraLightPopWindow(
    var mContext: Context?,
    caremaLightMode: CameraLightMode,
    callback: (CaremaLightBean) -> Unit
) :
    PopupWindow(mContext) {
    private var mRecyclerView: RecyclerView? = null

    /**
     * Created lazily on first use, which happens inside initViewForBookLib during init, before the
     * click listener is attached.
     */
    val mCameraLightVm: CameraLightVm by lazy { CameraLightVm() }
    var mCameraLightList: ArrayList<CaremaLightBean> = arrayListOf()
    var mCaremaLightMode: CameraLightMode = caremaLightMode

    init {
        // Throws if mContext is null, so a non-null context is required at construction.
        initViewForBookLib(mContext!!)
        // Mark only the clicked item as selected, report it and close the popup
        mCameraLightVm.setOnModuleItemClickListener { data, position, _ ->
            for ((index, value) in mCameraLightList.withIndex()) {
                if (index == position) {
                    mCameraLightList[index].isSelect = true
                } else {
                    mCameraLightList[index].isSelect = false
                }
            }
            // Re-sends the list so onBindData can draw the new highlight; the flags alone are only
            // changed in memory.
            mCameraLightVm.setList(mCameraLightList)

            callback.invoke(data)
            this.dismiss()
        }
    }

    private fun initViewForBookLib(context: Context) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.popup_camera_light_list, null, false)

        contentView = view
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true

        //如果不设置PopupWindow的背景，有些版本就会出现一个问题：无论是点击外部空白处还是Back键都无法dismiss弹框
        setBackgroundDrawable(BitmapDrawable())


        // If the layout lacks this id the result is null and the !! below throws.
        mRecyclerView = view.findViewById(R.id.rv_light_list)

        // Fills the list before the adapter is attached, so the first layout already has all four
        // options.
        setCameraLightList()

        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Four columns match getSpanCount and the four modes, so all options sit in one row.
        mRecyclerView!!.layoutManager = GridLayoutManager(mContext, 4)
        mRecyclerView!!.adapter = ImageConvertAdapter(mCameraLightVm)
    }


    /**
     * Clears first so repeated calls rebuild the same four entries instead of appending
     * duplicates; the list order AUTO, OPEN, CLOSE, ALWAYS is the grid order.
     */
    fun setCameraLightList() {
        mCameraLightList.clear()
        mCameraLightList.add(
            CaremaLightBean(
                CameraLightMode.AUTO,
                R.mipmap.ic_camera_light_auto_select,
                R.mipmap.ic_camera_light_auto,
                mContext!!.getString(R.string.auto_flash)
            )
        )
        mCameraLightList.add(
            CaremaLightBean(
                CameraLightMode.OPEN,
                R.mipmap.ic_camera_light_open_select,
                R.mipmap.ic_camera_light_open,
                mContext!!.getString(R.string.on_flash)
            )
        )

        mCameraLightList.add(
            CaremaLightBean(
                CameraLightMode.CLOSE,
                R.mipmap.ic_camera_light_close_select,
                R.mipmap.ic_camera_light_close,
                mContext!!.getString(R.string.off_flash)
            )
        )
        mCameraLightList.add(
            CaremaLightBean(
                CameraLightMode.ALWAYS,
                R.mipmap.ic_camera_light_always_select,
                R.mipmap.ic_camera_light_always,
                mContext!!.getString(R.string.always_flash)
            )
        )

        // Marks only entries whose mode equals mCaremaLightMode, e.g. CLOSE selects index 2 only;
        // a mode matching no entry leaves none selected.
        for ((index, value) in mCameraLightList.withIndex()) {
            if (value.caremaLightMode == mCaremaLightMode) {
                mCameraLightList[index].isSelect = true
            } else {
                mCameraLightList[index].isSelect = false
            }
        }
        mCameraLightVm.setList(mCameraLightList)
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
    }

    /**
     * Supplies the item layout and span count and binds each CaremaLightBean to one grid cell.
     */
    class CameraLightVm : BaseViewModel2<CaremaLightBean, ItemCameraLightBinding>(R.layout.item_camera_light) {

        override fun getSpanCount(): Int {
            return 4
        }

        override fun onBindData(
            dataBinding: ItemCameraLightBinding,
            data: CaremaLightBean,
            position: Int,
            layoutPosition: Int
        ) {
            // Both branches set icon and background because RecyclerView reuses item views, so a
            // cell must not keep a previous item's highlight.
            dataBinding.tvLightMode.isSelected = data.isSelect
            dataBinding.tvLightMode.text = data.text
            if (data.isSelect) {
                dataBinding.ivLightIcon.setImageResource(data.selectIcon)
                dataBinding.layoutCameraLight.background =
                    dataBinding.root.resources.getDrawable(R.drawable.shape_camera_light_select, null)
            } else {
                dataBinding.ivLightIcon.setImageResource(data.noSelectIcon)
                dataBinding.layoutCameraLight.background =
                    dataBinding.root.resources.getDrawable(R.drawable.shape_book_lib_cover, null)

            }
        }

    }
}
