package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.local.LocalRepository
import app.data.data.source.repository.OcrRepository
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.viewmodel.BasePdfEditViewModel
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.utils.LocalFileLoader.FileInfo

/**
 * Holds the local, WeChat and QQ file lists plus the file and password chosen for editing.
 */
class PdfScanViewModel(
    localRepository: LocalRepository,
    ocrRepository: OcrRepository,
) :
    BasePdfEditViewModel(localRepository, ocrRepository) {

    private var mFileOrig: MutableLiveData<FileInfo>? = null
    private var mFilePassword: MutableLiveData<String>? = null

    private val _mScanFiles = MutableLiveData<ArrayList<FileInfo>>()
    val mScanFiles = _mScanFiles as LiveData<ArrayList<FileInfo>>

    private val _mWecChatScanFiles = MutableLiveData<ArrayList<FileInfo>>()
    val mWeChatScanFiles = _mWecChatScanFiles as LiveData<ArrayList<FileInfo>>

    private val _mQQScanFiles = MutableLiveData<ArrayList<FileInfo>>()
    val mQQScanFiles = _mQQScanFiles as LiveData<ArrayList<FileInfo>>

    /**
     * 加载本地的源文件信息，按时间倒序
     */
    fun getLocalFiles(
        ocrType: RCOcrType
    ) {
        launch {
            // 加载
            call {
                val files = LocalFileLoader.loadLocalFiles(ocrType)
                // Newest first; postValue allows posting off the main thread.
                _mScanFiles.postValue(ArrayList(files.sortedByDescending { it.lastModified }))
            }
        }
    }

    /**
     * 加载微信、QQ目录下 的源文件信息，按时间倒序
     */
    fun getOtherAppLocalFiles(
        ocrType: RCOcrType
    ) {
        launch {
            // 加载
            call {
                val weChatFiles = LocalFileLoader.loadWeChatFiles()
                // The WeChat list is posted before QQ files are loaded, so observers may get it
                // first; if the WeChat load throws, the QQ list is never posted.
                _mWecChatScanFiles.postValue(ArrayList(weChatFiles.sortedByDescending { it.lastModified }))
                val qqFiles = LocalFileLoader.loadQQFiles()
                _mQQScanFiles.postValue(ArrayList(qqFiles.sortedByDescending { it.lastModified }))
            }
        }
    }

    /**
     * 获取原始待编辑的文件
     */
    fun getFileOrig(): MutableLiveData<FileInfo> {
        // Created once and reused, so observers attached here receive values from later
        // setFileOrig calls.
        if (mFileOrig == null) {
            mFileOrig = MutableLiveData()
        }
        return mFileOrig as MutableLiveData<FileInfo>
    }

    /**
     * 原始待编辑的文件
     */
    fun setFileOrig(file: FileInfo) {
        if (mFileOrig == null) {
            mFileOrig = MutableLiveData()
        }
        // setValue must run on the main thread, unlike the postValue calls above; the holder is
        // created here too, so a file set before anyone observes is kept for later getFileOrig
        // callers.
        mFileOrig?.value = file
    }


    /**
     * 获取待编辑的文件密码
     */
    fun getFilePassword(): MutableLiveData<String> {
        if (mFilePassword == null) {
            mFilePassword = MutableLiveData()
        }
        return mFilePassword as MutableLiveData<String>
    }

    /**
     * 待编辑的文件密码
     */
    fun setFilePassword(filePassword: String) {
        if (mFilePassword == null) {
            mFilePassword = MutableLiveData()
        }
        // Same main-thread rule as setFileOrig.
        mFilePassword?.value = filePassword
    }
}
