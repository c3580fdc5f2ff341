/*
 * Shows a captured photo and lets the user pick a background colour for an ID photo, then fetches
 * per-colour mask images for the chosen spec. The colours come from the injected config's spec and
 * are listed in a six-column grid backed by ColorVm. The view model asks the repository for mask
 * files and posts a colour-key-to-path map. The click handler and the map observer both read
 * ColorVm.selectedIndex to decide which mask fills the photo view. The Next button forwards that
 * same path to the preview page.
 */
package com.solnero.androidpdfchanger.ui.fragment.identification

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.model.repository.IdPhotoRepository
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.FragmentMakeIdPhotoBinding
import com.solnero.androidpdfchanger.databinding.ItemColorBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.ui.dialog.TaskLoadingDialog
import com.solnero.androidpdfchanger.image.ImageLoader
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.IDPhotoConfig
import com.solnero.androidpdfchanger.model.bean.SpecInfo
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.utils.FileUtils
import com.obrodex.frame.base.BaseViewModel
import com.obrodex.frame.base.ToastType
import java.util.LinkedHashMap
import com.solnero.androidpdfchanger.router.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The injected config must hold a non-null specInfo; both the loading dialog and initView
 * dereference it with !!.
 */
@AndroidEntryPoint
@Route(path = "/app/makeIdPhoto")
class MakeIdPhotoFragment : Hilt_MakeIdPhotoFragment() {
    @Inject
    lateinit var idPhotoConfig: IDPhotoConfig
    override fun getLayoutId(): Int {
        return R.layout.fragment_make_id_photo
    }

    /**
     * activityViewModels scopes the model to the host activity, so the mask map is shared with
     * that activity's other users of this type.
     */
    val viewModel: MakeIdPhotoViewModel by activityViewModels()
    /**
     * A single lazy instance, so the adapter, the click handler and the observer all see the same
     * selection state.
     */
    val colorVm: ColorVm by lazy { ColorVm() }

    /**
     * Binds colour keys from the spec to item_color rows and keeps the selected row index.
     */
    class ColorVm :
        BaseViewModel2<String, ItemColorBinding>(R.layout.item_color) {

        /**
         * Previous selection, kept only so that row can be redrawn as unselected.
         */
        var oldIndex = 0
        /**
         * Starts at 0, the first colour; the observer and the Next button both index the colour
         * list with it.
         */
        var selectedIndex = 0
        /**
         * Full bind: maps the key to a drawable and a label. A key matching no branch gets the
         * gray-gradual drawable but the else label, so "gray_gradual" uses its drawable via the
         * else branch and "white" its label the same way.
         */
        override fun onBindData(
            dataBinding: ItemColorBinding,
            data: String,
            position: Int,
            layoutPosition: Int
        ) {
            val resId = when (data) {
                "blue_gradual" -> R.drawable.ic_id_photo_blue_gradual
                "red" -> R.drawable.ic_id_photo_red
                "red_gradual" -> R.drawable.ic_id_photo_red_gradual
                "blue" -> R.drawable.ic_id_photo_blue
                "white" -> R.drawable.ic_id_photo_white
                else -> R.drawable.ic_id_photo_gray_gradual
            }
            val text = when (data) {
                "blue_gradual" -> {
                    "蓝色渐变"
                }
                "red" -> "红"
                "gray_gradual" -> "灰色渐变"
                "red_gradual" -> "红色渐变"
                "blue" -> "蓝"
                else -> "白"
            }
            dataBinding.tvColor.text = text
            dataBinding.ivColor.setImageResource(resId)
            dataBinding.ivColor.isSelected = selectedIndex == position
        }

        /**
         * Partial bind for payload updates: it only toggles the selected state and leaves the
         * image and text as they are.
         */
        override fun onBindData(
            dataBinding: ItemColorBinding,
            data: String,
            position: Int,
            layoutPosition: Int,
            payloads: MutableList<Any>
        ) {
            dataBinding.ivColor.isSelected = selectedIndex == position

        }

        /**
         * Six columns, matching the GridLayoutManager span set in initView.
         */
        override fun getSpanCount(): Int {
            return 6
        }

    }

    /**
     * Lazy, so the string and specInfo are read only when loading is first shown, after injection.
     */
    private val loadingDialog by lazy {
        TaskLoadingDialog(getString(2131821250, idPhotoConfig.specInfo!!.name))
    }

    /**
     * Null when the "paramOne" argument is missing, and then initView does no setup at all.
     */
    private val imagePath by lazy {
        arguments?.getString("paramOne")
    }


