/*
 * Lets the user pick one image, previews it and, depending on the convert type read from the
 * arguments, collects a target file size, new dimensions or an output format. Confirm passes these
 * to the activity-scoped view model, and when its progress reaches 100 the fragment opens the
 * result screen. imagePath is set from the arguments, the picker or delete, and confirm reads it.
 * showImage stores fileSizeKb and, on the view model, lastWidth and lastHeight, and confirm
 * compares the input against them. isSyncEnabled is switched off while showImage writes loaded
 * dimensions into the watched fields.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.frame.base.BaseBindingFragment as BindingFragment
import com.solnero.androidpdfchanger.ui.fragment.HeightWatcher
import com.solnero.androidpdfchanger.ui.fragment.WidthWatcher
import com.solnero.androidpdfchanger.databinding.SingleImageConvertBinding
import com.solnero.androidpdfchanger.manager.UserManager as UserRepository
import com.solnero.androidpdfchanger.utils.ContextProvider
import androidx.core.view.isVisible as visible
import com.solnero.androidpdfchanger.ui.fragment.InputFilterMinMax
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.bumptech.glide.Glide
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.ImageConvertTypeInfo
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.dialog.ImageTypeDialog
import com.solnero.androidpdfchanger.utils.QuickToast
import com.obrodex.album.AlbumHelper
import java.io.File
import java.util.ArrayList
import com.solnero.androidpdfchanger.router.Router

@Route(path = "/app/singleImageConvert")
class SingleImageConvertFragment : BindingFragment<SingleImageConvertBinding>() {

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // A path passed as "paramTwo" is preselected; initView shows it when non-null, so it must
        // be set before initView runs.
        imagePath = arguments?.getString("paramTwo")
    }

    /**
     * 选择的照片
     */
    var imagePath: String? = null

    /**
     * 导入的文件大小
     */
    var fileSizeKb = 0

    /**
     * 是否加载ing
     */
    var isLoading = false

    /**
     * Lazy, so mActivity is first read on use rather than when the fragment is constructed.
     */
    val quickToast: QuickToast by lazy { QuickToast(mActivity) }

    /**
     * Read once from "paramOne" on first access; a null result makes initView finish the activity.
     */
    val imageConvertTypeInfoLazy = lazy<ImageConvertTypeInfo?> {
        arguments?.getParcelable("paramOne")
    }

    /**
     * Stays "PNG" until the format dialog returns another value; it is lowercased when sent to
     * convert.
     */
    var outputFormat = "PNG"

    /**
     * 是否启用联动
     */
    var isSyncEnabled = true

    override fun initView(binding: SingleImageConvertBinding) {
        // Every later step dereferences imageConvertTypeInfo with !!, so a missing argument must
        // end here before any of them run.
        if (imageConvertTypeInfo == null) {
            mActivity.finish()
            return
        }
        DialogHelper.update(title = getString(R.string.image_convert_title, getString(imageConvertTypeInfo!!.titleRes)))
        imagePath?.let { showImage(it) }

        binding.titleText = getString(imageConvertTypeInfo!!.titleRes)
        binding.tvConfirm.setText(imageConvertTypeInfo!!.startTextRes)
        // 2: 压缩, 9: 格式, 其余: 调整尺寸
        when (imageConvertTypeInfo!!.imageConvertType) {
            2 -> binding.rlCompress.visible = true
            9 -> binding.rlFormat.visible = true
            else -> {
                binding.rlResize.visible = true
                // The watchers are only attached for the resize layout, and each receives this
                // fragment and the binding.
                binding.etWidth.addTextChangedListener(WidthWatcher(binding, this))
                binding.etHeight.addTextChangedListener(HeightWatcher(binding, this))
            }
        }
        binding.fragment = this
        observe(viewModel)
        // On 100 the same type info is forwarded to the result screen and this activity is
        // finished.
        observe(viewModel.progress) {
            if (it == 100) {
                Router.build("/app/imageConvertResult")
                    .withParcelable("paramOne", imageConvertTypeInfo!!)
                    .navigation(mActivity)
                mActivity.finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_single_image_convert
    }

    override fun onViewClick(view: View) {
        val binding = mDataBinding as SingleImageConvertBinding
        // Handled before the when below, not as one of its branches. The dialog gets the current
        // label plus a type-based value (type 8 gives "HEIC", type 9 gives "RAW", others null),
        // and its callback updates both the label and outputFormat.
        if (view === binding.tvFormat) {
            val currentFormat = when (imageConvertTypeInfo!!.imageConvertType) {
                8 -> "HEIC"
                9 -> "RAW"
                else -> null
            }
            ImageTypeDialog(binding.tvFormat.text.toString(), currentFormat) {
                binding.tvFormat.text = it
                outputFormat = it
            }.show(mActivity)
        }
        when (view) {
            binding.layoutTitle.ivClose -> {
                /**
                 * 点击关闭
                 */
                mActivity.finish()
            }

            binding.ivDelete -> {
                /**
                 * 点击删除
                 */
                binding.ivImage.visibility = View.INVISIBLE
                binding.tvSize.visibility = View.INVISIBLE
                binding.ivAdd.visible = true
                binding.ivDelete.visible = false
                // Clearing the path makes the next confirm show the input tip. fileSizeKb and the
                // stored width and height are left as they were.
                imagePath = null
            }

            binding.tvConfirm -> {
                // The VIP check runs first, so a non-VIP user is sent to the cashier even when no
                // image is chosen.
                if (!UserRepository.getInstance().isVip()) {
                    // 弹起VIP
                    val title = ContextProvider.getContext().getString(imageConvertTypeInfo!!.titleRes)
                    RouterUtils.navigateToYearCashier(mActivity, title)
                    return
                }
                if (imagePath == null) {
                    quickToast.showTextRes(imageConvertTypeInfo!!.inputTipRes)
                } else {
                    when (imageConvertTypeInfo!!.imageConvertType) {
                        2 -> {
                            val targetSize = binding.etTargetSize.text.toString()
                            if (TextUtils.isEmpty(targetSize)) {
                                quickToast.showTextRes(R.string.enter_target_size)
                            } else {
                                // The field's filter from showImage keeps input within
                                // 1..fileSizeKb. The value is in KB and is sent in bytes, e.g. 300
                                // becomes 307200L. Asking for the current size is refused.
                                val targetSizeInt = Integer.parseInt(targetSize)
                                if (targetSizeInt == fileSizeKb) {
                                    quickToast.showTextRes(R.string.same_size_sugest)
                                } else {
                                    viewModel.convert(imagePath!!, targetSize = targetSizeInt * 1024L, imageConvertType = imageConvertTypeInfo!!.imageConvertType)
                                }
                            }
                        }


                        4 -> {
                            val widthStr = binding.etWidth.text.toString().trim()
                            val heightStr = binding.etHeight.text.toString().trim()
                            if (TextUtils.isEmpty(widthStr) || TextUtils.isEmpty(heightStr)) {
                                quickToast.showTextRes(R.string.please_input_width_and_height)
                            } else {
                                // Both texts are trimmed and checked for emptiness before parsing.
                                val widthInput = Integer.parseInt(widthStr)
                                val heightInput = Integer.parseInt(heightStr)
                                // At least one of width and height must differ from the loaded size.
                                // If both equal their original values, the request is refused.
                                if (widthInput != viewModel.lastWidth || heightInput != viewModel.lastHeight) {
                                    viewModel.convert(imagePath!!, targetWidth = widthInput, targetHeight = heightInput, imageConvertType = imageConvertTypeInfo!!.imageConvertType)
                                } else {
                                    quickToast.showTextRes(2131820779)
                                }
                            }
                        }

                        else -> {
                            // Every type other than 2 and 4 takes this branch, e.g. "PNG" is sent
                            // as "png".
                            viewModel.convert(imagePath!!, imageType = outputFormat.lowercase(), imageConvertType = imageConvertTypeInfo!!.imageConvertType)
                        }
                    }

                }
            }

            binding.ivAdd -> {
                /**
                 * 引导添加文件
                 */
                val array = ArrayList<String>()
                if (imagePath != null) {
                    array.add(imagePath!!)
                }
                // Type 9 uses the RAW picker and other types use the photo picker limited to 1.
                // Both callbacks close the album and keep only the first returned path.
                if (imageConvertTypeInfo!!.imageConvertType == 9) {
                    RouterUtils.selectRawPhoto(mActivity, array) { activity, imagePaths, _ ->
                        AlbumHelper.exitActivity(activity)
                        imagePath = imagePaths[DEFAULT_POSITION]
                        showImage(imagePaths[DEFAULT_POSITION])
                    }
                } else {
                    RouterUtils.selectPhotos(mActivity, array, 1) { activity, imagePaths, _ ->
                        AlbumHelper.exitActivity(activity)
                        imagePath = imagePaths[DEFAULT_POSITION]
                        showImage(imagePaths[DEFAULT_POSITION])
                    }
                }
            }
        }
    }

    /**
     * 显示图片
     */
    fun showImage(path: String) {
        val binding = mDataBinding as SingleImageConvertBinding
        binding.ivAdd.visible = false
        binding.ivImage.visible = true
        binding.ivDelete.visible = true
        binding.tvSize.visible = true
        // Loaded as a bitmap, with a placeholder shown until it arrives.
        Glide.with(binding.ivImage)
            .asBitmap()
            .load(path)
            .placeholder(2131624203)
            .into(binding.ivImage)
        when (imageConvertTypeInfo!!.imageConvertType) {
            2 -> {
                val file = File(path)
                // A missing file or empty path counts as 0 bytes.
                val size = if (!TextUtils.isEmpty(path) && file.exists()) {
                    File(path).length()
                } else {
                    0L
                }
                // Integer division rounds down, e.g. 1,500,000 bytes gives 1464 KB. A file under
                // 1024 bytes gives 0.
                fileSizeKb = (size / 1024).toInt()
                binding.tvSize.text = getString(R.string.current_size_is, fileSizeKb)
                binding.etTargetSize.filters = arrayOf(InputFilterMinMax(1, fileSizeKb))
                // The suggested target is 80% of the current size truncated, e.g. 1464 × 0.8 =
                // 1171.2, shown as 1171.
                binding.etTargetSize.setText((fileSizeKb * 0.8F).toInt().toString())
            }

            4 -> {
                // The callback stores the original dimensions on the view model, where confirm
                // compares them with the input.
                viewModel.getImageSize(path) { width, height ->
                    viewModel.lastWidth = width
                    viewModel.lastHeight = height
                    binding.tvSize.text = getString(R.string.image_width_and_height, width, height)

                    // 执行回显和其他设置，不触发联动逻辑
                    isSyncEnabled = false
                    binding.etWidth.setText(width.toString())
                    binding.etHeight.setText(height.toString())
                    isSyncEnabled = true
                }
            }

            9 -> {
                // Overrides the visibility set above, so RAW images show no size label.
                binding.tvSize.visible = false
            }
        }
    }

    /**
     * Scoped to the activity, so the instance and its progress are shared with the hosting
     * activity.
     */
    val viewModel by activityViewModels<SingleImageConvertViewModel>()

    val imageConvertTypeInfo: ImageConvertTypeInfo?
        get() = imageConvertTypeInfoLazy.value

    companion object {
        /**
         * Index of the single path taken from the picker's result list.
         */
        const val DEFAULT_POSITION = 0
    }
}
