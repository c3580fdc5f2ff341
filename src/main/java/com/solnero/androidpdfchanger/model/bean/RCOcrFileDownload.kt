package com.solnero.androidpdfchanger.model.bean

/**
 * The server's answer to a finished task's download call: the result files, each with the URL it is fetched from.
 */
class RCOcrFileDownload : RCApiData() {
    var data: List<FileItem> = ArrayList()

    class FileItem(var fileName: String = "", var downloadUrl: String = "", var size: Long = 0)
}
