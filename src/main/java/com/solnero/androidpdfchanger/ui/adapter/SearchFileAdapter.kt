package com.solnero.androidpdfchanger.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.ui.dialog.InputPwdDialog
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.LocalFileLoader

/**
 * The local files found by the PDF file search: name, size and time. A tap hands the file on to
 * [itemClickListener], with the password asked for first when the PDF cannot be opened without one.
 */
class SearchFileAdapter(private val activity: FragmentActivity) : RecyclerView.Adapter<SearchFileAdapter.Holder>() {
    val searchResults = ArrayList<LocalFileLoader.LocalFileItem>()
    var itemClickListener: ((String, String?) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_name)
        val size: TextView = view.findViewById(R.id.tv_size)
        val time: TextView = view.findViewById(R.id.tv_time)
    }

    override fun getItemCount(): Int = searchResults.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_app_file, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = searchResults[position]
        holder.name.text = file.title
        holder.size.text = file.sizeText.ifEmpty { FileUtils.getFileSize(file.size) }
        holder.time.text = file.modifiedText
        holder.itemView.setOnClickListener { open(file.path) }
    }

    private fun open(path: String) {
        if (!path.endsWith(".pdf", true) || LocalPicToPDF.getPageCount(path, null) > 0) {
            itemClickListener?.invoke(path, null)
            return
        }
        val dialog = InputPwdDialog()
        dialog.onConfirm = { pwd ->
            if (LocalPicToPDF.getPageCount(path, pwd) > 0) itemClickListener?.invoke(path, pwd)
        }
        dialog.show(activity.supportFragmentManager)
    }
}
