/*
 * Lists the device's PDF files into WifiFileDatabase and lets the user start and stop an
 * HttpServiceUtil on Bookmarks.PORT from one switch. The serverRunning flag records whether the
 * server was started successfully. toggleService, onWifiStopped and both exit paths keep that flag
 * in step with the switch text, the icon and the address label. initView builds or reuses the
 * server, scans the MediaStore, and then registers a WifiReceiver that has this activity as its
 * WifiStateListener. onWifiStopped is that listener's callback, and it resets the server and the
 * screen.
 */
package com.solnero.androidpdfchanger

import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.solnero.androidpdfchanger.base.BaseActivity
import com.solnero.androidpdfchanger.model.FileEntity
import com.solnero.wifilibrary.WifiFileDatabase
import com.solnero.wifilibrary.bean.WifiFileInfo
import com.solnero.wifilibrary.broadcast.WifiReceiver
import com.solnero.wifilibrary.config.Bookmarks
import com.solnero.wifilibrary.listener.WifiStateListener
import com.solnero.wifilibrary.util.HttpServiceUtil
import com.solnero.wifilibrary.util.NetworkUtil
import com.solnero.wifilibrary.util.WifiIntents
import kotlinx.android.synthetic.main.activity_wifi_transfer.*
import java.io.File
import java.util.Random

class WifiTransferActivity : BaseActivity(), WifiStateListener {
    private var server: HttpServiceUtil? = null
    private var intentFilter: IntentFilter? = null
    private var wifiReceiver: WifiReceiver? = null
    private var serverRunning: Boolean = false
    /**
     * Filled by loadPdfFiles and read back right away to fill the database. Nothing clears it, so
     * every call appends.
     */
    private val fileEntities = ArrayList<FileEntity>()

    private fun loadPdfFiles() {
        contentResolver.notifyChange(Uri.parse("content://media/external/file"), null)
        val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE)
        // The selection matches any DATA path ending in .pdf. SQLite LIKE ignores ASCII case, so a
        // path ending in .PDF also matches.
        val cursor = contentResolver.query(
                Uri.parse("content://media/external/file"), projection,
                MediaStore.Files.FileColumns.DATA + " like ?", arrayOf("%.pdf"), null
        )
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val pathIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                do {
                    val id = cursor.getString(idIndex)
                    val path = cursor.getString(pathIndex)
                    val size = cursor.getString(sizeIndex)
                    // Takes the text after the last slash. For "/sdcard/docs/a.report.pdf" this
                    // gives "a.report.pdf". A path with no slash gives -1 + 1 = 0, so the whole
                    // path is kept.
                    val name = path.substring(path.lastIndexOf("/") + 1)
                    val split = name.split(".")
                    // split always returns at least one element, so this index is valid.
                    // "a.report.pdf" gives "pdf".
                    val type = split[split.size - 1]
                    val file = File(path)
                    val time = file.lastModified()
                    //过滤无效
                    if (size != "0" && time != 0L && !file.isDirectory) {
                        fileEntities.add(FileEntity(id, name, size.toLong(), path, time, type))
                    }
                } while (cursor.moveToNext())
            }
        }
        cursor?.close()
        val context = this
        // The table is emptied first, so it holds only the rows from this scan.
        WifiFileDatabase.getInstance(context).deleteAll()
        for (file in fileEntities) {
            val wifiFileInfo = WifiFileInfo()
            wifiFileInfo.fileName = file.name
            wifiFileInfo.filePath = file.path
            wifiFileInfo.fileSize = file.size
            wifiFileInfo.fileLastDate = file.time
            // nextInt(100) returns 0..99, so imageId falls in 1..100.
            wifiFileInfo.imageId = Random().nextInt(100) + 1
            wifiFileInfo.setPdf(true)
            WifiFileDatabase.getInstance(context).insert(wifiFileInfo)
        }
    }

    /**
     * Flips serverRunning only when start succeeds or when stopping, so the flag and the UI change
     * together.
     */
    private fun toggleService() {
        if (!serverRunning) {
            try {
                // If start throws, the label updates below are skipped and the early return leaves
                // serverRunning false, so the switch stays in the off state.
                server?.start()
                tv_wifi_switch.text = "关闭"
                iv_wifi?.setImageResource(R.drawable.lianjie_ok)
                // Shows the address as "ip:port".
                tv_wifi_test.text = "${NetworkUtil.getIpAddress(WifiTransferActivity@ this)}:${Bookmarks.PORT}"
            } catch (e: Exception) {
                showToast("${Bookmarks.PORT}端口被占用")
                return
            }
        } else {
            tv_wifi_switch.text = "开启"
            iv_wifi?.setImageResource(R.drawable.lianjien)
            tv_wifi_test.text = "服务已关闭"
            server?.stop()

        }
        serverRunning = !serverRunning
    }

    override fun initView(savedInstanceState: Bundle?) {
        app_toolbar.setLeftButton {
            //退出之前，一定要停止服务
            if (serverRunning) {
                server?.stop()
            }
            server = null
            serverRunning = false
            unregisterReceiver(wifiReceiver!!)
            wifiReceiver = null
            finish()
        }
        // After a recreation, an HttpServiceUtil returned by lastNonConfigurationInstance is
        // reused. Otherwise, or when that value is null or of another type, a new one is built on
        // Bookmarks.PORT.
        server = if (savedInstanceState != null) {
            lastNonConfigurationInstance as? HttpServiceUtil
        } else {
            null
        } ?: HttpServiceUtil(Bookmarks.PORT, this)

        tv_wifi_switch.setOnClickListener {
            toggleService()
        }

        // The scan and the database writes run synchronously here, before the receiver is
        // registered.
        loadPdfFiles()

        // 注册无线监听对象
        intentFilter = IntentFilter(WifiIntents.Actions.getWifiStateAction())
        wifiReceiver = WifiReceiver()
        wifiReceiver!!.setListener(this@WifiTransferActivity)
        // This receiver is unregistered on both exit paths, the toolbar back button and
        // onBackPressed, and in onDestroy.
        registerReceiver(wifiReceiver, intentFilter)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi_transfer
    }

    override fun getTitleText(): String {
        return "WIFI传输"
    }

    /**
     * Runs whatever the current state is. It calls stop even when the server was never started,
     * and it forces the flag and the labels to the off state.
     */
    override fun onWifiStopped() {
        server?.stop()
        tv_wifi_switch.text = "开启"
        iv_wifi?.setImageResource(R.drawable.lianjien)
        tv_wifi_test.text = "服务已关闭"
        serverRunning = false
    }

    override fun onBackPressed() {
        //退出之前，一定要停止服务
        if (serverRunning) {
            server?.stop()
        }
        server = null
        serverRunning = false
        unregisterReceiver(wifiReceiver!!)
        wifiReceiver = null
        super.onBackPressed()
    }

    override fun onDestroy() {
        if (serverRunning) {
            server?.stop()
        }
        serverRunning = false
        // The exit paths set wifiReceiver to null after unregistering it, so this unregisters only
        // when neither of them ran.
        wifiReceiver?.let { unregisterReceiver(it) }
        wifiReceiver = null
        super.onDestroy()
    }

}
