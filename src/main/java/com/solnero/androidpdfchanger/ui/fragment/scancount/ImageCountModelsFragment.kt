package com.solnero.androidpdfchanger.ui.fragment.scancount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.frame.base.BetterBaseFragment
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.imagecount.ModelManager
import com.solnero.androidpdfchanger.model.bean.ImageCountConfig
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils

/**
 * The counting models of one counting kind ("paramOne": 0 construction site, 1 daily life, 2 general
 * statistics): the list comes from the server; a model tapped is downloaded when it must be, becomes the
 * chosen model and the counting camera opens.
 */
@Route(path = "/app/imageCountModels")
class ImageCountModelsFragment : BetterBaseFragment(), ModelManager.OnModeManageListener {
    private val ocrType by lazy {
        listOf(RCOcrType.ConstructionSiteCommonCount, RCOcrType.CommonLifeCount, RCOcrType.GeneralStatistics)[
            (arguments?.getInt("paramOne", 0) ?: 0).coerceIn(0, 2)]
    }
    private val modelManager = ModelManager.INSTANCE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modelManager.setOnModeManageListener(this)
        if (modelManager.modelList.isEmpty()) modelManager.requestModelList(mActivity) else showModels()
    }

    private fun showModels() {
        val list = ModelListFragment().apply {
            arguments = bundleOf("paramOne" to ArrayList(modelManager.modelList))
            itemClickCallback = { model ->
                ImageCountConfig.modelBean = model
                if (model.needDownload()) {
                    modelManager.requestDownloadModel(mActivity, modelManager.modelList.indexOf(model))
                } else {
                    RouterUtils.toOcr(mActivity, ocrType)
                }
            }
        }
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, list).commit()
    }

    private fun tell(resId: Int) = Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show()

    // The counting camera takes the shared listener while it is open and lets it go when it closes.
    override fun onResume() {
        super.onResume()
        modelManager.setOnModeManageListener(this)
    }

    override fun onDestroyView() {
        modelManager.setOnModeManageListener(null)
        super.onDestroyView()
    }

    override fun onItemSelected(position: Int) {}

    override fun onModelClick(position: Int) = RouterUtils.toOcr(mActivity, ocrType)

    override fun onDownloadFailed(code: Int) = tell(R.string.model_download_error)

    override fun onDownloadError(position: Int, code: Int) = tell(R.string.data_model_download_failed)

    override fun retryLoadModels() {}

    override fun onRetryDownload() = showModels()

    override fun onDownloadModel(position: Int) {}
}
