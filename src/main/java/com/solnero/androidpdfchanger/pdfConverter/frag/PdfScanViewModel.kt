/*
 * Holds the state of a file-picking screen: the chosen source file and its password, import
 * progress, and three lists of local files found on the device. getLocalFiles and
 * getOtherAppLocalFiles start background work through the base class's launch and call. That work
 * gathers files with LocalFileLoader and hands the lists to observers with postValue. The chosen
 * file and password live in lazily created LiveData that the get and set methods and the fileOrig
 * and filePassword properties all reach, so they share one instance.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.viewmodel.BasePdfEditViewModel
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.utils.LocalFileLoader.LocalFileItem
import com.solnero.androidpdfchanger.AppHelper

class PdfScanViewModel(
    localRepository: LocalRepository,
    ocrRepository: OcrRepositoryImpl,
) :
    BasePdfEditViewModel(localRepository, ocrRepository) {

    /**
     * Stays null until a getter or setter first touches it; each of them creates it if missing, so
     * observers and setters always get the same object.
     */
    private var mFileOrig: MutableLiveData<LocalFileItem>? = null
    private var mFilePassword: MutableLiveData<String>? = null

    /** The file chosen (getFileOrig) and its password (getFilePassword). */
    @get:JvmName("fileOrigLive")
    val fileOrig: MutableLiveData<LocalFileItem> get() = getFileOrig()

    /**
     * Without JvmName, this property's getter would compile to getFilePassword(), clashing on the
     * JVM with the function of that name; the same holds for fileOrig.
     */
    @get:JvmName("filePasswordLive")
    val filePassword: MutableLiveData<String> get() = getFilePassword()

    /** The loading state, as the file choice observes it. */
    val dialogLoading: LiveData<Boolean> get() = loadingLive

    /** An import's progress: its record, the pages in all and the pages done. */
    val importProgress = MutableLiveData<Triple<RCOcrRecordBean?, Int, Int>>()

    /**
     * The public read-only view below is this same object upcast, not a copy, so values posted
     * here reach its observers.
     */
    val _mScanFiles = MutableLiveData<ArrayList<LocalFileItem>>()
    val mScanFiles = _mScanFiles as LiveData<ArrayList<LocalFileItem>>

    val _mWecChatScanFiles = MutableLiveData<ArrayList<LocalFileItem>>()
    val mWeChatScanFiles = _mWecChatScanFiles as LiveData<ArrayList<LocalFileItem>>

    val _mQQScanFiles = MutableLiveData<ArrayList<LocalFileItem>>()
    val mQQScanFiles = _mQQScanFiles as LiveData<ArrayList<LocalFileItem>>

    /**
     * 加载本地的源文件信息，按时间倒序
     */
    fun getLocalFiles(
        ocrType: RCOcrType
    ) {
        launch {
            // 加载
            call {
                loadLocalFiles(ocrType)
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
                // These two lists are always PDFs, whatever ocrType is, and each is sorted newest
                // first by lastModified.
                val weChatFiles = LocalFileLoader.loadWeChatFiles(LocalFileLoader.CategoryFormat.PDF).filterNotNull()
                _mWecChatScanFiles.postValue(ArrayList(weChatFiles.sortedByDescending { it.lastModified }))
                val qqFiles = LocalFileLoader.loadQqFiles(LocalFileLoader.CategoryFormat.PDF)
                _mQQScanFiles.postValue(ArrayList(qqFiles.sortedByDescending { it.lastModified }))
            }
        }
    }

    /**
     * 获取原始待编辑的文件
     */
    fun getFileOrig(): MutableLiveData<LocalFileItem> {
        if (mFileOrig == null) {
            mFileOrig = MutableLiveData()
        }
        return mFileOrig as MutableLiveData<LocalFileItem>
    }

    /**
     * 原始待编辑的文件
     */
    fun setFileOrig(file: LocalFileItem) {
        if (mFileOrig == null) {
            mFileOrig = MutableLiveData()
        }
        // Assigning value sets it synchronously, so this must run on the main thread, unlike the
        // postValue calls elsewhere.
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
        mFilePassword?.value = filePassword
    }

    /**
     * Loads the local files of the category that matches [ocrType] and posts the WeChat, QQ and merged lists.
     */
    suspend fun loadLocalFiles(ocrType : RCOcrType) {
        // OCR type (by enum ordinal) -> file category to scan for
        val categoryFormat = when (ocrType.ordinal) {
            // Matches on the enum's position, not its name, so inserting or reordering RCOcrType
            // constants changes which category a type gets. For example, ordinals 38 and 40 both
            // give AUDIO, while any unlisted ordinal, such as 0, falls back to PDF.
            37 -> LocalFileLoader.CategoryFormat.DOCUMENT_TRANSLATE
            38, 40 -> LocalFileLoader.CategoryFormat.AUDIO
            85 -> LocalFileLoader.CategoryFormat.PAPERCHECK
            91 -> LocalFileLoader.CategoryFormat.CAD
            92 -> LocalFileLoader.CategoryFormat.OFD
            94 -> LocalFileLoader.CategoryFormat.CAJ
            95 -> LocalFileLoader.CategoryFormat.WPS
            28 -> LocalFileLoader.CategoryFormat.WORD
            29 -> LocalFileLoader.CategoryFormat.PPT
            30 -> LocalFileLoader.CategoryFormat.EXCEL
            else -> LocalFileLoader.CategoryFormat.PDF
        }
        // The six sources are loaded one after another in this coroutine, and nothing is posted
        // until all of them have returned.
        val storeFiles = LocalFileLoader.loadSdCardFiles(categoryFormat).filterNotNull()
        val appOutputs = LocalFileLoader.loadAppOutputFiles(categoryFormat)
        val qqFiles  = LocalFileLoader.loadQqFiles(categoryFormat)
        val wxFiles  = LocalFileLoader.loadWxFiles(categoryFormat).filterNotNull()
        val dingTalkFiles = LocalFileLoader.loadDingTalkFiles(categoryFormat)
        val thirdPartyFiles = LocalFileLoader.loadImportFiles(categoryFormat)
        // Each block builds a fresh list, so the WeChat, QQ and merged results never share a list
        // object.
        AppHelper.runBlock {
            //单独微信文件列表
            val infoList = arrayListOf<LocalFileItem>()
            infoList.clear()
            infoList.addAll(wxFiles.sortedByDescending { it.size })
            _mWecChatScanFiles.postValue(infoList)
        }
        AppHelper.runBlock {
            //单独QQ文件列表
            val infoList = arrayListOf<LocalFileItem>()
            infoList.clear()
            infoList.addAll(qqFiles.sortedByDescending { it.size }) //排序 大小 大-》小
            _mQQScanFiles.postValue(infoList)
        }
        AppHelper.runBlock {
            val infoList = arrayListOf<LocalFileItem>()
            infoList.addAll(storeFiles)
            infoList.addAll(thirdPartyFiles)
            infoList.addAll(appOutputs)
            infoList.addAll(qqFiles) //qq 文件夹
            infoList.addAll(wxFiles)  //微信 文件夹
            infoList.addAll(dingTalkFiles)

            //去重
            val set = HashSet(infoList)
            // The HashSet drops duplicates as LocalFileItem's equals and hashCode judge them. This
            // matters because QQ and WeChat files are added above and may also turn up in other
            // sources; the set loses the order, so the sort below restores one.
            infoList.clear()
            infoList.addAll(set)
            //排序 大小 大-》小
            if (infoList.size > 1) { //排序才有意义
                // Sorts largest first, so sizes 5, 20 and 12 come out as 20, 12 and 5.
                infoList.sortByDescending { it.size }
            }
            // postValue hands the list to the main thread; if it is posted again before that runs,
            // observers see only the latest list.
            _mScanFiles.postValue(infoList)
        }
    }
}
