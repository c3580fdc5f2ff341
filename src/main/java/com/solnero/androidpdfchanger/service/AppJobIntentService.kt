/*
 * Runs start-up background tasks through a JobIntentService: the companion helpers enqueue an
 * Intent that carries only an action, and onHandleWork picks the task by that action on the
 * service's worker thread. The server-time task calls the Retrofit service through RxJava and
 * writes a success flag and timestamp into PreferenceMgr. The directory task creates each app
 * folder that AppDirMgr reports and that is missing. The private overloads wrap a code, and
 * optionally data, in a SolneRoEvent tagged with this class and post it on the default EventBus.
 */
package com.solnero.androidpdfchanger.service

import android.content.Context
import android.content.Intent
import androidx.annotation.StringDef
import androidx.core.app.JobIntentService
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.net.NetDisposableObserver
import com.solnero.androidpdfchanger.net.RetrofitManager
import com.solnero.androidpdfchanger.net.bean.TimeResponse
import com.solnero.framework.base.SolneRoEvent
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus

/**
 * 后台服务, 主要负责数据初始化的操作
 * 1、getVipH5Url          获取会员首页地址
 * 2、initAppDir           初始化文件目录对象
 * 3、updateGuideFile      更新引导文件
 */
class AppJobIntentService : JobIntentService() {

    /**
     * 开始操作任务
     *
     * @param intent
     */
    override fun onHandleWork(intent: Intent) {
        // Dispatch is by action string only, so a null action or an unlisted one matches no branch
        // and the work item completes with nothing done.
        when (intent.action) {
            AppJobConstant.ACTION_UTC_TIME -> {
                requestServiceTime()
            }

            AppJobConstant.ACTION_H5_URL -> {
                requestVipH5()
            }

            AppJobConstant.ACTION_INIT_DIR -> {
                initDirFile()
            }

            AppJobConstant.ACTION_UPDATE_GUIDE_FILE -> {
                updateGuideFile()
            }
            AppJobConstant.ACTION_UPDATE_USER_INFO -> {

            }
        }
    }

    private fun requestVipH5() {
    }

