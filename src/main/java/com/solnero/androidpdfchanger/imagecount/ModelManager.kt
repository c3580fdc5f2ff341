package com.solnero.androidpdfchanger.imagecount

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * The counting models: the list the server offers (requestModelList) and each model's file, downloaded on demand
 * into the app's files (requestDownloadModel). Progress and outcome go to the listener on the main thread.
 */
enum class ModelManager {
    INSTANCE;

    /** One counting model: its name (part of the counting type's name), thumbnail url and file url. */
    class ModelBean(
        val name: String,
        val url: String,
        val modelUrl: String,
        val isDefault: Boolean,
        val localPath: String
    ) : Parcelable {
        fun needDownload(): Boolean = !File(localPath).isFile

        fun defaultIndex(): Boolean = isDefault

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(url)
            parcel.writeString(modelUrl)
            parcel.writeInt(if (isDefault) 1 else 0)
            parcel.writeString(localPath)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean = other is ModelBean && other.name == name

        override fun hashCode(): Int = name.hashCode()

        companion object CREATOR : Parcelable.Creator<ModelBean> {
            override fun createFromParcel(parcel: Parcel) = ModelBean(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() == 1, parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ModelBean?> = arrayOfNulls(size)
        }
    }

    interface OnModeManageListener {
        fun onItemSelected(position: Int)
        fun onModelClick(position: Int)
        fun onDownloadFailed(code: Int)
        fun onDownloadError(position: Int, code: Int)
        fun retryLoadModels()
        fun onRetryDownload()
        fun onDownloadModel(position: Int)
    }

    val modelList = ArrayList<ModelBean>()
    private var listener: OnModeManageListener? = null
    private val executor = Executors.newSingleThreadExecutor()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val client by lazy { OkHttpClient() }

    private val baseUrl: String
        get() = (System.getProperty("app.server.baseUrl") ?: "http://api.tools.example/").trimEnd('/')

    fun setOnModeManageListener(l: OnModeManageListener?) {
        listener = l
    }

    fun getModelBeanByIdx(position: Int): ModelBean = modelList[position]

    /** Loads the list of models; on success the listener is asked to select again, on failure told the code. */
    fun requestModelList(context: Context) {
        val dir = File(context.filesDir, "models")
        handler.post { listener?.retryLoadModels() }
        executor.execute {
            try {
                val body = client.newCall(Request.Builder().url("$baseUrl/imagecount/models").build()).execute()
                    .use { it.body!!.string() }
                val json = Gson().fromJson(body, JsonObject::class.java)
                val code = json.get("code").asInt
                if (code != 10000) {
                    handler.post { listener?.onDownloadFailed(code) }
                    return@execute
                }
                val list = json.getAsJsonArray("data").map { it.asJsonObject }.map {
                    val name = it.get("name").asString
                    ModelBean(name, it.get("url")?.asString.orEmpty(), it.get("model_url").asString,
                        it.get("default")?.asBoolean ?: false, File(dir, "$name.pt").absolutePath)
                }
                handler.post {
                    modelList.clear()
                    modelList.addAll(list)
                    listener?.onRetryDownload()
                }
            } catch (e: Exception) {
                handler.post { listener?.onDownloadFailed(-1) }
            }
        }
    }

    /** Downloads the file of model [index]; the listener hears of the start, then of the model or the error. */
    fun requestDownloadModel(context: Context, index: Int) {
        val bean = modelList.getOrNull(index) ?: return
        handler.post { listener?.onDownloadModel(index) }
        executor.execute {
            try {
                client.newCall(Request.Builder().url(bean.modelUrl).build()).execute().use { res ->
                    if (!res.isSuccessful) {
                        handler.post { listener?.onDownloadError(index, res.code) }
                        return@execute
                    }
                    val file = File(bean.localPath)
                    file.parentFile?.mkdirs()
                    val tmp = File(file.path + ".part")
                    tmp.outputStream().use { out -> res.body!!.byteStream().copyTo(out) }
                    tmp.renameTo(file)
                }
                handler.post { listener?.onModelClick(index) }
            } catch (e: Exception) {
                handler.post { listener?.onDownloadError(index, -1) }
            }
        }
    }
}
