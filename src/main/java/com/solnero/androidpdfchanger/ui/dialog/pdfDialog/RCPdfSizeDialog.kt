/*
 * Shows a dialog for picking a PDF page size from a two-column grid of fixed size options. It
 * starts with selectedSize taken from the given config, marks the matching row through
 * SizeAdapter.selectedPosition, and gives the adapter to a SizeClickHandler together with the
 * dialog itself. Confirm passes the current selectedSize to onSizeChanged before dismissing, and
 * cancel dismisses without calling it.
 */
package com.solnero.androidpdfchanger.ui.dialog.pdfDialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig
import com.solnero.androidpdfchanger.model.bean.RCPdfSize

import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.ui.dialog.pdfDialog.DataBindingItemModule
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.ui.dialog.pdfDialog.SizeClickHandler
import com.solnero.androidpdfchanger.databinding.DialogPdfSizeBinding
import com.solnero.androidpdfchanger.databinding.ItemPdfSizeBinding
import com.solnero.androidpdfchanger.ui.dialog.pdfDialog.ViewHelper

@SuppressLint("ClickableViewAccessibility")
class RCPdfSizeDialog(
    context: Context,
    pdfConfig: RCPdfConfig
) : BaseBindingDialog<DialogPdfSizeBinding>(
    LayoutInflater.from(context).inflate(
        R.layout.dialog_pdf_size,
        null
    ), false
) {
    var onSizeChanged: ((RCPdfSize) -> Unit)? = null
    /**
     * Confirm reports whatever value this holds at the moment it is pressed.
     */
    var selectedSize: RCPdfSize = pdfConfig.size
    /**
     * The adapter is built on first access, which happens in init below, and its click handler
     * receives both the adapter and this dialog.
     */
    private val sizeAdapterLazy = lazy {
        SizeAdapter().apply {
            setOnModuleItemClickListener(SizeClickHandler(this, this@RCPdfSizeDialog))
        }
    }
    val sizeAdapter: SizeAdapter by sizeAdapterLazy

    init {
        mDataBinding.tvTitleName.text = context.getString(R.string.str_pdf_size)
        mDataBinding.pdfSizeRecycle.layoutManager =
            GridLayoutManager(context, 2)
        mDataBinding.pdfSizeRecycle.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every grid cell, including those in the first column, gets a 20-pixel gap on its
                // left.
                outRect.left = 20
            }
        })
        mDataBinding.pdfSizeRecycle.adapter = ImageConvertAdapter(sizeAdapter)
        // indexOf compares by RCPdfSize equality, so a config size that is not one of the six
        // listed gives -1.
        sizeAdapter.selectedPosition = sizeAdapter.list.indexOf(selectedSize)
        // Rebinds every row so the selected state from selectedPosition is shown.
        sizeAdapter.notifyItemRangeChanged(0, sizeAdapter.size)
        mDataBinding.cancelButton.setOnClickListener {
            dismiss()
        }
        mDataBinding.confirmButton.setOnClickListener {
            // With no callback set, confirm only dismisses.
            onSizeChanged?.invoke(selectedSize)
            dismiss()
        }

    }


    class SizeAdapter : DataBindingItemModule(R.layout.item_pdf_size) {
        // Position of the currently selected size in the list
        var selectedPosition = 0

        init {
            // The order fixes the grid: with two columns, the six sizes fill three rows, Auto with
            // A3, A4 with A5 and B4 with B5.
            list = mutableListOf(
                RCPdfSize.Auto,
                RCPdfSize.A3,
                RCPdfSize.A4,
                RCPdfSize.A5,
                RCPdfSize.B4,
                RCPdfSize.B5,
            )
        }

        override val spanCount: Int = 2

        override fun onBindData(
            binding: ViewDataBinding,
            data: Any?,
            dataPosition: Int,
            payloadIndex: Int
        ) {
            // These casts throw ClassCastException if the binding or the item is of any other
            // type.
            binding as ItemPdfSizeBinding
            data as RCPdfSize
            // An Auto row highlights tvAuto, and every other row highlights its title and size
            // text instead.
            ViewHelper.setHighlighted(binding.tvAuto, data == RCPdfSize.Auto)
            ViewHelper.setHighlighted(binding.tvTitle, data != RCPdfSize.Auto)
            ViewHelper.setHighlighted(binding.tvSize, data != RCPdfSize.Auto)
            // Only the row whose position equals selectedPosition is selected; a value of -1 matches no
            // row.
            binding.root.isSelected = selectedPosition == dataPosition
            binding.tvTitle.text = data.name
            // A width of 100 and a height of 200 would show as "100*200mm".
            binding.tvSize.text = "${data.width}*${data.height}mm"
        }
    }


}