    /**
     * The flag is set to true before the request starts, and only the failure paths below reset it
     * to false, so it reads true while the call is in flight.
     */
    private fun requestServiceTime() {
        PreferenceMgr.getInstance().commonPreference.saveUtcTimeOk(true)

        // The !! throws NullPointerException if httpService is null. The request runs on the io
        // scheduler and the callbacks on the main thread; subscribe returns at once, so
        // onHandleWork can finish before the response arrives.
        RetrofitManager.getInstance().httpService!!.getServiceTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<TimeResponse> {
                    override fun onResponse(response: TimeResponse) {
                        // A delivered response that reports no success is handled like a network
                        // error and clears the flag.
                        if (response.isResponseSuccess) {
                            PreferenceMgr.getInstance().commonPreference.saveUtcTimeOk(true)
                            // The server value is multiplied by 1000 before saving, e.g. a utctime
                            // of 1700000000 is stored as 1700000000000.
                            PreferenceMgr.getInstance().saveServerTimeStamp(response.utctime * 1000)
                        } else {
                            PreferenceMgr.getInstance().commonPreference.saveUtcTimeOk(false)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        PreferenceMgr.getInstance().commonPreference.saveUtcTimeOk(false)
                    }
                }))
    }

    private fun updateGuideFile() {
        PreferenceMgr.getInstance().commonPreference.isGuideFileCreated
    }

    private fun initDirFile() {
        // AppDirMgr is initialised with the application context before any directory path is read
        // from getCurAppDirService.
        AppDirMgr.init(getApplicationContext())
        val dirBase = File(AppDirMgr.getCurAppDirService().appBaseDir)
        // Every folder is handled the same way, and mkdirs also creates missing parents. The call
        // sits inside the log message, but the string template is evaluated before Logger.v runs,
        // so the folder is created whether or not verbose logs are shown. Its true/false result is
        // only logged, and later folders are still attempted after a failure.
        if (!dirBase.exists()) {
            Logger.v("=============dirBase.mkdirs ${dirBase.mkdirs()} ")
        }

        val dirVoice = File(AppDirMgr.getCurAppDirService().voiceDir)
        if (!dirVoice.exists()) {
            Logger.v("=============dirVoice.mkdirs ${dirVoice.mkdirs()} ")
        }

        val dirPhoto = File(AppDirMgr.getCurAppDirService().imageDir)
        if (!dirPhoto.exists()) {
            Logger.v("=============dirPhoto.mkdirs ${dirPhoto.mkdirs()} ")
        }

        val dirPdf2Other = File(AppDirMgr.getCurAppDirService().pdf2OtherDir)
        if (!dirPdf2Other.exists()) {
            Logger.v("=============dirPdf2Other.mkdirs ${dirPdf2Other.mkdirs()} ")
        }

        val dirOther2Pdf = File(AppDirMgr.getCurAppDirService().other2PdfDir)
        if (!dirOther2Pdf.exists()) {
            Logger.v("=============dirOther2Pdf.mkdirs ${dirOther2Pdf.mkdirs()} ")
        }
        val dirPdfCompress = File(AppDirMgr.getCurAppDirService().pdfCompressDir)
        if (!dirPdfCompress.exists()) {
            Logger.v("=============dirPdfCompress.mkdirs ${dirPdfCompress.mkdirs()} ")
        }
        val dirPdfMerge = File(AppDirMgr.getCurAppDirService().pdfMergeDir)
        if (!dirPdfMerge.exists()) {
            Logger.v("=============dirPdfMerge.mkdirs ${dirPdfMerge.mkdirs()} ")
        }
        val dirPdfEncrypt = File(AppDirMgr.getCurAppDirService().pdfEncryptDir)
        if (!dirPdfEncrypt.exists()) {
            Logger.v("=============dirPdfEncrypt.mkdirs ${dirPdfEncrypt.mkdirs()} ")
        }
        val dirPdfDecrypt = File(AppDirMgr.getCurAppDirService().pdfDecryptDir)
        if (!dirPdfDecrypt.exists()) {
            Logger.v("=============dirPdfDecrypt.mkdirs ${dirPdfDecrypt.mkdirs()} ")
        }
        val dirPdfWatermark = File(AppDirMgr.getCurAppDirService().pdfWatermarkDir)
        if (!dirPdfWatermark.exists()) {
            Logger.v("=============dirPdfWatermark.mkdirs ${dirPdfWatermark.mkdirs()} ")
        }


        val dirFileTranslateDir = File(AppDirMgr.getCurAppDirService().fileTranslateDir)
        if (!dirFileTranslateDir.exists()) {
            Logger.v("=============dirFileTranslateDir.mkdirs ${dirFileTranslateDir.mkdirs()} ")
        }
    }

    /**
     * Copies the asset only when nothing exists at filePath, so an existing file is left untouched
     * whatever its contents. use closes the input stream on success or failure, and an error
     * opening the asset propagates to the caller.
     */
    fun copyAssets(context: Context, assetsName: String, filePath: String) {
        val file = File(filePath)
        if (!file.exists()) {
            val resources = context.getResources()
            resources.assets.open(assetsName).use { inputStream ->
                try {
                    // Data moves in fixed 4096-byte chunks (1024 * 4), so memory use does not grow
                    // with the asset size.
                    FileOutputStream(File(filePath)).use { fileOutputStream ->
                        val buffer = ByteArray(1024 * 4)
                        var count: Int
                        while (true) {
                            count = inputStream.read(buffer)
                            if (count <= 0) break
                            fileOutputStream.write(buffer, 0, count)
                        }
                    }
                } catch (e: Exception) {
                    // Removing the partial file keeps the exists() check above from skipping the
                    // copy on the next call; the exception is then rethrown unchanged.
                    file.delete()
                    throw e
                }
            }
        }
    }
     /**
      * Runtime class of this service, passed to each SolneRoEvent as its source.
      */
     private val xClass: Class<*>
        get() = javaClass


    /**
     * A null event is dropped without posting.
     */
    private fun postSolneRoEvent(runEvent: SolneRoEvent<*>?) {
        if (runEvent != null) {
            EventBus.getDefault().post(runEvent)
        }
    }

    private fun postSolneRoEvent(runCode: Int) {
        val solneRoEvent: SolneRoEvent<*> = SolneRoEvent<Int>(runCode,xClass)
        postSolneRoEvent(solneRoEvent)
    }

    private fun postSolneRoEvent(runCode: Int, runData: Any) {
        val solneRoEvent: SolneRoEvent<*> = SolneRoEvent<Any>(runCode, runData,xClass)
        postSolneRoEvent(solneRoEvent)
    }


    /**
     * 服务类型
     */
    object AppJobConstant {
        /**
         * 唯一ID
         */
        const val ID_APP_JOB = 0x1F96

        /**
         * 获取会员中心H5页面地址
         */
        const val ACTION_H5_URL = "action_job_h5_url"

        /**
         * 初始化应用各个文件目录的路径
         */
        const val ACTION_INIT_DIR = "action_job_init_dir"

        /**
         * 初始化引导文件
         */
        const val ACTION_UPDATE_GUIDE_FILE = "action_update_guide_file"

        /**
         * 更新用户信息
         */
        const val ACTION_UPDATE_USER_INFO = "action_update_user_info"

        /**
         * 获取服务器时间戳
         */
        const val ACTION_UTC_TIME = "action_job_utc_time"

        /**
         * 服务类型
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(ACTION_H5_URL, ACTION_INIT_DIR, ACTION_UPDATE_GUIDE_FILE, ACTION_UPDATE_USER_INFO, ACTION_UTC_TIME)
        annotation class JobAction
    }

    companion object {
        /**
         * 应用启动时初始化一些必须的信息
         *
         * @param context 上下文
         */
        fun appStartInit(context: Context) {
            // The preference is reset before any task is queued. The queued tasks then run one at
            // a time in enqueue order: time, H5 URL, guide file; directory creation is queued
            // separately by initAppDir.
            PreferenceMgr.getInstance().configPreference.saveUseActivity(false)
            getUtcTime(context)
            getVipH5Url(context)
            updateGuideFile(context)
        }

        fun getUtcTime(context: Context) {
            enqueueWork(context, AppJobConstant.ACTION_UTC_TIME)
        }

        /**
         * 获取会员中心H5页面地址
         *
         * @param context 上下文
         */
        fun getVipH5Url(context: Context) {
            enqueueWork(context, AppJobConstant.ACTION_H5_URL)
        }

        /**
         * 初始化应用各个文件目录的路径
         *
         * @param context 上下文
         */
        fun initAppDir(context: Context) {
            enqueueWork(context, AppJobConstant.ACTION_INIT_DIR)
        }


        /**
         * 初始化引导文件
         *
         * @param context
         */
        fun updateGuideFile(context: Context) {
            enqueueWork(context, AppJobConstant.ACTION_UPDATE_GUIDE_FILE)
        }


        /**
         * 提交任务
         *
         * @param context      上下文
         * @param action 提交的Action
         */
        private fun enqueueWork(context: Context, @AppJobConstant.JobAction action: String) {
            // Every task uses ID_APP_JOB, since JobIntentService needs the same job ID for all
            // work enqueued to one service class.
            JobIntentService.enqueueWork(context, AppJobIntentService::class.java, AppJobConstant.ID_APP_JOB, Intent(action))
        }
    }
}
