package com.solnero.androidpdfchanger

import android.app.Activity
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.SeekBar
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.core.Observable
import com.obrodex.frame.utils.BetterToast
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The program's shared helpers: the application context and preferences that RecognizeApp sets
 * up, toasts, view visibility and clicks, background work, sharing and opening files.
 */
class AppHelper {
    /** Activities still open, oldest first. */
    val activities: MutableList<Activity> = ArrayList()

    companion object {
        @JvmStatic
        lateinit var context: Context

        @JvmStatic
        lateinit var application: Context

        @JvmStatic
        var instance: AppHelper? = null

        @JvmStatic
        var sharedPreferences: SharedPreferences? = null

        @JvmStatic
        var editor: SharedPreferences.Editor? = null

        @JvmStatic
        var toast: BetterToast? = null

        @JvmStatic
        val appContext: Context
            get() = context.applicationContext

        /** The activity open on top (the last one started and not yet destroyed). */
        @JvmStatic
        val currentJob: Activity? get() = instance?.activities?.lastOrNull()

        /** The source the cashier is opened with for a job of [type]: the type's name. */
        @JvmStatic
        fun getCashierSource(type: RCOcrType): String = type.des

        /** The cashier entrance named by a function type (as getCashierSource). */
        @JvmStatic
        fun getOcrTypeKey(type: RCOcrType): String = type.des

        /** For Kotlin callers that ask by the getter's name. */
        @JvmName("currentContext")
        fun getContext(): Context = context

        @JvmName("currentAppContext")
        fun getAppContext(): Context = context.applicationContext

        private val background = Executors.newCachedThreadPool()

        private const val CLICK_INTERVAL = 500L
        private var lastClickTime = 0L

        /** Registers [file] with the media store; [listener] tells where it lies. */
        @JvmStatic
        fun scanFile(context: Context, listener: com.solnero.androidpdfchanger.pdfConverter.listener.FileLocationListener, file: File) {
            android.media.MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        }

        /** Registers [file] with the media store and tells the user where it was saved. */
        @JvmStatic
        fun notifyLocation(context: Context, listener: com.solnero.androidpdfchanger.pdfConverter.listener.FileLocationListener, file: File) {
            scanFile(context, listener, file)
            showToast(listener.onFileLocation(file))
        }

        /** Logs a failure of [where] under [tag]. */
        @JvmStatic
        fun logError(e: Throwable?, tag: String, where: String) {
            android.util.Log.e(tag, where, e)
        }

        @JvmStatic
        fun logException(e: Throwable?, tag: String, where: String) = logError(e, tag, where)

        @JvmStatic
        fun logOutOfMemory(e: Throwable?, tag: String, where: String) = logError(e, tag, "$where: out of memory")

        @JvmStatic
        fun showToast(message: CharSequence?) {
            if (message.isNullOrEmpty()) return
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun showToast(resId: Int) = showToast(context.getString(resId))

        @JvmStatic
        fun showToastMessage(message: CharSequence?) = showToast(message)

        @JvmStatic
        fun showError(message: CharSequence?) = showToast(message)

        @JvmStatic
        fun showErrorRes(resId: Int) = showToast(resId)

        @JvmStatic
        fun showTip(resId: Int, vararg args: Any?) = showToast(context.getString(resId, *args))

        @JvmStatic
        fun setVisible(view: View?, visible: Boolean) {
            view?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setVisibleState(view: View?, visible: Boolean) = setVisible(view, visible)

        @JvmStatic
        fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

        /** [onSelected] hears the position of each page [pager] turns to. */
        @JvmStatic
        fun addPageChangeListener(pager: androidx.viewpager.widget.ViewPager, onSelected: (Int) -> Unit) {
            pager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = onSelected(position)
            })
        }

        @JvmStatic
        fun toggleVisibility(view: View?, visible: Boolean) = setVisible(view, visible)

        /** [onProgress] hears each position the user or the code moves [seekBar] to. */
        @JvmStatic
        fun bindSeekBar(seekBar: SeekBar, onProgress: (Int) -> Unit) {
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) = onProgress(progress)
                override fun onStartTrackingTouch(bar: SeekBar?) {}
                override fun onStopTrackingTouch(bar: SeekBar?) {}
            })
        }

        @JvmStatic
        fun setShown(view: View?, visible: Boolean) = setVisible(view, visible)
        fun setLongPressTipVisible(view: View?, visible: Boolean) = setVisible(view, visible)

        /** The cashier entrance of a function type (as getCashierSource). */
        @JvmStatic
        fun toTypeCode(type: RCOcrType): String = getCashierSource(type)

        /** A page name of the tracking: the function's name and the page, e.g. "CameraTranslate-编辑页面". */
        @JvmStatic
        fun buildOcrRequest(type: com.solnero.androidpdfchanger.model.bean.RCOcrType, name: String, page: String): String = "$name-$page"

        /** The function's name in tracking ([key] names the field it is read from). */
        @JvmStatic
        fun ocrTypeName(type: com.solnero.androidpdfchanger.model.bean.RCOcrType, key: String): String = type.des

        /** The ids of [record]'s pages, as a route's id list. */
        @JvmStatic
        fun collectIds(context: Context, contextName: String, record: com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean?, recordName: String, listName: String): ArrayList<String> =
            ArrayList(record?.ocrResult?.map { it.id } ?: emptyList())

        /** [postcard] carrying [record] (its lite form) under [recordKey] and [flag] under [flagKey]. */
        @JvmStatic
        fun navigate(record: com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean?, postcard: com.alibaba.android.arouter.facade.Postcard,
                     recordKey: String, flagKey: String, flag: Boolean): com.alibaba.android.arouter.facade.Postcard =
            postcard.withParcelable(recordKey, record?.asLite()).withBoolean(flagKey, flag)

        /** Calls [block] with the page [pager] settles on. */
        @JvmStatic
        fun addPageListener(pager: androidx.viewpager.widget.ViewPager, block: (Int) -> Unit) {
            pager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = block(position)
            })
        }

        @JvmStatic
        fun setViewEnabled(view: View?, enabled: Boolean) {
            view?.isEnabled = enabled
        }

        /** True unless a click comes within CLICK_INTERVAL ms of the one before. */
        @JvmStatic
        fun canClick(): Boolean = !isFastClick()

        /** True when a click comes within CLICK_INTERVAL ms of the one before. */
        @JvmStatic
        fun isFastClick(view: View? = null): Boolean {
            val now = SystemClock.elapsedRealtime()
            val fast = now - lastClickTime < CLICK_INTERVAL
            if (!fast) lastClickTime = now
            return fast
        }

        @JvmStatic
        fun onClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)

        fun setOnClick(view: View?, action: (View) -> Unit) {
            view?.setOnClickListener { if (!isFastClick(it)) action(it) }
        }

        /** [action] on a click that does not come within CLICK_INTERVAL ms of the one before. */
        @JvmStatic
        fun setOnClickDebounced(view: View?, action: (View) -> Unit) = setOnClick(view, action)

        /** True when the device has a network. */
        @JvmStatic
        fun checkNetwork(): Boolean = com.hd.trans.network.RetrofitManager.isNetworkReachable(context)

        /** The entrance tag of a function type, as the cashier and tracking take it. */
        @JvmStatic
        fun getTypeTag(type: com.solnero.androidpdfchanger.model.bean.RCOcrType): String = type.des

        @JvmStatic
        fun setClickListener(view: View?, listener: View.OnClickListener) {
            view?.setOnClickListener { if (!isFastClick(it)) listener.onClick(it) }
        }

        @JvmStatic
        fun setClickListener(view: View?, action: (View) -> Unit) = setOnClick(view, action)

        fun setClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)

        @JvmStatic
        fun bindAction(view: View?, action: (View) -> Unit) = setOnClick(view, action)

        @JvmStatic
        fun hideKeyboard(view: View?) {
            view ?: return
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity?) = hideKeyboard(activity?.currentFocus ?: activity?.window?.decorView)

        @JvmStatic
        // Called before a screen closes and before it makes its result (QR maker): puts the soft keyboard away.
        fun finishCurrent(activity: Activity?) = hideKeyboard(activity)

        @JvmStatic
        fun findActivity(context: Context?): Activity? {
            var current = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }

        /** Runs the block on a background thread. */
        @JvmStatic
        fun runInBackground(block: () -> Unit) {
            background.execute(block)
        }

        /** Runs the block on the IO dispatcher and returns its result. */
        @JvmStatic
        suspend fun <T> ioExecute(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

        @JvmStatic
        suspend fun <T> runIo(block: suspend () -> T): T = ioExecute(block)

        @JvmStatic
        suspend fun <T> execute(block: suspend () -> T): T = ioExecute(block)

        /** Runs the block on the IO dispatcher (the lists it posts are built off the main thread). */
        @JvmStatic
        suspend fun runBlock(block: suspend () -> Unit) = ioExecute(block)

        /** The name a feature is shown and reported under (its RCOcrType's description). */
        @JvmStatic
        fun getOcrTypeName(type: com.solnero.androidpdfchanger.model.bean.RCOcrType): String = type.des

        @JvmStatic
        fun <T> observeEvent(observable: Observable<T>, owner: LifecycleOwner, block: (T) -> Unit) {
            observable.observe(owner, Observer { block(it) })
        }

        /** Observes the event while the owner is alive. */
        fun <T> Observable<T>.observeInLife(owner: LifecycleOwner, block: (T) -> Unit) {
            observe(owner, Observer { block(it) })
        }

        /** Observes the event, the last one sent before included, while the owner is alive. */
        fun <T> Observable<T>.observeStickyInLife(owner: LifecycleOwner, block: (T) -> Unit) {
            observeSticky(owner, Observer { block(it) })
        }

        /** Calls block with the position of each page the pager settles on. */
        @JvmStatic
        fun onPageSelected(pager: ViewPager, block: (Int) -> Unit) {
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = block(position)
            })
        }

        @JvmStatic
        fun md5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        @JvmStatic
        fun createGson(): Gson = Gson()

        @JvmStatic
        fun uriForFile(context: Context, path: String): Uri =
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(path))

        @JvmStatic
        fun shareFile(activity: Activity?, path: String?) {
            if (activity == null || path.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_SEND)
                .setType("*/*")
                .putExtra(Intent.EXTRA_STREAM, uriForFile(activity, path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, null))
        }

        /** Sends the file to WeChat (the share panel's WeChat button). */
        @JvmStatic
        fun shareToWeChat(activity: Activity?, path: String?) = shareToApp(activity, path, "com.tencent.mm")

        /** Sends the file to QQ (the share panel's QQ button). */
        @JvmStatic
        fun shareToQQ(activity: Activity?, path: String?) = shareToApp(activity, path, "com.tencent.mobileqq")

        private fun shareToApp(activity: Activity?, path: String?, app: String) {
            if (activity == null || path.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_SEND)
                .setType("*/*")
                .setPackage(app)
                .putExtra(Intent.EXTRA_STREAM, uriForFile(activity, path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // without that app the system's chooser offers the others
            if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent) else shareFile(activity, path)
        }

        @JvmStatic
        fun shareText(activity: Activity?, text: String?) {
            if (activity == null || text.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(Intent.createChooser(intent, null))
        }

        @JvmStatic
        fun openFile(activity: Activity?, path: String?) {
            if (activity == null || path.isNullOrEmpty()) return
            val uri = uriForFile(activity, path)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, activity.contentResolver.getType(uri) ?: "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, null))
        }

        /** Makes the files visible to the media store (gallery, file managers). */
        @JvmStatic
        fun scanFiles(context: Context, files: Array<File>) {
            MediaScannerConnection.scanFile(context, files.map { it.absolutePath }.toTypedArray(), null, null)
        }

        // photo4: ID photo, picture repair and counting pages
        @JvmStatic
        fun setGradient(view: View?, visible: Boolean) = setVisible(view, visible)


        /** The cashier entrance of a function type (as getCashierSource). */
        @JvmStatic
        fun ocrTypeToText(type: com.solnero.androidpdfchanger.model.bean.RCOcrType): String = type.des

        @JvmStatic
        fun toRouteType(type: com.solnero.androidpdfchanger.model.bean.RCOcrType): String = type.des

        @JvmStatic
        fun toast(message: CharSequence?) = showToast(message)
    }
}
