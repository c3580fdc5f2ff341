/*
 * Starts OCR-related work (re-editing, paper checks, single-file and batch imports, record
 * deletion) as coroutines and reports state through two progress LiveData streams and toast
 * messages. edit stores its coroutine in ocrJob so cancelOcr can stop it. The other starters go
 * through launch with a handler that turns failures into toasts.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.obrodex.frame.exception.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BasePdfEditViewModel(
mLocalRepository: LocalRepository,
private val mOcrRepository: OcrRepositoryImpl
): RecordViewModel(mLocalRepository) {

    /**
     * Internal mutable holders let subclasses post values while observers only get the read-only
     * LiveData below.
     */
    internal val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int> = _progress
    internal val _progressLoading = MutableLiveData<Int>()
    val progressLoading: LiveData<Int> = _progressLoading

    /**
     * Replaced on every edit call, so only the latest edit job can be cancelled from here.
     */
    internal var ocrJob: Job? = null

    /**
     * 取消ocr操作
     */
    fun cancelOcr(){
        ocrJob?.cancel()
        hideLoading()
        // After a cancel, observers of progressLoading receive 101, distinct from the -1 that edit
        // posts when it starts.
        _progressLoading.postValue(101)
    }

    /**
     * 重新编辑
     * @param ocrType
     */
    fun edit(pdfPath: String, pwd: String = "", ocrType: RCOcrType){
        // Cancelling first keeps edits from piling up: calling edit twice cancels the first job
        // before the second is launched.
        ocrJob?.cancel()
        _progressLoading.postValue(-1)
        // Unlike the other starters, this launch has no exception handler attached.
        ocrJob = viewModelScope.launch {
            runEdit(ocrType,pdfPath,pwd)
        }
    }



    /**
     * 论文检测
     * @param paperCheckUrl 论文路径
     */
    fun editPaperCheck(paperCheckUrl: String, ocrType: RCOcrType){
        // An OcrException's message is shown as is; any other throwable is wrapped in AppException
        // first to get a message.
        val editPaperCheckHandler = CoroutineExceptionHandler{_,e->
            if (e is OcrException) {
                toast(e.message)
            } else {
                toast(AppException(e).message)
            }
        }
        launch (editPaperCheckHandler){
            runPaperCheck(ocrType, paperCheckUrl)
        }
    }


    /**
     * 单文件ocr
     */
    fun saveImportFile(filepath: String,fileName: String, ocrType: RCOcrType){
        val saveImportHandler = CoroutineExceptionHandler{_,e->
            if (e is OcrException) {
                toast(e.message)
            } else {
                toast(AppException(e).message)
            }
            // Only the single-file path also resets _progress to -1 on failure.
            _progress.postValue(-1)
        }
        launch (saveImportHandler){
            saveImportFileRecord(ocrType, fileName, filepath)
        }
    }


    /**
     * 批量ocr
     */
    fun saveOldFile(filepath: String, fileName:String, ocrType: RCOcrType){
        val saveOldHandler = CoroutineExceptionHandler{_,e->
            if (e is OcrException) {
                toast(e.message)
            } else {
                toast(AppException(e).message)
            }
        }
        launch (saveOldHandler){
            saveOld(ocrType, fileName, filepath)
        }

    }

    /**
     * 删除历史
     * @param ocrRecordBean
     */
    fun deleteOcrRecordBean(ocrRecordBean: RCOcrRecordBean){
        launch {
            // deleteRecords takes a vararg, so the single bean is wrapped in an array and spread.
            mLocalRepository.deleteRecords(*arrayOf(ocrRecordBean))
        }
    }







}
