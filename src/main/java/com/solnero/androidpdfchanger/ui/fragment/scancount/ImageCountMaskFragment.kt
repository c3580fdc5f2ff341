/*
 * Shows an image-counting screen that picks a counting model for the chosen recognition type, gets
 * it downloaded and ready, and opens the crop page with the user's photos. The fragment reads the
 * type from its arguments and hosts a menu child fragment. It listens to the shared ModelManager
 * singleton until its view is destroyed. The activity-scoped ImageCountViewModel matches a model
 * to the type, asks the manager to download it when needed and publishes the ready model through
 * modelBean. The fragment copies that model into ImageCountConfig.modelBean, which openCropPage
 * checks before navigating.
 */
package com.solnero.androidpdfchanger.ui.fragment.scancount

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.imagecount.ModelManager
import com.solnero.androidpdfchanger.model.bean.ImageCountConfig
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.databinding.ImageCountMaskBinding
import com.solnero.androidpdfchanger.utils.QuickToast
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountMaskFragment.ImageCountViewModel
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ui.dialog.TaskLoadingDialog
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.fragment.MenuFragment
import kotlin.text.contains
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

@AndroidEntryPoint
class ImageCountMaskFragment: Hilt_ImageCountMaskFragment(), ModelManager.OnModeManageListener {
    /**
     * Scoped to the activity, so the chosen model and thumbnail path survive this fragment's view
     * being recreated and are shared with other fragments of the same activity.
     */
    val viewModel by activityViewModels<ImageCountViewModel>()
    /**
     * Replaced on each onDownloadModel call and dismissed when a download ends, in onModelClick or
     * onDownloadError.
     */
    var downloadDialog: TaskLoadingDialog? = null
    companion object{
        const val defaultIndex = 0
    }
    var ocrType: RCOcrType? = null

    @Inject
    lateinit var toast: QuickToast
    @Inject
    lateinit var quickToast: QuickToast
    /**
     * Lazy, so getString runs only once the fragment has a context. retryLoadModels shows it, and
     * error callbacks or onRetryDownload dismiss it.
     */
    val modelListLoadingDialog by lazy {
        TaskLoadingDialog(getString(R.string.data_model_list),
            getString(R.string.request_model_list))
    }

    /**
     * Index into menus passed to MenuFragment. It stays 0 when no menu entry has the argument's
     * type.
     */
    var selectedIndex = defaultIndex

    val menus = UIDataProvider.getImageCountMenu()

    override fun getLayoutId(): Int = R.layout.image_count_mask

    override fun getStatusBarColor(): Int = 0

    override fun needShowStatus(): Boolean = false

    /**
     * Any type that is not an image-count type becomes RCOcrType.ImageCount. The loop keeps the
     * last match, so if entries 1 and 3 both have the type, selectedIndex ends as 3.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        ocrType = args.getSerializable("paramOne") as RCOcrType?
        if (!RCOcrType.isImageCount(ocrType!!)) {
            ocrType = RCOcrType.ImageCount
        }
        menus.forEachIndexed { index, menu ->
            if (menu.ocrType == ocrType) {
                selectedIndex = index
            }
        }
    }

    override fun initView(dataBinding: ImageCountMaskBinding) {
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container,
                MenuFragment().apply {
                    arguments = bundleOf("paramOne" to menus, "paramTwo" to selectedIndex)
                    onItemSelected = ImageCountMaskFragmentMenuSelect(this@ImageCountMaskFragment)
                }).commit()

        AppHelper.setClick(mDataBinding.ivExam) {
            ImageCountMaskFragmentLoadThumb(this)()
        }
        AppHelper.setClick(mDataBinding.ivDelete) {
            ImageCountMaskFragmentHideExample(dataBinding, this)()
        }

        // Registered before the list request or selection below, so their download and list
        // callbacks reach this fragment.
        viewModel.modelManager.setOnModeManageListener(this)
        // Nothing can be matched against an empty list, so the list is requested first. Otherwise
        // selection runs at once.
        if (viewModel.modelManager.modelList.isEmpty()) {
            viewModel.modelManager.requestModelList(mActivity)
        } else {
            viewModel.selectModel(mActivity, this.ocrType!!)
        }
        // Every published model is copied to ImageCountConfig.modelBean, which openCropPage reads.
        // A model that still needs a download triggers another selection, which asks the manager
        // to download it.
        observe(viewModel.modelBean) {
            ImageCountConfig.modelBean = it
            if (it.needDownload()) {
                viewModel.selectModel(mActivity, ocrType!!)
            }
        }
        observe(viewModel.thumbPath, ImagePathCallback(this))
        observe(viewModel.errorMessage) {
            modelListLoadingDialog.dismiss()
            quickToast.showText(it)
        }
    }

    override fun onDestroyView() {
        // ModelManager.INSTANCE outlives this view, so the listener is cleared to stop callbacks
        // into a destroyed fragment.
        viewModel.modelManager.setOnModeManageListener(null)
        super.onDestroyView()
    }

    override fun onItemSelected(position: Int) {

    }

    /**
     * The manager calls this for the model at position. A downloaded model is posted to modelBean,
     * otherwise a failure toast is shown. The download dialog is dismissed in both cases.
     */
    override fun onModelClick(position: Int) {
        if (!viewModel.modelManager.getModelBeanByIdx(position).needDownload()) {
            viewModel.modelManager.getModelBeanByIdx(position)?.let {
                viewModel.mutableModelBean.postValue(it)
            }
        } else {
            quickToast.showText(getString(R.string.data_model_download_failed))
        }
        downloadDialog?.dismiss()
    }

