package com.solnero.androidpdfchanger.camera

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.orhanobut.logger.Logger
import com.solnero.androidpdfchanger.databinding.FragCameraBinding
import com.solnero.androidpdfchanger.utils.FileUtils

/**
 * The camera of the older camera screens: the back camera's preview and still captures written to the app's temp folder.
 */
class CameraFrag : Fragment() {

    private var binding: FragCameraBinding? = null
    private var imageCapture: ImageCapture? = null
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragCameraBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({
            val provider = future.get()
            val preview = Preview.Builder().build()
            val capture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
            capture.flashMode = flashMode
            imageCapture = capture
            provider.unbindAll()
            try {
                provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
                preview.setSurfaceProvider(binding?.viewFinder?.surfaceProvider)
            } catch (e: Exception) {
                Logger.e("camera binding failed: $e")
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /** [mode] is ImageCapture's flash mode: FLASH_MODE_AUTO (0), FLASH_MODE_ON (1) or FLASH_MODE_OFF (2). */
    fun changeLightMode(mode: Int) {
        flashMode = mode
        imageCapture?.flashMode = mode
    }

    /** Takes one photo; nothing happens before the camera is bound. */
    fun executeCapture(callback: CaptureCallback) {
        val capture = imageCapture ?: return
        val file = FileUtils.createTempFile(".jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    callback.onCaptureSuccess(file.absolutePath, Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) {
                    callback.onCaptureError(exception)
                }
            })
    }
}
