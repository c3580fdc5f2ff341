/*
 * Shows albums in a dialog's list and passes the tapped album to itemClickListener. A tap moves
 * the adapter's selection, redraws the old and new rows, then closes the dialog, while
 * dismissListener is told true when shown and false when dismissed.
 */
package com.obrodex.album.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrodex.album.MediaOptions
import com.solnero.androidpdfchanger.R
import com.obrodex.album.bean.Album
import com.solnero.androidpdfchanger.databinding.AlbumPopBinding
import com.obrodex.album.ui.widget.AlbumListModule
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.obrodex.album.ui.widget.ModuleAdapter

class AlbumPop(context: Context, val options: MediaOptions) :
    BaseBindingDialog<AlbumPopBinding>(context, LayoutInflater.from(context).inflate(R.layout.album_pop, null)) {
    
    /**
     * Receives true just before showFromBottom shows the dialog and false from the dialog's
     * dismiss listener.
     */
    var dismissListener: ((Boolean) -> Unit)? = null
    
    /**
     * 对外点击回调
     */
    var itemClickListener: ((Album) -> Unit)? = null
    
    var albumAdapter: AlbumListModule
    
    init {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        albumAdapter = AlbumListModule(options)
        mDataBinding.recyclerView.adapter = ModuleAdapter(albumAdapter)
        albumAdapter.setOnModuleItemClickListener { item: Album, position: Int, _: Int ->
            itemClickListener?.invoke(item)
            
            // The old index is read before it is overwritten so both rows redraw; moving from row
            // 2 to row 5 notifies rows 2 and 5.
            val previous = albumAdapter.selectedPosition
            val next = position
            albumAdapter.selectedPosition = next

            albumAdapter.notifyItemChanged(previous)
            
            albumAdapter.notifyItemChanged(albumAdapter.selectedPosition)
            dismiss()
        }
        
        dialog.setOnDismissListener {
            dismissListener?.invoke(false)
        }
    }
    
    override fun showFromBottom() {
        dismissListener?.invoke(true)
        super.showFromBottom()
    }
    
}