    /**
     * Navigation needs at least one photo and a selected model that is already downloaded.
     * Otherwise only a toast is shown. The crop page is started for a result with request code 1.
     */
    fun openCropPage(photoList: ArrayList<String>, context: Activity, isExam: Boolean) {
        // 跳转到裁切页面
        if (photoList.size < 1) {
            toast.showText(getString(R.string.atleast_one_photo))
            return
        }
        if (ImageCountConfig.modelBean == null || ImageCountConfig.modelBean!!.needDownload()) {
            quickToast.showTextRes(R.string.data_model_download_failed)
        } else {
            ARouter.getInstance().build("/app/cropOne")
                .withStringArrayList("paramOne", photoList)
                .withBoolean("fromCamera", false)
                .withBoolean("isExam", isExam)
                .withSerializable("paramTwo", ocrType!!)
                .navigation(context, 1)
        }
    }

    override fun onDownloadFailed(code: Int) {
        modelListLoadingDialog.dismiss()
        quickToast.showTextRes(R.string.model_download_error)
    }
    override fun onDownloadError(
        position: Int,
        code: Int,
    ) {
        downloadDialog?.dismiss()
        quickToast.showText(getString(R.string.data_model_download_failed))
    }
    override fun retryLoadModels() {
        modelListLoadingDialog.show(mActivity)
    }
    /**
     * Hides the list dialog and runs selection again for the current type.
     */
    override fun onRetryDownload() {
        modelListLoadingDialog.dismiss()
        viewModel.selectModel(mActivity, ocrType!!)
    }
    /**
     * The dialog title is the name of the manager's model at position.
     */
    override fun onDownloadModel(position: Int) {
        downloadDialog = TaskLoadingDialog(
            ModelManager.INSTANCE.getModelBeanByIdx(position).name,
            getString(R.string.download_model)
        )
        downloadDialog?.show(mActivity)
    }

    class ImageCountViewModel: BaseViewModel() {

        /**
         * ImageCount itself is treated as SteelTubeCount. The first model whose name occurs in the
         * type's des string is taken. With no match, the model already in ImageCountConfig is
         * reused, and if that is null nothing is posted or downloaded. A model needing a download
         * goes to requestDownloadModel with its list index, and is not posted here.
         */
        fun selectModel(context: Context, ocrType: RCOcrType) {
            // 选择当前类型的模型
            val ocrType = if (ocrType == RCOcrType.ImageCount) {
                RCOcrType.SteelTubeCount
            } else {
                ocrType
            }
            val filterModel = modelManager.modelList.filter {
                ocrType.des.contains(it.name)
            }.firstOrNull()
            if (filterModel == null) {
                // 若没有指定类型的模型，则使用已选的模型
                if (ImageCountConfig.modelBean != null) {
                    if (ImageCountConfig.modelBean!!.needDownload()) {
                        //未下载
                        val index = modelManager.modelList.indexOf(ImageCountConfig.modelBean)
                        modelManager.requestDownloadModel(context, index)
                    } else {
                        //已下载
                        mutableModelBean.postValue(ImageCountConfig.modelBean)
                    }
                }
            } else {
                val index = modelManager.modelList.indexOf(filterModel)
                // Stored before any download, so a later selection with no name match falls back
                // to this model.
                ImageCountConfig.modelBean = filterModel
                if (filterModel.needDownload()) {
                    modelManager.requestDownloadModel(context, index)
                } else {
                    mutableModelBean.postValue(filterModel)
                }
            }
        }

        val modelManager = ModelManager.INSTANCE

        /**
         * Public and mutable so the fragment's onModelClick can post into it. Observers read
         * modelBean.
         */
        val mutableModelBean = MutableLiveData<ModelManager.ModelBean>()
        val modelBean: LiveData<ModelManager.ModelBean> = mutableModelBean

        private val mutableThumbPath = MutableLiveData<String>()
        val thumbPath: LiveData<String> = mutableThumbPath

        /** The model's example photo saved on the device ("" when it can't be had), for counting it. */
        fun getThumbLocalPath(model: ModelManager.ModelBean) {
            launch {
                // Any failure, such as an HTTP error, an I/O error or a failed rename, ends in
                // getOrDefault and yields "".
                val path = runCatching {
                    withContext(Dispatchers.IO) {
                        // The file is named by the md5 of the URL, so each URL is downloaded once
                        // and reused while the cached file exists.
                        val file = File(AppHelper.context.cacheDir, AppHelper.md5(model.url) + ".jpg")
                        if (!file.isFile) {
                            OkHttpClient().newCall(Request.Builder().url(model.url).build()).execute().use { res ->
                                if (!res.isSuccessful) error("HTTP ${res.code}")
                                // The body goes to a .tmp file that is then renamed, so an
                                // interrupted download never leaves a partial file under the
                                // cached name. The finally block removes the temp file, which no
                                // longer exists after a successful rename.
                                val tmp = File(file.path + ".tmp")
                                try {
                                    tmp.outputStream().use { out -> res.body!!.byteStream().copyTo(out) }
                                    if (!tmp.renameTo(file)) error("rename failed")
                                } finally {
                                    tmp.delete()
                                }
                            }
                        }
                        file.path
                    }
                }.getOrDefault("")
                mutableThumbPath.value = path
            }
        }

        private val mutableError = MutableLiveData<String>()
        val errorMessage: LiveData<String> = mutableError
    }
}
