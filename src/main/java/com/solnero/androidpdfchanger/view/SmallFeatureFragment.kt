/*
 * Hosts four feature tiles: PDF compression and Wi‑Fi transfer just open their own activities,
 * while photo recognition and photo translation record a task type and show a bottom dialog for
 * choosing an image. The dialog either launches the camera to write into a new timestamped png
 * (request 53) or opens the gallery picker (request 54). onActivityResult puts the image at a
 * timestamped png path, hands that path and the task type to FileDownloader, and on its callback
 * opens PhotoDiscernActivity with the returned string. The two fields carry state from the click,
 * through the dialog, to the result handler, so they must be set before the external activity
 * starts.
 */
package com.solnero.androidpdfchanger.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.support.constraint.ConstraintLayout
import android.support.v4.content.FileProvider
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.solnero.androidpdfchanger.PDFCompressActivity
import com.solnero.androidpdfchanger.PhotoDiscernActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.ResourceIds.ViewIds
import com.solnero.androidpdfchanger.WifiTransferActivity
import com.solnero.androidpdfchanger.base.BaseFragment
import com.solnero.androidpdfchanger.config.AppEnvironment
import com.solnero.androidpdfchanger.network.FileDownloader
import com.solnero.androidpdfchanger.util.FilePathUtil
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

class SmallFeatureFragment : BaseFragment() {
    /**
     * Set to "ocr" or "ocrfanyi" by the click handler; sent to FileDownloader and forwarded as the
     * "tasktype" extra.
     */
    var taskType = ""
    /**
     * Path of the png the camera writes to, or of the gallery copy; kept as a field because the
     * camera result intent carries no path back.
     */
    var filePath = ""

    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // All three permissions are checked on every tap; if any is missing, the request (code
            // 150) is made and the tap does nothing else, so the user has to tap again after
            // granting.
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
                EasyPermissions.requestPermissions(this@SmallFeatureFragment, "需要读写权限", 150, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                return
            }
            val viewId = v.id
            when {
                viewId == R.id.pdf_compress -> {
                    startActivity(Intent(getContext(), PDFCompressActivity::class.java))
                }
                viewId == R.id.photo_identification -> {
                    taskType = "ocr"
                    showPhotoDialog()
                }
                viewId == R.id.photo_translation -> {
                    taskType = "ocrfanyi"
                    showPhotoDialog()
                }
                viewId == R.id.wifi_transfer -> {
                    startActivity(Intent(getContext(), WifiTransferActivity::class.java))
                }
                else -> {
                    // Opens the dialog without touching taskType, so whatever value was last set
                    // is reused.
                    showPhotoDialog()
                }
            }
        }
    }


    @SuppressLint("InflateParams")
    private fun showPhotoDialog() {
        // The camera permission is checked separately with request code 55, and the dialog is not
        // shown until it is granted.
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(this, "需要读写操作权限", 55,
                    Manifest.permission.CAMERA)
            return
        }
        val dialog = Dialog(context, R.style.dialog_style_main)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.photo_dialog, null)

        dialogView.findViewById<LinearLayout>(R.id.tx_photo).setOnClickListener {
            dialog.dismiss()
            val imageUri: Uri
            // Each capture gets a fresh name from the current milliseconds, e.g. storage path +
            // "/1700000000000.png", so earlier captures are not overwritten.
            filePath = AppEnvironment.getStoragePath() + File.separator + System.currentTimeMillis() + ".png"

            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(File(filePath))
            } else {
                imageUri = FileProvider.getUriForFile(context!!,
                        "com.solnero.androidpdfchanger.fileProvider", File(filePath))
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

            // The camera app writes into filePath; the result arrives in onActivityResult under
            // code 53.
            startActivityForResult(intent, 53)
        }


        dialogView.findViewById<LinearLayout>(R.id.tx_phone).setOnClickListener {
            dialog.dismiss()
            val pickImageIntent = Intent(Intent.ACTION_PICK, null)
            pickImageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*")

            // The chosen image's URI comes back in the result intent's data under code 54.
            startActivityForResult(pickImageIntent, 54)
        }
        dialogView.findViewById<LinearLayout>(R.id.tx_cancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            val drawable = ColorDrawable(Color.TRANSPARENT)
            it.setBackgroundDrawable(drawable)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            it.setWindowAnimations(R.style.mystyle)
        }
        // Back presses and outside taps do not close the dialog; only the three buttons dismiss
        // it.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_small_feature
    }

    /**
     * The four tiles share one listener, which branches on the clicked view's id.
     */
    override fun initView(savedInstanceState: Bundle?, view: View?) {
        (findView(ViewIds.photo_identification) as ConstraintLayout).setOnClickListener(clickListener)
        (findView(ViewIds.photo_translation) as ConstraintLayout).setOnClickListener(clickListener)
        (findView(ViewIds.pdf_compress) as ConstraintLayout).setOnClickListener(clickListener)
        (findView(ViewIds.wifi_transfer) as ConstraintLayout).setOnClickListener(clickListener)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            53 -> {
                if (resultCode != Activity.RESULT_OK) return
                FileDownloader(filePath, context!!, taskType).download(
                        object : FileDownloader.DownloadCallback {
                            override fun onDownloaded(downloadFile: String) {
                                // The captured png is only an upload source, so it is deleted once
                                // FileDownloader reports back.
                                FilePathUtil.deleteFile(filePath)
                                val intentImage = Intent(context, PhotoDiscernActivity::class.java)
                                intentImage.putExtra("tasktype", taskType)
                                intentImage.putExtra("text", downloadFile)
                                startActivity(intentImage)
                            }
                        })
            }
            54 -> {
                if (resultCode != Activity.RESULT_OK) return
                val imgUri = data!!.data as Uri
                // This local shadows the field and holds the gallery source path; if the URI
                // cannot be resolved to a path, nothing further happens.
                val filePath = FilePathUtil.getPathFromUri(context!!, imgUri) ?: return
                // The picked image is copied to a new timestamped png in app storage, and the
                // field points at that copy for the upload.
                this.filePath = AppEnvironment.getStoragePath() + File.separator + System.currentTimeMillis() + ".png"
                FilePathUtil.copyFile(filePath, this.filePath)
                FileDownloader(this.filePath, context!!, taskType).download(
                        object : FileDownloader.DownloadCallback {
                            override fun onDownloaded(downloadFile: String) {
                                val intentImage = Intent(context, PhotoDiscernActivity::class.java)
                                intentImage.putExtra("tasktype", taskType)
                                intentImage.putExtra("text", downloadFile)
                                startActivity(intentImage)
                            }
                        })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references cached by findView, since the fragment may outlive its
        // view.
        clearViews()
    }

}
