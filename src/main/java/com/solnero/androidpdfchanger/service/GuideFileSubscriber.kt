/*
 * Single source that copies the bundled guide PDF into the app file directory through the
 * service's copyAssets and emits the destination path, even when the file already existed.
 */
package com.solnero.androidpdfchanger.service

import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class GuideFileSubscriber(private val service: AppJobIntentService) : SingleOnSubscribe<String> {

    @Throws(Exception::class)
    override fun subscribe(e: SingleEmitter<String>) {
        val curAppDirService = AppDirMgr.getCurAppDirService()
        val filePath = curAppDirService.appFileDir + "/" + "欢迎使用迅捷PDF转换器" + ".pdf"
        val context = AppHelper.context.applicationContext
        service.copyAssets(context, "xunjieGuide.pdf", filePath)
        // A copy failure throws before this line, and RxJava delivers it to onError instead.
        e.onSuccess(filePath)
    }
}
