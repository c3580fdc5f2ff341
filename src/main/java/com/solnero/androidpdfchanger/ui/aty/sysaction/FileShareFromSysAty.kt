/*
 * Receives a file that another app sends to or opens with this one and starts a conversion on it.
 * The operation arrives as a FileOperate extra on an ACTION_SEND or ACTION_VIEW intent;
 * processIntent resolves the Uri to a local path, and processFilePath fills a breadcrumb list with
 * its folders and a file list with one entry. That entry goes straight to startProcess, which
 * checks its suffix against the operation's first file type, then either opens the image-to-PDF
 * converter and closes this page or hands off to onFileItemClick. Tapping the listed file repeats
 * that step.
 */
package com.solnero.androidpdfchanger.ui.aty.sysaction

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.AtyFileShareFromSysBinding
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.PhotoBean
import com.solnero.androidpdfchanger.sensors.CashierSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.AppFileAdapter
import com.solnero.androidpdfchanger.ui.adapter.AppFilePathAdapter
import com.solnero.androidpdfchanger.ui.aty.fileoperate.BaseFileAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FileConverterLocalAty
import com.solnero.androidpdfchanger.utils.AppEventLocationUtil
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.filemanager.util.FilePathUtil
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.StringUtils
import com.solnero.framework.utils.ToastUtils
import com.orhanobut.logger.Logger
import java.io.File

/**
 * 文件分享(从手机系统分享到本APP)
 */
class FileShareFromSysAty : BaseFileAty<AtyFileShareFromSysBinding>(), OnItemClickListener {

    /**
     * Set only by processIntent; reading fileOperate before an ACTION_SEND or ACTION_VIEW intent
     * has arrived throws, since the property is lateinit.
     */
    private lateinit var mFileOperate: FileOperate
    private lateinit var mPathAdapter: AppFilePathAdapter
    private lateinit var mFileAdapter: AppFileAdapter
    override fun getPageName(): String {
        return "文件分享(从手机系统分享到本APP)"
    }

    override val isFromShare: Boolean get() = true

    override fun getBinding(): AtyFileShareFromSysBinding {
        return AtyFileShareFromSysBinding.inflate(layoutInflater)
    }

    override val fileOperate: FileOperate get() {
        return mFileOperate
    }

