/*
 * Shows a captured ID photo from a path passed in the fragment arguments and asks an
 * activity-scoped view model to build a print version of it, which is displayed once its LiveData
 * emits. The print button reads that same LiveData. A VIP user gets both images saved to the
 * gallery, and anyone else is routed to the cashier. That action runs directly when the storage
 * permissions are granted, or else through a permission description dialog. Saving works only
 * after the print result has arrived.
 */
package com.solnero.androidpdfchanger.ui.fragment.identification

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.image.ImageLoader
import com.obrodex.frame.base.BaseAppFragment
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.local.impl.io
import com.solnero.androidpdfchanger.databinding.IdPhotoPreviewBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.router.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.IDPhotoConfig
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.ImageUtil
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.QuickToast
import com.obrodex.frame.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/app/idPhotoPreview")
class IdPhotoPreviewFragment : Hilt_IdPhotoPreviewFragment() {

    /**
     * Scoped to the hosting activity, so the result is shared with the activity and kept across
     * view recreation of this fragment.
     */
    private val viewModel by activityViewModels<IdPhotoPreviewViewModel>()

    @Inject
    lateinit var quickToast: QuickToast

    @Inject
    lateinit var liveUser: RCLiveUser

    @Inject
    lateinit var idPhotoConfig: IDPhotoConfig

    /**
     * Falls back to an empty string when the argument is absent, and that value still reaches the
     * image loader and makePrintIdPhoto.
     */
    private val imagePath by lazy { arguments?.getString("paramOne") ?: "" }

    override fun initView(binding: ViewDataBinding) {
        val dataBinding = binding as IdPhotoPreviewBinding
        DialogHelper.showLoading(title = "\u8bc1\u4ef6\u7167\u62cd\u7167\u9884\u89c8\u9875\u9762")
        // The non-null assertion throws if specInfo was not set on the injected config before this
        // view is built.
        val specInfo = idPhotoConfig.specInfo!!
        dataBinding.apply {
            lifecycleOwner = this@IdPhotoPreviewFragment
            specName = specInfo.name
            ImageLoader.with(idPhoto)
                .load(imagePath)
                .into(idPhoto)
        }
        observe(viewModel)
        // An empty result hides tvPrint, but the empty string is still handed to the loader for
        // ivPrint.
        observe(viewModel.result) {
            dataBinding.tvPrint.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            ImageLoader.with(dataBinding.ivPrint)
                .asBitmap()
                .load(it)
                .into(dataBinding.ivPrint)
        }
        // Called after both observers are registered, so the posted result is always delivered to
        // them.
        viewModel.makePrintIdPhoto(imagePath)
    }

    override fun onViewClick(view: View) {
        val dataBinding = mDataBinding as IdPhotoPreviewBinding
        when (view) {
            dataBinding.titleBar.btnBack -> mActivity.finish()

            dataBinding.btnHome -> RouteNavigator.navigate(mActivity, "context", "/app/main", mActivity)
            dataBinding.btnPrint -> {
                val activity = mActivity
                // Wrapped in a lambda so the same action can run at once or be handed to the
                // permission dialog.
                val call = {
                    if (liveUser.value.isVip) {
                        // Null until makePrintIdPhoto has posted, so a tap before then does
                        // nothing, with no toast.
                        val value = viewModel.result.value
                        if (value != null) {
                            // Passes the source path and the print result as two varargs, and the
                            // toast follows both saves.
                            viewModel.save2Album(imagePath, value) {
                                quickToast.showTextRes(R.string.saved_to_ri)
                            }
                        }
                    } else {
                        RouterUtils.navigateToYearCashier(mActivity, idPhotoConfig.specInfo!!.name)
                    }
                }
                val permissions = arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                // Run directly when every permission is granted, otherwise explain and request first
                if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
                    call()
                } else {
                    // Gives the helper the permission list together with the deferred action.
                    PermissionHelper.showPermissionDescriptionDialog(activity, permissions, call)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_idphoto_print

    class IdPhotoPreviewViewModel @Inject constructor(private val idPhotoRepo: LocalRepository) : BaseViewModel() {

        private val mutableResult = MutableLiveData<String>()

        val result: LiveData<String> = mutableResult

        fun makePrintIdPhoto(path: String) {
            // The repository work runs through io, and postValue delivers the result to
            // main-thread observers from the coroutine.
            launch { call(true) { idPhotoRepo.io { com.solnero.androidpdfchanger.model.local.impl.makePrintIdPhoto(path) }.let { mutableResult.postValue(it) } } }
        }

        fun save2Album(vararg paths: String, block: () -> Unit) {
            launch {
                call(true) {
                    ImageUtil.save2Gallery2(*paths)
                    // Runs only after save2Gallery2 returns, so the callback never fires before
                    // the images are written.
                    block()
                }
            }
        }

    }

}
