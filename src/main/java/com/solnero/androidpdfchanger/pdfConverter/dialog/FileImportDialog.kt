/*
 * Shows the name of an imported file and a three-column grid of import actions built for that
 * file. Construction sets the name label, wires the close button, and attaches an
 * ImageConvertAdapter. The adapter is backed by a LocalRepository, which is created lazily and
 * filled with the menu from UIDataProvider.getFileImportMenu for the same path.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import java.io.File
import app.LocalFileLoader2.LocalFile.local.viewmodel.LocalRepository
import com.solnero.androidpdfchanger.databinding.FileImportBinding
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.utils.lazyInit

class FileImportDialog(
    context: Context,
    activity: AppCompatActivity,
    filePath: String = "",
) : BaseBindingDialog<FileImportBinding>(
    context, LayoutInflater.from(context).inflate(R.layout.dialog_import_file, null), true
)
{
    /**
     * Read only once, in init. Changing it later updates neither the shown name nor the menu,
     * which is built from the constructor's filePath.
     */
    var mFilePath: String = filePath
    var mActivity: AppCompatActivity = activity

    /**
     * Built on first access, which happens when initRecyclerView hands it to the adapter. The
     * repository also receives this dialog itself along with the activity.
     */
    private val fileVm by lazyInit {
        val localRepository = LocalRepository(activity, "导入文件",this@FileImportDialog)
        localRepository.setList(UIDataProvider.getFileImportMenu(filePath))
        return@lazyInit localRepository
    }



    init {
        //文件名字
        val file=File(mFilePath)
        val fileName=file.name
        mDataBinding.tvImportFileName.text=fileName
        with(mDataBinding){
            btnClose.setOnClickListener {
                dismiss()
            }
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        with(mDataBinding){
            // Three items per row, so seven menu entries, for example, lay out in three rows of 3,
            // 3 and 1.
            val layoutManager = GridLayoutManager(mActivity, 3)
            imprtFileErcycler.layoutManager = layoutManager
            val adapter = ImageConvertAdapter(fileVm)
            imprtFileErcycler.adapter = adapter
        }

    }

    /**
     * Adds nothing beyond the base dismissal handling.
     */
    override fun onDismiss() {
        super.onDismiss()

    }
}