    /**
     * initList must run before processIntent, because processFilePath writes into the two adapters
     * it creates.
     */
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        //取消页面切换动画
        overridePendingTransition(0, 0)
        AppEventLocationUtil.fromLocationChanged(2)
        initToolBar()
        initList()
        processIntent(intent)
    }

    /**
     * The new intent is processed directly and not stored with setIntent, so getIntent keeps
     * returning the intent that started the page.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initToolBar() {
        // The toolbar's own title is emptied so only tvTitle shows, starting as the import label
        // and replaced by the operation name once an intent is processed.
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewBinding.layoutToolbar.tvTitle.text = getString(R.string.import_file)
    }

    private fun processIntent(intent: Intent?) {
        val action: String? = intent?.action
        // Only ACTION_SEND and ACTION_VIEW are handled; any other action leaves the lists empty
        // and mFileOperate unset.
        if (Intent.ACTION_SEND == action) {
            // The !! makes a missing key_file_operate extra throw rather than continue without an
            // operation.
            mFileOperate = intent.getParcelableExtra<FileOperate>("key_file_operate")!!
            viewBinding.layoutToolbar.tvTitle.text = mFileOperate.name
            CashierSensorsUtil.cashierLocChanged("PDF导入_${mFileOperate.name}")
            if (Build.VERSION.SDK_INT > 23) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            // A null MIME type counts as not an image, so such files go through onFileItemClick
            // instead of the image converter.
            val isImage = intent.type?.startsWith("image/") ?: false
            val parcelableExtra: Uri? = intent.getParcelableExtra(Intent.EXTRA_STREAM)
            Logger.i("=================uri : $parcelableExtra")
            parcelableExtra?.let {
                val filePath = FilePathUtil.getPathFromUri(this, it)
                processFilePath(filePath, isImage)
            }
        } else if (Intent.ACTION_VIEW == action) {
            mFileOperate = intent.getParcelableExtra<FileOperate>("key_file_operate")!!
            CashierSensorsUtil.cashierLocChanged("PDF导入_${mFileOperate.name}")
            viewBinding.layoutToolbar.tvTitle.text = mFileOperate.name
            if (Build.VERSION.SDK_INT > 23) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            val isImage = intent.type?.startsWith("image/") ?: false
            // The view case reads the file from the intent data rather than EXTRA_STREAM; a null
            // data Uri is ignored.
            val uri: Uri? = intent.data
            uri?.let {
                val filePath = FilePathUtil.getPathFromUri(this, it)
                processFilePath(filePath, isImage)
            }
        }
    }

    private fun processFilePath(filePath: String?, isImage: Boolean) {
        Logger.i("=================filePath : $filePath")
        // A path that could not be resolved, is empty or points to no existing file shows a toast
        // and builds no lists.
        if (TextUtils.isEmpty(filePath) || !File(filePath!!).exists()) {
            ToastUtils.showNormal(R.string.error_file_not_exist)
            return
        }
        // replace removes every occurrence of the storage root, not just a prefix; for example
        // root /storage/emulated/0 and /storage/emulated/0/Download/a.pdf give /Download/a.pdf,
        // and the leading slash is then dropped to give Download/a.pdf. A path outside the root is
        // kept whole apart from that slash.
        var folderPath = filePath.replace(AppDirMgr.getCurAppDirService().sdCardDir, "")
        if (folderPath.startsWith("/")) {
            folderPath = folderPath.substring(1)
        }

        val folderPathList = ArrayList<FileEntityV2>()
        val dirList = folderPath.split("/")
        // Every segment except the last becomes a breadcrumb, so Download/a.pdf yields one entry,
        // Download, and a file at the root yields none.
        dirList.forEachIndexed { index, path ->
            if (index < dirList.size - 1) {
                val newPathV1 = FileEntityV2()
                newPathV1.name = path
                folderPathList.add(newPathV1)
            }
        }
        mPathAdapter.setNewInstance(folderPathList)

        val fileList = ArrayList<FileEntityV2>()
        val fileV1 = File(filePath)
        // The type is the text after the last dot, so report.v2.pdf gives pdf and a name with no
        // dot gives the whole name.
        val suffix = fileV1.name.split(".")[fileV1.name.split(".").size - 1]
        fileList.add(
            FileEntityV2.Builder()
                .id(StringUtils.newSession())
                .name(fileV1.name)
                .size(fileV1.length())
                .path(fileV1.absolutePath)
                .isDir(false)
                .time(fileV1.lastModified())
                .type(suffix)
                .isImage(isImage)
                .build()
        )
        mFileAdapter.setNewInstance(fileList)
        // The list always holds the one file just added, so processing starts at once without
        // waiting for a tap.
        if (fileList.isNotEmpty()) {
            startProcess(fileList[0], filePath)
        }
        SensorsMgr.trackTask("第三方应用_分享转换入口页展示")
    }

    private fun initList() {
        val context: Context = this
        //顶部面包屑
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        viewBinding.recyclerViewPath.layoutManager = layoutManager
        viewBinding.recyclerViewPath.itemAnimator = DefaultItemAnimator()
        mPathAdapter = AppFilePathAdapter(null)
        viewBinding.recyclerViewPath.adapter = mPathAdapter

        //文件列表
        viewBinding.recyclerViewList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mFileAdapter = AppFileAdapter(null)
        viewBinding.recyclerViewList.adapter = mFileAdapter
        mFileAdapter.setOnItemClickListener(this)
    }

    /**
     * 检查文件格式是否匹配
     */
    private fun checkFileValid(filePath: String): Boolean {
        val fileName = File(filePath).name
        val suffix = FileUtils.getFileSuffix(fileName)
        // Only the first entry of getOpFileTypes() is consulted, so the operation must declare at
        // least one type.
        return mFileOperate.getOpFileTypes()[0].containsType(suffix)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tap that XClickUtil.isFastDoubleItemClick flags for this view and position is ignored.
        if (XClickUtil.isFastDoubleItemClick(view, position)) {
            return
        }

        val fileV1 = mFileAdapter.getItem(position)
        val filePath = mFileAdapter.getItem(position).path
        startProcess(fileV1, filePath)
    }

    private fun startProcess(fileV1: FileEntityV2, filePath: String) {
        // A suffix that does not match shows a toast and keeps the page open, whether the process
        // came from an intent or a tap.
        if (!checkFileValid(filePath)) {
            ToastUtils.showNormal(R.string.error_file_invalid)
            return
        }

        // An image is wrapped as a single PhotoBean and sent to the image-to-PDF converter, and
        // this page closes; other files stay here and go to onFileItemClick.
        if (fileV1.isImage) {
            val photoBeans = ArrayList<PhotoBean>()
            photoBeans.add(PhotoBean(filePath))
            SensorsMgr.trackTask("图片转PDF_导出PDF按钮点击")
            startActivity(FileConverterLocalAty.newIntentForImg2Pdf(this, photoBeans, true))
            finish()
        } else {
            onFileItemClick(fileV1)
        }
    }

    /**
     * The transition animation is cleared on closing as well as on opening.
     */
    override fun finish() {
        super.finish()
        //取消页面切换动画
        overridePendingTransition(0, 0)
    }
}
