/*
 * Starts the app's cashier, conversion and result screens from a given Context, and builds the
 * Intents for them. The show* methods start the Intent that their matching *Intent method returns.
 * showFileConvertResult first closes open result, file list and file manager screens through
 * AppManager. showFileConvertingIntent picks a local or a network converter based on the operate
 * type. isAppConverting checks whether AppManager is tracking any of the three converter screens.
 */
package com.solnero.androidpdfchanger.utils

import android.content.Context
import android.content.Intent
import com.solnero.androidpdfchanger.model.localbean.FileOperateData
import com.solnero.androidpdfchanger.pdfConverter.aty.CashierAtyV2
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileConvertResultAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileConverterLocalAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileConverterLongImgAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileConverterNetAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileListAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileMgrAty
import com.solnero.framework.utils.AppManager

object AppPageUtil {
    fun showCashier(context: Context) {
        context.startActivity(showCashierIntent(context))
    }

    /**
     * Carries no extras, so the cashier screen opens with no input from the caller.
     */
    fun showCashierIntent(context: Context): Intent {
        return Intent(context, CashierAtyV2::class.java)
    }

    fun showFileConvertResult(context: Context, fileData: FileOperateData) {
        // These finishes run before the new start, so only one result screen is ever open and the
        // list and manager screens close behind it.
        AppManager.getInstance().finishActivity(FileConvertResultAty::class.java)
        AppManager.getInstance().finishActivity(FileListAty::class.java)
        AppManager.getInstance().finishActivity(FileMgrAty::class.java)
        context.startActivity(showFileConvertResultIntent(context, fileData))
    }

    fun showFileConvertResultIntent(context: Context, fileData: FileOperateData): Intent {
        return FileConvertResultAty.newIntent(context, fileData)
    }

    fun showFileConverting(context: Context, fileData: FileOperateData) {
        context.startActivity(showFileConvertingIntent(context, fileData))
    }

    /**
     * Goes straight to the long-image converter and skips the choice made in
     * showFileConvertingIntent.
     */
    fun showFile2LongImgConverting(context: Context, fileData: FileOperateData) {
        context.startActivity(
            FileConverterLongImgAty.newIntentForFile2LongImg
                (context, fileData)
        )
    }

    fun showFileConvertingIntent(context: Context, fileData: FileOperateData): Intent {
        // A PDF-to-image operation runs in the local converter, and any other type opens the
        // network converter.
        return if (fileData.operateType.isPdf2Image()) {
            FileConverterLocalAty.newIntentForPdf2Img(context, fileData)
        } else {
            FileConverterNetAty.newIntent(context, fileData)
        }
    }

    /**
     * 是否在转换中
     */
    val isAppConverting: Boolean
        get() = AppManager.getInstance().getActivity(FileConverterNetAty::class.java) != null
                || AppManager.getInstance()
            .getActivity(FileConverterLongImgAty::class.java) != null
                || AppManager.getInstance()
            .getActivity(FileConverterLocalAty::class.java) != null
}