    class MakeIdPhotoViewModel(
        private val idPhotoRepo: IdPhotoRepository,
        private val localRepo: LocalRepository
    ) : BaseViewModel() {
        private val mutableMaskMap = MutableLiveData<LinkedHashMap<String, String>>()
        val maskMap: LiveData<LinkedHashMap<String, String>> = mutableMaskMap
        /**
         * The custom-mask call is used when the spec name equals the custom label or spec is 0;
         * its last argument is 1 for spec 0, else 2. Example: spec 0 gives custom with 1, a custom
         * name with spec 5 gives custom with 2, anything else calls getMask with the spec as a
         * string.
         */
        fun getMask(path: String, specInfo: SpecInfo) {
            launch {
                call(true, ToastType.NONE) {
                    val idFile = if (specInfo.name == AppHelper.context.getString(R.string.text_custom) || specInfo.spec == 0) {
                        idPhotoRepo.getCustomMask(UserManager.getUser().username, UserManager.getUser().usertoken, path, specInfo.width, specInfo.height, if (specInfo.spec == 0) 1 else 2)
                    } else {
                        idPhotoRepo.getMask(
                            UserManager.getUser().username,
                            UserManager.getUser().usertoken,
                            path,
                            specInfo.spec.toString(),
                            specInfo.width,
                            specInfo.height
                        )
                    }
                    // A missing result file is turned into an error here, so no map is built or
                    // posted from it.
                    if (!FileUtils.isFileExist(idFile)) throw OcrException(20020)
                    val map = localRepo.getMaskMap(idFile, specInfo)
                    // postValue is used because this block may run off the main thread; the
                    // fragment's observer then picks the selected colour's mask.
                    mutableMaskMap.postValue(map)
                }.onError {
                    // On failure only a toast is shown; maskMap keeps whatever value it had
                    // before.
                    AppHelper.toast(AppHelper.context.getString(2131821249))
                }

            }
        }

    }

    /**
     * Base-class loading hooks route to the dialog, which shows the spec name.
     */
    override fun showLoading() {
        loadingDialog.show(mActivity)
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun initView(dataBinding: FragmentMakeIdPhotoBinding) {
        // page-view statistics
        EventTracker.trackPageView(pageName = "证件照拍照结果页面")
        imagePath?.let {
            val specInfo = idPhotoConfig.specInfo!!
            dataBinding.click = this
            dataBinding.spec = specInfo.name
            // Shows the original photo until a mask arrives.
            ImageLoader.with(dataBinding.ivPhoto).asBitmap().load(it).into(dataBinding.ivPhoto)
            dataBinding.rvColor.layoutManager = GridLayoutManager(mActivity,6)
            dataBinding.rvColor.adapter = ImageConvertAdapter(colorVm)
            colorVm.setList(idPhotoConfig.specInfo!!.colors)
            // Example: with 0 selected, tapping 2 sets oldIndex 0 and selectedIndex 2, and rows 0
            // and 2 are redrawn with the "select" payload. Tapping the selected row skips the
            // redraw but still reloads its mask.
            colorVm.setOnModuleItemClickListener { color: String, position: Int, id: Int ->
                if (colorVm.selectedIndex != position) {
                    colorVm.oldIndex = colorVm.selectedIndex
                    colorVm.selectedIndex = position
                    val oldIndex = colorVm.oldIndex
                    colorVm.notifyItemChanged(oldIndex, "select")
                    val selectIndex = colorVm.selectedIndex
                    colorVm.notifyItemChanged(selectIndex, "select")
                }
                // Before masks load, a tap only moves the selection; the observer applies it when
                // the map is posted.
                if (viewModel.maskMap.value.orEmpty().isEmpty()) return@setOnModuleItemClickListener
                val mask = viewModel.maskMap.value!![color]
                ImageLoader.with(dataBinding.ivPhoto).load(mask).into(dataBinding.ivPhoto)
            }
            dataBinding.tvSpec.text = specInfo.name
            dataBinding.tvPrintSize.text = getString(R.string.print_size, specInfo.width_mm, specInfo.height_mm)
            dataBinding.tvPxSize.text = getString(R.string.ruler_size, specInfo.width, specInfo.height)
            // Every emission shows the mask for the currently selected colour.
            observe(viewModel.maskMap) { result ->
                val mask = result[colorVm.list[colorVm.selectedIndex]]
                ImageLoader.with(dataBinding.ivPhoto).load(mask).into(dataBinding.ivPhoto)
            }
            observe(viewModel)
            // The request comes last, after the observer is registered.
            viewModel.getMask(it, specInfo)
        }

    }

    /**
     * Always navigates to the main route and returns true to consume the back press.
     */
    override fun onBackPressed(): Boolean {
        Router.build("/app/main").navigation(mActivity)
        return true

    }


    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.titleBar.ivBack -> onBackPressed()
            mDataBinding.btnNext -> {
                // If masks haven't loaded or the selected key has no entry, maskPath is null and
                // nothing happens.
                val colorKey = colorVm.list[colorVm.selectedIndex]
                val maskPath = viewModel.maskMap.value?.get(colorKey)
                maskPath?.let {
                    Router.build("/app/idPhotoPreview").withString("paramOne", maskPath).navigation(mActivity)
                }
            }
        }
    }

    companion object {
        /**
         * Equals the initial selectedIndex.
         */
        const val defaultColorIndex = 0

    }


}
