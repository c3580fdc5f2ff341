/*
 * Action name strings for listing files, getting a file and uploading a file.
 */
package com.solnero.wifilibrary.util

object HttpRequestUtil {
    // Action
    val REQUEST_ACTION_GET_FILE_LIST = "getFileList"
    val REQUEST_ACTION_GET_FILE = "getFile"
    val REQUEST_ACTION_UPLOAD_FILE = "uploadFile"
}
