package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountMaskFragment
import core.fragment.transaction.FragmentTransactionHelper
import com.solnero.androidpdfchanger.router.Router
import ktx.view.widget.extension.setViewEnabled

sealed class PageHelper(val dataBinding: FragmentPageBinding, val tag: String) {


    /**
     * 存放已选择的图片路径
     */
    var imagePaths = arrayListOf<String>()

    var remainingCount = -1


    /**
     * 当用户从相册或者相机选中照片时如何处理
     * @param photo 封装好的一组照片路径
     * @param context 上下文，用来跳转页面
     * @param fromCamera 照片来源是否是相机
     */
    abstract fun dispatchPhotos(photo: ArrayList<String>, context: Activity, fromCamera: Boolean)


    class OcrIdScan(dataBinding: FragmentPageBinding, funcName: String) : PageHelper(dataBinding, funcName) {
        lateinit var fragmentLazy: Lazy<RCPagesFragment>

        override fun handleSelection(photo: String, context: Activity) {
            imagePaths.add(photo)
            dataBinding.dispatchView.setIsDispatch(false)
            dataBinding.dispatchView.setGray(false)


            // 页面尚未添加时不处理
            if (!pagesFragment.isAdded) return
            // On the front page the first photo is only held while the user captures the back
            // side, and the album is disabled so a second photo cannot come from there.
            if (pagesFragment.isFrontPage() && imagePaths.size == 1) {
                pagesFragment.updateBackHint(true)
                dataBinding.btnAlbum.setViewEnabled(false)
            } else {
                // 将当前选择的图片进行分发
                pagesFragment.toNextPage(ArrayList(imagePaths), context, true, remainingCount)
                imagePaths.clear() // 清除当前选择的图片
                dataBinding.btnAlbum.setViewEnabled(true)
                dataBinding.btnCamera.isEnabled = true
                if (pagesFragment.isFrontPage()) {
                    pagesFragment.updateBackHint(false)
                }
            }
        }


        // fragmentLazy is lateinit, so reading this before it is assigned throws
        // UninitializedPropertyAccessException.
        val pagesFragment: RCPagesFragment
            get() = fragmentLazy.value



    }



    /**
     * 将照片交给 ImageCountMaskFragment 处理的辅助类
     */
    class OcrImageCounter(type: RCOcrType?, dataBinding: FragmentPageBinding, val fragmentManager: FragmentManager, funcName: String) : PageHelper(dataBinding, funcName) {

        /**
         * The mask fragment is created on first access and then reused by every later call.
         */
        val maskFragmentLazy = lazy { FragmentKit.PageFragmentFactory.maskFragment(type) }

        override fun dispatchPhotos(photo: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            val fragment = this.maskFragment
            // Photos are dropped, not queued, when the mask fragment is not attached yet.
            if (fragment.isAdded) {
                maskFragment.addPhotos(photo, context, false)
            }
        }


        override fun showMaskFragment() {
            super.showMaskFragment()
            dataBinding.dispatchView.setIsDispatch(true)
            dataBinding.pagesContainer.setViewEnabled(true)
            val transaction = FragmentTransactionHelper(fragmentManager)
            // replace removes whatever fragment the container already holds.
            transaction.replace(2131297518, maskFragment, null)
            transaction.commit()
        }

        val maskFragment: ImageCountMaskFragment
         get() = maskFragmentLazy.value
    }






    /**
     * 通用OCR识别辅助类
     */
    class UniversalRecognitionHelper(dataBinding: FragmentPageBinding, funcName: String) : BaseCropHelper(dataBinding, funcName) {

        override fun dispatchPhotos(photo: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            // 如果只有一张图则是单图裁剪
            if (photo.size == 1) {
                Router.build("/app/cropOne")
                    .withStringArrayList("paramOne", photo).withBoolean("fromCamera", fromCamera)
                    .withBoolean("isExam", false).withSerializable("paramTwo", RCOcrType.UniversalRecognition)
                    .navigation(context, 1)
            } else {
                // 超过一张进行多图裁剪
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo).withSerializable("paramTwo", RCOcrType.UniversalRecognition)
                    .withBoolean("isAdd", false).navigation(context, 1)
            }
        }
    }



    /**
     * 拍照翻译：跳转到翻译裁剪页
     */
    class CameraTranslateHelper(dataBinding: FragmentPageBinding, funcName: String)  : PageHelper(dataBinding, funcName) {
        override fun dispatchPhotos(photo: ArrayList<String>, context: Activity, fromCamera: Boolean) {
            // Every photo list goes to the translate crop page with request code 1, the same code
            // the other helpers use.
            Router.build("/app/cropTran")
                .withStringArrayList("paramOne", photo).withBoolean("fromCamera", fromCamera)
                .withSerializable("paramTwo", RCOcrType.CameraTranslate).navigation(context, 1)
        }
    }




}
