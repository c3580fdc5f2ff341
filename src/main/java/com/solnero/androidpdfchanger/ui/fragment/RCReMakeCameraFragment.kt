/*
 * Hosts a camera screen that returns one image path, taken either by a CameraFragment capture or
 * by a single-item album pick. The path goes back as an RCEvent.RemakeImage on the
 * "KEY_REMAKE_PHOTO" bus key, and then the screen goes back. initView attaches the child camera,
 * wires the capture listener and applies the stored light mode. The title's right button opens a
 * popup that changes that mode.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.album.AlbumHelper
import com.obrodex.album.camerax.CameraFragment
import com.obrodex.album.camerax.CameraLightMode
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.databinding.RCReMakeCameraBinding
import com.solnero.androidpdfchanger.pdfConverter.widget.CameraLightPopWindow
import com.obrodex.frame.base.BaseBindingFragment
import com.obrodex.frame.base.TitleConfig
import com.obrodex.frame.base.TitleBuilder
import com.obrodex.album.camerax.PhotoListener

@Route(path = "/app/UpdateImage")
class RCReMakeCameraFragment : BaseBindingFragment<RCReMakeCameraBinding>() {
    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * fragment.
     */
    private val handler=Handler()
    lateinit var mCameraFragment: CameraFragment
    private val captureListener = object : PhotoListener {
        override fun onPhotoSaved(photoPath: String, photoUri: Uri) {
            // Posting moves returnPhoto, which leaves the screen, out of the camera callback and
            // onto the handler's thread.
            handler.post { returnPhoto(photoPath) }
        }

        override fun onPhotoError(e: Exception) {
            // capture errors are shown to the user
            handler.post {
                Toast.makeText(mActivity, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Single lazy instance, because getTitleConfig hands it out and updateLightIcon later changes
     * its icon, so both must share it.
     */
    val mTitleConfig by lazy {
        TitleBuilder(2131623994, null, 0, null, null, null, 2131624011, null)
            .build()
    }
    private val mCameraLightPop by lazy {
        // A chosen mode is applied to the camera, saved in UserManager and shown on the title
        // icon, the same three steps initView runs at start.
        CameraLightPopWindow(mActivity, UserManager.lightMode) { bean -> val mode = bean.caremaLightMode
            mCameraFragment.setLightMode(mode)
            UserManager.lightMode = mode
            updateLightIcon(mode)
        }
    }

    override fun getTitleConfig(): TitleConfig? {
        return mTitleConfig
    }

    override fun getLayoutId() =
        R.layout.rc_re_make_camera

    override fun getStatusBarColor() = getColor(R.color.common_black)

    override fun initView(dataBinding: RCReMakeCameraBinding) {
        dataBinding.host=this
        mCameraFragment= CameraFragment()
        // commit() only schedules the transaction, so the setters below run on the child before it
        // is attached.
        childFragmentManager.beginTransaction().run {
            replace(R.id.camera_root,mCameraFragment)
            commit()
        }
        mCameraFragment.photoListener = captureListener
        val lightMode=UserManager.lightMode
        mCameraFragment.setLightMode(lightMode)
        updateLightIcon(lightMode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After destroy, a late save or error neither returns a photo nor shows a toast; the null
        // token removes every pending post.
        mCameraFragment.photoListener = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewClick(view: View) {
        val binding= mDataBinding
        when(view){
            binding.pickButton->{
                // One item at most; the album activity is closed first, and an empty list returns
                // nothing.
                RouterUtils.selectPhotos(mActivity, maxCount = 1)
                { context: Activity, list: ArrayList<String>, _: Boolean ->
                    AlbumHelper.exitActivity(context)
                    if (list.isNotEmpty()){
                        val path=list.firstOrNull()
                        if (path!=null)returnPhoto(path)
                    }
                }
            }
            binding.albumButton->{
                // Each tap creates a new target file for the capture.
                mCameraFragment?.takePhoto(FileUtils.createImageFile())
            }
        }
    }

    override fun rightClick() {
        mCameraLightPop.showAsDropDown(mTitleRootView,0,20,Gravity.RIGHT)
    }

    // title icon follows the light mode's declaration order
    fun updateLightIcon(it: CameraLightMode) {
        // For example, ordinal 2 sets the third icon; any ordinal above 3 leaves the icon
        // unchanged.
        when(it.ordinal){
            0->mTitleConfig.setIcon(2131624007)
            1->mTitleConfig.setIcon(2131624012)
            2->mTitleConfig.setIcon(2131624009)
            3->mTitleConfig.setIcon(2131624005)
        }
    }
    private fun returnPhoto(data: String) {
        // The event is posted before going back, so listeners on this key receive the path.
        LiveEventBus.get<RCEvent.RemakeImage>("KEY_REMAKE_PHOTO")
            .post(RCEvent.RemakeImage(data))
        mActivity.onBackPressed()
    }
}
